/*
 * Holds an event's thread details, and the list is null until set.
 */
package com.payu.crashlogger.request

class ThreadList {
    var threads: List<ThreadInfo>? = null
}

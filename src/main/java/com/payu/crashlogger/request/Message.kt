/*
 * Holds an event's message text, empty by default.
 */
package com.payu.crashlogger.request

class Message {
    var text: String? = ""
}

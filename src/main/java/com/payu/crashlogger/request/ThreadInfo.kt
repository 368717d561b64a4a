/*
 * Details of one thread, with priority starting at -1 and startTime at 0 until set.
 */
package com.payu.crashlogger.request

class ThreadInfo {
    var startTime: Long = 0
    var current: Boolean = false
    var daemon: Boolean = false
    var name: String? = ""
    var crashed: Boolean = false
    var priority: Int = -1
    var state: String? = ""
}

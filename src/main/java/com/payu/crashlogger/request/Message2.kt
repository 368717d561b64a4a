package com.payu.crashlogger.request

/**
 * Message text of an event, empty by default.
 */
class Message2 {
    var text: String? = ""
}

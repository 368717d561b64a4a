/*
 * One exception's type, value, thread id, module and stack trace.
 */
package com.payu.crashlogger.request

class ExceptionValue {
    var type: String? = ""
    var value: String? = ""
    var threadId: Long? = null
    var module: String? = ""
    var stacktrace: FrameList? = null
}

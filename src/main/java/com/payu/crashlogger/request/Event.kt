/*
 * Mutable container for one event, tying together user, contexts, exceptions, threads, message and
 * tags, with several strings starting empty.
 */
package com.payu.crashlogger.request

class Event {
    var user: NameValue? = null
    var contexts: Contexts? = null
    var platform: String? = null
    var environment: String? = ""
    var release: String? = ""
    var level: String? = null
    var exceptions: ExceptionInfo? = null
    var threads: ThreadList? = null
    var message: Message? = null
    var tags: Tags? = null
    var logger: String? = ""
    var transaction: String? = ""
    var culprit: String? = ""
}

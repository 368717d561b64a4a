/*
 * Collects lines into one builder, dropping the line breaks between them.
 */
package com.payu.crashlogger.network

class LineAppender(val builder: StringBuilder) : (String) -> Unit {
    override fun invoke(line: String) {
        builder.append(line)
    }
}

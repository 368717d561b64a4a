/*
 * Holds an event's exception values, and toString labels them Exception.
 */
package com.payu.crashlogger.request

data class ExceptionInfo(
        val values: List<ExceptionValue>
) {
    override fun toString(): String = "Exception(values=$values)"
}

/*
 * Wraps a string-to-string tag map that stays null until assigned.
 */
package com.payu.crashlogger.request

class Tags {
    var map: HashMap<String, String>? = null
}

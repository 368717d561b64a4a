/*
 * Name and value pair, both empty by default, used for Event's user.
 */
package com.payu.crashlogger.request

class NameValue {
    var name: String? = ""
    var value: String? = ""
}

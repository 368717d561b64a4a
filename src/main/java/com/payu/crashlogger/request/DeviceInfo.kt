/*
 * Holds device details for an event, with strings empty by default and online and both memory
 * sizes null until set.
 */
package com.payu.crashlogger.request

class DeviceInfo {
    var deviceName: String? = ""
    var family: String? = ""
    var model: String? = ""
    var batteryState: String? = ""
    var orientation: String? = ""
    var charging: Boolean = false
    var online: Boolean? = null
    var memorySize: Long? = null
    var freeMemory: Long? = null
    var locale: String? = ""
    var brand: String? = ""
    var manufacturer: String? = ""
    var arch: String? = ""
}

/*
 * Groups the app, device and OS contexts of one event.
 */
package com.payu.crashlogger.request

data class Contexts (
    val app     : AppContext,
    val device  : DeviceInfo,
    val os      : OsContext
)

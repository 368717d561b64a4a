/*
 * Stack trace frames, typed as OsInfo, starting as an empty list.
 */
package com.payu.crashlogger.request

class FrameList {
    var frames: List<OsInfo>? = ArrayList()
}

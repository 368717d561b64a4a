/*
 * Operating system details, with strings starting empty, sdkLevel null and flags false. FrameList
 * also uses this type for its frames.
 */
package com.payu.crashlogger.request

class OsInfo {
	var rooted: Boolean = false
	var name: String? = ""
	var version: String? = ""
	var sdkLevel: Int? = null
	var buildNumber: String? = ""
	var kernelVersion: String? = ""
	var emulator: Boolean = false
}

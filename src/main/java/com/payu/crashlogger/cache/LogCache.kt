/*
 * Keeps crash logs as one JSON array string in private shared preferences, reached through a
 * single instance made by the factory. saveLogs overwrites the stored string, and getLogs reads it
 * and then clears it, so each saved batch is returned once.
 */
package com.payu.crashlogger.cache

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray

class LogCache {
    private var context: Context? = null
    private var preferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null

    private constructor(context: Context?) {
        this.context = this.context
        this.preferences = context?.getSharedPreferences("PAYU_CRASHLYTICS_APP_PREF",
            Context.MODE_PRIVATE
        )
        this.editor = preferences?.edit()
    }

    fun getLogs(): JSONArray {
        synchronized(this) {
            var returnArray: JSONArray = JSONArray()
            val logs: String? = preferences?.getString("KEY_PAYU_LOGS", "")
            // An empty stored string yields an empty array.
            if (logs!!.isNotEmpty())
                returnArray = JSONArray(logs)
            this.setLogs("")
            return returnArray
        }
    }

    fun saveLogs(logs: JSONArray) {
        synchronized(this) {

            this.setLogs(logs.toString())
        }

    }

    private fun setLogs(logs: String?) {
        synchronized(this) {
            editor?.putString("KEY_PAYU_LOGS", logs)
            // apply updates the in-memory preferences at once and writes to disk asynchronously.
            editor?.apply()
        }
    }

    companion object {
        @Volatile
        private var instance : LogCache? = null
         val factory = LogCacheFactory()
    }

    class LogCacheFactory {

        fun getInstance(context: Context): LogCache {
            // Double-checked locking on the volatile instance means only the first context passed
            // is used, and later contexts are ignored.
            return instance ?: synchronized(this) {
                instance ?: LogCache(context).also { instance = it }
            }
        }
    }
}

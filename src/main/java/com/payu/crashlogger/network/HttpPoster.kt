/*
 * Sends a JSON body as an HTTPS POST with a Sentry auth header and returns the parsed reply. Setup
 * and writing happen inside a try block, and any exception there is logged and leaves the
 * connection null, so the method returns an empty JSONObject. Once the connection is set, its
 * status is read and the reply body is parsed.
 */
package com.payu.crashlogger.network

import com.payu.crashlogger.Logger
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import javax.net.ssl.HttpsURLConnection

object HttpPoster {

    @Throws(IOException::class)
    fun post(url: String, body: JSONObject?, timeout: Int, publicKey: String?) : JSONObject? {

        var connection: HttpsURLConnection? =  null
        var response: JSONObject? = JSONObject()
        try {
            // A null body sends no body and no Content-Length header.
            var urlParameters: String? = body?.let {
                it.toString()
            }

            val newConnection =  URL(url).openConnection() as HttpsURLConnection
            newConnection.doOutput = true
            newConnection.setRequestMethod("POST")
            // A timeout of -1 leaves the connect timeout at the connection default, and no read
            // timeout is set in any case.
            if(timeout!= -1) {
                newConnection.setConnectTimeout(timeout)
            }
            newConnection.setRequestProperty(
                "Content-Type",
                "application/x-www-form-urlencoded"
            )
            // publicKey goes into the header as given, so a null key appears as the text null.
            newConnection.setRequestProperty(
                "X-Sentry-Auth",
                    "Sentry sentry_version=7,sentry_client=com.payu.crashlogger/1.1.3,sentry_key=$publicKey"
            )
            // Content-Length counts the UTF-8 bytes that are written.
            urlParameters?.let {
                newConnection.setRequestProperty(
                    "Content-Length",
                        "${it.toByteArray().size}"
                )
            }
            urlParameters?.let {
                newConnection.outputStream.write(
                    it.toByteArray()
                )
            }
            // The connection is only used once the request was written without error
            connection = newConnection
        } catch (ex: Exception) {
           Logger.log("Ex ${ex.message}")
        }

        connection?.let {
            Logger.log("Http Call to Server")
            // Reading responseCode may throw IOException, which is passed on to the caller.
            if (it.responseCode != HttpsURLConnection.HTTP_OK) {

                Logger.log("Error ")
                // On any status other than 200, the request body is returned in place of a reply.
                return body
            }


            val inputStream = BufferedInputStream(it.inputStream)
            val br = BufferedReader(InputStreamReader(inputStream))
            val builder = StringBuilder()
            // Lines are joined with no separator, so the reply must still be valid JSON once line
            // breaks are dropped, or JSONObject throws.
            br.forEachLine (LineAppender(builder))
            val data = builder.toString()
            response = JSONObject(data)
            Logger.log("Data $data")
            Logger.log("response $response")
            Logger.log("Http Response ${it.responseCode}")
        } ?: run {
            Logger.log("Http null")
        }
        return response
    }
}

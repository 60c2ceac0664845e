/*
 * Inspects every response body as it passes through OkHttp, stores the user token and reports
 * session time-outs. In a body whose text contains SureResponse, empty-string values for several
 * list fields are rewritten to null and [{}] is rewritten to []. A replacement body is built only
 * if that rewrite changed the text. A non-blank Authorization response header is saved to
 * DataRepository.userUid, and a body that parses as ResponseGenericErrorOnly with error type 401
 * sends a local broadcast for the app to react to.
 */
package com.valnozo.shared.utils

import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.valnozo.shared.ValnoZoApplication
import com.valnozo.shared.entities.api.ResponseGenericErrorOnly
import com.valnozo.shared.repositories.DataRepository
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

class ManticInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()

        val requestBody = request.body
        val buffer = Buffer()
        requestBody?.writeTo(buffer)
        buffer.readUtf8()

        val response = chain.proceed(request)
        val responseBody = response.body!!
        val contentType = responseBody.contentType()
        // peekBody copies the body without consuming it, so the unmodified response can still be
        // returned; Long.MAX_VALUE means the whole body is held in memory.
        var permanentBodyString = response.peekBody(Long.MAX_VALUE).string()
        var modified = false
        // The match ignores case, so sureresponse in any casing also triggers the rewrite.
        if(permanentBodyString.contains("SureResponse", ignoreCase = true)) {
            val origBody = permanentBodyString
            // Each pattern includes the trailing comma, so a field that ends its object keeps its
            // empty string, while "Phones":"", becomes "Phones":null,.
            permanentBodyString = permanentBodyString
                .replace("\"Memberships\":\"\",", "\"Memberships\":null,")
                .replace("\"Addresses\":\"\",", "\"Addresses\":null,")
                .replace("\"Phones\":\"\",", "\"Phones\":null,")
                .replace("\"Cards\":\"\",", "\"Cards\":null,")
                .replace("\"Passports\":\"\",", "\"Passports\":null,")
                .replace("\"UnusedTickets\":\"\",", "\"UnusedTickets\":null,")
                .replace("[{}]", "[]")

            // Change is judged by comparing the normalized body with the original text.
            modified = permanentBodyString != origBody
        }

        if(permanentBodyString.contains("alert", ignoreCase = false)) {
        }

        // Every response with a non-blank Authorization header replaces the stored value.
        val authResponse = response.header("Authorization")
        if(!authResponse.isNullOrBlank()) {
            DataRepository.userUid = authResponse
        }

        try {
            val gson = Gson()
            // Runs on every response, including successful ones; a body that is not JSON, or an
            // empty body for which Gson gives null, ends up in the empty catch and sends nothing.
            val errorResponse = gson.fromJson(permanentBodyString, ResponseGenericErrorOnly::class.java)
            errorResponse.error?.takeIf{it.type == 401}?.let {
                // Receivers listen for the action TIMEDOUT_API_RESPONSE and read the extras DESC
                // and CODE.
                val timeoutIntent = Intent("TIMEDOUT_API_RESPONSE")
                timeoutIntent.putExtra("DESC", errorResponse.error?.desc)
                timeoutIntent.putExtra("CODE", 401)
                LocalBroadcastManager.getInstance(ValnoZoApplication.instance)
                    .sendBroadcast(timeoutIntent)
            }
        } catch (ex: Exception) {
        }

        if (modified) {
            // The rewritten text keeps the original response's content type.
            val wrappedBody: ResponseBody = permanentBodyString.toResponseBody(contentType)
            return response.newBuilder().body(wrappedBody).build()
        }
        return response
    }

    private fun stringifyRequestBody(request: Request?): String {
        return if (request == null || request.body == null) {
            ""
        }
        else {
            try {
                val copy = request.newBuilder().build()
                val buffer = Buffer()
                copy.body!!.writeTo(buffer)
                buffer.readUtf8()
            } catch (e: IOException) {
                Log.w("zebra", "Failed to stringify request body: " + e.localizedMessage)
                ""
            }
        }
    }
}

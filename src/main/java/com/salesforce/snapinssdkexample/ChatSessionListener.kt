/*
 * Listens for chat session state changes and end reasons, and passes the enum name of each
 * non-null value, with "zebra", to DebugUtils.print.
 */
package com.salesforce.snapinssdkexample

import android.content.Context

import com.valnozo.shared.utils.DebugUtils
import com.salesforce.android.chat.core.SessionStateListener
import com.salesforce.android.chat.core.model.ChatEndReason
import com.salesforce.android.chat.core.model.ChatSessionState

class ChatSessionListener(private val context: Context) : SessionStateListener {

    override fun onSessionStateChange(state: ChatSessionState?) {
        state?.let {
            showToast(it.name)
        }
    }

    override fun onSessionEnded(endReason: ChatEndReason?) {
        endReason?.let{
            showToast(it.name)
        }
    }

    /**
     * Despite its name, this only calls DebugUtils.print, and null values never reach it because
     * both callers use let.
     */
    private fun showToast(reason: String){
        DebugUtils.print("zebra",reason)
    }

}

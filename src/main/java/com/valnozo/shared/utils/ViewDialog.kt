/*
 * Shows a non-cancelable loading dialog and hides it on its own after a timeout. One Dialog is
 * created on the first showDialog and reused after that. Each showDialog restarts a CountDownTimer
 * whose finish hides the dialog. Once finished is set, the dialog is dismissed and later
 * showDialog calls no longer display it.
 */
package com.valnozo.shared.utils

import android.app.Dialog
import android.content.Context
import android.os.CountDownTimer
import android.view.Window
import android.widget.ProgressBar
import com.valnozo.shared.R

class ViewDialog(
    var timeout: Long = 3000
) {
    /**
     * Renamed because the setter of the timeout property already has the JVM name setTimeout.
     */
    @JvmName("timeoutWrite") fun setTimeout(value: Long) { timeout = value }

    private var dialog: Dialog? = null
    private var finished = false
    private var timer: CountDownTimer? = null

    /**
     * A given timeOut replaces the stored timeout for this call and for later calls.
     */
    fun showDialog(context: Context, timeOut: Long? = null) {
        if (timeOut != null) {
            this.timeout = timeOut
        }
        DebugUtils.print("showDialog")
        if (dialog == null) {
            // The dialog is bound to the first context passed; later contexts are ignored.
            dialog = Dialog(context)
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.setCancelable(false)
            dialog?.setContentView(R.layout.custom_loading_layout_2)
            val progressBar: ProgressBar? = this.dialog?.findViewById(R.id.progress)
            kotlin.runCatching {
            }
        }
        dialog?.let {
            if (!it.isShowing && !finished) {
                try { dialog?.show() } catch (_: Exception) {}
            } else {
                DebugUtils.print("zebra", "dialog was already showing")
            }
        }
        // With interval equal to timeout, onFinish hides the dialog after timeout; each call
        // cancels the earlier timer and starts its own.
        timer?.cancel()
        timer = object : CountDownTimer(timeout, timeout) {
            override fun onTick(millisUntilFinished: Long) {
                val isShowing = (dialog?.isShowing == true)
                if (!isShowing) {
                    cancel()
                }
            }
            override fun onFinish() {
                try { dialog?.hide() } catch (_: Exception) {}
            }
        }.start()
    }

    fun hideDialog() {
        dialog?.hide()
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    fun setFinished(bool: Boolean) {
        dialog?.dismiss()
        finished = bool
    }
    /**
     * The setter goes through setFinished, so assigning either value dismisses the dialog.
     */
    var isFinished: Boolean
        get() = finished
        @JvmName("isFinishedWrite") set(value) = setFinished(value)


}

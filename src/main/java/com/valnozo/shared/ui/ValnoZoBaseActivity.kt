/*
 * Serves as a base activity that adds push-notification alerts, forced sign-in after an
 * authorisation error, and keyboard helpers to every subclass. Alerts come from two sources: the
 * launching intent's "title" and "body" extras, read once in onCreate, and local broadcasts, which
 * are only received between onResume and onPause because the receivers are registered and
 * unregistered there. Both paths share notificationAlert, so only one push alert is tracked at a
 * time. The viewDialog is reopened for use in onResume, hidden in onPause, dismissed and marked
 * finished in onStop, and released in onDestroy. Resource lookups go through a ValnoZoResources
 * wrapper.
 */
package com.valnozo.shared.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valnozo.shared.R
import com.valnozo.shared.interfaces.AlertDialogActionClickListener
import com.valnozo.shared.interfaces.AlertDialogActionsClickListener
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.ui.authentication.SignInActivity
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.ValnoZoResources
import com.valnozo.shared.utils.ViewDialog

open class ValnoZoBaseActivity : AppCompatActivity(), LifecycleObserver {

    /**
     * Nullable so onDestroy can drop the reference; every use goes through ?. and skips the call
     * once it is null.
     */
    var viewDialog: ViewDialog? = ViewDialog()
    @JvmName("viewDialogRead") fun getViewDialog() = viewDialog
    var notificationAlert: AlertDialog? = null

    private var manticResources: Resources? = null

    override fun onResume() {
        super.onResume()
        viewDialog?.isFinished = false
        // LocalBroadcastManager only delivers broadcasts sent in this process with the same action
        // string; each registration here is matched by an unregister in onPause.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiverNotification,
            IntentFilter("PUSH_NOTIFICATION_RECEIVED"));

        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiverLogout,
            IntentFilter("TIMEDOUT_API_RESPONSE"));
    }
    override fun onPause() {
        super.onPause()
        viewDialog?.hideDialog()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiverNotification)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiverLogout)
    }
    override fun onStop() {
        DebugUtils.print("onStop", "ValnoZoBaseActivity $localClassName")
        super.onStop()
        // viewDialog is kept, so onResume can clear isFinished when the activity returns.
        viewDialog?.let {
            it.dismissDialog()
            it.isFinished=true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DebugUtils.print("testPush","onCreate")
        // Extras are only logged; the keys read below are the lower-case "title" and "body".
        val extras = this.intent.extras
        if (extras != null) {
            val keys = extras.keySet()
            if (keys != null) {
                for (key in keys) {
                    DebugUtils.print("testPush key", key)
                }
            }
        }
        val title = this.intent.getStringExtra("title")
        val body = this.intent.getStringExtra("body")
        // The alert appears only when "body" is present; a missing "title" becomes an empty title.
        body?.let {
            notificationAlert = ValnoZoAlertDialog.alertWithTwoActions(this@ValnoZoBaseActivity, title ?: "",
                it, this@ValnoZoBaseActivity.getString(R.string.button_Done), this@ValnoZoBaseActivity.getString(R.string.button_Remind_me),
                listener = object : AlertDialogActionsClickListener {
                    override fun onActionClicked() {
                        // "Done" clears the stored push to an empty string, while "Remind me"
                        // stores the body text through CacheRepository.
                        CacheRepository.setLatestPush("")
                        notificationAlert?.dismiss()
                    }

                    override fun onNegativeActionClicked() {
                        CacheRepository.setLatestPush(it)
                        notificationAlert?.dismiss()
                    }

                })
            notificationAlert?.show()
        }
    }

    private val mMessageReceiverNotification: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            DebugUtils.print("testPush","mMessageReceiverNotification")
            // Broadcast extras use upper-case keys, unlike the launch intent; missing values
            // become empty strings, so an alert is shown even for an empty broadcast.
            val title = intent.getStringExtra("TITLE")?:""
            val message = intent.getStringExtra("BODY")?:""
            // Each broadcast replaces notificationAlert, dismissing any alert still showing first.
            notificationAlert?.dismiss()
            notificationAlert = ValnoZoAlertDialog.alertWithTwoActions(this@ValnoZoBaseActivity, title,
                message, this@ValnoZoBaseActivity.getString(R.string.button_Done), this@ValnoZoBaseActivity.getString(R.string.button_Remind_me),
                listener = object : AlertDialogActionsClickListener {
                    override fun onActionClicked() {
                        CacheRepository.setLatestPush("")
                        notificationAlert?.dismiss()
                    }

                    override fun onNegativeActionClicked() {
                        CacheRepository.setLatestPush(message)
                        notificationAlert?.dismiss()
                    }

                })
            notificationAlert?.show()
        }
    }

    private val mMessageReceiverLogout: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val message = intent.getStringExtra("DESC")
            // All three must hold: CODE exactly 401 (a missing extra reads as -1 and fails), DESC
            // present, and DESC starting with one of the six prefixes; for example CODE 401 with
            // "Authorization error: expired" shows the alert, while CODE 403 with the same text
            // does not.
            if (intent.getIntExtra("CODE",-1)==401 && message != null && (message.startsWith("Autorisierungsfehler") || message.startsWith("Authorization error")
                || message.startsWith("Authorisation error") || message.startsWith("Error de auto") || message.startsWith("Erreur d") || message.startsWith("Errore di auto"))) {
                ValnoZoAlertDialog.textAlert(
                    this@ValnoZoBaseActivity,true,false, this@ValnoZoBaseActivity.getString(R.string.alert_title_Error),
                    message, object : AlertDialogActionClickListener {
                        override fun onActionClicked() {
                            val i = Intent(context, SignInActivity::class.java)
                            // CLEAR_TOP finishes any activities above an existing SignInActivity
                            // in the task instead of stacking a new one on top of them.
                            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(i)
                        }
                    }).show()
            }
        }
    }


    override fun getResources(): Resources {
        // manticResources is never assigned, so every call wraps super.getResources() in a new
        // ValnoZoResources.
        return manticResources ?: ValnoZoResources(super.getResources())
    }

    fun hideSoftKeyBoard(view: View) {
        try {
            // Uses the application context and logs any exception instead of throwing, so it is
            // harmless to call with a view that is not attached.
            val service = applicationContext.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            service.hideSoftInputFromWindow(
                view.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }catch (e: java.lang.Exception){
            DebugUtils.print(e.message)
        }
    }

    fun hideKeyboard() {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // check if no view has focus:
        val currentFocusedView = currentFocus
        // The input method is asked to hide only for a focused EditText, or a subclass of it, that
        // has a window token; in every other case the window's soft-input mode is set to always
        // hidden, which also applies to later focus changes in this window.
        if (currentFocusedView != null
            && currentFocusedView.windowToken != null
            && EditText::class.java.isAssignableFrom(currentFocusedView.javaClass)
        ) {
            inputManager.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
        }else{
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

    }

    override fun onDestroy() {
        // Dialogs are dismissed and released before super.onDestroy so neither stays attached to a
        // window that is being destroyed.
        viewDialog?.dismissDialog()
        viewDialog=null
        notificationAlert?.dismiss()
        notificationAlert = null
        super.onDestroy()
    }

}

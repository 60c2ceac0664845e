/*
 * Sets up app-wide services when the process starts and keeps a static reference to the
 * application object. onCreate configures Bugsnag error reporting, the logger and Joda time, and
 * requests the Firebase messaging token, storing it or an error marker in CacheRepository. It then
 * registers a Jotter activity listener that opens SignInActivity when a non-authentication screen
 * resumes without a usable session. getResources hands out resources wrapped in ValnoZoResources.
 */
package com.valnozo.shared

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.repositories.UserRepository
import com.valnozo.shared.ui.authentication.SignInActivity
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.ValnoZoAPI
import com.valnozo.shared.utils.ValnoZoResources
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import dagger.hilt.android.HiltAndroidApp
import id.pahlevikun.jotter.Jotter
import net.danlew.android.joda.JodaTimeAndroid

@HiltAndroidApp
class ValnoZoApplication : Hilt_ValnoZoApplication() {

    //region Properties

    companion object {
        lateinit var instance: ValnoZoApplication
        /**
         * The JvmName keeps this function from clashing on the JVM with the getter generated for
         * instance. Calling it before onCreate has run throws, because instance is lateinit.
         */
        @JvmName("instanceRead") fun getInstance() = instance
        var requestedByShared = false
        var requestedByBooker = false
        var tripItineraryIsElevated = false
    }

    //endregion

    //region Methods

    override fun onCreate() {
        super.onCreate()

        // Assigned right after super.onCreate, so code that runs later in onCreate, and anything
        // after it, can read instance.
        instance = this

        // ANALYTICS
        val bugSnagConfig = Configuration.load(this)
        // Runs for each error event and adds fixed brand and subbrand metadata. Returning true
        // keeps the event so it is still sent.
        bugSnagConfig.addOnError { event ->
            event.addMetadata("account", "brand", "16")
            event.addMetadata("account", "subbrand", ValnoZoAPI.subrand)

            true
        }
        // The callback is added to the configuration before start, so it applies from the first
        // report.
        Bugsnag.start(this, bugSnagConfig)

        // LOGGER
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false)
            .methodCount(1)
            .methodOffset(1)
            .build()
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))

        // JODA TIME
        JodaTimeAndroid.init(this)

        // FIREBASE
        FirebaseMessaging
            .getInstance()
            .token
            .addOnCompleteListener(OnCompleteListener { task ->
                try {
                    // A successful task stores the token as it is.
                    if (task.isSuccessful) {
                        CacheRepository.setFirebaseToken(task.result)
                    }

                    val exception = task.exception
                    // A failed task with an exception is reported and logged, and "error_" plus
                    // its message is stored in place of the token. For example, the message
                    // "timeout" stores "error_timeout". A failed task with no exception stores
                    // nothing.
                    if (!task.isSuccessful && exception != null) {
                        Bugsnag.notify(exception.fillInStackTrace())
                        DebugUtils.print(exception.message)
                        CacheRepository.setFirebaseToken("error_${exception.message}")
                    }
                } catch (e: Exception) {
                    // Catches anything thrown while handling the result, so the listener reports
                    // it instead of crashing.
                    Bugsnag.notify(e)
                }
            })

        // JOTTER
        Jotter.Builder(this)
            .setLogEnable(true)
            .setActivityEventFilter(listOf(
                "CREATE",
                "RESUME",
                "PAUSE"
            ))
            .setJotterListener(object : Jotter.Listener {

                // USED FOR FOREGROUND APP CHECK

                override fun onReceiveActivityEvent(
                    activity: Activity,
                    event: String,
                    savedInstanceState: Bundle?
                ) {
                    val className = activity.componentName.className
                    // True only when the activity is not one of the listed sign-in, help or
                    // offline screens. Because of this, resuming SignInActivity itself never opens
                    // it again.
                    val ignoredActivities = (
                            className != "com.valnozo.shared.ui.authentication.ForgotPasswordActivity" &&
                                    className != "com.valnozo.shared.ui.authentication.HelpActivity" &&
                                    className != "com.valnozo.shared.ui.authentication.SignInActivity" &&
                                    className != "com.valnozo.shared.ui.authentication.SignUpActivity" &&
                                    className != "com.valnozo.shared.ui.more.OfflineModeActivity"
                            )

                    val appWillEnterForeground = (event == "RESUME" && ignoredActivities)

                    val member = UserRepository.getMember()
                    val quadrats = UserRepository.getQuadrats()
                    // True when CacheRepository reports no active session.
                    val isSessionActive = !CacheRepository.isSessionActive()

                    // For example, resuming a home screen while online with a null member, an
                    // empty quadrats list or no active session opens SignInActivity. In offline
                    // mode nothing is opened.
                    if (appWillEnterForeground &&
                        (member == null || quadrats.isEmpty() || isSessionActive) &&
                        !DataRepository.offlineMode) {

                        activity.startActivity(
                            Intent(
                                activity,
                                SignInActivity::class.java
                            )
                        )

                    }
                }

                // Fragment events are received but ignored.
                override fun onReceiveFragmentEvent(
                    fragment: Fragment,
                    context: Context?,
                    event: String,
                    savedInstanceState: Bundle?
                ) {
                }
            })
            .build()
            .startListening()

        // CRASHLYTICS
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    private var manticResources: Resources? = null
    override fun getResources(): Resources {
        // Uses manticResources when it is set. Otherwise it wraps the platform resources in
        // ValnoZoResources.
        return manticResources ?: ValnoZoResources(super.getResources())
    }

    //endregion

}

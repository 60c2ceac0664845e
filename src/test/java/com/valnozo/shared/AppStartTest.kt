package com.valnozo.shared

import android.app.Activity
import android.content.Intent
import android.view.View
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.ui.authentication.SignInActivity
import com.valnozo.shared.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        // As the start command does: the stand-in starts before Robolectric sets up the app.
        @BeforeClass @JvmStatic fun startBackend() = TestSupport.startBackend()
    }

    @Test
    fun appStartsFromItsManifestOnTheSignInScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ValnoZoApplication)

        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.resolveActivity(launcher, 0)!!.activityInfo.name
        assertEquals(SignInActivity::class.java.name, name)

        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.email_met).visibility)
        assertNotNull(activity.findViewById<View>(R.id.password_met))
        assertNotNull(activity.findViewById<View>(R.id.sign_in_btn))
        // No Google server answers here, so the token request ends in the app's own failure branch.
        TestSupport.idleUntil { CacheRepository.firebaseToken.isNotEmpty() }
        assertTrue(CacheRepository.firebaseToken.startsWith("error_"))
        // The sign-in screen's currency rates request gets the stand-in's answer.
        TestSupport.idleUntil { DataRepository.currencyRates.cProvider == "ValnoZo Travel" }
    }
}

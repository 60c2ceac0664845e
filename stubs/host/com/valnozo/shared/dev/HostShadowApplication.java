package com.valnozo.shared.dev;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import java.util.Arrays;
import java.util.Comparator;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;

/**
 * Stand-in for a host part that Robolectric leaves out: Android creates the content providers that the
 * manifest declares (Firebase's init provider, androidx startup) before the application's onCreate
 * runs. Here they are created when the application reaches Application.onCreate, before its own code
 * goes on. Named in robolectric.properties.
 */
@Implements(Application.class)
public class HostShadowApplication extends ShadowApplication {
    @RealObject private Application realApplication;

    @Implementation
    protected void onCreate() {
        try {
            ProviderInfo[] providers = realApplication.getPackageManager()
                    .getPackageInfo(realApplication.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (providers == null) return;
            Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> -p.initOrder));
            for (ProviderInfo info : providers) {
                ContentProvider provider = (ContentProvider) Class.forName(info.name)
                        .getDeclaredConstructor().newInstance();
                provider.attachInfo(realApplication, info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}

package com.valnozo.shared.dev;

import android.content.res.Resources;
import android.graphics.drawable.DrawableInflater;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;

/**
 * Stand-in for a host part of resources made with the public Resources constructor (the app's
 * ValnoZoResources): on Android their class loader, the system one, holds the framework's drawable
 * classes; under Robolectric those live in the sandbox's class loader, so drawables named by class
 * are inflated with that one. Named in robolectric.properties.
 */
@Implements(Resources.class)
public class HostShadowResources extends ShadowResources {
    @RealObject private Resources realResources;
    private DrawableInflater drawableInflater;

    @Implementation
    protected DrawableInflater getDrawableInflater() {
        if (drawableInflater == null) {
            drawableInflater = new DrawableInflater(realResources, Resources.class.getClassLoader());
        }
        return drawableInflater;
    }
}

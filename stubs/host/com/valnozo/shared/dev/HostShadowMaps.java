package com.valnozo.shared.dev;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for the host part of the Maps SDK: on a device Google Play services loads the map renderer and
 * hands each map fragment its GoogleMap; here no Play services run, so the map is a renderer
 * stand-in that draws nothing and keeps what the app puts on it (its markers and the marker tap
 * listener), and the camera and icon factories are set up as MapsInitializer does. Its shadows
 * are named in robolectric.properties.
 */
public final class HostShadowMaps {

    private HostShadowMaps() {
    }

    /** An object of the SDK's delegate type that accepts every call and draws nothing. */
    @SuppressWarnings("unchecked")
    static <T> T renderer(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            Class<?> result = method.getReturnType();
            switch (method.getName()) {
                case "equals": return proxy == args[0];
                case "hashCode": return System.identityHashCode(proxy);
                case "toString": return type.getSimpleName();
            }
            if (result == void.class) return null;
            if (result.isPrimitive()) return Array.get(Array.newInstance(result, 1), 0);
            return result.isInterface() ? renderer(result) : null;
        });
    }

    /** Hands the SDK's static factories their delegates, as Play services' creator does. */
    @Implements(value = MapsInitializer.class, isInAndroidSdk = false)
    public static class Initializer {
        @Implementation
        protected static synchronized int initialize(Context context, MapsInitializer.Renderer renderer,
                com.google.android.gms.maps.OnMapsSdkInitializedCallback callback) throws Exception {
            for (Class<?> factory : new Class<?>[] {CameraUpdateFactory.class, BitmapDescriptorFactory.class}) {
                for (Method m : factory.getMethods()) {
                    if (Modifier.isStatic(m.getModifiers()) && m.getReturnType() == void.class
                            && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInterface()) {
                        m.invoke(null, renderer(m.getParameterTypes()[0]));
                    }
                }
            }
            if (callback != null) callback.onMapsSdkInitialized(MapsInitializer.Renderer.LATEST);
            return 0;
        }
    }

    /** Each map fragment's map is ready once the main thread runs on, as when its tiles load. */
    @Implements(value = SupportMapFragment.class, isInAndroidSdk = false)
    public static class MapFragment {
        private GoogleMap map;

        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            if (map == null) map = new GoogleMap(renderer(IGoogleMapDelegate.class));
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
        }
    }

    /** The map keeps its markers and the listener a tap on one of them calls. */
    @Implements(value = GoogleMap.class, isInAndroidSdk = false)
    public static class Map {
        private final List<Marker> markers = new ArrayList<>();
        private GoogleMap.OnMarkerClickListener markerClickListener;

        @Implementation
        protected Marker addMarker(MarkerOptions options) throws Exception {
            // The SDK's constructor takes the marker's delegate (the instrumented class also has
            // Robolectric's no-argument one).
            for (java.lang.reflect.Constructor<?> constructor : Marker.class.getConstructors()) {
                if (constructor.getParameterCount() != 1) continue;
                Marker marker = (Marker) constructor.newInstance(renderer(constructor.getParameterTypes()[0]));
                ((MarkerShadow) Shadow.extract(marker)).options = options;
                markers.add(marker);
                return marker;
            }
            throw new IllegalStateException("no Marker(delegate) constructor");
        }

        @Implementation
        protected void clear() {
            markers.clear();
        }

        @Implementation
        protected void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener listener) {
            markerClickListener = listener;
        }

        /** The titles of the markers on the map. */
        public List<String> titles() {
            List<String> titles = new ArrayList<>();
            for (Marker m : markers) titles.add(m.getTitle());
            return titles;
        }

        /** A tap on the marker with this title. */
        public void tap(String title) {
            for (Marker m : markers) {
                if (title.equals(m.getTitle()) && markerClickListener != null) markerClickListener.onMarkerClick(m);
            }
        }
    }

    /** A marker shows what its options gave it. */
    @Implements(value = Marker.class, isInAndroidSdk = false)
    public static class MarkerShadow {
        private MarkerOptions options;

        @Implementation
        protected String getTitle() {
            return options.getTitle();
        }
    }

    /** The map a fragment handed out, for a test to look at and tap. */
    public static Map mapOf(SupportMapFragment fragment) {
        MapFragment shadow = Shadow.extract(fragment);
        return shadow.map == null ? null : Shadow.extract(shadow.map);
    }
}

// Stand-in for Jotter of com.github.pahlevikun (not served by any registry): reports activity and fragment lifecycle events through Android's lifecycle callbacks.
package id.pahlevikun.jotter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class Jotter {

    private static final String TAG = "Jotter";

    private final Application application;
    private final boolean logEnable;
    private final List<String> activityEventFilter;
    private final Listener listener;

    private Jotter(Builder builder) {
        application = builder.application;
        logEnable = builder.logEnable;
        activityEventFilter = builder.activityEventFilter;
        listener = builder.listener;
    }

    public void startListening() {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager()
                            .registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
                }
                activityEvent(activity, "CREATE", savedInstanceState);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                activityEvent(activity, "START", null);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                activityEvent(activity, "RESUME", null);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                activityEvent(activity, "PAUSE", null);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                activityEvent(activity, "STOP", null);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                activityEvent(activity, "SAVE_INSTANCE_STATE", outState);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                activityEvent(activity, "DESTROY", null);
            }
        });
    }

    private final FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
            fragmentEvent(f, context, "ATTACH", null);
        }

        @Override
        public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
            fragmentEvent(f, f.getContext(), "CREATE", savedInstanceState);
        }

        @Override
        public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
            fragmentEvent(f, f.getContext(), "VIEW_CREATED", savedInstanceState);
        }

        @Override
        public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
            fragmentEvent(f, f.getContext(), "START", null);
        }

        @Override
        public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            fragmentEvent(f, f.getContext(), "RESUME", null);
        }

        @Override
        public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
            fragmentEvent(f, f.getContext(), "PAUSE", null);
        }

        @Override
        public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
            fragmentEvent(f, f.getContext(), "STOP", null);
        }

        @Override
        public void onFragmentSaveInstanceState(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Bundle outState) {
            fragmentEvent(f, f.getContext(), "SAVE_INSTANCE_STATE", outState);
        }

        @Override
        public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            fragmentEvent(f, f.getContext(), "VIEW_DESTROYED", null);
        }

        @Override
        public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            fragmentEvent(f, f.getContext(), "DESTROY", null);
        }

        @Override
        public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
            fragmentEvent(f, f.getContext(), "DETACH", null);
        }
    };

    private void activityEvent(Activity activity, String event, Bundle savedInstanceState) {
        if (activityEventFilter != null && !activityEventFilter.contains(event)) {
            return;
        }
        if (logEnable) {
            Log.d(TAG, activity.getClass().getSimpleName() + " " + event);
        }
        if (listener != null) {
            listener.onReceiveActivityEvent(activity, event, savedInstanceState);
        }
    }

    private void fragmentEvent(Fragment fragment, Context context, String event, Bundle savedInstanceState) {
        if (logEnable) {
            Log.d(TAG, fragment.getClass().getSimpleName() + " " + event);
        }
        if (listener != null) {
            listener.onReceiveFragmentEvent(fragment, context, event, savedInstanceState);
        }
    }

    public interface Listener {

        void onReceiveActivityEvent(Activity activity, String event, Bundle savedInstanceState);

        void onReceiveFragmentEvent(Fragment fragment, Context context, String event, Bundle savedInstanceState);
    }

    public static class Builder {

        private final Application application;
        private boolean logEnable;
        private List<String> activityEventFilter;
        private Listener listener;

        public Builder(Application application) {
            this.application = application;
        }

        public Builder setLogEnable(boolean logEnable) {
            this.logEnable = logEnable;
            return this;
        }

        public Builder setActivityEventFilter(List<String> activityEventFilter) {
            this.activityEventFilter = activityEventFilter;
            return this;
        }

        public Builder setJotterListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public Jotter build() {
            return new Jotter(this);
        }
    }
}

// Stand-in for Tumbleweed's ViewTweenManager (not served by any registry): the tween manager that belongs to a view.
package io.noties.tumbleweed.android;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

import io.noties.tumbleweed.TweenManager;

public class ViewTweenManager extends TweenManager {

    private static final Map<View, ViewTweenManager> MANAGERS = new WeakHashMap<>();

    private ViewTweenManager() {
    }

    public static ViewTweenManager get(View view) {
        ViewTweenManager manager = MANAGERS.get(view);
        if (manager == null) {
            manager = new ViewTweenManager();
            MANAGERS.put(view, manager);
        }
        return manager;
    }
}

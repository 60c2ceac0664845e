// Stand-in for Tumbleweed's BaseTween (not served by any registry): common part of Tween and Timeline (callbacks, start, progress in seconds).
package io.noties.tumbleweed;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTween<T extends BaseTween<T>> {

    private final List<TweenCallback> callbacks = new ArrayList<>();
    private boolean begun;
    private boolean finished;

    public T addCallback(TweenCallback callback) {
        callbacks.add(callback);
        return self();
    }

    public T start(TweenManager manager) {
        manager.add(this);
        return self();
    }

    abstract float getFullDuration();

    abstract void begin();

    abstract void apply(float time);

    /**
     * Moves to the given time in seconds since this tween's own start: nothing before 0, the end
     * values (and the end events) from its full duration on.
     */
    void update(float time) {
        if (finished || time < 0) {
            return;
        }
        if (!begun) {
            begun = true;
            begin();
            dispatch(TweenCallback.BEGIN);
            dispatch(TweenCallback.START);
        }
        float duration = getFullDuration();
        apply(Math.min(time, duration));
        if (time >= duration) {
            finished = true;
            dispatch(TweenCallback.END);
            dispatch(TweenCallback.COMPLETE);
        }
    }

    private void dispatch(int type) {
        for (TweenCallback callback : new ArrayList<>(callbacks)) {
            callback.onEvent(type, this);
        }
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}

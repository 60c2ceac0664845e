// Stand-in for Tumbleweed's Timeline (not served by any registry): runs tweens and timelines one after another or all at once, with pauses.
package io.noties.tumbleweed;

import java.util.ArrayList;
import java.util.List;

public class Timeline extends BaseTween<Timeline> {

    private final boolean sequence;
    private final List<BaseTween<?>> children = new ArrayList<>();

    private Timeline(boolean sequence) {
        this.sequence = sequence;
    }

    public static Timeline createSequence() {
        return new Timeline(true);
    }

    public static Timeline createParallel() {
        return new Timeline(false);
    }

    public Timeline push(BaseTween<?> tween) {
        children.add(tween);
        return this;
    }

    public Timeline pushPause(float time) {
        children.add(new Pause(time));
        return this;
    }

    @Override
    float getFullDuration() {
        float duration = 0f;
        for (BaseTween<?> child : children) {
            duration = sequence ? duration + child.getFullDuration() : Math.max(duration, child.getFullDuration());
        }
        return duration;
    }

    @Override
    void begin() {
    }

    @Override
    void apply(float time) {
        float offset = 0f;
        for (BaseTween<?> child : children) {
            child.update(time - offset);
            if (sequence) {
                offset += child.getFullDuration();
            }
        }
    }

    private static class Pause extends BaseTween<Pause> {

        private final float duration;

        Pause(float duration) {
            this.duration = duration;
        }

        @Override
        float getFullDuration() {
            return duration;
        }

        @Override
        void begin() {
        }

        @Override
        void apply(float time) {
        }
    }
}

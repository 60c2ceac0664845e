// Stand-in for Tumbleweed's TweenManager (not served by any registry): plays started tweens and timelines with ValueAnimator.
package io.noties.tumbleweed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

public class TweenManager {

    private final List<ValueAnimator> animators = new ArrayList<>();

    void add(final BaseTween<?> tween) {
        final float duration = tween.getFullDuration();
        // Plays the tween at once on its own ValueAnimator, while Tumbleweed's TweenManager moves
        // its tweens only when update(delta) is called.
        final ValueAnimator animator = ValueAnimator.ofFloat(0f, duration);
        animator.setDuration((long) (duration * 1000));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> tween.update((Float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animators.remove(animator);
                tween.update(duration);
            }
        });
        animators.add(animator);
        animator.start();
    }

    public boolean isRunning() {
        return !animators.isEmpty();
    }
}

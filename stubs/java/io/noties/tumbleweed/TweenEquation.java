// Stand-in for Tumbleweed's TweenEquation (not served by any registry): an easing curve over the progress 0..1.
package io.noties.tumbleweed;

public abstract class TweenEquation {

    public abstract float compute(float t);
}

// Stand-in for Tumbleweed's Cubic equations (not served by any registry): cubic ease in, out and in-out.
package io.noties.tumbleweed.equations;

import io.noties.tumbleweed.TweenEquation;

public abstract class Cubic extends TweenEquation {

    public static final Cubic IN = new Cubic() {
        @Override
        public float compute(float t) {
            return t * t * t;
        }
    };

    public static final Cubic OUT = new Cubic() {
        @Override
        public float compute(float t) {
            float u = t - 1f;
            return u * u * u + 1f;
        }
    };

    public static final Cubic INOUT = new Cubic() {
        @Override
        public float compute(float t) {
            if (t < 0.5f) {
                return 4f * t * t * t;
            }
            float u = t - 1f;
            return 4f * u * u * u + 1f;
        }
    };
}

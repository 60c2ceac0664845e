// Stand-in for Tumbleweed's Translation types (not served by any registry): a view's translation X and Y, Y, or Z as tween values.
package io.noties.tumbleweed.android.types;

import android.view.View;

import io.noties.tumbleweed.TweenType;

public final class Translation {

    public static final TweenType<View> XY = new TweenType<View>() {
        @Override
        public int getValuesSize() {
            return 2;
        }

        @Override
        public void getValues(View view, float[] values) {
            values[0] = view.getTranslationX();
            values[1] = view.getTranslationY();
        }

        @Override
        public void setValues(View view, float[] values) {
            view.setTranslationX(values[0]);
            view.setTranslationY(values[1]);
        }
    };

    public static final TweenType<View> Y = new TweenType<View>() {
        @Override
        public int getValuesSize() {
            return 1;
        }

        @Override
        public void getValues(View view, float[] values) {
            values[0] = view.getTranslationY();
        }

        @Override
        public void setValues(View view, float[] values) {
            view.setTranslationY(values[0]);
        }
    };

    public static final TweenType<View> Z = new TweenType<View>() {
        @Override
        public int getValuesSize() {
            return 1;
        }

        @Override
        public void getValues(View view, float[] values) {
            values[0] = view.getTranslationZ();
        }

        @Override
        public void setValues(View view, float[] values) {
            view.setTranslationZ(values[0]);
        }
    };

    private Translation() {
    }
}

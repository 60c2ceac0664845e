// Stand-in for Tumbleweed's Alpha types (not served by any registry): a view's alpha as a tween value.
package io.noties.tumbleweed.android.types;

import android.view.View;

import io.noties.tumbleweed.TweenType;

public final class Alpha {

    public static final TweenType<View> VIEW = new TweenType<View>() {
        @Override
        public int getValuesSize() {
            return 1;
        }

        @Override
        public void getValues(View view, float[] values) {
            values[0] = view.getAlpha();
        }

        @Override
        public void setValues(View view, float[] values) {
            view.setAlpha(values[0]);
        }
    };

    private Alpha() {
    }
}

// Stand-in for Tumbleweed's Argb types (not served by any registry): a text view's text color as alpha, red, green and blue tween values.
package io.noties.tumbleweed.android.types;

import android.graphics.Color;
import android.widget.TextView;

import io.noties.tumbleweed.TweenType;

public final class Argb {

    public static final TweenType<TextView> TEXT_COLOR = new TweenType<TextView>() {
        @Override
        public int getValuesSize() {
            return 4;
        }

        @Override
        public void getValues(TextView view, float[] values) {
            int color = view.getCurrentTextColor();
            values[0] = Color.alpha(color);
            values[1] = Color.red(color);
            values[2] = Color.green(color);
            values[3] = Color.blue(color);
        }

        @Override
        public void setValues(TextView view, float[] values) {
            view.setTextColor(Color.argb(Math.round(values[0]), Math.round(values[1]), Math.round(values[2]), Math.round(values[3])));
        }
    };

    private Argb() {
    }
}

// Stand-in for pdfmyxml's AbstractViewRenderer (not served by any registry): one PDF page drawn from an inflated layout.
package com.hendrix.pdfmyxml.viewRenderer;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

public abstract class AbstractViewRenderer {

    private final Context context;
    private final int layoutResId;

    public AbstractViewRenderer(Context context, @LayoutRes int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
    }

    protected abstract void initView(View view);

    /**
     * Inflates the layout, lets initView fill it, lays it out over a page of the given size in
     * points (one point per dp) and draws it on the page's canvas.
     */
    public void draw(Canvas canvas, int width, int height) {
        View view = LayoutInflater.from(context).inflate(layoutResId, null);
        initView(view);
        float density = context.getResources().getDisplayMetrics().density;
        int viewWidth = Math.round(width * density);
        int viewHeight = Math.round(height * density);
        view.measure(View.MeasureSpec.makeMeasureSpec(viewWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(viewHeight, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, viewWidth, viewHeight);
        canvas.save();
        canvas.scale(1f / density, 1f / density);
        view.draw(canvas);
        canvas.restore();
    }
}

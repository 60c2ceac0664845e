/*
 * Unlike Android's page, render ignores destClip, transform and renderMode and always stretches
 * the whole page over the bitmap by nearest pixel, and close does nothing.
 */
package com.valnozo.shared.dev;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for a page of android.graphics.pdf.PdfRenderer (see HostShadowPdfRenderer): its size, and its image scaled (nearest pixel) over the whole
 * bitmap. Named in robolectric.properties.
 */
@Implements(PdfRenderer.Page.class)
public class HostShadowPdfRendererPage {
    private HostShadowPdfRenderer renderer;
    private int index;

    @Implementation
    protected void __constructor__(PdfRenderer renderer, int index) {
        this.renderer = Shadow.extract(renderer);
        this.index = index;
    }

    @Implementation
    protected int getIndex() {
        return index;
    }

    @Implementation
    protected int getWidth() {
        return renderer.sizes.get(index)[0];
    }

    @Implementation
    protected int getHeight() {
        return renderer.sizes.get(index)[1];
    }

    @Implementation
    protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        int w = getWidth();
        int h = getHeight();
        int[] source = renderer.pixels.get(index);
        int dw = destination.getWidth();
        int dh = destination.getHeight();
        int[] out = new int[dw * dh];
        for (int y = 0; y < dh; y++) {
            for (int x = 0; x < dw; x++) {
                out[y * dw + x] = source[(y * h / dh) * w + x * w / dw];
            }
        }
        destination.setPixels(out, 0, dw, 0, 0, dw, dh);
    }

    @Implementation
    protected void close() {
    }

    @Implementation
    protected void finalize() {
    }
}

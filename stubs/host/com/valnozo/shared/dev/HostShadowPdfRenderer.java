package com.valnozo.shared.dev;

import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.InflaterInputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for android.graphics.pdf.PdfRenderer, whose work Android does in native code
 * that Robolectric lacks: it reads PDFs whose pages are each one Flate-compressed RGB image over the
 * whole page (what HostShadowPdfDocument writes) and renders a page's image into a bitmap. Named
 * in robolectric.properties.
 */
@Implements(PdfRenderer.class)
public class HostShadowPdfRenderer {
    private static final Pattern IMAGE = Pattern.compile(
            "/Subtype /Image /Width (\\d+) /Height (\\d+) /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length (\\d+) >>\nstream\n");

    @RealObject private PdfRenderer realRenderer;
    final List<int[]> sizes = new ArrayList<>();
    final List<int[]> pixels = new ArrayList<>();

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // The caller keeps and closes the descriptor, so the stream over it stays open.
        byte[] bytes = new FileInputStream(input.getFileDescriptor()).readAllBytes();
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) throw new IOException("not a PDF");
        Matcher m = IMAGE.matcher(text);
        while (m.find()) {
            int w = Integer.parseInt(m.group(1));
            int h = Integer.parseInt(m.group(2));
            int length = Integer.parseInt(m.group(3));
            byte[] rgb = new InflaterInputStream(new ByteArrayInputStream(bytes, m.end(), length)).readAllBytes();
            int[] page = new int[w * h];
            for (int i = 0; i < page.length; i++) {
                page[i] = Color.rgb(rgb[3 * i] & 0xff, rgb[3 * i + 1] & 0xff, rgb[3 * i + 2] & 0xff);
            }
            sizes.add(new int[]{w, h});
            pixels.add(page);
        }
    }

    @Implementation
    protected int getPageCount() {
        return sizes.size();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
    }

    @Implementation
    protected void finalize() {
    }
}

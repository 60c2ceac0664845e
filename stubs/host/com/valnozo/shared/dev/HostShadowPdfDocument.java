/*
 * Keeps each page's drawing in a white bitmap and writes it as one deflated RGB image per page.
 * Drawn text comes out as pixels, unlike Android's PdfDocument, which writes its drawing as PDF
 * content.
 */
package com.valnozo.shared.dev;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfDocument.Page;
import android.graphics.pdf.PdfDocument.PageInfo;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.DeflaterOutputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for android.graphics.pdf.PdfDocument, whose work Android does in native code
 * that Robolectric lacks: each page's canvas draws into a bitmap of the page's size, and writeTo
 * writes a PDF whose pages show those bitmaps. Named in robolectric.properties.
 */
@Implements(PdfDocument.class)
public class HostShadowPdfDocument {
    private final List<PageInfo> pages = new ArrayList<>();
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private Bitmap current;

    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected Page startPage(PageInfo pageInfo) {
        // A page starts even while another is unfinished or after close. Android's PdfDocument
        // throws IllegalStateException in both cases.
        current = Bitmap.createBitmap(pageInfo.getPageWidth(), pageInfo.getPageHeight(), Bitmap.Config.ARGB_8888);
        current.eraseColor(Color.WHITE);
        return ReflectionHelpers.callConstructor(Page.class,
                ClassParameter.from(Canvas.class, new Canvas(current)), ClassParameter.from(PageInfo.class, pageInfo));
    }

    @Implementation
    protected void finishPage(Page page) {
        pages.add(page.getInfo());
        bitmaps.add(current);
        current = null;
    }

    @Implementation
    protected List<PageInfo> getPages() {
        return Collections.unmodifiableList(pages);
    }

    /**
     * Empty: later pages can still be started and written. Android's PdfDocument throws on those
     * calls after close.
     */
    @Implementation
    protected void close() {
    }

    @Implementation
    protected void finalize() {
    }

    /** One image per page, drawn over the page's whole media box. */
    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(pdf, "%PDF-1.4\n");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) kids.append(3 + 3 * i).append(" 0 R ");
        offsets.add(pdf.size());
        write(pdf, "1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
        offsets.add(pdf.size());
        write(pdf, "2 0 obj\n<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>\nendobj\n");
        for (int i = 0; i < pages.size(); i++) {
            int n = 3 + 3 * i;
            int w = pages.get(i).getPageWidth();
            int h = pages.get(i).getPageHeight();
            offsets.add(pdf.size());
            write(pdf, n + " 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im0 "
                    + (n + 2) + " 0 R >> >> /Contents " + (n + 1) + " 0 R >>\nendobj\n");
            String content = "q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q";
            offsets.add(pdf.size());
            write(pdf, (n + 1) + " 0 obj\n<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream\nendobj\n");
            byte[] image = rgb(bitmaps.get(i));
            offsets.add(pdf.size());
            write(pdf, (n + 2) + " 0 obj\n<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length " + image.length + " >>\nstream\n");
            pdf.write(image);
            write(pdf, "\nendstream\nendobj\n");
        }
        int xref = pdf.size();
        write(pdf, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) write(pdf, String.format("%010d 00000 n \n", offset));
        write(pdf, "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        pdf.writeTo(out);
    }

    private static byte[] rgb(Bitmap bitmap) throws IOException {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        byte[] rgb = new byte[pixels.length * 3];
        for (int i = 0; i < pixels.length; i++) {
            rgb[3 * i] = (byte) Color.red(pixels[i]);
            rgb[3 * i + 1] = (byte) Color.green(pixels[i]);
            rgb[3 * i + 2] = (byte) Color.blue(pixels[i]);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(bytes)) {
            deflater.write(rgb);
        }
        return bytes.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.ISO_8859_1));
    }
}

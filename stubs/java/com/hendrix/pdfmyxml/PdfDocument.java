// Stand-in for pdfmyxml's PdfDocument (not served by any registry): writes the pages' views to a PDF file with android.graphics.pdf.PdfDocument.
package com.hendrix.pdfmyxml;

import android.content.Context;

import androidx.annotation.StringRes;

import com.hendrix.pdfmyxml.viewRenderer.AbstractViewRenderer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfDocument {

    private final A4_MODE orientation;
    private final File saveDirectory;
    private final String filename;
    private final Callback listener;
    private final List<AbstractViewRenderer> pages;

    private PdfDocument(Builder builder) {
        orientation = builder.orientation;
        saveDirectory = builder.saveDirectory;
        filename = builder.filename;
        listener = builder.listener;
        pages = new ArrayList<>(builder.pages);
    }

    /**
     * The pages are drawn and the file written synchronously on the calling thread, and the
     * listener runs before this returns, whereas the library does this work in the background.
     */
    public void createPdf(Context context) {
        android.graphics.pdf.PdfDocument document = new android.graphics.pdf.PdfDocument();
        try {
            for (int i = 0; i < pages.size(); i++) {
                android.graphics.pdf.PdfDocument.PageInfo pageInfo =
                        new android.graphics.pdf.PdfDocument.PageInfo.Builder(orientation.width, orientation.height, i + 1).create();
                android.graphics.pdf.PdfDocument.Page page = document.startPage(pageInfo);
                pages.get(i).draw(page.getCanvas(), orientation.width, orientation.height);
                document.finishPage(page);
            }
            File file = new File(saveDirectory != null ? saveDirectory : context.getFilesDir(), filename + ".pdf");
            try (FileOutputStream out = new FileOutputStream(file)) {
                document.writeTo(out);
            }
            if (listener != null) {
                listener.onComplete(file);
            }
        } catch (IOException e) {
            if (listener != null) {
                listener.onError(e);
            }
        } finally {
            document.close();
        }
    }

    /**
     * Page sizes in points (1/72 inch).
     */
    public enum A4_MODE {
        /**
         * Only PORTRAIT exists here, while the library's enum also offers LANDSCAPE.
         */
        PORTRAIT(595, 842);

        final int width;
        final int height;

        A4_MODE(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public interface Callback {

        void onComplete(File file);

        void onError(Exception e);
    }

    public static class Builder {

        private A4_MODE orientation = A4_MODE.PORTRAIT;
        private File saveDirectory;
        private String filename;
        private Callback listener;
        private final List<AbstractViewRenderer> pages = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder orientation(A4_MODE orientation) {
            this.orientation = orientation;
            return this;
        }

        /**
         * No progress dialog here: the document is written as soon as createPdf is called.
         */
        public Builder progressTitle(@StringRes int progressTitle) {
            return this;
        }

        public Builder saveDirectory(File saveDirectory) {
            this.saveDirectory = saveDirectory;
            return this;
        }

        public Builder filename(String filename) {
            this.filename = filename;
            return this;
        }

        public Builder listener(Callback listener) {
            this.listener = listener;
            return this;
        }

        public Builder addPage(AbstractViewRenderer page) {
            pages.add(page);
            return this;
        }

        public PdfDocument create() {
            return new PdfDocument(this);
        }
    }
}

/*
 * Shows a PDF: onCreate inflates the binding, reads a File passed in the intent under the
 * "PDF_FILE" extra, and hands it to the layout's pdfView to load.
 */
package com.valnozo.shared.ui.customViews

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valnozo.shared.databinding.ActivityPdfViewerBinding
import java.io.File

class PdfViewerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val pdfFile: File? = intent.getSerializableExtra("PDF_FILE") as File?

        binding.pdfView.fromFile(pdfFile).load()
    }
}

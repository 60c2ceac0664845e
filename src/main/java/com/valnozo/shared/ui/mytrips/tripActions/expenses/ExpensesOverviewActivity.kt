/*
 * Shows one trip's expenses, lets the user add, edit and delete them, and exports them as a PDF.
 * The trip id comes from the "TRIP_ID" intent extra, and the list is re-read from DataRepository
 * in onResume and after each delete. Add and edit both open ExpenseDetailsActivity; on return,
 * onResume refreshes the list. Export splits the stored expenses into pages of two, heads each
 * page with the title field's text, and then either opens the result in PdfViewerActivity or
 * shares it through FileProvider.
 */
package com.valnozo.shared.ui.mytrips.tripActions.expenses

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.hendrix.pdfmyxml.PdfDocument
import com.hendrix.pdfmyxml.viewRenderer.AbstractViewRenderer
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityExpensesOverviewBinding
import com.valnozo.shared.entities.ManticTrip
import com.valnozo.shared.entities.TripExpense
import com.valnozo.shared.interfaces.TripExpenseClickListener
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.ui.customViews.PdfViewerActivity
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterExpenseItemPDF
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterExpenses
import com.valnozo.shared.utils.ResourceUtils
import java.io.File

class ExpensesOverviewActivity : ValnoZoBaseActivity() {

    lateinit var binding: ActivityExpensesOverviewBinding
    /**
     * Stays -1 when the intent has no "TRIP_ID" extra; the value is passed unchanged to the
     * repositories and to the details screen.
     */
    var tripId = -1L
    var trip: ManticTrip? = null


    /**
     * Created empty in onCreate; updateExpensesList supplies its items.
     */
    var adapter: RecyclerViewAdapterExpenses? = null

        override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        if (resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }
        binding = ActivityExpensesOverviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        tripId = intent.getLongExtra("TRIP_ID", -1)
        trip = TripsRepository.findTripById(tripId)
        // Prefills the editable title field with the trip name; its current text later sets the
        // PDF file name and the heading of every page.
        binding.expensesForMet.cvBinding.editText.setText( trip?.userTripName)
        binding.pageBackground.background = ResourceUtils.gradientDrawable(applicationContext)
        binding.topNavBackground.setBackgroundColor(resources.getColor(R.color.topNavBackgroundColor, theme))
        binding.closeBtn.setColorFilter(resources.getColor(R.color.topNavIconColor, theme))
        binding.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColor, theme))
        binding.noDataCard.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor, theme))
        binding.noExpensesTv.setTextColor(resources.getColor(R.color.mainTextColor, theme))
        binding.noExpensesIcon.setColorFilter(resources.getColor(R.color.actionColor, theme))
        binding.instructionsTv.setTextColor(resources.getColor(R.color.mainTextColor, theme))
        binding.addExpenseFab2.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.actionColor, theme))
        binding.addExpenseFab2.setColorFilter(resources.getColor(R.color.textOnActionColor, theme))
        binding.addExpenseTv.setTextColor(resources.getColor(R.color.textColorOnBackground, theme))
        binding.addExpenseFab.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.actionColor, theme))
        binding.addExpenseFab.setColorFilter(resources.getColor(R.color.textOnActionColor, theme))
        binding.expensesForThisTripTv.setTextColor(resources.getColor(R.color.textColorOnBackground, theme))

        binding.closeBtn.setOnClickListener { finish() }

        // Both add buttons start the details screen with only the trip id and no "EXPENSE" extra,
        // unlike the edit path below.
        binding.addExpenseFab.setOnClickListener {
            val i = Intent(this, ExpenseDetailsActivity::class.java)
            i.putExtra("TRIP_ID", tripId)
            startActivity(i)
        }
        binding.addExpenseFab2.setOnClickListener {
            val i = Intent(this, ExpenseDetailsActivity::class.java)
            i.putExtra("TRIP_ID", tripId)
            startActivity(i)
        }

        adapter = RecyclerViewAdapterExpenses(ArrayList(), this, object: TripExpenseClickListener{
            override fun onExpenseClicked(expense: TripExpense) {
                val i = Intent(baseContext, ExpenseDetailsActivity::class.java)
                i.putExtra("TRIP_ID", tripId)
                // The expense is passed to the details screen as a Gson JSON string rather than as
                // an object.
                val expenseJson = Gson().toJson(expense)
                i.putExtra("EXPENSE", expenseJson)
                startActivity(i)
            }

            // The position is used as an index into a freshly loaded list, so it relies on the
            // adapter showing expenses in repository order. The whole list is saved back before
            // the screen refreshes.
            override fun onExpenseDeleteClicked(position: Int) {
                val expenses = DataRepository.getTripExpenses(tripId)
                expenses.removeAt(position)
                DataRepository.saveTripExpenses(expenses, tripId)
                updateExpensesList()
            }

        })

        binding.expensesRv.adapter = adapter
        binding.expensesRv.layoutManager = LinearLayoutManager(this)

        binding.previewPdfBtn.setOnClickListener { generatePDF(true) }
        binding.shareBtn.setOnClickListener { generatePDF(false) }

    }

    /**
     * Refreshing here picks up expenses added or edited in the details screen once the user
     * returns.
     */
    override fun onResume() {
        super.onResume()

        updateExpensesList()

    }

    /**
     * Shows either the empty-state container or the list container. Only the non-empty branch
     * passes items to the adapter.
     */
    private fun updateExpensesList() {
        val expenses = DataRepository.getTripExpenses(tripId)
        if (expenses.size > 0) {
            binding.noDataContainer.visibility = View.GONE
            binding.dataContainer.visibility = View.VISIBLE
            adapter?.updateItems(expenses)
        } else {
            binding.noDataContainer.visibility = View.VISIBLE
            binding.dataContainer.visibility = View.GONE
        }
    }

    private fun generatePDF(preview: Boolean) {
        // The typed title becomes the file name with spaces and path separators turned into
        // hyphens, e.g. "Summer Trip" becomes "Summer-Trip"; a blank title uses "expenses".
        val fileName = binding.expensesForMet.cvBinding.editText.text.toString().replace(" ", "-")
            .replace(File.separator, "-").ifBlank { "expenses" }

        // The PDF is written to the app-specific external files directory under the file name
        // built above.
        val builder = PdfDocument.Builder(this)
            .orientation(PdfDocument.A4_MODE.PORTRAIT)
            .progressTitle(R.string.alert_Please_wait)
            .saveDirectory(getExternalFilesDir(null))
            .filename(fileName)
            .listener(object : PdfDocument.Callback {
                override fun onComplete(file: File?) {
                    // A null file ends the callback without any message to the user.
                    if (file != null) {
                        // Either open the PDF viewer or share the file
                        if (preview) {
                            val i = Intent(baseContext, PdfViewerActivity::class.java)
                            // The File is passed as a Serializable extra.
                            i.putExtra("PDF_FILE", file)
                            startActivity(i)

                        } else {
                            // The authority, package name plus ".provider", must match a
                            // FileProvider declared for the app, or getUriForFile throws.
                            val uri = FileProvider.getUriForFile(
                                baseContext,
                                applicationContext.packageName + ".provider",
                                file
                            )

                            val share = Intent()
                            share.action = Intent.ACTION_SEND
                            // Grants the receiving app read access to the content URI; without it
                            // the target could not open the file.
                            share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            share.putExtra(Intent.EXTRA_STREAM, uri)
                            share.type = "application/pdf"
                            startActivity(share)
                        }

                    }
                }

                override fun onError(e: Exception) {
                    // The toast is posted to the UI thread, so it works whichever thread delivers
                    // the error.
                    runOnUiThread {
                        Toast.makeText(
                            this@ExpensesOverviewActivity,
                            getString(R.string.default_error_msg),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            })

        val expenses = DataRepository.getTripExpenses(tripId)
        // Two expenses per page
        val numberOfPages = Math.ceil(expenses.size / 2.0).toInt()
        for (i in 0 until numberOfPages) {
            val start = i * 2
            var end = start + 2
            // Clamps the last page: for 5 expenses, page index 2 has start 4 and end 6, clamped to
            // 5, so it holds one expense.
            if (end >= expenses.size) end = expenses.size
            // subList is a view backed by expenses; initView later copies it into its own list for
            // the page adapter.
            val expensesForPage = expenses.subList(start, end)
            builder.addPage(object :
                AbstractViewRenderer(this@ExpensesOverviewActivity, R.layout.expense_pdf_page) {
                override fun initView(view: View) {
                    val tvHello = view.findViewById<TextView>(R.id.tv_hello)
                    val items = view.findViewById<RecyclerView>(R.id.items_rv)

                    val itemsList = ArrayList<TripExpense>(expensesForPage)
                    val adapter =
                        RecyclerViewAdapterExpenseItemPDF(
                        itemsList,
                        baseContext
                    )
                    items.adapter = adapter
                    items.layoutManager = LinearLayoutManager(baseContext)

                    // The heading is read from the title field when the page is rendered, not when
                    // it is queued.
                    tvHello.text = binding.expensesForMet.cvBinding.editText.text.toString()
                }
            })
        }

        // Rendering and saving start here; the result arrives through the callback's onComplete or
        // onError.
        builder.create().createPdf(this)

    }

}

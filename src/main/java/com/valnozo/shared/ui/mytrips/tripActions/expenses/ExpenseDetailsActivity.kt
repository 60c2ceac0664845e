/*
 * Shows a form for creating or editing one expense of a trip and saves it into that trip's stored
 * expense list. onCreate runs initData first, which reads the trip id and the JSON expense from
 * the intent and looks up the EUR rate. It then wires the listeners, styles the views and fills
 * the fields from the expense. A picked photo is re-encoded as a JPEG under the app's external
 * files directory, and that file's URI becomes the stored picture path. sourceCurrency and
 * targetCurrency are shared with updateRatesTV, which the amount watcher and the currency dialog
 * both call to refresh the conversion line.
 */
package com.valnozo.shared.ui.mytrips.tripActions.expenses

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityExpenseDetailsBinding
import com.valnozo.shared.entities.TripExpense
import com.valnozo.shared.entities.api.Currency
import com.valnozo.shared.interfaces.CurrencySelectorClickListener
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.ui.customViews.ValnoZoEditText
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.GeneralUtils
import com.valnozo.shared.utils.ResourceUtils
import java.io.File
import java.io.FileOutputStream
import java.time.Instant

class ExpenseDetailsActivity : ValnoZoBaseActivity() {
    lateinit var binding: ActivityExpenseDetailsBinding

    /**
     * Filled in initData before initUI hands it to the category spinner, so the spinner's options
     * follow this order.
     */
    private val categories = ArrayList<String>()

    /**
     * Kept in a field so the dialog's own callbacks can cancel it; each tap on the currency field
     * replaces it with a new dialog.
     */
    var currencySelector: AlertDialog? = null
    /**
     * The currency the amount is entered in. It is null until the user picks one or a loaded
     * expense supplies one, and it is saved as the expense's currency.
     */
    var sourceCurrency: Currency? = null
    /**
     * The "EUR" entry of the cached rates. It is null when there are no rates or no such code, and
     * then the conversion line stays hidden.
     */
    private var targetCurrency: Currency? = null

    /**
     * Stays null when the photo picker is unavailable, so the add-image button never gets a
     * listener.
     */
    private var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>? = null

    // this is to access the currently viewed Trip
    private var tripId = -1L

    /**
     * Either decoded from the intent or built fresh in initData; its id decides which stored entry
     * a save replaces.
     */
    private var expense: TripExpense? = null

    /**
     * Saved as the expense's picturePath string; null means the expense is saved without a
     * picture.
     */
    private var selectedImage: Uri? = null
    /**
     * Absolute path of the last JPEG written by the picker callback.
     */
    private var imageName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // update status bar to be readable before content loads
        val boolLightText = resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)
        if (boolLightText) StatusBarUtil.setDarkMode(this) else StatusBarUtil.setLightMode(this)

        binding = ActivityExpenseDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // call data collection functionalities
        initData()
        // initListeners runs before initUI registers pickMedia; this works because the add-image
        // listener reads pickMedia only when tapped. Registration still happens inside onCreate,
        // before the activity starts.
        initListeners()
        initUI()

        // Runs after initUI so the loaded values overwrite the defaults set there, including the
        // "0" amount. It also needs the spinner to have its items before an option is selected.
        if (expense != null) populateExpenseFields()

        // finalise the expense view
        updateRatesTV()
    }

    private fun initData() {
        // init lists of values
        categories.apply {
            add(resources.getString(R.string.expense_type_flight))
            add(resources.getString(R.string.expense_type_hotel))
            add(resources.getString(R.string.expense_type_meal))
            add(resources.getString(R.string.expense_type_meeting))
            add(resources.getString(R.string.expense_type_customer))
            add(resources.getString(R.string.expense_type_fuel))
            add(resources.getString(R.string.expense_type_taxi))
            add(resources.getString(R.string.expense_type_other))
        }

        // get data from the call
        tripId = intent.getLongExtra("TRIP_ID", -1)

        // unmarshal the complex objects
        val intentExpense = intent.getStringExtra("EXPENSE")
        // With no "EUR" extra string this yields null, which leads to the blank expense built
        // below.
        expense = Gson().fromJson(intentExpense, TripExpense::class.java)

        // get currency rates
        val availableRates = DataRepository.getCurrencyRates()
        targetCurrency = availableRates?.getCurrencyByCode("EUR")

        // if no expense was passed in, create the object from scratch
        if (expense == null) expense = TripExpense(
            currency = targetCurrency
        )
    }

    private fun initUI() {
        // update the colours to match the UI
        binding.apply {
            topNavBackground.setBackgroundColor(resources.getColor(R.color.topNavBackgroundColor, theme))
            closeBtn.setColorFilter(resources.getColor(R.color.topNavIconColor, theme))
            pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColor, theme))
            expensesScrollview.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor2, theme))
            currencyConversionTv.setTextColor(resources.getColor(R.color.mainTextColor, theme))
            pictureBtn.setBackgroundColor(resources.getColor(R.color.actionColor, theme))
            detailsCard.setStrokeColor(resources.getColor(R.color.textFieldBorder, theme))
            detailsCard.strokeWidth = 2
        }

        // check for image support
        if (!PickVisualMedia.isPhotoPickerAvailable(baseContext)) {
            // Hides the whole image card; initListeners uses the same check to skip the button
            // listener.
            binding.addImgCard.visibility = View.GONE
        } else {
            // instantiate the image picker
            pickMedia =
                registerForActivityResult(PickVisualMedia()) {
                    // Callback is invoked after the user selects a media item or closes the
                    // photo picker.
                    if (it != null) {
                        DebugUtils.print("PhotoPicker", "Selected URI: $it")

                        // The picker URI is kept for now. It is replaced by the local file URI
                        // only if decoding succeeds, so an undecodable image leaves the picker URI
                        // as the saved path.
                        selectedImage = it

                        binding.pictureImg.setImageURI(it)

                        // re-encode the picked image as a JPEG in the app's external files dir
                        val inputStream = baseContext.contentResolver.openInputStream(it)
                        val bitmap = BitmapFactory.decodeStream(inputStream)
                        inputStream?.close()
                        if (bitmap == null) return@registerForActivityResult

                        val appDir: File = baseContext.getExternalFilesDir(null)!!
                        val timestamp = Instant.now().toEpochMilli()
                        // Names the file by epoch milliseconds, for example "<external files
                        // dir>/<millis>.jpg", so each pick writes a new file.
                        imageName = "$appDir/${timestamp}.jpg"
                        val file = File(imageName)

                        // Quality 100 is the highest JPEG quality; use closes the stream even if
                        // compress throws.
                        FileOutputStream(file).use { output ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
                            output.flush()
                        }

                        val uri = Uri.fromFile(file)
                        binding.pictureImg.setImageURI(uri)
                        selectedImage = uri
                    } else {
                        DebugUtils.print("PhotoPicker", "No media selected")
                    }
                }
        }

        // set up the amount field and the category dropdown
        binding.apply {
            // Starts at "0" so updateRatesTV can parse it; populateExpenseFields then replaces it
            // with the stored amount.
            currencyAmountMet.cvBinding.editText.setText("0")
            currencyAmountMet.setTextWatcher(object : ValnoZoEditText.ValnoZoEditTextTextWatcher {
                override fun onTextChanged(newText: String) {
                    updateRatesTV()
                }
            })

            categorySpinner.setItems(categories)
        }
    }

    private fun initListeners() {
        // close button click listener
        binding.closeBtn.setOnClickListener{
            finish()
        }

        // add picture listener
        if (PickVisualMedia.isPhotoPickerAvailable(baseContext)) {
            binding.addImgBtn.setOnClickListener {
                // launch picker to choose a photo from the PhotoPicker
                DebugUtils.print("PhotoPicker", "clicked")

                pickMedia?.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
            }
        }

        // currency types listener
        binding.currencyMet.setClickListener {
            // Lists the currencies from the cached rates, or an empty list when there are none.
            currencySelector = ValnoZoAlertDialog.alertCurrencyList(
                this@ExpenseDetailsActivity,
                DataRepository.getCurrencyRates()?.currencies ?: ArrayList(),
                object : CurrencySelectorClickListener {
                    override fun onCurrencySelected(currency: Currency) {
                        binding.currencyMet.setValue(currency.code)
                        sourceCurrency = currency

                        // Picking a currency closes the dialog, then recomputes the conversion
                        // with the new source.
                        currencySelector?.cancel()

                        updateRatesTV()
                    }

                    override fun onCancelClicked() {
                        currencySelector?.cancel()
                    }
                }
            )

            currencySelector?.show()
        }

        // save click listener
        binding.saveBtn.setOnClickListener {
            saveExpense()
        }
        binding.saveBtn.setTextColor(resources.getColor(R.color.actionColor, theme))

        // handle scrolling on the activity (toolbar elevation when scrolled)
        binding.expensesScrollview.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 10) {
                // only apply elevation if the title bar is in one solid colour
                val bbGradientStartColor = resources.getColor(R.color.gradientColor1, theme)
                val bbGradientEndColor = resources.getColor(R.color.gradientColor2, theme)
                // Elevation is added only when both gradient colours match, past a scroll of 10
                // pixels. Scrolling back to 10 or less always resets it to the normal value.
                if (bbGradientStartColor == bbGradientEndColor) {
                    binding.toolbarCard.apply {
                        elevation = GeneralUtils.TOOLBAR_ELEVATION_SCROLLING
                    }
                }
            } else {
                binding.toolbarCard.apply {
                    elevation = GeneralUtils.TOOLBAR_ELEVATION_NORMAL
                }
            }
        }
    }

    /**
     * Copies each stored field into its view. The currency is applied only when present, so a
     * missing one leaves the field and sourceCurrency untouched.
     */
    private fun populateExpenseFields() {
        expense?.let { expense ->
            // now populate the page fields
            if (expense.currency != null) {
                sourceCurrency = expense.currency
                binding.currencyMet.setValue(sourceCurrency?.code ?: "")
            }
            binding.merchantNameMet.cvBinding.editText.setText(expense.merchantName)
            binding.currencyAmountMet.cvBinding.editText.setText(expense.currencyAmount)
            binding.dateMet.selectedDate = expense.datetime
            binding.categorySpinner.setSelectedOption(expense.category ?: "")
            binding.projectCodeMet.cvBinding.editText.setText(expense.projectCode)
            binding.customerMet.cvBinding.editText.setText(expense.customer)
            binding.detailsEt.setText(expense.details)

            expense.picturePath?.let {path ->
                // photopicker URIs are not reloaded
                if (!path.contains("photopicker")) {
                    selectedImage = Uri.parse(path)
                    binding.pictureImg.setImageURI(selectedImage)
                }
            }
        }
    }

    private fun saveExpense() {
        // retrieve the current saved expenses
        val tripExpenses = DataRepository.getTripExpenses(tripId)

        // keep the existing ID, otherwise use the list size
        val expenseId = expense?.id?.takeIf { it != -1L } ?: tripExpenses.size.toLong()

        // get the data from the page fields
        val picturePath = selectedImage?.toString()
        val merchantName = binding.merchantNameMet.cvBinding.editText.text.toString()
        val currencyAmount = binding.currencyAmountMet.cvBinding.editText.text.toString()
        val datetime = binding.dateMet.selectedDate?.millis
        val category = binding.categorySpinner.getSelectedValue()
        val projectCode = binding.projectCodeMet.cvBinding.editText.text.toString()
        val customer = binding.customerMet.cvBinding.editText.text.toString()
        // Below, the entry whose id matches the original expense's id is removed and the new
        // record appended. An edit therefore moves the entry to the end of the list before the
        // whole list is saved for tripId.
        val details = binding.detailsEt.text.toString()

        // build the modified expense dataset
        val savedExpense = TripExpense(
            expenseId,
            picturePath,
            merchantName,
            sourceCurrency,
            currencyAmount,
            datetime,
            category,
            projectCode,
            customer,
            details
        )

        // remove found expense from the saved list
        tripExpenses?.removeIf { item -> item.id == expense?.id }

        // add the updated expense to the list
        tripExpenses?.add(savedExpense)

        // save the list to the repository
        tripExpenses?.let { DataRepository.saveTripExpenses(
            it,
            tripId
        ) }

        // read the expenses back after saving
        DataRepository.getTripExpenses(tripId)

        // Closing happens right after saving, so the new data is only seen by whatever screen
        // reads the repository next.
        finish() // finish the activity
    }

    /**
     * Shows the amount converted into targetCurrency, or hides the line when no conversion
     * applies.
     */
    fun updateRatesTV() {
        try {
            val amountText = binding.currencyAmountMet.cvBinding.editText.text.toString()
            // Parsing comes before the blank check, so empty or non-numeric text such as "12,5"
            // throws and is hidden by the catch.
            val amount = amountText.toDouble()

            // The line is hidden when either currency is missing or both are equal, since there is
            // nothing to convert.
            if (amountText.isBlank() || sourceCurrency == null || targetCurrency == null || sourceCurrency == targetCurrency)
            {
                binding.currencyConversionTv.visibility = View.GONE
            }
            else
            {
                binding.currencyConversionTv.visibility = View.VISIBLE

                // For an amount of 12.5 with a non-EUR source, the result of calculateRate is
                // shown directly after the label and the target's symbol.
                val conversionRate = ResourceUtils.calculateRate(
                    sourceCurrency!!,
                    targetCurrency!!,
                    amount
                )

                val conversionMsg = "${getString(R.string.label_Conversion)} " +
                        "${targetCurrency?.currencySymbol}$conversionRate"

                binding.currencyConversionTv.text = conversionMsg
            }
        } catch (e: NumberFormatException) {
            // if user has entered an invalid amount, hide the textview
            binding.currencyConversionTv.visibility = View.GONE
        }
    }
}

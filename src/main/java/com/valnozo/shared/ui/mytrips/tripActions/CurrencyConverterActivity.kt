/*
 * Shows a two-currency converter. onCreate themes the page from colour resources and loads rates
 * from DataRepository. If both EUR and USD are present, it starts with EUR to USD and an amount of
 * 1; otherwise it shows a non-cancelable error alert. updateUI binds one from/to pair to the
 * views, and it runs again with a new pair whenever the user picks a currency from either list
 * dialog or presses the switch button. Each call rebuilds the click listeners and the text watcher
 * so their closures hold the current pair, and it removes the previous watcher first so only one
 * converts the amount field into the result text.
 */
package com.valnozo.shared.ui.mytrips.tripActions

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityCurrencyConverterBinding
import com.valnozo.shared.entities.api.Currency
import com.valnozo.shared.entities.api.CurrencyRatesData
import com.valnozo.shared.interfaces.CurrencySelectorClickListener
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.utils.ResourceUtils
import java.util.Locale

class CurrencyConverterActivity : ValnoZoBaseActivity() {

    lateinit var binding: ActivityCurrencyConverterBinding
    /**
     * Held in fields so the selection callbacks, built before the dialog is shown, can dismiss the
     * dialog they belong to.
     */
    var alertOne: AlertDialog? = null
    var alertTwo: AlertDialog? = null
    /**
     * The watcher installed by the latest updateUI call, kept so the next call can detach it.
     */
    private var textWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCurrencyConverterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsRepository.trackEvent(AnalyticsEvent.CurrencyConverterPage)

        // status bar
        if (resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }


        // page theme
        val gradient: Drawable = ResourceUtils.gradientDrawable(applicationContext)
        binding.pageBackground.background = gradient

        binding.box2.setBackgroundColor(resources.getColor(R.color.currencyFromBackgroundColor, null))
        binding.currencyFrom.setBackgroundColor(resources.getColor(R.color.currencyFromBackgroundColor, null))
        binding.currencyTo.setBackgroundColor(resources.getColor(R.color.currencyToBackgroundColor, null))

        binding.c1Code.setTextColor(resources.getColor(R.color.mainTextColor, null))
        binding.arrow1.setColorFilter(resources.getColor(R.color.mainTextColor, null))
        binding.c2Code.setTextColor(resources.getColor(R.color.mainTextColor, null))
        binding.arrow2.setColorFilter(resources.getColor(R.color.mainTextColor, null))
        binding.c2Result.setTextColor(resources.getColor(R.color.mainTextColor, null))

        binding.btnSwitch.setBackgroundColor(resources.getColor(R.color.circleBackground, null))
        binding.switchIcon.setColorFilter(resources.getColor(R.color.circleImageTint, null))

        binding.providerTv.setTextColor(resources.getColor(R.color.textColorOnBackground, null))
        binding.updatedTv.setTextColor(resources.getColor(R.color.textColorOnBackground, null))
        binding.disclaimerTv.setTextColor(resources.getColor(R.color.textColorOnBackground, null))

        binding.topNavBackground.setBackgroundColor(resources.getColor(R.color.topNavBackgroundColor, null))
        binding.closeBtn.setColorFilter(resources.getColor(R.color.topNavIconColor, null), PorterDuff.Mode.SRC_ATOP)
        binding.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColor, null))

        val boxBg = resources.getString(R.color.boxBackgroundColor)
        val currencyFromEditColor = resources.getString(R.color.currencyFromBackgroundColor)
        // Compares the two colour resources as strings. When the box background equals the
        // from-currency colour, which box2 was given above, both containers use whiteBlack instead
        // so they do not blend into box2.
        binding.currency1Container.setBackgroundColor(resources.getColor(if (boxBg == currencyFromEditColor) R.color.whiteBlack else R.color.boxBackgroundColor, null))
        binding.currency2Container.setBackgroundColor(resources.getColor(if (boxBg == currencyFromEditColor) R.color.whiteBlack else R.color.boxBackgroundColor, null))


        // get data
        val currencyRatesData = DataRepository.getCurrencyRates()

        // if array not null
        if (currencyRatesData != null) {
            // The starting pair is fixed to EUR and USD. An empty list, a missing code or a null
            // result ends in the error alert, and in those cases no currency listeners or text
            // watcher are set.
            if (currencyRatesData.currencies.isNotEmpty() && currencyRatesData.getCurrencyByCode("EUR") != null && currencyRatesData.getCurrencyByCode("USD") != null) {
                // Both EUR and USD were checked above, so the !! here can't throw.
                val currencyOne = currencyRatesData.getCurrencyByCode("EUR")!!
                val currencyTwo = currencyRatesData.getCurrencyByCode("USD")!!
                updateUI(currencyOne, currencyTwo, currencyRatesData)
                // Set after updateUI has attached the watcher, so this text change fires it and
                // fills the result for one euro.
                binding.c1Et.setText("1")
            } else {
                val errMsg = getString(R.string.default_error_msg)
                val title = getString(R.string.alert_title_Error)
                val alert = ValnoZoAlertDialog.textAlert(this, true, isCancelable = false, title = title, message = errMsg)
                alert.show()
            }
        } else {
            val errMsg = getString(R.string.default_error_msg)
            val title = getString(R.string.alert_title_Error)
            val alert = ValnoZoAlertDialog.textAlert(this, true, isCancelable = false, title = title, message = errMsg)
            alert.show()
        }


        // close btn
        binding.closeBtn.setOnClickListener {
            finish()
        }
    }

    /**
     * Binds a pair by writing codes, flags and the converted amount, and by rebinding every
     * listener with closures over these three arguments, so each later change of pair goes through
     * another call to this method.
     */
    private fun updateUI(currencyOne: Currency, currencyTwo: Currency, currencyRatesData: CurrencyRatesData) {
        binding.c1Code.text = currencyOne.code
        binding.c2Code.text = currencyTwo.code

        // sort array
        val currencies = currencyRatesData.currencies
        // sortBy sorts the list from getCurrencyRates in place by name, so both pickers list
        // currencies alphabetically. A list of zero or one item is left as it is.
        if (currencies.size > 1) {
            currencies.sortBy { it.name }
        }

        // when currency change
        binding.currency1Container.setOnClickListener {
            // On selection, updateUI reruns with the chosen currency on this side and the captured
            // one on the other side.
            alertOne = ValnoZoAlertDialog.alertCurrencyList(this, currencies, object : CurrencySelectorClickListener {
                override fun onCancelClicked() {
                    alertOne?.dismiss()
                }

                override fun onCurrencySelected(currency: Currency) {
                    alertOne?.dismiss()
                    updateUI(currency, currencyTwo, currencyRatesData)
                }
            })
            alertOne?.show()
        }
        binding.currency2Container.setOnClickListener {
            alertTwo = ValnoZoAlertDialog.alertCurrencyList(this, currencies, object : CurrencySelectorClickListener {
                override fun onCancelClicked() {
                    alertTwo?.dismiss()
                }

                override fun onCurrencySelected(currency: Currency) {
                    alertTwo?.dismiss()
                    updateUI(currencyOne, currency, currencyRatesData)
                }
            })
            alertTwo?.show()
        }


        // display flags
        val currencyOneCode = currencyOne.code.lowercase(Locale.ROOT)
        // Resource names must be valid Java identifiers and try is a keyword, so that code maps to
        // try_. For example, "TRY" lowercases to "try" and loads try_, while "USD" loads usd.
        val currencyOneCode2 = if (currencyOneCode == "try") {
            "try_"
        } else {
            currencyOneCode
        }
        // Looks up the flag drawable by name at runtime, since the code is only known from the
        // data.
        val resId = resources.getIdentifier(currencyOneCode2, "drawable", packageName)
        binding.c1Icon.setImageResource(resId)
        binding.c1Icon.contentDescription = currencyOne.name

        val currencyTwoCode = currencyTwo.code.lowercase(Locale.ROOT)
        val currencyTwoCode2 = if (currencyTwoCode == "try") {
            "try_"
        } else {
            currencyTwoCode
        }
        val resId2 = resources.getIdentifier(currencyTwoCode2, "drawable", packageName)
        binding.c2Icon.setImageResource(resId2)
        binding.c2Icon.contentDescription = currencyTwo.name

        // reverse action
        binding.btnSwitch.setOnClickListener {
            // Swaps from and to. The result is recomputed from the amount already in the field.
            updateUI(currencyTwo, currencyOne, currencyRatesData)
        }

        // editText change
        textWatcher?.let { binding.c1Et.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Blank or unparseable input converts as 0.0: "" or "1,5" gives 0.0, while "12.5"
                // stays 12.5. The target currency's symbol is put before calculateRate's output.
                val res = currencyTwo.currencySymbol + ResourceUtils.calculateRate(currencyOne, currencyTwo, if (s.toString().isBlank()) 0.0 else s.toString().toDoubleOrNull() ?: 0.0)
                binding.c2Result.text = res
            }
        }
        textWatcher = watcher
        binding.c1Et.addTextChangedListener(watcher)

        // binding the data
        val res = currencyTwo.currencySymbol + ResourceUtils.calculateRate(currencyOne, currencyTwo, if (binding.c1Et.text.toString().isBlank()) 0.0 else binding.c1Et.text.toString().toDoubleOrNull() ?: 0.0)
        binding.c2Result.text = res
        binding.providerTv.text = currencyRatesData.cProvider
        // Provider, update time and disclaimer come from the rates data as a whole, not from the
        // selected pair.
        binding.updatedTv.text = getString(R.string.label_updated) + " " + currencyRatesData.cLastUpdate
        binding.disclaimerTv.text = currencyRatesData.cDisclaimer
    }

}

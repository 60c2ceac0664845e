/*
 * Shows one passport from the cached Sureware profile in an editable form and sends edits back
 * through MoreViewModel. onCreate wires the widgets and fills them through updateUI, which also
 * stores the loaded values in the original* fields. Each text edit, country pick or widget change
 * then calls changeMade, which compares the widgets against those originals, sets changed and
 * shows or hides the update button through setUpdateButton. The update button reads every widget
 * and posts the values as strings, with dates in MM/dd/yyyy. On success it reloads the passport at
 * the same index and clears changed, and the close button asks for confirmation only while changed
 * is true.
 */
package com.valnozo.shared.ui.more.sureware

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivitySurewarePassportBinding
import com.valnozo.shared.entities.api.sureware.Passport
import com.valnozo.shared.interfaces.AlertDialogActionsClickListener
import com.valnozo.shared.interfaces.AlertDialogItemsActionCancelClickListener
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.ui.customViews.ManticComponentChangedListener
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.more.MoreViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Implements ManticComponentChangedListener so the date and gender widgets can report edits to
 * componentChanged.
 */
@AndroidEntryPoint
class SurewarePassportActivity : Hilt_SurewarePassportActivity(), ManticComponentChangedListener {
    /**
     * Assigned in onCreate before anything else reads the views; every method below reaches the
     * widgets through it.
     */
    lateinit var binding: ActivitySurewarePassportBinding
    private val viewModel: MoreViewModel by viewModels()
    /**
     * The passport being edited, or null when the profile has no passport list; updateUI accepts
     * null and then fills the text fields with empty strings.
     */
    var passport : Passport? = null
    /**
     * True while the form differs from the originals; recomputed by changeMade, cleared after a
     * successful update, and checked by the close button to decide whether to prompt.
     */
    var changed = false
    /**
     * Two-letter ISO country codes; position i here matches position i in the countries list built
     * in onCreate, which lets a dialog item index be turned back into a code.
     */
    val countryCodes = Locale.getISOCountries().toList()
    /**
     * Held as fields so the anonymous listeners can dismiss the dialog they were passed into,
     * since each listener is created before the dialog reference exists.
     */
    var nationalityAlert : AlertDialog? = null
    var issuingAuthorityAlert : AlertDialog? = null

    /**
     * Placeholder shown in the country pickers; onCreate replaces it with the localized string,
     * and it marks a picker with no country chosen.
     */
    private var wordSelect = "Select"
    /**
     * Values as loaded by updateUI; changeMade compares the current widgets against these to
     * decide whether anything was edited.
     */
    private var originalFirstName = ""
    private var originalMiddleName = ""
    private var originalLastName = ""
    private var originalGender = ""
    private var originalNationality = ""
    private var originalPassportNumber = ""
    private var originalIssuingAuthority = ""
    /**
     * Stays null when the passport's date is blank or fails to parse, so picking any date for that
     * field counts as a change.
     */
    private var originalIssuedDate : DateTime?= null
    private var originalRedressNumber = ""
    private var originalExpiryDate : DateTime?= null
    private var originalBirthDate : DateTime?= null
    /**
     * Gender values sent to the server, indexed by the gender widget's position: 0 matches the
     * Select label and maps to an empty string, 1 to Male and 2 to Female.
     */
    private val genderSureware: ArrayList<String> =
        arrayListOf("", "Male", "Female")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySurewarePassportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        wordSelect = getString(R.string.word_select)
        // With no unsaved changes the screen closes at once; otherwise a two-action dialog
        // confirms that the edits will be discarded.
        binding.closeBtn.setOnClickListener {
            if(!changed){
                finish()
            } else {
                // Declared before it is assigned so the negative-action callback can dismiss the
                // dialog it belongs to.
                var alert : AlertDialog? = null
                alert = ValnoZoAlertDialog.alertWithTwoActions(
                    this,
                    getString(R.string.alert_title_Warning),
                    getString(R.string.alert_changes_will_be_lost),
                    getString(R.string.button_OK),
                    getString(R.string.button_Cancel),
                    true,
                    object : AlertDialogActionsClickListener {
                        override fun onActionClicked() {
                            finish()
                        }

                        override fun onNegativeActionClicked() {
                            alert?.dismiss()
                        }
                    })
                alert?.show()
            }
        }
        // Without a cached profile the screen closes at once.
        val surewareProfile = CacheRepository.getSurewareProfile() ?: return finish()

        // Index into the profile's passport list, chosen by the caller; it defaults to 0 when the
        // extra is absent.
        val which = intent.getIntExtra("which", 0)

        // When the list is null, passport stays null and the form opens empty.
        if(surewareProfile.passports?.passport != null) {
            passport = surewareProfile.passports.passport[which]
        }


        // The label order must match genderSureware, because selectedPosition is used as an index
        // into that list.
        binding.genderMet.setItems(
            arrayListOf(
                getString(R.string.word_select),
                getString(R.string.word_male),
                getString(R.string.word_female)
            )
        )

        // Builds entries such as "FR - France" in the same order as countryCodes; the display name
        // follows the device locale.
        val countries = arrayListOf<String>()
        countryCodes.forEach {
            val obj = Locale("", it)
            countries.add(obj.country + " - " + obj.displayCountry)
        }


        // Reruns changeMade after every edit of the first-name field, including edits made by
        // updateUI's setText.
        binding.firstNameMet.cvBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                changeMade()
            }

        })

        // Turns the two country fields into tappable pickers instead of free text.
        binding.nationalityMet.setSpinner(true)
        binding.issuingAuthorityMet.setSpinner(true)

        binding.nationalityMet.setClickListener {
            // A new dialog is built on every click and dismissed once an item is picked or it is cancelled.
            nationalityAlert = ValnoZoAlertDialog.alertListAndAction(
                this,
                "Nationality",
                "Select passport holder nationality",
                countries,
                null,
                null,
                object : AlertDialogItemsActionCancelClickListener {
                    override fun onActionClicked() {

                    }

                    override fun onItemClicked(item: Int) {

                        // The item index maps into countryCodes, so the field stores the
                        // two-letter code, not the "code - name" entry shown in the list.
                        binding.nationalityMet.value = countryCodes[item]
                        changeMade()
                        nationalityAlert?.dismiss()

                    }

                    override fun onCancelClicked() {
                        nationalityAlert?.dismiss()
                    }


                })

            nationalityAlert?.show()
        }

        // Works like the nationality picker but writes the chosen code into the issuing-authority
        // field.
        binding.issuingAuthorityMet.setClickListener {
            issuingAuthorityAlert = ValnoZoAlertDialog.alertListAndAction(
                this,
                "Issuing Authority",
                "Select passport issuing authority",
                countries,
                null,
                null,
                object : AlertDialogItemsActionCancelClickListener {
                    override fun onActionClicked() {

                    }

                    override fun onItemClicked(item: Int) {

                        binding.issuingAuthorityMet.value = countryCodes[item]
                        changeMade()
                        issuingAuthorityAlert?.dismiss()

                    }

                    override fun onCancelClicked() {
                        issuingAuthorityAlert?.dismiss()
                    }

                })

            issuingAuthorityAlert?.show()
        }


        // Reads every field at the moment of the tap. An unset date becomes null, a picker still
        // showing the placeholder becomes an empty string, and the gender position maps through
        // genderSureware.
        binding.updateBtn.setOnClickListener {
            val login =
                    surewareProfile.login ?: ""
            val firstName = binding.firstNameMet.cvBinding.editText.text.toString()
            val middleName = binding.middleNameMet.cvBinding.editText.text.toString()
            val lastName = binding.lastNameMet.cvBinding.editText.text.toString()
            // A selected date of 5 March 1990 is sent as 03/05/1990, the same pattern updateUI
            // parses.
            val birthDate = binding.birthdateMet.selectedDate?.toString(DateTimeFormat.forPattern("MM/dd/yyyy"))
            val sex = genderSureware[binding.genderMet.selectedPosition]
            val nationality = if (binding.nationalityMet.value != wordSelect) binding.nationalityMet.value else ""
            val passportNumber = binding.passportNumber.cvBinding.editText.text.toString()
            val issueDate = binding.issueDateMet.selectedDate?.toString(DateTimeFormat.forPattern("MM/dd/yyyy"))
            val expiryDate = binding.expiryDateMet.selectedDate?.toString(DateTimeFormat.forPattern("MM/dd/yyyy"))
            val issuedBy = if (binding.issuingAuthorityMet.value != wordSelect) binding.issuingAuthorityMet.value else ""
            val redress = binding.redressMet.cvBinding.editText.text.toString()

            // Each tap subscribes a new observer to the result, tied to this activity's lifecycle.
            viewModel.updateSurewarePassport(
                    login,
                    firstName,
                    middleName,
                    lastName,
                    birthDate,
                    sex,
                    nationality,
                    passportNumber,
                    issueDate,
                    expiryDate,
                    issuedBy,
                    redress).observe(this){ resource ->
                when(resource.status){
                    // The progress dialog is shown while loading and hidden on either outcome; on
                    // error the form keeps its edits and changed stays true.
                    Status.LOADING -> viewDialog?.showDialog(this)
                    Status.ERROR -> viewDialog?.hideDialog()
                    Status.SUCCESS -> {
                        viewDialog?.hideDialog()
                        // Takes the passport at the same index from the returned profile and
                        // refills the form, which also replaces the original* values.
                        passport = resource.data?.passports?.passport?.get(which)
                        updateUI(passport)
                        // Set after updateUI because refilling the fields fires the watchers and
                        // changeMade; this assignment and the button lines below have the final
                        // say.
                        changed = false
                        binding.updateBtn.visibility = View.INVISIBLE
                        binding.updateBtn.isEnabled = false
                    }
                    else -> {}
                }
            }

        }


        // Runs before the remaining watchers are attached, so filling those fields does not call
        // changeMade; only the first-name watcher registered earlier fires here.
        updateUI(passport)



        binding.firstNameMet.cvBinding.editText.addTextChangedListener(object :
                TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {

                changeMade()

            }

        })

        binding.middleNameMet.cvBinding.editText.addTextChangedListener(object :
                TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {

                changeMade()

            }

        })

        binding.lastNameMet.cvBinding.editText.addTextChangedListener(object :
                TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {

                changeMade()

            }

        })

        binding.passportNumber.cvBinding.editText.addTextChangedListener(object :
                TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {

                changeMade()

            }

        })

        binding.redressMet.cvBinding.editText.addTextChangedListener(object :
                TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {

                changeMade()

            }

        })

        // The date and gender widgets report edits through componentChanged rather than through
        // TextWatchers.
        binding.birthdateMet.setComponentChangedListener(this)
        binding.genderMet.setComponentChangedListener(this)
        binding.issueDateMet.setComponentChangedListener(this)
        binding.expiryDateMet.setComponentChangedListener(this)

        // Hidden after the initial fill so the form starts without an update button, whatever
        // changeMade computed while updateUI set the first name.
        binding.updateBtn.isEnabled = false
        binding.updateBtn.visibility = View.INVISIBLE

    }

    /**
     * Sets changed to true as soon as any one field differs from its original, checking text
     * fields, then gender, the country pickers and the dates, and sets it to false otherwise; it
     * then syncs the button. Gender counts only when a non-zero position is chosen, and a country
     * picker showing the Select placeholder never counts as a change.
     */
    fun changeMade() {
        if (binding.firstNameMet.cvBinding.editText.text.toString() != originalFirstName) {
            changed = true
        } else if (binding.lastNameMet.cvBinding.editText.text.toString() != originalLastName) {
            changed = true
        } else if (binding.middleNameMet.cvBinding.editText.text.toString() != originalMiddleName) {
            changed = true
        } else if (binding.passportNumber.cvBinding.editText.text.toString() != originalPassportNumber) {
            changed = true
        } else if (binding.redressMet.cvBinding.editText.text.toString() != originalRedressNumber) {
            changed = true
        } else if (binding.genderMet.selectedPosition > 0 && genderSureware[binding.genderMet.selectedPosition] != originalGender) {
            changed = true
        } else if (binding.nationalityMet.cvBinding.btnValue.text.toString() != originalNationality && binding.nationalityMet.cvBinding.btnValue.text.toString() != wordSelect) {
            changed = true
        } else if (binding.issuingAuthorityMet.cvBinding.btnValue.text.toString() != originalIssuingAuthority && binding.issuingAuthorityMet.cvBinding.btnValue.text.toString() != wordSelect) {
            changed = true }
        else if (originalIssuedDate?.year != binding.issueDateMet.selectedDate?.year) {
            changed = true
        } else if (originalIssuedDate?.monthOfYear != binding.issueDateMet.selectedDate?.monthOfYear) {
            changed = true
        } else if (originalIssuedDate?.dayOfMonth() != binding.issueDateMet.selectedDate?.dayOfMonth()) {
            changed = true
        }
        else if (originalExpiryDate?.year != binding.expiryDateMet.selectedDate?.year) {
            changed = true
        } else if (originalExpiryDate?.monthOfYear != binding.expiryDateMet.selectedDate?.monthOfYear) {
            changed = true
        } else if (originalExpiryDate?.dayOfMonth() != binding.expiryDateMet.selectedDate?.dayOfMonth()) {
            changed = true
        }
        else if (originalBirthDate?.year != binding.birthdateMet.selectedDate?.year) {
            changed = true
        } else if (originalBirthDate?.monthOfYear != binding.birthdateMet.selectedDate?.monthOfYear) {
            changed = true
        } else if (originalBirthDate?.dayOfMonth() != binding.birthdateMet.selectedDate?.dayOfMonth()) {
            changed = true
        }
        else {
            changed = false
        }
        setUpdateButton()
    }
    /**
     * Keeps the button's enabled state and visibility in step with changed.
     */
    private fun setUpdateButton() {
        if (changed) {
            binding.updateBtn.isEnabled = true
            binding.updateBtn.visibility = View.VISIBLE
        } else {
            binding.updateBtn.isEnabled = false
            binding.updateBtn.visibility = View.INVISIBLE
        }
    }

    /**
     * Fills the text fields first and then stores originals, but only for a non-null passport; a
     * null passport clears the text fields and leaves the earlier originals in place. Because
     * setText fires any attached watchers, changeMade can run against the earlier originals, so
     * callers reset the button afterwards.
     */
    fun updateUI(passport :Passport?){
        binding.firstNameMet.cvBinding.editText.setText(passport?.firstName ?: "")
        binding.middleNameMet.cvBinding.editText.setText(passport?.middleName ?: "")
        binding.lastNameMet.cvBinding.editText.setText(passport?.lastName ?: "")
        binding.passportNumber.cvBinding.editText.setText(passport?.ID ?: "")
        binding.redressMet.cvBinding.editText.setText(passport?.redress ?: "")

        if (passport != null) {
            originalFirstName = passport.firstName
            originalMiddleName = passport.middleName
            originalLastName = passport.lastName
            originalPassportNumber = passport.ID
            originalRedressNumber = passport.redress
            originalGender = passport.gender
            originalIssuingAuthority = passport.issuedBy
            originalNationality = passport.nationality
        }

        // indexOf returns -1 for a gender not in genderSureware or a null passport, and the widget
        // then keeps its current position; "Female" gives 2.
        val gIndex = genderSureware.indexOf(passport?.gender)
        if (gIndex > -1) {
            binding.genderMet.selectedPosition = gIndex
        }

        val issuedBy = passport?.issuedBy ?: ""
        // An empty or missing code shows the Select placeholder, which the update handler turns
        // back into an empty string.
        binding.issuingAuthorityMet.value = if (issuedBy.isEmpty()) wordSelect else issuedBy
        val nationality = passport?.nationality ?: ""
        binding.nationalityMet.value = if (nationality.isEmpty()) wordSelect else nationality
        // Dates arrive as MM/dd/yyyy; a string that fails to parse is skipped without notice,
        // leaving both the widget and the original date unchanged, and the two blocks below follow
        // the same rule.
        passport?.birthDate?.let { b ->
            if (b.isNotEmpty()) {
                try {
                    binding.birthdateMet.selectedDate = DateTime.parse(b, DateTimeFormat.forPattern("MM/dd/yyyy"))
                    originalBirthDate = DateTime.parse(b, DateTimeFormat.forPattern("MM/dd/yyyy"))
                }catch (e :Exception){}

            }
        }
        passport?.issueDate?.let { b ->
            if (b.isNotEmpty()) {
                try {
                    binding.issueDateMet.selectedDate = DateTime.parse(b, DateTimeFormat.forPattern("MM/dd/yyyy"))
                    originalIssuedDate = DateTime.parse(b, DateTimeFormat.forPattern("MM/dd/yyyy"))
                }catch (e :Exception){}

            }
        }
        passport?.expirationDate?.let { b ->
            if (b.isNotEmpty()) {
                try {
                    binding.expiryDateMet.selectedDate = DateTime.parse(b, DateTimeFormat.forPattern("MM/dd/yyyy"))
                    originalExpiryDate = DateTime.parse(b, DateTimeFormat.forPattern("MM/dd/yyyy"))
                }catch (e :Exception){}
            }
        }

    }

    /**
     * Any widget change, whatever the component or value, triggers a full recomparison.
     */
    override fun componentChanged(component: Any?, value: String?) {
        changeMade()
    }
}

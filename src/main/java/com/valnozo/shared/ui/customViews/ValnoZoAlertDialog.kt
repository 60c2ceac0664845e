/*
 * Builds the app's custom-styled dialogs, one function per kind of dialog. Each call inflates a
 * view-binding layout and colors it from the activity theme. It fills in the text, wires clicks to
 * a listener interface, and creates an AlertDialog with a transparent window background, returning
 * it unshown so the caller decides when to call show(). Most functions keep the dialog in a
 * nullable local that the click lambdas capture and that is assigned only after create(). The
 * two-factor pair shares state through SignInActivity: tfaAlert1 records the chosen method,
 * tfaAlert2 reads it back and stores the entered code, so tfaAlert1 must run first. The sureware
 * editors write the user's input into the entity they were given and hand that same object to the
 * listener.
 */
package com.valnozo.shared.ui.customViews

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ArrayAdapter

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.valnozo.shared.R
import com.valnozo.shared.databinding.CustomviewValnozoAlertdialogBinding
import com.valnozo.shared.databinding.CustomviewValnozoAlertdialogCurrencyListBinding
import com.valnozo.shared.databinding.CustomviewValnozoAlertdialogDontshowagainBinding
import com.valnozo.shared.databinding.CustomviewValnozoAlertdialogGetDirectionsBinding
import com.valnozo.shared.databinding.CustomviewValnozoAlertdialogInputPlusOneActionBinding
import com.valnozo.shared.databinding.CustomviewValnozoAlertdialogListPlusOneActionBinding
import com.valnozo.shared.databinding.CustomviewValnozoAlertdialogNoMessageBinding
import com.valnozo.shared.databinding.CustomviewValnozoAlertdialogOneActionBinding
import com.valnozo.shared.databinding.CustomviewValnozoAlertdialogPoiDetailsBinding
import com.valnozo.shared.databinding.CustomviewValnozoAlertdialogSurewareAddressBinding
import com.valnozo.shared.databinding.CustomviewValnozoAlertdialogSurewareCardDetailsBinding
import com.valnozo.shared.databinding.CustomviewValnozoAlertdialogSurewareGenericTypeValueBinding
import com.valnozo.shared.databinding.CustomviewValnozoTfa1dialogBinding
import com.valnozo.shared.databinding.CustomviewValnozoTfa2dialogBinding
import com.valnozo.shared.entities.ManticAlertDialog
import com.valnozo.shared.entities.api.Currency
import com.valnozo.shared.entities.api.GooglePOIResult
import com.valnozo.shared.entities.api.SignInData
import com.valnozo.shared.entities.api.sureware.Address
import com.valnozo.shared.entities.api.sureware.Card
import com.valnozo.shared.entities.api.sureware.EmailAddress
import com.valnozo.shared.entities.api.sureware.Membership
import com.valnozo.shared.entities.api.sureware.Phone
import com.valnozo.shared.interfaces.AlertDialogActionCancelClickListener
import com.valnozo.shared.interfaces.AlertDialogActionClickListener
import com.valnozo.shared.interfaces.AlertDialogActionDontShowClickListener
import com.valnozo.shared.interfaces.AlertDialogActionsClickListener
import com.valnozo.shared.interfaces.AlertDialogItemsActionCancelClickListener
import com.valnozo.shared.interfaces.CurrencySelectorClickListener
import com.valnozo.shared.interfaces.EmailUpdateClickListener
import com.valnozo.shared.interfaces.GetDirectionsClickListener
import com.valnozo.shared.interfaces.HomeAirportClickListener
import com.valnozo.shared.interfaces.MembershipUpdateClickListener
import com.valnozo.shared.interfaces.POIDetailsClickListener
import com.valnozo.shared.interfaces.PhoneUpdateClickListener
import com.valnozo.shared.interfaces.SimpleListClickListener
import com.valnozo.shared.ui.authentication.SignInActivity
import com.valnozo.shared.ui.more.recyclerviewadapters.AddressesRecyclerViewAdapter
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterCurrencyList
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterParkingReminders
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterSimpleStringList
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.ValnoZoAirportNames
import com.valnozo.shared.utils.ValnoZoAirports
import com.valnozo.shared.utils.ValnoZoConstants

import java.util.Locale

import kotlin.math.roundToInt

/**
 * Holds no fields, so every function builds a fresh binding and dialog per call and no two dialogs
 * share state except through the activity or the objects passed in.
 */
object ValnoZoAlertDialog {
    /**
     * Bottom-anchored alert with a positive and a negative button. The action button and the icon
     * both call onActionClicked, and cancel calls onNegativeActionClicked, each after dismissing.
     * isError only changes the icon tint to statusBad; the drawable stays bubble_left here, unlike
     * alertWithAction, which swaps it.
     */
    fun alertWithTwoActions(
        activity: Activity,
        title: String,
        message: String,
        action: String,
        negativeAction: String,
        isError: Boolean = false,
        listener: AlertDialogActionsClickListener?
    ): AlertDialog {
        // Null while the listeners are being wired and assigned at create() below. The lambdas
        // capture the variable, not its current value, so by the time anyone can tap a button it
        // holds the created dialog and dismiss() reaches it.
        var alertDialog: androidx.appcompat.app.AlertDialog? = null
        val builder = AlertDialog.Builder(activity)
        val binding = CustomviewValnozoAlertdialogOneActionBinding.inflate(LayoutInflater.from(activity))
        val view = binding.root
        // Colors are resolved once against the activity theme when the dialog is built, so a later
        // theme change does not recolor an already created dialog.
        binding.card1.setBackgroundColor(activity.resources.getColor(R.color.boxBackgroundColor, activity.theme))
        binding.alertTitle.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
        binding.alertActionButton.setTextColor(activity.resources.getColor(R.color.actionColorForAlerts, activity.theme))
        binding.alertCancelButton.setTextColor(activity.resources.getColor(R.color.actionColorForAlerts, activity.theme))
        binding.alertIcon.setImageResource(R.drawable.bubble_left)
        if(!isError) {
            // SRC_ATOP tints only the drawable's non-transparent pixels, so the bubble keeps its
            // shape and takes the alert color.
            binding.alertIcon.setColorFilter(activity.resources.getColor(R.color.actionColorForAlerts, activity.theme), PorterDuff.Mode.SRC_ATOP)
        }else{
            binding.alertIcon.setColorFilter(activity.resources.getColor(R.color.statusBad, activity.theme), PorterDuff.Mode.SRC_ATOP)
        }
        binding.alertMessage.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
        binding.alertTitle.text = title
        binding.alertMessage.text = message
        binding.alertActionButton.text = action
        binding.alertCancelButton.text = negativeAction
        binding.alertCancelButton.setOnClickListener {
            alertDialog?.dismiss()
            listener?.onNegativeActionClicked()
        }
        binding.alertActionButton.setOnClickListener {
            alertDialog?.dismiss()
            listener?.onActionClicked()
        }
        // The icon acts as a second positive button, with the same dismiss-then-callback order as
        // the action button.
        binding.alertIcon.setOnClickListener{
            alertDialog?.dismiss()
            listener?.onActionClicked()
        }
        builder.setView(view)
        alertDialog = builder.create()
        // Back or an outside tap dismisses the dialog without calling either listener method,
        // since no cancel or dismiss listener is attached here.
        alertDialog.setCancelable(true)
        // The transparent window background lets the card's own background and shape show instead
        // of the default dialog frame.
        alertDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        // Changing the attributes object before show() makes the dialog sit against the bottom
        // edge once it is shown.
        alertDialog.window?.attributes?.gravity = Gravity.BOTTOM
        return alertDialog
    }


    /**
     * Same structure as alertWithTwoActions on a layout without a message view. The one behavioral
     * difference is the icon: here it only dismisses and reports nothing to the listener.
     */
    fun alertWithNoMessage(
        activity: Activity,
        title: String,
        action: String,
        negativeAction: String,
        isError: Boolean = false,
        listener: AlertDialogActionsClickListener?
    ): AlertDialog {
        var alertDialog: androidx.appcompat.app.AlertDialog? = null
        val builder = AlertDialog.Builder(activity)
        val binding =
            CustomviewValnozoAlertdialogNoMessageBinding.inflate(LayoutInflater.from(activity))
        val view = binding.root
        binding.card1.setBackgroundColor(
            activity.resources.getColor(
                R.color.boxBackgroundColor,
                activity.theme
            )
        )
        binding.alertTitle.setTextColor(
            activity.resources.getColor(
                R.color.mainTextColor,
                activity.theme
            )
        )
        binding.alertActionButton.setTextColor(
            activity.resources.getColor(
                R.color.actionColorForAlerts,
                activity.theme
            )
        )
        binding.alertCancelButton.setTextColor(
            activity.resources.getColor(
                R.color.actionColorForAlerts,
                activity.theme
            )
        )
        binding.alertIcon.setImageResource(R.drawable.bubble_left)
        if (!isError) {
            binding.alertIcon.setColorFilter(
                activity.resources.getColor(
                    R.color.actionColorForAlerts,
                    activity.theme
                ), PorterDuff.Mode.SRC_ATOP
            )
        } else {
            binding.alertIcon.setColorFilter(
                activity.resources.getColor(
                    R.color.statusBad,
                    activity.theme
                ), PorterDuff.Mode.SRC_ATOP
            )
        }
        // There is no message parameter; only the title and the two button labels are filled.
        binding.alertTitle.text = title
        binding.alertActionButton.text = action
        binding.alertCancelButton.text = negativeAction
        binding.alertCancelButton.setOnClickListener {
            alertDialog?.dismiss()
            listener?.onNegativeActionClicked()
        }
        binding.alertActionButton.setOnClickListener {
            alertDialog?.dismiss()
            listener?.onActionClicked()
        }
        // Unlike the two buttons, this tap gives the listener no callback, so a caller waiting for
        // either answer hears nothing when the icon is used.
        binding.alertIcon.setOnClickListener{
            alertDialog?.dismiss()
        }
        builder.setView(view)
        alertDialog = builder.create()
        alertDialog.setCancelable(true)
        alertDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        alertDialog.window?.attributes?.gravity = Gravity.BOTTOM
        return alertDialog
    }


    /**
     * Dialog with up to two text fields and one action. The builder gets Theme_AppCompat
     * explicitly, whereas the other builders here take the activity's theme. Neither button
     * dismisses the dialog, so whether it closes is left to the listener. The action passes both
     * fields' current texts.
     */
    fun alertWithInputsAndAction(
        activity: Activity,
        title: String,
        input1Text: String = "",
        input1Hint: String,
        input2Text: String = "",
        input2Hint: String,
        action: String,
        listener: AlertDialogActionCancelClickListener?
    ): AlertDialog {
        // The explicit style means this dialog's default widgets are themed by Theme_AppCompat
        // rather than by the calling activity's theme.
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(activity, R.style.Theme_AppCompat)
        val binding =
            CustomviewValnozoAlertdialogInputPlusOneActionBinding.inflate(LayoutInflater.from(activity))
        val view = binding.root
        binding.card1.setBackgroundColor(
            activity.resources.getColor(
                R.color.boxBackgroundColor,
                activity.theme
            )
        )
        // The single-argument setColorFilter applies SRC_ATOP by default, matching the explicit
        // mode used elsewhere.
        binding.alertIcon.setColorFilter(
            activity.resources.getColor(
                R.color.actionColorForAlerts,
                activity.theme
            )
        )
        binding.alertTitle.setText(title)
        binding.alertTitle.setTextColor(
            activity.resources.getColor(
                R.color.mainTextColor,
                activity.theme
            )
        )
        binding.textInputLayout.setHint(input1Hint)
        // input1Text defaults to empty, so the first field starts blank unless a prefill is
        // passed.
        binding.editText.setText(input1Text)
        binding.textInputLayout2.setHint(input2Hint)
        binding.editText2.setText(input2Text)
        // Hidden only when both values are blank. For example, input2Text "" with input2Hint
        // "Note" keeps it visible, while "" and " " hide it. A hidden field still reports its
        // text, which is input2Text, as the second argument of onActionClicked.
        if(input2Text.isBlank() && input2Hint.isBlank()){
            binding.editText2.visibility = GONE
        }
        binding.alertActionButton.setText(action)
        // No dismiss here; the caller's listener decides what cancel means.
        binding.alertCancelButton.setOnClickListener {
            if (listener != null) {
                listener.onCancelClicked()
            }
        }
        // Texts are read at tap time, so they reflect whatever the user typed, not the prefill.
        binding.alertActionButton.setOnClickListener {
            if (listener != null) {
                listener.onActionClicked(
                    binding.editText.text.toString(),
                    binding.editText2.text.toString()
                )
            }
        }
        binding.alertActionButton.setTextColor(
            activity.resources.getColor(
                R.color.actionColorForAlerts,
                activity.theme
            )
        )
        binding.alertCancelButton.setTextColor(
            activity.resources.getColor(
                R.color.actionColorForAlerts,
                activity.theme
            )
        )
        builder.setView(view)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }


    /**
     * List dialog with a title, message, cancel button and an optional action button. The item
     * list and the optional per-item click flags go straight to the adapter. Taps on items reach
     * the listener through the AlertListActionListener wrapper, which also receives a null
     * listener when none is given. As in alertWithInputsAndAction, the buttons leave dismissal to
     * the listener.
     */
    fun alertListAndAction(
        activity: Activity,
        title: String,
        message: String,
        items: ArrayList<String>,
        itemClickEnabled: ArrayList<Boolean>? = null,
        action: String?,
        listener: AlertDialogItemsActionCancelClickListener?
    ): AlertDialog {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(activity)
        val binding =
            CustomviewValnozoAlertdialogListPlusOneActionBinding.inflate(LayoutInflater.from(activity))
        val view = binding.root
        binding.card.setBackgroundColor(
            activity.resources.getColor(
                R.color.boxBackgroundColor,
                activity.theme
            )
        )
        binding.alertTitle.setTextColor(
            activity.resources.getColor(
                R.color.mainTextColor,
                activity.theme
            )
        )
        binding.alertMessage.setTextColor(
            activity.resources.getColor(
                R.color.mainTextColor,
                activity.theme
            )
        )
        binding.alertCancelButton.setTextColor(
            activity.resources.getColor(
                R.color.actionColorForAlerts,
                activity.theme
            )
        )
        binding.alertActionButton.setTextColor(
            activity.resources.getColor(
                R.color.actionColorForAlerts,
                activity.theme
            )
        )
        // itemClickEnabled defaults to null and is passed through unchanged, and the adapter's
        // last argument is always null from this function.
        val adapter =
            RecyclerViewAdapterParkingReminders(items,itemClickEnabled, activity, AlertListActionListener(listener), null)
        binding.recyclerview.adapter = adapter
        binding.recyclerview.layoutManager = LinearLayoutManager(activity)
        binding.alertTitle.text = title
        binding.alertMessage.text = message
        // A null action hides the action button entirely, leaving cancel as the only button; any
        // non-null string, even empty, shows it.
        if (action != null) {
            binding.alertActionButton.visibility = VISIBLE
            binding.alertActionButton.setText(action)
        } else {
            binding.alertActionButton.visibility = GONE
        }
        binding.alertCancelButton.setOnClickListener {
            if (listener != null) {
                listener.onCancelClicked()
            }
        }
        // Reports only that the action was tapped; item choices arrive separately through the
        // adapter wrapper.
        binding.alertActionButton.setOnClickListener {
            if (listener != null) {
                listener.onActionClicked()
            }
        }
        builder.setView(view)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    /**
     * Currency picker with a list and a cancel button only. A selected row reaches the listener
     * through the CurrencyListListener wrapper around the adapter. Cancel calls onCancelClicked
     * without dismissing, so closing is up to the listener.
     */
    fun alertCurrencyList(
        activity: Activity,
        items: ArrayList<Currency>,
        listener: CurrencySelectorClickListener?
    ): AlertDialog {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(activity)
        val binding =
            CustomviewValnozoAlertdialogCurrencyListBinding.inflate(LayoutInflater.from(activity))
        val view = binding.root
        binding.card1.setBackgroundColor(
            activity.resources.getColor(
                R.color.boxBackgroundColor,
                activity.theme
            )
        )
        binding.alertTitle.setTextColor(
            activity.resources.getColor(
                R.color.mainTextColor,
                activity.theme
            )
        )
        binding.alertCancelButton.setTextColor(
            activity.resources.getColor(
                R.color.actionColorForAlerts,
                activity.theme
            )
        )
        val adapter =
            RecyclerViewAdapterCurrencyList(items, activity, CurrencyListListener(listener))
        binding.recyclerview.adapter = adapter
        // A vertical LinearLayoutManager is required; without a layout manager a RecyclerView lays
        // out no rows.
        binding.recyclerview.layoutManager = LinearLayoutManager(activity)
        binding.alertCancelButton.setOnClickListener {
            if (listener != null) {
                listener.onCancelClicked()
            }
        }
        builder.setView(view)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    /**
     * Asks where to start directions from: the current location or a typed address. With
     * showCurrentLocation false, only the address route remains. The two direction buttons report
     * to the listener without dismissing, while the cancel button dismisses without reporting.
     */
    fun alertGetDirections(
        activity: Activity,
        showCurrentLocation: Boolean,
        listener: GetDirectionsClickListener?
    ): AlertDialog {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(activity)
        val binding =
            CustomviewValnozoAlertdialogGetDirectionsBinding.inflate(LayoutInflater.from(activity))
        val view = binding.root
        binding.card2.setBackgroundColor(
            activity.resources.getColor(
                R.color.boxBackgroundColor,
                activity.theme
            )
        )
        binding.alertTitle.setTextColor(
            activity.resources.getColor(
                R.color.mainTextColor,
                activity.theme
            )
        )
        binding.ic1.setColorFilter(
            activity.resources.getColor(
                R.color.actionColorForAlerts,
                activity.theme
            )
        )
        binding.t1.setTextColor(
            activity.resources.getColor(
                R.color.actionColorForAlerts,
                activity.theme
            )
        )
        binding.ic2.setColorFilter(
            activity.resources.getColor(
                R.color.actionColorForAlerts,
                activity.theme
            )
        )
        binding.t2.setTextColor(
            activity.resources.getColor(
                R.color.actionColorForAlerts,
                activity.theme
            )
        )
        binding.orFromAddress.setTextColor(
            activity.resources.getColor(
                R.color.mainTextColor,
                activity.theme
            )
        )
        binding.getdirectionsCancelButton.setTextColor(
            activity.resources.getColor(
                R.color.actionColorForAlerts,
                activity.theme
            )
        )
        // The address field is a custom view reached through its own binding, cvBinding, for both
        // its outline color and its text.
        binding.addressMet.setHint(
            activity.getString(
                R.string.itinerary_label_Address
            )
        )
        binding.addressMet.setName(true)
        // Colors the address field's outline with the main text color so it matches the dialog's
        // text instead of the custom view's default stroke.
        binding.addressMet.cvBinding.shapeContainer.setStrokeColor(activity.getResources().getColor(R.color.mainTextColor, activity.getTheme()));
        // When current location is not offered, the title and the current-location button are
        // hidden and the label above the address field is reworded, so the dialog reads as an
        // address prompt alone.
        if(!showCurrentLocation){
            binding.alertTitle.visibility = GONE
            binding.getDirectionsCurrentBtn.visibility = GONE
            binding.orFromAddress.setText(activity.getString(R.string.alert_directions_input_address))
        }
        binding.getDirectionsCurrentBtn.setOnClickListener {
            if (listener != null) {
                listener.onCurrentLocationClicked()
            }
        }
        // Passes the raw text of the address field, which may be empty; nothing here checks it
        // before calling onCustomAddressClicked.
        binding.getDirectionsAddressBtn.setOnClickListener {
            if (listener != null) {
                listener.onCustomAddressClicked(binding.addressMet.cvBinding.editText.text.toString())
            }
        }
        builder.setView(view)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Wired after create() because it needs the dialog value. Cancel is the only control in
        // this dialog that dismisses it.
        binding.getdirectionsCancelButton.setOnClickListener{
            DebugUtils.print("zebra", "close dialog")
            dialog.dismiss()
        }
        return dialog
    }

    /**
     * Bottom-anchored card for one place: its name, a star rating image and two actions. Both
     * actions pass the same poi object back to the listener and leave the dialog open. With the
     * default null listener, taps do nothing but the card still shows.
     */
    fun poiDetailsAlert(activity: Activity, poi: GooglePOIResult, listener: POIDetailsClickListener? = null) : AlertDialog{
        val builder = AlertDialog.Builder(activity)
        val binding = CustomviewValnozoAlertdialogPoiDetailsBinding.inflate(LayoutInflater.from(activity))
        val view = binding.root

        binding.card3.setBackgroundColor(activity.resources.getColor(R.color.boxBackgroundColor, activity.theme))
        binding.poiName.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
        binding.poiRating.setColorFilter(activity.resources.getColor(R.color.nonClickableIconTint, activity.theme))
        binding.icDetails.setColorFilter(activity.resources.getColor(R.color.actionColorForAlerts, activity.theme))
        binding.tDetails.setTextColor(activity.resources.getColor(R.color.actionColorForAlerts, activity.theme))
        binding.icMap.setColorFilter(activity.resources.getColor(R.color.actionColorForAlerts, activity.theme))
        binding.tMap.setTextColor(activity.resources.getColor(R.color.actionColorForAlerts, activity.theme))


        binding.poiName.text = poi.name
        binding.poiRating.visibility = VISIBLE
        // roundToInt rounds ties toward positive infinity, so 3.5 gives 4 and 4.4 gives 4, picking
        // rating_4. Values such as 0.3, which gives 0, or 5.6, which gives 6, fall to the else
        // branch.
        when(poi.rating.roundToInt()){
            1 -> binding.poiRating.setImageResource(R.drawable.rating_1)
            2 -> binding.poiRating.setImageResource(R.drawable.rating_2)
            3 -> binding.poiRating.setImageResource(R.drawable.rating_3)
            4 -> binding.poiRating.setImageResource(R.drawable.rating_4)
            5 -> binding.poiRating.setImageResource(R.drawable.rating_5)
            else -> {binding.poiRating.visibility = View.INVISIBLE}
        }
        binding.infoContainer.setOnClickListener {
            listener?.onDetailsClicked(poi)
        }
        binding.directionsContainer.setOnClickListener {
            listener?.onDirectionsClicked(poi)
        }

        builder.setView(view)
        val dialog = builder.create()
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent);
        dialog.window?.attributes?.gravity = Gravity.BOTTOM
        return dialog
    }

    /**
     * Bottom-anchored list of the given addresses with an add button. Row taps reach the listener
     * through the AddressListListener wrapper around the adapter, while the add button calls
     * onItemClicked directly.
     */
    fun surewareAddressDetailsAlert(activity: Activity, addresses: ArrayList<Address>, listener: SimpleListClickListener? = null) : AlertDialog{
        val builder = AlertDialog.Builder(activity)

        val binding = CustomviewValnozoAlertdialogSurewareAddressBinding.inflate(LayoutInflater.from(activity))
        val view = binding.root
        binding.surewareAddressesList.adapter = AddressesRecyclerViewAdapter(addresses, activity, AddressListListener(listener))
        binding.surewareAddressesList.layoutManager = LinearLayoutManager(activity)
        // -1 is the index reported for the add button, so the listener tells "add new" apart from
        // a row by this value.
        binding.addAddressBtn.setOnClickListener {
            listener?.onItemClicked(-1)
        }
        binding.card3.setBackgroundColor(activity.resources.getColor(R.color.boxBackgroundColor, activity.theme))

        builder.setView(view)
        val dialog = builder.create()
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent);
        dialog.window?.attributes?.gravity = Gravity.BOTTOM
        return dialog
    }

    /**
     * Create-or-edit form for one email entry. An empty email.updated means creation: the type
     * picker shows, the title and button say create, and a type must be chosen. Otherwise the
     * picker is hidden and only the address text changes. On submit the entered text is written
     * into the passed email object and the same object goes to onEmailUpdated.
     */
    fun surewareEmailDetailsAlert(activity: Activity, email: EmailAddress, availableTypes: HashMap<String, String>, listener: EmailUpdateClickListener? = null) : AlertDialog {
        var alertDialog: androidx.appcompat.app.AlertDialog? = null
        val builder = AlertDialog.Builder(activity)

        val binding = CustomviewValnozoAlertdialogSurewareGenericTypeValueBinding.inflate(LayoutInflater.from(activity))
        val view = binding.root

        // The close button dismisses without calling the listener, but earlier submits may already
        // have changed email.
        binding.xButton.setOnClickListener {
            alertDialog?.dismiss()
        }
        // type1 is the row holding the type picker; it only appears while creating.
        binding.type1.visibility = if (email.updated == "") VISIBLE else GONE
        // Edit-mode title example: type "Work" gives "Work" followed by the email-address label,
        // while "Home Email" already contains "mail", ignoring case, and is used as is.
        binding.titleTv.text = if(email.updated == "")  activity.getString(R.string.sw_email_address_creation)  else  if(email.type.lowercase(Locale.getDefault()).contains("mail"))  email.type  else  "${email.type} ${activity.getString(R.string.label_Email_address)}"
        binding.updateBtn.text = if(email.updated == "")  activity.getString(R.string.word_create)  else  activity.getString(R.string.button_Update)
        binding.typeTv.text = activity.getString(R.string.sw_email_type)
        binding.valueTextInputLayout.setHint(activity.getString(R.string.label_Email_address))
        binding.type2.visibility = GONE
        // Index 0 is the please-select placeholder. The remaining labels follow the HashMap's
        // iteration order, so their order in the spinner is not sorted or stable across map
        // contents.
        val items = arrayListOf(activity.getString(R.string.label_please_select))
        items.addAll(availableTypes.values)
        val typeAdapter = ArrayAdapter(activity, R.layout.customview_valnozo_spinner_item, items)

        binding.typesSpinner.adapter = typeAdapter
        // trimEnd lets a stored type with trailing spaces match its label, e.g. "Work  " matches
        // "Work". Without a match, the index is -1 and the placeholder at 0 is selected.
        val index = items.indexOf(email.type.trimEnd())
        binding.typesSpinner.setSelection(if (index == -1) 0 else index)

        // The no-data placeholder string is shown as an empty field so it is not submitted as an
        // address.
        binding.valueEt.setText(if(email.emailAddressText ==  activity.getString(R.string.sw_no_data))  ""  else  email.emailAddressText)

        binding.updateBtn.setOnClickListener {
            // Written before the type check, so a create that returns early still leaves the new
            // text on the email object.
            email.emailAddressText = binding.valueEt.text.toString()
            // Only creation sets typeID; in edit mode the picker is hidden and the entry keeps the
            // type it had.
            if (email.updated == ""){
                // The spinner's label is mapped back to its key by value. When nothing matches, as
                // with the leading placeholder, the dialog stays open and the listener is not
                // called. If two keys share a label, the first in the HashMap's iteration order
                // wins.
                email.typeID = availableTypes.filter { it.value == binding.typesSpinner.selectedItem.toString() }.keys.firstOrNull() ?: return@setOnClickListener
            }
            // hide() rather than dismiss() keeps the dialog and its entered values, so the same
            // instance can be shown again.
            alertDialog?.hide()
            listener?.onEmailUpdated(email)
        }

        builder.setView(view)
        alertDialog = builder.create()
        alertDialog.setCancelable(true)
        alertDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        return alertDialog
    }


    /**
     * Phone counterpart of surewareEmailDetailsAlert with the same create-or-edit rule keyed on
     * phone.updated. It writes the number into the passed phone object and calls onPhoneUpdated
     * with it.
     */
    fun surewarePhoneDetailsAlert(activity: Activity, phone: Phone, availableTypes: HashMap<String, String>, listener: PhoneUpdateClickListener? = null) : AlertDialog {
        var alertDialog: androidx.appcompat.app.AlertDialog? = null
        val builder = AlertDialog.Builder(activity)

        val binding = CustomviewValnozoAlertdialogSurewareGenericTypeValueBinding.inflate(LayoutInflater.from(activity))
        val view = binding.root

        binding.xButton.setOnClickListener {
            alertDialog?.dismiss()
        }
        binding.type1.visibility = if (phone.updated == "") VISIBLE else GONE
        // Edit-mode title example: type "Mobile" gives "Mobile" followed by the telephone label,
        // while "Work phone" contains "phone" and is shown unchanged.
        binding.titleTv.text = if(phone.updated == "")  activity.getString(R.string.sw_phone_creation) else  if (phone.type.lowercase(Locale.getDefault()).contains("phone") )  phone.type  else  "${phone.type} ${activity.getString(R.string.subtitle_Telephone)}"
        binding.updateBtn.text = if(phone.updated == "")  activity.getString(R.string.word_create)  else  activity.getString(R.string.button_Update)
        binding.typeTv.text = activity.getString(R.string.sw_phone_number_type)
        binding.valueTextInputLayout.setHint(activity.getString(R.string.sw_phone_instructions))
        binding.type2.visibility = GONE
        val items = arrayListOf(activity.getString(R.string.label_please_select))
        // As with email, the labels after the placeholder come in the HashMap's iteration order.
        items.addAll(availableTypes.values)
        val typeAdapter = ArrayAdapter(activity, R.layout.customview_valnozo_spinner_item, items)

        binding.typesSpinner.adapter = typeAdapter
        val index = items.indexOf(phone.type.trimEnd())
        binding.typesSpinner.setSelection(if (index == -1) 0 else index)
        // The number is shown as stored, with no mapping of the no-data string as the email form
        // does.
        binding.valueEt.setText(phone.number)

        binding.updateBtn.setOnClickListener {
            // Copied into phone before the type check, so an early return still leaves the new
            // number on the object.
            phone.number = binding.valueEt.text.toString()
            if (phone.updated == ""){
                // Same reverse lookup as for email. A label that is not a value in
                // availableTypes keeps the dialog open.
                phone.typeID = availableTypes.filter { it.value == binding.typesSpinner.selectedItem.toString() }.keys.firstOrNull() ?: return@setOnClickListener
            }
            alertDialog?.hide()
            listener?.onPhoneUpdated(phone)
        }

        builder.setView(view)
        alertDialog = builder.create()
        alertDialog.setCancelable(true)
        alertDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        return alertDialog
    }


    /**
     * Create-or-edit form for a loyalty membership. Creation, when membership.updated is empty,
     * shows both the category picker and the vendor picker and needs a vendor and a non-blank
     * code. Editing only changes the membership code. On success the passed membership is updated
     * in place, the dialog is hidden, and onMembershipUpdated receives it.
     */
    fun surewareMembershipDetailsAlert(activity: Activity, membership: Membership,listener: MembershipUpdateClickListener? = null): AlertDialog {
        var alertDialog: androidx.appcompat.app.AlertDialog? = null
        val builder = AlertDialog.Builder(activity)

        val binding = CustomviewValnozoAlertdialogSurewareGenericTypeValueBinding.inflate(LayoutInflater.from(activity))
        val view = binding.root

        binding.xButton.setOnClickListener {
            alertDialog?.dismiss()
        }
        // For an existing membership, the title is the vendor name looked up by supplierCode in
        // the map for its type. A code missing from that map gives null and an empty title. An
        // unrecognized type shows the generic edit string, and a new membership shows the creation
        // string.
        binding.titleTv.text = if(membership.updated != "")  {if(membership.type == "Air") ValnoZoConstants.airCarriers[membership.supplierCode] else if (membership.type == "Hotel") ValnoZoConstants.hotelChains[membership.supplierCode] else if (membership.type == "Rail") ValnoZoConstants.otherVendors[membership.supplierCode] else if (membership.type == "Car Rental") ValnoZoConstants.carVendors[membership.supplierCode] else  activity.getString(R.string.sw_membership_edit)}    else  activity.getString(R.string.sw_membership_creation)
        binding.updateBtn.text = if(membership.updated == "")  activity.getString(R.string.word_create)  else  activity.getString(R.string.button_Update)
        binding.typeTv.text = activity.getString(R.string.sw_membership_type)
        binding.valueTextInputLayout.setHint(activity.getString(R.string.sw_membership_id))
        binding.valueEt.setText(membership.code)
        binding.type2Tv.text = activity.getString(R.string.sw_vendor_name)
        // Both picker rows appear only while creating; editing shows just the code field.
        binding.type2.visibility = if (membership.updated == "") VISIBLE else GONE
        binding.type1.visibility = if (membership.updated == "") VISIBLE else GONE
        // Set before the adapter and the initial setSelection, so the selection made below also
        // goes through this listener, which receives the binding and the membership.
        binding.typesSpinner.onItemSelectedListener = MembershipSpinnerListener(binding, activity, membership)
        // Five fixed labels; index 0 is the placeholder. The creation branch compares the chosen
        // label against these same string resources.
        val items = arrayOf(activity.getString(R.string.label_please_select), activity.getString(R.string.word_air), activity.getString(R.string.google_car_rental), activity.getString(R.string.expense_type_hotel),  activity.getString(R.string.sw_type_Other))
        val typeAdapter = ArrayAdapter(activity, R.layout.customview_valnozo_spinner_item, items)

        binding.typesSpinner.adapter = typeAdapter
        // membership.type is matched against the localized labels as stored. A type outside them
        // falls back to the placeholder at 0.
        val index = items.indexOf(membership.type)
        binding.typesSpinner.setSelection(if (index == -1) 0 else index)
        binding.valueEt.setText(membership.code)

        binding.updateBtn.setOnClickListener {
            val code = binding.valueEt.text.toString()
            if (membership.updated == ""){
                // With a blank code or no vendor item selected, nothing happens and the dialog
                // stays open.
                if (binding.typesSpinner.selectedItem != null && !code.isBlank()){
                    if (binding.types2Spinner.selectedItem != null){
                        val type = binding.typesSpinner.selectedItem?.toString() ?: membership.type
                        val name = binding.types2Spinner.selectedItem?.toString() ?: membership.supplierName
                        // Maps the chosen vendor name back to its code by scanning a copy of the
                        // category's vendor map for that value. A category label outside the four
                        // known ones gives an empty key.
                        val key = if (type == activity.getString(R.string.word_air)) HashMap(ValnoZoConstants.airCarriers).filter { it.value == name }.keys.first() else  if (type == activity.getString(R.string.expense_type_hotel)) HashMap(ValnoZoConstants.hotelChains).filter { it.value == name }.keys.first() else  if (type == activity.getString(R.string.sw_type_Other)) HashMap(ValnoZoConstants.otherVendors).filter { it.value == name }.keys.first() else if (type == activity.getString(R.string.google_car_rental)) HashMap(ValnoZoConstants.carVendors).filter { it.value == name }.keys.first() else ""
                        membership.type = type
                        // Trace: the air label gives "A", the hotel label gives "H", the
                        // car-rental label fails both earlier tests and the not-car-rental test
                        // and gives "C", and any other label, including Other, gives "O".
                        membership.typeID =   if (type == activity.getString(R.string.word_air)) "A" else  if (type == activity.getString(R.string.expense_type_hotel)) "H" else  if (type == activity.getString(R.string.word_rail) || type != activity.getString(R.string.google_car_rental)) "O" else "C"
                        membership.supplierCode = key
                        membership.code = code
                        // hide() keeps the instance, as in the email form.
                        alertDialog?.hide()
                        listener?.onMembershipUpdated(membership)
                    }
                }
            }else{
                // Editing changes only the code; type, typeID and supplier fields stay as they
                // were.
                membership.code = code
                alertDialog?.hide()
                listener?.onMembershipUpdated(membership)
            }
        }

        builder.setView(view)
        alertDialog = builder.create()
        alertDialog.setCancelable(true)
        alertDialog.window?.setBackgroundDrawableResource(R.color.transparent);
        return alertDialog
    }

    /**
     * Searchable list of airports built from two parallel arrays. The bottom buttons are hidden,
     * so the list and search field are the only controls. A tapped row reaches the listener
     * through AirportListListener, which also gets the working copy and a way to reach the dialog.
     */
    fun airportFinderAlert(activity: Activity, listener: HomeAirportClickListener? = null): AlertDialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        // Declared after the builder but still null until create(); the provider lambda below
        // reads it at call time.
        var alertDialog: androidx.appcompat.app.AlertDialog? = null
        val binding =  CustomviewValnozoAlertdialogListPlusOneActionBinding.inflate(LayoutInflater.from(activity))
        val view = binding.root
        binding.card.setBackgroundColor(activity.resources.getColor(R.color.boxBackgroundColor, activity.theme))
        binding.alertTitle.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
        binding.alertMessage.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
        binding.alertCancelButton.setTextColor(activity.resources.getColor(R.color.actionColorForAlerts, activity.theme))
        binding.alertActionButton.setTextColor(activity.resources.getColor(R.color.actionColorForAlerts, activity.theme))
        // With the buttons gone, only a listener action or back and outside taps close this
        // dialog.
        binding.bottomButtons.visibility = GONE

        val items = ArrayList<String>()
        // Pairs entries by index over the names array, so codes must have at least as many entries
        // as names. Each row reads like "XYZ - Name".
        for (i in ValnoZoAirportNames.names.indices) {
            items.add("${ValnoZoAirports.codes[i]} - ${ValnoZoAirportNames.names[i]}")
        }

        // Working copy of the entries shared by the click listener and the search filter
        val background = ArrayList(items)

        val adapter =
            RecyclerViewAdapterSimpleStringList(items, activity, AirportListListener(listener, background) { alertDialog })
        binding.recyclerview.adapter = adapter
        binding.recyclerview.layoutManager = LinearLayoutManager(activity)

        binding.searchEt.visibility = VISIBLE
        binding.alertTitle.text = activity.getText(R.string.alert_Airport_selection)
        binding.alertMessage.text = activity.getText(R.string.alert_airport_selection2)
        // The watcher gets the adapter's list, the working copy and the adapter itself, so typed
        // text can change what the list shows.
        binding.searchEt.addTextChangedListener(AirportSearchWatcher(items, background, adapter))

        builder.setView(view)
        alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return alertDialog
    }

    /**
     * Read-only view of one stored card: name, number, holder and expiry, with no buttons wired.
     * The builder's default cancelable behavior applies, so back or an outside tap closes it.
     */
    fun surewareCreditCardDetails(activity: Activity, card: Card) : AlertDialog{
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(activity)
        val binding =
            CustomviewValnozoAlertdialogSurewareCardDetailsBinding.inflate(LayoutInflater.from(activity))
        val view = binding.root
        binding.card3.setBackgroundColor(activity.resources.getColor(R.color.boxBackgroundColor, activity.theme))
        binding.alertTitle.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
        binding.cardNumberTv.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
        binding.cardholderNameTv.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
        binding.expirationDateTv.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
        binding.alertTitle.text = card.cardName
        binding.cardNumberTv.text = card.cardNumber
        binding.cardholderNameTv.text = card.cardHoldersName
        // Month and year are joined as stored, e.g. "07" and "29" give "07/29"; no padding or
        // reformatting is applied.
        binding.expirationDateTv.text = "${card.cardExpMonth}/${card.cardExpYear}"
        builder.setView(view)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }


    /**
     * Bottom-anchored alert with one positive action. The action button and icon dismiss and call
     * onActionClicked, while cancel only dismisses. isError swaps the icon to the exclamation
     * bubble tinted statusBad. Title, message and action may be null, which leaves those views
     * empty.
     */
    fun alertWithAction(
        activity: Activity,
        isError: Boolean = false,
        title: String?,
        message: String?,
        action: String?,
        listener: AlertDialogActionClickListener?
    ): AlertDialog {
        var alertDialog: androidx.appcompat.app.AlertDialog? = null
        val builder = AlertDialog.Builder(activity)
        val binding = CustomviewValnozoAlertdialogOneActionBinding.inflate(LayoutInflater.from(activity))
        val view = binding.root
        binding.card1.setBackgroundColor(activity.resources.getColor(R.color.boxBackgroundColor, activity.theme))
        binding.alertTitle.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
        binding.alertActionButton.setTextColor(activity.resources.getColor(R.color.actionColorForAlerts, activity.theme))
        binding.alertCancelButton.setTextColor(activity.resources.getColor(R.color.actionColorForAlerts, activity.theme))
        binding.alertMessage.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
        if(isError){
            binding.alertIcon.setImageResource(R.drawable.exclamation_mark_bubble)
            binding.alertIcon.setColorFilter(activity.resources.getColor(R.color.statusBad, activity.theme), PorterDuff.Mode.SRC_ATOP)
        }else{
            binding.alertIcon.setImageResource(R.drawable.bubble_left)
            binding.alertIcon.setColorFilter(activity.resources.getColor(R.color.actionColorForAlerts, activity.theme), PorterDuff.Mode.SRC_ATOP)
        }
        binding.alertTitle.text = title
        binding.alertMessage.text = message
        binding.alertActionButton.text = action
        // Cancel gives the listener no callback, so only a positive tap is reported.
        binding.alertCancelButton.setOnClickListener {
            alertDialog?.dismiss()
        }
        binding.alertActionButton.setOnClickListener {
            alertDialog?.dismiss()
            listener?.onActionClicked()
        }
        binding.alertIcon.setOnClickListener{
            alertDialog?.dismiss()
            listener?.onActionClicked()
        }
        builder.setView(view)
        alertDialog = builder.create()
        alertDialog.setCancelable(true)
        alertDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        alertDialog.window?.attributes?.gravity = Gravity.BOTTOM
        return alertDialog
    }

    /**
     * Same dialog and click behavior as alertWithAction, but the result is a ManticAlertDialog
     * wrapping the AlertDialog. The wrapper is also handed the title and message views.
     */
    fun manticAlertWithAction(
        activity: Activity,
        isError: Boolean = false,
        title: String?,
        message: String?,
        action: String?,
        listener: AlertDialogActionClickListener?
    ): ManticAlertDialog {
        var alertDialog: androidx.appcompat.app.AlertDialog? = null
        val builder = AlertDialog.Builder(activity)
        val binding = CustomviewValnozoAlertdialogOneActionBinding.inflate(LayoutInflater.from(activity))
        val view = binding.root
        binding.card1.setBackgroundColor(activity.resources.getColor(R.color.boxBackgroundColor, activity.theme))
        binding.alertTitle.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
        binding.alertActionButton.setTextColor(activity.resources.getColor(R.color.actionColorForAlerts, activity.theme))
        binding.alertCancelButton.setTextColor(activity.resources.getColor(R.color.actionColorForAlerts, activity.theme))
        binding.alertMessage.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
        if(isError){
            binding.alertIcon.setImageResource(R.drawable.exclamation_mark_bubble)
            binding.alertIcon.setColorFilter(activity.resources.getColor(R.color.statusBad, activity.theme), PorterDuff.Mode.SRC_ATOP)
        }else{
            binding.alertIcon.setImageResource(R.drawable.bubble_left)
            binding.alertIcon.setColorFilter(activity.resources.getColor(R.color.actionColorForAlerts, activity.theme), PorterDuff.Mode.SRC_ATOP)
        }
        binding.alertTitle.text = title
        binding.alertMessage.text = message
        binding.alertActionButton.text = action
        binding.alertCancelButton.setOnClickListener {
            alertDialog?.dismiss()
        }
        binding.alertActionButton.setOnClickListener {
            alertDialog?.dismiss()
            listener?.onActionClicked()
        }
        binding.alertIcon.setOnClickListener{
            alertDialog?.dismiss()
            listener?.onActionClicked()
        }
        builder.setView(view)
        alertDialog = builder.create()
        alertDialog.setCancelable(true)
        alertDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        alertDialog.window?.attributes?.gravity = Gravity.BOTTOM
        // The views are attached inside also, so the wrapper has them before it reaches the
        // caller.
        return ManticAlertDialog(alertDialog).also {
            it.setTitleView(binding.alertTitle)
            it.setMessageView(binding.alertMessage)
        }
    }


    /**
     * First two-factor step: choose how to receive the code. A row for each of authenticator,
     * push, SMS and email appears only when its signInData flag is true. Picking a radio stores
     * the method name on the activity with setTFAMethod, and tfaAlert2 reads it back. OK stays
     * disabled until a radio is checked, and it only dismisses and reports once the activity holds
     * a non-blank method.
     */
    fun tfaAlert1(
        activity: SignInActivity,
        signInData: SignInData,
        message: String?,
        listener: AlertDialogActionClickListener? = null
    ): AlertDialog {
        var alertDialog: androidx.appcompat.app.AlertDialog? = null
        val builder = AlertDialog.Builder(activity)
        val binding = CustomviewValnozoTfa1dialogBinding.inflate(LayoutInflater.from(activity))
        val view = binding.root
        binding.card.setBackgroundColor(activity.resources.getColor(R.color.boxBackgroundColor, activity.theme))
        binding.alertTitle.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
        // The color array lines up with the state array by index: actionColor for the enabled
        // state, disabledButton for the rest.
        val colors = intArrayOf(
            activity.resources.getColor(R.color.actionColor, activity.theme),
            activity.resources.getColor(R.color.disabledButton, activity.theme)
        )
        // ColorStateList uses the first state set that matches. A minus sign means "not enabled",
        // so a disabled button skips the first entry and takes disabledButton.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled), // enabled
            intArrayOf(-android.R.attr.state_enabled) // disabled
        )

        val myList = ColorStateList(states, colors)
        binding.alertOkButton.setTextColor(myList)
        binding.alertIcon.setImageResource(R.drawable.bubble_left)
        binding.alertIcon.setColorFilter(activity.resources.getColor(R.color.actionColor, activity.theme), PorterDuff.Mode.SRC_ATOP)
        binding.alertMessage.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
        binding.alertTitle.text = activity.getString(R.string.title_2FA)
        // The close button is the only way out besides OK, because the dialog is made
        // non-cancelable below.
        binding.closeButton.isClickable = true
        binding.closeButton.setOnClickListener {
            alertDialog?.dismiss()
        }
        // Comparing the nullable flag with true treats null as false and hides the row. A null
        // line keeps the layout's own text and color.
        if (signInData.tfa_authenticator == true){
            if (signInData.tfa_authenticator_line1 != null){
                binding.tfaAuthenticatorLine1.text = signInData.tfa_authenticator_line1
                binding.tfaAuthenticatorLine1.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
            }
            if (signInData.tfa_authenticator_line2 != null){
                binding.tfaAuthenticatorLine2.text = signInData.tfa_authenticator_line2
                binding.tfaAuthenticatorLine2.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
            }
        }else{
            binding.authRow.visibility = GONE
            binding.authRowBottom.visibility = GONE
        }
        if (signInData.tfa_push == true){
            if (signInData.tfa_push_line1 != null) {
                binding.tfaPushLine1.text = signInData.tfa_push_line1
                binding.tfaPushLine1.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
            }
            if (signInData.tfa_push_line2 != null) {
                binding.tfaPushLine2.text = signInData.tfa_push_line2
                binding.tfaPushLine2.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
            }
        }else{
            binding.pushRow.visibility = GONE
            binding.pushRowBottom.visibility = GONE
        }

        if (signInData.tfa_sms == true){
            if (signInData.tfa_sms_line1 != null) {
                binding.tfaSmsLine1.text = signInData.tfa_sms_line1
                binding.tfaSmsLine1.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
            }
            if (signInData.tfa_sms_line2 != null) {
                binding.tfaSmsLine2.text = signInData.tfa_sms_line2
                binding.tfaSmsLine2.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
            }
        }
        else{
            binding.smsRow.visibility = GONE
            binding.smsRowBottom.visibility = GONE
        }
        if (signInData.tfa_email == true){
            if (signInData.tfa_email_line1 != null) {
                binding.tfaEmailLine1.text = signInData.tfa_email_line1
                binding.tfaEmailLine1.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
            }
            if (signInData.tfa_email_line2 != null) {
                binding.tfaEmailLine2.text = signInData.tfa_email_line2
                binding.tfaEmailLine2.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
            }
        }else{
            binding.emailRow.visibility = GONE
            binding.emailRowBottom.visibility = GONE
        }
        // A server-sent tfa_message takes precedence over the message argument.
        if (signInData.tfa_message != null){
            binding.alertMessage.text = signInData.tfa_message
        }else{
            binding.alertMessage.text = message
        }
        // Starts disabled, which with the color list above greys the label until a method is
        // picked.
        binding.alertOkButton.setEnabled(false)

        binding.alertOkButton.setOnClickListener {
            // A blank stored method turns the message red as a prompt and keeps the dialog open.
            if(activity.getTFAMethod().isBlank()){
                binding.alertMessage.setTextColor(activity.resources.getColor(R.color.statusBad, activity.theme))
            }
            else{
               alertDialog?.dismiss()
                listener?.onActionClicked()
            }
        }
        // Each radio unchecks the other three by hand, so at most one stays checked, then records
        // its method string. The string must stay "email", "authenticator", "push" or "sms", since
        // tfaAlert2 compares against "authenticator".
        binding.radioEmail.setOnClickListener {
            if(binding.radioEmail.isChecked){
                binding.radioAuthenticator.isChecked = false
                binding.radioPush.isChecked = false
                binding.radioSms.isChecked = false
                activity.setTFAMethod("email")
                binding.alertMessage.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
            }
            // Once any radio is checked the button is enabled, and nothing in this dialog disables
            // it again.
            if(binding.radioSms.isChecked || binding.radioPush.isChecked || binding.radioAuthenticator.isChecked || binding.radioEmail.isChecked){
                binding.alertOkButton.setEnabled(true)
            }
        }
        binding.radioAuthenticator.setOnClickListener {
            if(binding.radioAuthenticator.isChecked){
                binding.radioEmail.isChecked =false
                binding.radioPush.isChecked = false
                binding.radioSms.isChecked = false
                activity.setTFAMethod("authenticator")

                binding.alertMessage.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
            }
            if(binding.radioSms.isChecked || binding.radioPush.isChecked || binding.radioAuthenticator.isChecked || binding.radioEmail.isChecked){
                binding.alertOkButton.setEnabled(true)
            }
        }
        binding.radioPush.setOnClickListener {
            if(binding.radioPush.isChecked){
                binding.radioAuthenticator.isChecked = false
                binding.radioEmail.isChecked = false
                binding.radioSms.isChecked = false
                activity.setTFAMethod("push")

                binding.alertMessage.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
            }
            if(binding.radioSms.isChecked || binding.radioPush.isChecked || binding.radioAuthenticator.isChecked || binding.radioEmail.isChecked){
                binding.alertOkButton.setEnabled(true)
            }
        }
        binding.radioSms.setOnClickListener {
            if(binding.radioSms.isChecked){
                binding.radioAuthenticator.isChecked = false
                binding.radioEmail.isChecked = false
                binding.radioPush.isChecked = false
                activity.setTFAMethod("sms")
                binding.alertMessage.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
            }
            if(binding.radioSms.isChecked || binding.radioPush.isChecked || binding.radioAuthenticator.isChecked || binding.radioEmail.isChecked){
                binding.alertOkButton.setEnabled(true)
            }
        }
        builder.setView(view)
        alertDialog = builder.create()
        // Non-cancelable: back and outside taps are ignored, so only the close and OK buttons
        // dismiss it.
        alertDialog.setCancelable(false)
        alertDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        alertDialog.window?.attributes?.gravity = Gravity.CENTER
        return alertDialog
    }


    /**
     * Second two-factor step: enter a six-character code into six single-character fields. The
     * resend button depends on the method saved by tfaAlert1. The three paste targets fill the
     * fields from the clipboard. OK joins the fields and, when there are exactly six characters,
     * stores the code with setTFACode before dismissing and calling the listener.
     */
    fun tfaAlert2(
        activity: SignInActivity,
        message: String?,
        repeatTimeAuthenticator : Boolean?,
        listener: AlertDialogActionClickListener? = null
    ): AlertDialog {
        var alertDialog: androidx.appcompat.app.AlertDialog? = null
        val builder = AlertDialog.Builder(activity)
        val binding = CustomviewValnozoTfa2dialogBinding.inflate(LayoutInflater.from(activity))
        val view = binding.root
        binding.card.setBackgroundColor(activity.resources.getColor(R.color.boxBackgroundColor, activity.theme))

        binding.alertTitle.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
        val colors = intArrayOf(
            activity.resources.getColor(R.color.actionColorForAlerts, activity.theme),
            activity.resources.getColor(R.color.disabledButton, activity.theme)
        )
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled), // enabled
            intArrayOf(-android.R.attr.state_enabled) // disabled
        )

        val myList = ColorStateList(states, colors)
        binding.alertOkButton.setTextColor(myList)
        // Starts disabled; this method itself never enables it, and the per-field watchers below
        // are given the binding.
        binding.alertOkButton.setEnabled(false)
        binding.alertIcon.setImageResource(R.drawable.bubble_left)
        binding.alertIcon.setColorFilter(activity.resources.getColor(R.color.actionColorForAlerts, activity.theme), PorterDuff.Mode.SRC_ATOP)
        binding.alertMessage.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
        binding.alertTitle.text = activity.getString(R.string.title_2FA)
        // uppercase() without arguments uses the invariant locale, so the label does not change
        // with the device language.
        binding.pasteButtonText.setText(activity.getString(R.string.button_Paste).uppercase())
        binding.pasteButtonText.setTextColor(activity.resources.getColor(R.color.actionColorForAlerts, activity.theme))
        binding.pasteButton.setColorFilter(activity.resources.getColor(R.color.actionColorForAlerts, activity.theme), PorterDuff.Mode.SRC_ATOP)
        binding.alertMessage.text = message
        binding.closeButton.isClickable = true
        binding.closeButton.setOnClickListener {
            alertDialog?.dismiss()
        }

        DebugUtils.print("getTFAMethod",activity.getTFAMethod())
        // With "authenticator" and a repeat flag of true, the button resends the QR code by email.
        // With "authenticator" alone there is nothing to resend and the button is hidden. With any
        // other method it asks the activity to repeat the method choice. A null repeat flag counts
        // as false.
        if (activity.getTFAMethod().equals("authenticator") && repeatTimeAuthenticator == true) {
            binding.resendButton.visibility = VISIBLE
            binding.resendButton.setTextColor(
                activity.resources.getColor(
                    R.color.actionColorForAlerts,
                    activity.theme
                )
            )
            binding.resendButton.setOnClickListener {
                activity.resendAuthenticatorEmail()
            }
            binding.resendButton.text =  activity.getString(R.string.button_Resend_QR_code)

        }else if (activity.getTFAMethod().equals("authenticator")){
            binding.resendButton.visibility = GONE
        }else{
            binding.resendButton.text = "resend code"
            binding.resendButton.visibility = VISIBLE
            binding.resendButton.setTextColor(activity.resources.getColor(R.color.actionColorForAlerts, activity.theme))
            binding.resendButton.setOnClickListener {
                activity.makeTFAChoice()
            }
            binding.resendButton.text =  activity.getString(R.string.button_Resend_code)
        }

        // The holder, the icon and the label each get the same paste handler, so a tap anywhere on
        // the paste control works.
        binding.pasteButtonHolder.isClickable = true

        binding.pasteButtonHolder.setOnClickListener {
            val clipboard = ContextCompat.getSystemService(activity, ClipboardManager::class.java)
            // Takes the first item of the primary clip. A missing clipboard service, clip or text
            // leaves the fields untouched.
            val item: ClipData.Item? = clipboard?.primaryClip?.getItemAt(0)
            item?.text?.let { text ->

                if (text.length > 0) {
                    binding.char1.setText("${text[0]}")
                }
                if (text.length > 1) {
                    binding.char2.setText("${text[1]}")
                }
                if (text.length > 2) {
                    binding.char3.setText("${text[2]}")
                }
                if (text.length > 3) {
                    binding.char4.setText("${text[3]}")
                }
                if (text.length > 4) {
                    binding.char5.setText("${text[4]}")
                }
                if (text.length > 5) {
                    binding.char6.setText("${text[5]}")
                }
            }
        }

        binding.pasteButton.setOnClickListener {
            val clipboard = ContextCompat.getSystemService(activity, ClipboardManager::class.java)
            val item: ClipData.Item? = clipboard?.primaryClip?.getItemAt(0)
            item?.text?.let { text ->

                if (text.length > 0) {
                    binding.char1.setText("${text[0]}")
                }
                if (text.length > 1) {
                    binding.char2.setText("${text[1]}")
                }
                if (text.length > 2) {
                    binding.char3.setText("${text[2]}")
                }
                if (text.length > 3) {
                    binding.char4.setText("${text[3]}")
                }
                if (text.length > 4) {
                    binding.char5.setText("${text[4]}")
                }
                if (text.length > 5) {
                    binding.char6.setText("${text[5]}")
                }
            }
        }

        binding.pasteButtonText.setOnClickListener {
            val clipboard = ContextCompat.getSystemService(activity, ClipboardManager::class.java)
            val item: ClipData.Item? = clipboard?.primaryClip?.getItemAt(0)
            item?.text?.let { text ->

                if (text.length > 0) {
                    binding.char1.setText("${text[0]}")
                }
                if (text.length > 1) {
                    binding.char2.setText("${text[1]}")
                }
                if (text.length > 2) {
                    binding.char3.setText("${text[2]}")
                }
                if (text.length > 3) {
                    binding.char4.setText("${text[3]}")
                }
                if (text.length > 4) {
                    binding.char5.setText("${text[4]}")
                }
                if (text.length > 5) {
                    binding.char6.setText("${text[5]}")
                }
            }
        }


        // Joins the six fields in order. All six filled with one character each, e.g.
        // "1","2","3","4","5","6", gives "123456" and is accepted. If field 3 is empty, the result
        // "12456" has length 5 and only the instruction turns red.
        binding.alertOkButton.setOnClickListener {
            val stringBuilder = StringBuilder()

            if (binding.char1.text != null){
                stringBuilder.append(binding.char1.text.toString())
            }
            if (binding.char2.text != null){
                stringBuilder.append(binding.char2.text.toString())
            }
            if (binding.char3.text != null){
                stringBuilder.append(binding.char3.text.toString())
            }
            if (binding.char4.text != null){
                stringBuilder.append(binding.char4.text.toString())
            }
            if (binding.char5.text != null){
                stringBuilder.append(binding.char5.text.toString())
            }
            if (binding.char6.text != null){
                stringBuilder.append(binding.char6.text.toString())
            }
            if (stringBuilder.length == 6){
                activity.setTFACode(stringBuilder.toString())
                alertDialog?.dismiss()
                listener?.onActionClicked()
            }else{
                binding.alertInstruction.setTextColor(activity.resources.getColor(R.color.statusBad, activity.theme))
            }
        }
        // Each code field gets its own watcher class matching its position, all sharing the same
        // binding and activity.
        binding.char1.addTextChangedListener(Tfa2CharWatcher1(binding, activity))
        binding.char2.addTextChangedListener(Tfa2CharWatcher2(binding, activity))
        binding.char3.addTextChangedListener(Tfa2CharWatcher3(binding, activity))
        binding.char4.addTextChangedListener(Tfa2CharWatcher4(binding, activity))
        binding.char5.addTextChangedListener(Tfa2CharWatcher5(binding, activity))
        binding.char6.addTextChangedListener(Tfa2CharWatcher6(binding, activity))

        builder.setView(view)
        alertDialog = builder.create()
        // Non-cancelable like tfaAlert1, so close and a valid OK are the only ways out.
        alertDialog.setCancelable(false)
        alertDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        alertDialog.window?.attributes?.gravity = Gravity.CENTER
        return alertDialog
    }


    /**
     * Plain bottom-anchored notice with an OK button that only dismisses. It has no listener, so
     * nothing is reported back. The icon is tinted with the main text color rather than an alert
     * color.
     */
    fun pushNotificationAlert(
        activity: Activity,
        title: String? = "",
        message: String?
    ): AlertDialog {
        var alertDialog: androidx.appcompat.app.AlertDialog? = null
        val builder = AlertDialog.Builder(activity)
        val binding = CustomviewValnozoAlertdialogBinding.inflate(LayoutInflater.from(activity))
        val view = binding.root
        binding.card.setBackgroundColor(activity.resources.getColor(R.color.boxBackgroundColor, activity.theme))
        binding.alertIcon.setImageResource(R.drawable.bubble_left)
        binding.alertIcon.setColorFilter(activity.resources.getColor(R.color.mainTextColor, activity.theme), PorterDuff.Mode.SRC_ATOP)
        binding.alertMessage.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
        // The success title is the default for the default empty title. A null title still passes
        // the check below and clears the text, so only "" keeps this default.
        binding.alertTitle.text = activity.getString(R.string.alert_title_Success)
        if (title != "") {
            binding.alertTitle.text = title
        }
        binding.alertMessage.text = message

        binding.alertOkButton.setTextColor(activity.resources.getColor(R.color.actionColor, activity.theme))
        binding.alertOkButton.setOnClickListener {
            alertDialog?.dismiss()
        }
        builder.setView(view)
        alertDialog = builder.create()
        alertDialog.setCancelable(true)
        alertDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        alertDialog.window?.attributes?.gravity = Gravity.BOTTOM
        return alertDialog
    }

    /**
     * Message alert with a "don't show again" checkbox. OK and the icon both dismiss and report
     * the checkbox state together with messageId, so the caller can tell which message to
     * suppress. isCancelable decides whether back and outside taps may close it, and those close
     * it without any report.
     */
    fun textAlertwithDontShowAgain(
        activity: Activity,
        messageId: Long,
        isError: Boolean,
        isCancelable: Boolean = true,
        title: String? = "",
        message: String?,
        listener: AlertDialogActionDontShowClickListener? = null

    ): AlertDialog {
        var alertDialog: androidx.appcompat.app.AlertDialog? = null
        val builder = AlertDialog.Builder(activity)
        val binding =
            CustomviewValnozoAlertdialogDontshowagainBinding.inflate(LayoutInflater.from(activity))
        val view = binding.root
        binding.card.setBackgroundColor(activity.resources.getColor(R.color.boxBackgroundColor, activity.theme))
        binding.alertTitle.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
        binding.alertOkButton.setTextColor(activity.resources.getColor(R.color.actionColorForAlerts, activity.theme))
        binding.alertMessage.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
        if(isError){
            binding.alertIcon.setImageResource(R.drawable.exclamation_mark_bubble)
            binding.alertIcon.setColorFilter(activity.resources.getColor(R.color.statusBad, activity.theme), PorterDuff.Mode.SRC_ATOP)
            binding.alertTitle.text = activity.getString(R.string.alert_title_Sorry)
        }else{
            binding.alertIcon.setImageResource(R.drawable.bubble_left)
            binding.alertIcon.setColorFilter(activity.resources.getColor(R.color.actionColorForAlerts, activity.theme), PorterDuff.Mode.SRC_ATOP)
            binding.alertTitle.text = activity.getString(R.string.alert_title_Success)
        }
        // A non-empty title is shown. An empty or null one leaves the title blank, replacing the
        // Sorry or Success text set just above.
        if (title != null) {
            if (title != "")
                binding.alertTitle.text = title
            else
                binding.alertTitle.text = ""
        } else {
            binding.alertTitle.text = ""
        }
        binding.alertMessage.text = message

        // Tints the checkbox's current drawable. The ticked and unticked drawables set on click
        // are loaded fresh and are not tinted by this call.
        binding.dontShowCb.buttonDrawable?.setTint(activity.resources.getColor(R.color.mainTextColor, activity.theme))
        binding.dontShowCb.setOnClickListener{
            // isChecked has already toggled when the click listener runs, so the drawable follows
            // the new state.
            if(binding.dontShowCb.isChecked){
                binding.dontShowCb.setButtonDrawable(ResourcesCompat.getDrawable(activity.resources, R.drawable.box_ticked, activity.theme))
            }else{
                binding.dontShowCb.setButtonDrawable(ResourcesCompat.getDrawable(activity.resources, R.drawable.box_unticked, activity.theme))
            }
        }

        binding.alertOkButton.setOnClickListener {
            alertDialog?.dismiss()
            // Reads the checkbox at tap time, so the reported value is the final choice.
            listener?.onActionClicked(binding.dontShowCb.isChecked, messageId)
        }
        binding.alertIcon.setOnClickListener{
            alertDialog?.dismiss()
            listener?.onActionClicked(binding.dontShowCb.isChecked, messageId)
        }
        builder.setView(view)
        alertDialog = builder.create()
        alertDialog.setCancelable(isCancelable)
        alertDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        alertDialog.window?.attributes?.gravity = Gravity.BOTTOM
        // Asks for focus on OK before the dialog is shown, so that button, rather than the
        // checkbox, is the first focused control.
        binding.alertOkButton.requestFocus()
        return alertDialog
    }


    /**
     * Single-button bottom-anchored message. OK and the icon both dismiss and call
     * onActionClicked, and isCancelable controls back and outside taps. isError picks the icon,
     * its tint and a Sorry or Success title, but the title checks below replace that default in
     * every case.
     */
    fun textAlert(
        activity: Activity,
        isError: Boolean,
        isCancelable: Boolean = true,
        title: String? = "",
        message: String?,
        listener: AlertDialogActionClickListener? = null

    ): AlertDialog {
        var alertDialog: androidx.appcompat.app.AlertDialog? = null
        val builder = AlertDialog.Builder(activity)
        val binding =
            CustomviewValnozoAlertdialogBinding.inflate(LayoutInflater.from(activity))
        val view = binding.root
        binding.card.setBackgroundColor(activity.resources.getColor(R.color.boxBackgroundColor, activity.theme))
        binding.alertTitle.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
        binding.alertOkButton.setTextColor(activity.resources.getColor(R.color.actionColor, activity.theme))
        if(isError){
            binding.alertIcon.setImageResource(R.drawable.exclamation_mark_bubble)
            binding.alertIcon.setColorFilter(activity.resources.getColor(R.color.statusBad, activity.theme), PorterDuff.Mode.SRC_ATOP)
            binding.alertMessage.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
            binding.alertTitle.text = activity.getString(R.string.alert_title_Sorry)
        }else{
            binding.alertIcon.setImageResource(R.drawable.bubble_left)
            binding.alertIcon.setColorFilter(activity.resources.getColor(R.color.actionColor, activity.theme), PorterDuff.Mode.SRC_ATOP)
            binding.alertMessage.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
            binding.alertTitle.text = activity.getString(R.string.alert_title_Success)
        }
        // Same rule as textAlertwithDontShowAgain: a non-empty title is shown, and empty or null
        // blanks the title.
        if (title != null) {
            if (title != ""){
                binding.alertTitle.text = title
            }
            else{ binding.alertTitle.text = "" }
        } else {
            binding.alertTitle.text = ""
        }
        binding.alertMessage.text = message
        binding.alertOkButton.setOnClickListener {
            alertDialog?.dismiss()
            listener?.onActionClicked()
        }
        binding.alertIcon.setOnClickListener{
            alertDialog?.dismiss()
            listener?.onActionClicked()
        }
        builder.setView(view)
        alertDialog = builder.create()
        alertDialog.setCancelable(isCancelable)
        alertDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        alertDialog.window?.attributes?.gravity = Gravity.BOTTOM
        return alertDialog
    }

    /**
     * Same as textAlert but returned as a ManticAlertDialog that is handed the title and message
     * views. It differs in one rule: an empty or null title keeps the Sorry or Success default
     * instead of blanking it.
     */
    fun manticTextAlert(
        activity: Activity,
        isError: Boolean,
        isCancelable: Boolean = true,
        title: String? = "",
        message: String?,
        listener: AlertDialogActionClickListener? = null

    ): ManticAlertDialog {
        var alertDialog: androidx.appcompat.app.AlertDialog? = null
        val builder = AlertDialog.Builder(activity)
        val binding =
            CustomviewValnozoAlertdialogBinding.inflate(LayoutInflater.from(activity))
        val view = binding.root
        binding.card.setBackgroundColor(activity.resources.getColor(R.color.boxBackgroundColor, activity.theme))
        binding.alertTitle.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
        binding.alertOkButton.setTextColor(activity.resources.getColor(R.color.actionColorForAlerts, activity.theme))
        binding.alertMessage.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
        if(isError){
            binding.alertIcon.setImageResource(R.drawable.exclamation_mark_bubble)
            binding.alertIcon.setColorFilter(activity.resources.getColor(R.color.statusBad, activity.theme), PorterDuff.Mode.SRC_ATOP)
            binding.alertTitle.text = activity.getString(R.string.alert_title_Sorry)
        }else{
            binding.alertIcon.setImageResource(R.drawable.bubble_left)
            binding.alertIcon.setColorFilter(activity.resources.getColor(R.color.actionColorForAlerts, activity.theme), PorterDuff.Mode.SRC_ATOP)
            binding.alertTitle.text = activity.getString(R.string.alert_title_Success)
        }
        // Only a non-empty title overrides the default. For example, the default "" shows Success,
        // or Sorry when isError is true.
        if (title != null) {
            if (title != "")
                binding.alertTitle.text = title
        }
        binding.alertMessage.text = message
        binding.alertOkButton.setOnClickListener {
            alertDialog?.dismiss()
            listener?.onActionClicked()
        }
        binding.alertIcon.setOnClickListener{
            alertDialog?.dismiss()
            listener?.onActionClicked()
        }
        builder.setView(view)
        alertDialog = builder.create()
        alertDialog.setCancelable(isCancelable)
        alertDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        alertDialog.window?.attributes?.gravity = Gravity.BOTTOM
        // The views are attached before the wrapper is returned, so the caller gets it ready to
        // use.
        return ManticAlertDialog(alertDialog).also {
            it.setTitleView(binding.alertTitle)
            it.setMessageView(binding.alertMessage)

        }
    }
}

package com.valnozo.shared.ui.customViews

import android.text.Editable
import android.text.TextWatcher
import com.valnozo.shared.R
import com.valnozo.shared.databinding.CustomviewValnozoTfa2dialogBinding
import com.valnozo.shared.ui.authentication.SignInActivity

internal class Tfa2CharWatcher5(
    private val cvBinding: CustomviewValnozoTfa2dialogBinding,
    private val activity: SignInActivity,
): TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Only the first character survives, so "58" in this box becomes "5".
        if (cvBinding.char5.text.length > 1) cvBinding.char5.setText(cvBinding.char5.text.subSequence(0,1).toString())
        //Automatically enter 6 digit
        cvBinding.char6.requestFocus()
        // The instruction text returns to its normal colour on any edit.
        cvBinding.alertInstruction.setTextColor(activity.resources.getColor(R.color.mainTextColor,activity.theme))
        // OK is enabled only when each of the six boxes holds exactly one character.
        cvBinding.alertOkButton.isEnabled = (cvBinding.char1.text.length == 1
                && cvBinding.char2.text.length == 1
                && cvBinding.char3.text.length == 1
                && cvBinding.char4.text.length == 1
                && cvBinding.char5.text.length == 1
                && cvBinding.char6.text.length == 1)
    }
}

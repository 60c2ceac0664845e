package com.valnozo.shared.ui.customViews

import android.text.Editable
import android.text.TextWatcher
import com.valnozo.shared.R
import com.valnozo.shared.databinding.CustomviewValnozoTfa2dialogBinding
import com.valnozo.shared.ui.authentication.SignInActivity

internal class Tfa2CharWatcher3(
    private val cvBinding: CustomviewValnozoTfa2dialogBinding,
    private val activity: SignInActivity,
): TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Keeps only the first character, so typing "47" into this box leaves "4".
        if (cvBinding.char3.text.length > 1) cvBinding.char3.setText(cvBinding.char3.text.subSequence(0,1).toString())
        //Automatically enter 4 digit
        cvBinding.char4.requestFocus()
        // Any edit resets the instruction text to the normal colour.
        cvBinding.alertInstruction.setTextColor(activity.resources.getColor(R.color.mainTextColor,activity.theme))
        // OK stays enabled only while all six boxes hold exactly one character each.
        cvBinding.alertOkButton.isEnabled = (cvBinding.char1.text.length == 1
                && cvBinding.char2.text.length == 1
                && cvBinding.char3.text.length == 1
                && cvBinding.char4.text.length == 1
                && cvBinding.char5.text.length == 1
                && cvBinding.char6.text.length == 1)
    }
}

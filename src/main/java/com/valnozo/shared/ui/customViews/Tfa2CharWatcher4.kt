package com.valnozo.shared.ui.customViews

import android.text.Editable
import android.text.TextWatcher
import com.valnozo.shared.R
import com.valnozo.shared.databinding.CustomviewValnozoTfa2dialogBinding
import com.valnozo.shared.ui.authentication.SignInActivity

internal class Tfa2CharWatcher4(
    private val cvBinding: CustomviewValnozoTfa2dialogBinding,
    private val activity: SignInActivity,
): TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Extra input is cut to its first character, e.g. "93" becomes "9".
        if (cvBinding.char4.text.length > 1) cvBinding.char4.setText(cvBinding.char4.text.subSequence(0,1).toString())
        //Automatically enter 5 digit
        cvBinding.char5.requestFocus()
        // Every change restores the normal colour of the instruction text.
        cvBinding.alertInstruction.setTextColor(activity.resources.getColor(R.color.mainTextColor,activity.theme))
        // An empty box anywhere disables OK; all six need exactly one character.
        cvBinding.alertOkButton.isEnabled = (cvBinding.char1.text.length == 1
                && cvBinding.char2.text.length == 1
                && cvBinding.char3.text.length == 1
                && cvBinding.char4.text.length == 1
                && cvBinding.char5.text.length == 1
                && cvBinding.char6.text.length == 1)
    }
}

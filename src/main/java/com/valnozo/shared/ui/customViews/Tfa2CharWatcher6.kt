package com.valnozo.shared.ui.customViews

import android.text.Editable
import android.text.TextWatcher
import com.valnozo.shared.R
import com.valnozo.shared.databinding.CustomviewValnozoTfa2dialogBinding
import com.valnozo.shared.ui.authentication.SignInActivity

internal class Tfa2CharWatcher6(
    private val cvBinding: CustomviewValnozoTfa2dialogBinding,
    private val activity: SignInActivity,
): TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Trims this last box to its first character, so "62" becomes "6".
        if (cvBinding.char6.text.length > 1) cvBinding.char6.setText(cvBinding.char6.text.subSequence(0,1).toString())
        //Move focus to the OK button after the last digit
        cvBinding.alertOkButton.requestFocus()
        // Any edit puts the instruction text back in its normal colour.
        cvBinding.alertInstruction.setTextColor(activity.resources.getColor(R.color.mainTextColor,activity.theme))
        // OK becomes enabled only once all six boxes hold exactly one character; clearing any box
        // disables it.
        cvBinding.alertOkButton.isEnabled = (cvBinding.char1.text.length == 1
                && cvBinding.char2.text.length == 1
                && cvBinding.char3.text.length == 1
                && cvBinding.char4.text.length == 1
                && cvBinding.char5.text.length == 1
                && cvBinding.char6.text.length == 1)
    }
}

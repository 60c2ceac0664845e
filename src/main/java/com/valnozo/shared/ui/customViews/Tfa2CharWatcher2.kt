/*
 * Handles edits to the second of six one-character code fields. It trims the field to its first
 * character, moves focus to the third field, resets the instruction colour and re-checks whether
 * OK may be enabled.
 */
package com.valnozo.shared.ui.customViews

import android.text.Editable
import android.text.TextWatcher
import com.valnozo.shared.R
import com.valnozo.shared.databinding.CustomviewValnozoTfa2dialogBinding
import com.valnozo.shared.ui.authentication.SignInActivity

class Tfa2CharWatcher2(private val cvBinding: CustomviewValnozoTfa2dialogBinding, private val activity: SignInActivity): TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if(cvBinding.char2.text.length > 1) {
            cvBinding.char2.setText(cvBinding.char2.text.subSequence(0,1).toString())
        }

        // Focus moves on after every edit, including one that empties this field.
        cvBinding.char3.requestFocus()

        cvBinding.alertInstruction.setTextColor(activity.resources.getColor(
            R.color.mainTextColor,
            activity.theme
        ))

        cvBinding.alertOkButton.isEnabled = (cvBinding.char1.text.length == 1 && cvBinding.char2.text.length == 1 && cvBinding.char3.text.length == 1 && cvBinding.char4.text.length == 1 && cvBinding.char5.text.length == 1 && cvBinding.char6.text.length == 1)
    }
}

/*
 * Keeps the first of six one-character code fields in step with the others as the user types. A
 * single character moves focus to the second field. A six-character paste is split across all six
 * fields and focus goes to the OK button. Any other longer input is cut back to its first
 * character. After every edit the instruction colour is reset, and OK is enabled only while each
 * field holds exactly one character.
 */
package com.valnozo.shared.ui.customViews

import android.text.Editable
import android.text.TextWatcher
import com.valnozo.shared.R
import com.valnozo.shared.databinding.CustomviewValnozoTfa2dialogBinding
import com.valnozo.shared.ui.authentication.SignInActivity

class Tfa2CharWatcher1(private val cvBinding: CustomviewValnozoTfa2dialogBinding, private val activity: SignInActivity): TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if(cvBinding.char1.text.length == 1) {
            cvBinding.char2.requestFocus()
        }
        else if(cvBinding.char1.text.length == 6) {
            // a pasted six-character code is spread over the six fields
            val code = cvBinding.char1.text.toString()
            cvBinding.char1.setText(code.subSequence(0,1).toString())
            cvBinding.char2.setText(code.subSequence(1,2).toString())
            cvBinding.char3.setText(code.subSequence(2,3).toString())
            cvBinding.char4.setText(code.subSequence(3,4).toString())
            cvBinding.char5.setText(code.subSequence(4,5).toString())
            // The sixth field takes everything from index 5 to the end, which is one character for
            // a six-character paste, so "123456" ends as "1" in char1 through "6" in char6.
            cvBinding.char6.setText(code.subSequence(5,code.length).toString())

            cvBinding.alertOkButton.requestFocus()
        }
        else if(cvBinding.char1.text.length > 1) {
            // Lengths 2 to 5, or above 6, land here because six was handled first, and the extra
            // characters are dropped rather than carried into later fields.
            cvBinding.char1.setText(cvBinding.char1.text.subSequence(0,1).toString())
            cvBinding.char2.requestFocus()
        }

        cvBinding.alertInstruction.setTextColor(activity.resources.getColor(
            R.color.mainTextColor,
            activity.theme
        ))

        cvBinding.alertOkButton.isEnabled = (cvBinding.char1.text.length == 1 && cvBinding.char2.text.length == 1 && cvBinding.char3.text.length == 1 && cvBinding.char4.text.length == 1 && cvBinding.char5.text.length == 1 && cvBinding.char6.text.length == 1)
    }
}

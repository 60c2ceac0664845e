/*
 * Gives a view the height of the top system-bar inset. Construction installs an insets listener on
 * the hosting Activity's decor view that stores that inset in the shared heightSize. When the view
 * is later sized to zero height and a value is known, it sets its layout height to that value.
 */
package com.valnozo.shared.ui.customViews

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

class StatusBarSizeView : View {

    companion object {
        /**
         * Shared by all instances; once non-zero, init skips installing another listener.
         */
        var heightSize = 0
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        if (heightSize != 0) return
        val activity: Activity? = when (context) {
            is Activity -> context as Activity
            else -> null
        }
        activity?.window?.decorView?.setOnApplyWindowInsetsListener { view, insets ->
            heightSize = insets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()).top
            // Passes the insets on to the view's default handling, so recording the inset does not
            // replace it.
            view.onApplyWindowInsets(insets)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (h == 0 && heightSize != 0) {
            postDelayed({
                applyHeight(heightSize)
            }, 0)
        }
    }

    private fun applyHeight(height: Int) {
        layoutParams = layoutParams.apply {
            this.height = height
        }
    }

}

/*
 * Draws one bottom-bar entry, made of an icon, a title and a dot, and switches it between an
 * active look and an inactive look. initView inflates the views through view binding, reads the
 * title, icon and starting state from XML attributes, and applies that state at once with no
 * animation. Taps on the page container are only passed on to one ItemClickListener, and the item
 * never changes its own state, so the owner must call setActive. When active, the title is hidden
 * at alpha 0 and the dot is shown at alpha 1, and when inactive it is the reverse.
 */
package com.valnozo.shared.ui.customViews.bottomNavigation

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.valnozo.shared.R
import com.valnozo.shared.databinding.CustomviewValnozoBottomNavigationItemBinding

import io.noties.tumbleweed.Timeline
import io.noties.tumbleweed.Tween
import io.noties.tumbleweed.android.ViewTweenManager
import io.noties.tumbleweed.android.types.Alpha

class ValnoZoBottomNavigationItem : RelativeLayout {

    /**
     * Assigned in initView, which every constructor calls, so it is always set before setActive
     * can read it.
     */
    lateinit var cvBinding: CustomviewValnozoBottomNavigationItemBinding
    private var listener: ItemClickListener? = null

    constructor(context: Context) : super(context, null, 0) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs, defStyleAttr, null)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun initView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int? = null, defStyleRes: Int? = null) {
        // The two-argument binding inflate attaches the item's views directly into this
        // RelativeLayout.
        val binding = CustomviewValnozoBottomNavigationItemBinding.inflate(LayoutInflater.from(context), this);
        cvBinding = binding

        val name: String?
        val icon: Int
        val active: Boolean

        // Attributes left out of the XML fall back to an empty title, the tab_home icon and active
        // = true. An item built in code without attrs gets menu_home as its icon instead.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.valnozo_bottom_navigation_item, 0, 0)

            name = typedArray.getString(R.styleable.valnozo_bottom_navigation_item_nav_item_title) ?: ""
            icon = typedArray.getResourceId(R.styleable.valnozo_bottom_navigation_item_icon, R.drawable.tab_home)
            active = typedArray.getBoolean(R.styleable.valnozo_bottom_navigation_item_active, true)

            // The TypedArray is recycled only after all three values have been read, and it must
            // not be used after this line.
            typedArray.recycle()
        } else {
            name = ""
            icon = R.drawable.menu_home
            active = true
        }

        cvBinding.itemName.text = name
        cvBinding.itemIcon.setImageResource(icon)
        // The dot colour is set only here, and setActive changes only the dot's alpha.
        cvBinding.itemDot.setBackgroundColor(resources.getColor(R.color.tabBarDotColor, context.theme))

        // Example: active="false" gives a title alpha of 1 and a dot alpha of 0, so the item opens
        // in its inactive look.
        cvBinding.itemName.alpha = if (active) 0f else 1f
        cvBinding.itemDotContainer.alpha = if (active) 1f else 0f

        // The one-argument setColorFilter used in setActive also applies SRC_ATOP, so the initial
        // tint and later tints blend the same way. The title's text colour is not set here, so it
        // keeps the layout's colour until the first setActive.
        cvBinding.itemIcon.setColorFilter(ContextCompat.getColor(context, if (active) R.color.tabOnColor else R.color.tabOffColor), PorterDuff.Mode.SRC_ATOP)

        // Only notifies the owner, and the visual state changes only if the owner calls setActive.
        cvBinding.pageContainer.setOnClickListener {
            listener?.onItemClicked()
        }
    }

    fun setItemClickListener(listener: ItemClickListener) {
        this.listener = listener
    }

    /**
     * Example: calling setActive(false) on an active item whose title alpha is 0 runs the first
     * branch. Over 0.25 seconds the title fades from 0 to 1 while the dot fades from 1 to 0.
     */
    fun setActive(active: Boolean) {
        // Animates whenever the name's alpha is not already at the target. A call during a running
        // 0.25s tween starts a new tween from the in-between alpha, and the colours below always
        // update.
        if (cvBinding.itemName.alpha != 1f && !active) {
            Timeline.createParallel()
                .push(Tween.to(cvBinding.itemName, Alpha.VIEW, 0.25f).target(1f))
                .push(Tween.to(cvBinding.itemDotContainer, Alpha.VIEW, 0.25f).target(0f))
                .start(ViewTweenManager.get(cvBinding.itemName))
        } else if (cvBinding.itemName.alpha != 0f && active) {
            Timeline.createParallel()
                .push(Tween.to(cvBinding.itemName, Alpha.VIEW, 0.25f).target(0f))
                .push(Tween.to(cvBinding.itemDotContainer, Alpha.VIEW, 0.25f).target(1f))
                .start(ViewTweenManager.get(cvBinding.itemName))
        }

        // The tint and text colour switch at once, while the fade above is still running.
        cvBinding.itemIcon.setColorFilter(
            ContextCompat.getColor(context, if (active) R.color.tabOnColor else R.color.tabOffColor)
        )
        cvBinding.itemName.setTextColor(
            ContextCompat.getColor(context, if (active) R.color.tabOnColor else R.color.tabOffColor)
        )
    }
}

/*
 * Turns a list of Quadrat entries into home-screen tiles for any list or grid view that takes a
 * BaseAdapter. getView reuses a recycled view or inflates a new one from one of two tile layouts,
 * chosen by BuildConfig.ONE_LINE_QUADS. It then recolors the tile from theme colors, fills in the
 * text and icon, and sends a tap on the container to HomeQuadratClickListener. Because views are
 * recycled, every property that varies per item is set again on each call, on both sides of each
 * branch.
 */
package com.valnozo.shared.ui.home

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.valnozo.shared.BuildConfig
import com.valnozo.shared.R
import com.valnozo.shared.entities.Quadrat
import com.valnozo.shared.interfaces.HomeQuadratClickListener
import java.util.Locale

/**
 * context is used for inflation, colors and Glide, while activity is used only for the card's
 * stroke color.
 */
class QuadratsAdapter(
    private val context: Context, private val quadrats: ArrayList<Quadrat>,
    private val listener: HomeQuadratClickListener, private val activity: Activity
) :
    BaseAdapter() {
    override fun getCount(): Int {
        return quadrats.size
    }

    override fun getItem(position: Int): Any {
        return 0
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, mView: View?, parent: ViewGroup?): View {
        var convertView = mView
        val quadrat = quadrats[position]

        // A null view means nothing can be reused. The layout choice depends only on the build
        // flag, so a recycled view always has the same layout as a newly inflated one.
        if (convertView == null) {
            val li = LayoutInflater.from(context)
            convertView = if (BuildConfig.ONE_LINE_QUADS) {
                li.inflate(R.layout.home_quadrat_1_line, parent, false)
            } else {
                li.inflate(R.layout.home_quadrat, parent, false)
            }
        }

        val icon = convertView!!.findViewById<ImageView>(R.id.q_icon)
        val title = convertView.findViewById<TextView>(R.id.q_title)
        // Keep the layout's own title line limit so a recycled tile can go back to it.
        if (title.getTag(R.id.q_title) == null) title.setTag(R.id.q_title, title.maxLines)
        // The safe calls on subtitle and action below let a layout leave those views out.
        val subtitle = convertView.findViewById<TextView>(R.id.q_subtitle)
        val action = convertView.findViewById<TextView>(R.id.q_action)
        val relativeLayout = convertView.findViewById<LinearLayout>(R.id.q_container)
        val cardView = convertView.findViewById<View>(R.id.quadrat) as MaterialCardView
        cardView.strokeColor = activity.resources.getColor(R.color.boxBorderColor, activity.theme)

        // The icon is either tinted or cleared, so a recycled icon never keeps the tint from its
        // previous item.
        if (quadrat.okToTintIcon) {
            icon.setColorFilter(
                context
                    .resources
                    .getColor(R.color.welcomeScreenIconTint, context.theme), PorterDuff.Mode.SRC_ATOP
            )
        } else {
            icon.clearColorFilter()
        }

        title.setTextColor(context.resources.getColor(R.color.mainTextColor, context.theme))
        subtitle?.setTextColor(context.resources.getColor(R.color.mainTextColor, context.theme))
        action?.setTextColor(context.resources.getColor(R.color.actionColor, context.theme))
        relativeLayout.setBackgroundColor(
            context.resources.getColor(
                R.color.boxBackgroundColor,
                context.theme
            )
        )

        title.text = quadrat.title
        subtitle?.text = quadrat.subTitle

        // In the two-line layout, an empty subtitle hides the subtitle view and lets the title
        // take up to 3 lines. A non-empty subtitle shows the view again and restores the title
        // limit saved in the tag. In a one-line build, neither the subtitle visibility nor the
        // title limit is touched.
        if (quadrat.subTitle.isEmpty() && !BuildConfig.ONE_LINE_QUADS) {
            subtitle?.visibility = View.GONE
            // increase max number of lines for title
            title.maxLines = 3
        } else if (!BuildConfig.ONE_LINE_QUADS) {
            subtitle?.visibility = View.VISIBLE
            title.maxLines = title.getTag(R.id.q_title) as Int
        }

        // A null buttonText leaves the action text null.
        action?.text = quadrat.buttonText?.uppercase(Locale.getDefault())

        // A bundled drawable takes priority. Otherwise Glide loads iconUrl and shows q_generic if
        // the load fails.
        if (quadrat.iconResource != null) {
            icon.setImageResource(quadrat.iconResource!!)
        } else {
            Glide.with(context).load(quadrat.iconUrl(context)).error(R.drawable.q_generic).into(icon)
        }

        // The listener is replaced on every bind, so a recycled tile reports the item it currently
        // shows.
        relativeLayout.setOnClickListener { listener.onQuadratClicked(quadrat) }

        return convertView!!
    }
}

/*
 * Shows a list of place reviews, one row per GooglePOIReview, with the text, author, relative time
 * and a star-rating image. onCreateViewHolder inflates the row and the ViewHolder looks up its
 * four views once. onBindViewHolder passes the context and the review to bindItems. bindItems sets
 * the text and colours, then picks one of five rating drawables from the numeric rating and tints
 * it.
 */
package com.valnozo.shared.ui.mytrips.recyclerviewAdapters

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valnozo.shared.R
import com.valnozo.shared.entities.api.GooglePOIReview

import java.util.ArrayList

class RecyclerViewAdapterPOIReviews(private val items: ArrayList<GooglePOIReview>, private val context: Context) : RecyclerView.Adapter<RecyclerViewAdapterPOIReviews.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.recycler_view_item_poi_review, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(context, items[position])
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var reviewImg: ImageView? = null
        private var reviewText: TextView? = null
        private var reviewDate: TextView? = null
        private var reviewAuthor: TextView? = null

        init {
            reviewImg = itemView.findViewById(R.id.review_img)
            reviewText = itemView.findViewById(R.id.review_txt)
            reviewDate = itemView.findViewById(R.id.review_date)
            reviewAuthor = itemView.findViewById(R.id.review_author)
        }

        /**
         * The text fields come straight from the review. The relative time description is a
         * ready-made string, so no date formatting happens here.
         */
        fun bindItems(context: Context, item: GooglePOIReview) {
            reviewText?.text = item.text
            reviewAuthor?.text = item.author_name
            reviewDate?.text = item.relative_time_description
            reviewImg?.setColorFilter(context.resources.getColor(R.color.nonClickableIconTint, context.theme))

            reviewText?.setTextColor(context.resources.getColor(R.color.mainTextColor, context.theme))
            reviewAuthor?.setTextColor(context.resources.getColor(R.color.fadedTextColor, context.theme))
            reviewDate?.setTextColor(context.resources.getColor(R.color.fadedTextColor, context.theme))

            // Only ratings 1 to 5 change the image. Any other value, such as 0 or 6, leaves the
            // drawable unchanged, so a recycled holder keeps the previous row's stars.
            when(item.rating) {
                1 -> {
                    reviewImg?.setImageResource(R.drawable.rating_1)
                }
                2 -> {
                    reviewImg?.setImageResource(R.drawable.rating_2)
                }
                3 -> {
                    reviewImg?.setImageResource(R.drawable.rating_3)
                }
                4 -> {
                    reviewImg?.setImageResource(R.drawable.rating_4)
                }
                5 -> {
                    reviewImg?.setImageResource(R.drawable.rating_5)
                }
            }
            // This two-argument call replaces the filter set earlier in this method, so tint0 is
            // the colour left on the rating image. SRC_ATOP tints only the drawn pixels.
            reviewImg?.setColorFilter(context.resources.getColor(R.color.tint0, context.theme), PorterDuff.Mode.SRC_ATOP)
        }
    }
}

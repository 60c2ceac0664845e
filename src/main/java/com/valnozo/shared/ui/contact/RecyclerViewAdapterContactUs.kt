/*
 * Fills a RecyclerView with ManticContact entries, where row 0 is always an intro header and every
 * later row is a contact card. getItemViewType picks the layout by position alone, and
 * bindContactItem branches on that same position, so the two checks must stay in step. Each card
 * adds one row per contact method, with an icon chosen by method type and a click handler that
 * opens a web page, the dialer or an email composer. For the salesforce type, the handler builds a
 * JSON payload, gives it to a new Chat2Delegate and stores that delegate in DataRepository. View
 * lookups are nullable and every use goes through ?., so an id missing from the inflated layout is
 * skipped rather than failing.
 */
package com.valnozo.shared.ui.contact

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.valnozo.shared.R
import com.valnozo.shared.constants.ManticConstants
import com.valnozo.shared.delegates.Chat2Delegate
import com.valnozo.shared.entities.ManticContact
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.utils.getDp
import java.util.Locale
import org.json.JSONObject

/**
 * context inflates the rows and resolves colours, contactItems is read by row index, and activity
 * is only handed on to Chat2Delegate when a salesforce row is clicked.
 */
class RecyclerViewAdapterContactUs(
    private val context: Context,
    private val contactItems: ArrayList<ManticContact>,
    private val activity: ValnoZoBaseActivity
) :
    RecyclerView.Adapter<RecyclerViewAdapterContactUs.ContactViewHolder>() {

    /**
     * Any view type other than the header falls through to the item layout, so only row 0 gets the
     * header layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        return if (viewType == ManticConstants.VIEW_TYPE_HEADER){
            ContactViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_item_contact_header, parent, false))
        }else {
            ContactViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_item_contact_item, parent, false))
        }
    }

    override fun getItemCount(): Int {
        return contactItems.size
    }

    /**
     * The position is passed on because the holder uses it, not the view type, to decide between
     * intro and card binding.
     */
    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        holder.bindContactItem(
                context = context,
                contactItem = contactItems[position],
                position = position,
                activity = activity
        )
    }

    /**
     * For example, a list of three contacts yields header, item, item, so the first ManticContact
     * is always treated as the intro.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) ManticConstants.VIEW_TYPE_HEADER
        else ManticConstants.VIEW_TYPE_ITEM
    }

    /**
     * Both layouts share this holder, so every view is found once at creation and kept nullable. A
     * lookup for an id that is not in the current layout just stays null.
     */
    class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var contactBlurb: TextView? = itemView.findViewById(R.id.contact_blurb_tv)
        private var contactTitle: TextView? = itemView.findViewById(R.id.contact_title_tv)
        private var contactDetails: TextView? = itemView.findViewById(R.id.contact_details_tv)

        private var contactMethodsContainer: LinearLayout? =
            itemView.findViewById(R.id.contact_methods_container)

        private var cardBackground: RelativeLayout? = itemView.findViewById(R.id.cardBackground1)
        private var cardBackground2: LinearLayout? = itemView.findViewById(R.id.cardBackground2)
        private var centerCircle: RelativeLayout? = itemView.findViewById(R.id.centerCircle)
        private var callCentreImage: ImageView? = itemView.findViewById(R.id.call_center_image)
        private var contactCircle: MaterialCardView? = itemView.findViewById(R.id.contact_circle)
        private var contactCircleIcon: ImageView? = itemView.findViewById(R.id.contactCircleIcon)
        private var cardBorder: MaterialCardView? = itemView.findViewById(R.id.card_border)

        /**
         * Applies the border colour to every row, then either fills the intro views (row 0) or
         * rebuilds the card's text and method rows.
         */
        fun bindContactItem(
            context: Context,
            contactItem: ManticContact,
            position: Int,
            activity: ValnoZoBaseActivity
        ) {

            //apply border color
            cardBorder?.strokeColor =
                context.resources.getColor(R.color.boxBorderColor, context.theme)

            // This must match getItemViewType, because only the header layout is expected to hold
            // the blurb and centre-circle views.
            if (position == 0) {
                //first item is the intro
                cardBackground?.setBackgroundColor(
                    context.resources.getColor(
                        R.color.boxBackgroundColor,
                        context.theme
                    )
                )


                // A null title gives an empty blurb instead of leaving text from an earlier bind.
                contactBlurb?.text = contactItem.title ?: ""

                contactBlurb?.setTextColor(
                    context.resources.getColor(
                        R.color.mainTextColor,
                        context.theme
                    )
                )

                //center circle
                //let's color it properly based on the set style
                centerCircle?.setBackgroundColor(
                    context.resources.getColor(
                        R.color.boxBackgroundColor,
                        context.theme
                    )
                )

                // SRC_ATOP paints the tint only over the icon's opaque pixels, so the icon shape
                // stays the same while its colour follows the theme.
                contactCircleIcon?.setColorFilter(
                    context.resources.getColor(
                        R.color.nonClickableIconTint,
                        context.theme
                    ), PorterDuff.Mode.SRC_ATOP
                )
            } else {
                //all other items are contact details
                cardBackground2?.setBackgroundColor(
                    context.resources.getColor(
                        R.color.boxBackgroundColor,
                        context.theme
                    )
                )

                // The title is shown only when it has a non-whitespace character, so a title of "
                // " hides the view.
                if (contactItem.title != null && !contactItem.title.isNullOrBlank()) contactTitle?.visibility =
                    View.VISIBLE
                else contactTitle?.visibility = View.GONE
                // The text is set even when the view is hidden, so a recycled holder never keeps
                // an older title.
                contactTitle?.text = contactItem.title ?: ""

                contactTitle?.setTextColor(
                    context.resources.getColor(
                        R.color.mainTextColor,
                        context.theme
                    )
                )
                contactDetails?.setTextColor(
                    context.resources.getColor(
                        R.color.mainTextColor,
                        context.theme
                    )
                )
                // A null or empty details string hides the view. A string of spaces has length > 0
                // and is still shown, unlike the title check above.
                if (contactItem.details?.length ?: 0 > 0) {
                    contactDetails?.visibility = View.VISIBLE
                    contactDetails?.text = contactItem.details
                } else contactDetails?.visibility = View.GONE


                // Holders are recycled, so the method rows from a previous bind must be cleared
                // here. Without this, the rows would pile up each time the view is rebound.
                contactMethodsContainer?.removeAllViews()
                // An empty methods list leaves the container empty, and the card shows only its
                // title and details.
                for (method in contactItem.methods) {
                    val details = LinearLayout(context)

                    // The icon is 30dp square. Its right padding of 8dp separates it from the text
                    // added after it.
                    val contactIconImageview = ImageView(context)
                    contactIconImageview.layoutParams =
                        ViewGroup.LayoutParams(getDp(30), getDp(30))
                    contactIconImageview.setPadding(0, getDp(4), getDp(8), getDp(4))
                    // A web method gets the chat icon when either its value or the contact title
                    // contains "chat" in any case, so a title of "Live Chat" gets ic_chat. An
                    // unknown type is made INVISIBLE rather than GONE, so it still takes up space
                    // and keeps the text lined up.
                    when (method.type) {
                        "web" -> if (method.value?.lowercase(Locale.ROOT)
                                ?.contains("chat") == true ||
                            contactItem.title?.lowercase(Locale.ROOT)?.contains("chat") == true
                        ) {
                            contactIconImageview.setImageResource(R.drawable.ic_chat)
                        } else {
                            contactIconImageview.setImageResource(R.drawable.ic_web)
                        }
                        "telephone" -> contactIconImageview.setImageResource(R.drawable.ic_phone)
                        "email" -> contactIconImageview.setImageResource(R.drawable.ic_email)
                        "sms" -> contactIconImageview.setImageResource(R.drawable.ic_sms)
                        "salesforce" -> contactIconImageview.setImageResource(R.drawable.ic_chat)
                        else -> {
                            contactIconImageview.visibility = View.INVISIBLE
                        }
                    }
                    // The action tint is applied whatever icon was chosen, including the invisible
                    // one.
                    contactIconImageview.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.actionColor
                        ), PorterDuff.Mode.SRC_ATOP
                    )
                    // The visible text is always method.value. For a web method, a click uses
                    // method.url instead, so the two can differ.
                    val contactText = TextView(context)
                    contactText.text = method.value
                    contactText.setTextColor(
                        context.resources.getColor(
                            R.color.mainTextColor,
                            context.theme
                        )
                    )
                    // WRAP_CONTENT with vertical centring lines the text up with the middle of the
                    // 30dp icon.
                    val lp = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    lp.gravity = Gravity.CENTER_VERTICAL
                    contactText.layoutParams = lp
                    // The listener is on the whole row, so tapping the icon or the text does the
                    // same thing. The sms type and unknown types fall through the when below and
                    // do nothing on click.
                    details.setOnClickListener {
                        when (method.type) {
                            "web" -> context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(method.url)
                                )
                            )
                            "telephone" -> {
                                val phoneIntent =
                                    Intent(Intent.ACTION_DIAL)
                                // ACTION_DIAL opens the dialer with the number filled in and does
                                // not place the call itself.
                                phoneIntent.data = Uri.parse("tel:" + method.value)
                                context.startActivity(phoneIntent)
                            }
                            "email" -> {
                                // Uri.fromParts encodes the address as the mailto part, so
                                // characters in the value do not break the URI.
                                val emailIntent =
                                    Intent(
                                        Intent.ACTION_SENDTO,
                                        Uri.fromParts("mailto", method.value, null)
                                    )
                                context.startActivity(emailIntent)
                            }
                            "salesforce" -> {
                                // JSONObject.put with a null value removes the key, so a missing
                                // detail block or member leaves those keys out of the payload
                                // instead of storing nulls.
                                val payload = JSONObject()
                                payload.put("liveAgentPod", method.SALESFORCE_CHAT_DETAILS?.liveAgentPod)
                                payload.put("orgId", method.SALESFORCE_CHAT_DETAILS?.orgId)
                                payload.put(
                                    "deploymentId",
                                    method.SALESFORCE_CHAT_DETAILS?.deploymentId
                                )
                                payload.put("buttonId", method.SALESFORCE_CHAT_DETAILS?.buttonId)
                                payload.put(
                                    "fullName",
                                    method.SALESFORCE_CHAT_DETAILS?.member?.fullName
                                )
                                payload.put("email", method.SALESFORCE_CHAT_DETAILS?.member?.email)
                                payload.put(
                                    "account",
                                    method.SALESFORCE_CHAT_DETAILS?.member?.account
                                )
                                payload.put(
                                    "locator",
                                    method.SALESFORCE_CHAT_DETAILS?.member?.locator
                                )
                                payload.put("pcc", method.SALESFORCE_CHAT_DETAILS?.member?.pcc)
                                payload.put(
                                    "givenName",
                                    method.SALESFORCE_CHAT_DETAILS?.member?.givenName
                                )
                                payload.put(
                                    "familyName",
                                    method.SALESFORCE_CHAT_DETAILS?.member?.familyName
                                )
                                payload.put(
                                    "mobile",
                                    method.SALESFORCE_CHAT_DETAILS?.member?.mobile
                                )
                                payload.put("vip", method.SALESFORCE_CHAT_DETAILS?.member?.vip)
                                payload.put(
                                    "salesforceId",
                                    method.SALESFORCE_CHAT_DETAILS?.salesforceId
                                )
                                // The delegate gets the payload, the hosting activity and the
                                // allowed countries before it is stored, so anything reading it
                                // from DataRepository receives a delegate that is already set up.
                                val chat2Delegate = Chat2Delegate().also{
                                    it.setUp(payload, activity, method.SALESFORCE_CHAT_DETAILS?.countries)
                                }
                                DataRepository.setChat2Delegate(chat2Delegate)
                            }
                        }
                    }
                    // Icon first and then text, in a LinearLayout with its default horizontal
                    // orientation, puts the icon to the left of the text.
                    details.addView(contactIconImageview)
                    details.addView(contactText)
                    // Each row is added in methods-list order, so the card shows contact methods
                    // in the order the data gives them.
                    contactMethodsContainer?.addView(details)
                }
            }
        }
    }

}

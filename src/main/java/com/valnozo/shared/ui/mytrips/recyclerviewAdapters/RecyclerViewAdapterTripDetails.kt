/*
 * Shows the segments of one trip as a RecyclerView list and fills each row from a TripSegment. It
 * first shows loading placeholders and switches to real rows only after setShimmer(false);
 * updateSegments swaps the data. getItemViewType picks flight, train, generic or loading for each
 * position, and onCreateViewHolder inflates the matching layout. onBindViewHolder then hands the
 * segment to TripDetailsViewHolder.bindTripDetails. That method fills the row per type and works
 * out whether the map, check-in/payment and details buttons are enabled. It sends button presses,
 * long-press deletes and address lookups to the shared TripClickListener, and reads
 * DataRepository.offlineMode and ValnoZoApplication.requestedByBooker each time it binds.
 */
package com.valnozo.shared.ui.mytrips.recyclerviewAdapters

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.valnozo.shared.ValnoZoApplication
import com.valnozo.shared.R
import com.valnozo.shared.entities.api.TripSegment
import com.valnozo.shared.interfaces.TripClickListener
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.utils.DebugUtils
import java.util.Locale

/**
 * The adapter keeps the context for inflating rows, a list of segments that updateSegments can
 * replace, and one listener that it passes to every bind so all rows report to the same receiver.
 */
class RecyclerViewAdapterTripDetails(
    private val context: Context,
    private var segments: ArrayList<TripSegment>,
    private val listener: TripClickListener
) : RecyclerView.Adapter<RecyclerViewAdapterTripDetails.TripDetailsViewHolder>() {

    /**
     * Starts as true, so the list shows three placeholder rows until setShimmer(false) is called,
     * even if segments already has items.
     */
    private var shouldShimmer: Boolean = true

    /**
     * While shimmering, every position is the loading type and segments is never indexed.
     * Otherwise "flight" maps to the flight type, both "train" and "trainEvolvi" map to the train
     * type, and any other value, including null, maps to the generic type.
     */
    override fun getItemViewType(position: Int): Int {
        if (shouldShimmer) return TripItineraryTypes.VIEW_TYPE_LOADING
        val segment = segments[position]
        return when (segment.type) {
            "flight" -> return TripItineraryTypes.VIEW_TYPE_FLIGHT
            "train", "trainEvolvi" -> TripItineraryTypes.VIEW_TYPE_TRAIN
            else -> TripItineraryTypes.VIEW_TYPE_GENERIC
        }
    }

    /**
     * Looks up every possible child view as nullable, because three different layouts are inflated
     * into this one holder class and each layout holds only some of these ids. A view missing from
     * the layout is skipped by the safe calls.
     */
    class TripDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val shimmerView: ShimmerFrameLayout? = itemView.findViewById(R.id.shimmer_view_container)
        private val cardBackground: View? = itemView.findViewById(R.id.contentView)
        private val day: TextView? = itemView.findViewById(R.id.day_of_trip_tv)
        private val date: TextView? = itemView.findViewById(R.id.date_of_trip_tv)
        private val timeContainer: RelativeLayout? = itemView.findViewById(R.id.time_container)
        private val headerTimeTV: TextView? = itemView.findViewById(R.id.time_header)
        private val timeCard: CardView? = itemView.findViewById(R.id.time_card)
        private val titleTV: TextView? = itemView.findViewById(R.id.title1)
        private val titleTV2: TextView? = itemView.findViewById(R.id.title2)
        private val subtitleTV: TextView? = itemView.findViewById(R.id.subtitle)
        private val titleIconIV: ImageView? = itemView.findViewById(R.id.icon)
        private val categoryIconIV: ImageView? = itemView.findViewById(R.id.category_icon)
        private val duration: TextView? = itemView.findViewById(R.id.duration_tv)
        private val equipment: TextView? = itemView.findViewById(R.id.equipment_tv)
        private val left1: TextView? = itemView.findViewById(R.id.left1)
        private val left2: TextView? = itemView.findViewById(R.id.left2)
        private val left3: TextView? = itemView.findViewById(R.id.left3)
        private val left4: TextView? = itemView.findViewById(R.id.left4)
        private val left5: TextView? = itemView.findViewById(R.id.left5)
        private val right1: TextView? = itemView.findViewById(R.id.right1)
        private val right2: TextView? = itemView.findViewById(R.id.right2)
        private val right3: TextView? = itemView.findViewById(R.id.right3)
        private val right4: TextView? = itemView.findViewById(R.id.right4)
        private val right5: TextView? = itemView.findViewById(R.id.right5)
        private val mapContainer: RelativeLayout? = itemView.findViewById(R.id.map_container)
        private val mapIcon: ImageView? = itemView.findViewById(R.id.map_icon)
        private val mapLabel: TextView? = itemView.findViewById(R.id.map_label)
        private val checkInContainer: RelativeLayout? = itemView.findViewById(R.id.check_in_container)
        private val checkInIcon: ImageView? = itemView.findViewById(R.id.check_in_icon)
        private val checkInLabel: TextView? = itemView.findViewById(R.id.check_in_label)
        private val detailsContainer: RelativeLayout? = itemView.findViewById(R.id.details_container)
        private val detailsIcon: ImageView? = itemView.findViewById(R.id.details_icon)
        private val detailsLabel: TextView? = itemView.findViewById(R.id.details_label)
        private val line1: View? = itemView.findViewById(R.id.line1)
        private val line2: View? = itemView.findViewById(R.id.line2)
        private val containerCardView: MaterialCardView? = itemView.findViewById(R.id.cardView)
        /**
         * Reads the map and check-in label texts straight from the inflated layout before any bind
         * changes them. The train branch writes these defaults back before it may overwrite them
         * again, because a recycled holder would otherwise keep a label such as Status or Ticket
         * from an earlier segment.
         */
        private val defaultMapLabel: CharSequence? = mapLabel?.text
        private val defaultCheckInLabel: CharSequence? = checkInLabel?.text
        /**
         * Applies the theme colors once, when the holder is created, using the application's
         * resources and theme instead of the row's context. bindTripDetails does not set these
         * colors again, except for the subtitle color in the flight branch.
         */
        init {
            val mpApp = ValnoZoApplication.instance
            cardBackground?.setBackgroundColor(mpApp.resources.getColor(R.color.boxBackgroundColor, mpApp.theme))
            timeContainer?.setBackgroundColor(mpApp.resources.getColor(R.color.timeLabelBackgroundColor, mpApp.theme))
            headerTimeTV?.setTextColor(mpApp.resources.getColor(R.color.timeLabelTextColor, mpApp.theme))
            containerCardView?.setStrokeColor(mpApp.resources.getColor(R.color.boxBorderColor, mpApp.theme))
            categoryIconIV?.setColorFilter(mpApp.resources.getColor(R.color.segmentIconTint, mpApp.theme))
            categoryIconIV?.setBackgroundColor(mpApp.resources.getColor(R.color.boxBackgroundColor, mpApp.theme))
            titleTV?.setTextColor(mpApp.resources.getColor(R.color.mainTextColor, mpApp.theme))
            subtitleTV?.setTextColor(mpApp.resources.getColor(R.color.mainTextColor, mpApp.theme))
            left1?.setTextColor(mpApp.resources.getColor(R.color.mainTextColor, mpApp.theme))
            left2?.setTextColor(mpApp.resources.getColor(R.color.mainTextColor, mpApp.theme))
            left3?.setTextColor(mpApp.resources.getColor(R.color.mainTextColor, mpApp.theme))
            left4?.setTextColor(mpApp.resources.getColor(R.color.mainTextColor, mpApp.theme))
            left5?.setTextColor(mpApp.resources.getColor(R.color.mainTextColor, mpApp.theme))
            right1?.setTextColor(mpApp.resources.getColor(R.color.mainTextColor, mpApp.theme))
            right2?.setTextColor(mpApp.resources.getColor(R.color.mainTextColor, mpApp.theme))
            right3?.setTextColor(mpApp.resources.getColor(R.color.mainTextColor, mpApp.theme))
            right4?.setTextColor(mpApp.resources.getColor(R.color.mainTextColor, mpApp.theme))
            right5?.setTextColor(mpApp.resources.getColor(R.color.mainTextColor, mpApp.theme))
            line1?.setBackgroundColor(mpApp.resources.getColor(R.color.separatorColor, mpApp.theme))
            line2?.setBackgroundColor(mpApp.resources.getColor(R.color.separatorColor, mpApp.theme))
        }

        /**
         * Fills the row for one segment, in this order: the day header, the time badge, the fields
         * for the view type, the address lookup, the enabled state and click handling of the three
         * action buttons, and the long-press delete. tripSegment is null only when the list is
         * empty, and the loading branch does not read it.
         */
        fun bindTripDetails(
            viewType: Int, 
            tripSegment: TripSegment?, 
            isFirstItemOfDay: Boolean, 
            listener: TripClickListener
        ) {
            val mpApp = ValnoZoApplication.instance
            // These flags gather the per-type decisions, and the shared code after the type switch
            // reads them to color, enable and show the buttons. Details starts enabled, so a type
            // branch that never assigns it leaves the details button active. Map, check-in and
            // payment start disabled.
            var mapAvailable = false
            var detailsAvailable = true
            var checkInAvailable = false
            var paymentAvailable = false
            // The day and date header shows only on the first segment of a day, as
            // onBindViewHolder decides. The text is set either way, so it is ready if a recycled
            // holder later becomes a first-of-day row.
            day?.visibility = if (isFirstItemOfDay) View.VISIBLE else View.GONE
            day?.text = mpApp.getString(R.string.word_day) + " " + tripSegment?.dayOfTrip
            day?.setTextColor(mpApp.getColor(R.color.textColorOnBackground))
            date?.visibility = if (isFirstItemOfDay) View.VISIBLE else View.GONE
            date?.text = tripSegment?.date
            date?.setTextColor(mpApp.getColor(R.color.textColorOnBackground))
            // The time badge uses the departure time. A hotel adds R.string.label_From in front of
            // it, so a hotel at "15:00" shows that label, a space, then 15:00. A meeting at
            // "09:30" shows just 09:30. A blank or missing time gives "", and the next lines then
            // hide the whole time card.
            val timeInHeader = if ((tripSegment?.depTimeOnly?.isNotBlank()) == true) {
                (if (tripSegment?.type == "hotel") mpApp.getString(R.string.label_From) + " " else "") + tripSegment.depTimeOnly
            } else { "" }
            headerTimeTV?.text = timeInHeader
            // The flight branch later replaces this text with the scheduled departure, but the
            // card's visibility is still decided here from depTimeOnly.
            timeCard?.visibility = if (timeInHeader == "") View.GONE else View.VISIBLE
            // VIEW_TYPE_LOADING has no case of its own and falls into the final else branch, which
            // only starts the shimmer.
            when (viewType) {
                TripItineraryTypes.VIEW_TYPE_GENERIC -> {
                    // Makes these views visible again first, because some subtypes hide them
                    // (restaurant, car_park, parking and the fallback) and a recycled holder would
                    // otherwise keep them hidden for the next segment.
                    categoryIconIV?.visibility = View.VISIBLE
                    subtitleTV?.visibility = View.VISIBLE
                    left1?.visibility = View.VISIBLE
                    right1?.visibility = View.VISIBLE
                    right2?.visibility = View.VISIBLE
                    right3?.visibility = View.VISIBLE
                    // Each subtype sets its icon, title, subtitle and the left/right columns. Most
                    // also decide map and details availability.
                    when (tripSegment?.type) {
                        "hotel" -> {
                            categoryIconIV?.setImageResource(R.drawable.ic_hotel)
                            titleIconIV?.visibility = View.GONE
                            // The title uses the first non-null of name, company and value. An
                            // empty but non-null name still wins over company.
                            titleTV?.text = tripSegment.name ?: tripSegment.company ?: tripSegment.value
                            // For hotels the booking reference takes priority over the number. The
                            // other subtypes below check number first, then reference.
                            subtitleTV?.text = if (!tripSegment.reference.isNullOrBlank()) tripSegment.reference else if (!tripSegment.number.isNullOrBlank()) tripSegment.number else ""
                            left1?.text = mpApp.getString(R.string.label_Check_in)
                            right1?.text = mpApp.getString(R.string.label_Check_out)
                            left2?.text = tripSegment.depTimeOnly
                            left3?.text = tripSegment.depDateOnly
                            right2?.text = tripSegment.arrTimeOnly
                            right3?.text = tripSegment.arrDateOnly
                            // Chooses the extra line in this order: the value of the first
                            // sub-item whose subType_plain is "roomdetail" (case-insensitive),
                            // then the first warning's value, then the equipments string, then "".
                            // It is parsed as legacy-mode HTML and the line is hidden when the
                            // result is blank.
                            val equipmentText = tripSegment.itinerarySubItems.firstOrNull { it.subType_plain?.lowercase(Locale.ROOT) == "roomdetail" }?.value ?: if (tripSegment.warnings.isNotEmpty()) tripSegment.warnings[0].value else if (!tripSegment.equipments.isNullOrBlank()) tripSegment.equipments else ""
                            equipment?.text = HtmlCompat.fromHtml(equipmentText ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                            equipment?.visibility = if (equipment?.text.isNullOrBlank()) View.GONE else View.VISIBLE
                            // The map button is enabled only when neither latitude nor longitude
                            // equals -999.0. The same test is repeated in the other branches that
                            // set the map flag.
                            mapAvailable = tripSegment.latitude != -999.0 && tripSegment.longitude != -999.0
                            detailsAvailable = tripSegment.itinerarySubItems.isNotEmpty()
                            DebugUtils.print("paymentAvailable RecyclerViewAdapterTripDetails" , "conferma = " + tripSegment.conferma)
                            // Payment is offered only when conferma exists and its deploymentIDEnc
                            // is non-empty. If conferma or the id is null, the comparison with
                            // true fails, so payment stays off.
                            paymentAvailable = tripSegment.conferma?.deploymentIDEnc?.isNotEmpty() == true
                        }
                        "meeting" -> {
                            titleTV?.text = tripSegment.name ?: tripSegment.company ?: tripSegment.value
                            subtitleTV?.text = if (!tripSegment.number.isNullOrBlank()) tripSegment.number else if (!tripSegment.reference.isNullOrBlank()) tripSegment.reference else ""
                            categoryIconIV?.setImageResource(R.drawable.ic_meeting)
                            left1?.text = mpApp.resources.getString(R.string.word_Start)
                            left2?.text = tripSegment.depTimeOnly
                            left3?.text = tripSegment.depDateOnly
                            right1?.text = mpApp.resources.getString(R.string.word_End)
                            right2?.text = tripSegment.arrTimeOnly
                            right3?.text = tripSegment.arrDateOnly
                            titleIconIV?.visibility = View.GONE
                            equipment?.visibility = View.GONE
                            mapAvailable = tripSegment.latitude != -999.0 && tripSegment.longitude != -999.0
                            detailsAvailable = tripSegment.itinerarySubItems.isNotEmpty()
                        }
                        "restaurant" -> {
                            categoryIconIV?.setImageResource(R.drawable.ic_restaurant)
                            titleIconIV?.visibility = View.GONE
                            titleTV?.text = tripSegment.name ?: tripSegment.company ?: tripSegment.value
                            subtitleTV?.text = if (!tripSegment.number.isNullOrBlank()) tripSegment.number else if (!tripSegment.reference.isNullOrBlank()) tripSegment.reference else ""
                            // Restaurants hide the column headings with INVISIBLE rather than
                            // GONE, so the time and date rows keep their position under the blank
                            // heading space.
                            left1?.visibility = View.INVISIBLE
                            right1?.visibility = View.INVISIBLE
                            left2?.text = tripSegment.depTimeOnly
                            left3?.text = tripSegment.depDateOnly
                            right2?.text = tripSegment.arrTimeOnly
                            right3?.text = tripSegment.arrDateOnly
                            equipment?.visibility = View.GONE
                            mapAvailable = tripSegment.latitude != -999.0 && tripSegment.longitude != -999.0
                            detailsAvailable = tripSegment.itinerarySubItems.isNotEmpty()
                        }
                        "car_hire" -> {
                            categoryIconIV?.setImageResource(R.drawable.ic_car_hire)
                            equipment?.visibility = View.GONE
                            titleTV?.text = tripSegment.name ?: tripSegment.company ?: tripSegment.value
                            subtitleTV?.text = if (!tripSegment.number.isNullOrBlank()) tripSegment.number else if (!tripSegment.reference.isNullOrBlank()) tripSegment.reference else ""
                            left1?.text = mpApp.getString(R.string.label_Pick_up)
                            right1?.text = mpApp.getString(R.string.label_Drop_off)
                            left2?.text = tripSegment.depTimeOnly
                            left3?.text = tripSegment.depDateOnly
                            right2?.text = tripSegment.arrTimeOnly
                            right3?.text = tripSegment.arrDateOnly
                            // Car hire is the only generic subtype that shows the title icon,
                            // using the drawable resource id that carHireIcon provides.
                            titleIconIV?.setImageResource(tripSegment.carHireIcon)
                            titleIconIV?.visibility = View.VISIBLE
                            mapAvailable = tripSegment.latitude != -999.0 && tripSegment.longitude != -999.0
                            detailsAvailable = tripSegment.itinerarySubItems.isNotEmpty()
                        }
                        "limo" -> {
                            // Limo and taxi never assign mapAvailable or detailsAvailable, so for
                            // them the map stays disabled unless an address lookup later fills
                            // coordinates, and details stays enabled from its starting value.
                            categoryIconIV?.setImageResource(R.drawable.ic_limo)
                            titleIconIV?.visibility = View.GONE
                            titleTV?.text = tripSegment.name ?: tripSegment.company ?: tripSegment.value
                            subtitleTV?.text = if (!tripSegment.number.isNullOrBlank()) tripSegment.number else if (!tripSegment.reference.isNullOrBlank()) tripSegment.reference else ""
                            left1?.text = tripSegment.origin
                            left2?.text = tripSegment.depTimeOnly
                            left3?.text = tripSegment.depDateOnly
                            right1?.text = tripSegment.destination
                            right2?.text = tripSegment.arrTimeOnly
                            right3?.text = tripSegment.arrDateOnly
                        }
                        "ferry" -> {
                            categoryIconIV?.setImageResource(R.drawable.ic_ferry)
                            titleIconIV?.visibility = View.GONE
                            equipment?.visibility = View.GONE
                            titleTV?.text = tripSegment.name ?: tripSegment.company ?: tripSegment.value
                            subtitleTV?.text = if (!tripSegment.number.isNullOrBlank()) tripSegment.number else if (!tripSegment.reference.isNullOrBlank()) tripSegment.reference else ""
                            left1?.text = tripSegment.origin
                            left2?.text = tripSegment.depTimeOnly
                            left3?.text = tripSegment.depDateOnly
                            right1?.text = tripSegment.destination
                            right2?.text = tripSegment.arrTimeOnly
                            right3?.text = tripSegment.arrDateOnly
                            mapAvailable = tripSegment.latitude != -999.0 && tripSegment.longitude != -999.0
                            detailsAvailable = tripSegment.itinerarySubItems.isNotEmpty()
                        }
                        "car_park" -> {
                            categoryIconIV?.setImageResource(R.drawable.ic_parking)
                            titleIconIV?.visibility = View.GONE
                            titleTV?.text = tripSegment.name ?: tripSegment.company ?: tripSegment.value
                            subtitleTV?.text = if (!tripSegment.number.isNullOrBlank()) tripSegment.number else if (!tripSegment.reference.isNullOrBlank()) tripSegment.reference else ""
                            left1?.text = mpApp.getString(R.string.label_Drop_off)
                            left2?.text = tripSegment.depTimeOnly
                            left3?.text = tripSegment.depDateOnly
                            // A car park shows only the drop-off side, so the right column is
                            // removed with GONE.
                            right1?.visibility = View.GONE
                            right2?.visibility = View.GONE
                            right3?.visibility = View.GONE
                            mapAvailable = tripSegment.latitude != -999.0 && tripSegment.longitude != -999.0
                            // Details count only when a sub-item is left after removing the
                            // "pickup gate" and "drop off gate" entries (case-insensitive). A copy
                            // is filtered, so the segment's own list stays as it is. A segment
                            // whose only sub-items are those two gates gets a disabled details
                            // button.
                            val filteredList = tripSegment.itinerarySubItems.toMutableList()
                            filteredList.removeIf { it.subType_plain?.lowercase(Locale.ROOT) == "pickup gate" }
                            filteredList.removeIf { it.subType_plain?.lowercase(Locale.ROOT) == "drop off gate" }
                            detailsAvailable = filteredList.isNotEmpty()
                        }
                        "parking" -> {
                            categoryIconIV?.setImageResource(R.drawable.ic_parking)
                            titleIconIV?.visibility = View.GONE
                            titleTV?.text = tripSegment.name ?: tripSegment.company ?: tripSegment.value
                            subtitleTV?.text = if (!tripSegment.number.isNullOrBlank()) tripSegment.number else if (!tripSegment.reference.isNullOrBlank()) tripSegment.reference else ""
                            left1?.text = mpApp.getString(R.string.label_Drop_off)
                            left2?.text = tripSegment.depTimeOnly
                            left3?.text = tripSegment.depDateOnly
                            right1?.text = mpApp.getString(R.string.label_Pick_up)
                            right2?.text = tripSegment.arrTimeOnly
                            right3?.text = tripSegment.arrDateOnly
                            // The pick-up column is only shown when a return date is known
                            right1?.visibility = if (tripSegment.arrDateOnly.isNullOrBlank()) View.GONE else View.VISIBLE
                            right2?.visibility = if (tripSegment.arrDateOnly.isNullOrBlank()) View.GONE else View.VISIBLE
                            right3?.visibility = if (tripSegment.arrDateOnly.isNullOrBlank()) View.GONE else View.VISIBLE
                            equipment?.visibility = View.GONE
                            mapAvailable = tripSegment.latitude != -999.0 && tripSegment.longitude != -999.0
                            val filteredList = tripSegment.itinerarySubItems.toMutableList()
                            filteredList.removeIf { it.subType_plain?.lowercase(Locale.ROOT) == "pickup gate" }
                            filteredList.removeIf { it.subType_plain?.lowercase(Locale.ROOT) == "drop off gate" }
                            detailsAvailable = filteredList.isNotEmpty()
                        }
                        "cruise" -> {
                            categoryIconIV?.setImageResource(R.drawable.ic_cruise)
                            titleIconIV?.visibility = View.GONE
                            equipment?.visibility = View.GONE
                            titleTV?.text = tripSegment.name ?: tripSegment.company ?: tripSegment.value
                            subtitleTV?.text = if (!tripSegment.number.isNullOrBlank()) tripSegment.number else if (!tripSegment.reference.isNullOrBlank()) tripSegment.reference else ""
                            left1?.text = tripSegment.origin
                            left2?.text = tripSegment.depTimeOnly
                            left3?.text = tripSegment.depDateOnly
                            right1?.text = tripSegment.destination
                            right2?.text = tripSegment.arrTimeOnly
                            right3?.text = tripSegment.arrDateOnly
                            mapAvailable = tripSegment.latitude != -999.0 && tripSegment.longitude != -999.0
                            detailsAvailable = tripSegment.itinerarySubItems.isNotEmpty()
                        }
                        "taxi" -> {
                            categoryIconIV?.setImageResource(R.drawable.ic_taxi)
                            titleIconIV?.visibility = View.GONE
                            titleTV?.text = tripSegment.name ?: tripSegment.company ?: tripSegment.value
                            subtitleTV?.text = if (!tripSegment.number.isNullOrBlank()) tripSegment.number else if (!tripSegment.reference.isNullOrBlank()) tripSegment.reference else ""
                            left1?.text = tripSegment.origin
                            left2?.text = tripSegment.depTimeOnly
                            left3?.text = tripSegment.depDateOnly
                            right1?.text = tripSegment.destination
                            right2?.text = tripSegment.arrTimeOnly
                            right3?.text = tripSegment.arrDateOnly
                        }
                        else -> {
                            // Types without a dedicated layout only get an icon and the basic fields
                            when (tripSegment?.type) {
                                "bus" -> {
                                    categoryIconIV?.setImageResource(R.drawable.ic_bus)
                                }
                                "fast_track" -> {
                                    categoryIconIV?.setImageResource(R.drawable.tb_question_fill)
                                }
                                "baggage" -> {
                                    categoryIconIV?.setImageResource(R.drawable.ic_baggage)
                                }
                                "tour" -> {
                                    categoryIconIV?.setImageResource(R.drawable.tb_question_fill)
                                }
                                "publicTransportation" -> {
                                    categoryIconIV?.setImageResource(R.drawable.ic_bus)
                                }
                                "event" -> {
                                    categoryIconIV?.setImageResource(R.drawable.ic_event)
                                }
                                "ancillary" -> {
                                    // For ancillary and other, the icon is made INVISIBLE, so it
                                    // still takes up space in the row. Types not listed here keep
                                    // the icon view as it was.
                                    categoryIconIV?.visibility = View.INVISIBLE
                                }
                                "other" -> {
                                    categoryIconIV?.visibility = View.INVISIBLE
                                }
                                "travel_insurance" -> {
                                    categoryIconIV?.setImageResource(R.drawable.ic_travel_insurance)
                                }
                            }
                            // Fallback types show only the raw value as title and the departure
                            // time and date. The subtitle, left heading and right column are
                            // hidden.
                            titleIconIV?.visibility = View.GONE
                            titleTV?.text = tripSegment?.value
                            subtitleTV?.visibility = View.INVISIBLE
                            left1?.visibility = View.INVISIBLE
                            left2?.text = tripSegment?.depTimeOnly
                            left3?.text = tripSegment?.depDateOnly
                            right1?.visibility = View.GONE
                            right2?.visibility = View.GONE
                            right3?.visibility = View.GONE
                        }
                    }
                }
                // Trains use the flight layout. Row 1 holds the times, row 2 station codes, row 3
                // dates and row 4 stop names, and row 5 is always hidden.
                TripItineraryTypes.VIEW_TYPE_TRAIN -> {
                    categoryIconIV?.setImageResource(R.drawable.ic_train)
                    titleIconIV?.visibility = View.GONE
                    left1?.text = tripSegment?.depTimeOnly
                    right1?.text = tripSegment?.arrTimeOnly
                    left3?.text = tripSegment?.depDateOnly
                    right3?.text = tripSegment?.arrDateOnly
                    left5?.visibility = View.INVISIBLE
                    right5?.visibility = View.INVISIBLE
                    // The departure and arrival stops are found by an exact, case-sensitive match
                    // of subType "From" and "To", unlike the lowercase subType_plain matching used
                    // for the other sub-items.
                    val fromStop = tripSegment?.itinerarySubItems?.firstOrNull { it.subType == "From" }
                    val toStop = tripSegment?.itinerarySubItems?.firstOrNull { it.subType == "To" }
                    equipment?.text = if (tripSegment?.warnings?.isNotEmpty() == true) tripSegment.warnings[0].value else ""
                    // The seat value is the first sub-item whose subType_plain is "seat"
                    // (case-insensitive), or "" if there is none.
                    val seat = tripSegment?.itinerarySubItems?.firstOrNull { it.subType_plain?.lowercase(Locale.ROOT) == "seat" }?.value ?: ""
                    var seatLabel = seat
                    // Adds the localized seat label only when the value does not already contain
                    // "seat" in any case. "12A" becomes the label_Seat text, a space and 12A,
                    // while "Coach C Seat 12" is kept as it is.
                    if (seat.isNotBlank() && !seat.lowercase(Locale.ROOT).contains("seat")) {
                        seatLabel = mpApp.getString(R.string.label_Seat) + " " + seatLabel
                    }
                    val trainNo = tripSegment?.number ?: ""
                    // Builds the subtitle from the train number and seat label. Number "1234" with
                    // seat "12A" gives "1234 | " followed by the seat label. A seat alone gives
                    // just the seat label, a number alone gives the number, and neither gives "".
                    val toShow = if (trainNo.isNotBlank() && seat.isNotBlank()) {
                        "$trainNo | $seatLabel"
                    } else if (seat.isNotBlank()) {
                        seatLabel
                    } else if (trainNo.isBlank()) {
                        ""
                    } else {
                        trainNo
                    }
                    subtitleTV?.text = toShow
                    // Restores the labels from the layout so that labels a previous bind changed
                    // do not carry over. The branch below may change them again.
                    mapLabel?.text = defaultMapLabel
                    checkInLabel?.text = defaultCheckInLabel
                    // For darwinEligible trains the map button becomes a status button: it is
                    // always enabled, no matter the coordinates, and it gets the Status label and
                    // a different icon.
                    if (tripSegment?.darwinEligible == true) {
                        mapAvailable = true
                        mapLabel?.text = mpApp.getString(R.string.label_Status)
                        mapIcon?.setImageResource(R.drawable.tb_question_fill)
                        // The station codes, carrier and journey number come from sub-items
                        // matched case-insensitively on subType_plain. Any that are missing become
                        // "", so the title can end up as just a space.
                        val fromCRS = tripSegment.itinerarySubItems.firstOrNull { it.subType_plain?.lowercase(Locale.ROOT) == "fromcrs" }?.value ?: ""
                        val toCRS = tripSegment.itinerarySubItems.firstOrNull { it.subType_plain?.lowercase(Locale.ROOT) == "tocrs" }?.value ?: ""
                        val trainCarrier = tripSegment.itinerarySubItems.firstOrNull { it.subType_plain?.lowercase(Locale.ROOT) == "company" }?.value ?: ""
                        val trainCarrierJourneyNumber = tripSegment.itinerarySubItems.firstOrNull { it.subType_plain?.lowercase(Locale.ROOT) == "trainno" }?.value ?: ""
                        val trainDuration = tripSegment.duration
                        val ticketLink = tripSegment.itinerarySubItems.firstOrNull { it.subType_plain?.lowercase(Locale.ROOT) == "pdflink" }?.value ?: ""
                        val ticketLinkOutbound = tripSegment.itinerarySubItems.firstOrNull { it.subType_plain?.lowercase(Locale.ROOT) == "pdflinkoutbound" }?.value ?: ""
                        val ticketLinkReturn = tripSegment.itinerarySubItems.firstOrNull { it.subType_plain?.lowercase(Locale.ROOT) == "pdflinkreturn" }?.value ?: ""
                        // Any one of the three PDF ticket links turns the check-in button into a
                        // Ticket button. When all three are blank, check-in stays disabled.
                        if (ticketLink.isNotBlank() || ticketLinkOutbound.isNotBlank() || ticketLinkReturn.isNotBlank()) {
                            checkInAvailable = true
                            checkInLabel?.text = mpApp.getString(R.string.button_Ticket)
                        }
                        titleTV?.text = "$trainCarrier $trainCarrierJourneyNumber"
                        left4?.text = fromStop?.value ?: ""
                        right4?.text = toStop?.value ?: ""
                        left2?.text = fromCRS
                        right2?.text = toCRS
                        duration?.text = trainDuration
                    } else {
                        // Without darwinEligible, the map icon is reset to the map drawable, and
                        // the map depends on the coordinate test as for other segments. Row 2
                        // shows the city codes instead of the station codes.
                        mapIcon?.setImageResource(R.drawable.tb_map)
                        mapAvailable = tripSegment?.latitude != -999.0 && tripSegment?.longitude != -999.0
                        titleTV?.text = tripSegment?.company
                        left4?.text = fromStop?.value
                        right4?.text = toStop?.value
                        left2?.text = tripSegment?.city?.cityCode
                        right2?.text = tripSegment?.destinationCity?.cityCode
                        duration?.text = tripSegment?.duration
                        // Check-in is offered only when a sub-item with subType_plain
                        // "checkinlink" exists. Its value is not read here.
                        val checkinLinkStop = tripSegment?.itinerarySubItems?.firstOrNull { it.subType_plain?.lowercase(Locale.ROOT) == "checkinlink" }
                        if (checkinLinkStop != null) {
                            checkInAvailable = true
                            checkInLabel?.text = mpApp.getString(R.string.button_Check_in)
                        }
                    }
                    // Train details are enabled whenever the segment has any sub-items, in both
                    // the darwinEligible case and the other one.
                    detailsAvailable = tripSegment?.itinerarySubItems?.isNotEmpty() == true
                }
                // The flight layout holds the same rows as the train one: scheduled times, IATA
                // codes, airport names, terminals, and then gates or baggage claim.
                TripItineraryTypes.VIEW_TYPE_FLIGHT -> {
                    categoryIconIV?.setImageResource(R.drawable.ic_flight)

                    // A flight row needs both a segment and its flight object. If either is null,
                    // this line throws a NullPointerException during binding.
                    val flight = tripSegment!!.flight!!
                    // Replaces the depTimeOnly badge text set above with the flight's scheduled
                    // departure.
                    headerTimeTV?.text = flight.scheduledDeparture
                    titleTV?.text = flight.serviceNo
                    // The seat suffix is hidden when the seat is null or is the literal text
                    // "null". The text is still set, so a hidden view may hold " | Seat null".
                    titleTV2?.visibility = if (flight.seat == null || flight.seat == "null") View.GONE else View.VISIBLE
                    titleTV2?.text = " | " + mpApp.getString(R.string.label_Seat) + " " + flight.seat
                    subtitleTV?.text = flight.status
                    // statusColor is passed to Color.parseColor. A value such as "#00AA00" colors
                    // the status, while a malformed value throws and the text falls back to
                    // mainTextColor. When statusColor is null, the subtitle keeps the color it
                    // already has.
                    if (flight.statusColor != null) {
                        try {
                            subtitleTV?.setTextColor(Color.parseColor(flight.statusColor))
                        } catch (e: Exception) {
                            DebugUtils.print(e.localizedMessage)
                            subtitleTV?.setTextColor(ContextCompat.getColor(mpApp, R.color.mainTextColor))
                        }
                    }
                    left1?.text = flight.scheduledDeparture
                    left2?.text = flight.fromIATA
                    left3?.text = flight.from
                    // The terminal line is empty rather than hidden when no terminal name is
                    // known, so row 4 keeps its height.
                    left4?.text = if (flight.departureTerminalName != null) mpApp.getString(R.string.text_Terminal) + " " + flight.departureTerminalName else ""
                    // The departure gate is shown only when known, and INVISIBLE keeps the row
                    // space when it is not.
                    if (flight.departureGate != null) {
                        left5?.visibility = View.VISIBLE
                        left5?.text = mpApp.getString(R.string.label_Gate) + " " + flight.departureGate
                    } else {
                        left5?.visibility = View.INVISIBLE
                    }

                    right1?.text = flight.scheduledArr
                    right2?.text = flight.toIATA
                    right3?.text = flight.to
                    right4?.text = if (flight.arrivalTerminalName != null) mpApp.getString(R.string.text_Terminal) + " " + flight.arrivalTerminalName else ""
                    // The arrival slot shows the arrival gate first, or the baggage claim when
                    // there is no gate, or is made INVISIBLE when neither is known.
                    right5?.visibility = View.VISIBLE
                    if (flight.arrivalGate != null) {
                        right5?.text = mpApp.getString(R.string.label_Gate) + " " + flight.arrivalGate
                    } else if (flight.baggageClaim != null) {
                        right5?.text = mpApp.getString(R.string.label_Baggage_claim) + " " + flight.baggageClaim
                    } else {
                        right5?.visibility = View.INVISIBLE
                    }
                    equipment?.text = flight.equipment ?: ""
                    duration?.text = flight.duration
                    // Check-in is offered when one of the segment's tiles has action "CHECK_IN".
                    // Flight details are always enabled.
                    mapAvailable = tripSegment.latitude != -999.0 && tripSegment.longitude != -999.0
                    val checkIn = tripSegment.tiles.firstOrNull { it.action == "CHECK_IN" }
                    if (checkIn != null) checkInAvailable = true
                    detailsAvailable = true
                    // In offline mode Glide may only use its cache. onResourceReady returns true,
                    // which tells Glide the result is already handled, so on success the drawable
                    // is set by hand. onLoadFailed returns false, so on failure Glide applies the
                    // error drawable.
                    Glide.with(mpApp)
                        .load(flight.carrierIconURL(mpApp))
                        .placeholder(R.drawable.city_faded_xl)
                        .error(R.drawable.city_generic_xl)
                        .onlyRetrieveFromCache(DataRepository.offlineMode)
                        .listener(object : RequestListener<Drawable> {
                            // Sets the loaded carrier logo on the title icon.
                            override fun onResourceReady(resource: Drawable, model: Any?,
                                                         target: Target<Drawable>?, dataSource: DataSource?,
                                                         isFirstResource: Boolean): Boolean {
                                titleIconIV?.setImageDrawable(resource)
                                return true
                            }
                            // Returning false lets Glide go on with its normal failure handling.
                            override fun onLoadFailed(e: GlideException?, model: Any?,
                                                      target: Target<Drawable>?, isFirstResource: Boolean): Boolean { return false }
                        })
                        .into(titleIconIV!!)
                }
                else -> {
                    // The loading layout gets an alpha-highlight shimmer, which starts when the
                    // row binds.
                    shimmerView?.setShimmer(Shimmer.AlphaHighlightBuilder().build())
                    shimmerView?.startShimmer()
                }
            }
            // The address lookup runs only when latLngLookedUp is false and the map is not already
            // available. It asks the listener to geocode the segment's address, or, when there is
            // no address, the value of the first sub-item whose subType_plain is exactly "pickup"
            // (case-sensitive). If neither exists, nothing is requested.
            if (tripSegment?.latLngLookedUp == false) {
                val address = tripSegment.address
                if (!mapAvailable && address != null) {
                    listener.onFindAddress(tripSegment, address)
                } else if (!mapAvailable) {
                    val stopData = tripSegment.itinerarySubItems.firstOrNull { it.subType_plain == "pickup" }
                    val stopValue = stopData?.value
                    if (stopValue != null) {
                        listener.onFindAddress(tripSegment, stopValue)
                    }
                }
            } else if (tripSegment != null) {
                DebugUtils.print("AddressLookup RecyclerViewAdapterTripDetails", "latLngLookedUp = true for" + tripSegment.id)
            }
            // The map button's clickable state and colors both follow mapAvailable. The color
            // filter uses SRC_ATOP, so the icon's shape is kept and only its color changes.
            mapContainer?.isClickable = mapAvailable
            mapLabel?.setTextColor(ContextCompat.getColor(mpApp, if (mapAvailable) R.color.actionColor else R.color.disabledButton))
            mapIcon?.setColorFilter(ContextCompat.getColor(mpApp, if (mapAvailable) R.color.actionColor else R.color.disabledButton), PorterDuff.Mode.SRC_ATOP)
            // The check-in button is active if either check-in or payment is available. It shows
            // the disabled color only when both are off.
            checkInContainer?.isClickable = (checkInAvailable || paymentAvailable)
            checkInLabel?.setTextColor(ContextCompat.getColor(mpApp, if ((!checkInAvailable && !paymentAvailable)) R.color.disabledButton else R.color.actionColor))
            checkInIcon?.setColorFilter(ContextCompat.getColor(mpApp, if ((!checkInAvailable && !paymentAvailable)) R.color.disabledButton else R.color.actionColor), PorterDuff.Mode.SRC_ATOP)
            // Payment takes over the button's label and icon only when there is no check-in, so a
            // segment with both shows check-in.
            if (paymentAvailable && !checkInAvailable) {
                checkInLabel?.text = mpApp.getString(R.string.button_Payment)
                checkInIcon?.setImageResource(R.drawable.tb_conferma)
            }
            detailsContainer?.isClickable = detailsAvailable
            detailsLabel?.setTextColor(ContextCompat.getColor(mpApp, if (detailsAvailable) R.color.actionColor else R.color.disabledButton))
            detailsIcon?.setColorFilter(ContextCompat.getColor(mpApp, if (!detailsAvailable) R.color.disabledButton else R.color.actionColor), PorterDuff.Mode.SRC_ATOP)
            // The click handlers check the flags captured in this bind, so a press on a disabled
            // button does nothing even if the view still gets the click.
            detailsContainer?.setOnClickListener {
                if (detailsAvailable) listener.onTripClicked(tripSegment!!)
            }
            // When both check-in and payment are available, a press goes to check-in and the
            // payment callback is not called.
            checkInContainer?.setOnClickListener {
                if (checkInAvailable) {
                    listener.onTripCheckInClicked(tripSegment!!)
                } else if (paymentAvailable) {
                    listener.onTripPaymentClicked(tripSegment!!)
                }
            }
            mapContainer?.setOnClickListener {
                if (mapAvailable) listener.onTripMapClicked(tripSegment!!)
            }
            // In offline mode the map button and both separator lines become invisible rather than
            // gone, so the row layout keeps its shape.
            mapContainer?.visibility = if (DataRepository.offlineMode) View.INVISIBLE else View.VISIBLE
            // The check-in button is shown for every train and flight row, even when disabled. For
            // other types it is shown only when payment is available.
            checkInContainer?.visibility = View.INVISIBLE // default
            if (viewType == TripItineraryTypes.VIEW_TYPE_TRAIN || viewType == TripItineraryTypes.VIEW_TYPE_FLIGHT) {
                checkInContainer?.visibility = View.VISIBLE
            } else {
                if (paymentAvailable) {
                    checkInContainer?.visibility = View.VISIBLE
                }
            }
            line1?.visibility = if (DataRepository.offlineMode) View.INVISIBLE else View.VISIBLE
            line2?.visibility = if (DataRepository.offlineMode) View.INVISIBLE else View.VISIBLE
            // A segment can be deleted by long press when it was created by USER and the app is
            // not in booker mode, or created by BOOKER and the app is in booker mode. Such rows
            // replace the extra line with the long-press hint.
            if (tripSegment != null && ((tripSegment.createdBy == "USER" && !ValnoZoApplication.requestedByBooker) || (tripSegment.createdBy == "BOOKER" && ValnoZoApplication.requestedByBooker))) {
                equipment?.text = mpApp.getString(R.string.instruction_long_press)
                equipment?.visibility = View.VISIBLE
                equipment?.isClickable = true
                cardBackground?.setOnLongClickListener {
                    // Here we send a callback to user drop this trip
                    listener.onTripSegmentDelete(tripSegment)
                    true
                }
                equipment?.setOnLongClickListener {
                    // Here we send a callback to user drop this trip
                    listener.onTripSegmentDelete(tripSegment)
                    true
                }
            } else {
                // Recycled holders must lose the delete handlers from a previous deletable
                // segment, and the hint text is cleared only if it is still the hint, so equipment
                // text set above for this segment stays.
                cardBackground?.setOnLongClickListener(null)
                equipment?.setOnLongClickListener(null)
                if (equipment?.text?.toString() == mpApp.getString(R.string.instruction_long_press)) {
                    equipment?.text = ""
                    equipment?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Trains and flights share the flight layout, and loading rows use the base trip-details
     * layout. Generic and any unrecognized view types use the generic layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripDetailsViewHolder {
        val holdingLayout = when (viewType) {
            TripItineraryTypes.VIEW_TYPE_GENERIC -> R.layout.recyclerview_item_trip_details_generic_type
            TripItineraryTypes.VIEW_TYPE_TRAIN -> R.layout.recyclerview_item_trip_details_flight
            TripItineraryTypes.VIEW_TYPE_FLIGHT -> R.layout.recyclerview_item_trip_details_flight
            TripItineraryTypes.VIEW_TYPE_LOADING -> R.layout.recyclerview_item_trip_details
            else -> R.layout.recyclerview_item_trip_details_generic_type
        }
        val itemView = LayoutInflater.from(context).inflate(holdingLayout, parent, false)
        return TripDetailsViewHolder(itemView)
    }

    /**
     * While shimmering, exactly three placeholder rows are shown, whatever the size of segments.
     */
    override fun getItemCount(): Int = if (shouldShimmer) 3 else segments.size

    /**
     * Passes the view type again from getItemViewType, so the bind branch matches the inflated
     * layout.
     */
    override fun onBindViewHolder(holder: TripDetailsViewHolder, position: Int) {
        // A segment counts as the first of its day when dayOfTrip is not 0, so the list must hold
        // a non-zero dayOfTrip only on the first segment of each day. With an empty list it is
        // false.
        val firstOfDay: Boolean = (segments.isNotEmpty() && segments[position].dayOfTrip != 0)
        holder.bindTripDetails(getItemViewType(position), if (segments.isNotEmpty()) segments[position] else null, firstOfDay, listener)
    }

    /**
     * Replaces the whole list and redraws every row. Any exception during the swap or the notify
     * call is caught and discarded, so the old rows can stay on screen.
     */
    fun updateSegments(segments: ArrayList<TripSegment>) {
        try {
            this.segments = segments
            notifyDataSetChanged()
        } catch (e: Exception) {
            // do nothing
        }
    }

    /**
     * Switches between placeholder and real rows and redraws everything, because both the item
     * count and every view type change together.
     */
    fun setShimmer(isLoading: Boolean) {
        this.shouldShimmer = isLoading
        this.notifyDataSetChanged()
    }
}

/*
 * Shows a list of ManticTrip objects as cards in a RecyclerView and styles each card according to
 * one TripType. The adapter inflates the item layout, and each TripViewHolder looks up its child
 * views once, when it is created. onBindViewHolder then hands the activity, the trip, the type and
 * the listener to bindTrip. bindTrip recolours the card, fills in text for the given type, starts
 * a Glide image load and wires up click handlers that report back through TripItemInterface.
 * DataRepository.offlineMode is read on every bind. It decides whether images come only from
 * cache, and whether the days-to-go and notifications areas are shown.
 */
package com.valnozo.shared.ui.mytrips.recyclerviewAdapters

import android.app.Activity
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.card.MaterialCardView
import com.valnozo.shared.BuildConfig
import com.valnozo.shared.R
import com.valnozo.shared.entities.ManticTrip
import com.valnozo.shared.interfaces.AlertDialogActionClickListener
import com.valnozo.shared.interfaces.TripItemInterface
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.repositories.TripsRepository.Companion.TripType
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog

/**
 * One TripType and one listener apply to every row. When listener is null, taps and the delete
 * confirmation do nothing beyond showing the dialog.
 */
class RecyclerViewAdapterTrips constructor(
    private val activity: Activity,
    private var trips: ArrayList<ManticTrip>, private val type: TripType,
    private val listener: TripItemInterface?
) :
    RecyclerView.Adapter<RecyclerViewAdapterTrips.TripViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself. Passing parent
        // still lets the root's layout params be resolved.
        val v = LayoutInflater.from(activity).inflate(R.layout.recyclerview_item_trip, parent, false);
        return TripViewHolder(v)
    }

    override fun getItemCount(): Int {
        // The count is read straight from the list. The adapter does not observe the list, so
        // whoever changes it must notify the adapter.
        return trips.size
    }

    override fun onBindViewHolder(holder: TripViewHolder, position: Int) {
        // Every position gets the same type and listener; only the trip differs.
        holder.bindTrip(activity,trips.get(position),type,listener)
    }


    /**
     * Caches view references so findViewById runs once per holder rather than once per bind. A
     * missing id leaves its field null and the safe calls skip it. tripImage, tripTitle and
     * tripDaysToGo, however, are dereferenced with !! further down.
     */
    class TripViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var tripTitle: TextView? = null
        private var tripSubtitle: TextView? = null
        private var tripLocation: TextView? = null
        private var tripReference: TextView? = null
        private var tripDates: TextView? = null
        private var tripDaysToGo: TextView? = null
        private var tripWeather: TextView? = null
        private var tripWeatherCity: TextView? = null
        private var tripSubtitleContainer: MaterialCardView? = null
        private var tripImage: ImageView? = null
        private var tripWeatherIcon: ImageView? = null
        private var tripSubtitleContainerColor: RelativeLayout? = null
        private var notificationsDot: MaterialCardView? = null
        private var tripContainer: RelativeLayout? = null
        private var notificationContainer: RelativeLayout? = null
        private var detailsContainer: RelativeLayout? = null
        private var tripImageContainer: CardView? = null

        private var notificationsIcon: ImageView? = null
        private var notificationsText: TextView? = null
        private var informationContainer: LinearLayout? = null;
        private var innerBackground: RelativeLayout? = null;
        private var leftCircleBackground: RelativeLayout? = null;
        private var leftCircle: RelativeLayout? = null;
        private var rightCircleBackground: RelativeLayout? = null;
        private var rightCircle: RelativeLayout? = null;
        private var detailsIcon: ImageView? = null;
        private var detailsText: TextView? = null;

        private var divider:View?=null;
        private var leftIcon:ImageView?=null;
        private var cardBorder:MaterialCardView?=null;

        /**
         * Last drawable Glide delivered for this holder, passed on to onTripClicked for the
         * transition. bindTrip resets it so a recycled holder never hands over the previous trip's
         * image.
         */
        private var imageDrawable: Drawable? = null
        /**
         * Holds the layout's original weightSum, captured once in init, so bindTrip can restore it
         * after forcing it to 1f.
         */
        private var informationWeightSum: Float? = null

        init {
            tripTitle = itemView.findViewById(R.id.trip_title_tv)
            tripSubtitle = itemView.findViewById(R.id.trip_subtitle_tv)
            tripLocation = itemView.findViewById(R.id.trip_location_tv)
            tripReference = itemView.findViewById(R.id.trip_reference_tv)
            tripDates = itemView.findViewById(R.id.trip_dates_tv)
            tripDaysToGo = itemView.findViewById(R.id.trip_days_to_go)
            tripWeather = itemView.findViewById(R.id.trip_weather_tv)
            tripWeatherCity = itemView.findViewById(R.id.trip_weather_city_tv)
            tripSubtitleContainer = itemView.findViewById(R.id.trip_subtitle_container)
            tripImage = itemView.findViewById(R.id.trip_image_iv)
            tripWeatherIcon = itemView.findViewById(R.id.trip_weather_iv)
            tripSubtitleContainerColor = itemView.findViewById(R.id.trip_subtitle_container_color)
            notificationsDot = itemView.findViewById(R.id.notifications_dot)
            tripContainer = itemView.findViewById(R.id.trip_container)
            notificationContainer = itemView.findViewById(R.id.notifications_container)
            detailsContainer = itemView.findViewById(R.id.details_container)
            tripImageContainer = itemView.findViewById(R.id.trip_image_container)
            notificationsIcon = itemView.findViewById(R.id.notifications_icon)
            notificationsText = itemView.findViewById(R.id.notifications_text)
            informationContainer = itemView.findViewById(R.id.information_container)
            // Read here, before any bind changes the value, so the stored value is the one from
            // the layout.
            informationWeightSum = informationContainer?.weightSum
            innerBackground = itemView.findViewById(R.id.innerBackground)
            leftCircleBackground = itemView.findViewById(R.id.leftCircleBackground)
            leftCircle = itemView.findViewById(R.id.leftCircle)
            rightCircleBackground = itemView.findViewById(R.id.rightCircleBackground)
            rightCircle = itemView.findViewById(R.id.rightCircle)
            detailsIcon = itemView.findViewById(R.id.details_icon)
            detailsText = itemView.findViewById(R.id.details_text)

            divider = itemView.findViewById(R.id.divider)
            leftIcon = itemView.findViewById(R.id.leftIcon);
            cardBorder = itemView.findViewById(R.id.cardBorder);
        }

        /**
         * Holders are recycled, so each visual property is set explicitly on every call. Anything
         * set in only one branch keeps its value from whatever trip this holder showed before.
         */
        fun bindTrip(activity: Activity,trip: ManticTrip,type: TripType, listener: TripItemInterface?){

            // Colours are resolved against the activity's theme on each bind, so the card follows
            // the current theme.
            tripTitle?.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme));
            tripSubtitle?.setTextColor(activity.resources.getColor(R.color.menuTextColor, activity.theme));
            tripLocation?.setTextColor(activity.resources.getColor(R.color.fadedTextColor, activity.theme));
            tripReference?.setTextColor(activity.resources.getColor(R.color.fadedTextColor, activity.theme));

            tripDates?.setTextColor(activity.resources.getColor(R.color.textOnBoxBackgroundColor3, activity.theme));
            tripDaysToGo?.setTextColor(activity.resources.getColor(R.color.textOnBoxBackgroundColor3, activity.theme));
            tripWeather?.setTextColor(activity.resources.getColor(R.color.textOnBoxBackgroundColor3, activity.theme));
            tripWeatherCity?.setTextColor(activity.resources.getColor(R.color.textOnBoxBackgroundColor3, activity.theme));

            tripContainer?.setBackgroundColor(activity.resources.getColor(R.color.boxBackgroundColor,activity.theme));
            innerBackground?.setBackgroundColor(activity.resources.getColor(R.color.boxBackgroundColor3,activity.theme));
            leftCircleBackground?.setBackgroundColor(activity.resources.getColor(R.color.boxBackgroundColor3,activity.theme));
            rightCircleBackground?.setBackgroundColor(activity.resources.getColor(R.color.boxBackgroundColor3,activity.theme));
            leftCircle?.setBackgroundColor(activity.resources.getColor(R.color.bubbleBackgroundColor,activity.theme));
            rightCircle?.setBackgroundColor(activity.resources.getColor(R.color.bubbleBackgroundColor,activity.theme));

            detailsText?.setTextColor(activity.resources.getColor(R.color.actionColor, activity.theme));
            detailsIcon?.setColorFilter(activity.resources.getColor(R.color.actionColor, activity.theme));

            divider?.setBackgroundColor(activity.resources.getColor(R.color.separatorColor, activity.theme));
            leftIcon?.setColorFilter(activity.resources.getColor(R.color.nonClickableIconTint, activity.theme));

            cardBorder?.strokeColor = activity.resources.getColor(R.color.boxBorderColor,activity.theme);

            // Both branches set the tint so a recycled holder never keeps the other state. The
            // disabled colour matches the notifications click handler, which ignores taps when
            // hasNotifications is false.
            if(trip.hasNotifications){
                notificationsIcon?.setColorFilter(activity.resources.getColor(R.color.actionColor, activity.theme));
                notificationsText?.setTextColor(activity.resources.getColor(R.color.actionColor, activity.theme));
            }else{
                notificationsIcon?.setColorFilter(activity.resources.getColor(R.color.disabledButton, activity.theme));
                notificationsText?.setTextColor(activity.resources.getColor(R.color.disabledButton, activity.theme));
            }

            // Hidden by default; only the CURRENT branch below can make it visible again.
            notificationsDot?.visibility = View.GONE


            // An empty bookingRef hides the row. For example, "AB12" shows the agency-ref label
            // followed by ": AB12".
            if (trip.bookingRef.length > 0) {
                tripReference?.visibility = View.VISIBLE
                val refn = activity.getString(R.string.label_Agency_ref) + ": " + trip.bookingRef
                tripReference?.text = refn
            } else {
                tripReference?.visibility = View.GONE
            }

           // Each type sets the subtitle tint and picks which trip fields go into the title and
           // subtitle.
           when(type){
               TripType.CURRENT -> {
                   tripSubtitleContainerColor?.setBackgroundColor(activity.resources.getColor(R.color.tint1, activity.theme))
                   // Shown only when shares is non-null and non-empty; null shares and an empty
                   // list both give GONE.
                   tripSubtitleContainer?.visibility = if(trip.shares?.isNotEmpty() == true){ View.VISIBLE}else{View.GONE}

                   tripTitle?.text = trip.userTripName
                   // Exactly one share shows that person's first and last name. Any other count
                   // shows the count: 3 shares use the plural label with 3, and null shares give
                   // 0. The text is set even when the container is hidden.
                   tripSubtitle?.text = if (trip.shares?.size == 1) {
                       activity.getString(R.string.label_shared_with, trip.shares!![0].firstName + " " + trip.shares!![0].lastName)
                   } else {
                       activity.getString(R.string.label_shared_with_people, trip.shares?.size?:0)
                   }

                   // The dot appears only for current trips with unread notifications.
                   notificationsDot?.visibility  = if(!trip.hasUnreadNotifications) View.GONE else View.VISIBLE
               }
               // Same as CURRENT except the notification dot is not touched, so it stays GONE from
               // the earlier reset.
               TripType.PAST->{
                   tripSubtitleContainerColor?.setBackgroundColor(activity.resources.getColor(R.color.tint1, activity.theme))
                   tripSubtitleContainer?.visibility = if(trip.shares?.isNotEmpty() == true){ View.VISIBLE}else{View.GONE}

                   tripTitle?.text = trip.userTripName
                   tripSubtitle?.text = if (trip.shares?.size == 1) {
                       activity.getString(R.string.label_shared_with, trip.shares!![0].firstName + " " + trip.shares!![0].lastName)
                   } else {
                       activity.getString(R.string.label_shared_with_people, trip.shares?.size?:0)
                   }

               }
               // Sets only the tint, title and subtitle. The subtitle container's visibility is
               // not assigned in this branch.
               TripType.SHARED->{

                   tripSubtitleContainerColor?.setBackgroundColor(activity.resources.getColor(R.color.tint2, activity.theme))
                   tripTitle?.text = trip.userTripName
                   tripSubtitle?.text = trip.memberName
               }
               // Uses the booking reference as the title and the traveller count in the subtitle.
               // bookingName "X" with additionalTravellers 2 gives "X +2". An empty bookingName
               // gives an empty subtitle even when there are extra travellers.
               TripType.FOR_OTHERS->{
                   tripSubtitleContainerColor?.setBackgroundColor(activity.resources.getColor(R.color.tint0, activity.theme))
                   tripTitle?.text = trip.bookingRef
                   var name = if (trip.bookingName.length > 0) {
                       trip.bookingName
                   } else {
                       ""
                   }
                   if (trip.bookingName.length > 0 && trip.additionalTravellers > 0) {
                       name += " +" + trip.additionalTravellers
                   }
                   tripSubtitle?.text = name
               }
               else -> {}
           }


            // Cleared before the load starts, so a click before the new image arrives passes null
            // rather than a stale drawable.
            imageDrawable = null
            // Shows the placeholder while loading and the error drawable on failure. In offline
            // mode Glide is limited to its cache, and DiskCacheStrategy.ALL stores both the source
            // and the transformed image.
            Glide.with(activity)
                .load(trip.tripImageUrl(activity.applicationContext))
                .placeholder(R.drawable.city_faded_xl)
                .error(R.drawable.city_generic_xl)
                .onlyRetrieveFromCache(DataRepository.offlineMode)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning true tells Glide the resource is handled, so Glide does not
                        // set it on the target. The image is therefore applied here by hand and
                        // kept for the click transition.
                        imageDrawable = resource;
                        tripImage?.setImageDrawable(resource)

                        return true
                    }

                    // Returning false lets Glide's target process the failure, so the error
                    // drawable is shown.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                }).into(tripImage!!)



            // The icon resource comes from the trip. The tint is applied only when the build flag
            // is on, and SRC_ATOP keeps the icon's alpha while recolouring its opaque pixels.
            tripWeatherIcon?.setImageResource(trip.weatherImage)
            if (BuildConfig.TINT_WEATHER_ICONS) tripWeatherIcon?.setColorFilter(
                ContextCompat.getColor(activity, R.color.nonClickableIconTint),
                PorterDuff.Mode.SRC_ATOP
            )


            // The weight sum becomes 1f when the weather description or city is missing, or in
            // offline mode. Otherwise the layout's original value saved in init is restored, so a
            // recycled holder does not keep 1f.
            if ((trip.weather?.displayDesc == null) || (trip.weather?.cityName == null) || DataRepository.offlineMode) {
                informationContainer?.weightSum = 1f
            } else {
                informationWeightSum?.let { informationContainer?.weightSum = it }
            }
            // Offline mode hides the days-to-go text and the notifications area; both are shown
            // again when online.
            if(DataRepository.offlineMode){
                tripDaysToGo?.visibility = View.GONE
                notificationContainer?.visibility = View.GONE
            } else {
                tripDaysToGo?.visibility = View.VISIBLE
                notificationContainer?.visibility = View.VISIBLE
            }
            tripLocation?.text = trip.tripName
            tripDaysToGo?.text = trip.daysToGoDescription
            // Falls back to the literal "Unknown" when weather or its fields are null.
            tripWeather?.text = trip.weather?.displayDesc?:"Unknown"
            tripWeatherCity?.text = trip.weather?.cityName?:"Unknown"
            tripDates?.text = trip.dateUniNoYear
            // A long press opens a confirmation dialog. Its title and button read "remove" when
            // rbs or rbb is set, and "delete" otherwise. Confirming reports the trip through
            // onTripDeleteClicked.
            tripContainer?.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    ValnoZoAlertDialog.alertWithAction(
                        activity,
                        false,
                        if(trip.rbs || trip.rbb){
                            activity.getString(R.string.button_remove)
                        }else {
                            activity.getString(R.string.button_delete)
                        },
                        activity.getString(R.string.confirm_trip_delete),
                        if(trip.rbs || trip.rbb){
                            activity.getString(R.string.button_remove)
                        }else {
                            activity.getString(R.string.button_delete)
                        },
                        object : AlertDialogActionClickListener {
                            override fun onActionClicked() {
                                if (listener != null) {
                                    listener.onTripDeleteClicked(trip)
                                }
                            }
                        }).show()
                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
                    return true
                }
            })
            // Includes the trip id so each card's image gets its own shared-element name, for
            // example id 42 gives "tripImageTransition42".
            tripImage!!.transitionName = "tripImageTransition" + trip.id
            // The card and the details area both open the trip. imageDrawable is read at tap time,
            // so it is null if the image has not arrived yet or the load failed.
            tripContainer?.setOnClickListener(View.OnClickListener {
                if (listener != null) {
                    listener.onTripClicked(trip, tripImage!!, tripTitle!!, tripDaysToGo!!, imageDrawable)
                }
            })

            detailsContainer?.setOnClickListener(View.OnClickListener {
                if (listener != null) {
                    listener.onTripClicked(trip, tripImage!!, tripTitle!!, tripDaysToGo!!, imageDrawable)
                }
            })

            // Taps are ignored when the trip has no notifications, matching the disabled tint set
            // above.
            notificationContainer?.setOnClickListener(View.OnClickListener {
                if(trip.hasNotifications) {
                    if (listener != null) {
                        listener.onTripNotificationsClicked(trip)
                    }
                }
            })
        }

    }

}

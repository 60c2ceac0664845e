/*
 * Builds an animated menu of extra trip actions, one pill-shaped row per tile, and runs the action
 * the user taps. Tiles come either from JSON in the arguments or from the cached last-opened trip;
 * in both cases the three highest-ranked are skipped and a close entry is put first. onViewCreated
 * builds one card per tile into actionsContainer and tilesLayouts, then revealOptions slides them
 * in with a per-row stagger. A tap disables every row and calls hideOptions, which slides them out
 * and, when the first row's timeline ends, calls itemAction to close this screen and dispatch the
 * tile.
 */
package com.valnozo.shared.ui.mytrips

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.ValnoZoApplication
import com.valnozo.shared.R
import com.valnozo.shared.databinding.FragmentTripDetailsMoreBinding
import com.valnozo.shared.entities.api.TripTile
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.utils.getDp

import io.noties.tumbleweed.Timeline
import io.noties.tumbleweed.Tween
import io.noties.tumbleweed.TweenCallback
import io.noties.tumbleweed.android.ViewTweenManager
import io.noties.tumbleweed.android.types.Translation
import io.noties.tumbleweed.equations.Cubic

class TripDetailsMoreFragment : Fragment() {

    private var _binding: FragmentTripDetailsMoreBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; any access outside that window throws
     * because of the non-null assertion.
     */
    val binding get() = _binding!!
    /**
     * Set when tiles arrived through arguments; itemAction uses it to choose how this screen is
     * closed.
     */
    private var isFlightDetails = false

    /**
     * Index i here matches index i in tilesList, and index 0 is always the close entry, which
     * hideOptions and itemAction rely on.
     */
    private val tilesLayouts = ArrayList<MaterialCardView>()
    private var tilesList = ArrayList<TripTile>()

    /**
     * Per-row stagger added to each timeline pause; the row at index 4 starts 4 × 0.04 = 0.16
     * after row 0 when revealing.
     */
    private val waitTime = 0.04f
    private val animationDuration = 1f
    private val easeAppear = Cubic.OUT
    private val easeHide = Cubic.OUT

    companion object {
        /**
         * The presence of the "tiles" key is what later switches the fragment into flight-details
         * mode.
         */
        fun newInstance(tiles: ArrayList<TripTile>): TripDetailsMoreFragment {
            val args = Bundle()
            args.putString("tiles", Gson().toJson(tiles))
            val fragment = TripDetailsMoreFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTripDetailsMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // STATUS BAR
        if (resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
            StatusBarUtil.setDarkMode(requireActivity())
        } else {
            StatusBarUtil.setLightMode(requireActivity())
        }

        val mainActivity = activity as? com.valnozo.shared.ui.MainActivity
        mainActivity?.hideNavBar()

        if (arguments?.get("tiles") != null) {
            isFlightDetails = true

            val listType = object: TypeToken<ArrayList<TripTile>>(){}.type
            val gson = Gson()

            // Throws if the argument string is missing, since the parse result is asserted
            // non-null.
            tilesList = arguments?.getString("tiles")
                ?.let { gson.fromJson<ArrayList<TripTile>>(it, listType) }!!

            // Sorts ascending by priority then title, reverses to descending, and drops the top
            // three; with priorities 5, 4, 3, 2, 1 only the tiles with 2 and 1 remain.
            tilesList = ArrayList(tilesList.sortedWith(compareBy({ it.priority },{ it.title })).reversed().drop(3))
        } else {
            // Throws if the last opened trip is not in the cache.
            tilesList = ArrayList(CacheRepository.getCachedTrip(DataRepository.lastOpenedTripId)!!.tiles.sortedWith(compareBy({ it.priority },{ it.title })).reversed().drop(3).toList())
        }

        // Top padding is 100dp when the itinerary is elevated and 150dp otherwise; bottom padding
        // stays 86dp.
        if (ValnoZoApplication.tripItineraryIsElevated) {
            binding.actionsContainer.setPadding(0, getDp(100), 0, getDp(86))
        } else {
            binding.actionsContainer.setPadding(0, getDp(150), 0, getDp(86))
        }

        // Inserted at index 0 so the close entry is the first row and its position marks "close"
        // in the click handling.
        tilesList.add(0,
            TripTile(
                "",
                100,
                "CLOSE",
                true,
                "nav_close"
            )
        )

        tilesList.forEach { tile ->
            val layout = MaterialCardView(context)
            val layoutParams = RelativeLayout.LayoutParams(getDp(230), getDp(46))
            // Rows start 300dp in; revealOptions moves them to an X translation of -270dp, so each
            // rests 30dp from the container's start.
            layoutParams.setMargins(getDp(300), getDp(8), 0, getDp(8))
            layout.layoutParams = layoutParams
            // A radius of 23dp, half the 46dp height, gives the row rounded pill ends.
            layout.radius = getDp(23).toFloat()
            layout.cardElevation = 0f
            layout.setCardBackgroundColor(resources.getColor(R.color.transparent, activity?.theme))

            val layoutIn = LinearLayout(context)
            layoutIn.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            layoutIn.isClickable = true
            // This colour is later overwritten by makeAllBackgroundsTransparent, so only the icon
            // circle keeps the action colour.
            layoutIn.setBackgroundColor(resources.getColor(R.color.actionColor, activity?.theme))

            val text = TextView(context)
            val textLp = LinearLayout.LayoutParams(getDp(170), LinearLayout.LayoutParams.WRAP_CONTENT)
            textLp.marginStart = getDp(16)
            textLp.gravity = Gravity.CENTER
            text.layoutParams = textLp
            text.text = tile.title
            text.ellipsize = TextUtils.TruncateAt.END
            text.setTextColor(resources.getColor(R.color.menuTextColor, activity?.theme))

            val space = View(context)
            val spaceLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // Weight 1 lets the spacer take the leftover width, pushing the icon card to the end
            // of the row.
            spaceLp.weight = 1f
            space.layoutParams = spaceLp

            val card = MaterialCardView(context)
            card.setCardBackgroundColor(resources.getColor(R.color.transparent, activity?.theme))
            card.cardElevation = 0f
            card.layoutParams = RelativeLayout.LayoutParams(getDp(46), getDp(46))
            card.radius = getDp(23).toFloat()

            val container = RelativeLayout(context)
            container.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

            // The close entry gets no coloured circle behind its icon.
            if (tile.action != "CLOSE") {
                container.setBackgroundColor(resources.getColor(R.color.actionColor, activity?.theme))
            }

            val icon = ImageView(context)
            val iconLp = RelativeLayout.LayoutParams(getDp(20), getDp(20))
            iconLp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            icon.layoutParams = iconLp

            // A local drawable takes precedence; otherwise the icon URL is loaded with Glide,
            // showing ic_other if loading fails.
            if (tile.imageDrawableResource != null) {
                icon.setImageResource(tile.imageDrawableResource!!)
            } else if (context != null) {
                Glide.with(requireContext())
                    .load(tile.iconUrl)
                    .error(R.drawable.ic_other)
                    .into(icon)
            }

            // Action icons are tinted to contrast with the action-coloured circle, the close icon
            // to match the menu text.
            if (tile.action != "CLOSE") {
                icon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.textOnActionColor), PorterDuff.Mode.SRC_ATOP)
            } else {
                icon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.menuTextColor), PorterDuff.Mode.SRC_ATOP)
            }

            container.addView(icon)
            card.addView(container)

            layoutIn.addView(text)
            layoutIn.addView(space)
            layoutIn.addView(card)
            layout.addView(layoutIn)

            binding.actionsContainer.addView(layout)
            tilesLayouts.add(layout)
        }

        // Clears the background of each row's inner layout, overriding the action colour set
        // during construction.
        makeAllBackgroundsTransparent()

        revealOptions()
    }

    private fun makeAllBackgroundsTransparent() {
        tilesLayouts.forEach {
            it.getChildAt(0).setBackgroundResource(R.color.transparent)
        }
    }

    private fun revealOptions() {
        // The outer sequence wraps a parallel group so all per-row timelines run together, each
        // delayed only by its own pause.
        val ts = Timeline.createSequence()
        val tp = Timeline.createParallel()

        tilesLayouts.forEachIndexed { index, view ->
            val t = Timeline.createSequence()
                .pushPause(index*waitTime)
                .push(Tween.to(view, Translation.XY).target(-getDp(270).toFloat(), 0f).ease(easeAppear).duration(animationDuration))
            tp.push(t)
        }

        // The tween manager is bound to the first row, which always exists because the close entry
        // was added.
        ts.push(tp).start(ViewTweenManager.get(tilesLayouts[0]))

        tilesLayouts.forEachIndexed { index, view ->
            view.getChildAt(0).setOnClickListener {
                // Removing every listener first means only the first tap is handled while the exit
                // animation runs.
                tilesLayouts.forEach { it.getChildAt(0).setOnClickListener(null) }
                hideOptions(index)
            }
        }
    }

    private fun hideOptions(tilePos: Int) {
        val mainActivity = activity as? com.valnozo.shared.ui.MainActivity
        mainActivity?.showNavBar()

        val ts = Timeline.createSequence()
        val tp = Timeline.createParallel()

        // Waits 3 × 0.04 = 0.12 before anything moves.
        ts.pushPause(waitTime*3)

        // A chosen action row first shifts further, to -310dp, over 0.2 before the group
        // animation; tapping close skips this step.
        if (tilePos != 0) {
            ts.push(
                Tween.to(tilesLayouts[tilePos], Translation.XY)
                    .target(-getDp(310).toFloat(), 0f).ease(easeHide).duration(0.2f)
            )
        }

        // Every row then moves to a translation of 270dp, except the chosen one, which goes to
        // 310dp, each delayed by 0.04 × its index.
        tilesLayouts.forEachIndexed { index, view ->
            val t = Timeline.createSequence()
                .pushPause(waitTime*index)
                .push(Tween.to(view, Translation.XY)
                    .target(if (index == tilePos) getDp(310).toFloat() else getDp(270).toFloat(), 0f)
                    .ease(easeHide).duration(animationDuration))
                .addCallback { type, _ ->
                    // the end of the first tile's timeline triggers the action
                    if (index == 0 && type == TweenCallback.END) {
                        // Row 0 has no stagger, so its timeline ends first and the action fires
                        // once, while later rows may still be moving.
                        itemAction(tilePos)
                    }
                }

            tp.push(t)
        }

        ts.push(tp)

        ts.start(ViewTweenManager.get(tilesLayouts[0]))
    }

    private fun itemAction(index: Int) {
        // Outside flight-details mode the screen is closed through MainActivity; otherwise the
        // activity's back stack is popped.
        if (!isFlightDetails) {
            (activity as MainActivity).removeLastFragment()
        } else {
            activity?.supportFragmentManager?.popBackStack()
        }

        // Index 0 is the close entry, so it only closes the screen without dispatching any tile
        // action.
        if (index != 0) {
            TripsRepository.tripActionClicked(requireActivity(), tilesList[index], DataRepository.lastOpenedTripId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference once the view is destroyed.
        _binding = null
    }
}

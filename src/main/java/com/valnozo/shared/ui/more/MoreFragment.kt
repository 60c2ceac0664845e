/*
 * Shows a menu of rows that slide in from the right and, after a tap, slide back out before the
 * tapped action runs. onViewCreated sorts eight MenuItems, binds them by index to the option1 to
 * option8 slots, parks each row off to the right with a left margin, and revealOptions moves them
 * in on a staggered timeline. A tap highlights its row and calls hideOptions, which runs once per
 * view and plays the reverse stagger. When the close row's tween ends, itemAction closes the
 * fragment, signs out, switches page, or requests a profile that observeViewModelData turns into a
 * page switch. The host must be MainActivity.
 */
package com.valnozo.shared.ui.more

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.valnozo.shared.BuildConfig
import com.valnozo.shared.R
import com.valnozo.shared.databinding.FragmentMoreBinding
import com.valnozo.shared.entities.MenuItem
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.AuthenticationRepository
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.repositories.UserRepository
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.ui.authentication.SignInActivity
import com.valnozo.shared.utils.ValnoZoConstants
import com.valnozo.shared.utils.Status
import com.valnozo.shared.utils.ViewDialog
import com.valnozo.shared.utils.getDp
import com.valnozo.shared.viewmodels.more.MoreViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.noties.tumbleweed.Timeline
import io.noties.tumbleweed.Tween
import io.noties.tumbleweed.TweenCallback
import io.noties.tumbleweed.android.ViewTweenManager
import io.noties.tumbleweed.android.types.Translation
import io.noties.tumbleweed.equations.Cubic

/**
 * Marks the fragment for Hilt injection; MoreViewModel is obtained through viewModels() below and
 * lives as long as this fragment.
 */
@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment() {

    /**
     * Holds the view binding only while the view exists: set in onCreateView and cleared in
     * onDestroyView.
     */
    private var _binding: FragmentMoreBinding? = null
    /**
     * Non-null accessor for _binding; reading it before onCreateView or after onDestroyView
     * throws, so click handlers, observers and tween callbacks that use it may only run while the
     * view is alive.
     */
    private val binding get() = _binding!!
    /**
     * Loading dialog taken from the host in onViewCreated; it stays null when the host is not a
     * ValnoZoBaseActivity, and each use goes through ?.
     */
    private var viewDialog: ViewDialog? = null
    /**
     * Set by the first tap in hideOptions so that later taps are ignored while the rows slide out;
     * only onDestroyView clears it.
     */
    private var isHiding = false
    /**
     * Fragment-scoped view model whose surewarePrefs result decides which details page the
     * update-details item opens.
     */
    private val viewModel: MoreViewModel by viewModels()

    // animation properties
    private val waitTime = 0.04f
    /**
     * Each row's tween lasts 1 time unit, and rows are staggered by waitTime (0.04) apiece. With
     * ten rows the last starts 0.36 after the first, so a full reveal takes 1.36.
     */
    private val animationDuration = 1f
    private val easeAppear = Cubic.OUT
    private val easeHide = Cubic.OUT
    /**
     * Distance each row travels left on reveal. Rows start pushedLength in from the container's
     * left edge, so a revealed row rests at 315 - 305 = 10dp from that edge.
     */
    private val initialLength = getDp(305).toFloat()
    /**
     * Left margin that parks each row off to the right. It is also the tapped row's tween target,
     * first leftwards (-315dp, flush with the container's left edge) and then rightwards (+315dp).
     */
    private val pushedLength = getDp(315).toFloat()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        // Inflates without attaching to container, because the fragment framework adds the
        // returned root itself.
        _binding = FragmentMoreBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    /**
     * Builds the menu, then sizes, colors and binds the rows and starts the slide-in. Each
     * listener captures the sorted items array, so the page behind each slot is fixed for the life
     * of this view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)

        // define menu items
        val items = arrayOf(
            MenuItem(getString(R.string.menu_About), ValnoZoConstants.VALNOZO_PAGE.ABOUT, ResourcesCompat.getDrawable(requireActivity().resources, R.drawable.btn_about, requireActivity().theme)),
            MenuItem(getString(R.string.title_Change_password), ValnoZoConstants.VALNOZO_PAGE.UPDATE_PASSWORD, ResourcesCompat.getDrawable(requireActivity().resources, R.drawable.btn_password, requireActivity().theme)),
            MenuItem(getString(R.string.label_Delete_my_account), ValnoZoConstants.VALNOZO_PAGE.DELETE_ACCOUNT, ResourcesCompat.getDrawable(requireActivity().resources, R.drawable.btn_delete, requireActivity().theme)),
            MenuItem(getString(R.string.title_Feedback), ValnoZoConstants.VALNOZO_PAGE.FEEDBACK, ResourcesCompat.getDrawable(requireActivity().resources, R.drawable.btn_feedback, requireActivity().theme)),
            MenuItem(getString(R.string.title_Privacy), ValnoZoConstants.VALNOZO_PAGE.PRIVACY_POLICY, ResourcesCompat.getDrawable(requireActivity().resources, R.drawable.btn_privacy, requireActivity().theme)),
            MenuItem(getString(R.string.title_Settings), ValnoZoConstants.VALNOZO_PAGE.SETTINGS, ResourcesCompat.getDrawable(requireActivity().resources, R.drawable.btn_settings, requireActivity().theme)),
            MenuItem(getString(R.string.title_Terms), ValnoZoConstants.VALNOZO_PAGE.TERMS_OF_USE, ResourcesCompat.getDrawable(requireActivity().resources, R.drawable.btn_terms, requireActivity().theme)),
            MenuItem(getString(R.string.title_Update_details), ValnoZoConstants.VALNOZO_PAGE.UPDATE_DETAILS, ResourcesCompat.getDrawable(requireActivity().resources, R.drawable.btn_details, requireActivity().theme)),
        )
        // Sorts in place by MenuItem's own ordering. From here on slot optionN shows items[N-1],
        // so that ordering decides which page each row opens and which items the visibility checks
        // below hide.
        items.sort()

        // hide navbar and get ViewDialog instance
        (activity as MainActivity).hideNavBar()
        // as? gives null when the host is not a ValnoZoBaseActivity. Every dialog call below
        // uses ?. and is then skipped.
        viewDialog = (requireActivity() as? ValnoZoBaseActivity)?.viewDialog

        // align items container to the right
        val itemsParams = RelativeLayout.LayoutParams(initialLength.toInt() + getDp(16), ViewGroup.LayoutParams.WRAP_CONTENT)
        // The container is initialLength + 16dp (321dp) wide and pinned to the parent's right
        // edge; rows moved back by +305dp end far past its right edge.
        itemsParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        binding.itemsContainerLl.layoutParams = itemsParams

        // make background transparent
        makeAllBackgroundsTransparent()

        // animate items showing
        revealOptions()

        // position options outside of the screen
        val optionParams = LinearLayout.LayoutParams(getDp(270), getDp(46))
        // Every row gets the same 270x46dp size and a left margin of pushedLength (315dp), leaving
        // only its first 6dp inside the 321dp container until revealOptions translates it by
        // -305dp.
        optionParams.setMargins(pushedLength.toInt(), getDp(8), 0, getDp(8))
        binding.signOutContainer.layoutParams = optionParams
        binding.option1Container.layoutParams = optionParams
        binding.option2Container.layoutParams = optionParams
        binding.option3Container.layoutParams = optionParams
        binding.option4Container.layoutParams = optionParams
        binding.option5Container.layoutParams = optionParams
        binding.option6Container.layoutParams = optionParams
        binding.option7Container.layoutParams = optionParams
        binding.option8Container.layoutParams = optionParams
        binding.closeContainer.layoutParams = optionParams

        // set options colors
        binding.option1Circle.setBackgroundColor(resources.getColor(R.color.actionColor, requireActivity().theme))
        binding.option2Circle.setBackgroundColor(resources.getColor(R.color.actionColor, requireActivity().theme))
        binding.option3Circle.setBackgroundColor(resources.getColor(R.color.actionColor, requireActivity().theme))
        binding.option4Circle.setBackgroundColor(resources.getColor(R.color.actionColor, requireActivity().theme))
        binding.option5Circle.setBackgroundColor(resources.getColor(R.color.actionColor, requireActivity().theme))
        binding.option6Circle.setBackgroundColor(resources.getColor(R.color.actionColor, requireActivity().theme))
        binding.option7Circle.setBackgroundColor(resources.getColor(R.color.actionColor, requireActivity().theme))
        binding.option8Circle.setBackgroundColor(resources.getColor(R.color.actionColor, requireActivity().theme))
        binding.signOutCircle.setBackgroundColor(resources.getColor(R.color.actionColor, requireActivity().theme))

        // set all icons and labels
        binding.option1Icon.setImageDrawable(items[0].icon)
        binding.option1Icon.contentDescription = items[0].text
        binding.option2Icon.setImageDrawable(items[1].icon)
        binding.option2Icon.contentDescription = items[1].text
        binding.option3Icon.setImageDrawable(items[2].icon)
        binding.option3Icon.contentDescription = items[2].text
        binding.option4Icon.setImageDrawable(items[3].icon)
        binding.option4Icon.contentDescription = items[3].text
        binding.option5Icon.setImageDrawable(items[4].icon)
        binding.option5Icon.contentDescription = items[4].text
        binding.option6Icon.setImageDrawable(items[5].icon)
        binding.option6Icon.contentDescription = items[5].text
        binding.option7Icon.setImageDrawable(items[6].icon)
        binding.option7Icon.contentDescription = items[6].text
        binding.option8Icon.setImageDrawable(items[7].icon)
        binding.option8Icon.contentDescription = items[7].text
        // Labels use the same index mapping as the icons above: optionN takes items[N-1].
        binding.option1Tv.text = items[0].text
        binding.option2Tv.text = items[1].text
        binding.option3Tv.text = items[2].text
        binding.option4Tv.text = items[3].text
        binding.option5Tv.text = items[4].text
        binding.option6Tv.text = items[5].text
        binding.option7Tv.text = items[6].text
        binding.option8Tv.text = items[7].text

        // handle show and hide options
        binding.signOutContainerBackground.setOnClickListener {
            // Highlights the tapped row before the slide-out. makeAllBackgroundsTransparent is not
            // called again, and isHiding blocks further taps, so this highlight stays for the rest
            // of the view.
            binding.signOutContainerBackground.setBackgroundColor(resources.getColor(R.color.actionColor, requireActivity().theme))
            binding.signOutTv.setTextColor(resources.getColor(R.color.textOnActionColor, requireActivity().theme))
            // A null page, with close false, makes itemAction run the sign-out branch.
            hideOptions(binding.signOutContainer, null)
        }
        binding.option8ContainerBackground.setOnClickListener {
            binding.option8ContainerBackground.setBackgroundColor(resources.getColor(R.color.actionColor, requireActivity().theme))
            binding.option8Tv.setTextColor(resources.getColor(R.color.textOnActionColor, requireActivity().theme))
            // Each option listener passes the page of the item bound to its own slot, read from
            // the sorted array.
            hideOptions(binding.option8Container, items[7].page)
        }
        binding.option7ContainerBackground.setOnClickListener {
            binding.option7ContainerBackground.setBackgroundColor(resources.getColor(R.color.actionColor, requireActivity().theme))
            binding.option7Tv.setTextColor(resources.getColor(R.color.textOnActionColor, requireActivity().theme))
            hideOptions(binding.option7Container, items[6].page)
        }
        binding.option6ContainerBackground.setOnClickListener {
            binding.option6ContainerBackground.setBackgroundColor(resources.getColor(R.color.actionColor, requireActivity().theme))
            binding.option6Tv.setTextColor(resources.getColor(R.color.textOnActionColor, requireActivity().theme))
            hideOptions(binding.option6Container, items[5].page)
        }
        binding.option5ContainerBackground.setOnClickListener {
            binding.option5ContainerBackground.setBackgroundColor(resources.getColor(R.color.actionColor, requireActivity().theme))
            binding.option5Tv.setTextColor(resources.getColor(R.color.textOnActionColor, requireActivity().theme))
            hideOptions(binding.option5Container, items[4].page)
        }
        binding.option4ContainerBackground.setOnClickListener {
            binding.option4ContainerBackground.setBackgroundColor(resources.getColor(R.color.actionColor, requireActivity().theme))
            binding.option4Tv.setTextColor(resources.getColor(R.color.textOnActionColor, requireActivity().theme))
            hideOptions(binding.option4Container, items[3].page)
        }
        binding.option3ContainerBackground.setOnClickListener {
            binding.option3ContainerBackground.setBackgroundColor(resources.getColor(R.color.actionColor, requireActivity().theme))
            binding.option3Tv.setTextColor(resources.getColor(R.color.textOnActionColor, requireActivity().theme))
            hideOptions(binding.option3Container, items[2].page)
        }
        binding.option2ContainerBackground.setOnClickListener {
            binding.option2ContainerBackground.setBackgroundColor(resources.getColor(R.color.actionColor, requireActivity().theme))
            binding.option2Tv.setTextColor(resources.getColor(R.color.textOnActionColor, requireActivity().theme))
            hideOptions(binding.option2Container, items[1].page)
        }
        binding.option1ContainerBackground.setOnClickListener {
            binding.option1ContainerBackground.setBackgroundColor(resources.getColor(R.color.actionColor, requireActivity().theme))
            binding.option1Tv.setTextColor(resources.getColor(R.color.textOnActionColor, requireActivity().theme))
            hideOptions(binding.option1Container, items[0].page)
        }
        binding.closeContainerBackground.setOnClickListener {
            // Passing closeContainerBackground rather than closeContainer makes hideOptions skip
            // the push tween and makes itemAction close the fragment; closeContainer then slides
            // to +initialLength like an untapped row.
            hideOptions(binding.closeContainerBackground, null)
        }

        // if SSO login, remove change password option
        if ( BuildConfig.USE_SSO && CacheRepository.lastSignInWasSSO )
            // Hides slot 2, which holds items[1] after sorting, when both the build flag and the
            // cached last sign-in report SSO.
            binding.option2Container.visibility = View.GONE

        // if delete is shown on update details, remove delete account option
        if ( BuildConfig.SHOW_DELETE_ON_UPDATE_DETAILS )
            // Hides slot 3, which holds items[2]. revealOptions and hideOptions close the
            // resulting gap in the stagger through delayIndex.
            binding.option3Container.visibility = View.GONE

        // observe ViewModel data
        observeViewModelData()
    }

    /**
     * Reacts to viewModel.getSurewareProfile(), which itemAction calls for the update-details
     * item. The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
     */
    private fun observeViewModelData(){
        viewModel.surewarePrefs.observe(viewLifecycleOwner) {
            when (it.status){
                Status.LOADING -> {
                    // The dialog stays up until a SUCCESS or ERROR result arrives, and each of
                    // those branches hides it.
                    viewDialog?.showDialog(requireActivity())
                }
                Status.SUCCESS -> {
                    viewDialog?.hideDialog()
                    // Non-null data caches the profile in CacheRepository and selects
                    // UPDATE_DETAILS_SUREWARE. Null data falls back to UPDATE_DETAILS.
                    if ( it.data != null ) {
                        // user exists on Sureware, redirect to page
                        CacheRepository.surewareProfile = it.data
                        (activity as MainActivity).switchPage(ValnoZoConstants.VALNOZO_PAGE.UPDATE_DETAILS_SUREWARE)
                    }else{
                        // user is not found, go the app profile view
                        (activity as MainActivity).switchPage(ValnoZoConstants.VALNOZO_PAGE.UPDATE_DETAILS)
                    }
                }
                Status.ERROR -> {
                    viewDialog?.hideDialog()
                    // The whole resource, including its status, is serialized with Gson and
                    // reported as a non-crash error before falling back to UPDATE_DETAILS.
                    AnalyticsRepository.nonCrashError(Gson().toJson(it))
                    // redirect to app profile view
                    (activity as MainActivity).switchPage(ValnoZoConstants.VALNOZO_PAGE.UPDATE_DETAILS)
                }
                else -> {}
            }
        }
    }

    /**
     * Gives every sign-out and option row the unselected look: a transparent background and
     * menuTextColor text. The click listeners then switch a single row to actionColor and
     * textOnActionColor. The close row is not touched here.
     */
    private fun makeAllBackgroundsTransparent(){
        binding.signOutContainerBackground.setBackgroundResource(R.color.transparent)
        binding.option1ContainerBackground.setBackgroundResource(R.color.transparent)
        binding.option2ContainerBackground.setBackgroundResource(R.color.transparent)
        binding.option3ContainerBackground.setBackgroundResource(R.color.transparent)
        binding.option4ContainerBackground.setBackgroundResource(R.color.transparent)
        binding.option5ContainerBackground.setBackgroundResource(R.color.transparent)
        binding.option6ContainerBackground.setBackgroundResource(R.color.transparent)
        binding.option7ContainerBackground.setBackgroundResource(R.color.transparent)
        binding.option8ContainerBackground.setBackgroundResource(R.color.transparent)
        binding.option1Tv.setTextColor(resources.getColor(R.color.menuTextColor, requireActivity().theme))
        binding.option2Tv.setTextColor(resources.getColor(R.color.menuTextColor, requireActivity().theme))
        binding.option3Tv.setTextColor(resources.getColor(R.color.menuTextColor, requireActivity().theme))
        binding.option4Tv.setTextColor(resources.getColor(R.color.menuTextColor, requireActivity().theme))
        binding.option5Tv.setTextColor(resources.getColor(R.color.menuTextColor, requireActivity().theme))
        binding.option6Tv.setTextColor(resources.getColor(R.color.menuTextColor, requireActivity().theme))
        binding.option7Tv.setTextColor(resources.getColor(R.color.menuTextColor, requireActivity().theme))
        binding.option8Tv.setTextColor(resources.getColor(R.color.menuTextColor, requireActivity().theme))
        binding.signOutTv.setTextColor(resources.getColor(R.color.menuTextColor, requireActivity().theme))
    }

    /**
     * Runs all row tweens in parallel, each inside its own sequence whose leading pause sets the
     * stagger: close row at 0, sign-out at 0.04, option8 at 0.08, and so on down to option1. Every
     * row moves to translationX -initialLength.
     */
    private fun revealOptions(){
        // When SHOW_DELETE_ON_UPDATE_DETAILS hides slot 3, option2 reuses option3's pause of 7
        // steps and option1 takes 8. The visible rows then keep a steady 0.04 step, and option1
        // starts at 0.32 instead of 0.36.
        val delayIndex = if ( BuildConfig.SHOW_DELETE_ON_UPDATE_DETAILS ) 7 else 8

        // A single manager, the one tied to option1Container, drives the whole timeline even
        // though the timeline moves ten different views.
        Timeline.createSequence()
            .push(Timeline.createParallel()
                .push(Timeline.createSequence()
                    .push(
                        Tween.to(binding.closeContainer, Translation.XY)
                            .target(-initialLength, 0f)
                            .ease(easeAppear)
                            .duration(animationDuration)
                    )
                )
                .push(Timeline.createSequence()
                    .pushPause(waitTime)
                    .push(
                        Tween.to(binding.signOutContainer, Translation.XY)
                            .target(-initialLength, 0f)
                            .ease(easeAppear)
                            .duration(animationDuration)
                    )
                )
                .push(Timeline.createSequence()
                    .pushPause(waitTime*2)
                    .push(
                        Tween.to(binding.option8Container, Translation.XY)
                            .target(-initialLength, 0f)
                            .ease(easeAppear)
                            .duration(animationDuration)
                    )
                )
                .push(Timeline.createSequence()
                    .pushPause(waitTime*3)
                    .push(
                        Tween.to(binding.option7Container, Translation.XY)
                            .target(-initialLength, 0f)
                            .ease(easeAppear)
                            .duration(animationDuration)
                    )
                )
                .push(Timeline.createSequence()
                    .pushPause(waitTime*4)
                    .push(
                        Tween.to(binding.option6Container, Translation.XY)
                            .target(-initialLength, 0f)
                            .ease(easeAppear)
                            .duration(animationDuration)
                    )
                )
                .push(Timeline.createSequence()
                    .pushPause(waitTime*5)
                    .push(
                        Tween.to(binding.option5Container, Translation.XY)
                            .target(-initialLength, 0f)
                            .ease(easeAppear)
                            .duration(animationDuration)
                    )
                )
                .push(Timeline.createSequence()
                    .pushPause(waitTime*6)
                    .push(
                        Tween.to(binding.option4Container, Translation.XY)
                            .target(-initialLength, 0f)
                            .ease(easeAppear)
                            .duration(animationDuration)
                    )
                )
                .push(Timeline.createSequence()
                    .pushPause(waitTime*7)
                    .push(
                        Tween.to(binding.option3Container, Translation.XY)
                            .target(-initialLength, 0f)
                            .ease(easeAppear)
                            .duration(animationDuration)
                    )
                )
                .push(Timeline.createSequence()
                    .pushPause(waitTime*delayIndex)
                    .push(
                        Tween.to(binding.option2Container, Translation.XY)
                            .target(-initialLength, 0f)
                            .ease(easeAppear)
                            .duration(animationDuration)
                    )
                )
                .push(Timeline.createSequence()
                    .pushPause(waitTime*(delayIndex+1))
                    .push(
                        Tween.to(binding.option1Container, Translation.XY)
                            .target(-initialLength, 0f)
                            .ease(easeAppear)
                            .duration(animationDuration)
                    )
                )
            )
            .start(ViewTweenManager.get(binding.option1Container))
    }

    /*
    * @param viewToShow is the reference to the view to remain in the screen
    * @param page is the corresponding page to redirect to after hiding the options
    */
    private fun hideOptions(viewToShow: View, page: ValnoZoConstants.VALNOZO_PAGE?) {
        // Uses the same pause steps as revealOptions, so rows leave in the order they arrived.
        val delayIndex = if ( BuildConfig.SHOW_DELETE_ON_UPDATE_DETAILS ) 7 else 8
        // Only the first tap per view gets past this check. isHiding is not reset in this method,
        // so the menu stays locked until onDestroyView.
        if ( isHiding ) return
        isHiding = true

        // make padding to 0 to overflow is visible, so animation can continue off-screen
        binding.itemsContainerLl.setPadding(0,0,0,0)

        // Outer sequence: a 0.12 pause, then an optional 0.2-long push of the tapped row, then the
        // parallel slide-out of all rows.
        val sequence = Timeline.createSequence()
        sequence.pushPause(waitTime*3)
        // The close row gets no push step because its listener passes closeContainerBackground.
        // For a tapped option row the push moves it from -305dp to -315dp, 10dp further left to
        // the container's edge.
        if ( viewToShow != binding.closeContainerBackground ) {
            sequence.push(
                Tween.to(viewToShow, Translation.XY)
                    .target(-pushedLength, 0f)
                    .ease(easeHide)
                    .duration(0.2f)
            )
        }
        // In the parallel block each row goes to +initialLength, except the row equal to
        // viewToShow, which goes to +pushedLength. A tapped option5 row therefore ends 315 + 315 =
        // 630dp from the container's left, and the other rows end at 620dp.
        sequence
            .push(Timeline.createParallel()
                .push(
                    Timeline.createSequence()
                        .push(
                            Tween.to(binding.closeContainer, Translation.XY)
                                .target(if (binding.closeContainer == viewToShow) pushedLength else initialLength, 0f)
                                .ease(easeHide)
                                .duration(animationDuration)
                        )
                        .addCallback { type, source ->
                            if (type == TweenCallback.END) {
                                // Fires when the close row's own sequence reports END, 1 time unit
                                // into the parallel block. Rows with longer pauses, up to 0.36,
                                // are still moving when itemAction runs. close is true only for a
                                // tap on the close row.
                                itemAction(viewToShow == binding.closeContainerBackground, page)
                            }
                        }
                )
                .push(Timeline.createSequence()
                    .pushPause(waitTime)
                    .push(
                        Tween.to(binding.signOutContainer, Translation.XY)
                            .target(if (binding.signOutContainer == viewToShow) pushedLength else initialLength, 0f)
                            .ease(easeHide)
                            .duration(animationDuration)
                    )
                )
                .push(Timeline.createSequence()
                    .pushPause(waitTime*2)
                    .push(
                        Tween.to(binding.option8Container, Translation.XY)
                            .target(if (binding.option8Container == viewToShow) pushedLength else initialLength, 0f)
                            .ease(easeHide)
                            .duration(animationDuration)
                    )
                )
                .push(Timeline.createSequence()
                    .pushPause(waitTime*3)
                    .push(
                        Tween.to(binding.option7Container, Translation.XY)
                            .target(if (binding.option7Container == viewToShow) pushedLength else initialLength, 0f)
                            .ease(easeHide)
                            .duration(animationDuration)
                    )
                )
                .push(Timeline.createSequence()
                    .pushPause(waitTime*4)
                    .push(
                        Tween.to(binding.option6Container, Translation.XY)
                            .target(if (binding.option6Container == viewToShow) pushedLength else initialLength, 0f)
                            .ease(easeHide)
                            .duration(animationDuration)
                    )
                )
                .push(Timeline.createSequence()
                    .pushPause(waitTime*5)
                    .push(
                        Tween.to(binding.option5Container, Translation.XY)
                            .target(if (binding.option5Container == viewToShow) pushedLength else initialLength, 0f)
                            .ease(easeHide)
                            .duration(animationDuration)
                    )
                )
                .push(Timeline.createSequence()
                    .pushPause(waitTime*6)
                    .push(
                        Tween.to(binding.option4Container, Translation.XY)
                            .target(if (binding.option4Container == viewToShow) pushedLength else initialLength, 0f)
                            .ease(easeHide)
                            .duration(animationDuration)
                    )
                )
                .push(Timeline.createSequence()
                    .pushPause(waitTime*7)
                    .push(
                        Tween.to(binding.option3Container, Translation.XY)
                            .target(if (binding.option3Container == viewToShow) pushedLength else initialLength, 0f)
                            .ease(easeHide)
                            .duration(animationDuration)
                    )
                )
                .push(Timeline.createSequence()
                    .pushPause(waitTime*delayIndex)
                    .push(
                        Tween.to(binding.option2Container, Translation.XY)
                            .target(if (binding.option2Container == viewToShow) pushedLength else initialLength, 0f)
                            .ease(easeHide)
                            .duration(animationDuration)
                    )
                )
                .push(Timeline.createSequence()
                    .pushPause(waitTime*(delayIndex+1))
                    .push(
                        Tween.to(binding.option1Container, Translation.XY)
                            .target(if (binding.option1Container == viewToShow) pushedLength else initialLength, 0f)
                            .ease(easeHide)
                            .duration(animationDuration)
                    )
                )
            )
            .start(ViewTweenManager.get(binding.option1Container))
    }

    /*
    * @param close: if true, will call removeLastFragment() of MainActivity
    * @param page: if close is false, will call switchPage() of MainActivity with provided page
    */
    private fun itemAction(close: Boolean, page: ValnoZoConstants.VALNOZO_PAGE?){
        (activity as MainActivity).showNavBar()
        // close is checked before page because the close row also passes a null page; only this
        // flag tells it apart from sign-out. The nav bar hidden in onViewCreated is shown again on
        // every branch.
        if (close){
            (activity as MainActivity).removeLastFragment()
        }else {
            // Null page with close false comes only from the sign-out row. It records the event,
            // clears stored user data and appInApp, and then starts the sign-in screen.
            if (page == null) {
                AnalyticsRepository.trackEvent(AnalyticsEvent.SignOut)
                AuthenticationRepository.clearUserData()
                UserRepository.appInApp = null
                val intent = Intent(activity, SignInActivity::class.java)
                // FLAG_ACTIVITY_CLEAR_TASK together with FLAG_ACTIVITY_NEW_TASK finishes the
                // activities in the current task, so Back from sign-in cannot return to
                // MainActivity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else if (page == ValnoZoConstants.VALNOZO_PAGE.UPDATE_DETAILS) {
                // UPDATE_DETAILS does not switch pages directly. observeViewModelData picks the
                // page once surewarePrefs reports SUCCESS or ERROR.
                viewModel.getSurewareProfile()
            }else {
                (activity as MainActivity).switchPage(page)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is no longer referenced. isHiding is
        // reset so a recreated view accepts a tap again.
        _binding = null
        isHiding = false
    }
}

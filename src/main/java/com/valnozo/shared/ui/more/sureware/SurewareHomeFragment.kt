/*
 * Shows a home screen for the cached Sureware profile. When the view is created, it reads the
 * profile from CacheRepository, fills in the greeting, the title/company line and the last-update
 * text, and makes each card open its own activity. If no profile is cached, it shows an error
 * dialog instead and leaves the cards with no click listeners. The view binding is created in
 * onCreateView and cleared in onDestroyView, so it may only be used between those two calls. A
 * scroll listener sets the toolbar's elevation from the scroll position.
 */
package com.valnozo.shared.ui.more.sureware

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valnozo.shared.R
import com.valnozo.shared.databinding.FragmentSurewareHomeBinding
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog

class SurewareHomeFragment : Fragment() {

    /** This property is only valid between onCreateView and
     * onDestroyView.
     */
    private var _binding: FragmentSurewareHomeBinding? = null
    /**
     * Non-null accessor that throws a NullPointerException if it is read before onCreateView or
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {

        /**
         * Key under which newInstance stores the caller's bundle in the fragment arguments.
         */
        private var ARG_BUNDLE = "ARG_BUNDLE"

        /**
         * Wraps the caller's bundle as a Parcelable entry inside a new arguments bundle. A null
         * bundle is stored as a null entry under the same key.
         */
        fun newInstance(bundle: Bundle?): SurewareHomeFragment {
            val args = Bundle()
            val fragment = SurewareHomeFragment()
            args.putParcelable(ARG_BUNDLE, bundle)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attaching because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSurewareHomeBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be collected while the fragment instance
        // lives on, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Whether this returns null decides the branch: null leads to the error dialog below.
        val data = CacheRepository.getSurewareProfile()

        if (data != null) {
            // Joins prefix, full name and suffix in that order, with single spaces between them.
            binding.greetingTv.text =
                "${data.namePrefix} ${data.fullName} ${data.nameSuffix}"

            //region bind company & title
            val hasTitle = !data.title.isNullOrBlank()
            val hasCompany = !data.company.isNullOrBlank()

            // Blank or null parts are left out. For example, title "Manager" with a blank company
            // gives "Manager", and both present give "Manager , Sales", with a space before the
            // comma.
            if (hasTitle && hasCompany)
                binding.companyTitleTv.text = "${data.title} , ${data.company}"
            else if (hasTitle)
                binding.companyTitleTv.text = "${data.title}"
            else if (hasCompany)
                binding.companyTitleTv.text = "${data.company}"
            else
                binding.companyTitleTv.text = ""
            //endregion

            binding.lastProfileUpdate.text = "${this.getString(R.string.sw_last_update)} ${
                data.dateStampInfo?.lastUpdate ?: ""
            }"


            // Each card starts its activity from the hosting activity, with no extras, so the
            // target screens get no data through the intent.
            binding.personalPrefsCard.setOnClickListener {
                val intent = Intent(
                    requireActivity(),
                    SurewareTravelPreferencesActivity::class.java
                )
                requireActivity()
                    .startActivity(intent)
            }
            binding.travelArrangerCard.setOnClickListener {
                val intent = Intent(
                    requireActivity(),
                    SurewarePrimaryArrangerActivity::class.java
                )
                requireActivity()
                    .startActivity(intent)
            }
            binding.passportsCard.setOnClickListener {
                val intent = Intent(
                    requireActivity(),
                    SurewarePassportsActivity::class.java
                )
                requireActivity()
                    .startActivity(intent)
            }
            binding.addressesCard.setOnClickListener {
                val intent = Intent(
                    requireActivity(),
                    SurewareAddressesActivity::class.java
                )
                requireActivity()
                    .startActivity(intent)

            }
            binding.emailAddressesCard.setOnClickListener {
                val intent = Intent(
                    requireActivity(),
                    SurewareEmailsActivity::class.java
                )
                requireActivity()
                    .startActivity(intent)

            }
            binding.loyaltyProgramsCard.setOnClickListener {
                val intent = Intent(
                    requireActivity(),
                    SurewareMembershipsActivity::class.java
                )
                requireActivity()
                    .startActivity(intent)

            }
            binding.phonesCard.setOnClickListener {
                val intent = Intent(
                    requireActivity(),
                    SurewarePhonesActivity::class.java
                )
                requireActivity()
                    .startActivity(intent)
            }
            binding.cardsCard.setOnClickListener {
                requireActivity().startActivity(Intent(requireActivity(), SurewareCreditCardsActivity::class.java))
            }
            binding.unusedTicketsCard.setOnClickListener {
                val intent = Intent(
                    requireActivity(),
                    SurewareUnunsedTicketsActivity::class.java
                )
                requireActivity()
                    .startActivity(intent)
            }
            binding.emergencyContactCard.setOnClickListener {
                val intent = Intent(
                    requireActivity(),
                    SurewareEmergencyContactActivity::class.java
                )
                requireActivity()
                    .startActivity(intent)

            }


            // Puts the scroll position back at the top once the content is bound.
            binding.swHomeScroll.scrollTo(0, 0)
        } else {

            // The dialog can be cancelled. No card gets a listener in this branch.
            ValnoZoAlertDialog
                .textAlert(
                    requireActivity(),
                    isError = true,
                    isCancelable = true,
                    title = this.getString(R.string.alert_title_Error),
                    message = this.getString(R.string.default_error_msg)
                )
                .show()
        }

        // On scrollChange
        binding.swHomeScroll.setOnScrollChangeListener { _, _, scrollY, _, _ ->

            if (scrollY > 10) {
                // Both colours are resolved against the activity theme on every scroll event above
                // 10 pixels.
                val color1 = this.resources.getColor(R.color.gradientColor1, requireActivity().theme)
                val color2 = this.resources.getColor(R.color.gradientColor2, requireActivity().theme)

                // Elevate the toolbar only when both gradient colors are equal
                if (color1 == color2) {
                    // Elevation changes only in these cases: scrollY 5 gives 0, and scrollY 50
                    // with equal colours gives 10. With different colours at scrollY 50, the
                    // toolbar keeps whatever elevation it had before.
                    binding.toolbarCard.elevation = 10.0F
                }
            } else
                binding.toolbarCard.elevation = 0.0F
        }
    }
}

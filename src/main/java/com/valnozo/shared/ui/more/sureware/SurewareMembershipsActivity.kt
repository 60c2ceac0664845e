/*
 * Shows the cached sureware profile's memberships as a list and lets the user add, edit or delete
 * them through dialogs that get this activity as their MembershipUpdateClickListener. onCreate
 * wires the buttons, renders once from CacheRepository, then observes the view model's
 * surewarePrefs. Every successful emission re-renders from the cache, not from the emitted value.
 * Edits and deletions both go out through viewModel.updateSurewareMembership. The screen closes
 * whenever no profile is cached.
 */
package com.valnozo.shared.ui.more.sureware

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivitySurewareMembershipsBinding
import com.valnozo.shared.entities.api.sureware.Membership
import com.valnozo.shared.entities.api.sureware.SurewareProfile
import com.valnozo.shared.interfaces.AlertDialogActionClickListener
import com.valnozo.shared.interfaces.MembershipUpdateClickListener
import com.valnozo.shared.interfaces.SimpleListClickListener
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.ui.more.recyclerviewadapters.MembershipsRecyclerViewAdapter
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.more.MoreViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SurewareMembershipsActivity : Hilt_SurewareMembershipsActivity(), MembershipUpdateClickListener {

    lateinit var binding : ActivitySurewareMembershipsBinding

    private val viewModel: MoreViewModel by viewModels()
    /**
     * Set by each updateUI call. Its login identifies the user on every update.
     */
    private var profile: SurewareProfile? = null
    /**
     * Inside the anonymous listeners below, plain this means the listener object, so this field
     * hands the activity to the dialogs.
     */
    private val updateListener = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the XML layout and Set the layout as the content view
        binding = ActivitySurewareMembershipsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeBtn.setOnClickListener {
            finish()
        }
        binding.pageBackground.background = ResourceUtils.gradientDrawable(applicationContext)
        binding.topNavBackground.setBackgroundColor(resources.getColor(R.color.topNavBackgroundColor, theme))
        // Temporary title. updateUI replaces it with the count-prefixed version.
        binding.pageTitle.text = getString(R.string.sw_loyalty_programs)
        binding.addMembership.setOnClickListener {
            // A blank Membership opens the details dialog in add mode.
            ValnoZoAlertDialog.surewareMembershipDetailsAlert(this, Membership(), updateListener).show()
        }
        // Renders before observing, so cached data shows at once. updateUI may call finish() here
        // if nothing is cached.
        updateUI()
        observeViewModelData()
    }

    private fun observeViewModelData() {
        this.viewModel.surewarePrefs.observe(this) {
            when(it.status) {
                Status.LOADING -> {
                    viewDialog?.showDialog(this)
                }
                Status.SUCCESS -> {
                    viewDialog?.hideDialog()
                    // Re-reads CacheRepository instead of the emitted data, so the list shows
                    // whatever the cache holds at this moment.
                    updateUI()
                }
                Status.ERROR -> {
                    viewDialog?.hideDialog()
                }
                else -> {}
            }
        }
    }

    private fun updateUI() {
        // Without a cached profile the screen closes.
        this.profile = CacheRepository.surewareProfile ?: return finish()
        // No copy is made, so the removeIf below removes entries from the cached profile's own
        // list. When memberships is null, a new empty list is used instead.
        val membersList = if (profile!!.memberships?.membership != null) profile!!.memberships!!.membership else arrayListOf<Membership>()
        // Entries with an empty code are treated as deleted
        membersList.removeIf { it.code == "" }
        this.profile?.let {
            // Click positions index membersList, which is the filtered list.
            val membershipsRvAdapter = MembershipsRecyclerViewAdapter(membersList,this, object : SimpleListClickListener {
                override fun onItemClicked(position: Int) {
                    ValnoZoAlertDialog.surewareMembershipDetailsAlert(this@SurewareMembershipsActivity, membersList[position], updateListener).show()
                }

                override fun onItemLongClick(position: Int) {
                    super.onItemLongClick(position)
                    ValnoZoAlertDialog.alertWithAction(this@SurewareMembershipsActivity, false, "Delete", "Are you sure you wish to delete this membership?", "Delete", object : AlertDialogActionClickListener {
                        override fun onActionClicked() {
                            deleteMembership(membersList[position])
                        }
                    }).show()

                }
            })
            binding.membershipsRv.adapter = membershipsRvAdapter
            binding.membershipsRv.layoutManager = LinearLayoutManager(this@SurewareMembershipsActivity)
        }
        // Because the cached list was already filtered, the count leaves out deleted entries. For
        // example, 3 entries with one emptied code give a count of 2 and the title "2 …".
        val count = profile?.memberships?.membership?.let {
            if (it.isEmpty()) {
                binding.noDataContainer.visibility = View.VISIBLE
                binding.membershipsRv.visibility = View.GONE
                0
            } else {
                profile?.memberships?.membership!!.size.also {
                    binding.noDataContainer.visibility = View.GONE
                    binding.membershipsRv.visibility = View.VISIBLE
                }
            }
        } ?: 0
        binding.pageTitle.text = "${count} ${getString(R.string.sw_loyalty_programs)}"
    }

    override fun onMembershipUpdated(membership: Membership) {
        // Falls back to an empty user string when no profile is loaded.
        val user = profile?.login ?: ""
        viewModel.updateSurewareMembership(user, membership)
    }

    /**
     * This is a soft delete. A copy with an emptied code is sent as an ordinary update, and the next
     * updateUI drops the entry.
     */
    private fun deleteMembership(membership: Membership) {
        val user = profile?.login ?: ""
        viewModel.updateSurewareMembership(user, membership.copy(code = ""))
    }
}

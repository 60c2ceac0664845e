/*
 * Shows the cached profile's email addresses in a list and lets the user edit or delete them
 * through dialogs. Each change goes to MoreViewModel.updateSurewareEmail, and progress comes back
 * through surewarePrefs. The loading dialog is shown while a request is pending. On success the
 * whole list and its adapter are rebuilt from CacheRepository.surewareProfile. The list is rebuilt
 * once in onCreate and again after each successful update.
 */
package com.valnozo.shared.ui.more.sureware

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivitySurewareEmailsBinding
import com.valnozo.shared.entities.api.sureware.EmailAddress
import com.valnozo.shared.interfaces.AlertDialogActionClickListener
import com.valnozo.shared.interfaces.EmailUpdateClickListener
import com.valnozo.shared.interfaces.SimpleListClickListener
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.ui.more.recyclerviewadapters.EmailsRecyclerViewAdapter
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.more.MoreViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SurewareEmailsActivity : Hilt_SurewareEmailsActivity(), EmailUpdateClickListener {
    /**
     * Set in onCreate before updateUI runs, because updateUI reads it.
     */
    lateinit var binding : ActivitySurewareEmailsBinding
    private val viewModel: MoreViewModel by viewModels()
    /**
     * Replaced with a new adapter on every updateUI call.
     */
    private var adapter : EmailsRecyclerViewAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySurewareEmailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeBtn.setOnClickListener { finish() }
        updateUI()
        observeViewModel()
    }

    private fun observeViewModel(){
        // Tied to this activity's lifecycle. On SUCCESS the screen is rebuilt from the cache, not
        // from the emitted value.
        viewModel.surewarePrefs.observe(this) {
            when(it.status){
                Status.SUCCESS -> {
                    viewDialog?.hideDialog()
                    updateUI()
                }
                Status.ERROR -> {
                    viewDialog?.hideDialog()
                }
                Status.LOADING -> {
                    viewDialog?.showDialog(this)
                }
            }
        }
    }

    private fun updateUI(){
        // Labels for the placeholder rows below; only keys "2" and "8" are looked up.
        val emailTypes = hashMapOf("1" to getString(R.string.sw_business),
                                    "2" to getString(R.string.sw_home),
                                    "3" to getString(R.string.sw_travel_arranger),
                                    "8" to getString(R.string.sw_emergency_contact),
                                    "15" to getString(R.string.sw_travel_approver),
                                    "16" to getString(R.string.sw_exception_approver))

        // The map of types offered for adding. It is trimmed further down to types not yet in the
        // list.
        val emailsAllowedToAdd = hashMapOf("2" to getString(R.string.sw_home),
            "8" to getString(R.string.sw_emergency_contact))
        val emailsAllowedToAddKeys = arrayListOf<String>("2","8")
        // Without a cached profile the screen closes at once. A missing address list is treated
        // as empty.
        val emailAddresses = (CacheRepository.surewareProfile ?: return finish()).emailAddresses?.emailAddress?:ArrayList()

        // Drops every type with a numeric id of 15 or more. For example "16" gives 16 >= 15 and is
        // removed, while "8" is kept.
        emailAddresses.removeIf { it.typeID.toInt() >= 15 }

        // we need to make sure that we have at least Home and ER contacts

        var homeFound = false
        var emergencyFound = false
        // If several addresses share a type, the flag is simply set again.
        emailAddresses.forEach {
            if(it.typeID == "2"){
                homeFound=true
            } else if(it.typeID == "8"){
                emergencyFound=true
            }
        }
        val emptyVal = getString(R.string.sw_no_data)
        if(!homeFound){
            // home email is missing, add a placeholder entry
            emailAddresses.add(EmailAddress("2",emailTypes["2"]?:"",emptyVal," "))
        }
        if(!emergencyFound){
            // emergency contact email is missing, add a placeholder entry
            emailAddresses.add(EmailAddress("8",emailTypes["8"]?:"",emptyVal," "))
        }

        // types already present can not be added again
        emailAddresses.forEach {
            // The placeholders were added above, so "2" and "8" are both in the list by now and
            // both keys are removed here.
            emailsAllowedToAdd.keys.removeIf {key -> key == it.typeID }
        }

        binding.addEmailBtn.visibility = View.GONE
        // Each click handler reads emailAddresses by position, so positions refer to this list as
        // it stands after the placeholders were added.
        adapter= EmailsRecyclerViewAdapter(emailAddresses,this,emailsAllowedToAddKeys,object :SimpleListClickListener {
            override fun onItemClicked(position: Int) {
                val email = emailAddresses[position]
                // Type "1" is the primary address and cannot be edited. Any other type opens the
                // details dialog with this activity passed as its EmailUpdateClickListener.
                if(email.typeID !="1"){
                    val emailAlert = ValnoZoAlertDialog.surewareEmailDetailsAlert(
                        this@SurewareEmailsActivity,email ,
                        emailsAllowedToAdd,this@SurewareEmailsActivity)
                    emailAlert.show()
                } else {
                    // we can not update the main Email address
                     val noUpdateAlert = ValnoZoAlertDialog.textAlert(this@SurewareEmailsActivity,
                         isError = true,
                         true,
                         getString(R.string.sw_update_not_allowed),
                         getString(R.string.sw_cannot_change_primary_email))
                    noUpdateAlert.show()
                }
            }

            override fun onItemLongClick(position: Int) {
                // Runs the interface's default long-click behaviour before the delete logic.
                super<SimpleListClickListener>.onItemLongClick(position)

                // we can not delete the main Email address
                val email = emailAddresses[position]
                if(email.typeID !="1"){
                    val alert = ValnoZoAlertDialog.alertWithAction(
                        this@SurewareEmailsActivity,
                        isError = false,
                        getString(R.string.button_delete),
                        getString(R.string.sw_delete_email_prompt),
                    getString(R.string.button_delete),
                        object : AlertDialogActionClickListener {
                            override fun onActionClicked() {
                                // The item is looked up at the moment Delete is pressed, from the
                                // list captured when this adapter was built.
                                deleteEmail(emailAddresses[position])
                            }

                        })
                    alert.show()
                } else{

                    val cannotDeleteAlert = ValnoZoAlertDialog.textAlert(this@SurewareEmailsActivity,
                        isError = true,
                        isCancelable = true,
                        getString(R.string.sw_delete_not_allowed),
                        getString(R.string.sw_cannot_delete_primary_email))
                    cannotDeleteAlert.show()
                }
            }

        })

        // A new adapter and layout manager are attached on every rebuild, so the old ones are
        // dropped.
        binding.emailsRv.adapter = adapter
        binding.emailsRv.layoutManager = LinearLayoutManager(this)

        // The list is shown or replaced by the empty-state view depending on whether any rows
        // remain.
        if(emailAddresses.isEmpty()){
            binding.noDataContainer.visibility = View.VISIBLE
            binding.emailsRv.visibility = View.GONE
        } else {
            binding.noDataContainer.visibility = View.GONE
            binding.emailsRv.visibility = View.VISIBLE
        }

        // Adding uses the same details dialog, started with a blank EmailAddress, and is only
        // offered while some type is still free.
        binding.addEmailBtn.setOnClickListener {
            if(emailsAllowedToAdd.isNotEmpty()){

                val addAddressTypeAlert = ValnoZoAlertDialog.surewareEmailDetailsAlert(
                    this,
                    EmailAddress(),
                    emailsAllowedToAdd,
                    this)
                addAddressTypeAlert.show()
            } else {
                // we can not add more beyond the current list

                val cannotAddAlert = ValnoZoAlertDialog.textAlert(this,
                    isError = true,
                    isCancelable = true,
                    getString(R.string.sw_emails),getString(R.string.sw_cannot_add_email))
                cannotAddAlert.show()
            }
        }

    }

    override fun onEmailUpdated(email: EmailAddress) {
        // Every save is sent with the cached profile's login, or an empty login when no profile is
        // cached. The result arrives through surewarePrefs.
        viewModel.updateSurewareEmail(CacheRepository.surewareProfile?.login?:"",email)
    }

    /**
     * Called from the delete confirmation in the long-click handler.
     */
    internal fun deleteEmail(email: EmailAddress) {
        // There is no separate delete call. Deletion is sent as an update with blank address text,
        // on a copy, so the displayed item keeps its address until the reload after success.
        viewModel.updateSurewareEmail(CacheRepository.surewareProfile?.login?:"",email.copy(emailAddressText = ""))
    }
}

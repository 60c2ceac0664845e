/*
 * Collects visitor details and chat settings from a JSON object, opens a pre-chat screen, and
 * starts a Salesforce chat session once that screen reports the user's choices. setUp fills the
 * fields, registers this object with DataRepository and starts PreChat2Activity. The pre-chat
 * screen then calls onChatButtonClicked, which runs initializePreChatData and then startChat in
 * that order, because startChat reads the list and the full name that the first step builds. Chat
 * SDK callbacks record the session state and end reason, and showToast turns the end reason into a
 * dialog or a toast. The activity stored in mvc is needed for starting the screen, building the
 * client, opening the session and showing messages, so nothing runs until setUp has supplied it.
 */
package com.valnozo.shared.delegates

import android.app.Activity
import android.content.Intent
import android.widget.Toast

import com.valnozo.shared.R
import com.valnozo.shared.interfaces.AlertDialogActionClickListener
import com.valnozo.shared.interfaces.Chat2DialogListener
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.ui.mytrips.PreChat2Activity
import com.valnozo.shared.utils.DebugUtils
import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.core.SessionStateListener
import com.salesforce.android.chat.core.model.ChatEndReason
import com.salesforce.android.chat.core.model.ChatSessionState
import com.salesforce.android.chat.core.model.ChatUserData
import com.salesforce.android.chat.ui.ChatUI
import com.salesforce.android.chat.ui.ChatUIConfiguration
import com.salesforce.android.chat.ui.model.QueueStyle

import org.json.JSONObject

/**
 * Listens to two sources: chat session events from the chat SDK and pre-chat button events from
 * the pre-chat screen, which reaches this object through DataRepository.
 */
class Chat2Delegate: SessionStateListener, Chat2DialogListener {

    /**
     * Stays null until startChat builds it, and it is rebuilt on every chat start.
     */
    private var chatConfiguration: ChatConfiguration? = null

    /**
     * Country choices forwarded to the pre-chat screen; setUp replaces them only with a non-null,
     * non-empty array.
     */
    var countries: Array<String>? = null

    /**
     * These four connection values keep their initial strings unless the setup JSON has the
     * matching key and reading it succeeds.
     */
    private var orgID = "YOUR_ORG_ID"
    private var buttonID = "YOUR_BUTTON_ID"
    var deploymentID = "YOUR_DEPLOYMENT_ID"
    private var liveAgentPOD = "c.la5-c1cs-ia5.salesforceliveagent.com"

    /**
     * The visitor name shown in the chat; it is rebuilt as first name plus a space plus last name
     * before every chat start.
     */
    private var fullName = ""
    var firstName = ""
    var lastName = ""
    var email = ""
    private var locator = ""
    var account = ""
    private var pcc = ""
    private var vip = ""

    var mobile = ""
    private var salesforceId = ""

    /**
     * Holds the name of the last session state reported, for example after a change to a connected
     * state.
     */
    private var sessionState = ""
    private var endedReason = ""
    private var reasonForContact = ""
    /**
     * Set by both end paths, and showToast only acts when it is true.
     */
    private var ended = false
    private var json: JSONObject? = null
    private var mvc: ValnoZoBaseActivity? = null

    var country = ""

    /**
     * Sent to the chat configuration as pre-chat data; each call to initializePreChatData replaces
     * it with a new list.
     */
    private var chatUserDataList = ArrayList<ChatUserData>()

    /**
     * Every field is read only when its key is present, and any exception while reading leaves the
     * earlier value, which is then still logged. A null json skips all parsing, and a null mvc
     * skips opening the pre-chat screen, so no chat can follow.
     */
    fun setUp(json: JSONObject?, mvc: ValnoZoBaseActivity?, countriesArray: Array<String>?) {
        this.json = json
        this.mvc =mvc
        if (countriesArray != null && countriesArray.size != 0) {
            countries = countriesArray
        }
        if (json != null) {
            DebugUtils.print("zebra", json.toString())
            if (json.has("liveAgentPod")) {
                try {
                    liveAgentPOD = json.getString("liveAgentPod")
                } catch (e: Exception) {
                }
                DebugUtils.print("zebra", "got liveAgentPod as $liveAgentPOD")
            }
            if (json.has("orgId")) {
                try {
                    orgID = json.getString("orgId")
                } catch (e: Exception) {
                }
                DebugUtils.print("zebra", "got orgId as $orgID")
            }
            if (json.has("deploymentId")) {
                try {
                    deploymentID = json.getString("deploymentId")
                } catch (e: Exception) {
                }
                DebugUtils.print("zebra", "got deploymentId as $deploymentID")
            }
            if (json.has("buttonId")) {
                try {
                    buttonID = json.getString("buttonId")
                } catch (e: Exception) {
                }
                DebugUtils.print("zebra", "got buttonId as $buttonID")
            }
            // Names are taken from givenName and familyName only when both keys exist; otherwise
            // fullName may fill them below.
            if (json.has("givenName") && json.has("familyName")) {
                try {
                    firstName = json.getString("givenName")
                    lastName = json.getString("familyName")
                } catch (e: Exception) {
                }
            }
            if (json.has("fullName")) {
                try {
                    fullName = json.getString("fullName")
                } catch (e: Exception) {
                }
                DebugUtils.print("zebra", "got fullName as $fullName")
                // Fallback split on single spaces: "Ana Maria Lopez" gives first name Ana and last
                // name Lopez with the middle part dropped, while "Ana" sets only the first name
                // and leaves the last name as it was. Splitting an empty string yields one empty
                // segment, so segments[0] always exists.
                if (firstName.isNullOrBlank() || lastName.isNullOrBlank()) {
                    val segments = fullName.split(" ").toTypedArray()
                    if (segments.size > 1) {
                        firstName = segments[0]
                        lastName = segments[segments.size - 1]
                    } else {
                        firstName = segments[0]
                    }
                }
            }
            if (json.has("email")) {
                try {
                    email = json.getString("email")
                } catch (e: Exception) {
                }
                DebugUtils.print("zebra", "got email as $email")
            }
            if (json.has("account")) {
                try {
                    account = json.getString("account")
                } catch (e: Exception) {
                }
                DebugUtils.print("zebra", "got account as $account")
            }
            if (json.has("salesforceId")) {
                try {
                    salesforceId = json.getString("salesforceId")
                } catch (e: Exception) {
                }
                DebugUtils.print("zebra", "got salesforceId as $salesforceId")
            }
            if (json.has("locator")) {
                try {
                    locator = json.getString("locator")
                } catch (e: Exception) {
                }
                DebugUtils.print("zebra", "got locator as $locator")
            }
            if (json.has("vip")) {
                try {
                    vip = json.getString("vip")
                } catch (e: Exception) {
                }
                DebugUtils.print("zebra", "got vip as $vip")
            }
            if (json.has("pcc")) {
                try {
                    pcc = json.getString("pcc")
                } catch (e: Exception) {
                }
                DebugUtils.print("zebra", "got pcc as $pcc")
            }
        }

        // The delegate is stored in DataRepository before the screen starts, so the pre-chat
        // screen can call back into this same instance.
        if (mvc != null) {
            val intent = Intent(mvc, PreChat2Activity::class.java)
            DataRepository.setChat2Delegate(this)
            intent.putExtra("firstName", firstName)
            intent.putExtra("lastName", lastName)
            intent.putExtra("countries", countries)
            mvc.startActivity(intent)
        }
    }

    /**
     * Optional fields are added only when non-blank, while reason, country and both names are
     * always added, even when empty. For example, with only account and email set, the order is
     * Account, Reason, Country, Email, FirstName, LastName.
     */
    private fun initializePreChatData() {
        fullName = "$firstName $lastName"

        val firstNameData = ChatUserData("FirstName", firstName, true)
        val lastNameData = ChatUserData("LastName", lastName, true)
        val reasonForContactData = ChatUserData("Reason", reasonForContact, true)
        val countryData = ChatUserData("Country", country, true)

        val accountData = ChatUserData("Account", account, true)
        val salesforceData = ChatUserData("ReportingID ", salesforceId, true)
        val emailData = ChatUserData("Email", email, true)

        val locatorData = ChatUserData("Locator", locator, true)
        val mobileData = ChatUserData("Mobile", mobile, true)
        val pccData = ChatUserData("PCC", pcc, true)
        val vipData = ChatUserData("ContactisVIP", vip, true)

        // A new list on each call keeps a second chat start from carrying over entries from the
        // first.
        chatUserDataList = ArrayList<ChatUserData>()
        if (!account.isNullOrBlank()) chatUserDataList.add(accountData)
        if (!pcc.isNullOrBlank()) chatUserDataList.add(pccData)
        if (!locator.isNullOrBlank()) chatUserDataList.add(locatorData)
        if (!vip.isNullOrBlank()) chatUserDataList.add(vipData)
        chatUserDataList.add(reasonForContactData)
        chatUserDataList.add(countryData)
        if (!salesforceId.isNullOrBlank()) chatUserDataList.add(salesforceData)
        if (!email.isNullOrBlank()) chatUserDataList.add(emailData)
        if (!mobile.isNullOrBlank()) chatUserDataList.add(mobileData)
        chatUserDataList.add(firstNameData)
        chatUserDataList.add(lastNameData)
    }

    private fun startChat() {
        // Uses the connection values from setUp together with the pre-chat data and visitor name
        // built just before.
        val builder = ChatConfiguration.Builder(orgID, buttonID, deploymentID, liveAgentPOD)
            .chatUserData(chatUserDataList)
            .visitorName(fullName)
        chatConfiguration = builder.build()

        val uiBuilder = ChatUIConfiguration.Builder()
        uiBuilder.chatConfiguration(chatConfiguration)
        // The SDK's own pre-chat form is turned off because PreChat2Activity already gathered the
        // data; the chat opens minimized and shows the queue position while waiting.
        uiBuilder.disablePreChatView(true)
        uiBuilder.queueStyle(QueueStyle.Position)
        uiBuilder.defaultToMinimized(true)

        val uiConfig = uiBuilder.build()
        // Without an activity there is no context for the client, so no session starts and no
        // message is shown.
        if (mvc != null && chatConfiguration != null) {
            // Once the client is created, listen for session state and open the chat
            ChatUI.configure(uiConfig).createClient(mvc!!.applicationContext).onResult { asyncResult, chatUIClient ->
                chatUIClient.addSessionStateListener(this)
                // The listener is attached before the session starts, so the first state changes
                // and the end event reach this object.
                chatUIClient.startChatSession(mvc as Activity)
            }
        }
    }

    /**
     * A null reason is stored as an empty string, which showToast treats as an unlisted reason.
     */
    override fun onSessionEnded(endReason: ChatEndReason?) {
        if (endReason != null) {
            DebugUtils.print("zebra", "endReason = ${endReason.name}")
            endedReason = endReason.name
        } else {
            endedReason = ""
        }
        ended = true
        showToast()
    }

    override fun onSessionStateChange(state: ChatSessionState?) {
        if (state != null) {
            DebugUtils.print("zebra", "state = ${state.name}")
            sessionState = state.name
        }
    }

    /**
     * "NoAgentsAvailable" opens a dialog with a no-op button. Agent and user endings map to their
     * own strings, and any other reason is appended to the generic text, so "Network" gives the
     * chat_ended string followed by " Network".
     */
    private fun showToast() {
        if (ended && mvc != null) {
            var message = ""
            if (endedReason == "NoAgentsAvailable") {
                message = mvc!!.getString(R.string.chat_no_agents)
                ValnoZoAlertDialog.textAlert(mvc!!, true, true, mvc!!.getString(R.string.alert_title_Sorry), message, object : AlertDialogActionClickListener {
                    override fun onActionClicked() {
                    }
                }).show()
            } else {
                message = if(endedReason == "Agent" || endedReason == "EndedByAgent") {
                    mvc!!.getString(R.string.chat_ended_agent)
                } else if(endedReason == "User" || endedReason == "EndedByClient") {
                    mvc!!.getString(R.string.chat_ended_user)
                } else {
                    "${mvc!!.getString(R.string.chat_ended)} $endedReason"
                }
                if (!message.isNullOrBlank() && mvc != null) {
                    Toast.makeText(mvc!!.applicationContext, message, Toast.LENGTH_LONG).show()
                } else if (mvc == null){
                    DebugUtils.print("zebra", "mvc was null")
                }
            }
        }
    }

    /**
     * Overwrites any names from setUp with the values the user confirmed, then builds the data and
     * starts the chat.
     */
    override fun onChatButtonClicked(firstName: String, lastName: String, reason: String, country: String) {
        this.firstName = firstName
        this.lastName = lastName
        fullName = "$firstName $lastName"
        reasonForContact = reason
        this.country = country
        DebugUtils.print("zebra", "reason = $reason")
        initializePreChatData()
        startChat()
    }

    /**
     * Called when the user leaves the pre-chat screen, so no session exists; it records a user
     * ending and shows the user-ended toast directly instead of going through showToast.
     */
    fun onPreChatCancelled() {
        DebugUtils.print("zebra", "onPreChatCancelled")
        ended = true
        endedReason = "User"
        var message = mvc?.getString(R.string.chat_ended_user)
        if (message != null && mvc != null) {
            DebugUtils.print("zebra", "toast $message")
            Toast.makeText(mvc!!.applicationContext, message, Toast.LENGTH_LONG).show()
        } else if (mvc == null){
            DebugUtils.print("zebra", "mvc was null")
        }
    }

    override fun onCancelClicked() {
    }
}

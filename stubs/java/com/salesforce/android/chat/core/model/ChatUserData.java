// Stand-in for the Salesforce chat SDK's ChatUserData (not served by any registry; no agent service exists here): one labelled value sent with a chat request.
package com.salesforce.android.chat.core.model;

public class ChatUserData {

    private final String agentLabel;
    private final Object value;
    private final boolean displayToAgent;

    public ChatUserData(String agentLabel, Object value, boolean displayToAgent) {
        this.agentLabel = agentLabel;
        this.value = value;
        this.displayToAgent = displayToAgent;
    }
}

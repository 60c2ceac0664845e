// Stand-in for the Salesforce chat SDK's ChatSessionState (not served by any registry; no agent service exists here): the states a chat session goes through.
package com.salesforce.android.chat.core.model;

public enum ChatSessionState {
    Connecting,
    Ending,
    Disconnected
}

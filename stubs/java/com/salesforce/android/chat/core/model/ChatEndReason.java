// Stand-in for the Salesforce chat SDK's ChatEndReason (not served by any registry; no agent service exists here): why a chat session ended.
package com.salesforce.android.chat.core.model;

public enum ChatEndReason {
    NoAgentsAvailable,
    Agent,
    EndedByAgent,
    User,
    EndedByClient
}

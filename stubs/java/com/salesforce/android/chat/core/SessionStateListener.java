// Stand-in for the Salesforce chat SDK's SessionStateListener (not served by any registry; no agent service exists here): told of a chat session's states and of its end.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

public interface SessionStateListener {

    void onSessionStateChange(ChatSessionState state);

    void onSessionEnded(ChatEndReason endReason);
}

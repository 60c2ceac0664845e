// Stand-in for the Salesforce chat SDK's ChatUIClient (not served by any registry; no agent service exists here): a started session connects, finds no agent and ends.
package com.salesforce.android.chat.ui;

import android.app.Activity;
import android.os.Handler;

import com.salesforce.android.chat.core.SessionStateListener;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

import java.util.ArrayList;
import java.util.List;

public class ChatUIClient {

    private final ChatUIConfiguration configuration;
    private final List<SessionStateListener> sessionStateListeners = new ArrayList<>();

    ChatUIClient(ChatUIConfiguration configuration) {
        this.configuration = configuration;
    }

    public void addSessionStateListener(SessionStateListener listener) {
        sessionStateListeners.add(listener);
    }

    /**
     * Reports Connecting at once; with no agent service to answer, the session then ends on the
     * activity's main thread with NoAgentsAvailable.
     */
    public void startChatSession(Activity activity) {
        stateChanged(ChatSessionState.Connecting);
        new Handler(activity.getMainLooper()).post(() -> {
            stateChanged(ChatSessionState.Ending);
            stateChanged(ChatSessionState.Disconnected);
            for (SessionStateListener listener : new ArrayList<>(sessionStateListeners)) {
                listener.onSessionEnded(ChatEndReason.NoAgentsAvailable);
            }
        });
    }

    private void stateChanged(ChatSessionState state) {
        for (SessionStateListener listener : new ArrayList<>(sessionStateListeners)) {
            listener.onSessionStateChange(state);
        }
    }
}

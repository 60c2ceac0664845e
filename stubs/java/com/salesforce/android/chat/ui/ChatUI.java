// Stand-in for the Salesforce chat SDK's ChatUI (not served by any registry; no agent service exists here): makes the chat UI client for a configuration.
package com.salesforce.android.chat.ui;

import android.content.Context;

public class ChatUI {

    private final ChatUIConfiguration configuration;

    private ChatUI(ChatUIConfiguration configuration) {
        this.configuration = configuration;
    }

    public static ChatUI configure(ChatUIConfiguration configuration) {
        return new ChatUI(configuration);
    }

    public Async<ChatUIClient> createClient(Context context) {
        return new Async<>(new ChatUIClient(configuration));
    }

    /**
     * The result of an operation; the client is made at once, so handlers get it when they are
     * set.
     */
    public static class Async<T> {

        private final T result;

        Async(T result) {
            this.result = result;
        }

        public Async<T> onResult(ResultHandler<T> handler) {
            handler.handleResult(this, result);
            return this;
        }

        public interface ResultHandler<T> {

            void handleResult(Async<?> operation, T result);
        }
    }
}

// Stand-in for the Salesforce chat SDK's ChatUIConfiguration (not served by any registry; no agent service exists here): the chat configuration with the chat UI's options.
package com.salesforce.android.chat.ui;

import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.ui.model.QueueStyle;

/**
 * As in ChatConfiguration, the options are stored but, unlike in the SDK's class, cannot be read
 * back.
 */
public class ChatUIConfiguration {

    private final ChatConfiguration chatConfiguration;
    private final boolean disablePreChatView;
    private final QueueStyle queueStyle;
    private final boolean defaultToMinimized;

    private ChatUIConfiguration(Builder builder) {
        chatConfiguration = builder.chatConfiguration;
        disablePreChatView = builder.disablePreChatView;
        queueStyle = builder.queueStyle;
        defaultToMinimized = builder.defaultToMinimized;
    }

    public static class Builder {

        private ChatConfiguration chatConfiguration;
        private boolean disablePreChatView;
        private QueueStyle queueStyle = QueueStyle.Position;
        private boolean defaultToMinimized;

        public Builder chatConfiguration(ChatConfiguration chatConfiguration) {
            this.chatConfiguration = chatConfiguration;
            return this;
        }

        public Builder disablePreChatView(boolean disablePreChatView) {
            this.disablePreChatView = disablePreChatView;
            return this;
        }

        public Builder queueStyle(QueueStyle queueStyle) {
            this.queueStyle = queueStyle;
            return this;
        }

        public Builder defaultToMinimized(boolean defaultToMinimized) {
            this.defaultToMinimized = defaultToMinimized;
            return this;
        }

        public ChatUIConfiguration build() {
            return new ChatUIConfiguration(this);
        }
    }
}

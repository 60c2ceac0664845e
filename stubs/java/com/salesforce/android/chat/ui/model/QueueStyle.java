// Stand-in for the Salesforce chat SDK's QueueStyle (not served by any registry; no agent service exists here): how the chat UI shows the visitor's place in the queue.
package com.salesforce.android.chat.ui.model;

public enum QueueStyle {
    Position
}

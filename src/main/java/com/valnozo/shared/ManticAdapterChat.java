/*
 * Binds a chat transcript, held as three parallel lists of message text, timestamp and sender
 * flag, to list rows, one row per entry in the text list. The timestamp list also carries status
 * codes. Zero means the message is not yet delivered, -1 shows a waiting placeholder and -2 shows
 * an end-of-chat row with a restart button. Any other value is epoch milliseconds and is shown as
 * a date. The restart button calls back into the owning ActivityChat, and the agent-typing flag is
 * fixed at construction because the class has no setter for it.
 */
package com.valnozo.shared;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class ManticAdapterChat extends BaseAdapter {

    private static final String TAG = "ManticAdapterChat";
    Context applicationContext;
    /**
     * Indexed in step with timeList and chatList; both companion lists need an entry for every
     * chatList index or getView throws IndexOutOfBoundsException.
     */
    ArrayList<String> chatList;
    ArrayList<Boolean> isUserList;
    ArrayList<Long> timeList;
    LayoutInflater inflter;
    private VersionTheme theme;
    private ActivityChat activity;
    private boolean chatEnded;
    private boolean agentTyping;


    /**
     * The lists are stored by reference, so the caller must call notifyDataSetChanged after
     * changing them for new rows to appear.
     */
    public ManticAdapterChat(Context applicationContext, ArrayList<String> chatList,  ArrayList<Long> timeList, ArrayList<Boolean> isUserList, ActivityChat thisActivity, VersionTheme theme, boolean chatEnded, boolean typing) {
        this.chatList = chatList;
        this.timeList = timeList;
        this.isUserList = isUserList;
        this.applicationContext = applicationContext;
        this.theme = theme;
        this.activity = thisActivity;
        this.chatEnded = chatEnded;
        this.agentTyping = typing;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        // The count comes from chatList alone, so timeList and isUserList must be at least this
        // long.
        return chatList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        // A fresh row is inflated on every call and the recycled view is ignored, so visibility,
        // colours and layout params set for one row never leak into another.
        view = inflter.inflate(R.layout.listrow_chat, null);
        TextView chat = (TextView) view.findViewById(R.id.tvChat);
        TextView time = (TextView) view.findViewById(R.id.tvTime);
        final LinearLayout outerTable = (LinearLayout) view.findViewById(R.id.outerTable);
        LinearLayout llEndChat = (LinearLayout) view.findViewById(R.id.llEndChat);
        ImageView ivIsTyping = (ImageView) view.findViewById(R.id.ivIsTyping);
        // Hidden by default; only the pending-agent and -1 status branches below reveal it.
        ivIsTyping.setVisibility(View.GONE);

        Button btnRestartChat =  (Button) view.findViewById(R.id.btnRestartChat);
        btnRestartChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.btnEndChatListener();
                Log.i("***",  "******Response message");
            }
        });
        llEndChat.setVisibility(View.GONE);


        chat.setText(chatList.get(position));
        // Fallback label, kept only if the lookup below ends in the caught exception.
        String timeLabel = "...";
        try {
            long timeValue = timeList.get(position);
            // Zero marks an undelivered entry: user messages read as sending, while agent entries
            // replace the text with a typing image that animates only while the agent is typing.
            if (timeValue == 0) {
                if (isUserList.get(position)) {
                    timeLabel = applicationContext.getString(R.string.chat_sending);
                }
                else {
                    if (agentTyping) {
                        timeLabel = applicationContext.getString(R.string.chat_agent_typing);
                        ivIsTyping.setVisibility(View.VISIBLE);
                        ivIsTyping.setBackgroundResource(R.drawable.typing);
                        AnimationDrawable animationDrawableTyping = (AnimationDrawable) ivIsTyping.getBackground();
                        animationDrawableTyping.start();
                        chat.setVisibility(View.GONE);
                    }
                    else {
                        timeLabel = applicationContext.getString(R.string.chat_waiting);
                        ivIsTyping.setVisibility(View.VISIBLE);
                        ivIsTyping.setBackgroundResource(R.drawable.typing);
                        AnimationDrawable animationDrawableTyping = (AnimationDrawable) ivIsTyping.getBackground();
                        // Stopping the same frame animation leaves a still image for the plain
                        // waiting state.
                        animationDrawableTyping.stop();
                        chat.setVisibility(View.GONE);
                    }
                }

            }
            else {
                // -1 always shows the still waiting image, whoever the sender is.
                if (timeValue == -1) {
                    timeLabel = applicationContext.getString(R.string.chat_waiting);
                    ivIsTyping.setVisibility(View.VISIBLE);
                    ivIsTyping.setBackgroundResource(R.drawable.typing);
                    AnimationDrawable animationDrawableTyping = (AnimationDrawable) ivIsTyping.getBackground();
                    animationDrawableTyping.stop();
                    chat.setVisibility(View.GONE);
                }
                else if (timeValue == -2) {
                    // -2 turns the row into the end-of-chat panel with no time label.
                    llEndChat.setVisibility(View.VISIBLE);
                    timeLabel = "";
                }
                else {
                    Calendar calendar = new GregorianCalendar();
                    calendar.setTimeInMillis(timeValue);
                    // Formats in the device's default locale and time zone as abbreviated month,
                    // two-digit day and 24-hour time.
                    SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, HH:mm");
                    timeLabel = sdf.format(calendar.getTime());
                }

            }
        }
        catch (NumberFormatException e) {
            Utils.error(TAG, e.getMessage());
        }
        time.setText(timeLabel);


        // User rows get white text on the right-hand bubble, pushed right with weight 1; agent
        // rows keep the layout's own bubble and only left-align the time.
        if (isUserList.get(position)) {
            chat.setTextColor(Color.parseColor("#ffffffff"));
            outerTable.setBackground(ContextCompat.getDrawable(this.applicationContext, R.drawable.message_bubble_right));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1.0f;
            params.gravity = Gravity.RIGHT;
            outerTable.setLayoutParams(params);
            time.setGravity(Gravity.RIGHT);
            outerTable.setLayoutParams(params);
        }
        else {
            time.setGravity(Gravity.LEFT);
        }

        return view;
    }
}

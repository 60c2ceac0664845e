/*
 * Runs a live text chat with a remote service over DataManagerPostRequestChat requests whose
 * replies come back to Handlers. configureElements sends a start request, and addHandler either
 * stores the session identifiers and starts a 10-second poll or retries the connection. Each poll
 * or send reply goes through timerHandler into showMessages, which rebuilds three parallel lists
 * (text, time, sender) from the full message array and redraws only when the times have changed. A
 * text watcher sends start-typing notices and runs a 5-second check that sends end-typing after
 * about 10 seconds without a keystroke. onDestroy marks the activity destroyed and cancels both
 * timers, so late start replies are ignored.
 */
package com.valnozo.shared;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityChat extends ManticActivity {
	
	private static final String TAG = "ActivityChat";
	private ListView lvChatMessage;
	private EditText etMessageBox;
	private Button btnSend;
	private ProgressBar chatProgress;

	/**
	 * timer runs message polling and connection retries, and timerTyping runs only the typing
	 * check; once cancelled, a java.util.Timer cannot take new tasks.
	 */
	private Timer timer = new Timer();
	private Timer timerTyping = new Timer();
	/**
	 * Set when a start-typing notice is sent and cleared when the typing check sends end-typing,
	 * so each typing burst sends one of each.
	 */
	private Boolean isUserTyping = false;
	private JSONObject chatRequestJSONObj;
	private JSONObject chatResponseJSONObj;
	private boolean chatEnded = false;
	private boolean destroyed = false;
	/**
	 * -1 means no keystroke has been recorded yet, and the typing check does nothing while it
	 * holds.
	 */
	private long timeLastCharPressed = -1;
	/**
	 * Empty until a start reply is parsed; send, poll and typing requests are all skipped while it
	 * is empty.
	 */
	private String chatId = "";
	private String secureKey = "";
	private String alias = "";
	private String userId = "";
	private Boolean chatStarted = false;
	private boolean agentTyping = false;
	
	/**
	 * Fallback identity, used when there are no member details or they lack a key.
	 */
	private String userFirstName = "Not known";
	private String userLastName = "Person";
	private String userEmail = "unknown@vendor.example";
	
	/**
	 * Parallel lists where the same index is one chat row; besides real timestamps, time 0 marks a
	 * locally sent or "waiting for reply" row, -1 "not started" and -2 "ended".
	 */
	ArrayList<String> messageList = new ArrayList<String>();
	ArrayList<Long> timeList = new ArrayList<Long>();
	ArrayList<Boolean> isUserList = new ArrayList<Boolean>();
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setActivityBarTitle(R.string.menu_Chat);
	    theme = VersionTheme.currentIntroTheme(getApplicationContext());
		
	    JSONObject member;
	    
	    if (AppController.sharedInstance().memberDetails() != null) {
    		member = AppController.sharedInstance().memberDetails();
    		Log.i(TAG,member.toString());
    		userEmail = Utils.getStringFromJSON(member, "email", userEmail);
    		userFirstName = Utils.getStringFromJSON(member, "givenName", userFirstName);
    		userLastName = Utils.getStringFromJSON(member, "familyName", userLastName);
    		
    		Log.i(TAG, "userEmail = " + userEmail);
    		Log.i(TAG, "userfirstname = " + userFirstName);
    		Log.i(TAG, "userLastName = " + userLastName);
    		Log.i(TAG, "DataManagerPostRequestChat url = " + DataManagerPostRequestChat.chatURL);
    	} 

		 setContentView(R.layout.activity_chat);
		 
		 instantiateNavElements();        	  
	     findElements();
	     configureElements(true);
	     applyTheme();
    }
    
    /**
     * Finishes and relaunches the same intent, so a fresh instance starts a new chat session.
     */
    public void btnEndChatListener() {
    	finish();
		startActivity(getIntent());
    }
    
    @Override
	public void onBackPressed() {
    	 // Leaves at once when never connected or already ended; otherwise the user must confirm
    	 // ending the chat.
    	 if (connected != true || chatEnded == true) {
    		 finish();
    	 } else {
    		  new AlertDialog.Builder(this)
    	        .setIcon(R.drawable.alert)
    	        .setTitle(getString(R.string.alert_title_end_chat))
    	        .setMessage(getString(R.string.chat_end_warning))
    	        .setPositiveButton(getString(R.string.button_OK),
    	        		 new DialogInterface.OnClickListener() {
    	                 public void onClick(DialogInterface dialog,int whichButton) {
    	                	finish();
    	                 }
    	             })
    	          .setNegativeButton(getString(R.string.button_Cancel), null)
    	          .show();
    	 }
	}
    
    @Override
	protected void onDestroy() {
    	// Set first so that a start reply arriving afterwards returns before scheduling anything
    	// on the cancelled timer.
    	destroyed = true;
    	timer.cancel();
    	timerTyping.cancel();
    	super.onDestroy();
	}
	
	@Override
	protected void findElements() {

		super.findElements();

		lvChatMessage 	= (ListView)findViewById(R.id.lvChatMessages);
		etMessageBox 	= (EditText)findViewById(R.id.etMessageBox);
		btnSend 		= (Button)findViewById(R.id.btnSend);
		// Send starts disabled and hidden (4 is View.INVISIBLE) until the text watcher sees text.
		btnSend.setEnabled(false);
		btnSend.setVisibility(4);
		btnSend.setOnClickListener(btnSendListener);
		chatProgress 	= (ProgressBar)findViewById(R.id.chatProgress);
	    chatProgress.setVisibility(ProgressBar.VISIBLE);
	    chatProgress.animate();

	}
	
	 /**
	  * Receives "send" and "refresh" replies; on success (what 1) the "jsonKey" bundle entry is
	  * parsed as JSON text itself, and any parse failure just skips this redraw.
	  */
	 private final Handler timerHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				
				stopProgress(TAG);
				
				if(msg.what == 1){
					
					Bundle data = msg.getData(); 
					String jsonKey = data.getString("jsonKey");

					try {
											
						chatResponseJSONObj = new JSONObject(jsonKey);							

				    	 Utils.debug(TAG, jsonKey);
				    	showMessages();
						
					} catch (Throwable t) {

					}
					
					Utils.debug(TAG, jsonKey);
					
				}
				
			}

	    };
	   
	    /**
	     * Used for typing notices, whose replies only need the progress indicator stopped.
	     */
	    private final Handler emptyHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				
				stopProgress(TAG);
			}
	    };
	    
		/**
		 * The message is always added locally with time 0 and shown at once, but it is posted to
		 * the server only after a session exists, with an end-typing notice sent first.
		 */
		private View.OnClickListener btnSendListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                String sp = etMessageBox.getText().toString();                
                
            	if (sp != null && sp.length() > 0) {         	 
								  
				  if (chatId.equals("") != true) {
					  
					  HashMap<String, String> hashMap = new HashMap<String, String>();
				      hashMap.put("chatId", chatId);
				      hashMap.put("userId", userId);
				      hashMap.put("secureKey", secureKey);
				      hashMap.put("alias", alias);
				      hashMap.put("message", sp);
					   				      
				      new DataManagerPostRequestChat(false, hashMap, emptyHandler, chatId, "endTyping").start();
						
						new DataManagerPostRequestChat(false, hashMap, timerHandler, chatId, "send").start();	
						
				    }
				  messageList.add(etMessageBox.getText().toString());
				  etMessageBox.setText("");
				  timeList.add((long) 0);
				  isUserList.add(true);
				  
				  ManticAdapterChat chatAdapter 
		    		  = new ManticAdapterChat(getApplicationContext(), messageList, timeList, isUserList, ActivityChat.this, theme, chatEnded, agentTyping);
				  lvChatMessage.setAdapter(chatAdapter);
				  
				  // Scrolls to the newest row.
				  lvChatMessage.setSelection(chatAdapter.getCount() - 1);
            	}
			}
		}; 
		
		/**
		 * Reply to the start request; success (what 1) starts polling immediately and then every
		 * 10000 ms, before the reply is parsed.
		 */
		private final Handler addHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				stopProgress(TAG);
				if (destroyed) {
					return;
				}
				String jsonKey;
				if (msg.what == 1) {
					
					PollMessagesTask statusTask = new PollMessagesTask();
					timer.scheduleAtFixedRate( statusTask, 0, 10000 );
					
					Bundle bundle = msg.getData(); 
					jsonKey = bundle.getString("jsonKey");
					    
					try {
												
						chatRequestJSONObj = new JSONObject(jsonKey);							
	 
						chatId = chatRequestJSONObj.getString("chatId");
						userId = chatRequestJSONObj.getString("userId");
						secureKey = chatRequestJSONObj.getString("secureKey");
						alias = chatRequestJSONObj.getString("alias");
						connected = true;
						
					} catch (Throwable t) {
						Log.e(TAG, "Chat start reply could not be read", t);
						// Resetting chatId makes the already scheduled poll skip every run.
						chatId = "";
						Utils.displayCantConnectMessage(ActivityChat.this);

					}
					
					Utils.debug(TAG, jsonKey);
					
				} else {

					// After a failed start, up to two retries run 3 s apart, each on the chat's Timer.
					// That makes three attempts in all before the can't-connect message.
					if (connectionAttempts < 2) {
						connectionAttempts++;
						ConnectionTask connectionTask = new ConnectionTask();
						timer.schedule(connectionTask, 3000);
				    } else {
				    	Utils.displayCantConnectMessage(ActivityChat.this);
				    }

				}
				
			}

	    };
	    
	
	/**
	 * Rebuilds all rows from the full "messages" array on each call rather than appending, then
	 * compares the result with the rows on screen.
	 */
	private void showMessages() {
			runOnUiThread(new Runnable() { 
				public void run() {
					if (chatEnded == false) {
						ArrayList<String> msgList = new ArrayList<String>();
						ArrayList<Long> tList = new ArrayList<Long>();
						ArrayList<Boolean> userArray = new ArrayList<Boolean>();
						agentTyping = false;
						boolean updatedChatList = false;
						
						  if (chatResponseJSONObj != null ) {
							  
							  Log.i(TAG, "showMessages() " + chatResponseJSONObj.toString());
							  connected = true;
							  chatProgress.invalidate();
							  chatProgress.setVisibility(ProgressBar.GONE);
							  boolean clientLastPost = false;
							
								int countMsg = 0;
								JSONObject singleMessage;
								String message = null;
								Long tempTime = null;
								String countMsgType = "";
								String messageType = "";
								String tempFromType = "";
							try{
								JSONArray chatMessageArray = chatResponseJSONObj.getJSONArray("messages");
								
								while (countMsg < chatMessageArray.length()) {
									updatedChatList = false;
									
									singleMessage = chatMessageArray.getJSONObject(countMsg);
									
									messageType = singleMessage.getString("type");
																	
									// The previous entry's type is kept so consecutive
									// ParticipantJoined events add one row: types
									// [ParticipantJoined, ParticipantJoined, Message] give rows
									// "Connected" and the message text.
									if (countMsg > 0) {		
										countMsgType = chatMessageArray.getJSONObject(countMsg-1).getString("type");
									} else {
										countMsgType = "";
									}
									if (messageType.equals("Message") == true) {
										 try {
                                                // First get the message content (i.e. text) & timestamp
											message  = singleMessage.getString("text");
											tempTime = singleMessage.getLong("utcTime");
											JSONObject fromMessage = singleMessage.getJSONObject("from");
											tempFromType = fromMessage.getString("type");
										
	                                         // A "client" sender, in any letter case, marks the
	                                         // user's own rows; any other sender marks the chat as
	                                         // started by the agent.
	                                         if(tempFromType.toLowerCase().equals("client")) {
	                                        	 clientLastPost = true;
	                                        	 
	                                         } else {
	                                        	 clientLastPost = false;
	                                        	 chatStarted = true;
	                                        	 agentTyping = false;
	                                         }
			                                 	// Now add to the three array lists for the chat ListView
												tList.add(tempTime);
												userArray.add(clientLastPost);
												msgList.add(message);
												
											} catch (JSONException e) {
												e.printStackTrace();
							                    }
										 
									} else if(messageType.equals("ParticipantJoined") == true && countMsgType.equals("ParticipantJoined") == false) {
											 try {
												tempTime = singleMessage.getLong("utcTime");
												 // Now add to the three array lists for the chat ListView
												tList.add(tempTime);
												userArray.add(false);
												msgList.add("Connected");
												
											} catch (JSONException e) {
												e.printStackTrace();
							                  }
										
									} else if(messageType.equals("TypingStarted") == true) {
										agentTyping = true;
										
									} else if(messageType.equals("TypingStopped") == true) {
										agentTyping = false;
									}
									countMsg++;
									updatedChatList = true;
									
								}
							
			                    try {
									// When the server reports the chat ended, both timers stop and
									// send is hidden, and the chatEnded check at the top blocks
									// later redraws.
									if ( chatResponseJSONObj.getBoolean("chatEnded") == true) {
										chatEnded = true;
										btnSend.setVisibility(View.INVISIBLE);
										timer.cancel();
										if (timerTyping != null) {
											timerTyping.cancel();
										}
									}
								} catch (JSONException e1) {
									Utils.error(TAG, e1.getMessage(), e1);
								}
			
							// Marker rows are added after the real messages and read by
							// ManticAdapterChat.
							if (clientLastPost && chatStarted){
								Log.i(TAG, "clientLastPost && chatStarted");
								tList.add((long)0);
								userArray.add(false);
								msgList.add("");
							}
							
							if (chatStarted == false) {
								Log.i(TAG, "!chatStarted");
								tList.add((long)-1);
								userArray.add(false);
								msgList.add("");
							}
							if (chatEnded == true) {
								Log.i(TAG, "chat ended");
								tList.add((long)-2);
								userArray.add(false);
								msgList.add("");
							}
							
							// If the times are the same then nothing new has happened
							if (tList.size() == timeList.size()) {
								updatedChatList = false;
								for (int i=0; i < tList.size(); i++) {
									updatedChatList = updatedChatList || tList.get(i).equals(timeList.get(i)) == false;
								}
							}
							// Only redraw if something has changed
								if (updatedChatList) {
									Log.i(TAG, "Redrawing");
									messageList.clear();
									// The fields now refer to the newly built lists, so the next
									// send appends to the rows on screen.
									messageList = msgList;
									
									timeList.clear();
									timeList = tList;
									
									isUserList.clear();
									isUserList = userArray;
									
									ManticAdapterChat chatAdapter 
									  = new ManticAdapterChat(getApplicationContext(), msgList, tList, userArray, ActivityChat.this, theme, chatEnded, agentTyping);
		
									lvChatMessage.setAdapter(chatAdapter);
		
									lvChatMessage.setSelection(chatAdapter.getCount() - 1);
								}
							
							} catch (JSONException e) {
								Log.e(TAG, e.getMessage(), e);
					        }
							
						}
					} else {
						Log.i(TAG, "CHAT ENDED");
					}
				}
			});
		}
	
	/**
	 * Set by a successful start reply or any parsed poll reply, and read by onBackPressed.
	 */
	boolean connected;
	/**
	 * Counts retries only; the first attempt is not included.
	 */
	int connectionAttempts = 0;
	
	 /**
	  * A start request carries an empty chat id and action, and its reply goes to addHandler.
	  */
	 private void connectToServer() {
		  HashMap<String, String> hashMap = new HashMap<String, String>();
		  hashMap.put("firstName", userFirstName);
  		  hashMap.put("lastName", userLastName);
  		  hashMap.put("nickname", userFirstName + " " + userLastName);
  		  hashMap.put("subject", "Chat from the Android " + getString(R.string.version_app_name) + "app");
  		  hashMap.put("emailAddress", userEmail);
  		  
  		  new DataManagerPostRequestChat(false, hashMap, addHandler, "", "").start();
		}
	
	/**
	 * Runs on the timer thread; the reply reaches timerHandler and then showMessages.
	 */
	class PollMessagesTask extends TimerTask {
        @Override
        public void run() {
        	Log.i(TAG, "Timer here");
        	if (chatId.equals("") != true) {
  				
				  HashMap<String, String> hashMap = new HashMap<String, String>();
	    		  hashMap.put("chatId", chatId);
	    		  hashMap.put("userId", userId);
	    		  hashMap.put("secureKey", secureKey);
	    		  hashMap.put("alias", alias); 

	    		  DataManagerPostRequestChat dm = new DataManagerPostRequestChat(false, hashMap, timerHandler, chatId, "refresh");
	    		  Utils.debug(TAG, "Refresh");
	    		  dm.start();
			}
		}
	}

	class ConnectionTask extends TimerTask {
        @Override
        public void run() {
        	connectToServer();
		}
	}
	
	/**
	 * Created on the first text change only, so the typing check is never scheduled twice.
	 */
	TimerTask pollIsTypingTask;
	class PollIsTypingTask extends TimerTask {
        @Override
        public void run() {
        	Log.i(TAG, "Typing timer here");
        	// With a check every 5 s and a 10 s idle limit, end-typing goes out between 10 and 15
        	// s after the last keystroke.
        	if (isUserTyping == true && timeLastCharPressed > -1 && (System.currentTimeMillis() - 10000) > timeLastCharPressed) {
        		Log.i(TAG, "Typing stopped");
        		  HashMap<String, String> hashMap = new HashMap<String, String>();
        	      hashMap.put("chatId", chatId);
        	      hashMap.put("userId", userId);
        	      hashMap.put("secureKey", secureKey);
        	      hashMap.put("alias", alias);
        	      
        	      new DataManagerPostRequestChat(false, hashMap, emptyHandler, chatId, "endTyping").start();
        	     
        		  isUserTyping = false;
			}
		}
	}

	@Override
	protected void configureElements(boolean portrait) {
	    
		try {
			// Any exception is ignored, and the chat still connects on the next line.
			chatResponseJSONObj = new JSONObject("");
		} catch (Throwable t) {

		}
		
		// Starts connecting each time configureElements runs.
		connectToServer();
		
		  etMessageBox.addTextChangedListener(new TextWatcher() {
		        public void afterTextChanged(Editable s) {
		        	 if (s.length() > 0) {
		        		 btnSend.setEnabled(true);
		        		 btnSend.setVisibility(View.VISIBLE);
		        	 } else {
		        		 btnSend.setEnabled(false);
		        		 btnSend.setVisibility(View.INVISIBLE);
		        	 }
		        }
		        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		      
		        }
		        public void onTextChanged(CharSequence s, int start, int before, int count) {
		        	// Not scheduled once the chat has ended.
		        	if (pollIsTypingTask == null && chatEnded == false) {
		        		pollIsTypingTask = new PollIsTypingTask();
		        		timerTyping.scheduleAtFixedRate( pollIsTypingTask, 0, 5000 );
		        	}
			        
					if (chatId.equals("") != true) {
					
						  HashMap<String, String> hashMap = new HashMap<String, String>();
					      hashMap.put("chatId", chatId);
					      hashMap.put("userId", userId);
					      hashMap.put("secureKey", secureKey);
					      hashMap.put("alias", alias);
					      // The keystroke time is recorded only after a session exists, so before
					      // that the typing check sees -1 and stays idle.
					      timeLastCharPressed = System.currentTimeMillis();
					      if (isUserTyping == false) {
								      new DataManagerPostRequestChat(false, hashMap, emptyHandler, chatId, "startTyping").start();
								      isUserTyping = true;
								      Log.i(TAG, "Typing started");
					      }
					}
		        }

		    });
	}
	
	private void applyTheme() {

	}
}

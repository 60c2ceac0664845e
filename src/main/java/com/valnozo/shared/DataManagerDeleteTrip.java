/*
 * Deletes a trip on the server, optionally in the booker or sharee role, and on a valid reply
 * refreshes the member and trip data held by AppController. run posts the standard parameters plus
 * the trip fields through DataManagerPostRequest, and postHandler processes the reply. runWas
 * builds a query URL and handles the fetched reply inline. On success, both paths clear the
 * last-viewed trip when it is the deleted one. They then store the member details, ID, sub-brand,
 * UUID, email, the four trip lists, quadrats and contact settings. After that they send code 1 and
 * start a thread that applies any "updates" array. A reply without a member object gives code 3;
 * other failures give code 2.
 */
package com.valnozo.shared;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.valnozo.shared.Enums.JSONAction;
import com.valnozo.shared.Enums.JSONParameter;

import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataManagerDeleteTrip extends DataManager {
	
	private static String TAG = "DataManagerDeleteTrip";
	
	private Activity parent;
	private Context context;
	private Handler handler;
	private Handler postHandler;
	
	/**
	 * A null argument leaves this null, and run then sends it as the text "null", because string
	 * concatenation turns null into that text.
	 */
	private String tripId;
	/**
	 * When true, run and runWas add rbb=true to the request; asSharee adds rbs=true in the same
	 * way.
	 */
	private boolean asBooker;
	private boolean asSharee;
	
	
	
	public DataManagerDeleteTrip(Activity activity, Handler handler, Context context, String tripId, boolean asBooker, boolean asSharee) {
		
		this.parent = activity;
		this.handler = handler;
		this.context = context;
		if (tripId != null) {
			this.tripId = tripId;
		}
		this.asBooker = asBooker;
		this.asSharee = asSharee;
		
		
		// Bound to the constructing thread's Looper, so handler is called back on that thread.
		this.postHandler = new Handler () {
			
            @Override
            public void handleMessage(Message message)
            {
				// Only what == 1 carries a reply; every other what becomes code 2.
				if (message.what == 1) {
					
					JSONObject jsonMain = null;
					JSONObject jsonMember = null;
					JSONArray jsonTripsCurrent;
					JSONArray jsonTripsPast;
					JSONArray jsonTripsShared;
					JSONArray jsonTripsForBooker;
					JSONArray jsonQuadrats = null;
					JSONObject jsonContactUs;
					
					boolean hasReachedMantic = false;
					
					String jsonKey = message.getData().getString("jsonKey");
					if (jsonKey != null) {
						
						try {
		                    jsonMain = new JSONObject(jsonKey);
		                } catch (JSONException e) {
		                	Utils.error(TAG, e.getMessage(), e);
		                	// An unparsable reply sends code 2 at once; jsonMain stays null, so
		                	// nothing further is sent for this message.
		                	handler.sendEmptyMessage(2);
		                }
						if (jsonMain != null) {
							
							try {
								hasReachedMantic = jsonMain.getBoolean("HasReachedMantic");
							} catch (JSONException e) {
								
							}
							// HasReachedMantic missing, false or not a boolean leads to code 2.
							if (hasReachedMantic) {
							
								try {
									jsonMember = jsonMain.getJSONObject("member");
								} catch (JSONException e) {
									
								}
								// Without a "member" object no cached data is touched, and the
								// receiver gets code 3.
								if (jsonMember != null) {
									
									// we may have just deleted the last viewed trip
									// lets make sure to flush the last viewed trip id
									// if it matches our deleted trip id
									
									String memberLastViewedTripID = ""+AppController.sharedInstance().getLastViewedTripId();
									// The comparison is textual: a last-viewed ID of 42 becomes
									// "42" and matches only a tripId of exactly "42".
									if (memberLastViewedTripID.equals(tripId)) {
										
										// nullify them!
										AppController.sharedInstance().nullLastViewed();
										
									}
									
									// ok now onto the other business...
									
									AppController.sharedInstance().setMemberDetails(jsonMember);
									
									// set mid
									long memberId = -1;
									try {
										memberId = jsonMember.getLong("id");
									} catch (JSONException e) {
										
									}
									// The -1 sentinel remains when "id" is absent or not a number,
									// and then the stored member ID is kept.
									if (memberId > -1) {
										AppController.sharedInstance().setMemberId(memberId);
									}
									
									if (!jsonMember.has("mUUID")) {
										Iterator<String> iter = jsonMember.keys();
										while (iter.hasNext()) {
											iter.next();
										}
									}

                                    // The sub-brand is set only when the key exists and parses to
                                    // zero or more; a value of -2 or a non-integer is ignored.
                                    if (jsonMember.has("subBrand")) {
                                        int subBrand = -1;
                                        try {
                                            subBrand = jsonMember.getInt("subBrand");
                                        } catch (JSONException e) {

                                        }
                                        if (subBrand > -1) {
                                            Utils.debug(TAG, "setting subBrand to " + subBrand);
                                            AppController.sharedInstance().setSubBrand(subBrand);
                                        }
                                    }
								
									// set up muuid
									String memberUUID = null;
									try {
										memberUUID = jsonMember.getString("mUUID");
									} catch (JSONException e) {
										// THIS *SHOULD* WORK (NOT CRITICAL THOUGH)
										Utils.error(TAG, "issue with uuid", e);
									}
									// A missing mUUID is logged and the previously stored UUID is
									// kept.
									if (memberUUID != null) {
										AppController.sharedInstance().setMemberUUID(memberUUID);
									}	
									
									String memberEmail = null;
									try {
										memberEmail = jsonMember.getString("email");
									} catch (JSONException e) {
										
									}
									// The whole reply is saved as the home JSON only when the
									// member has an email.
									if (memberEmail != null) {
										AppController.sharedInstance().setMemberEmail(memberEmail);
										AppController.sharedInstance().setHomeJSON(jsonMain);
									}
									
									// Each trip-list setter is called even when its key is absent
									// or not an array, in which case it receives null.
									jsonTripsCurrent = null;
									try {
										jsonTripsCurrent = jsonMain.getJSONArray("tripsCurrent");
									} catch (JSONException e) {
										
									}
									AppController.sharedInstance().setTripsListCurrent(jsonTripsCurrent);
									
									jsonTripsPast = null;
									try {
										jsonTripsPast = jsonMain.getJSONArray("tripsPast");
									} catch (JSONException e) {
										
									}
									AppController.sharedInstance().setTripsListPast(jsonTripsPast);
									
									jsonTripsShared = null;
									try {
										jsonTripsShared = jsonMain.getJSONArray("tripsShared");
									} catch (JSONException e) {
										
									}
									AppController.sharedInstance().setTripsListShared(jsonTripsShared);
									
									jsonTripsForBooker = null;
									try {
										jsonTripsForBooker = jsonMain.getJSONArray("trips4booker");
									} catch (JSONException e) {
										
									}
									AppController.sharedInstance().setTripsListBooked(jsonTripsForBooker);
									
									// don't forget contactUs and quadrats
									
									try {
										// Quadrats and contactUs are stored only when present,
										// unlike the trip lists above.
										jsonQuadrats = jsonMain.getJSONArray("quadrats");
									} catch (JSONException e) {
										
									}
									
									jsonContactUs = Utils.getObjectFromJSON(jsonMain, "contactUs");
							    	if (jsonContactUs != null) {
							    		VersionSettings.sharedInstance(AppController.getContext()).setSpecialContacts(jsonContactUs);
							    	}
									
									if (jsonQuadrats != null) {
										AppController.sharedInstance().setQuadrats(jsonQuadrats);
									}
									
									// Code 1 goes out before the update thread starts, so the
									// receiver does not wait for the "updates" work.
									handler.sendEmptyMessage(1);
									
									JSONArray jArray = Utils.getArrayFromJSON(jsonMain, "updates");
									if (jArray != null) {
			    	            		// UpdateFiles runs on its own thread with the parent
			    	            		// activity; its completion is not reported through
			    	            		// handler.
			    	            		UpdateFiles uf = new UpdateFiles(jArray, parent);
			    	            		new Thread(uf).start();
									}
									
								}
								else {
									Utils.error(TAG, "member was nil");
									handler.sendEmptyMessage(3);
								}
							}
							else {
								handler.sendEmptyMessage(2);
							}
						}	
					}
					else {
						// A reply message without "jsonKey" counts as a failure.
						handler.sendEmptyMessage(2);
					}
				}
				else {
					handler.sendEmptyMessage(2);
				}
			}
		};
	}
	
	/**
	 * Runs the request off the calling thread; the result is delivered to postHandler.
	 */
	public void run() {
		
		// post method
		
		HashMap<String, String> postData = new HashMap<String, String>();
		
		// copy standard param stuff
		HashMap<String, String> standardParams = DataManagerPostRequest.standardParams();
		Set<String> s = standardParams.keySet();
		Iterator<String> itr = s.iterator();
		while (itr.hasNext()) {
			String curKey = itr.next();
			// Standard rbb and rbs values are never copied, so only this instance's flags decide
			// the role. For example, asBooker true with asSharee false sends rbb=true and no rbs.
			if (curKey.equals("rbb") || curKey.equals("rbs")) {
				continue;
			}
			postData.put(curKey, standardParams.get(curKey));
		}
		
		postData.put(JSONParameter.Action.rawValue(), JSONAction.DeleteTrip.rawValue());
		postData.put(JSONParameter.MemberID.rawValue(), ""+AppController.sharedInstance().memberId());
		postData.put(JSONParameter.TripId.rawValue(), ""+tripId);
		
		try {
			postData.put(JSONParameter.EncryptedMemberEmail.rawValue(), Utils.encrypt(AppController.sharedInstance().memberEmail()));
		}
		catch (Exception e) {
			postData.put(JSONParameter.MemberEmail.rawValue(), AppController.sharedInstance().memberEmail());
		}
		
		try {
			postData.put(JSONParameter.EncryptedMemberUUID.rawValue(), Utils.encrypt(AppController.sharedInstance().memberUUID()));
		}
		catch (Exception e) {
			postData.put(JSONParameter.MemberUUID.rawValue(), AppController.sharedInstance().memberUUID());
		}
		
		// A false flag omits the parameter entirely rather than sending "false".
		if (asBooker) {
			postData.put("rbb", "true");
		}
		if (asSharee) {
			postData.put("rbs", "true");
		}
		
		postData.put("rand", ""+new Date().getTime());

		DataManagerPostRequest drpr = new DataManagerPostRequest(false, postData, postHandler);
		drpr.start();

		
	}
	
/**
 * Appends to whatever the inherited secureUrlBuilder already holds and blocks on
 * Utils.getJSONFromUrl, so every outcome is sent from the calling thread.
 */
public void runWas() {
		
		// build up the path
		
		this.secureUrlBuilder.append("&");
		this.secureUrlBuilder.append(JSONParameter.Action.rawValue());
		this.secureUrlBuilder.append("=");
		this.secureUrlBuilder.append(JSONAction.DeleteTrip.rawValue());
		
		this.secureUrlBuilder.append("&");
		this.secureUrlBuilder.append(JSONParameter.TripId.rawValue());
		this.secureUrlBuilder.append("=");
		// The trip ID is appended as is, without URL encoding, unlike the encrypted email and
		// UUID.
		this.secureUrlBuilder.append(tripId);

        this.secureUrlBuilder.append("&");

        this.secureUrlBuilder.append(JSONParameter.EncryptedMemberEmail.rawValue());
        this.secureUrlBuilder.append("=");
        // An encryption failure only logs and leaves the value empty, where run would send the
        // plain email instead.
        try {
            this.secureUrlBuilder.append(URLEncoder.encode(Utils.encrypt(AppController.sharedInstance().memberEmail()), "utf-8"));
        }
        catch (Exception e) {
            Utils.error(TAG, "Trouble adding email", e);
        }

        this.secureUrlBuilder.append("&");
        this.secureUrlBuilder.append(JSONParameter.MemberID.rawValue());
        this.secureUrlBuilder.append("=");
        try {
            this.secureUrlBuilder.append(AppController.sharedInstance().memberId());
        }
        catch (Exception e) {
            Utils.error(TAG, "Trouble adding memberId", e);
        }
        // add uuid
        this.secureUrlBuilder.append("&");
        this.secureUrlBuilder.append(JSONParameter.EncryptedMemberUUID.rawValue());
        this.secureUrlBuilder.append("=");
        try {
            this.secureUrlBuilder.append(URLEncoder.encode(Utils.encrypt(AppController.sharedInstance().memberUUID()), "utf-8"));
        }
        catch (Exception e) {
            Utils.error(TAG, "Trouble adding uuid", e);
        }
        // close it off
        this.secureUrlBuilder.append("&rand=");
        this.secureUrlBuilder.append(new Date().getTime());
		
		String builtUrl = this.secureUrlBuilder.toString();
		
		builtUrl.replace("rbb=", "rbbWas=");
		
        // append the role booked as parameter
        if (asBooker) {
            // The role flags go after the rand parameter, at the very end of the URL.
            builtUrl = builtUrl + "&rbb=true";
        }
        // append the role shared as parameter
        if (asSharee) {
        	builtUrl = builtUrl + "&rbs=true";
        }


		JSONObject jsonMain = null;
		JSONObject jsonMember = null;
		JSONArray jsonTripsCurrent;
		JSONArray jsonTripsPast;
		JSONArray jsonTripsShared;
		JSONArray jsonTripsForBooker;
		JSONArray jsonQuadrats = null;
		JSONObject jsonContactUs;

		boolean hasReachedMantic = false;
		boolean isDone = false;
		
		// A null result means no usable reply and leads to code 2 in the else branch below.
		jsonMain = Utils.getJSONFromUrl(builtUrl);
		if (jsonMain != null) {
			
			try {
				hasReachedMantic = jsonMain.getBoolean("HasReachedMantic");
			} catch (JSONException e) {
				
			}
			if (hasReachedMantic) {
			
				try {
					jsonMember = jsonMain.getJSONObject("member");
				} catch (JSONException e) {
					
				}
				if (jsonMember != null) {
					
					// we may have just deleted the last viewed trip
					// lets make sure to flush the last viewed trip id
					// if it matches our deleted trip id
					
					String memberLastViewedTripID = ""+AppController.sharedInstance().getLastViewedTripId();
					// The same textual match as in postHandler: the cached last-viewed trip is
					// cleared only when its string form equals tripId.
					if (memberLastViewedTripID.equals(tripId)) {
						
						// nullify them!
						AppController.sharedInstance().nullLastViewed();
						
					}
					
					// ok now onto the other business...
					
					AppController.sharedInstance().setMemberDetails(jsonMember);
					
					// set mid
					long memberId = -1;
					try {
						memberId = jsonMember.getLong("id");
					} catch (JSONException e) {
						
					}
					// Keeps the current member ID when "id" is absent or unreadable.
					if (memberId > -1) {
						AppController.sharedInstance().setMemberId(memberId);
					}
					
					if (!jsonMember.has("mUUID")) {
						Iterator<String> iter = jsonMember.keys();
						while (iter.hasNext()) {
							iter.next();
						}
					}

                    if (jsonMember.has("subBrand")) {
                        int subBrand = -1;
                        try {
                            subBrand = jsonMember.getInt("subBrand");
                        } catch (JSONException e) {

                        }
                        if (subBrand > -1) {
                            Utils.debug(TAG, "setting subBrand to " + subBrand);
                            AppController.sharedInstance().setSubBrand(subBrand);
                        }
                    }

					
					// set up muuid
					String memberUUID = null;
					try {
						memberUUID = jsonMember.getString("mUUID");
					} catch (JSONException e) {
						// THIS *SHOULD* WORK (NOT CRITICAL THOUGH)
						Utils.error(TAG, "issue with uuid", e);
					}
					if (memberUUID != null) {
						AppController.sharedInstance().setMemberUUID(memberUUID);
					}	
					
					String memberEmail = null;
					try {
						memberEmail = jsonMember.getString("email");
					} catch (JSONException e) {
						
					}
					if (memberEmail != null) {
						AppController.sharedInstance().setMemberEmail(memberEmail);
						// As in postHandler, the home JSON is replaced only when the member has an
						// email.
						AppController.sharedInstance().setHomeJSON(jsonMain);
					}
					
					jsonTripsCurrent = null;
					try {
						jsonTripsCurrent = jsonMain.getJSONArray("tripsCurrent");
					} catch (JSONException e) {
						
					}
					// A missing list still reaches its setter, as null.
					AppController.sharedInstance().setTripsListCurrent(jsonTripsCurrent);
					
					jsonTripsPast = null;
					try {
						jsonTripsPast = jsonMain.getJSONArray("tripsPast");
					} catch (JSONException e) {
						
					}
					AppController.sharedInstance().setTripsListPast(jsonTripsPast);
					
					jsonTripsShared = null;
					try {
						jsonTripsShared = jsonMain.getJSONArray("tripsShared");
					} catch (JSONException e) {
						
					}
					AppController.sharedInstance().setTripsListShared(jsonTripsShared);
					
					jsonTripsForBooker = null;
					try {
						jsonTripsForBooker = jsonMain.getJSONArray("trips4booker");
					} catch (JSONException e) {
						
					}
					AppController.sharedInstance().setTripsListBooked(jsonTripsForBooker);
					
					// don't forget contactUs and quadrats
					
					try {
						jsonQuadrats = jsonMain.getJSONArray("quadrats");
					} catch (JSONException e) {
						
					}
					
					jsonContactUs = Utils.getObjectFromJSON(jsonMain, "contactUs");
			    	if (jsonContactUs != null) {
			    		VersionSettings.sharedInstance(AppController.getContext()).setSpecialContacts(jsonContactUs);
			    	}
					
					if (jsonQuadrats != null) {
						AppController.sharedInstance().setQuadrats(jsonQuadrats);
					}
					
					// Success is signalled before the update thread starts, and isDone prevents
					// the fallback code 2 below.
					handler.sendEmptyMessage(1);
					isDone = true;
					
					JSONArray jArray = Utils.getArrayFromJSON(jsonMain, "updates");
					if (jArray != null) {
			    		UpdateFiles uf = new UpdateFiles(jArray, parent);
			    		new Thread(uf).start();
					}
					
				}
				else {
					Utils.error(TAG, "member was nil");
					// A valid reply without a member object yields code 3 and leaves AppController
					// untouched.
					handler.sendEmptyMessage(3);
				}
				// Any reply with HasReachedMantic true is finished here, whether it produced code
				// 1 or code 3.
				isDone =  true;
			}
		}	
		else {
			// No JSON came back at all, so code 2 is sent and marked done, which keeps it from
			// being sent twice.
			handler.sendEmptyMessage(2);
			isDone = true;
		}
		
		// Here code 2 goes out when a JSON reply arrived but HasReachedMantic was not true.
		if (!isDone) {
			handler.sendEmptyMessage(2);
		}
	}
}

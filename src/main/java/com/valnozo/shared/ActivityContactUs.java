/*
 * Builds a contact screen with a blurb, an image and a sectioned list of contact methods. The data
 * comes from trip JSON passed in the intent, or from VersionSettings where that JSON lacks it.
 * onCreate picks the theme and loads the fields `contacts`, `contactUsBlurb` and
 * `contactUsBlurbImage`, then calls findElements, configureElements and applyTheme in that order,
 * since the later two write to views that findElements looks up. configureElements turns each
 * contact's methods into row maps through populateList and stores them in `list`. The click
 * listener reads a row from that same field by position and dials, texts, emails or opens a web or
 * chat screen depending on the row's "type".
 */
package com.valnozo.shared;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityContactUs extends ManticActivity {
	private static final String TAG = "ActivityContactUs";
	/**
	 * Starts true; onCreate clears it for a few brand/subBrand pairs before configureElements uses
	 * it to choose the list header style.
	 */
	boolean isIntro = true;
	
	private ImageView contactGirlImage;
	private TextView debugView;
	private TextView contactBlurb;
	private LinearLayout topLayout;
	
	/**
	 * Array of contact objects, each with optional "title" and "details" and a "methods" array;
	 * populateList flattens it into rows.
	 */
	private JSONArray contacts;
	private String contactUsBlurb = "";
	private String contactUsBlurbImage = "";
	
	/**
	 * Row maps built by populateList; the click listener indexes this field with the clicked
	 * position, so it must be the same list the adapter was given.
	 */
	private ArrayList<HashMap<String, String>> list;
	private ManticListViewWithSections contactsListView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){

		super.onCreate(savedInstanceState);
		this.mTitle = getString(R.string.title_Contact_us);
		// A trip in progress gets the regular theme, otherwise the intro theme; configureElements
		// and applyTheme read colours from whichever is chosen here.
		if (AppController.sharedInstance().isInTrip()) {
			this.theme = VersionTheme.currentTheme(this.getApplicationContext());
		}
		else {
			this.theme = VersionTheme.currentIntroTheme(this.getApplicationContext());
		}
		
		// The layout must be set before any findViewById call in instantiateNavElements or
		// findElements, or those lookups return null.
		setContentView(R.layout.activity_contactus);
		instantiateNavElements();
		
		// get the contactus json from intent (if for trip)
		Intent i = getIntent();
		// The "json" extra is optional; if it fails to parse, the error is logged, tripJSON stays
		// null and every value below falls back to VersionSettings.
		String json = i.getStringExtra("json");
		JSONObject tripJSON = null;
		if (json != null) {
			try {
				tripJSON = new JSONObject(json);
			} catch (JSONException e) {
				Utils.error(TAG, "Problem unwrapping json for trip Contact us", e);
			}
		}
		
		// if no tripJSON or didn't contain what we needed, get from VersionSettings
		contacts = null;
	
		if (tripJSON != null) {
			// Trip values take precedence: contacts come from the trip's "Contacts" array and are
			// replaced by the version-wide list only when this yields null.
			contacts = Utils.getArrayFromJSON(tripJSON, "Contacts");
			// An empty default here counts as missing, because configureElements swaps an empty
			// blurb for the VersionSettings one.
			contactUsBlurb = Utils.getStringFromJSON(tripJSON, "ContactBlurb", "");
		}
		if (contacts == null) {
			contacts = VersionSettings.sharedInstance(getApplicationContext()).getContactsJSON();
		}
		if (tripJSON != null) {
			contactUsBlurbImage = Utils.getStringFromJSON(tripJSON, "ContactBlurbImage", "");
		}
		if (contacts == null) {
			contacts = VersionSettings.sharedInstance(getApplicationContext()).getContactsJSON();
		}
		
		// The views must be found before configureElements and applyTheme use them.
		findElements();
	
		// override isIntro for certain brand versions
		if (VersionConstants.sharedinstance().brand() == 6 && (VersionConstants.sharedinstance().subBrand() == 2 || VersionConstants.sharedinstance().subBrand() == 4)) {
			isIntro = false;
		}
		else if (VersionConstants.sharedinstance().brand() == 11 && VersionConstants.sharedinstance().subBrand() == 0) {
			isIntro = false;
		}
		else if (VersionConstants.sharedinstance().brand() == 12 && VersionConstants.sharedinstance().subBrand() == 0) {
			isIntro = false;
		}
		else if (VersionConstants.sharedinstance().brand() == 16 && VersionConstants.sharedinstance().subBrand() == 1) {
			isIntro = false;
		}

		configureElements(isIntro);
		
		applyTheme();
		
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		
		// The progress indicator is stopped only if one was created, so leaving a screen that
		// never showed progress does nothing here.
		if (this.progressIndicator != null) {
			this.stopProgress(TAG);
		}
	}


	/* =============================
	 *  ======  BUILD LAYOUT  =======
	 * ============================= 
	 */
	
	@Override
	protected void findElements() {
		
		contactGirlImage = (ImageView)findViewById(R.id.contactGirlImage);
		debugView = (TextView)findViewById(R.id.debugView);
		
		contactBlurb = (TextView)findViewById(R.id.contactBlurb);
		topLayout = (LinearLayout)findViewById(R.id.topLayout);
		
		contactsListView = (ManticListViewWithSections)findViewById(R.id.contactsListView);

        // The superclass lookups run after this screen's own views are found.
        super.findElements();
	}
	
	
	@Override
	protected void configureElements(boolean isIntro) {

		super.configureElements(isIntro);
		
		if (contacts != null) {
			try {
				// The contacts are shown pretty-printed with a four-space indent; a JSONException
				// from toString is only logged and the view keeps its previous text.
				debugView.setText(contacts.toString(4));
			} catch (JSONException e) {
				Utils.error(TAG, "", e);
			}
			
		}
		// A null or empty blurb falls back to the version-wide blurb; the view is updated only
		// when that result is non-null.
		if (contactUsBlurb == null || contactUsBlurb.length() == 0) {
			contactUsBlurb = VersionSettings.sharedInstance(getApplicationContext()).getContactUsBlurb();
		}
		if (contactUsBlurb != null) {
			contactBlurb.setText(contactUsBlurb);
		}
		
		// image
		String contactImageName = contactUsBlurbImage;
		// The same fallback as the blurb: an image named by the trip wins, otherwise the one named
		// in VersionSettings.
		if (contactImageName == null || contactImageName.length() == 0) {
			contactImageName = VersionSettings.sharedInstance(getApplicationContext()).getContactUsBlurbImage();
		}
		if (contactImageName != null) {
			// Only attempted when the trip or version settings name an image; otherwise the layout's own
			// image stays.
			Bitmap image = Utils.getImageFromLocalOrRemote(this, contactImageName, "png", true, true, 2000L, true, false);	
			contactGirlImage.setImageBitmap(image);
		}

		contactsListView.setDividerColor(this.theme.getSeparatorColorSecondary());

		contactsListView.setTheme(this.theme, true);
		
		// contacts list
		
		list = populateList();
		int mainListLayout = R.layout.listrow_icon_oneline_secondary_with_footer;
		// The padded row layout is used only when the theme has an intro background image and an
		// intro header colour that is neither nullColor nor the ignore colour. This test does not
		// look at isIntro.
		if (this.theme.getBackgroundImageNameForIntroScreen() != null && this.theme.getTableHeaderBackgroundColorForBackgroundImageIntro() != VersionTheme.nullColor && this.theme.getTableHeaderBackgroundColorForBackgroundImageIntro() != this.theme.getIgnoreColor()) {
			mainListLayout = R.layout.listrow_icon_oneline_secondary_with_footer_padded;
		}
		
		
		// Keys are matched to view ids by position: "image" to iconView, "titleText" to titleText,
		// "sectionHeader" and "sectionFooter" to their views, so populateList must use exactly
		// these keys.
		ManticAdapterWithImage adapter = new ManticAdapterWithImage(getApplicationContext(), list,
				mainListLayout, new String[] { "image", "titleText", "sectionHeader", "sectionFooter" } ,
				new int[] {R.id.iconView, R.id.titleText, R.id.sectionHeader, R.id.sectionFooter }, this, theme);
		adapter.setScaleType(ImageView.ScaleType.CENTER_CROP);
		
        adapter.setTableStyle(2);
		
		// icon color
		if (VersionConstants.sharedinstance().brand() == 12 && VersionConstants.sharedinstance().subBrand() == 0) {
			
		}
		else if (VersionConstants.sharedinstance().brand() == 20 && VersionConstants.sharedinstance().subBrand() == 0) {
			adapter.setIconTintColor(2);
		}
		else {
			adapter.setIconTintColor(2);
		}
		
		// header
		if (isIntro && this.theme.getBackgroundImageNameForIntroScreen() != null) {
			adapter.setHeaderStyle(2);
			if (this.theme.getTableHeaderBackgroundColorForBackgroundImageIntro() != VersionTheme.nullColor) {
				adapter.setHeaderBackgroundColor(this.theme.getTableHeaderBackgroundColorForBackgroundImageIntro());
			}
			
		}
		else if (!isIntro && this.theme.getBackgroundImageNameForStandardScreen() != null) {
			adapter.setHeaderStyle(1);
		
		}
		else {
			if (VersionConstants.sharedinstance().brand() == 9) {
				adapter.setHeaderStyle(2);
				
			}
		}
		
		contactsListView.setAdapter(adapter);
		
		contactsListView.setSelector(R.drawable.fancy_selector);
		contactsListView.setOnItemClickListener(listViewListener);
		
	}
	
	private void applyTheme() {
		// Brands 6/2 and 6/4 use the standard-screen text colour for the blurb, and 6/2 also makes
		// the top layout transparent; all others use the first table-cell label colour.
		if (VersionConstants.sharedinstance().brand() == 6 && VersionConstants.sharedinstance().subBrand() == 2) {
			topLayout.setBackgroundColor(this.getResources().getColor(R.color.transparent));
			contactBlurb.setTextColor(this.theme.getTextColorForStandardScreen());
		}
		else if (VersionConstants.sharedinstance().brand() == 6 && VersionConstants.sharedinstance().subBrand() == 4) {
			contactBlurb.setTextColor(this.theme.getTextColorForStandardScreen());
			
		}
		else {
			contactBlurb.setTextColor(this.theme.getTableCellLabel1Color());
		}
	}
	
	private AdapterView.OnItemClickListener listViewListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {

			HashMap<String, String> map = list.get(position);
			
			// first colour image view
			
			ImageView iconView = null;
			// The row view is treated as a ViewGroup; if it is not one, or the search fails, the
			// exception is swallowed and the icon is simply left untinted.
			View v = view;
			if (v != null) {
				Utils.debug(TAG, "View id = " + v.getId());
				
				try {
					// stop at the first ImageView found, directly or one LinearLayout deep
					findIcon:
					for (int i = 0; i < ((ViewGroup)v).getChildCount(); i++) {
						View v2 = ((ViewGroup)v).getChildAt(i);
						if (v2 instanceof ImageView) {
							iconView = (ImageView)v2;
							break findIcon;
						}
						else if (v2 instanceof LinearLayout) {
							for (int j = 0; j < ((ViewGroup)v2).getChildCount(); j++) {
								View v3 = ((ViewGroup)v2).getChildAt(j);
								if (v3 instanceof ImageView) {
									iconView = (ImageView)v3;
									break findIcon;
								}
							}
						}
					}
				}
				catch(Exception e) {}
			}
			
			// The clicked row's icon is tinted with the theme's second icon tint colour, except
			// for brand 12/0.
			if (iconView != null && !(VersionConstants.sharedinstance().brand() == 12 && VersionConstants.sharedinstance().subBrand() == 0)) {
				iconView.setColorFilter(theme.getIconTintColor2(), PorterDuff.Mode.SRC_ATOP);
			}
			
			
			if (map != null) {
				String titleURL = null;
				String type = map.get("type");
				// For each action the row's visible text is the target itself, such as the phone
				// number or the email address.
				String title = map.get("titleText");
				try {
					titleURL =  map.get("url");
				} catch (Exception e) {}

				if (type != null && title != null) {
					
					if (type.equals("telephone")) {
						String tmpNumber = title;
						// The number is cleaned before it goes into the "tel:" URI. ACTION_DIAL
						// only opens the dialer, and any failure to start it shows an apology
						// instead.
						tmpNumber = Utils.cleanMobileNumber(tmpNumber);
						try {
							Uri number = Uri.parse("tel:"+tmpNumber);
							Intent intent = new Intent(Intent.ACTION_DIAL, number);
							
							ActivityContactUs.this.startActivity(intent);
						} catch (Exception e) {
							Utils.displayMessage(ActivityContactUs.this,getString(R.string.alert_title_Sorry), "Your device is unable to make calls");
						}
					}
					else if (type.equals("sms")) {
						try {
							// SENDTO with an "sms:" URI plus the MMS/SMS type addresses the
							// messaging app; a failure to launch shows an apology instead.
							Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
							sendIntent.addCategory(Intent.CATEGORY_DEFAULT);
							sendIntent.setType("vnd.android-dir/mms-sms");
							sendIntent.setData(Uri.parse("sms:" + Utils.cleanMobileNumber(title)));
							ActivityContactUs.this.startActivity(sendIntent);
						}
						catch (Exception e) {
							Utils.displayMessage(ActivityContactUs.this,getString(R.string.alert_title_Sorry), "Your device is unable to send SMS messages");
						}
					}
					else if (type.equals("email")) {
						// The title becomes the only recipient, with an empty subject and body,
						// and the user picks the mail app from a chooser.
						Intent i = new Intent(Intent.ACTION_SEND);
						i.setType("plain/text");
						String[] recipients = new String[1];
						recipients[0] = title;
						i.putExtra(Intent.EXTRA_EMAIL, recipients);
						i.putExtra(Intent.EXTRA_SUBJECT, "");
						i.putExtra(Intent.EXTRA_TEXT   , "");
						ActivityContactUs.this.startActivity(Intent.createChooser(i, ""));

					}
					else if (type.equals("web")){
						// The web screen gets the row's "url" and uses the row text as its title;
						// the url is null when the method had no "url" key.
						Intent webIntent = new Intent(ActivityContactUs.this, ActivityURL.class);
						webIntent.putExtra("url", titleURL);
						webIntent.putExtra("title", title);
						ActivityContactUs.this.startActivityForResult(webIntent, 201);
					}
					else if (type.equals("chat")){
						Intent webIntent = new Intent(ActivityContactUs.this, ActivityChat.class);
						// The chat screen's title comes from the "menu_Chat" string resource, not
						// from the row.
						webIntent.putExtra("title", AppStrings.getStringResourceByName("menu_Chat",  ActivityContactUs.this.getApplicationContext()));
						ActivityContactUs.this.startActivityForResult(webIntent, 201);
					}
				}
			}

		}
	};
	
	
	private ArrayList<HashMap<String, String>> populateList() {
		
		// Empty or null contacts yield an empty list, which leaves the list view with no rows.
		ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		
		if (contacts != null && contacts.length() > 0){
			
			// go through contacts
			for (int i = 0; i < contacts.length(); i++) {
				
				JSONObject contact = null;
				try {
					// Entries that are not JSON objects are skipped without any log.
					contact = (JSONObject)contacts.getJSONObject(i);
				} catch (JSONException e) {}
				if (contact != null) {
										
					// get the section title and section details
					String sectionHeader = Utils.getStringFromJSON(contact, "title", null);
					String sectionFooter = Utils.getStringFromJSON(contact, "details", null);
					
					// get the different methods
					JSONArray methods = null;
					try {
						// A contact with no "methods" array adds no rows, so its title and details
						// are never shown.
						methods = contact.getJSONArray("methods");
					} catch (JSONException e) {}
					if (methods != null) {
						for (int methodIndex = 0; methodIndex < methods.length(); methodIndex++) {
							
							JSONObject method = null;
							try {
								method = methods.getJSONObject(methodIndex);
							} catch (JSONException e) {}
							if (method != null) {
								
								// Header text goes on a contact's first method row and footer text
								// on its last. For example, with three methods, row 0 has the
								// title, row 2 has the details and the other slots hold "". With
								// one method, a single row carries both.
								HashMap<String, String> map = new HashMap<String, String>();
								// only put in the first row
								if (methodIndex == 0 && sectionHeader != null)	{
																	
									if (VersionConstants.sharedinstance().brand() == 11 && VersionConstants.sharedinstance().subBrand() == 0) {
										map.put("sectionHeader", sectionHeader);
									}
									else {
										
										map.put("sectionHeader", sectionHeader);
									}
								}
								else {
									map.put("sectionHeader", "");
								}
								// only put in the last row
								if (methodIndex == methods.length() - 1 && sectionFooter != null)	{
									map.put("sectionFooter", sectionFooter);
								}
								else {
									map.put("sectionFooter", "");
								}
								
								// get the type (also needed below)
								String type = Utils.getStringFromJSON(method, "type", "");
								
								// For brand 9, a "web" method with alt "chat" is turned into a
								// chat row. Its "serverUrl", if present, is written to a static
								// field, so the last such method read wins across the whole
								// process.
								String alt = Utils.getStringFromJSON(method, "alt",null);
								if(type.equals("web") && alt!= null && 
										alt.equals("chat") && VersionConstants.sharedinstance().brand() == 9){
										// brand 9 may embed the chat url inside the "web" type
										String url = Utils.getStringFromJSON(method, "serverUrl",null);
										if (url !=null)
											DataManagerPostRequestChat.chatURL = url;
										type = "chat";
								}
								
								map.put("type", type);
								// The method's "value" is both the displayed text and what the
								// click listener dials, texts or emails.
								map.put("titleText", Utils.getStringFromJSON(method, "value", ""));
								String url = Utils.getStringFromJSON(method, "url", null);
								if (url != null) {
									map.put("url", url);
								}
								
								// set the icon for each
								if (type != null) {
									if (type.equals("telephone")) {
										map.put("image", "icon_phone");
									}
									else if (type.equals("email")) {
										map.put("image", "icon_email");
									}

									else if (type.equals("sms")) {
										map.put("image", "icon_sms");
									}
									else if (type.equals("web")) {
										map.put("image", "icon_web");
									}
									else if (type.equals("chat")) {
										map.put("image", "icon_chat");
									}

								}

								// Every method object adds a row, even one with an unknown type;
								// the click listener does nothing for such rows.
								list.add(map);
							}
						}
					}
				}
				

			}
		}
		
		return list;
	}
	
}

/*
 * Base Thread for calls to the Google Maps web services. The constructor prepares Places
 * nearby-search, Place Details and Geocoding URL prefixes, each ending in the browser key from
 * VersionSettings. Subclasses append their own "&" parameters in their run().
 */
package com.valnozo.shared;

/**
 * Base for threads that query the Google Maps web services
 * 
 */
public abstract class GoogleDataProvider extends Thread {
	private static final String TAG = "GoogleDataProvider";	
	
	// URL prefixes are built in the constructor
	StringBuilder urlBuilder = new StringBuilder();
	/**
	 * Subclasses append query parameters to these builders in run(); since a Thread can start only
	 * once, each instance serves one request.
	 */
	StringBuilder detailsURLBuilder;
	StringBuilder addressURLBuilder;
	
	protected GoogleDataProvider() {
		urlBuilder.append("https://maps.googleapis.com/maps/api/place/nearbysearch/json?key=");
		urlBuilder.append(VersionSettings.sharedInstance(AppController.getContext()).getGoogleBrowserKey());

		detailsURLBuilder = new StringBuilder();
		detailsURLBuilder.append("https://maps.googleapis.com/maps/api/place/details/json?key=");
		detailsURLBuilder.append(VersionSettings.sharedInstance(AppController.getContext()).getGoogleBrowserKey());

		addressURLBuilder = new StringBuilder();
		addressURLBuilder.append("https://maps.googleapis.com/maps/api/geocode/json?key=");
		addressURLBuilder.append(VersionSettings.sharedInstance(AppController.getContext()).getGoogleBrowserKey());
	}
	
	/**
	 * Does nothing; subclasses supply the request.
	 */
	@Override
	public void run() {
	}
}

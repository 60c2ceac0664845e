/*
 * Downloads an image from a URL on an AsyncTask background thread and decodes it into a Bitmap.
 * Results are not delivered through onPostExecute; callers poll isComplete() and then read
 * getBm(), which stays null if the download or decoding fails.
 */
package com.valnozo.shared;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * GetRemoteImageTask - Fetches a remote image as a Bitmap
 *
 */
public class GetRemoteImageTask extends AsyncTask<byte[], String, String> {
	private String imageURL;
	/**
	 * volatile so a polling thread sees the bitmap and the completion flag written by the
	 * background thread.
	 */
	private volatile Bitmap bm;
	private volatile boolean complete = false;
	
	public GetRemoteImageTask(String aURL) {
		imageURL = aURL;
	}
	
	@Override
	protected void onPostExecute(String result) {
	}

	/**
	 * The byte array parameters are ignored. It returns "OK" on success or null on any exception,
	 * and complete is set to true on every path so pollers never wait forever.
	 */
	@Override
	protected String doInBackground(byte[]... params) {
		try {
			URL aURL = new URL(imageURL);
			URLConnection conn = aURL.openConnection();
			conn.connect();
			InputStream is = conn.getInputStream();
			BufferedInputStream bis = new BufferedInputStream(is);
			// BitmapFactory.decodeStream returns null for data it cannot decode, so complete can
			// be true while bm is still null.
			bm = BitmapFactory.decodeStream(bis);
			bis.close();
			is.close();	
			complete = true;
		} catch (MalformedURLException e) {
			complete = true;  
			return null;
		} catch (IOException e) {
			complete = true;  
			return null;
		} catch (Exception e) {
			complete = true;  
			return null;
		}
		return "OK";
	}

	public Bitmap getBm() {
		return bm;
	}

	public boolean isComplete() {
		return complete;
	}	
}

/*
 * Shows a trip-gap card with a background image, a large action button and a close button. Setters
 * store the image, button text and two listeners; onCreateView inflates the layout, findElements
 * binds the widgets and gives both buttons a reference back to this fragment, and setUp applies
 * the stored values once. A bitmap takes precedence over a drawable, and the button text color is
 * chosen by brand and sub-brand.
 */
package com.valnozo.shared;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class ManticFragmentSegmentTripGap extends ManticFragmentSegment {
	    
	private Bitmap tgImage;
	private Drawable tgDrawable;
	private String buttonText;
	private View.OnClickListener buttonListener;
	public ImageView tgImageView;
	public TextView areYouReadylabel;
	public Button actionButton;
	public ManticSegmentButton bigButton;
	public ManticSegmentButton closeButton;
	private View.OnClickListener closeListener;
			

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View v = inflater.inflate(R.layout.fragment_segment_trip_gap,
				container, false);
		findElements(v);
		setUp();
		return v;
	}
	
	
	private void setUp() { 
		// The theme is a local here; it stays null when the host is not a ManticActivity or has no
		// theme, and then no text color is set.
		VersionTheme theme = null;
        try {
			ManticActivity activity = (ManticActivity) getActivity();
            if (activity != null) {
            	theme = activity.getVersionTheme();
            }
			
		} catch (Exception e) {
			Utils.error("ManticFragmentSegment", "", e);
		}
        
        // The bitmap is checked first, so when both are set the drawable is never shown.
        if (tgImage != null && tgImageView != null) {
    		tgImageView.setImageBitmap(tgImage); 
    	} else if (tgDrawable != null && tgImageView != null) {
    		tgImageView.setImageDrawable(tgDrawable);
    	}     
  			           
		if (buttonText != null) {
			bigButton.setText(buttonText);
			
			if (theme != null) {
				// The brand comes from an integer resource here. For example, brand 6 with
				// subBrand 2 uses the nav bar title color, while brand 3 with subBrand 1 falls
				// through to the last branch.
				int brand = this.getResources().getInteger(R.integer.version_brand);
				int subBrand = VersionConstants.sharedinstance().subBrand();
				if (brand == 24) { 
					bigButton.setTextColor(theme.getTableCellLabel1Color());
				} else if (brand == 3 && subBrand == 0) {        			 
        			bigButton.setTextColor(theme.getAppTintColor()); 
        		} else if (brand == 6 && subBrand == 0) {        			 
        			bigButton.setTextColor(theme.getNavBarTitleColor()); 
        		} else if (brand == 6 && subBrand == 2) {        			 
					bigButton.setTextColor(theme.getNavBarTitleColor());
				} else {
					bigButton.setTextColor(theme.getTableCellLabel3Color2()); 
				} 
			}
		}		
		
		// Listeners are attached only when set before the view was created; otherwise each button
		// keeps the clickable state from the layout.
		if (buttonListener != null) {
			bigButton.setClickable(true);
			bigButton.setOnClickListener(buttonListener);
		}
		
		if (closeListener != null) {
			closeButton.setClickable(true);
			closeButton.setOnClickListener(closeListener);
		}
		
	}
	

	@Override 
	protected void findElements(View view) {		 
		areYouReadylabel = (TextView) view.findViewById(R.id.areYouReadyLabel);
		bigButton = (ManticSegmentButton) view.findViewById(R.id.bigButton);
		// Each button keeps a reference to this fragment in its segment field.
		bigButton.segment = this;
		closeButton = (ManticSegmentButton) view.findViewById(R.id.closeButton);
		closeButton.segment = this;
		tgImageView = (ImageView) view.findViewById(R.id.mainBackgroundImage);
		super.findElements(view);
	}
	
	public void setTgImage(Bitmap tgImage) {
		this.tgImage = tgImage;
	}
	
	public void setTgDrawable(Drawable tg) {
		tgDrawable = tg;
	}

	public void setButtonText(String t) {
		buttonText = t;
	}
	
	public void setButtonListener(View.OnClickListener listener) {
		buttonListener = listener;
	}
	
	public void setCloseListener(View.OnClickListener listener) {
		closeListener = listener;
	}
}

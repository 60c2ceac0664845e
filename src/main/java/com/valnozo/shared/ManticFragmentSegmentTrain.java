/*
 * Shows one train leg of a trip as a fragment. Callers store text, images, tint colors, a click
 * listener and a warning through the setters before the view exists. onCreateView then inflates
 * the layout, binds the widgets in findElements and copies the stored values onto them once in
 * setUp, so a later setter call does not change the screen until setUp runs again on a new view. A
 * null text field clears its label to an empty string, and colors come from the activity's version
 * theme, with brand 20 using a different set of theme getters.
 */
package com.valnozo.shared;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ManticFragmentSegmentTrain extends ManticFragmentSegment {

	private String serviceNo;
	private String dateString;
	private String fromString;
    private String toString;
    private String refString;
    private String arrTimeString;
    private String depTimeString;
    private String arrPlatformString;
    private String depPlatformString;
    private String classString;
    private String seatString;
    /**
     * A value of 0 means no explicit color, and setUp then takes the class label background from
     * the theme instead.
     */
    private int classLabelColor = 0;
    private String checkInURL;
    private String checkInInfo;
    private String warningText;
    /**
     * Only the exact value "seat" shows the seat subtitle resource; any other value, including a
     * different case, shows the duration label resource.
     */
    private String seatTitleString = "seat";
    
	private Bitmap carrierImage;
	private Drawable iconViewDrawable; 
	
	protected TextView serviceNoLabel;
	protected TextView dateLabel;
	protected ImageView carrierImageView;
	protected ImageView iconView;
	protected TextView fromLabel;
	protected TextView toLabel;
	protected TextView refLabel;
	protected TextView depTimeLabel;
	protected TextView arrTimeLabel;
	protected TextView depPlatformLabel;
	protected TextView arrPlatformLabel;
	private TextView seatLabel;
	private TextView seatTitleLabel;
	protected TextView classLabel;
	private ManticClickableLayout wholeClick;
	private View.OnClickListener wholeListener;
	private LinearLayout warningView;
	private TextView warningLabel;
	private ImageButton warningXButton;
	/**
	 * Tint colors default to 0, which setUp treats as no tint for the icon and carrier image.
	 */
	private int iconTintColor = 0;
	private int iconTintColorCarrier = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is inflated without attaching it (false), because the fragment's container adds
		// the returned view itself.
		final View v = inflater.inflate(R.layout.fragment_segment_train,
				container, false);
		// findElements must run first, because setUp reads the widget fields it fills and skips
		// every label that is still null.
		findElements(v);
		setUp();
		return v;
	}
		
	public void setIconTintColor(int iconTintColor) {
		this.iconTintColor = iconTintColor;
		
	}
	
	public void setIconTintColorCarrier(int iconTintColorCarrier) {
		this.iconTintColorCarrier = iconTintColorCarrier;
		
	}
	
	private void setUp() {

		// The brand is read once, and the value 20 switches most labels below to the alternative
		// theme colors.
		int brand = VersionConstants.sharedinstance().brand();
		VersionConstants.sharedinstance().subBrand();

        // The theme is the inherited field; if the host is not a ManticActivity the cast throws,
        // the error is logged, and the field keeps whatever value it already had.
        try {	        
			ManticActivity activity = (ManticActivity) getActivity();
            if (activity != null) {
            	theme = activity.getVersionTheme();
            }
			
		} catch (Exception e) {
			Utils.error("ManticFragmentSegment", "", e);
		}

        // The service number needs both the label and the text; it then takes the nav bar title
        // color, with a background that depends on brand 20.
        if (serviceNoLabel != null && serviceNo!=null) {
        	serviceNoLabel.setText(serviceNo);

        	if (theme != null) {
        		serviceNoLabel.setTextColor(theme.getNavBarTitleColor()); 
				
				if (theme != null) {
					if (brand == 20) {
						serviceNoLabel.setBackgroundColor(theme.getBackgroundColorForTableCells2());
					} else {
						serviceNoLabel.setBackgroundColor(theme.getNavBarBarTintColor());
					}
				}
			}
		} else {
			if (serviceNoLabel != null) {
				serviceNoLabel.setText("");
			}
		}
        
        if (dateString != null && dateLabel != null) {
        	dateLabel.setText(dateString);
        	if (theme != null) {
        		if (brand == 20) {
        			dateLabel.setTextColor(theme.getTextColorForStandardScreen());
        		} else {
        			dateLabel.setTextColor(theme.getTableCellLabel3Color());
        		}
			}
		} else {
			if (dateLabel != null) {
				dateLabel.setText("");
			}
		}
        // Without a bitmap the carrier image view is removed with GONE, so it takes no layout
        // space.
        if (carrierImage != null && carrierImageView != null) {
            carrierImageView.setImageBitmap(carrierImage);
            // Any non-zero color tints, including opaque ARGB colors (negative ints). The default
            // of 0 means no tint.
            if (iconTintColorCarrier != 0) {
            	theme.setIconTintColor(carrierImageView, iconTintColorCarrier);
            }
        } else {
			if (carrierImageView != null) {
				carrierImageView.setVisibility(View.GONE);
			}
		}
        
        // Without a drawable the icon view is hidden, but a non-zero tint color is still applied
        // to it.
        if (iconView != null) {
        	if ( iconViewDrawable != null) {
        		iconView.setImageDrawable(iconViewDrawable);
        	} else {
        		iconView.setVisibility(View.GONE);
        	}

        	if (iconTintColor != 0) {
        		theme.setIconTintColor(iconView, iconTintColor);
        	}
        	if (iconViewDrawable != null) {
    			iconView.setImageDrawable(iconViewDrawable);
        	}    	
        }     
        
        // Class text is always white, because it sits on the colored background chosen just below.
        if (classString != null && classLabel != null) {
            classLabel.setText(classString);
            classLabel.setTextColor(Color.WHITE); 
		} else {
			if (classLabel != null) {
				classLabel.setText("");
			}
		}
        
        // An explicit classLabelColor wins; otherwise the background comes from the theme, and
        // with no theme the layout's background stays.
        if (classLabelColor != 0 && classLabel != null) {
        	classLabel.setBackgroundColor(classLabelColor);
		} else if (classLabel != null && theme != null) {
			if (brand == 20) {
				classLabel.setBackgroundColor(theme.getBackgroundColorForButtonTranslucent());
			} else {
				classLabel.setBackgroundColor(theme.getTextColorForStandardScreen());
			}
		}

        if (fromString != null && fromLabel != null) {
            fromLabel.setText(fromString);
            if (theme != null) {
            	if (brand == 20) {
            		fromLabel.setTextColor(theme.getTextColorForStandardScreen());
            	} else {
            		fromLabel.setTextColor(theme.getTableCellLabel1Color());
				}
            }
        } else {
			if (fromLabel != null) {
				fromLabel.setText("");
			}
		}
        if (toString != null && toLabel != null) {
            toLabel.setText(toString);
            if (theme != null) {
            	if (brand == 20) {
            		toLabel.setTextColor(theme.getTextColorForStandardScreen());
            	} else {
            		toLabel.setTextColor(theme.getTableCellLabel1Color());
				}
            }
        } else {
			if (toLabel != null) {
				toLabel.setText("");
			}
		}
        if (refString != null && refLabel != null) {
            refLabel.setText(refString);
            if (theme != null) {	        	
            	refLabel.setTextColor(theme.getTableCellLabel2Color());
			}
        } else {
			if (refLabel != null) {
				refLabel.setText("");
			}
		}
        if (depTimeLabel != null && depTimeString!=null) {
            depTimeLabel.setText(depTimeString);
            if (theme != null) {
            	if (brand == 20) {
            		depTimeLabel.setTextColor(theme.getTextColorForStandardScreen());
            	} else {
            		depTimeLabel.setTextColor(theme.getTableCellLabel2Color());
				}
            }
        } else {
			if (depTimeLabel != null) {
				depTimeLabel.setText("");
			}
		}
        if (arrTimeLabel != null && arrTimeString!=null) {
            arrTimeLabel.setText(arrTimeString);
            if (theme != null) {
            	if (brand == 20) {
            		arrTimeLabel.setTextColor(theme.getTextColorForStandardScreen());
            	} else {
            		arrTimeLabel.setTextColor(theme.getTableCellLabel2Color());
				}
            }
        } else {
			if (arrTimeLabel != null) {
				arrTimeLabel.setText("");
			}
		}
        if (depPlatformLabel != null && depPlatformString != null) {
        	depPlatformLabel.setText(depPlatformString);
        	if (theme != null) {
        		depPlatformLabel.setTextColor(theme.getTableCellLabel2Color());
        	}
		} else {
			if (depPlatformLabel != null) {
				depPlatformLabel.setText("");
			}
		}
        if (arrPlatformLabel != null && arrPlatformString != null) {
        	arrPlatformLabel.setText(arrPlatformString);
        	if (theme != null) {
        		arrPlatformLabel.setTextColor(theme.getTableCellLabel2Color());
			}
		} else {
			if (arrPlatformLabel != null) {
				arrPlatformLabel.setText("");
			}
		}
        // A seat is shown only when it is non-empty; for example "" leaves the seat label blank
        // and hides its title.
        if (seatLabel != null && seatString !=null && 
        		seatString.length() > 0) {
            seatLabel.setText(seatString);
            if (seatTitleString.equals("seat")) {
            	seatTitleLabel.setText(this.getString(R.string.subtitle_Seat));
            } else {
            	seatTitleLabel.setText(this.getString(R.string.label_roomSummary_Duration));
            }
            seatTitleLabel.setVisibility(View.VISIBLE);
            
            if (theme != null) {
            	if (brand == 20) {
            		seatLabel.setTextColor(theme.getTextColorForStandardScreen());
            		seatTitleLabel.setTextColor(theme.getTextColorForStandardScreen());
            	} else {
            		seatLabel.setTextColor(theme.getTableCellLabel1Color());
            		seatTitleLabel.setTextColor(theme.getTableCellLabel2Color());
				}
            }
        } else {
        	if (seatTitleLabel != null) { 
        		// INVISIBLE rather than GONE keeps the title's space in the layout, so the rest of
        		// the row does not shift.
        		seatTitleLabel.setVisibility(View.INVISIBLE);
			}
			if (seatLabel != null) {
				seatLabel.setText("");
			}
		}
        
        // The whole-row layout is always made clickable, but the listener and the superclass JSON
        // are attached only when they exist at this point.
        if (wholeClick != null) {
        	wholeClick.setClickable(true);
        	if (wholeListener != null)
        		wholeClick.setOnClickListener(wholeListener);
        	
	        if (getJson() != null)
	        	wholeClick.setJson(getJson()); 
        }
        
        // Closing hides the warning only in this view; warningText is kept, so a recreated view
        // shows the warning again.
        if (warningXButton != null) {
        	warningXButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					warningView.setVisibility(View.GONE);
				}
			});
        }
        
        // A missing warning text or missing label hides the whole warning panel.
        if (warningText != null && warningLabel != null) {
        	warningLabel.setText(warningText);
        } else {
			warningView.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Takes effect only if called before the view is created, since setUp reads it once.
	 */
	public void setActionForWholeClick(View.OnClickListener listener) {
		wholeListener = listener;
	}
	
	@Override 
	protected void findElements(View view) {
		serviceNoLabel = (TextView) view.findViewById(R.id.serviceNoLabel);
		dateLabel = (TextView) view.findViewById(R.id.dateLabel);
		carrierImageView = (ImageView) view.findViewById(R.id.carrierImage);
		iconView = (ImageView) view.findViewById(R.id.iconView);
		fromLabel = (TextView) view.findViewById(R.id.fromLabel);
		toLabel = (TextView) view.findViewById(R.id.toLabel);
		refLabel  = (TextView) view.findViewById(R.id.refLabel);
		depTimeLabel = (TextView) view.findViewById(R.id.depTimeLabel);
		arrTimeLabel = (TextView) view.findViewById(R.id.arrTimeLabel);
		depPlatformLabel = (TextView) view.findViewById(R.id.depPlatformLabel);
		arrPlatformLabel = (TextView) view.findViewById(R.id.arrPlatformLabel);
		seatTitleLabel = (TextView) view.findViewById(R.id.seatTitleLabel);
		seatLabel = (TextView) view.findViewById(R.id.seatLabel);
		classLabel = (TextView) view.findViewById(R.id.classLabel);
		wholeClick = (ManticClickableLayout) view.findViewById(R.id.wholeClick) ;
		warningView = (LinearLayout) view.findViewById(R.id.warningView);
		warningLabel = (TextView) view.findViewById(R.id.warningLabel);
		warningXButton = (ImageButton) view.findViewById(R.id.warningXButton);
		
		super.findElements(view);
	}
	
	/**
	 * A null drawable is ignored, so an earlier image is kept rather than cleared.
	 */
	public void setIconViewImage(Drawable iconViewDrawable) {
		if (iconViewDrawable != null) {
			try {
				this.iconViewDrawable = iconViewDrawable;
			} catch (Exception e) {}
		}
	}
	
	public void setServiceNo(String id) {
		serviceNo = id;
	}
	
	public void setDateString(String d) {
		dateString = d;
	}
	
	public void setCarrierImage(Bitmap carrierImage) {
		this.carrierImage = carrierImage;
	}
	
	public void setClassString(String c) {
		classString = c;
	}
	
	public void setToString(String to) {
		toString  = to;
	}
	
	public void setFromString(String from) {
		fromString  = from;
	}
	
	public void setRefString(String ref) {
		refString  = ref;
	}
	
	public void setArrTimeString(String arrTime) {
		arrTimeString  = arrTime;
	}
	
	public void setDepTimeString(String depTime) {
		depTimeString  = depTime;
	}
	
	public void setArrPlatformString(String arrPlatform) {
		arrPlatformString  = arrPlatform;
	}
	
	public void setDepPlatformString(String depPlatform) {
		depPlatformString  = depPlatform;
	}
	
	public void setSeatString(String seat) {
		seatString  = seat;
	}
	
	public void setSeatTitleString(String txt) {
		seatTitleString  = txt;
	}

	/**
	 * The check-in URL and info are only stored and returned; setUp does not display them.
	 */
	public String getCheckInURL() {
		return checkInURL;
	}

	public void setCheckInURL(String checkInURL) {
		this.checkInURL = checkInURL;
	}

	public String getCheckInInfo() {
		return checkInInfo;
	}

	public void setCheckInInfo(String checkInInfo) {
		this.checkInInfo = checkInInfo;
	}
	
	public void setWarning(String warningText) {
		this.warningText = warningText;
	}
	
}

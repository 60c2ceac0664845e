/*
 * Binds a trip list through SimpleAdapter by overriding its text and image hooks. Text hooks hide
 * the section header and detail views when their text is empty. The image hook reads a prefixed
 * value string to choose a source: an app drawable name, one of four get__ variants passed to
 * Utils.getImageFromLocalOrRemote, or a url__ download. When new style is on and a bitmap was
 * loaded, the hook samples how dark the image's top and bottom are. It then recolours the date,
 * title, share and detail views it finds by walking the row's view tree. Darkness results for city
 * images are cached in static maps shared by every instance.
 */
package com.valnozo.shared;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManticAdapterTripList extends SimpleAdapter {


    private VersionTheme theme;
    private final String TAG = "";
    private Activity activity;
    private Context context;
    /**
     * Applied to every image loaded by one of the prefixed branches; changing it affects only rows
     * bound after the change.
     */
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;

    /**
     * Gates the darkness sampling and recolouring at the end of setViewImage.
     */
    private boolean newStyle = false;
    private HashMap<Long,Boolean> doneMap = new HashMap<Long, Boolean>();
    /**
     * Records the top darkness from the most recent new-style bind.
     */
    private boolean lastTopIsDark = true;
    /**
     * Static, so every adapter in the process shares these results; keyed by the full value
     * string, and this class never removes entries.
     */
    private static HashMap<String, Boolean> darkMapTop = new HashMap<String, Boolean>();
    private static HashMap<String, Boolean> darkMapBottom = new HashMap<String, Boolean>();

    public ManticAdapterTripList(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to, Activity activity, VersionTheme theme) {
        super(context, data, resource, from, to);
        this.theme = theme;
        this.context = context;
        this.activity = activity;

    }

    public boolean isNewStyle() {
        return newStyle;
    }

    public void setNewStyle(boolean newStyle) {
        this.newStyle = newStyle;
    }

    @Override
    public void setViewText(TextView v, String text) {

        int brand = context.getResources().getInteger(R.integer.version_brand);
        int subBrand = context.getResources().getInteger(R.integer.version_sub_brand);

        // SimpleAdapter reuses row views, so visibility is set in both directions; otherwise a
        // header hidden for one row would stay hidden when that view shows a row with text.
        if (v.getId() == R.id.sectionHeader) {
            if (text == null || text.length() == 0) {
                v.setVisibility(View.GONE);
            } else {
                v.setVisibility(View.VISIBLE);
            }
        }

        if (v.getId() == R.id.detailText) {
            if (text == null || text.length() == 0) {
                v.setVisibility(View.GONE);
            } else {
                v.setVisibility(View.VISIBLE);
            }
        }

        // The text is still set when hidden, so the view is already correct if a later bind makes
        // it visible.
        super.setViewText(v, text);
    }


    @Override
    public void setViewImage(ImageView v, String value) {

        Utils.debug("ManticAdapterTripList", "setViewImage for " + value);
		// Reset first because a recycled view may have been hidden by an earlier "none" or empty
		// value. The value must not be null, as the equals call below would throw.
		v.setVisibility(View.VISIBLE);
		Bitmap bitmap = null;
        if (value.equals("none")) {

			v.setVisibility(View.GONE);
        }
        else if (value.startsWith("get__f_t_")) {
            String remoteImage =  value.substring(9);

            Utils.debug("ManticAdapterTripList", "looking for " + remoteImage);
            // Only this variant uses the shared bitmap cache, keyed by the full prefixed value. A
            // failed load is not cached, so it is retried on every bind.
            bitmap = AppController.sharedInstance().getBitmapFromCache(value);

            if (bitmap == null) {
                bitmap = Utils.getImageFromLocalOrRemote(activity, remoteImage, "png", false, true, 2000L);
                if (bitmap != null) {
                    Utils.debug("ManticAdapterTripList", "Found " + remoteImage);
                    AppController.sharedInstance().addToBitmapCache(value, bitmap);
                }
                else {
                    Utils.debug("ManticAdapterTripList", "Couldn't find " + remoteImage);
                }
            }
            else {
                Utils.debug("ManticAdapterTripList", "Found image in cache " + remoteImage);
            }

            v.setScaleType(scaleType);
            if (bitmap != null) {
                v.setImageBitmap(bitmap);
            }
        }
        else if (value.startsWith("get__t_f_")) {
            String remoteImage =  value.substring(9);
            bitmap = Utils.getImageFromLocalOrRemote(activity, remoteImage, "png", true, false, 2000L);
            v.setScaleType(scaleType);
            // Unlike the other branches, this one sets the bitmap even when null, which clears
            // whatever image the recycled view held.
            v.setImageBitmap(bitmap);
        }
        else if (value.startsWith("get__t_t_")) {
            String remoteImage =  value.substring(9);
            bitmap = Utils.getImageFromLocalOrRemote(activity, remoteImage, "png", true, true, 2000L);
            v.setScaleType(scaleType);
            if (bitmap != null) {
                v.setImageBitmap(bitmap);
            }
        }
        else if (value.startsWith("get__f_f_")) {
            String remoteImage =  value.substring(9);
            bitmap = Utils.getImageFromLocalOrRemote(activity, remoteImage, "png", false, false, 2000L);
            v.setScaleType(scaleType);
            if (bitmap != null) {
                v.setImageBitmap(bitmap);
            }
        }
        else if (value.startsWith("url__")) {
            // The five-character "url__" prefix is stripped and the rest is passed on as a full
            // address.
            String remoteUrl =  value.substring(5);

            bitmap = Utils.getRemoteImage( remoteUrl, 2000L);

            v.setScaleType(scaleType);
            if (bitmap != null) {
                v.setImageBitmap(bitmap);
            }

        }
        else {
            // Any other value is treated as a drawable resource name in the app package. An
            // unknown name resolves to id 0, getDrawable throws, and d stays null so the miss is
            // only logged.
            if (value.length() > 0) {
                Drawable d;

                Utils.debug("ManticAdapterTripList", "drawable value = " + value);
                try {
                    d = context.getResources().getDrawable(context.getResources().getIdentifier(value, "drawable", context.getPackageName()));
                }
                catch (Exception e) {
                    d = null;
                }

                if (d != null) {
                    // The "share" drawable replaces the image only when the view already shows
                    // one, so an empty share slot stays empty.
                    if (value.equals("share")) {
                        if (v.getDrawable() != null) {
                            v.setImageDrawable(d);
                        }
                    }
                    else {
                        v.setImageDrawable(d);
                    }
                }
                else {
                    Utils.error("ManticAdapterTripList", "couldn't find image " + value);
                }
            }
            else {
                // An empty value keeps the view's space by using INVISIBLE, while "none" above
                // removes it with GONE.
                v.setVisibility(View.INVISIBLE);
            }
        }


        // Only the prefixed branches fill bitmap, so drawable names never trigger recolouring; new
        // style must also be on.
        if (bitmap != null && isNewStyle()) {
            // if background not dark, set text to black, otherwise set to white
            Boolean topIsDark = true;
            Boolean bottomIsDark = true;
            if (value != null && value.indexOf("city") > -1) {
                // Each city image is sampled at most once per process; later binds read the cached
                // result.
                if (!darkMapTop.containsKey(value)) {
                    topIsDark = Utils.topIsDark(bitmap);
                    darkMapTop.put(value, new Boolean(topIsDark));  // put into cache
                    Utils.debug("ManticAdapterTripList", value + " topIsDark = " + topIsDark + " SENT TO CACHE");
                }
                else {
                    topIsDark = darkMapTop.get(value).booleanValue();
                    Utils.debug("ManticAdapterTripList", value + " topIsDark = " + topIsDark + " GOT FROM CACHE");
                }
                if (!darkMapBottom.containsKey(value)) {
                    bottomIsDark = Utils.bottomIsDark(bitmap);
                    darkMapBottom.put(value, new Boolean(bottomIsDark));  // put into cache
                } else {
                    bottomIsDark = darkMapBottom.get(value).booleanValue();
                    Utils.debug("ManticAdapterTripList", value + " bottomIsDark = " + bottomIsDark);
                }

            }

            lastTopIsDark = topIsDark;



            // The image's parent must be a FrameLayout, because the cast below is not guarded.
            ViewParent vp = v.getParent();
            TextView dateTextView = null;
            TextView titleTextView = null;
            TextView detailTextView = null;
            TextView shareTextView = null;
            ImageView shareImage = null;
            if (vp != null) {
                FrameLayout rl = (FrameLayout) vp;
                // search up to six levels below the parent for the text and share views
                Loop1_label:
                for (int k = 0; k < rl.getChildCount(); k++) {
                    // Children are visited depth-first in order, and each level repeats the same
                    // five id checks. A later match with the same id replaces an earlier one until
                    // all five are found.
                    View chRl = rl.getChildAt(k);
                    if (chRl.getId() == R.id.dateText) {
                        dateTextView = (TextView) chRl;
                    } else if (chRl.getId() == R.id.titleText) {
                        titleTextView = (TextView) chRl;
                    } else if (chRl.getId() == R.id.detailText) {
                        detailTextView = (TextView) chRl;
                    } else if (chRl.getId() == R.id.share_text) {
                        shareTextView = (TextView) chRl;
                    } else if (chRl.getId() == R.id.share_image) {
                        Utils.error("", "shareImage 1");
                        shareImage = (ImageView) chRl;
                    }

                    // The labelled break leaves every nested loop as soon as all five views are
                    // found; otherwise the search runs through the whole subtree.
                    if (dateTextView != null && titleTextView != null && detailTextView != null && shareTextView != null && shareImage != null) {
                        break Loop1_label;
                    }

                    ViewGroup list = null;
                    // Casting a view that is not a ViewGroup throws ClassCastException, which is
                    // swallowed. list stays null and the descent stops at that leaf.
                    try {
                        list = (ViewGroup) chRl;
                    } catch (Exception e) {
                    }
                    if (list != null) {
                        for (int j = 0; j < list.getChildCount(); j++) {
                            View chList = list.getChildAt(j);
                            if (chList != null) {
                                if (chList.getId() == R.id.dateText) {
                                    dateTextView = (TextView) chList;
                                } else if (chList.getId() == R.id.titleText) {
                                    titleTextView = (TextView) chList;
                                } else if (chList.getId() == R.id.detailText) {
                                    detailTextView = (TextView) chList;
                                } else if (chList.getId() == R.id.share_text) {
                                    shareTextView = (TextView) chList;
                                } else if (chList.getId() == R.id.share_image) {
                                    Utils.error("", "shareImage 2");
                                    shareImage = (ImageView) chList;
                                }

                                if (dateTextView != null && titleTextView != null && detailTextView != null && shareTextView != null && shareImage != null) {
                                    break Loop1_label;
                                }

                                ViewGroup sub1 = null;
                                try {
                                    sub1 = (ViewGroup) chList;
                                } catch (Exception e) {
                                }
                                if (sub1 != null) {
                                    for (int l = 0; l < sub1.getChildCount(); l++) {
                                        View chSub1 = sub1.getChildAt(l);
                                        if (chSub1 != null) {
                                            if (chSub1.getId() == R.id.dateText) {
                                                dateTextView = (TextView) chSub1;
                                            } else if (chSub1.getId() == R.id.titleText) {
                                                titleTextView = (TextView) chSub1;
                                            } else if (chSub1.getId() == R.id.detailText) {
                                                detailTextView = (TextView) chSub1;
                                            } else if (chSub1.getId() == R.id.share_text) {
                                                shareTextView = (TextView) chSub1;
                                            } else if (chSub1.getId() == R.id.share_image) {
                                                Utils.error("", "shareImage 3");
                                                shareImage = (ImageView) chSub1;
                                            }

                                            if (dateTextView != null && titleTextView != null && detailTextView != null && shareTextView != null && shareImage != null) {
                                                break Loop1_label;
                                            }

                                            ViewGroup sub1sub = null;
                                            try {
                                                sub1sub = (ViewGroup) chSub1;
                                            } catch (Exception e) {
                                            }
                                            if (sub1sub != null) {
                                                for (int m = 0; m < sub1sub.getChildCount(); m++) {
                                                    View chSub1sub = sub1sub.getChildAt(m);
                                                    if (chSub1sub != null) {
                                                        if (chSub1sub.getId() == R.id.dateText) {
                                                            dateTextView = (TextView) chSub1sub;
                                                        } else if (chSub1sub.getId() == R.id.titleText) {
                                                            titleTextView = (TextView) chSub1sub;
                                                        } else if (chSub1sub.getId() == R.id.detailText) {
                                                            detailTextView = (TextView) chSub1sub;
                                                        } else if (chSub1sub.getId() == R.id.share_text) {
                                                            shareTextView = (TextView) chSub1sub;
                                                        } else if (chSub1sub.getId() == R.id.share_image) {
                                                            Utils.error("", "shareImage 4");
                                                            shareImage = (ImageView) chSub1sub;
                                                        }

                                                        if (dateTextView != null && titleTextView != null && detailTextView != null && shareTextView != null && shareImage != null) {
                                                            break Loop1_label;
                                                        }

                                                        ViewGroup sub1sub1 = null;
                                                        try {
                                                            sub1sub1 = (ViewGroup) chSub1sub;
                                                        } catch (Exception e) {
                                                        }
                                                        if (sub1sub1 != null) {
                                                            for (int n = 0; n < sub1sub1.getChildCount(); n++) {
                                                                View chSub1sub1 = sub1sub1.getChildAt(n);
                                                                if (chSub1sub1 != null) {
                                                                    if (chSub1sub1.getId() == R.id.dateText) {
                                                                        dateTextView = (TextView) chSub1sub1;
                                                                    } else if (chSub1sub1.getId() == R.id.titleText) {
                                                                        titleTextView = (TextView) chSub1sub1;
                                                                    } else if (chSub1sub1.getId() == R.id.detailText) {
                                                                        detailTextView = (TextView) chSub1sub1;
                                                                    } else if (chSub1sub1.getId() == R.id.share_text) {
                                                                        shareTextView = (TextView) chSub1sub1;
                                                                    } else if (chSub1sub1.getId() == R.id.share_image) {
                                                                        Utils.error("", "shareImage 5");
                                                                        shareImage = (ImageView) chSub1sub1;
                                                                    }

                                                                    if (dateTextView != null && titleTextView != null && detailTextView != null && shareTextView != null && shareImage != null) {
                                                                        break Loop1_label;
                                                                    }

                                                                    ViewGroup sub1sub2 = null;
                                                                    try {
                                                                        sub1sub2 = (ViewGroup) chSub1sub1;
                                                                    } catch (Exception e) {
                                                                    }
                                                                    if (sub1sub2 != null) {
                                                                        // This is the deepest level searched, so views
                                                                        // nested any deeper are never found and keep their
                                                                        // old colours.
                                                                        for (int o = 0; o < sub1sub2.getChildCount(); o++) {
                                                                            View chSub1sub2 = sub1sub2.getChildAt(o);
                                                                            if (chSub1sub2 != null) {
                                                                                if (chSub1sub2.getId() == R.id.dateText) {
                                                                                    dateTextView = (TextView) chSub1sub2;
                                                                                } else if (chSub1sub2.getId() == R.id.titleText) {
                                                                                    titleTextView = (TextView) chSub1sub2;
                                                                                } else if (chSub1sub2.getId() == R.id.detailText) {
                                                                                    detailTextView = (TextView) chSub1sub2;
                                                                                } else if (chSub1sub2.getId() == R.id.share_text) {
                                                                                    shareTextView = (TextView) chSub1sub2;
                                                                                } else if (chSub1sub2.getId() == R.id.share_image) {
                                                                                    Utils.error("", "shareImage 6");
                                                                                    shareImage = (ImageView) chSub1sub2;
                                                                                }

                                                                                if (dateTextView != null && titleTextView != null && detailTextView != null && shareTextView != null && shareImage != null) {
                                                                                    break Loop1_label;
                                                                                }

                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Top darkness drives the date, share text, title and share icon, and bottom darkness
            // drives the detail text. For example, a city image with a dark top and a light bottom
            // gives a white title with a black shadow and black detail text with a white shadow.
            int textColorPrimary = Color.WHITE;
            int textColorDetail = Color.BLACK;
            int shadowColorPrimary = Color.BLACK;
            int shadowColorDetail = Color.WHITE;
            if (topIsDark) {
                textColorPrimary = Color.WHITE;
                shadowColorPrimary = Color.BLACK;
            }
            else {
                textColorPrimary = Color.BLACK;
                shadowColorPrimary = Color.WHITE;
            }
            if (bottomIsDark) {
                textColorDetail = Color.WHITE;
                shadowColorDetail = Color.BLACK;
            }
            else {
                textColorDetail = Color.BLACK;
                shadowColorDetail = Color.WHITE;
            }

            if (dateTextView != null) {
                Utils.debug("", "dateTextView is NOT null");
                dateTextView.setTextColor(textColorPrimary);
                // The shadow always takes the colour opposite the text, with radius 5 offset by 2
                // on each axis, so text stays readable over mixed backgrounds.
                dateTextView.setShadowLayer(5, 2, 2, shadowColorPrimary);
            } else {
                Utils.error("", "dateTextView is null");
            }

            if (shareTextView != null) {
                Utils.debug("", "shareTextView is NOT null");
                shareTextView.setTextColor(textColorPrimary);
                shareTextView.setShadowLayer(5, 2, 2, shadowColorPrimary);
            } else {
                Utils.error("", "shareTextView is null");
            }

            if (titleTextView != null) {
                Utils.debug("", "titleTextView is NOT null");
                titleTextView.setTextColor(textColorPrimary);
                titleTextView.setShadowLayer(5, 2, 2, shadowColorPrimary);
            } else {
                Utils.error("", "titleTextView is null");
            }

            if (shareImage != null) {
                Utils.debug("", "shareImageView is NOT null");
                // SRC_ATOP tints only the icon's opaque pixels, so the share icon matches the
                // primary text colour.
                shareImage.setColorFilter(textColorPrimary, PorterDuff.Mode.SRC_ATOP);
            } else {
                Utils.error("", "shareImageView is null");
            }

            if (detailTextView != null) {
                Utils.debug("", "detailTextView is NOT null");
                detailTextView.setTextColor(textColorDetail);
                detailTextView.setShadowLayer(5, 2, 2, shadowColorDetail);
            } else {
                Utils.error("", "detailTextView is null");
            }

        }
    }

    /**
     * Takes effect on the next setViewImage call; rows already bound keep their scale type until
     * they are rebound.
     */
    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

}

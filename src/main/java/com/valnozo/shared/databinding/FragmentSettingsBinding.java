/*
 * Builds and holds typed references to the views of the settings screen layout, so callers can
 * reach them without their own findViewById calls. Either inflate overload expands the layout
 * resource and hands its root to bind. bind looks up each required child by id in a fixed order
 * and, once all are found, passes them to the private constructor. An instance exists only when
 * every lookup succeeded, which is why every field can be marked non-null. The first absent id
 * ends the lookups and is reported by resource name in a NullPointerException, and the root itself
 * doubles as the page background view.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valnozo.shared.R;

/**
 * Every reference is final and assigned once, so a binding stays tied to the single view tree it
 * was built from. Inflating again yields a new instance rather than updating this one.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * Non-null holds because bind returns an instance only after the lookup for this id succeeded.
     * The same guarantee applies to every public field below.
     */
    @NonNull
    public final CardView ampmCard;

    @NonNull
    public final RelativeLayout ampmContainer;

    @NonNull
    public final TextView ampmText;

    @NonNull
    public final MaterialCardView analyticsBorder;

    /**
     * Typed as SwitchMaterial, so the view with id analytics_mode_sw must be that class or a
     * subclass. A view of another class fails with ClassCastException when bind assigns the lookup
     * result, not with the missing-id error.
     */
    @NonNull
    public final SwitchMaterial analyticsModeSw;

    @NonNull
    public final MaterialCardView authTypeContainer;

    @NonNull
    public final TextView authTypePrompt;

    @NonNull
    public final CardView bioCard;

    @NonNull
    public final RelativeLayout bioContainer;

    /**
     * The word optional in this and the other optional-text field names does not make their
     * lookups optional: bind requires each of these ids just like every other view, and fails if
     * the layout leaves one out.
     */
    @NonNull
    public final TextView bioOptionalText;

    @NonNull
    public final TextView bioText;

    /**
     * Each card, container and text view in this group and the matching f-prefixed group is bound
     * from its own id. Fields with similar names are independent views, so changing one does not
     * affect the others.
     */
    @NonNull
    public final CardView cCard;

    @NonNull
    public final CardView cCardLmooc;

    @NonNull
    public final CardView cCardRemUsername;

    @NonNull
    public final RelativeLayout cContainer;

    @NonNull
    public final RelativeLayout cContainerLmooc;

    @NonNull
    public final RelativeLayout cContainerRemUsername;

    @NonNull
    public final TextView cText;

    @NonNull
    public final TextView cTextLmooc;

    @NonNull
    public final TextView cTextRemUsername;

    /**
     * card1, card2, card6 and card7 are LinearLayouts, while card3 to card5, cardLmooc and
     * cardRemUsername are TableLayouts. If a card's container class changes in the layout, this
     * field, the constructor parameter and the local in bind must all change with it.
     */
    @NonNull
    public final LinearLayout card1;

    @NonNull
    public final LinearLayout card2;

    @NonNull
    public final MaterialCardView card2Border;

    @NonNull
    public final TableLayout card3;

    @NonNull
    public final TableLayout card4;

    @NonNull
    public final TableLayout card5;

    @NonNull
    public final LinearLayout card6;

    @NonNull
    public final LinearLayout card7;

    @NonNull
    public final TableLayout cardLmooc;

    @NonNull
    public final TableLayout cardRemUsername;

    /**
     * distanceBorder, tempBorder and timeBorder are MaterialCardViews, each paired with an
     * optional text view. Both halves of each pair are required lookups.
     */
    @NonNull
    public final MaterialCardView distanceBorder;

    @NonNull
    public final TextView distanceOptionalText;

    @NonNull
    public final CardView fCard;

    @NonNull
    public final CardView fCardLmooc;

    @NonNull
    public final CardView fCardRemUsername;

    @NonNull
    public final RelativeLayout fContainer;

    @NonNull
    public final RelativeLayout fContainerLmooc;

    @NonNull
    public final RelativeLayout fContainerRemUsername;

    @NonNull
    public final TextView fText;

    @NonNull
    public final TextView fTextLmooc;

    @NonNull
    public final TextView fTextRemUsername;

    @NonNull
    public final CardView hoursCard;

    @NonNull
    public final RelativeLayout hoursContainer;

    @NonNull
    public final TextView hoursText;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final ImageView icon4;

    @NonNull
    public final ImageView icon5;

    @NonNull
    public final ImageView icon6;

    @NonNull
    public final ImageView icon7;

    @NonNull
    public final ImageView icon8;

    @NonNull
    public final ImageView iconLmooc;

    @NonNull
    public final ImageView iconRemUsername;

    @NonNull
    public final CardView kmCard;

    @NonNull
    public final RelativeLayout kmContainer;

    @NonNull
    public final TextView kmText;

    @NonNull
    public final MaterialCardView lmoocBorder;

    /**
     * A LinearLayout distinct from the text view logMeOutAfterTv. Both are looked up separately,
     * so moving the text view out of this container in the layout does not break bind as long as
     * both ids remain under the root.
     */
    @NonNull
    public final LinearLayout logMeOutAfterContainer;

    @NonNull
    public final TextView logMeOutAfterTv;

    @NonNull
    public final CardView milesCard;

    @NonNull
    public final RelativeLayout milesContainer;

    @NonNull
    public final TextView milesText;

    @NonNull
    public final MaterialCardView offlineBorder;

    /**
     * Same class rule as the analytics switch: the view with id offline_mode_sw must be a
     * SwitchMaterial, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SwitchMaterial offlineModeSw;

    /**
     * Private and exposed only through getRoot. bind passes the same object as pageBackground, so
     * this field and pageBackground always refer to one LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id; it is the root cast to LinearLayout. Changing its background or padding
     * therefore changes the very view that getRoot returns.
     */
    @NonNull
    public final LinearLayout pageBackground;

    /**
     * Found by id under the root, like every field except pageBackground and rootView.
     */
    @NonNull
    public final TextView pageTitle;

    @NonNull
    public final MaterialCardView remUsernameBorder;

    /**
     * Found by id among the root's descendants, so this scroll container sits inside the root
     * LinearLayout rather than being the root. Scroll position belongs to this view, not to the
     * view getRoot returns.
     */
    @NonNull
    public final NestedScrollView settingsScrollview;

    @NonNull
    public final MaterialCardView tempBorder;

    @NonNull
    public final TextView tempOptionalText;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text10;

    @NonNull
    public final TextView text11;

    @NonNull
    public final TextView text12;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text5;

    @NonNull
    public final TextView text6;

    @NonNull
    public final TextView text7;

    @NonNull
    public final TextView text8;

    @NonNull
    public final TextView textLmooc;

    @NonNull
    public final TextView textRemUsername;

    @NonNull
    public final MaterialCardView timeBorder;

    @NonNull
    public final TextView timeOptionalText;

    /**
     * Bound from id toolbar as a LinearLayout, so only LinearLayout members are available on it
     * without a further cast.
     */
    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final CardView toolbarCard;

    /**
     * Declared as plain View, so any view class carrying id top_nav_background satisfies bind.
     * Fields with narrower types do not get this leeway.
     */
    @NonNull
    public final View topNavBackground;

    @NonNull
    public final CardView usernamePassCard;

    @NonNull
    public final RelativeLayout usernamePassContainer;

    @NonNull
    public final TextView usernamePassText;

    /**
     * Private, so instances come only through bind. Parameters are positional and many share a
     * type, so swapping two TextView arguments still compiles but wires the wrong views. The
     * argument list in bind must stay in exactly this order.
     */
    private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull CardView ampmCard,
            @NonNull RelativeLayout ampmContainer, @NonNull TextView ampmText,
            @NonNull MaterialCardView analyticsBorder, @NonNull SwitchMaterial analyticsModeSw,
            @NonNull MaterialCardView authTypeContainer, @NonNull TextView authTypePrompt,
            @NonNull CardView bioCard, @NonNull RelativeLayout bioContainer,
            @NonNull TextView bioOptionalText, @NonNull TextView bioText, @NonNull CardView cCard,
            @NonNull CardView cCardLmooc, @NonNull CardView cCardRemUsername,
            @NonNull RelativeLayout cContainer, @NonNull RelativeLayout cContainerLmooc,
            @NonNull RelativeLayout cContainerRemUsername, @NonNull TextView cText,
            @NonNull TextView cTextLmooc, @NonNull TextView cTextRemUsername,
            @NonNull LinearLayout card1, @NonNull LinearLayout card2,
            @NonNull MaterialCardView card2Border, @NonNull TableLayout card3,
            @NonNull TableLayout card4, @NonNull TableLayout card5, @NonNull LinearLayout card6,
            @NonNull LinearLayout card7, @NonNull TableLayout cardLmooc,
            @NonNull TableLayout cardRemUsername, @NonNull MaterialCardView distanceBorder,
            @NonNull TextView distanceOptionalText, @NonNull CardView fCard,
            @NonNull CardView fCardLmooc, @NonNull CardView fCardRemUsername,
            @NonNull RelativeLayout fContainer, @NonNull RelativeLayout fContainerLmooc,
            @NonNull RelativeLayout fContainerRemUsername, @NonNull TextView fText,
            @NonNull TextView fTextLmooc, @NonNull TextView fTextRemUsername,
            @NonNull CardView hoursCard, @NonNull RelativeLayout hoursContainer,
            @NonNull TextView hoursText, @NonNull ImageView icon1, @NonNull ImageView icon2,
            @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView icon5,
            @NonNull ImageView icon6, @NonNull ImageView icon7, @NonNull ImageView icon8,
            @NonNull ImageView iconLmooc, @NonNull ImageView iconRemUsername,
            @NonNull CardView kmCard, @NonNull RelativeLayout kmContainer,
            @NonNull TextView kmText, @NonNull MaterialCardView lmoocBorder,
            @NonNull LinearLayout logMeOutAfterContainer, @NonNull TextView logMeOutAfterTv,
            @NonNull CardView milesCard, @NonNull RelativeLayout milesContainer,
            @NonNull TextView milesText, @NonNull MaterialCardView offlineBorder,
            @NonNull SwitchMaterial offlineModeSw, @NonNull LinearLayout pageBackground,
            @NonNull TextView pageTitle,
            @NonNull MaterialCardView remUsernameBorder,
            @NonNull NestedScrollView settingsScrollview, @NonNull MaterialCardView tempBorder,
            @NonNull TextView tempOptionalText, @NonNull TextView text1, @NonNull TextView text10,
            @NonNull TextView text11, @NonNull TextView text12, @NonNull TextView text2,
            @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
            @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView text8,
            @NonNull TextView textLmooc, @NonNull TextView textRemUsername,
            @NonNull MaterialCardView timeBorder, @NonNull TextView timeOptionalText,
            @NonNull LinearLayout toolbar, @NonNull CardView toolbarCard,
            @NonNull View topNavBackground, @NonNull CardView usernamePassCard,
            @NonNull RelativeLayout usernamePassContainer, @NonNull TextView usernamePassText) {
        // Receives the first argument, which bind fills with the same object it later passes again
        // as pageBackground.
        this.rootView = rootView;
        this.ampmCard = ampmCard;
        this.ampmContainer = ampmContainer;
        this.ampmText = ampmText;
        this.analyticsBorder = analyticsBorder;
        this.analyticsModeSw = analyticsModeSw;
        this.authTypeContainer = authTypeContainer;
        this.authTypePrompt = authTypePrompt;
        this.bioCard = bioCard;
        this.bioContainer = bioContainer;
        this.bioOptionalText = bioOptionalText;
        this.bioText = bioText;
        this.cCard = cCard;
        this.cCardLmooc = cCardLmooc;
        this.cCardRemUsername = cCardRemUsername;
        this.cContainer = cContainer;
        this.cContainerLmooc = cContainerLmooc;
        this.cContainerRemUsername = cContainerRemUsername;
        this.cText = cText;
        this.cTextLmooc = cTextLmooc;
        this.cTextRemUsername = cTextRemUsername;
        this.card1 = card1;
        this.card2 = card2;
        this.card2Border = card2Border;
        this.card3 = card3;
        this.card4 = card4;
        this.card5 = card5;
        this.card6 = card6;
        this.card7 = card7;
        this.cardLmooc = cardLmooc;
        this.cardRemUsername = cardRemUsername;
        this.distanceBorder = distanceBorder;
        this.distanceOptionalText = distanceOptionalText;
        this.fCard = fCard;
        this.fCardLmooc = fCardLmooc;
        this.fCardRemUsername = fCardRemUsername;
        this.fContainer = fContainer;
        this.fContainerLmooc = fContainerLmooc;
        this.fContainerRemUsername = fContainerRemUsername;
        this.fText = fText;
        this.fTextLmooc = fTextLmooc;
        this.fTextRemUsername = fTextRemUsername;
        this.hoursCard = hoursCard;
        this.hoursContainer = hoursContainer;
        this.hoursText = hoursText;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.icon8 = icon8;
        this.iconLmooc = iconLmooc;
        this.iconRemUsername = iconRemUsername;
        this.kmCard = kmCard;
        this.kmContainer = kmContainer;
        this.kmText = kmText;
        this.lmoocBorder = lmoocBorder;
        this.logMeOutAfterContainer = logMeOutAfterContainer;
        this.logMeOutAfterTv = logMeOutAfterTv;
        this.milesCard = milesCard;
        this.milesContainer = milesContainer;
        this.milesText = milesText;
        this.offlineBorder = offlineBorder;
        this.offlineModeSw = offlineModeSw;
        // Same reference that was stored in rootView at the start of the constructor.
        this.pageBackground = pageBackground;
        this.pageTitle = pageTitle;
        this.remUsernameBorder = remUsernameBorder;
        this.settingsScrollview = settingsScrollview;
        this.tempBorder = tempBorder;
        this.tempOptionalText = tempOptionalText;
        this.text1 = text1;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.textLmooc = textLmooc;
        this.textRemUsername = textRemUsername;
        this.timeBorder = timeBorder;
        this.timeOptionalText = timeOptionalText;
        this.toolbar = toolbar;
        this.toolbarCard = toolbarCard;
        this.topNavBackground = topNavBackground;
        this.usernamePassCard = usernamePassCard;
        this.usernamePassContainer = usernamePassContainer;
        this.usernamePassText = usernamePassText;
    }

    /**
     * Satisfies ViewBinding. The returned LinearLayout is the top of the tree holding every other
     * field and is the same object as pageBackground.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to derive layout parameters from. The
        // layout root's own layout_ attributes are therefore not turned into parameters until the
        // view is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout's own root
        // rather than the parent. A non-null parent still lets the inflater build layout
        // parameters for that root.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        // Passing attachToParent as true with a null parent fails at the addView call with
        // NullPointerException. Callers must therefore supply a parent whenever they ask for
        // attachment.
        if (attachToParent) {
            // Attaching happens before bind runs, so if bind then throws for a missing view, the
            // inflated root has already been added to the parent.
            parent.addView(root);
        }
        // All id lookups and the null checks happen in bind; inflate only produces the tree and
        // optionally attaches it.
        return bind(root);
    }

    /**
     * Accepts any view, including one inflated elsewhere, as long as it is a LinearLayout whose
     * descendants carry every required id with the expected classes. Lookups run strictly in the
     * order below and the first failure stops the rest, so only one missing id is reported per
     * call even when several are absent.
     */
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id kept for the error message.
        int id;
        // Worked example: if ampm_card is found but ampm_container is not, id holds
        // R.id.ampm_container when the block exits, and the exception names that resource. The
        // same holds for every later lookup.
        missingId: {
            // Assigning id before each lookup is what the error path relies on. A lookup added
            // without first updating id would report the previous view's id if it failed.
            id = R.id.ampm_card;
            // findChildViewById searches the children of rootView and their descendants; for a
            // root that is not a ViewGroup it returns null. For example, passing a bare TextView
            // to bind ends right here and reports ampm_card.
            CardView ampmCard = ViewBindings.findChildViewById(rootView, id);
            if (ampmCard == null) {
                break missingId;
            }

            id = R.id.ampm_container;
            RelativeLayout ampmContainer = ViewBindings.findChildViewById(rootView, id);
            if (ampmContainer == null) {
                break missingId;
            }

            id = R.id.ampm_text;
            // The lookup result is cast to the declared local type on assignment. A view with this
            // id but of an unrelated class throws ClassCastException here instead of reaching the
            // null check.
            TextView ampmText = ViewBindings.findChildViewById(rootView, id);
            if (ampmText == null) {
                break missingId;
            }

            id = R.id.analytics_border;
            MaterialCardView analyticsBorder = ViewBindings.findChildViewById(rootView, id);
            if (analyticsBorder == null) {
                break missingId;
            }

            id = R.id.analytics_mode_sw;
            SwitchMaterial analyticsModeSw = ViewBindings.findChildViewById(rootView, id);
            if (analyticsModeSw == null) {
                break missingId;
            }

            id = R.id.auth_type_container;
            MaterialCardView authTypeContainer = ViewBindings.findChildViewById(rootView, id);
            if (authTypeContainer == null) {
                break missingId;
            }

            id = R.id.auth_type_prompt;
            TextView authTypePrompt = ViewBindings.findChildViewById(rootView, id);
            if (authTypePrompt == null) {
                break missingId;
            }

            id = R.id.bio_card;
            CardView bioCard = ViewBindings.findChildViewById(rootView, id);
            if (bioCard == null) {
                break missingId;
            }

            id = R.id.bio_container;
            RelativeLayout bioContainer = ViewBindings.findChildViewById(rootView, id);
            if (bioContainer == null) {
                break missingId;
            }

            id = R.id.bio_optional_text;
            TextView bioOptionalText = ViewBindings.findChildViewById(rootView, id);
            if (bioOptionalText == null) {
                break missingId;
            }

            id = R.id.bio_text;
            TextView bioText = ViewBindings.findChildViewById(rootView, id);
            if (bioText == null) {
                break missingId;
            }

            id = R.id.c_card;
            CardView cCard = ViewBindings.findChildViewById(rootView, id);
            if (cCard == null) {
                break missingId;
            }

            id = R.id.c_card_lmooc;
            CardView cCardLmooc = ViewBindings.findChildViewById(rootView, id);
            if (cCardLmooc == null) {
                break missingId;
            }

            id = R.id.c_card_rem_username;
            CardView cCardRemUsername = ViewBindings.findChildViewById(rootView, id);
            if (cCardRemUsername == null) {
                break missingId;
            }

            id = R.id.c_container;
            RelativeLayout cContainer = ViewBindings.findChildViewById(rootView, id);
            if (cContainer == null) {
                break missingId;
            }

            id = R.id.c_container_lmooc;
            RelativeLayout cContainerLmooc = ViewBindings.findChildViewById(rootView, id);
            if (cContainerLmooc == null) {
                break missingId;
            }

            id = R.id.c_container_rem_username;
            RelativeLayout cContainerRemUsername = ViewBindings.findChildViewById(rootView, id);
            if (cContainerRemUsername == null) {
                break missingId;
            }

            id = R.id.c_text;
            TextView cText = ViewBindings.findChildViewById(rootView, id);
            if (cText == null) {
                break missingId;
            }

            id = R.id.c_text_lmooc;
            TextView cTextLmooc = ViewBindings.findChildViewById(rootView, id);
            if (cTextLmooc == null) {
                break missingId;
            }

            id = R.id.c_text_rem_username;
            TextView cTextRemUsername = ViewBindings.findChildViewById(rootView, id);
            if (cTextRemUsername == null) {
                break missingId;
            }

            // From here the card containers are looked up. ClassCastException from a mismatched
            // class is not caught anywhere in bind, so it propagates out without the missing-id
            // message.
            id = R.id.card1;
            LinearLayout card1 = ViewBindings.findChildViewById(rootView, id);
            if (card1 == null) {
                break missingId;
            }

            id = R.id.card2;
            LinearLayout card2 = ViewBindings.findChildViewById(rootView, id);
            if (card2 == null) {
                break missingId;
            }

            id = R.id.card2_border;
            MaterialCardView card2Border = ViewBindings.findChildViewById(rootView, id);
            if (card2Border == null) {
                break missingId;
            }

            id = R.id.card3;
            TableLayout card3 = ViewBindings.findChildViewById(rootView, id);
            if (card3 == null) {
                break missingId;
            }

            id = R.id.card4;
            TableLayout card4 = ViewBindings.findChildViewById(rootView, id);
            if (card4 == null) {
                break missingId;
            }

            id = R.id.card5;
            TableLayout card5 = ViewBindings.findChildViewById(rootView, id);
            if (card5 == null) {
                break missingId;
            }

            id = R.id.card6;
            LinearLayout card6 = ViewBindings.findChildViewById(rootView, id);
            if (card6 == null) {
                break missingId;
            }

            id = R.id.card7;
            LinearLayout card7 = ViewBindings.findChildViewById(rootView, id);
            if (card7 == null) {
                break missingId;
            }

            // cardLmooc and cardRemUsername are looked up as TableLayouts, matching the type of
            // their fields and constructor parameters.
            id = R.id.card_lmooc;
            TableLayout cardLmooc = ViewBindings.findChildViewById(rootView, id);
            if (cardLmooc == null) {
                break missingId;
            }

            id = R.id.card_rem_username;
            TableLayout cardRemUsername = ViewBindings.findChildViewById(rootView, id);
            if (cardRemUsername == null) {
                break missingId;
            }

            id = R.id.distance_border;
            MaterialCardView distanceBorder = ViewBindings.findChildViewById(rootView, id);
            if (distanceBorder == null) {
                break missingId;
            }

            id = R.id.distance_optional_text;
            TextView distanceOptionalText = ViewBindings.findChildViewById(rootView, id);
            if (distanceOptionalText == null) {
                break missingId;
            }

            id = R.id.f_card;
            CardView fCard = ViewBindings.findChildViewById(rootView, id);
            if (fCard == null) {
                break missingId;
            }

            id = R.id.f_card_lmooc;
            CardView fCardLmooc = ViewBindings.findChildViewById(rootView, id);
            if (fCardLmooc == null) {
                break missingId;
            }

            id = R.id.f_card_rem_username;
            CardView fCardRemUsername = ViewBindings.findChildViewById(rootView, id);
            if (fCardRemUsername == null) {
                break missingId;
            }

            id = R.id.f_container;
            RelativeLayout fContainer = ViewBindings.findChildViewById(rootView, id);
            if (fContainer == null) {
                break missingId;
            }

            id = R.id.f_container_lmooc;
            RelativeLayout fContainerLmooc = ViewBindings.findChildViewById(rootView, id);
            if (fContainerLmooc == null) {
                break missingId;
            }

            id = R.id.f_container_rem_username;
            RelativeLayout fContainerRemUsername = ViewBindings.findChildViewById(rootView, id);
            if (fContainerRemUsername == null) {
                break missingId;
            }

            id = R.id.f_text;
            TextView fText = ViewBindings.findChildViewById(rootView, id);
            if (fText == null) {
                break missingId;
            }

            id = R.id.f_text_lmooc;
            TextView fTextLmooc = ViewBindings.findChildViewById(rootView, id);
            if (fTextLmooc == null) {
                break missingId;
            }

            id = R.id.f_text_rem_username;
            TextView fTextRemUsername = ViewBindings.findChildViewById(rootView, id);
            if (fTextRemUsername == null) {
                break missingId;
            }

            id = R.id.hours_card;
            CardView hoursCard = ViewBindings.findChildViewById(rootView, id);
            if (hoursCard == null) {
                break missingId;
            }

            id = R.id.hours_container;
            RelativeLayout hoursContainer = ViewBindings.findChildViewById(rootView, id);
            if (hoursContainer == null) {
                break missingId;
            }

            id = R.id.hours_text;
            TextView hoursText = ViewBindings.findChildViewById(rootView, id);
            if (hoursText == null) {
                break missingId;
            }

            // Each icon lookup stands on its own. Removing any one icon from the layout makes bind
            // fail at that lookup, whether or not any caller reads the field.
            id = R.id.icon1;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.icon2;
            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.icon3;
            ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            id = R.id.icon4;
            ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
            if (icon4 == null) {
                break missingId;
            }

            id = R.id.icon5;
            ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
            if (icon5 == null) {
                break missingId;
            }

            id = R.id.icon6;
            ImageView icon6 = ViewBindings.findChildViewById(rootView, id);
            if (icon6 == null) {
                break missingId;
            }

            id = R.id.icon7;
            ImageView icon7 = ViewBindings.findChildViewById(rootView, id);
            if (icon7 == null) {
                break missingId;
            }

            id = R.id.icon8;
            ImageView icon8 = ViewBindings.findChildViewById(rootView, id);
            if (icon8 == null) {
                break missingId;
            }

            id = R.id.icon_lmooc;
            ImageView iconLmooc = ViewBindings.findChildViewById(rootView, id);
            if (iconLmooc == null) {
                break missingId;
            }

            id = R.id.icon_rem_username;
            ImageView iconRemUsername = ViewBindings.findChildViewById(rootView, id);
            if (iconRemUsername == null) {
                break missingId;
            }

            id = R.id.km_card;
            CardView kmCard = ViewBindings.findChildViewById(rootView, id);
            if (kmCard == null) {
                break missingId;
            }

            id = R.id.km_container;
            RelativeLayout kmContainer = ViewBindings.findChildViewById(rootView, id);
            if (kmContainer == null) {
                break missingId;
            }

            id = R.id.km_text;
            TextView kmText = ViewBindings.findChildViewById(rootView, id);
            if (kmText == null) {
                break missingId;
            }

            // The resource id lmoocBorder, like offlineBorder, is spelled in camel case while most
            // other ids here use underscores. Renaming it in the layout means renaming it in R.id
            // here as well.
            id = R.id.lmoocBorder;
            MaterialCardView lmoocBorder = ViewBindings.findChildViewById(rootView, id);
            if (lmoocBorder == null) {
                break missingId;
            }

            id = R.id.log_me_out_after_container;
            LinearLayout logMeOutAfterContainer = ViewBindings.findChildViewById(rootView, id);
            if (logMeOutAfterContainer == null) {
                break missingId;
            }

            id = R.id.log_me_out_after_tv;
            TextView logMeOutAfterTv = ViewBindings.findChildViewById(rootView, id);
            if (logMeOutAfterTv == null) {
                break missingId;
            }

            id = R.id.miles_card;
            CardView milesCard = ViewBindings.findChildViewById(rootView, id);
            if (milesCard == null) {
                break missingId;
            }

            id = R.id.miles_container;
            RelativeLayout milesContainer = ViewBindings.findChildViewById(rootView, id);
            if (milesContainer == null) {
                break missingId;
            }

            id = R.id.miles_text;
            TextView milesText = ViewBindings.findChildViewById(rootView, id);
            if (milesText == null) {
                break missingId;
            }

            id = R.id.offlineBorder;
            MaterialCardView offlineBorder = ViewBindings.findChildViewById(rootView, id);
            if (offlineBorder == null) {
                break missingId;
            }

            // Last lookup before the root is taken as the page background. The cast that follows
            // has no null check and no class check of its own.
            id = R.id.offline_mode_sw;
            SwitchMaterial offlineModeSw = ViewBindings.findChildViewById(rootView, id);
            if (offlineModeSw == null) {
                break missingId;
            }

            // The root view itself serves as the page background.
            LinearLayout pageBackground = (LinearLayout) rootView;

            // The cast just above throws ClassCastException if the root is not a LinearLayout, and
            // that exception escapes bind instead of taking the missing-id path. pageBackground
            // needs no null check because rootView is annotated non-null.
            id = R.id.page_title;
            TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }

            id = R.id.rem_username_border;
            MaterialCardView remUsernameBorder = ViewBindings.findChildViewById(rootView, id);
            if (remUsernameBorder == null) {
                break missingId;
            }

            id = R.id.settings_scrollview;
            NestedScrollView settingsScrollview = ViewBindings.findChildViewById(rootView, id);
            if (settingsScrollview == null) {
                break missingId;
            }

            id = R.id.temp_border;
            MaterialCardView tempBorder = ViewBindings.findChildViewById(rootView, id);
            if (tempBorder == null) {
                break missingId;
            }

            id = R.id.temp_optional_text;
            TextView tempOptionalText = ViewBindings.findChildViewById(rootView, id);
            if (tempOptionalText == null) {
                break missingId;
            }

            // The text lookups run in string order of their ids, so text10 to text12 come before
            // text2. For example, with both text2 and text10 absent, the message names text10.
            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text10;
            TextView text10 = ViewBindings.findChildViewById(rootView, id);
            if (text10 == null) {
                break missingId;
            }

            id = R.id.text11;
            TextView text11 = ViewBindings.findChildViewById(rootView, id);
            if (text11 == null) {
                break missingId;
            }

            id = R.id.text12;
            TextView text12 = ViewBindings.findChildViewById(rootView, id);
            if (text12 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.text4;
            TextView text4 = ViewBindings.findChildViewById(rootView, id);
            if (text4 == null) {
                break missingId;
            }

            id = R.id.text5;
            TextView text5 = ViewBindings.findChildViewById(rootView, id);
            if (text5 == null) {
                break missingId;
            }

            id = R.id.text6;
            TextView text6 = ViewBindings.findChildViewById(rootView, id);
            if (text6 == null) {
                break missingId;
            }

            id = R.id.text7;
            TextView text7 = ViewBindings.findChildViewById(rootView, id);
            if (text7 == null) {
                break missingId;
            }

            id = R.id.text8;
            TextView text8 = ViewBindings.findChildViewById(rootView, id);
            if (text8 == null) {
                break missingId;
            }

            // textLmooc and textRemUsername are required like the numbered text views, even though
            // their fields sit apart from them in the class.
            id = R.id.text_lmooc;
            TextView textLmooc = ViewBindings.findChildViewById(rootView, id);
            if (textLmooc == null) {
                break missingId;
            }

            id = R.id.text_rem_username;
            TextView textRemUsername = ViewBindings.findChildViewById(rootView, id);
            if (textRemUsername == null) {
                break missingId;
            }

            id = R.id.time_border;
            MaterialCardView timeBorder = ViewBindings.findChildViewById(rootView, id);
            if (timeBorder == null) {
                break missingId;
            }

            id = R.id.time_optional_text;
            TextView timeOptionalText = ViewBindings.findChildViewById(rootView, id);
            if (timeOptionalText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_card;
            CardView toolbarCard = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCard == null) {
                break missingId;
            }

            // The only lookup that needs just a non-null View, so the class constraint on the
            // other lookups does not apply to this id.
            id = R.id.top_nav_background;
            View topNavBackground = ViewBindings.findChildViewById(rootView, id);
            if (topNavBackground == null) {
                break missingId;
            }

            id = R.id.username_pass_card;
            CardView usernamePassCard = ViewBindings.findChildViewById(rootView, id);
            if (usernamePassCard == null) {
                break missingId;
            }

            id = R.id.username_pass_container;
            RelativeLayout usernamePassContainer = ViewBindings.findChildViewById(rootView, id);
            if (usernamePassContainer == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means every required id resolved to a view of
            // the right class.
            id = R.id.username_pass_text;
            TextView usernamePassText = ViewBindings.findChildViewById(rootView, id);
            if (usernamePassText == null) {
                break missingId;
            }

            // Arguments mirror the constructor's parameter order one for one. pageBackground is
            // passed twice, first as the root and later for its own field, so both refer to the
            // cast root.
            return new FragmentSettingsBinding(pageBackground, ampmCard, ampmContainer,
                    ampmText, analyticsBorder, analyticsModeSw, authTypeContainer, authTypePrompt,
                    bioCard, bioContainer, bioOptionalText, bioText, cCard, cCardLmooc,
                    cCardRemUsername, cContainer, cContainerLmooc, cContainerRemUsername, cText,
                    cTextLmooc, cTextRemUsername, card1, card2, card2Border, card3, card4, card5,
                    card6, card7, cardLmooc, cardRemUsername, distanceBorder, distanceOptionalText,
                    fCard, fCardLmooc, fCardRemUsername, fContainer, fContainerLmooc,
                    fContainerRemUsername, fText, fTextLmooc, fTextRemUsername, hoursCard,
                    hoursContainer, hoursText, icon1, icon2, icon3, icon4, icon5, icon6, icon7,
                    icon8, iconLmooc, iconRemUsername, kmCard, kmContainer, kmText, lmoocBorder,
                    logMeOutAfterContainer, logMeOutAfterTv, milesCard, milesContainer, milesText,
                    offlineBorder, offlineModeSw, pageBackground, pageTitle, remUsernameBorder,
                    settingsScrollview,
                    tempBorder, tempOptionalText, text1, text10, text11, text12, text2, text3,
                    text4, text5, text6, text7, text8, textLmooc, textRemUsername, timeBorder,
                    timeOptionalText, toolbar, toolbarCard, topNavBackground, usernamePassCard,
                    usernamePassContainer, usernamePassText);
        }
        // Reached only through a break, since the block otherwise returns. getResourceName turns
        // the int id into its package:type/entry name, so the message shows the id's name rather
        // than a bare number. An id unknown to these resources would make it throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is what callers see for a layout missing any required view. No
        // partially filled binding is ever returned, so no field is left null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Turns the inflated weather screen layout into one object that holds a typed reference to each of
 * its 60 named views. Views are fixed once, at construction, in final public fields. The path runs
 * from either inflate overload to bind, which looks up every view by resource id under the root.
 * Only when all lookups succeed does bind call the private constructor. If any view is missing,
 * bind throws a NullPointerException naming the id of the first view it failed to find, and no
 * object is created.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

/**
 * Instances come only from bind, since the constructor is private, so every field of a live
 * instance refers to a view that was found under the same root. As a ViewBinding, it hands the
 * root back through getRoot.
 */
public final class ActivityWeatherBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the view passed to bind, cast to
   * RelativeLayout, so any other root type cannot produce an instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like normalText, this field is looked up by an id already in camelCase (boldText), while every
   * other field maps from a snake_case id, for example close_btn to closeBtn.
   */
  @NonNull
  public final TextView boldText;

  @NonNull
  public final ImageView cityImageBackground;

  @NonNull
  public final ImageView closeBtn;

  /**
   * The day-0 group's LinearLayout is named day0Card (id day_0_card), while days 1 to 6 name
   * theirs plainly, as day1 to day6.
   */
  @NonNull
  public final LinearLayout day0Card;

  @NonNull
  public final TextView day0Date;

  @NonNull
  public final ImageView day0Icon;

  @NonNull
  public final TextView day0MinWeather;

  @NonNull
  public final TextView day0Weather;

  @NonNull
  public final TextView day0WeatherDescription;

  @NonNull
  public final TextView day0WeatherTitle;

  /**
   * Days 1 to 6 each repeat the same seven members as day 0, with only the digit changing: a
   * LinearLayout, then date, icon, min weather, weather, description and title views.
   */
  @NonNull
  public final LinearLayout day1;

  @NonNull
  public final TextView day1Date;

  @NonNull
  public final ImageView day1Icon;

  @NonNull
  public final TextView day1MinWeather;

  @NonNull
  public final TextView day1Weather;

  @NonNull
  public final TextView day1WeatherDescription;

  @NonNull
  public final TextView day1WeatherTitle;

  @NonNull
  public final LinearLayout day2;

  @NonNull
  public final TextView day2Date;

  @NonNull
  public final ImageView day2Icon;

  @NonNull
  public final TextView day2MinWeather;

  @NonNull
  public final TextView day2Weather;

  @NonNull
  public final TextView day2WeatherDescription;

  @NonNull
  public final TextView day2WeatherTitle;

  @NonNull
  public final LinearLayout day3;

  @NonNull
  public final TextView day3Date;

  @NonNull
  public final ImageView day3Icon;

  @NonNull
  public final TextView day3MinWeather;

  @NonNull
  public final TextView day3Weather;

  @NonNull
  public final TextView day3WeatherDescription;

  @NonNull
  public final TextView day3WeatherTitle;

  @NonNull
  public final LinearLayout day4;

  @NonNull
  public final TextView day4Date;

  @NonNull
  public final ImageView day4Icon;

  @NonNull
  public final TextView day4MinWeather;

  @NonNull
  public final TextView day4Weather;

  @NonNull
  public final TextView day4WeatherDescription;

  @NonNull
  public final TextView day4WeatherTitle;

  @NonNull
  public final LinearLayout day5;

  @NonNull
  public final TextView day5Date;

  @NonNull
  public final ImageView day5Icon;

  @NonNull
  public final TextView day5MinWeather;

  @NonNull
  public final TextView day5Weather;

  @NonNull
  public final TextView day5WeatherDescription;

  @NonNull
  public final TextView day5WeatherTitle;

  @NonNull
  public final LinearLayout day6;

  @NonNull
  public final TextView day6Date;

  @NonNull
  public final ImageView day6Icon;

  @NonNull
  public final TextView day6MinWeather;

  @NonNull
  public final TextView day6Weather;

  @NonNull
  public final TextView day6WeatherDescription;

  @NonNull
  public final TextView day6WeatherTitle;

  @NonNull
  public final TextView normalText;

  @NonNull
  public final TextView pageTitle;

  /**
   * A ScrollView, the only scrolling container among the bound views.
   */
  @NonNull
  public final ScrollView restDaysContainer;

  /**
   * todayWeather and weekWeather are androidx CardView instances, whereas toolbarCard below is a
   * RelativeLayout.
   */
  @NonNull
  public final CardView todayWeather;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final RelativeLayout toolbarCard;

  @NonNull
  public final LinearLayout topNav;

  @NonNull
  public final CardView weekWeather;

  /**
   * Stores each argument unchecked, relying on bind having rejected nulls first. Arguments are
   * positional and most share the type TextView, so a swapped pair still compiles and silently
   * binds the wrong view. Adding a view means keeping the field, this parameter, its assignment,
   * its lookup in bind and its argument in the bind call in the same order.
   */
  private ActivityWeatherBinding(@NonNull RelativeLayout rootView, @NonNull TextView boldText,
      @NonNull ImageView cityImageBackground, @NonNull ImageView closeBtn,
      @NonNull LinearLayout day0Card, @NonNull TextView day0Date, @NonNull ImageView day0Icon,
      @NonNull TextView day0MinWeather, @NonNull TextView day0Weather,
      @NonNull TextView day0WeatherDescription, @NonNull TextView day0WeatherTitle,
      @NonNull LinearLayout day1, @NonNull TextView day1Date, @NonNull ImageView day1Icon,
      @NonNull TextView day1MinWeather, @NonNull TextView day1Weather,
      @NonNull TextView day1WeatherDescription, @NonNull TextView day1WeatherTitle,
      @NonNull LinearLayout day2, @NonNull TextView day2Date, @NonNull ImageView day2Icon,
      @NonNull TextView day2MinWeather, @NonNull TextView day2Weather,
      @NonNull TextView day2WeatherDescription, @NonNull TextView day2WeatherTitle,
      @NonNull LinearLayout day3, @NonNull TextView day3Date, @NonNull ImageView day3Icon,
      @NonNull TextView day3MinWeather, @NonNull TextView day3Weather,
      @NonNull TextView day3WeatherDescription, @NonNull TextView day3WeatherTitle,
      @NonNull LinearLayout day4, @NonNull TextView day4Date, @NonNull ImageView day4Icon,
      @NonNull TextView day4MinWeather, @NonNull TextView day4Weather,
      @NonNull TextView day4WeatherDescription, @NonNull TextView day4WeatherTitle,
      @NonNull LinearLayout day5, @NonNull TextView day5Date, @NonNull ImageView day5Icon,
      @NonNull TextView day5MinWeather, @NonNull TextView day5Weather,
      @NonNull TextView day5WeatherDescription, @NonNull TextView day5WeatherTitle,
      @NonNull LinearLayout day6, @NonNull TextView day6Date, @NonNull ImageView day6Icon,
      @NonNull TextView day6MinWeather, @NonNull TextView day6Weather,
      @NonNull TextView day6WeatherDescription, @NonNull TextView day6WeatherTitle,
      @NonNull TextView normalText, @NonNull TextView pageTitle,
      @NonNull ScrollView restDaysContainer, @NonNull CardView todayWeather,
      @NonNull LinearLayout toolbar, @NonNull RelativeLayout toolbarCard,
      @NonNull LinearLayout topNav, @NonNull CardView weekWeather) {
    this.rootView = rootView;
    this.boldText = boldText;
    this.cityImageBackground = cityImageBackground;
    this.closeBtn = closeBtn;
    this.day0Card = day0Card;
    this.day0Date = day0Date;
    this.day0Icon = day0Icon;
    this.day0MinWeather = day0MinWeather;
    this.day0Weather = day0Weather;
    this.day0WeatherDescription = day0WeatherDescription;
    this.day0WeatherTitle = day0WeatherTitle;
    this.day1 = day1;
    this.day1Date = day1Date;
    this.day1Icon = day1Icon;
    this.day1MinWeather = day1MinWeather;
    this.day1Weather = day1Weather;
    this.day1WeatherDescription = day1WeatherDescription;
    this.day1WeatherTitle = day1WeatherTitle;
    this.day2 = day2;
    this.day2Date = day2Date;
    this.day2Icon = day2Icon;
    this.day2MinWeather = day2MinWeather;
    this.day2Weather = day2Weather;
    this.day2WeatherDescription = day2WeatherDescription;
    this.day2WeatherTitle = day2WeatherTitle;
    this.day3 = day3;
    this.day3Date = day3Date;
    this.day3Icon = day3Icon;
    this.day3MinWeather = day3MinWeather;
    this.day3Weather = day3Weather;
    this.day3WeatherDescription = day3WeatherDescription;
    this.day3WeatherTitle = day3WeatherTitle;
    this.day4 = day4;
    this.day4Date = day4Date;
    this.day4Icon = day4Icon;
    this.day4MinWeather = day4MinWeather;
    this.day4Weather = day4Weather;
    this.day4WeatherDescription = day4WeatherDescription;
    this.day4WeatherTitle = day4WeatherTitle;
    this.day5 = day5;
    this.day5Date = day5Date;
    this.day5Icon = day5Icon;
    this.day5MinWeather = day5MinWeather;
    this.day5Weather = day5Weather;
    this.day5WeatherDescription = day5WeatherDescription;
    this.day5WeatherTitle = day5WeatherTitle;
    this.day6 = day6;
    this.day6Date = day6Date;
    this.day6Icon = day6Icon;
    this.day6MinWeather = day6MinWeather;
    this.day6Weather = day6Weather;
    this.day6WeatherDescription = day6WeatherDescription;
    this.day6WeatherTitle = day6WeatherTitle;
    this.normalText = normalText;
    this.pageTitle = pageTitle;
    this.restDaysContainer = restDaysContainer;
    this.todayWeather = todayWeather;
    this.toolbar = toolbar;
    this.toolbarCard = toolbarCard;
    this.topNav = topNav;
    this.weekWeather = weekWeather;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. With attachment,
    // LayoutInflater would return the parent rather than the layout root, and bind needs the
    // layout root.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException. Adding happens before bind, so if bind then throws, the view is
    // already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does every lookup, so a layout lacking a required view fails here with the missing id,
    // not later at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id kept for the error message.
    int id;
    // A break here jumps past the return to the error code below. Because the return is the
    // block's only other way out, reaching the error code always means one lookup came back null.
    missingId: {
      // Each lookup sets id first, and this order must be kept, so id always names the view being
      // sought. For example, if both boldText and closeBtn are absent, the error names boldText
      // only, since the search stops at the first failure.
      id = R.id.boldText;
      // findChildViewById is generic, and its result is cast to the declared local type. A view of
      // a different class under this id therefore throws ClassCastException here rather than being
      // reported as missing.
      TextView boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = R.id.city_image_background;
      ImageView cityImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (cityImageBackground == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // Day 0 is checked first, and its container uses id day_0_card, unlike the day_N ids of
      // later days.
      id = R.id.day_0_card;
      LinearLayout day0Card = ViewBindings.findChildViewById(rootView, id);
      if (day0Card == null) {
        break missingId;
      }

      id = R.id.day_0_date;
      TextView day0Date = ViewBindings.findChildViewById(rootView, id);
      if (day0Date == null) {
        break missingId;
      }

      id = R.id.day_0_icon;
      ImageView day0Icon = ViewBindings.findChildViewById(rootView, id);
      if (day0Icon == null) {
        break missingId;
      }

      id = R.id.day_0_min_weather;
      TextView day0MinWeather = ViewBindings.findChildViewById(rootView, id);
      if (day0MinWeather == null) {
        break missingId;
      }

      id = R.id.day_0_weather;
      TextView day0Weather = ViewBindings.findChildViewById(rootView, id);
      if (day0Weather == null) {
        break missingId;
      }

      id = R.id.day_0_weather_description;
      TextView day0WeatherDescription = ViewBindings.findChildViewById(rootView, id);
      if (day0WeatherDescription == null) {
        break missingId;
      }

      id = R.id.day_0_weather_title;
      TextView day0WeatherTitle = ViewBindings.findChildViewById(rootView, id);
      if (day0WeatherTitle == null) {
        break missingId;
      }

      // Days 1 to 6 follow with the same seven lookups each, in the same order: container, date,
      // icon, min weather, weather, description, title.
      id = R.id.day_1;
      LinearLayout day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day_1_date;
      TextView day1Date = ViewBindings.findChildViewById(rootView, id);
      if (day1Date == null) {
        break missingId;
      }

      id = R.id.day_1_icon;
      ImageView day1Icon = ViewBindings.findChildViewById(rootView, id);
      if (day1Icon == null) {
        break missingId;
      }

      id = R.id.day_1_min_weather;
      TextView day1MinWeather = ViewBindings.findChildViewById(rootView, id);
      if (day1MinWeather == null) {
        break missingId;
      }

      id = R.id.day_1_weather;
      TextView day1Weather = ViewBindings.findChildViewById(rootView, id);
      if (day1Weather == null) {
        break missingId;
      }

      id = R.id.day_1_weather_description;
      TextView day1WeatherDescription = ViewBindings.findChildViewById(rootView, id);
      if (day1WeatherDescription == null) {
        break missingId;
      }

      id = R.id.day_1_weather_title;
      TextView day1WeatherTitle = ViewBindings.findChildViewById(rootView, id);
      if (day1WeatherTitle == null) {
        break missingId;
      }

      id = R.id.day_2;
      LinearLayout day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day_2_date;
      TextView day2Date = ViewBindings.findChildViewById(rootView, id);
      if (day2Date == null) {
        break missingId;
      }

      id = R.id.day_2_icon;
      ImageView day2Icon = ViewBindings.findChildViewById(rootView, id);
      if (day2Icon == null) {
        break missingId;
      }

      id = R.id.day_2_min_weather;
      TextView day2MinWeather = ViewBindings.findChildViewById(rootView, id);
      if (day2MinWeather == null) {
        break missingId;
      }

      id = R.id.day_2_weather;
      TextView day2Weather = ViewBindings.findChildViewById(rootView, id);
      if (day2Weather == null) {
        break missingId;
      }

      id = R.id.day_2_weather_description;
      TextView day2WeatherDescription = ViewBindings.findChildViewById(rootView, id);
      if (day2WeatherDescription == null) {
        break missingId;
      }

      id = R.id.day_2_weather_title;
      TextView day2WeatherTitle = ViewBindings.findChildViewById(rootView, id);
      if (day2WeatherTitle == null) {
        break missingId;
      }

      id = R.id.day_3;
      LinearLayout day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day_3_date;
      TextView day3Date = ViewBindings.findChildViewById(rootView, id);
      if (day3Date == null) {
        break missingId;
      }

      id = R.id.day_3_icon;
      ImageView day3Icon = ViewBindings.findChildViewById(rootView, id);
      if (day3Icon == null) {
        break missingId;
      }

      id = R.id.day_3_min_weather;
      TextView day3MinWeather = ViewBindings.findChildViewById(rootView, id);
      if (day3MinWeather == null) {
        break missingId;
      }

      id = R.id.day_3_weather;
      TextView day3Weather = ViewBindings.findChildViewById(rootView, id);
      if (day3Weather == null) {
        break missingId;
      }

      id = R.id.day_3_weather_description;
      TextView day3WeatherDescription = ViewBindings.findChildViewById(rootView, id);
      if (day3WeatherDescription == null) {
        break missingId;
      }

      id = R.id.day_3_weather_title;
      TextView day3WeatherTitle = ViewBindings.findChildViewById(rootView, id);
      if (day3WeatherTitle == null) {
        break missingId;
      }

      id = R.id.day_4;
      LinearLayout day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day_4_date;
      TextView day4Date = ViewBindings.findChildViewById(rootView, id);
      if (day4Date == null) {
        break missingId;
      }

      id = R.id.day_4_icon;
      ImageView day4Icon = ViewBindings.findChildViewById(rootView, id);
      if (day4Icon == null) {
        break missingId;
      }

      id = R.id.day_4_min_weather;
      TextView day4MinWeather = ViewBindings.findChildViewById(rootView, id);
      if (day4MinWeather == null) {
        break missingId;
      }

      id = R.id.day_4_weather;
      TextView day4Weather = ViewBindings.findChildViewById(rootView, id);
      if (day4Weather == null) {
        break missingId;
      }

      id = R.id.day_4_weather_description;
      TextView day4WeatherDescription = ViewBindings.findChildViewById(rootView, id);
      if (day4WeatherDescription == null) {
        break missingId;
      }

      id = R.id.day_4_weather_title;
      TextView day4WeatherTitle = ViewBindings.findChildViewById(rootView, id);
      if (day4WeatherTitle == null) {
        break missingId;
      }

      id = R.id.day_5;
      LinearLayout day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day_5_date;
      TextView day5Date = ViewBindings.findChildViewById(rootView, id);
      if (day5Date == null) {
        break missingId;
      }

      id = R.id.day_5_icon;
      ImageView day5Icon = ViewBindings.findChildViewById(rootView, id);
      if (day5Icon == null) {
        break missingId;
      }

      id = R.id.day_5_min_weather;
      TextView day5MinWeather = ViewBindings.findChildViewById(rootView, id);
      if (day5MinWeather == null) {
        break missingId;
      }

      id = R.id.day_5_weather;
      TextView day5Weather = ViewBindings.findChildViewById(rootView, id);
      if (day5Weather == null) {
        break missingId;
      }

      id = R.id.day_5_weather_description;
      TextView day5WeatherDescription = ViewBindings.findChildViewById(rootView, id);
      if (day5WeatherDescription == null) {
        break missingId;
      }

      id = R.id.day_5_weather_title;
      TextView day5WeatherTitle = ViewBindings.findChildViewById(rootView, id);
      if (day5WeatherTitle == null) {
        break missingId;
      }

      id = R.id.day_6;
      LinearLayout day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.day_6_date;
      TextView day6Date = ViewBindings.findChildViewById(rootView, id);
      if (day6Date == null) {
        break missingId;
      }

      id = R.id.day_6_icon;
      ImageView day6Icon = ViewBindings.findChildViewById(rootView, id);
      if (day6Icon == null) {
        break missingId;
      }

      id = R.id.day_6_min_weather;
      TextView day6MinWeather = ViewBindings.findChildViewById(rootView, id);
      if (day6MinWeather == null) {
        break missingId;
      }

      id = R.id.day_6_weather;
      TextView day6Weather = ViewBindings.findChildViewById(rootView, id);
      if (day6Weather == null) {
        break missingId;
      }

      id = R.id.day_6_weather_description;
      TextView day6WeatherDescription = ViewBindings.findChildViewById(rootView, id);
      if (day6WeatherDescription == null) {
        break missingId;
      }

      id = R.id.day_6_weather_title;
      TextView day6WeatherTitle = ViewBindings.findChildViewById(rootView, id);
      if (day6WeatherTitle == null) {
        break missingId;
      }

      // The last eight lookups cover the views outside the per-day groups. Since they come after
      // all 49 day-related views, the day views are always the ones reported first when several
      // are absent.
      id = R.id.normalText;
      TextView normalText = ViewBindings.findChildViewById(rootView, id);
      if (normalText == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.rest_days_container;
      ScrollView restDaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (restDaysContainer == null) {
        break missingId;
      }

      id = R.id.today_weather;
      CardView todayWeather = ViewBindings.findChildViewById(rootView, id);
      if (todayWeather == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_card;
      RelativeLayout toolbarCard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCard == null) {
        break missingId;
      }

      id = R.id.top_nav;
      LinearLayout topNav = ViewBindings.findChildViewById(rootView, id);
      if (topNav == null) {
        break missingId;
      }

      id = R.id.week_weather;
      CardView weekWeather = ViewBindings.findChildViewById(rootView, id);
      if (weekWeather == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after all 60 lookups have
      // passed. A root of another type that holds every id fails at this point with
      // ClassCastException, not with the missing-view message.
      return new ActivityWeatherBinding((RelativeLayout) rootView, boldText, cityImageBackground,
          closeBtn, day0Card, day0Date, day0Icon, day0MinWeather, day0Weather, day0WeatherDescription,
          day0WeatherTitle, day1, day1Date, day1Icon, day1MinWeather, day1Weather,
          day1WeatherDescription, day1WeatherTitle, day2, day2Date, day2Icon, day2MinWeather,
          day2Weather, day2WeatherDescription, day2WeatherTitle, day3, day3Date, day3Icon,
          day3MinWeather, day3Weather, day3WeatherDescription, day3WeatherTitle, day4, day4Date,
          day4Icon, day4MinWeather, day4Weather, day4WeatherDescription, day4WeatherTitle, day5,
          day5Date, day5Icon, day5MinWeather, day5Weather, day5WeatherDescription, day5WeatherTitle,
          day6, day6Date, day6Icon, day6MinWeather, day6Weather, day6WeatherDescription,
          day6WeatherTitle, normalText, pageTitle, restDaysContainer, todayWeather, toolbar,
          toolbarCard, topNav, weekWeather);
    }
    // Reached only through a break, so id holds the single id that failed. getResourceName turns
    // it into the full "package:id/entry" form, for example ending in ":id/close_btn" when
    // closeBtn was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as NullPointerException, matching the non-null contract the returned
    // object would otherwise have broken. The message ends with the resource name built just
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_destination_guide_bottom_sheet layout to typed final fields, so
 * callers reach them without their own findViewById calls. A caller either inflates the layout
 * through one of the two inflate methods, both of which end in bind, or passes an already inflated
 * root straight to bind. bind looks up each required child by its R.id value in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names that ID. When
 * every lookup succeeds, bind hands all the views to the private constructor, which only stores
 * them. The views form 39 matching sets of four, one per shared suffix across the b_, c_, i_ and
 * t_ ID prefixes, plus the root LinearLayout, one NestedScrollView and one extra TextView.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

/**
 * Implements ViewBinding so code written against that interface can call getRoot on it. An
 * instance can only come from bind, directly or through inflate, because the constructor is
 * private. Every public field is final and is filled from a lookup that bind has already checked
 * for null, so callers can use the fields without null checks. An instance holds strong references
 * to every bound view for as long as it is kept.
 */
public final class ActivityDestinationGuideBottomSheetBinding implements ViewBinding {
  /**
   * Backs getRoot. bind passes the same object here and to bottomSheet, so both fields point at
   * one LinearLayout. The field is private, so outside code reaches the root through getRoot or
   * through the public bottomSheet field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of 39 ImageView fields bound from IDs with the b_ prefix. Each one has a partner with
   * the same suffix in the c_, i_ and t_ groups below, and all four groups list the suffixes in
   * the same alphabetical order. Adding or removing an entry means changing all four groups
   * together in six places: the field list, the constructor parameters, the assignments, the
   * lookups in bind, the argument list of the constructor call, and the layout itself.
   */
  @NonNull
  public final ImageView bAmusementPark;

  @NonNull
  public final ImageView bAquarium;

  @NonNull
  public final ImageView bArtGallery;

  @NonNull
  public final ImageView bBank;

  @NonNull
  public final ImageView bBowling;

  @NonNull
  public final ImageView bBusStation;

  @NonNull
  public final ImageView bCafe;

  @NonNull
  public final ImageView bCampSite;

  @NonNull
  public final ImageView bCarRental;

  @NonNull
  public final ImageView bCasino;

  @NonNull
  public final ImageView bChurch;

  @NonNull
  public final ImageView bCinema;

  @NonNull
  public final ImageView bDentist;

  @NonNull
  public final ImageView bDepartmentStore;

  @NonNull
  public final ImageView bDoctor;

  @NonNull
  public final ImageView bEmbassy;

  @NonNull
  public final ImageView bGas;

  @NonNull
  public final ImageView bGym;

  @NonNull
  public final ImageView bHinduTemple;

  @NonNull
  public final ImageView bHospital;

  @NonNull
  public final ImageView bLaundry;

  @NonNull
  public final ImageView bLibrary;

  @NonNull
  public final ImageView bMosque;

  @NonNull
  public final ImageView bMuseum;

  @NonNull
  public final ImageView bNightClub;

  @NonNull
  public final ImageView bPark;

  @NonNull
  public final ImageView bParking;

  @NonNull
  public final ImageView bPharmacy;

  @NonNull
  public final ImageView bPolice;

  @NonNull
  public final ImageView bPostOffice;

  @NonNull
  public final ImageView bRestaurant;

  @NonNull
  public final ImageView bShoppingMall;

  @NonNull
  public final ImageView bSpa;

  @NonNull
  public final ImageView bStadium;

  @NonNull
  public final ImageView bSubway;

  @NonNull
  public final ImageView bSynagogue;

  @NonNull
  public final ImageView bTaxi;

  @NonNull
  public final ImageView bTrainStation;

  /**
   * Last of the b_ ImageViews. Its lookup is the 39th in bind, so a layout that lacks only b_zoo
   * fails after 38 successful lookups, with id still set to R.id.b_zoo when the error is built.
   */
  @NonNull
  public final ImageView bZoo;

  /**
   * This view is not looked up by ID. bind casts the root view itself to LinearLayout and passes
   * that object here, so for any instance built by bind, bottomSheet and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * First of 39 LinearLayout fields bound from c_ IDs, in the same suffix order as the b_ group.
   * Because the fields are typed LinearLayout, each c_ view in the layout must be a LinearLayout
   * or a subclass of it. If one is not, the assignment in bind throws a ClassCastException instead
   * of taking the missing-view path.
   */
  @NonNull
  public final LinearLayout cAmusementPark;

  @NonNull
  public final LinearLayout cAquarium;

  @NonNull
  public final LinearLayout cArtGallery;

  @NonNull
  public final LinearLayout cBank;

  @NonNull
  public final LinearLayout cBowling;

  @NonNull
  public final LinearLayout cBusStation;

  @NonNull
  public final LinearLayout cCafe;

  @NonNull
  public final LinearLayout cCampSite;

  @NonNull
  public final LinearLayout cCarRental;

  @NonNull
  public final LinearLayout cCasino;

  @NonNull
  public final LinearLayout cChurch;

  @NonNull
  public final LinearLayout cCinema;

  @NonNull
  public final LinearLayout cDentist;

  @NonNull
  public final LinearLayout cDepartmentStore;

  @NonNull
  public final LinearLayout cDoctor;

  @NonNull
  public final LinearLayout cEmbassy;

  @NonNull
  public final LinearLayout cGas;

  @NonNull
  public final LinearLayout cGym;

  @NonNull
  public final LinearLayout cHinduTemple;

  @NonNull
  public final LinearLayout cHospital;

  @NonNull
  public final LinearLayout cLaundry;

  @NonNull
  public final LinearLayout cLibrary;

  @NonNull
  public final LinearLayout cMosque;

  @NonNull
  public final LinearLayout cMuseum;

  @NonNull
  public final LinearLayout cNightClub;

  @NonNull
  public final LinearLayout cPark;

  @NonNull
  public final LinearLayout cParking;

  @NonNull
  public final LinearLayout cPharmacy;

  @NonNull
  public final LinearLayout cPolice;

  @NonNull
  public final LinearLayout cPostOffice;

  @NonNull
  public final LinearLayout cRestaurant;

  @NonNull
  public final LinearLayout cShoppingMall;

  @NonNull
  public final LinearLayout cSpa;

  @NonNull
  public final LinearLayout cStadium;

  @NonNull
  public final LinearLayout cSubway;

  @NonNull
  public final LinearLayout cSynagogue;

  @NonNull
  public final LinearLayout cTaxi;

  @NonNull
  public final LinearLayout cTrainStation;

  /**
   * Last of the c_ group. Its lookup is the 78th in bind: 39 b_ lookups and then 39 c_ lookups run
   * before the single NestedScrollView is searched for.
   */
  @NonNull
  public final LinearLayout cZoo;

  /**
   * The only NestedScrollView in the binding. Its lookup sits between the c_ and i_ groups in
   * bind, so a missing guide_sv is reported only when all 78 b_ and c_ views were found first. If
   * a c_ view is also missing, that c_ view is reported instead.
   */
  @NonNull
  public final NestedScrollView guideSv;

  /**
   * First of 39 ImageView fields bound from i_ IDs, in the same suffix order as the other groups.
   * They share the ImageView type with the b_ group. Swapping a b_ argument with an i_ argument in
   * the constructor call would therefore still compile and would silently bind the wrong view.
   */
  @NonNull
  public final ImageView iAmusementPark;

  @NonNull
  public final ImageView iAquarium;

  @NonNull
  public final ImageView iArtGallery;

  @NonNull
  public final ImageView iBank;

  @NonNull
  public final ImageView iBowling;

  @NonNull
  public final ImageView iBusStation;

  @NonNull
  public final ImageView iCafe;

  @NonNull
  public final ImageView iCampSite;

  @NonNull
  public final ImageView iCarRental;

  @NonNull
  public final ImageView iCasino;

  @NonNull
  public final ImageView iChurch;

  @NonNull
  public final ImageView iCinema;

  @NonNull
  public final ImageView iDentist;

  @NonNull
  public final ImageView iDepartmentStore;

  @NonNull
  public final ImageView iDoctor;

  @NonNull
  public final ImageView iEmbassy;

  @NonNull
  public final ImageView iGas;

  @NonNull
  public final ImageView iGym;

  @NonNull
  public final ImageView iHinduTemple;

  @NonNull
  public final ImageView iHospital;

  @NonNull
  public final ImageView iLaundry;

  @NonNull
  public final ImageView iLibrary;

  @NonNull
  public final ImageView iMosque;

  @NonNull
  public final ImageView iMuseum;

  @NonNull
  public final ImageView iNightClub;

  @NonNull
  public final ImageView iPark;

  @NonNull
  public final ImageView iParking;

  @NonNull
  public final ImageView iPharmacy;

  @NonNull
  public final ImageView iPolice;

  @NonNull
  public final ImageView iPostOffice;

  @NonNull
  public final ImageView iRestaurant;

  @NonNull
  public final ImageView iShoppingMall;

  @NonNull
  public final ImageView iSpa;

  @NonNull
  public final ImageView iStadium;

  @NonNull
  public final ImageView iSubway;

  @NonNull
  public final ImageView iSynagogue;

  @NonNull
  public final ImageView iTaxi;

  @NonNull
  public final ImageView iTrainStation;

  /**
   * Last of the i_ group. Its lookup is the 118th in bind; only message_tv and the 39 t_ lookups
   * come after it.
   */
  @NonNull
  public final ImageView iZoo;

  /**
   * The one TextView outside the t_ group. It is looked up after the last i_ view and before the
   * first t_ view, as the 119th lookup. It shares its type with the t_ fields, so its position in
   * the constructor's parameter list matters just as theirs does.
   */
  @NonNull
  public final TextView messageTv;

  /**
   * First of 39 TextView fields bound from t_ IDs, in the same suffix order as the b_, c_ and i_
   * groups. Their lookups are the last 39 in bind, so a missing t_ view is reported only when
   * every other required view has been found.
   */
  @NonNull
  public final TextView tAmusementPark;

  @NonNull
  public final TextView tAquarium;

  @NonNull
  public final TextView tArtGallery;

  @NonNull
  public final TextView tBank;

  @NonNull
  public final TextView tBowling;

  @NonNull
  public final TextView tBusStation;

  @NonNull
  public final TextView tCafe;

  @NonNull
  public final TextView tCampSite;

  @NonNull
  public final TextView tCarRental;

  @NonNull
  public final TextView tCasino;

  @NonNull
  public final TextView tChurch;

  @NonNull
  public final TextView tCinema;

  @NonNull
  public final TextView tDentist;

  @NonNull
  public final TextView tDepartmentStore;

  @NonNull
  public final TextView tDoctor;

  @NonNull
  public final TextView tEmbassy;

  @NonNull
  public final TextView tGas;

  @NonNull
  public final TextView tGym;

  @NonNull
  public final TextView tHinduTemple;

  @NonNull
  public final TextView tHospital;

  @NonNull
  public final TextView tLaundry;

  @NonNull
  public final TextView tLibrary;

  @NonNull
  public final TextView tMosque;

  @NonNull
  public final TextView tMuseum;

  @NonNull
  public final TextView tNightClub;

  @NonNull
  public final TextView tPark;

  @NonNull
  public final TextView tParking;

  @NonNull
  public final TextView tPharmacy;

  @NonNull
  public final TextView tPolice;

  @NonNull
  public final TextView tPostOffice;

  @NonNull
  public final TextView tRestaurant;

  @NonNull
  public final TextView tShoppingMall;

  @NonNull
  public final TextView tSpa;

  @NonNull
  public final TextView tStadium;

  @NonNull
  public final TextView tSubway;

  @NonNull
  public final TextView tSynagogue;

  @NonNull
  public final TextView tTaxi;

  @NonNull
  public final TextView tTrainStation;

  /**
   * Last field, last constructor parameter and last lookup in bind. t_zoo is the 158th ID that
   * bind searches for, and it is the only one whose absence still lets every other lookup succeed
   * first.
   */
  @NonNull
  public final TextView tZoo;

  /**
   * Takes 160 references in field order: 78 ImageViews, 41 LinearLayouts (counting rootView and
   * bottomSheet), one NestedScrollView and 40 TextViews. Many parameters share a type, so the
   * compiler cannot catch a positional mix-up within the ImageView, LinearLayout or TextView runs.
   * The argument list at the end of bind must therefore match this order exactly. bind is its only
   * caller.
   */
  private ActivityDestinationGuideBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bAmusementPark, @NonNull ImageView bAquarium,
      @NonNull ImageView bArtGallery, @NonNull ImageView bBank, @NonNull ImageView bBowling,
      @NonNull ImageView bBusStation, @NonNull ImageView bCafe, @NonNull ImageView bCampSite,
      @NonNull ImageView bCarRental, @NonNull ImageView bCasino, @NonNull ImageView bChurch,
      @NonNull ImageView bCinema, @NonNull ImageView bDentist, @NonNull ImageView bDepartmentStore,
      @NonNull ImageView bDoctor, @NonNull ImageView bEmbassy, @NonNull ImageView bGas,
      @NonNull ImageView bGym, @NonNull ImageView bHinduTemple, @NonNull ImageView bHospital,
      @NonNull ImageView bLaundry, @NonNull ImageView bLibrary, @NonNull ImageView bMosque,
      @NonNull ImageView bMuseum, @NonNull ImageView bNightClub, @NonNull ImageView bPark,
      @NonNull ImageView bParking, @NonNull ImageView bPharmacy, @NonNull ImageView bPolice,
      @NonNull ImageView bPostOffice, @NonNull ImageView bRestaurant,
      @NonNull ImageView bShoppingMall, @NonNull ImageView bSpa, @NonNull ImageView bStadium,
      @NonNull ImageView bSubway, @NonNull ImageView bSynagogue, @NonNull ImageView bTaxi,
      @NonNull ImageView bTrainStation, @NonNull ImageView bZoo,
      @NonNull LinearLayout bottomSheet, @NonNull LinearLayout cAmusementPark,
      @NonNull LinearLayout cAquarium, @NonNull LinearLayout cArtGallery, @NonNull LinearLayout cBank,
      @NonNull LinearLayout cBowling, @NonNull LinearLayout cBusStation, @NonNull LinearLayout cCafe,
      @NonNull LinearLayout cCampSite, @NonNull LinearLayout cCarRental,
      @NonNull LinearLayout cCasino, @NonNull LinearLayout cChurch, @NonNull LinearLayout cCinema,
      @NonNull LinearLayout cDentist, @NonNull LinearLayout cDepartmentStore,
      @NonNull LinearLayout cDoctor, @NonNull LinearLayout cEmbassy, @NonNull LinearLayout cGas,
      @NonNull LinearLayout cGym, @NonNull LinearLayout cHinduTemple,
      @NonNull LinearLayout cHospital, @NonNull LinearLayout cLaundry,
      @NonNull LinearLayout cLibrary, @NonNull LinearLayout cMosque, @NonNull LinearLayout cMuseum,
      @NonNull LinearLayout cNightClub, @NonNull LinearLayout cPark,
      @NonNull LinearLayout cParking, @NonNull LinearLayout cPharmacy,
      @NonNull LinearLayout cPolice, @NonNull LinearLayout cPostOffice,
      @NonNull LinearLayout cRestaurant, @NonNull LinearLayout cShoppingMall,
      @NonNull LinearLayout cSpa, @NonNull LinearLayout cStadium, @NonNull LinearLayout cSubway,
      @NonNull LinearLayout cSynagogue, @NonNull LinearLayout cTaxi,
      @NonNull LinearLayout cTrainStation, @NonNull LinearLayout cZoo,
      @NonNull NestedScrollView guideSv, @NonNull ImageView iAmusementPark,
      @NonNull ImageView iAquarium, @NonNull ImageView iArtGallery, @NonNull ImageView iBank,
      @NonNull ImageView iBowling, @NonNull ImageView iBusStation, @NonNull ImageView iCafe,
      @NonNull ImageView iCampSite, @NonNull ImageView iCarRental, @NonNull ImageView iCasino,
      @NonNull ImageView iChurch, @NonNull ImageView iCinema, @NonNull ImageView iDentist,
      @NonNull ImageView iDepartmentStore, @NonNull ImageView iDoctor, @NonNull ImageView iEmbassy,
      @NonNull ImageView iGas, @NonNull ImageView iGym, @NonNull ImageView iHinduTemple,
      @NonNull ImageView iHospital, @NonNull ImageView iLaundry, @NonNull ImageView iLibrary,
      @NonNull ImageView iMosque, @NonNull ImageView iMuseum, @NonNull ImageView iNightClub,
      @NonNull ImageView iPark, @NonNull ImageView iParking, @NonNull ImageView iPharmacy,
      @NonNull ImageView iPolice, @NonNull ImageView iPostOffice, @NonNull ImageView iRestaurant,
      @NonNull ImageView iShoppingMall, @NonNull ImageView iSpa, @NonNull ImageView iStadium,
      @NonNull ImageView iSubway, @NonNull ImageView iSynagogue, @NonNull ImageView iTaxi,
      @NonNull ImageView iTrainStation, @NonNull ImageView iZoo, @NonNull TextView messageTv,
      @NonNull TextView tAmusementPark, @NonNull TextView tAquarium, @NonNull TextView tArtGallery,
      @NonNull TextView tBank, @NonNull TextView tBowling, @NonNull TextView tBusStation,
      @NonNull TextView tCafe, @NonNull TextView tCampSite, @NonNull TextView tCarRental,
      @NonNull TextView tCasino, @NonNull TextView tChurch, @NonNull TextView tCinema,
      @NonNull TextView tDentist, @NonNull TextView tDepartmentStore, @NonNull TextView tDoctor,
      @NonNull TextView tEmbassy, @NonNull TextView tGas, @NonNull TextView tGym,
      @NonNull TextView tHinduTemple, @NonNull TextView tHospital, @NonNull TextView tLaundry,
      @NonNull TextView tLibrary, @NonNull TextView tMosque, @NonNull TextView tMuseum,
      @NonNull TextView tNightClub, @NonNull TextView tPark, @NonNull TextView tParking,
      @NonNull TextView tPharmacy, @NonNull TextView tPolice, @NonNull TextView tPostOffice,
      @NonNull TextView tRestaurant, @NonNull TextView tShoppingMall, @NonNull TextView tSpa,
      @NonNull TextView tStadium, @NonNull TextView tSubway, @NonNull TextView tSynagogue,
      @NonNull TextView tTaxi, @NonNull TextView tTrainStation, @NonNull TextView tZoo) {
    // The constructor stores each reference without checking it. The non-null guarantee rests
    // entirely on bind, because the @NonNull annotations on the parameters are not enforced at run
    // time.
    this.rootView = rootView;
    this.bAmusementPark = bAmusementPark;
    this.bAquarium = bAquarium;
    this.bArtGallery = bArtGallery;
    this.bBank = bBank;
    this.bBowling = bBowling;
    this.bBusStation = bBusStation;
    this.bCafe = bCafe;
    this.bCampSite = bCampSite;
    this.bCarRental = bCarRental;
    this.bCasino = bCasino;
    this.bChurch = bChurch;
    this.bCinema = bCinema;
    this.bDentist = bDentist;
    this.bDepartmentStore = bDepartmentStore;
    this.bDoctor = bDoctor;
    this.bEmbassy = bEmbassy;
    this.bGas = bGas;
    this.bGym = bGym;
    this.bHinduTemple = bHinduTemple;
    this.bHospital = bHospital;
    this.bLaundry = bLaundry;
    this.bLibrary = bLibrary;
    this.bMosque = bMosque;
    this.bMuseum = bMuseum;
    this.bNightClub = bNightClub;
    this.bPark = bPark;
    this.bParking = bParking;
    this.bPharmacy = bPharmacy;
    this.bPolice = bPolice;
    this.bPostOffice = bPostOffice;
    this.bRestaurant = bRestaurant;
    this.bShoppingMall = bShoppingMall;
    this.bSpa = bSpa;
    this.bStadium = bStadium;
    this.bSubway = bSubway;
    this.bSynagogue = bSynagogue;
    this.bTaxi = bTaxi;
    this.bTrainStation = bTrainStation;
    this.bZoo = bZoo;
    // bottomSheet gets the same reference as rootView here, because bind passes that one object in
    // both positions.
    this.bottomSheet = bottomSheet;
    this.cAmusementPark = cAmusementPark;
    this.cAquarium = cAquarium;
    this.cArtGallery = cArtGallery;
    this.cBank = cBank;
    this.cBowling = cBowling;
    this.cBusStation = cBusStation;
    this.cCafe = cCafe;
    this.cCampSite = cCampSite;
    this.cCarRental = cCarRental;
    this.cCasino = cCasino;
    this.cChurch = cChurch;
    this.cCinema = cCinema;
    this.cDentist = cDentist;
    this.cDepartmentStore = cDepartmentStore;
    this.cDoctor = cDoctor;
    this.cEmbassy = cEmbassy;
    this.cGas = cGas;
    this.cGym = cGym;
    this.cHinduTemple = cHinduTemple;
    this.cHospital = cHospital;
    this.cLaundry = cLaundry;
    this.cLibrary = cLibrary;
    this.cMosque = cMosque;
    this.cMuseum = cMuseum;
    this.cNightClub = cNightClub;
    this.cPark = cPark;
    this.cParking = cParking;
    this.cPharmacy = cPharmacy;
    this.cPolice = cPolice;
    this.cPostOffice = cPostOffice;
    this.cRestaurant = cRestaurant;
    this.cShoppingMall = cShoppingMall;
    this.cSpa = cSpa;
    this.cStadium = cStadium;
    this.cSubway = cSubway;
    this.cSynagogue = cSynagogue;
    this.cTaxi = cTaxi;
    this.cTrainStation = cTrainStation;
    this.cZoo = cZoo;
    // guideSv is stored between the c_ and i_ fields, matching its position in both the parameter
    // list and the lookup order in bind.
    this.guideSv = guideSv;
    this.iAmusementPark = iAmusementPark;
    this.iAquarium = iAquarium;
    this.iArtGallery = iArtGallery;
    this.iBank = iBank;
    this.iBowling = iBowling;
    this.iBusStation = iBusStation;
    this.iCafe = iCafe;
    this.iCampSite = iCampSite;
    this.iCarRental = iCarRental;
    this.iCasino = iCasino;
    this.iChurch = iChurch;
    this.iCinema = iCinema;
    this.iDentist = iDentist;
    this.iDepartmentStore = iDepartmentStore;
    this.iDoctor = iDoctor;
    this.iEmbassy = iEmbassy;
    this.iGas = iGas;
    this.iGym = iGym;
    this.iHinduTemple = iHinduTemple;
    this.iHospital = iHospital;
    this.iLaundry = iLaundry;
    this.iLibrary = iLibrary;
    this.iMosque = iMosque;
    this.iMuseum = iMuseum;
    this.iNightClub = iNightClub;
    this.iPark = iPark;
    this.iParking = iParking;
    this.iPharmacy = iPharmacy;
    this.iPolice = iPolice;
    this.iPostOffice = iPostOffice;
    this.iRestaurant = iRestaurant;
    this.iShoppingMall = iShoppingMall;
    this.iSpa = iSpa;
    this.iStadium = iStadium;
    this.iSubway = iSubway;
    this.iSynagogue = iSynagogue;
    this.iTaxi = iTaxi;
    this.iTrainStation = iTrainStation;
    this.iZoo = iZoo;
    // messageTv is stored between the i_ and t_ fields. It has the TextView type like every t_
    // field, so only its position in the argument list separates it from them.
    this.messageTv = messageTv;
    this.tAmusementPark = tAmusementPark;
    this.tAquarium = tAquarium;
    this.tArtGallery = tArtGallery;
    this.tBank = tBank;
    this.tBowling = tBowling;
    this.tBusStation = tBusStation;
    this.tCafe = tCafe;
    this.tCampSite = tCampSite;
    this.tCarRental = tCarRental;
    this.tCasino = tCasino;
    this.tChurch = tChurch;
    this.tCinema = tCinema;
    this.tDentist = tDentist;
    this.tDepartmentStore = tDepartmentStore;
    this.tDoctor = tDoctor;
    this.tEmbassy = tEmbassy;
    this.tGas = tGas;
    this.tGym = tGym;
    this.tHinduTemple = tHinduTemple;
    this.tHospital = tHospital;
    this.tLaundry = tLaundry;
    this.tLibrary = tLibrary;
    this.tMosque = tMosque;
    this.tMuseum = tMuseum;
    this.tNightClub = tNightClub;
    this.tPark = tPark;
    this.tParking = tParking;
    this.tPharmacy = tPharmacy;
    this.tPolice = tPolice;
    this.tPostOffice = tPostOffice;
    this.tRestaurant = tRestaurant;
    this.tShoppingMall = tShoppingMall;
    this.tSpa = tSpa;
    this.tStadium = tStadium;
    this.tSubway = tSubway;
    this.tSynagogue = tSynagogue;
    this.tTaxi = tTaxi;
    this.tTrainStation = tTrainStation;
    this.tZoo = tZoo;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the layout
   * type without a cast. The result is whatever view was passed to bind; when the instance came
   * from inflate, that is the freshly inflated layout root, not the parent it may have been added
   * to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and without attaching. The root therefore
   * gets no layout params from a parent ViewGroup. The caller must place getRoot() into a
   * hierarchy itself, for example through Activity.setContentView.
   */
  @NonNull
  public static ActivityDestinationGuideBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly and a null parent would throw a NullPointerException. When it is false, parent may be
   * null or non-null and is used only during inflation. In both cases the returned binding's root
   * is the inflated view, never the parent.
   */
  @NonNull
  public static ActivityDestinationGuideBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes LayoutInflater return the layout's own root instead of the parent,
    // which bind needs as its starting point. parent is still passed so the inflater can build
    // layout params suited to that ViewGroup. Attaching is then done separately just below.
    View root = inflater.inflate(R.layout.activity_destination_guide_bottom_sheet, parent, false);
    // Attaching happens before bind runs. If bind then throws because a required view is missing,
    // the inflated root has already been added to parent and stays there.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on the same root that was just inflated. Any exception it throws for a missing or
    // mistyped view propagates out of inflate unchanged.
    return bind(root);
  }

  /**
   * Accepts any root view, not only one produced by inflate. The root must be a LinearLayout,
   * because of the cast that fills bottomSheet, and must contain all 158 required IDs with
   * matching view types. Lookups run in field order and the first failure ends the search. As a
   * result, only one missing ID is reported per call even when several are absent.
   */
  @NonNull
  public static ActivityDestinationGuideBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name below.
    int id;
    // Labeled block. Every break missingId jumps to the first statement after the block with id
    // still holding the ID that was just searched for. The only other way out is the return at the
    // block's end, so execution reaches the code after the block only when some lookup returned
    // null.
    missingId: {
      // Starts the 39 b_ lookups. findChildViewById is generic, so its result type comes from the
      // declared local, here ImageView. A view of another type carrying this ID would throw a
      // ClassCastException on this assignment rather than break out of the block.
      id = R.id.b_amusement_park;
      ImageView bAmusementPark = ViewBindings.findChildViewById(rootView, id);
      if (bAmusementPark == null) {
        break missingId;
      }

      // Runs only if b_amusement_park was found. Every later step likewise runs only after all
      // earlier ones have succeeded, which is why the order of these blocks decides which ID an
      // error names.
      id = R.id.b_aquarium;
      ImageView bAquarium = ViewBindings.findChildViewById(rootView, id);
      if (bAquarium == null) {
        break missingId;
      }

      id = R.id.b_art_gallery;
      ImageView bArtGallery = ViewBindings.findChildViewById(rootView, id);
      if (bArtGallery == null) {
        break missingId;
      }

      id = R.id.b_bank;
      ImageView bBank = ViewBindings.findChildViewById(rootView, id);
      if (bBank == null) {
        break missingId;
      }

      id = R.id.b_bowling;
      ImageView bBowling = ViewBindings.findChildViewById(rootView, id);
      if (bBowling == null) {
        break missingId;
      }

      id = R.id.b_bus_station;
      ImageView bBusStation = ViewBindings.findChildViewById(rootView, id);
      if (bBusStation == null) {
        break missingId;
      }

      id = R.id.b_cafe;
      ImageView bCafe = ViewBindings.findChildViewById(rootView, id);
      if (bCafe == null) {
        break missingId;
      }

      id = R.id.b_camp_site;
      ImageView bCampSite = ViewBindings.findChildViewById(rootView, id);
      if (bCampSite == null) {
        break missingId;
      }

      id = R.id.b_car_rental;
      ImageView bCarRental = ViewBindings.findChildViewById(rootView, id);
      if (bCarRental == null) {
        break missingId;
      }

      // Worked case: if the layout has every b_ view up to b_church but lacks b_casino, nine
      // lookups succeed, this one returns null, and id equals R.id.b_casino when the block is
      // left.
      id = R.id.b_casino;
      ImageView bCasino = ViewBindings.findChildViewById(rootView, id);
      if (bCasino == null) {
        break missingId;
      }

      id = R.id.b_church;
      ImageView bChurch = ViewBindings.findChildViewById(rootView, id);
      if (bChurch == null) {
        break missingId;
      }

      id = R.id.b_cinema;
      ImageView bCinema = ViewBindings.findChildViewById(rootView, id);
      if (bCinema == null) {
        break missingId;
      }

      id = R.id.b_dentist;
      ImageView bDentist = ViewBindings.findChildViewById(rootView, id);
      if (bDentist == null) {
        break missingId;
      }

      id = R.id.b_department_store;
      ImageView bDepartmentStore = ViewBindings.findChildViewById(rootView, id);
      if (bDepartmentStore == null) {
        break missingId;
      }

      id = R.id.b_doctor;
      ImageView bDoctor = ViewBindings.findChildViewById(rootView, id);
      if (bDoctor == null) {
        break missingId;
      }

      id = R.id.b_embassy;
      ImageView bEmbassy = ViewBindings.findChildViewById(rootView, id);
      if (bEmbassy == null) {
        break missingId;
      }

      // b_gas is the 17th lookup. A layout missing both b_gas and t_gas is reported as missing
      // b_gas only, because none of the t_ lookups run after the break.
      id = R.id.b_gas;
      ImageView bGas = ViewBindings.findChildViewById(rootView, id);
      if (bGas == null) {
        break missingId;
      }

      id = R.id.b_gym;
      ImageView bGym = ViewBindings.findChildViewById(rootView, id);
      if (bGym == null) {
        break missingId;
      }

      id = R.id.b_hindu_temple;
      ImageView bHinduTemple = ViewBindings.findChildViewById(rootView, id);
      if (bHinduTemple == null) {
        break missingId;
      }

      id = R.id.b_hospital;
      ImageView bHospital = ViewBindings.findChildViewById(rootView, id);
      if (bHospital == null) {
        break missingId;
      }

      id = R.id.b_laundry;
      ImageView bLaundry = ViewBindings.findChildViewById(rootView, id);
      if (bLaundry == null) {
        break missingId;
      }

      id = R.id.b_library;
      ImageView bLibrary = ViewBindings.findChildViewById(rootView, id);
      if (bLibrary == null) {
        break missingId;
      }

      id = R.id.b_mosque;
      ImageView bMosque = ViewBindings.findChildViewById(rootView, id);
      if (bMosque == null) {
        break missingId;
      }

      id = R.id.b_museum;
      ImageView bMuseum = ViewBindings.findChildViewById(rootView, id);
      if (bMuseum == null) {
        break missingId;
      }

      id = R.id.b_night_club;
      ImageView bNightClub = ViewBindings.findChildViewById(rootView, id);
      if (bNightClub == null) {
        break missingId;
      }

      id = R.id.b_park;
      ImageView bPark = ViewBindings.findChildViewById(rootView, id);
      if (bPark == null) {
        break missingId;
      }

      id = R.id.b_parking;
      ImageView bParking = ViewBindings.findChildViewById(rootView, id);
      if (bParking == null) {
        break missingId;
      }

      id = R.id.b_pharmacy;
      ImageView bPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (bPharmacy == null) {
        break missingId;
      }

      id = R.id.b_police;
      ImageView bPolice = ViewBindings.findChildViewById(rootView, id);
      if (bPolice == null) {
        break missingId;
      }

      id = R.id.b_post_office;
      ImageView bPostOffice = ViewBindings.findChildViewById(rootView, id);
      if (bPostOffice == null) {
        break missingId;
      }

      id = R.id.b_restaurant;
      ImageView bRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (bRestaurant == null) {
        break missingId;
      }

      id = R.id.b_shopping_mall;
      ImageView bShoppingMall = ViewBindings.findChildViewById(rootView, id);
      if (bShoppingMall == null) {
        break missingId;
      }

      id = R.id.b_spa;
      ImageView bSpa = ViewBindings.findChildViewById(rootView, id);
      if (bSpa == null) {
        break missingId;
      }

      id = R.id.b_stadium;
      ImageView bStadium = ViewBindings.findChildViewById(rootView, id);
      if (bStadium == null) {
        break missingId;
      }

      id = R.id.b_subway;
      ImageView bSubway = ViewBindings.findChildViewById(rootView, id);
      if (bSubway == null) {
        break missingId;
      }

      id = R.id.b_synagogue;
      ImageView bSynagogue = ViewBindings.findChildViewById(rootView, id);
      if (bSynagogue == null) {
        break missingId;
      }

      id = R.id.b_taxi;
      ImageView bTaxi = ViewBindings.findChildViewById(rootView, id);
      if (bTaxi == null) {
        break missingId;
      }

      id = R.id.b_train_station;
      ImageView bTrainStation = ViewBindings.findChildViewById(rootView, id);
      if (bTrainStation == null) {
        break missingId;
      }

      // Final b_ lookup. Once it passes, all 39 b_ ImageViews are in hand and the root is cast
      // next.
      id = R.id.b_zoo;
      ImageView bZoo = ViewBindings.findChildViewById(rootView, id);
      if (bZoo == null) {
        break missingId;
      }

      // Unlike every other step, this one does no search and has no null check. If rootView is not
      // a LinearLayout, the cast throws a ClassCastException here, after all 39 b_ lookups have
      // already succeeded, and the missing-view exception is never reached. The same object is
      // cast again in the constructor call below.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // Starts the 39 c_ lookups, which are the 40th through 78th searches. Each result is
      // assigned to a LinearLayout local, so a c_ ID on a different view type fails with a
      // ClassCastException at the assignment.
      id = R.id.c_amusement_park;
      LinearLayout cAmusementPark = ViewBindings.findChildViewById(rootView, id);
      if (cAmusementPark == null) {
        break missingId;
      }

      id = R.id.c_aquarium;
      LinearLayout cAquarium = ViewBindings.findChildViewById(rootView, id);
      if (cAquarium == null) {
        break missingId;
      }

      id = R.id.c_art_gallery;
      LinearLayout cArtGallery = ViewBindings.findChildViewById(rootView, id);
      if (cArtGallery == null) {
        break missingId;
      }

      // Worked case: if c_bank is absent but every b_ view and c_amusement_park, c_aquarium and
      // c_art_gallery are present, the search stops here as the 43rd lookup. The error then names
      // c_bank, and any later missing view goes unreported.
      id = R.id.c_bank;
      LinearLayout cBank = ViewBindings.findChildViewById(rootView, id);
      if (cBank == null) {
        break missingId;
      }

      id = R.id.c_bowling;
      LinearLayout cBowling = ViewBindings.findChildViewById(rootView, id);
      if (cBowling == null) {
        break missingId;
      }

      id = R.id.c_bus_station;
      LinearLayout cBusStation = ViewBindings.findChildViewById(rootView, id);
      if (cBusStation == null) {
        break missingId;
      }

      id = R.id.c_cafe;
      LinearLayout cCafe = ViewBindings.findChildViewById(rootView, id);
      if (cCafe == null) {
        break missingId;
      }

      id = R.id.c_camp_site;
      LinearLayout cCampSite = ViewBindings.findChildViewById(rootView, id);
      if (cCampSite == null) {
        break missingId;
      }

      id = R.id.c_car_rental;
      LinearLayout cCarRental = ViewBindings.findChildViewById(rootView, id);
      if (cCarRental == null) {
        break missingId;
      }

      id = R.id.c_casino;
      LinearLayout cCasino = ViewBindings.findChildViewById(rootView, id);
      if (cCasino == null) {
        break missingId;
      }

      id = R.id.c_church;
      LinearLayout cChurch = ViewBindings.findChildViewById(rootView, id);
      if (cChurch == null) {
        break missingId;
      }

      id = R.id.c_cinema;
      LinearLayout cCinema = ViewBindings.findChildViewById(rootView, id);
      if (cCinema == null) {
        break missingId;
      }

      id = R.id.c_dentist;
      LinearLayout cDentist = ViewBindings.findChildViewById(rootView, id);
      if (cDentist == null) {
        break missingId;
      }

      id = R.id.c_department_store;
      LinearLayout cDepartmentStore = ViewBindings.findChildViewById(rootView, id);
      if (cDepartmentStore == null) {
        break missingId;
      }

      id = R.id.c_doctor;
      LinearLayout cDoctor = ViewBindings.findChildViewById(rootView, id);
      if (cDoctor == null) {
        break missingId;
      }

      id = R.id.c_embassy;
      LinearLayout cEmbassy = ViewBindings.findChildViewById(rootView, id);
      if (cEmbassy == null) {
        break missingId;
      }

      id = R.id.c_gas;
      LinearLayout cGas = ViewBindings.findChildViewById(rootView, id);
      if (cGas == null) {
        break missingId;
      }

      id = R.id.c_gym;
      LinearLayout cGym = ViewBindings.findChildViewById(rootView, id);
      if (cGym == null) {
        break missingId;
      }

      id = R.id.c_hindu_temple;
      LinearLayout cHinduTemple = ViewBindings.findChildViewById(rootView, id);
      if (cHinduTemple == null) {
        break missingId;
      }

      id = R.id.c_hospital;
      LinearLayout cHospital = ViewBindings.findChildViewById(rootView, id);
      if (cHospital == null) {
        break missingId;
      }

      id = R.id.c_laundry;
      LinearLayout cLaundry = ViewBindings.findChildViewById(rootView, id);
      if (cLaundry == null) {
        break missingId;
      }

      id = R.id.c_library;
      LinearLayout cLibrary = ViewBindings.findChildViewById(rootView, id);
      if (cLibrary == null) {
        break missingId;
      }

      id = R.id.c_mosque;
      LinearLayout cMosque = ViewBindings.findChildViewById(rootView, id);
      if (cMosque == null) {
        break missingId;
      }

      id = R.id.c_museum;
      LinearLayout cMuseum = ViewBindings.findChildViewById(rootView, id);
      if (cMuseum == null) {
        break missingId;
      }

      id = R.id.c_night_club;
      LinearLayout cNightClub = ViewBindings.findChildViewById(rootView, id);
      if (cNightClub == null) {
        break missingId;
      }

      id = R.id.c_park;
      LinearLayout cPark = ViewBindings.findChildViewById(rootView, id);
      if (cPark == null) {
        break missingId;
      }

      id = R.id.c_parking;
      LinearLayout cParking = ViewBindings.findChildViewById(rootView, id);
      if (cParking == null) {
        break missingId;
      }

      id = R.id.c_pharmacy;
      LinearLayout cPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (cPharmacy == null) {
        break missingId;
      }

      id = R.id.c_police;
      LinearLayout cPolice = ViewBindings.findChildViewById(rootView, id);
      if (cPolice == null) {
        break missingId;
      }

      id = R.id.c_post_office;
      LinearLayout cPostOffice = ViewBindings.findChildViewById(rootView, id);
      if (cPostOffice == null) {
        break missingId;
      }

      id = R.id.c_restaurant;
      LinearLayout cRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (cRestaurant == null) {
        break missingId;
      }

      id = R.id.c_shopping_mall;
      LinearLayout cShoppingMall = ViewBindings.findChildViewById(rootView, id);
      if (cShoppingMall == null) {
        break missingId;
      }

      id = R.id.c_spa;
      LinearLayout cSpa = ViewBindings.findChildViewById(rootView, id);
      if (cSpa == null) {
        break missingId;
      }

      id = R.id.c_stadium;
      LinearLayout cStadium = ViewBindings.findChildViewById(rootView, id);
      if (cStadium == null) {
        break missingId;
      }

      id = R.id.c_subway;
      LinearLayout cSubway = ViewBindings.findChildViewById(rootView, id);
      if (cSubway == null) {
        break missingId;
      }

      id = R.id.c_synagogue;
      LinearLayout cSynagogue = ViewBindings.findChildViewById(rootView, id);
      if (cSynagogue == null) {
        break missingId;
      }

      id = R.id.c_taxi;
      LinearLayout cTaxi = ViewBindings.findChildViewById(rootView, id);
      if (cTaxi == null) {
        break missingId;
      }

      id = R.id.c_train_station;
      LinearLayout cTrainStation = ViewBindings.findChildViewById(rootView, id);
      if (cTrainStation == null) {
        break missingId;
      }

      // Last c_ lookup, the 78th. Passing it means every b_ and c_ view was found and typed
      // correctly.
      id = R.id.c_zoo;
      LinearLayout cZoo = ViewBindings.findChildViewById(rootView, id);
      if (cZoo == null) {
        break missingId;
      }

      // The 79th lookup and the only one typed NestedScrollView. A view with this ID but another
      // type throws a ClassCastException here, while a missing one breaks out with id set to
      // R.id.guide_sv.
      id = R.id.guide_sv;
      NestedScrollView guideSv = ViewBindings.findChildViewById(rootView, id);
      if (guideSv == null) {
        break missingId;
      }

      // Starts the 39 i_ lookups, the 80th through 118th searches. They follow the same suffix
      // order as the b_ group, so the b_ and i_ views for one suffix are found 79 lookups apart.
      id = R.id.i_amusement_park;
      ImageView iAmusementPark = ViewBindings.findChildViewById(rootView, id);
      if (iAmusementPark == null) {
        break missingId;
      }

      id = R.id.i_aquarium;
      ImageView iAquarium = ViewBindings.findChildViewById(rootView, id);
      if (iAquarium == null) {
        break missingId;
      }

      id = R.id.i_art_gallery;
      ImageView iArtGallery = ViewBindings.findChildViewById(rootView, id);
      if (iArtGallery == null) {
        break missingId;
      }

      id = R.id.i_bank;
      ImageView iBank = ViewBindings.findChildViewById(rootView, id);
      if (iBank == null) {
        break missingId;
      }

      id = R.id.i_bowling;
      ImageView iBowling = ViewBindings.findChildViewById(rootView, id);
      if (iBowling == null) {
        break missingId;
      }

      id = R.id.i_bus_station;
      ImageView iBusStation = ViewBindings.findChildViewById(rootView, id);
      if (iBusStation == null) {
        break missingId;
      }

      id = R.id.i_cafe;
      ImageView iCafe = ViewBindings.findChildViewById(rootView, id);
      if (iCafe == null) {
        break missingId;
      }

      id = R.id.i_camp_site;
      ImageView iCampSite = ViewBindings.findChildViewById(rootView, id);
      if (iCampSite == null) {
        break missingId;
      }

      id = R.id.i_car_rental;
      ImageView iCarRental = ViewBindings.findChildViewById(rootView, id);
      if (iCarRental == null) {
        break missingId;
      }

      id = R.id.i_casino;
      ImageView iCasino = ViewBindings.findChildViewById(rootView, id);
      if (iCasino == null) {
        break missingId;
      }

      id = R.id.i_church;
      ImageView iChurch = ViewBindings.findChildViewById(rootView, id);
      if (iChurch == null) {
        break missingId;
      }

      id = R.id.i_cinema;
      ImageView iCinema = ViewBindings.findChildViewById(rootView, id);
      if (iCinema == null) {
        break missingId;
      }

      id = R.id.i_dentist;
      ImageView iDentist = ViewBindings.findChildViewById(rootView, id);
      if (iDentist == null) {
        break missingId;
      }

      id = R.id.i_department_store;
      ImageView iDepartmentStore = ViewBindings.findChildViewById(rootView, id);
      if (iDepartmentStore == null) {
        break missingId;
      }

      id = R.id.i_doctor;
      ImageView iDoctor = ViewBindings.findChildViewById(rootView, id);
      if (iDoctor == null) {
        break missingId;
      }

      id = R.id.i_embassy;
      ImageView iEmbassy = ViewBindings.findChildViewById(rootView, id);
      if (iEmbassy == null) {
        break missingId;
      }

      id = R.id.i_gas;
      ImageView iGas = ViewBindings.findChildViewById(rootView, id);
      if (iGas == null) {
        break missingId;
      }

      id = R.id.i_gym;
      ImageView iGym = ViewBindings.findChildViewById(rootView, id);
      if (iGym == null) {
        break missingId;
      }

      id = R.id.i_hindu_temple;
      ImageView iHinduTemple = ViewBindings.findChildViewById(rootView, id);
      if (iHinduTemple == null) {
        break missingId;
      }

      id = R.id.i_hospital;
      ImageView iHospital = ViewBindings.findChildViewById(rootView, id);
      if (iHospital == null) {
        break missingId;
      }

      id = R.id.i_laundry;
      ImageView iLaundry = ViewBindings.findChildViewById(rootView, id);
      if (iLaundry == null) {
        break missingId;
      }

      id = R.id.i_library;
      ImageView iLibrary = ViewBindings.findChildViewById(rootView, id);
      if (iLibrary == null) {
        break missingId;
      }

      id = R.id.i_mosque;
      ImageView iMosque = ViewBindings.findChildViewById(rootView, id);
      if (iMosque == null) {
        break missingId;
      }

      id = R.id.i_museum;
      ImageView iMuseum = ViewBindings.findChildViewById(rootView, id);
      if (iMuseum == null) {
        break missingId;
      }

      id = R.id.i_night_club;
      ImageView iNightClub = ViewBindings.findChildViewById(rootView, id);
      if (iNightClub == null) {
        break missingId;
      }

      id = R.id.i_park;
      ImageView iPark = ViewBindings.findChildViewById(rootView, id);
      if (iPark == null) {
        break missingId;
      }

      id = R.id.i_parking;
      ImageView iParking = ViewBindings.findChildViewById(rootView, id);
      if (iParking == null) {
        break missingId;
      }

      id = R.id.i_pharmacy;
      ImageView iPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (iPharmacy == null) {
        break missingId;
      }

      id = R.id.i_police;
      ImageView iPolice = ViewBindings.findChildViewById(rootView, id);
      if (iPolice == null) {
        break missingId;
      }

      id = R.id.i_post_office;
      ImageView iPostOffice = ViewBindings.findChildViewById(rootView, id);
      if (iPostOffice == null) {
        break missingId;
      }

      id = R.id.i_restaurant;
      ImageView iRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (iRestaurant == null) {
        break missingId;
      }

      id = R.id.i_shopping_mall;
      ImageView iShoppingMall = ViewBindings.findChildViewById(rootView, id);
      if (iShoppingMall == null) {
        break missingId;
      }

      id = R.id.i_spa;
      ImageView iSpa = ViewBindings.findChildViewById(rootView, id);
      if (iSpa == null) {
        break missingId;
      }

      id = R.id.i_stadium;
      ImageView iStadium = ViewBindings.findChildViewById(rootView, id);
      if (iStadium == null) {
        break missingId;
      }

      id = R.id.i_subway;
      ImageView iSubway = ViewBindings.findChildViewById(rootView, id);
      if (iSubway == null) {
        break missingId;
      }

      id = R.id.i_synagogue;
      ImageView iSynagogue = ViewBindings.findChildViewById(rootView, id);
      if (iSynagogue == null) {
        break missingId;
      }

      id = R.id.i_taxi;
      ImageView iTaxi = ViewBindings.findChildViewById(rootView, id);
      if (iTaxi == null) {
        break missingId;
      }

      id = R.id.i_train_station;
      ImageView iTrainStation = ViewBindings.findChildViewById(rootView, id);
      if (iTrainStation == null) {
        break missingId;
      }

      // Last i_ lookup, the 118th. Only message_tv and the t_ group remain after it.
      id = R.id.i_zoo;
      ImageView iZoo = ViewBindings.findChildViewById(rootView, id);
      if (iZoo == null) {
        break missingId;
      }

      // The 119th lookup. It is a single TextView searched for on its own between the i_ and t_
      // groups, so when it is missing the error names message_tv only if all 118 earlier views
      // were present.
      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      // Starts the 39 t_ lookups, the 120th through 158th searches, in the same suffix order as
      // the other three groups.
      id = R.id.t_amusement_park;
      TextView tAmusementPark = ViewBindings.findChildViewById(rootView, id);
      if (tAmusementPark == null) {
        break missingId;
      }

      id = R.id.t_aquarium;
      TextView tAquarium = ViewBindings.findChildViewById(rootView, id);
      if (tAquarium == null) {
        break missingId;
      }

      id = R.id.t_art_gallery;
      TextView tArtGallery = ViewBindings.findChildViewById(rootView, id);
      if (tArtGallery == null) {
        break missingId;
      }

      id = R.id.t_bank;
      TextView tBank = ViewBindings.findChildViewById(rootView, id);
      if (tBank == null) {
        break missingId;
      }

      id = R.id.t_bowling;
      TextView tBowling = ViewBindings.findChildViewById(rootView, id);
      if (tBowling == null) {
        break missingId;
      }

      id = R.id.t_bus_station;
      TextView tBusStation = ViewBindings.findChildViewById(rootView, id);
      if (tBusStation == null) {
        break missingId;
      }

      id = R.id.t_cafe;
      TextView tCafe = ViewBindings.findChildViewById(rootView, id);
      if (tCafe == null) {
        break missingId;
      }

      id = R.id.t_camp_site;
      TextView tCampSite = ViewBindings.findChildViewById(rootView, id);
      if (tCampSite == null) {
        break missingId;
      }

      id = R.id.t_car_rental;
      TextView tCarRental = ViewBindings.findChildViewById(rootView, id);
      if (tCarRental == null) {
        break missingId;
      }

      id = R.id.t_casino;
      TextView tCasino = ViewBindings.findChildViewById(rootView, id);
      if (tCasino == null) {
        break missingId;
      }

      id = R.id.t_church;
      TextView tChurch = ViewBindings.findChildViewById(rootView, id);
      if (tChurch == null) {
        break missingId;
      }

      id = R.id.t_cinema;
      TextView tCinema = ViewBindings.findChildViewById(rootView, id);
      if (tCinema == null) {
        break missingId;
      }

      id = R.id.t_dentist;
      TextView tDentist = ViewBindings.findChildViewById(rootView, id);
      if (tDentist == null) {
        break missingId;
      }

      id = R.id.t_department_store;
      TextView tDepartmentStore = ViewBindings.findChildViewById(rootView, id);
      if (tDepartmentStore == null) {
        break missingId;
      }

      id = R.id.t_doctor;
      TextView tDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tDoctor == null) {
        break missingId;
      }

      id = R.id.t_embassy;
      TextView tEmbassy = ViewBindings.findChildViewById(rootView, id);
      if (tEmbassy == null) {
        break missingId;
      }

      id = R.id.t_gas;
      TextView tGas = ViewBindings.findChildViewById(rootView, id);
      if (tGas == null) {
        break missingId;
      }

      id = R.id.t_gym;
      TextView tGym = ViewBindings.findChildViewById(rootView, id);
      if (tGym == null) {
        break missingId;
      }

      id = R.id.t_hindu_temple;
      TextView tHinduTemple = ViewBindings.findChildViewById(rootView, id);
      if (tHinduTemple == null) {
        break missingId;
      }

      id = R.id.t_hospital;
      TextView tHospital = ViewBindings.findChildViewById(rootView, id);
      if (tHospital == null) {
        break missingId;
      }

      id = R.id.t_laundry;
      TextView tLaundry = ViewBindings.findChildViewById(rootView, id);
      if (tLaundry == null) {
        break missingId;
      }

      id = R.id.t_library;
      TextView tLibrary = ViewBindings.findChildViewById(rootView, id);
      if (tLibrary == null) {
        break missingId;
      }

      id = R.id.t_mosque;
      TextView tMosque = ViewBindings.findChildViewById(rootView, id);
      if (tMosque == null) {
        break missingId;
      }

      id = R.id.t_museum;
      TextView tMuseum = ViewBindings.findChildViewById(rootView, id);
      if (tMuseum == null) {
        break missingId;
      }

      id = R.id.t_night_club;
      TextView tNightClub = ViewBindings.findChildViewById(rootView, id);
      if (tNightClub == null) {
        break missingId;
      }

      id = R.id.t_park;
      TextView tPark = ViewBindings.findChildViewById(rootView, id);
      if (tPark == null) {
        break missingId;
      }

      id = R.id.t_parking;
      TextView tParking = ViewBindings.findChildViewById(rootView, id);
      if (tParking == null) {
        break missingId;
      }

      id = R.id.t_pharmacy;
      TextView tPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (tPharmacy == null) {
        break missingId;
      }

      id = R.id.t_police;
      TextView tPolice = ViewBindings.findChildViewById(rootView, id);
      if (tPolice == null) {
        break missingId;
      }

      id = R.id.t_post_office;
      TextView tPostOffice = ViewBindings.findChildViewById(rootView, id);
      if (tPostOffice == null) {
        break missingId;
      }

      id = R.id.t_restaurant;
      TextView tRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (tRestaurant == null) {
        break missingId;
      }

      id = R.id.t_shopping_mall;
      TextView tShoppingMall = ViewBindings.findChildViewById(rootView, id);
      if (tShoppingMall == null) {
        break missingId;
      }

      id = R.id.t_spa;
      TextView tSpa = ViewBindings.findChildViewById(rootView, id);
      if (tSpa == null) {
        break missingId;
      }

      id = R.id.t_stadium;
      TextView tStadium = ViewBindings.findChildViewById(rootView, id);
      if (tStadium == null) {
        break missingId;
      }

      id = R.id.t_subway;
      TextView tSubway = ViewBindings.findChildViewById(rootView, id);
      if (tSubway == null) {
        break missingId;
      }

      id = R.id.t_synagogue;
      TextView tSynagogue = ViewBindings.findChildViewById(rootView, id);
      if (tSynagogue == null) {
        break missingId;
      }

      id = R.id.t_taxi;
      TextView tTaxi = ViewBindings.findChildViewById(rootView, id);
      if (tTaxi == null) {
        break missingId;
      }

      id = R.id.t_train_station;
      TextView tTrainStation = ViewBindings.findChildViewById(rootView, id);
      if (tTrainStation == null) {
        break missingId;
      }

      // The 158th and last lookup. If it passes, no break has happened, and control reaches the
      // constructor call with every local assigned.
      id = R.id.t_zoo;
      TextView tZoo = ViewBindings.findChildViewById(rootView, id);
      if (tZoo == null) {
        break missingId;
      }

      // Passes rootView twice, once cast for the root field and once as bottomSheet (already cast
      // above), so both fields share one object. The remaining arguments must follow the
      // constructor's parameter order exactly. A swap between two views of the same type would
      // compile and would quietly bind the wrong view to a field.
      return new ActivityDestinationGuideBottomSheetBinding((LinearLayout) rootView, bAmusementPark,
          bAquarium, bArtGallery, bBank, bBowling, bBusStation, bCafe, bCampSite, bCarRental,
          bCasino, bChurch, bCinema, bDentist, bDepartmentStore, bDoctor, bEmbassy, bGas, bGym,
          bHinduTemple, bHospital, bLaundry, bLibrary, bMosque, bMuseum, bNightClub, bPark, bParking,
          bPharmacy, bPolice, bPostOffice, bRestaurant, bShoppingMall, bSpa, bStadium, bSubway,
          bSynagogue, bTaxi, bTrainStation, bZoo, bottomSheet, cAmusementPark, cAquarium,
          cArtGallery, cBank, cBowling, cBusStation, cCafe, cCampSite, cCarRental, cCasino, cChurch,
          cCinema, cDentist, cDepartmentStore, cDoctor, cEmbassy, cGas, cGym, cHinduTemple,
          cHospital, cLaundry, cLibrary, cMosque, cMuseum, cNightClub, cPark, cParking, cPharmacy,
          cPolice, cPostOffice, cRestaurant, cShoppingMall, cSpa, cStadium, cSubway, cSynagogue,
          cTaxi, cTrainStation, cZoo, guideSv, iAmusementPark, iAquarium, iArtGallery, iBank,
          iBowling, iBusStation, iCafe, iCampSite, iCarRental, iCasino, iChurch, iCinema, iDentist,
          iDepartmentStore, iDoctor, iEmbassy, iGas, iGym, iHinduTemple, iHospital, iLaundry,
          iLibrary, iMosque, iMuseum, iNightClub, iPark, iParking, iPharmacy, iPolice, iPostOffice,
          iRestaurant, iShoppingMall, iSpa, iStadium, iSubway, iSynagogue, iTaxi, iTrainStation,
          iZoo, messageTv, tAmusementPark, tAquarium, tArtGallery, tBank, tBowling, tBusStation,
          tCafe, tCampSite, tCarRental, tCasino, tChurch, tCinema, tDentist, tDepartmentStore,
          tDoctor, tEmbassy, tGas, tGym, tHinduTemple, tHospital, tLaundry, tLibrary, tMosque,
          tMuseum, tNightClub, tPark, tParking, tPharmacy, tPolice, tPostOffice, tRestaurant,
          tShoppingMall, tSpa, tStadium, tSubway, tSynagogue, tTaxi, tTrainStation, tZoo);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null. getResourceName
    // turns it into the full resource name in package:type/entry form. For example, with t_zoo
    // missing, the name ends in id/t_zoo. It uses the resources of rootView's own context.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so bind never hands
    // back a partly filled binding. Callers that want to survive a layout without these views must
    // catch NullPointerException around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_destination_guide_bottom_sheet_us layout, so
 * callers reach them as fields instead of looking each one up by id. A caller either inflates the
 * layout through one of the two inflate methods or passes an existing view tree to bind. Both
 * paths end in bind, which finds every required view under the root and passes them all to the
 * private constructor. The views form four groups of 39, prefixed b, c, i and t, each keyed by the
 * same list of place names from amusement park to zoo, plus messageTv and the root LinearLayout.
 * If any one of them is absent, bind throws instead of returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

/**
 * An instance exists only after every field has been resolved to a non-null view, so code holding
 * a binding can read any field without a null check. The constructor is private, so construction
 * always goes through bind. The binding keeps strong references to all its views, so holding it
 * longer than the view tree it came from keeps that tree in memory.
 */
public final class ActivityDestinationGuideBottomSheetUsBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot. bind fills it by casting the view it
   * was given, so it is always the same object that was passed to bind or produced by inflate.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of 39 b-prefixed ImageViews, one per place name, in alphabetical order. The constructor
   * parameters, the assignments and the lookups in bind use the same order, so the nth entry of
   * each list names the same view.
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
   * Last b field. Like every field here it is public and final, so callers may change the view's
   * own state, such as its image, visibility or listeners, but cannot change which ImageView the
   * field points to.
   */
  @NonNull
  public final ImageView bZoo;

  /**
   * Not found by id: bind assigns the root view itself here, so bottomSheet and rootView hold the
   * same LinearLayout, and a change made through either one affects the same view.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * First of 39 c-prefixed LinearLayouts, in the same place-name order as the b group. For each
   * place name there is exactly one field in each of the b, c, i and t groups, so the nth field of
   * one group and the nth field of another belong to the same place.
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
   * Last c field. Like the others it is typed as LinearLayout, so the layout element carrying the
   * c_zoo id must be a LinearLayout or a subclass of it. Any other type fails at the assignment
   * inside bind, not when this field is read.
   */
  @NonNull
  public final LinearLayout cZoo;

  /**
   * First of 39 i-prefixed ImageViews. They have the same type as the b group, so the compiler
   * cannot tell an i view from a b view. Swapping a b argument with an i argument in the
   * constructor call would compile and silently bind the wrong view.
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
   * Last i field. The next field, messageTv, breaks the b/c/i/t pattern and sits between the i and
   * t groups in the alphabetical order of the field names.
   */
  @NonNull
  public final ImageView iZoo;

  /**
   * The only view with no matching place name. bind looks it up from the message_tv id after all
   * the i views and before the t views, so when it is missing, the t lookups are never reached.
   */
  @NonNull
  public final TextView messageTv;

  /**
   * First of 39 t-prefixed TextViews, again one per place name in the same order as the b, c and i
   * groups. Their type differs from the ImageView and LinearLayout groups, so a t argument placed
   * in a b, c or i slot of the constructor call fails to compile.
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
   * Last declared field and last constructor parameter. A new view with an id in the layout would
   * need a field, a parameter, an assignment, a lookup in bind and an argument in the constructor
   * call, with the parameter and the argument in matching positions.
   */
  @NonNull
  public final TextView tZoo;

  private ActivityDestinationGuideBottomSheetUsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bAmusementPark, @NonNull ImageView bAquarium,
      @NonNull ImageView bArtGallery, @NonNull ImageView bBank, @NonNull ImageView bBowling,
      @NonNull ImageView bBusStation, @NonNull ImageView bCafe, @NonNull ImageView bCampSite,
      @NonNull ImageView bCarRental, @NonNull ImageView bCasino, @NonNull ImageView bChurch,
      @NonNull ImageView bCinema, @NonNull ImageView bDentist,
      @NonNull ImageView bDepartmentStore, @NonNull ImageView bDoctor, @NonNull ImageView bEmbassy,
      @NonNull ImageView bGas, @NonNull ImageView bGym, @NonNull ImageView bHinduTemple,
      @NonNull ImageView bHospital, @NonNull ImageView bLaundry, @NonNull ImageView bLibrary,
      @NonNull ImageView bMosque, @NonNull ImageView bMuseum, @NonNull ImageView bNightClub,
      @NonNull ImageView bPark, @NonNull ImageView bParking, @NonNull ImageView bPharmacy,
      @NonNull ImageView bPolice, @NonNull ImageView bPostOffice, @NonNull ImageView bRestaurant,
      @NonNull ImageView bShoppingMall, @NonNull ImageView bSpa, @NonNull ImageView bStadium,
      @NonNull ImageView bSubway, @NonNull ImageView bSynagogue, @NonNull ImageView bTaxi,
      @NonNull ImageView bTrainStation, @NonNull ImageView bZoo,
      @NonNull LinearLayout bottomSheet, @NonNull LinearLayout cAmusementPark,
      @NonNull LinearLayout cAquarium, @NonNull LinearLayout cArtGallery,
      @NonNull LinearLayout cBank, @NonNull LinearLayout cBowling,
      @NonNull LinearLayout cBusStation, @NonNull LinearLayout cCafe,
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
      @NonNull ImageView iAmusementPark, @NonNull ImageView iAquarium,
      @NonNull ImageView iArtGallery, @NonNull ImageView iBank, @NonNull ImageView iBowling,
      @NonNull ImageView iBusStation, @NonNull ImageView iCafe, @NonNull ImageView iCampSite,
      @NonNull ImageView iCarRental, @NonNull ImageView iCasino, @NonNull ImageView iChurch,
      @NonNull ImageView iCinema, @NonNull ImageView iDentist,
      @NonNull ImageView iDepartmentStore, @NonNull ImageView iDoctor,
      @NonNull ImageView iEmbassy, @NonNull ImageView iGas, @NonNull ImageView iGym,
      @NonNull ImageView iHinduTemple, @NonNull ImageView iHospital, @NonNull ImageView iLaundry,
      @NonNull ImageView iLibrary, @NonNull ImageView iMosque, @NonNull ImageView iMuseum,
      @NonNull ImageView iNightClub, @NonNull ImageView iPark, @NonNull ImageView iParking,
      @NonNull ImageView iPharmacy, @NonNull ImageView iPolice, @NonNull ImageView iPostOffice,
      @NonNull ImageView iRestaurant, @NonNull ImageView iShoppingMall, @NonNull ImageView iSpa,
      @NonNull ImageView iStadium, @NonNull ImageView iSubway, @NonNull ImageView iSynagogue,
      @NonNull ImageView iTaxi, @NonNull ImageView iTrainStation, @NonNull ImageView iZoo,
      @NonNull TextView messageTv, @NonNull TextView tAmusementPark, @NonNull TextView tAquarium,
      @NonNull TextView tArtGallery, @NonNull TextView tBank, @NonNull TextView tBowling,
      @NonNull TextView tBusStation, @NonNull TextView tCafe, @NonNull TextView tCampSite,
      @NonNull TextView tCarRental, @NonNull TextView tCasino, @NonNull TextView tChurch,
      @NonNull TextView tCinema, @NonNull TextView tDentist, @NonNull TextView tDepartmentStore,
      @NonNull TextView tDoctor, @NonNull TextView tEmbassy, @NonNull TextView tGas,
      @NonNull TextView tGym, @NonNull TextView tHinduTemple, @NonNull TextView tHospital,
      @NonNull TextView tLaundry, @NonNull TextView tLibrary, @NonNull TextView tMosque,
      @NonNull TextView tMuseum, @NonNull TextView tNightClub, @NonNull TextView tPark,
      @NonNull TextView tParking, @NonNull TextView tPharmacy, @NonNull TextView tPolice,
      @NonNull TextView tPostOffice, @NonNull TextView tRestaurant, @NonNull TextView tShoppingMall,
      @NonNull TextView tSpa, @NonNull TextView tStadium, @NonNull TextView tSubway,
      @NonNull TextView tSynagogue, @NonNull TextView tTaxi, @NonNull TextView tTrainStation,
      @NonNull TextView tZoo) {
    // Assignment order has no effect, since the constructor only stores references and reads
    // nothing back. All fields are final, so each must be assigned exactly once here or the class
    // will not compile.
    this.rootView = rootView;
    // Each line copies the parameter of the same name into its field. Because the parameters
    // shadow the fields, dropping the this. prefix would assign a parameter to itself and leave
    // the final field unset, which the compiler rejects.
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
    // When called from bind, bottomSheet receives the same object as rootView, so from here on the
    // binding holds two fields pointing at one LinearLayout.
    this.bottomSheet = bottomSheet;
    // The 39 c assignments, in the same place-name order as the c parameters.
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
    // The 39 i assignments. The i parameters are ImageViews like the b ones, so only their names
    // keep the two groups apart here.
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
    // messageTv is stored between the i and t blocks, matching its position in the parameter list.
    this.messageTv = messageTv;
    // The 39 t assignments close the constructor. After the last one, every final field has its
    // value and the binding is complete.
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
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as the bottomSheet field, which is the view that was passed to bind
    // or produced by inflate.
    return rootView;
  }

  /**
   * Inflates the layout with no parent and does not attach it. Without a parent, LayoutInflater
   * cannot turn the root element's layout attributes into layout parameters, so they are dropped.
   * The caller decides how the view is laid out when it adds the view to a container.
   */
  @NonNull
  public static ActivityDestinationGuideBottomSheetUsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against an optional parent and can add the result to it. A non-null parent lets
   * LayoutInflater build layout parameters of the parent's type from the root's attributes, even
   * when attachToParent is false. When attachToParent is true, parent must be non-null, because
   * the addView call would otherwise throw a NullPointerException after the layout has already
   * been inflated.
   */
  @NonNull
  public static ActivityDestinationGuideBottomSheetUsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach.
    // LayoutInflater.inflate returns the given parent instead of the new view when it attaches,
    // and bind needs the layout's own root LinearLayout, so attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_destination_guide_bottom_sheet_us, parent, false);
    if (attachToParent) {
      // Adds the inflated root as the last child of parent, using the layout parameters
      // LayoutInflater already set from parent. The view is attached before bind runs, so if bind
      // then throws, the parent keeps the newly added view.
      parent.addView(root);
    }
    // Both inflate paths end here, so freshly inflated views and attached views go through the
    // same checks.
    return bind(root);
  }

  /**
   * Builds a binding for a view tree that already exists, for example one inflated elsewhere.
   * rootView must be a LinearLayout whose descendants include every required id. The method
   * inflates nothing and does not change the views; it only finds them and stores references.
   */
  @NonNull
  public static ActivityDestinationGuideBottomSheetUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    // The labeled block gives one exit for every missing view. Each failed lookup breaks out to
    // the error code after the block, while the successful path returns from inside it, so the
    // code after the block runs only on failure. The label shares its name with the String local
    // declared after the block; Java keeps labels and variables in separate namespaces, so the two
    // do not clash.
    missingId: {
      // id must be set before each lookup's break. If the first lookup broke without setting it,
      // the use after the block would fail Java's definite-assignment check. If a later lookup
      // broke without setting it, the error would name the previous view.
      id = R.id.b_amusement_park;
      // findChildViewById returns null when no view with the id exists under rootView. The result
      // is cast to the declared type on assignment, so a view with the right id but the wrong
      // class throws a ClassCastException here and never reaches the null check.
      ImageView bAmusementPark = ViewBindings.findChildViewById(rootView, id);
      // A null result means the first missing view in this order has been found. Later lookups are
      // skipped, so a layout missing several ids reports only the earliest of them.
      if (bAmusementPark == null) {
        break missingId;
      }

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

      // Last b lookup. Once it succeeds, all 39 b ImageViews are resolved and the root is cast
      // next, so a missing b view is reported even when the root is not a LinearLayout.
      id = R.id.b_zoo;
      ImageView bZoo = ViewBindings.findChildViewById(rootView, id);
      if (bZoo == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, so it needs no id of its own. The cast
      // throws a ClassCastException if the view passed to bind is not a LinearLayout. No id is
      // recorded for this step, so that failure never produces the missing-view message.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // The c lookups start here, so a missing c id is reported only after all b lookups and the
      // root cast have succeeded.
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

      // Worked case: if the layout lacks c_cafe, the 39 b lookups, the root cast and the six c
      // lookups before this one all succeed. id is then set to R.id.c_cafe, the lookup returns
      // null, control leaves the block, and the thrown message ends with the resource name for
      // c_cafe.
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

      id = R.id.c_zoo;
      LinearLayout cZoo = ViewBindings.findChildViewById(rootView, id);
      if (cZoo == null) {
        break missingId;
      }

      // The i lookups follow the same place-name order as the b ones. By this point 79 views are
      // already resolved: 39 b views, the root and 39 c views.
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

      // Last i lookup. When it succeeds, 118 views are resolved: the root and 39 each in the b, c
      // and i groups.
      id = R.id.i_zoo;
      ImageView iZoo = ViewBindings.findChildViewById(rootView, id);
      if (iZoo == null) {
        break missingId;
      }

      // Looked up between the i and t groups. A layout without message_tv fails here before any t
      // lookup, so this id is reported even if t views are also missing.
      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      // The t lookups start here. Each result must be a TextView, and these are the last views
      // bind checks.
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

      // Final lookup. Reaching the return below means all 157 id lookups returned views: 39 in
      // each of the four groups plus messageTv.
      id = R.id.t_zoo;
      TextView tZoo = ViewBindings.findChildViewById(rootView, id);
      if (tZoo == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. The root is cast to
      // LinearLayout again here; this cast cannot fail, because the same view already passed the
      // cast for bottomSheet. The first argument and the bottomSheet argument are therefore the
      // same object.
      return new ActivityDestinationGuideBottomSheetUsBinding((LinearLayout) rootView, bAmusementPark,
          bAquarium, bArtGallery, bBank, bBowling, bBusStation, bCafe, bCampSite, bCarRental,
          bCasino, bChurch, bCinema, bDentist, bDepartmentStore, bDoctor, bEmbassy, bGas, bGym,
          bHinduTemple, bHospital, bLaundry, bLibrary, bMosque, bMuseum, bNightClub, bPark, bParking,
          bPharmacy, bPolice, bPostOffice, bRestaurant, bShoppingMall, bSpa, bStadium, bSubway,
          bSynagogue, bTaxi, bTrainStation, bZoo, bottomSheet, cAmusementPark, cAquarium, cArtGallery,
          cBank, cBowling, cBusStation, cCafe, cCampSite, cCarRental, cCasino, cChurch, cCinema,
          cDentist, cDepartmentStore, cDoctor, cEmbassy, cGas, cGym, cHinduTemple, cHospital,
          cLaundry, cLibrary, cMosque, cMuseum, cNightClub, cPark, cParking, cPharmacy, cPolice,
          cPostOffice, cRestaurant, cShoppingMall, cSpa, cStadium, cSubway, cSynagogue, cTaxi,
          cTrainStation, cZoo, iAmusementPark, iAquarium, iArtGallery, iBank, iBowling, iBusStation,
          iCafe, iCampSite, iCarRental, iCasino, iChurch, iCinema, iDentist, iDepartmentStore,
          iDoctor, iEmbassy, iGas, iGym, iHinduTemple, iHospital, iLaundry, iLibrary, iMosque, iMuseum,
          iNightClub, iPark, iParking, iPharmacy, iPolice, iPostOffice, iRestaurant, iShoppingMall,
          iSpa, iStadium, iSubway, iSynagogue, iTaxi, iTrainStation, iZoo, messageTv, tAmusementPark,
          tAquarium, tArtGallery, tBank, tBowling, tBusStation, tCafe, tCampSite, tCarRental, tCasino,
          tChurch, tCinema, tDentist, tDepartmentStore, tDoctor, tEmbassy, tGas, tGym, tHinduTemple,
          tHospital, tLaundry, tLibrary, tMosque, tMuseum, tNightClub, tPark, tParking, tPharmacy,
          tPolice, tPostOffice, tRestaurant, tShoppingMall, tSpa, tStadium, tSubway, tSynagogue, tTaxi,
          tTrainStation, tZoo);
    }
    // Reached only through a break, with id holding the resource id of the view that was not
    // found. getResourceName turns it into the full resource name, in the form package:type/entry,
    // so the message names the missing id rather than a bare integer. If rootView's resources do
    // not know the id, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means bind and both inflate methods never hand
    // back a partly bound or null binding. Callers that need to handle a layout that does not
    // match must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

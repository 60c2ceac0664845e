/*
 * Builds a tree of nested injection components with SingletonCImpl at the root. Below it sits an
 * activity-retained component, then activity components with fragment, view, view-with-fragment
 * and view-model components beneath them, and a service component hangs directly off the root.
 * Each builder takes its ancestors through its constructor, requires one Android object before
 * build(), and hands every ancestor on to the component it creates. Objects are made mainly on the
 * view-model path, where an activity's factory pairs the key set with a fresh ViewModelCImpl whose
 * string-keyed SwitchingProviders build 38 view models around new repositories.
 */
package com.valnozo.shared;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.valnozo.shared.repositories.AuthenticationRepository;
import com.valnozo.shared.repositories.MoreRepository;
import com.valnozo.shared.repositories.TripsRepository;
import com.valnozo.shared.ui.MainActivity;
import com.valnozo.shared.ui.authentication.ForgotPasswordActivity;
import com.valnozo.shared.ui.authentication.SignInActivity;
import com.valnozo.shared.ui.authentication.SignUpActivity;
import com.valnozo.shared.ui.contact.ContactUsFragment;
import com.valnozo.shared.ui.customViews.WebViewActivity;
import com.valnozo.shared.ui.more.AboutFragment;
import com.valnozo.shared.ui.more.DeleteAccountFragment;
import com.valnozo.shared.ui.more.FeedbackFragment;
import com.valnozo.shared.ui.more.MoreFragment;
import com.valnozo.shared.ui.more.OfflineModeActivity;
import com.valnozo.shared.ui.more.PrivacyFragment;
import com.valnozo.shared.ui.more.SettingsFragment;
import com.valnozo.shared.ui.more.TermsOfUseFragment;
import com.valnozo.shared.ui.more.UpdateDetailsFragment;
import com.valnozo.shared.ui.more.UpdatePasswordFragment;
import com.valnozo.shared.ui.more.sureware.SurewareEmailsActivity;
import com.valnozo.shared.ui.more.sureware.SurewareEmergencyContactActivity;
import com.valnozo.shared.ui.more.sureware.SurewareMembershipsActivity;
import com.valnozo.shared.ui.more.sureware.SurewarePassportActivity;
import com.valnozo.shared.ui.more.sureware.SurewarePhonesActivity;
import com.valnozo.shared.ui.more.sureware.SurewareTravelPreferencesActivity;
import com.valnozo.shared.ui.mytrips.BookerTripsFragment;
import com.valnozo.shared.ui.mytrips.FlightExtraInfoActivity;
import com.valnozo.shared.ui.mytrips.MyTripsFragment;
import com.valnozo.shared.ui.mytrips.PreChat2Activity;
import com.valnozo.shared.ui.mytrips.TravelAdviseActivity;
import com.valnozo.shared.ui.mytrips.TripDetailsFragment;
import com.valnozo.shared.ui.mytrips.TripNotificationsActivity;
import com.valnozo.shared.ui.mytrips.addEditTripFlow.AddEditTripSummaryActivity;
import com.valnozo.shared.ui.mytrips.addEditTripFlow.ListSelectorActivity;
import com.valnozo.shared.ui.mytrips.darwin.DarwinTripJourneyActivity;
import com.valnozo.shared.ui.mytrips.darwin.TrainStationActivity;
import com.valnozo.shared.ui.mytrips.darwin.LiveArrivalsFragment;
import com.valnozo.shared.ui.mytrips.darwin.LiveDeparturesFragment;
import com.valnozo.shared.ui.mytrips.darwin.StationInformationFragment;
import com.valnozo.shared.ui.mytrips.tripActions.AgencyGuideActivity;
import com.valnozo.shared.ui.mytrips.tripActions.AirportGuideActivity;
import com.valnozo.shared.ui.mytrips.tripActions.AlternativeFlightsActivity;
import com.valnozo.shared.ui.mytrips.tripActions.Conferma1Activity;
import com.valnozo.shared.ui.mytrips.tripActions.Conferma2Activity;
import com.valnozo.shared.ui.mytrips.tripActions.DestinationGuideActivity;
import com.valnozo.shared.ui.mytrips.tripActions.DestinationGuideUSActivity;
import com.valnozo.shared.ui.mytrips.tripActions.DirectionsActivity;
import com.valnozo.shared.ui.mytrips.tripActions.MapActivity;
import com.valnozo.shared.ui.mytrips.tripActions.MemoActivity;
import com.valnozo.shared.ui.mytrips.tripActions.POIDetailsActivity;
import com.valnozo.shared.ui.mytrips.tripActions.ParkingReminderActivity;
import com.valnozo.shared.ui.mytrips.tripActions.ReportLocationActivity;
import com.valnozo.shared.ui.mytrips.tripActions.ShareTripActivity;
import com.valnozo.shared.ui.mytrips.tripActions.WeatherActivity;
import com.valnozo.shared.ui.mytrips.tripActions.invoice.InvoiceEmailActivity;
import com.valnozo.shared.ui.mytrips.tripActions.invoice.InvoiceSendActivity;
import com.valnozo.shared.utils.ValnoZoAPI_ProvideApiFactory;
import com.valnozo.shared.viewmodels.DarwinViewModel;
import com.valnozo.shared.viewmodels.DarwinViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.MyTripsViewModel;
import com.valnozo.shared.viewmodels.MyTripsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.TripDetailsViewModel;
import com.valnozo.shared.viewmodels.TripDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.authentication.ForgotPasswordViewModel;
import com.valnozo.shared.viewmodels.authentication.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.authentication.SignInViewModel;
import com.valnozo.shared.viewmodels.authentication.SignInViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.authentication.SignUpViewModel;
import com.valnozo.shared.viewmodels.authentication.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.more.AboutViewModel;
import com.valnozo.shared.viewmodels.more.AboutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.more.FeedbackViewModel;
import com.valnozo.shared.viewmodels.more.FeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.more.MoreViewModel;
import com.valnozo.shared.viewmodels.more.MoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.more.PrivacyViewModel;
import com.valnozo.shared.viewmodels.more.PrivacyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.more.SettingsViewModel;
import com.valnozo.shared.viewmodels.more.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.more.TermsOfUseViewModel;
import com.valnozo.shared.viewmodels.more.TermsOfUseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.more.UpdatePasswordViewModel;
import com.valnozo.shared.viewmodels.more.UpdatePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.tripActions.AddLatLngViewModel;
import com.valnozo.shared.viewmodels.tripActions.AddLatLngViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.tripActions.AgencyGuideViewModel;
import com.valnozo.shared.viewmodels.tripActions.AgencyGuideViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.tripActions.AirportGuideViewModel;
import com.valnozo.shared.viewmodels.tripActions.AirportGuideViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.tripActions.AlternativeFlightsViewModel;
import com.valnozo.shared.viewmodels.tripActions.AlternativeFlightsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.tripActions.CardImageViewModel;
import com.valnozo.shared.viewmodels.tripActions.CardImageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.tripActions.ConfermaTripViewModel;
import com.valnozo.shared.viewmodels.tripActions.ConfermaTripViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.tripActions.ContactMethodsViewModel;
import com.valnozo.shared.viewmodels.tripActions.ContactMethodsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.tripActions.ContactUsForTripViewModel;
import com.valnozo.shared.viewmodels.tripActions.ContactUsForTripViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.tripActions.ContactUsViewModel;
import com.valnozo.shared.viewmodels.tripActions.ContactUsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.tripActions.DeleteSegmentViewModel;
import com.valnozo.shared.viewmodels.tripActions.DeleteSegmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.tripActions.DestinationGuideViewModel;
import com.valnozo.shared.viewmodels.tripActions.DestinationGuideViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.tripActions.DirectionsViewModel;
import com.valnozo.shared.viewmodels.tripActions.DirectionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.tripActions.EmailViewModel;
import com.valnozo.shared.viewmodels.tripActions.EmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.tripActions.GeocodeViewModel;
import com.valnozo.shared.viewmodels.tripActions.GeocodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.tripActions.ListSelectorViewModel;
import com.valnozo.shared.viewmodels.tripActions.ListSelectorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.tripActions.MemoViewModel;
import com.valnozo.shared.viewmodels.tripActions.MemoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.tripActions.POIDetailsViewModel;
import com.valnozo.shared.viewmodels.tripActions.POIDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.tripActions.ParkingReminderViewModel;
import com.valnozo.shared.viewmodels.tripActions.ParkingReminderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.tripActions.ReportLocationViewModel;
import com.valnozo.shared.viewmodels.tripActions.ReportLocationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.tripActions.SendPaymentViewModel;
import com.valnozo.shared.viewmodels.tripActions.SendPaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.tripActions.ShareTripViewModel;
import com.valnozo.shared.viewmodels.tripActions.ShareTripViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.tripActions.TripAdviseViewModel;
import com.valnozo.shared.viewmodels.tripActions.TripAdviseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.tripActions.TripBriefViewModel;
import com.valnozo.shared.viewmodels.tripActions.TripBriefViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.tripActions.TripFlightViewModel;
import com.valnozo.shared.viewmodels.tripActions.TripFlightViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnozo.shared.viewmodels.tripActions.TripNotificationsViewModel;
import com.valnozo.shared.viewmodels.tripActions.TripNotificationsViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The raw and unchecked warnings cover the (Provider) casts in getHiltViewModelMap and the (T)
 * casts in each SwitchingProvider.get. The type system cannot check these because one provider
 * class serves many result types.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerValnoZoApplication_HiltComponents_SingletonC {
  // Never instantiated: the component is reached only through the static builder() and create()
  // methods.
  private DaggerValnoZoApplication_HiltComponents_SingletonC() {
  }

  // Returns a new Builder each time; builders are independent and hold no state of their own.
  public static Builder builder() {
    return new Builder();
  }

  // Shortcut for new Builder().build(). Every call yields a separate SingletonCImpl with its own
  // child components, and nothing connects two roots made this way.
  public static ValnoZoApplication_HiltComponents.SingletonC create() {
    return new Builder().build();
  }

  // Entry builder for the root component. It has no required inputs, so build() can be called
  // straight away.
  public static final class Builder {
    private Builder() {
    }

    /**
     * Throws the NullPointerException from Preconditions.checkNotNull on a null module and
     * otherwise returns this builder so calls can be chained.
     */
    @Deprecated
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Same contract as applicationContextModule: null is rejected and the same builder comes back.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Creates the root. SingletonCImpl needs no arguments because it holds nothing beyond a
     * reference to itself.
     */
    public ValnoZoApplication_HiltComponents.SingletonC build() {
      return new SingletonCImpl();
    }
  }

  // Builds the component for a view that sits inside a fragment, so it carries all four ancestors
  // from the root down to the fragment component that created it.
  private static final class ViewWithFragmentCBuilder implements ValnoZoApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Stays null until view() is called, and build() refuses to run while it is null.
     */
    private View view;

    /**
     * Called only from FragmentCImpl.viewWithFragmentComponentBuilder, which passes its own
     * ancestor chain plus itself.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Stores the view and returns this builder; a null view throws at once rather than at build().
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming View when view() was never
     * called, so a missing view fails here instead of surfacing as a null later.
     */
    @Override
    public ValnoZoApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Leaf component for a view inside a fragment. It keeps a reference to every ancestor component
  // and adds nothing beyond its base class.
  private static final class ViewWithFragmentCImpl extends ValnoZoApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference kept under the same naming scheme as the ancestor fields, matching the
     * pattern used by every component in this tree.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Copies the ancestor references handed down by ViewWithFragmentCBuilder.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Builds one component per fragment and carries the root, activity-retained and activity
  // components of the activity that hosts it.
  private static final class FragmentCBuilder implements ValnoZoApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until fragment() is called; build() checks it before creating the component.
     */
    private Fragment fragment;

    /**
     * Called only from ActivityCImpl.fragmentComponentBuilder with that activity's ancestor chain.
     */
    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Stores the fragment and returns this builder for chaining, throwing immediately on null.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Fails with IllegalStateException naming Fragment if fragment() was skipped. Otherwise it
     * creates a fresh FragmentCImpl on each call.
     */
    @Override
    public ValnoZoApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Per-fragment component. Its view-model factory comes from the owning activity component, and
  // it is the parent of view-with-fragment components.
  private static final class FragmentCImpl extends ValnoZoApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Passed as the fragment-level ancestor whenever this component creates a
     * ViewWithFragmentCBuilder.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Copies the three ancestors. viewWithFragmentComponentBuilder later passes them, plus this
     * component, to each child builder.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so a fragment sees the same view-model key set as its
     * host activity. It also builds its view models through the same ViewModelCBuilder path, and
     * adding a view model for fragments needs no change here.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder tied to this fragment component and its three ancestors; the
     * caller must still supply a view before build().
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty body, like every other inject method of this component: the call returns without
     * assigning anything on the fragment.
     */
    @Override
    public void injectAboutFragment(AboutFragment aboutFragment) {
    }

    @Override
    public void injectBookerTripsFragment(BookerTripsFragment bookerTripsFragment) {
    }

    @Override
    public void injectContactUsFragment(ContactUsFragment contactUsFragment) {
    }

    @Override
    public void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment) {
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
    }

    @Override
    public void injectLiveArrivalsFragment(LiveArrivalsFragment liveArrivalsFragment) {
    }

    @Override
    public void injectLiveDeparturesFragment(LiveDeparturesFragment liveDeparturesFragment) {
    }

    @Override
    public void injectMoreFragment(MoreFragment moreFragment) {
    }

    @Override
    public void injectMyTripsFragment(MyTripsFragment myTripsFragment) {
    }

    @Override
    public void injectPrivacyFragment(PrivacyFragment privacyFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectStationInformationFragment(
        StationInformationFragment stationInformationFragment) {
    }

    @Override
    public void injectTermsOfUseFragment(TermsOfUseFragment termsOfUseFragment) {
    }

    @Override
    public void injectTripDetailsFragment(TripDetailsFragment tripDetailsFragment) {
    }

    @Override
    public void injectUpdateDetailsFragment(UpdateDetailsFragment updateDetailsFragment) {
    }

    @Override
    public void injectUpdatePasswordFragment(UpdatePasswordFragment updatePasswordFragment) {
    }
  }

  // Builds a component for a view attached directly to an activity. Unlike
  // ViewWithFragmentCBuilder, it carries no fragment component.
  private static final class ViewCBuilder implements ValnoZoApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until view() runs; build() checks it.
     */
    private View view;

    /**
     * Called only from ActivityCImpl.viewComponentBuilder.
     */
    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Stores the view and returns the builder; null throws NullPointerException immediately.
     */
    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException if no view was set. Otherwise it creates a new ViewCImpl with
     * this activity's ancestors.
     */
    @Override
    public ValnoZoApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Leaf component for an activity-level view. It keeps its ancestor references and offers nothing
  // beyond its base class.
  private static final class ViewCImpl extends ValnoZoApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference following the same pattern as the other components' self fields.
     */
    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Builds one component per activity under a given activity-retained component.
  private static final class ActivityCBuilder implements ValnoZoApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity() is called; build() checks it.
     */
    private Activity activity;

    /**
     * Called only from ActivityRetainedCImpl.activityComponentBuilder.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Stores the activity and returns this builder; a null activity throws at once.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Refuses to build without an activity, throwing IllegalStateException naming Activity. Each
     * successful call returns a new ActivityCImpl.
     */
    @Override
    public ValnoZoApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Per-activity component. It hands out builders for fragment, view and view-model components and
  // supplies the view-model factory that fragments reach through delegation.
  private static final class ActivityCImpl extends ValnoZoApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed as the activity-level ancestor to every FragmentCBuilder and ViewCBuilder this
     * component creates.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Copies the root and activity-retained references; every child builder made later reads them
     * from these fields.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Empty body, as in each activity inject method here: the call assigns nothing on the
     * activity.
     */
    @Override
    public void injectSignInActivity(SignInActivity signInActivity) {
    }

    @Override
    public void injectSignUpActivity(SignUpActivity signUpActivity) {
    }

    @Override
    public void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectSurewarePassportActivity(SurewarePassportActivity surewarePassportActivity) {
    }

    @Override
    public void injectSurewareEmergencyContactActivity(
        SurewareEmergencyContactActivity surewareEmergencyContactActivity) {
    }

    @Override
    public void injectSurewareMembershipsActivity(
        SurewareMembershipsActivity surewareMembershipsActivity) {
    }

    @Override
    public void injectSurewareEmailsActivity(SurewareEmailsActivity surewareEmailsActivity) {
    }

    @Override
    public void injectSurewarePhonesActivity(SurewarePhonesActivity surewarePhonesActivity) {
    }

    @Override
    public void injectSurewareTravelPreferencesActivity(
        SurewareTravelPreferencesActivity surewareTravelPreferencesActivity) {
    }

    @Override
    public void injectOfflineModeActivity(OfflineModeActivity offlineModeActivity) {
    }

    @Override
    public void injectTripNotificationsActivity(
        TripNotificationsActivity tripNotificationsActivity) {
    }

    @Override
    public void injectFlightExtraInfoActivity(FlightExtraInfoActivity flightExtraInfoActivity) {
    }

    @Override
    public void injectPreChat2Activity(PreChat2Activity preChat2Activity) {
    }

    @Override
    public void injectTravelAdviseActivity(TravelAdviseActivity travelAdviseActivity) {
    }

    @Override
    public void injectAddEditTripSummaryActivity(
        AddEditTripSummaryActivity addEditTripSummaryActivity) {
    }

    @Override
    public void injectListSelectorActivity(ListSelectorActivity listSelectorActivity) {
    }

    @Override
    public void injectConferma1Activity(Conferma1Activity conferma1Activity) {
    }

    @Override
    public void injectConferma2Activity(Conferma2Activity conferma2Activity) {
    }

    @Override
    public void injectAlternativeFlightsActivity(
        AlternativeFlightsActivity alternativeFlightsActivity) {
    }

    @Override
    public void injectDarwinTripJourneyActivity(
        DarwinTripJourneyActivity darwinTripJourneyActivity) {
    }

    @Override
    public void injectTrainStationActivity(TrainStationActivity trainStationActivity) {
    }

    @Override
    public void injectDirectionsActivity(DirectionsActivity directionsActivity) {
    }

    @Override
    public void injectMemoActivity(MemoActivity memoActivity) {
    }

    @Override
    public void injectMapActivity(MapActivity mapActivity) {
    }

    @Override
    public void injectWeatherActivity(WeatherActivity weatherActivity) {
    }

    @Override
    public void injectDestinationGuideActivity(DestinationGuideActivity destinationGuideActivity) {
    }

    @Override
    public void injectDestinationGuideUSActivity(
        DestinationGuideUSActivity destinationGuideUSActivity) {
    }

    @Override
    public void injectAgencyGuideActivity(AgencyGuideActivity agencyGuideActivity) {
    }

    @Override
    public void injectAirportGuideActivity(AirportGuideActivity airportGuideActivity) {
    }

    @Override
    public void injectInvoiceEmailActivity(InvoiceEmailActivity invoiceEmailActivity) {
    }

    @Override
    public void injectInvoiceSendActivity(InvoiceSendActivity invoiceSendActivity) {
    }

    @Override
    public void injectParkingReminderActivity(ParkingReminderActivity parkingReminderActivity) {
    }

    @Override
    public void injectPOIDetailsActivity(POIDetailsActivity poiDetailsActivity) {
    }

    @Override
    public void injectReportLocationActivity(ReportLocationActivity reportLocationActivity) {
    }

    @Override
    public void injectShareTripActivity(ShareTripActivity shareTripActivity) {
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
    }

    /**
     * Returns a new FragmentCBuilder on each call, bound to this activity and its ancestors; the
     * fragment must be supplied before build().
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Returns a new ViewCBuilder on each call, for views hosted directly by this activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Returns a view-model builder linked only to the root and activity-retained components, so a
     * ViewModelCImpl built from it keeps no reference to this activity component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Builds the set of 38 view-model keys, one per KeyModule factory, with SetBuilder sized to 38
     * up front. The factory below uses this set to decide which view-model classes go through this
     * component. Keep it in step with the ids in ViewModelCImpl.initialize and the entries in
     * getHiltViewModelMap when adding or removing a view model.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(38).add(AboutViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddLatLngViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AgencyGuideViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AirportGuideViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AlternativeFlightsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CardImageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ConfermaTripViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContactMethodsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContactUsForTripViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContactUsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DarwinViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DeleteSegmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DestinationGuideViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DirectionsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EmailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GeocodeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ListSelectorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MemoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MoreViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyTripsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(POIDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ParkingReminderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PrivacyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReportLocationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SendPaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShareTripViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignInViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TermsOfUseViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TripAdviseViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TripBriefViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TripDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TripFlightViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TripNotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UpdatePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Pairs the key set with a new ViewModelCBuilder, rebuilding the set on every call rather than
     * caching it. When a requested class is in the set, that builder yields a ViewModelCImpl from
     * the SavedStateHandle and ViewModelLifecycle. The instance is then taken from that
     * component's getHiltViewModelMap by class name.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }
  }

  // Collects the two per-view-model inputs, both of which are required. The root and
  // activity-retained references come from whichever activity component created this builder.
  private static final class ViewModelCBuilder implements ValnoZoApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle() is called; build() checks it.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Null until viewModelLifecycle() is called; build() checks it too.
     */
    private ViewModelLifecycle viewModelLifecycle;

    /**
     * Called from ActivityCImpl, both directly in getViewModelComponentBuilder and inside
     * getHiltInternalFactoryFactory.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Stores the handle and returns this builder, throwing NullPointerException at once on null.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Same pattern as savedStateHandle(): null throws immediately, and otherwise the builder is
     * returned for chaining.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Each successful call creates a new ViewModelCImpl, whose constructor wires all 38 providers
     * at once.
     */
    @Override
    public ValnoZoApplication_HiltComponents.ViewModelC build() {
      // Checked first, so when both inputs are missing the error names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // Reached only once the handle is set; throws IllegalStateException naming
      // ViewModelLifecycle if that input was skipped.
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Per-view-model component. It wires one SwitchingProvider per view model and exposes them by
  // class-name string, and each provider builds its view model around a repository made on the
  // spot.
  private static final class ViewModelCImpl extends ValnoZoApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed to every SwitchingProvider so a provider can call back into this component's
     * repository methods.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The provider fields stay null until initialize() runs. getHiltViewModelMap reads them, which
     * is sound because the constructor calls initialize() before the object is returned.
     */
    private Provider<AboutViewModel> aboutViewModelProvider;

    private Provider<AddLatLngViewModel> addLatLngViewModelProvider;

    private Provider<AgencyGuideViewModel> agencyGuideViewModelProvider;

    private Provider<AirportGuideViewModel> airportGuideViewModelProvider;

    private Provider<AlternativeFlightsViewModel> alternativeFlightsViewModelProvider;

    private Provider<CardImageViewModel> cardImageViewModelProvider;

    private Provider<ConfermaTripViewModel> confermaTripViewModelProvider;

    private Provider<ContactMethodsViewModel> contactMethodsViewModelProvider;

    private Provider<ContactUsForTripViewModel> contactUsForTripViewModelProvider;

    private Provider<ContactUsViewModel> contactUsViewModelProvider;

    private Provider<DarwinViewModel> darwinViewModelProvider;

    private Provider<DeleteSegmentViewModel> deleteSegmentViewModelProvider;

    private Provider<DestinationGuideViewModel> destinationGuideViewModelProvider;

    private Provider<DirectionsViewModel> directionsViewModelProvider;

    private Provider<EmailViewModel> emailViewModelProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<GeocodeViewModel> geocodeViewModelProvider;

    private Provider<ListSelectorViewModel> listSelectorViewModelProvider;

    private Provider<MemoViewModel> memoViewModelProvider;

    private Provider<MoreViewModel> moreViewModelProvider;

    private Provider<MyTripsViewModel> myTripsViewModelProvider;

    private Provider<POIDetailsViewModel> pOIDetailsViewModelProvider;

    private Provider<ParkingReminderViewModel> parkingReminderViewModelProvider;

    private Provider<PrivacyViewModel> privacyViewModelProvider;

    private Provider<ReportLocationViewModel> reportLocationViewModelProvider;

    private Provider<SendPaymentViewModel> sendPaymentViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<ShareTripViewModel> shareTripViewModelProvider;

    private Provider<SignInViewModel> signInViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<TermsOfUseViewModel> termsOfUseViewModelProvider;

    private Provider<TripAdviseViewModel> tripAdviseViewModelProvider;

    private Provider<TripBriefViewModel> tripBriefViewModelProvider;

    private Provider<TripDetailsViewModel> tripDetailsViewModelProvider;

    private Provider<TripFlightViewModel> tripFlightViewModelProvider;

    private Provider<TripNotificationsViewModel> tripNotificationsViewModelProvider;

    private Provider<UpdatePasswordViewModel> updatePasswordViewModelProvider;

    /**
     * Stores the two ancestor references before calling initialize(), because the providers
     * created there capture these fields. Reversing the order would hand null ancestors to every
     * provider.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new MoreRepository on every call around the object returned by
     * ValnoZoAPI_ProvideApiFactory.provideApi(), so no two view models share a MoreRepository
     * instance. Six ids use it: 0, 15, 20, 24, 27 and 31.
     */
    private MoreRepository moreRepository() {
      return new MoreRepository(ValnoZoAPI_ProvideApiFactory.provideApi());
    }

    /**
     * Same pattern for TripsRepository, which covers 28 of the 38 ids: every case except 0, 15,
     * 16, 20, 24, 27, 29, 30, 31 and 37.
     */
    private TripsRepository tripsRepository() {
      return new TripsRepository(ValnoZoAPI_ProvideApiFactory.provideApi());
    }

    /**
     * Same pattern for AuthenticationRepository, which is used by ids 16, 29, 30 and 37
     * (ForgotPassword, SignIn, SignUp and UpdatePassword).
     */
    private AuthenticationRepository authenticationRepository() {
      return new AuthenticationRepository(ValnoZoAPI_ProvideApiFactory.provideApi());
    }

    /**
     * Gives each provider field a SwitchingProvider with its own id from 0 to 37; the id is the
     * only thing that tells one provider from another and selects the case in
     * SwitchingProvider.get. None of these providers is wrapped in DoubleCheck, so every get()
     * builds a new view model.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Id 0 pairs with case 0, which builds AboutViewModel. If an id here stopped matching its
      // case, the unchecked cast in get() would let the wrong type through, and the mismatch would
      // show up only as a ClassCastException where the value is used.
      this.aboutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addLatLngViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.agencyGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.airportGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.alternativeFlightsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.cardImageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.confermaTripViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.contactMethodsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.contactUsForTripViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.contactUsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.darwinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.deleteSegmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.destinationGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.directionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.emailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.geocodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.listSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.memoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.moreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.myTripsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.pOIDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.parkingReminderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.privacyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.reportLocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.sendPaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.shareTripViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.signInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.signUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.termsOfUseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.tripAdviseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.tripBriefViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.tripDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.tripFlightViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.tripNotificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      // Highest id, 37; any id outside 0 to 37 would reach the AssertionError in get().
      this.updatePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
    }

    /**
     * Builds a new 38-entry map on each call, keyed by fully qualified class name. The raw
     * (Provider) casts are needed because Provider<AboutViewModel> is not a Provider<ViewModel>
     * under Java generics. All maps from one component share the provider fields set in
     * initialize(), and a key string that differs from the class name leaves that view model
     * unreachable by name lookup.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(38).put("com.valnozo.shared.viewmodels.more.AboutViewModel", ((Provider) aboutViewModelProvider)).put("com.valnozo.shared.viewmodels.tripActions.AddLatLngViewModel", ((Provider) addLatLngViewModelProvider)).put("com.valnozo.shared.viewmodels.tripActions.AgencyGuideViewModel", ((Provider) agencyGuideViewModelProvider)).put("com.valnozo.shared.viewmodels.tripActions.AirportGuideViewModel", ((Provider) airportGuideViewModelProvider)).put("com.valnozo.shared.viewmodels.tripActions.AlternativeFlightsViewModel", ((Provider) alternativeFlightsViewModelProvider)).put("com.valnozo.shared.viewmodels.tripActions.CardImageViewModel", ((Provider) cardImageViewModelProvider)).put("com.valnozo.shared.viewmodels.tripActions.ConfermaTripViewModel", ((Provider) confermaTripViewModelProvider)).put("com.valnozo.shared.viewmodels.tripActions.ContactMethodsViewModel", ((Provider) contactMethodsViewModelProvider)).put("com.valnozo.shared.viewmodels.tripActions.ContactUsForTripViewModel", ((Provider) contactUsForTripViewModelProvider)).put("com.valnozo.shared.viewmodels.tripActions.ContactUsViewModel", ((Provider) contactUsViewModelProvider)).put("com.valnozo.shared.viewmodels.DarwinViewModel", ((Provider) darwinViewModelProvider)).put("com.valnozo.shared.viewmodels.tripActions.DeleteSegmentViewModel", ((Provider) deleteSegmentViewModelProvider)).put("com.valnozo.shared.viewmodels.tripActions.DestinationGuideViewModel", ((Provider) destinationGuideViewModelProvider)).put("com.valnozo.shared.viewmodels.tripActions.DirectionsViewModel", ((Provider) directionsViewModelProvider)).put("com.valnozo.shared.viewmodels.tripActions.EmailViewModel", ((Provider) emailViewModelProvider)).put("com.valnozo.shared.viewmodels.more.FeedbackViewModel", ((Provider) feedbackViewModelProvider)).put("com.valnozo.shared.viewmodels.authentication.ForgotPasswordViewModel", ((Provider) forgotPasswordViewModelProvider)).put("com.valnozo.shared.viewmodels.tripActions.GeocodeViewModel", ((Provider) geocodeViewModelProvider)).put("com.valnozo.shared.viewmodels.tripActions.ListSelectorViewModel", ((Provider) listSelectorViewModelProvider)).put("com.valnozo.shared.viewmodels.tripActions.MemoViewModel", ((Provider) memoViewModelProvider)).put("com.valnozo.shared.viewmodels.more.MoreViewModel", ((Provider) moreViewModelProvider)).put("com.valnozo.shared.viewmodels.MyTripsViewModel", ((Provider) myTripsViewModelProvider)).put("com.valnozo.shared.viewmodels.tripActions.POIDetailsViewModel", ((Provider) pOIDetailsViewModelProvider)).put("com.valnozo.shared.viewmodels.tripActions.ParkingReminderViewModel", ((Provider) parkingReminderViewModelProvider)).put("com.valnozo.shared.viewmodels.more.PrivacyViewModel", ((Provider) privacyViewModelProvider)).put("com.valnozo.shared.viewmodels.tripActions.ReportLocationViewModel", ((Provider) reportLocationViewModelProvider)).put("com.valnozo.shared.viewmodels.tripActions.SendPaymentViewModel", ((Provider) sendPaymentViewModelProvider)).put("com.valnozo.shared.viewmodels.more.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.valnozo.shared.viewmodels.tripActions.ShareTripViewModel", ((Provider) shareTripViewModelProvider)).put("com.valnozo.shared.viewmodels.authentication.SignInViewModel", ((Provider) signInViewModelProvider)).put("com.valnozo.shared.viewmodels.authentication.SignUpViewModel", ((Provider) signUpViewModelProvider)).put("com.valnozo.shared.viewmodels.more.TermsOfUseViewModel", ((Provider) termsOfUseViewModelProvider)).put("com.valnozo.shared.viewmodels.tripActions.TripAdviseViewModel", ((Provider) tripAdviseViewModelProvider)).put("com.valnozo.shared.viewmodels.tripActions.TripBriefViewModel", ((Provider) tripBriefViewModelProvider)).put("com.valnozo.shared.viewmodels.TripDetailsViewModel", ((Provider) tripDetailsViewModelProvider)).put("com.valnozo.shared.viewmodels.tripActions.TripFlightViewModel", ((Provider) tripFlightViewModelProvider)).put("com.valnozo.shared.viewmodels.tripActions.TripNotificationsViewModel", ((Provider) tripNotificationsViewModelProvider)).put("com.valnozo.shared.viewmodels.more.UpdatePasswordViewModel", ((Provider) updatePasswordViewModelProvider)).build();
    }

    /**
     * One class serves all 38 view-model providers: the int id chosen at construction selects
     * which constructor get() runs, so no separate provider class is needed per view model.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction, from 0 to 37 as assigned in initialize(); get() switches on it on
       * every call.
       */
      private final int id;

      /**
       * Called only from initialize(), always with the enclosing ViewModelCImpl as viewModelCImpl.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each call builds a new instance with a new repository, and nothing is cached here. For
       * example, a provider with id 10 returns a new DarwinViewModel wrapping a fresh
       * TripsRepository.
       */
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // com.valnozo.shared.viewmodels.more.AboutViewModel 
          // Each view model receives exactly one repository and nothing else; no case passes a
          // SavedStateHandle or lifecycle to its constructor.
          return (T) new AboutViewModel(viewModelCImpl.moreRepository());

          case 1: // com.valnozo.shared.viewmodels.tripActions.AddLatLngViewModel 
          return (T) new AddLatLngViewModel(viewModelCImpl.tripsRepository());

          case 2: // com.valnozo.shared.viewmodels.tripActions.AgencyGuideViewModel 
          return (T) new AgencyGuideViewModel(viewModelCImpl.tripsRepository());

          case 3: // com.valnozo.shared.viewmodels.tripActions.AirportGuideViewModel 
          return (T) new AirportGuideViewModel(viewModelCImpl.tripsRepository());

          case 4: // com.valnozo.shared.viewmodels.tripActions.AlternativeFlightsViewModel 
          return (T) new AlternativeFlightsViewModel(viewModelCImpl.tripsRepository());

          case 5: // com.valnozo.shared.viewmodels.tripActions.CardImageViewModel 
          return (T) new CardImageViewModel(viewModelCImpl.tripsRepository());

          case 6: // com.valnozo.shared.viewmodels.tripActions.ConfermaTripViewModel 
          return (T) new ConfermaTripViewModel(viewModelCImpl.tripsRepository());

          case 7: // com.valnozo.shared.viewmodels.tripActions.ContactMethodsViewModel 
          return (T) new ContactMethodsViewModel(viewModelCImpl.tripsRepository());

          case 8: // com.valnozo.shared.viewmodels.tripActions.ContactUsForTripViewModel 
          return (T) new ContactUsForTripViewModel(viewModelCImpl.tripsRepository());

          case 9: // com.valnozo.shared.viewmodels.tripActions.ContactUsViewModel 
          return (T) new ContactUsViewModel(viewModelCImpl.tripsRepository());

          case 10: // com.valnozo.shared.viewmodels.DarwinViewModel 
          return (T) new DarwinViewModel(viewModelCImpl.tripsRepository());

          case 11: // com.valnozo.shared.viewmodels.tripActions.DeleteSegmentViewModel 
          return (T) new DeleteSegmentViewModel(viewModelCImpl.tripsRepository());

          case 12: // com.valnozo.shared.viewmodels.tripActions.DestinationGuideViewModel 
          return (T) new DestinationGuideViewModel(viewModelCImpl.tripsRepository());

          case 13: // com.valnozo.shared.viewmodels.tripActions.DirectionsViewModel 
          return (T) new DirectionsViewModel(viewModelCImpl.tripsRepository());

          case 14: // com.valnozo.shared.viewmodels.tripActions.EmailViewModel 
          return (T) new EmailViewModel(viewModelCImpl.tripsRepository());

          case 15: // com.valnozo.shared.viewmodels.more.FeedbackViewModel 
          return (T) new FeedbackViewModel(viewModelCImpl.moreRepository());

          case 16: // com.valnozo.shared.viewmodels.authentication.ForgotPasswordViewModel 
          return (T) new ForgotPasswordViewModel(viewModelCImpl.authenticationRepository());

          case 17: // com.valnozo.shared.viewmodels.tripActions.GeocodeViewModel 
          return (T) new GeocodeViewModel(viewModelCImpl.tripsRepository());

          case 18: // com.valnozo.shared.viewmodels.tripActions.ListSelectorViewModel 
          return (T) new ListSelectorViewModel(viewModelCImpl.tripsRepository());

          case 19: // com.valnozo.shared.viewmodels.tripActions.MemoViewModel 
          return (T) new MemoViewModel(viewModelCImpl.tripsRepository());

          case 20: // com.valnozo.shared.viewmodels.more.MoreViewModel 
          return (T) new MoreViewModel(viewModelCImpl.moreRepository());

          case 21: // com.valnozo.shared.viewmodels.MyTripsViewModel 
          return (T) new MyTripsViewModel(viewModelCImpl.tripsRepository());

          case 22: // com.valnozo.shared.viewmodels.tripActions.POIDetailsViewModel 
          return (T) new POIDetailsViewModel(viewModelCImpl.tripsRepository());

          case 23: // com.valnozo.shared.viewmodels.tripActions.ParkingReminderViewModel 
          return (T) new ParkingReminderViewModel(viewModelCImpl.tripsRepository());

          case 24: // com.valnozo.shared.viewmodels.more.PrivacyViewModel 
          return (T) new PrivacyViewModel(viewModelCImpl.moreRepository());

          case 25: // com.valnozo.shared.viewmodels.tripActions.ReportLocationViewModel 
          return (T) new ReportLocationViewModel(viewModelCImpl.tripsRepository());

          case 26: // com.valnozo.shared.viewmodels.tripActions.SendPaymentViewModel 
          return (T) new SendPaymentViewModel(viewModelCImpl.tripsRepository());

          case 27: // com.valnozo.shared.viewmodels.more.SettingsViewModel 
          return (T) new SettingsViewModel(viewModelCImpl.moreRepository());

          case 28: // com.valnozo.shared.viewmodels.tripActions.ShareTripViewModel 
          return (T) new ShareTripViewModel(viewModelCImpl.tripsRepository());

          case 29: // com.valnozo.shared.viewmodels.authentication.SignInViewModel 
          return (T) new SignInViewModel(viewModelCImpl.authenticationRepository());

          case 30: // com.valnozo.shared.viewmodels.authentication.SignUpViewModel 
          return (T) new SignUpViewModel(viewModelCImpl.authenticationRepository());

          case 31: // com.valnozo.shared.viewmodels.more.TermsOfUseViewModel 
          return (T) new TermsOfUseViewModel(viewModelCImpl.moreRepository());

          case 32: // com.valnozo.shared.viewmodels.tripActions.TripAdviseViewModel 
          return (T) new TripAdviseViewModel(viewModelCImpl.tripsRepository());

          case 33: // com.valnozo.shared.viewmodels.tripActions.TripBriefViewModel 
          return (T) new TripBriefViewModel(viewModelCImpl.tripsRepository());

          case 34: // com.valnozo.shared.viewmodels.TripDetailsViewModel 
          return (T) new TripDetailsViewModel(viewModelCImpl.tripsRepository());

          case 35: // com.valnozo.shared.viewmodels.tripActions.TripFlightViewModel 
          return (T) new TripFlightViewModel(viewModelCImpl.tripsRepository());

          case 36: // com.valnozo.shared.viewmodels.tripActions.TripNotificationsViewModel 
          return (T) new TripNotificationsViewModel(viewModelCImpl.tripsRepository());

          case 37: // com.valnozo.shared.viewmodels.more.UpdatePasswordViewModel 
          // UpdatePasswordViewModel takes AuthenticationRepository, not MoreRepository, even
          // though it sits in the more package.
          return (T) new UpdatePasswordViewModel(viewModelCImpl.authenticationRepository());

          // Not reached through initialize(), which only assigns ids 0 to 37. A new provider id
          // without a matching case throws AssertionError carrying the id on its first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builds the activity-retained component. It needs no Android object, only the root component.
  private static final class ActivityRetainedCBuilder implements ValnoZoApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Called only from SingletonCImpl.retainedComponentBuilder.
     */
    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Each call returns a new ActivityRetainedCImpl with its own lifecycle provider.
     */
    @Override
    public ValnoZoApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Sits between the root and the activity components. It creates activity component builders and
  // owns one ActivityRetainedLifecycle, made lazily and kept for the life of this component.
  private static final class ActivityRetainedCImpl extends ValnoZoApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Passed to the lifecycle SwitchingProvider and to every ActivityCBuilder this component
     * creates.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck by initialize(), so it yields one lifecycle object per
     * ActivityRetainedCImpl.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Stores the root reference before initialize(), because the SwitchingProvider made there
     * captures it.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    /**
     * DoubleCheck.provider memoises the SwitchingProvider. The first get() calls the lifecycle
     * factory, and every later call, from any thread, returns that same object.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Returns a new ActivityCBuilder on each call, tied to this component and the root; the caller
     * must supply the activity before build().
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns the memoised lifecycle, so two calls on the same component give the same object; the
     * first call is the one that creates it.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch design as the view-model provider, but with a single id, 0, for the
     * lifecycle.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      /**
       * Called only from initialize(), always with id 0.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Only id 0 exists, and initialize() passes no other value.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Runs at most once per component, because this provider is only reached through the
          // DoubleCheck wrapper.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any other id throws AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builds a component for an Android Service. It hangs directly off the root, with no
  // activity-retained parent.
  private static final class ServiceCBuilder implements ValnoZoApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Null until service() is called; build() checks it.
     */
    private Service service;

    /**
     * Called only from SingletonCImpl.serviceComponentBuilder.
     */
    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Stores the service and returns this builder, throwing NullPointerException on null.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Throws IllegalStateException naming Service if service() was skipped. Otherwise it creates a
     * new ServiceCImpl.
     */
    @Override
    public ValnoZoApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Per-service component holding only the root reference. It adds no bindings or inject methods
  // in this class.
  private static final class ServiceCImpl extends ValnoZoApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference in the same pattern as the other components.
     */
    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Root component returned by build(). It holds no objects of its own and is the shared ancestor
  // passed down to every other component in the tree.
  private static final class SingletonCImpl extends ValnoZoApplication_HiltComponents.SingletonC {
    /**
     * Passed to the activity-retained and service builders as their root.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Nothing to set up, because no field besides the self-reference needs a value.
     */
    private SingletonCImpl() {


    }

    /**
     * Empty body, so the application object gets no members assigned by this call.
     */
    @Override
    public void injectValnoZoApplication(ValnoZoApplication valnoZoApplication) {
    }

    /**
     * Returns an empty, immutable set, meaning no value is supplied for the fragment getContext
     * flag and the flag's default applies where the library reads it.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Returns a new ActivityRetainedCBuilder on each call. Each component it builds is
     * independent, with its own lifecycle.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Returns a new ServiceCBuilder on each call, rooted directly at this component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }
  }
}

/*
 * Declares the app's dependency-injection component tree. SingletonC is the @Singleton root;
 * ActivityRetainedC and ServiceC sit beneath it, ActivityC and ViewModelC beneath
 * ActivityRetainedC, FragmentC and ViewC beneath ActivityC, and ViewWithFragmentC beneath
 * FragmentC. A parent reaches a child only by installing that child's builder module, whose @Binds
 * method maps the library builder type to the child's nested Builder. Components must therefore be
 * built top down, and each sees the bindings of all its ancestors but none of its siblings or
 * descendants. Injection into the application and into each listed activity and fragment goes
 * through the *_GeneratedInjector interfaces the components implement.
 */
package com.valnozo.shared;

import com.valnozo.shared.ui.MainActivity_GeneratedInjector;
import com.valnozo.shared.ui.authentication.ForgotPasswordActivity_GeneratedInjector;
import com.valnozo.shared.ui.authentication.SignInActivity_GeneratedInjector;
import com.valnozo.shared.ui.authentication.SignUpActivity_GeneratedInjector;
import com.valnozo.shared.ui.contact.ContactUsFragment_GeneratedInjector;
import com.valnozo.shared.ui.customViews.WebViewActivity_GeneratedInjector;
import com.valnozo.shared.ui.more.AboutFragment_GeneratedInjector;
import com.valnozo.shared.ui.more.DeleteAccountFragment_GeneratedInjector;
import com.valnozo.shared.ui.more.FeedbackFragment_GeneratedInjector;
import com.valnozo.shared.ui.more.MoreFragment_GeneratedInjector;
import com.valnozo.shared.ui.more.OfflineModeActivity_GeneratedInjector;
import com.valnozo.shared.ui.more.PrivacyFragment_GeneratedInjector;
import com.valnozo.shared.ui.more.SettingsFragment_GeneratedInjector;
import com.valnozo.shared.ui.more.TermsOfUseFragment_GeneratedInjector;
import com.valnozo.shared.ui.more.UpdateDetailsFragment_GeneratedInjector;
import com.valnozo.shared.ui.more.UpdatePasswordFragment_GeneratedInjector;
import com.valnozo.shared.ui.more.sureware.SurewareEmailsActivity_GeneratedInjector;
import com.valnozo.shared.ui.more.sureware.SurewareEmergencyContactActivity_GeneratedInjector;
import com.valnozo.shared.ui.more.sureware.SurewareMembershipsActivity_GeneratedInjector;
import com.valnozo.shared.ui.more.sureware.SurewarePassportActivity_GeneratedInjector;
import com.valnozo.shared.ui.more.sureware.SurewarePhonesActivity_GeneratedInjector;
import com.valnozo.shared.ui.more.sureware.SurewareTravelPreferencesActivity_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.BookerTripsFragment_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.FlightExtraInfoActivity_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.MyTripsFragment_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.PreChat2Activity_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.TravelAdviseActivity_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.TripDetailsFragment_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.TripNotificationsActivity_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.addEditTripFlow.AddEditTripSummaryActivity_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.addEditTripFlow.ListSelectorActivity_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.darwin.DarwinTripJourneyActivity_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.darwin.TrainStationActivity_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.darwin.LiveArrivalsFragment_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.darwin.LiveDeparturesFragment_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.darwin.StationInformationFragment_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.tripActions.AgencyGuideActivity_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.tripActions.AirportGuideActivity_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.tripActions.AlternativeFlightsActivity_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.tripActions.Conferma1Activity_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.tripActions.Conferma2Activity_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.tripActions.DestinationGuideActivity_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.tripActions.DestinationGuideUSActivity_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.tripActions.DirectionsActivity_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.tripActions.MapActivity_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.tripActions.MemoActivity_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.tripActions.POIDetailsActivity_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.tripActions.ParkingReminderActivity_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.tripActions.ReportLocationActivity_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.tripActions.ShareTripActivity_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.tripActions.WeatherActivity_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.tripActions.invoice.InvoiceEmailActivity_GeneratedInjector;
import com.valnozo.shared.ui.mytrips.tripActions.invoice.InvoiceSendActivity_GeneratedInjector;
import com.valnozo.shared.utils.ValnoZoAPI;
import com.valnozo.shared.viewmodels.DarwinViewModel_HiltModules;
import com.valnozo.shared.viewmodels.MyTripsViewModel_HiltModules;
import com.valnozo.shared.viewmodels.TripDetailsViewModel_HiltModules;
import com.valnozo.shared.viewmodels.authentication.ForgotPasswordViewModel_HiltModules;
import com.valnozo.shared.viewmodels.authentication.SignInViewModel_HiltModules;
import com.valnozo.shared.viewmodels.authentication.SignUpViewModel_HiltModules;
import com.valnozo.shared.viewmodels.more.AboutViewModel_HiltModules;
import com.valnozo.shared.viewmodels.more.FeedbackViewModel_HiltModules;
import com.valnozo.shared.viewmodels.more.MoreViewModel_HiltModules;
import com.valnozo.shared.viewmodels.more.PrivacyViewModel_HiltModules;
import com.valnozo.shared.viewmodels.more.SettingsViewModel_HiltModules;
import com.valnozo.shared.viewmodels.more.TermsOfUseViewModel_HiltModules;
import com.valnozo.shared.viewmodels.more.UpdatePasswordViewModel_HiltModules;
import com.valnozo.shared.viewmodels.tripActions.AddLatLngViewModel_HiltModules;
import com.valnozo.shared.viewmodels.tripActions.AgencyGuideViewModel_HiltModules;
import com.valnozo.shared.viewmodels.tripActions.AirportGuideViewModel_HiltModules;
import com.valnozo.shared.viewmodels.tripActions.AlternativeFlightsViewModel_HiltModules;
import com.valnozo.shared.viewmodels.tripActions.CardImageViewModel_HiltModules;
import com.valnozo.shared.viewmodels.tripActions.ConfermaTripViewModel_HiltModules;
import com.valnozo.shared.viewmodels.tripActions.ContactMethodsViewModel_HiltModules;
import com.valnozo.shared.viewmodels.tripActions.ContactUsForTripViewModel_HiltModules;
import com.valnozo.shared.viewmodels.tripActions.ContactUsViewModel_HiltModules;
import com.valnozo.shared.viewmodels.tripActions.DeleteSegmentViewModel_HiltModules;
import com.valnozo.shared.viewmodels.tripActions.DestinationGuideViewModel_HiltModules;
import com.valnozo.shared.viewmodels.tripActions.DirectionsViewModel_HiltModules;
import com.valnozo.shared.viewmodels.tripActions.EmailViewModel_HiltModules;
import com.valnozo.shared.viewmodels.tripActions.GeocodeViewModel_HiltModules;
import com.valnozo.shared.viewmodels.tripActions.ListSelectorViewModel_HiltModules;
import com.valnozo.shared.viewmodels.tripActions.MemoViewModel_HiltModules;
import com.valnozo.shared.viewmodels.tripActions.POIDetailsViewModel_HiltModules;
import com.valnozo.shared.viewmodels.tripActions.ParkingReminderViewModel_HiltModules;
import com.valnozo.shared.viewmodels.tripActions.ReportLocationViewModel_HiltModules;
import com.valnozo.shared.viewmodels.tripActions.SendPaymentViewModel_HiltModules;
import com.valnozo.shared.viewmodels.tripActions.ShareTripViewModel_HiltModules;
import com.valnozo.shared.viewmodels.tripActions.TripAdviseViewModel_HiltModules;
import com.valnozo.shared.viewmodels.tripActions.TripBriefViewModel_HiltModules;
import com.valnozo.shared.viewmodels.tripActions.TripFlightViewModel_HiltModules;
import com.valnozo.shared.viewmodels.tripActions.TripNotificationsViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds only nested component and module types for Dagger to process; the private constructor
 * below keeps the outer class from ever being instantiated, so it acts purely as a namespace.
 */
public final class ValnoZoApplication_HiltComponents {
  private ValnoZoApplication_HiltComponents() {
  }

  /**
   * Leaf of the tree, built from FragmentC for a view tied to a fragment. It installs no modules
   * and declares no injector interfaces, so everything it resolves comes from FragmentC,
   * ActivityC, ActivityRetainedC or SingletonC.
   */
  @Subcomponent
  @SuppressWarnings("RestrictTo")
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extends ViewWithFragmentComponentBuilder so ViewWithFragmentCBuilderModule can bind the
     * library builder type to it; FragmentC hands this builder out through
     * ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Built once per fragment from ActivityC. Installing ViewWithFragmentCBuilderModule is the only
   * link that makes ViewWithFragmentC reachable; without it, the
   * ViewWithFragmentComponentBuilderEntryPoint below would have no binding to return. Each
   * fragment *_GeneratedInjector it implements adds an injection method for that fragment, so a
   * fragment can be injected only if its injector is listed here.
   * DefaultViewModelFactories.FragmentEntryPoint lets a fragment obtain its default ViewModel
   * factory from this component.
   */
  @Subcomponent(
      modules = ValnoZoApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  @SuppressWarnings("RestrictTo")
  public abstract static class FragmentC implements ContactUsFragment_GeneratedInjector,
      AboutFragment_GeneratedInjector,
      DeleteAccountFragment_GeneratedInjector,
      FeedbackFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector,
      PrivacyFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      TermsOfUseFragment_GeneratedInjector,
      UpdateDetailsFragment_GeneratedInjector,
      UpdatePasswordFragment_GeneratedInjector,
      BookerTripsFragment_GeneratedInjector,
      MyTripsFragment_GeneratedInjector,
      TripDetailsFragment_GeneratedInjector,
      LiveArrivalsFragment_GeneratedInjector,
      LiveDeparturesFragment_GeneratedInjector,
      StationInformationFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Receives the fragment through the setter inherited from FragmentComponentBuilder, which
     * makes that fragment a binding inside FragmentC and its ViewWithFragmentC children;
     * FragmentCBuilderModule in ActivityC binds FragmentComponentBuilder to this type.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-level child of ActivityC, used for views not attached to a fragment. Like
   * ViewWithFragmentC it has no modules or injector interfaces, so it exposes only what ActivityC
   * and its ancestors provide.
   */
  @Subcomponent
  @SuppressWarnings("RestrictTo")
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule; ActivityC hands it out through
     * ViewComponentBuilderEntryPoint, and the view passed to its inherited setter becomes a
     * binding inside ViewC only.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule supplies its ViewModel's provider inside this component. ViewModelC hangs off
   * ActivityRetainedC as a sibling of ActivityC, so a ViewModel can depend on bindings from
   * ActivityRetainedC or SingletonC, including ValnoZoAPI, but on nothing installed in
   * ActivityC or FragmentC.
   */
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.BindsModule.class,
          AddLatLngViewModel_HiltModules.BindsModule.class,
          AgencyGuideViewModel_HiltModules.BindsModule.class,
          AirportGuideViewModel_HiltModules.BindsModule.class,
          AlternativeFlightsViewModel_HiltModules.BindsModule.class,
          CardImageViewModel_HiltModules.BindsModule.class,
          ConfermaTripViewModel_HiltModules.BindsModule.class,
          ContactMethodsViewModel_HiltModules.BindsModule.class,
          ContactUsForTripViewModel_HiltModules.BindsModule.class,
          ContactUsViewModel_HiltModules.BindsModule.class,
          DarwinViewModel_HiltModules.BindsModule.class,
          DeleteSegmentViewModel_HiltModules.BindsModule.class,
          DestinationGuideViewModel_HiltModules.BindsModule.class,
          DirectionsViewModel_HiltModules.BindsModule.class,
          EmailViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          GeocodeViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ListSelectorViewModel_HiltModules.BindsModule.class,
          MemoViewModel_HiltModules.BindsModule.class,
          MoreViewModel_HiltModules.BindsModule.class,
          MyTripsViewModel_HiltModules.BindsModule.class,
          POIDetailsViewModel_HiltModules.BindsModule.class,
          ParkingReminderViewModel_HiltModules.BindsModule.class,
          PrivacyViewModel_HiltModules.BindsModule.class,
          ReportLocationViewModel_HiltModules.BindsModule.class,
          SendPaymentViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          ShareTripViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          TermsOfUseViewModel_HiltModules.BindsModule.class,
          TripAdviseViewModel_HiltModules.BindsModule.class,
          TripBriefViewModel_HiltModules.BindsModule.class,
          TripDetailsViewModel_HiltModules.BindsModule.class,
          TripFlightViewModel_HiltModules.BindsModule.class,
          TripNotificationsViewModel_HiltModules.BindsModule.class,
          UpdatePasswordViewModel_HiltModules.BindsModule.class
      }
  )
  @SuppressWarnings("RestrictTo")
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Takes the ViewModel's SavedStateHandle through ViewModelComponentBuilder, so each ViewModelC
    // instance serves a single ViewModel creation and can inject that handle.
    // HiltWrapper_HiltViewModelFactory_ViewModelModule collects the BindsModule providers into the
    // map that HiltViewModelFactory.ViewModelFactoriesEntryPoint exposes. The factory looks up the
    // requested ViewModel there by its class key.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Built once per activity from ActivityRetainedC. It installs the builder modules for FragmentC
   * and ViewC, so both kinds of child exist only below a live activity component. The two
   * HiltWrapper modules supply the activity-level library bindings, including the default
   * ViewModel factory that DefaultViewModelFactories.ActivityEntryPoint reads. Each activity
   * *_GeneratedInjector adds the injection method for that activity; an activity missing from this
   * list cannot be injected by this tree.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ValnoZoApplication_HiltComponents.FragmentCBuilderModule.class,
          ValnoZoApplication_HiltComponents.ViewCBuilderModule.class
      }
  )
  @SuppressWarnings("RestrictTo")
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ForgotPasswordActivity_GeneratedInjector,
      SignInActivity_GeneratedInjector,
      SignUpActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      OfflineModeActivity_GeneratedInjector,
      SurewareEmailsActivity_GeneratedInjector,
      SurewareEmergencyContactActivity_GeneratedInjector,
      SurewareMembershipsActivity_GeneratedInjector,
      SurewarePassportActivity_GeneratedInjector,
      SurewarePhonesActivity_GeneratedInjector,
      SurewareTravelPreferencesActivity_GeneratedInjector,
      FlightExtraInfoActivity_GeneratedInjector,
      PreChat2Activity_GeneratedInjector,
      TravelAdviseActivity_GeneratedInjector,
      TripNotificationsActivity_GeneratedInjector,
      AddEditTripSummaryActivity_GeneratedInjector,
      ListSelectorActivity_GeneratedInjector,
      DarwinTripJourneyActivity_GeneratedInjector,
      TrainStationActivity_GeneratedInjector,
      AgencyGuideActivity_GeneratedInjector,
      AirportGuideActivity_GeneratedInjector,
      AlternativeFlightsActivity_GeneratedInjector,
      Conferma1Activity_GeneratedInjector,
      Conferma2Activity_GeneratedInjector,
      DestinationGuideActivity_GeneratedInjector,
      DestinationGuideUSActivity_GeneratedInjector,
      DirectionsActivity_GeneratedInjector,
      MapActivity_GeneratedInjector,
      MemoActivity_GeneratedInjector,
      POIDetailsActivity_GeneratedInjector,
      ParkingReminderActivity_GeneratedInjector,
      ReportLocationActivity_GeneratedInjector,
      ShareTripActivity_GeneratedInjector,
      WeatherActivity_GeneratedInjector,
      InvoiceEmailActivity_GeneratedInjector,
      InvoiceSendActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Receives the activity through the inherited ActivityComponentBuilder setter.
    // HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint on ActivityC lets the
    // activity-level ViewModel factory read both the ViewModel key set and the ViewModelC builder.
    // It can reach both because ActivityC descends from ActivityRetainedC, where they are
    // installed.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * ValnoZoAPI is installed here, so ActivityRetainedC and everything beneath it (ActivityC,
   * ViewModelC, FragmentC, ViewC, ViewWithFragmentC) can inject its bindings, while SingletonC and
   * ServiceC cannot. The KeyModule entries pair one to one with the BindsModule entries in
   * ViewModelC; both lists name the same 38 ViewModels. Add or remove a ViewModel in both lists
   * together, or the key set read by the activity-level factory and the providers in ViewModelC
   * disagree.
   */
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.KeyModule.class,
          AddLatLngViewModel_HiltModules.KeyModule.class,
          AgencyGuideViewModel_HiltModules.KeyModule.class,
          AirportGuideViewModel_HiltModules.KeyModule.class,
          AlternativeFlightsViewModel_HiltModules.KeyModule.class,
          CardImageViewModel_HiltModules.KeyModule.class,
          ConfermaTripViewModel_HiltModules.KeyModule.class,
          ContactMethodsViewModel_HiltModules.KeyModule.class,
          ContactUsForTripViewModel_HiltModules.KeyModule.class,
          ContactUsViewModel_HiltModules.KeyModule.class,
          DarwinViewModel_HiltModules.KeyModule.class,
          DeleteSegmentViewModel_HiltModules.KeyModule.class,
          DestinationGuideViewModel_HiltModules.KeyModule.class,
          DirectionsViewModel_HiltModules.KeyModule.class,
          EmailViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          GeocodeViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ListSelectorViewModel_HiltModules.KeyModule.class,
          ValnoZoAPI.class,
          ValnoZoApplication_HiltComponents.ActivityCBuilderModule.class,
          ValnoZoApplication_HiltComponents.ViewModelCBuilderModule.class,
          MemoViewModel_HiltModules.KeyModule.class,
          MoreViewModel_HiltModules.KeyModule.class,
          MyTripsViewModel_HiltModules.KeyModule.class,
          POIDetailsViewModel_HiltModules.KeyModule.class,
          ParkingReminderViewModel_HiltModules.KeyModule.class,
          PrivacyViewModel_HiltModules.KeyModule.class,
          ReportLocationViewModel_HiltModules.KeyModule.class,
          SendPaymentViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          ShareTripViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          TermsOfUseViewModel_HiltModules.KeyModule.class,
          TripAdviseViewModel_HiltModules.KeyModule.class,
          TripBriefViewModel_HiltModules.KeyModule.class,
          TripDetailsViewModel_HiltModules.KeyModule.class,
          TripFlightViewModel_HiltModules.KeyModule.class,
          TripNotificationsViewModel_HiltModules.KeyModule.class,
          UpdatePasswordViewModel_HiltModules.KeyModule.class
      }
  )
  @SuppressWarnings("RestrictTo")
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // An ActivityRetainedC instance stays the same across a configuration change of its activity
    // while ActivityC is rebuilt around it. The lifecycle module and
    // ActivityRetainedLifecycleEntryPoint let the manager that owns this component read its
    // retained lifecycle object back. SingletonC supplies this Builder through
    // ActivityRetainedComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC alone, with no modules and no injectors. It cannot reach ValnoZoAPI or
   * any binding installed in ActivityRetainedC or lower.
   */
  @Subcomponent
  @SuppressWarnings("RestrictTo")
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder by ServiceCBuilderModule and handed out through
     * ServiceComponentBuilderEntryPoint on SingletonC; the service passed to its inherited setter
     * becomes available inside ServiceC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ValnoZoApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          ValnoZoApplication_HiltComponents.ServiceCBuilderModule.class
      }
  )
  @SuppressWarnings("RestrictTo")
  public abstract static class SingletonC implements ValnoZoApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Declares ViewWithFragmentC as a child; this module is installed only in FragmentC, which is
   * what places ViewWithFragmentC under FragmentC rather than under any other component.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  @SuppressWarnings("RestrictTo")
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder, so library code that
     * knows only the abstract builder gets this tree's concrete one; without it, Dagger reports a
     * missing binding for the entry point on FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, so every fragment component hangs off an activity component and
   * sees its bindings.
   */
  @Module(subcomponents = FragmentC.class)
  @SuppressWarnings("RestrictTo")
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentBuilderEntryPoint on ActivityC return FragmentC.Builder when
     * FragmentComponentManager asks for a FragmentComponentBuilder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC alongside FragmentCBuilderModule, which makes ViewC and FragmentC
   * siblings, so neither sees the other's bindings.
   */
  @Module(subcomponents = ViewC.class)
  @SuppressWarnings("RestrictTo")
  interface ViewCBuilderModule {
    /**
     * Supplies ViewComponentBuilderEntryPoint on ActivityC with the concrete ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so ViewModelC instances are created from
   * the retained component, which persists across activity recreation.
   */
  @Module(subcomponents = ViewModelC.class)
  @SuppressWarnings("RestrictTo")
  interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelComponentBuilder to ViewModelC.Builder; this is the builder the
     * activity-level factory obtains through
     * HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, so each activity component is built from a retained
   * component, and a fresh ActivityC can attach to the same ActivityRetainedC after its activity
   * is recreated.
   */
  @Module(subcomponents = ActivityC.class)
  @SuppressWarnings("RestrictTo")
  interface ActivityCBuilderModule {
    /**
     * Supplies ActivityComponentBuilderEntryPoint on ActivityRetainedC with ActivityC.Builder,
     * which ActivityComponentManager uses to build the component for an activity.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(subcomponents = ActivityRetainedC.class)
  @SuppressWarnings("RestrictTo")
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets ActivityRetainedComponentBuilderEntryPoint on SingletonC return
     * ActivityRetainedC.Builder; an activity must have its retained component before its own
     * ActivityC can be built.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC beside ActivityRetainedCBuilderModule, so a service gets its component
   * directly from the root, with no retained or activity component in between.
   */
  @Module(subcomponents = ServiceC.class)
  @SuppressWarnings("RestrictTo")
  interface ServiceCBuilderModule {
    /**
     * Supplies ServiceComponentBuilderEntryPoint on SingletonC with ServiceC.Builder, which
     * ServiceComponentManager uses to build the component for a service it injects.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}

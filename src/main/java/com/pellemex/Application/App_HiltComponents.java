/*
 * Declares the app's dependency-injection component tree: a root component with application
 * lifetime, plus nested subcomponents for activity-retained, ViewModel, activity, fragment, view,
 * view-with-fragment and service lifetimes. Each parent links to a child in two ways: it installs
 * a small builder module whose subcomponents attribute names that child, and it implements an
 * entry-point interface that hands out the child's builder. Bindings flow downward, so a child
 * sees what its ancestors provide plus the modules listed on it. ViewModels are wired across two
 * levels, with key modules on the activity-retained component and binds modules on the ViewModel
 * component.
 */
package com.pellemex.Application;

import com.pellemex.di.ApplicationModule;
import com.pellemex.fawryPayment.di.NetworkModule;
import com.pellemex.mvi.good_basket.view.Gm3yatDetailsFragment_GeneratedInjector;
import com.pellemex.mvi.good_basket.view.Gm3yatMainFragment_GeneratedInjector;
import com.pellemex.mvi.good_basket.view.SendQuesionDialogFragment_GeneratedInjector;
import com.pellemex.mvi.good_basket.viewModel.CampaignDetailsViewModel_HiltModules;
import com.pellemex.mvi.good_basket.viewModel.CampaignsViewModel_HiltModules;
import com.pellemex.mvi.good_basket.viewModel.SendQuestionDialogViewModel_HiltModules;
import com.pellemex.mvvm.billing.view.AppPurchaseActivity_GeneratedInjector;
import com.pellemex.mvvm.billing.view.MySubscription_GeneratedInjector;
import com.pellemex.mvvm.duaa.fragments.DuaaDetailsagment_GeneratedInjector;
import com.pellemex.mvvm.duaa.fragments.DuaaHelpDialog_GeneratedInjector;
import com.pellemex.mvvm.duaa.fragments.DuaaKhatmaFragment_GeneratedInjector;
import com.pellemex.mvvm.duaa.fragments.DuaaMainFragment_GeneratedInjector;
import com.pellemex.mvvm.duaa.viewmodels.DuaaDetailsViewModel_HiltModules;
import com.pellemex.mvvm.duaa.viewmodels.DuaaViewModel_HiltModules;
import com.pellemex.mvvm.help.HelpIndex_GeneratedInjector;
import com.pellemex.mvvm.khatma.add_khatma.steps.AddKhatmaStep2Fragment_GeneratedInjector;
import com.pellemex.mvvm.khatma.details.KhatmaDetailsFragment_GeneratedInjector;
import com.pellemex.mvvm.khatma.main.KhatmaMainFragment_GeneratedInjector;
import com.pellemex.mvvm.khatma.main.KhatmaMainViewModel_HiltModules;
import com.pellemex.mvvm.khatma.main.KhatmaViewModel_HiltModules;
import com.pellemex.mvvm.pellemex_selections.main.PellemexSelectionsViewModel_HiltModules;
import com.pellemex.mvvm.notifications_control.main.NotificationsControlViewModel_HiltModules;
import com.pellemex.mvvm.onBoarding.OnboardingScreen_GeneratedInjector;
import com.pellemex.mvvm.onBoarding.OnboardingViewModel_HiltModules;
import com.pellemex.mvvm.popUps.view.BookmarksHelpDialog_GeneratedInjector;
import com.pellemex.mvvm.popUps.view.RateAppDialog_GeneratedInjector;
import com.pellemex.mvvm.popUps.view.ShareAppDialog_GeneratedInjector;
import com.pellemex.mvvm.sounds.sounds_library.view.AudioLibraryParentFragment_GeneratedInjector;
import com.pellemex.mvvm.sounds.sounds_library.view.SoundsLibraryFragment_GeneratedInjector;
import com.pellemex.mvvm.view.activities.QuranSoundsActivity_GeneratedInjector;
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity_GeneratedInjector;
import com.pellemex.mvvm.view.fragments.quran.AccountSettingFragment_GeneratedInjector;
import com.pellemex.mvvm.view.fragments.quran.ArticleDetailsFragment_GeneratedInjector;
import com.pellemex.mvvm.view.fragments.quran.ArticlesFragment_GeneratedInjector;
import com.pellemex.mvvm.view.fragments.quran.CommentsFragment_GeneratedInjector;
import com.pellemex.mvvm.view.fragments.quran.DeleteConfirmationFragment_GeneratedInjector;
import com.pellemex.mvvm.view.fragments.quran.DeleteProfileFragment_GeneratedInjector;
import com.pellemex.mvvm.view.fragments.quran.DeleteSendMailFragment_GeneratedInjector;
import com.pellemex.mvvm.view.fragments.quran.EditProfileFragment_GeneratedInjector;
import com.pellemex.mvvm.view.fragments.quran.FavouriteArticlesFragment_GeneratedInjector;
import com.pellemex.mvvm.view.fragments.quran.FinishTahfizDialog_GeneratedInjector;
import com.pellemex.mvvm.view.fragments.quran.LoginFragment_GeneratedInjector;
import com.pellemex.mvvm.view.fragments.quran.QuranSoundsReadersFragment_GeneratedInjector;
import com.pellemex.mvvm.view.fragments.quran.QuranSoundsSwarFragment_GeneratedInjector;
import com.pellemex.mvvm.view.fragments.quran.RepliesFragment_GeneratedInjector;
import com.pellemex.mvvm.view.fragments.quran.ReturnPolicyFragment_GeneratedInjector;
import com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews.MainActivityViewModel_HiltModules;
import com.pellemex.mvvm.viewmodels.quran.AccountSettingViewModel_HiltModules;
import com.pellemex.mvvm.viewmodels.quran.ArticleDetailsViewModel_HiltModules;
import com.pellemex.mvvm.viewmodels.quran.ArticlesViewModel_HiltModules;
import com.pellemex.mvvm.viewmodels.quran.CommentsViewModel_HiltModules;
import com.pellemex.mvvm.viewmodels.quran.DeleteProfileViewModel_HiltModules;
import com.pellemex.mvvm.viewmodels.quran.EditProfileViewModel_HiltModules;
import com.pellemex.mvvm.viewmodels.quran.FinishTahfizViewModel_HiltModules;
import com.pellemex.mvvm.viewmodels.quran.LoginViewModel_HiltModules;
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel_HiltModules;
import com.pellemex.mvvm.viewmodels.quran.RepliesViewModel_HiltModules;
import com.pellemex.mvvm.viewmodels.quran.ReportViewModel_HiltModules;
import com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationAudioPlayerFragment_GeneratedInjector;
import com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationBottomSheet_GeneratedInjector;
import com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationLinkedRepetitionHelpBottomSheet_GeneratedInjector;
import com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationReadersBottomSheet_GeneratedInjector;
import com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationTestBottomSheet_GeneratedInjector;
import com.pellemex.quran_memorization.presentation.viewmodel.QuranMemorizationAudioPlayerViewModel_HiltModules;
import com.pellemex.quran_memorization.presentation.viewmodel.QuranMemorizationLinkedRepetitionHelpViewModel_HiltModules;
import com.pellemex.quran_memorization.presentation.viewmodel.QuranMemorizationReadersViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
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
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * A collection of components managed by Hilt.
 */
public final class App_HiltComponents {
  /**
   * Private so the outer class, which only groups the nested component types and builder modules,
   * is never instantiated.
   */
  private App_HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extends the library's generic builder type so callers that know only
     * ViewWithFragmentComponentBuilder can create this component; ViewWithFragmentCBuilderModule
     * binds that generic type to this builder.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements Gm3yatDetailsFragment_GeneratedInjector,
      Gm3yatMainFragment_GeneratedInjector,
      SendQuesionDialogFragment_GeneratedInjector,
      DuaaDetailsagment_GeneratedInjector,
      DuaaHelpDialog_GeneratedInjector,
      DuaaKhatmaFragment_GeneratedInjector,
      DuaaMainFragment_GeneratedInjector,
      HelpIndex_GeneratedInjector,
      AddKhatmaStep2Fragment_GeneratedInjector,
      KhatmaDetailsFragment_GeneratedInjector,
      KhatmaMainFragment_GeneratedInjector,
      OnboardingScreen_GeneratedInjector,
      BookmarksHelpDialog_GeneratedInjector,
      RateAppDialog_GeneratedInjector,
      ShareAppDialog_GeneratedInjector,
      AudioLibraryParentFragment_GeneratedInjector,
      SoundsLibraryFragment_GeneratedInjector,
      AccountSettingFragment_GeneratedInjector,
      ArticleDetailsFragment_GeneratedInjector,
      ArticlesFragment_GeneratedInjector,
      CommentsFragment_GeneratedInjector,
      DeleteConfirmationFragment_GeneratedInjector,
      DeleteProfileFragment_GeneratedInjector,
      DeleteSendMailFragment_GeneratedInjector,
      EditProfileFragment_GeneratedInjector,
      FavouriteArticlesFragment_GeneratedInjector,
      FinishTahfizDialog_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      QuranSoundsReadersFragment_GeneratedInjector,
      QuranSoundsSwarFragment_GeneratedInjector,
      RepliesFragment_GeneratedInjector,
      ReturnPolicyFragment_GeneratedInjector,
      QuranMemorizationAudioPlayerFragment_GeneratedInjector,
      QuranMemorizationBottomSheet_GeneratedInjector,
      QuranMemorizationLinkedRepetitionHelpBottomSheet_GeneratedInjector,
      QuranMemorizationReadersBottomSheet_GeneratedInjector,
      QuranMemorizationTestBottomSheet_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Obtained from an ActivityC through
    // FragmentComponentManager.FragmentComponentBuilderEntryPoint, and ActivityC is the only
    // component that installs FragmentCBuilderModule, so a fragment component is built as a child
    // of its host activity's component and inherits activity bindings. Each injector interface
    // listed on FragmentC lets that fragment type have its members injected here; a fragment type
    // that is not listed cannot be injected through this component.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Reachable from ActivityC via ViewCBuilderModule and
     * ViewComponentManager.ViewComponentBuilderEntryPoint, so a plain view component sees activity
     * bindings but not fragment bindings. Views that need fragment-scoped objects go through
     * ViewWithFragmentC instead.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the ViewModel.
   */
  @Subcomponent(
      modules = {
          AccountSettingViewModel_HiltModules.BindsModule.class,
          ArticleDetailsViewModel_HiltModules.BindsModule.class,
          ArticlesViewModel_HiltModules.BindsModule.class,
          CampaignDetailsViewModel_HiltModules.BindsModule.class,
          CampaignsViewModel_HiltModules.BindsModule.class,
          CommentsViewModel_HiltModules.BindsModule.class,
          DeleteProfileViewModel_HiltModules.BindsModule.class,
          DuaaDetailsViewModel_HiltModules.BindsModule.class,
          DuaaViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          FinishTahfizViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          KhatmaMainViewModel_HiltModules.BindsModule.class,
          KhatmaViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          PellemexSelectionsViewModel_HiltModules.BindsModule.class,
          PellemexSharedViewModel_HiltModules.BindsModule.class,
          NotificationsControlViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          QuranMemorizationAudioPlayerViewModel_HiltModules.BindsModule.class,
          QuranMemorizationLinkedRepetitionHelpViewModel_HiltModules.BindsModule.class,
          QuranMemorizationReadersViewModel_HiltModules.BindsModule.class,
          RepliesViewModel_HiltModules.BindsModule.class,
          ReportViewModel_HiltModules.BindsModule.class,
          SendQuestionDialogViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ActivityRetainedC installs ViewModelCBuilderModule, so this component hangs off the retained
    // component rather than ActivityC. ViewModels built here therefore cannot depend on
    // activity-scoped or fragment-scoped objects. Each binds module listed above supplies one
    // ViewModel, and the factory reaches those through
    // HiltViewModelFactory.ViewModelFactoriesEntryPoint, which ViewModelC implements.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements AppPurchaseActivity_GeneratedInjector,
      MySubscription_GeneratedInjector,
      QuranSoundsActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Created from ActivityRetainedC through
    // ActivityComponentManager.ActivityComponentBuilderEntryPoint. ActivityC installs the builder
    // modules for both FragmentC and ViewC and exposes their builders through entry points. That
    // is what lets fragments and views hosted in the listed activities build their own components
    // as children of the activity's.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime spans the activity across configuration changes.
   */
  @Subcomponent(
      modules = {
          AccountSettingViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ArticleDetailsViewModel_HiltModules.KeyModule.class,
          ArticlesViewModel_HiltModules.KeyModule.class,
          CampaignDetailsViewModel_HiltModules.KeyModule.class,
          CampaignsViewModel_HiltModules.KeyModule.class,
          CommentsViewModel_HiltModules.KeyModule.class,
          DeleteProfileViewModel_HiltModules.KeyModule.class,
          DuaaDetailsViewModel_HiltModules.KeyModule.class,
          DuaaViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          FinishTahfizViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          KhatmaMainViewModel_HiltModules.KeyModule.class,
          KhatmaViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          PellemexSelectionsViewModel_HiltModules.KeyModule.class,
          PellemexSharedViewModel_HiltModules.KeyModule.class,
          NotificationsControlViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          QuranMemorizationAudioPlayerViewModel_HiltModules.KeyModule.class,
          QuranMemorizationLinkedRepetitionHelpViewModel_HiltModules.KeyModule.class,
          QuranMemorizationReadersViewModel_HiltModules.KeyModule.class,
          RepliesViewModel_HiltModules.KeyModule.class,
          ReportViewModel_HiltModules.KeyModule.class,
          SendQuestionDialogViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Its parent is SingletonC. The key modules it installs let the ViewModel factory know which
    // ViewModel classes it manages before any ViewModelC exists. Each key module here has a
    // matching binds module on ViewModelC, so adding or removing a ViewModel means keeping both
    // lists in step. The lifecycle and saved-state wrapper modules installed here are visible to
    // both child branches, ActivityC and ViewModelC.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Its only parent is SingletonC, through ServiceCBuilderModule and
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint. Services therefore see
     * application bindings, including those from ApplicationModule and NetworkModule, but nothing
     * activity-related. ServiceC lists no modules of its own.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          ApplicationModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases the generic builder type to ViewWithFragmentC.Builder without a provider method.
     * This is what FragmentC's ViewWithFragmentComponentBuilderEntryPoint returns.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only on ActivityC, which makes FragmentC that component's child.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Supplies the FragmentComponentBuilder that ActivityC returns through
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only on ActivityC, which makes ViewC a sibling of FragmentC under the activity
   * component.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Supplies the ViewComponentBuilder that ActivityC exposes through
     * ViewComponentManager.ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC rather than ActivityC. This places ViewModel components under
   * the retained component, next to the ViewModel key modules.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Supplies the ViewModelComponentBuilder that the ViewModel factory uses when it creates a
     * ViewModel whose class appears in the key set.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed only on ActivityRetainedC, which makes ActivityC its child.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Supplies the ActivityComponentBuilder that ActivityRetainedC exposes through
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Supplies the ActivityRetainedComponentBuilder that SingletonC hands out through the
     * ActivityRetainedComponentBuilderEntryPoint wrapper it implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on SingletonC alongside the retained-component builder module, so services and
   * activities branch separately from the root.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Supplies the ServiceComponentBuilder that SingletonC exposes via
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint. Without this binding that entry
     * point would have no binding to return, and Dagger would reject the graph.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}

/*
 * Builds and wires a tree of Hilt dependency containers: a singleton root, then activity-retained,
 * activity, fragment, view, view-model and service levels. Each level is created through a builder
 * handed out by its parent, and that builder carries references to every ancestor. Root-level
 * objects are each made once per root on first request and then reused by every lower level. These
 * are a database adapter, two separate Retrofit clients, and the user, articles, campaign and
 * comments chains of service, data source and repository. ViewModels are built fresh on every
 * provider call by a switch on an integer id and are found through maps keyed by class name.
 */
package com.pellemex.Application;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.pellemex.database.DatabaseAdapter;
import com.pellemex.di.ApplicationModule_ProvideArticlesRemoteDataSourceFactory;
import com.pellemex.di.ApplicationModule_ProvideArticlesRepoFactory;
import com.pellemex.di.ApplicationModule_ProvideCampaignRemoteDataSourceFactory;
import com.pellemex.di.ApplicationModule_ProvideCampaignRepoFactory;
import com.pellemex.di.ApplicationModule_ProvideCampaignRetrofitServiceFactory;
import com.pellemex.di.ApplicationModule_ProvideCategoryRetrofitServiceFactory;
import com.pellemex.di.ApplicationModule_ProvideCommentsRemoteDataSourceFactory;
import com.pellemex.di.ApplicationModule_ProvideCommentsRepoFactory;
import com.pellemex.di.ApplicationModule_ProvideCommentsRetrofitServiceFactory;
import com.pellemex.di.ApplicationModule_ProvideGsonFactory;
import com.pellemex.di.ApplicationModule_ProvideRetrofit2Factory;
import com.pellemex.di.ApplicationModule_ProvideRetrofitFactory;
import com.pellemex.di.ApplicationModule_ProvideUserRemoteDataSourceFactory;
import com.pellemex.di.ApplicationModule_ProvideUserRepoFactory;
import com.pellemex.di.ApplicationModule_ProvideUserRetrofitServiceFactory;
import com.pellemex.fawryPayment.di.NetworkModule_ProvideDatabaseAdapterFactory;
import com.pellemex.mvi.good_basket.remote.CampaignRemoteDataSource;
import com.pellemex.mvi.good_basket.remote.CampaignRetrofitService;
import com.pellemex.mvi.good_basket.repository.CampaignRepo;
import com.pellemex.mvi.good_basket.view.Gm3yatDetailsFragment;
import com.pellemex.mvi.good_basket.view.Gm3yatMainFragment;
import com.pellemex.mvi.good_basket.view.SendQuesionDialogFragment;
import com.pellemex.mvi.good_basket.viewModel.CampaignDetailsViewModel;
import com.pellemex.mvi.good_basket.viewModel.CampaignDetailsViewModel_HiltModules;
import com.pellemex.mvi.good_basket.viewModel.CampaignsViewModel;
import com.pellemex.mvi.good_basket.viewModel.CampaignsViewModel_HiltModules;
import com.pellemex.mvi.good_basket.viewModel.SendQuestionDialogViewModel;
import com.pellemex.mvi.good_basket.viewModel.SendQuestionDialogViewModel_HiltModules;
import com.pellemex.mvvm.billing.view.AppPurchaseActivity;
import com.pellemex.mvvm.billing.view.MySubscription;
import com.pellemex.mvvm.duaa.fragments.DuaaDetailsagment;
import com.pellemex.mvvm.duaa.fragments.DuaaHelpDialog;
import com.pellemex.mvvm.duaa.fragments.DuaaKhatmaFragment;
import com.pellemex.mvvm.duaa.fragments.DuaaMainFragment;
import com.pellemex.mvvm.duaa.viewmodels.DuaaDetailsViewModel;
import com.pellemex.mvvm.duaa.viewmodels.DuaaDetailsViewModel_HiltModules;
import com.pellemex.mvvm.duaa.viewmodels.DuaaViewModel;
import com.pellemex.mvvm.duaa.viewmodels.DuaaViewModel_HiltModules;
import com.pellemex.mvvm.help.HelpIndex;
import com.pellemex.mvvm.khatma.add_khatma.steps.AddKhatmaStep2Fragment;
import com.pellemex.mvvm.khatma.details.KhatmaDetailsFragment;
import com.pellemex.mvvm.khatma.main.KhatmaMainFragment;
import com.pellemex.mvvm.khatma.main.KhatmaMainViewModel;
import com.pellemex.mvvm.khatma.main.KhatmaMainViewModel_HiltModules;
import com.pellemex.mvvm.khatma.main.KhatmaViewModel;
import com.pellemex.mvvm.khatma.main.KhatmaViewModel_HiltModules;
import com.pellemex.mvvm.pellemex_selections.main.PellemexSelectionsViewModel;
import com.pellemex.mvvm.pellemex_selections.main.PellemexSelectionsViewModel_HiltModules;
import com.pellemex.mvvm.notifications_control.main.NotificationsControlViewModel;
import com.pellemex.mvvm.notifications_control.main.NotificationsControlViewModel_HiltModules;
import com.pellemex.mvvm.onBoarding.OnboardingScreen;
import com.pellemex.mvvm.onBoarding.OnboardingViewModel;
import com.pellemex.mvvm.onBoarding.OnboardingViewModel_HiltModules;
import com.pellemex.mvvm.popUps.view.BookmarksHelpDialog;
import com.pellemex.mvvm.popUps.view.RateAppDialog;
import com.pellemex.mvvm.popUps.view.ShareAppDialog;
import com.pellemex.mvvm.repository.ArticlesRepo;
import com.pellemex.mvvm.repository.CommentsRepo;
import com.pellemex.mvvm.repository.UserRepo;
import com.pellemex.mvvm.sounds.sounds_library.view.AudioLibraryParentFragment;
import com.pellemex.mvvm.sounds.sounds_library.view.SoundsLibraryFragment;
import com.pellemex.mvvm.view.activities.QuranSoundsActivity;
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity;
import com.pellemex.mvvm.view.fragments.quran.AccountSettingFragment;
import com.pellemex.mvvm.view.fragments.quran.ArticleDetailsFragment;
import com.pellemex.mvvm.view.fragments.quran.ArticlesFragment;
import com.pellemex.mvvm.view.fragments.quran.CommentsFragment;
import com.pellemex.mvvm.view.fragments.quran.DeleteConfirmationFragment;
import com.pellemex.mvvm.view.fragments.quran.DeleteProfileFragment;
import com.pellemex.mvvm.view.fragments.quran.DeleteSendMailFragment;
import com.pellemex.mvvm.view.fragments.quran.EditProfileFragment;
import com.pellemex.mvvm.view.fragments.quran.FavouriteArticlesFragment;
import com.pellemex.mvvm.view.fragments.quran.FinishTahfizDialog;
import com.pellemex.mvvm.view.fragments.quran.LoginFragment;
import com.pellemex.mvvm.view.fragments.quran.QuranSoundsReadersFragment;
import com.pellemex.mvvm.view.fragments.quran.QuranSoundsSwarFragment;
import com.pellemex.mvvm.view.fragments.quran.RepliesFragment;
import com.pellemex.mvvm.view.fragments.quran.ReturnPolicyFragment;
import com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews.MainActivityViewModel;
import com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews.MainActivityViewModel_HiltModules;
import com.pellemex.mvvm.viewmodels.quran.AccountSettingViewModel;
import com.pellemex.mvvm.viewmodels.quran.AccountSettingViewModel_HiltModules;
import com.pellemex.mvvm.viewmodels.quran.ArticleDetailsViewModel;
import com.pellemex.mvvm.viewmodels.quran.ArticleDetailsViewModel_HiltModules;
import com.pellemex.mvvm.viewmodels.quran.ArticlesViewModel;
import com.pellemex.mvvm.viewmodels.quran.ArticlesViewModel_HiltModules;
import com.pellemex.mvvm.viewmodels.quran.CommentsViewModel;
import com.pellemex.mvvm.viewmodels.quran.CommentsViewModel_HiltModules;
import com.pellemex.mvvm.viewmodels.quran.DeleteProfileViewModel;
import com.pellemex.mvvm.viewmodels.quran.DeleteProfileViewModel_HiltModules;
import com.pellemex.mvvm.viewmodels.quran.EditProfileViewModel;
import com.pellemex.mvvm.viewmodels.quran.EditProfileViewModel_HiltModules;
import com.pellemex.mvvm.viewmodels.quran.FinishTahfizViewModel;
import com.pellemex.mvvm.viewmodels.quran.FinishTahfizViewModel_HiltModules;
import com.pellemex.mvvm.viewmodels.quran.LoginViewModel;
import com.pellemex.mvvm.viewmodels.quran.LoginViewModel_HiltModules;
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel;
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel_HiltModules;
import com.pellemex.mvvm.viewmodels.quran.RepliesViewModel;
import com.pellemex.mvvm.viewmodels.quran.RepliesViewModel_HiltModules;
import com.pellemex.mvvm.viewmodels.quran.ReportViewModel;
import com.pellemex.mvvm.viewmodels.quran.ReportViewModel_HiltModules;
import com.pellemex.quran_memorization.presentation.adapter.QuranMemorizationAyatAdapter;
import com.pellemex.quran_memorization.presentation.adapter.QuranMemorizationReadersAdapter;
import com.pellemex.quran_memorization.presentation.adapter.QuranMemorizationSurahsAdapter;
import com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationAudioPlayerFragment;
import com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationAudioPlayerFragment_MembersInjector;
import com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationBottomSheet;
import com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationBottomSheet_MembersInjector;
import com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationLinkedRepetitionHelpBottomSheet;
import com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationLinkedRepetitionHelpBottomSheet_MembersInjector;
import com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationReadersBottomSheet;
import com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationReadersBottomSheet_MembersInjector;
import com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationTestBottomSheet;
import com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationTestBottomSheet_MembersInjector;
import com.pellemex.quran_memorization.presentation.viewmodel.QuranMemorizationAudioPlayerViewModel;
import com.pellemex.quran_memorization.presentation.viewmodel.QuranMemorizationAudioPlayerViewModel_HiltModules;
import com.pellemex.quran_memorization.presentation.viewmodel.QuranMemorizationLinkedRepetitionHelpViewModel;
import com.pellemex.quran_memorization.presentation.viewmodel.QuranMemorizationLinkedRepetitionHelpViewModel_HiltModules;
import com.pellemex.quran_memorization.presentation.viewmodel.QuranMemorizationReadersViewModel;
import com.pellemex.quran_memorization.presentation.viewmodel.QuranMemorizationReadersViewModel_HiltModules;
import com.pellemex.remote.ArticlesRemoteDataSource;
import com.pellemex.remote.ArticlesRetrofitService;
import com.pellemex.remote.CommentsRemoteDataSource;
import com.pellemex.remote.CommentsRetrofitService;
import com.pellemex.remote.UserRemoteDataSource;
import com.pellemex.remote.UserRetrofitService;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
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
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import retrofit2.Retrofit;

/**
 * Entry point of the container tree. Only the static builder() and the nested types are used,
 * because the private constructor below blocks instances. The suppressed warnings cover the
 * unchecked casts to T in the switching providers and the raw Provider casts in the view-model
 * map.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerApp_HiltComponents_SingletonC {
  // Empty and private, so the outer class is never instantiated and only groups the builders and
  // component implementations.
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Each call returns a new, empty Builder. The caller must set the application-context module
  // before build(), or build() throws.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the single required input of the root, the ApplicationContextModule. Every
  // Context-taking binding below reads it through ApplicationContextModule_ProvideContextFactory.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * checkNotNull rejects null at once with a NullPointerException, so the later requirement
     * check in build() only ever sees an unset field, never an explicit null. Calling this twice
     * keeps the last module given.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Fails with IllegalStateException when the module was never set. Each successful call makes a
     * separate SingletonCImpl with its own empty caches. Two builds therefore give two database
     * adapters and two of each Retrofit client rather than sharing them.
     */
    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Made only by SingletonCImpl.retainedComponentBuilder(), which passes the root in. The holder
  // must be supplied before build().
  public static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Stays null until savedStateHandleHolder(...) is called; build() checks it for exactly that
     * case.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is refused here with a NullPointerException; a missing call is caught later in
      // build() as an IllegalStateException instead.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // Each successful build creates a new ActivityRetainedCImpl that shares the root's
      // singletons but gets its own cached ActivityRetainedLifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Obtained from ActivityRetainedCImpl.activityComponentBuilder(). It carries both ancestors so
  // the ActivityCImpl it builds can pass them on to fragment, view and view-model builders.
  public static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required input; left null until activity(...) is called, and build() refuses to proceed
     * while it is null.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if no Activity was set. Several ActivityCImpls built from one
      // retained component all share that component's ActivityRetainedLifecycle.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Handed out by ActivityCImpl.fragmentComponentBuilder(). It keeps the three ancestor components
  // so the FragmentCImpl can reach the root's singletons and the activity's view-model factory.
  public static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The one required input; null until fragment(...) is called.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Throws IllegalStateException when no fragment was set; otherwise each call builds a fresh
      // FragmentCImpl.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Created by FragmentCImpl.viewWithFragmentComponentBuilder(), so it always has a fragment
  // ancestor. ViewCBuilder, by contrast, stops at the activity.
  public static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The view to attach; build() rejects the builder while this is still null.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Requires the view; the resulting component records all four ancestors.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Produced by ActivityCImpl.viewComponentBuilder() for views that sit directly under an
  // activity; it has no fragment link.
  public static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until view(...) is called; checkNotNull in that setter keeps an explicit null out.
     */
    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Built by ActivityCImpl, either directly through getViewModelComponentBuilder() or inside the
  // InternalFactoryFactory. It skips the activity level and links only to the root and the
  // retained component, so a ViewModelCImpl never holds a reference to an activity.
  public static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both this handle and the lifecycle below must be set; neither has a default.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Both inputs are mandatory. savedStateHandle is checked first, so when neither was set the
      // IllegalStateException names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Returned by SingletonCImpl.serviceComponentBuilder(). Service components hang directly off the
  // root, with no retained or activity level between them.
  public static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Rejects a build with no Service set, then makes a new ServiceCImpl on every call.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Component for a view inside a fragment. It only stores its four ancestors and declares no
  // bindings or inject methods of its own.
  public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    /**
     * This self-reference is assigned by a field initializer, which runs before the constructor
     * body. The other components use the same pattern so that each can hand itself to children or
     * to its providers.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Per-fragment component. It resolves view-model factories through its activity, can build
  // view-with-fragment children, and serves as injector for every fragment and dialog type listed
  // below.
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Set before the constructor body runs, so it is already non-null when
     * viewWithFragmentComponentBuilder() passes it on.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the owning ActivityCImpl, so a fragment sees the same set of ViewModel keys as
     * its activity. Each call still yields a new factory wrapping a new ViewModelCBuilder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component through its self-reference, so the child view component
      // keeps this fragment as its parent.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * This method and the others with empty bodies, down to injectSoundsLibraryFragment, leave the
     * passed instance unchanged. These fragment and dialog types get no fields set by this
     * component.
     */
    @Override
    public void injectDuaaDetailsagment(DuaaDetailsagment duaaDetailsagment) {
    }

    @Override
    public void injectDuaaHelpDialog(DuaaHelpDialog duaaHelpDialog) {
    }

    @Override
    public void injectDuaaKhatmaFragment(DuaaKhatmaFragment duaaKhatmaFragment) {
    }

    @Override
    public void injectDuaaMainFragment(DuaaMainFragment duaaMainFragment) {
    }

    @Override
    public void injectAddKhatmaStep2Fragment(AddKhatmaStep2Fragment addKhatmaStep2Fragment) {
    }

    @Override
    public void injectHelpIndex(HelpIndex helpIndex) {
    }

    @Override
    public void injectKhatmaDetailsFragment(KhatmaDetailsFragment khatmaDetailsFragment) {
    }

    @Override
    public void injectKhatmaMainFragment(KhatmaMainFragment khatmaMainFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectAccountSettingFragment(AccountSettingFragment accountSettingFragment) {
    }

    @Override
    public void injectArticleDetailsFragment(ArticleDetailsFragment articleDetailsFragment) {
    }

    @Override
    public void injectArticlesFragment(ArticlesFragment articlesFragment) {
    }

    @Override
    public void injectCommentsFragment(CommentsFragment commentsFragment) {
    }

    @Override
    public void injectDeleteConfirmationFragment(
        DeleteConfirmationFragment deleteConfirmationFragment) {
    }

    @Override
    public void injectDeleteProfileFragment(DeleteProfileFragment deleteProfileFragment) {
    }

    @Override
    public void injectDeleteSendMailFragment(DeleteSendMailFragment deleteSendMailFragment) {
    }

    @Override
    public void injectEditProfileFragment(EditProfileFragment editProfileFragment) {
    }

    @Override
    public void injectFavouriteArticlesFragment(
        FavouriteArticlesFragment favouriteArticlesFragment) {
    }

    @Override
    public void injectFinishTahfizDialog(FinishTahfizDialog finishTahfizDialog) {
    }

    @Override
    public void injectQuranSoundsReadersFragment(
        QuranSoundsReadersFragment quranSoundsReadersFragment) {
    }

    @Override
    public void injectQuranSoundsSwarFragment(QuranSoundsSwarFragment quranSoundsSwarFragment) {
    }

    @Override
    public void injectRepliesFragment(RepliesFragment repliesFragment) {
    }

    @Override
    public void injectReturnPolicyFragment(ReturnPolicyFragment returnPolicyFragment) {
    }

    @Override
    public void injectGm3yatDetailsFragment(Gm3yatDetailsFragment gm3yatDetailsFragment) {
    }

    @Override
    public void injectGm3yatMainFragment(Gm3yatMainFragment gm3yatMainFragment) {
    }

    @Override
    public void injectSendQuesionDialogFragment(
        SendQuesionDialogFragment sendQuesionDialogFragment) {
    }

    @Override
    public void injectOnboardingScreen(OnboardingScreen onboardingScreen) {
    }

    @Override
    public void injectShareAppDialog(ShareAppDialog shareAppDialog) {
    }

    @Override
    public void injectBookmarksHelpDialog(BookmarksHelpDialog bookmarksHelpDialog) {
    }

    @Override
    public void injectRateAppDialog(RateAppDialog rateAppDialog) {
    }

    @Override
    public void injectAudioLibraryParentFragment(
        AudioLibraryParentFragment audioLibraryParentFragment) {
    }

    @Override
    public void injectSoundsLibraryFragment(SoundsLibraryFragment soundsLibraryFragment) {
    }

    @Override
    public void injectQuranMemorizationAudioPlayerFragment(
        QuranMemorizationAudioPlayerFragment instance) {
      // The five public memorization inject methods each forward to a private method of the same
      // name ending in 2. That method does the field assignments and returns the instance.
      injectQuranMemorizationAudioPlayerFragment2(instance);
    }

    @Override
    public void injectQuranMemorizationBottomSheet(
        QuranMemorizationBottomSheet instance) {
      injectQuranMemorizationBottomSheet2(instance);
    }

    @Override
    public void injectQuranMemorizationLinkedRepetitionHelpBottomSheet(
        QuranMemorizationLinkedRepetitionHelpBottomSheet instance) {
      injectQuranMemorizationLinkedRepetitionHelpBottomSheet2(instance);
    }

    @Override
    public void injectQuranMemorizationReadersBottomSheet(
        QuranMemorizationReadersBottomSheet quranMemorizationReadersBottomSheet) {
      injectQuranMemorizationReadersBottomSheet2(quranMemorizationReadersBottomSheet);
    }

    @Override
    public void injectQuranMemorizationTestBottomSheet(
        QuranMemorizationTestBottomSheet instance) {
      injectQuranMemorizationTestBottomSheet2(instance);
    }

    @CanIgnoreReturnValue
    private QuranMemorizationAudioPlayerFragment injectQuranMemorizationAudioPlayerFragment2(
        QuranMemorizationAudioPlayerFragment instance) {
      // Sets the db field to the root's cached DatabaseAdapter. The first request on a given root
      // creates the adapter, and every later injection or ViewModel reuses that same object.
      QuranMemorizationAudioPlayerFragment_MembersInjector.injectDb(instance, singletonCImpl.provideDatabaseAdapterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private QuranMemorizationBottomSheet injectQuranMemorizationBottomSheet2(
        QuranMemorizationBottomSheet instance) {
      // Each injection gets brand-new surah and ayat adapters, so two bottom sheets never share an
      // adapter object. Unlike the database adapter, these adapters are cached nowhere.
      QuranMemorizationBottomSheet_MembersInjector.injectSurahsAdapter(instance, new QuranMemorizationSurahsAdapter());
      QuranMemorizationBottomSheet_MembersInjector.injectAyatNumbersAdapter(instance, new QuranMemorizationAyatAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private QuranMemorizationLinkedRepetitionHelpBottomSheet injectQuranMemorizationLinkedRepetitionHelpBottomSheet2(
        QuranMemorizationLinkedRepetitionHelpBottomSheet instance) {
      // Receives the same DatabaseAdapter instance as the audio-player, readers and test screens,
      // so all of them work through one adapter per root.
      QuranMemorizationLinkedRepetitionHelpBottomSheet_MembersInjector.injectDb(instance, singletonCImpl.provideDatabaseAdapterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private QuranMemorizationReadersBottomSheet injectQuranMemorizationReadersBottomSheet2(
        QuranMemorizationReadersBottomSheet instance) {
      // The readers adapter is new on each injection, while the database adapter set next is the
      // shared cached one.
      QuranMemorizationReadersBottomSheet_MembersInjector.injectReadersAdapter(instance, new QuranMemorizationReadersAdapter());
      QuranMemorizationReadersBottomSheet_MembersInjector.injectDb(instance, singletonCImpl.provideDatabaseAdapterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private QuranMemorizationTestBottomSheet injectQuranMemorizationTestBottomSheet2(
        QuranMemorizationTestBottomSheet instance) {
      // Same shared DatabaseAdapter as the other memorization screens; this screen gets no adapter
      // objects.
      QuranMemorizationTestBottomSheet_MembersInjector.injectDb(instance, singletonCImpl.provideDatabaseAdapterProvider.get());
      return instance;
    }
  }

  // Component for a view that belongs directly to an activity. It keeps the root, retained and
  // activity components and provides nothing further.
  public static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Per-activity component. It creates view-model, fragment and view builders that all share this
  // activity's root and retained component. It also exposes the key set that decides which
  // ViewModel classes the Hilt factory will build.
  public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Bundles the 25-entry key map with a fresh ViewModelCBuilder. Nothing is cached, so every
      // call rebuilds both the key map and the builder.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on each call. The ViewModelCImpl it makes is parented to the
      // retained component, not to this activity.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment gets its own FragmentCImpl through this builder, and all of them point back
      // to this same ActivityCImpl.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Makes a view builder with no fragment ancestor; views inside fragments go through
      // FragmentCImpl instead.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The four activity inject methods have empty bodies, so the activities named here receive no
     * fields from this component.
     */
    @Override
    public void injectQuranSoundsActivity(QuranSoundsActivity quranSoundsActivity) {
    }

    @Override
    public void injectAppPurchaseActivity(AppPurchaseActivity appPurchaseActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectMySubscription(MySubscription mySubscription) {
    }

    /**
     * Maps each Hilt ViewModel class to the Boolean its KeyModule.provide() returns. Keys are
     * class-name strings from LazyClassKeyProvider, and LazyClassKeyMap wraps them so a lookup by
     * Class matches on the class name. Adding a ViewModel requires an entry here, a string and a
     * kept field below, and a matching provider in ViewModelCImpl.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The expected size of 25 is only a capacity hint. Guava's builder throws
      // IllegalArgumentException from build() if any name is put twice, so each entry must be
      // distinct.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(25).put(LazyClassKeyProvider.com_pellemex_mvvm_viewmodels_quran_AccountSettingViewModel, AccountSettingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_pellemex_mvvm_viewmodels_quran_ArticleDetailsViewModel, ArticleDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_pellemex_mvvm_viewmodels_quran_ArticlesViewModel, ArticlesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_pellemex_mvi_good_basket_viewModel_CampaignDetailsViewModel, CampaignDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_pellemex_mvi_good_basket_viewModel_CampaignsViewModel, CampaignsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_pellemex_mvvm_viewmodels_quran_CommentsViewModel, CommentsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_pellemex_mvvm_viewmodels_quran_DeleteProfileViewModel, DeleteProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_pellemex_mvvm_duaa_viewmodels_DuaaDetailsViewModel, DuaaDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_pellemex_mvvm_duaa_viewmodels_DuaaViewModel, DuaaViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_pellemex_mvvm_viewmodels_quran_EditProfileViewModel, EditProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_pellemex_mvvm_viewmodels_quran_FinishTahfizViewModel, FinishTahfizViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_pellemex_mvvm_khatma_main_KhatmaMainViewModel, KhatmaMainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_pellemex_mvvm_khatma_main_KhatmaViewModel, KhatmaViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_pellemex_mvvm_viewmodels_quran_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_pellemex_mvvm_viewmodels_customview_mainscreen_featurecardsviews_MainActivityViewModel, MainActivityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_pellemex_mvvm_pellemex_selections_main_PellemexSelectionsViewModel, PellemexSelectionsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_pellemex_mvvm_viewmodels_quran_PellemexSharedViewModel, PellemexSharedViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_pellemex_mvvm_notifications_control_main_NotificationsControlViewModel, NotificationsControlViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_pellemex_mvvm_onBoarding_OnboardingViewModel, OnboardingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_pellemex_quran_memorization_presentation_viewmodel_QuranMemorizationAudioPlayerViewModel, QuranMemorizationAudioPlayerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_pellemex_quran_memorization_presentation_viewmodel_QuranMemorizationLinkedRepetitionHelpViewModel, QuranMemorizationLinkedRepetitionHelpViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_pellemex_quran_memorization_presentation_viewmodel_QuranMemorizationReadersViewModel, QuranMemorizationReadersViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_pellemex_mvvm_viewmodels_quran_RepliesViewModel, RepliesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_pellemex_mvvm_viewmodels_quran_ReportViewModel, ReportViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_pellemex_mvi_good_basket_viewModel_SendQuestionDialogViewModel, SendQuestionDialogViewModel_HiltModules.KeyModule.provide()).build());
    }

    @IdentifierNameString
    public static final class LazyClassKeyProvider {
      /**
       * Each string must equal the class's getName() exactly. A typo still compiles but leaves
       * that ViewModel with no match when the map is queried by Class.
       */
      static String com_pellemex_quran_memorization_presentation_viewmodel_QuranMemorizationLinkedRepetitionHelpViewModel = "com.pellemex.quran_memorization.presentation.viewmodel.QuranMemorizationLinkedRepetitionHelpViewModel";

      static String com_pellemex_mvvm_duaa_viewmodels_DuaaViewModel = "com.pellemex.mvvm.duaa.viewmodels.DuaaViewModel";

      static String com_pellemex_mvvm_khatma_main_KhatmaMainViewModel = "com.pellemex.mvvm.khatma.main.KhatmaMainViewModel";

      static String com_pellemex_mvvm_viewmodels_quran_FinishTahfizViewModel = "com.pellemex.mvvm.viewmodels.quran.FinishTahfizViewModel";

      static String com_pellemex_mvvm_viewmodels_quran_ArticlesViewModel = "com.pellemex.mvvm.viewmodels.quran.ArticlesViewModel";

      static String com_pellemex_mvvm_viewmodels_quran_PellemexSharedViewModel = "com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel";

      static String com_pellemex_mvvm_khatma_main_KhatmaViewModel = "com.pellemex.mvvm.khatma.main.KhatmaViewModel";

      static String com_pellemex_mvi_good_basket_viewModel_CampaignDetailsViewModel = "com.pellemex.mvi.good_basket.viewModel.CampaignDetailsViewModel";

      static String com_pellemex_quran_memorization_presentation_viewmodel_QuranMemorizationReadersViewModel = "com.pellemex.quran_memorization.presentation.viewmodel.QuranMemorizationReadersViewModel";

      static String com_pellemex_mvvm_notifications_control_main_NotificationsControlViewModel = "com.pellemex.mvvm.notifications_control.main.NotificationsControlViewModel";

      static String com_pellemex_mvi_good_basket_viewModel_CampaignsViewModel = "com.pellemex.mvi.good_basket.viewModel.CampaignsViewModel";

      static String com_pellemex_mvvm_duaa_viewmodels_DuaaDetailsViewModel = "com.pellemex.mvvm.duaa.viewmodels.DuaaDetailsViewModel";

      static String com_pellemex_mvvm_onBoarding_OnboardingViewModel = "com.pellemex.mvvm.onBoarding.OnboardingViewModel";

      static String com_pellemex_quran_memorization_presentation_viewmodel_QuranMemorizationAudioPlayerViewModel = "com.pellemex.quran_memorization.presentation.viewmodel.QuranMemorizationAudioPlayerViewModel";

      static String com_pellemex_mvvm_pellemex_selections_main_PellemexSelectionsViewModel = "com.pellemex.mvvm.pellemex_selections.main.PellemexSelectionsViewModel";

      static String com_pellemex_mvvm_viewmodels_customview_mainscreen_featurecardsviews_MainActivityViewModel = "com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews.MainActivityViewModel";

      static String com_pellemex_mvvm_viewmodels_quran_ArticleDetailsViewModel = "com.pellemex.mvvm.viewmodels.quran.ArticleDetailsViewModel";

      static String com_pellemex_mvvm_viewmodels_quran_DeleteProfileViewModel = "com.pellemex.mvvm.viewmodels.quran.DeleteProfileViewModel";

      static String com_pellemex_mvi_good_basket_viewModel_SendQuestionDialogViewModel = "com.pellemex.mvi.good_basket.viewModel.SendQuestionDialogViewModel";

      static String com_pellemex_mvvm_viewmodels_quran_CommentsViewModel = "com.pellemex.mvvm.viewmodels.quran.CommentsViewModel";

      static String com_pellemex_mvvm_viewmodels_quran_AccountSettingViewModel = "com.pellemex.mvvm.viewmodels.quran.AccountSettingViewModel";

      static String com_pellemex_mvvm_viewmodels_quran_RepliesViewModel = "com.pellemex.mvvm.viewmodels.quran.RepliesViewModel";

      static String com_pellemex_mvvm_viewmodels_quran_LoginViewModel = "com.pellemex.mvvm.viewmodels.quran.LoginViewModel";

      static String com_pellemex_mvvm_viewmodels_quran_EditProfileViewModel = "com.pellemex.mvvm.viewmodels.quran.EditProfileViewModel";

      static String com_pellemex_mvvm_viewmodels_quran_ReportViewModel = "com.pellemex.mvvm.viewmodels.quran.ReportViewModel";

      @KeepFieldType
      QuranMemorizationLinkedRepetitionHelpViewModel com_pellemex_quran_memorization_presentation_viewmodel_QuranMemorizationLinkedRepetitionHelpViewModel2;

      @KeepFieldType
      DuaaViewModel com_pellemex_mvvm_duaa_viewmodels_DuaaViewModel2;

      @KeepFieldType
      KhatmaMainViewModel com_pellemex_mvvm_khatma_main_KhatmaMainViewModel2;

      @KeepFieldType
      FinishTahfizViewModel com_pellemex_mvvm_viewmodels_quran_FinishTahfizViewModel2;

      @KeepFieldType
      ArticlesViewModel com_pellemex_mvvm_viewmodels_quran_ArticlesViewModel2;

      @KeepFieldType
      PellemexSharedViewModel com_pellemex_mvvm_viewmodels_quran_PellemexSharedViewModel2;

      @KeepFieldType
      KhatmaViewModel com_pellemex_mvvm_khatma_main_KhatmaViewModel2;

      @KeepFieldType
      CampaignDetailsViewModel com_pellemex_mvi_good_basket_viewModel_CampaignDetailsViewModel2;

      @KeepFieldType
      QuranMemorizationReadersViewModel com_pellemex_quran_memorization_presentation_viewmodel_QuranMemorizationReadersViewModel2;

      @KeepFieldType
      NotificationsControlViewModel com_pellemex_mvvm_notifications_control_main_NotificationsControlViewModel2;

      @KeepFieldType
      CampaignsViewModel com_pellemex_mvi_good_basket_viewModel_CampaignsViewModel2;

      @KeepFieldType
      DuaaDetailsViewModel com_pellemex_mvvm_duaa_viewmodels_DuaaDetailsViewModel2;

      @KeepFieldType
      OnboardingViewModel com_pellemex_mvvm_onBoarding_OnboardingViewModel2;

      @KeepFieldType
      QuranMemorizationAudioPlayerViewModel com_pellemex_quran_memorization_presentation_viewmodel_QuranMemorizationAudioPlayerViewModel2;

      @KeepFieldType
      PellemexSelectionsViewModel com_pellemex_mvvm_pellemex_selections_main_PellemexSelectionsViewModel2;

      @KeepFieldType
      MainActivityViewModel com_pellemex_mvvm_viewmodels_customview_mainscreen_featurecardsviews_MainActivityViewModel2;

      @KeepFieldType
      ArticleDetailsViewModel com_pellemex_mvvm_viewmodels_quran_ArticleDetailsViewModel2;

      @KeepFieldType
      DeleteProfileViewModel com_pellemex_mvvm_viewmodels_quran_DeleteProfileViewModel2;

      @KeepFieldType
      SendQuestionDialogViewModel com_pellemex_mvi_good_basket_viewModel_SendQuestionDialogViewModel2;

      @KeepFieldType
      CommentsViewModel com_pellemex_mvvm_viewmodels_quran_CommentsViewModel2;

      @KeepFieldType
      AccountSettingViewModel com_pellemex_mvvm_viewmodels_quran_AccountSettingViewModel2;

      @KeepFieldType
      RepliesViewModel com_pellemex_mvvm_viewmodels_quran_RepliesViewModel2;

      @KeepFieldType
      LoginViewModel com_pellemex_mvvm_viewmodels_quran_LoginViewModel2;

      @KeepFieldType
      EditProfileViewModel com_pellemex_mvvm_viewmodels_quran_EditProfileViewModel2;

      @KeepFieldType
      ReportViewModel com_pellemex_mvvm_viewmodels_quran_ReportViewModel2;

      /**
       * Private constructor, because the class only holds static names and kept types.
       */
      private LazyClassKeyProvider() {
      }
    }
  }

  // Component made for view-model requests. It owns one uncached provider per Hilt ViewModel, each
  // a SwitchingProvider with a fixed id, and publishes them in a class-keyed map that the Hilt
  // factory reads.
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of these 25 providers is wrapped in DoubleCheck, so every get() constructs a new
     * ViewModel. The dependencies passed into each one are still the root's cached singletons.
     */
    private Provider<AccountSettingViewModel> accountSettingViewModelProvider;

    private Provider<ArticleDetailsViewModel> articleDetailsViewModelProvider;

    private Provider<ArticlesViewModel> articlesViewModelProvider;

    private Provider<CampaignDetailsViewModel> campaignDetailsViewModelProvider;

    private Provider<CampaignsViewModel> campaignsViewModelProvider;

    private Provider<CommentsViewModel> commentsViewModelProvider;

    private Provider<DeleteProfileViewModel> deleteProfileViewModelProvider;

    private Provider<DuaaDetailsViewModel> duaaDetailsViewModelProvider;

    private Provider<DuaaViewModel> duaaViewModelProvider;

    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private Provider<FinishTahfizViewModel> finishTahfizViewModelProvider;

    private Provider<KhatmaMainViewModel> khatmaMainViewModelProvider;

    private Provider<KhatmaViewModel> khatmaViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<PellemexSelectionsViewModel> pellemexSelectionsViewModelProvider;

    private Provider<PellemexSharedViewModel> pellemexSharedViewModelProvider;

    private Provider<NotificationsControlViewModel> notificationsControlViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<QuranMemorizationAudioPlayerViewModel> quranMemorizationAudioPlayerViewModelProvider;

    private Provider<QuranMemorizationLinkedRepetitionHelpViewModel> quranMemorizationLinkedRepetitionHelpViewModelProvider;

    private Provider<QuranMemorizationReadersViewModel> quranMemorizationReadersViewModelProvider;

    private Provider<RepliesViewModel> repliesViewModelProvider;

    private Provider<ReportViewModel> reportViewModelProvider;

    private Provider<SendQuestionDialogViewModel> sendQuestionDialogViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run after the two assignments above. initialize() copies singletonCImpl and
      // activityRetainedCImpl into each SwitchingProvider, which would otherwise capture null and
      // fail on its first get().
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids run from 0 to 24 in field order and must match the case numbers in
      // SwitchingProvider.get(); for example, id 5 reaches case 5 and builds a CommentsViewModel.
      // Swapping two ids would put the wrong ViewModel behind a key, and the unchecked cast would
      // not catch it until the result was used.
      this.accountSettingViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.articleDetailsViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.articlesViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.campaignDetailsViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.campaignsViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.commentsViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.deleteProfileViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.duaaDetailsViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.duaaViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.editProfileViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.finishTahfizViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.khatmaMainViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.khatmaViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.loginViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.mainActivityViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.pellemexSelectionsViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.pellemexSharedViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.notificationsControlViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.onboardingViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.quranMemorizationAudioPlayerViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.quranMemorizationLinkedRepetitionHelpViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.quranMemorizationReadersViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.repliesViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.reportViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.sendQuestionDialogViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * Returns an empty immutable map on every call. No ViewModel here is built through assisted
     * injection, so every one must come from getHiltViewModelMap().
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Maps each of the 25 ViewModel classes to its provider, keyed by the same class-name strings
     * as ActivityCImpl.getViewModelKeys(). The raw Provider casts let the dagger.internal.Provider
     * fields fit the javax.inject.Provider<ViewModel> value type, which the dagger interface
     * extends. A new map is built on each call, but the providers inside it are the fixed ones
     * from initialize().
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(25).put(LazyClassKeyProvider.com_pellemex_mvvm_viewmodels_quran_AccountSettingViewModel, ((Provider) accountSettingViewModelProvider)).put(LazyClassKeyProvider.com_pellemex_mvvm_viewmodels_quran_ArticleDetailsViewModel, ((Provider) articleDetailsViewModelProvider)).put(LazyClassKeyProvider.com_pellemex_mvvm_viewmodels_quran_ArticlesViewModel, ((Provider) articlesViewModelProvider)).put(LazyClassKeyProvider.com_pellemex_mvi_good_basket_viewModel_CampaignDetailsViewModel, ((Provider) campaignDetailsViewModelProvider)).put(LazyClassKeyProvider.com_pellemex_mvi_good_basket_viewModel_CampaignsViewModel, ((Provider) campaignsViewModelProvider)).put(LazyClassKeyProvider.com_pellemex_mvvm_viewmodels_quran_CommentsViewModel, ((Provider) commentsViewModelProvider)).put(LazyClassKeyProvider.com_pellemex_mvvm_viewmodels_quran_DeleteProfileViewModel, ((Provider) deleteProfileViewModelProvider)).put(LazyClassKeyProvider.com_pellemex_mvvm_duaa_viewmodels_DuaaDetailsViewModel, ((Provider) duaaDetailsViewModelProvider)).put(LazyClassKeyProvider.com_pellemex_mvvm_duaa_viewmodels_DuaaViewModel, ((Provider) duaaViewModelProvider)).put(LazyClassKeyProvider.com_pellemex_mvvm_viewmodels_quran_EditProfileViewModel, ((Provider) editProfileViewModelProvider)).put(LazyClassKeyProvider.com_pellemex_mvvm_viewmodels_quran_FinishTahfizViewModel, ((Provider) finishTahfizViewModelProvider)).put(LazyClassKeyProvider.com_pellemex_mvvm_khatma_main_KhatmaMainViewModel, ((Provider) khatmaMainViewModelProvider)).put(LazyClassKeyProvider.com_pellemex_mvvm_khatma_main_KhatmaViewModel, ((Provider) khatmaViewModelProvider)).put(LazyClassKeyProvider.com_pellemex_mvvm_viewmodels_quran_LoginViewModel, ((Provider) loginViewModelProvider)).put(LazyClassKeyProvider.com_pellemex_mvvm_viewmodels_customview_mainscreen_featurecardsviews_MainActivityViewModel, ((Provider) mainActivityViewModelProvider)).put(LazyClassKeyProvider.com_pellemex_mvvm_pellemex_selections_main_PellemexSelectionsViewModel, ((Provider) pellemexSelectionsViewModelProvider)).put(LazyClassKeyProvider.com_pellemex_mvvm_viewmodels_quran_PellemexSharedViewModel, ((Provider) pellemexSharedViewModelProvider)).put(LazyClassKeyProvider.com_pellemex_mvvm_notifications_control_main_NotificationsControlViewModel, ((Provider) notificationsControlViewModelProvider)).put(LazyClassKeyProvider.com_pellemex_mvvm_onBoarding_OnboardingViewModel, ((Provider) onboardingViewModelProvider)).put(LazyClassKeyProvider.com_pellemex_quran_memorization_presentation_viewmodel_QuranMemorizationAudioPlayerViewModel, ((Provider) quranMemorizationAudioPlayerViewModelProvider)).put(LazyClassKeyProvider.com_pellemex_quran_memorization_presentation_viewmodel_QuranMemorizationLinkedRepetitionHelpViewModel, ((Provider) quranMemorizationLinkedRepetitionHelpViewModelProvider)).put(LazyClassKeyProvider.com_pellemex_quran_memorization_presentation_viewmodel_QuranMemorizationReadersViewModel, ((Provider) quranMemorizationReadersViewModelProvider)).put(LazyClassKeyProvider.com_pellemex_mvvm_viewmodels_quran_RepliesViewModel, ((Provider) repliesViewModelProvider)).put(LazyClassKeyProvider.com_pellemex_mvvm_viewmodels_quran_ReportViewModel, ((Provider) reportViewModelProvider)).put(LazyClassKeyProvider.com_pellemex_mvi_good_basket_viewModel_SendQuestionDialogViewModel, ((Provider) sendQuestionDialogViewModelProvider)).build());
    }

    /**
     * Holds the same class names as the ActivityCImpl copy, and the two must stay in step. A class
     * accepted by the activity's key set is then looked up in this provider map by that same name.
     */
    @IdentifierNameString
    public static final class LazyClassKeyProvider {
      static String com_pellemex_quran_memorization_presentation_viewmodel_QuranMemorizationLinkedRepetitionHelpViewModel = "com.pellemex.quran_memorization.presentation.viewmodel.QuranMemorizationLinkedRepetitionHelpViewModel";

      static String com_pellemex_mvvm_duaa_viewmodels_DuaaViewModel = "com.pellemex.mvvm.duaa.viewmodels.DuaaViewModel";

      static String com_pellemex_mvvm_khatma_main_KhatmaMainViewModel = "com.pellemex.mvvm.khatma.main.KhatmaMainViewModel";

      static String com_pellemex_mvvm_viewmodels_quran_FinishTahfizViewModel = "com.pellemex.mvvm.viewmodels.quran.FinishTahfizViewModel";

      static String com_pellemex_mvvm_viewmodels_quran_ArticlesViewModel = "com.pellemex.mvvm.viewmodels.quran.ArticlesViewModel";

      static String com_pellemex_mvvm_viewmodels_quran_PellemexSharedViewModel = "com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel";

      static String com_pellemex_mvvm_khatma_main_KhatmaViewModel = "com.pellemex.mvvm.khatma.main.KhatmaViewModel";

      static String com_pellemex_mvi_good_basket_viewModel_CampaignDetailsViewModel = "com.pellemex.mvi.good_basket.viewModel.CampaignDetailsViewModel";

      static String com_pellemex_quran_memorization_presentation_viewmodel_QuranMemorizationReadersViewModel = "com.pellemex.quran_memorization.presentation.viewmodel.QuranMemorizationReadersViewModel";

      static String com_pellemex_mvvm_notifications_control_main_NotificationsControlViewModel = "com.pellemex.mvvm.notifications_control.main.NotificationsControlViewModel";

      static String com_pellemex_mvi_good_basket_viewModel_CampaignsViewModel = "com.pellemex.mvi.good_basket.viewModel.CampaignsViewModel";

      static String com_pellemex_mvvm_duaa_viewmodels_DuaaDetailsViewModel = "com.pellemex.mvvm.duaa.viewmodels.DuaaDetailsViewModel";

      static String com_pellemex_mvvm_onBoarding_OnboardingViewModel = "com.pellemex.mvvm.onBoarding.OnboardingViewModel";

      static String com_pellemex_quran_memorization_presentation_viewmodel_QuranMemorizationAudioPlayerViewModel = "com.pellemex.quran_memorization.presentation.viewmodel.QuranMemorizationAudioPlayerViewModel";

      static String com_pellemex_mvvm_pellemex_selections_main_PellemexSelectionsViewModel = "com.pellemex.mvvm.pellemex_selections.main.PellemexSelectionsViewModel";

      static String com_pellemex_mvvm_viewmodels_customview_mainscreen_featurecardsviews_MainActivityViewModel = "com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews.MainActivityViewModel";

      static String com_pellemex_mvvm_viewmodels_quran_ArticleDetailsViewModel = "com.pellemex.mvvm.viewmodels.quran.ArticleDetailsViewModel";

      static String com_pellemex_mvvm_viewmodels_quran_DeleteProfileViewModel = "com.pellemex.mvvm.viewmodels.quran.DeleteProfileViewModel";

      static String com_pellemex_mvi_good_basket_viewModel_SendQuestionDialogViewModel = "com.pellemex.mvi.good_basket.viewModel.SendQuestionDialogViewModel";

      static String com_pellemex_mvvm_viewmodels_quran_CommentsViewModel = "com.pellemex.mvvm.viewmodels.quran.CommentsViewModel";

      static String com_pellemex_mvvm_viewmodels_quran_AccountSettingViewModel = "com.pellemex.mvvm.viewmodels.quran.AccountSettingViewModel";

      static String com_pellemex_mvvm_viewmodels_quran_RepliesViewModel = "com.pellemex.mvvm.viewmodels.quran.RepliesViewModel";

      static String com_pellemex_mvvm_viewmodels_quran_LoginViewModel = "com.pellemex.mvvm.viewmodels.quran.LoginViewModel";

      static String com_pellemex_mvvm_viewmodels_quran_EditProfileViewModel = "com.pellemex.mvvm.viewmodels.quran.EditProfileViewModel";

      static String com_pellemex_mvvm_viewmodels_quran_ReportViewModel = "com.pellemex.mvvm.viewmodels.quran.ReportViewModel";

      /**
       * As in the activity-level copy, these fields exist only so the shrinker keeps each
       * ViewModel type whose name appears above.
       */
      @KeepFieldType
      QuranMemorizationLinkedRepetitionHelpViewModel com_pellemex_quran_memorization_presentation_viewmodel_QuranMemorizationLinkedRepetitionHelpViewModel2;

      @KeepFieldType
      DuaaViewModel com_pellemex_mvvm_duaa_viewmodels_DuaaViewModel2;

      @KeepFieldType
      KhatmaMainViewModel com_pellemex_mvvm_khatma_main_KhatmaMainViewModel2;

      @KeepFieldType
      FinishTahfizViewModel com_pellemex_mvvm_viewmodels_quran_FinishTahfizViewModel2;

      @KeepFieldType
      ArticlesViewModel com_pellemex_mvvm_viewmodels_quran_ArticlesViewModel2;

      @KeepFieldType
      PellemexSharedViewModel com_pellemex_mvvm_viewmodels_quran_PellemexSharedViewModel2;

      @KeepFieldType
      KhatmaViewModel com_pellemex_mvvm_khatma_main_KhatmaViewModel2;

      @KeepFieldType
      CampaignDetailsViewModel com_pellemex_mvi_good_basket_viewModel_CampaignDetailsViewModel2;

      @KeepFieldType
      QuranMemorizationReadersViewModel com_pellemex_quran_memorization_presentation_viewmodel_QuranMemorizationReadersViewModel2;

      @KeepFieldType
      NotificationsControlViewModel com_pellemex_mvvm_notifications_control_main_NotificationsControlViewModel2;

      @KeepFieldType
      CampaignsViewModel com_pellemex_mvi_good_basket_viewModel_CampaignsViewModel2;

      @KeepFieldType
      DuaaDetailsViewModel com_pellemex_mvvm_duaa_viewmodels_DuaaDetailsViewModel2;

      @KeepFieldType
      OnboardingViewModel com_pellemex_mvvm_onBoarding_OnboardingViewModel2;

      @KeepFieldType
      QuranMemorizationAudioPlayerViewModel com_pellemex_quran_memorization_presentation_viewmodel_QuranMemorizationAudioPlayerViewModel2;

      @KeepFieldType
      PellemexSelectionsViewModel com_pellemex_mvvm_pellemex_selections_main_PellemexSelectionsViewModel2;

      @KeepFieldType
      MainActivityViewModel com_pellemex_mvvm_viewmodels_customview_mainscreen_featurecardsviews_MainActivityViewModel2;

      @KeepFieldType
      ArticleDetailsViewModel com_pellemex_mvvm_viewmodels_quran_ArticleDetailsViewModel2;

      @KeepFieldType
      DeleteProfileViewModel com_pellemex_mvvm_viewmodels_quran_DeleteProfileViewModel2;

      @KeepFieldType
      SendQuestionDialogViewModel com_pellemex_mvi_good_basket_viewModel_SendQuestionDialogViewModel2;

      @KeepFieldType
      CommentsViewModel com_pellemex_mvvm_viewmodels_quran_CommentsViewModel2;

      @KeepFieldType
      AccountSettingViewModel com_pellemex_mvvm_viewmodels_quran_AccountSettingViewModel2;

      @KeepFieldType
      RepliesViewModel com_pellemex_mvvm_viewmodels_quran_RepliesViewModel2;

      @KeepFieldType
      LoginViewModel com_pellemex_mvvm_viewmodels_quran_LoginViewModel2;

      @KeepFieldType
      EditProfileViewModel com_pellemex_mvvm_viewmodels_quran_EditProfileViewModel2;

      @KeepFieldType
      ReportViewModel com_pellemex_mvvm_viewmodels_quran_ReportViewModel2;

      private LazyClassKeyProvider() {
      }
    }

    /**
     * A single provider class serves all 25 ViewModels. Each instance is fixed to one id, and its
     * get() builds a new object for that id on every call.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. initialize() only passes values 0 to 24, and any other value ends
       * in the AssertionError branch.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case fetches its dependencies from the root's providers at call time. The first
        // ViewModel that needs a repository therefore also creates that repository's whole chain,
        // and later ViewModels reuse the cached parts.
        switch (id) {
          case 0: // com.pellemex.mvvm.viewmodels.quran.AccountSettingViewModel 
          // Gets the application Context from the root's module, not an activity context, plus the
          // cached UserRepo. On a fresh root this first get() builds Retrofit id 4, then
          // UserRetrofitService, UserRemoteDataSource and UserRepo on the way back.
          return (T) new AccountSettingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserRepoProvider.get());

          case 1: // com.pellemex.mvvm.viewmodels.quran.ArticleDetailsViewModel 
          // Shares one ArticlesRepo with cases 2, 5, 14 and 16. Any state that repository holds is
          // seen by all of these ViewModels.
          return (T) new ArticleDetailsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideArticlesRepoProvider.get());

          case 2: // com.pellemex.mvvm.viewmodels.quran.ArticlesViewModel 
          return (T) new ArticlesViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideArticlesRepoProvider.get());

          case 3: // com.pellemex.mvi.good_basket.viewModel.CampaignDetailsViewModel 
          // CampaignRepo is the same cached object for cases 3, 4, 16 and 24; its chain runs
          // through root ids 8, 9 and 10 to Retrofit id 4.
          return (T) new CampaignDetailsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideCampaignRepoProvider.get());

          case 4: // com.pellemex.mvi.good_basket.viewModel.CampaignsViewModel 
          return (T) new CampaignsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideCampaignRepoProvider.get());

          case 5: // com.pellemex.mvvm.viewmodels.quran.CommentsViewModel 
          // Needs two repositories backed by different Retrofit clients. CommentsRepo comes from
          // root ids 11 to 14, ending in the second client, and ArticlesRepo comes from ids 5 to
          // 7, ending in client id 4. On a fresh root this one call can therefore build both
          // clients.
          return (T) new CommentsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideCommentsRepoProvider.get(), singletonCImpl.provideArticlesRepoProvider.get());

          case 6: // com.pellemex.mvvm.viewmodels.quran.DeleteProfileViewModel 
          return (T) new DeleteProfileViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserRepoProvider.get());

          case 7: // com.pellemex.mvvm.duaa.viewmodels.DuaaDetailsViewModel 
          // Takes only the application Context, so building it never touches the network or
          // database singletons; cases 8 and 18 are the same.
          return (T) new DuaaDetailsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // com.pellemex.mvvm.duaa.viewmodels.DuaaViewModel 
          return (T) new DuaaViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.pellemex.mvvm.viewmodels.quran.EditProfileViewModel 
          return (T) new EditProfileViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserRepoProvider.get());

          case 10: // com.pellemex.mvvm.viewmodels.quran.FinishTahfizViewModel 
          return (T) new FinishTahfizViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserRepoProvider.get());

          case 11: // com.pellemex.mvvm.khatma.main.KhatmaMainViewModel 
          // Gets the shared DatabaseAdapter and no Context. Whichever comes first on a root
          // creates that adapter for everyone: one of cases 11, 12, 15, 16, 19, 20 or 21, or a
          // memorization fragment injection.
          return (T) new KhatmaMainViewModel(singletonCImpl.provideDatabaseAdapterProvider.get());

          case 12: // com.pellemex.mvvm.khatma.main.KhatmaViewModel 
          return (T) new KhatmaViewModel(singletonCImpl.provideDatabaseAdapterProvider.get());

          case 13: // com.pellemex.mvvm.viewmodels.quran.LoginViewModel 
          return (T) new LoginViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserRepoProvider.get());

          case 14: // com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews.MainActivityViewModel 
          // Pulls both UserRepo and ArticlesRepo, which share Retrofit id 4. If one chain already
          // exists, only the other chain's service, data source and repository are created here.
          return (T) new MainActivityViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserRepoProvider.get(), singletonCImpl.provideArticlesRepoProvider.get());

          case 15: // com.pellemex.mvvm.pellemex_selections.main.PellemexSelectionsViewModel 
          return (T) new PellemexSelectionsViewModel(singletonCImpl.provideDatabaseAdapterProvider.get());

          case 16: // com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel 
          // PellemexSharedViewModel pulls three singletons: ArticlesRepo, DatabaseAdapter and
          // CampaignRepo. Building it for the first time can set up the id 4 Retrofit and the
          // database adapter.
          return (T) new PellemexSharedViewModel(singletonCImpl.provideArticlesRepoProvider.get(), singletonCImpl.provideDatabaseAdapterProvider.get(), singletonCImpl.provideCampaignRepoProvider.get());

          case 17: // com.pellemex.mvvm.notifications_control.main.NotificationsControlViewModel 
          // Takes no arguments, so it needs nothing from the root or from the Context.
          return (T) new NotificationsControlViewModel();

          case 18: // com.pellemex.mvvm.onBoarding.OnboardingViewModel 
          return (T) new OnboardingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // com.pellemex.quran_memorization.presentation.viewmodel.QuranMemorizationAudioPlayerViewModel 
          return (T) new QuranMemorizationAudioPlayerViewModel(singletonCImpl.provideDatabaseAdapterProvider.get());

          case 20: // com.pellemex.quran_memorization.presentation.viewmodel.QuranMemorizationLinkedRepetitionHelpViewModel 
          return (T) new QuranMemorizationLinkedRepetitionHelpViewModel(singletonCImpl.provideDatabaseAdapterProvider.get());

          case 21: // com.pellemex.quran_memorization.presentation.viewmodel.QuranMemorizationReadersViewModel 
          return (T) new QuranMemorizationReadersViewModel(singletonCImpl.provideDatabaseAdapterProvider.get());

          case 22: // com.pellemex.mvvm.viewmodels.quran.RepliesViewModel 
          // This case and case 23 use only the CommentsRepo singleton, and so only the second
          // Retrofit client.
          return (T) new RepliesViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideCommentsRepoProvider.get());

          case 23: // com.pellemex.mvvm.viewmodels.quran.ReportViewModel 
          return (T) new ReportViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideCommentsRepoProvider.get());

          case 24: // com.pellemex.mvi.good_basket.viewModel.SendQuestionDialogViewModel 
          return (T) new SendQuestionDialogViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideCampaignRepoProvider.get());

          // Reached only if a provider was built with an id outside 0 to 24; the AssertionError
          // carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Sits between the root and the activity components. It caches one ActivityRetainedLifecycle and
  // hands out activity builders that carry both itself and the root.
  public static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Runs after singletonCImpl is stored, and the self field is already set by its initializer,
      // so the SwitchingProvider captures two non-null references.
      initialize(savedStateHandleHolderParam);

    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the lifecycle a singleton for this component: the first get() creates it
      // and every later call returns the same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new ActivityCBuilder; every activity built from it shares this
      // component's lifecycle and the root's singletons.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Reads through the cached provider, so repeated calls on one retained component return one
      // lifecycle object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case provider for this component; only id 0 is valid.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Calls the library's lifecycle factory with no inputs; the caching comes from the
          // DoubleCheck wrapper, not from this case.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component for Android services. It holds only the root and has no inject methods, so services
  // get no fields from it.
  public static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Root component holding every application-wide binding. Each provider field wraps a
  // SwitchingProvider in DoubleCheck, so its object is created on the first get() and reused
  // afterwards. The SwitchingProviders of this and every lower component read these fields at
  // get() time.
  public static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Kept for every Context-taking binding, each of which calls
     * ApplicationContextModule_ProvideContextFactory with it at the moment of construction.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * One DatabaseAdapter per root, shared by the database-backed ViewModels and four of the
     * memorization screens.
     */
    private Provider<DatabaseAdapter> provideDatabaseAdapterProvider;

    /**
     * First of two distinct Retrofit bindings (switch id 4). The user, articles and campaign
     * services are all built from this one.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<UserRetrofitService> provideUserRetrofitServiceProvider;

    private Provider<UserRemoteDataSource> provideUserRemoteDataSourceProvider;

    private Provider<UserRepo> provideUserRepoProvider;

    /**
     * Holds the ArticlesRetrofitService that the articles data source (id 6) is built on; it comes
     * from provideCategoryRetrofitService at switch id 7.
     */
    private Provider<ArticlesRetrofitService> provideCategoryRetrofitServiceProvider;

    private Provider<ArticlesRemoteDataSource> provideArticlesRemoteDataSourceProvider;

    private Provider<ArticlesRepo> provideArticlesRepoProvider;

    private Provider<CampaignRetrofitService> provideCampaignRetrofitServiceProvider;

    private Provider<CampaignRemoteDataSource> provideCampaignRemoteDataSourceProvider;

    private Provider<CampaignRepo> provideCampaignRepoProvider;

    /**
     * Second Retrofit binding (switch id 14), kept in its own field apart from the one above. Only
     * the comments service uses it, so the two clients never share an instance.
     */
    private Provider<Retrofit> provideRetrofit2Provider;

    private Provider<CommentsRetrofitService> provideCommentsRetrofitServiceProvider;

    private Provider<CommentsRemoteDataSource> provideCommentsRemoteDataSourceProvider;

    private Provider<CommentsRepo> provideCommentsRepoProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Called only after the module is stored, because each Context-taking case reads
      // applicationContextModule when its get() runs.
      initialize(applicationContextModuleParam);

    }

    /**
     * Assignments follow dependency order, with Retrofit before its services and data sources
     * before repositories, but nothing is built here. Each SwitchingProvider reads these fields
     * only inside get(), and nothing calls get() before construction ends, so reordering these
     * lines would not change what gets built.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideDatabaseAdapterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 0));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 4));
      this.provideUserRetrofitServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 3));
      this.provideUserRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 2));
      // First UserRepo request, traced: DoubleCheck id 1 is empty, so case 1 asks id 2, which asks
      // id 3, which asks id 4. Id 4 builds the Retrofit from a Gson, and the service, data source
      // and repository are then built on the way back, each one cached. A later ArticlesRepo
      // request reuses that cached Retrofit and builds only ids 7, 6 and 5.
      this.provideUserRepoProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1));
      this.provideCategoryRetrofitServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 7));
      this.provideArticlesRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 6));
      this.provideArticlesRepoProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 5));
      this.provideCampaignRetrofitServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 10));
      this.provideCampaignRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 9));
      this.provideCampaignRepoProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 8));
      this.provideRetrofit2Provider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 14));
      this.provideCommentsRetrofitServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 13));
      this.provideCommentsRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 12));
      this.provideCommentsRepoProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 11));
    }

    @Override
    public void injectApp(App app) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty immutable set on each call; no binding here contributes any value to it.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder on each call. Every retained component built from it shares this
      // root's cached singletons.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each service component made through this builder links only to this root.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * One class serves all 15 root bindings, and initialize() always wraps each instance in
     * DoubleCheck, so each case normally runs once per root. If a case throws, DoubleCheck caches
     * nothing and the next get() tries again.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 0 to 14 match the fields as set in initialize(). Dependencies are fetched through
        // the cached fields, never by calling another case directly, so shared pieces such as
        // Retrofit id 4 are built once.
        switch (id) {
          case 0: // com.pellemex.database.DatabaseAdapter 
          // Builds the database adapter from the application Context and needs no other binding.
          return (T) NetworkModule_ProvideDatabaseAdapterFactory.provideDatabaseAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.pellemex.mvvm.repository.UserRepo 
          // Each repository case only asks for its data source, the data source asks for its
          // service, and the service asks for a Retrofit. This gives the chains 1-2-3-4, 5-6-7-4,
          // 8-9-10-4 and 11-12-13-14.
          return (T) ApplicationModule_ProvideUserRepoFactory.provideUserRepo(singletonCImpl.provideUserRemoteDataSourceProvider.get());

          case 2: // com.pellemex.remote.UserRemoteDataSource 
          return (T) ApplicationModule_ProvideUserRemoteDataSourceFactory.provideUserRemoteDataSource(singletonCImpl.provideUserRetrofitServiceProvider.get());

          case 3: // com.pellemex.remote.UserRetrofitService 
          return (T) ApplicationModule_ProvideUserRetrofitServiceFactory.provideUserRetrofitService(singletonCImpl.provideRetrofitProvider.get());

          case 4: // retrofit2.Retrofit 
          // Calls provideGson() directly rather than through a cached provider, so each of the two
          // Retrofit clients (ids 4 and 14) gets its own provideGson() call.
          return (T) ApplicationModule_ProvideRetrofitFactory.provideRetrofit(ApplicationModule_ProvideGsonFactory.provideGson());

          case 5: // com.pellemex.mvvm.repository.ArticlesRepo 
          return (T) ApplicationModule_ProvideArticlesRepoFactory.provideArticlesRepo(singletonCImpl.provideArticlesRemoteDataSourceProvider.get());

          case 6: // com.pellemex.remote.ArticlesRemoteDataSource 
          return (T) ApplicationModule_ProvideArticlesRemoteDataSourceFactory.provideArticlesRemoteDataSource(singletonCImpl.provideCategoryRetrofitServiceProvider.get());

          case 7: // com.pellemex.remote.ArticlesRetrofitService 
          // Uses the same cached Retrofit as ids 3 and 10, so user, articles and campaign calls go
          // through one client.
          return (T) ApplicationModule_ProvideCategoryRetrofitServiceFactory.provideCategoryRetrofitService(singletonCImpl.provideRetrofitProvider.get());

          case 8: // com.pellemex.mvi.good_basket.repository.CampaignRepo 
          return (T) ApplicationModule_ProvideCampaignRepoFactory.provideCampaignRepo(singletonCImpl.provideCampaignRemoteDataSourceProvider.get());

          case 9: // com.pellemex.mvi.good_basket.remote.CampaignRemoteDataSource 
          return (T) ApplicationModule_ProvideCampaignRemoteDataSourceFactory.provideCampaignRemoteDataSource(singletonCImpl.provideCampaignRetrofitServiceProvider.get());

          case 10: // com.pellemex.mvi.good_basket.remote.CampaignRetrofitService 
          return (T) ApplicationModule_ProvideCampaignRetrofitServiceFactory.provideCampaignRetrofitService(singletonCImpl.provideRetrofitProvider.get());

          case 11: // com.pellemex.mvvm.repository.CommentsRepo 
          return (T) ApplicationModule_ProvideCommentsRepoFactory.provideCommentsRepo(singletonCImpl.provideCommentsRemoteDataSourceProvider.get());

          case 12: // com.pellemex.remote.CommentsRemoteDataSource 
          return (T) ApplicationModule_ProvideCommentsRemoteDataSourceFactory.provideCommentsRemoteDataSource(singletonCImpl.provideCommentsRetrofitServiceProvider.get());

          case 13: // com.pellemex.remote.CommentsRetrofitService 
          // Takes its Retrofit from provideRetrofit2Provider (id 14), not id 4. Pointing it at the
          // other field would send comments calls through the first client.
          return (T) ApplicationModule_ProvideCommentsRetrofitServiceFactory.provideCommentsRetrofitService(singletonCImpl.provideRetrofit2Provider.get());

          case 14: // retrofit2.Retrofit 
          // Built only when a comments service is first needed, for example by CommentsViewModel,
          // RepliesViewModel or ReportViewModel.
          return (T) ApplicationModule_ProvideRetrofit2Factory.provideRetrofit2(ApplicationModule_ProvideGsonFactory.provideGson());

          // Unreachable for ids 0 to 14; any other id fails fast with an AssertionError that names
          // it.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

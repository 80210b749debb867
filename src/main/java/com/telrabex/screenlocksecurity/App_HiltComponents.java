/*
 * Declares, as nested abstract classes, the component tree Hilt uses to inject the app, plus small
 * modules that attach each child component to its parent. SingletonC is the root.
 * ActivityRetainedC and ServiceC sit below it, ViewModelC and ActivityC below ActivityRetainedC,
 * FragmentC and ViewC below ActivityC, and ViewWithFragmentC below FragmentC. A parent exposes
 * each child's Builder through an entry point interface. Hilt's component managers fetch that
 * builder, build the child, and cast it to an injector interface to inject the Android object. A
 * child can read all of its ancestors' bindings, but no ancestor can read a child's.
 */
package com.telrabex.screenlocksecurity;

import com.telrabex.screenlocksecurity.di.ApiModule;
import com.telrabex.screenlocksecurity.di.AppCommonModule;
import com.telrabex.screenlocksecurity.di.DataStoreModule;
import com.telrabex.screenlocksecurity.di.RepositoryModule;
import com.telrabex.screenlocksecurity.presentation.feature.appstore.AppStoreDialog_GeneratedInjector;
import com.telrabex.screenlocksecurity.presentation.feature.appstore.AppStoreViewModel_HiltModules;
import com.telrabex.screenlocksecurity.presentation.feature.home.HomeFragment_GeneratedInjector;
import com.telrabex.screenlocksecurity.presentation.feature.home.HomeViewModel_HiltModules;
import com.telrabex.screenlocksecurity.presentation.feature.main.MainActivity_GeneratedInjector;
import com.telrabex.screenlocksecurity.presentation.feature.main.MainViewModel_HiltModules;
import com.telrabex.screenlocksecurity.presentation.feature.passcode.PasscodeFragment_GeneratedInjector;
import com.telrabex.screenlocksecurity.presentation.feature.passcode.PasscodeViewModel_HiltModules;
import com.telrabex.screenlocksecurity.presentation.feature.passwordalert.PasswordAlertFragment_GeneratedInjector;
import com.telrabex.screenlocksecurity.presentation.feature.passwordalert.PasswordAlertViewModel_HiltModules;
import com.telrabex.screenlocksecurity.presentation.feature.pattern.PatternFragment_GeneratedInjector;
import com.telrabex.screenlocksecurity.presentation.feature.pattern.PatternViewModel_HiltModules;
import com.telrabex.screenlocksecurity.presentation.feature.screenlock.ScreenLockFragment_GeneratedInjector;
import com.telrabex.screenlocksecurity.presentation.feature.screenlock.ScreenLockViewModel_HiltModules;
import com.telrabex.screenlocksecurity.presentation.feature.screenlockact.ScreenLockActivity_GeneratedInjector;
import com.telrabex.screenlocksecurity.presentation.feature.screenlockact.ScreenLockView_GeneratedInjector;
import com.telrabex.screenlocksecurity.presentation.feature.splash.SplashFragment_GeneratedInjector;
import com.telrabex.screenlocksecurity.presentation.feature.themeedit.ThemeEditFragment_GeneratedInjector;
import com.telrabex.screenlocksecurity.presentation.feature.themeedit.ThemeEditViewModel_HiltModules;
import com.telrabex.screenlocksecurity.presentation.feature.themes.ThemesFragment_GeneratedInjector;
import com.telrabex.screenlocksecurity.presentation.feature.themes.ThemesViewModel_HiltModules;
import com.telrabex.screenlocksecurity.presentation.receiver.PasswordAlertDeviceAdmin_GeneratedInjector;
import com.telrabex.screenlocksecurity.presentation.receiver.ScreenLockRestarterReceiver_GeneratedInjector;
import com.telrabex.screenlocksecurity.presentation.service.ScreenLockService_GeneratedInjector;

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
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The Hilt/Dagger component hierarchy of the app: the singleton root component, its activity-retained,
 * view-model, activity, fragment, view and service subcomponents, and the modules binding their builders.
 */
public final class App_HiltComponents {
  /**
   * The private constructor keeps the class from being instantiated; it only groups the nested
   * types.
   */
  private App_HiltComponents() {}

  @Component(
      modules = {
          ApplicationContextModule.class,
          ApiModule.class,
          AppCommonModule.class,
          DataStoreModule.class,
          RepositoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      PasswordAlertDeviceAdmin_GeneratedInjector,
      ScreenLockRestarterReceiver_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @dagger.Module(subcomponents = ActivityRetainedC.class)
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Same pattern for services: ServiceC becomes a child of SingletonC, and ServiceComponentManager
   * gets its builder through the entry point that SingletonC implements.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each activity component is a child of the retained
   * component and sees its bindings.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC. View model components are siblings of activity
   * components, so a view model can use retained and singleton bindings but nothing bound only for
   * an activity.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          AppStoreViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          PasscodeViewModel_HiltModules.KeyModule.class,
          PasswordAlertViewModel_HiltModules.KeyModule.class,
          PatternViewModel_HiltModules.KeyModule.class,
          ScreenLockViewModel_HiltModules.KeyModule.class,
          ThemeEditViewModel_HiltModules.KeyModule.class,
          ThemesViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Hilt's managers see only the ActivityRetainedComponentBuilder supertype; this nested
    // interface is the concrete builder for the subcomponent.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Each BindsModule adds a provider for one view model to the map that HiltViewModelFactory reads
   * through ViewModelFactoriesEntryPoint.
   */
  @Subcomponent(
      modules = {
          AppStoreViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          PasscodeViewModel_HiltModules.BindsModule.class,
          PasswordAlertViewModel_HiltModules.BindsModule.class,
          PatternViewModel_HiltModules.BindsModule.class,
          ScreenLockViewModel_HiltModules.BindsModule.class,
          ThemeEditViewModel_HiltModules.BindsModule.class,
          ThemesViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Its injectors cover MainActivity and ScreenLockActivity. The entry points let Hilt reach the
   * default view model factory for an activity and let the fragment and view managers fetch
   * builders for FragmentC and ViewC, which the first two listed modules attach as children.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ScreenLockActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Puts FragmentC under ActivityC, so fragments can read activity, retained and singleton
   * bindings.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Puts ViewC under ActivityC, so a view injected through it sees activity bindings but no
   * fragment bindings.
   */
  @dagger.Module(subcomponents = ViewC.class)
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Injects nine fragment and dialog types. FragmentEntryPoint gives fragments the default view
   * model factory, and the ViewWithFragment entry point lets views inside a fragment be built as
   * children of this component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AppStoreDialog_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      PasscodeFragment_GeneratedInjector,
      PasswordAlertFragment_GeneratedInjector,
      PatternFragment_GeneratedInjector,
      ScreenLockFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      ThemeEditFragment_GeneratedInjector,
      ThemesFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Attaches ViewWithFragmentC to FragmentC, so a view created under a fragment can read that
   * fragment's bindings.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Used for views tied directly to an activity. ScreenLockView is its only injection target, and
   * it installs no modules, so it only reads what its ancestors bind.
   */
  @Subcomponent
  public abstract static class ViewC implements ScreenLockView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Has no injector and no modules of its own; it serves as the node for views hosted in a
   * fragment and passes its ancestors' bindings through.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of SingletonC, built by ServiceComponentManager. ScreenLockService is its only injection
   * target, so the service sees singleton bindings but nothing from the activity branch.
   */
  @Subcomponent
  public abstract static class ServiceC implements ScreenLockService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}

/*
 * Builds the launcher's object graph from two modules and hands its objects out through the
 * AppComponent getters. A Builder collects both modules, and the constructor wires every provider
 * once in initialize. Context, Eventing, SharedPreferences and Core are wrapped in DoubleCheck, so
 * each is created once per component and then shared. View getters return a new instance on each
 * call. Presenters and presenter factories also come new each time, but all of them receive the
 * one shared Eventing.
 */
package nl.ixlerio.seniorlauncher.injections;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.ixlerio.core.Core;
import nl.ixlerio.core.eventing.Eventing;
import nl.ixlerio.core.eventing.monitors.AdsMonitor;
import nl.ixlerio.core.eventing.monitors.AdsMonitor_Factory;
import nl.ixlerio.core.eventing.monitors.AppsMonitor;
import nl.ixlerio.core.eventing.monitors.AppsMonitor_Factory;
import nl.ixlerio.core.eventing.monitors.BatteryMonitor;
import nl.ixlerio.core.eventing.monitors.BatteryMonitor_Factory;
import nl.ixlerio.core.eventing.monitors.FavoritesMonitor;
import nl.ixlerio.core.eventing.monitors.FavoritesMonitor_Factory;
import nl.ixlerio.core.eventing.monitors.IntentMonitor;
import nl.ixlerio.core.eventing.monitors.IntentMonitor_Factory;
import nl.ixlerio.core.eventing.monitors.LoggingMonitor;
import nl.ixlerio.core.eventing.monitors.LoggingMonitor_Factory;
import nl.ixlerio.seniorlauncher.Defaults;
import nl.ixlerio.seniorlauncher.fragments.AllAppsFragmentPresenter;
import nl.ixlerio.seniorlauncher.fragments.AllAppsFragmentView;
import nl.ixlerio.seniorlauncher.fragments.LauncherFragmentPresenter;
import nl.ixlerio.seniorlauncher.fragments.LauncherFragmentView;
import nl.ixlerio.seniorlauncher.fragments.MenuFragmentPresenter;
import nl.ixlerio.seniorlauncher.fragments.MenuFragmentView;
import nl.ixlerio.seniorlauncher.fragments.NullAppReference;
import nl.ixlerio.seniorlauncher.fragments.SelectFavoriteFragmentPresenterFactory;
import nl.ixlerio.seniorlauncher.fragments.SelectFavoriteFragmentView;
import nl.ixlerio.seniorlauncher.fragments.rename.RenameFavoriteFragmentPresenterFactory;
import nl.ixlerio.seniorlauncher.fragments.rename.RenameFavoriteFragmentView;

/**
 * Every provider field is assigned only in initialize, during construction, so no getter can see
 * one of them still null.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Eventing> provideEventingProvider;

  private Provider<LoggingMonitor> loggingMonitorProvider;

  private Provider<AppsMonitor> appsMonitorProvider;

  private Provider<IntentMonitor> intentMonitorProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<FavoritesMonitor> favoritesMonitorProvider;

  private Provider<AdsMonitor> adsMonitorProvider;

  private Provider<BatteryMonitor> batteryMonitorProvider;

  private Provider<Core> provideCoreProvider;

  private DaggerAppComponent(AndroidModule androidModuleParam, AppModule appModuleParam) {
    initialize(androidModuleParam, appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new NullAppReference on each call, though all of them hold the same shared Context.
   */
  private NullAppReference nullAppReference() {
    return new NullAppReference(provideContextProvider.get());
  }

  /**
   * Order matters here: each provider is assigned before it is passed to a later factory, so
   * moving a line below its users would hand them null. The monitor providers are not wrapped in
   * DoubleCheck, so they create a new monitor whenever they are asked.
   */
  private void initialize(final AndroidModule androidModuleParam,
      final AppModule appModuleParam) {
    this.provideContextProvider =
        DoubleCheck.provider(AndroidModule_ProvideContextFactory.create(androidModuleParam));
    this.provideEventingProvider =
        DoubleCheck.provider(AppModule_ProvideEventingFactory.create(appModuleParam));
    this.loggingMonitorProvider = LoggingMonitor_Factory.create(provideEventingProvider);
    this.appsMonitorProvider =
        AppsMonitor_Factory.create(provideContextProvider, provideEventingProvider);
    this.intentMonitorProvider =
        IntentMonitor_Factory.create(provideEventingProvider, provideContextProvider);
    // The SharedPreferences provider depends on the Context provider assigned above. The
    // favorites, ads and battery monitor factories below all need it, so it must come first.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(AndroidModule_ProvideSharedPreferencesFactory.create(androidModuleParam, provideContextProvider));
    this.favoritesMonitorProvider =
        FavoritesMonitor_Factory.create(provideSharedPreferencesProvider, provideEventingProvider);
    this.adsMonitorProvider =
        AdsMonitor_Factory.create(provideEventingProvider, provideSharedPreferencesProvider);
    this.batteryMonitorProvider =
        BatteryMonitor_Factory.create(provideContextProvider, provideSharedPreferencesProvider, provideEventingProvider);
    // Core takes the providers of all six monitors. Because Core is wrapped in DoubleCheck, those
    // monitors are only built when getCore is first called, and only once for this component.
    this.provideCoreProvider =
        DoubleCheck.provider(AppModule_ProvideCoreFactory.create(appModuleParam, loggingMonitorProvider, appsMonitorProvider, intentMonitorProvider, favoritesMonitorProvider, adsMonitorProvider, batteryMonitorProvider));
  }

  @Override
  public Core getCore() {
    return provideCoreProvider.get();
  }

  @Override
  public Defaults getDefaults() {
    // Returns a new Defaults on each call, built from the shared Context and Eventing.
    return new Defaults(provideContextProvider.get(), provideEventingProvider.get());
  }

  @Override
  public Eventing getEventing() {
    return provideEventingProvider.get();
  }

  @Override
  public LauncherFragmentView getLauncherFragmentView() {
    return new LauncherFragmentView();
  }

  @Override
  public LauncherFragmentPresenter getLauncherFragmentPresenter() {
    // Each call gives a new presenter, while all presenters share one Eventing instance.
    LauncherFragmentPresenter launcherFragmentPresenter = new LauncherFragmentPresenter(provideEventingProvider.get());
    return launcherFragmentPresenter;
  }

  @Override
  public AllAppsFragmentView getAllAppsFragmentView() {
    return new AllAppsFragmentView();
  }

  @Override
  public AllAppsFragmentPresenter getAllAppsFragmentPresenter() {
    return new AllAppsFragmentPresenter(provideEventingProvider.get());
  }

  @Override
  public SelectFavoriteFragmentView getSelectFavoriteFragmentView() {
    return new SelectFavoriteFragmentView();
  }

  @Override
  public SelectFavoriteFragmentPresenterFactory getSelectFavoriteFragmentPresenterFactory() {
    // Each factory receives its own new NullAppReference from nullAppReference.
    return new SelectFavoriteFragmentPresenterFactory(provideEventingProvider.get(), nullAppReference());
  }

  @Override
  public RenameFavoriteFragmentView getRenameFavoriteFragmentView() {
    return new RenameFavoriteFragmentView();
  }

  @Override
  public RenameFavoriteFragmentPresenterFactory getRenameFavoriteFragmentPresenterFactory() {
    // As with the select-favorite factory, each call pairs the shared Eventing with a fresh
    // NullAppReference.
    return new RenameFavoriteFragmentPresenterFactory(provideEventingProvider.get(), nullAppReference());
  }

  @Override
  public MenuFragmentView getMenuFragmentView() {
    return new MenuFragmentView();
  }

  @Override
  public MenuFragmentPresenter getMenuFragmentPresenter() {
    return new MenuFragmentPresenter(provideEventingProvider.get());
  }

  /**
   * Both modules are required: a setter rejects null at once, and build rejects a module that was
   * never set.
   */
  public static final class Builder {
    private AndroidModule androidModule;

    private AppModule appModule;

    private Builder() {
    }

    public Builder androidModule(AndroidModule androidModuleParam) {
      // Fails right away on null, so a bad argument is reported here rather than later inside
      // build.
      this.androidModule = Preconditions.checkNotNull(androidModuleParam);
      return this;
    }

    public Builder appModule(AppModule appModuleParam) {
      this.appModule = Preconditions.checkNotNull(appModuleParam);
      return this;
    }

    public AppComponent build() {
      // Throws if androidModule was never set, because there is no default instance to fall back
      // on.
      Preconditions.checkBuilderRequirement(androidModule, AndroidModule.class);
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // The new component runs initialize in its constructor, so it comes back fully wired.
      return new DaggerAppComponent(androidModule, appModule);
    }
  }
}

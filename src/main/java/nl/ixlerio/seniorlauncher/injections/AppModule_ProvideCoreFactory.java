/*
 * Adapts AppModule.provideCore to Dagger's Factory interface. On each get it resolves the six
 * monitor providers in the order logging, apps, intent, favorites, ads, battery, hands the results
 * to the module method and rejects a null Core. Any singleton caching of Core happens outside this
 * class, since get calls the module every time.
 */
package nl.ixlerio.seniorlauncher.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.ixlerio.core.Core;
import nl.ixlerio.core.eventing.monitors.AdsMonitor;
import nl.ixlerio.core.eventing.monitors.AppsMonitor;
import nl.ixlerio.core.eventing.monitors.BatteryMonitor;
import nl.ixlerio.core.eventing.monitors.FavoritesMonitor;
import nl.ixlerio.core.eventing.monitors.IntentMonitor;
import nl.ixlerio.core.eventing.monitors.LoggingMonitor;

public final class AppModule_ProvideCoreFactory implements Factory<Core> {
  private final AppModule module;

  /**
   * There is one provider per Core constructor argument; each is resolved only when get runs, not
   * at construction, so creating this factory builds no monitor.
   */
  private final Provider<LoggingMonitor> loggingMonitorProvider;

  private final Provider<AppsMonitor> appsMonitorProvider;

  private final Provider<IntentMonitor> intentMonitorProvider;

  private final Provider<FavoritesMonitor> favoritesMonitorProvider;

  private final Provider<AdsMonitor> adsMonitorProvider;

  private final Provider<BatteryMonitor> batteryMonitorProvider;

  public AppModule_ProvideCoreFactory(AppModule module,
      Provider<LoggingMonitor> loggingMonitorProvider,
      Provider<AppsMonitor> appsMonitorProvider, Provider<IntentMonitor> intentMonitorProvider,
      Provider<FavoritesMonitor> favoritesMonitorProvider,
      Provider<AdsMonitor> adsMonitorProvider, Provider<BatteryMonitor> batteryMonitorProvider) {
    this.module = module;
    this.loggingMonitorProvider = loggingMonitorProvider;
    this.appsMonitorProvider = appsMonitorProvider;
    this.intentMonitorProvider = intentMonitorProvider;
    this.favoritesMonitorProvider = favoritesMonitorProvider;
    this.adsMonitorProvider = adsMonitorProvider;
    this.batteryMonitorProvider = batteryMonitorProvider;
  }

  @Override
  public Core get() {
    // Providers are called left to right, so if one monitor's creation depends on side effects of
    // another, it relies on this order.
    return provideCore(module, loggingMonitorProvider.get(), appsMonitorProvider.get(), intentMonitorProvider.get(), favoritesMonitorProvider.get(), adsMonitorProvider.get(), batteryMonitorProvider.get());
  }

  /**
   * Only stores the module and providers; nothing is resolved until get.
   */
  public static AppModule_ProvideCoreFactory create(AppModule module,
      Provider<LoggingMonitor> loggingMonitorProvider,
      Provider<AppsMonitor> appsMonitorProvider, Provider<IntentMonitor> intentMonitorProvider,
      Provider<FavoritesMonitor> favoritesMonitorProvider,
      Provider<AdsMonitor> adsMonitorProvider, Provider<BatteryMonitor> batteryMonitorProvider) {
    return new AppModule_ProvideCoreFactory(module, loggingMonitorProvider, appsMonitorProvider, intentMonitorProvider, favoritesMonitorProvider, adsMonitorProvider, batteryMonitorProvider);
  }

  /**
   * Static entry point for callers already holding all six monitors; it skips the providers but
   * keeps the null check, which throws NullPointerException with the message shown.
   */
  public static Core provideCore(AppModule instance, LoggingMonitor loggingMonitor,
      AppsMonitor appsMonitor, IntentMonitor intentMonitor, FavoritesMonitor favoritesMonitor,
      AdsMonitor adsMonitor, BatteryMonitor batteryMonitor) {
    return Preconditions.checkNotNull(instance.provideCore(loggingMonitor, appsMonitor, intentMonitor, favoritesMonitor, adsMonitor, batteryMonitor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

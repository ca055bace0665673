/*
 * Builds BatteryMonitor objects for Dagger from three providers: Context, SharedPreferences and
 * Eventing. create only wraps the providers in a new factory; values are fetched when get runs,
 * and get forwards them to newInstance, which calls the BatteryMonitor constructor. Each get
 * therefore produces a new monitor and queries all three providers again.
 */
package nl.ixlerio.core.eventing.monitors;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.ixlerio.core.eventing.Eventing;

public final class BatteryMonitor_Factory implements Factory<BatteryMonitor> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Eventing> eventingProvider;

  public BatteryMonitor_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Eventing> eventingProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.eventingProvider = eventingProvider;
  }

  @Override
  public BatteryMonitor get() {
    // Argument order must match the BatteryMonitor constructor: Context, then SharedPreferences,
    // then Eventing.
    return newInstance(
        contextProvider.get(), sharedPreferencesProvider.get(), eventingProvider.get());
  }

  /**
   * Nothing is fetched from the providers here; that waits until get.
   */
  public static BatteryMonitor_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Eventing> eventingProvider) {
    return new BatteryMonitor_Factory(contextProvider, sharedPreferencesProvider, eventingProvider);
  }

  public static BatteryMonitor newInstance(
      Context context, SharedPreferences sharedPreferences, Eventing eventing) {
    return new BatteryMonitor(context, sharedPreferences, eventing);
  }
}

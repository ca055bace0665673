/*
 * Builds AdsMonitor objects for Dagger from an Eventing provider and a SharedPreferences provider.
 * Both providers are kept from construction; get asks each for a value and passes them to
 * newInstance, which calls the AdsMonitor constructor, so each get yields a new monitor.
 */
package nl.ixlerio.core.eventing.monitors;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.ixlerio.core.eventing.Eventing;

public final class AdsMonitor_Factory implements Factory<AdsMonitor> {
  private final Provider<Eventing> eventingProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AdsMonitor_Factory(
      Provider<Eventing> eventingProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.eventingProvider = eventingProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AdsMonitor get() {
    // Both providers are queried on every call, in the order the AdsMonitor constructor expects:
    // Eventing, then SharedPreferences.
    return newInstance(eventingProvider.get(), sharedPreferencesProvider.get());
  }

  public static AdsMonitor_Factory create(
      Provider<Eventing> eventingProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AdsMonitor_Factory(eventingProvider, sharedPreferencesProvider);
  }

  public static AdsMonitor newInstance(Eventing eventing, SharedPreferences sharedPreferences) {
    return new AdsMonitor(eventing, sharedPreferences);
  }
}

/*
 * Builds FavoritesMonitor objects for Dagger from a SharedPreferences provider and an Eventing
 * provider. The constructor stores both; get fetches one value from each and passes them to
 * newInstance, which calls the FavoritesMonitor constructor, so every get returns a new monitor.
 */
package nl.ixlerio.core.eventing.monitors;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.ixlerio.core.eventing.Eventing;

public final class FavoritesMonitor_Factory implements Factory<FavoritesMonitor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Eventing> eventingProvider;

  public FavoritesMonitor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Eventing> eventingProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.eventingProvider = eventingProvider;
  }

  @Override
  public FavoritesMonitor get() {
    return newInstance(sharedPreferencesProvider.get(), eventingProvider.get());
  }

  public static FavoritesMonitor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Eventing> eventingProvider) {
    return new FavoritesMonitor_Factory(sharedPreferencesProvider, eventingProvider);
  }

  /**
   * Static path that needs no providers; the SharedPreferences must come before the Eventing,
   * matching the FavoritesMonitor constructor.
   */
  public static FavoritesMonitor newInstance(SharedPreferences sharedPreferences,
      Eventing eventing) {
    return new FavoritesMonitor(sharedPreferences, eventing);
  }
}

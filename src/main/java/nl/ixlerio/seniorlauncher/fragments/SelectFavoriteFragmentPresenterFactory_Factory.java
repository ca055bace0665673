/*
 * Supplies SelectFavoriteFragmentPresenterFactory objects to Dagger by combining an Eventing and a
 * NullAppReference drawn from two providers. Each get asks both providers again and builds a new
 * object, so this class holds no state beyond the two providers.
 */
package nl.ixlerio.seniorlauncher.fragments;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.ixlerio.core.eventing.Eventing;

public final class SelectFavoriteFragmentPresenterFactory_Factory implements Factory<SelectFavoriteFragmentPresenterFactory> {
  private final Provider<Eventing> eventingProvider;

  private final Provider<NullAppReference> nullAppReferenceProvider;

  public SelectFavoriteFragmentPresenterFactory_Factory(Provider<Eventing> eventingProvider,
      Provider<NullAppReference> nullAppReferenceProvider) {
    this.eventingProvider = eventingProvider;
    this.nullAppReferenceProvider = nullAppReferenceProvider;
  }

  @Override
  public SelectFavoriteFragmentPresenterFactory get() {
    // Providers are resolved in constructor order, Eventing first and NullAppReference second; a
    // NullAppReference build also pulls a Context through its own provider.
    return newInstance(eventingProvider.get(), nullAppReferenceProvider.get());
  }

  public static SelectFavoriteFragmentPresenterFactory_Factory create(
      Provider<Eventing> eventingProvider, Provider<NullAppReference> nullAppReferenceProvider) {
    return new SelectFavoriteFragmentPresenterFactory_Factory(eventingProvider, nullAppReferenceProvider);
  }

  /**
   * Static path for callers already holding both dependencies; it skips the providers entirely.
   */
  public static SelectFavoriteFragmentPresenterFactory newInstance(
      Eventing eventing, NullAppReference nullAppReference) {
    return new SelectFavoriteFragmentPresenterFactory(eventing, nullAppReference);
  }
}

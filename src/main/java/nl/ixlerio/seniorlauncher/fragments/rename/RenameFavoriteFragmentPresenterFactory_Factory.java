/*
 * Supplies RenameFavoriteFragmentPresenterFactory objects to Dagger, pairing an Eventing with a
 * NullAppReference taken from two providers. Every get queries both providers anew and constructs
 * a fresh object, so the only state here is the pair of providers.
 */
package nl.ixlerio.seniorlauncher.fragments.rename;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.ixlerio.core.eventing.Eventing;
import nl.ixlerio.seniorlauncher.fragments.NullAppReference;

public final class RenameFavoriteFragmentPresenterFactory_Factory implements Factory<RenameFavoriteFragmentPresenterFactory> {
  private final Provider<Eventing> eventingProvider;

  private final Provider<NullAppReference> nullAppReferenceProvider;

  public RenameFavoriteFragmentPresenterFactory_Factory(Provider<Eventing> eventingProvider,
      Provider<NullAppReference> nullAppReferenceProvider) {
    this.eventingProvider = eventingProvider;
    this.nullAppReferenceProvider = nullAppReferenceProvider;
  }

  @Override
  public RenameFavoriteFragmentPresenterFactory get() {
    // Arguments are fetched in constructor order, Eventing before NullAppReference; resolving the
    // NullAppReference in turn requires a Context from its own provider.
    return newInstance(eventingProvider.get(), nullAppReferenceProvider.get());
  }

  public static RenameFavoriteFragmentPresenterFactory_Factory create(
      Provider<Eventing> eventingProvider, Provider<NullAppReference> nullAppReferenceProvider) {
    return new RenameFavoriteFragmentPresenterFactory_Factory(eventingProvider, nullAppReferenceProvider);
  }

  /**
   * Static path for callers that already hold an Eventing and a NullAppReference; no provider is
   * consulted.
   */
  public static RenameFavoriteFragmentPresenterFactory newInstance(
      Eventing eventing, NullAppReference nullAppReference) {
    return new RenameFavoriteFragmentPresenterFactory(eventing, nullAppReference);
  }
}

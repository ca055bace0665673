/*
 * Builds an AllAppsFragmentPresenter for Dagger on each get call, passing in the Eventing that the
 * injected provider returns at that moment.
 */
package nl.ixlerio.seniorlauncher.fragments;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.ixlerio.core.eventing.Eventing;

public final class AllAppsFragmentPresenter_Factory implements Factory<AllAppsFragmentPresenter> {
  /**
   * The provider is asked once per get, so whether presenters share one Eventing depends on how
   * the provider is scoped, not on this class.
   */
  private final Provider<Eventing> eventingProvider;

  public AllAppsFragmentPresenter_Factory(Provider<Eventing> eventingProvider) {
    this.eventingProvider = eventingProvider;
  }

  @Override
  public AllAppsFragmentPresenter get() {
    return newInstance(eventingProvider.get());
  }

  public static AllAppsFragmentPresenter_Factory create(Provider<Eventing> eventingProvider) {
    return new AllAppsFragmentPresenter_Factory(eventingProvider);
  }

  public static AllAppsFragmentPresenter newInstance(Eventing eventing) {
    return new AllAppsFragmentPresenter(eventing);
  }
}

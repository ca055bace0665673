/*
 * Creates a MenuFragmentPresenter for Dagger on each get, wiring in the Eventing the stored
 * provider returns at that time.
 */
package nl.ixlerio.seniorlauncher.fragments;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.ixlerio.core.eventing.Eventing;

public final class MenuFragmentPresenter_Factory implements Factory<MenuFragmentPresenter> {
  /**
   * Resolved once per get call, so whether menu presenters share an Eventing depends entirely on
   * the provider's scoping.
   */
  private final Provider<Eventing> eventingProvider;

  public MenuFragmentPresenter_Factory(Provider<Eventing> eventingProvider) {
    this.eventingProvider = eventingProvider;
  }

  @Override
  public MenuFragmentPresenter get() {
    return newInstance(eventingProvider.get());
  }

  public static MenuFragmentPresenter_Factory create(Provider<Eventing> eventingProvider) {
    return new MenuFragmentPresenter_Factory(eventingProvider);
  }

  public static MenuFragmentPresenter newInstance(Eventing eventing) {
    return new MenuFragmentPresenter(eventing);
  }
}

/*
 * Builds a LauncherFragmentPresenter for Dagger on every get call, handing it whatever Eventing
 * the stored provider supplies at that moment.
 */
package nl.ixlerio.seniorlauncher.fragments;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.ixlerio.core.eventing.Eventing;

public final class LauncherFragmentPresenter_Factory implements Factory<LauncherFragmentPresenter> {
  /**
   * Queried afresh on each get, so sharing of one Eventing across presenters is decided by the
   * provider's scope rather than by this factory.
   */
  private final Provider<Eventing> eventingProvider;

  public LauncherFragmentPresenter_Factory(Provider<Eventing> eventingProvider) {
    this.eventingProvider = eventingProvider;
  }

  @Override
  public LauncherFragmentPresenter get() {
    return newInstance(eventingProvider.get());
  }

  public static LauncherFragmentPresenter_Factory create(Provider<Eventing> eventingProvider) {
    return new LauncherFragmentPresenter_Factory(eventingProvider);
  }

  public static LauncherFragmentPresenter newInstance(Eventing eventing) {
    return new LauncherFragmentPresenter(eventing);
  }
}

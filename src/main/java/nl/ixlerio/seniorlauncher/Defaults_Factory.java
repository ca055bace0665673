/*
 * Builds Defaults objects for Dagger from a Context provider and an Eventing provider. get fetches
 * a value from each and passes them to newInstance, which calls the Defaults constructor, so each
 * call yields a new Defaults.
 */
package nl.ixlerio.seniorlauncher;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.ixlerio.core.eventing.Eventing;

public final class Defaults_Factory implements Factory<Defaults> {
  private final Provider<Context> contextProvider;

  private final Provider<Eventing> eventingProvider;

  public Defaults_Factory(Provider<Context> contextProvider,
      Provider<Eventing> eventingProvider) {
    this.contextProvider = contextProvider;
    this.eventingProvider = eventingProvider;
  }

  @Override
  public Defaults get() {
    // The Context is fetched before the Eventing, matching the constructor order.
    return newInstance(contextProvider.get(), eventingProvider.get());
  }

  public static Defaults_Factory create(Provider<Context> contextProvider,
      Provider<Eventing> eventingProvider) {
    return new Defaults_Factory(contextProvider, eventingProvider);
  }

  public static Defaults newInstance(Context context, Eventing eventing) {
    return new Defaults(context, eventing);
  }
}

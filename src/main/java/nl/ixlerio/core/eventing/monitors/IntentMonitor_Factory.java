/*
 * Builds IntentMonitor objects for Dagger from an Eventing provider and a Context provider kept
 * since construction. get asks both providers and passes the values to newInstance, which calls
 * the constructor, giving a new monitor per call.
 */
package nl.ixlerio.core.eventing.monitors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.ixlerio.core.eventing.Eventing;

public final class IntentMonitor_Factory implements Factory<IntentMonitor> {
  private final Provider<Eventing> eventingProvider;

  private final Provider<Context> contextProvider;

  public IntentMonitor_Factory(Provider<Eventing> eventingProvider,
      Provider<Context> contextProvider) {
    this.eventingProvider = eventingProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IntentMonitor get() {
    // Here Eventing precedes Context, the reverse of AppsMonitor_Factory.
    return newInstance(eventingProvider.get(), contextProvider.get());
  }

  public static IntentMonitor_Factory create(Provider<Eventing> eventingProvider,
      Provider<Context> contextProvider) {
    return new IntentMonitor_Factory(eventingProvider, contextProvider);
  }

  public static IntentMonitor newInstance(Eventing eventing, Context context) {
    return new IntentMonitor(eventing, context);
  }
}

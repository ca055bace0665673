/*
 * Builds AppsMonitor objects for Dagger from a Context provider and an Eventing provider held
 * since construction. get pulls one value from each and hands them to newInstance, which calls the
 * constructor directly, so every get makes a separate monitor.
 */
package nl.ixlerio.core.eventing.monitors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.ixlerio.core.eventing.Eventing;

public final class AppsMonitor_Factory implements Factory<AppsMonitor> {
  private final Provider<Context> contextProvider;

  private final Provider<Eventing> eventingProvider;

  public AppsMonitor_Factory(
      Provider<Context> contextProvider,
      Provider<Eventing> eventingProvider) {
    this.contextProvider = contextProvider;
    this.eventingProvider = eventingProvider;
  }

  @Override
  public AppsMonitor get() {
    return newInstance(contextProvider.get(), eventingProvider.get());
  }

  public static AppsMonitor_Factory create(
      Provider<Context> contextProvider,
      Provider<Eventing> eventingProvider) {
    return new AppsMonitor_Factory(contextProvider, eventingProvider);
  }

  /**
   * Static path that needs no providers; the Context comes first and the Eventing second.
   */
  public static AppsMonitor newInstance(Context context, Eventing eventing) {
    return new AppsMonitor(context, eventing);
  }
}

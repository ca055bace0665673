/*
 * Builds LoggingMonitor objects for Dagger from a single Eventing provider. get fetches an
 * Eventing and hands it to newInstance, so each call makes a new monitor.
 */
package nl.ixlerio.core.eventing.monitors;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.ixlerio.core.eventing.Eventing;

public final class LoggingMonitor_Factory implements Factory<LoggingMonitor> {
  private final Provider<Eventing> eventingProvider;

  public LoggingMonitor_Factory(Provider<Eventing> eventingProvider) {
    this.eventingProvider = eventingProvider;
  }

  @Override
  public LoggingMonitor get() {
    // The provider is queried anew on every get.
    return newInstance(eventingProvider.get());
  }

  public static LoggingMonitor_Factory create(Provider<Eventing> eventingProvider) {
    return new LoggingMonitor_Factory(eventingProvider);
  }

  public static LoggingMonitor newInstance(Eventing eventing) {
    return new LoggingMonitor(eventing);
  }
}

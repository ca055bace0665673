/*
 * Binds an Eventing created outside the graph and builds Core from six monitors that Dagger
 * injects, both as singletons within the component.
 */
package nl.ixlerio.seniorlauncher.injections;

import dagger.Provides;

import javax.inject.Singleton;

import nl.ixlerio.core.Core;
import nl.ixlerio.core.eventing.Eventing;
import nl.ixlerio.core.eventing.monitors.AdsMonitor;
import nl.ixlerio.core.eventing.monitors.AppsMonitor;
import nl.ixlerio.core.eventing.monitors.BatteryMonitor;
import nl.ixlerio.core.eventing.monitors.FavoritesMonitor;
import nl.ixlerio.core.eventing.monitors.IntentMonitor;
import nl.ixlerio.core.eventing.monitors.LoggingMonitor;

@dagger.Module
public class AppModule {

    private final Eventing eventing;

    /**
     * Eventing is created elsewhere and handed in, so the component returns that exact object
     * rather than building one.
     */
    public AppModule(final Eventing eventing) {
        this.eventing = eventing;
    }

    @Provides
    @Singleton
    public Eventing provideEventing(){
        return eventing;
    }

    @Provides
    @Singleton
    public Core provideCore(
            final LoggingMonitor loggingMonitor,
            final AppsMonitor appsMonitor,
            final IntentMonitor intentMonitor,
            final FavoritesMonitor favoritesMonitor,
            final AdsMonitor adsMonitor,
            final BatteryMonitor batteryMonitor) {

        // As a singleton, Core is built once per component, so the monitors passed on that first
        // call are the ones it keeps.
        return new Core(
                loggingMonitor,
                appsMonitor,
                intentMonitor,
                favoritesMonitor,
                adsMonitor,
                batteryMonitor);
    }
}

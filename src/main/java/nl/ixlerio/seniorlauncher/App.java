/*
 * Starts the application: it initializes Joda time zone data and ads, then builds the Dagger
 * component from an Android module and an app module. The component then supplies the core, which
 * is started, and the defaults, which are applied. Other code reaches the component through
 * getAppComponent, which returns null until onCreate has run.
 */
package nl.ixlerio.seniorlauncher;

import android.app.Application;
import android.os.Handler;

import net.danlew.android.joda.JodaTimeAndroid;

import nl.ixlerio.seniorlauncher.injections.AndroidModule;
import nl.ixlerio.seniorlauncher.injections.AppComponent;
import nl.ixlerio.seniorlauncher.injections.AppModule;
import nl.ixlerio.seniorlauncher.injections.DaggerAppComponent;

import org.greenrobot.eventbus.EventBus;

public class App extends Application {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        JodaTimeAndroid.init(this);

        new AdsManager().initAds(this);

        appComponent = createAppComponent(createAndroidModule(), createAppModule());
        // The core is started before the defaults are applied; the order follows onCreate as
        // written.
        appComponent.getCore().start();
        appComponent.getDefaults().apply();
    }

    AppComponent createAppComponent(AndroidModule androidModule, AppModule appModule) {
        return DaggerAppComponent.builder()
                .androidModule(androidModule)
                .appModule(appModule)
                .build();
    }

    AppModule createAppModule() {
        return new AppModule(new EventBusFacade(new Handler(), new EventBus()));
    }

    AndroidModule createAndroidModule() {
        // A Handler made with no arguments binds to the calling thread's looper, which is the main
        // thread while onCreate runs; createAppModule builds its handler the same way.
        return new AndroidModule(this, new Handler());
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

}

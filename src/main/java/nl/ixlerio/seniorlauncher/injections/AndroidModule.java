/*
 * Exposes the Android objects passed to its constructor as singleton Dagger bindings, and derives
 * Resources and SharedPreferences from whichever Context binding the component resolves.
 */
package nl.ixlerio.seniorlauncher.injections;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Handler;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * The main Dagger module, supplying most of the Android specific instances
 *
 */
@dagger.Module
public class AndroidModule {

    private final Context context;
    private final Handler handler;

    public AndroidModule(final Context context, final Handler handler) {

        // Storing the application context means singletons never keep a shorter-lived context such
        // as an Activity alive; a null context throws NullPointerException here.
        this.context = context.getApplicationContext();
        // The Handler is kept exactly as given, so callbacks run on whatever looper the caller
        // chose.
        this.handler = handler;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    public Handler provideHandler() {
        return handler;
    }

    @Provides
    @Singleton
    public Resources provideResources(final Context context) {
        return context.getResources();
    }

    @Provides
    @Singleton
    public SharedPreferences provideSharedPreferences(final Context context) {
        String packageName = context.getPackageName();
        // The preferences file is named after the package.
        return context.getSharedPreferences(packageName, Context.MODE_PRIVATE);
    }


}

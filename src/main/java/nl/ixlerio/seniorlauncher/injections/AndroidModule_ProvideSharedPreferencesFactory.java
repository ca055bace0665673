/*
 * Adapts AndroidModule.provideSharedPreferences to Dagger's Factory interface: each get resolves a
 * Context from the provider, passes it to the module, and rejects a null result.
 */
package nl.ixlerio.seniorlauncher.injections;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AndroidModule module;

  /**
   * Resolved on every get, not at construction, so creating this factory touches no preferences
   * file.
   */
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideSharedPreferencesFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static AndroidModule_ProvideSharedPreferencesFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * The module opens the file named after the package in MODE_PRIVATE; a null return becomes a
   * NullPointerException carrying the message below.
   */
  public static SharedPreferences provideSharedPreferences(AndroidModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

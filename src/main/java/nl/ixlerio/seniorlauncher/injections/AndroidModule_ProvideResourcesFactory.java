/*
 * Adapts AndroidModule.provideResources to Dagger's Factory interface: each get first resolves the
 * Context provider, then passes that Context to the module method and rejects a null result.
 */
package nl.ixlerio.seniorlauncher.injections;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AndroidModule module;

  /**
   * Comes from the component's Context binding, so the Resources match the application context
   * AndroidModule stores.
   */
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideResourcesFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, contextProvider.get());
  }

  public static AndroidModule_ProvideResourcesFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideResourcesFactory(module, contextProvider);
  }

  /**
   * Static form for callers already holding a Context; it bypasses the provider but keeps the null
   * check.
   */
  public static Resources provideResources(AndroidModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideResources(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

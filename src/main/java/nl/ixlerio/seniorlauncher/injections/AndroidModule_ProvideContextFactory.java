/*
 * Adapts AndroidModule.provideContext to Dagger's Factory interface, delegating to the module on
 * every get and rejecting a null result.
 */
package nl.ixlerio.seniorlauncher.injections;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideContextFactory implements Factory<Context> {
  private final AndroidModule module;

  public AndroidModule_ProvideContextFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static AndroidModule_ProvideContextFactory create(AndroidModule module) {
    return new AndroidModule_ProvideContextFactory(module);
  }

  public static Context provideContext(AndroidModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so no
    // null Context ever enters the graph.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

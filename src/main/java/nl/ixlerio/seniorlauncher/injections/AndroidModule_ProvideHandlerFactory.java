/*
 * Adapts AndroidModule.provideHandler to Dagger's Factory interface, calling the module on every
 * get and rejecting a null Handler.
 */
package nl.ixlerio.seniorlauncher.injections;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideHandlerFactory implements Factory<Handler> {
  private final AndroidModule module;

  public AndroidModule_ProvideHandlerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return provideHandler(module);
  }

  public static AndroidModule_ProvideHandlerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideHandlerFactory(module);
  }

  public static Handler provideHandler(AndroidModule instance) {
    // If the module was built with a null Handler, the failure shows up here as a
    // NullPointerException with this message, not at construction.
    return Preconditions.checkNotNull(instance.provideHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Adapts AppModule.provideEventing to Dagger's Factory interface, returning the Eventing the
 * module was constructed with on each get.
 */
package nl.ixlerio.seniorlauncher.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.ixlerio.core.eventing.Eventing;

public final class AppModule_ProvideEventingFactory implements Factory<Eventing> {
  private final AppModule module;

  public AppModule_ProvideEventingFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Eventing get() {
    return provideEventing(module);
  }

  public static AppModule_ProvideEventingFactory create(AppModule module) {
    return new AppModule_ProvideEventingFactory(module);
  }

  public static Eventing provideEventing(AppModule instance) {
    // A module constructed with a null Eventing fails here with a NullPointerException carrying
    // this message, not at module construction.
    return Preconditions.checkNotNull(instance.provideEventing(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

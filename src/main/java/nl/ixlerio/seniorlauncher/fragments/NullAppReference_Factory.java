/*
 * Builds a NullAppReference for Dagger from the Context provider, creating a new object on every
 * get call.
 */
package nl.ixlerio.seniorlauncher.fragments;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NullAppReference_Factory implements Factory<NullAppReference> {
  /**
   * Within AppComponent, Context is bound only by AndroidModule, which supplies the application
   * context rather than an Activity, so each NullAppReference gets that long-lived context.
   */
  private final Provider<Context> contextProvider;

  public NullAppReference_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NullAppReference get() {
    return newInstance(contextProvider.get());
  }

  public static NullAppReference_Factory create(Provider<Context> contextProvider) {
    return new NullAppReference_Factory(contextProvider);
  }

  public static NullAppReference newInstance(Context context) {
    return new NullAppReference(context);
  }
}

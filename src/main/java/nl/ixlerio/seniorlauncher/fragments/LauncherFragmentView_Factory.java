/*
 * Supplies LauncherFragmentView objects to Dagger; it needs no dependencies, so a single shared
 * factory serves all callers and get creates a new view each call.
 */
package nl.ixlerio.seniorlauncher.fragments;

import dagger.internal.Factory;

public final class LauncherFragmentView_Factory implements Factory<LauncherFragmentView> {
  @Override
  public LauncherFragmentView get() {
    return newInstance();
  }

  public static LauncherFragmentView_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LauncherFragmentView newInstance() {
    return new LauncherFragmentView();
  }

  /**
   * Holder idiom: INSTANCE is built lazily, once, when create is first called.
   */
  private static final class InstanceHolder {
    private static final LauncherFragmentView_Factory INSTANCE = new LauncherFragmentView_Factory();
  }
}

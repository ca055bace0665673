/*
 * Supplies MenuFragmentView objects to Dagger; having no dependencies, one shared factory serves
 * all callers, and each get yields a new view.
 */
package nl.ixlerio.seniorlauncher.fragments;

import dagger.internal.Factory;

public final class MenuFragmentView_Factory implements Factory<MenuFragmentView> {
  @Override
  public MenuFragmentView get() {
    return newInstance();
  }

  public static MenuFragmentView_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuFragmentView newInstance() {
    return new MenuFragmentView();
  }

  /**
   * Holder idiom: INSTANCE is created lazily, once, on first create.
   */
  private static final class InstanceHolder {
    private static final MenuFragmentView_Factory INSTANCE = new MenuFragmentView_Factory();
  }
}

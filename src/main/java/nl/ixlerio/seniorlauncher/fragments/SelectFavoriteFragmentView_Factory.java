/*
 * Supplies SelectFavoriteFragmentView objects to Dagger; without dependencies, a single shared
 * factory serves every caller, while get returns a new view on each call.
 */
package nl.ixlerio.seniorlauncher.fragments;

import dagger.internal.Factory;

public final class SelectFavoriteFragmentView_Factory implements Factory<SelectFavoriteFragmentView> {
  @Override
  public SelectFavoriteFragmentView get() {
    return newInstance();
  }

  public static SelectFavoriteFragmentView_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectFavoriteFragmentView newInstance() {
    return new SelectFavoriteFragmentView();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE lazily and only once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final SelectFavoriteFragmentView_Factory INSTANCE = new SelectFavoriteFragmentView_Factory();
  }
}

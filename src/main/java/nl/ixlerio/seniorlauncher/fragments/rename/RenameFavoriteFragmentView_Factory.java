/*
 * Supplies RenameFavoriteFragmentView objects to Dagger; as there are no dependencies, one shared
 * factory serves all callers, and get creates a new view every call.
 */
package nl.ixlerio.seniorlauncher.fragments.rename;

import dagger.internal.Factory;

public final class RenameFavoriteFragmentView_Factory implements Factory<RenameFavoriteFragmentView> {
  @Override
  public RenameFavoriteFragmentView get() {
    return newInstance();
  }

  public static RenameFavoriteFragmentView_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenameFavoriteFragmentView newInstance() {
    return new RenameFavoriteFragmentView();
  }

  /**
   * Holder idiom: INSTANCE is created lazily and exactly once, when create first runs.
   */
  private static final class InstanceHolder {
    private static final RenameFavoriteFragmentView_Factory INSTANCE = new RenameFavoriteFragmentView_Factory();
  }
}

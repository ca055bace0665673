/*
 * Supplies AllAppsFragmentView objects to Dagger; with no dependencies, one shared factory serves
 * every caller while get builds a new view each time.
 */
package nl.ixlerio.seniorlauncher.fragments;

import dagger.internal.Factory;

public final class AllAppsFragmentView_Factory implements Factory<AllAppsFragmentView> {
  @Override
  public AllAppsFragmentView get() {
    return newInstance();
  }

  public static AllAppsFragmentView_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllAppsFragmentView newInstance() {
    return new AllAppsFragmentView();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily and only once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final AllAppsFragmentView_Factory INSTANCE = new AllAppsFragmentView_Factory();
  }
}

/*
 * Supplies InstanceReporter objects to Dagger without any dependencies: get and newInstance build
 * a fresh reporter per call, while create returns one shared factory.
 */
package nl.ixlerio.core;

import dagger.internal.Factory;

public final class InstanceReporter_Factory implements Factory<InstanceReporter> {
  @Override
  public InstanceReporter get() {
    return newInstance();
  }

  public static InstanceReporter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstanceReporter newInstance() {
    return new InstanceReporter();
  }

  /**
   * The nested holder means INSTANCE is built only when create first reads it.
   */
  private static final class InstanceHolder {
    private static final InstanceReporter_Factory INSTANCE = new InstanceReporter_Factory();
  }
}

/*
 * Supplies BrandAdapter objects to Dagger: get and newInstance each build a fresh adapter with the
 * no-argument constructor, while create hands back one shared factory kept in InstanceHolder.
 */
package vn.briveren.ONEHome.feature.devices.ir.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrandAdapter_Factory implements Factory<BrandAdapter> {
  @Override
  public BrandAdapter get() {
    return newInstance();
  }

  public static BrandAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrandAdapter newInstance() {
    return new BrandAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Set up when InstanceHolder is first used, which the JVM does only once, so create needs no
     * locking.
     */
    public static final BrandAdapter_Factory INSTANCE = new BrandAdapter_Factory();
  }
}

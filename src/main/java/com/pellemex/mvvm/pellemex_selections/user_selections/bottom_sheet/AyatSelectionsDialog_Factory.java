/*
 * Creates AyatSelectionsDialog through its no-argument constructor, making a new dialog on every
 * get() or newInstance() call. create() returns a single factory kept in a lazily initialised
 * holder class.
 */
package com.pellemex.mvvm.pellemex_selections.user_selections.bottom_sheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AyatSelectionsDialog_Factory implements Factory<AyatSelectionsDialog> {
  @Override
  public AyatSelectionsDialog get() {
    return newInstance();
  }

  public static AyatSelectionsDialog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AyatSelectionsDialog newInstance() {
    return new AyatSelectionsDialog();
  }

  /**
   * INSTANCE is initialised on the first use of create().
   */
  private static final class InstanceHolder {
    private static final AyatSelectionsDialog_Factory INSTANCE = new AyatSelectionsDialog_Factory();
  }
}

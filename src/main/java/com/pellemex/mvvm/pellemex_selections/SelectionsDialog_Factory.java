/*
 * Factory that makes SelectionsDialog objects through the no-argument constructor. With no
 * dependencies the factory holds no state, so create() returns one shared instance from
 * InstanceHolder, and each get() call goes through newInstance() to build a new dialog.
 */
package com.pellemex.mvvm.pellemex_selections;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectionsDialog_Factory implements Factory<SelectionsDialog> {
  @Override
  public SelectionsDialog get() {
    // A new dialog is returned on each call; only the factory is shared.
    return newInstance();
  }

  public static SelectionsDialog_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SelectionsDialog newInstance() {
    return new SelectionsDialog();
  }

  // Lazily creates the shared factory when this holder class is first used, once per class loader.
  public static final class InstanceHolder {
    private static final SelectionsDialog_Factory INSTANCE = new SelectionsDialog_Factory();

    private InstanceHolder() {
    }

    public static SelectionsDialog_Factory getInstance() {
      return INSTANCE;
    }
  }
}

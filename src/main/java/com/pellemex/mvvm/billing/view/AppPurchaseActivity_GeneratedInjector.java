package com.pellemex.mvvm.billing.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point on the activity component; injectAppPurchaseActivity fills AppPurchaseActivity's injected fields.
 */
@OriginatingElement(
    topLevelClass = AppPurchaseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AppPurchaseActivity_GeneratedInjector {
  void injectAppPurchaseActivity(AppPurchaseActivity appPurchaseActivity);
}

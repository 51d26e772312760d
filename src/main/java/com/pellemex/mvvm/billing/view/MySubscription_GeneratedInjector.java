package com.pellemex.mvvm.billing.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point on the activity component; injectMySubscription fills MySubscription's injected fields.
 */
@OriginatingElement(
    topLevelClass = MySubscription.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MySubscription_GeneratedInjector {
  void injectMySubscription(MySubscription mySubscription);
}

package com.pellemex.mvvm.view.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point on the activity component; injectQuranSoundsActivity fills QuranSoundsActivity's injected fields.
 */
@OriginatingElement(
    topLevelClass = QuranSoundsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QuranSoundsActivity_GeneratedInjector {
  void injectQuranSoundsActivity(QuranSoundsActivity quranSoundsActivity);
}

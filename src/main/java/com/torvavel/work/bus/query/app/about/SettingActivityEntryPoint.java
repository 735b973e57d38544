/*
 * Hilt entry point in the activity component: Hilt_SettingActivity casts the component to this
 * type and calls inject on the activity.
 */
package com.torvavel.work.bus.query.app.about;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SettingActivityEntryPoint {
  void inject(SettingActivity settingActivity);
}

/*
 * Typed binding for the setting_activity layout, exposing two ConstraintLayouts, an ImageView and
 * a SwitchCompat as final fields. The inflate overloads build the tree from that layout, and the
 * bind overloads wrap one already built. Each overload without a component uses DataBindingUtil's
 * default component and delegates to the deprecated form, which passes the layout id to
 * ViewDataBinding. The constructor receives the four views from the subclass in a fixed parameter
 * order, so the subclass must keep that order when it maps its slots.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.work.bus.query.app.R;

public abstract class SettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clUp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwitchCompat switchUp;

  /**
   * The parameter order is clTop, clUp, ivBack, switchUp; the subclass passes slots 4, 1, 3, 2 in
   * that order.
   */
  protected SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ConstraintLayout clUp, ImageView ivBack, SwitchCompat switchUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.clUp = clUp;
    this.ivBack = ivBack;
    this.switchUp = switchUp;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which can be null if none was ever set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated detached, so the caller attaches getRoot() itself.
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.setting_activity, null, false, component);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true, the root joins parent as part of this call.
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.setting_activity, parent, attachToParent, component);
  }

  public static SettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from setting_activity, since the result is cast to this type.
    return (SettingActivityBinding)ViewDataBinding.bind(component, view, R.layout.setting_activity);
  }
}

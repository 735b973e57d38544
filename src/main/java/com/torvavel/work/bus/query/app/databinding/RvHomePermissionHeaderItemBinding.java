/*
 * Exposes the four views of the permission header row, an icon and three text views, as final
 * fields, and provides the inflate and bind factories for the rv_home_permission_header_item
 * layout. Calls without a component argument fetch DataBindingUtil's default component and forward
 * to the deprecated overloads, which do the real work through ViewDataBinding. Outside code cannot
 * call the protected constructor directly, so it obtains instances through those factories. The
 * constructor takes views a subclass has already resolved.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.work.bus.query.app.R;

public abstract class RvHomePermissionHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tipsIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView openText;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; the subclass
   * passes 0.
   */
  protected RvHomePermissionHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView tipsIcon, TextView contentText, TextView openText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsIcon = tipsIcon;
    this.contentText = contentText;
    this.openText = openText;
    this.titleText = titleText;
  }

  @NonNull
  public static RvHomePermissionHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvHomePermissionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvHomePermissionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvHomePermissionHeaderItemBinding>inflateInternal(inflater, R.layout.rv_home_permission_header_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RvHomePermissionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached row that the caller must add to a
    // container itself.
    return ViewDataBinding.<RvHomePermissionHeaderItemBinding>inflateInternal(inflater, R.layout.rv_home_permission_header_item, null, false, component);
  }

  public static RvHomePermissionHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvHomePermissionHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses the binding layer's per-layout lookup. A view from another layout makes this cast
    // fail.
    return (RvHomePermissionHeaderItemBinding)bind(component, view, R.layout.rv_home_permission_header_item);
  }
}

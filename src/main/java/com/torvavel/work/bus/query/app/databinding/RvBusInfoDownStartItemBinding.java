/*
 * Exposes four id'd views of the start row layout as final typed fields and offers static
 * factories for the binding. The inflate overloads produce a new view tree for the layout, and the
 * bind overloads wrap one inflated earlier. Each overload ends in inflateInternal or bind with the
 * same layout id, from which the runtime picks the concrete binding that assigns the fields.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.work.bus.query.app.R;

/**
 * Holds the views of R.layout.rv_bus_info_down_start_item that carry an id.
 */
public abstract class RvBusInfoDownStartItemBinding extends ViewDataBinding {
  /**
   * The constructor assigns each field once from the view the concrete binding found for that id,
   * so readers need no lookup.
   */
  @NonNull
  public final CheckBox ckBtn;

  @NonNull
  public final FrameLayout flLine;

  @NonNull
  public final ImageView ivPai;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters are ordered by field name. A subclass must pass each view to the parameter
   * of the same name.
   */
  protected RvBusInfoDownStartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckBtn, FrameLayout flLine, ImageView ivPai, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckBtn = ckBtn;
    this.flLine = flLine;
    this.ivPai = ivPai;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RvBusInfoDownStartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component kept by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvBusInfoDownStartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root. Otherwise root only provides
    // layout parameters and the caller attaches the view.
    return ViewDataBinding.<RvBusInfoDownStartItemBinding>inflateInternal(inflater, R.layout.rv_bus_info_down_start_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvBusInfoDownStartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvBusInfoDownStartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no container is used to resolve the row root's layout
    // parameters.
    return ViewDataBinding.<RvBusInfoDownStartItemBinding>inflateInternal(inflater, R.layout.rv_bus_info_down_start_item, null, false, component);
  }

  public static RvBusInfoDownStartItemBinding bind(@NonNull View view) {
    // Builds or finds the binding for a tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvBusInfoDownStartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build. The cast narrows the ViewDataBinding result to
    // this type.
    return (RvBusInfoDownStartItemBinding)bind(component, view, R.layout.rv_bus_info_down_start_item);
  }
}

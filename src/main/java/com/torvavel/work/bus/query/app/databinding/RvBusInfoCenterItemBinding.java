/*
 * Exposes the three image views and three text views of R.layout.rv_bus_info_center_item. Static
 * factories inflate that layout or bind to an existing view. Overloads without a component supply
 * DataBindingUtil's default and forward to the deprecated ones, which pass the layout id to
 * ViewDataBinding and return this abstract type.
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

/**
 * Holds the views of R.layout.rv_bus_info_center_item that carry an id.
 */
public abstract class RvBusInfoCenterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBus;

  @NonNull
  public final ImageView ivBus1;

  @NonNull
  public final ImageView ivPai;

  @NonNull
  public final TextView tvBusSelect;

  @NonNull
  public final TextView tvBusUnselect;

  @NonNull
  public final TextView tvOpen;

  /**
   * Parameters follow alphabetical field order. The subclass fills them from slots 1, 2, 3, 5, 6
   * and 4, so tvOpen comes last despite taking slot 4.
   */
  protected RvBusInfoCenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBus, ImageView ivBus1, ImageView ivPai, TextView tvBusSelect,
      TextView tvBusUnselect, TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBus = ivBus;
    this.ivBus1 = ivBus1;
    this.ivPai = ivPai;
    this.tvBusSelect = tvBusSelect;
    this.tvBusUnselect = tvBusUnselect;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static RvBusInfoCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvBusInfoCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root; false uses root only for layout params.
    return ViewDataBinding.<RvBusInfoCenterItemBinding>inflateInternal(inflater, R.layout.rv_bus_info_center_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvBusInfoCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvBusInfoCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the item with no parent, so its root gets no container layout params.
    return ViewDataBinding.<RvBusInfoCenterItemBinding>inflateInternal(inflater, R.layout.rv_bus_info_center_item, null, false, component);
  }

  public static RvBusInfoCenterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvBusInfoCenterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the view's layout for the cast to succeed.
    return (RvBusInfoCenterItemBinding)bind(component, view, R.layout.rv_bus_info_center_item);
  }
}

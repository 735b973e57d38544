/*
 * Exposes the one RecyclerView with an id in the rv_bus_info_header_station_item layout, and gives
 * callers ways to get a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and every bind overload ends in
 * ViewDataBinding.bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the view and hands it to the
 * constructor.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.work.bus.query.app.R;

/**
 * Holds the views of R.layout.rv_bus_info_header_station_item that carry an id.
 */
public abstract class RvBusInfoHeaderStationItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBusStation;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, and rvBusStation is stored once, so
   * the field refers to the same view for the binding's whole life.
   */
  protected RvBusInfoHeaderStationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvBusStation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBusStation = rvBusStation;
  }

  @NonNull
  public static RvBusInfoHeaderStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root at once; with false, root only
    // supplies layout parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvBusInfoHeaderStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvBusInfoHeaderStationItemBinding>inflateInternal(inflater, R.layout.rv_bus_info_header_station_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvBusInfoHeaderStationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvBusInfoHeaderStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the item root's layout parameters are not
    // resolved against any container and the caller must add the view itself.
    return ViewDataBinding.<RvBusInfoHeaderStationItemBinding>inflateInternal(inflater, R.layout.rv_bus_info_header_station_item, null, false, component);
  }

  public static RvBusInfoHeaderStationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvBusInfoHeaderStationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only matches for a view inflated from rv_bus_info_header_station_item, since the
    // lookup is made with that layout id.
    return (RvBusInfoHeaderStationItemBinding)bind(component, view, R.layout.rv_bus_info_header_station_item);
  }
}

/*
 * Exposes the two id-carrying views of the rv_city_two_item layout, a title TextView and a nested
 * RecyclerView, and builds instances by inflating that layout or attaching to an existing view.
 * Every factory ends in ViewDataBinding with R.layout.rv_city_two_item. The library returns
 * RvCityTwoItemBindingImpl, which passes both views to the protected constructor in the parameter
 * order rvDes, then tvTitle.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.work.bus.query.app.R;

/**
 * Holds the views of R.layout.rv_city_two_item that carry an id.
 */
public abstract class RvCityTwoItemBinding extends ViewDataBinding {
  /**
   * The nested list inside each item. This binding sets neither its adapter nor its layout
   * manager, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView rvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in the order rvDes, tvTitle, which differs from their slot numbers in the
   * subclass: rvDes is slot 2 and tvTitle is slot 1.
   */
  protected RvCityTwoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDes = rvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RvCityTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCityTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvCityTwoItemBinding>inflateInternal(inflater, R.layout.rv_city_two_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvCityTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCityTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvCityTwoItemBinding>inflateInternal(inflater, R.layout.rv_city_two_item, null, false, component);
  }

  public static RvCityTwoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvCityTwoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvCityTwoItemBinding)bind(component, view, R.layout.rv_city_two_item);
  }
}

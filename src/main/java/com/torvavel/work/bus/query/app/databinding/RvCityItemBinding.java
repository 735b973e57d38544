/*
 * Exposes the title TextView of rv_city_item and holds the City that the layout reads from, as
 * mData. setData is left to the concrete subclass, which stores the value and schedules a rebind,
 * while getData reads the stored field back. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id and the bind overloads through
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.work.bus.query.bean.City;
import com.torvavel.work.bus.query.app.R;

/**
 * Holds the views of R.layout.rv_city_item that carry an id, and its variable data.
 */
public abstract class RvCityItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected City mData;

  protected RvCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable City data);

  @Nullable
  public City getData() {
    // Returns whatever setData last stored, or null before the first call.
    return mData;
  }

  @NonNull
  public static RvCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false leaves adding it to the caller and
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvCityItemBinding>inflateInternal(inflater, R.layout.rv_city_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the returned root is not attached anywhere and its layout parameters
    // are not resolved against a container.
    return ViewDataBinding.<RvCityItemBinding>inflateInternal(inflater, R.layout.rv_city_item, null, false, component);
  }

  public static RvCityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvCityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only matches a view inflated from rv_city_item.
    return (RvCityItemBinding)bind(component, view, R.layout.rv_city_item);
  }
}

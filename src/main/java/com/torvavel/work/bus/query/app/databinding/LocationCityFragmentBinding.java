/*
 * Gives typed access to the title and yes TextViews of R.layout.location_city_fragment, with
 * static ways to inflate that layout or bind an existing view. Every overload funnels into one of
 * two base calls: inflateInternal or bind. Each passes R.layout.location_city_fragment and, unless
 * the caller gives one, the default binding component. Both fields are final and are filled once
 * by the constructor from views the subclass has found.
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

import com.torvavel.work.bus.query.app.R;

/**
 * Holds the views of R.layout.location_city_fragment that carry an id.
 */
public abstract class LocationCityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  /**
   * The local field count is passed on so the base class knows how many observed fields to track;
   * the subclass passes 0.
   */
  protected LocationCityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  /**
   * Attaches the new tree to root only if attachToRoot is true; root can still supply layout
   * params when it is not attached.
   */
  @NonNull
  public static LocationCityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationCityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call or the detached one below, each with the same
    // layout id.
    return ViewDataBinding.<LocationCityFragmentBinding>inflateInternal(inflater, R.layout.location_city_fragment, root, attachToRoot, component);
  }

  /**
   * Builds a tree with no parent and returns it unattached.
   */
  @NonNull
  public static LocationCityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationCityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocationCityFragmentBinding>inflateInternal(inflater, R.layout.location_city_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout using the default component.
   */
  public static LocationCityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationCityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id and returns the general binding type, so the result
    // is cast here.
    return (LocationCityFragmentBinding)bind(component, view, R.layout.location_city_fragment);
  }
}

/*
 * Base binding for the walking-step row layout, whose only view with an id is tvTitle, stored once
 * by the subclass constructor. The inflate overloads create R.layout.rv_route_line_info_walk_item
 * through ViewDataBinding.inflateInternal, and bind wraps an existing view. The overloads that
 * take no component supply DataBindingUtil.getDefaultComponent().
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
 * Holds the views of R.layout.rv_route_line_info_walk_item that carry an id.
 */
public abstract class RvRouteLineInfoWalkItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields tracked by the subclass; the shown
   * implementation passes 0.
   */
  protected RvRouteLineInfoWalkItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RvRouteLineInfoWalkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRouteLineInfoWalkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the caller's component instead of the default one.
    return ViewDataBinding.<RvRouteLineInfoWalkItemBinding>inflateInternal(inflater, R.layout.rv_route_line_info_walk_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvRouteLineInfoWalkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRouteLineInfoWalkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a root that is attached to nothing.
    return ViewDataBinding.<RvRouteLineInfoWalkItemBinding>inflateInternal(inflater, R.layout.rv_route_line_info_walk_item, null, false, component);
  }

  public static RvRouteLineInfoWalkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvRouteLineInfoWalkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (RvRouteLineInfoWalkItemBinding)bind(component, view, R.layout.rv_route_line_info_walk_item);
  }
}

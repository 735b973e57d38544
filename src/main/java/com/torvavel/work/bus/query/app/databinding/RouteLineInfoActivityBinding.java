/*
 * Exposes the back button, the route info list and the template container of
 * R.layout.route_line_info_activity. Static factories inflate that layout or bind to an existing
 * view. The overloads without a component fill in DataBindingUtil's default and forward to the
 * deprecated ones, which pass the layout id to ViewDataBinding and return this abstract type.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.work.bus.query.app.R;

/**
 * Holds the views of R.layout.route_line_info_activity that carry an id.
 */
public abstract class RouteLineInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView routeInfoList;

  @NonNull
  public final FrameLayout templateContainer;

  /**
   * Receives the observed-field count and the three views, each stored once in a final field.
   */
  protected RouteLineInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RecyclerView routeInfoList, FrameLayout templateContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.routeInfoList = routeInfoList;
    this.templateContainer = templateContainer;
  }

  @NonNull
  public static RouteLineInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteLineInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the hierarchy is added to root or root only lends layout
    // params.
    return ViewDataBinding.<RouteLineInfoActivityBinding>inflateInternal(inflater, R.layout.route_line_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RouteLineInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteLineInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root gets no layout params from a container.
    return ViewDataBinding.<RouteLineInfoActivityBinding>inflateInternal(inflater, R.layout.route_line_info_activity, null, false, component);
  }

  public static RouteLineInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouteLineInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from route_line_info_activity for the cast to this type to succeed.
    return (RouteLineInfoActivityBinding)bind(component, view, R.layout.route_line_info_activity);
  }
}

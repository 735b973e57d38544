/*
 * Exposes the back image, the title text, the route list, the template container and the binding
 * of the included empty-item layout for R.layout.route_line_activity. Static factories inflate
 * that layout or bind to an existing view. The shorter overloads supply DataBindingUtil's default
 * component before forwarding to the deprecated ones. Unlike the plain views, emptyLayout is
 * itself a binding, so code reaches the included layout's views through its fields.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.work.bus.query.app.R;

/**
 * Holds the views of R.layout.route_line_activity that carry an id.
 */
public abstract class RouteLineActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  /**
   * Binding of the included empty_item layout, not a view; its own fields hold the included views,
   * and the subclass rebinds it together with this one.
   */
  @NonNull
  public final EmptyItemBinding emptyLayout;

  @NonNull
  public final RecyclerView routeList;

  @NonNull
  public final FrameLayout templateContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments come in alphabetical field order. The subclass takes them from array slots 1, 4, 3,
   * 5 and 2, in that order.
   */
  protected RouteLineActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, EmptyItemBinding emptyLayout, RecyclerView routeList,
      FrameLayout templateContainer, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.emptyLayout = emptyLayout;
    this.routeList = routeList;
    this.templateContainer = templateContainer;
    this.titleText = titleText;
  }

  @NonNull
  public static RouteLineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteLineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the hierarchy is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<RouteLineActivityBinding>inflateInternal(inflater, R.layout.route_line_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RouteLineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteLineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and gets no layout params from a container.
    return ViewDataBinding.<RouteLineActivityBinding>inflateInternal(inflater, R.layout.route_line_activity, null, false, component);
  }

  public static RouteLineActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouteLineActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (RouteLineActivityBinding)bind(component, view, R.layout.route_line_activity);
  }
}

/*
 * Gives typed access to the three id-bearing views of the rv_route_search_my_item row, and to the
 * ways of obtaining that binding. The inflate overloads build the view tree from the layout, while
 * bind attaches to a view that is already inflated. Overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins. Each public method ends in
 * ViewDataBinding's inflateInternal or bind, keyed by the same layout id. The view fields are
 * assigned once, in the constructor, which a concrete subclass calls after mapping its views.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.work.bus.query.app.R;

/**
 * Holds the views of R.layout.rv_route_search_my_item that carry an id.
 */
public abstract class RvRouteSearchMyItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. It is passed straight
   * to ViewDataBinding.
   */
  protected RvRouteSearchMyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSelect, TextView tvSelect, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSelect = flSelect;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RvRouteSearchMyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the row
    // itself. With true, the row is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRouteSearchMyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvRouteSearchMyItemBinding>inflateInternal(inflater, R.layout.rv_route_search_my_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvRouteSearchMyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRouteSearchMyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params declared on the row's XML root have no parent to resolve
    // them.
    return ViewDataBinding.<RvRouteSearchMyItemBinding>inflateInternal(inflater, R.layout.rv_route_search_my_item, null, false, component);
  }

  public static RvRouteSearchMyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvRouteSearchMyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated rv_route_search_my_item. The layout id picks the
    // binding, and the cast assumes it is this type.
    return (RvRouteSearchMyItemBinding)bind(component, view, R.layout.rv_route_search_my_item);
  }
}

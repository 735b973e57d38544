/*
 * Base binding for a route search result row. It exposes a FrameLayout, flSelect, and three text
 * views as final fields that the subclass sets once in the protected constructor. The inflate
 * overloads create R.layout.rv_route_search_item through ViewDataBinding.inflateInternal, and bind
 * wraps a view that is already inflated. The overloads that take no component forward
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the views of R.layout.rv_route_search_item that carry an id.
 */
public abstract class RvRouteSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters run flSelect, tvContent, tvSelect, tvTitle, and a subclass must pass its cast
   * views in this order.
   */
  protected RvRouteSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSelect, TextView tvContent, TextView tvSelect, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSelect = flSelect;
    this.tvContent = tvContent;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RvRouteSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRouteSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the caller's component instead of the default one.
    return ViewDataBinding.<RvRouteSearchItemBinding>inflateInternal(inflater, R.layout.rv_route_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvRouteSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRouteSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a root that is attached to nothing.
    return ViewDataBinding.<RvRouteSearchItemBinding>inflateInternal(inflater, R.layout.rv_route_search_item, null, false, component);
  }

  public static RvRouteSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvRouteSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (RvRouteSearchItemBinding)bind(component, view, R.layout.rv_route_search_item);
  }
}

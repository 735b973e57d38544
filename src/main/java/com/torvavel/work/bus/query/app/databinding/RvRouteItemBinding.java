/*
 * Base binding for the route row layout, exposing the start and end text views as final fields set
 * by the subclass constructor. The inflate overloads create R.layout.rv_route_item through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Each overload
 * without a component forwards DataBindingUtil.getDefaultComponent().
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
 * Holds the views of R.layout.rv_route_item that carry an id.
 */
public abstract class RvRouteItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInputEnd;

  @NonNull
  public final TextView tvInputStart;

  /**
   * The parameters come in tvInputEnd, tvInputStart order, which the subclass follows when casting
   * its slots.
   */
  protected RvRouteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInputEnd, TextView tvInputStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInputEnd = tvInputEnd;
    this.tvInputStart = tvInputStart;
  }

  @NonNull
  public static RvRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true, the layout is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the caller's component instead of the default one.
    return ViewDataBinding.<RvRouteItemBinding>inflateInternal(inflater, R.layout.rv_route_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a root that is attached to nothing.
    return ViewDataBinding.<RvRouteItemBinding>inflateInternal(inflater, R.layout.rv_route_item, null, false, component);
  }

  public static RvRouteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvRouteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (RvRouteItemBinding)bind(component, view, R.layout.rv_route_item);
  }
}

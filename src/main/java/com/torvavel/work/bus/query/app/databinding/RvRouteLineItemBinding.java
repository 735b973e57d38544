/*
 * Base binding for a route option row. It exposes four text views and a FlexboxLayout named txtRv
 * as final fields that the subclass fills through the protected constructor. The inflate overloads
 * create R.layout.rv_route_line_item through ViewDataBinding.inflateInternal, and bind wraps a
 * view that is already inflated. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() on.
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
import com.google.android.flexbox.FlexboxLayout;

import com.torvavel.work.bus.query.app.R;

/**
 * Holds the views of R.layout.rv_route_line_item that carry an id.
 */
public abstract class RvRouteLineItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWalk;

  @NonNull
  public final TextView tvYuan;

  @NonNull
  public final FlexboxLayout txtRv;

  /**
   * The parameters run tvDistance, tvTime, tvWalk, tvYuan, txtRv, and the subclass must cast its
   * slots in this order.
   */
  protected RvRouteLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDistance, TextView tvTime, TextView tvWalk, TextView tvYuan, FlexboxLayout txtRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDistance = tvDistance;
    this.tvTime = tvTime;
    this.tvWalk = tvWalk;
    this.tvYuan = tvYuan;
    this.txtRv = txtRv;
  }

  @NonNull
  public static RvRouteLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the layout is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRouteLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the caller's component instead of the default one.
    return ViewDataBinding.<RvRouteLineItemBinding>inflateInternal(inflater, R.layout.rv_route_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvRouteLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRouteLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a root that is attached to nothing.
    return ViewDataBinding.<RvRouteLineItemBinding>inflateInternal(inflater, R.layout.rv_route_line_item, null, false, component);
  }

  public static RvRouteLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvRouteLineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (RvRouteLineItemBinding)bind(component, view, R.layout.rv_route_line_item);
  }
}

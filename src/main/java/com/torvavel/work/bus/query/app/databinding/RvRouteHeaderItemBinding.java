/*
 * Base binding for the route header row layout. It exposes the switch icon and three text views as
 * final fields, which the subclass fills in once through the protected constructor. The static
 * inflate overloads create R.layout.rv_route_header_item through ViewDataBinding.inflateInternal,
 * and bind wraps a view that is already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that do.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.work.bus.query.app.R;

/**
 * Holds the views of R.layout.rv_route_header_item that carry an id.
 */
public abstract class RvRouteHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvInputEnd;

  @NonNull
  public final TextView tvInputStart;

  @NonNull
  public final TextView tvYes;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the shown
   * implementation passes 0. The four views arrive already cast from its bindings array.
   */
  protected RvRouteHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSwitch, TextView tvInputEnd, TextView tvInputStart, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitch = ivSwitch;
    this.tvInputEnd = tvInputEnd;
    this.tvInputStart = tvInputStart;
    this.tvYes = tvYes;
  }

  @NonNull
  public static RvRouteHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRouteHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component instead of the default one.
    return ViewDataBinding.<RvRouteHeaderItemBinding>inflateInternal(inflater, R.layout.rv_route_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvRouteHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result has no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRouteHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the returned root is attached to nothing.
    return ViewDataBinding.<RvRouteHeaderItemBinding>inflateInternal(inflater, R.layout.rv_route_header_item, null, false, component);
  }

  public static RvRouteHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvRouteHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (RvRouteHeaderItemBinding)bind(component, view, R.layout.rv_route_header_item);
  }
}

/*
 * Gives typed access to three child views of the rv_route_line_huan_item layout: an image, a text
 * view and a plain view. Each static inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and each bind overload wraps a view that is already inflated from it. Overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() and delegate to the overload
 * that does. The view fields are final and set once by the protected constructor, which a concrete
 * subclass calls after it has located the views in the inflated tree.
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

public abstract class RvRouteLineHuanItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView busText;

  @NonNull
  public final View arrowView;

  protected RvRouteLineHuanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView tvBus, View viewArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = ivArrow;
    this.busText = tvBus;
    this.arrowView = viewArrow;
  }

  @NonNull
  public static RvRouteLineHuanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvRouteLineHuanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater build the new root's layout params from that parent, and
    // attachToRoot decides whether the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRouteLineHuanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RvRouteLineHuanItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_route_line_huan_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RvRouteLineHuanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return (RvRouteLineHuanItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_route_line_huan_item, null, false, component);
  }

  public static RvRouteLineHuanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvRouteLineHuanItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvRouteLineHuanItemBinding)bind(component, view, R.layout.rv_route_line_huan_item);
  }
}

/*
 * Gives typed access to a frame and a title text view inside the rv_route_line_info_down_item
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * while the bind overloads wrap a view already inflated from it. Overloads that take no component
 * use DataBindingUtil.getDefaultComponent(). The protected constructor stores the two views once,
 * after the concrete subclass has found them in the inflated tree.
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

public abstract class RvRouteLineInfoDownItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout startFrame;

  @NonNull
  public final TextView titleText;

  protected RvRouteLineInfoDownItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flStart, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startFrame = flStart;
    this.titleText = tvTitle;
  }

  @NonNull
  public static RvRouteLineInfoDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvRouteLineInfoDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRouteLineInfoDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the binding created for this layout id must be a
    // subclass of it.
    return (RvRouteLineInfoDownItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_route_line_info_down_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RvRouteLineInfoDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RvRouteLineInfoDownItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_route_line_info_down_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating it again.
   */
  public static RvRouteLineInfoDownItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvRouteLineInfoDownItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RvRouteLineInfoDownItemBinding)bind(component, view, R.layout.rv_route_line_info_down_item);
  }
}

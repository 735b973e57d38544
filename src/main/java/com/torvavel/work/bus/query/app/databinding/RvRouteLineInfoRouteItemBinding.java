/*
 * Gives typed access to three views of the rv_route_line_info_route_item layout: a start frame, a
 * title text view and a bottom view. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view already
 * inflated from it. Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * The protected constructor assigns the views once from the arguments a concrete subclass
 * supplies, and the fields never change after that.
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

public abstract class RvRouteLineInfoRouteItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout startFrame;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View bottomView;

  protected RvRouteLineInfoRouteItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flStart, TextView tvTitle, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startFrame = flStart;
    this.titleText = tvTitle;
    this.bottomView = viewBottom;
  }

  @NonNull
  public static RvRouteLineInfoRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvRouteLineInfoRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the parent supplies layout params, and attachToRoot
    // decides whether the root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRouteLineInfoRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RvRouteLineInfoRouteItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_route_line_info_route_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RvRouteLineInfoRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root belongs to no hierarchy until the caller
    // adds it.
    return (RvRouteLineInfoRouteItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_route_line_info_route_item, null, false, component);
  }

  public static RvRouteLineInfoRouteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvRouteLineInfoRouteItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RvRouteLineInfoRouteItemBinding)bind(component, view, R.layout.rv_route_line_info_route_item);
  }
}

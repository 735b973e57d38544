/*
 * Gives typed access to four views of the rv_route_line_info_up_item layout: a start frame, a bus
 * text view, a title text view and a bottom view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view already
 * inflated from it. Overloads that take no component use DataBindingUtil.getDefaultComponent().
 * The protected constructor assigns all four final fields once, from views a concrete subclass
 * supplies.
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

public abstract class RvRouteLineInfoUpItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout startFrame;

  /**
   * busText and titleText are both TextViews and are assigned by position, tvBus before tvTitle,
   * so a subclass passing them swapped would still compile.
   */
  @NonNull
  public final TextView busText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View bottomView;

  protected RvRouteLineInfoUpItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flStart, TextView tvBus, TextView tvTitle, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startFrame = flStart;
    this.busText = tvBus;
    this.titleText = tvTitle;
    this.bottomView = viewBottom;
  }

  @NonNull
  public static RvRouteLineInfoUpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvRouteLineInfoUpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the parent supplies layout params, and attachToRoot
    // decides whether the root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRouteLineInfoUpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RvRouteLineInfoUpItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_route_line_info_up_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RvRouteLineInfoUpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RvRouteLineInfoUpItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_route_line_info_up_item, null, false, component);
  }

  public static RvRouteLineInfoUpItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvRouteLineInfoUpItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast requires that the binding found for
    // the view is of this type.
    return (RvRouteLineInfoUpItemBinding)bind(component, view, R.layout.rv_route_line_info_up_item);
  }
}

/*
 * Gives typed access to three frames and a title text view in the
 * rv_route_line_info_start_end_item layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload wraps a view already
 * inflated from it. Overloads missing a component fill in DataBindingUtil.getDefaultComponent()
 * and delegate. The protected constructor sets the four final fields once, from views the concrete
 * subclass has already found.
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

public abstract class RvRouteLineInfoStartEndItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout endFrame;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final FrameLayout startFrame;

  @NonNull
  public final TextView titleText;

  /**
   * Takes the frames in end, layout, start order, and any subclass must pass its views in that
   * order; three same-typed frames would still compile if swapped.
   */
  protected RvRouteLineInfoStartEndItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flEnd, FrameLayout flLayout, FrameLayout flStart,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endFrame = flEnd;
    this.layoutFrame = flLayout;
    this.startFrame = flStart;
    this.titleText = tvTitle;
  }

  @NonNull
  public static RvRouteLineInfoStartEndItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvRouteLineInfoStartEndItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the parent supplies layout params, and attachToRoot
    // decides whether the root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRouteLineInfoStartEndItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RvRouteLineInfoStartEndItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_route_line_info_start_end_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RvRouteLineInfoStartEndItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place the returned root in a hierarchy.
    return (RvRouteLineInfoStartEndItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_route_line_info_start_end_item, null, false, component);
  }

  public static RvRouteLineInfoStartEndItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvRouteLineInfoStartEndItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RvRouteLineInfoStartEndItemBinding)bind(component, view, R.layout.rv_route_line_info_start_end_item);
  }
}

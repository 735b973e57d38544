/*
 * Gives typed access to the six id'd views of one row layout and provides the entry points that
 * create or find its binding. The inflate overloads build a new view tree for the layout, and the
 * bind overloads attach to a tree that already exists. Every overload passes the same layout id to
 * either inflateInternal or bind. The data binding runtime uses that id to choose the concrete
 * class that fills these fields.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.work.bus.query.app.R;

/**
 * Holds the views of R.layout.rv_bus_info_down_center_item that carry an id.
 */
public abstract class RvBusInfoDownCenterItemBinding extends ViewDataBinding {
  /**
   * Each final view field is set once, by the constructor, from the view the concrete binding
   * found for that id. Callers read the fields directly instead of calling findViewById.
   */
  @NonNull
  public final CheckBox ckBtn;

  @NonNull
  public final FrameLayout flBottomLine;

  @NonNull
  public final FrameLayout flStart;

  @NonNull
  public final FrameLayout flTopLine;

  @NonNull
  public final ImageView ivPai;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters follow the alphabetical field order, not the slot order used by the
   * concrete binding. A subclass must pass each view to the parameter of the same name, or a field
   * gets a view of the wrong role.
   */
  protected RvBusInfoDownCenterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox ckBtn, FrameLayout flBottomLine, FrameLayout flStart,
      FrameLayout flTopLine, ImageView ivPai, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckBtn = ckBtn;
    this.flBottomLine = flBottomLine;
    this.flStart = flStart;
    this.flTopLine = flTopLine;
    this.ivPai = ivPai;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RvBusInfoDownCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvBusInfoDownCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new row is added to root. When it is false, root only
    // supplies layout parameters, which suits a container that attaches its children itself.
    return ViewDataBinding.<RvBusInfoDownCenterItemBinding>inflateInternal(inflater, R.layout.rv_bus_info_down_center_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvBusInfoDownCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvBusInfoDownCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row's root layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<RvBusInfoDownCenterItemBinding>inflateInternal(inflater, R.layout.rv_bus_info_down_center_item, null, false, component);
  }

  public static RvBusInfoDownCenterItemBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvBusInfoDownCenterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for the view. The cast narrows the
    // base ViewDataBinding that bind returns.
    return (RvBusInfoDownCenterItemBinding)bind(component, view, R.layout.rv_bus_info_down_center_item);
  }
}

/*
 * Gives typed fields for eight id'd views of the header item layout, two wait icons and six text
 * views, and provides static factories that inflate the layout or bind an existing tree. All
 * factories pass one layout id, from which the runtime picks the concrete binding that fills the
 * fields. The fields are final, so the binding cannot point a field at a different view once
 * construction has finished.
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
 * Holds the views of R.layout.rv_bus_info_header_item that carry an id.
 */
public abstract class RvBusInfoHeaderItemBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor from the concrete binding's slot for that view
   * id.
   */
  @NonNull
  public final ImageView ivOneWait;

  @NonNull
  public final ImageView ivTwoWait;

  @NonNull
  public final TextView tvBusOneContent;

  @NonNull
  public final TextView tvBusTwoContent;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are in alphabetical field order: icons first, then text views by name. A
   * subclass has to pass each view to the parameter with the matching name.
   */
  protected RvBusInfoHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOneWait, ImageView ivTwoWait, TextView tvBusOneContent, TextView tvBusTwoContent,
      TextView tvOpen, TextView tvSwitch, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOneWait = ivOneWait;
    this.ivTwoWait = ivTwoWait;
    this.tvBusOneContent = tvBusOneContent;
    this.tvBusTwoContent = tvBusTwoContent;
    this.tvOpen = tvOpen;
    this.tvSwitch = tvSwitch;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RvBusInfoHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvBusInfoHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the header is added to root. When false, root only resolves layout
    // parameters and the caller attaches the view.
    return ViewDataBinding.<RvBusInfoHeaderItemBinding>inflateInternal(inflater, R.layout.rv_bus_info_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvBusInfoHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvBusInfoHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the header root's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<RvBusInfoHeaderItemBinding>inflateInternal(inflater, R.layout.rv_bus_info_header_item, null, false, component);
  }

  public static RvBusInfoHeaderItemBinding bind(@NonNull View view) {
    // Binds a header tree inflated from this layout earlier, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvBusInfoHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to construct; the cast narrows the ViewDataBinding result.
    return (RvBusInfoHeaderItemBinding)bind(component, view, R.layout.rv_bus_info_header_item);
  }
}

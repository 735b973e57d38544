/*
 * Wraps the rv_city_two_child_item layout, whose only id-carrying view is the title TextView, and
 * creates instances through static inflate and bind factories. The factories without a component
 * argument read DataBindingUtil.getDefaultComponent() and delegate either to the deprecated
 * overloads or straight to ViewDataBinding. ViewDataBinding builds RvCityTwoChildItemBindingImpl
 * and lets it fill tvTitle.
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
 * Holds the views of R.layout.rv_city_two_child_item that carry an id.
 */
public abstract class RvCityTwoChildItemBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the mapped tree, so code may keep the binding and
   * go on writing to this same view.
   */
  @NonNull
  public final TextView tvTitle;

  protected RvCityTwoChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RvCityTwoChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCityTwoChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvCityTwoChildItemBinding>inflateInternal(inflater, R.layout.rv_city_two_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvCityTwoChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCityTwoChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvCityTwoChildItemBinding>inflateInternal(inflater, R.layout.rv_city_two_child_item, null, false, component);
  }

  /**
   * Use when the view was inflated without this class, for example by a plain LayoutInflater call
   * on the same layout. The default component is supplied here.
   */
  public static RvCityTwoChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvCityTwoChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvCityTwoChildItemBinding)bind(component, view, R.layout.rv_city_two_child_item);
  }
}

/*
 * Gives typed access to the rv_top_header_item layout: the inflate overloads build a new view tree
 * from it, and the bind overloads wrap a view already inflated from it. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards to a deprecated
 * overload, which passes the layout id to ViewDataBinding. No child views are exposed, only the
 * root that the base class holds.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.work.bus.query.app.R;

public abstract class RvTopHeaderItemBinding extends ViewDataBinding {
  protected RvTopHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RvTopHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to the two-argument form using whatever default component DataBindingUtil currently
    // holds, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvTopHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached tree, and the caller must add getRoot()
    // to a hierarchy itself.
    return ViewDataBinding.<RvTopHeaderItemBinding>inflateInternal(inflater, R.layout.rv_top_header_item, null, false, component);
  }

  @NonNull
  public static RvTopHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvTopHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The deprecated overloads are still the path that every non-deprecated inflate call ends in.
    return ViewDataBinding.<RvTopHeaderItemBinding>inflateInternal(inflater, R.layout.rv_top_header_item, parent, attachToParent, component);
  }

  public static RvTopHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvTopHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from rv_top_header_item so that the binding ViewDataBinding returns
    // matches this cast.
    return (RvTopHeaderItemBinding)ViewDataBinding.bind(component, view, R.layout.rv_top_header_item);
  }
}

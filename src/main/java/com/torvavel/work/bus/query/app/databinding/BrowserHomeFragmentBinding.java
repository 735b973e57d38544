/*
 * Gives typed access to the list view of the browser home fragment layout. Each inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.browser_home_fragment,
 * and the overloads without a component pass DataBindingUtil's default one. A fragment typically
 * uses the three-argument form with its container.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.work.bus.query.app.R;

/**
 * Holds the views of R.layout.browser_home_fragment that carry an id.
 */
public abstract class BrowserHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount counts the observable fields; the list comes from the subclass that located
   * it.
   */
  protected BrowserHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BrowserHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowserHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrowserHomeFragmentBinding>inflateInternal(inflater, R.layout.browser_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BrowserHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowserHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root is not attached to any parent.
    return ViewDataBinding.<BrowserHomeFragmentBinding>inflateInternal(inflater, R.layout.browser_home_fragment, null, false, component);
  }

  public static BrowserHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowserHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a browser_home_fragment layout for the cast to this type to
    // hold.
    return (BrowserHomeFragmentBinding)bind(component, view, R.layout.browser_home_fragment);
  }
}

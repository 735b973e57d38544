/*
 * Abstract binding type for the browser tab layout, whose only exposed view is the root. Callers
 * get an instance in one of two ways: they inflate R.layout.browser_tab_fragment, or they bind a
 * view already inflated from it. The inflate and bind overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). They then delegate to the component-taking overloads,
 * which hand the layout id to ViewDataBinding.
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

/**
 * Holds the root of R.layout.browser_tab_fragment, which has no view with an id.
 */
public abstract class BrowserTabFragmentBinding extends ViewDataBinding {
  /**
   * Passes the root and the count of observed fields straight to ViewDataBinding; the subclass
   * supplies the count.
   */
  protected BrowserTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BrowserTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time, so a component set later does not reach this
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowserTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrowserTabFragmentBinding>inflateInternal(inflater, R.layout.browser_tab_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BrowserTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowserTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<BrowserTabFragmentBinding>inflateInternal(inflater, R.layout.browser_tab_fragment, null, false, component);
  }

  public static BrowserTabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowserTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from R.layout.browser_tab_fragment; the result of
    // ViewDataBinding.bind is cast to this type.
    return (BrowserTabFragmentBinding)bind(component, view, R.layout.browser_tab_fragment);
  }
}

/*
 * Gives typed access to the single content frame of the browser layout. Each inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.browser_activity, and the
 * overloads without a component pass DataBindingUtil's default one, so callers normally use the
 * shorter forms.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.work.bus.query.app.R;

/**
 * Holds the views of R.layout.browser_activity that carry an id.
 */
public abstract class BrowserActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContent;

  /**
   * _localFieldCount counts the observable fields; the frame comes from the subclass that located
   * it.
   */
  protected BrowserActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContent = frameContent;
  }

  @NonNull
  public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrowserActivityBinding>inflateInternal(inflater, R.layout.browser_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must attach the returned frame to a
    // parent.
    return ViewDataBinding.<BrowserActivityBinding>inflateInternal(inflater, R.layout.browser_activity, null, false, component);
  }

  public static BrowserActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowserActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a browser_activity layout for the cast to this type to hold.
    return (BrowserActivityBinding)bind(component, view, R.layout.browser_activity);
  }
}

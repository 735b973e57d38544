/*
 * Gives typed access to the web view, back icon and back text of the browser about layout. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.browser_abuout_activity, and the overloads without a component pass DataBindingUtil's
 * default one. The runtime then creates the concrete subclass that locates these views.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.work.bus.query.app.R;

/**
 * Holds the views of R.layout.browser_abuout_activity that carry an id.
 */
public abstract class BrowserAbuoutActivityBinding extends ViewDataBinding {
  @NonNull
  public final WebView browserWeb;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBack;

  /**
   * _localFieldCount counts the observable fields; the three views come from the subclass that
   * located them.
   */
  protected BrowserAbuoutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView browserWeb, ImageView ivBack, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browserWeb = browserWeb;
    this.ivBack = ivBack;
    this.tvBack = tvBack;
  }

  @NonNull
  public static BrowserAbuoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowserAbuoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrowserAbuoutActivityBinding>inflateInternal(inflater, R.layout.browser_abuout_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BrowserAbuoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowserAbuoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root is not added to any parent.
    return ViewDataBinding.<BrowserAbuoutActivityBinding>inflateInternal(inflater, R.layout.browser_abuout_activity, null, false, component);
  }

  public static BrowserAbuoutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowserAbuoutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a browser_abuout_activity layout for the cast to this type to
    // hold.
    return (BrowserAbuoutActivityBinding)bind(component, view, R.layout.browser_abuout_activity);
  }
}

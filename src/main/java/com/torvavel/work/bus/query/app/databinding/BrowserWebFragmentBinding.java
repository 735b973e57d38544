/*
 * Abstract binding for the web browser layout, exposing its progress bar, web view and five text
 * views as final fields. The protected constructor receives those views already found by the
 * subclass and stores them, so each field is set once and never changes. Callers obtain an
 * instance in one of two ways: the inflate overloads inflate R.layout.browser_web_fragment, and
 * the bind overloads wrap a view already inflated from it. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.work.bus.query.app.R;

/**
 * Holds the views of R.layout.browser_web_fragment that carry an id.
 */
public abstract class BrowserWebFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvPdf;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final WebView webView;

  /**
   * Parameters after _localFieldCount follow the field names in alphabetical order, and the
   * subclass must pass the views in that same order. Because the five TextView arguments share one
   * type, swapping two of them still compiles but leaves the fields pointing at the wrong views.
   */
  protected BrowserWebFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView tvDone, TextView tvFind, TextView tvPdf, TextView tvShare,
      TextView tvSize, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvDone = tvDone;
    this.tvFind = tvFind;
    this.tvPdf = tvPdf;
    this.tvShare = tvShare;
    this.tvSize = tvSize;
    this.webView = webView;
  }

  @NonNull
  public static BrowserWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowserWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, but the binding, not the parent,
    // is what comes back.
    return ViewDataBinding.<BrowserWebFragmentBinding>inflateInternal(inflater, R.layout.browser_web_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BrowserWebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowserWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrowserWebFragmentBinding>inflateInternal(inflater, R.layout.browser_web_fragment, null, false, component);
  }

  public static BrowserWebFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowserWebFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BrowserWebFragmentBinding)bind(component, view, R.layout.browser_web_fragment);
  }
}

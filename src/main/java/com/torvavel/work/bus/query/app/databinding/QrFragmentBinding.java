/*
 * Exposes the single ImageView with an id in R.layout.qr_fragment and builds the binding by
 * inflating that layout or by wrapping a view already inflated from it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated twins, which call into
 * ViewDataBinding.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.work.bus.query.app.R;

/**
 * Holds the views of R.layout.qr_fragment that carry an id.
 */
public abstract class QrFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQr;

  /**
   * Stores the ImageView that QrFragmentBindingImpl has already cast; the local field count passed
   * down is 0.
   */
  protected QrFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQr = ivQr;
  }

  /**
   * root lends layout parameters; attachToRoot decides whether the inflated view is also added to
   * it.
   */
  @NonNull
  public static QrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QrFragmentBinding>inflateInternal(inflater, R.layout.qr_fragment, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root view gets no container layout parameters and is returned detached.
   */
  @NonNull
  public static QrFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QrFragmentBinding>inflateInternal(inflater, R.layout.qr_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from qr_fragment; the layout id selects the binding class that
   * is created.
   */
  public static QrFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (QrFragmentBinding)bind(component, view, R.layout.qr_fragment);
  }
}

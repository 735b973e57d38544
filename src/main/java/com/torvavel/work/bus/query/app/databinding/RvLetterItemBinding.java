/*
 * Binds the letter row layout, exposing only a title TextView, and provides the inflate and bind
 * factories for rv_letter_item. The default-component overloads forward to the ones that take a
 * component. Those call ViewDataBinding.inflateInternal or the base bind lookup with this layout
 * id.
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

public abstract class RvLetterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Holds the single view that a subclass resolved; no other view of the layout is kept here.
   */
  protected RvLetterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static RvLetterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvLetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvLetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches either this call or the one below, each passing
    // rv_letter_item as the layout.
    return ViewDataBinding.<RvLetterItemBinding>inflateInternal(inflater, R.layout.rv_letter_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RvLetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvLetterItemBinding>inflateInternal(inflater, R.layout.rv_letter_item, null, false, component);
  }

  public static RvLetterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvLetterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from rv_letter_item; the cast fails for a binding of any other
    // layout.
    return (RvLetterItemBinding)bind(component, view, R.layout.rv_letter_item);
  }
}

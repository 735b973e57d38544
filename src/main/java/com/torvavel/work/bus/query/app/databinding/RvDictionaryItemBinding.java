/*
 * Binds one String variable, data, to the rv_dictionary_item layout and exposes its title
 * TextView. The abstract setData is implemented by RvDictionaryItemBindingImpl, which stores the
 * value in mData, marks it dirty and schedules a rebind that writes it into tvTitle; getData
 * simply reads the stored value back. Static factories inflate the layout or attach to an existing
 * view through ViewDataBinding, following the same path for every overload.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.work.bus.query.app.R;

/**
 * Holds the views of R.layout.rv_dictionary_item that carry an id, and its variable data.
 */
public abstract class RvDictionaryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mData;

  protected RvDictionaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Null is accepted and is passed on to TextViewBindingAdapter.setText at the next rebind.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static RvDictionaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDictionaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvDictionaryItemBinding>inflateInternal(inflater, R.layout.rv_dictionary_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvDictionaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDictionaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvDictionaryItemBinding>inflateInternal(inflater, R.layout.rv_dictionary_item, null, false, component);
  }

  public static RvDictionaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvDictionaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvDictionaryItemBinding)bind(component, view, R.layout.rv_dictionary_item);
  }
}

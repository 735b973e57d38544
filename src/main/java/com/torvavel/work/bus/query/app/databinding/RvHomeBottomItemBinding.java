/*
 * Exposes the six id-carrying views of the rv_home_bottom_item layout: a title, content, time and
 * wait text, a wait image and a loading FrameLayout. Static factories inflate the layout or attach
 * to a view already built from it, and all of them reach ViewDataBinding with
 * R.layout.rv_home_bottom_item, so the library returns RvHomeBottomItemBindingImpl. The binding
 * holds no variables, so callers fill these views directly rather than through setters.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.work.bus.query.app.R;

/**
 * Holds the views of R.layout.rv_home_bottom_item that carry an id.
 */
public abstract class RvHomeBottomItemBinding extends ViewDataBinding {
  /**
   * The binding never touches this view's visibility or content; callers set both.
   */
  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivWait;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWait;

  /**
   * Views arrive in field-name order: flLoading, ivWait, tvContent, tvTime, tvTitle, tvWait. The
   * subclass reads them from slots 6, 2, 4, 5, 1 and 3.
   */
  protected RvHomeBottomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLoading, ImageView ivWait, TextView tvContent, TextView tvTime, TextView tvTitle,
      TextView tvWait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLoading = flLoading;
    this.ivWait = ivWait;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWait = tvWait;
  }

  @NonNull
  public static RvHomeBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvHomeBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvHomeBottomItemBinding>inflateInternal(inflater, R.layout.rv_home_bottom_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvHomeBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvHomeBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvHomeBottomItemBinding>inflateInternal(inflater, R.layout.rv_home_bottom_item, null, false, component);
  }

  /**
   * Binds a view already inflated from rv_home_bottom_item, using the default component; this is
   * the entry point when the view was not created by the inflate methods above.
   */
  public static RvHomeBottomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvHomeBottomItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvHomeBottomItemBinding)bind(component, view, R.layout.rv_home_bottom_item);
  }
}

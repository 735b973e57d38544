/*
 * Exposes the thirteen views of R.layout.main_fragment that carry an id as final fields: four
 * ImageViews, four LinearLayouts, four TextViews and one ViewPager2. It also offers static
 * factories that build the binding either by inflating the layout or by wrapping a view already
 * inflated from it. MainFragmentBindingImpl fills the fields through the protected constructor, so
 * callers only use inflate or bind. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and passes it to its deprecated twin, which does the
 * actual work in ViewDataBinding.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torvavel.work.bus.query.app.R;

/**
 * Holds the views of R.layout.main_fragment that carry an id.
 */
public abstract class MainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivRoute;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final LinearLayout llQr;

  @NonNull
  public final LinearLayout llRoute;

  @NonNull
  public final ViewPager2 pageTop;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvQr;

  @NonNull
  public final TextView tvRoute;

  /**
   * Only stores views that the subclass has already cast. _localFieldCount tells the base class
   * how many observable fields it must track, and MainFragmentBindingImpl passes 0.
   */
  protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHome, ImageView ivMy, ImageView ivQr, ImageView ivRoute, LinearLayout llHome,
      LinearLayout llMy, LinearLayout llQr, LinearLayout llRoute, ViewPager2 pageTop,
      TextView tvHome, TextView tvMy, TextView tvQr, TextView tvRoute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHome = ivHome;
    this.ivMy = ivMy;
    this.ivQr = ivQr;
    this.ivRoute = ivRoute;
    this.llHome = llHome;
    this.llMy = llMy;
    this.llQr = llQr;
    this.llRoute = llRoute;
    this.pageTop = pageTop;
    this.tvHome = tvHome;
    this.tvMy = tvMy;
    this.tvQr = tvQr;
    this.tvRoute = tvRoute;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from main_fragment; the layout id passed down selects
   * which binding class is built for it.
   */
  public static MainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base lookup returns a plain ViewDataBinding.
    return (MainFragmentBinding)bind(component, view, R.layout.main_fragment);
  }
}

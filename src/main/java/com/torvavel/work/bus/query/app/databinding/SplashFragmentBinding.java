/*
 * Typed binding for the splash_fragment layout, exposing five views as final fields: a bottom
 * ConstraintLayout, a horizontal Guideline, a ShapeableImageView, a FrameLayout named
 * splashAdContainer and a TextView. The inflate overloads build that layout, and the bind
 * overloads wrap one that is already built. Each overload without a component uses
 * DataBindingUtil's default component and forwards to a deprecated overload, which hands the
 * layout id to ViewDataBinding. The constructor takes the five views in a fixed order that the
 * subclass must follow.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.work.bus.query.app.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class SplashFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final Guideline guideHorizontalBottom;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final FrameLayout splashAdContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is clBottom, guideHorizontalBottom, ivIcon, splashAdContainer, tvTitle,
   * which matches slots 2, 5, 3, 1 and 4 in the subclass.
   */
  protected SplashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, Guideline guideHorizontalBottom, ShapeableImageView ivIcon,
      FrameLayout splashAdContainer, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.guideHorizontalBottom = guideHorizontalBottom;
    this.ivIcon = ivIcon;
    this.splashAdContainer = splashAdContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which may be null, and calls the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and not attached, so the caller adds it to a
    // container.
    return ViewDataBinding.<SplashFragmentBinding>inflateInternal(inflater, R.layout.splash_fragment, null, false, component);
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true, LayoutInflater adds the root to parent before this returns.
    return ViewDataBinding.<SplashFragmentBinding>inflateInternal(inflater, R.layout.splash_fragment, parent, attachToParent, component);
  }

  public static SplashFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast needs a view built from splash_fragment; a view from any other layout gives a
    // binding of another type.
    return (SplashFragmentBinding)ViewDataBinding.bind(component, view, R.layout.splash_fragment);
  }
}

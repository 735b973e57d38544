/*
 * Gives typed access to the twelve id-carrying views of R.layout.home_fragment, together with
 * static ways to create the binding or attach it to existing views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.home_fragment, and every bind overload ends in the
 * base bind with that same layout id. The result is cast to this type. The fields are final and
 * set once by the constructor, which a subclass calls after locating the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import com.torvavel.work.bus.query.app.R;

/**
 * Holds the views of R.layout.home_fragment that carry an id.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clPermission;

  @NonNull
  public final ConstraintLayout clPermissionView;

  @NonNull
  public final ConstraintLayout clSearchTop;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final TabLayout tabHome;

  @NonNull
  public final FrameLayout templateContainer;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvItemOpen;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the base class should track, and HomeFragmentBindingImpl passes 0.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmpty, ConstraintLayout clLoading, ConstraintLayout clPermission,
      ConstraintLayout clPermissionView, ConstraintLayout clSearchTop, ConstraintLayout clTop,
      RecyclerView rvHome, TabLayout tabHome, FrameLayout templateContainer, TextView tvEmpty,
      TextView tvItemOpen, TextView tvTitle) {
    // The base constructor runs first, as Java requires, and only then is each view stored as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.clLoading = clLoading;
    this.clPermission = clPermission;
    this.clPermissionView = clPermissionView;
    this.clSearchTop = clSearchTop;
    this.clTop = clTop;
    this.rvHome = rvHome;
    this.tabHome = tabHome;
    this.templateContainer = templateContainer;
    this.tvEmpty = tvEmpty;
    this.tvItemOpen = tvItemOpen;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates under root but attaches only when attachToRoot is true, using the default binding
   * component.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path with a parent arrives here; the caller's component replaces the default.
   */
  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent can apply the root element's layout params, and the
   * caller must add the root view.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the new tree detached, whatever component is given.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  /**
   * For a view already inflated from home_fragment, returns a binding for it using the default
   * component.
   */
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the layout id tells it which layout the view came
    // from, and the cast narrows the result.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}

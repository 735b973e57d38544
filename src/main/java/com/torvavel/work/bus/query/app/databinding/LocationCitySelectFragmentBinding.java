/*
 * Gives typed access to seven views of R.layout.location_city_select_fragment: a top
 * ConstraintLayout, a search EditText, two ImageViews and three RecyclerViews. It also has static
 * ways to inflate that layout or bind a view already inflated from it. The two inflate paths
 * differ only in the parent and attach arguments given to inflateInternal. The two bind paths
 * reach the base bind with the same layout id and cast the result to this type. The fields are
 * final and set only by the constructor.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.work.bus.query.app.R;

/**
 * Holds the views of R.layout.location_city_select_fragment that carry an id.
 */
public abstract class LocationCitySelectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchClose;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvLetter;

  @NonNull
  public final RecyclerView rvSearchCity;

  /**
   * A subclass calls this after finding the views; _localFieldCount goes to the base class, which
   * tracks that many observed fields, and LocationCitySelectFragmentBindingImpl passes 0.
   */
  protected LocationCitySelectFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, EditText etSearch, ImageView ivBack,
      ImageView ivSearchClose, RecyclerView rvCity, RecyclerView rvLetter,
      RecyclerView rvSearchCity) {
    // The base constructor must run before any field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearchClose = ivSearchClose;
    this.rvCity = rvCity;
    this.rvLetter = rvLetter;
    this.rvSearchCity = rvSearchCity;
  }

  /**
   * Uses the default component; the tree is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static LocationCitySelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller's component is passed through; a null component is passed on to the base class as
   * given.
   */
  @NonNull
  @Deprecated
  public static LocationCitySelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationCitySelectFragmentBinding>inflateInternal(inflater, R.layout.location_city_select_fragment, root, attachToRoot, component);
  }

  /**
   * Gives a detached tree by routing to the overload that passes a null parent.
   */
  @NonNull
  public static LocationCitySelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationCitySelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied to the root element, and nothing is
    // attached.
    return ViewDataBinding.<LocationCitySelectFragmentBinding>inflateInternal(inflater, R.layout.location_city_select_fragment, null, false, component);
  }

  /**
   * For an existing view inflated from this layout, uses the default component.
   */
  public static LocationCitySelectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationCitySelectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind match the view to this layout; the cast narrows the general
    // binding it returns.
    return (LocationCitySelectFragmentBinding)bind(component, view, R.layout.location_city_select_fragment);
  }
}

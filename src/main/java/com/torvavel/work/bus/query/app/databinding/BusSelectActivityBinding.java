/*
 * Gives typed, non-null access to the thirteen views of the bus_select_activity layout, and offers
 * the static ways to create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.bus_select_activity. bind instead wraps a view
 * tree that is already inflated. Either way, the concrete subclass builds the object and fills the
 * fields through the protected constructor. The fields are final, so each view reference is fixed
 * for the life of the binding.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.work.bus.query.app.R;

public abstract class BusSelectActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final ConstraintLayout historyTopLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView clearHistoryButton;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView searchCloseIcon;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final RecyclerView searchCityList;

  @NonNull
  public final FrameLayout templateContainer;

  @NonNull
  public final TextView noHistoryText;

  @NonNull
  public final TextView searchHistoryText;

  /**
   * Parameters are stored one per field in the order the subclass passes them. Several share a
   * type, so swapping two ConstraintLayout, ImageView or RecyclerView arguments would still
   * compile but point a field at the wrong view. _localFieldCount goes to ViewDataBinding, which
   * uses it to size its table of observed fields.
   */
  protected BusSelectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAd, ConstraintLayout clHistoryTop, ConstraintLayout clTop,
      TextView clearHistoryBus, AppCompatEditText etSearch, ImageView ivBack, ImageView ivSearch,
      ImageView ivSearchClose, RecyclerView rvCity, RecyclerView rvSearchCity,
      FrameLayout templateContainer, TextView tvNoHistory, TextView tvSearchHistoryBus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = clAd;
    this.historyTopLayout = clHistoryTop;
    this.topLayout = clTop;
    this.clearHistoryButton = clearHistoryBus;
    this.searchEditText = etSearch;
    this.backIcon = ivBack;
    this.searchIcon = ivSearch;
    this.searchCloseIcon = ivSearchClose;
    this.cityList = rvCity;
    this.searchCityList = rvSearchCity;
    this.templateContainer = templateContainer;
    this.noHistoryText = tvNoHistory;
    this.searchHistoryText = tvSearchHistoryBus;
  }

  @NonNull
  public static BusSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached (null root, attachToRoot false). The caller
    // must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BusSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the parent whose layout params apply. attachToRoot decides whether the new
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BusSelectActivityBinding>inflateInternal(inflater, R.layout.bus_select_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BusSelectActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BusSelectActivityBinding>inflateInternal(inflater, R.layout.bus_select_activity, root, attachToRoot, component);
  }

  public static BusSelectActivityBinding bind(@NonNull View view) {
    // Works only on a view whose tree came from bus_select_activity. The layout id passed down
    // lets the library pick the matching binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusSelectActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because that layout id selects this binding type.
    return (BusSelectActivityBinding)bind(component, view, R.layout.bus_select_activity);
  }
}

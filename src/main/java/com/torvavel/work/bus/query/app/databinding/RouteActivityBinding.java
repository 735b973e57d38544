/*
 * Exposes four views of R.layout.route_activity as final fields: a back ImageView, the list
 * RecyclerView, a close ImageView and the search EditText. The binding is built by inflating the
 * layout or by wrapping a view already inflated from it. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated twins, which call into
 * ViewDataBinding with R.layout.route_activity.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.work.bus.query.app.R;

/**
 * Holds the views of R.layout.route_activity that carry an id.
 */
public abstract class RouteActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView routeList;

  @NonNull
  public final ImageView searchCloseImage;

  @NonNull
  public final EditText searchEditText;

  /**
   * Stores views that RouteActivityBindingImpl has already cast; the local field count it passes
   * is 0.
   */
  protected RouteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, RecyclerView routeList, ImageView searchCloseImage,
      EditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.routeList = routeList;
    this.searchCloseImage = searchCloseImage;
    this.searchEditText = searchEditText;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static RouteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RouteActivityBinding>inflateInternal(inflater, R.layout.route_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout parameters and stays
   * detached.
   */
  @NonNull
  public static RouteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RouteActivityBinding>inflateInternal(inflater, R.layout.route_activity, null, false, component);
  }

  /**
   * For a view inflated elsewhere from route_activity; the layout id selects which binding class
   * wraps it.
   */
  public static RouteActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouteActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (RouteActivityBinding)bind(component, view, R.layout.route_activity);
  }
}

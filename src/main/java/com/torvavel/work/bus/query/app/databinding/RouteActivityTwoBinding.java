/*
 * Exposes eight views of R.layout.route_activity_two as final fields: a com.amap.api.maps2d
 * MapView, a SlidingUpPanelLayout, a RecyclerView, an EditText, a TextView and three ImageViews.
 * The binding is built by inflating the layout or by wrapping a view already inflated from it.
 * Unlike the other bindings here, the layout's root is itself one of the fields:
 * RouteActivityTwoBindingImpl passes the root as slidingPanel. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated twins.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.maps2d.MapView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import com.torvavel.work.bus.query.app.R;

/**
 * Holds the views of R.layout.route_activity_two that carry an id.
 */
public abstract class RouteActivityTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView routeList;

  @NonNull
  public final ImageView searchCloseImage;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  /**
   * Stores the views that the subclass has cast, including slidingPanel, which is the layout's
   * root. The local field count passed down is 0.
   */
  protected RouteActivityTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView locationImage, MapView mapView, RecyclerView routeList,
      ImageView searchCloseImage, EditText searchEditText, TextView searchText,
      SlidingUpPanelLayout slidingPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.locationImage = locationImage;
    this.mapView = mapView;
    this.routeList = routeList;
    this.searchCloseImage = searchCloseImage;
    this.searchEditText = searchEditText;
    this.searchText = searchText;
    this.slidingPanel = slidingPanel;
  }

  /**
   * With attachToRoot true the inflated panel is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static RouteActivityTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteActivityTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RouteActivityTwoBinding>inflateInternal(inflater, R.layout.route_activity_two, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root panel gets no container layout parameters and is returned
   * detached.
   */
  @NonNull
  public static RouteActivityTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteActivityTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RouteActivityTwoBinding>inflateInternal(inflater, R.layout.route_activity_two, null, false, component);
  }

  /**
   * Wraps a view already inflated from route_activity_two; the layout id selects the binding class
   * built for it.
   */
  public static RouteActivityTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouteActivityTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base lookup returns a plain ViewDataBinding.
    return (RouteActivityTwoBinding)bind(component, view, R.layout.route_activity_two);
  }
}

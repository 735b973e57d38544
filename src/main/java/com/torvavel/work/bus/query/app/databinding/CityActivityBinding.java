/*
 * Holds the two views of city_activity, a RecyclerView and the SwipeRefreshLayout that is its
 * root, and the static ways to create or attach a binding for that layout. Every inflate overload
 * ends at ViewDataBinding.inflateInternal with R.layout.city_activity. bind wraps an already
 * inflated tree through the inherited bind with the same layout id. Both paths yield the concrete
 * subclass, which fills the fields.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvavel.work.bus.query.app.R;

public abstract class CityActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The srl argument becomes swipeRefreshLayout. Both fields are final and set only here.
   */
  protected CityActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = srl;
  }

  @NonNull
  public static CityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must attach the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the new view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component overload is deprecated; callers normally go through inflate, which
    // supplies the default component.
    return ViewDataBinding.<CityActivityBinding>inflateInternal(inflater, R.layout.city_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CityActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CityActivityBinding>inflateInternal(inflater, R.layout.city_activity, root, attachToRoot, component);
  }

  public static CityActivityBinding bind(@NonNull View view) {
    // The view must come from city_activity, since the layout id decides which binding class is
    // built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on that layout id mapping to this binding type.
    return (CityActivityBinding)bind(component, view, R.layout.city_activity);
  }
}

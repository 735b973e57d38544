/*
 * Gives typed access to three views of R.layout.location_fragment: a FrameLayout, an untyped View
 * for include_layout, and a yes TextView. It also has static ways to inflate the layout or bind an
 * existing view of it. Every inflate overload ends in inflateInternal with this layout id, and
 * every bind overload ends in the base bind. The layout id is what links a call to this binding
 * type. The fields are final and filled once by the constructor.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.work.bus.query.app.R;

/**
 * Holds the views of R.layout.location_fragment that carry an id.
 */
public abstract class LocationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLayout;

  /**
   * Typed only as View, so callers must cast it or look up children by id to reach anything
   * inside.
   */
  @NonNull
  public final View includeLayout;

  @NonNull
  public final TextView tvYes;

  /**
   * The subclass passes 0 as the local field count, so the base class observes nothing.
   */
  protected LocationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLayout, View includeLayout, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.includeLayout = includeLayout;
    this.tvYes = tvYes;
  }

  /**
   * Attaches to root only when attachToRoot is true and always uses the default component.
   */
  @NonNull
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All parented inflation ends here with the caller's component, which may be null.
    return ViewDataBinding.<LocationFragmentBinding>inflateInternal(inflater, R.layout.location_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view.
   */
  @NonNull
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocationFragmentBinding>inflateInternal(inflater, R.layout.location_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from location_fragment, using the default component.
   */
  public static LocationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type for the given layout, which is then cast.
    return (LocationFragmentBinding)bind(component, view, R.layout.location_fragment);
  }
}

/*
 * Abstract binding for the bus information screen layout, exposing its nine id-carrying views as
 * final fields set once by the protected constructor. Instances come from inflate, which inflates
 * R.layout.bus_info_activity, or from bind, which wraps a view already inflated from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * component-taking ones.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.work.bus.query.app.R;

/**
 * Holds the views of R.layout.bus_info_activity that carry an id.
 */
public abstract class BusInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDown;

  @NonNull
  public final ConstraintLayout clUp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvBus;

  @NonNull
  public final SwitchCompat switchUp;

  @NonNull
  public final FrameLayout templateContainer;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvOpen;

  /**
   * Views arrive in the same order as the fields, sorted by name. The two ConstraintLayout
   * parameters and the three TextView parameters can be swapped without a compile error, so only
   * the caller's order keeps clDown and clUp, and tvBack, tvDown and tvOpen, pointing at the right
   * views.
   */
  protected BusInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDown, ConstraintLayout clUp, ImageView ivBack, RecyclerView rvBus,
      SwitchCompat switchUp, FrameLayout templateContainer, TextView tvBack, TextView tvDown,
      TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDown = clDown;
    this.clUp = clUp;
    this.ivBack = ivBack;
    this.rvBus = rvBus;
    this.switchUp = switchUp;
    this.templateContainer = templateContainer;
    this.tvBack = tvBack;
    this.tvDown = tvDown;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static BusInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with the layout id; whether the root joins root
    // depends only on attachToRoot.
    return ViewDataBinding.<BusInfoActivityBinding>inflateInternal(inflater, R.layout.bus_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BusInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater applies none of the root's layout attributes as layout params
    // until the view is added to a container.
    return ViewDataBinding.<BusInfoActivityBinding>inflateInternal(inflater, R.layout.bus_info_activity, null, false, component);
  }

  public static BusInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (BusInfoActivityBinding)bind(component, view, R.layout.bus_info_activity);
  }
}

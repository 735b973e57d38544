/*
 * Abstract binding for R.layout.first_bottom_fragment that exposes three TextView fields, set once
 * by the protected constructor. Instances come from inflate, which inflates the layout, or from
 * bind, which wraps a view already inflated from it. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated component-taking counterpart.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.work.bus.query.app.R;

/**
 * Holds the views of R.layout.first_bottom_fragment that carry an id.
 */
public abstract class FirstBottomFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  /**
   * All three parameters are TextView, so only the caller's order (tvContent1, tvNo, tvYes)
   * decides which view each field holds.
   */
  protected FirstBottomFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent1, TextView tvNo, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent1 = tvContent1;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @NonNull
  public static FirstBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirstBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root, but the binding, not root, is returned.
    return ViewDataBinding.<FirstBottomFragmentBinding>inflateInternal(inflater, R.layout.first_bottom_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FirstBottomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirstBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FirstBottomFragmentBinding>inflateInternal(inflater, R.layout.first_bottom_fragment, null, false, component);
  }

  public static FirstBottomFragmentBinding bind(@NonNull View view) {
    // Takes the default component at call time; the view must come from
    // R.layout.first_bottom_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirstBottomFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FirstBottomFragmentBinding)bind(component, view, R.layout.first_bottom_fragment);
  }
}

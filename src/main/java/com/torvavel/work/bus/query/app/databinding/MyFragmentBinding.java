/*
 * Exposes the three views of R.layout.my_fragment that carry an id, two ConstraintLayouts and a
 * FrameLayout, as final fields. It creates the binding either by inflating the layout or by
 * wrapping a view already inflated from it. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated twins, which call into
 * ViewDataBinding. MyFragmentBindingImpl supplies the views through the protected constructor.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.work.bus.query.app.R;

/**
 * Holds the views of R.layout.my_fragment that carry an id.
 */
public abstract class MyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clKe;

  @NonNull
  public final FrameLayout templateContainer;

  /**
   * Stores views that the subclass has already located and cast; the local field count passed down
   * is 0 for this layout.
   */
  protected MyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAbout, ConstraintLayout clKe, FrameLayout templateContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAbout = clAbout;
    this.clKe = clKe;
    this.templateContainer = templateContainer;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the returned root view is not
   * added to it.
   */
  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyFragmentBinding>inflateInternal(inflater, R.layout.my_fragment, root, attachToRoot, component);
  }

  /**
   * No parent at all, so the inflated root carries no layout parameters from a container.
   */
  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyFragmentBinding>inflateInternal(inflater, R.layout.my_fragment, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere from my_fragment; the layout id picks the binding class that
   * is created for it.
   */
  public static MyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyFragmentBinding)bind(component, view, R.layout.my_fragment);
  }
}

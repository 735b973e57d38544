/*
 * Exposes the single id-tagged ConstraintLayout of the empty history row layout as a final field.
 * It adds static factories to inflate R.layout.rv_home_history_empty_item or to bind a view
 * already inflated from it. The component-free overloads fetch the default component and delegate
 * to deprecated overloads, and those give the layout id to the library so it builds the matching
 * subclass.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.work.bus.query.app.R;

/**
 * Holds the views of R.layout.rv_home_history_empty_item that carry an id.
 */
public abstract class RvHomeHistoryEmptyItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHistory;

  /**
   * The subclass passes the ConstraintLayout it found in slot 1, and 0 for the field count because
   * nothing is observed.
   */
  protected RvHomeHistoryEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHistory = clHistory;
  }

  @NonNull
  public static RvHomeHistoryEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvHomeHistoryEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters and the result is not added
    // to it.
    return ViewDataBinding.<RvHomeHistoryEmptyItemBinding>inflateInternal(inflater, R.layout.rv_home_history_empty_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvHomeHistoryEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvHomeHistoryEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row gets no parent layout parameters.
    return ViewDataBinding.<RvHomeHistoryEmptyItemBinding>inflateInternal(inflater, R.layout.rv_home_history_empty_item, null, false, component);
  }

  public static RvHomeHistoryEmptyItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvHomeHistoryEmptyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to return for the view.
    return (RvHomeHistoryEmptyItemBinding)bind(component, view, R.layout.rv_home_history_empty_item);
  }
}

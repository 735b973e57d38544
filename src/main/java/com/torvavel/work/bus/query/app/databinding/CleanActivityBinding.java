/*
 * Exposes the three views of clean_activity (a button, a list and the ConstraintLayout root) and
 * the static ways to inflate or attach a binding for that layout. The inflate overloads funnel
 * into ViewDataBinding.inflateInternal with R.layout.clean_activity. bind goes through the
 * inherited bind with the same id. Either way, callers receive the concrete subclass, which fills
 * the fields.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.work.bus.query.app.R;

public abstract class CleanActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * Arguments are stored as passed: btn0 becomes button and srl becomes constraintRoot.
   */
  protected CleanActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn0, RecyclerView recyclerView, ConstraintLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = btn0;
    this.recyclerView = recyclerView;
    this.constraintRoot = srl;
  }

  @NonNull
  public static CleanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CleanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CleanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent argument and passes null and false, so it always inflates
    // detached.
    return ViewDataBinding.<CleanActivityBinding>inflateInternal(inflater, R.layout.clean_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CleanActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CleanActivityBinding>inflateInternal(inflater, R.layout.clean_activity, root, attachToRoot, component);
  }

  public static CleanActivityBinding bind(@NonNull View view) {
    // bind applies only to a view from clean_activity, since the layout id selects the binding
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CleanActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CleanActivityBinding)bind(component, view, R.layout.clean_activity);
  }
}

/*
 * Typed binding for the similar_activity layout, exposing a RecyclerView and the root
 * ConstraintLayout, which is held in a field named srl. The inflate overloads create a tree from
 * that layout, and the bind overloads wrap an existing one. Each overload without a component
 * reads DataBindingUtil's default component and calls a deprecated overload, which gives the
 * layout id to ViewDataBinding. Both views arrive through the constructor and stay fixed once it
 * returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.work.bus.query.app.R;

public abstract class SimilarActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Here srl is a ConstraintLayout, not a SwipeRefreshLayout, so no refresh calls are available on
   * it.
   */
  @NonNull
  public final ConstraintLayout srl;

  protected SimilarActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ConstraintLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass supplies recyclerView from slot 1 and srl from slot 0 of its mapped array.
    this.recyclerView = recyclerView;
    this.srl = srl;
  }

  @NonNull
  public static SimilarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimilarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false give a detached root that the caller must place itself.
    return ViewDataBinding.<SimilarActivityBinding>inflateInternal(inflater, R.layout.similar_activity, null, false, component);
  }

  @NonNull
  public static SimilarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimilarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // If attachToParent is true, the root is added to parent during inflation.
    return ViewDataBinding.<SimilarActivityBinding>inflateInternal(inflater, R.layout.similar_activity, parent, attachToParent, component);
  }

  public static SimilarActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimilarActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for views built from similar_activity, because the result is cast to this type.
    return (SimilarActivityBinding)ViewDataBinding.bind(component, view, R.layout.similar_activity);
  }
}

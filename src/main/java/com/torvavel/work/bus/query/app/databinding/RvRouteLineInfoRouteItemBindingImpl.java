/*
 * Concrete binding for the info route item layout. The public constructor asks mapBindings for a
 * four-slot array, with the root ConstraintLayout in slot 0 and fl_start, tv_title and view_bottom
 * in slots 1 to 3 as numbered in viewIdMap. The private constructor casts those slots into the
 * base fields. The binding tracks one dirty flag: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torvavel.work.bus.query.app.R;

public class RvRouteLineInfoRouteItemBindingImpl extends RvRouteLineInfoRouteItemBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.fl_start, 1);
  viewIdMap.put(R.id.tv_title, 2);
  viewIdMap.put(R.id.view_bottom, 3);
  }

  public RvRouteLineInfoRouteItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 4 covers the three mapped ids plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  private RvRouteLineInfoRouteItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expression depends on a variable or field, so clearing the flag is the whole rebind and
    // no view value is written here.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and stores nothing; this binding keeps no variables.
    return true;
  }
}

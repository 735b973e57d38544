/*
 * Concrete binding for the info down item layout. mapBindings fills a three-slot array: slot 0
 * holds the root ConstraintLayout, slot 1 fl_start and slot 2 tv_title, as numbered in viewIdMap.
 * The private constructor casts those slots into the base fields. Nothing is observed and no
 * expression is evaluated, so a rebind only clears dirtyFlags, which invalidateAll sets and
 * hasPendingBindings reads.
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

public class RvRouteLineInfoDownItemBindingImpl extends RvRouteLineInfoDownItemBinding {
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
  }

  public RvRouteLineInfoDownItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 3 is one above the highest index in viewIdMap, leaving slot 0 for the root; it
    // must grow with any new mapped id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  private RvRouteLineInfoDownItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes under the same lock that executeBindings and hasPendingBindings use, so setting and
    // clearing the flag cannot interleave.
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
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}

/*
 * Concrete binding for the info start end item layout that locates four views once and has nothing
 * else to bind. mapBindings fills a five-slot array from viewIdMap, and the private constructor
 * reorders its slots into the superclass parameters. invalidateAll sets dirtyFlags and schedules a
 * rebind, executeBindings clears the flag, and hasPendingBindings reports whether it is set.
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

public class RvRouteLineInfoStartEndItemBindingImpl extends RvRouteLineInfoStartEndItemBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.fl_layout, 1);
  viewIdMap.put(R.id.fl_end, 2);
  viewIdMap.put(R.id.fl_start, 3);
  viewIdMap.put(R.id.tv_title, 4);
  }

  public RvRouteLineInfoStartEndItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Count 5: the root in slot 0 plus fl_layout, fl_end, fl_start and tv_title in slots 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  private RvRouteLineInfoStartEndItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the superclass parameter order, not slot order: slot 2 (fl_end) comes first,
    // then slot 1 (fl_layout), slot 3 (fl_start) and slot 4 (tv_title).
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (FrameLayout) bindings[1]
        , (FrameLayout) bindings[3]
        , (TextView) bindings[4]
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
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
}

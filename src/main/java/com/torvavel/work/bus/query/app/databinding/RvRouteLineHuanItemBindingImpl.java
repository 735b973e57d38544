/*
 * Concrete binding for the huan item layout that finds its views once and has nothing to compute
 * on rebind. The public constructor has mapBindings walk the root into a four-slot array, with
 * slot 0 the root ConstraintLayout and slots 1 to 3 numbered as in viewIdMap. It hands that array
 * to the private constructor, which casts each slot to its view type for the base fields.
 * invalidateAll sets dirtyFlags, executeBindings clears it, and hasPendingBindings reports whether
 * it is still set.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torvavel.work.bus.query.app.R;

public class RvRouteLineHuanItemBindingImpl extends RvRouteLineHuanItemBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set and is reset to 1 by the constructor's invalidateAll call, so a new
   * binding reports pending work until its first executeBindings.
   */
  private long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.tv_bus, 1);
  viewIdMap.put(R.id.iv_arrow, 2);
  viewIdMap.put(R.id.view_arrow, 3);
  }

  public RvRouteLineHuanItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  private RvRouteLineHuanItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        , (View) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The layout's tag is cleared before setRootTag runs, so the binding that setRootTag stores on
    // the root is not overwritten afterwards.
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

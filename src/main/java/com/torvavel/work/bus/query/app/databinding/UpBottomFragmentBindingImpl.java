/*
 * Fills the abstract binding's view fields by finding the layout's views once at construction, and
 * keeps the dirty-flag bookkeeping that ViewDataBinding's rebind cycle expects. Nothing here
 * stores bound variables or observes fields, so a rebind only clears the flags.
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
import androidx.databinding.ViewDataBinding;

import com.torvavel.work.bus.query.app.R;

public class UpBottomFragmentBindingImpl extends UpBottomFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array mapBindings returns; slot 0 is left for the root,
   * so with 13 ids the array needs 14 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cl_bottom, 1);
    sViewsWithIds.put(R.id.view_close_line, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.view_hou_line, 5);
    sViewsWithIds.put(R.id.cl_hou, 6);
    sViewsWithIds.put(R.id.tv_hou_end, 7);
    sViewsWithIds.put(R.id.cl_dis, 8);
    sViewsWithIds.put(R.id.img_sub, 9);
    sViewsWithIds.put(R.id.img_add, 10);
    sViewsWithIds.put(R.id.txt_count, 11);
    sViewsWithIds.put(R.id.tv_dis_end, 12);
    sViewsWithIds.put(R.id.tv_yes, 13);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public UpBottomFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private UpBottomFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the superclass's parameter order, not slot order: clDis, for example,
    // comes from slot 8 because R.id.cl_dis was put there above. The 0 means no observable fields
    // are tracked.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[6]
        , (ImageView) bindings[10]
        , (ImageView) bindings[9]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[12]
        , (TextView) bindings[7]
        , (TextView) bindings[13]
        , (TextView) bindings[11]
        , (View) bindings[2]
        , (View) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag; setRootTag then stores this binding on the root so a later lookup of
    // that view returns this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value marks a rebind as pending; requestRebind then schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The value is not stored anywhere; true is reported for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

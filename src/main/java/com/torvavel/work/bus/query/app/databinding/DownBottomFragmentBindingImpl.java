/*
 * Concrete binding whose static map assigns seven view ids to slots 1 to 7. mapBindings fills an
 * eight-slot array from the inflated tree. The private constructor passes slots 1 to 7 to
 * DownBottomFragmentBinding in its parameter order and keeps slot 0 as the ConstraintLayout root.
 * Construction ends by clearing the root's tag, attaching the binding to the root and calling
 * invalidateAll. The dirty flag shared by invalidateAll, hasPendingBindings and executeBindings is
 * only accessed under synchronized(this).
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This layout declares no variables or expressions, so the binding only exposes views and each
 * rebind has nothing to write.
 */
public class DownBottomFragmentBindingImpl extends DownBottomFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.view_close_line and R.id.view_hou_line get slots 2 and 6, and those two slots are
        // cast to plain View below.
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.cl_bottom, 1);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.view_close_line, 2);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.tv_content, 3);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.iv_close, 4);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.rv_station, 5);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.view_hou_line, 6);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.tv_yes, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DownBottomFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root in slot 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DownBottomFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent constructor's, not slot order; for example, slot 4
        // (R.id.iv_close) is passed second, as the ImageView, and slot 2 comes sixth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write, so a binding pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

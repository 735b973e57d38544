/*
 * Ties the full history row layout to its binding. Six id-tagged child views and the root
 * ConstraintLayout are mapped into array slots, cast to their types and passed to the superclass.
 * After the root is tagged, the binding is marked dirty so one rebind is scheduled. Every rebind
 * only clears the dirty bits, since the views receive no values.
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
public class RvHomeHistoryFullItemBindingImpl extends RvHomeHistoryFullItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each child id a slot. Slot 0 belongs to the root, so the ids take slots 1 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.tv_title, 1);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.iv_wait, 2);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.tv_wait, 3);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.tv_content, 4);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.tv_time, 5);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.fl_loading, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RvHomeHistoryFullItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RvHomeHistoryFullItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in superclass parameter order rather than slot order. For example,
        // tv_content in slot 4 becomes the third view. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view for later lookups by bind.
        setRootTag(root);
        // Must follow all assignments, so the scheduled rebind sees complete state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists. Setting it replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Clears the flags under the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

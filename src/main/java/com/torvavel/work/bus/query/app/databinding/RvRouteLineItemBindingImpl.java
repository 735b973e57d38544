/*
 * Wires the route option row: mapBindings fills six slots, with the LinearLayout root at slot 0
 * and five views with ids at slots 1 to 5. The private constructor casts each slot, with txtRv as
 * a FlexboxLayout and the rest as TextViews, and passes them in the base constructor's order. The
 * layout has no variables, so each rebind just clears the single dirty bit.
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
public class RvRouteLineItemBindingImpl extends RvRouteLineItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers: 1 txt_rv, 2 tv_time, 3 tv_walk, 4 tv_distance, 5 tv_yuan. The casts in the
        // private constructor depend on these indices.
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.txt_rv, 1);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.tv_time, 2);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.tv_walk, 3);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.tv_distance, 4);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.tv_yuan, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RvRouteLineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RvRouteLineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed as 4, 2, 3, 5, 1 so that they land on tvDistance, tvTime, tvWalk,
        // tvYuan and txtRv in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            );
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings is true until the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit this binding uses.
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
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are written, so the rebind only clears the pending bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for the bus information layout. Using the static id-to-slot map, mapBindings
 * walks the inflated tree and places the root in slot 0 and the nine id-carrying views in slots 1
 * to 9. The private constructor hands those slots to the parent in its parameter order and keeps
 * the root as a LinearLayout. It finishes by clearing the root's tag, registering itself on the
 * root and calling invalidateAll; the other overrides read and clear that flag under
 * synchronized(this).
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
public class BusInfoActivityBindingImpl extends BusInfoActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives an id its slot; for example, R.id.cl_down gets 7, so bindings[7] is the
        // view passed as clDown below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.iv_back, 1);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.tv_back, 2);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.tv_open, 3);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.rv_bus, 4);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.cl_up, 5);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.switch_up, 6);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.cl_down, 7);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.tv_down, 8);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.template_container, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BusInfoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 10 covers slot 0 for the root plus slots 1 to 9 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BusInfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags under the lock, which is what makes hasPendingBindings return
        // false afterwards.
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

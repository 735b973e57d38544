/*
 * Binds an inflated home_fragment tree whose root is a LinearLayout, finding twelve id-carrying
 * views and passing them to HomeFragmentBinding. The public constructor sizes a thirteen-slot
 * array and lets mapBindings fill it by the id-to-slot table. The private constructor casts each
 * slot to the view type the parent field expects. After that the class only tracks one dirty flag.
 * Construction and invalidateAll set it, a scheduled executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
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
public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are listed, so any included view is reached only through its id like
        // the others.
        sIncludes = null;
        // Each put gives a slot index to a view id; for example cl_empty is 9, so bindings[9]
        // becomes clEmpty.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.cl_top, 1);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.tv_title, 2);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.cl_search_top, 3);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.cl_permission, 4);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.cl_permission_view, 5);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.tab_home, 6);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.tv_item_open, 7);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.rv_home, 8);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.cl_empty, 9);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.tv_empty, 10);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.cl_loading, 11);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.template_container, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the root at slot 0 plus the twelve ids numbered 1 to 12; adding an id to
        // the table requires raising this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order (clEmpty, clLoading, clPermission and so
        // on), not slot order. So the first is bindings[9] and the second bindings[11], matching
        // cl_empty and cl_loading in the table.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The root has no entry in sViewsWithIds; mapBindings always puts it at slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag only marks it for mapBindings, so it is cleared once the view is found.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on that view can find it.
        setRootTag(root);
        // The dirty flag becomes 0x1 and a rebind is requested, so executeBindings runs once after
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; with no variables there is nothing finer to mark.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to match, so the id is not checked and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no change needs a rebind; with a local field
        // count of 0, no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the rebind does; views keep whatever app code set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

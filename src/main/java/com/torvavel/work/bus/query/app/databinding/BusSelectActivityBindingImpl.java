/*
 * Concrete binding for bus_select_activity that finds each view once, by slot, and hands the views
 * to the abstract parent. The static table maps each view id to a slot in the array that
 * mapBindings fills, and the constructor casts each slot to its view type. With no variables or
 * observed fields, the rebind cycle only moves a dirty flag. invalidateAll sets it, requestRebind
 * schedules executeBindings, and executeBindings clears it.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BusSelectActivityBindingImpl extends BusSelectActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so ids start at 1. For example, cl_ad is stored in
        // slot 12 and later becomes adLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.iv_back, 1);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.cl_top, 2);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.iv_search, 3);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.et_search, 4);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.iv_search_close, 5);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.cl_history_top, 6);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.tv_search_history_bus, 7);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.clear_history_bus, 8);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.rv_city, 9);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.rv_search_city, 10);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.tv_no_history, 11);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.cl_ad, 12);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.template_container, 13);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public BusSelectActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: thirteen id slots plus slot 0 for the root. It must grow
        // whenever an id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BusSelectActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange, which never reports a change. Each cast must
        // match the view type the layout declares, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's plain tag is cleared. setRootTag then records this binding on the root so
        // later lookups from the view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit by this point, so a pass is pending even
        // before this call. invalidateAll narrows the flag to one bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; any non-zero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This lock pairs with the ones in invalidateAll and executeBindings, so the read sees the
        // latest flag value.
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
        synchronized(this) {
            // There is nothing to copy into views, so a pass only clears the flags. After it,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

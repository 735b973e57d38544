/*
 * Concrete binding for dictionary_activity that finds its views once and runs a rebind cycle with
 * nothing to bind. mapBindings fills a seven-slot array from the static id table. Slot 0 is the
 * LinearLayout root, kept in mboundView0, and the constructor casts each slot into the parent's
 * fields. With no variables or observed fields, invalidateAll sets the dirty flag, requestRebind
 * schedules executeBindings, and that pass only clears the flag.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DictionaryActivityBindingImpl extends DictionaryActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 through 6 in table order. For example, srl in slot 5 becomes
        // swipeRefreshLayout and recyclerView in slot 6 becomes recyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.tvHistory, 1);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.ivDeleteHistory, 2);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.tflHistory, 3);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.tvResult, 4);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.srl, 5);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.recyclerView, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DictionaryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is six id slots plus the root in slot 0. It must change together with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DictionaryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange, which never reports a change. Each cast must
        // match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared. setRootTag then records this binding on the root, so
        // lookups from the root view return this instance.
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
        // No observables are registered, so there is never a change to act on.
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

/*
 * Binds one OilPrice bean to a row of two text views. setData stores the bean and sets dirty bit
 * 0x1, invalidateAll sets bit 0x2, and both ask for a rebind. When the rebind runs,
 * executeBindings copies and clears the dirty bits under the object's lock. If either bit was set,
 * it writes the province into tvTitle and a built price line into tvContent. The views come from
 * the array that mapBindings fills in the public constructor, so the slot numbers in sViewsWithIds
 * must match the casts in the private constructor.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvavel.work.bus.query.app.BR;

/**
 * executeBindings writes the expressions of the layout from its variable.
 */
public class RvOilPriceItemBindingImpl extends RvOilPriceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 feeds tvTitle and slot 2 feeds tvContent in the private constructor; slot 0 is
        // left for the root view, which has no id here.
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.tv_title, 1);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.tv_content, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RvOilPriceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvOilPriceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This leaves bit 0x2 set, so the first rebind writes both views even if setData has never
        // been called; they then receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, because 0x2 alone is enough: executeBindings
                // tests the combined mask 0x3, so either bit rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding stays pending while any bit is set; only executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data id is accepted. A non-null value that is not an OilPrice throws
        // ClassCastException at the cast, and any other id returns false without changing
        // anything.
        if (BR.data == variableId) {
            setData((com.torvavel.work.bus.query.bean.OilPrice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.torvavel.work.bus.query.bean.OilPrice Data) {
        // The bean reference is written outside the lock; only the dirty bit update is guarded.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new bean first, then requestRebind schedules
        // executeBindings to write the views.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes a local field count of 0,
        // so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means that a setData arriving while the
            // views are being written sets a fresh bit and gets its own rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataProvince = null;
        java.lang.String dataPrices = null;
        com.torvavel.work.bus.query.bean.OilPrice data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean both strings stay null, and both views are given null text.
                if (data != null) {
                    // read data.province, data.p92, data.p95, data.p98, data.p0
                    dataProvince = data.getProvince();
                    // For example, p92 7.5, p95 8.0, p98 9.0 and p0 7.2 give "92# 7.5  95# 8.0
                    // 98# 9.0  0# 7.2". Any getter that returns null shows up as the text null.
                    dataPrices = "92# " + data.getP92() + "  95# " + data.getP95() + "  98# " + data.getP98() + "  0# " + data.getP0();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataProvince);
            // Both views are written in the same dirty check, so the title and the prices always
            // come from the same bean snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataPrices);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Builds the concrete binding for main_fragment. A static table gives each view id a slot, and the
 * constructor has the base class collect the views into an array of those slots and hands them to
 * the parent's fields. The dirty-flag methods then keep ViewDataBinding's rebind cycle going with
 * nothing to write. Construction ends in invalidateAll, which sets the single flag and asks for a
 * rebind. executeBindings later clears the flag, after which hasPendingBindings reports false
 * until the next invalidateAll.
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
public class MainFragmentBindingImpl extends MainFragmentBinding {

    /**
     * Null because there are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is kept for the root view, so the thirteen ids here take slots 1 to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.page_top, 1);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.ll_home, 2);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.iv_home, 3);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.tv_home, 4);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.ll_qr, 5);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.iv_qr, 6);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.tv_qr, 7);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.ll_route, 8);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.iv_route, 9);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.tv_route, 10);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.ll_my, 11);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.iv_my, 12);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.tv_my, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 14-entry array: the root in slot 0
     * plus one slot for each id in the table. The count must stay one above the highest slot in
     * sViewsWithIds.
     */
    public MainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the slots over in the parent's parameter order, which is not slot order. For example,
     * R.id.iv_home is put at slot 3, so bindings[3] is cast to ImageView and becomes ivHome. A
     * wrong index gives a ClassCastException or a field that holds the wrong view.
     */
    private MainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the layout's root, a LinearLayout, kept here because the parent declares no
        // field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag, which the mapping step relies on, so the view's own tag is
        // left empty afterwards.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that DataBindingUtil.getBinding and later bind
        // calls on the same view find it.
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones; invalidateAll
        // narrows it to the single flag and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets the one flag under the lock that hasPendingBindings and executeBindings also take, then
     * asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or from invalidateAll until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so any id is accepted, nothing is stored and the result is
     * always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed (the local field count is 0), so no change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags, because there are no expressions whose values would be pushed into
     * views.
     */
    @Override
    protected void executeBindings() {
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

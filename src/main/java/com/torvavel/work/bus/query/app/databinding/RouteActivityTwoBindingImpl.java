/*
 * Builds the concrete binding for route_activity_two. Seven ids are mapped to slots 1 to 7, the
 * base class collects the views into a slot array, and the constructor hands them to
 * RouteActivityTwoBinding. The root in slot 0 becomes the public slidingPanel field, so there is
 * no private root field. One dirty flag drives the rebind cycle: invalidateAll sets it at
 * construction, executeBindings clears it, and hasPendingBindings reads it. There are no variables
 * or observed fields, so a rebind changes no views.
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
public class RouteActivityTwoBindingImpl extends RouteActivityTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The root is not listed; it reaches slot 0 through the mapping step, and the ids here fill
     * slots 1 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.map_view, 1);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.back_image, 2);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.location_image, 3);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.search_text, 4);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.search_edit_text, 5);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.search_close_image, 6);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.route_list, 7);
    }

    /**
     * Requests an 8-entry array: the root plus seven ids. The count must stay one above the
     * highest slot in the table.
     */
    public RouteActivityTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view in its slot. For example, map_view is at slot 1, so
     * bindings[1] becomes mapView, and slot 0, the root, is cast to SlidingUpPanelLayout and
     * becomes slidingPanel. If the root's type changed, that cast would throw.
     */
    private RouteActivityTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.amap.api.maps2d.MapView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[0]
            );
        // Uses slidingPanel to reach the root, which only works after super has assigned that
        // field. It clears the root's tag once mapping is done.
        this.slidingPanel.setTag(null);
        // Records this binding on the root view so that DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Narrows the all-ones initial flags to the single flag and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets the flag under the lock shared with hasPendingBindings and executeBindings, then
     * requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has cleared the flag set by construction or invalidateAll.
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
     * The layout has no variables, so every id is accepted, nothing is stored and true is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A rebind here only resets the flags, as no view values are bound.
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

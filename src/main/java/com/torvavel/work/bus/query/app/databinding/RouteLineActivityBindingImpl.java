/*
 * Wires route_line_activity's views and the nested empty_item binding, and keeps the two rebinding
 * together. mapBindings fills a six-slot array whose slot 4 holds the included binding. The
 * private constructor passes each slot to the parent and then registers that binding as contained.
 * Bit 0x2 marks a full invalidation, and bit 0x1 marks a whole-object change that the included
 * binding reports through onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on emptyLayout.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvavel.work.bus.query.app.BR;

/**
 * The included layout gets its own binding, which this one rebinds with itself.
 */
public class RouteLineActivityBindingImpl extends RouteLineActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the bindings array. Entry 0 says the include sits inside the view in
        // slot 0, the root, and that its binding for layout empty_item goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"empty_item"},
            new int[] {4},
            new int[] {com.torvavel.work.bus.query.app.R.layout.empty_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.back_image, 1);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.title_text, 2);
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.route_list, 3);
        // Slots 1, 2, 3 and 5 hold the id-mapped views; slot 4 is left to the include.
        sViewsWithIds.put(com.torvavel.work.bus.query.app.R.id.template_container, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RouteLineActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RouteLineActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: field 0 is emptyLayout, registered below and handled in case 0
        // of onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.torvavel.work.bus.query.app.databinding.EmptyItemBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This runs after the parent constructor has assigned emptyLayout, so its changes reach
        // onFieldChange as local field 0.
        setContainedBinding(this.emptyLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, since a full rebind covers an included-binding
                // change.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so its views refresh with this one.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // flags are clear.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding follows the same lifecycle owner as this one.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.torvavel.work.bus.query.app.databinding.EmptyItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.torvavel.work.bus.query.app.databinding.EmptyItemBinding EmptyLayout, int fieldId) {
        // Only a whole-object change, BR._all, sets 0x1 and returns true; a change to a single
        // property returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are captured and cleared under the lock; the included binding is then executed
        // whichever bits were set.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): null
    flag mapping end*/
}

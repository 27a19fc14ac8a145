/*
 * Concrete binding for date_time_format_activity. It maps the view tree into an eleven-slot array,
 * casts each slot to its view type and passes them in order to the abstract parent. The
 * constructor also keeps the root and an included layout privately. No variables or observed
 * fields exist, so invalidateAll sets a dirty flag and requests a rebind, executeBindings only
 * zeroes the flag, and hasPendingBindings reports whether it is still set. The flag is read and
 * written under the binding's own lock.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotia.live.map.geotag.gps.R;

public class DateTimeFormatActivityBindingImpl extends DateTimeFormatActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 3 to 10 are tied to view ids here, while slots 0, 1 and 2 are filled by
        // mapBindings without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctlToolBar, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.imgDone, 5);
        sViewsWithIds.put(R.id.ivViewDone, 6);
        sViewsWithIds.put(R.id.tvDateFormat, 7);
        sViewsWithIds.put(R.id.rcvDateFormat, 8);
        sViewsWithIds.put(R.id.tvTimeFormat, 9);
        sViewsWithIds.put(R.id.rcvTimeFormat, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.telvotia.live.map.geotag.gps.databinding.LoadNativeHomeBinding mboundView1;

    public DateTimeFormatActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indexes 0 to 10, the highest being rcvTimeFormat at 10; a slot index at or
        // above this size would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DateTimeFormatActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is an included layout bound as LoadNativeHomeBinding; if the slot is empty the
        // field stays null.
        this.mboundView1 = bindings[2] != null ? com.telvotia.live.map.geotag.gps.databinding.LoadNativeHomeBinding.bind((android.view.View) bindings[2]) : null;
        // Tags on held views are cleared, then setRootTag tags the root so this binding can be
        // found from it.
        this.nativeAds.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because no variables exist; any nonzero value counts as
                // pending.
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
        // No variable ids belong to this layout, so the argument is ignored and true comes back
        // for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to the parent is 0, so no field is observed and this never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, zeroing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

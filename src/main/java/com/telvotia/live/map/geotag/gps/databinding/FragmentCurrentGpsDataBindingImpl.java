/*
 * Concrete binding for fragment_current_gps_data. mapBindings fills a 4-slot array: the ids for
 * the bottom-location include and the map view go to slots 2 and 3, and slots 0 and 1 hold the
 * root and the bottom container. The constructor wraps slot 2 in LayoutBottomLocationBinding when
 * it is present and passes the rest up. No variables or observables exist, so the dirty flag only
 * tracks the single pending first pass, which executeBindings clears.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotia.live.map.geotag.gps.R;

public class FragmentCurrentGpsDataBindingImpl extends FragmentCurrentGpsDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 holds the included layout's root view, not a binding; the constructor turns it
        // into one.
        sViewsWithIds.put(R.id.layoutBottomLocation, 2);
        sViewsWithIds.put(R.id.mapView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCurrentGpsDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 4 slots, one more than 3, the highest index; a new id mapped to a higher slot would
        // need a larger array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCurrentGpsDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. The include slot is checked for null
        // before bind, which lets layoutBottomLocation be null rather than fail.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? com.telvotia.live.map.geotag.gps.databinding.LayoutBottomLocationBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.gms.maps.MapView) bindings[3]
            );
        // Removes the binding tags from slots 1 and 0 once mapping has used them; setRootTag then
        // ties this binding to the root view.
        this.loBottomLocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules a rebind, so executeBindings runs once after
        // construction.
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
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state without touching any view; with no expressions, there is
            // nothing else to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the activity_temperature layout's views to the fields of its abstract parent, binds the
 * included layout and runs the library's rebind cycle. One pass of mapBindings fills a 15-slot
 * array, and the private constructor casts those slots into the parent's parameters. invalidateAll
 * then sets the single dirty bit and asks for a rebind. The layout has no variables or observed
 * fields, so executeBindings only clears that bit.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotia.live.map.geotag.gps.R;

public class ActivityTemperatureBindingImpl extends ActivityTemperatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 3 to 14 are looked up by view id. Slot 0 is the root, slot 1 is nativeAds and
        // slot 2 is the included layout's view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctHeader, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.ivDone, 5);
        sViewsWithIds.put(R.id.ivViewDone, 6);
        sViewsWithIds.put(R.id.ctCelsius, 7);
        sViewsWithIds.put(R.id.tvCelsius, 8);
        sViewsWithIds.put(R.id.celsius, 9);
        sViewsWithIds.put(R.id.cbCelsius, 10);
        sViewsWithIds.put(R.id.ctFahrenheit, 11);
        sViewsWithIds.put(R.id.tvFahrenheit, 12);
        sViewsWithIds.put(R.id.fahrenheit, 13);
        sViewsWithIds.put(R.id.cbFahrenheit, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.telvotia.live.map.geotag.gps.databinding.LoadNativeHomeBinding mboundView1;

    public ActivityTemperatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, covering slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTemperatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, so slot 10 becomes cbCelsius and slot 1
        // becomes nativeAds. The 0 tells the base class that no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and nativeAds tags are cleared once mapping is done.
        this.mboundView0.setTag(null);
        // If slot 2 is empty, the included binding stays null instead of failing.
        this.mboundView1 = bindings[2] != null ? com.telvotia.live.map.geotag.gps.databinding.LoadNativeHomeBinding.bind((android.view.View) bindings[2]) : null;
        this.nativeAds.setTag(null);
        // Marks the root with this binding so that a later lookup from the view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0, the only flag this layout defines, which
                // replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field holds
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the id and value are ignored and the method returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a field count of 0, so no field is observed and nothing here
        // triggers a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags reset; no view is written because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

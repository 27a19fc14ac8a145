/*
 * Concrete binding for activity_date_custom. The constructor walks the inflated tree once into a
 * fifteen-slot array and passes those slots to the parent constructor in parameter order. Slots 0
 * (the root) and 1 (rlBanner) are found through binding tags rather than ids, which is why only
 * those two have their tags cleared. No variables exist, so the invalidate, rebind and execute
 * cycle only sets and clears a single dirty flag.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvotia.live.map.geotag.gps.R;

public class ActivityDateCustomBindingImpl extends ActivityDateCustomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The included view at index 2 is stored as a plain View, with no nested binding created
        // for it.
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.ctHeader, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.ivDone, 5);
        sViewsWithIds.put(R.id.ctCurrent, 6);
        sViewsWithIds.put(R.id.tvCurrent, 7);
        sViewsWithIds.put(R.id.current, 8);
        sViewsWithIds.put(R.id.cbCheckCurrent, 9);
        sViewsWithIds.put(R.id.ctCustom, 10);
        sViewsWithIds.put(R.id.tvCustom, 11);
        sViewsWithIds.put(R.id.custom, 12);
        sViewsWithIds.put(R.id.cbCheckCustom, 13);
        sViewsWithIds.put(R.id.divider, 14);
    }
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    public ActivityDateCustomBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, one past the highest index used (14, divider).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDateCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the parent constructor's parameter list exactly. Swapping two
        // slots of the same type would compile yet point fields at the wrong views.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[13]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (View) bindings[14]
            , (View) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to find the root and rlBanner.
        this.rlBanner.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value, including the initial -1, makes hasPendingBindings report
                // true until executeBindings runs.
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
        // Returns true for every id without storing anything, since this layout has no variables
        // to set.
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
            // The pass binds nothing. It only resets the flag under the lock so pending state
            // reads false afterwards.
            mDirtyFlags = 0;
        }
    }
}

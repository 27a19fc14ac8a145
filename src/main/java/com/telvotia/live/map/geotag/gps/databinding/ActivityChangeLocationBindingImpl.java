/*
 * Concrete binding for activity_change_location. The constructor walks the inflated tree once,
 * places each view into a twelve-slot array by index, and passes those slots to the parent
 * constructor in parameter order. Slots 0 and 1 are not listed by id, so they are the root and
 * loBottomLocation found through their binding tags, and those tags are cleared afterwards. The
 * layout declares no variables, so invalidateAll, requestRebind and executeBindings only set and
 * clear one flag.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.telvotia.live.map.geotag.gps.R;

public class ActivityChangeLocationBindingImpl extends ActivityChangeLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 2 holds the root of the included bottom layout, which the constructor wraps with
        // LayoutBottomLocationBinding.bind when present.
        sViewsWithIds.put(R.id.layoutBottomLocation, 2);
        sViewsWithIds.put(R.id.cl_header, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.btnDone, 5);
        sViewsWithIds.put(R.id.loEdtSearch, 6);
        sViewsWithIds.put(R.id.ivSearch, 7);
        sViewsWithIds.put(R.id.edtSearch, 8);
        sViewsWithIds.put(R.id.btnSearch, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.mapView, 11);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityChangeLocationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, one past the highest index used (11, mapView).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityChangeLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[3]
            , (EditText) bindings[8]
            , (ImageView) bindings[7]
            , (bindings[2] != null) ? LayoutBottomLocationBinding.bind((View) bindings[2]) : null
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (MapView) bindings[11]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[4]
            );
        // Removes the binding tags that mapBindings used to locate these views, so they no longer
        // carry that marker.
        this.loBottomLocation.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because nothing is bound. Any nonzero value, including the
                // initial -1, means a rebind is pending.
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
        // Accepts any id and returns true while storing nothing, since this layout declares no
        // variables.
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
            // Cleared under the same lock that hasPendingBindings reads, so that method returns
            // false once the scheduled pass has run.
            mDirtyFlags = 0;
        }
    }
}

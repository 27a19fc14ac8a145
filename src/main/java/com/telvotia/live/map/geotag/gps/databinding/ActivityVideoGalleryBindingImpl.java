/*
 * Concrete binding for activity_video_gallery. It maps the view tree into an array once, picks
 * entries by fixed index and hands them to the abstract parent. The layout has no variables and no
 * observed fields, so the rebind cycle only moves a dirty flag: invalidateAll sets it and requests
 * a rebind, executeBindings zeroes it, and hasPendingBindings reads it. Each access to the flag is
 * synchronized on the binding itself.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotia.live.map.geotag.gps.R;

public class ActivityVideoGalleryBindingImpl extends ActivityVideoGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0, 1, 2 and 4 have no entry here and
        // are filled by mapBindings without an id mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_gallery, 3);
        sViewsWithIds.put(R.id.ctlToolBar, 5);
        sViewsWithIds.put(R.id.imgBack, 6);
        sViewsWithIds.put(R.id.txtPhoto, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.telvotia.live.map.geotag.gps.databinding.LoadNativeIntroAboveBinding mboundView2;

    public ActivityVideoGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has ten slots, indexes 0 to 9, the highest being divider at 9; any new slot
        // index must stay below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVideoGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , bindings[3] != null ? com.telvotia.live.map.geotag.gps.databinding.ItemVideoGalleryBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Tags on views held from the mapping are cleared here, and setRootTag then tags the root
        // so this binding can be found from its view.
        this.loSample.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 is a second included layout, kept privately and not exposed through the parent
        // fields.
        this.mboundView2 = bindings[4] != null ? com.telvotia.live.map.geotag.gps.databinding.LoadNativeIntroAboveBinding.bind((android.view.View) bindings[4]) : null;
        this.nativeAds.setTag(null);
        setRootTag(root);
        // Runs last so that the first pending rebind starts only after every field above is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since no variables exist; any nonzero value means a rebind
                // is pending.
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
        // The layout declares no variables, so the value is ignored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so nothing is observed and no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

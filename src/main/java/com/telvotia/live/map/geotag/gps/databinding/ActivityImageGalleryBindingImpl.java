/*
 * Concrete binding for activity_image_gallery. The constructor walks the inflated tree once into a
 * nine-slot array and passes slots to the parent constructor in parameter order. It also builds
 * two nested bindings: itemGallery for the parent class, and a private one for the view at index
 * 4. There are no variables, so invalidateAll, requestRebind and executeBindings only set and
 * clear one dirty flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvotia.live.map.geotag.gps.R;

public class ActivityImageGalleryBindingImpl extends ActivityImageGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 0, 1, 2 and 4 are not listed here, so mapBindings finds those views through
        // their binding tags instead of by id.
        sViewsWithIds.put(R.id.item_gallery, 3);
        sViewsWithIds.put(R.id.ctlToolBar, 5);
        sViewsWithIds.put(R.id.imgBack, 6);
        sViewsWithIds.put(R.id.txtPhoto, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bound from the included view at index 4 but kept private. Nothing outside this class can
     * reach it, and it stays null when that view is absent.
     */
    @Nullable
    private final LoadNativeIntroAboveBinding mboundView2;
    public ActivityImageGalleryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, one past the highest index used (8, recyclerView).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityImageGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[6]
            , (bindings[3] != null) ? ItemImageGalleryBinding.bind((View) bindings[3]) : null
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[7]
            );
        // Clears the binding tags on loSample, the root and nativeAds, the tagged views
        // mapBindings located.
        this.loSample.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (bindings[4] != null) ? LoadNativeIntroAboveBinding.bind((View) bindings[4]) : null;
        this.nativeAds.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value, including the initial -1, makes hasPendingBindings return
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
        // Returns true for every id without storing anything, since this layout declares no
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
        // The pass binds nothing. It only resets the flag under the lock so hasPendingBindings
        // then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

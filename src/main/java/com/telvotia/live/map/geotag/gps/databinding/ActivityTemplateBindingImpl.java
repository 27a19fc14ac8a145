/*
 * Connects the activity_template layout's views to the fields of its abstract parent, binds the
 * two included layouts and runs the library's rebind cycle. mapBindings walks the tree once and
 * fills a 58-slot array. The private constructor casts those slots into the parent's 55 view
 * parameters and binds slots 3 and 4 as included layouts. It then calls invalidateAll to set the
 * single dirty bit and request a rebind. Nothing is observed or declared as a variable, so
 * executeBindings only clears that bit.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotia.live.map.geotag.gps.R;

public class ActivityTemplateBindingImpl extends ActivityTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 57, which are looked up by id. Slot 0 is the root, slots 1
        // and 2 are the nativeAds frames, and slots 3 and 4 are the views of the included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctlToolBar, 5);
        sViewsWithIds.put(R.id.imgBack, 6);
        sViewsWithIds.put(R.id.txtPhoto, 7);
        sViewsWithIds.put(R.id.layoutMain1, 8);
        // From slot 9 on, the ids mostly come in runs of five per constraint layout; for example,
        // constraint2 is at 12, template_3 at 13, ivTick_3 at 14, loDownload3 at 15 and
        // ivDownload_3 at 16. The constraint1 run stops at 11 with no download pair.
        sViewsWithIds.put(R.id.constraint1, 9);
        // Resource ids keep an underscore, as in template_1, while the matching field is
        // template1.
        sViewsWithIds.put(R.id.template_1, 10);
        sViewsWithIds.put(R.id.ivTick_1, 11);
        sViewsWithIds.put(R.id.constraint2, 12);
        sViewsWithIds.put(R.id.template_3, 13);
        sViewsWithIds.put(R.id.ivTick_3, 14);
        sViewsWithIds.put(R.id.loDownload3, 15);
        sViewsWithIds.put(R.id.ivDownload_3, 16);
        sViewsWithIds.put(R.id.constraint3, 17);
        sViewsWithIds.put(R.id.template_5, 18);
        sViewsWithIds.put(R.id.ivTick_5, 19);
        sViewsWithIds.put(R.id.loDownload5, 20);
        sViewsWithIds.put(R.id.ivDownload_5, 21);
        sViewsWithIds.put(R.id.constraint4, 22);
        sViewsWithIds.put(R.id.template_7, 23);
        sViewsWithIds.put(R.id.ivTick_7, 24);
        sViewsWithIds.put(R.id.loDownload7, 25);
        sViewsWithIds.put(R.id.ivDownload_7, 26);
        sViewsWithIds.put(R.id.constraint5, 27);
        sViewsWithIds.put(R.id.template_9, 28);
        sViewsWithIds.put(R.id.ivTick_9, 29);
        sViewsWithIds.put(R.id.loDownload9, 30);
        sViewsWithIds.put(R.id.ivDownload_9, 31);
        sViewsWithIds.put(R.id.constraint7, 32);
        sViewsWithIds.put(R.id.template_2, 33);
        sViewsWithIds.put(R.id.ivTick_2, 34);
        sViewsWithIds.put(R.id.loDownload2, 35);
        sViewsWithIds.put(R.id.ivDownload_2, 36);
        sViewsWithIds.put(R.id.constraint8, 37);
        sViewsWithIds.put(R.id.template_4, 38);
        sViewsWithIds.put(R.id.ivTick_4, 39);
        sViewsWithIds.put(R.id.loDownload4, 40);
        sViewsWithIds.put(R.id.ivDownload_4, 41);
        sViewsWithIds.put(R.id.constraint9, 42);
        sViewsWithIds.put(R.id.template_6, 43);
        sViewsWithIds.put(R.id.ivTick_6, 44);
        sViewsWithIds.put(R.id.loDownload6, 45);
        sViewsWithIds.put(R.id.ivDownload_6, 46);
        sViewsWithIds.put(R.id.constraint10, 47);
        sViewsWithIds.put(R.id.template_8, 48);
        sViewsWithIds.put(R.id.ivTick_8, 49);
        sViewsWithIds.put(R.id.loDownload8, 50);
        sViewsWithIds.put(R.id.ivDownload_8, 51);
        sViewsWithIds.put(R.id.constraint11, 52);
        sViewsWithIds.put(R.id.template_10, 53);
        sViewsWithIds.put(R.id.ivTick_10, 54);
        sViewsWithIds.put(R.id.loDownload10, 55);
        sViewsWithIds.put(R.id.ivDownload_10, 56);
        // frLoading takes the last slot, 57, which sets the array length of 58 used below.
        sViewsWithIds.put(R.id.frLoading, 57);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.telvotia.live.map.geotag.gps.databinding.LoadingNativeAdsHomeBinding mboundView1;
    @Nullable
    private final com.telvotia.live.map.geotag.gps.databinding.LoadingNativeAdsHomeBinding mboundView2;

    public ActivityTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 is the array length, covering slots 0 to 57.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, which follows the field names as text.
        // So constraint10 comes second and takes slot 47, ivDownload10 takes slot 56 and
        // ivDownload2 takes slot 36. Slots 3 and 4 are not passed here, and the 0 tells the base
        // class that no fields are observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[57]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and both nativeAds frames have their tags cleared once mapping is done.
        this.mboundView0.setTag(null);
        // Each included binding is created only when its slot holds a view; an empty slot leaves
        // the field null.
        this.mboundView1 = bindings[3] != null ? com.telvotia.live.map.geotag.gps.databinding.LoadingNativeAdsHomeBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView2 = bindings[4] != null ? com.telvotia.live.map.geotag.gps.databinding.LoadingNativeAdsHomeBinding.bind((android.view.View) bindings[4]) : null;
        this.nativeAds1.setTag(null);
        this.nativeAds2.setTag(null);
        // Marks the root with this binding so that a later lookup from the view can return it.
        setRootTag(root);
        // Sets the dirty bit and schedules executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0, the only flag defined, which replaces the
                // all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still pending; executeBindings is what brings it
            // back to 0.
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
        // No field is observed, so a field change never triggers a rebind.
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

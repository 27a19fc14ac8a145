/*
 * Concrete binding for dialog_select_step_activate. mapBindings walks the inflated tree once and
 * fills a 23-slot array using the id-to-slot table built in the static block. The constructor then
 * hands each slot to the parent constructor and wraps slot 2 in a nested LoadNativeHomeBinding.
 * The layout declares no variables or observables, so the dirty flag only records that a first
 * pass is pending, and executeBindings just clears it. Access to the flag is synchronized on the
 * binding itself.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotia.live.map.geotag.gps.R;

public class DialogSelectStepActivateBindingImpl extends DialogSelectStepActivateBinding {

    /**
     * Null, so mapBindings processes no include table; slot 2 is instead wrapped by hand in the
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots; slots 0 to 2 are missing because they are reached through
        // the root and binding tags. For example, R.id.tvName maps to 3, so bindings[3] becomes
        // the tvName argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.loStep, 4);
        sViewsWithIds.put(R.id.loStepCameraVideo, 5);
        sViewsWithIds.put(R.id.loStep1, 6);
        sViewsWithIds.put(R.id.ivTickPermission, 7);
        sViewsWithIds.put(R.id.tvStep1, 8);
        sViewsWithIds.put(R.id.loStep2, 9);
        sViewsWithIds.put(R.id.ivTickPermissionPhoto, 10);
        sViewsWithIds.put(R.id.tvStep2, 11);
        sViewsWithIds.put(R.id.loStep3, 12);
        sViewsWithIds.put(R.id.ivTickPermissionPhoto1, 13);
        sViewsWithIds.put(R.id.tvStepPhoto, 14);
        sViewsWithIds.put(R.id.loStepLocation, 15);
        sViewsWithIds.put(R.id.tvStepLocation, 16);
        sViewsWithIds.put(R.id.ivSunshine, 17);
        sViewsWithIds.put(R.id.center_card, 18);
        sViewsWithIds.put(R.id.ivSwitch, 19);
        sViewsWithIds.put(R.id.tvYouCan, 20);
        sViewsWithIds.put(R.id.tvKeyBoard, 21);
        sViewsWithIds.put(R.id.ivBear, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Nullable because slot 2 may be empty, and in that case no nested binding is created.
     */
    @Nullable
    private final com.telvotia.live.map.geotag.gps.databinding.LoadNativeHomeBinding mboundView1;

    public DialogSelectStepActivateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: one more than 22, the highest index, used for ivBear. Mapping an
        // id to a higher slot would require raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogSelectStepActivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. Arguments follow the parent's parameter
        // order, not slot order: bindings[18] (center_card) comes first because centerCard is the
        // first parameter.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag once mapping has used it. setRootTag then ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        // Checks the slot first so that LoadNativeHomeBinding.bind is never called with null.
        this.mboundView1 = (bindings[2] != null) ? com.telvotia.live.map.geotag.gps.databinding.LoadNativeHomeBinding.bind((android.view.View) bindings[2]) : null;
        this.nativeAds.setTag(null);
        setRootTag(root);
        // Marks a pass as pending and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit; any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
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
            // Only the flag is reset. There are no expressions to evaluate, so the views keep
            // whatever the layout or other code set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

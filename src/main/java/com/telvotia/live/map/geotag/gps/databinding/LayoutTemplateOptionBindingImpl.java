/*
 * Binds layout_template_option by finding the root and 36 views with ids in one walk of an already
 * inflated tree and passing them to the superclass; no values are ever written into the views.
 * Slot 1 is an included layout, wrapped in its own ItemTemplateBinding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding's state and
 * then forward to that inner binding, so the two are dirtied, checked and flushed together. The
 * constructor ends with invalidateAll, so the first rebind pass covers both.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotia.live.map.geotag.gps.R;

/**
 * Concrete binding for layout_template_option with no variables or expressions. The included
 * item_template gets its own binding, which this one contains.
 */
public class LayoutTemplateOptionBindingImpl extends LayoutTemplateOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the include is mapped by its id below, not as an included layout;
        // mapBindings then leaves its root View in slot 1, and the constructor wraps that View
        // itself.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, found by its
        // tag layout/layout_template_option_0; the other slots follow the order of the superclass fields.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the include's root view, not a binding object.
        sViewsWithIds.put(R.id.itemTemplate, 1);
        sViewsWithIds.put(R.id.ivDate, 2);
        sViewsWithIds.put(R.id.ivLatLng, 3);
        sViewsWithIds.put(R.id.ivLocation, 4);
        sViewsWithIds.put(R.id.ivMapPin, 5);
        sViewsWithIds.put(R.id.ivTime, 6);
        sViewsWithIds.put(R.id.ivWatermark, 7);
        // Slots 8 to 22 mix LinearLayout and ConstraintLayout. Each cast in the constructor must
        // match the class in the XML, or construction throws ClassCastException.
        sViewsWithIds.put(R.id.loButton, 8);
        sViewsWithIds.put(R.id.loCustomOption, 9);
        sViewsWithIds.put(R.id.loDate, 10);
        sViewsWithIds.put(R.id.loItemTemplate, 11);
        sViewsWithIds.put(R.id.loLatLng, 12);
        sViewsWithIds.put(R.id.loLocation, 13);
        sViewsWithIds.put(R.id.loMapPin, 14);
        sViewsWithIds.put(R.id.loSwitchDate, 15);
        sViewsWithIds.put(R.id.loSwitchLatLng, 16);
        sViewsWithIds.put(R.id.loSwitchLocation, 17);
        sViewsWithIds.put(R.id.loSwitchMapPin, 18);
        sViewsWithIds.put(R.id.loSwitchTime, 19);
        sViewsWithIds.put(R.id.loSwitchWatermark, 20);
        sViewsWithIds.put(R.id.loTime, 21);
        sViewsWithIds.put(R.id.loWatermark, 22);
        // Slots 23 to 28 are the six SwitchCompat toggles, one per option row.
        sViewsWithIds.put(R.id.switchDate, 23);
        sViewsWithIds.put(R.id.switchLatLng, 24);
        sViewsWithIds.put(R.id.switchLocation, 25);
        sViewsWithIds.put(R.id.switchMapPin, 26);
        sViewsWithIds.put(R.id.switchTime, 27);
        sViewsWithIds.put(R.id.switchWatermark, 28);
        sViewsWithIds.put(R.id.tvCustom, 29);
        sViewsWithIds.put(R.id.tvDate, 30);
        sViewsWithIds.put(R.id.tvLatLng, 31);
        sViewsWithIds.put(R.id.tvLocation, 32);
        sViewsWithIds.put(R.id.tvMapPin, 33);
        sViewsWithIds.put(R.id.tvTemplate, 34);
        sViewsWithIds.put(R.id.tvTime, 35);
        // The highest slot is 36, which is why mapBindings below is given a size of 37.
        sViewsWithIds.put(R.id.tvWatermark, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The root must already be inflated. Any id not found leaves a null in its slot.
     */
    public LayoutTemplateOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: the root plus 36 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private LayoutTemplateOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class tracks 0 observable fields. If slot 1 is null, the include is never bound
        // and itemTemplate stays null.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.telvotia.live.map.geotag.gps.databinding.ItemTemplateBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            );
        // The include is found by its id itemTemplate and bound through its own root tag
        // layout/item_template_0. Once contained, its rebind requests run through this binding.
        setContainedBinding(this.itemTemplate);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout/layout_template_option_0 marker, which mapBindings only needed for
        // finding the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on that view returns it.
        setRootTag(root);
        // Runs last because it reaches into itemTemplate, and setContainedBinding must already
        // have been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag. Any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Marks the include dirty, so both bindings rebind in the same pass.
        itemTemplate.invalidateAll();
        // Schedules executeBindings, which flushes this binding first and then the include.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the include has any, e.g. own flags 0
        // with a dirty include still gives true.
        if (itemTemplate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored.
        boolean variableSet = true;
            // Returns true for every variableId, even though nothing is kept.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner, so both bindings follow one lifecycle.
        itemTemplate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before the include runs; this layout has nothing of its own to
            // write.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings within this same pass.
        executeBindingsOn(itemTemplate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

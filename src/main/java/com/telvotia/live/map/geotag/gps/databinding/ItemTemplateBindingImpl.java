/*
 * Supplies the concrete binding for item_template. A static table gives every view with an id an
 * index from 1 to 50. The public constructor has mapBindings fill a 51-slot array from the
 * inflated tree, with the root HorizontalScrollView at index 0, and the private constructor casts
 * each slot into the parent's fields. The layout has no variables or expressions, so the binding
 * cycle only tracks a dirty flag: invalidateAll raises it and requests a rebind, executeBindings
 * lowers it, and hasPendingBindings reports it. All flag access holds the lock on this object.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTemplateBindingImpl extends ItemTemplateBinding {

    /**
     * Left null, so mapBindings is given no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices follow a fixed stride: set N takes 5N-4 to 5N in the order loTemplate,
        // ivTemplate, ivTick, ivStroke, loDownload. For set 3 that gives 11, 12, 13, 14 and 15,
        // and for set 10 it gives 46 to 50, as listed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.loTemplate1, 1);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.ivTemplate1, 2);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.ivTick1, 3);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.ivStroke1, 4);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.loDownload1, 5);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.loTemplate2, 6);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.ivTemplate2, 7);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.ivTick2, 8);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.ivStroke2, 9);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.loDownload2, 10);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.loTemplate3, 11);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.ivTemplate3, 12);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.ivTick3, 13);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.ivStroke3, 14);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.loDownload3, 15);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.loTemplate4, 16);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.ivTemplate4, 17);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.ivTick4, 18);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.ivStroke4, 19);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.loDownload4, 20);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.loTemplate5, 21);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.ivTemplate5, 22);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.ivTick5, 23);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.ivStroke5, 24);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.loDownload5, 25);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.loTemplate6, 26);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.ivTemplate6, 27);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.ivTick6, 28);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.ivStroke6, 29);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.loDownload6, 30);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.loTemplate7, 31);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.ivTemplate7, 32);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.ivTick7, 33);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.ivStroke7, 34);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.loDownload7, 35);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.loTemplate8, 36);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.ivTemplate8, 37);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.ivTick8, 38);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.ivStroke8, 39);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.loDownload8, 40);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.loTemplate9, 41);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.ivTemplate9, 42);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.ivTick9, 43);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.ivStroke9, 44);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.loDownload9, 45);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.loTemplate10, 46);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.ivTemplate10, 47);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.ivTick10, 48);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.ivStroke10, 49);
        sViewsWithIds.put(com.telvotia.live.map.geotag.gps.R.id.loDownload10, 50);
    }
    // views
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;

    /**
     * 51 is the array size: slot 0 for the root plus indices 1 to 50 from sViewsWithIds. Changing
     * the table's highest index requires changing this number too.
     */
    public ItemTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 0 because nothing is observed. Arguments follow the parent's
     * name-sorted parameter order, and each slot number comes from the table: ivStroke1 is
     * registered at 4 and goes first, ivStroke10 at 49 goes second, and loTemplate9 at 41 goes
     * last. A wrong index here passes the wrong view or fails its cast.
     */
    private ItemTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            );
        // Index 0 is the layout root. It has no entry in sViewsWithIds and so no public field; it
        // is kept here so its tag can be cleared.
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        // Drops the tag the layout left on the root before setRootTag links this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind request comes after every field is assigned; it moves
        // the flag from all bits set down to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending work; the shown code only ever writes 1 or 0.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, leaving the rebind itself to ViewDataBinding.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock its writers hold, so a value set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id; the method returns true whatever it is given.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so a field change never
        // triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated and no view is written; clearing the flag is the whole
            // bind, after which hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

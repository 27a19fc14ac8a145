/*
 * Ties the views of a screen that holds a CameraView, a MapView, camera control buttons and many
 * overlay templates to Java fields, and keeps one text view in step with a view model's countdown
 * string. The static tables tell mapBindings how to fill 143 slots: two slots receive nested
 * bindings for included layouts, most come from view ids, and slots 0 to 5 are found by binding
 * tag. The constructor passes the slots to the superclass, links the nested bindings and calls
 * invalidateAll, which queues the first binding pass. Setters and change callbacks set bits in
 * mDirtyFlags under a lock. executeBindings takes and clears those bits, reads the countdown text
 * only when bit 0x2, 0x8 or 0x10 is set, and then lets both nested bindings run their own passes.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvotia.live.map.geotag.gps.R;

public class TakenPictureVideoActivityBindingImpl extends TakenPictureVideoActivityBinding {

    /**
     * Describes the two included layouts. The view in slot 1 contains toolbar_home, whose binding
     * is stored in slot 8, and the view in slot 4 contains layout_template_option, whose binding
     * is stored in slot 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 5 have no entry because they
     * are located by tag, and slots 8 and 9 have none because they hold include bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 143 covers slots 0 to 142 and must equal the count passed to mapBindings in the
        // public constructor, or a slot index would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(143);
        sIncludes.setIncludes(1,
                new String[]{"toolbar_home"},
                new int[]{8},
                new int[]{R.layout.toolbar_home});
        sIncludes.setIncludes(4,
                new String[]{"layout_template_option"},
                new int[]{9},
                new int[]{R.layout.layout_template_option});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6 is wrapped with LayoutTakenBinding.bind in the constructor rather than cast, and
        // slot 7 is passed on as a plain View.
        sViewsWithIds.put(R.id.layout_taken, 6);
        sViewsWithIds.put(R.id.include, 7);
        sViewsWithIds.put(R.id.layoutContainerCamera, 10);
        sViewsWithIds.put(R.id.camera, 11);
        sViewsWithIds.put(R.id.frameOverlay, 12);
        sViewsWithIds.put(R.id.ctlContentPhoto, 13);
        sViewsWithIds.put(R.id.framePicture, 14);
        sViewsWithIds.put(R.id.picture, 15);
        sViewsWithIds.put(R.id.loWatermarkTemplate9, 16);
        sViewsWithIds.put(R.id.tvAppNameTemplate9, 17);
        sViewsWithIds.put(R.id.loMapTemplate, 18);
        sViewsWithIds.put(R.id.loMapView, 19);
        sViewsWithIds.put(R.id.cvMapView, 20);
        sViewsWithIds.put(R.id.mapView, 21);
        sViewsWithIds.put(R.id.imgMap, 22);
        sViewsWithIds.put(R.id.loTemplate1, 23);
        sViewsWithIds.put(R.id.loMainTemplate1, 24);
        sViewsWithIds.put(R.id.txtLocationTemplate1, 25);
        sViewsWithIds.put(R.id.loLatLngTemplate1, 26);
        sViewsWithIds.put(R.id.tvLatTemplate1, 27);
        sViewsWithIds.put(R.id.tvLongTemplate1, 28);
        sViewsWithIds.put(R.id.txtTimeTemplate1, 29);
        sViewsWithIds.put(R.id.txtDateTemplate1, 30);
        sViewsWithIds.put(R.id.loWatermark, 31);
        sViewsWithIds.put(R.id.tvAppName, 32);
        sViewsWithIds.put(R.id.loTemplate3, 33);
        sViewsWithIds.put(R.id.loMainTemplate3, 34);
        sViewsWithIds.put(R.id.tvCityTemplate3, 35);
        sViewsWithIds.put(R.id.loLatLngTemplate3, 36);
        sViewsWithIds.put(R.id.tvTitleLatTemplate3, 37);
        sViewsWithIds.put(R.id.tvLatTemplate3, 38);
        sViewsWithIds.put(R.id.tvTitleLongTemplate3, 39);
        sViewsWithIds.put(R.id.tvLongTemplate3, 40);
        sViewsWithIds.put(R.id.txtTimeTemplate3, 41);
        sViewsWithIds.put(R.id.txtDateTemplate3, 42);
        sViewsWithIds.put(R.id.loWatermarkTemplate3, 43);
        sViewsWithIds.put(R.id.tvAppNameTemplate3, 44);
        sViewsWithIds.put(R.id.loTemplate4, 45);
        sViewsWithIds.put(R.id.loMainTemplate4, 46);
        sViewsWithIds.put(R.id.tvCityTemplate4, 47);
        sViewsWithIds.put(R.id.loLatLngTemplate4, 48);
        sViewsWithIds.put(R.id.tvTitleLatTemplate4, 49);
        sViewsWithIds.put(R.id.tvLatTemplate4, 50);
        sViewsWithIds.put(R.id.tvTitleLongTemplate4, 51);
        sViewsWithIds.put(R.id.tvLongTemplate4, 52);
        sViewsWithIds.put(R.id.txtTimeTemplate4, 53);
        sViewsWithIds.put(R.id.txtDateTemplate4, 54);
        sViewsWithIds.put(R.id.loWatermarkTemplate4, 55);
        sViewsWithIds.put(R.id.tvAppNameTemplate4, 56);
        sViewsWithIds.put(R.id.loTemplate9, 57);
        sViewsWithIds.put(R.id.loMainTemplate9, 58);
        sViewsWithIds.put(R.id.txtLocationTemplate9, 59);
        sViewsWithIds.put(R.id.loLatLngTemplate9, 60);
        sViewsWithIds.put(R.id.tvLatTemplate9, 61);
        sViewsWithIds.put(R.id.tvLongTemplate9, 62);
        sViewsWithIds.put(R.id.txtTimeTemplate9, 63);
        sViewsWithIds.put(R.id.txtDateTemplate9, 64);
        sViewsWithIds.put(R.id.loTemplate2, 65);
        sViewsWithIds.put(R.id.loWatermarkTemplate2, 66);
        sViewsWithIds.put(R.id.tvAppNameTemplate2, 67);
        sViewsWithIds.put(R.id.loMainTemplate2, 68);
        sViewsWithIds.put(R.id.tvCityTemplate2, 69);
        sViewsWithIds.put(R.id.txtLocationTemplate2, 70);
        sViewsWithIds.put(R.id.txtTimeTemplate2, 71);
        sViewsWithIds.put(R.id.txtDateTemplate2, 72);
        sViewsWithIds.put(R.id.loTemplate5, 73);
        sViewsWithIds.put(R.id.loMainTemplate5, 74);
        sViewsWithIds.put(R.id.tvCityTemplate5, 75);
        sViewsWithIds.put(R.id.loLatLngTemplate5, 76);
        sViewsWithIds.put(R.id.tvTitleLatTemplate5, 77);
        sViewsWithIds.put(R.id.tvLatTemplate5, 78);
        sViewsWithIds.put(R.id.tvTitleLongTemplate5, 79);
        sViewsWithIds.put(R.id.tvLongTemplate5, 80);
        sViewsWithIds.put(R.id.txtTimeTemplate5, 81);
        sViewsWithIds.put(R.id.txtDateTemplate5, 82);
        sViewsWithIds.put(R.id.loWatermarkTemplate5, 83);
        sViewsWithIds.put(R.id.tvAppNameTemplate5, 84);
        sViewsWithIds.put(R.id.loTemplate6, 85);
        sViewsWithIds.put(R.id.loWatermarkTemplate6, 86);
        sViewsWithIds.put(R.id.tvAppNameTemplate6, 87);
        sViewsWithIds.put(R.id.loWeatherTemplate6, 88);
        sViewsWithIds.put(R.id.ivWeatherTemplate6, 89);
        sViewsWithIds.put(R.id.tvWeatherTemplate6, 90);
        sViewsWithIds.put(R.id.dividerTemplate6, 91);
        sViewsWithIds.put(R.id.tvCityTemplate6, 92);
        sViewsWithIds.put(R.id.txtDateTemplate6, 93);
        sViewsWithIds.put(R.id.txtTimeTemplate6, 94);
        sViewsWithIds.put(R.id.loTemplate7, 95);
        sViewsWithIds.put(R.id.loWatermarkTemplate7, 96);
        sViewsWithIds.put(R.id.tvAppNameTemplate7, 97);
        sViewsWithIds.put(R.id.loWeatherTemplate7, 98);
        sViewsWithIds.put(R.id.tvWeatherTemplate7, 99);
        sViewsWithIds.put(R.id.tvTimeTemplate7, 100);
        sViewsWithIds.put(R.id.loMainTemplate7, 101);
        sViewsWithIds.put(R.id.loCity, 102);
        sViewsWithIds.put(R.id.tvCityTemplate7, 103);
        sViewsWithIds.put(R.id.tvDateTemplate7, 104);
        sViewsWithIds.put(R.id.txtLocationTemplate7, 105);
        sViewsWithIds.put(R.id.loLatLngTemplate7, 106);
        sViewsWithIds.put(R.id.tvLatTemplate7, 107);
        sViewsWithIds.put(R.id.tvLongTemplate7, 108);
        sViewsWithIds.put(R.id.loTemplate8, 109);
        sViewsWithIds.put(R.id.loWatermarkTemplate8, 110);
        sViewsWithIds.put(R.id.tvAppNameTemplate8, 111);
        sViewsWithIds.put(R.id.ln1, 112);
        sViewsWithIds.put(R.id.tvCityTemplate8, 113);
        sViewsWithIds.put(R.id.txtTimeTemplate8, 114);
        sViewsWithIds.put(R.id.ln2, 115);
        sViewsWithIds.put(R.id.tvWeatherTemplate8, 116);
        sViewsWithIds.put(R.id.txtCloudyTemplate8, 117);
        sViewsWithIds.put(R.id.loTemplate10, 118);
        sViewsWithIds.put(R.id.loWatermarkTemplate10, 119);
        sViewsWithIds.put(R.id.tvAppNameTemplate10, 120);
        sViewsWithIds.put(R.id.loMainTemplate10, 121);
        sViewsWithIds.put(R.id.tvCityTemplate10, 122);
        sViewsWithIds.put(R.id.tvWeatherTemplate10, 123);
        sViewsWithIds.put(R.id.ivCloudy, 124);
        sViewsWithIds.put(R.id.txtTimeTemplate10, 125);
        sViewsWithIds.put(R.id.menu_bar, 126);
        sViewsWithIds.put(R.id.btn_grid, 127);
        sViewsWithIds.put(R.id.ivGrid, 128);
        sViewsWithIds.put(R.id.txt_grid, 129);
        sViewsWithIds.put(R.id.btn_timer, 130);
        sViewsWithIds.put(R.id.ivTimer, 131);
        sViewsWithIds.put(R.id.txt_timer, 132);
        sViewsWithIds.put(R.id.btn_flash, 133);
        sViewsWithIds.put(R.id.ivFlash, 134);
        sViewsWithIds.put(R.id.txt_flash, 135);
        sViewsWithIds.put(R.id.btn_ratio, 136);
        sViewsWithIds.put(R.id.ivRatio, 137);
        sViewsWithIds.put(R.id.txt_ratio, 138);
        sViewsWithIds.put(R.id.loTogether, 139);
        sViewsWithIds.put(R.id.divider, 140);
        sViewsWithIds.put(R.id.loBanner, 141);
        // Slot 142 is the highest index. A new view needs a new slot, plus a larger count both in
        // sIncludes and in the mapBindings call.
        sViewsWithIds.put(R.id.frLoading, 142);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x10 before
     * any pass runs. Every read and write of it takes the lock on this.
     */
    private long mDirtyFlags = -1L;

    public TakenPictureVideoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 143-element array that the
        // private constructor unpacks. A slot stays null when its view is absent from the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 143, sIncludes, sViewsWithIds));
    }

    private TakenPictureVideoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding can listen to, matching localFieldId
        // cases 0, 1 and 2 in onFieldChange. The order of the arguments must match the superclass
        // constructor's parameters exactly, since each slot is cast to the type expected at that
        // position.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[133]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[127]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[136]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[130]
                , (com.otaliastudios.cameraview.CameraView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[20]
                , (android.view.View) bindings[140]
                , (android.view.View) bindings[91]
                , (android.widget.FrameLayout) bindings[142]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[14]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[22]
                , (android.view.View) bindings[7]
                , (android.widget.ImageView) bindings[124]
                , (android.widget.ImageView) bindings[134]
                , (android.widget.ImageView) bindings[128]
                , (android.widget.ImageView) bindings[137]
                , (android.widget.ImageView) bindings[131]
                , (android.widget.ImageView) bindings[89]
                , (android.widget.FrameLayout) bindings[10]
                , bindings[6] != null ? LayoutTakenBinding.bind((android.view.View) bindings[6]) : null
                , (com.telvotia.live.map.geotag.gps.databinding.LayoutTemplateOptionBinding) bindings[9]
                , (android.widget.LinearLayout) bindings[112]
                , (android.widget.LinearLayout) bindings[115]
                , (android.widget.LinearLayout) bindings[141]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[102]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[106]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[121]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[101]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[118]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[95]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[109]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[139]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[119]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[96]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[110]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
                , (com.google.android.gms.maps.MapView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[126]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.RelativeLayout) bindings[5]
                , (com.telvotia.live.map.geotag.gps.databinding.ToolbarHomeBinding) bindings[8]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[120]
                , (android.widget.TextView) bindings[67]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[84]
                , (android.widget.TextView) bindings[87]
                , (android.widget.TextView) bindings[97]
                , (android.widget.TextView) bindings[111]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[122]
                , (android.widget.TextView) bindings[69]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[75]
                , (android.widget.TextView) bindings[92]
                , (android.widget.TextView) bindings[103]
                , (android.widget.TextView) bindings[113]
                , (android.widget.TextView) bindings[104]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[78]
                , (android.widget.TextView) bindings[107]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[80]
                , (android.widget.TextView) bindings[108]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[100]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[77]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[79]
                , (android.widget.TextView) bindings[123]
                , (android.widget.TextView) bindings[90]
                , (android.widget.TextView) bindings[99]
                , (android.widget.TextView) bindings[116]
                , (android.widget.TextView) bindings[117]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[72]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[82]
                , (android.widget.TextView) bindings[93]
                , (android.widget.TextView) bindings[64]
                , (android.widget.TextView) bindings[135]
                , (android.widget.TextView) bindings[129]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[70]
                , (android.widget.TextView) bindings[105]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[138]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[125]
                , (android.widget.TextView) bindings[71]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[81]
                , (android.widget.TextView) bindings[94]
                , (android.widget.TextView) bindings[114]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[132]
        );
        // Makes this binding the container of the included binding, so a rebind request from that
        // child goes through this binding instead of being scheduled on its own.
        setContainedBinding(this.layoutTemplateOption);
        // These views were located by their binding tags rather than by id, since slots 0 to 5
        // have no entry in sViewsWithIds. Clearing the tags removes those markers once the views
        // are found.
        this.loTaken.setTag(null);
        this.loTemplateOption.setTag(null);
        this.loToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBanner.setTag(null);
        // The toolbar's included binding is linked the same way as the template option binding
        // above.
        setContainedBinding(this.toolbarHome);
        this.txtCountDown.setTag(null);
        // Stores this binding on the root view, so it can be looked up again from that view.
        setRootTag(root);
        // Runs last so that every field above is assigned before the first binding pass is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 lies inside the 0x1a mask used in executeBindings. A full invalidation
            // therefore re-reads the countdown text even if no view model was ever set.
            mDirtyFlags = 0x10L;
        }
        // The children keep their pending state apart from mDirtyFlags, so they must be
        // invalidated themselves.
        toolbarHome.invalidateAll();
        layoutTemplateOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits first and then each child in turn, so a pending
            // change in either included layout counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarHome.hasPendingBindings()) {
            return true;
        }
        if (layoutTemplateOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, so a generic caller can tell that the variable does not
        // belong to this layout. A value of the wrong type for id 1 throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        // 1 is the generated id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.telvotia.live.map.geotag.gps.ui.home.HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.telvotia.live.map.geotag.gps.ui.home.HomeViewModel ViewModel) {
        // A null view model is accepted. The next pass then sets the countdown text to null and
        // drops the listener on the old field.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 lies inside the 0x1a mask, so the next pass reads countdownText from the new
            // model.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners with id 1, the same id that setVariable accepts for this variable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so that they observe with the same lifecycle owner
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarHome.setLifecycleOwner(lifecycleOwner);
        layoutTemplateOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, and executeBindings
        // registers slot 1. Returning true marks the change as handled so that a rebind follows.
        // Any other id returns false and is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTemplateOption((com.telvotia.live.map.geotag.gps.databinding.LayoutTemplateOptionBinding) object, fieldId);
            case 1:
                return onChangeViewModelCountdownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeToolbarHome((com.telvotia.live.map.geotag.gps.databinding.ToolbarHomeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutTemplateOption(com.telvotia.live.map.geotag.gps.databinding.LayoutTemplateOptionBinding LayoutTemplateOption, int fieldId) {
        // fieldId 0 means the whole object changed, and notices about a single property return
        // false and set no bit. Bit 0x1 lies outside the 0x1a mask (0x1 & 0x1a = 0), so it changes
        // no text here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCountdownText(androidx.databinding.ObservableField<java.lang.String> ViewModelCountdownText, int fieldId) {
        // An ObservableField reports a new value with field id 0. That sets 0x2, which lies inside
        // 0x1a, so the text view is updated on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarHome(com.telvotia.live.map.geotag.gps.databinding.ToolbarHomeBinding ToolbarHome, int fieldId) {
        // Like 0x1, bit 0x4 lies outside 0x1a (0x4 & 0x1a = 0). It only brings on a pass in which
        // the toolbar binding runs its own bindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountdownTextGet = null;
        com.telvotia.live.map.geotag.gps.ui.home.HomeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountdownText = null;

        // 0x1a combines 0x2 (countdown text changed), 0x8 (new view model) and 0x10 (full
        // invalidation). After setViewModel, dirtyFlags is 0x8, and 0x8 & 0x1a = 0x8, so this
        // branch runs. After a toolbar-only change, 0x4 & 0x1a = 0, so it is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {


            if (viewModel != null) {
                // read viewModel.countdownText
                viewModelCountdownText = viewModel.getCountdownText();
            }
            // Runs even when the field is null. Registering null in slot 1 removes the listener
            // from any earlier model's field, while a non-null field gets a listener that leads to
            // onChangeViewModelCountdownText.
            updateRegistration(1, viewModelCountdownText);


            if (viewModelCountdownText != null) {
                // read viewModel.countdownText.get()
                viewModelCountdownTextGet = viewModelCountdownText.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives null when the view model or its field is missing. The adapter leaves the
            // view alone when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCountDown, viewModelCountdownTextGet);
        }
        // Runs on every pass, whatever the flags here, and each child decides from its own state
        // whether anything needs updating.
        executeBindingsOn(toolbarHome);
        executeBindingsOn(layoutTemplateOption);
    }
    /* flag mapping
        flag 0 (0x1L): layoutTemplateOption
        flag 1 (0x2L): viewModel.countdownText
        flag 2 (0x4L): toolbarHome
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

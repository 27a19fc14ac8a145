/*
 * Concrete binding for fragment_home. At construction it walks the inflated tree once into a
 * 55-slot array, casts each slot to the widget type the parent expects, and hands them to
 * FragmentHomeBinding. The static sViewsWithIds table decides which slot each R.id fills; slots 0,
 * 1 and 2 are found through view tags that mapBindings reads. The layout binds no variables or
 * observables, so the rebinding cycle reduces to one dirty flag. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvotia.live.map.geotag.gps.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  /**
   * Null because no included layouts are registered. The slot-2 view is instead wrapped by hand in
   * the constructor.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its index in the bindings array. For example, R.id.cvCamera maps to 9, so
   * mapBindings stores that CardView at bindings[9], and the constructor passes bindings[9] as the
   * cvCamera argument. Every index used here must stay below the 55 passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivTitleCamera, 3);
    sViewsWithIds.put(R.id.tvTitleCamera, 4);
    sViewsWithIds.put(R.id.shadowTop, 5);
    sViewsWithIds.put(R.id.nestedScrollView, 6);
    sViewsWithIds.put(R.id.shadowBottom, 7);
    sViewsWithIds.put(R.id.loCamera, 8);
    sViewsWithIds.put(R.id.cvCamera, 9);
    sViewsWithIds.put(R.id.ivCamera, 10);
    sViewsWithIds.put(R.id.tvCamera, 11);
    sViewsWithIds.put(R.id.loActivePermissionCamera, 12);
    sViewsWithIds.put(R.id.tvActivePermissionCamera, 13);
    sViewsWithIds.put(R.id.tvGuideHome4, 14);
    sViewsWithIds.put(R.id.loVideo, 15);
    sViewsWithIds.put(R.id.cvVideo, 16);
    sViewsWithIds.put(R.id.ivVideo, 17);
    sViewsWithIds.put(R.id.tvVideo, 18);
    sViewsWithIds.put(R.id.loActivePermissionVideo, 19);
    sViewsWithIds.put(R.id.tvActivePermissionVideo, 20);
    sViewsWithIds.put(R.id.tvGuideHome5, 21);
    sViewsWithIds.put(R.id.loLocation, 22);
    sViewsWithIds.put(R.id.cvLocation, 23);
    sViewsWithIds.put(R.id.ivLocation, 24);
    sViewsWithIds.put(R.id.tvLocation, 25);
    sViewsWithIds.put(R.id.loActivePermissionLocation, 26);
    sViewsWithIds.put(R.id.tvActivePermissionLocation, 27);
    sViewsWithIds.put(R.id.tvGuideHome2, 28);
    sViewsWithIds.put(R.id.loTemplate, 29);
    sViewsWithIds.put(R.id.cvTemplate, 30);
    sViewsWithIds.put(R.id.ivTemplate, 31);
    sViewsWithIds.put(R.id.tvTemplate, 32);
    sViewsWithIds.put(R.id.loEditPhoto, 33);
    sViewsWithIds.put(R.id.cvEditPhoto, 34);
    sViewsWithIds.put(R.id.ivEditPhoto, 35);
    sViewsWithIds.put(R.id.tvEditPhoto, 36);
    sViewsWithIds.put(R.id.tvContentEditPhoto, 37);
    sViewsWithIds.put(R.id.loActivePermissionEditPhoto, 38);
    sViewsWithIds.put(R.id.tvActivePermissionEditPhoto, 39);
    sViewsWithIds.put(R.id.tvGuideHome1, 40);
    sViewsWithIds.put(R.id.tvGuideHome3, 41);
    sViewsWithIds.put(R.id.tvTitleSaved, 42);
    sViewsWithIds.put(R.id.tvGuideHome6, 43);
    sViewsWithIds.put(R.id.loImagePicture, 44);
    sViewsWithIds.put(R.id.layoutPhoto, 45);
    sViewsWithIds.put(R.id.cvImage, 46);
    sViewsWithIds.put(R.id.ivImage, 47);
    sViewsWithIds.put(R.id.tvTitleImage, 48);
    sViewsWithIds.put(R.id.tvNumberImage, 49);
    sViewsWithIds.put(R.id.layoutVideo, 50);
    sViewsWithIds.put(R.id.cvVideooo, 51);
    sViewsWithIds.put(R.id.ivVideooo, 52);
    sViewsWithIds.put(R.id.tvTitleVideo, 53);
    sViewsWithIds.put(R.id.tvNumberVideo, 54);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Nested binding for the view in slot 2, or null when mapBindings found nothing for that slot.
   */
  @Nullable
  private final LoadNativeHomeBinding mboundView11;

  /**
   * mapBindings fills an Object[55], slots 0 through 54, before the private constructor runs. This
   * is required because this(...) must be the first statement and super needs the views as
   * arguments.
   */
  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast throws ClassCastException if the layout holds a different widget type at that
    // slot. Changing a widget type in the layout therefore means updating both this call and
    // FragmentHomeBinding.
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) bindings[9]
      , (androidx.cardview.widget.CardView) bindings[34]
      , (androidx.cardview.widget.CardView) bindings[46]
      , (androidx.cardview.widget.CardView) bindings[23]
      , (androidx.cardview.widget.CardView) bindings[30]
      , (androidx.cardview.widget.CardView) bindings[16]
      , (androidx.cardview.widget.CardView) bindings[51]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[35]
      , (android.widget.ImageView) bindings[47]
      , (android.widget.ImageView) bindings[24]
      , (android.widget.ImageView) bindings[31]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[17]
      , (android.widget.ImageView) bindings[52]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
      , (android.widget.FrameLayout) bindings[1]
      , (androidx.core.widget.NestedScrollView) bindings[6]
      , (android.view.View) bindings[7]
      , (android.view.View) bindings[5]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[39]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[37]
      , (android.widget.TextView) bindings[36]
      , (android.widget.TextView) bindings[40]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[41]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[43]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[49]
      , (android.widget.TextView) bindings[54]
      , (android.widget.TextView) bindings[32]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[48]
      , (android.widget.TextView) bindings[42]
      , (android.widget.TextView) bindings[53]
      , (android.widget.TextView) bindings[18]
      );
    // Slot 0 is the root ConstraintLayout. Its tag is cleared after mapping so the lookup marker
    // does not stay on the view.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 2 is wrapped with LoadNativeHomeBinding.bind rather than cast, which yields a nested
    // binding. The null check keeps construction from failing when that slot is empty.
    this.mboundView11 = (bindings[2] != null) ? LoadNativeHomeBinding.bind((android.view.View) bindings[2]) : null;
    // nativeAds, in slot 1, was also found by tag. Clearing the tag frees it for other use.
    this.nativeAds.setTag(null);
    // Records this binding on the root, so a later bind or getBinding on that view returns this
    // instance instead of building a new one.
    setRootTag(root);
    // Marks the binding dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes to mDirtyFlags happen under the instance lock, so this set and the clear in
    // executeBindings never interleave.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind defers the binding pass rather than running executeBindings inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock as the writers. Any nonzero value counts as pending, including the
    // all-ones value the field starts with.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and stores nothing, returning true whatever id or value is passed.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field change ever schedules a rebind. With a local field
    // count of 0, none are registered in any case.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The pass only clears the flag, because there are no binding expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for fragment_manual_gps_data. The constructor maps the inflated tree into nine
 * slots and passes the cast views, plus a nested LayoutBottomLocationBinding built from slot 2, to
 * the parent class. The remaining methods keep a single dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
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

public class FragmentManualGpsDataBindingImpl extends FragmentManualGpsDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to slot indexes. For example, R.id.edtSearch maps to 5, so bindings[5] becomes
    // the edtSearch argument. Slots 0 and 1 (the root and loBottomLocation) are absent here and
    // are found through view tags.
    sViewsWithIds.put(R.id.layoutBottomLocation, 2);
    sViewsWithIds.put(R.id.loEdtSearch, 3);
    sViewsWithIds.put(R.id.ivSearch, 4);
    sViewsWithIds.put(R.id.edtSearch, 5);
    sViewsWithIds.put(R.id.btnSearch, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
    sViewsWithIds.put(R.id.mapView, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentManualGpsDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, 0 through 8, cover every index used in sViewsWithIds plus the two tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentManualGpsDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast fails with ClassCastException if the layout holds another widget type at that
    // slot. Slot 2 becomes a nested binding, or null when empty.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[6]
      , (android.widget.EditText) bindings[5]
      , (android.widget.ImageView) bindings[4]
      , (bindings[2] != null) ? LayoutBottomLocationBinding.bind((android.view.View) bindings[2]) : null
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (com.google.android.gms.maps.MapView) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      );
    // Clears the lookup tags left on loBottomLocation and on the root after mapping.
    this.loBottomLocation.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so later lookups on that view reuse it.
    setRootTag(root);
    // Marks the binding dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is set under the same lock that executeBindings uses to clear it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value, including the all-ones starting value, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for any variable id or value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so a field change never schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so the pass only clears the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

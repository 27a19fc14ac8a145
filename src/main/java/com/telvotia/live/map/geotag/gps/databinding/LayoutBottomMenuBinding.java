/*
 * Binds layout_bottom_menu: two plain View fields, an icon and a label for each, a divider view,
 * and the ConstraintLayout root. The root is exposed both through getRoot and through the
 * container field. Both inflate overloads funnel into bind, which resolves seven child ids in a
 * fixed order and throws on the first one that is absent. All fields are final, and only bind
 * creates instances.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvotia.live.map.geotag.gps.R;

public final class LayoutBottomMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the view behind this id can be of any View class without a cast
   * failing here.
   */
  @NonNull
  public final View btnHome;

  @NonNull
  public final View btnSetting;

  /**
   * Refers to the same object as rootView, as set in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final View lineBottomMenu;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvSetting;

  private LayoutBottomMenuBinding(@NonNull ConstraintLayout rootView, @NonNull View btnHome,
      @NonNull View btnSetting, @NonNull ConstraintLayout container, @NonNull ImageView ivHome,
      @NonNull ImageView ivSetting, @NonNull View lineBottomMenu, @NonNull TextView tvHome,
      @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnSetting = btnSetting;
    this.container = container;
    this.ivHome = ivHome;
    this.ivSetting = ivSetting;
    this.lineBottomMenu = lineBottomMenu;
    this.tvHome = tvHome;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, then added here when asked. This keeps parent
    // layout params while making the add explicit. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id naming the missing view, so one error path
    // serves all seven checks.
    missingId: {
      id = R.id.btnHome;
      View btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      View btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      // container is not looked up: it is the root itself. If the root is not a ConstraintLayout,
      // this cast throws ClassCastException before any later lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // The resource id is snake case while the field is camel case. If this view is missing, the
      // error message shows line_bottom_menu.
      id = R.id.line_bottom_menu;
      View lineBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomMenu == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // This cast cannot fail here, because the same cast already succeeded for container.
      return new LayoutBottomMenuBinding((ConstraintLayout) rootView, btnHome, btnSetting,
          container, ivHome, ivSetting, lineBottomMenu, tvHome, tvSetting);
    }
    // Converts the failing numeric id into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_language layout, exposing imLangLogo, loItem and txtLanguageTitle, plus the root
 * twice: through getRoot and as the public field root. bind finds the three children in that order
 * and stops with a NullPointerException at the first missing one. It builds the object only when
 * all three are present.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvotia.live.map.geotag.gps.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imLangLogo;

  @NonNull
  public final ConstraintLayout loItem;

  /**
   * Same object as rootView, also exposed under the public name root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtLanguageTitle;

  private ItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imLangLogo, @NonNull ConstraintLayout loItem,
      @NonNull ConstraintLayout root, @NonNull TextView txtLanguageTitle) {
    this.rootView = rootView;
    this.imLangLogo = imLangLogo;
    this.loItem = loItem;
    this.root = root;
    this.txtLanguageTitle = txtLanguageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.imLangLogo;
      AppCompatImageView imLangLogo = ViewBindings.findChildViewById(rootView, id);
      if (imLangLogo == null) {
        break missingId;
      }

      id = R.id.loItem;
      ConstraintLayout loItem = ViewBindings.findChildViewById(rootView, id);
      if (loItem == null) {
        break missingId;
      }

      // root comes from casting rootView rather than from a lookup, because findChildViewById
      // searches only below rootView; no id is recorded for it.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txtLanguageTitle;
      TextView txtLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and for the public root field, so both
      // always hold the same view.
      return new ItemLanguageBinding((ConstraintLayout) rootView, imLangLogo, loItem, root,
          txtLanguageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

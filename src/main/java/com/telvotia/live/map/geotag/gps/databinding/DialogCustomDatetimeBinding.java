/*
 * Binds the dialog_custom_datetime layout by plain view lookups, holding each required child in a
 * final field beside the CardView root. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent afterwards, and hand the root to bind. bind looks up the
 * seven ids in a fixed order; the first one not found breaks out of the labeled block and is
 * reported by resource name in a NullPointerException. A binding is built only when every lookup
 * succeeds.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvotia.live.map.geotag.gps.R;

public final class DialogCustomDatetimeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView btnCancel;

  @NonNull
  public final CardView btnSave;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValueDate;

  @NonNull
  public final TextView tvValueTime;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * exists.
   */
  private DialogCustomDatetimeBinding(@NonNull CardView rootView, @NonNull CardView btnCancel,
      @NonNull CardView btnSave, @NonNull TextView tvDate, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvValueDate, @NonNull TextView tvValueTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvValueDate = tvValueDate;
    this.tvValueTime = tvValueTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static DialogCustomDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps root as the layout's own root, which bind
    // needs; with attachToParent true the parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.dialog_custom_datetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomDatetimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving by break means the view for the current id was not found; reaching the return inside
    // means all seven were.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches the children below rootView, so an id on the root itself never
      // satisfies a lookup.
      CardView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      CardView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValueDate;
      TextView tvValueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValueDate == null) {
        break missingId;
      }

      id = R.id.tvValueTime;
      TextView tvValueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CardView; a root of another type throws
      // ClassCastException here.
      return new DialogCustomDatetimeBinding((CardView) rootView, btnCancel, btnSave, tvDate, tvTime,
          tvTitle, tvValueDate, tvValueTime);
    }
    // getResourceName gives the full resource name, so for a missing tvTitle the message ends in
    // id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

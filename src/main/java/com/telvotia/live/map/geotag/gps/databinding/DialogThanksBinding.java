/*
 * View binding for the dialog_thanks layout, whose root is a CardView holding an OK card, an image
 * and two text views. inflate always inflates without attaching, adds the view to the parent
 * itself when asked, and then calls bind. bind looks up each required child by id in a fixed order
 * and builds the binding only when all four are found; otherwise it reports the first missing id.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvotia.live.map.geotag.gps.R;

public final class DialogThanksBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView btnOK;

  @NonNull
  public final ImageView ivThanks;

  @NonNull
  public final TextView tvQuestion1;

  @NonNull
  public final TextView tvQuestion2;

  /**
   * Private so that every instance comes through bind, which has already checked that none of the
   * views is null.
   */
  private DialogThanksBinding(@NonNull CardView rootView, @NonNull CardView btnOK,
      @NonNull ImageView ivThanks, @NonNull TextView tvQuestion1, @NonNull TextView tvQuestion2) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.ivThanks = ivThanks;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView the layout was inflated into, which is what a dialog uses as its
    // content view.
    return rootView;
  }

  @NonNull
  public static DialogThanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. If attachToParent is true, parent must not be
    // null, because addView on a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThanksBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still names the
    // first view that was missing; for example, if ivThanks is absent, the error reports the
    // ivThanks resource.
    missingId: {
      id = R.id.btnOK;
      CardView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.ivThanks;
      ImageView ivThanks = ViewBindings.findChildViewById(rootView, id);
      if (ivThanks == null) {
        break missingId;
      }

      id = R.id.tvQuestion1;
      TextView tvQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion1 == null) {
        break missingId;
      }

      id = R.id.tvQuestion2;
      TextView tvQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion2 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a CardView; any other root type throws a
      // ClassCastException.
      return new DialogThanksBinding((CardView) rootView, btnOK, ivThanks, tvQuestion1,
          tvQuestion2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into a readable package:type/name string for the error
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

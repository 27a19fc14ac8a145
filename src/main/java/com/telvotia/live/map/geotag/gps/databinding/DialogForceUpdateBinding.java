/*
 * Binds the dialog_force_update layout by looking up five required child views by id and keeping
 * them, with the ConstraintLayout root, in final fields. inflate always inflates without
 * attaching, adds the root to the parent only when asked, and passes the root to bind. bind checks
 * the ids in a fixed order and stops at the first absent one, turning it into a
 * NullPointerException that names the resource. Otherwise it builds the binding.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvotia.live.map.geotag.gps.R;

public final class DialogForceUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLater;

  @NonNull
  public final TextView btnRate;

  @NonNull
  public final CardView creenRating;

  @NonNull
  public final CardView cvUpdate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance passes through bind and holds only views that were found.
   */
  private DialogForceUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLater,
      @NonNull TextView btnRate, @NonNull CardView creenRating, @NonNull CardView cvUpdate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnRate = btnRate;
    this.creenRating = creenRating;
    this.cvUpdate = cvUpdate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so that root stays the layout's root for bind;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForceUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this block carries the id that failed; only a complete set of lookups reaches
    // the return inside.
    missingId: {
      id = R.id.btnLater;
      // findChildViewById looks below rootView only, never at rootView itself.
      TextView btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnRate;
      TextView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.creenRating;
      CardView creenRating = ViewBindings.findChildViewById(rootView, id);
      if (creenRating == null) {
        break missingId;
      }

      id = R.id.cvUpdate;
      CardView cvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cvUpdate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new DialogForceUpdateBinding((ConstraintLayout) rootView, btnLater, btnRate,
          creenRating, cvUpdate, tvTitle);
    }
    // id holds the id whose lookup failed, so a missing cvUpdate yields a message ending in
    // id/cvUpdate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

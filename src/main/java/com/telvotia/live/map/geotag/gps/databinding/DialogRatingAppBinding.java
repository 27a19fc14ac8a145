/*
 * Binds the dialog_rating_app layout by resolving six required child views by id, among them a
 * RatingBar, and keeping them in final fields next to the CardView root. The inflate overloads
 * inflate without attaching, attach to the parent afterwards only if requested, and delegate to
 * bind. bind resolves the ids in a fixed order; the first one missing breaks out of the labeled
 * block and becomes a NullPointerException naming that resource. The binding is constructed only
 * after all six are found.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvotia.live.map.geotag.gps.R;

public final class DialogRatingAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView btnNoLater;

  @NonNull
  public final CardView btnRate;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final RatingBar rbRate;

  @NonNull
  public final TextView tvQuestion1;

  @NonNull
  public final TextView tvQuestion2;

  /**
   * Private, so the only way to get an instance is bind, after all six views were located.
   */
  private DialogRatingAppBinding(@NonNull CardView rootView, @NonNull CardView btnNoLater,
      @NonNull CardView btnRate, @NonNull ImageView ivStar, @NonNull RatingBar rbRate,
      @NonNull TextView tvQuestion1, @NonNull TextView tvQuestion2) {
    this.rootView = rootView;
    this.btnNoLater = btnNoLater;
    this.btnRate = btnRate;
    this.ivStar = ivStar;
    this.rbRate = rbRate;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView that bind cast from the view passed to it.
    return rootView;
  }

  @NonNull
  public static DialogRatingAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the layout's own root for bind;
    // when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_rating_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id still set to that view's id; success for all six
    // reaches the return.
    missingId: {
      id = R.id.btnNoLater;
      // findChildViewById searches only below rootView, so the root's own id does not count as a
      // match.
      CardView btnNoLater = ViewBindings.findChildViewById(rootView, id);
      if (btnNoLater == null) {
        break missingId;
      }

      id = R.id.btnRate;
      CardView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.rbRate;
      // The found view must really be a RatingBar for the rbRate assignment to hold; a different
      // view type under this id causes a ClassCastException.
      RatingBar rbRate = ViewBindings.findChildViewById(rootView, id);
      if (rbRate == null) {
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

      // Casting rootView requires the layout's root element to be a CardView.
      return new DialogRatingAppBinding((CardView) rootView, btnNoLater, btnRate, ivStar, rbRate,
          tvQuestion1, tvQuestion2);
    }
    // The message uses the full resource name, so a missing rbRate ends in id/rbRate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the item_search layout. inflate builds the view tree and passes its root to
 * bind. bind looks up four child views by id and stores them, together with the root, in an
 * immutable holder. A missing child stops binding with a NullPointerException that names the
 * resource. A root that is not a ConstraintLayout fails its cast.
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

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout loRoot;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSearch;

  private ItemSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSearch,
      @NonNull ConstraintLayout loRoot, @NonNull ConstraintLayout root,
      @NonNull TextView tvLocation, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.loRoot = loRoot;
    this.root = root;
    this.tvLocation = tvLocation;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the new view itself rather than the
    // parent, which bind needs; the parent still supplies layout parameters. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.loRoot;
      ConstraintLayout loRoot = ViewBindings.findChildViewById(rootView, id);
      if (loRoot == null) {
        break missingId;
      }

      // This cast runs before tvLocation is looked up, so a root of another type throws
      // ClassCastException even when later views are also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ItemSearchBinding((ConstraintLayout) rootView, ivSearch, loRoot, root, tvLocation,
          tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

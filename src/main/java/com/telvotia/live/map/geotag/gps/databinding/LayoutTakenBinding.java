/*
 * Gives typed access to the sixteen child views of layout_taken under a LinearLayout root. These
 * are constraint layouts, image views, a nested LinearLayout and text views. Instances are built
 * only by bind, called directly or through either inflate overload. Bind resolves every id in
 * constructor-parameter order and throws a NullPointerException naming the first id it cannot
 * find. Once built, every field is final and non-null, so callers can use any of them without
 * checks.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvotia.live.map.geotag.gps.R;

public final class LayoutTakenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type spares callers a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlBottom;

  @NonNull
  public final ConstraintLayout ctlChangeFrameRate;

  @NonNull
  public final ImageView imgCapture;

  @NonNull
  public final ImageView imgChangeFrameRate;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final ImageView imgRotaion;

  @NonNull
  public final ImageView imgSwapCamera;

  @NonNull
  public final ConstraintLayout loChangeFrameRate;

  @NonNull
  public final ConstraintLayout loPhotoVideo;

  /**
   * A LinearLayout child inside the tree, distinct from the LinearLayout root.
   */
  @NonNull
  public final LinearLayout loPhotoVideoMain;

  @NonNull
  public final ConstraintLayout loProgress;

  @NonNull
  public final ConstraintLayout loSwapCamera;

  @NonNull
  public final TextView tvPhotoTemp;

  @NonNull
  public final TextView tvPhotoVideo;

  @NonNull
  public final TextView tvPhotoVideoTimer;

  @NonNull
  public final TextView tvVideoTemp;

  /**
   * Private, so each of the sixteen views has passed bind's null check before it reaches a field.
   * Many parameters share a type, so their order must match the call in bind; a swap would compile
   * and silently mix up views.
   */
  private LayoutTakenBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlBottom, @NonNull ConstraintLayout ctlChangeFrameRate,
      @NonNull ImageView imgCapture, @NonNull ImageView imgChangeFrameRate,
      @NonNull ImageView imgCircle, @NonNull ImageView imgRotaion,
      @NonNull ImageView imgSwapCamera, @NonNull ConstraintLayout loChangeFrameRate,
      @NonNull ConstraintLayout loPhotoVideo, @NonNull LinearLayout loPhotoVideoMain,
      @NonNull ConstraintLayout loProgress, @NonNull ConstraintLayout loSwapCamera,
      @NonNull TextView tvPhotoTemp, @NonNull TextView tvPhotoVideo,
      @NonNull TextView tvPhotoVideoTimer, @NonNull TextView tvVideoTemp) {
    this.rootView = rootView;
    this.ctlBottom = ctlBottom;
    this.ctlChangeFrameRate = ctlChangeFrameRate;
    this.imgCapture = imgCapture;
    this.imgChangeFrameRate = imgChangeFrameRate;
    this.imgCircle = imgCircle;
    this.imgRotaion = imgRotaion;
    this.imgSwapCamera = imgSwapCamera;
    this.loChangeFrameRate = loChangeFrameRate;
    this.loPhotoVideo = loPhotoVideo;
    this.loPhotoVideoMain = loPhotoVideoMain;
    this.loProgress = loProgress;
    this.loSwapCamera = loSwapCamera;
    this.tvPhotoTemp = tvPhotoTemp;
    this.tvPhotoVideo = tvPhotoVideo;
    this.tvPhotoVideoTimer = tvPhotoVideoTimer;
    this.tvVideoTemp = tvVideoTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false so that parent layout params are
    // applied, and attaching is done explicitly below. If attachToParent is true, parent must not
    // be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_taken, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every creation path ends in bind, so the missing-view check always runs.
    return bind(root);
  }

  @NonNull
  public static LayoutTakenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this block, leaving id set to the view that was not found.
    // The code after the block uses that value for the message. For example, if imgCircle is
    // absent, the loop of checks stops there, and later views are never looked up.
    missingId: {
      id = R.id.ctlBottom;
      // findChildViewById is generic and returns whatever type the variable needs. If the view
      // with this id is some other class, the assignment throws ClassCastException instead of
      // taking the missing-id path.
      ConstraintLayout ctlBottom = ViewBindings.findChildViewById(rootView, id);
      if (ctlBottom == null) {
        break missingId;
      }

      id = R.id.ctlChangeFrameRate;
      ConstraintLayout ctlChangeFrameRate = ViewBindings.findChildViewById(rootView, id);
      if (ctlChangeFrameRate == null) {
        break missingId;
      }

      id = R.id.imgCapture;
      ImageView imgCapture = ViewBindings.findChildViewById(rootView, id);
      if (imgCapture == null) {
        break missingId;
      }

      id = R.id.imgChangeFrameRate;
      ImageView imgChangeFrameRate = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeFrameRate == null) {
        break missingId;
      }

      id = R.id.imgCircle;
      ImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.imgRotaion;
      ImageView imgRotaion = ViewBindings.findChildViewById(rootView, id);
      if (imgRotaion == null) {
        break missingId;
      }

      id = R.id.imgSwapCamera;
      ImageView imgSwapCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgSwapCamera == null) {
        break missingId;
      }

      id = R.id.loChangeFrameRate;
      ConstraintLayout loChangeFrameRate = ViewBindings.findChildViewById(rootView, id);
      if (loChangeFrameRate == null) {
        break missingId;
      }

      id = R.id.loPhotoVideo;
      ConstraintLayout loPhotoVideo = ViewBindings.findChildViewById(rootView, id);
      if (loPhotoVideo == null) {
        break missingId;
      }

      id = R.id.loPhotoVideoMain;
      // Same typed lookup as above. If this id belonged to another view class, the program would
      // fail here with ClassCastException, not with the missing-view message.
      LinearLayout loPhotoVideoMain = ViewBindings.findChildViewById(rootView, id);
      if (loPhotoVideoMain == null) {
        break missingId;
      }

      id = R.id.loProgress;
      ConstraintLayout loProgress = ViewBindings.findChildViewById(rootView, id);
      if (loProgress == null) {
        break missingId;
      }

      id = R.id.loSwapCamera;
      ConstraintLayout loSwapCamera = ViewBindings.findChildViewById(rootView, id);
      if (loSwapCamera == null) {
        break missingId;
      }

      // This id and the next one and tv_video_temp use snake case while their fields are camel
      // case. An error message shows the snake-case resource name.
      id = R.id.tv_photo_temp;
      TextView tvPhotoTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTemp == null) {
        break missingId;
      }

      id = R.id.tv_photo_video;
      TextView tvPhotoVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoVideo == null) {
        break missingId;
      }

      id = R.id.tvPhotoVideoTimer;
      TextView tvPhotoVideoTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoVideoTimer == null) {
        break missingId;
      }

      id = R.id.tv_video_temp;
      TextView tvVideoTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTemp == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here, only
      // after all sixteen lookups have passed.
      return new LayoutTakenBinding((LinearLayout) rootView, ctlBottom, ctlChangeFrameRate,
          imgCapture, imgChangeFrameRate, imgCircle, imgRotaion, imgSwapCamera, loChangeFrameRate,
          loPhotoVideo, loPhotoVideoMain, loProgress, loSwapCamera, tvPhotoTemp, tvPhotoVideo,
          tvPhotoVideoTimer, tvVideoTemp);
    }
    // For a missing tv_photo_video, the exception text is the fixed prefix followed by that view's
    // full resource name, such as package:id/tv_photo_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_setting layout so callers can reach them
 * without repeated id lookups. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up each required child by id in a fixed order, casts the root to
 * ConstraintLayout and builds the instance through the private constructor. If any lookup returns
 * null, bind throws a NullPointerException naming the first missing id, so every view field of a
 * built instance is non-null.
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

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * The layout's outer view, the same object passed to bind and returned by getRoot; every public
   * field is a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields fall into nine ConstraintLayouts (the ct* fields and ctlToolBar), eight ImageViews
   * (ic*) and ten TextViews (tv*), and bind looks them up in that order.
   */
  @NonNull
  public final ConstraintLayout ctDTFormat;

  @NonNull
  public final ConstraintLayout ctDTType;

  @NonNull
  public final ConstraintLayout ctLanguage;

  @NonNull
  public final ConstraintLayout ctMapType;

  @NonNull
  public final ConstraintLayout ctPolicy;

  @NonNull
  public final ConstraintLayout ctRate;

  @NonNull
  public final ConstraintLayout ctShare;

  @NonNull
  public final ConstraintLayout ctTemperature;

  @NonNull
  public final ConstraintLayout ctlToolBar;

  @NonNull
  public final ImageView icDTFormat;

  @NonNull
  public final ImageView icDTType;

  @NonNull
  public final ImageView icLanguage;

  @NonNull
  public final ImageView icMapType;

  @NonNull
  public final ImageView icPolicy;

  @NonNull
  public final ImageView icRate;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView icTemperature;

  @NonNull
  public final TextView tvDTFormat;

  @NonNull
  public final TextView tvDTType;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvMapSetting;

  @NonNull
  public final TextView tvMapType;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPreferences;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTemperature;

  /**
   * Private, so an instance can only come from bind, directly or via inflate, which ensures every
   * argument was found and is non-null. Argument order must match the call in bind exactly,
   * because many parameters share a type and a swap would still compile.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctDTFormat, @NonNull ConstraintLayout ctDTType,
      @NonNull ConstraintLayout ctLanguage, @NonNull ConstraintLayout ctMapType,
      @NonNull ConstraintLayout ctPolicy, @NonNull ConstraintLayout ctRate,
      @NonNull ConstraintLayout ctShare, @NonNull ConstraintLayout ctTemperature,
      @NonNull ConstraintLayout ctlToolBar, @NonNull ImageView icDTFormat,
      @NonNull ImageView icDTType, @NonNull ImageView icLanguage, @NonNull ImageView icMapType,
      @NonNull ImageView icPolicy, @NonNull ImageView icRate, @NonNull ImageView icShare,
      @NonNull ImageView icTemperature, @NonNull TextView tvDTFormat, @NonNull TextView tvDTType,
      @NonNull TextView tvLanguage, @NonNull TextView tvMapSetting, @NonNull TextView tvMapType,
      @NonNull TextView tvPolicy, @NonNull TextView tvPreferences, @NonNull TextView tvRate,
      @NonNull TextView tvShare, @NonNull TextView tvTemperature) {
    this.rootView = rootView;
    this.ctDTFormat = ctDTFormat;
    this.ctDTType = ctDTType;
    this.ctLanguage = ctLanguage;
    this.ctMapType = ctMapType;
    this.ctPolicy = ctPolicy;
    this.ctRate = ctRate;
    this.ctShare = ctShare;
    this.ctTemperature = ctTemperature;
    this.ctlToolBar = ctlToolBar;
    this.icDTFormat = icDTFormat;
    this.icDTType = icDTType;
    this.icLanguage = icLanguage;
    this.icMapType = icMapType;
    this.icPolicy = icPolicy;
    this.icRate = icRate;
    this.icShare = icShare;
    this.icTemperature = icTemperature;
    this.tvDTFormat = tvDTFormat;
    this.tvDTType = tvDTType;
    this.tvLanguage = tvLanguage;
    this.tvMapSetting = tvMapSetting;
    this.tvMapType = tvMapType;
    this.tvPolicy = tvPolicy;
    this.tvPreferences = tvPreferences;
    this.tvRate = tvRate;
    this.tvShare = tvShare;
    this.tvTemperature = tvTemperature;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers get
   * the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For when no parent is known: same as inflate(inflater, null, false), so the root gets no
   * layout params from a parent and is left unattached.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because the root is added with
   * parent.addView; with false, parent may be null and only helps resolve the root's layout
   * params.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes the inflater return the layout's own root rather
    // than parent, which bind needs to search and cast.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the required ids, but rootView itself must be a
   * ConstraintLayout or the cast at the end throws ClassCastException.
   * ViewBindings.findChildViewById searches rootView's children, not rootView itself.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block sends every failed lookup to one error path; the block cannot end normally
    // because its last statement returns.
    missingId: {
      // The id is stored before each lookup, so after a break it still names the view that was not
      // found.
      id = R.id.ctDTFormat;
      ConstraintLayout ctDTFormat = ViewBindings.findChildViewById(rootView, id);
      if (ctDTFormat == null) {
        break missingId;
      }

      id = R.id.ctDTType;
      ConstraintLayout ctDTType = ViewBindings.findChildViewById(rootView, id);
      if (ctDTType == null) {
        break missingId;
      }

      id = R.id.ctLanguage;
      ConstraintLayout ctLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ctLanguage == null) {
        break missingId;
      }

      id = R.id.ctMapType;
      ConstraintLayout ctMapType = ViewBindings.findChildViewById(rootView, id);
      if (ctMapType == null) {
        break missingId;
      }

      id = R.id.ctPolicy;
      ConstraintLayout ctPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ctPolicy == null) {
        break missingId;
      }

      id = R.id.ctRate;
      ConstraintLayout ctRate = ViewBindings.findChildViewById(rootView, id);
      if (ctRate == null) {
        break missingId;
      }

      id = R.id.ctShare;
      ConstraintLayout ctShare = ViewBindings.findChildViewById(rootView, id);
      if (ctShare == null) {
        break missingId;
      }

      id = R.id.ctTemperature;
      ConstraintLayout ctTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ctTemperature == null) {
        break missingId;
      }

      id = R.id.ctlToolBar;
      ConstraintLayout ctlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (ctlToolBar == null) {
        break missingId;
      }

      id = R.id.icDTFormat;
      ImageView icDTFormat = ViewBindings.findChildViewById(rootView, id);
      if (icDTFormat == null) {
        break missingId;
      }

      id = R.id.icDTType;
      ImageView icDTType = ViewBindings.findChildViewById(rootView, id);
      if (icDTType == null) {
        break missingId;
      }

      id = R.id.icLanguage;
      ImageView icLanguage = ViewBindings.findChildViewById(rootView, id);
      if (icLanguage == null) {
        break missingId;
      }

      id = R.id.icMapType;
      ImageView icMapType = ViewBindings.findChildViewById(rootView, id);
      if (icMapType == null) {
        break missingId;
      }

      id = R.id.icPolicy;
      ImageView icPolicy = ViewBindings.findChildViewById(rootView, id);
      if (icPolicy == null) {
        break missingId;
      }

      id = R.id.icRate;
      ImageView icRate = ViewBindings.findChildViewById(rootView, id);
      if (icRate == null) {
        break missingId;
      }

      id = R.id.icShare;
      ImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.icTemperature;
      ImageView icTemperature = ViewBindings.findChildViewById(rootView, id);
      if (icTemperature == null) {
        break missingId;
      }

      id = R.id.tvDTFormat;
      TextView tvDTFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvDTFormat == null) {
        break missingId;
      }

      id = R.id.tvDTType;
      TextView tvDTType = ViewBindings.findChildViewById(rootView, id);
      if (tvDTType == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvMapSetting;
      TextView tvMapSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMapSetting == null) {
        break missingId;
      }

      id = R.id.tvMapType;
      TextView tvMapType = ViewBindings.findChildViewById(rootView, id);
      if (tvMapType == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvPreferences;
      TextView tvPreferences = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferences == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded, so a root of the wrong type fails here only
      // after every child was found.
      return new FragmentSettingBinding((ConstraintLayout) rootView, ctDTFormat, ctDTType,
          ctLanguage, ctMapType, ctPolicy, ctRate, ctShare, ctTemperature, ctlToolBar, icDTFormat,
          icDTType, icLanguage, icMapType, icPolicy, icRate, icShare, icTemperature, tvDTFormat,
          tvDTType, tvLanguage, tvMapSetting, tvMapType, tvPolicy, tvPreferences, tvRate, tvShare,
          tvTemperature);
    }
    // Converts the numeric id into its resource name for the message. Example: if icRate is
    // absent, the break runs with id equal to R.id.icRate, and later views such as tvTemperature
    // are never searched, so the message names icRate even if they are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return type true and makes a layout
    // without a required view fail at bind time, not at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to every view in the taken_picture_video_activity layout, so screen code
 * can reach the camera preview, the map, the four control buttons and the overlay templates
 * without looking up ids. The static inflate overloads build a new view tree from that layout id,
 * and the bind overloads attach to a tree that already exists. Both routes end in ViewDataBinding,
 * which creates the concrete subclass and passes each view into the protected constructor. Every
 * view field is final and set once there, so it stays the same object for the binding's lifetime.
 * The only mutable state is the HomeViewModel, written through the abstract setViewModel and read
 * back through getViewModel.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.imageview.ShapeableImageView;
import com.telvotia.live.map.geotag.gps.R;
import com.telvotia.live.map.geotag.gps.ui.home.HomeViewModel;
import com.otaliastudios.cameraview.CameraView;

/**
 * Abstract because setViewModel has no body here, so callers never use new; they get an instance
 * only from the static inflate and bind factories at the end of the class.
 */
public abstract class TakenPictureVideoActivityBinding extends ViewDataBinding {
  /**
   * Flash, grid, ratio and timer each come as a set of three fields: a ConstraintLayout container,
   * an ImageView and a TextView. For example, btnFlash goes with ivFlash and txtFlash, and
   * btnTimer goes with ivTimer and txtTimer.
   */
  @NonNull
  public final ConstraintLayout btnFlash;

  @NonNull
  public final ConstraintLayout btnGrid;

  @NonNull
  public final ConstraintLayout btnRatio;

  @NonNull
  public final ConstraintLayout btnTimer;

  /**
   * Comes from the otaliastudios CameraView library. Because the field is final, the same
   * CameraView instance is returned for as long as this binding exists.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final ConstraintLayout ctlContentPhoto;

  @NonNull
  public final CardView cvMapView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerTemplate6;

  @NonNull
  public final FrameLayout frLoading;

  @NonNull
  public final FrameLayout frameOverlay;

  @NonNull
  public final FrameLayout framePicture;

  @NonNull
  public final ShapeableImageView imgMap;

  /**
   * Typed as a plain View, so only View methods are reachable through it. By contrast,
   * layoutTaken, layoutTemplateOption and toolbarHome are nested bindings that expose their own
   * child views.
   */
  @NonNull
  public final View include;

  @NonNull
  public final ImageView ivCloudy;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivGrid;

  @NonNull
  public final ImageView ivRatio;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final ImageView ivWeatherTemplate6;

  @NonNull
  public final FrameLayout layoutContainerCamera;

  /**
   * Nested binding for an included layout. Its child views are reached as layoutTaken.someField,
   * not through fields of this class.
   */
  @NonNull
  public final LayoutTakenBinding layoutTaken;

  @NonNull
  public final LayoutTemplateOptionBinding layoutTemplateOption;

  @NonNull
  public final LinearLayout ln1;

  @NonNull
  public final LinearLayout ln2;

  @NonNull
  public final LinearLayout loBanner;

  @NonNull
  public final ConstraintLayout loCity;

  /**
   * Lat/long containers exist only for templates 1, 3, 4, 5, 7 and 9, which is the same set
   * covered by tvLatTemplateN and tvLongTemplateN. Code that picks fields by template number must
   * not assume other numbers have them.
   */
  @NonNull
  public final ConstraintLayout loLatLngTemplate1;

  @NonNull
  public final ConstraintLayout loLatLngTemplate3;

  @NonNull
  public final ConstraintLayout loLatLngTemplate4;

  @NonNull
  public final ConstraintLayout loLatLngTemplate5;

  @NonNull
  public final ConstraintLayout loLatLngTemplate7;

  @NonNull
  public final ConstraintLayout loLatLngTemplate9;

  /**
   * Main containers cover templates 1 to 5, 7, 9 and 10; there is no loMainTemplate6 or
   * loMainTemplate8.
   */
  @NonNull
  public final ConstraintLayout loMainTemplate1;

  @NonNull
  public final ConstraintLayout loMainTemplate10;

  @NonNull
  public final ConstraintLayout loMainTemplate2;

  @NonNull
  public final ConstraintLayout loMainTemplate3;

  @NonNull
  public final ConstraintLayout loMainTemplate4;

  @NonNull
  public final ConstraintLayout loMainTemplate5;

  @NonNull
  public final ConstraintLayout loMainTemplate7;

  @NonNull
  public final ConstraintLayout loMainTemplate9;

  @NonNull
  public final ConstraintLayout loMapTemplate;

  @NonNull
  public final ConstraintLayout loMapView;

  @NonNull
  public final LinearLayout loTaken;

  /**
   * loTemplate1 to loTemplate10 form the only per-template set with a field for every number from
   * 1 to 10. This makes them the one group a caller can index across the full range without a gap.
   */
  @NonNull
  public final ConstraintLayout loTemplate1;

  @NonNull
  public final ConstraintLayout loTemplate10;

  @NonNull
  public final ConstraintLayout loTemplate2;

  @NonNull
  public final ConstraintLayout loTemplate3;

  @NonNull
  public final ConstraintLayout loTemplate4;

  @NonNull
  public final ConstraintLayout loTemplate5;

  @NonNull
  public final ConstraintLayout loTemplate6;

  @NonNull
  public final ConstraintLayout loTemplate7;

  @NonNull
  public final ConstraintLayout loTemplate8;

  @NonNull
  public final ConstraintLayout loTemplate9;

  @NonNull
  public final ConstraintLayout loTemplateOption;

  @NonNull
  public final ConstraintLayout loTogether;

  @NonNull
  public final ConstraintLayout loToolbar;

  /**
   * loWatermark has no number, and the numbered watermark containers run from 2 to 10; there is no
   * loWatermarkTemplate1.
   */
  @NonNull
  public final ConstraintLayout loWatermark;

  @NonNull
  public final ConstraintLayout loWatermarkTemplate10;

  @NonNull
  public final ConstraintLayout loWatermarkTemplate2;

  @NonNull
  public final ConstraintLayout loWatermarkTemplate3;

  @NonNull
  public final ConstraintLayout loWatermarkTemplate4;

  @NonNull
  public final ConstraintLayout loWatermarkTemplate5;

  @NonNull
  public final ConstraintLayout loWatermarkTemplate6;

  @NonNull
  public final ConstraintLayout loWatermarkTemplate7;

  @NonNull
  public final ConstraintLayout loWatermarkTemplate8;

  @NonNull
  public final ConstraintLayout loWatermarkTemplate9;

  /**
   * Weather containers exist only for templates 6 and 7. Weather text fields exist for 6, 7, 8 and
   * 10, the cloudy text only for 8, and the weather icon only for 6.
   */
  @NonNull
  public final ConstraintLayout loWeatherTemplate6;

  @NonNull
  public final ConstraintLayout loWeatherTemplate7;

  /**
   * Google Maps MapView draws only when its host forwards lifecycle calls such as onCreate,
   * onResume, onPause and onDestroy to it. Holding the reference here does not do that.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout menuBar;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final ToolbarHomeBinding toolbarHome;

  /**
   * tvAppName has no number, and the numbered app-name fields run from 2 to 10, so template 1 has
   * no tvAppNameTemplate field.
   */
  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppNameTemplate10;

  @NonNull
  public final TextView tvAppNameTemplate2;

  @NonNull
  public final TextView tvAppNameTemplate3;

  @NonNull
  public final TextView tvAppNameTemplate4;

  @NonNull
  public final TextView tvAppNameTemplate5;

  @NonNull
  public final TextView tvAppNameTemplate6;

  @NonNull
  public final TextView tvAppNameTemplate7;

  @NonNull
  public final TextView tvAppNameTemplate8;

  @NonNull
  public final TextView tvAppNameTemplate9;

  /**
   * City fields cover templates 2 to 8 and 10, with none for 1 or 9. Separately,
   * txtLocationTemplateN exists for 1, 2, 7 and 9.
   */
  @NonNull
  public final TextView tvCityTemplate10;

  @NonNull
  public final TextView tvCityTemplate2;

  @NonNull
  public final TextView tvCityTemplate3;

  @NonNull
  public final TextView tvCityTemplate4;

  @NonNull
  public final TextView tvCityTemplate5;

  @NonNull
  public final TextView tvCityTemplate6;

  @NonNull
  public final TextView tvCityTemplate7;

  @NonNull
  public final TextView tvCityTemplate8;

  /**
   * Template 7's date uses the tv prefix, while templates 1 to 6 and 9 use txtDateTemplateN.
   * Templates 8 and 10 have no date field, so a lookup by name pattern must handle both prefixes
   * and the gaps.
   */
  @NonNull
  public final TextView tvDateTemplate7;

  @NonNull
  public final TextView tvLatTemplate1;

  @NonNull
  public final TextView tvLatTemplate3;

  @NonNull
  public final TextView tvLatTemplate4;

  @NonNull
  public final TextView tvLatTemplate5;

  @NonNull
  public final TextView tvLatTemplate7;

  @NonNull
  public final TextView tvLatTemplate9;

  @NonNull
  public final TextView tvLongTemplate1;

  @NonNull
  public final TextView tvLongTemplate3;

  @NonNull
  public final TextView tvLongTemplate4;

  @NonNull
  public final TextView tvLongTemplate5;

  @NonNull
  public final TextView tvLongTemplate7;

  @NonNull
  public final TextView tvLongTemplate9;

  /**
   * Template 7's time likewise uses the tv prefix, while txtTimeTemplateN covers 1 to 6, 8, 9 and
   * 10.
   */
  @NonNull
  public final TextView tvTimeTemplate7;

  /**
   * Title labels for latitude and longitude exist only for templates 3, 4 and 5, a subset of the
   * six templates that have lat/long value fields.
   */
  @NonNull
  public final TextView tvTitleLatTemplate3;

  @NonNull
  public final TextView tvTitleLatTemplate4;

  @NonNull
  public final TextView tvTitleLatTemplate5;

  @NonNull
  public final TextView tvTitleLongTemplate3;

  @NonNull
  public final TextView tvTitleLongTemplate4;

  @NonNull
  public final TextView tvTitleLongTemplate5;

  @NonNull
  public final TextView tvWeatherTemplate10;

  @NonNull
  public final TextView tvWeatherTemplate6;

  @NonNull
  public final TextView tvWeatherTemplate7;

  @NonNull
  public final TextView tvWeatherTemplate8;

  @NonNull
  public final TextView txtCloudyTemplate8;

  /**
   * Separate from txtTimer, which is the label in the timer control set.
   */
  @NonNull
  public final TextView txtCountDown;

  @NonNull
  public final TextView txtDateTemplate1;

  @NonNull
  public final TextView txtDateTemplate2;

  @NonNull
  public final TextView txtDateTemplate3;

  @NonNull
  public final TextView txtDateTemplate4;

  @NonNull
  public final TextView txtDateTemplate5;

  @NonNull
  public final TextView txtDateTemplate6;

  @NonNull
  public final TextView txtDateTemplate9;

  @NonNull
  public final TextView txtFlash;

  @NonNull
  public final TextView txtGrid;

  @NonNull
  public final TextView txtLocationTemplate1;

  @NonNull
  public final TextView txtLocationTemplate2;

  @NonNull
  public final TextView txtLocationTemplate7;

  @NonNull
  public final TextView txtLocationTemplate9;

  @NonNull
  public final TextView txtRatio;

  @NonNull
  public final TextView txtTimeTemplate1;

  @NonNull
  public final TextView txtTimeTemplate10;

  @NonNull
  public final TextView txtTimeTemplate2;

  @NonNull
  public final TextView txtTimeTemplate3;

  @NonNull
  public final TextView txtTimeTemplate4;

  @NonNull
  public final TextView txtTimeTemplate5;

  @NonNull
  public final TextView txtTimeTemplate6;

  @NonNull
  public final TextView txtTimeTemplate8;

  @NonNull
  public final TextView txtTimeTemplate9;

  @NonNull
  public final TextView txtTimer;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Arguments are positional and follow field order. Many share a type, such as the dozens of
   * ConstraintLayout and TextView parameters, so swapping two of them still compiles but silently
   * wires the wrong view to a field. _localFieldCount tells ViewDataBinding how many observable
   * values to track. _bindingComponent is the DataBindingComponent received as Object.
   */
  protected TakenPictureVideoActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnFlash, ConstraintLayout btnGrid,
      ConstraintLayout btnRatio, ConstraintLayout btnTimer, CameraView camera,
      ConstraintLayout ctlContentPhoto, CardView cvMapView, View divider, View dividerTemplate6,
      FrameLayout frLoading, FrameLayout frameOverlay, FrameLayout framePicture,
      ShapeableImageView imgMap, View include, ImageView ivCloudy, ImageView ivFlash,
      ImageView ivGrid, ImageView ivRatio, ImageView ivTimer, ImageView ivWeatherTemplate6,
      FrameLayout layoutContainerCamera, LayoutTakenBinding layoutTaken,
      LayoutTemplateOptionBinding layoutTemplateOption, LinearLayout ln1, LinearLayout ln2,
      LinearLayout loBanner, ConstraintLayout loCity, ConstraintLayout loLatLngTemplate1,
      ConstraintLayout loLatLngTemplate3, ConstraintLayout loLatLngTemplate4,
      ConstraintLayout loLatLngTemplate5, ConstraintLayout loLatLngTemplate7,
      ConstraintLayout loLatLngTemplate9, ConstraintLayout loMainTemplate1,
      ConstraintLayout loMainTemplate10, ConstraintLayout loMainTemplate2,
      ConstraintLayout loMainTemplate3, ConstraintLayout loMainTemplate4,
      ConstraintLayout loMainTemplate5, ConstraintLayout loMainTemplate7,
      ConstraintLayout loMainTemplate9, ConstraintLayout loMapTemplate, ConstraintLayout loMapView,
      LinearLayout loTaken, ConstraintLayout loTemplate1, ConstraintLayout loTemplate10,
      ConstraintLayout loTemplate2, ConstraintLayout loTemplate3, ConstraintLayout loTemplate4,
      ConstraintLayout loTemplate5, ConstraintLayout loTemplate6, ConstraintLayout loTemplate7,
      ConstraintLayout loTemplate8, ConstraintLayout loTemplate9,
      ConstraintLayout loTemplateOption, ConstraintLayout loTogether, ConstraintLayout loToolbar,
      ConstraintLayout loWatermark, ConstraintLayout loWatermarkTemplate10,
      ConstraintLayout loWatermarkTemplate2, ConstraintLayout loWatermarkTemplate3,
      ConstraintLayout loWatermarkTemplate4, ConstraintLayout loWatermarkTemplate5,
      ConstraintLayout loWatermarkTemplate6, ConstraintLayout loWatermarkTemplate7,
      ConstraintLayout loWatermarkTemplate8, ConstraintLayout loWatermarkTemplate9,
      ConstraintLayout loWeatherTemplate6, ConstraintLayout loWeatherTemplate7, MapView mapView,
      ConstraintLayout menuBar, ImageView picture, RelativeLayout rlBanner,
      ToolbarHomeBinding toolbarHome, TextView tvAppName, TextView tvAppNameTemplate10,
      TextView tvAppNameTemplate2, TextView tvAppNameTemplate3, TextView tvAppNameTemplate4,
      TextView tvAppNameTemplate5, TextView tvAppNameTemplate6, TextView tvAppNameTemplate7,
      TextView tvAppNameTemplate8, TextView tvAppNameTemplate9, TextView tvCityTemplate10,
      TextView tvCityTemplate2, TextView tvCityTemplate3, TextView tvCityTemplate4,
      TextView tvCityTemplate5, TextView tvCityTemplate6, TextView tvCityTemplate7,
      TextView tvCityTemplate8, TextView tvDateTemplate7, TextView tvLatTemplate1,
      TextView tvLatTemplate3, TextView tvLatTemplate4, TextView tvLatTemplate5,
      TextView tvLatTemplate7, TextView tvLatTemplate9, TextView tvLongTemplate1,
      TextView tvLongTemplate3, TextView tvLongTemplate4, TextView tvLongTemplate5,
      TextView tvLongTemplate7, TextView tvLongTemplate9, TextView tvTimeTemplate7,
      TextView tvTitleLatTemplate3, TextView tvTitleLatTemplate4, TextView tvTitleLatTemplate5,
      TextView tvTitleLongTemplate3, TextView tvTitleLongTemplate4, TextView tvTitleLongTemplate5,
      TextView tvWeatherTemplate10, TextView tvWeatherTemplate6, TextView tvWeatherTemplate7,
      TextView tvWeatherTemplate8, TextView txtCloudyTemplate8, TextView txtCountDown,
      TextView txtDateTemplate1, TextView txtDateTemplate2, TextView txtDateTemplate3,
      TextView txtDateTemplate4, TextView txtDateTemplate5, TextView txtDateTemplate6,
      TextView txtDateTemplate9, TextView txtFlash, TextView txtGrid, TextView txtLocationTemplate1,
      TextView txtLocationTemplate2, TextView txtLocationTemplate7, TextView txtLocationTemplate9,
      TextView txtRatio, TextView txtTimeTemplate1, TextView txtTimeTemplate10,
      TextView txtTimeTemplate2, TextView txtTimeTemplate3, TextView txtTimeTemplate4,
      TextView txtTimeTemplate5, TextView txtTimeTemplate6, TextView txtTimeTemplate8,
      TextView txtTimeTemplate9, TextView txtTimer) {
    // Java requires the superclass call first; it registers the root view and sets up observable
    // tracking before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlash = btnFlash;
    this.btnGrid = btnGrid;
    this.btnRatio = btnRatio;
    this.btnTimer = btnTimer;
    this.camera = camera;
    this.ctlContentPhoto = ctlContentPhoto;
    this.cvMapView = cvMapView;
    this.divider = divider;
    this.dividerTemplate6 = dividerTemplate6;
    this.frLoading = frLoading;
    this.frameOverlay = frameOverlay;
    this.framePicture = framePicture;
    this.imgMap = imgMap;
    this.include = include;
    this.ivCloudy = ivCloudy;
    this.ivFlash = ivFlash;
    this.ivGrid = ivGrid;
    this.ivRatio = ivRatio;
    this.ivTimer = ivTimer;
    this.ivWeatherTemplate6 = ivWeatherTemplate6;
    this.layoutContainerCamera = layoutContainerCamera;
    // Stored as a binding object rather than a View, so the included layout's own fields stay
    // reachable through this reference.
    this.layoutTaken = layoutTaken;
    this.layoutTemplateOption = layoutTemplateOption;
    this.ln1 = ln1;
    this.ln2 = ln2;
    this.loBanner = loBanner;
    this.loCity = loCity;
    this.loLatLngTemplate1 = loLatLngTemplate1;
    this.loLatLngTemplate3 = loLatLngTemplate3;
    this.loLatLngTemplate4 = loLatLngTemplate4;
    this.loLatLngTemplate5 = loLatLngTemplate5;
    this.loLatLngTemplate7 = loLatLngTemplate7;
    this.loLatLngTemplate9 = loLatLngTemplate9;
    this.loMainTemplate1 = loMainTemplate1;
    this.loMainTemplate10 = loMainTemplate10;
    this.loMainTemplate2 = loMainTemplate2;
    this.loMainTemplate3 = loMainTemplate3;
    this.loMainTemplate4 = loMainTemplate4;
    this.loMainTemplate5 = loMainTemplate5;
    this.loMainTemplate7 = loMainTemplate7;
    this.loMainTemplate9 = loMainTemplate9;
    this.loMapTemplate = loMapTemplate;
    this.loMapView = loMapView;
    this.loTaken = loTaken;
    this.loTemplate1 = loTemplate1;
    this.loTemplate10 = loTemplate10;
    this.loTemplate2 = loTemplate2;
    this.loTemplate3 = loTemplate3;
    this.loTemplate4 = loTemplate4;
    this.loTemplate5 = loTemplate5;
    this.loTemplate6 = loTemplate6;
    this.loTemplate7 = loTemplate7;
    this.loTemplate8 = loTemplate8;
    this.loTemplate9 = loTemplate9;
    this.loTemplateOption = loTemplateOption;
    this.loTogether = loTogether;
    this.loToolbar = loToolbar;
    this.loWatermark = loWatermark;
    this.loWatermarkTemplate10 = loWatermarkTemplate10;
    this.loWatermarkTemplate2 = loWatermarkTemplate2;
    this.loWatermarkTemplate3 = loWatermarkTemplate3;
    this.loWatermarkTemplate4 = loWatermarkTemplate4;
    this.loWatermarkTemplate5 = loWatermarkTemplate5;
    this.loWatermarkTemplate6 = loWatermarkTemplate6;
    this.loWatermarkTemplate7 = loWatermarkTemplate7;
    this.loWatermarkTemplate8 = loWatermarkTemplate8;
    this.loWatermarkTemplate9 = loWatermarkTemplate9;
    this.loWeatherTemplate6 = loWeatherTemplate6;
    this.loWeatherTemplate7 = loWeatherTemplate7;
    this.mapView = mapView;
    this.menuBar = menuBar;
    this.picture = picture;
    this.rlBanner = rlBanner;
    this.toolbarHome = toolbarHome;
    this.tvAppName = tvAppName;
    this.tvAppNameTemplate10 = tvAppNameTemplate10;
    this.tvAppNameTemplate2 = tvAppNameTemplate2;
    this.tvAppNameTemplate3 = tvAppNameTemplate3;
    this.tvAppNameTemplate4 = tvAppNameTemplate4;
    this.tvAppNameTemplate5 = tvAppNameTemplate5;
    this.tvAppNameTemplate6 = tvAppNameTemplate6;
    this.tvAppNameTemplate7 = tvAppNameTemplate7;
    this.tvAppNameTemplate8 = tvAppNameTemplate8;
    this.tvAppNameTemplate9 = tvAppNameTemplate9;
    this.tvCityTemplate10 = tvCityTemplate10;
    this.tvCityTemplate2 = tvCityTemplate2;
    this.tvCityTemplate3 = tvCityTemplate3;
    this.tvCityTemplate4 = tvCityTemplate4;
    this.tvCityTemplate5 = tvCityTemplate5;
    this.tvCityTemplate6 = tvCityTemplate6;
    this.tvCityTemplate7 = tvCityTemplate7;
    this.tvCityTemplate8 = tvCityTemplate8;
    this.tvDateTemplate7 = tvDateTemplate7;
    this.tvLatTemplate1 = tvLatTemplate1;
    this.tvLatTemplate3 = tvLatTemplate3;
    this.tvLatTemplate4 = tvLatTemplate4;
    this.tvLatTemplate5 = tvLatTemplate5;
    this.tvLatTemplate7 = tvLatTemplate7;
    this.tvLatTemplate9 = tvLatTemplate9;
    this.tvLongTemplate1 = tvLongTemplate1;
    this.tvLongTemplate3 = tvLongTemplate3;
    this.tvLongTemplate4 = tvLongTemplate4;
    this.tvLongTemplate5 = tvLongTemplate5;
    this.tvLongTemplate7 = tvLongTemplate7;
    this.tvLongTemplate9 = tvLongTemplate9;
    this.tvTimeTemplate7 = tvTimeTemplate7;
    this.tvTitleLatTemplate3 = tvTitleLatTemplate3;
    this.tvTitleLatTemplate4 = tvTitleLatTemplate4;
    this.tvTitleLatTemplate5 = tvTitleLatTemplate5;
    this.tvTitleLongTemplate3 = tvTitleLongTemplate3;
    this.tvTitleLongTemplate4 = tvTitleLongTemplate4;
    this.tvTitleLongTemplate5 = tvTitleLongTemplate5;
    this.tvWeatherTemplate10 = tvWeatherTemplate10;
    this.tvWeatherTemplate6 = tvWeatherTemplate6;
    this.tvWeatherTemplate7 = tvWeatherTemplate7;
    this.tvWeatherTemplate8 = tvWeatherTemplate8;
    this.txtCloudyTemplate8 = txtCloudyTemplate8;
    this.txtCountDown = txtCountDown;
    this.txtDateTemplate1 = txtDateTemplate1;
    this.txtDateTemplate2 = txtDateTemplate2;
    this.txtDateTemplate3 = txtDateTemplate3;
    this.txtDateTemplate4 = txtDateTemplate4;
    this.txtDateTemplate5 = txtDateTemplate5;
    this.txtDateTemplate6 = txtDateTemplate6;
    this.txtDateTemplate9 = txtDateTemplate9;
    this.txtFlash = txtFlash;
    this.txtGrid = txtGrid;
    this.txtLocationTemplate1 = txtLocationTemplate1;
    this.txtLocationTemplate2 = txtLocationTemplate2;
    this.txtLocationTemplate7 = txtLocationTemplate7;
    this.txtLocationTemplate9 = txtLocationTemplate9;
    this.txtRatio = txtRatio;
    this.txtTimeTemplate1 = txtTimeTemplate1;
    this.txtTimeTemplate10 = txtTimeTemplate10;
    this.txtTimeTemplate2 = txtTimeTemplate2;
    this.txtTimeTemplate3 = txtTimeTemplate3;
    this.txtTimeTemplate4 = txtTimeTemplate4;
    this.txtTimeTemplate5 = txtTimeTemplate5;
    this.txtTimeTemplate6 = txtTimeTemplate6;
    this.txtTimeTemplate8 = txtTimeTemplate8;
    this.txtTimeTemplate9 = txtTimeTemplate9;
    this.txtTimer = txtTimer;
  }

  /**
   * Declared abstract so each subclass decides how the model is stored and when bound expressions
   * refresh; the annotation allows null, which clears the model.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns whatever the last setViewModel stored, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static TakenPictureVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless the app has called
    // setDefaultComponent, and that value is passed on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TakenPictureVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id. root supplies the LayoutParams for the new top
    // view, and attachToRoot decides whether that view is also added to root. For example,
    // inflate(inflater, parent, false) yields views sized for parent but not yet attached, so the
    // caller adds getRoot() itself.
    return ViewDataBinding.<TakenPictureVideoActivityBinding>inflateInternal(inflater, R.layout.taken_picture_video_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TakenPictureVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and forwards to the two-argument deprecated overload, which
    // fixes root to null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TakenPictureVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the root is null and attachToRoot is false, the top view gets no parent LayoutParams
    // and is not attached. This suits passing getRoot() to an Activity's setContentView.
    return ViewDataBinding.<TakenPictureVideoActivityBinding>inflateInternal(inflater, R.layout.taken_picture_video_activity, null, false, component);
  }

  @NonNull
  public static TakenPictureVideoActivityBinding bind(@NonNull View view) {
    // Use this when the view tree already exists, for example after inflating
    // taken_picture_video_activity by other means; the default component is filled in as in
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TakenPictureVideoActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells data binding which binding to build, so the view passed in is expected
    // to be the root of taken_picture_video_activity.
    return (TakenPictureVideoActivityBinding)bind(component, view, R.layout.taken_picture_video_activity);
  }
}

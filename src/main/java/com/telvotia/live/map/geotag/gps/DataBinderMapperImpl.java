/*
 * Resolves data binding classes for the app's layouts in both directions. getDataBinder turns an
 * R.layout id into a local index from 1 to 32 through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the expected "layout/<name>_0" string, and builds the matching binding
 * implementation. getLayoutId goes the other way, from a tag string to an R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a variable id into its name. All state is
 * static tables filled once at class load. The index table, the switch and the tag table must name
 * the same 32 layouts, so adding a layout means editing all three.
 */
package com.telvotia.live.map.geotag.gps;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvotia.live.map.geotag.gps.databinding.ActivityChangeLocationBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.ActivityDateCustomBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.ActivityGpsDataBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.ActivityHomeBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.ActivityImageGalleryBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.ActivityLocationConfirmationBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.ActivityMapTypeBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.ActivityPolicyBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.ActivitySuccessBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.ActivityTemperatureBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.ActivityTemplateBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.ActivityVideoGalleryBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.DateTimeFormatActivityBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.DialogSelectLocationBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.DialogSelectStepActivateBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.DialogSetTemplateSuccessBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.DialogTurnOnWifiBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.FragmentCurrentGpsDataBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.FragmentHomeBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.FragmentManualGpsDataBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.ItemDateTimeFormatBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.ItemMapTypeBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.ItemTemplateBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.LanguageActivityBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.LanguageStartActivityBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.LayoutTemplateOptionBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.PermissionActivityBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.SettingActivityBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.SplashActivityBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.TakenPictureVideoActivityBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.ToolbarHomeBindingImpl;
import com.telvotia.live.map.geotag.gps.databinding.TutorialActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same; every table it reads is
 * static and read-only after its static initializer runs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 rather than 0 on purpose: SparseIntArray.get returns 0 for a key it
   * does not hold, so 0 has to mean "not one of these layouts", and getDataBinder tests for a
   * value above 0 to tell the two apart.
   */
  private static final int LAYOUT_ACTIVITYCHANGELOCATION = 1;

  private static final int LAYOUT_ACTIVITYDATECUSTOM = 2;

  private static final int LAYOUT_ACTIVITYGPSDATA = 3;

  private static final int LAYOUT_ACTIVITYHOME = 4;

  private static final int LAYOUT_ACTIVITYIMAGEGALLERY = 5;

  private static final int LAYOUT_ACTIVITYLOCATIONCONFIRMATION = 6;

  private static final int LAYOUT_ACTIVITYMAPTYPE = 7;

  private static final int LAYOUT_ACTIVITYPOLICY = 8;

  private static final int LAYOUT_ACTIVITYSUCCESS = 9;

  private static final int LAYOUT_ACTIVITYTEMPERATURE = 10;

  private static final int LAYOUT_ACTIVITYTEMPLATE = 11;

  private static final int LAYOUT_ACTIVITYVIDEOGALLERY = 12;

  private static final int LAYOUT_DATETIMEFORMATACTIVITY = 13;

  private static final int LAYOUT_DIALOGSELECTLOCATION = 14;

  private static final int LAYOUT_DIALOGSELECTSTEPACTIVATE = 15;

  private static final int LAYOUT_DIALOGSETTEMPLATESUCCESS = 16;

  private static final int LAYOUT_DIALOGTURNONWIFI = 17;

  private static final int LAYOUT_FRAGMENTCURRENTGPSDATA = 18;

  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTMANUALGPSDATA = 20;

  private static final int LAYOUT_ITEMDATETIMEFORMAT = 21;

  private static final int LAYOUT_ITEMMAPTYPE = 22;

  private static final int LAYOUT_ITEMTEMPLATE = 23;

  private static final int LAYOUT_LANGUAGEACTIVITY = 24;

  private static final int LAYOUT_LANGUAGESTARTACTIVITY = 25;

  private static final int LAYOUT_LAYOUTTEMPLATEOPTION = 26;

  private static final int LAYOUT_PERMISSIONACTIVITY = 27;

  private static final int LAYOUT_SETTINGACTIVITY = 28;

  private static final int LAYOUT_SPLASHACTIVITY = 29;

  private static final int LAYOUT_TAKENPICTUREVIDEOACTIVITY = 30;

  private static final int LAYOUT_TOOLBARHOME = 31;

  /**
   * The highest index is 32 and equals the number of layouts, which is why both lookup tables are
   * created with an initial capacity of 32.
   */
  private static final int LAYOUT_TUTORIALACTIVITY = 32;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above; this table is what
   * lets the switch in getDataBinder use small fixed case labels instead of resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each put pairs one resource id with one local index; a layout left out here makes
    // getDataBinder return null for it even if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_location, LAYOUT_ACTIVITYCHANGELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_date_custom, LAYOUT_ACTIVITYDATECUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gps_data, LAYOUT_ACTIVITYGPSDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_gallery, LAYOUT_ACTIVITYIMAGEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_confirmation, LAYOUT_ACTIVITYLOCATIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_type, LAYOUT_ACTIVITYMAPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success, LAYOUT_ACTIVITYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temperature, LAYOUT_ACTIVITYTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template, LAYOUT_ACTIVITYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_gallery, LAYOUT_ACTIVITYVIDEOGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_time_format_activity, LAYOUT_DATETIMEFORMATACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_location, LAYOUT_DIALOGSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_step_activate, LAYOUT_DIALOGSELECTSTEPACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_template_success, LAYOUT_DIALOGSETTEMPLATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_turn_on_wifi, LAYOUT_DIALOGTURNONWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_current_gps_data, LAYOUT_FRAGMENTCURRENTGPSDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual_gps_data, LAYOUT_FRAGMENTMANUALGPSDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_time_format, LAYOUT_ITEMDATETIMEFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_type, LAYOUT_ITEMMAPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template, LAYOUT_ITEMTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_activity, LAYOUT_LANGUAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_start_activity, LAYOUT_LANGUAGESTARTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_template_option, LAYOUT_LAYOUTTEMPLATEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_activity, LAYOUT_PERMISSIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity, LAYOUT_SETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taken_picture_video_activity, LAYOUT_TAKENPICTUREVIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_home, LAYOUT_TOOLBARHOME);
    // Last of the 32 entries, matching the capacity given to the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_activity, LAYOUT_TUTORIALACTIVITY);
  }

  /**
   * Builds the binding for a single-root layout: looks up the local index, demands a tag on the
   * root view, then lets the case for that index check the tag and construct the binding with the
   * given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table comes back as 0, the SparseIntArray default for a missing
    // key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from this table are handled here; any other id skips to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read from the passed root view itself, not from a child, so the caller has to
      // pass the view that carries the layout's tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be checked against its expected string, so
        // this fails with an exception instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 32 has a case, and each case either returns a binding or throws, so
      // no known index reaches the return null after the switch.
      switch(localizedLayoutId) {
        // The tag must equal the exact string; calling equals on the literal keeps the comparison
        // working for tags of any type, since a non-String tag simply does not match.
        case  LAYOUT_ACTIVITYCHANGELOCATION: {
          if ("layout/activity_change_location_0".equals(tag)) {
            return new ActivityChangeLocationBindingImpl(component, view);
          }
          // The message carries both the layout name and the tag actually found, so a mismatch can
          // be traced to the view that was passed in.
          throw new IllegalArgumentException("The tag for activity_change_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATECUSTOM: {
          if ("layout/activity_date_custom_0".equals(tag)) {
            return new ActivityDateCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_date_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGPSDATA: {
          if ("layout/activity_gps_data_0".equals(tag)) {
            return new ActivityGpsDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gps_data is invalid. Received: " + tag);
        }
        // Example: a layoutId of R.layout.activity_home maps to 4, lands here, and with a tag of
        // "layout/activity_home_0" yields an ActivityHomeBindingImpl; a tag of
        // "layout/fragment_home_0" would throw instead.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEGALLERY: {
          if ("layout/activity_image_gallery_0".equals(tag)) {
            return new ActivityImageGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONCONFIRMATION: {
          if ("layout/activity_location_confirmation_0".equals(tag)) {
            return new ActivityLocationConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPTYPE: {
          if ("layout/activity_map_type_0".equals(tag)) {
            return new ActivityMapTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICY: {
          if ("layout/activity_policy_0".equals(tag)) {
            return new ActivityPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESS: {
          if ("layout/activity_success_0".equals(tag)) {
            return new ActivitySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPERATURE: {
          if ("layout/activity_temperature_0".equals(tag)) {
            return new ActivityTemperatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temperature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATE: {
          if ("layout/activity_template_0".equals(tag)) {
            return new ActivityTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOGALLERY: {
          if ("layout/activity_video_gallery_0".equals(tag)) {
            return new ActivityVideoGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_gallery is invalid. Received: " + tag);
        }
        // Layouts whose names end in _activity follow the same pattern: the expected tag is always
        // "layout/" plus the layout name plus "_0".
        case  LAYOUT_DATETIMEFORMATACTIVITY: {
          if ("layout/date_time_format_activity_0".equals(tag)) {
            return new DateTimeFormatActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_time_format_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTLOCATION: {
          if ("layout/dialog_select_location_0".equals(tag)) {
            return new DialogSelectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTSTEPACTIVATE: {
          if ("layout/dialog_select_step_activate_0".equals(tag)) {
            return new DialogSelectStepActivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_step_activate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTEMPLATESUCCESS: {
          if ("layout/dialog_set_template_success_0".equals(tag)) {
            return new DialogSetTemplateSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_template_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTURNONWIFI: {
          if ("layout/dialog_turn_on_wifi_0".equals(tag)) {
            return new DialogTurnOnWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_turn_on_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENTGPSDATA: {
          if ("layout/fragment_current_gps_data_0".equals(tag)) {
            return new FragmentCurrentGpsDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_current_gps_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANUALGPSDATA: {
          if ("layout/fragment_manual_gps_data_0".equals(tag)) {
            return new FragmentManualGpsDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manual_gps_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATETIMEFORMAT: {
          if ("layout/item_date_time_format_0".equals(tag)) {
            return new ItemDateTimeFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_time_format is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPTYPE: {
          if ("layout/item_map_type_0".equals(tag)) {
            return new ItemMapTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLATE: {
          if ("layout/item_template_0".equals(tag)) {
            return new ItemTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGEACTIVITY: {
          if ("layout/language_activity_0".equals(tag)) {
            return new LanguageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGESTARTACTIVITY: {
          if ("layout/language_start_activity_0".equals(tag)) {
            return new LanguageStartActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_start_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEMPLATEOPTION: {
          if ("layout/layout_template_option_0".equals(tag)) {
            return new LayoutTemplateOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_option is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONACTIVITY: {
          if ("layout/permission_activity_0".equals(tag)) {
            return new PermissionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITY: {
          if ("layout/setting_activity_0".equals(tag)) {
            return new SettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHACTIVITY: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TAKENPICTUREVIDEOACTIVITY: {
          if ("layout/taken_picture_video_activity_0".equals(tag)) {
            return new TakenPictureVideoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taken_picture_video_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARHOME: {
          if ("layout/toolbar_home_0".equals(tag)) {
            return new ToolbarHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_home is invalid. Received: " + tag);
        }
        // Last case, index 32; a new layout needs its own case here with its tag string and
        // binding class.
        case  LAYOUT_TUTORIALACTIVITY: {
          if ("layout/tutorial_activity_0".equals(tag)) {
            return new TutorialActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id was not in INTERNAL_LAYOUT_ID_LOOKUP, which tells the caller this
    // mapper does not handle that layout.
    return null;
  }

  /**
   * Handles the form of the call that passes several root views for one layout; the tag check uses
   * only the first view in the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked for presence; the other views in the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for a known layout with a tagged first view nothing is built
      // and control falls through to return null.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown ids, for known ids after the tag check, and for null or empty arrays
    // handled above.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id; a null tag or a tag not in the table gives 0.
   * Example: "layout/toolbar_home_0" gives R.layout.toolbar_home.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup holds only the "_0" form of each tag, so any other suffix or spelling misses and
    // returns null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing; returning tmpVal directly when the key is missing would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name: 0 gives "_all", 1 gives "viewModel", and any other id gives
   * null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a list holding one other mapper, the base adapters mapper from the data binding
   * library, created fresh on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Only the base adapters mapper is listed; no other mapper is returned alongside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class so its table is filled the first time sKeys is used, not when the
   * outer class loads, as Java initializes a nested class on first active use.
   */
  private static class InnerBrLookup {
    /**
     * Sized for exactly the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Ids 0 and 1 are the only keys; convertBrIdToString returns null for every other id.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag string, used only by getLayoutId and filled
   * on first use like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings; sized for the 32 tags put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each tag string here must match the literal its layout's case checks in getDataBinder, or
      // the two directions of lookup would disagree.
      sKeys.put("layout/activity_change_location_0", R.layout.activity_change_location);
      sKeys.put("layout/activity_date_custom_0", R.layout.activity_date_custom);
      sKeys.put("layout/activity_gps_data_0", R.layout.activity_gps_data);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_image_gallery_0", R.layout.activity_image_gallery);
      sKeys.put("layout/activity_location_confirmation_0", R.layout.activity_location_confirmation);
      sKeys.put("layout/activity_map_type_0", R.layout.activity_map_type);
      sKeys.put("layout/activity_policy_0", R.layout.activity_policy);
      sKeys.put("layout/activity_success_0", R.layout.activity_success);
      sKeys.put("layout/activity_temperature_0", R.layout.activity_temperature);
      sKeys.put("layout/activity_template_0", R.layout.activity_template);
      sKeys.put("layout/activity_video_gallery_0", R.layout.activity_video_gallery);
      sKeys.put("layout/date_time_format_activity_0", R.layout.date_time_format_activity);
      sKeys.put("layout/dialog_select_location_0", R.layout.dialog_select_location);
      sKeys.put("layout/dialog_select_step_activate_0", R.layout.dialog_select_step_activate);
      sKeys.put("layout/dialog_set_template_success_0", R.layout.dialog_set_template_success);
      sKeys.put("layout/dialog_turn_on_wifi_0", R.layout.dialog_turn_on_wifi);
      sKeys.put("layout/fragment_current_gps_data_0", R.layout.fragment_current_gps_data);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_manual_gps_data_0", R.layout.fragment_manual_gps_data);
      sKeys.put("layout/item_date_time_format_0", R.layout.item_date_time_format);
      sKeys.put("layout/item_map_type_0", R.layout.item_map_type);
      sKeys.put("layout/item_template_0", R.layout.item_template);
      sKeys.put("layout/language_activity_0", R.layout.language_activity);
      sKeys.put("layout/language_start_activity_0", R.layout.language_start_activity);
      sKeys.put("layout/layout_template_option_0", R.layout.layout_template_option);
      sKeys.put("layout/permission_activity_0", R.layout.permission_activity);
      sKeys.put("layout/setting_activity_0", R.layout.setting_activity);
      sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
      sKeys.put("layout/taken_picture_video_activity_0", R.layout.taken_picture_video_activity);
      sKeys.put("layout/toolbar_home_0", R.layout.toolbar_home);
      sKeys.put("layout/tutorial_activity_0", R.layout.tutorial_activity);
    }
  }
}

/*
 * Holds typed references to the OK button and the title and content text views of the
 * dialog_turn_on_wifi layout, along with static inflate and bind factories. Overloads that omit a
 * component pass DataBindingUtil's default component and otherwise behave the same. Every path
 * reaches inflateInternal or the base class's bind with this layout id, and the library creates
 * the concrete binding that fills the fields.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotia.live.map.geotag.gps.R;

public abstract class DialogTurnOnWifiBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are supplied by the subclass that located them and are stored once as final fields.
   */
  protected DialogTurnOnWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTurnOnWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTurnOnWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the library; root provides layout params, and is also the parent
    // when attachToRoot is true.
    return ViewDataBinding.<DialogTurnOnWifiBinding>inflateInternal(inflater, R.layout.dialog_turn_on_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTurnOnWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTurnOnWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root has no container until the caller adds it.
    return ViewDataBinding.<DialogTurnOnWifiBinding>inflateInternal(inflater, R.layout.dialog_turn_on_wifi, null, false, component);
  }

  public static DialogTurnOnWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTurnOnWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_turn_on_wifi, since the layout id decides
    // which binding the library creates.
    return (DialogTurnOnWifiBinding)bind(component, view, R.layout.dialog_turn_on_wifi);
  }
}

/*
 * Holds typed references to the button, image and two text views of the
 * dialog_set_template_success layout, plus factories that inflate or bind it. The overloads
 * without a component pass DataBindingUtil's default component, so every path ends in
 * inflateInternal or in the base class's bind with the same layout id. The library builds the
 * concrete binding, which finds the views and calls the protected constructor. The class adds no
 * variables or binding logic.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotia.live.map.geotag.gps.R;

public abstract class DialogSetTemplateSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies the views already found; they are stored unchanged and never reassigned.
   */
  protected DialogSetTemplateSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, ImageView ivSuccess, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivSuccess = ivSuccess;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSetTemplateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetTemplateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params even when attachToRoot is false; when attachToRoot is true,
    // the inflated view is also added to root.
    return ViewDataBinding.<DialogSetTemplateSuccessBinding>inflateInternal(inflater, R.layout.dialog_set_template_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetTemplateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetTemplateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container or dialog.
    return ViewDataBinding.<DialogSetTemplateSuccessBinding>inflateInternal(inflater, R.layout.dialog_set_template_success, null, false, component);
  }

  public static DialogSetTemplateSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetTemplateSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast assumes the
    // view was inflated from dialog_set_template_success.
    return (DialogSetTemplateSuccessBinding)bind(component, view, R.layout.dialog_set_template_success);
  }
}

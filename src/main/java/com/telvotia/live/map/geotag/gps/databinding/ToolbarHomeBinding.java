/*
 * Holds typed references to six views of the toolbar_home layout and offers static factories that
 * either inflate that layout or bind to a view already inflated from it. Each factory passes
 * R.layout.toolbar_home and a component, the default one unless the caller supplies one, to
 * ViewDataBinding, which creates the concrete binding, and the result is cast to this abstract
 * type. The view fields are public and final and are set once in the constructor.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotia.live.map.geotag.gps.R;

public abstract class ToolbarHomeBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout ctlToolBar;
    public final androidx.constraintlayout.widget.ConstraintLayout ctlToolBarTemplate;
    public final android.widget.ImageView imgBack;
    public final android.widget.ImageView imgMenu;
    public final android.widget.ImageView ivTick;
    public final android.widget.TextView tvCancel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes its table of observable
     * registrations. Subclasses pass it together with the views they have already found in the
     * tree.
     */
    protected ToolbarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout ctlToolBar
            , androidx.constraintlayout.widget.ConstraintLayout ctlToolBarTemplate
            , android.widget.ImageView imgBack
            , android.widget.ImageView imgMenu
            , android.widget.ImageView ivTick
            , android.widget.TextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctlToolBar = ctlToolBar;
        this.ctlToolBarTemplate = ctlToolBarTemplate;
        this.imgBack = imgBack;
        this.imgMenu = imgMenu;
        this.ivTick = ivTick;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ToolbarHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_home, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching it, so the caller must add getRoot() to a
        // view tree.
        return (ToolbarHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_home, null, false, component);
    }

    /**
     * Meant for a view inflated from toolbar_home. The layout id passed below is how the library
     * selects the matching binding class.
     */
    public static ToolbarHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolbarHomeBinding) bind(component, view, R.layout.toolbar_home);
    }
}

/*
 * Shows a full-width thank-you dialog with one OK button, whose click is forwarded to the OnPress
 * callback given in init. The dialog does not close itself on that click, so closing it is left to
 * the callback.
 */
package com.telvotia.live.map.geotag.gps.ui.thanks;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.telvotia.live.map.geotag.gps.R;
import com.telvotia.live.map.geotag.gps.databinding.DialogThanksBinding;

public class ThanksDialog extends Dialog {

    private final Context context;
    private OnPress onPress;

    private final DialogThanksBinding binding;

    public ThanksDialog(Context context) {
        super(context, R.style.BaseDialog);
        // These settings make the dialog span the screen width and resize above the keyboard.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(params);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.context = context;
        binding = DialogThanksBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        onclick();
    }

    public void init(Context context, OnPress onPress) {
        this.onPress = onPress;
    }

    private void onclick() {
        // init must run before the button is clicked, because onPress is used here without a null
        // check.
        binding.btnOK.setOnClickListener(view -> onPress.dismissDialog());
    }

    public void showDialog() {
        show();
    }

    public interface OnPress {
        void dismissDialog();
    }
}

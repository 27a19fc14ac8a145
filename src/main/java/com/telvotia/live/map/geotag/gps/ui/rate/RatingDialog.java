/*
 * Shows a full-width rating dialog whose star bar starts at five and swaps a header image to match
 * the chosen rating. The constructor wires the buttons and the rating listener, and then sets the
 * rating. init must supply the OnPress callback before any button is clicked or the dialog is
 * dismissed, because those handlers call it without a check.
 */
package com.telvotia.live.map.geotag.gps.ui.rate;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.telvotia.live.map.geotag.gps.R;
import com.telvotia.live.map.geotag.gps.databinding.DialogRatingAppBinding;

public class RatingDialog extends Dialog {

    private final Context context;
    private Button btnRate, btnLater;
    private EditText editFeedback;
    private ImageView imgIcon, imageView;
    private RatingBar rtb;
    private TextView tvContent, tvTitle;
    private OnPress onPress;

    private final DialogRatingAppBinding binding;

    public RatingDialog(Context context) {
        super(context, R.style.BaseDialog);
        this.context = context;
        // The dialog spans the screen width and resizes when the keyboard opens.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(params);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding = DialogRatingAppBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        onclick();
        // The listener is attached before the rating is set to 5, so that first change already
        // shows the five-star image.
        changeRating();
        binding.rbRate.setRating(5);
    }

    public void init(Context context, OnPress onPress) {
        this.onPress = onPress;
    }

    public void changeRating() {
        binding.rbRate.setOnRatingBarChangeListener((ratingBar, v, b) -> {
            // The float rating is matched as text. A rating of 3 becomes "3.0" and picks
            // iv_star_3, while a value with no matching case, such as 0 or a half step like 2.5,
            // shows iv_star_0.
            switch (String.valueOf(binding.rbRate.getRating())) {
                case "1.0":
                    binding.ivStar.setImageDrawable(context.getDrawable(R.drawable.iv_star_1));
                    break;
                case "2.0":
                    binding.ivStar.setImageDrawable(context.getDrawable(R.drawable.iv_star_2));
                    break;
                case "3.0":
                    binding.ivStar.setImageDrawable(context.getDrawable(R.drawable.iv_star_3));
                    break;
                case "4.0":
                    binding.ivStar.setImageDrawable(context.getDrawable(R.drawable.iv_star_4));
                    break;
                case "5.0":
                    binding.ivStar.setImageDrawable(context.getDrawable(R.drawable.iv_star_5));
                    break;
                default:
                    binding.ivStar.setImageDrawable(context.getDrawable(R.drawable.iv_star_0));
                    break;
            }
        });
    }

    public void onclick() {
        binding.btnRate.setOnClickListener(view -> {
            onPress.rating();
        });

        binding.btnNoLater.setOnClickListener(view -> {
            onPress.later();
        });
    }

    @Override
    public void dismiss() {
        // This runs for any dismissal, so the caller is told even when the dialog closes without a
        // button press.
        super.dismiss();
        onPress.dismissDialog();
    }

    public void showDialog() {
        show();
        // Resetting after show puts the bar back at five each time the same dialog is reopened.
        binding.rbRate.setRating(5);
    }

    public interface OnPress {
        void dismissDialog();

        void cancel();

        void later();

        void rating();

        void send();
    }
}

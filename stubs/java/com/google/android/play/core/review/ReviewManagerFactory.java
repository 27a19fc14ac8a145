// Stand-in for com.google.android.play.core.review.ReviewManagerFactory of Play In-App Review (it
// needs the Play Store app, which is not here).
package com.google.android.play.core.review;

import android.content.Context;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}

// Stand-in for com.google.android.play.core.review.ReviewManager of Play In-App Review (it needs the
// Play Store app, which is not here). A review flow may or may not show the Play Store's dialog, and
// tells nothing either way; with no Play Store none shows, and the flow completes at once.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReviewManager {
    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return Tasks.forResult(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Tasks.forResult(null);
    }
}

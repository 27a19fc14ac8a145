// Stand-in for com.google.android.play.core.review.ReviewInfo of Play In-App Review (it needs the Play
// Store app, which is not here): the ticket that lets one review flow be launched.
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}

/*
 * Callback that receives the ProperRatingBar on which a rating was picked.
 */
package com.mi.common_ui.widget.ratingbar;

public interface RatingListener {
    void onRatePicked(ProperRatingBar ratingBar);
}

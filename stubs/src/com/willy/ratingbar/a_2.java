// Stand-in for SimpleRatingBar (com.github.ome450901:SimpleRatingBar), which no registry serves.
package com.willy.ratingbar;

/**
 * Stand-in for SimpleRatingBar's rating change listener, under the R8 name the app's code uses:
 * b(rating, fromUser).
 */
public interface a_2 {
    void b(float rating, boolean fromUser);
}

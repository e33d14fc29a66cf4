/*
 * Samples both card animations at their midpoint and compares the matrix's scale and translation.
 * At 500 ms of a 1000 ms move the translation is half of the (100, 200) offset, (50, 100). The
 * card version also scales up from nothing, so its scale is 0.5 at that point.
 */
package com.nordevia.caribbeanstudpoker.util;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardAnimationsTest {

    /** The matrix's scale and translation at half of a 1000 ms move from (10, 20) to (110, 220). */
    private static float[] atHalfTime(Animation animation) {
        // Each animation needs the view's size (50 × 70) and its parent's size (480 × 800) before
        // getTransformation. The start time is pinned at 0 so that 500 ms is exactly half of 1000.
        animation.initialize(50, 70, 480, 800);
        animation.setStartTime(0);
        Transformation transformation = new Transformation();
        animation.getTransformation(500, transformation);
        // getValues fills the 3×3 matrix row by row, and only the two scales and two translations
        // are kept.
        float[] values = new float[9];
        transformation.getMatrix().getValues(values);
        return new float[] {values[Matrix.MSCALE_X], values[Matrix.MSCALE_Y],
                values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]};
    }

    @Test
    public void movesHalfWayAtHalfTime() {
        assertArrayEquals(new float[] {1, 1, 50, 100},
                atHalfTime(new Scaleandtransition(1000, 10, 20, 110, 220)), 0.001f);
    }

    @Test
    public void cardsGrowFromNothingWhileMoving() {
        assertArrayEquals(new float[] {0.5f, 0.5f, 50, 100},
                atHalfTime(new ScaleandtransitionCards(1000, 10, 20, 110, 220)), 0.001f);
    }
}

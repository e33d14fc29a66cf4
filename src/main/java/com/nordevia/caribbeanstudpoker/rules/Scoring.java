package com.nordevia.caribbeanstudpoker.rules;

import com.nordevia.caribbeanstudpoker.model.Cards;

import java.util.ArrayList;

public class Scoring {

    /** The pay of each category, from high card to straight flush. */
    private static final int[] PAYS = {1, 1, 2, 3, 4, 5, 7, 20, 50};

    private static final int ROYAL_FLUSH = Rules.STRAIGHT_FLUSH << 20 | 14;

    /**
     * The raise bet's pay for a five-card hand: 1 for high card or one pair up to 50 for a straight
     * flush, and 100 for a royal flush.
     */
    public static int POINTCalculation(ArrayList<Cards> hand) {
        int value = Rules.handValue(hand);
        return value == ROYAL_FLUSH ? 100 : PAYS[Rules.category(value)];
    }
}

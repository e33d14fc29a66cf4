package com.nordevia.caribbeanstudpoker.rules;

import com.nordevia.caribbeanstudpoker.model.Cards;

import java.util.ArrayList;

public class ScoringSixCards {

    /**
     * The bonus for six cards (the player's five and the dealer's fifth): the pay of the best five
     * of them when that is three of a kind or better, else 0.
     */
    public static int CalculateBonusPlus(ArrayList<Cards> six) {
        int best = 0;
        for (int left = 0; left < six.size(); left++) {
            ArrayList<Cards> five = new ArrayList<>(six);
            five.remove(left);
            best = Math.max(best, Scoring.POINTCalculation(five));
        }
        // pays above 2 are three of a kind or better
        return best > 2 ? best : 0;
    }
}

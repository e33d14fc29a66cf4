package com.nordevia.caribbeanstudpoker.util;

import com.nordevia.caribbeanstudpoker.model.Cards;

import java.util.ArrayList;

public class ArrangeCards {

    /**
     * Returns a new list of the 52 distinct cards in order: suit by suit, each from two to ace.
     */
    public static ArrayList<Cards> initCards() {
        ArrayList<Cards> cards = new ArrayList<>();
        for (int suit = 0; suit < 4; suit++) {
            for (int rank = 2; rank <= 14; rank++) {
                cards.add(new Cards(rank, suit));
            }
        }
        return cards;
    }
}

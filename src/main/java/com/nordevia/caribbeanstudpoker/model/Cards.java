package com.nordevia.caribbeanstudpoker.model;

/**
 * One playing card: its rank from 2 to 14 (jack 11, queen 12, king 13, ace 14) and its suit from
 * 0 to 3.
 */
public class Cards {

    private final int rank;
    private final int suit;

    public Cards(int rank, int suit) {
        this.rank = rank;
        this.suit = suit;
    }

    public int getRank() {
        return rank;
    }

    public int getSuit() {
        return suit;
    }
}

package com.nordevia.caribbeanstudpoker.rules;

import com.nordevia.caribbeanstudpoker.model.Cards;

import java.util.ArrayList;

/**
 * Five-card poker hands: the dealer's qualification and the showdown.
 */
public class Rules {

    static final int HIGH_CARD = 0, PAIR = 1, TWO_PAIR = 2, THREE_OF_A_KIND = 3, STRAIGHT = 4,
            FLUSH = 5, FULL_HOUSE = 6, FOUR_OF_A_KIND = 7, STRAIGHT_FLUSH = 8;

    private static final int KING = 13, ACE = 14;

    /**
     * True when the dealer holds ace-king or better: both an ace and a king, or any pair or better.
     */
    public static boolean CalculateBankerQualify(ArrayList<Cards> dealer) {
        boolean ace = false, king = false;
        for (Cards card : dealer) {
            ace |= card.getRank() == ACE;
            king |= card.getRank() == KING;
        }
        return (ace && king) || category(handValue(dealer)) > HIGH_CARD;
    }

    /**
     * 1 when the player's hand beats the dealer's, 0 when the dealer's beats the player's, 2 when
     * they are equal.
     */
    public static int CalculateScoreBankervsPlayer(ArrayList<Cards> dealer, ArrayList<Cards> player) {
        int compared = Integer.compare(handValue(player), handValue(dealer));
        return compared > 0 ? 1 : compared < 0 ? 0 : 2;
    }

    static int category(int handValue) {
        return handValue >> 20;
    }

    /**
     * Ranks a five-card hand: the greater value is the better hand. The category stands above bit
     * 20; below it, four bits a rank, the ranks that decide within the category, most significant
     * first (grouped ranks by the size of their group, then by rank; a straight by its top card,
     * 5 for A-2-3-4-5).
     */
    static int handValue(ArrayList<Cards> hand) {
        int[] counts = new int[ACE + 1];
        boolean flush = true;
        for (Cards card : hand) {
            counts[card.getRank()]++;
            flush &= card.getSuit() == hand.get(0).getSuit();
        }
        int ranks = 0, groups = 0, largest = 0;
        for (int size = 4; size >= 1; size--) {
            for (int rank = ACE; rank >= 2; rank--) {
                if (counts[rank] == size) {
                    ranks = ranks * 16 + rank;
                    groups++;
                    largest = Math.max(largest, size);
                }
            }
        }
        int category;
        if (groups == 5) {
            if (ranks == 0xE5432) ranks = 5;
            else if ((ranks >> 16) - (ranks & 15) == 4) ranks >>= 16;
            boolean straight = ranks < 16;
            category = straight && flush ? STRAIGHT_FLUSH : flush ? FLUSH : straight ? STRAIGHT : HIGH_CARD;
        } else if (largest == 4) {
            category = FOUR_OF_A_KIND;
        } else if (largest == 3) {
            category = groups == 2 ? FULL_HOUSE : THREE_OF_A_KIND;
        } else {
            category = groups == 3 ? TWO_PAIR : PAIR;
        }
        return category << 20 | ranks;
    }
}

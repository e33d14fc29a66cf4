/*
 * Checks the dealer's qualification, the showdown and both pay tables on hands written as short
 * strings. Each test builds hands with hand(), which turns "AS" into rank 14 and suit 0. It then
 * compares result codes or pays, with the showdown returning 1, 0 or 2 and the dealer's hand
 * passed first.
 */
package com.nordevia.caribbeanstudpoker.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nordevia.caribbeanstudpoker.model.Cards;

import org.junit.Test;

import java.util.ArrayList;

public class RulesTest {

    /** "AS KD TC 5H 2S": ranks 2-9, T, J, Q, K, A; suits S, H, D, C. */
    static ArrayList<Cards> hand(String cards) {
        ArrayList<Cards> hand = new ArrayList<>();
        for (String card : cards.split(" ")) {
            // The rank is the character's index in the rank string plus 2, so '2' gives 2 and 'A'
            // gives 12 + 2 = 14. The suit is its index in "SHDC", 0 to 3. An unknown character
            // gives index -1, leaving rank 1 or suit -1.
            hand.add(new Cards("23456789TJQKA".indexOf(card.charAt(0)) + 2, "SHDC".indexOf(card.charAt(1))));
        }
        return hand;
    }

    @Test
    public void dealerQualifiesWithAceKingOrBetter() {
        // Ace and king with nothing paired qualify, while ace-queen high does not, and a pair of
        // twos qualifies without holding either card.
        assertTrue(Rules.CalculateBankerQualify(hand("AS KD 9C 5H 3S")));
        assertFalse(Rules.CalculateBankerQualify(hand("AS QD JC 5H 3S")));
        assertTrue(Rules.CalculateBankerQualify(hand("2S 2D 9C 5H 3S")));
    }

    @Test
    public void showdownRanksCategoriesThenKickers() {
        // 1 player wins, 0 dealer wins, 2 equal; the dealer's hand comes first
        assertEquals(1, Rules.CalculateScoreBankervsPlayer(hand("9S 9D QC 5H 3S"), hand("9H 9C KD 4H 2S")));
        // With both sides holding nines, the next kickers decide: the dealer's K-5 beats the
        // player's K-4.
        assertEquals(0, Rules.CalculateScoreBankervsPlayer(hand("9S 9D KC 5H 3S"), hand("9H 9C KD 4H 2S")));
        // The same ranks in different suits tie, giving 2.
        assertEquals(2, Rules.CalculateScoreBankervsPlayer(hand("9S 9D KC 4S 2D"), hand("9H 9C KD 4H 2S")));
        // Two pair compares the top pair, then the low pair, before the kicker, so jacks and
        // threes beat jacks and twos despite the player's ace.
        assertEquals(0, Rules.CalculateScoreBankervsPlayer(hand("JS JD 3C 3H 2S"), hand("JH JC 2D 2H AS")));
        // The category outranks card values: a pair of twos beats ace-king high.
        assertEquals(1, Rules.CalculateScoreBankervsPlayer(hand("AS KS QD JC 9H"), hand("2S 2D 7C 5H 3S")));
        // A full house is ranked by its three, so fours full of twos beat threes full of kings.
        assertEquals(1, Rules.CalculateScoreBankervsPlayer(hand("3S 3D 3C KH KS"), hand("4S 4D 4C 2H 2S")));
    }

    @Test
    public void aceToFiveIsTheLowestStraight() {
        // A-2-3-4-5 counts as a straight and beats three queens.
        assertEquals(1, Rules.CalculateScoreBankervsPlayer(hand("QS QD QC 5H 3S"), hand("AS 2D 3C 4H 5S")));
        // It is the lowest straight, valued by its five, so 2 through 6 beats it.
        assertEquals(0, Rules.CalculateScoreBankervsPlayer(hand("2S 3D 4C 5H 6S"), hand("AS 2D 3C 4H 5S")));
        assertEquals(4, Scoring.POINTCalculation(hand("AS 2D 3C 4H 5S")));
        // Q-K-A-2-3 does not wrap around, so it pays as high card, 1.
        assertEquals(1, Scoring.POINTCalculation(hand("QS KD AC 2H 3S")));
    }

    @Test
    public void raiseBetPays() {
        // High card and one pair both pay 1, and each higher category pays more, up to 50 for a
        // straight flush and 100 for ten to ace suited.
        assertEquals(1, Scoring.POINTCalculation(hand("AS QD 9C 5H 3S")));
        assertEquals(1, Scoring.POINTCalculation(hand("AS AD 9C 5H 3S")));
        assertEquals(2, Scoring.POINTCalculation(hand("AS AD 9C 9H 3S")));
        assertEquals(3, Scoring.POINTCalculation(hand("AS AD AC 9H 3S")));
        assertEquals(4, Scoring.POINTCalculation(hand("TS JD QC KH AS")));
        assertEquals(5, Scoring.POINTCalculation(hand("2H 7H 9H JH KH")));
        assertEquals(7, Scoring.POINTCalculation(hand("AS AD AC 9H 9S")));
        assertEquals(20, Scoring.POINTCalculation(hand("9S 9D 9C 9H 3S")));
        assertEquals(50, Scoring.POINTCalculation(hand("9S TS JS QS KS")));
        assertEquals(100, Scoring.POINTCalculation(hand("TS JS QS KS AS")));
    }

    @Test
    public void sixCardBonusTakesTheBestFiveFromThreeOfAKindUp() {
        // the player's five, then the dealer's fifth card
        assertEquals(3, ScoringSixCards.CalculateBonusPlus(hand("7S 7D KC 4H 2S 7C")));
        // Two sevens plus a nine from the dealer make only a pair in the best five, and that pays
        // 0.
        assertEquals(0, ScoringSixCards.CalculateBonusPlus(hand("7S 7D KC 4H 2S 9C")));
        // The dealer's fifth heart completes a flush with four of the player's hearts for 5, even
        // though the player's own five hold a spade.
        assertEquals(5, ScoringSixCards.CalculateBonusPlus(hand("2H 7H 9H JH 4S KH")));
    }
}

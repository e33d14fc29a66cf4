/*
 * Deals a five-card dealer hand and a five-card player hand from a shuffled deck, and re-deals
 * when stored streak counters call for a round the player wins. getBiasedValue reads the
 * consecutive banker-win and dealer-did-not-qualify counts from preferences. It then rolls whether
 * to force a player win and whether that win must score more than 2 points, and deals until Rules
 * and Scoring accept the deal or 250 tries pass. getBiasedValueSimulation runs 100 rounds of the
 * same procedure with local counters and logs the tallies. Both methods share one Random.
 */
package com.nordevia.caribbeanstudpoker.util;

import android.content.SharedPreferences;
import android.util.Log;

import com.nordevia.caribbeanstudpoker.model.Cards;
import com.nordevia.caribbeanstudpoker.rules.Rules;
import com.nordevia.caribbeanstudpoker.rules.Scoring;
import com.nordevia.caribbeanstudpoker.rules.ScoringSixCards;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class BiasingValues {

    ArrayList<Cards> cardList = new ArrayList<>();

    Random rndm = new Random();

    /**
     * Returns ten cards: positions 0 to 4 are the dealer hand and 5 to 9 the player hand, each in
     * random order within its hand.
     */
    public ArrayList<Cards> getBiasedValue(SharedPreferences prefs, SharedPreferences.Editor editor, long r) {

        ArrayList<Cards> dealtCards = new ArrayList<>();

        ArrayList<Cards> playerHand = new ArrayList<>();
        ArrayList<Cards> dealerHand = new ArrayList<>();

        // Checking Boolean to increase banker qualification chances

        int forcePlayerWin = 0;

        int numberOfConsecutiveBankerWins = prefs.getInt("lastw", 0);

        int numberOfConsecutiveDnqs = prefs.getInt("lastdnqwin", 0);

        // nextInt(4) gives 0 to 3, so forcing needs at least 2 consecutive banker wins: at 2 only
        // a roll of 3 passes (1 in 4), at 3 rolls of 2 or 3 pass (1 in 2), and from 5 on it always
        // passes.
        if ((rndm.nextInt(4) + numberOfConsecutiveBankerWins) > 4)
            forcePlayerWin = 1;

        // nextInt(5) gives 0 to 4; after 1 straight no-qualify round only a 4 passes (1 in 5), and
        // from 5 such rounds on the force is certain.
        if ((rndm.nextInt(5) + numberOfConsecutiveDnqs) >= 5)
            forcePlayerWin = 1;

        int forceBigCardWin = 0;

        // Rolls of 6, 7 or 8 out of 0 to 8 pass, so a forced win has to score more than 2 player
        // points one time in three.
        if ((forcePlayerWin == 1) && (rndm.nextInt(9) > 5))
            forceBigCardWin = 1;

        ArrayList<Cards> cardsOrig = ArrangeCards.initCards();
        int counterLoop = 0;

        do {

            // cardShuffle permutes cardsOrig itself, so cards and cardsOrig are the same list and
            // each try reshuffles the order left by the previous try.
            ArrayList<Cards> cards = cardShuffle(cardsOrig);
            dealtCards.clear();

            dealerHand.clear();
            playerHand.clear();

            // Dealer cards come from deck positions 25, 26, 27, 30 and 33 and player cards from 10
            // to 14, so the deck must hold at least 34 cards; after a full shuffle, fixed
            // positions still give a uniformly random deal.
            dealtCards.add(cards.get(25));
            dealtCards.add(cards.get(26));
            dealtCards.add(cards.get(27));
            dealtCards.add(cards.get(30));
            dealtCards.add(cards.get(33));
            dealtCards.add(cards.get(10));
            dealtCards.add(cards.get(11));
            dealtCards.add(cards.get(12));
            dealtCards.add(cards.get(13));
            dealtCards.add(cards.get(14));

            dealerHand = getCards(dealtCards, 0);
            playerHand = getCards(dealtCards, 5);

            counterLoop++;

            // The 251st deal is returned without being checked, so when forcing fails the last
            // deal stands as an ordinary random one.
            if (counterLoop > 250)
                break;

            // The loop ends only when forcePlayerWin is 0. A forced deal needs a qualifying dealer
            // and a player win, plus more than 2 player points when forceBigCardWin is set.
            if ((Rules.CalculateBankerQualify(dealerHand))
                    && (forcePlayerWin == 1)) {
                // Only a result of 1 counts as a player win here; any other value keeps the loop
                // going.
                int isPlayerWinning = Rules.CalculateScoreBankervsPlayer(dealerHand, playerHand);
                int pointsPlayer = Scoring.POINTCalculation(playerHand);

                if (isPlayerWinning == 1) {
                    if ((forceBigCardWin == 1) && (pointsPlayer > 2))
                        forcePlayerWin = 0;
                    if (forceBigCardWin == 0)
                        forcePlayerWin = 0;
                }
            }


        } while ((forcePlayerWin == 1));

        ArrayList<Cards> finalVals = new ArrayList<>();

        // Shuffling within each hand hides which deck positions the cards came from; no card moves
        // between hands.
        Collections.shuffle(dealerHand);
        Collections.shuffle(playerHand);

        for (int j = 0; j < 5; j++) {

            finalVals.add(dealerHand.get(j));

        }
        for (int k = 0; k < 5; k++) {

            finalVals.add(playerHand.get(k));

        }

        if (finalVals.size() == 10) return finalVals;
        else return getBiasedValue(prefs, editor, r);
    }

    /**
     * In-place Fisher–Yates shuffle: walking i down from the last index to 1, it swaps position i
     * with a random position from 0 to i, so every order is equally likely. The list passed in is
     * modified and also returned.
     */
    private ArrayList<Cards> cardShuffle(ArrayList<Cards> cards) {
        for (int i = cards.size() - 1; i > 0; i--) {
            int index = rndm.nextInt(i + 1);
            Cards swapped = cards.get(i);
            cards.set(i, cards.get(index));
            cards.set(index, swapped);
        }
        return cards;
    }

    /**
     * Copies the five entries starting at i, e.g. i = 5 gives positions 5 to 9; the list must hold
     * at least i + 5 entries.
     */
    private ArrayList<Cards> getCards(ArrayList<Cards> cardList, int i) {
        ArrayList<Cards> arrayList = new ArrayList<Cards>();
        for (int j = i; j < (i + 5); j++) {
            arrayList.add(cardList.get(j));
        }
        return arrayList;
    }

    /**
     * Plays 100 rounds with the same forcing steps but its own thresholds and deck positions, then
     * logs win, loss, no-qualify, bonus and big-hand counts at error level. It reads and writes no
     * preferences.
     */
    public void getBiasedValueSimulation() {

        ArrayList<Cards> dealtCards = new ArrayList<>();

        ArrayList<Cards> playerHand = new ArrayList<>();
        ArrayList<Cards> dealerHand = new ArrayList<>();

        ArrayList<Cards> bonusHand = new ArrayList<>();

        // Checking Boolean to increase banker qualification chances

        int numberOfConsecutiveBankerWins = 0;

        int numberOfConsecutiveDnqs = 0;

        int wins = 0;
        int loses = 0;
        int dnqs = 0;
        int bwins = 0;
        int bloses = 0;
        int bigcardp = 0;
        int bigcardd = 0;

        for (int i = 0; i < 100; i++) {

            int forcePlayerWin = 0;

            // nextInt(3) gives 0 to 2, so forcing starts at 2 consecutive banker wins, when only a
            // roll of 2 passes (1 in 3), and is certain from 4.
            if ((rndm.nextInt(3) + numberOfConsecutiveBankerWins) > 3)
                forcePlayerWin = 1;

            // The roll is at most 4, so this needs at least 2 straight no-qualify rounds, where
            // only a 4 passes, and is certain from 6.
            if ((rndm.nextInt(5) + numberOfConsecutiveDnqs) > 5)
                forcePlayerWin = 1;

            int forceBigCardWin = 0;

            // Rolls of 6 to 9 out of 0 to 9 pass, four times in ten.
            if ((forcePlayerWin == 1) && (rndm.nextInt(10) > 5))
                forceBigCardWin = 1;

            ArrayList<Cards> cardsOrig = ArrangeCards.initCards();

            int counterLoop = 0;
            do {

                ArrayList<Cards> cards = cardShuffle(cardsOrig);
                dealtCards.clear();

                dealerHand.clear();
                playerHand.clear();

                dealtCards.add(cards.get(25));
                dealtCards.add(cards.get(26));
                dealtCards.add(cards.get(27));
                dealtCards.add(cards.get(28));
                dealtCards.add(cards.get(29));
                dealtCards.add(cards.get(10));
                dealtCards.add(cards.get(11));
                dealtCards.add(cards.get(12));
                dealtCards.add(cards.get(13));
                dealtCards.add(cards.get(15));

                dealerHand = getCards(dealtCards, 0);
                playerHand = getCards(dealtCards, 5);

                counterLoop++;

                if (counterLoop > 250)
                    break;

                if ((Rules.CalculateBankerQualify(dealerHand)) && (forcePlayerWin == 1)) {
                    int isPlayerWinning = Rules.CalculateScoreBankervsPlayer(dealerHand, playerHand);
                    int pointsPlayer = Scoring.POINTCalculation(playerHand);

                    if (isPlayerWinning == 1) {
                        if ((forceBigCardWin == 1) && (pointsPlayer > 2))
                            forcePlayerWin = 0;
                        if (forceBigCardWin == 0)
                            forcePlayerWin = 0;
                    }
                }


            } while ((forcePlayerWin == 1));

            // Tallies the final deal. A qualifying dealer resets the no-qualify streak and,
            // depending on the comparison, adds to wins or losses; a result other than 0 or 1
            // changes neither count. Without qualification, dnqs and its streak grow and the
            // banker-win streak is left as it is.
            if ((Rules.CalculateBankerQualify(dealerHand))) {

                int isPlayerWinning = Rules.CalculateScoreBankervsPlayer(dealerHand, playerHand);
                int pointsPlayer = Scoring.POINTCalculation(playerHand);
                int pointsDealer = Scoring.POINTCalculation(dealerHand);

                if (pointsPlayer > 2)
                    bigcardp++;
                if (pointsDealer > 2)
                    bigcardd++;

                if (isPlayerWinning == 1) {
                    wins++;
                    numberOfConsecutiveBankerWins = 0;
                } else if (isPlayerWinning == 0) {
                    loses++;
                    numberOfConsecutiveBankerWins++;
                }

                numberOfConsecutiveDnqs = 0;

            } else {
                dnqs++;
                numberOfConsecutiveDnqs++;
            }

            // The bonus hand is the player's five cards plus the dealer's fifth card in list
            // order, six cards in all; a CalculateBonusPlus result above 0 counts as a bonus win.
            bonusHand.clear();
            bonusHand.addAll(playerHand);
            bonusHand.add(dealerHand.get(4));
            if (ScoringSixCards.CalculateBonusPlus(bonusHand) > 0)
                bwins++;
            else bloses++;

        }
        Log.e("wins", wins + "");
        Log.e("loses", loses + "");
        Log.e("ddnq", dnqs + "");
        Log.e("bwins", bwins + "");
        Log.e("bloses", bloses + "");
        Log.e("bigcardpl", bigcardp + "");
        Log.e("bigcarddl", bigcardd + "");

    }


}

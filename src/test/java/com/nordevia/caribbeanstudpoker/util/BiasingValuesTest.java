/*
 * Checks the ten-card deal from BiasingValues, dealer's five first and then the player's, and its
 * simulation, which logs its totals. The deal is handed the "pref" store and its editor, and a
 * saved streak in lastw makes it favour the player. The simulation's totals are read back from
 * Robolectric's log by tag.
 */
package com.nordevia.caribbeanstudpoker.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.nordevia.caribbeanstudpoker.model.Cards;
import com.nordevia.caribbeanstudpoker.rules.Rules;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class BiasingValuesTest {

    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE);

    /** A seeded deal, so that a forced deal never ends unmet at the cap of 251 redeals. */
    private final BiasingValues biasing = new BiasingValues();
    {
        // rndm is assigned directly, so the seed must be in place before any deal, and with seed 7
        // every run deals the same cards.
        biasing.rndm = new Random(7);
    }

    @Test
    public void dealsTenDistinctCards() {
        ArrayList<Cards> dealt = biasing.getBiasedValue(prefs, prefs.edit(), 0);

        Set<Integer> distinct = new HashSet<>();
        // rank × 4 + suit gives each of the 52 cards its own number, for example 14 × 4 + 3 = 59
        // for the ace of clubs, so ten numbers mean no card repeats.
        for (Cards card : dealt) distinct.add(card.getRank() * 4 + card.getSuit());
        assertEquals(10, dealt.size());
        assertEquals(10, distinct.size());
    }

    @Test
    public void aLongBankerStreakForcesAPlayerWinOverAQualifyingDealer() {
        // Saves five banker wins in a row under lastw.
        prefs.edit().putInt("lastw", 5).commit();
        ArrayList<Cards> dealt = biasing.getBiasedValue(prefs, prefs.edit(), 0);
        ArrayList<Cards> dealer = new ArrayList<>(dealt.subList(0, 5));
        ArrayList<Cards> player = new ArrayList<>(dealt.subList(5, 10));

        // The forced deal must still let the dealer qualify and then lose to the player.
        assertTrue(Rules.CalculateBankerQualify(dealer));
        assertEquals(1, Rules.CalculateScoreBankervsPlayer(dealer, player));
    }

    @Test
    public void simulationLogsItsTotalsOverAHundredDeals() {
        biasing.getBiasedValueSimulation();

        int wins = logged("wins"), loses = logged("loses"), dnqs = logged("ddnq");
        // Every one of the 100 deals counts as either bwins or bloses, while wins, loses and ddnq
        // together need only stay within 100.
        assertEquals(100, logged("bwins") + logged("bloses"));
        assertTrue(wins + loses + dnqs <= 100);
        // big hands are counted only where the dealer qualifies
        assertTrue(logged("bigcardpl") <= 100 - dnqs);
        assertTrue(logged("bigcarddl") <= 100 - dnqs);
    }

    /**
     * Each tag must have been logged exactly once, with an integer as its message.
     */
    private static int logged(String tag) {
        assertEquals(1, ShadowLog.getLogsForTag(tag).size());
        return Integer.parseInt(ShadowLog.getLogsForTag(tag).get(0).msg);
    }
}

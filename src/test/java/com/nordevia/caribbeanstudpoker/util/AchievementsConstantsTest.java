/*
 * Checks that checkAchievement reads a single stored flag for each index. Indexes 0, 25 and 39
 * must find flags set true, while 26, 1, 40 and -1 must give false.
 */
package com.nordevia.caribbeanstudpoker.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AchievementsConstantsTest {

    @Test
    public void eachIndexReadsItsOwnFlag() {
        // Uses the app's "pref" store with three flags set true and UNLOCKTABLE5 set false, so a
        // true result can come only from a flag that was set true.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("achievementflush", true).putBoolean("UNLOCKTABLE4", true)
                .putBoolean("RECIEVEGIFT", true).putBoolean("UNLOCKTABLE5", false).commit();

        assertTrue(AchievementsConstants.checkAchievement(0, prefs));
        assertTrue(AchievementsConstants.checkAchievement(25, prefs));
        assertTrue(AchievementsConstants.checkAchievement(39, prefs));
        assertFalse(AchievementsConstants.checkAchievement(26, prefs));
        assertFalse(AchievementsConstants.checkAchievement(1, prefs));
        assertFalse(AchievementsConstants.checkAchievement(40, prefs));
        assertFalse(AchievementsConstants.checkAchievement(-1, prefs));
    }
}

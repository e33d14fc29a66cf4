/*
 * Holds the SharedPreferences keys for achievements, table unlocks, high score and gifts, and maps
 * a numeric index to one of those keys to read whether it is set. checkAchievement is the only
 * method; it reads the preferences handed in and writes nothing, so whatever code sets these flags
 * must use the same key strings.
 */
package com.nordevia.caribbeanstudpoker.util;

import android.content.SharedPreferences;

public class AchievementsConstants {

    /**
     * Each value is a SharedPreferences key, matched case-sensitively; this one is lower case
     * while the others repeat their field name. Changing any value leaves flags already stored
     * under the old key unread. The fields are public static and not final, so reassigning one
     * changes the key that every caller reads.
     */
    public static String ACHIEVEMENTFLUSH = "achievementflush";
    public static String ACHIEVEMENTSTRAIGHT = "ACHIEVEMENTSTRAIGHT";
    public static String ACHIEVEMENTTHREEOFAKIND = "ACHIEVEMENTTHREEOFAKIND";
    public static String ACHIEVEMENTSTRAIGHTFLUSH = "ACHIEVEMENTSTRAIGHTFLUSH";
    public static String ACHIEVEMENTLEVELUP = "ACHIEVEMENTLEVELUP";
    /**
     * The level keys from ACHIEVEMENTLEVELUP through ACHIEVEMENTLEVELUP100 take indices 4 to 22 in
     * checkAchievement, in the order they are declared here.
     */
    public static String ACHIEVEMENTLEVELUP6 = "ACHIEVEMENTLEVELUP6";
    public static String ACHIEVEMENTLEVELUP10 = "ACHIEVEMENTLEVELUP10";
    public static String ACHIEVEMENTLEVELUP15 = "ACHIEVEMENTLEVELUP15";
    public static String ACHIEVEMENTLEVELUP19 = "ACHIEVEMENTLEVELUP19";
    public static String ACHIEVEMENTLEVELUP22 = "ACHIEVEMENTLEVELUP22";
    public static String ACHIEVEMENTLEVELUP26 = "ACHIEVEMENTLEVELUP26";
    public static String ACHIEVEMENTLEVELUP31 = "ACHIEVEMENTLEVELUP31";
    public static String ACHIEVEMENTLEVELUP34 = "ACHIEVEMENTLEVELUP34";
    public static String ACHIEVEMENTLEVELUP40 = "ACHIEVEMENTLEVELUP40";
    public static String ACHIEVEMENTLEVELUP45 = "ACHIEVEMENTLEVELUP45";
    public static String ACHIEVEMENTLEVELUP51 = "ACHIEVEMENTLEVELUP51";
    public static String ACHIEVEMENTLEVELUP55 = "ACHIEVEMENTLEVELUP55";
    public static String ACHIEVEMENTLEVELUP65 = "ACHIEVEMENTLEVELUP65";
    public static String ACHIEVEMENTLEVELUP71 = "ACHIEVEMENTLEVELUP71";
    public static String ACHIEVEMENTLEVELUP80 = "ACHIEVEMENTLEVELUP80";
    public static String ACHIEVEMENTLEVELUP87 = "ACHIEVEMENTLEVELUP87";
    public static String ACHIEVEMENTLEVELUP95 = "ACHIEVEMENTLEVELUP95";
    public static String ACHIEVEMENTLEVELUP100 = "ACHIEVEMENTLEVELUP100";
    /**
     * These two keys take indices 23 and 24 in checkAchievement.
     */
    public static String ACHIEVEMENTWIN1M = "ACHIEVEMENTWIN1M";
    public static String ACHIEVEMENTBET1M = "ACHIEVEMENTBET1M";
    /**
     * UNLOCKTABLE4 to UNLOCKTABLE15 take indices 25 to 36, so index = table number + 21; e.g.
     * UNLOCKTABLE9 is index 30.
     */
    public static String UNLOCKTABLE4 = "UNLOCKTABLE4";
    public static String UNLOCKTABLE5 = "UNLOCKTABLE5";
    public static String UNLOCKTABLE6 = "UNLOCKTABLE6";
    public static String UNLOCKTABLE7 = "UNLOCKTABLE7";
    public static String UNLOCKTABLE8 = "UNLOCKTABLE8";
    public static String UNLOCKTABLE9 = "UNLOCKTABLE9";
    public static String UNLOCKTABLE10 = "UNLOCKTABLE10";
    public static String UNLOCKTABLE11 = "UNLOCKTABLE11";
    public static String UNLOCKTABLE12 = "UNLOCKTABLE12";
    public static String UNLOCKTABLE13 = "UNLOCKTABLE13";
    public static String UNLOCKTABLE14 = "UNLOCKTABLE14";
    public static String UNLOCKTABLE15 = "UNLOCKTABLE15";
    /**
     * Indices 37 to 39, the last three that checkAchievement reads.
     */
    public static String HIGHSCORE = "HIGHSCORE";
    public static String SENDGIFT = "SENDGIFT";
    public static String RECIEVEGIFT = "RECIEVEGIFT";

    /**
     * Returns the stored boolean for index in, counting 0 to 39 in declaration order. A key never
     * written reads as false, and prefs must be non-null for those indices because each case calls
     * getBoolean on it. Example: checkAchievement(5, prefs) reads "ACHIEVEMENTLEVELUP6". A new key
     * needs both a field and a case with the next free index, so existing indices keep their
     * meaning.
     */
    public static boolean checkAchievement(int in, SharedPreferences prefs){

        switch(in){

            case 0: return (prefs.getBoolean(ACHIEVEMENTFLUSH, false));
            case 1: return (prefs.getBoolean(ACHIEVEMENTSTRAIGHT, false));
            case 2: return (prefs.getBoolean(ACHIEVEMENTTHREEOFAKIND, false));
            case 3: return (prefs.getBoolean(ACHIEVEMENTSTRAIGHTFLUSH, false));
            case 4: return (prefs.getBoolean(ACHIEVEMENTLEVELUP, false));
            case 5: return (prefs.getBoolean(ACHIEVEMENTLEVELUP6, false));
            case 6: return (prefs.getBoolean(ACHIEVEMENTLEVELUP10, false));
            case 7: return (prefs.getBoolean(ACHIEVEMENTLEVELUP15, false));
            case 8: return (prefs.getBoolean(ACHIEVEMENTLEVELUP19, false));
            case 9: return (prefs.getBoolean(ACHIEVEMENTLEVELUP22, false));
            case 10: return (prefs.getBoolean(ACHIEVEMENTLEVELUP26, false));
            case 11: return (prefs.getBoolean(ACHIEVEMENTLEVELUP31, false));
            case 12: return (prefs.getBoolean(ACHIEVEMENTLEVELUP34, false));
            case 13: return (prefs.getBoolean(ACHIEVEMENTLEVELUP40, false));
            case 14: return (prefs.getBoolean(ACHIEVEMENTLEVELUP45, false));
            case 15: return (prefs.getBoolean(ACHIEVEMENTLEVELUP51, false));
            case 16: return (prefs.getBoolean(ACHIEVEMENTLEVELUP55, false));
            case 17: return (prefs.getBoolean(ACHIEVEMENTLEVELUP65, false));
            case 18: return (prefs.getBoolean(ACHIEVEMENTLEVELUP71, false));

            case 19: return (prefs.getBoolean(ACHIEVEMENTLEVELUP80, false));
            case 20: return (prefs.getBoolean(ACHIEVEMENTLEVELUP87, false));
            case 21: return (prefs.getBoolean(ACHIEVEMENTLEVELUP95, false));
            case 22: return (prefs.getBoolean(ACHIEVEMENTLEVELUP100, false));
            case 23: return (prefs.getBoolean(ACHIEVEMENTWIN1M, false));
            case 24: return (prefs.getBoolean(ACHIEVEMENTBET1M, false));
            case 25: return (prefs.getBoolean(UNLOCKTABLE4, false));
            case 26: return (prefs.getBoolean(UNLOCKTABLE5, false));
            case 27: return (prefs.getBoolean(UNLOCKTABLE6, false));
            case 28: return (prefs.getBoolean(UNLOCKTABLE7, false));
            case 29: return (prefs.getBoolean(UNLOCKTABLE8, false));
            case 30: return (prefs.getBoolean(UNLOCKTABLE9, false));
            case 31: return (prefs.getBoolean(UNLOCKTABLE10, false));
            case 32: return (prefs.getBoolean(UNLOCKTABLE11, false));
            case 33: return (prefs.getBoolean(UNLOCKTABLE12, false));
            case 34: return (prefs.getBoolean(UNLOCKTABLE13, false));
            case 35: return (prefs.getBoolean(UNLOCKTABLE14, false));
            case 36: return (prefs.getBoolean(UNLOCKTABLE15, false));
            case 37: return (prefs.getBoolean(HIGHSCORE, false));
            case 38: return (prefs.getBoolean(SENDGIFT, false));
            case 39: return (prefs.getBoolean(RECIEVEGIFT, false));
            // Any index not listed, negative or above 39, returns false without reading prefs.
            default: return false;
        }
    }
}

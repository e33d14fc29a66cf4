/*
 * Feeds ParseEditData's parsers replies shaped like the game server's, written with single quotes,
 * and checks the objects they fill. Gifts with another appid are dropped, and null counts in a
 * user reply become "0". Given the prefs, the leaderboard parser adds the player's own entry,
 * built from saved values and the reply's message. A reply that is not JSON yields an empty list
 * or a User with unset fields rather than an exception.
 */
package com.nordevia.caribbeanstudpoker.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.nordevia.caribbeanstudpoker.model.GiftPojo;
import com.nordevia.caribbeanstudpoker.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ParseEditDataTest {

    /**
     * Holds two payload entries and a message of 12, which becomes the rank of the player's own
     * entry.
     */
    private static final String LEADERBOARD = "{'message':'12','payload':["
            + "{'id':'1','level':'9','username':'ann','balance':'5000','userid':'u1'},"
            + "{'id':'2','level':'4','username':'bob','balance':'300','userid':'u2'}]}";

    @Test
    public void giftsOfThisAppAreKeptWithEveryField() {
        // Only the gift with appid 2 is kept, and the one with appid 5 is dropped.
        ArrayList<GiftPojo> gifts = ParseEditData.JsonParserGift("{'payload':["
                + "{'appid':'2','giftfrom':'u1','giftid':'g1','giftname':'chips','giftto':'u2','gifttype':3,'from_username':'ann'},"
                + "{'appid':'5','giftfrom':'u3','giftid':'g2','giftname':'chips','giftto':'u2','gifttype':1,'from_username':'cy'}]}");

        assertEquals(1, gifts.size());
        GiftPojo gift = gifts.get(0);
        assertEquals(Arrays.asList("2", "u1", "g1", "chips", "u2", 3, "ann"), Arrays.asList(gift.getAppid(),
                gift.getGiftfrom(), gift.getGiftid(), gift.getGiftname(), gift.getGiftto(), gift.getGifttype(),
                gift.getFriendsname()));
    }

    @Test
    public void userRepliesAreReadWithNullCountsAsZero() {
        // JsonParserUser reads only the id, and a numeric 42 comes back as the text "42".
        assertEquals("42", ParseEditData.JsonParserUser("{'payload':{'id':42}}").getId());

        // wincount, levelprogress and yourbetvalue are null here and read back as "0", while
        // login_count fills launchcount.
        User user = ParseEditData.JsonParserUserDetails("{'payload':{'id':'42','level':'7','username':'ann',"
                + "'balance':'5000','userid':'u1','gameplayedOffline':'3','login_count':'11','wincount':null,"
                + "'losecount':'4','foldcount':'2','bonusplay':'5','bonusfold':'1','levelprogress':null,"
                + "'yourbetvalue':null}}");
        assertEquals(Arrays.asList("42", "7", "ann", "5000", "u1", "3", "11", "0", "4", "2", "5", "1", "0", "0"),
                Arrays.asList(user.getId(), user.getLevel(), user.getUsername(), user.getBalance(), user.getUserId(),
                        user.getGameplayedOffline(), user.getLaunchcount(), user.getWincount(), user.getLosecount(),
                        user.getFoldcount(), user.getBonusplay(), user.getBonusfold(), user.getLevelProgress(),
                        user.getYourbetvalue()));
    }

    @Test
    public void leaderboardWithPrefsAppendsThePlayersOwnEntry() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE);
        // The own entry takes its level, name and balance from these saved keys, CURRENLEVEL 8,
        // username "me" and BALANCE 750, turned into text.
        prefs.edit().putInt("CURRENLEVEL", 8).putString("username", "me").putLong("BALANCE", 750).commit();

        ArrayList<User> users = ParseEditData.JsonParserUserList(LEADERBOARD, prefs);
        // Expects two parsed players plus the own entry, which is appended last.
        assertEquals(3, users.size());
        assertEquals(Arrays.asList("2", "4", "bob", "300", "u2"), Arrays.asList(users.get(1).getId(),
                users.get(1).getLevel(), users.get(1).getUsername(), users.get(1).getBalance(), users.get(1).getUserId()));
        User own = users.get(2);
        assertEquals(Arrays.asList("12", "8", "me", "750"),
                Arrays.asList(own.getRank(), own.getLevel(), own.getUsername(), own.getBalance()));

        // Without prefs, no own entry is added.
        assertEquals(2, ParseEditData.JsonParserUserList(LEADERBOARD).size());
    }

    @Test
    public void aReplyThatIsNotJsonGivesNothing() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE);
        // None of these parsers throw on a reply that isn't JSON. The single-user parsers return a
        // User with a null id rather than null.
        assertTrue(ParseEditData.JsonParserGift("<html>").isEmpty());
        assertTrue(ParseEditData.JsonParserUserList("<html>", prefs).isEmpty());
        assertTrue(ParseEditData.JsonParserUserList("<html>").isEmpty());
        assertNull(ParseEditData.JsonParserUser("<html>").getId());
        assertNull(ParseEditData.JsonParserUserDetails("<html>").getId());
    }
}

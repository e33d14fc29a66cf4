/*
 * Turns JSON response strings into GiftPojo and User models. Each parser reads the top-level
 * "payload" value as text, parses that text again as an array or object, and copies named keys
 * into new model objects. On any JSONException the stack trace is printed and whatever was built
 * so far is returned. Callers can therefore get a short list, an empty list or a User with only
 * some fields set, but never an exception. One overload of the user-list parser also appends the
 * local player's entry, built from SharedPreferences.
 */
package com.nordevia.caribbeanstudpoker.util;

import android.content.SharedPreferences;
import android.util.Log;

import com.nordevia.caribbeanstudpoker.model.GiftPojo;
import com.nordevia.caribbeanstudpoker.model.User;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseEditData {
    /**
     * Keeps only gifts whose appid is "2"; other entries are parsed in full and then dropped. For
     * example, payload entries with appid "2", "5", "2" give a two-item list. A missing key in any
     * entry throws and ends the loop, but gifts added before it stay in the returned list.
     */
    public static ArrayList<GiftPojo> JsonParserGift(String result) {
        ArrayList<GiftPojo> giftlist = new ArrayList<GiftPojo>();
        try {
            Log.e("result", "" + result);
            JSONObject jsonObject = new JSONObject(result);
            String payload = jsonObject.getString("payload");

            JSONArray jsonarray = new JSONArray(payload);
            Log.e("payload", "" + jsonarray.toString());

            for (int i = 0; i < jsonarray.length(); i++) {

                GiftPojo giftpojo = new GiftPojo();
                JSONObject jobject = jsonarray.getJSONObject(i);
                giftpojo.setAppid(jobject.getString("appid"));
                giftpojo.setGiftfrom(jobject.getString("giftfrom"));
                giftpojo.setGiftid(jobject.getString("giftid"));
                giftpojo.setGiftname(jobject.getString("giftname"));
                giftpojo.setGiftto(jobject.getString("giftto"));
                // gifttype is read with getInt, so a value that is not numeric throws and ends the
                // loop at this entry.
                giftpojo.setGifttype(jobject.getInt("gifttype"));
                giftpojo.setFriendsname(jobject.getString("from_username"));

                if (giftpojo.getAppid().equals("2"))
                    giftlist.add(giftpojo);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return giftlist;
    }

    /**
     * Reads only the id. If parsing fails, the returned User has no id set.
     */
    public static User JsonParserUser(String s) {

        User user = new User();

        try {
            Log.e("result", "" + s);
            JSONObject jsonObject = new JSONObject(s);
            JSONObject jobject = new JSONObject(jsonObject.getString("payload"));
            Log.e("payload", "" + jobject.toString());
            // getInt requires an integer id; the "" + concatenation stores it as a string.
            user.setId("" + jobject.getInt("id"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return user;
    }

    /**
     * Every key is required. The first missing key throws, and every setter after it is skipped,
     * so later fields keep their default values.
     */
    public static User JsonParserUserDetails(String json) {
        User user = new User();
        try {

            JSONObject jsonObject = new JSONObject(json);
            JSONObject jobject = new JSONObject(jsonObject.getString("payload"));
            user.setId(jobject.getString("id"));
            user.setLevel(jobject.getString("level"));
            user.setUsername(jobject.getString("username"));
            user.setBalance(jobject.getString("balance"));
            user.setUserId(jobject.getString("userid"));
            user.setGameplayedOffline(jobject.getString("gameplayedOffline"));
            user.setLaunchcount(jobject.getString("login_count"));

            // getString turns a JSON null into the text "null", so that text is stored as "0"
            // instead. The same mapping is applied to levelprogress and yourbetvalue below.
            String wincount = jobject.getString("wincount");
            if (wincount.equals("null")) {
                wincount = "0";
            }
            user.setWincount(wincount);
            user.setLosecount(jobject.getString("losecount"));
            user.setFoldcount(jobject.getString("foldcount"));
            user.setBonusplay(jobject.getString("bonusplay"));
            user.setBonusfold(jobject.getString("bonusfold"));

            String levelpro = jobject.getString("levelprogress");
            if (levelpro.equals("null")) {
                levelpro = "0";
            }

            user.setLevelProgress(levelpro);

            String yourbetvalue = jobject.getString("yourbetvalue");

            if (yourbetvalue.equals("null")) {
                yourbetvalue = "0";
            }

            user.setYourbetvalue(yourbetvalue);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return user;


    }

    /**
     * Returns the server entries in payload order, followed by one extra User for the current
     * player. A response of n entries gives n + 1 users. If parsing fails partway, the player
     * entry is not appended.
     */
    public static ArrayList<User> JsonParserUserList(String result, SharedPreferences sharedPreferences) {

        ArrayList<User> users = new ArrayList<>();

        try {

            JSONObject jsonObject = new JSONObject(result);
            JSONArray payload = new JSONArray(jsonObject.getString("payload"));
            // message is read before the loop, so a response without it throws before any entry is
            // added, and the list comes back empty.
            String message = jsonObject.getString("message");

            for (int i = 0; i < payload.length(); i++) {
                User user = new User();
                JSONObject jobject = payload.getJSONObject(i);

                user.setId(jobject.getString("id"));
                user.setLevel(jobject.getString("level"));
                user.setUsername(jobject.getString("username"));
                user.setBalance(jobject.getString("balance"));
                user.setUserId(jobject.getString("userid"));

                users.add(user);

            }

            // The current player's own entry, carrying the rank message
            User user = new User();
            // The server's message becomes this entry's rank; its id and userid stay unset.
            user.setRank(message);

            // Falls back to level 1, an empty username and balance 0 when these preference keys
            // are absent.
            int playerlevel = sharedPreferences.getInt("CURRENLEVEL", 1);
            user.setLevel(playerlevel + "");

            String p_name = sharedPreferences.getString("username", "");
            user.setUsername(p_name + "");

            long p_Balance = sharedPreferences.getLong("BALANCE", 0);
            user.setBalance(p_Balance + "");

            users.add(user);


        } catch (JSONException e) {
            e.printStackTrace();
        }


        return users;
    }

    /**
     * Same as the overload above but without the player entry.
     */
    public static ArrayList<User> JsonParserUserList(String result) {

        ArrayList<User> users = new ArrayList<>();

        try {

            JSONObject jsonObject = new JSONObject(result);
            JSONArray payload = new JSONArray(jsonObject.getString("payload"));
            // The value is discarded, but a response without "message" still throws here and
            // returns an empty list.
            jsonObject.getString("message");

            for (int i = 0; i < payload.length(); i++) {
                User user = new User();
                JSONObject jobject = payload.getJSONObject(i);

                user.setId(jobject.getString("id"));
                user.setLevel(jobject.getString("level"));
                user.setUsername(jobject.getString("username"));
                user.setBalance(jobject.getString("balance"));
                user.setUserId(jobject.getString("userid"));

                users.add(user);

            }


        } catch (JSONException e) {
            e.printStackTrace();
        }


        return users;
    }
}

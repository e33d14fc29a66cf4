/*
 * Holds one gift record with plain getters and setters and no checks of its own. Every field
 * starts null, or 0 for gifttype, until a setter fills it, and setting a field again simply
 * replaces the value.
 */
package com.nordevia.caribbeanstudpoker.model;

/**
 * A gift between players as the game server lists it.
 */
public class GiftPojo {

    private String appid;
    private String giftfrom;
    private String giftid;
    private String giftname;
    private String giftto;
    /**
     * This is the only numeric field, and the parser fills it from a JSON number, such as 3 for
     * the first gift in ParseEditDataTest.
     */
    private int gifttype;
    /**
     * The gift parser fills this from the reply's from_username key, so it holds the sender's name
     * beside giftfrom's id.
     */
    private String friendsname;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getGiftfrom() {
        return giftfrom;
    }

    public void setGiftfrom(String giftfrom) {
        this.giftfrom = giftfrom;
    }

    public String getGiftid() {
        return giftid;
    }

    public void setGiftid(String giftid) {
        this.giftid = giftid;
    }

    public String getGiftname() {
        return giftname;
    }

    public void setGiftname(String giftname) {
        this.giftname = giftname;
    }

    public String getGiftto() {
        return giftto;
    }

    public void setGiftto(String giftto) {
        this.giftto = giftto;
    }

    public int getGifttype() {
        return gifttype;
    }

    public void setGifttype(int gifttype) {
        this.gifttype = gifttype;
    }

    public String getFriendsname() {
        return friendsname;
    }

    public void setFriendsname(String friendsname) {
        this.friendsname = friendsname;
    }
}

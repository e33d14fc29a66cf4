/*
 * Holds one player's figures as text, with plain getters and setters, filled either by
 * ParseEditData's reply parsers or built for the player's own leaderboard row. Nothing is
 * converted or checked here: counts and the balance stay strings, and unset fields stay null. The
 * parsers store "0" for a count the reply gives as null, as ParseEditDataTest shows.
 */
package com.nordevia.caribbeanstudpoker.model;

/**
 * A player as the game server's replies describe it, or the player's own leaderboard entry.
 */
public class User {

    /**
     * Kept as text even when the reply sends a number, so an id of 42 reads back as "42".
     */
    private String id;
    private String level;
    private String username;
    private String balance;
    /**
     * Distinct from id: the parser reads it from the lowercase key userid, for example "u1" beside
     * an id of "42".
     */
    private String userId;
    private String gameplayedOffline;
    /**
     * The parser fills this from the reply's login_count key, for example "11".
     */
    private String launchcount;
    private String wincount;
    private String losecount;
    private String foldcount;
    private String bonusplay;
    private String bonusfold;
    /**
     * Read from the key levelprogress, and a null there becomes "0".
     */
    private String levelProgress;
    private String yourbetvalue;
    /**
     * For the player's own leaderboard entry this is taken from the leaderboard reply's message
     * field, for example "12".
     */
    private String rank;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGameplayedOffline() {
        return gameplayedOffline;
    }

    public void setGameplayedOffline(String gameplayedOffline) {
        this.gameplayedOffline = gameplayedOffline;
    }

    public String getLaunchcount() {
        return launchcount;
    }

    public void setLaunchcount(String launchcount) {
        this.launchcount = launchcount;
    }

    public String getWincount() {
        return wincount;
    }

    public void setWincount(String wincount) {
        this.wincount = wincount;
    }

    public String getLosecount() {
        return losecount;
    }

    public void setLosecount(String losecount) {
        this.losecount = losecount;
    }

    public String getFoldcount() {
        return foldcount;
    }

    public void setFoldcount(String foldcount) {
        this.foldcount = foldcount;
    }

    public String getBonusplay() {
        return bonusplay;
    }

    public void setBonusplay(String bonusplay) {
        this.bonusplay = bonusplay;
    }

    public String getBonusfold() {
        return bonusfold;
    }

    public void setBonusfold(String bonusfold) {
        this.bonusfold = bonusfold;
    }

    public String getLevelProgress() {
        return levelProgress;
    }

    public void setLevelProgress(String levelProgress) {
        this.levelProgress = levelProgress;
    }

    public String getYourbetvalue() {
        return yourbetvalue;
    }

    public void setYourbetvalue(String yourbetvalue) {
        this.yourbetvalue = yourbetvalue;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }
}

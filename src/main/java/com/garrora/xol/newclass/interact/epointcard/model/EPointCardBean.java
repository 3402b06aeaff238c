/*
 * Public-field holder for one drawn card: picture URL, activity id, series, card id, rarity string
 * and points awarded.
 */
package com.garrora.xol.newclass.interact.epointcard.model;

public class EPointCardBean {

    public String frontPicUrl;
    public String actId;
    public String cardName;
    public int seriesId;
    public String seriesName;
    public int cardId;
    public String cardRareType;
    public int point;
}

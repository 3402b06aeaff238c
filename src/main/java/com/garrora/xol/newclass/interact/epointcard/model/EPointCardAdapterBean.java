/*
 * Mutable holder for one card's id, image URL, series name and member strings.
 */
package com.garrora.xol.newclass.interact.epointcard.model;

import java.util.ArrayList;
import java.util.List;

public class EPointCardAdapterBean {
    public int cardId;
    public String cardImgUrl;
    public String seriesName;
    public List<String> members= new ArrayList<>();
}

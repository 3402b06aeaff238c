/*
 * Pairs a parsed overall-ranking bundle with a show flag; both are set once in the constructor and
 * read only through the getters.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model;

public class TotalMessage {
    private CardTotalListMessageBundle cardTotalListMessageBundle;
    private boolean isShow;

    public TotalMessage(CardTotalListMessageBundle cardTotalListMessageBundle, boolean isShow) {
        this.cardTotalListMessageBundle = cardTotalListMessageBundle;
        this.isShow = isShow;
    }
    public CardTotalListMessageBundle getCardTotalListMessageBundle() {
        return cardTotalListMessageBundle;
    }

    public boolean isShow() {
        return isShow;
    }
}

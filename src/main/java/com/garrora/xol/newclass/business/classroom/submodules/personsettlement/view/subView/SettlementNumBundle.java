/*
 * Serializable data for one settlement tile, read by setData in the settlement number views.
 */
package com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view.subView;

import java.io.Serializable;

public class SettlementNumBundle implements Serializable {
    public String title;
    public String num;
    public int bgResId;

    /**number rise animation*/
    public int animationNum;
}

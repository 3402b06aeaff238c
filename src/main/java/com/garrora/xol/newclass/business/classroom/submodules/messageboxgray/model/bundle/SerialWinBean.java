/*
 * Deprecated holder that pairs a win count with a list of SubSeriesWinBundle entries; the list is
 * null until assigned, and toString prints both fields.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle;

import java.util.List;

@Deprecated
public class SerialWinBean {

    public int winCount;
    public List<SubSeriesWinBundle> subSeriesWinBundleList;


    @Override
    public String toString() {
        return "SerialWinBean{" +
                "winCount=" + winCount +
                ", subSeriesWinBundleList=" + subSeriesWinBundleList +
                '}';
    }
}

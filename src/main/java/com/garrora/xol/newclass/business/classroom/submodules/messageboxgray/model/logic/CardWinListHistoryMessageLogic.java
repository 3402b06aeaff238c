/*
 * Turns RANK/TOP_LIST history messages into a winning-streak card. getWinListBundle maps each
 * serialWinStuList entry to a SeriesWinBundle. parseSerialList buckets those students by streak
 * length, with 7 meaning seven or more and 2 to 6 exact, and drops streaks below 2. dealMap2List
 * then emits the buckets from longest streak down, keeping at most three. A message yields null
 * when it does not match, fails to parse, or leaves no bucket.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.logic;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle.CardWinListMessageBundle;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle.SerialWinBean;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle.SeriesWinBundle;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle.SubSeriesWinBundle;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessage;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CardWinListHistoryMessageLogic {



    /**
     * Any missing key or wrong JSON type, such as a JSON null userName, fails a cast or lookup,
     * and the outer catch returns null.
     */
    public static IMessage getWinListBundle(JSONObject contentObj) {

        try {
            String module = contentObj.getString("module");

            if (!TextUtils.equals("RANK",module)){
                return null;
            }

            String command = contentObj.getString("command");

            if (!TextUtils.equals("TOP_LIST",command)){
                return  null;
            }
            String contentStr = contentObj.getString("body");
            JSONObject jsonObject = new JSONObject(contentStr);
            // topListId and serialWinStuList come from the body string parsed as JSON, while
            // sendTime is read from the outer message.
            String topListId = jsonObject.getString("topListId");
            JSONArray array = null;
            try {
                array = (JSONArray) jsonObject.get("serialWinStuList");
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

            // An empty list skips building and reaches the final return null.
            if (array.length() != 0) {
                CardWinListMessageBundle winListMessageBundle = new CardWinListMessageBundle();

                long sendTime = ((Number) contentObj.get("sendTime")).longValue();
                winListMessageBundle.sendTime = sendTime;
                winListMessageBundle.messageStatus = MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS;
                winListMessageBundle.messageType = MESSAGEBOXTYP.MESSAGEBOXTYP_CARD_WIN_LIST;

                //连胜名单List
                List<SeriesWinBundle> seriesWinList = new ArrayList<>();

                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = (JSONObject) array.get(i);

                    SeriesWinBundle seriesWinBundle = new SeriesWinBundle();
                    seriesWinBundle.puUid = object.get("puUid") + "";

                    seriesWinBundle.userName = (String) object.get("userName");
                    seriesWinBundle.puPicUrl = (String) object.get("puPicUrl");
                    // The streak count must be parsed as an Integer for this cast to succeed.
                    seriesWinBundle.seriesWinCount = (int) object.get("serialWinCount");

                    seriesWinList.add(seriesWinBundle);

                }

                winListMessageBundle.seriesWinList = seriesWinList;

                winListMessageBundle.topListId = topListId;
                /**
                 * 处理解析list，生成列表
                 *
                 */
                parseSerialList(winListMessageBundle);
                // parseSerialList leaves serialWinBeanList null when no student has a streak of 2
                // or more. For example counts [1, 0] produce no bucket and no card.
                if (winListMessageBundle.serialWinBeanList == null || winListMessageBundle.serialWinBeanList.size() == 0) {
                    return null;
                }

                return winListMessageBundle;
            }
        } catch (Exception e) {
            LogUtil.d("CardWinListException");
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds one list of students per streak key, keeping arrival order inside each list, and
     * hands the map to dealMap2List. An empty or null source list returns without touching
     * serialWinBeanList.
     */
    private static void parseSerialList(CardWinListMessageBundle winListMessageBundle) {
        ArrayMap<Integer, List<SubSeriesWinBundle>> winMap = new ArrayMap<>();
        List<SeriesWinBundle> seriesWinList = winListMessageBundle.seriesWinList;
        if (seriesWinList == null || seriesWinList.size() == 0)
            return;

        for (int i = 0; i < seriesWinList.size(); i++) {
            int seriesWinCount = seriesWinList.get(i).seriesWinCount;

            SubSeriesWinBundle subSeriesWinBundle = new SubSeriesWinBundle();

            // Every streak of 7 or more shares key 7, so counts 7, 9 and 12 land in the same
            // bucket.
            if (seriesWinCount >= 7) {

                subSeriesWinBundle.puPicUrl = seriesWinList.get(i).puPicUrl;
                subSeriesWinBundle.userName = seriesWinList.get(i).userName;
                subSeriesWinBundle.puUid = seriesWinList.get(i).puUid;

                if (winMap.get(7) == null) {
                    List<SubSeriesWinBundle> subSeriesWinBundleList = new ArrayList<>();
                    winMap.put(7, subSeriesWinBundleList);
                }

                List<SubSeriesWinBundle> valuesList = winMap.get(7);
                if (valuesList != null) {
                    valuesList.add(subSeriesWinBundle);
                }
                winMap.put(7, valuesList);

            } else {
                // Matches the count against keys 6 down to 2 one by one, so counts of 1, 0 or
                // negative fall into no bucket and are dropped.
                for (int key = 6; key > 1; key--) {

                    if (seriesWinCount == key) {
                        subSeriesWinBundle.puPicUrl = seriesWinList.get(i).puPicUrl;
                        subSeriesWinBundle.userName = seriesWinList.get(i).userName;
                        subSeriesWinBundle.puUid = seriesWinList.get(i).puUid;
                        if (winMap.get(key) == null) {
                            List<SubSeriesWinBundle> subSeriesWinBundleList = new ArrayList<>();
                            winMap.put(key, subSeriesWinBundleList);
                        }

                        List<SubSeriesWinBundle> valuesList = winMap.get(key);
                        if (valuesList != null) {
                            valuesList.add(subSeriesWinBundle);
                        }
                        winMap.put(key, valuesList);
                    }
                }
            }

        }


        dealMap2List(winListMessageBundle, winMap);

    }

    /**
     * Walks keys from 7 down to 2 and appends one SerialWinBean per non-empty bucket, creating the
     * result list on first use. It stops after three beans. For example buckets for 8, 6, 5 and 4
     * wins yield only the 7, 6 and 5 entries.
     */
    private static void dealMap2List(CardWinListMessageBundle messageBundle, ArrayMap<Integer, List<SubSeriesWinBundle>> winMap) {

        for (int i = 7; i > 1; i--) {
            if (winMap.get(i) != null) {
                SerialWinBean serialWinBean = new SerialWinBean();
                serialWinBean.winCount = i;
                serialWinBean.subSeriesWinBundleList = winMap.get(i);
                if (messageBundle.serialWinBeanList == null) {
                    messageBundle.serialWinBeanList = new ArrayList<>();
                }
                messageBundle.serialWinBeanList.add(serialWinBean);

                // The cap is checked after adding, so the list never holds more than three beans.
                if (messageBundle.serialWinBeanList.size() >= 3) {
                    break;
                }

            }
        }

    }

}

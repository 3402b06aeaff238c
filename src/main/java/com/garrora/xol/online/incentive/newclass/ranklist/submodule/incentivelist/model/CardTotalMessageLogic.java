/*
 * Turns a RANK / TWO_IN_ONE_LIST chat message into a CardTotalListMessageBundle.
 * getCardTotalListV2 reads bigGroupGeneralRankMessage, converts each bigGroupGeneralRank entry
 * into a TotalListInfo and appends it in message order. The exception is the current user's group,
 * which dealMyGroupTotalInfo moves in front of the first earlier entry with the same score. The
 * user's group id is read from AppGlobal for every entry.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model;

import android.text.TextUtils;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 总分动态榜单的业务逻辑
 */
public class CardTotalMessageLogic {

    /**
     * 总分榜单的消息同步提示
     *
     */
    public static CardTotalListMessageBundle getCardTotalListV2(TeacherPomeloManager.ChatMessage info) {
        //首先抽离出所需要的消息
        try {
            // Any other module or command returns null; a missing map, list or numeric field
            // throws inside the try and also returns null.
            if (TextUtils.equals("RANK", info.module)
                    && TextUtils.equals("TWO_IN_ONE_LIST", info.command)) {
                Map root = (Map) info.body.get("bigGroupGeneralRankMessage");
                List bigGroupGeneralRank = (List) root.get("bigGroupGeneralRank");
                String topListId = (String) root.get("topListId");
                // An empty ranking list yields null.
                if (bigGroupGeneralRank.size() > 0) {
                    CardTotalListMessageBundle progressInfo = new CardTotalListMessageBundle();
                    List<CardTotalListMessageBundle.TotalListInfo> infoList = new ArrayList<>();
                    for (int i = 0; i < bigGroupGeneralRank.size(); i++) {
                        Map info1 = (Map) bigGroupGeneralRank.get(i);
                        CardTotalListMessageBundle.TotalListInfo itemInfo = new CardTotalListMessageBundle.TotalListInfo();
                        // Gson gives numbers as Double, so ids go through longValue to drop the
                        // decimal part, e.g. 3.0 becomes "3".
                        itemInfo.bigGroupId = "" + ((Double) info1.get("bigGroupId")).longValue();
                        itemInfo.groupId = "" + ((Double) info1.get("groupId")).longValue();
                        itemInfo.groupName = (String) info1.get("groupName");
                        itemInfo.teamFlag = "" + ((Double) info1.get("teamFlag")).intValue();
                        itemInfo.token = (String) info1.get("token");
                        itemInfo.score = (Double) info1.get("score");
                        itemInfo.groupMedalCount = ((Double) info1.get("groupMedalCount")).intValue();
                        itemInfo.groupRank = ((Double) info1.get("groupRank")).intValue();
                        itemInfo.rankChange = (String) info1.get("rankChange");
                        //根据当前的IM 对当前的我的分组信息进行判断
                        if (TextUtils.equals(itemInfo.groupId, AppGlobal.getInstance().getmGroupInfo().mGroupId)) {
                            boolean success = dealMyGroupTotalInfo(itemInfo, infoList);
                            if (!success) {
                                infoList.add(itemInfo);
                            }
                        } else {
                            infoList.add(itemInfo);
                        }
                    }
                    if (infoList.size() < 1) {
                        return null;
                    }
                    progressInfo.totalListInfoList = infoList;
                    progressInfo.topListId = topListId;
                    progressInfo.isFromHistory = false;

                    return progressInfo;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 把我的分组插到第一个同分项的前面，找到同分项时返回 true
     */
    private static boolean dealMyGroupTotalInfo(CardTotalListMessageBundle.TotalListInfo itemInfo, List<CardTotalListMessageBundle.TotalListInfo> infoList) {
        // Example: scores so far [90, 80, 80], my group 80 gives index 1 and [90, 80(mine), 80,
        // 80]; my group 85 finds no match, returns false, and the caller appends it at the end.
        int index = -1;
        for (int j = 0; j < infoList.size() ; j ++) {
            // Exact double comparison, so 80.0 and 80.00001 do not count as a tie.
            if(infoList.get(j).score == itemInfo.score){
                index = j;
                break;
            }
        }

        if(index != -1){
            //在当前的对应的值前面进行插入
            infoList.add(index,itemInfo);
            return true;
        }else{
            return false;
        }
    }
}

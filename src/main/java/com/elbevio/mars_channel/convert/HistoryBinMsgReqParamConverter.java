/*
 * Translates history binary-message request parameters (key, msgId, count, order) between the
 * RtmModel and PMDefs types. The transform overloads copy the four fields into a new instance.
 * transformList and convertList reuse those overloads to map whole lists in each direction.
 */
package com.elbevio.mars_channel.convert;

import com.tal100.chatsdk.PMDefs;
import com.elbevio.base_channel.model.RtmModel;

import java.util.ArrayList;

public class HistoryBinMsgReqParamConverter {

    /**
     * Copies the four fields by plain assignment. No range check is made on count or order, so
     * whatever the caller set passes through unchanged.
     */
    public static PMDefs.HistoryBinMsgReqParam transform(RtmModel.HistoryBinMsgReqParam historyBinMsgReqParam){
        PMDefs.HistoryBinMsgReqParam reqParam = new PMDefs.HistoryBinMsgReqParam();
        reqParam.key = historyBinMsgReqParam.key;
        reqParam.msgId = historyBinMsgReqParam.msgId;
        reqParam.count = historyBinMsgReqParam.count;
        reqParam.order = historyBinMsgReqParam.order;
        return reqParam;
    }

    public static RtmModel.HistoryBinMsgReqParam transform(PMDefs.HistoryBinMsgReqParam reqParam){
        RtmModel.HistoryBinMsgReqParam historyBinMsgReqParam = new RtmModel.HistoryBinMsgReqParam();
        historyBinMsgReqParam.key = reqParam.key;
        historyBinMsgReqParam.msgId = reqParam.msgId;
        historyBinMsgReqParam.count = reqParam.count;
        historyBinMsgReqParam.order = reqParam.order;
        return historyBinMsgReqParam;
    }

    /**
     * Returns null for a null list. Otherwise it returns a new list of the same size and order and
     * leaves the input list unmodified.
     */
    public static ArrayList<PMDefs.HistoryBinMsgReqParam> transformList(ArrayList<RtmModel.HistoryBinMsgReqParam> list) {
        if(list == null){
            return null;
        }
        ArrayList<PMDefs.HistoryBinMsgReqParam> result = new ArrayList<>();
        for(RtmModel.HistoryBinMsgReqParam historyBinMsgReqParam : list){
            result.add(transform(historyBinMsgReqParam));
        }
        return result;
    }

    /**
     * Works like transformList in the other direction. A null element fails in transform when its
     * key is read.
     */
    public static ArrayList<RtmModel.HistoryBinMsgReqParam> convertList(ArrayList<PMDefs.HistoryBinMsgReqParam> list) {
        if(list == null){
            return null;
        }
        ArrayList<RtmModel.HistoryBinMsgReqParam> result = new ArrayList<>();
        for(PMDefs.HistoryBinMsgReqParam reqParam : list){
            result.add(transform(reqParam));
        }
        return result;
    }
}

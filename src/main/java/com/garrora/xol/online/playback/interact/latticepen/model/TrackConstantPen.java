/*
 * Sends three lattice pen tracking events through TrackManager: submit-all and open-PDF as click
 * events, and the subjective question display as a view event. Each method builds a fresh map
 * holding only func_id and passes the matching event key, a null second argument and true.
 */
package com.garrora.xol.online.playback.interact.latticepen.model;

import com.garrora.xol.base.business.track.TrackManager;

import java.util.HashMap;

public class TrackConstantPen {

    /**
     * The event keys are opaque strings and are passed through unchanged.
     */
    private  static  final String act_click_open_pdf = "click_S2yyLutf"; //打开PDF
    private  static  final String act_click_commitall = "click_kdlTpeUe"; //一键交卷
    private  static  final String act_view_show = "view_5waHLAUA"; //主观题展示后


    /**
     * 一键交卷埋点
     */
    public static void trackCommitAll(String funcId){
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("func_id", funcId);
        TrackManager.clickTrackNew(act_click_commitall, null, params,true);
    }

    /**
     * 主观题展示
     */
    public static void trackActShow(String funcId){
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("func_id", funcId);
        TrackManager.viewTrackNew(act_view_show, null, params,true);
    }

    /**
     *打开pdf埋点
     */
    public static void trackOpenPdf(String funcId){
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("func_id", funcId);
        TrackManager.clickTrackNew(act_click_open_pdf, null, params,true);
    }


}

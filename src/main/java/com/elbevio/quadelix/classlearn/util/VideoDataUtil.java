/*
 * Maps server beans to the player's models: each VideoInfo becomes a selection entry, highlights
 * become seek points, and a compact date string becomes year/month/day text without leading zeros.
 * Input list order is kept.
 */
package com.elbevio.quadelix.classlearn.util;

import com.garrora.xes.app.player.model.VideoPointModel;
import com.garrora.xes.app.player.model.VideoSelectModel;
import com.elbevio.quadelix.classlearn.bean.HighLights;
import com.elbevio.quadelix.classlearn.bean.VideoInfo;

import java.util.ArrayList;
import java.util.List;

public class VideoDataUtil {

    /**
     * Builds one model per VideoInfo, in order; the first argument joins resourceTitle and the
     * video name with a space. A null list throws.
     */
    public static ArrayList<VideoSelectModel> getVideoSelections(String resourceTitle, List<VideoInfo> videoInfos) {
        ArrayList<VideoSelectModel> videoSelections = new ArrayList<>();
        for(int i = 0; i < videoInfos.size(); i++ ) {
            VideoInfo videoInfo = videoInfos.get(i);
            videoSelections.add(new VideoSelectModel(resourceTitle  + " " + videoInfo.getVideoName(),
                    videoInfo.getVideoName(),
                    videoInfo.getVideoThumbUrl(),
                    videoInfo.getVideoUrl(),
                    videoInfo.getVideoDuration()));

        }

        return videoSelections;
    }

    public static ArrayList<VideoPointModel> getVideoPoints(String resourceTitle, List<HighLights> highLights) {
        // Null or empty input returns null rather than an empty list, so callers must check for
        // null.
        if (highLights == null || highLights.size() <= 0) {
            return null;
        }
        ArrayList<VideoPointModel> videoPointModels = new ArrayList<>();
        //判断文件名和缩略图是否为空， 两个都为空则不显示亮点
        for (int i = 0; i < highLights.size(); i++) {
            HighLights highlight = highLights.get(i);
            // Together, the four checks skip a highlight whose title and thumbnail are each null
            // or empty; one non-empty value is enough to keep it.
            if (highlight.getTitle() == null && highlight.getThumbUrl() == null) {
                continue;//文件名和缩略图同时为空
            } else if (highlight.getThumbUrl() != null && highlight.getThumbUrl().isEmpty() && highlight.getTitle() != null && highlight.getTitle().isEmpty()) {
                continue;
            } else if (highlight.getTitle() != null && highlight.getTitle().isEmpty() && highlight.getThumbUrl() == null) {
                continue;
            } else if (highlight.getThumbUrl() != null && highlight.getThumbUrl().isEmpty() && highlight.getTitle() == null){
                continue;
            }
            // An empty begin time maps to 0; otherwise it must parse as a float, and a null begin
            // time throws.
            videoPointModels.add(new VideoPointModel(highlight.getPart(),
                    highlight.getTitle(),
                    highlight.getThumbUrl(),
                    highlight.getBeginTime().isEmpty() ? 0f : Float.parseFloat(highlight.getBeginTime())));
        }

        return videoPointModels;
    }

    /**
     * A 4-character input is read as month then day, so "0305" gives "3月5日". For longer input, the
     * year is read from characters 0-3, the month from 4-5 and the day from index 7 on. Any
     * non-numeric piece throws NumberFormatException.
     */
    public static String dateClearZero(String date){
        StringBuilder dateRes = new StringBuilder();
        Integer years = 0;
        Integer monthes;
        Integer days;
        if(date.length() == 4){//MMdd
            monthes = Integer.parseInt(date.substring(0,2));
            days = Integer.parseInt(date.substring(2));
        }else {
            years = Integer.parseInt(date.substring(0,4));
            monthes = Integer.parseInt(date.substring(4,6));
            days = Integer.parseInt(date.substring(7));
        }
        // Any part equal to 0 is left out entirely.
        if(years > 0){
            dateRes.append(years+"年");
        }
        if(monthes > 0){
            dateRes.append(monthes+"月");
        }
        if(days > 0){
            dateRes.append(days+"日");
        }

        return dateRes.toString();
    }

}

/*
 * Converts course video data into the player's model lists and formats compact digit dates as
 * year-month-day labels. The three static methods are independent and share no state.
 */
package com.elbevio.quadelix.home.coursestudy.utils;

import com.garrora.xes.app.player.model.VideoPointModel;
import com.garrora.xes.app.player.model.VideoSelectModel;
import com.elbevio.quadelix.classlearn.bean.HighLights;
import com.elbevio.quadelix.classlearn.bean.VideoInfo;

import java.util.ArrayList;
import java.util.List;

public class VideoDataUtil {

    /**
     * 获取视频选单集合
     * @param videoInfoList
     * @return
     */
    public static ArrayList<VideoSelectModel> getVideoSelections(String xkDetailName, List<VideoInfo> videoInfoList){
        ArrayList<VideoSelectModel> videoSelections = new ArrayList<>();
        // The list must be non-null, and its order is kept with one model per entry. Given the
        // title "Unit 2", a video named "Intro" is shown as "Unit 2 Intro".
        for (int i = 0; i < videoInfoList.size(); i++) {
            VideoInfo videoInfo = videoInfoList.get(i);
            videoSelections.add(new VideoSelectModel(
                    xkDetailName + " " + videoInfo.getVideoName()
                    , videoInfo.getVideoName()
                    , videoInfo.getVideoThumbUrl()
                    , videoInfo.getVideoUrl()
                    , videoInfo.getVideoDuration()));
        }
        return videoSelections;
    }

    /**
     * 获取视频重点集合
     * @param highLightsList
     * @return
     */
    public static ArrayList<VideoPointModel> getVideoPoints(String claType, List<HighLights> highLightsList){
        // A null or empty input returns null, not an empty list, so callers must check for null.
        if(highLightsList != null && highLightsList.size() > 0){
            ArrayList<VideoPointModel> videoPoints  = new ArrayList<>();
            for (int i = 0; i < highLightsList.size(); i++) {
                HighLights highLights = highLightsList.get(i);
                // Skips an entry when its title and thumbnail are both null or empty; an entry
                // with either one non-empty is kept.
                if((highLights.getTitle() == null
                        && highLights.getThumbUrl() == null)
                        || (highLights.getThumbUrl() != null
                        && highLights.getThumbUrl().isEmpty()
                        && highLights.getTitle() != null
                        && highLights.getTitle().isEmpty())
                        || (highLights.getTitle() == null
                        && highLights.getThumbUrl() != null
                        && highLights.getThumbUrl().isEmpty())
                        || (highLights.getThumbUrl() == null
                        && highLights.getTitle() != null
                        && highLights.getTitle().isEmpty())){
                    continue;
                }
                videoPoints.add(new VideoPointModel(  highLights.getPart()
                        , highLights.getTitle()
                        , highLights.getThumbUrl()
                        , highLights.getBeginTime().isEmpty() ? 0 : Float.parseFloat(highLights.getBeginTime())));

            }
            return videoPoints;
        }
        return null;
    }

    /**
     * 去掉日期中多余的0，拼成x年x月x日
     * @param date
     * @return
     */
    public static String dateClearZero(String date) {
        StringBuilder sb = new StringBuilder();
        Integer year = 0, month = 0, day = 0;
        // A 4-character input is read as month then day, with the year left at 0; any other length
        // is read as a four-digit year, a two-digit month and the rest as the day.
        if (date.length() == 4) {
            month = Integer.parseInt(date.substring(0, 2));
            day = Integer.parseInt(date.substring(2));
        } else {
            year = Integer.parseInt(date.substring(0, 4));
            month = Integer.parseInt(date.substring(4, 6));
            day = Integer.parseInt(date.substring(6));
        }
        // Zero parts are left out and parseInt drops leading zeros, so "0305" gives "3月5日".
        if (year > 0) {
            sb.append(year + "年");
        }
        if (month > 0) {
            sb.append(month + "月");
        }
        if (day > 0) {
            sb.append(day + "日");
        }
        return sb.toString();
    }

}

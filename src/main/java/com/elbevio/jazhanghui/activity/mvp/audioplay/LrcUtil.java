/*
 * Turns a block of timed lyric text into a list of LrcBean entries, each with a start time and,
 * for later lines, an end time in milliseconds. parseStr2List splits the text on newlines and
 * skips the first five lines. It reads the timestamp of each remaining line with getTime and keeps
 * the text after the first ']'. Entries are added in line order, so the end times set later assume
 * the input is already in time order.
 */
package com.elbevio.jazhanghui.activity.mvp.audioplay;

import com.elbevio.jazhanghui.activity.mvp.audioplay.model.LrcBean;

import java.util.ArrayList;
import java.util.List;

public class LrcUtil {

    public static List<LrcBean> parseStr2List(String allLrcStr){
        List<LrcBean> list = new ArrayList<>();
        String[] split = allLrcStr.split("\n");
        // 建议使用Matcher的find()与group()进行筛选
        for (int i = 5; i < split.length; i++) {
            String s = split[i];
            // Takes the two characters after the first '[', ':' and '.' as minutes, seconds and
            // hundredths; for "[01:02.50]hi" that is 1, 2 and 50, giving 60000 + 2000 + 500 =
            // 62500 ms.
            long time = getTime(s.substring(s.indexOf("[")+1,s.indexOf("[")+3), s.substring(s.indexOf(":")+1,s.indexOf(":")+3), s.substring(s.indexOf(".")+1,s.indexOf(".")+3));
            String text = s.substring(s.indexOf("]") + 1);
            if(!text.equals("")){
                // Only the first kept line (index 5) drops the text from '(' up to '-', so
                // "Song(live)-Singer" becomes "Song-Singer"; this branch sets no end times.
                if (i == 5) {
                    //去掉“-”前面括号中的字
                    int bCont = text.indexOf("-");
                    int sCont = text.indexOf("(");
                    if (sCont < bCont && sCont != -1) {
                        text = text.substring(0, sCont) + text.substring(bCont);
                    }
                    LrcBean mLrcText = new LrcBean();
                    mLrcText.setStart(time);
                    mLrcText.setLrc(text);
                    list.add(mLrcText);
                }
                else{
                    LrcBean mLrcText = new LrcBean();
                    mLrcText.setStart(time);
                    mLrcText.setLrc(text);
                    list.add(mLrcText);
                    // Each new entry closes the previous one at its own start. The final line
                    // also gets its own end at start + 100000. Lines with empty text are skipped, so they
                    // neither add an entry nor close one.
                    if (list.size() > 1) {
                        list.get(list.size() - 2).setEnd(time);
                    }
                    if (i == split.length - 1) {
                        list.get(list.size() - 1).setEnd(time + 100000);
                    }
                }
            }
        }
        return list;
    }

    private static long getTime(String min,String sec,String mill){
        long minLong = Long.valueOf(min);
        long secLong = Long.valueOf(sec);
        long millLong = Long.valueOf(mill);
        return minLong * 60 * 1000 + secLong * 1000 + millLong * 10;
    }
}

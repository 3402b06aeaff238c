/*
 * Parses lyric text, from a String or a UTF-8 file, into an LrcEntry. getLrcPlusLineStringList
 * cuts the text at each timestamp, and getTag pulls tag values out of the header chunk and each
 * line. Every line chunk is turned into an LrcContent, and the lines are then sorted by start
 * time. The String and File overloads of getLrcEntry repeat the same steps; the File one first
 * reads the file with readLrcPlusFile.
 */
package com.elbevio.jazhanghui.activity.mvp.audioplay.lrcmanager;

import com.elbevio.quadelix.bcmpt.utils.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 将原始文字解析为歌词内容
 *
 */

public class LrcHelper {

    /**
     * Each chunk runs from one timestamp up to the next, and chunk 0 holds everything before the
     * first timestamp; "[ti:A][00:01.00]x[00:02.00]y" gives "[ti:A]", "[00:01.00]x" and
     * "[00:02.00]y". The list is never null and has at least one element, which is "" when the
     * text starts with a timestamp.
     */
    public static List<String> getLrcPlusLineStringList(String allTextString){
        String lineMatchRegular = "\\[(\\d{2}:\\d{2}\\.\\d{2})\\]";
        Pattern compile = Pattern.compile(lineMatchRegular);
        Matcher matcher = compile.matcher(allTextString);
        List<String> linesString = new ArrayList<>();
        int preEndPosition = 0;
        while (matcher.find()) {
            linesString.add(allTextString.substring(preEndPosition, matcher.start()));
            preEndPosition = matcher.start();
        }
        linesString.add(allTextString.substring(preEndPosition,allTextString.length()));
        return linesString;
    }


    /**
     * The key goes into the pattern unescaped, and the value ends at the first ']'. Only the first
     * match counts, so getTag("[ti:A][ar:B]", "ti") gives "A". An empty value is returned as null.
     */
    public static String getTag(String allLrcLineString,String key) {
        String Regular = "\\[" + key + ":(.*?)\\]";
        Pattern compile = Pattern.compile(Regular);
        Matcher m = compile.matcher(allLrcLineString);
        if (m.find()) {
            String res = m.group(1);
            if(!StringUtils.isNullOrEmpty(res)){
                return res;
            }
        }
        return null;
    }

    public static LrcEntry getLrcEntry(String allLrcString) {
        LrcEntry lrcEntry = new LrcEntry();
        List<String> lrcPlusStringList = LrcHelper.getLrcPlusLineStringList(allLrcString);
        if (lrcPlusStringList != null && lrcPlusStringList.size() > 0) {
            String lrcPlusHead = lrcPlusStringList.get(0);
            // Each header tag is applied only when present and non-empty, so a missing mode leaves
            // the mode at 0 instead of throwing.
            if (!StringUtils.isNullOrEmpty(getTag(lrcPlusHead, "ti"))) {
                lrcEntry.setTitle(getTag(lrcPlusHead, "ti"));
            }
            if (!StringUtils.isNullOrEmpty(getTag(lrcPlusHead, "ar"))) {
                lrcEntry.setAuthor(getTag(lrcPlusHead, "ar"));
            }
            if (!StringUtils.isNullOrEmpty(getTag(lrcPlusHead, "al"))) {
                lrcEntry.setAlbum(getTag(lrcPlusHead, "al"));
            }
            if (!StringUtils.isNullOrEmpty(getTag(lrcPlusHead, "by"))) {
                lrcEntry.setLrcAuthor(getTag(lrcPlusHead, "by"));
            }
            if (!StringUtils.isNullOrEmpty(getTag(lrcPlusHead, "mode"))) {
                lrcEntry.setMode(Integer.valueOf(getTag(lrcPlusHead, "mode")));
            }

            for (int i = 1; i < lrcPlusStringList.size(); i++) {
                String content = lrcPlusStringList.get(i);
                lrcEntry.getLrcContent().add(new LrcContent(content));
            }
            if(lrcEntry.getLrcContent().size() > 0){
                // Sorting uses LrcContent.compareTo, so the lines end up in start-time order
                // whatever their order in the text.
                Collections.sort(lrcEntry.getLrcContent());
            }
        }
        return lrcEntry;
    }

    /**
     * Uses the same parsing as the String overload. A null or missing file gives an empty entry.
     */
    public static LrcEntry getLrcEntry(File LrcFile) {
        String allLrcString = readLrcPlusFile(LrcFile);
        LrcEntry lrcEntry = new LrcEntry();
        if (allLrcString == null) {
            return lrcEntry;
        }

        List<String> lrcPlusStringList = LrcHelper.getLrcPlusLineStringList(allLrcString);
        if (lrcPlusStringList != null && lrcPlusStringList.size() > 0) {
            String lrcPlusHead = lrcPlusStringList.get(0);
            if (!StringUtils.isNullOrEmpty(getTag(lrcPlusHead, "ti"))) {
                lrcEntry.setTitle(getTag(lrcPlusHead, "ti"));
            }
            if (!StringUtils.isNullOrEmpty(getTag(lrcPlusHead, "ar"))) {
                lrcEntry.setAuthor(getTag(lrcPlusHead, "ar"));
            }
            if (!StringUtils.isNullOrEmpty(getTag(lrcPlusHead, "al"))) {
                lrcEntry.setAlbum(getTag(lrcPlusHead, "al"));
            }
            if (!StringUtils.isNullOrEmpty(getTag(lrcPlusHead, "by"))) {
                lrcEntry.setLrcAuthor(getTag(lrcPlusHead, "by"));
            }
            if (!StringUtils.isNullOrEmpty(getTag(lrcPlusHead, "mode"))) {
                lrcEntry.setMode(Integer.valueOf(getTag(lrcPlusHead, "mode")));
            }

            for (int i = 1; i < lrcPlusStringList.size(); i++) {
                String content = lrcPlusStringList.get(i);
                lrcEntry.getLrcContent().add(new LrcContent(content));
            }
            if(lrcEntry.getLrcContent().size() > 0){
                Collections.sort(lrcEntry.getLrcContent());
            }
        }
        return lrcEntry;
    }

    /**
     * readLine strips line breaks, and the lines are joined with nothing between them; the later
     * splitting still works because it cuts at timestamps, not at newlines. Read errors are
     * printed and whatever was read so far is returned, so only a null or missing file gives null.
     */
    public static String readLrcPlusFile(final File f) {
        String encoding="UTF-8";
        if(f == null || !f.exists()){
            return null;
        }
        StringBuilder lrcContent = new StringBuilder();
        try {
            InputStreamReader isr;
            String line;
            isr = new InputStreamReader(new FileInputStream(f), encoding);
            BufferedReader input =new BufferedReader(isr);
            try {
                while((line = input.readLine())!=null){
                    lrcContent.append(line);
                }
            } finally {
                input.close();
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return lrcContent.toString();
    }
}

/*
 * Turns lyric text into an LrcEntry. readLrcPlusFile loads a UTF-8 file as one string, and
 * getLrcPlusLineStringList cuts it at each mm:ss.xx time tag. getTag pulls [name:value] tags out
 * of the header piece, and every later piece becomes an LrcContent. Both getLrcEntry overloads
 * then sort the lines by start time, so callers receive them in playback order whatever their
 * order in the file.
 */
package com.elbevio.english.enpassivelisten.lrcmanager;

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
 * 1、歌词工具类
 * 2、字符串如果分割为line，则是类似于[10:10.10]String
 */
public class LrcHelper {

    //returns the lrc lines, each one starting with its time tag; the first entry holds the text before the first tag
    public static List<String> getLrcPlusLineStringList(String lrcFileStr) {
        // A split needs exactly two digits in every field, so [0:01.00] or [00:01.5] stays inside
        // the surrounding piece.
        String regexLineSplitString = "\\[(\\d{2}:\\d{2}\\.\\d{2})\\]";
        Pattern splitLinePattern = Pattern.compile(regexLineSplitString);
        Matcher splitLineMatcher = splitLinePattern.matcher(lrcFileStr);
        List<String> linePlusStringList = new ArrayList<>();
        String tempPlusString;
        int oldPlusStartIndex = 0;
        while (true) {
            boolean isMatch = splitLineMatcher.find();
            if (isMatch) {
                // Example: [ti:A][00:01.00]x[00:02.50]y yields [ti:A], [00:01.00]x and
                // [00:02.50]y. If the text starts with a time tag, the first piece is empty, so no
                // header tags are found.
                tempPlusString = lrcFileStr.substring(oldPlusStartIndex, splitLineMatcher.start());
                linePlusStringList.add(tempPlusString);
                // The next piece starts at this tag rather than after it, which keeps each
                // timestamp with its text for LrcContent to parse.
                oldPlusStartIndex = splitLineMatcher.start();
            } else {
                // The remainder is always added, so the list has at least one element and is never
                // null.
                tempPlusString = lrcFileStr.substring(oldPlusStartIndex, lrcFileStr.length());
                linePlusStringList.add(tempPlusString);
                break;
            }
        }
        return linePlusStringList;
    }

    public static String getTag(String str, String tag) {
        String label;
        // tag is inserted into the pattern unescaped, so it must be plain letters, as it is at
        // every call here. The lazy group stops at the first closing bracket.
        String regex = "\\[" + tag + ":(.*?)\\]";
        Pattern p = Pattern.compile(regex);
        Matcher matcher = p.matcher(str);
        // Returns the value of the first occurrence, or null when the tag is absent or empty, as
        // in [ti:].
        return matcher.find() && !StringUtils.isNullOrEmpty(label = matcher.group(1)) ? label : null;
    }

    public static LrcEntry getLrcEntry(String lrcFileStr) {
        LrcEntry lrcEntry = new LrcEntry();
        List<String> listLrc = LrcHelper.getLrcPlusLineStringList(lrcFileStr);

        if (listLrc != null && listLrc.size() > 0) {
            //描述信息放在第一句
            String firstLine = listLrc.get(0);
            if (!StringUtils.isNullOrEmpty(LrcHelper.getTag(firstLine, "ti"))) {
                lrcEntry.setTitle(LrcHelper.getTag(firstLine, "ti"));
            }
            if (!StringUtils.isNullOrEmpty(LrcHelper.getTag(firstLine, "ar"))) {
                lrcEntry.setAuthor(LrcHelper.getTag(firstLine, "ar"));
            }
            if (!StringUtils.isNullOrEmpty(LrcHelper.getTag(firstLine, "al"))) {
                lrcEntry.setAlbum(LrcHelper.getTag(firstLine, "al"));
            }
            if (!StringUtils.isNullOrEmpty(LrcHelper.getTag(firstLine, "by"))) {
                lrcEntry.setLrcAuthor(LrcHelper.getTag(firstLine, "by"));
            }
            // mode stays 0 when the tag is absent; a non-numeric value makes Integer.valueOf throw
            // NumberFormatException.
            if (!StringUtils.isNullOrEmpty(LrcHelper.getTag(firstLine, "mode"))) {
                lrcEntry.setMode(Integer.valueOf(LrcHelper.getTag(firstLine, "mode")));
            }
            //歌词主体
            for (int i = 1; i < listLrc.size(); i++) {
                LrcContent tempLrcContent = new LrcContent(listLrc.get(i));
                lrcEntry.getLrcContent().add(tempLrcContent);
            }
            // 确保要进行排序
            if (lrcEntry.getLrcContent().size() > 0) {
                // Collections.sort is stable, so lines with equal start times keep their file
                // order.
                Collections.sort(lrcEntry.getLrcContent());
            }
        }

        return lrcEntry;
    }


    public static LrcEntry getLrcEntry(File lrcFile) {
        String lrcStr = readLrcPlusFile(lrcFile);

        LrcEntry lrcEntry = new LrcEntry();
        // Only a null or missing file yields null here, which gives an entry with no lines and
        // mode 0. Read errors still return the text read so far.
        if (lrcStr == null) {
            return lrcEntry;
        }
        List<String> listLrc = LrcHelper.getLrcPlusLineStringList(lrcStr);

        if (listLrc != null && listLrc.size() > 0) {
            //描述信息放在第一句
            String firstLine = listLrc.get(0);
            if (!StringUtils.isNullOrEmpty(LrcHelper.getTag(firstLine, "ti"))) {
                lrcEntry.setTitle(LrcHelper.getTag(firstLine, "ti"));
            }
            if (!StringUtils.isNullOrEmpty(LrcHelper.getTag(firstLine, "ar"))) {
                lrcEntry.setAuthor(LrcHelper.getTag(firstLine, "ar"));
            }
            if (!StringUtils.isNullOrEmpty(LrcHelper.getTag(firstLine, "al"))) {
                lrcEntry.setAlbum(LrcHelper.getTag(firstLine, "al"));
            }
            if (!StringUtils.isNullOrEmpty(LrcHelper.getTag(firstLine, "by"))) {
                lrcEntry.setLrcAuthor(LrcHelper.getTag(firstLine, "by"));
            }
            if (!StringUtils.isNullOrEmpty(LrcHelper.getTag(firstLine, "mode"))) {
                lrcEntry.setMode(Integer.valueOf(LrcHelper.getTag(firstLine, "mode")));
            }
            //歌词主体
            for (int i = 1; i < listLrc.size(); i++) {
                LrcContent tempLrcContent = new LrcContent(listLrc.get(i));
                lrcEntry.getLrcContent().add(tempLrcContent);
            }
            // 确保要进行排序
            if (lrcEntry.getLrcContent().size() > 0) {
                Collections.sort(lrcEntry.getLrcContent());
            }
        }

        return lrcEntry;
    }

    public static String readLrcPlusFile(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            try {
                String line;
                while ((line = in.readLine()) != null) {
                    // Lines are joined with no separator, so line breaks vanish and splitting
                    // relies on time tags alone.
                    builder.append(line);
                }
            } finally {
                in.close();
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            // Exceptions are printed rather than propagated, and the partial text is returned.
            e.printStackTrace();
        }
        return builder.toString();
    }


}

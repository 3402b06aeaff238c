/*
 * Holds one parsed lyric line: its start time, its text split into original and translated parts,
 * values read from bracketed tags, and a StaticLayout used to draw the original text. The
 * constructor does all the parsing from one chunk made by LrcHelper.getLrcPlusLineStringList. It
 * reads tags through LrcHelper.getTag and then strips them from the text. initOralText must be
 * called with a paint and a width before getStaticLayout or getHeight give a layout. Instances
 * sort by start time, which LrcHelper uses to order an entry's lines.
 */
package com.elbevio.jazhanghui.activity.mvp.audioplay.lrcmanager;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.elbevio.quadelix.bcmpt.utils.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LrcContent implements Comparable<LrcContent> {
    private long begin_time;
    private boolean can_speak;
    private int sound_length;
    private int new_line;
    private String role;
    private String oralText;
    private String tranLength;
    private String tranText;
    private StaticLayout staticLayout;

    /**
     * Starts at Float.MIN_VALUE, the smallest positive float, not a negative number; this class
     * only stores and returns it.
     */
    private float offset = Float.MIN_VALUE;

    LrcContent(String lrcPlusString) {
        Pattern compile = Pattern.compile("\\[(\\d\\d):(\\d\\d)\\.(\\d\\d)\\]");
        Matcher matcher = compile.matcher(lrcPlusString);
        // Every timestamp in the chunk is read and the last one wins; "[01:02.50]" gives 60000 +
        // 2000 + 500 = 62500 ms. With no timestamp, begin_time stays 0.
        while (matcher.find()) {
            begin_time = (Integer.parseInt(matcher.group(1)) * 60 * 1000L) + (Integer.parseInt(matcher.group(2)) * 1000L) + (Integer.parseInt(matcher.group(3)) * 10L);
        }

        // Each tag sets its field only when present and non-empty, so missing tags leave the
        // defaults (false, 0 or null); a non-numeric length or line value throws
        // NumberFormatException.
        String sCanSpeak = LrcHelper.getTag(lrcPlusString, "speak");
        if (!StringUtils.isNullOrEmpty(sCanSpeak)) {
            can_speak = Boolean.parseBoolean(sCanSpeak);
        }
        String soundLength = LrcHelper.getTag(lrcPlusString, "length");
        if (!StringUtils.isNullOrEmpty(soundLength)) {
            sound_length = Integer.parseInt(soundLength);
        }
        String newLine = LrcHelper.getTag(lrcPlusString, "line");
        if (!StringUtils.isNullOrEmpty(newLine)) {
            new_line = Integer.parseInt(newLine);
        }
        String role = LrcHelper.getTag(lrcPlusString, "role");
        if (!StringUtils.isNullOrEmpty(role)) {
            this.role = role;
        }
        String tranTem = LrcHelper.getTag(lrcPlusString, "translate");
        if (!StringUtils.isNullOrEmpty(tranTem)) {
            tranLength = tranTem;
        }
        String lrcContent = lrcPlusString;
        // Removes every bracketed tag not preceded by a backslash, then unescapes \[, \] and \\ so
        // that escaped brackets survive as literal text.
        Pattern pattern = Pattern.compile("(?<!\\\\)(\\[.*?\\])");  // (?<!\\\\)负向后查  : 判断当前位置前是否为\\
        Matcher oral = pattern.matcher(lrcContent);
        lrcContent = oral.replaceAll("");
        lrcContent = lrcContent.replace("\\[", "[");
        lrcContent = lrcContent.replace("\\]", "]");
        lrcContent = lrcContent.replace("\\\\", "\\");
        // The translate tag gives the length of the translation at the end of the text; for
        // "你好hello" with translate 5, oralText is "你好" and tranText is "hello". A length larger
        // than the text makes substring throw.
        if (tranLength != null) {
            int tranLengthInt = Integer.parseInt(tranLength);   //tranLength 为译文的长度
            oralText = lrcContent.substring(0, lrcContent.length() - tranLengthInt);
            tranText = lrcContent.substring(lrcContent.length() - tranLengthInt, lrcContent.length());
        }
        else {
            oralText = lrcContent;
        }
    }

    /**
     * Lays the original text out centred within desiredWidth, with normal line spacing and no
     * extra padding; setOralText does not rebuild this layout.
     */
    public void initOralText(TextPaint textPaint, int desiredWidth) {
        staticLayout = new StaticLayout(
                oralText,
                textPaint,
                desiredWidth,
                Layout.Alignment.ALIGN_CENTER,
                1.0f,
                0.0f,
                false);
    }

    public boolean getCanSpeak() {
        return this.can_speak;
    }

    public void setCanSpeak(boolean canSpeak) {
        this.can_speak = canSpeak;
    }

    public long getBeginTime() {
        return this.begin_time;
    }

    public void setBeginTime(int beginTime) {
        this.begin_time = beginTime;
    }

    public int getNewLine() {
        return this.new_line;
    }

    public void setNewLine(int newLine) {
        this.new_line = newLine;
    }

    public int getSoundLength() {
        return this.sound_length;
    }

    public void setSoundLength(int soundLength) {
        this.sound_length = soundLength;
    }

    public String getRole() {
        return this.role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getOralText() {
        return this.oralText;
    }

    public void setOralText(String oralText) {
        this.oralText = oralText;
    }

    public String getTranLength() {
        return this.tranLength;
    }

    public void setTranLength(String tranLength) {
        this.tranLength = tranLength;
    }

    public String getTranText() {
        return this.tranText;
    }

    public void setTranText(String tranText) {
        this.tranText = tranText;
    }

    @Override
    public int compareTo(LrcContent o) {
        // Orders by begin time; the millisecond difference is cast to int.
        return (int) (begin_time - o.getBeginTime());
    }

    public StaticLayout getStaticLayout() {
        return staticLayout;
    }

    public int getHeight() {
        if (staticLayout == null) {
            return 0;
        }
        return staticLayout.getHeight();
    }

    public float getOffset() {
        return offset;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }
}

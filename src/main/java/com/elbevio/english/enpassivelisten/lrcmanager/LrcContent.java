/*
 * Parses one timestamped lyric line into its start time, per-line attributes and display text, and
 * later holds a StaticLayout for drawing that text. The constructor reads the time tag and the
 * speak, length, line, role and translate tags via LrcHelper.getTag. It then strips every
 * unescaped bracket tag and splits a trailing translation off the text. initOralText must be
 * called before getHeight reports more than 0, and compareTo lets LrcHelper sort lines by start
 * time.
 */
package com.elbevio.english.enpassivelisten.lrcmanager;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.elbevio.quadelix.bcmpt.utils.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LrcContent implements Comparable<LrcContent> {

    private float offset = Float.MIN_VALUE;
    private boolean can_speak;
    private long begin_time;
    private int new_line;
    private int sound_length;
    private String role;
    private String oralText;
    private String tranText;
    private String tranLength;
    private StaticLayout staticLayout;

    /**
     * Tag values that are present must be well formed: a non-numeric length, line or translate
     * value makes Integer.parseInt throw NumberFormatException out of the constructor.
     */
    LrcContent(String str) {
        //解析歌词构造方法
        Pattern pattern = Pattern.compile("\\[(\\d\\d):(\\d\\d)\\.(\\d\\d)\\]");
        Matcher m = pattern.matcher(str);
        while (m.find()) {
            int minute = Integer.parseInt(m.group(1));
            int second = Integer.parseInt(m.group(2));
            int millisecond = Integer.parseInt(m.group(3));
            // The third group is hundredths of a second, hence the factor of ten: [01:02.34] gives
            // 60000 + 2000 + 340 = 62340 ms. If several time tags appear, the last one wins.
            begin_time = minute * 60 * 1000L + second * 1000L + millisecond * 10L;
        }

        //获取speak信息
        if (!StringUtils.isNullOrEmpty(LrcHelper.getTag(str, "speak"))) {
            this.can_speak = Boolean.parseBoolean(LrcHelper.getTag(str, "speak"));
        }

        //获取length信息
        if (!StringUtils.isNullOrEmpty(LrcHelper.getTag(str, "length"))) {
            this.sound_length = Integer.parseInt(LrcHelper.getTag(str, "length"));
        }

        //获取line信息
        if (!StringUtils.isNullOrEmpty(LrcHelper.getTag(str, "line"))) {
            this.new_line = Integer.parseInt(LrcHelper.getTag(str, "line"));
        }

        //获取role信息
        if (!StringUtils.isNullOrEmpty(LrcHelper.getTag(str, "role"))) {
            this.role = LrcHelper.getTag(str, "role");
        }

        //获取translate信息
        if (!StringUtils.isNullOrEmpty(LrcHelper.getTag(str, "translate"))) {
            this.tranLength = LrcHelper.getTag(str, "translate");
        }

        //去掉未转义的标签，得到文本
        String regex = "(?<!\\\\)(\\[.*?\\])";
        Pattern p = Pattern.compile(regex);
        Matcher matcher = p.matcher(str);
        String effectiveStr = matcher.replaceAll("");
        effectiveStr = effectiveStr.replace("\\[", "[").replace("\\]", "]").replace("\\\\", "\\");
        // The translate value counts characters from the end: with text Hello你好 and translate 2,
        // oralText is Hello and tranText is 你好. Without the tag, tranText stays null.
        if (tranLength != null) {
            // 末尾tranLength个字符为译文
            int tranStartPoi = Integer.parseInt(tranLength);
            this.oralText = effectiveStr.substring(0, effectiveStr.length() - tranStartPoi);
            this.tranText = effectiveStr.substring((effectiveStr.length() - tranStartPoi), effectiveStr.length());
        } else {
            this.oralText = effectiveStr;
        }
    }

    /**
     * Only oralText is laid out, centred within Width pixels with normal line spacing; the
     * translation is not part of the layout.
     */
    public void initOralText(TextPaint textPaint, int Width) {
        this.staticLayout = new StaticLayout(oralText, textPaint, Width, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);
    }

    public boolean getCanSpeak() {
        return can_speak;
    }

    public void setCanSpeak(boolean can_speak) {
        this.can_speak = can_speak;
    }

    public long getBeginTime() {
        return begin_time;
    }

    public void setBeginTime(int begin_time) {
        this.begin_time = begin_time;
    }

    public int getNewLine() {
        return new_line;
    }

    public void setNewLine(int new_line) {
        this.new_line = new_line;
    }

    public int getSoundLength() {
        return sound_length;
    }

    public void setSoundLength(int sound_length) {
        this.sound_length = sound_length;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getOralText() {
        return oralText;
    }

    public void setOralText(String oralText) {
        this.oralText = oralText;
    }

    public String getTranLength() {
        return tranLength;
    }

    public void setTranLength(String tranLength) {
        this.tranLength = tranLength;
    }

    public String getTranText() {
        return tranText;
    }

    public void setTranText(String tranText) {
        this.tranText = tranText;
    }

    /**
     * Sorts ascending by begin_time: the millisecond difference is narrowed to int, so a negative
     * result puts this line first.
     */
    @Override
    public int compareTo(LrcContent other) {
        //排序
        long result = this.begin_time - other.getBeginTime();
        return (int) result;
    }

    public StaticLayout getStaticLayout() {
        return staticLayout;
    }

    public int getHeight() {
        return staticLayout == null ? 0 : staticLayout.getHeight();
    }

    public float getOffset() {
        return offset;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }
}

package com.elbevio.business.widget.calendar.painter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.elbevio.business.widget.calendar.calendar.ICalendar;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 默认画笔: 格子中间画日期数字 (可用 setReplaceSolarStr 按 yyyy-MM-dd 替换为文字, 如 "今"),
 * 选中的日期画实心圆, setPointList 给出的日期在数字下方画小点 (冲突日期用另一种颜色)。
 */
public class InnerPainter implements CalendarPainter {
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private final ICalendar calendar;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private int textColor = Color.parseColor("#333333");
    private int otherMonthTextColor = Color.parseColor("#BBBBBB");
    private int disableTextColor = Color.parseColor("#DDDDDD");
    private int checkedColor = Color.parseColor("#FF5E50");
    private int pointColor = Color.parseColor("#FF5E50");
    private int conflictPointColor = Color.parseColor("#FA9E00");

    private final Map<String, String> replaceSolarMap = new HashMap<>();
    private List<String> pointList = new ArrayList<>();
    private final Set<LocalDate> points = new HashSet<>();
    private final Set<LocalDate> conflictPoints = new HashSet<>();

    public InnerPainter(Context context, ICalendar calendar) {
        this.calendar = calendar;
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(15 * density);
        circlePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 按日期 (yyyy-MM-dd) 替换格子里的数字, 如今天显示为 "今"
     */
    public void setReplaceSolarStr(Map<String, String> replaceMap) {
        replaceSolarMap.clear();
        if (replaceMap != null) {
            replaceSolarMap.putAll(replaceMap);
        }
        calendar.notifyCalendar();
    }

    public List<String> getPointList() {
        return pointList;
    }

    /**
     * 有课日期 (yyyy-MM-dd 或 yyyyMMdd), 替换之前的小点
     */
    public void setPointList(List<String> pointList) {
        setPointList(pointList, null);
    }

    /**
     * 有课日期与冲突日期, 一起替换之前的小点; 冲突日期的点用冲突色
     */
    public void setPointList(List<String> pointList, List<String> conflictPointList) {
        this.pointList = pointList == null ? new ArrayList<>() : pointList;
        points.clear();
        conflictPoints.clear();
        parseDates(this.pointList, points);
        parseDates(conflictPointList, conflictPoints);
        calendar.notifyCalendar();
    }

    private static void parseDates(List<String> list, Set<LocalDate> out) {
        if (list == null) {
            return;
        }
        for (String s : list) {
            LocalDate date = parse(s);
            if (date != null) {
                out.add(date);
            }
        }
    }

    private static LocalDate parse(String s) {
        if (s == null) {
            return null;
        }
        try {
            return s.length() == 8 ? LocalDate.parse(s, DateTimeFormat.forPattern("yyyyMMdd")) : new LocalDate(s.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> totalCheckedDateList) {
        drawDay(canvas, rectF, localDate, totalCheckedDateList.contains(localDate), textColor);
    }

    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> totalCheckedDateList) {
        drawDay(canvas, rectF, localDate, totalCheckedDateList.contains(localDate), textColor);
    }

    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> totalCheckedDateList) {
        drawDay(canvas, rectF, localDate, false, otherMonthTextColor);
    }

    @Override
    public void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate localDate) {
        drawText(canvas, rectF, localDate, disableTextColor);
    }

    private void drawDay(Canvas canvas, RectF rectF, LocalDate localDate, boolean checked, int color) {
        if (checked) {
            circlePaint.setColor(checkedColor);
            float radius = Math.min(rectF.width(), rectF.height()) * 0.4f;
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), radius, circlePaint);
        }
        drawText(canvas, rectF, localDate, checked ? Color.WHITE : color);
        boolean conflict = conflictPoints.contains(localDate);
        if (conflict || points.contains(localDate)) {
            circlePaint.setColor(checked ? Color.WHITE : (conflict ? conflictPointColor : pointColor));
            canvas.drawCircle(rectF.centerX(), rectF.centerY() + 11 * density, 2 * density, circlePaint);
        }
    }

    private void drawText(Canvas canvas, RectF rectF, LocalDate localDate, int color) {
        textPaint.setColor(color);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = rectF.centerY() - (fm.top + fm.bottom) / 2;
        canvas.drawText(getDayText(localDate), rectF.centerX(), baseline, textPaint);
    }

    /** 格子里显示的文字: 替换表里有这个日期时为替换文字, 否则为几号 */
    private String getDayText(LocalDate localDate) {
        String replace = replaceSolarMap.get(localDate.toString(DATE_PATTERN));
        return replace != null ? replace : String.valueOf(localDate.getDayOfMonth());
    }
}

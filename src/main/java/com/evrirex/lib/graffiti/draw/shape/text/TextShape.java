/*
 * Turns a whiteboard action into a text label's font size, content, color and anchor, then draws
 * that label one line at a time. updateActionData fills the fields that onDraw reads, so nothing
 * is drawn until an action carrying text has been applied.
 */
package com.evrirex.lib.graffiti.draw.shape.text;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;

import com.evrirex.lib.graffiti.WXWBAction;
import com.evrirex.lib.graffiti.draw.DrawableObject;
import com.evrirex.lib.graffiti.draw.shape.BaseShape;
import com.evrirex.lib.graffiti.utils.XesLog;

import java.util.List;

public class TextShape extends BaseShape {
    private TextPaint mPaint = new TextPaint();
    // refConfig
    private float fontSize;
    private String text;
    private int color;
    // 坐标
    private float centerX;
    private float centerY;

    public TextShape() {
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.LEFT);

    }

    @Override
    protected void updateActionData(WXWBAction action) {
        XesLog.d("TextShape", "data: " + action.getMessageType() + "   msgID:" + action.getMsgId());
        List<WXWBAction.PointData> pointList = action.getPointList();
        if (pointList != null && pointList.size() > 1) {
            // refConfig: text and color joined by "*#color#*"
            WXWBAction.RefConfig refConfig = action.getRefConfig();
            float refFontSize = refConfig.getFontSize();
            String split_text = refConfig.getText();
            // The part before the marker becomes the text, and the first seven characters after it
            // become the color, e.g. "Hi*#color#*#FF0000AA" gives "Hi" and "#FF0000".
            String[] split = split_text.split("\\*#color#\\*");
            // A zero or negative reference size leaves the earlier fontSize in place.
            if (refFontSize > 0) {
                fontSize = relativeX(refFontSize);
            }
            // If the marker is missing, the text and color from earlier actions are kept.
            if (split != null && split.length > 1) {
                text = split[0];
                color = Color.parseColor(split[1].substring(0,7));
            }

            WXWBAction.PointData pointData = pointList.get(0);
            float x = relativeX(pointData.getX());
            float y = relativeY(pointData.getY());
            pointData = pointList.get(1);
            float x2 = relativeX(pointData.getX());
            float y2 = relativeY(pointData.getY());
            // When both points map to the same spot, the anchor stays where it was, but size, text
            // and color have already been updated.
            if (x == x2 && y == y2) {
                return;
            }
            centerX = x;
            centerY = y;
        } else {
            XesLog.d("ArrowGraphicsPainter-" + "缺少点数据");
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!TextUtils.isEmpty(text)) {
            mPaint.setColor(color);
            mPaint.setTextSize(fontSize);
            // Because the paint uses left alignment, centerX is the left edge of each line.
            float left = centerX;
            float fontOffsetY = centerY;
            String[] splitText = text.split("\n");
            for (String line : splitText) {
                // first line advances by one line height, later lines by line height / 0.8
                fontOffsetY += (fontOffsetY == centerY ? mPaint.descent() - mPaint.ascent() : (mPaint.descent() - mPaint.ascent()) / 0.8f);
                canvas.drawText(line, left, fontOffsetY, mPaint);
            }

        }

    }

    public static class Factory extends DrawableObject.Factory {

        @Override
        public DrawableObject create() {
            return new TextShape();
        }
    }
}

/*
 * Draws a block of text on the whiteboard canvas from one action package. updateActionData takes
 * the font size from the package's ref config and splits its text into the text and the color. It
 * also takes the first of two points as the text's top-left anchor. onDraw splits the text on
 * newlines and draws each line lower than the one before. Factory builds instances for the
 * DrawableObject factory mechanism.
 */
package com.garrora.online.py.draw.shape.text;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;

import com.garrora.online.py.WXWBAction;
import com.garrora.online.py.draw.DrawableObject;
import com.garrora.online.py.draw.shape.BaseShape;
import com.garrora.online.py.utils.XesLog;

import java.util.List;

public class TextShape extends BaseShape {

   private TextPaint mPaint;
   private float centerX;
   private float centerY ;
   private int color;
   private float fontSize;
   private String text;

   public TextShape() {
      this.mPaint = new TextPaint();
      this.mPaint.setAntiAlias(true);
      this.mPaint.setStyle(Paint.Style.FILL);
      this.mPaint.setTextAlign(Paint.Align.LEFT);
   }

   protected void updateActionData(WXWBAction data) {
      XesLog.d("TextShape", "data: " + data.getMessageType() + "   msgID:" + data.getMsgId());
      List list = data.getPointList();
      // At least two points are needed. With fewer, only a log line is written and the text, color
      // and anchor stay as they were.
      if(list != null && list.size() > 1) {
         WXWBAction.RefConfig config = data.getRefConfig();
         float fs = config.getFontSize();
         // text and color are joined as "<text>*#color#*<#rrggbb...>"
         String[] configStr = config.getText().split("\\*#color#\\*");
         // A font size of zero or less keeps the previous fontSize, which starts at 0.
         if(fs > 0.0F) {
            this.fontSize = this.relativeX(fs);
         }

         // Without the separator, text stays unset (null on a fresh shape), so onDraw draws
         // nothing.
         if(configStr != null && configStr.length > 1) {
            this.text = configStr[0];
            // Only the first seven characters, '#' plus six hex digits, are parsed, and anything
            // after them is dropped. For example "#ff0000ff" gives "#ff0000". A color part shorter
            // than seven characters makes substring throw.
            this.color = Color.parseColor(configStr[1].substring(0, 7));
         }

         WXWBAction.PointData point = (WXWBAction.PointData)list.get(0);
         float px = this.relativeX(point.getX());
         float py = this.relativeY(point.getY());
         WXWBAction.PointData point_end = (WXWBAction.PointData)list.get(1);
         float px_end = this.relativeX(point_end.getX());
         float py_end = this.relativeY(point_end.getY());
         // When the start and end points coincide, the anchor is left unchanged, but text, color
         // and size have already been updated above.
         if(px == px_end && py == py_end) {
            return;
         }

         this.centerX = px;
         this.centerY = py;
      } else {
         XesLog.d("ArrowGraphicsPainter-缺少点数据");
      }

   }

   protected void onDraw(Canvas canvas) {
      if(!TextUtils.isEmpty(this.text)) {
         this.mPaint.setColor(this.color);
         this.mPaint.setTextSize(this.fontSize);
         // centerY acts as the top of the block, because every baseline is pushed below it before
         // drawing, and the text is left-aligned at centerX.
         float startY = this.centerY;
         float startX = this.centerX;
         String[] lines = this.text.split("\n");
         String[] lineArray = lines;
         int lineCount = lines.length;

         for(int i = 0; i < lineCount; ++i) {
            String text = lineArray[i];
            // The first line's baseline lands one line height below the anchor. Each later line
            // advances by the height divided by 0.8, which is 1.25 times the height. With ascent
            // -16 and descent 4, the height is 20, so the baselines fall at centerY+20, then +45,
            // then +70.
            if(startY == this.centerY) {
               startY += this.mPaint.descent() - this.mPaint.ascent();
            }else {
               startY += (this.mPaint.descent() - this.mPaint.ascent()) / 0.8F;
            }
            canvas.drawText(text, startX, startY, this.mPaint);
         }

      }
   }

   public static class Factory extends DrawableObject.Factory {
      public Factory() {
      }

      public DrawableObject create() {
         return new TextShape();
      }
   }
}

/*
 * Draws a 40-pixel square that the user drags with a finger inside the view. A drag must start on
 * the square. The finger's offset from the square's corner is kept so the square follows without
 * jumping. Each step repaints only the area covering the old and new positions.
 */
package com.garrora.app.seaside.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class MoveImageView extends ImageView {

  public MoveImageView(Context context) {
    super(context);
  }

  public MoveImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Static, so every instance shares this one paint.
   */
  private static Paint paint = new Paint();       //画笔
  private static final int WIDTH = 40; //橡皮擦所涂画区域的宽和高
  private Rect rect = new Rect(0, 0, WIDTH, WIDTH);   //填充矩形

  private int deltaX;
  private int deltaY;

  public void setLocation(int left, int top) {
    setFrame(left, top - getHeight(), getWidth() + left, top);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvas.drawRect(rect, paint);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    int x = (int) event.getX();
    int y = (int) event.getY();
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        boolean contains = rect.contains(x, y);
        if (!contains) {
          // Returning false on the down event declines the gesture, so this view gets none of its
          // later move or up events.
          return false;
        }
        // Example: with the square at (0,0), a down at (10,15) gives delta (10,15). A move to
        // (50,60) puts the square at (40,45,80,85) and repaints the union (0,0,80,85).
        deltaX = x - rect.left;
        deltaY = y - rect.top;
        break;
      case MotionEvent.ACTION_MOVE:
      case MotionEvent.ACTION_UP:
        Rect oldRect = new Rect(rect);
        rect.left = x - deltaX;
        rect.top = y - deltaY;
        rect.right = rect.left + WIDTH;
        rect.bottom = rect.top + WIDTH;
        oldRect.union(rect);
        invalidate(oldRect);
        break;
      default:
    }
    return true;
  }

}

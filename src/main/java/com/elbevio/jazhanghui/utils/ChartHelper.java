/*
 * Draws a per-lesson score chart into Bitmaps. The constructor measures one digit at
 * LargeTextSize, then configParams derives the bitmap height and the y of the bottom line from
 * that text height and fixed dip sizes. getPointByHeight turns a score and a lesson index into
 * pixel coordinates, and callers pass those points with their scores to getChartView. getChartView
 * paints the background, lesson labels, bottom line, dashed column lines, filled areas between
 * neighbouring points, circles and score text. The paint and path fields are shared by both
 * drawing methods, which reset them before use.
 */
package com.elbevio.jazhanghui.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;

import java.util.ArrayList;

public class ChartHelper {
	//梯子最高的高度
	public static final int LADDER_HEIGHT_MAX = DensityUtil.dip2px(100);
	//线宽
	public static final int LINE_WIDTH = DensityUtil.dip2px(1);
	//折线图point 背景圈的大小
	public static final int POINT_BG_RADIUS = DensityUtil.dip2px(8);
	
	private final int POINT_RADIUS = DensityUtil.dip2px(6);
	private final int LADDER_WIDTH = DensityUtil.dip2px(50);
	// 底部横线的高度
	private final int BOTTOM_LINE_HEIGHT = DensityUtil.dip2px(2);
	//线底部到分数的空间高度
	private final int MARGIN_SCORE_VALUE = DensityUtil.dip2px(5);
	// 分数底部到线ID的高度
	private final int MARGIN_SCORE_INDEX = DensityUtil.dip2px(10);
	// 线ID底部到图表底部的高度
	private final int PADDING_CHART_BOTTOM = DensityUtil.dip2px(5);
	// 梯子顶端到图表顶部的高度
	private final int PADDING_CHART_TOP = DensityUtil.dip2px(30);
	// 横向的填充
	private final int PADDING_CHART_HORIZONTAL = DensityUtil.dip2px(15);
	
	private final Paint paint = new Paint();
	private final Path path = new Path();
	private final Context context;
	private final Resources res;
	
	/**
	 * The bitmap height and the y of the bottom line; only configParams sets them.
	 */
	private int chartHidth;
	private int lineBottomY;
	//求字符的长宽
	private final int numW;
	/**
	 * Measured width and height of one digit, used to centre score and label text on a column.
	 */
	private final int numH;
	
	private final int numHalfW;
	
	public ChartHelper(Context context){
		this.context = context;
		this.res = this.context.getResources();
		int size[] = new int[2];
		getTextSize(context, size, res.getDimension(R.dimen.LargeTextSize), "9");
		numW = size[0];
		numH = size[1];
		// Rounded half width: numW 13 gives 6.5 + 0.5 = 7.
		numHalfW = (int) (numW/2f+0.5);
		configParams();
	}
	
	
	public void configParams(){
		// Stacks top padding, the ladder height, the point radius, the bottom line, both margins,
		// bottom padding and two text rows: scores above the points and lesson labels below the
		// line.
		chartHidth = LADDER_HEIGHT_MAX + POINT_BG_RADIUS + BOTTOM_LINE_HEIGHT + MARGIN_SCORE_VALUE + MARGIN_SCORE_INDEX + PADDING_CHART_TOP + PADDING_CHART_BOTTOM + numH*2;
		// Leaves room below the line for the label row, its margin and the bottom padding.
		lineBottomY = chartHidth - numH - PADDING_CHART_BOTTOM - MARGIN_SCORE_INDEX;
	}
	
	/**
	 * 获取每次点的位置
	 * @param score  分数
	 * @param index  第几节课
	 * @return
	 */
	public Point getPointByHeight(int score, int index){
		//y按分数从底线向上偏移
		int ansY = lineBottomY - BOTTOM_LINE_HEIGHT - score;
		//x按课次等间距排列
		int ansX = PADDING_CHART_HORIZONTAL + POINT_BG_RADIUS + (index - 1)*(LADDER_WIDTH + LINE_WIDTH);
		// The score is used directly as pixels above the line: score 40 sits 40 px above it. Index
		// 1 is the first column, and each further index adds one item width, matching the dashed
		// lines and labels in getChartView.
		return new Point(ansX, ansY);
	}
	
	/**
	 * 获取文字大小
	 */
	public static void getTextSize(Context context,int[] ss,float textSize ,String word){
		// A throwaway TextView with font padding off, so the measured height is not inflated by
		// extra top and bottom padding; ss must hold at least two ints, receiving width then
		// height.
		TextView temple = new TextView(context);
	    temple.setIncludeFontPadding(false);
		TextPaint tPaint = temple.getPaint();
		tPaint.setTextSize(textSize);
		temple.setText(word);
		temple.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED));
		ss[0] = temple.getMeasuredWidth();
		ss[1] = temple.getMeasuredHeight();
	}
	
	/**
	 * 获取分割块的宽
	 */
	public int getItemWidth(){
		// Horizontal step between lesson columns, the same spacing getPointByHeight uses.
		return LADDER_WIDTH + LINE_WIDTH;
	}
	
	/**
	 * 获取左边的填充
	 */
	public int getLeftPadding(){
		// x of the first lesson column.
		return PADDING_CHART_HORIZONTAL + POINT_BG_RADIUS;
	}
	
	/**绘制折线图
	 * 
	 * @param count 总共多少种情况，比如总共10节课，则为10
	 * @param points 折线图
	 * @param scores 分数
	 * @return
	 */
	public Bitmap getChartView(int count,  ArrayList<Point> points, ArrayList<Integer> scores){
		// No bitmap is created for zero or negative counts.
		if(count <= 0){
			return null;
		}
		// For count 10: 9 item widths, plus one line width, plus the left padding on both sides,
		// plus 10 px of slack.
		int sum_width = (LADDER_WIDTH + LINE_WIDTH) * (count -1) + LINE_WIDTH + (PADDING_CHART_HORIZONTAL + POINT_BG_RADIUS) * 2 +10;
		paint.reset();
		path.reset();
		Bitmap ansBitmap = Bitmap.createBitmap(sum_width, chartHidth, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(ansBitmap);
		canvas.drawColor(Color.TRANSPARENT);
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setTextSize(res.getDimension(R.dimen.LargeTextSize));
		//画背景色
		paint.setColor(0xFFFFFFFF);
		path.reset();
		// The white fill covers only the area above the bottom line; the label row below stays
		// transparent.
		path.moveTo(0, lineBottomY - BOTTOM_LINE_HEIGHT);
		path.lineTo(0, 0);
		path.lineTo(sum_width, 0);
		path.lineTo(sum_width, lineBottomY - BOTTOM_LINE_HEIGHT);
		path.close();
		canvas.drawPath(path, paint);
		
		//画底部的文字
		paint.setColor(0xFF8B9492);
		int firstX = 0;
		// Labels 1 to 9 are centred by half a digit width; from label 10 (i ≥ 9) the shift is a
		// full digit width to allow for two digits.
		for(int i=0 ;i<count; i++){
			if(i == 0){
				firstX = PADDING_CHART_HORIZONTAL + POINT_BG_RADIUS;
				canvas.drawText(i + 1 + "课", firstX - numHalfW, chartHidth - PADDING_CHART_BOTTOM, paint);
			}else if (i<9){
				firstX = firstX + LADDER_WIDTH + LINE_WIDTH; 
				canvas.drawText(i + 1 + "课", firstX - numHalfW, chartHidth - PADDING_CHART_BOTTOM, paint);
			}else{
				firstX = firstX + LADDER_WIDTH + LINE_WIDTH; 
				canvas.drawText(i + 1 + "课", firstX - numW, chartHidth - PADDING_CHART_BOTTOM, paint);
			}
		}
		
		//底部横线
		paint.setColor(0xFFB9AFA3);
		paint.setStrokeWidth(BOTTOM_LINE_HEIGHT);
		// The stroke of BOTTOM_LINE_HEIGHT is centred on lineBottomY.
		canvas.drawLine(0, lineBottomY , sum_width, lineBottomY , paint);
		
		//画竖线
		paint.setStyle(Paint.Style.STROKE);
		// Dashes of 15 px on and 15 px off, drawn from the bottom line to the top at each label's
		// x.
		paint.setPathEffect(new DashPathEffect(new float[]{15, 15, 15, 15}, 0));
		paint.setColor(0xFFAEE9F9);
		paint.setStrokeWidth(LINE_WIDTH);
		firstX = PADDING_CHART_HORIZONTAL + POINT_BG_RADIUS;
		for(int i=0; i<count; i++){
			if(i == 0){
				canvas.drawLine(firstX, lineBottomY, firstX, 0, paint);
			}else{
				firstX = firstX + LADDER_WIDTH + LINE_WIDTH;
				canvas.drawLine(firstX, lineBottomY, firstX, 0, paint);
			}
		}
		
		//画梯子块（实心）
		paint.setStyle(Paint.Style.FILL);
		// Clears the dash effect so the later fills, circles and text are solid.
		paint.setPathEffect(null);

		
		//画梯子，折线和文字
		
		if(null != points && null != scores){
			// scores is read at the same indices as points, so it must have at least as many
			// entries.
			for(int i = 0; i < points.size(); i++){
				// True for every index except the last; a one-element list goes straight to the
				// else branch.
				if(i + 1 <= points.size() - 1 ){
				
				Point point0 = points.get(i);
				Point point1 = points.get(i + 1);
				
				int score0 = scores.get(i);
				int score1 = scores.get(i + 1);
				
				// The area is filled only when the points are at most one column apart; lesson 2
				// followed by lesson 4 is two widths apart and is left unfilled.
				if((point1.x - point0.x )<= (LADDER_WIDTH + LINE_WIDTH)){//超过这个数，块就有空隙
					paint.setColor(0xFF91F0FF);
					paint.setStrokeWidth(1);
					path.reset();
					path.moveTo(point0.x, lineBottomY - BOTTOM_LINE_HEIGHT);
					path.lineTo(point0.x, point0.y);
					path.lineTo(point1.x, point1.y);
					path.lineTo(point1.x, lineBottomY - BOTTOM_LINE_HEIGHT);
					path.close();
					canvas.drawPath(path, paint);
				}
				paint.setColor(0xFF91F0FF);
				canvas.drawCircle(point0.x, point0.y, POINT_BG_RADIUS, paint);
				paint.setColor(0xFF00C5FF);
				canvas.drawCircle(point0.x, point0.y, POINT_RADIUS, paint);
				
				int rightX = 0 ;
				// Two-digit scores shift left by a full digit width instead of half, so they stay
				// roughly centred over the point.
				if (score0 > 9){
					rightX = point0.x - numW;
				}else{
					rightX = point0.x - numHalfW;
				}
				// The text baseline sits PADDING_CHART_BOTTOM above the outer circle.
				canvas.drawText(score0+"", rightX, point0.y - POINT_BG_RADIUS - PADDING_CHART_BOTTOM, paint);
			
				//下一个点是最后一个时，一并画出
				if(i + 1 == points.size() - 1 ){
					paint.setColor(0xFF91F0FF);
					canvas.drawCircle(point1.x, point1.y, POINT_BG_RADIUS, paint);
					paint.setColor(0xFF00C5FF);
					canvas.drawCircle(point1.x, point1.y, POINT_RADIUS, paint);
					
					int rightX1 = 0;
					if(score1 > 9){
						rightX1 = point1.x - numW;
					}else{
						rightX1 = point1.x - numHalfW;
					}
					canvas.drawText(score1+"", rightX1, point1.y - POINT_BG_RADIUS - PADDING_CHART_BOTTOM, paint);
				}
				
				}else{
					//最后一个点，单独画出
					Point point0 = points.get(i);
					int score0 = scores.get(i);
					paint.setColor(0xFF91F0FF);
					canvas.drawCircle(point0.x, point0.y, POINT_BG_RADIUS, paint);
					paint.setColor(0xFF00C5FF);
					canvas.drawCircle(point0.x, point0.y, POINT_RADIUS, paint);
					
					int rightX0 = 0 ;
					if (score0 > 9){
						rightX0 = point0.x - numW;
					}else{
						rightX0 = point0.x - numHalfW;
					}
					canvas.drawText(score0+"", rightX0, point0.y - POINT_BG_RADIUS - PADDING_CHART_BOTTOM, paint);
					
				
				}
					
			}
		}
		canvas.save();
		return ansBitmap;
	}
	
	/**
	 * Returns a transparent bitmap of the given size with 1 px grey lines at 45, 90 and 135 dp;
	 * lines beyond high fall outside the bitmap.
	 */
	public Bitmap getLessonAnsBg(int widht,int high){
		int lineHight = DensityUtil.dip2px(45);
		paint.reset();
		path.reset();
		Bitmap ansBitmap = Bitmap.createBitmap(widht,high, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(ansBitmap);
		canvas.drawColor(Color.TRANSPARENT);
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setTextSize(res.getDimension(R.dimen.LargeTextSize));
		//画横线
		paint.setColor(0xFFACACAC);
		paint.setStrokeWidth(1);
		canvas.drawLine(0, lineHight, widht, lineHight, paint);
		canvas.drawLine(0, lineHight * 2 , widht, lineHight * 2, paint);
		canvas.drawLine(0, lineHight * 3 , widht, lineHight * 3, paint);
		canvas.save();
		return ansBitmap;
	}
	
}

package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 课程卡片角上的班型标签：按班型画一个带文字的三角角标，NONE时不显示
 */
public class CornerLabelView extends View {

	public enum MODE {
		NONE(null, 0),
		ONLINE_COURSE("在线", 0xFF3BB4F2),
		DOUBLE_TEACHER_COURSE("双师", 0xFFFF8A00),
		FACE_TO_FACE_COURSE("面授", 0xFF52C41A),
		LIVE_COURSE("直播", 0xFFEB002A),
		RENEWAL_COURSE("续报", 0xFF9C27B0);

		final String text;
		final int color;

		MODE(String text, int color) {
			this.text = text;
			this.color = color;
		}
	}

	private MODE mode = MODE.NONE;
	private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();

	public CornerLabelView(Context context) {
		this(context, null);
	}

	public CornerLabelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		textPaint.setColor(Color.WHITE);
		textPaint.setTextAlign(Paint.Align.CENTER);
		setVisibility(GONE);
	}

	public void setLabelMode(MODE mode) {
		this.mode = mode == null ? MODE.NONE : mode;
		setVisibility(this.mode == MODE.NONE ? GONE : VISIBLE);
		invalidate();
	}

	public MODE getLabelMode() {
		return mode;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (mode == MODE.NONE) {
			return;
		}
		int w = getWidth();
		int h = getHeight();
		path.reset();
		path.moveTo(0, 0);
		path.lineTo(w, 0);
		path.lineTo(0, h);
		path.close();
		bgPaint.setColor(mode.color);
		canvas.drawPath(path, bgPaint);
		textPaint.setTextSize(Math.min(w, h) / 4f);
		canvas.save();
		canvas.rotate(-45, w / 3f, h / 3f);
		canvas.drawText(mode.text, w / 3f, h / 3f + textPaint.getTextSize() / 3f, textPaint);
		canvas.restore();
	}
}

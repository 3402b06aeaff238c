package com.elbevio.jazhanghui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tells how many points an action earned ("+N 积分"), with one confirm button.
 */
public class PointsDialog extends Dialog {
	private final TextView pointsText;
	private final Button confirmButton;

	public PointsDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		root.setGravity(Gravity.CENTER);
		pointsText = new TextView(context);
		pointsText.setTextSize(18);
		pointsText.setGravity(Gravity.CENTER);
		confirmButton = new Button(context);
		confirmButton.setText("确定");
		root.addView(pointsText);
		root.addView(confirmButton);
		setContentView(root);
		setCancelable(false);
	}

	public void setPoints(int points) {
		pointsText.setText("+" + points + " 积分");
	}

	public void setOnConfirmClickListener(View.OnClickListener listener) {
		confirmButton.setOnClickListener(listener);
	}
}

/*
 * Shows a progress bar with a text line by inflating the loading_more layout into itself. The
 * constructors build it, and the two setters adjust the label and the bar background.
 */
package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;

public class Loading extends RelativeLayout {

	private final Context context;
	private View contentView;
	private ProgressBar progressBar;
	private TextView loadingText;
	
	public Loading(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initViews();
	}

	public Loading(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}

	public Loading(Context context) {
		super(context);
		this.context = context;
		initViews();
	}

	private void initViews(){
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With this view as the root, inflate attaches the layout as children and returns this
		// view, so contentView is the view itself.
		contentView = inflater.inflate(R.layout.loading_more, this);
		// Both ids must exist in loading_more, or the setters below fail on a null field.
		progressBar = (ProgressBar) contentView.findViewById(R.id.pb_progressBar1);
		loadingText = (TextView) contentView.findViewById(R.id.tv_loading_txt);
	}

	public void setLoadingText(CharSequence text){
		loadingText.setText(text);
	}

	public void setPbBackgroundResource(int resId){
		progressBar.setBackgroundResource(resId);
	}

}

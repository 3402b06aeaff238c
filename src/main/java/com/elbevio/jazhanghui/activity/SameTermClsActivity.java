/*
 * Read-only screen that shows one class's description, date, time, venue and teacher from string
 * extras of the launching intent. The teacher photo is loaded from a URL, with a default image as
 * fallback. Tapping the "got it" text closes the screen.
 */
package com.elbevio.jazhanghui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.image.ImageLoader;
import com.elbevio.jazhanghui.utils.StringUtil;

public class SameTermClsActivity extends WrappedActivity implements View.OnClickListener {
	
	private TextView tvKnow;
	
	private RelativeLayout classInclude;
	
	private TextView descriptionView;
	
	private TextView dateView;
	
	private TextView timeView;
	
	private TextView areaView;
	
	private TextView nameView;
	
	private ImageView iconView;
	
	private String teacherIcon;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.same_term_class);
		tvKnow=(TextView)findViewById(R.id.tv_know);
		
		classInclude = (RelativeLayout) findViewById(R.id.turn_class_include);
        descriptionView = (TextView) findViewById(R.id.turn_tv_class_descption);
        dateView = (TextView) findViewById(R.id.turn_tv_cla_classdate_name);
        timeView = (TextView) findViewById(R.id.turn_tv_cla_classtime_names);
        areaView = (TextView) findViewById(R.id.turn_tv_venue_area);
        nameView = (TextView) findViewById(R.id.turn_tv_class_name);
        iconView = (ImageView) findViewById(R.id.turn_iv_class_img);
        
        // A missing extra comes back as null, and setText(null) leaves that view empty.
        String description = getIntent().getStringExtra("TURN_CLASS_NAME");
        String date = getIntent().getStringExtra("TURN_CLASS_DATA");
        String time = getIntent().getStringExtra("TURN_CLASS_TIME");
        String area = getIntent().getStringExtra("TURN_CLASS_AREA");
        String name = getIntent().getStringExtra("TEACHER_NAME");
        teacherIcon = getIntent().getStringExtra("TEACHER_ICON");
        
        descriptionView.setText(description);
        dateView.setText(date);
        timeView.setText(time);
        areaView.setText(area);
        nameView.setText(name);
        // 加载老师头像
        if (StringUtil.isNullOrEmpty(teacherIcon)) {
            // With no icon URL, the default drawable is set directly and the loader is not called.
            iconView.setImageResource(R.drawable.user_image_default);
        } else {
            // The same default drawable is passed to the loader for use while loading or when
            // loading fails.
            ImageLoader.getInstance().displayImage(teacherIcon, iconView, R.drawable.user_image_default);
        }
        tvKnow.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		// The confirm text is the only view wired to this listener, so any other id falls through.
		case R.id.tv_know:
			finish();
			break;
		}
	}
}

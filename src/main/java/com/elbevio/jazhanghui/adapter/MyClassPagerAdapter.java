/*
 * Builds one pager page per ClassInfo, combining that class's own fields with values from a single
 * attribute map shared by every page. The layout and the available actions depend on
 * XESUserInfo.sharedUserInfo().personalType: type "1" shows the teacher avatar, note entry, like
 * button and praise banner, and type "2" shows the close entry. Some taps open activities
 * directly, passing the ClassInfo as a serializable extra. The close and like taps are forwarded
 * to a MyClassPageOnClick that must be set through setMyClassPageOnClick before they are used.
 */
package com.elbevio.jazhanghui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.HomeworkListActivity;
import com.elbevio.jazhanghui.activity.NoteListActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.TeacherInfoActivity;
import com.elbevio.jazhanghui.beans.ClassInfo;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.bitmap.ImageWorkFactory;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class MyClassPagerAdapter extends PagerAdapter {
	private static final String TAG = MyClassPagerAdapter.class.getSimpleName();

	private final Context context;
	private final ArrayList<ClassInfo> classesList;
	/**
	 * One map serves all pages, so counts such as totalQuestion, num and totalCount look the same
	 * on every class page; only fields taken from ClassInfo differ per page.
	 */
	private final Map<String, Object> lessonAttributeMap;
    private final LayoutInflater mInflater;
    /**
     * Overwritten on every instantiateItem, so it refers only to the page built most recently, not
     * necessarily the one on screen.
     */
    private View classInfoView;
    /**
     * Stays null until the setter is called; the close and like taps call it without a null check.
     */
    private MyClassPageOnClick myClassPageOnClick;

	/**
	 * Callbacks for page taps that this adapter does not handle itself: close passes the page
	 * position, and like passes nothing.
	 */
	public interface MyClassPageOnClick {
		public void tvIconCloseOnClick(int position);

        public void addPraise();
	}

	public MyClassPagerAdapter(Context context, ArrayList<ClassInfo> list, Map<String, Object> lessonAttributeMap) {
		this.context = context;
		this.classesList = list;
		this.lessonAttributeMap=lessonAttributeMap;
        this.mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return classesList.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object o) {
		return view == o;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
        this.classInfoView = inflateClassInfoView(position);
        container.addView(this.classInfoView);
        return this.classInfoView;

	}

	@Override
	public int getItemPosition(Object object) {

		// Returning POSITION_NONE for every object makes the pager destroy and rebuild all pages
		// on notifyDataSetChanged, so new map values reach pages already on screen.
		return POSITION_NONE;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	private View inflateClassInfoView(final int position) {
		// Inflated without a parent; instantiateItem attaches it to the pager container
		// afterwards.
		View classInfoView=mInflater.inflate(R.layout.my_class_info, null);
		Logs.logV(TAG, "isPraised="+lessonAttributeMap.get("isPraised"),context);
		Logs.logV(TAG, "num="+lessonAttributeMap.get("num"),context);
		Logs.logV(TAG, "totalQuestion="+lessonAttributeMap.get("totalQuestion"),context);
		Logs.logV(TAG, "completeQuestion="+lessonAttributeMap.get("completeQuestion"),context);
		
		LinearLayout llUserHeader = (LinearLayout) classInfoView.findViewById(R.id.ll_user_header);
		ImageView ivUserHeader= (ImageView) classInfoView.findViewById(R.id.iv_user_header);
        TextView className = (TextView) classInfoView.findViewById(R.id.tv_class_name);
        TextView timeName = (TextView) classInfoView.findViewById(R.id.tv_class_time);
        TextView classPlace = (TextView) classInfoView.findViewById(R.id.tv_class_place);
        TextView lessonNumber = (TextView) classInfoView.findViewById(R.id.tv_lesson);

		// Type "1" shows the avatar row and left-aligns the class text; any other type hides the
		// row and centres the text.
		if (XESUserInfo.sharedUserInfo().personalType.equals("1")) {
			String url = classesList.get(position).teacherImg;
			llUserHeader.setVisibility(View.VISIBLE);
            className.setGravity(Gravity.LEFT);
            timeName.setGravity(Gravity.LEFT);
            classPlace.setGravity(Gravity.LEFT);
            // A null or empty URL skips the image loader and shows the default avatar directly.
            if (!StringUtil.isNullOrEmpty(url)) {				
				ImageWorkFactory.getCircleFetcher().loadImage(url, ivUserHeader,R.drawable.user_image_default);
			} else {
				ivUserHeader.setImageResource(R.drawable.user_image_default);
			}
			ivUserHeader.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					Intent intent=new Intent();
					intent.setClass(context, TeacherInfoActivity.class);
		        	// Sends the class's teacherIds to the teacher screen under the key teacher_id.
		        	intent.putExtra("teacher_id", classesList.get(position).teacherIds);
		        	context.startActivity(intent);
					
				}});
		} else {
			llUserHeader.setVisibility(View.GONE);
            className.setGravity(Gravity.CENTER_HORIZONTAL);
            timeName.setGravity(Gravity.CENTER_HORIZONTAL);
            classPlace.setGravity(Gravity.CENTER_HORIZONTAL);
		}

		className.setText(classesList.get(position).className);
		timeName.setText(classesList.get(position).classTimeName);
		classPlace.setText(classesList.get(position).classroomName);
		lessonNumber.setText("第" + classesList.get(position).passedCount + "课");

        TextView tvHomeworkTotal = (TextView) classInfoView.findViewById(R.id.tv_homework_total);
        TextView tvHomeworkComplete = (TextView) classInfoView.findViewById(R.id.tv_homework_complete);
        // Each tag joins a name with the page position, for example "tvHomeworkTotal2" on page 2,
        // so the same view on different pages can be told apart.
        tvHomeworkTotal.setTag("tvHomeworkTotal" + position);
        tvHomeworkComplete.setTag("tvHomeworkComplete" + position);
		// Type "1" shows completed/total questions; other types show submitted/total students. For
		// example, 3 and 10 display as "3" next to "/10完成".
		if (XESUserInfo.sharedUserInfo().personalType.equals("1")) {
			tvHomeworkTotal.setText("/" + lessonAttributeMap.get("totalQuestion") + "完成");
			tvHomeworkComplete.setText(lessonAttributeMap.get("completeQuestion")+"");
		} else {
			tvHomeworkTotal.setText("/" + lessonAttributeMap.get("totalStudent") + "完成");
			tvHomeworkComplete.setText(lessonAttributeMap.get("totalSubmit")+"");
		}
		TextView tvNoteNumber = (TextView) classInfoView.findViewById(R.id.tv_note_number);
		// Both counts are parsed from strings; a value that is not a number throws
		// NumberFormatException while the page is being built.
		int passedLesson=Integer.valueOf(classesList.get(position).passedCount);
		int classAllLesson=Integer.valueOf(classesList.get(position).classCount);
		int num=0;
		// The note count is the next lesson, capped at the class total: 5 passed of 12 gives 6,
		// and 12 passed of 12 gives 12.
		if(passedLesson<classAllLesson){
			num=passedLesson+1;
		}else {
			num=classAllLesson;
		}
		tvNoteNumber.setText(num+"");

		ImageView ivIconHomework = (ImageView) classInfoView.findViewById(R.id.iv_icon_homework);
		if (XESUserInfo.sharedUserInfo().personalType.equals("1")) {
			// Only the icon differs by type; the homework click listener is attached for every
			// type.
			ivIconHomework.setBackgroundResource(R.drawable.icon_homework_1);
		}
		ivIconHomework.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				intent.setClass(context, HomeworkListActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("classInfo", (Serializable) classesList.get(position));
				intent.putExtras(bundle);
				context.startActivity(intent);
			}
		});
    	RelativeLayout rlNote =(RelativeLayout) classInfoView.findViewById(R.id.rl_note);
        // The note entry is made visible and clickable only for type "1"; for other types it keeps
        // its layout default.
        if (XESUserInfo.sharedUserInfo().personalType.equals("1")) {
        	rlNote.setVisibility(View.VISIBLE);
			ImageView ivIconNote = (ImageView) classInfoView.findViewById(R.id.iv_icon_note);
            ivIconNote.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					 Intent intent = new Intent();
		                intent.setClass(context, NoteListActivity.class);
		                Bundle bundle = new Bundle();
		                bundle.putSerializable("classInfo", (Serializable) classesList.get(position));
		                intent.putExtras(bundle);
		                context.startActivity(intent);
				}
			});
		}
        RelativeLayout rlClose =(RelativeLayout) classInfoView.findViewById(R.id.rl_close);
		// Only type "2" gets the close entry, labelled with totalCount, and its tap reports this
		// page's position to the callback.
		if (XESUserInfo.sharedUserInfo().personalType.equals("2")){
			rlClose.setVisibility(View.VISIBLE);
			TextView tvIconClose = (TextView) classInfoView.findViewById(R.id.tv_icon_close);
			tvIconClose.setTag("tvIconClose" + position);
			tvIconClose.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					myClassPageOnClick.tvIconCloseOnClick(position);
					
				}});
			tvIconClose.setText(lessonAttributeMap.get("totalCount")+"");
		}
		TextView tvIconLike = (TextView) classInfoView.findViewById(R.id.tv_icon_like);
		tvIconLike.setTag("tvIconLike" + position);
		// Only type "1" gets the like button, labelled with the praise count num.
		if (XESUserInfo.sharedUserInfo().personalType.equals("1")) {
			tvIconLike.setVisibility(View.VISIBLE);
            tvIconLike.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    myClassPageOnClick.addPraise();
                }
            });
			tvIconLike.setText(lessonAttributeMap.get("num")+"");
		}
		TextView tvBottomBanner = (TextView) classInfoView.findViewById(R.id.tv_bottom_banner);
		tvBottomBanner.setTag("tvBottomBanner" + position);
		if (XESUserInfo.sharedUserInfo().personalType.equals("1")) {
			tvBottomBanner.setVisibility(View.VISIBLE);			
			// The map value under isPraised is cast to Boolean; when it is false the banner stays
			// visible but shows an empty string.
			if((Boolean) lessonAttributeMap.get("isPraised")){
				tvBottomBanner.setText("我们老师已有"+lessonAttributeMap.get("num")+"个赞啦！");
			}else{
				tvBottomBanner.setText("");
			}
		}
		
		return classInfoView;
	}

    public void setMyClassPageOnClick(MyClassPageOnClick myClassPageOnClick) {
        this.myClassPageOnClick = myClassPageOnClick;
    }
}

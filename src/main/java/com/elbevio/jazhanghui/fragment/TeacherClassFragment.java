/*
 * Shows the signed-in teacher's classes as a single-page list. When offline, requestData reads
 * classes from the local database by user id; when online, it runs GetMyClassListByTeacherIdTask.
 * On a non-empty result, ids and avatar URLs are normalized, the rows are stored locally and the
 * list is shown. An empty result or a failure falls back to the stored rows, then to a no-data
 * page or a network error page with a retry. Each row is drawn by a Holder, which shows up to six
 * student avatars and, on tap, opens ClassworkDetailActivity for classes that have started.
 */
package com.elbevio.jazhanghui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.elbevio.jazhanghui.activity.ClassworkDetailActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.BaseListAdapter;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.bitmap.ImageWorkFactory;
import com.elbevio.jazhanghui.dataCache.DaoTeachClassInfo;
import com.elbevio.jazhanghui.dataCache.DaoTeachLessonInfo;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;
import com.elbevio.jazhanghui.dto.Lessons;
import com.elbevio.jazhanghui.dto.Students;
import com.elbevio.jazhanghui.dto.TeacherMyClassInfo;
import com.elbevio.jazhanghui.httpTask.GetMyClassListByTeacherIdTask;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;

import java.util.ArrayList;
import java.util.List;

public class TeacherClassFragment extends BaseFragList<TeacherMyClassInfo> {
	private final static String TAG=TeacherClassFragment.class.getSimpleName();
	/**
	 * Used as the retry action on the network error page, so a tap reruns the whole requestData
	 * flow.
	 */
	private final View.OnClickListener noDataOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			requestData();
		}
	};

	public TeacherClassFragment() {
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setTitle("我的班级");
		rootView.setBackgroundColor(0xfff6f6f6);
		UMengStatisHelper.statisticsByKey(getActivity(),
				"jzh_t_entry_classlist_count");
	}

	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(TAG);
	}
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(TAG);
	}
	@Override
	protected void requestData() {
		// loadPage does nothing, so loading more is turned off before any result arrives and the
		// list stays one page.
		disableLoadingMore();
		if(!CommonUtils.isNetWorkAvaiable(activity)){
			
			DaoTeachClassInfo classdao = OrmDBHelper.getHelper().getTeachClassInfoDao();
        	List<TeacherMyClassInfo> tempClassList = classdao.getTeachClassesByUserId(XESUserInfo.sharedUserInfo().userId);
        	if(tempClassList != null && tempClassList.size() > 0){
        		// The cast only works if the DAO returns an ArrayList; any other List type throws
        		// ClassCastException here.
        		onLoadSuccess((ArrayList<TeacherMyClassInfo>) tempClassList);
        	}
        	else{
        		// With no network and no stored classes, only a toast is shown; no error page is
        		// displayed.
        		Toast.makeText(activity, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
        	}
        }else{
        	String teacherId = XESUserInfo.sharedUserInfo().userId;
    		// A missing teacher id skips the request and goes straight to the error page with
    		// retry.
    		if (!StringUtil.isNullOrEmpty(teacherId)) {
    			GetMyClassListByTeacherIdTask task = new GetMyClassListByTeacherIdTask(getActivity(), teacherId,
    					new TaskCallback<ArrayList<TeacherMyClassInfo>, Object>() {
    						@Override
    						public void onSuccess(final ArrayList<TeacherMyClassInfo> content) {
    							if (content != null && content.size() > 0) {
    								// Runs before insert, so the stored rows carry the composed
    								// ids and trimmed avatar URLs.
    								setTeacherMyClassInfo(content);
    								DaoTeachClassInfo classdao = OrmDBHelper.getHelper().getTeachClassInfoDao();
    								classdao.insert(content);
    								showListData();
    								onLoadSuccess(content);
    								disableLoadingMore();
    							} else {
    								// An empty result is handled like a failure, except that with
    								// no stored rows it shows the no-data page rather than the
    								// error page.
    								loadFinished();
    								Toast.makeText(getActivity(), "系统开小差了，请稍后再试", Toast.LENGTH_SHORT).show();
    								DaoTeachClassInfo classdao = OrmDBHelper.getHelper().getTeachClassInfoDao();
    	    					 List<TeacherMyClassInfo> tempClassList = classdao.getTeachClassesByUserId(XESUserInfo.sharedUserInfo().userId);
    	    					 if(tempClassList != null && tempClassList.size() > 0){
    	    						onLoadSuccess((ArrayList<TeacherMyClassInfo>) tempClassList);
    	    					 }
    	    					 else{
    	    						 showNoDataPage("老师，还没有班级数据喔！", R.drawable.icon_class_nodata);
    	    					 }
    							}
    						}
    						@Override
    						public void onFailure(Throwable error, String failture) {
    							// On failure, stored classes are still shown if any exist; only
    							// without them is the retry error page shown.
    							loadFinished();
    							Toast.makeText(getActivity(), "系统开小差了，请稍后再试", Toast.LENGTH_SHORT).show();
    							DaoTeachClassInfo classdao = OrmDBHelper.getHelper().getTeachClassInfoDao();
    	    					List<TeacherMyClassInfo> tempClassList = classdao.getTeachClassesByUserId(XESUserInfo.sharedUserInfo().userId);
    	    					if(tempClassList != null && tempClassList.size() > 0){
    	    						onLoadSuccess((ArrayList<TeacherMyClassInfo>) tempClassList);
    	    					 }
    	    					 else{
    	    						 showNetErrorPage(noDataOnClickListener);
    	    					 }
    						}
    					});
    			// Connectivity is checked again just before running the task; if it dropped since
    			// the first check, the error page is shown instead.
    			if (CommonUtils.isNetWorkAvaiable(getActivity())) {
    				loadStarting();
    				task.execute();
    			} else {
    				loadFinished();
    				showNetErrorPage(noDataOnClickListener);
    			}
    		}else {
				loadFinished();
				showNetErrorPage(noDataOnClickListener);
			}
        }
	}

	@Override
	protected void loadPage(int pageIndex) {
	}

	@Override
	protected BaseListAdapter<TeacherMyClassInfo> createAdapter() {
		return new TeacherClassAdapter(handler, getListView());
	}

	/**
	 * Builds ids by string concatenation: with user "u1" and class "c9", info.id is "u1c9", and
	 * lesson 3 gets "u1c93". Only the last comma-separated avatar URL is kept, so "a.png,b.png"
	 * becomes "b.png". Lessons take the class id of their class, and each student id is its
	 * classId followed by its studentId.
	 */
	private void setTeacherMyClassInfo(ArrayList<TeacherMyClassInfo> content){
		for (TeacherMyClassInfo info : content) {
	        info.id= XESUserInfo.sharedUserInfo().userId+info.classId;
			if(!StringUtil.isNullOrEmpty(info.teacherImg)){
				String[] urls=info.teacherImg.split(",");
				// A string made only of commas splits into an empty array, which this length check
				// skips, leaving teacherImg unchanged.
				if (urls!=null&&urls.length>0) {
					info.teacherImg=urls[urls.length-1];
				}
			}
			if(info.lessons !=null&&info.lessons.size()>0){
				for (Lessons lesson : info.lessons) {
					lesson.classId=info.classId;
					lesson.id=info.id+lesson.lesson;
				}
			}
			if(info.students !=null && info.students.size() > 0){
				for (Students student : info.students) {
					student.id=student.classId+student.studentId;
				}
			}
		}
	}
	
	/**
	 * Reads the class's lessons from the local database rather than from the network result. Each
	 * label is the lesson number alone when there is no name, otherwise "number · name", for
	 * example "2 · Fractions". The list is empty when nothing is stored.
	 */
	private ArrayList<String> getLessonNameList(String classId) {
	      ArrayList<String> namelist = new ArrayList<String>();
	      DaoTeachLessonInfo lessondao = OrmDBHelper.getHelper().getTeachLessonInfoDao();
		  List<Lessons> tempLessonList = lessondao.getTeachLessonByClassId(classId);
		  if(tempLessonList != null && tempLessonList.size() > 0){
			  for(Lessons lesson : tempLessonList){
				  if(StringUtil.isNullOrEmpty(lesson.lessonname)){
					  namelist.add(""+lesson.lesson);
				  }
				  else{
				      namelist.add(lesson.lesson+" · "+lesson.lessonname);
				  }
			  }
			  return namelist;
		  }
		  return namelist;
	}

	private class TeacherClassAdapter extends BaseListAdapter<TeacherMyClassInfo>{
		public TeacherClassAdapter(Handler handler, AbsListView listView) {
			super(handler, listView);
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A Holder is created once per new row view and kept in its tag, so recycled views
			// reuse their looked-up children.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.myclass_teacher_list_item, null);
				Holder holder = new Holder(convertView);
				convertView.setTag(holder);
			}
			Holder holder = (Holder) convertView.getTag();
			TeacherMyClassInfo item = (TeacherMyClassInfo) getItem(position);
			holder.fill(item);
			// The click handler reads this value at tap time, so a reused row always opens the
			// item it currently shows.
			holder.setCurrentClassInfo(item);

			return convertView;
		}
		@Override
		protected void recycleView(View view) {
			if (view != null) {
				Object obj = view.getTag();
				if (obj != null && obj instanceof Holder) {
					((Holder) obj).recycleView();
				}
			}
		}
	}
	private class Holder implements View.OnClickListener{
		private final View rootView;
		private final ImageView ivAvatar;
		private final TextView tvTeacherName;
		private final TextView tvClassesName;
		private final TextView tvClassesTime;
		private final TextView tvAddress;
		private final LinearLayout llContainer;
		private TeacherMyClassInfo curClassInfo;
		public Holder(View view) {
			rootView = view;
			ivAvatar = (ImageView) view.findViewById(R.id.iv_avatar);
			tvTeacherName = (TextView) view.findViewById(R.id.tv_teacher_name);
			tvClassesName = (TextView) view.findViewById(R.id.tv_classname);
			tvClassesTime = (TextView) view.findViewById(R.id.tv_time);
			tvAddress= (TextView) view.findViewById(R.id.tv_address);
			llContainer=(LinearLayout)view.findViewById(R.id.ll_avatar_container);
			rootView.setOnClickListener(this);
		}
		/**
		 * Views are added to llContainer without clearing it first, so the container starts empty
		 * for a new item only after recycleView has run.
		 */
		public void fill(TeacherMyClassInfo info) {
			if (info != null) {
				if(!StringUtil.isNullOrEmpty(info.teacherImg)){
					ImageWorkFactory.getCircleFetcher().loadImage(info.teacherImg, ivAvatar, R.drawable.user_image_default);
				}else {
					ivAvatar.setImageResource(R.drawable.user_image_default);
				}
				tvTeacherName.setText(info.teacherName);
				tvClassesName.setText(info.className);
				tvClassesTime.setText(info.classtimeNames);
				tvAddress.setText(info.classroomName);
				if (info.students!=null&&info.students.size()>0) {
					// Each student avatar is a 30dp square with a 20dp gap on its right.
					LinearLayout.LayoutParams param=new LinearLayout.LayoutParams(DensityUtil.dip2px(30),DensityUtil.dip2px(30));
					param.rightMargin=DensityUtil.dip2px(20);
					// Caps the count at six: 9 students give 6 avatars, 4 students give 4.
					int size=6;
					if (info.students.size()>size) {
						size=6;
					}else {
						size=info.students.size();
					}
					for (int i = 0; i <size; i++) {
						ImageView iv=new ImageView(getActivity());
						llContainer.addView(iv, param);
						llContainer.setGravity(Gravity.CENTER_VERTICAL);
						String imgUrl=info.students.get(i).img;
						if (!StringUtil.isNullOrEmpty(imgUrl)) {
							ImageWorkFactory.getCircleFetcher().loadImage(imgUrl,iv,R.drawable.user_image_default);
						}else {
							iv.setImageResource(R.drawable.user_image_default);
						}
					}
				}else {
					// With no students, a single gray hint line at the small text size is shown,
					// centered in the container.
					LinearLayout.LayoutParams param=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
					TextView tv=new TextView(getActivity());
					tv.setText("还没有家长与你互动，快去发消息提醒");
					tv.setTextColor(Color.parseColor("#999999"));
					tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimensionPixelSize(R.dimen.SmallerTextSize));
					llContainer.addView(tv, param);
					llContainer.setGravity(Gravity.CENTER);
				}
			}
		}
		public void recycleView() {
			ivAvatar.setImageBitmap(null);
			llContainer.removeAllViews();
		}
		@Override
		public void onClick(View v) {
			if (v.equals(rootView)) {
				TeacherMyClassInfo info = getCurrentClassInfo();
				
				// Opens the detail screen only if there is at least one lesson and passedCount
				// parses to 1 or more; a non-numeric passedCount throws NumberFormatException.
				if(info.lessons != null && info.lessons.size() >= 1 && Integer.valueOf(info.passedCount).intValue() >= 1){
					Intent intent = new Intent();
					intent.setClass(getActivity(), ClassworkDetailActivity.class);
					intent.putExtra("title", info.className);
					intent.putExtra("grade_id", info.gradeId);
					intent.putExtra("class_id", info.classId);
					// The passed count is sent twice: as a String under lesson_index and as an
					// Integer under passed_lesson. The total comes from classCount.
					intent.putExtra("lesson_index", String.valueOf(info.passedCount));
					intent.putExtra("total_lesson", Integer.valueOf(info.classCount));
					intent.putExtra("passed_lesson", Integer.valueOf(info.passedCount));
					intent.putExtra("classLevel_id", info.classLevelId);
					intent.putExtra("term_id", info.termId);
					intent.putExtra("subject_id", info.subjectId);
					// The sub-title labels come from the local lesson table by class id, not from
					// info.lessons.
					intent.putStringArrayListExtra("sub_title", getLessonNameList(info.classId));
					intent.putExtra("year", info.year);
					intent.putExtra("teacher_myclassinfo",info);
					getActivity().startActivity(intent);
				}
				else{
					 Toast.makeText(activity, "该班级还未开课", Toast.LENGTH_SHORT).show();
				}
			  
			}
		}
		
		/**
		 * Set on every bind in getView, right after fill, so it always matches the displayed item.
		 */
		public void setCurrentClassInfo(TeacherMyClassInfo info) {
			this.curClassInfo = info;
		}
		public TeacherMyClassInfo getCurrentClassInfo() {
			return curClassInfo;
		}
	}
}

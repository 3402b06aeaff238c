/*
 * Shows a feedback form. Tapping send checks the network and that the text is not empty. It then
 * posts the text with the current user's id and type through FeedBackParser, disabling the send
 * button behind a progress dialog until the handler receives a result code. The keyboard opens on
 * resume and closes on pause, after sending, and before the menu button toggles the activity's
 * navigation. Page start and end are reported to MobclickAgent for page statistics.
 */
package com.elbevio.jazhanghui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.elbevio.jazhanghui.activity.ContentActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.parser.FeedBackParser;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class FeedBackFragment extends Fragment implements View.OnClickListener{
	
	private static final String TAG = FeedBackFragment.class.getSimpleName();
	
	/**
	 * Set in onCreate by casting the host activity; the cast throws ClassCastException if the
	 * fragment sits in any other activity, and toggle() below depends on it.
	 */
	ContentActivity activity;
	
	//发送反馈的按钮
	private TextView tvSend;
	//标题栏的按钮
	private ImageView ivMenuAction;
	//反馈的内容编辑框
	private EditText etFeedBack;
	
	/**
	 * Built once in onViewCreated, shown in send and dismissed in the handler, so the same dialog
	 * is reused across sends.
	 */
	private ProgressDialog progressDialog;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = (ContentActivity) getActivity();
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	    // popUpKeybord needs etFeedBack, which onViewCreated has already set by the time onResume
	    // runs.
	    this.popUpKeybord();
	    MobclickAgent.onPageStart("FeedBackFragment"); //统计页面
	}
	
	@Override
	public void onPause() {
	    super.onPause();
	    this.closeKey();
	    MobclickAgent.onPageEnd("FeedBackFragment"); 
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent, so the container's layout parameters are not applied to the
		// root view.
		return inflater.inflate(R.layout.fragment_feedback, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		
		ivMenuAction = (ImageView) view.findViewById(R.id.iv_menu_action);
		ivMenuAction.setOnClickListener(this);
		
		tvSend = (TextView) view.findViewById(R.id.tv_send);
		tvSend.setOnClickListener(this);
		
		etFeedBack = (EditText) view.findViewById(R.id.et_user_feedback);
		etFeedBack.setHint("请留下点什么内容吧…");
		
		progressDialog = CommonUtils.myProgressDialogLoading(activity);
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 发送反馈
		case R.id.tv_send:
			this.send();
			break;
		// 显示导航菜单
		case R.id.iv_menu_action:
			this.closeKey();
			// The keyboard is hidden before the navigation is toggled so it does not stay open
			// over the menu.
			activity.toggle();
			break;
		default:
			break;
		}
	}
	
	private void send() {
		// The network check comes first, so an empty field with no connection shows the network
		// message, not the empty-input one.
		if (!CommonUtils.isNetWorkAvaiable(activity)) {
			Toast.makeText(activity, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
		} else {
			String content = this.etFeedBack.getText().toString();
			// Only a length of 0 is rejected; whitespace such as "  " has length 2 and is sent as
			// is.
			if (content.length() < 1) {
				Toast.makeText(activity, "请输入您的反馈内容，谢谢！",  Toast.LENGTH_SHORT).show();
			} else {
				
				// The button stays disabled and the dialog stays up until handleMessage runs,
				// which is the only place both are undone.
				tvSend.setEnabled(false);
				progressDialog.show();
				//请求反馈
				Map<String,String> params = new HashMap<String,String>();
				params.put("content", content);
				// Missing userId or personalType are sent as empty strings, so both keys are
				// always present in the request.
				if (!StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().userId)) {
					params.put("userId", XESUserInfo.sharedUserInfo().userId);
				} else {
					params.put("userId", "");
				}
				if (!StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().personalType)) {
					params.put("userType", XESUserInfo.sharedUserInfo().personalType);
				} else {
					params.put("userType", "");
				}
				FeedBackParser feedBackparser = new FeedBackParser(
						handler, params);
				// The result arrives later as a message on handler; the keyboard is closed right
				// after the request starts, not when it finishes.
				feedBackparser.parser(); 
				closeKey();
			}
		}
	}
	
	private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {    
        	// The dialog and button are reset first for every message, including codes the switch
        	// ignores.
        	progressDialog.dismiss();
			tvSend.setEnabled(true);
			
            switch (msg.what) {
			case 250: // 网络连接失败
				Toast.makeText(activity, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
				break;
			case 14000: // 反馈提交成功
				Toast.makeText(activity, "反馈提交成功",  Toast.LENGTH_SHORT).show();
				break;
			case 14001: // 反馈提交失败
				Toast.makeText(activity, "反馈提交失败，请稍后再试",  Toast.LENGTH_SHORT).show();
				break;
			// Any other code only resets the UI and shows no toast.
			default:
				break;
			}
        } 
    };
	
	/**
	 * 关闭键盘
	 * 
	 */
	public void closeKey() {
		// Hides the keyboard from the window of whichever view currently has focus; with no
		// focused view it does nothing.
		InputMethodManager im = (InputMethodManager) activity
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		View view = activity.getCurrentFocus();
		if (view != null) {
			IBinder binder = view.getApplicationWindowToken();
			if (binder != null && im != null && view != null) {
				im.hideSoftInputFromWindow(binder,
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}
	
	/**
	 * 弹出键盘
	 * 
	 */
	public void popUpKeybord() {
		// The field is made focusable and given focus before showSoftInput, which acts on the
		// focused view; flag 0 asks for no special behaviour.
		etFeedBack.setFocusableInTouchMode(true);  
        etFeedBack.requestFocus();
		InputMethodManager inputManager = (InputMethodManager) this.getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
		if (inputManager != null) {
			inputManager.showSoftInput(this.etFeedBack, 0);
		}
	}
	
}

/*
 * Displays the notice either as a text block or as a downloaded image, with a close button, and
 * forwards clicks on the close button, image and text to the presenter. It creates its
 * NoticePresenter and starts it once the views are bound in onViewCreated. It also exposes the
 * show, hide and browser-navigation operations the presenter calls. A visible text block marks
 * text mode and makes a late image result be ignored.
 */
package com.garrora.xol.newclass.business.classroom.submodules.notice.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.mvp.View.BaseMVPFragment;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.classroom.submodules.notice.model.NoticeModel;
import com.garrora.xol.newclass.business.classroom.submodules.notice.presenter.NoticePresenter;
import com.garrora.xol.newclass.business.classroom.submodules.notice.presenter.NoticePresenterable;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class NoticeFragment extends BaseMVPFragment<NoticePresenter> implements NoticeViewable {

	/**
	 * Assigned in onViewCreated; the click listeners read it at click time.
	 */
	private NoticePresenterable mNoticePresenter;

	private View mNoticeRoot;

	/**
	 * 图片公告
	 */
	private ImageView mImageNotice;

	/**
	 * 文字公告
	 */
	private View mTextNoticeRoot;
	private TextView mTvNoticeTitle;
	private TextView mTvNoticeContent;

	/**
	 * 关闭按钮
	 */
	private View mViewClose;






	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.online_xolsc_business_fragment_notice, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView(view);
		// Views are bound first because the presenter's callbacks call methods that use these
		// fields.
		mNoticePresenter = (NoticePresenterable) getPresenter();
		mNoticePresenter.start();
	}

	private void initView(View view) {
		mNoticeRoot = view;
		mImageNotice = view.findViewById(R.id.image_notice);
		mTextNoticeRoot = view.findViewById(R.id.rl_notice_txt);
		mTvNoticeTitle = view.findViewById(R.id.tv_notice_title);
		mTvNoticeContent = view.findViewById(R.id.tv_notice_content);
		mViewClose = view.findViewById(R.id.iv_close);
		initListener();
	}

	/**
	 * 初始化点击事件
	 */
	private void initListener() {
		mViewClose.setOnClickListener(v -> {
			MethodAgent.onViewClicked(v);
			mNoticePresenter.onClick(v);
		});
		mImageNotice.setOnClickListener(v -> {
			MethodAgent.onViewClicked(v);
			mNoticePresenter.onClick(v);
		});
		mTvNoticeContent.setOnClickListener(v -> {
			MethodAgent.onViewClicked(v);
			mNoticePresenter.onClick(v);
		});
	}

	@Override
	protected NoticePresenter createPresenter() {
		return new NoticePresenter();
	}

	@Override
	public void showTextNotice(NoticeModel noticeModel) {
		AliyunLogManager.logger().addMainModule("NoticeFragment").addSubModule("showTextNotice").addObjContent(noticeModel).log();
		// A mCanClose of "1" hides the close button; any other value, null included, shows it.
		if (TextUtils.equals(noticeModel.mCanClose, "1")) {
			mViewClose.setVisibility(View.INVISIBLE);
		} else {
			mViewClose.setVisibility(View.VISIBLE);
		}
		mNoticeRoot.setVisibility(View.VISIBLE);
		// In text mode the image view keeps only this background drawable, not a bitmap.
		mImageNotice.setBackgroundResource(R.drawable.online_business_image_notice_bg);
		mTextNoticeRoot.setVisibility(View.VISIBLE);
		mTvNoticeTitle.setText(noticeModel.mNoticeTitle);
		mTvNoticeContent.setText(noticeModel.mNoticeContent);
	}

	@Override
	public void showImageNotice(String urlText) {
		AliyunLogManager.logger().addMainModule("NoticeFragment").addSubModule("showImageNotice").addObjContent(urlText).log();
		// Marking the text block INVISIBLE is what lets the bitmap callback display; if
		// showTextNotice runs before the bitmap arrives, the bitmap is dropped.
		mTextNoticeRoot.setVisibility(View.INVISIBLE);
		// Without an attached activity no image is requested and nothing is shown.
		if (getActivity() != null) {
			ImageManager.getInstance(getActivity()).getImage(urlText, new ImageManager.BitmapResultListener() {
				@Override
				public void onSuccess(Bitmap bitmap) {
					if (mTextNoticeRoot.getVisibility() == View.INVISIBLE) {//未显示文字公告的情况下
						mImageNotice.setImageBitmap(bitmap);
						mNoticeRoot.setVisibility(View.VISIBLE);
					}
				}

				// A failed load leaves the view unchanged.
				@Override
				public void onFail(Drawable defaultDrawable) {

				}
			});
		}
	}

	@Override
	public void showClose() {
		mViewClose.setVisibility(View.VISIBLE);
	}

	@Override
	public void hide() {
		// GONE collapses the whole notice so it takes no layout space; showTextNotice sets the
		// close button visibility again on its next call.
		mViewClose.setVisibility(View.INVISIBLE);
		mNoticeRoot.setVisibility(View.GONE);
		AliyunLogManager.logger().addMainModule("NoticeFragment").addSubModule("hide").addObjContent("").log();
	}


	@Override
	public void gotoUrlActivity(String url) {
		AliyunLogManager.logger().addMainModule("NoticeFragment").addSubModule("gotoUrlActivity").addObjContent(url).log();
		Uri uri = Uri.parse(url);
		//跳转到浏览器
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// When no app can handle the URI, a toast is shown instead of the exception propagating.
		try {
			startActivity(intent);
		}catch (ActivityNotFoundException e){
			Toasty.showToast(OnlineApplication.APPLICATION,"调转浏览器异常");
		}
	}
}

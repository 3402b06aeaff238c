/*
 * View contract the notice presenter drives: show a text or image notice, reveal the close button,
 * hide everything, or open a URL in another app.
 */
package com.garrora.xol.newclass.business.classroom.submodules.notice.view;

import com.garrora.xol.base.business.mvp.View.IBaseFragment;
import com.garrora.xol.newclass.business.classroom.submodules.notice.model.NoticeModel;

public interface NoticeViewable extends IBaseFragment {
	void showTextNotice(NoticeModel noticeModel);
	void showImageNotice(String urlText);
	void showClose();
	void hide();
	void gotoUrlActivity(String url);
}

/*
 * Shows a file attachment in a group-chat session with a type icon, its name and a formatted size,
 * and opens FileDownloadDetailsActivity with the file's URL, type, name and size when the row is
 * tapped. A tap on a message from a system or class public account also calls the inherited
 * setPublicMessageLog after the screen starts. Taps on any other view go to the base class.
 */
package com.elbevio.jazhanghui.im.rowView;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easemob.chat.EMMessage;
import com.elbevio.jazhanghui.activity.FileDownloadDetailsActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.ChatAdapter;
import com.elbevio.jazhanghui.im.IMHelper;
import com.elbevio.jazhanghui.utils.FileUtil;
import com.elbevio.jazhanghui.utils.StringUtil;

public class SessionFileRow extends SessionGroupRow {
	private View viewGroupFile;
	private ImageView ivIcon;
	private TextView tvName;
	private TextView tvSize;

	
	public SessionFileRow(Context context, ChatAdapter chatAdapter) {
		super(context, chatAdapter);
		initView();
	}
	
	private void initView() {
		viewGroupFile = inflater.inflate(R.layout.chat_item_file, null);
		ivIcon = (ImageView)viewGroupFile.findViewById(R.id.iv_icon);
		tvName = (TextView)viewGroupFile.findViewById(R.id.tv_name);
		tvSize = (TextView)viewGroupFile.findViewById(R.id.tv_size);
	}
	
	public void fill(EMMessage message) {
		if (message != null) {
			super.fill(message);
			
			viewGroupFile.setTag(this.message);
			
			// Only pdf, word and excel types get an icon; any other type keeps the drawable the
			// icon view already had.
			if (fileType == IMHelper.FileType.pdf.fileType) {
				ivIcon.setImageDrawable(resource.getDrawable(R.drawable.icon_file_pdf));
			} else if (fileType == IMHelper.FileType.word.fileType) {
				ivIcon.setImageDrawable(resource.getDrawable(R.drawable.icon_file_word));
			} else if (fileType == IMHelper.FileType.excel.fileType) {
				ivIcon.setImageDrawable(resource.getDrawable(R.drawable.icon_file_excel));
			}
			
			tvName.setText(fileName);
			
			// A non-numeric fileSize is ignored and tvSize is left empty.
			tvSize.setText("");
			if (!StringUtil.isNullOrEmpty(this.fileSize)) {
				try {
					long size = Long.parseLong(this.fileSize);
					String sizeDes = FileUtil.getFileSize(size);
					tvSize.setText(sizeDes);
				} catch (Exception e) {
				}
			}
			
			// The listener is attached on each fill; onClick recognises this tap by comparing the
			// view with viewGroupFile.
			viewGroupFile.setOnClickListener(this);
		}
	}

	
	public void onClick(View v) {
		if (v.equals(viewGroupFile)) {
			Intent it = new Intent(context, FileDownloadDetailsActivity.class);
			it.putExtra("url", fileUrl);
			it.putExtra(FileDownloadDetailsActivity.FILE_TYPE_KEY, fileType);
			it.putExtra(FileDownloadDetailsActivity.FILE_NAME_KEY, fileName);
			it.putExtra(FileDownloadDetailsActivity.FILE_SIZE_KEY, fileSize);
            context.startActivity(it);
			
			// The log call runs only for system or class public accounts and only after the
			// details screen has been started.
			if (userType == IMHelper.UserType.sysPublicAccount.userType
					|| userType == IMHelper.UserType.classPublicAccount.userType) {
				setPublicMessageLog();
			}
		} else {
			super.onClick(v);
		}
	}

	@Override
	protected View getGroupChatChildView() {
		return viewGroupFile;
	}

	@Override
	protected LinearLayout.LayoutParams getGroupChatChildLayoutParams() {
		// Layout params already set on the view are reused; match-parent width and wrap-content
		// height are used only when none are set.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewGroupFile.getLayoutParams();
		if (params == null) {
			params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		}
		return params;
	}
}

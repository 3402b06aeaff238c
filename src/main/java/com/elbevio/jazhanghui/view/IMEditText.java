/*
 * An EditText that tells a listener to hide other panels on select-all and copy, and reformats
 * pasted text into emoticon spans. For a context-menu action it records the text and selection,
 * lets the platform carry out the action, and then, for paste, rebuilds the whole text from the
 * recorded state so that SmileUtils can convert it. Every key event is logged before normal
 * handling.
 */
package com.elbevio.jazhanghui.view;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.SmileUtils;

/**
 * 粘贴时将文本转换为表情显示；全选、复制时通知隐藏其他面板
 *
 */
public class IMEditText extends EditText {
	
	/**
	 * Set by the owner to hide other panels when the user selects all or copies.
	 */
	public interface HideOtherListener{
		void onHide();
	}
	
	private static final int SELECT_ALL_ID = android.R.id.selectAll;
	private static final int COPY_ID = android.R.id.copy;
	private static final int PASTE_ID = android.R.id.paste;
	
	private HideOtherListener hideOtherListener;

	public IMEditText(Context context) {
		super(context, null);
	}

	public IMEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void setHideOtherListener(HideOtherListener l){
		hideOtherListener = l;
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Logs each key event with the "bkey" tag, then handles it as usual.
		CommonUtils.log("bkey", event.toString());
		return super.dispatchKeyEvent(event);
	}

	@Override
	@SuppressLint("NewApi")
	public boolean onTextContextMenuItem(int id) {
		// Text and selection are read before super runs, because the platform paste changes both.
		String origin = getText().toString();
		// min and max order the bounds, since a selection made backwards has start greater than
		// end.
		int selStart = Math.min(getSelectionStart(), getSelectionEnd());
		int selEnd = Math.max(getSelectionStart(), getSelectionEnd());
		boolean flag = super.onTextContextMenuItem(id);
		switch (id) {
		case SELECT_ALL_ID:
			if(hideOtherListener != null){
				hideOtherListener.onHide();
			}
			break;
		case PASTE_ID:
			// The new text is the old text with the clipboard text inserted at the cursor,
			// replacing any selected text.
			String clipComment = origin.substring(0, selStart);
			// The content ClipboardManager is used from Honeycomb on; older versions only have the
			// text package's ClipboardManager.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				ClipboardManager clip = (ClipboardManager) getContext()
						.getSystemService(Context.CLIPBOARD_SERVICE);
				clipComment += clip.getText();
			} else {
				android.text.ClipboardManager clip = (android.text.ClipboardManager) getContext()
						.getSystemService(Context.CLIPBOARD_SERVICE);
				clipComment += clip.getText();

			}
			int cursor = clipComment.length();
			clipComment += origin.substring(selEnd);
			Spannable spanText = SmileUtils.getSmiledText(getContext(), clipComment);
			// Replaces the whole text, including what super already pasted, with the converted
			// version.
			setText(spanText);
			// Moves the cursor to the end of the inserted text.
			if(spanText != null && cursor <= spanText.length()){
				setSelection(cursor);
			}
			break;
			
		case COPY_ID:
			if(hideOtherListener != null){
				hideOtherListener.onHide();
			}
			break;

		default:
			break;
		}
		return flag;
	}

}

package com.elbevio.jazhanghui.views;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.elbevio.jazhanghui.adapter.ExpressionGridAdapter;
import com.elbevio.jazhanghui.utils.SmileUtils;

import java.lang.reflect.Field;

/**
 * A tap on the expression grid: an expression is appended to the input as its smiley text; the
 * delete cell removes the expression or the character before the cursor. Nothing while the
 * hold-to-talk button shows.
 */
final class ExpressionItemClickListener implements AdapterView.OnItemClickListener {

	private final ChatViewGroup view;
	private final ExpressionGridAdapter adapter;

	ExpressionItemClickListener(ChatViewGroup view, ExpressionGridAdapter adapter) {
		this.view = view;
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		if (view.recordingButton.getVisibility() == View.VISIBLE) {
			return;
		}
		String filename = adapter.getItem(position);
		try {
			if (!"delete_expression".equals(filename)) {
				Field field = SmileUtils.class.getField(filename);
				view.inputEdit.append(SmileUtils.getSmiledText(view.context, (String) field.get(null)));
			} else if (!TextUtils.isEmpty(view.inputEdit.getText())) {
				int selectionStart = view.inputEdit.getSelectionStart();
				if (selectionStart > 0) {
					String body = view.inputEdit.getText().toString().substring(0, selectionStart);
					int lastIndexOf = body.lastIndexOf("[");
					if (lastIndexOf != -1 && SmileUtils.containsKey(body.substring(lastIndexOf, selectionStart))) {
						view.inputEdit.getEditableText().delete(lastIndexOf, selectionStart);
					} else {
						view.inputEdit.getEditableText().delete(selectionStart - 1, selectionStart);
					}
				}
			}
		} catch (Exception e) {
		}
	}
}

/*
 * Phone version of the subject box list. It supplies its layouts and an item adapter that maps
 * layout view ids and answer-state drawables, and it shows tapped pictures in a
 * PhoneImageViewerDialog. The dialog is created on first use and reused for later taps.
 */
package com.garrora.online_new_phone.newclassroom.interact.subjective.view.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.wiget.PhoneImageViewerDialog;
import com.garrora.xol.newclass.interact.subjective.model.SubjectItem;
import com.garrora.xol.newclass.newclassroom.subjectbox.adapter.AbsSubjectBosAdapter;
import com.garrora.xol.newclass.newclassroom.subjectbox.view.AbsSubjectBoxView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubjectBoxViewPhoneImpl extends AbsSubjectBoxView {

    private PhoneImageViewerDialog dialog;

    public SubjectBoxViewPhoneImpl(Context context) {
        super(context);
    }

    public SubjectBoxViewPhoneImpl(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SubjectBoxViewPhoneImpl(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected AbsSubjectBosAdapter getAbsSubjectBosAdapter() {
        // Each call builds a new anonymous adapter bound to the phone item layout.
        return new AbsSubjectBosAdapter(R.layout.online_xolsc_phone_item_view_subjectbox) {

            @Override
            protected ViewGroup getRootViewGroup() {
                // The adapter's root is this view's parent. While the view is detached, getParent
                // returns null and so does this, and a parent that is not a ViewGroup throws
                // ClassCastException.
                return (ViewGroup) (SubjectBoxViewPhoneImpl.this.getParent());
            }

            @Override
            protected int getItemHolderImgResId() {
                return R.drawable.online_subject_box_item_default_pic;
            }

            @Override
            protected Map<KeyId, Integer> getViewIdMaps() {
                // A new map is built on each call, linking each KeyId the adapter looks up to a
                // view id in the item layout.
                Map<KeyId, Integer> map = new HashMap<>();
                map.put(KeyId.IV_PIC, R.id.iv_subject_box_pic);
                map.put(KeyId.TV_TITLE, R.id.tv_subject_box_title);
                map.put(KeyId.TV_DESC, R.id.tv_subject_box_status_text);
                map.put(KeyId.VIEW_MULTI, R.id.online_subject_box_pic_multi);
                map.put(KeyId.VIEW_ICON, R.id.iv_subject_box_status_icon);
                return map;
            }

            @Override
            protected Map<AnswerType, Integer> getAnwserViewIdMaps() {
                // Four answer states map to status drawables; an AnswerType without an entry gets
                // null from the map.
                Map<AnswerType, Integer> map = new HashMap<>();
                map.put(AnswerType.RIGHT, R.drawable.online_subject_box_item_rigth);
                map.put(AnswerType.WRONG, R.drawable.online_subject_box_item_error);
                map.put(AnswerType.HALF_RIGHT, R.drawable.online_subject_box_item_half_right);
                map.put(AnswerType.GRADING, R.drawable.online_subject_box_item_correction);
                return map;
            }

        };
    }

    @Override
    protected void ShowLargeImageDialog(List<SubjectItem> items, int position) {
        if (dialog == null) {
            dialog = new PhoneImageViewerDialog(getContext());
        }
        // While the dialog is showing, a new tap is ignored and the visible images stay. Otherwise
        // the items and start position replace its content.
        if (!dialog.isShowing()) {
            dialog.setUrlAndPosition(items, position);
            dialog.show();
        }

    }

    @Override
    public int getLayout() {
        return R.layout.online_xolsc_phone_view_subjectbox_list;
    }

    @Override
    protected int getEmptyViewLayoutId() {
        return R.layout.online_xolsc_view_subject_box_empty;
    }

    @Override
    protected int getErrorViewLayoutId() {
        return R.layout.online_xolsc_view_subject_box_error;
    }
}

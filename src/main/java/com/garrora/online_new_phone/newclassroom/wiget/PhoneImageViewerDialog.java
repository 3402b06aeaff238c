/*
 * Wraps an ImageViewerPhone in a Dialog styled ImageViewerDialog. The constructor builds the view,
 * sets it as content and wires both the close icon and the note-stamp close callback to dismiss.
 * The public methods pass image data, the stamp visibility listener and the visibility state
 * straight through to that view.
 */
package com.garrora.online_new_phone.newclassroom.wiget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.showimage.ImageViewerPhone;
import com.garrora.xol.newclass.interact.subjective.model.SubjectItem;
import com.garrora.xol.newclass.newclassroom.showimage.NoteStampImageViewer;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

public class PhoneImageViewerDialog extends Dialog {

    /**
     * Created once in the constructor, and every public method forwards to it.
     */
    private final ImageViewerPhone contentView;

    public PhoneImageViewerDialog(Context context) {
        super(context, R.style.ImageViewerDialog);
        contentView = new ImageViewerPhone(context);
        setContentView(contentView);
        initView();
    }

    private void initView() {
        contentView.iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                dismiss();
            }
        });
        // Closing from the note-stamp view also dismisses the dialog, giving a second close path
        // besides the close icon.
        contentView.setOnNoteStampCloseListener(() -> {
            dismiss();
        });
    }

    /**
     * Forwards the list and starting index unchanged, and nothing here checks the index against
     * the list size.
     */
    public void setUrlAndPosition(List<SubjectItem> templeImagePicList, int index) {
        contentView.setNoteStampDatas(templeImagePicList, index);
    }

    public void setOnStampVisibilityChangeListener(NoteStampImageViewer.OnStampVisibilityChangeListener listener) {
        contentView.setOnStampVisibilityChangeListener(listener);
    }

    /** 同步印章可见性给 ImageViewerPhone。 */
    public void syncStampVisibility(boolean visible) {
        contentView.syncStampVisibility(visible);
    }
}

/*
 * Phone version of the in-class practice fragment. It opens enlarged answer images in one lazily
 * built PhoneImageViewerDialog and keeps the stamp toggle in that dialog, the inherited
 * currentStampShowing flag and noteStampDetailView in agreement. It also reports a successful
 * answer through the activity-scoped ClassViewModel.
 */
package com.garrora.online_new_phone.newclassroom.interact.subjective.view;

import androidx.lifecycle.ViewModelProviders;

import com.garrora.online_new_phone.newclassroom.wiget.PhoneImageViewerDialog;
import com.garrora.xol.newclass.interact.subjective.AbstractSubjectiveFragment;
import com.garrora.xol.newclass.interact.subjective.model.SubjectItem;
import com.garrora.xol.newclass.newclassroom.showimage.NoteStampImageViewer;
import com.garrora.xol.newclass.newclassroom.vm.BaseClassVM;
import com.garrora.xol.newclass.splitclassroom.ClassViewModel;

import java.util.Collections;
import java.util.List;

/**
 * 描述：手机端随堂练Fragment
 */
public class SubjectiveFragmentPhoneImpl extends AbstractSubjectiveFragment {

    /**
     * Built on first show and then reused; dismissNoteStampImageViewer(true) clears it so the next
     * show builds a new one.
     */
    private PhoneImageViewerDialog phoneImageViewerDialog;
    protected BaseClassVM baseClassVM;

    @Override
    protected void initView() {
        super.initView();
        // Obtained from the activity, so the same ClassViewModel instance is shared with other
        // fragments of that activity.
        baseClassVM = ViewModelProviders.of(getActivity()).get(ClassViewModel.class);
    }

    @Override
    protected void showNoteStampImageViewer(List<String> list, List<String> sealedImgList, int i) {
        if (getContext() != null) {
            if (list != null && !list.isEmpty()) {
                if (phoneImageViewerDialog == null) {
                    if (null == getActivity()) {
                        return;
                    }
                    phoneImageViewerDialog = new PhoneImageViewerDialog(getActivity());
                    phoneImageViewerDialog.setOnStampVisibilityChangeListener(new NoteStampImageViewer.OnStampVisibilityChangeListener() {
                        @Override
                        public void onStampVisibilityChanged(boolean visible) {
                            currentStampShowing = visible;
                            if (noteStampDetailView != null) {
                                noteStampDetailView.syncStampVisibility(currentStampShowing);
                            }
                        }
                    });
                }
                SubjectItem item = new SubjectItem();
                item.setImgList(list);
                item.setSealedImgList(sealedImgList);

                //不重复弹出多次
                if (phoneImageViewerDialog != null && !phoneImageViewerDialog.isShowing()) {
                    phoneImageViewerDialog.setUrlAndPosition(Collections.singletonList(item), i);
                    phoneImageViewerDialog.show();
                    phoneImageViewerDialog.syncStampVisibility(currentStampShowing);
                }
            }
        }
    }


    @Override
    protected void dismissNoteStampImageViewer(boolean b) {
        if (phoneImageViewerDialog != null && phoneImageViewerDialog.isShowing()) {
            phoneImageViewerDialog.dismiss();
        }
        if (b) {
            phoneImageViewerDialog = null;
        }
    }

    @Override
    protected void syncStampToDialog(boolean b) {
        // Only a visible dialog is updated; a hidden one receives the flag on its next show.
        if (phoneImageViewerDialog != null && phoneImageViewerDialog.isShowing()) {
            phoneImageViewerDialog.syncStampVisibility(b);
        }
    }

    @Override
    protected void onAnswerSuccess() {
        // LiveData.setValue must run on the main thread; observers receive null as the success
        // signal.
        this.baseClassVM.subjectAnswerSuccessLiveData.setValue(null);
    }
}

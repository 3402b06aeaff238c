/*
 * A presenter-style helper for an ISubjectBoxView. It loads the box list from the network while
 * the box is open and merges pushed answers into existing rows by interactionId, adding them at
 * the top when no row matches. It also recognises subjective answer messages and converts an
 * Excitation into a points or like incentive. It holds no list of its own and reads and mutates
 * the items that the view returns.
 */
package com.garrora.xol.newclass.newclassroom.subjectbox.view;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.newclass.interact.subjective.model.Excitation;
import com.garrora.xol.newclass.interact.subjective.model.SubjectItem;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.online.incentive.newclass.ranklist.incentivemanager.IncentiveStrategiesSmallClassManager;
import com.cytato.commonutils.json.JSONUtils;

import java.util.List;

public class SubjectBoxViewHelper {
    private final String TAG = "subjective";
    private final ISubjectBoxView mISubjectBoxView;

    public SubjectBoxViewHelper(ISubjectBoxView ISubjectBoxView) {
        mISubjectBoxView = ISubjectBoxView;
    }

    public void requestSubjectBoxDatas() {
        // Nothing is requested while the box is closed, and loading is only hidden here, never
        // shown.
        if (mISubjectBoxView.isOpen())
            AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getSubjectiveBoxList(),
                    new CustomResourceSubscriber<String>() {
                        @Override
                        public void onResponse(String s) {
                            mISubjectBoxView.showLoading(false);
                            // The response body is parsed as a JSON array of SubjectItem.
                            List<SubjectItem> excitationSubjectList = new Gson().fromJson(s,
                                    new TypeToken<List<SubjectItem>>() {
                                    }.getType());
                            // An empty array shows the empty view and leaves the current data in
                            // place.
                            if (excitationSubjectList.size() == 0) {
                                mISubjectBoxView.showEmptyView();
                            } else {
                                mISubjectBoxView.setSubjectBoxDatas(excitationSubjectList);
                            }
                        }

                        @Override
                        public void onErr(Throwable e) {
                            mISubjectBoxView.showLoading(false);
                            mISubjectBoxView.showErrorView();
                        }
                    });
    }

    public ISubjectBoxView getISubjectBoxView() {
        return mISubjectBoxView;
    }

    public void notifyItem(SubjectItem excitationSubject) {
        notifyItem(excitationSubject, false);
    }

    /**
     * For a matching row, its position is refreshed after its fields are updated in place. For no
     * match, the item is inserted at the top, except when excitationClose is true, in which case
     * it is dropped.
     */
    public void notifyItem(SubjectItem data, boolean excitationClose) {
        int position = getSubjectPosition(data, excitationClose);
        if (position == -1) {
            if (!excitationClose) {
                mISubjectBoxView.insertNewItem(data);
            }
        } else {
            mISubjectBoxView.notifyItem(position);
        }
    }

    /**
     * Returns the first index whose interactionId equals the incoming one and updates that row as
     * a side effect; returns -1 when none match.
     */
    private int getSubjectPosition(SubjectItem excitationSubject, boolean excitationClose) {
        List<SubjectItem> subjectItems = mISubjectBoxView.getSubjectItems();
        for (int i = 0; i < subjectItems.size(); i++) {
            SubjectItem data = subjectItems.get(i);
            if (data.getInteractionId().equals(excitationSubject.getInteractionId())) {
                updateItem(data, excitationSubject, excitationClose);
                return i;
            }
        }
        return -1;
    }

    private void updateItem(SubjectItem old, SubjectItem excitationSubject, boolean excitationClose) {
        // A close event copies only the sealed image list; an answer copies status, image URL and
        // image list.
        if (excitationClose) {
            old.setSealedImgList(excitationSubject.getSealedImgList());
        } else {
            old.setStatus(excitationSubject.getStatus());
            old.setImgUrl(excitationSubject.getImgUrl());
            old.setImgList(excitationSubject.getImgList());
        }
    }

    public SubjectItem parsePomeloAnswer(String answer) {
        return JSONUtils.toObject(answer, SubjectItem.class);
    }

    /**
     * All three must hold: a type of subjective or compositionImageAuthentication, module ANSWER
     * and command IDENTIFY, compared case-sensitively.
     */
    public boolean isSubjectiveAnswer(TeacherPomeloManager.ChatMessage msg) {
        return ("subjective".equals(msg.type) || "compositionImageAuthentication".equals(msg.type))
                && "ANSWER".equals(msg.module) && "IDENTIFY".equals(msg.command);
    }

    public void addIncentive(Excitation excitation) {
        // A null excitation or a value of 0 or less awards nothing.
        if (excitation != null && excitation.excitationValue > 0) {
            IncentiveBundle bundle = new IncentiveBundle();
            // Only the exact type "point" gives points; any other type becomes likes, so a type
            // "point" with value 5 sets pointNum to 5, while "star" with 5 sets likeNum to 5.
            if ("point".equals(excitation.excitationType)) {
                bundle.awardType = IncentiveBundle.AwardType.Points;
                bundle.pointNum = excitation.excitationValue;
            } else {
                bundle.awardType = IncentiveBundle.AwardType.Like;
                bundle.likeNum = excitation.excitationValue;
            }

            IncentiveStrategiesSmallClassManager.getInstance().addIncentiveNumDirect(
                    bundle, InteractEventType.SUBJECTIVE);
        }
    }
}

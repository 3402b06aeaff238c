/*
 * Binds SubjectItem rows in a list: convert sizes and loads the thumbnail, shows a multi-page
 * marker and the title, then hands the status icon, colour and description to setAnwserStatus.
 * Afterwards it sets up the correction button and counter for subjective items and a category
 * label for compositions. Subclasses supply the row view ids and status drawables through maps
 * keyed by KeyId and AnswerType, plus a placeholder image and a root container. onCorrectClick
 * builds a TakePhotoView from a row's data and attaches it to that container. The item's question
 * type must be non-null, since it is compared with equalsIgnoreCase on it directly.
 */
package com.garrora.xol.newclass.newclassroom.subjectbox.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.interact.subjective.model.SubjectInteractInfo;
import com.garrora.xol.newclass.interact.subjective.model.SubjectItem;
import com.garrora.xol.newclass.interact.subjective.subjectbox.ITakePhotoControl;
import com.garrora.xol.newclass.interact.subjective.subjectbox.view.TakePhotoView;
import com.garrora.xol.newclass.online.img.ImageManager;

import java.util.Map;

public abstract class AbsSubjectBosAdapter extends BaseQuickAdapter<SubjectItem, BaseViewHolder> {

    public AbsSubjectBosAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectItem item) {
        ImageView mImgPic = (ImageView) helper.getView(getViewIdMaps().get(KeyId.IV_PIC));
        // 如果有空白answer
        if ("BLANK".equals(item.getStatus())) {
            // A blank answer shows the subclass placeholder centred at 25dp. The cast requires the
            // picture view to sit inside a FrameLayout.
            mImgPic.setImageResource(getItemHolderImgResId());
            FrameLayout.LayoutParams picLayout = (FrameLayout.LayoutParams) mImgPic.getLayoutParams();
            picLayout.gravity = Gravity.CENTER;
            picLayout.width = DensityUtil.dip2px(mContext, 25);
            picLayout.height = DensityUtil.dip2px(mContext, 25);
            mImgPic.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            mImgPic.setLayoutParams(picLayout);
        } else {
            // An answered item gets a 123x92 dp thumbnail that fits the whole image inside.
            ViewGroup.LayoutParams picLayout = mImgPic.getLayoutParams();
            picLayout.width = DensityUtil.dip2px(mContext, 123);
            picLayout.height = DensityUtil.dip2px(mContext, 92);
            mImgPic.setScaleType(ImageView.ScaleType.FIT_CENTER);
            mImgPic.setLayoutParams(picLayout);
            // 如果含有切好的题目数据列表则取第一张
            String imgUrl;
            // The first pre-cut image is preferred. Otherwise the raw URL gets a resize query for
            // a filled 92-high, 123-wide image, matching the thumbnail size.
            if (item.getSealedImgList() != null && !item.getSealedImgList().isEmpty()) {
                imgUrl = item.getSealedImgList().get(0);
            } else {
                imgUrl = item.getImgUrl() + "?x-oss-process=image/resize,m_fill,h_92,w_123";
            }
            // Compositions ignore both choices above and load the unmodified image URL.
            if (TextUtils.equals(item.getQueType(), "composition")) {
                imgUrl = item.getImgUrl();
            }
            ImageManager.getInstance(mContext).showCornerImage(mImgPic,
                    imgUrl, DensityUtil.dip2px(mContext, 4));
        }

        // 是否是多页图片
        boolean isMulti = (item.getSealedImgList() != null && item.getSealedImgList().size() > 1)
                || (item.getImgList() != null && item.getImgList().size() > 1);
        // The marker shows if either list has more than one entry, e.g. one sealed image but three
        // raw images still counts as multi-page.
        helper.setVisible(getViewIdMaps().get(KeyId.VIEW_MULTI), isMulti);

        helper.setText(getViewIdMaps().get(KeyId.TV_TITLE), item.getSubjectTitle() + item.getLevelTitle2());

        // These two views are found by fixed resource ids, not through the subclass map, so every
        // row layout must contain them.
        TextView mTvCorrect = helper.getView(R.id.online_subject_box_tv_correct);
        TextView mTvScoreText = helper.getView(R.id.tv_subject_box_score_text);
        // 设置状态
        setAnwserStatus(item, helper.getView(getViewIdMaps().get(KeyId.TV_DESC)),
                helper.getView(getViewIdMaps().get(KeyId.VIEW_ICON)),
                mTvCorrect,
                mTvScoreText);


        /**
         * 去订正相关设置
          */
        helper.addOnClickListener(R.id.online_subject_box_tv_correct);
        if(item.getQueType().equalsIgnoreCase("subjective")) {
            // The correction button is visible only for BLANK, HALFRIGHT and WRONG statuses.
            helper.setGone(R.id.online_subject_box_tv_correct, isShowCorrent(item));

            if(item.getCorrectTimes() > 0) {
                helper.getView(R.id.online_subject_box_tv_correct_num).setVisibility(View.VISIBLE);
                // The counter reads 订 plus the count capped by getCorrectTimes, e.g. 3 gives 订3
                // and 12 gives 订9+.
                helper.setText(R.id.online_subject_box_tv_correct_num, "订"+getCorrectTimes(item.getCorrectTimes()));
            } else {
                helper.getView(R.id.online_subject_box_tv_correct_num).setVisibility(View.GONE);
            }
            helper.setText(R.id.online_subject_box_tv_correct, getCorrectText(item));
            helper.setVisible(R.id.online_subject_box_tv_classification, false);
            // Subjective items never show a score, so any text left from a recycled row is
            // cleared.
            mTvScoreText.setText("");
        } else if(item.getQueType().equalsIgnoreCase("composition") && item.isComposition()) {
            // For compositions the button's visibility and text were already set in
            // setAnwserStatus, and only the category label is decided here from cmpType.
            helper.getView(R.id.online_subject_box_tv_correct_num).setVisibility(View.GONE);
            if ("cn".equalsIgnoreCase(item.getCmpType())) {
                helper.setVisible(R.id.online_subject_box_tv_classification, true);
                helper.setText(R.id.online_subject_box_tv_classification, "作文");
            } else if ("en".equalsIgnoreCase(item.getCmpType())) {
                helper.setVisible(R.id.online_subject_box_tv_classification, true);
                helper.setText(R.id.online_subject_box_tv_classification, "书面表达");
            } else {
                helper.setVisible(R.id.online_subject_box_tv_classification, false);
            }
        }
    }


    private String getCorrectText(SubjectItem item) {
        // Unanswered items invite a first submission, while all other statuses invite a
        // correction.
        return "BLANK".equals(item.getStatus()) ? "去提交" : "去订正";
    }

    private String getCorrectTimes(int times) {
        // The count is capped so the badge stays short: 9 gives "9" and 10 gives "9+".
        if(times > 9) {
            return "9+";
        }
        return times + "";
    }

    private boolean isShowCorrent(SubjectItem item) {
        // RIGHT and ANSWER, or any other status, hide the button.
        return ("BLANK".equals(item.getStatus()) || "HALFRIGHT".equals(item.getStatus()) || "WRONG".equals(item.getStatus()));
    }

    public ITakePhotoControl onCorrectClick(SubjectItem item) {
        // Each call creates and attaches a new view; the returned control lets the caller drive
        // and dismiss it.
        ITakePhotoControl takePhotoControl = new TakePhotoView(mContext);
        // Source code 2 marks a first submission of a blank answer and 3 marks a correction.
        takePhotoControl.setFromSource("BLANK".equals(item.getStatus()) ? 2 : 3);
        takePhotoControl.setSubjectiveData(item.getInteractionId(),item.getQueType());

        // The interaction and question identifiers are copied from the row so the capture view can
        // submit against the same question.
        SubjectInteractInfo interactInfo = new SubjectInteractInfo();
        interactInfo.interactID = item.getInteractionId();
        interactInfo.queId = item.getQueId();
        interactInfo.queType = item.getQueType();
        interactInfo.compositionType = item.getCmpType();
        interactInfo.templeQueType = item.getTempleQueType();
        takePhotoControl.bindData(interactInfo);
        // The capture view is added on top of the subclass container.
        getRootViewGroup().addView(takePhotoControl.getCorrectTakeView());
        return takePhotoControl;
    }

    /**
     * 设置答题状态
     *
     * @param item 数据
     * @param mTvDesc 内容描述文本
     * @param mImgStatus 状态图标
     * @param mTvCorrect 去订正
     * @param tv_subject_box_score_text 分数
     */
    private void setAnwserStatus(SubjectItem item, TextView mTvDesc, ImageView mImgStatus, TextView mTvCorrect, TextView tv_subject_box_score_text) {
        String queType = item.getQueType();
        String status = item.getStatus();
        String gradeStatus = item.getGradeStatus();// 作文批改状态
        String scoreDisplayStatus = item.getScoreDisplayStatus();// 作文分数展示状态

        // The icon and score are reset before branching because rows are recycled, so state from a
        // previous item would otherwise persist.
        mImgStatus.setVisibility(View.VISIBLE);
        tv_subject_box_score_text.setVisibility(View.GONE);

        // For subjective items the status picks both text colour and icon. ANSWER (submitted,
        // awaiting grading) shows the grading icon and BLANK hides it. An unrecognised status
        // leaves the colour and image untouched.
        if (queType.equalsIgnoreCase("subjective")) {
            if ("WRONG".equals(status)) {
                mTvDesc.setTextColor(Color.parseColor("#FF7348"));
                mImgStatus.setImageResource(getAnwserViewIdMaps().get(AnswerType.WRONG));
            } else if ("RIGHT".equals(status)) {
                mTvDesc.setTextColor(Color.parseColor("#41CF6F"));
                mImgStatus.setImageResource(getAnwserViewIdMaps().get(AnswerType.RIGHT));
            } else if ("HALFRIGHT".equals(status)) {
                mTvDesc.setTextColor(Color.parseColor("#FFA800"));
                mImgStatus.setImageResource(getAnwserViewIdMaps().get(AnswerType.HALF_RIGHT));
            } else if ("ANSWER".equals(status) || "BLANK".equals(status)) {
                mTvDesc.setTextColor(Color.parseColor("#66FFFFFF"));
                if ("ANSWER".equals(status)) {
                    mImgStatus.setImageResource(getAnwserViewIdMaps().get(AnswerType.GRADING));
                } else {
                    mImgStatus.setVisibility(View.GONE);
                }
            }
        } else if (queType.equalsIgnoreCase("composition") && item.isComposition()) {
            // 未做答
            if ("blank".equalsIgnoreCase(gradeStatus)) {
                mTvDesc.setTextColor(Color.parseColor("#66FFFFFF"));
                mImgStatus.setVisibility(View.GONE);
                mTvCorrect.setVisibility(View.VISIBLE);
                mTvCorrect.setText("去提交");
            } else if ("waiting".equalsIgnoreCase(gradeStatus)) {// 已做答未提交
                mTvDesc.setTextColor(Color.parseColor("#66FFFFFF"));
                mImgStatus.setVisibility(View.GONE);
                mTvCorrect.setVisibility(View.VISIBLE);
                mTvCorrect.setText("重新上传");
            } else if ("grading".equalsIgnoreCase(gradeStatus)) {// 已提交批改中
                mTvDesc.setTextColor(Color.parseColor("#66FFFFFF"));
                mImgStatus.setImageResource(getAnwserViewIdMaps().get(AnswerType.GRADING));
                mTvCorrect.setVisibility(View.GONE);
            } else if ("graded".equalsIgnoreCase(gradeStatus)) {// 已完成批改
                mTvDesc.setTextColor(Color.parseColor("#41CF6F"));
                mImgStatus.setVisibility(View.GONE);
                mTvCorrect.setVisibility(View.VISIBLE);
                mTvCorrect.setText("查看结果");
                // 展示分数
                if (!TextUtils.isEmpty(item.getScore()) && Float.parseFloat(item.getScore()) > 0 && "0".equalsIgnoreCase(scoreDisplayStatus)) {
                    tv_subject_box_score_text.setVisibility(View.VISIBLE);
                    tv_subject_box_score_text.setText(item.getScore());
                }
            }
        }

        // The description text is set last, after every branch has chosen its colour.
        mTvDesc.setText(item.getStatsDesc());
    }

    /**
     * Drawable shown in the picture view for unanswered items.
     */
    protected abstract int getItemHolderImgResId();

    /**
     * Container that onCorrectClick adds the capture view to.
     */
    protected abstract ViewGroup getRootViewGroup();

    // view id map
    protected abstract Map<KeyId, Integer> getViewIdMaps();

    // anwser view id
    protected abstract Map<AnswerType, Integer> getAnwserViewIdMaps();

    /**
     * Keys into the subclass map of row view ids; convert reads IV_PIC, VIEW_MULTI, TV_TITLE,
     * TV_DESC and VIEW_ICON.
     */
    public enum KeyId {
        IV_PIC, IV_STATUS, TV_TITLE, TV_DESC, VIEW_MULTI, VIEW_ICON
    }

    /**
     * Keys into the subclass map of status drawables; setAnwserStatus looks up RIGHT, WRONG,
     * HALF_RIGHT and GRADING, so the map must hold those.
     */
    public enum AnswerType {
        RIGHT, // 做对
        WRONG, // 做错
        HALF_RIGHT, // 半对
        BLANK, // 未做答
        WAITING, // 已做答未提交
        GRADING, // 已提交批改中
        COMMITED // 已提交
    }
}

/*
 * Runs a post-lesson appraisal screen, which opens in one of two ways. With a card ID, the
 * presenter's queryCommentData loads the card and queryCommentDataSucc builds a
 * TransferClassEntity from it. With class and card objects in the intent, those are used directly.
 * Both ways end in initView, which shows one of two forms by evaluate type: star bars plus tags
 * for types 0 and 1, or an adapter-driven option list for type 2. The submit button stays disabled
 * until isCanSubmit holds. Success callbacks report a card action, show a toast and post
 * FnishAppRaiseEvent, which this same activity receives through EventBus to finish itself.
 */
package com.garrora.xes.app.message.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.ktx.entity.CardNotices;
import com.garrora.xes.app.common.utils.DateUtil;
import com.garrora.xes.app.common.utils.EmojiUtil;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.KeyboardUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.message.event.FnishAppRaiseEvent;
import com.garrora.xes.app.message.mvp.adapter.AppraiseAdapter;
import com.garrora.xes.app.message.mvp.model.AppraiseBean;
import com.garrora.xes.app.message.mvp.model.EvaluateOptions;
import com.garrora.xes.app.message.mvp.presenter.ClassAppraiseContract;
import com.garrora.xes.app.message.mvp.presenter.ClassAppraisePresenter;
import com.garrora.xes.app.message.mvp.widget.ClassInfoLayout;
import com.garrora.xes.app.message.mvp.widget.FlowLayout;
import com.garrora.xes.app.message.mvvm.model.TransferClassEntity;
import com.garrora.xes.app.message.utils.CalendarDateUtils;
import com.garrora.xes.app.message.utils.RatingBar;
import com.garrora.xes.app.message.utils.TrackUtil;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.plugin.classgroup.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 课后点评页面
 */
public class ClassAppraiseActivity extends BaseMvpActivity<ClassAppraisePresenter>
        implements ClassAppraiseContract.View, View.OnTouchListener {
    NestedScrollView scrollView;
    LinearLayout mLlRootLayout;
    ClassInfoLayout mClassInfoLayout;
    EditText mEtAppraise;
    TextView mTvRemainCount;
    CheckBox mRbAnonymousOrCallBack;
    TextView mBtnSubmit;

    TextView mAnonymousWarnTv;
    ImageView mAnonymousWarnImg;
    TextView classLessonMarkTitleTv;
    TextView teacherMarkTitleTv;
    TextView venueMarkTitleTv;
    RatingBar teacherStarBar;
    RatingBar venueStarBar;
    TextView teacherMarkDes;
    TextView venueMarkDes;
    LinearLayout teacherTagParentLayout;
    FlowLayout teacherTagLayout;
    LinearLayout venueTagParentLayout;
    FlowLayout venueTagLayout;

    RelativeLayout rlPangtingLayout;
    TextView ptTv;
    TextView unPtTv;


    RelativeLayout llIncAppraiseOld;
    TextView tvClassAppraiseDes;
    RecyclerView mRvAppraise;
    LinearLayout llIncAppraise;
    private AppraiseAdapter appraiseAdapter;
    /**
     * Returned by getMultipleStatusLayout, so the base class can draw loading, error and empty
     * states into it.
     */
    MultipleStatusLayout multipleStatusLayout;
    private ArrayList<EvaluateOptions> mEvaluateOptions;

    TextView titleTv;

    @Override
    protected MultipleStatusLayout getMultipleStatusLayout() {
        return multipleStatusLayout;
    }

    /**
     * Ignores the error text and code it receives and always shows the no-connection message with
     * a retry label.
     */
    @Override
    public void stateError(String error, int errorCode, String detailTag) {
        String str = getString(R.string.network_no_connect);
        showError(str, com.garrora.xes.app.resource.R.drawable.ic_common_no_result, getString(com.garrora.xes.app.resource.R.string.retry_again));
    }

    /**
     * Called when the query returns nothing; shows the not-found message with the same image and
     * retry label as stateError.
     */
    @Override
    public void stateEmpty() {
        String str = getString(R.string.sc_not_find);
        showError(str, com.garrora.xes.app.resource.R.drawable.ic_common_no_result, getString(com.garrora.xes.app.resource.R.string.retry_again));
    }

    /**
     * Maps an item's score to its star item; the star listeners look up entries with the rating
     * doubled, so a 3.5 mark reads key 7.
     */
    private Map<Integer, CardNotices.StarTagsBean.TeacherBean.ItemBean> mTeacherTag;
    private Map<Integer, CardNotices.StarTagsBean.TeacherBean.ItemBean> mVenueTag;


    /**
     * Audit choice: -1 until the user taps an option, 1 for the option behind ptTv, 0 for the one
     * behind unPtTv; isCanSubmit needs it to be other than -1 in types 0 and 1.
     */
    private int isPangting = -1;
    private ArrayList<String> mTeacherTagList;
    private ArrayList<String> mVenueTagList;
    /**
     * Chooses the form: 0 or 1 shows the star and tag form, 2 shows the option list; any other
     * value leaves both hidden and makes isCanSubmit return false.
     */
    private int mEvaluateType = 0;
    private String mEvaluateTypeStr;
    /**
     * Both ratings start at -1, meaning not yet rated; initView sets them to 0 when their section
     * is hidden, so a hidden section never blocks submission.
     */
    private float mTeacherRatingCount = -1;
    private float mVenueRatingCount = -1;

    /**
     * Starts at 0, so the first layout pass always counts as a height change in
     * possiblyResizeChildOfContent.
     */
    private int usableHeightPrevious;
    /**
     * Holds the last on-screen Y of the submit button that doScroll measured while the keyboard
     * was up; it keeps that value after the keyboard closes.
     */
    private int scroolHeight;
    private boolean mIsAllCheck = false;
    /**
     * Set to true on the first all-checked callback from the type 2 adapter; onBackPressed reads
     * it to decide whether the user has entered anything.
     */
    private boolean checked = false;

    /**
     * 点评卡片ID
     */
    private String mCardID;

    private CardNotices.ExtObject ext;

    /**
     * Comes from the presenter's success callback; when true, the posted finish event carries a
     * score of 0 instead of the teacher score.
     */
    private boolean isReSubmit = false;
    private String mClass_id;

    /**
     * cuc_num
     */
    private String mCucNum;
    private TransferClassEntity transferClassEntity;
    private CardNotices.EvaluateInfo evaluateInfo;
    private String mOpSource;
    private ArrayList<String> mScoreList;
    private String mComment;
    private int mClassType;
    private String mSubmitMsg;
    private CardNotices serviceDynamicEntity;
    private String mTrackName;

    /**
     * Layout resource that the base activity inflates before initEventAndData looks up views by
     * ID.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_class_appraise;
    }

    /**
     * Binds every view, then sets up tag storage, EventBus and the keyboard-watching layout
     * listener before it chooses a data source. A cardID extra takes the network path through
     * doRetry. Without one, the serialized classInfo and cardInfo extras go straight into
     * initView.
     */
    @Override
    protected void initEventAndData() {
        //去评价需要传递TransferClassEntity实体类。
        //推送只需要传递卡片ID。
        mClassInfoLayout = findViewById(R.id.class_info_layout);
        mEtAppraise = findViewById(R.id.et_appraise);
        mTvRemainCount = findViewById(R.id.tv_remain_count);
        mRbAnonymousOrCallBack = findViewById(R.id.rb_anonymous_or_callback);
        mBtnSubmit = findViewById(R.id.btn_submit_appraise);
        scrollView = findViewById(R.id.scrol_view);
        mLlRootLayout = findViewById(R.id.ll_root_layout);

        mAnonymousWarnTv = findViewById(R.id.student_comment_anonymous_warn_tv);
        mAnonymousWarnImg = findViewById(R.id.student_comment_anonymous_warn_img);
        classLessonMarkTitleTv = findViewById(R.id.appraise_mark_title_tv);
        teacherMarkTitleTv = findViewById(R.id.student_comment_teacher_mark_title_tv);
        venueMarkTitleTv = findViewById(R.id.student_comment_class_mark_title_tv);
        teacherStarBar = findViewById(R.id.student_comment_teacher_mark_ratingbar);
        venueStarBar = findViewById(R.id.student_comment_class_mark_ratingbar);
        teacherMarkDes = findViewById(R.id.student_comment_teacher_mark_star_mean);
        venueMarkDes = findViewById(R.id.student_comment_class_mark_mean);
        teacherTagParentLayout = findViewById(R.id.student_comment_teacher_mark_tag_layout);
        teacherTagLayout = findViewById(R.id.student_comment_teacher_mark_tag_flowlayout);
        venueTagParentLayout = findViewById(R.id.student_comment_class_mark_tag_layout);
        venueTagLayout = findViewById(R.id.student_comment_class_mark_tag_flowlayout);

        rlPangtingLayout = findViewById(R.id.xes_student_comment_pt_layout);
        ptTv = findViewById(R.id.xes_student_comment_tv_pangting);
        unPtTv = findViewById(R.id.xes_student_comment_tv_wei_pangting);
        llIncAppraiseOld = findViewById(R.id.inc_appraise_old);
        tvClassAppraiseDes = findViewById(R.id.tv_class_appraise_des);
        mRvAppraise = findViewById(R.id.rv_appraise);
        llIncAppraise = findViewById(R.id.inc_appraise);
        multipleStatusLayout = findViewById(R.id.student_comment_MultipleStatusLayout);
        titleTv = findViewById(R.id.tv_title);
        mScoreList = new ArrayList<>();
        // The title view gets normal weight and a dark color after setTitle, so it matches the
        // toolbar line shown below it.
        setTitle(getResources().getString(R.string.hk_course_evaluate));
        titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        titleTv.setTextColor(getResources().getColor(R.color.color_black_333333));
        setToolbarLineVisibly(View.VISIBLE);

        // Letting the status layout take focus gives the EditText somewhere to send focus when
        // clearFocus runs, so it does not grab focus again at once.
        multipleStatusLayout.setFocusable(true);
        multipleStatusLayout.setFocusableInTouchMode(true);

        mTeacherTag = new HashMap<>();
        mVenueTag = new HashMap<>();
        mTeacherTagList = new ArrayList<>();
        mVenueTagList = new ArrayList<>();

        // Registers for FnishAppRaiseEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Every global layout pass on the scroll view runs possiblyResizeChildOfContent, which
        // reacts to the keyboard opening and closing.
        onGlobalLayoutListener = () -> possiblyResizeChildOfContent();
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);


        // Tapping empty space in the root layout clears focus from the comment box. When
        // MethodAgent.trackSwitch is set, the click returns before clearing.
        mLlRootLayout.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            MethodAgent.visualizedOnViewClicked(v);
            if (MethodAgent.trackSwitch) {
                return;
            }
            mEtAppraise.clearFocus();
        });


        // Adds the project's emoji filter to the comment box before any text goes in.
        EmojiUtil.appendEmojiFilterToEditext(mEtAppraise);
        //获取点评卡相关信息
        mCardID = getIntent().getStringExtra("cardID");
        // Submit stays disabled until a star, audit or adapter callback finds isCanSubmit true.
        mBtnSubmit.setEnabled(false);
        // The op_source value chosen here goes into every tracking map that later reports the
        // submission.
        if (mCardID != null) {
            mOpSource = "push";
            doRetry();
        } else {
            mOpSource = "去评价";
            //如果是通过其他渠道到的评价页面，则通过intent获取班级对象。
            transferClassEntity = (TransferClassEntity) getIntent().getSerializableExtra("classInfo");
            serviceDynamicEntity = (CardNotices) getIntent().getSerializableExtra("cardInfo");
            initView();
        }
    }

    /**
     * Reads the first action's ext of the card into fields such as class type, evaluate type and
     * class ID. When a course order exists, it appends it to the class name between two resource
     * strings. It then binds the class header and builds the form for the evaluate type. The card
     * fields are read only when both the class entity and the card are present. Otherwise ext
     * stays null and the type stays at its default of 0.
     */
    private void initView() {
        if (transferClassEntity != null) {
            if (serviceDynamicEntity != null) {
                List<CardNotices.Actions> actions = serviceDynamicEntity.getActions();
                if (actions != null && actions.size() > 0) {
                    ext = actions.get(0).getExt();
                    if (ext != null) {
                        mClassType = ext.class_type;
                        String course_order = ext.course_order;
                        mEvaluateType = ext.evaluate_type;
                        mEvaluateTypeStr = getTypeValue(ext);
                        evaluateInfo = ext.evaluate_info;
                        mClass_id = ext.class_id;
                        mCucNum = ext.course_order;
                        if (!TextUtils.isEmpty(course_order)) {
                            String className = transferClassEntity.getClassName();
                            if (!TextUtils.isEmpty(className)) {
                                className = className + getResources().getString(R.string.hk_di) + course_order + getResources().getString(R.string.hk_jiang);
                                transferClassEntity.setClassName(className);
                            }
                        }
                    }
                }
            }
            mClassInfoLayout.bindData(transferClassEntity, true);
        }

        // Old-style form: the checkbox acts as the anonymity switch, and the warning text shows
        // which state is active.
        if (mEvaluateType == 1 || mEvaluateType == 0) {
            llIncAppraiseOld.setVisibility(View.VISIBLE);
            mAnonymousWarnTv.setVisibility(View.VISIBLE);
            mAnonymousWarnImg.setVisibility(View.VISIBLE);
            // A checked box means anonymous: the submit handler later sends showName "N" and the
            // hide-name warning is shown.
            mRbAnonymousOrCallBack.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    mAnonymousWarnTv.setText(getResources().getString(R.string.student_comment_hide_name_head_warn));
                } else {
                    mAnonymousWarnTv.setText(getResources().getString(R.string.student_comment_show_name_head_warn));
                }
            });

            mEtAppraise.setHint(getResources().getString(R.string.hk_student_comment_edit_warn));
            if (ext != null && ext.star_tags != null) {
                classLessonMarkTitleTv.setVisibility(View.VISIBLE);
                // The teacher section stays visible only when star_tags has at least one teacher
                // item; its title also becomes mTeacherKey, which labels the score in tracking.
                if (ext.star_tags.getTeacher() != null && ext.star_tags.getTeacher().getItem() != null && ext.star_tags.getTeacher().getItem().size() > 0) {
                    List<CardNotices.StarTagsBean.TeacherBean.ItemBean> item = ext.star_tags.getTeacher().getItem();
                    mTeacherKey = ext.star_tags.getTeacher().getTitle();
                    teacherMarkTitleTv.setText(mTeacherKey);
                    for (CardNotices.StarTagsBean.TeacherBean.ItemBean itemBean : item) {
                        // Items with the same score overwrite one another, so the last item for
                        // each score wins.
                        mTeacherTag.put(itemBean.getScore(), itemBean);
                    }
                } else {
                    hideShowOldTeacherLayout(false);
                    mTeacherRatingCount = 0;
                }

                // Class type 1 always hides the venue section, whatever venue tags the card
                // carries.
                if (mClassType == 1) {
                    hideShowOldVenueLayout(false);
                    mVenueRatingCount = 0;
                } else if (ext.star_tags != null && ext.star_tags.getVenue() != null && ext.star_tags.getVenue().getItem() != null && ext.star_tags.getVenue().getItem().size() > 0) {
                    List<CardNotices.StarTagsBean.TeacherBean.ItemBean> item = ext.star_tags.getVenue().getItem();
                    mVenueKey = ext.star_tags.getVenue().getTitle();
                    venueMarkTitleTv.setText(mVenueKey);
                    for (CardNotices.StarTagsBean.TeacherBean.ItemBean itemBean : item) {
                        mVenueTag.put(itemBean.getScore(), itemBean);
                    }
                } else {
                    hideShowOldVenueLayout(false);
                    mVenueRatingCount = 0;
                }
            } else {
                hideShowOldTeacherLayout(false);
                hideShowOldVenueLayout(false);
                classLessonMarkTitleTv.setVisibility(View.GONE);
                mVenueRatingCount = 0;
                mTeacherRatingCount = 0;
            }

        } else if (mEvaluateType == 2) {
            llIncAppraise.setVisibility(View.VISIBLE);
            if (evaluateInfo != null) {
                tvClassAppraiseDes.setText(evaluateInfo.title);
                if (evaluateInfo.options != null) {
                    appraiseAdapter = new AppraiseAdapter(mContext, evaluateInfo.options);
                    mRvAppraise.setAdapter(appraiseAdapter);
                    mRvAppraise.setLayoutManager(new LinearLayoutManager(this));
                    // The adapter sends the all-checked flag and the current option list. Submit
                    // is enabled when everything is checked, but it is not disabled again here if
                    // the flag later becomes false.
                    appraiseAdapter.setOnAllCheckListener((mIsAllCheck, mEvaluateOptions) -> {
                        checked = true;
                        this.mIsAllCheck = mIsAllCheck;
                        this.mEvaluateOptions = mEvaluateOptions;
                        if (mIsAllCheck) {
                            mBtnSubmit.setEnabled(true);
                        }
                    });
                }
            }

            mRbAnonymousOrCallBack.setText(R.string.need_callback);
            mRbAnonymousOrCallBack.setChecked(false);

            mEtAppraise.setHint(getResources().getString(R.string.hk_student_comment_edit_teacher_suggest));
            // Class types 1 and 2 hide the callback checkbox, so its unchecked state from the line
            // above is what gets submitted.
            if (ext != null && (ext.class_type == 1 || ext.class_type == 2)) {
                mRbAnonymousOrCallBack.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Used for the first load on the push path and by the base class's retry button. The form
     * stays hidden until queryCommentDataSucc makes the scroll view visible again.
     */
    @Override
    protected void doRetry() {
        scrollView.setVisibility(View.GONE);
        showLoadingDialog();
        mPresenter.queryCommentData(mCardID);
    }


    private String mTeacherKey;
    private String mVenueKey;

    /**
     * Registers the submit, text and touch handlers. The star, tag and audit handlers are added
     * only if mEvaluateType is 0 or 1 at the moment this method runs.
     */
    @Override
    protected void setListener() {
        mBtnSubmit.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            MethodAgent.visualizedOnViewClicked(v);
            if (MethodAgent.trackSwitch) {
                return;
            }
            // Checks readiness again even though the button is enabled, because ratings, audit
            // choice and the all-checked flag can change after it was enabled.
            if (!isCanSubmit()) {
                return;
            }
            AppraiseBean bean = new AppraiseBean();
            mComment = mEtAppraise.getText().toString();
            if (TextUtils.isEmpty(mComment)) {
                mComment = "";
            }
            bean.comment = mComment;
            // This local variable hides the field of the same name and means the checkbox state:
            // anonymous for types 0 and 1, callback for type 2.
            boolean checked = mRbAnonymousOrCallBack.isChecked();
            String showname = checked ? "N" : "Y";
            mTrackName = checked ? "匿名" : "非匿名";
            // Ratings are sent doubled as whole numbers: 4.5 stars becomes "9", and a hidden
            // section's 0 becomes "0".
            String starNum = (int) (mTeacherRatingCount * 2) + "";
            String auditFlag = isPangting == 1 ? "Y" : "N";
            // Nothing is sent or tracked when ext is null, so the button then does nothing.
            if (ext != null) {
                HashMap<String, String> map = new HashMap<>();
                map.put("cla_id", mClass_id);
                map.put("type", mEvaluateTypeStr);
                map.put("proposal", mComment);

                String msg_id = ext.msg_id;
                bean.classType = ext.class_type;
                bean.cardId = msg_id;
                if (mEvaluateType == 0 || mEvaluateType == 1) {
                    bean.evaluateType = 1;
                    bean.showName = showname;
                    bean.starNum = starNum;
                    bean.isAudit = auditFlag;
                    bean.venueScore = (int) (mVenueRatingCount * 2) + "";

                    bean.teacherTags = mTeacherTagList;
                    bean.venueTags = mVenueTagList;
                    // Cleared first so a second tap rebuilds the tracking scores instead of adding
                    // to them; each entry reads key and number, for example a title followed by
                    // ":9".
                    mScoreList.clear();
                    if (!TextUtils.isEmpty(mTeacherKey)) {
                        mScoreList.add(mTeacherKey + ":" + bean.starNum);
                    }
                    if (!TextUtils.isEmpty(mVenueKey)) {
                        mScoreList.add(mVenueKey + ":" + bean.venueScore);
                    }
                    map.put("score", GsonUtil.gson().toJson(mScoreList));
                    map.put("listen_type", isPangting == 1 ? "旁听" : "不旁听");
                } else if (mEvaluateType == 2) {
                    bean.evaluateType = mEvaluateType;
                    bean.evaluateOptions = mEvaluateOptions;
                    bean.callBack = checked ? 1 : 0;
                    map.put("score", getScore(mEvaluateOptions));
                    map.put("listen_type", "");
                }

                // A card without msg_id goes to the older endpoint with only the teacher score and
                // a flag: "2" when the box is checked, "1" otherwise. A card with msg_id sends the
                // full bean.
                if (TextUtils.isEmpty(msg_id)) {
                    String callbackOrShowName = checked ? "2" : "1";
                    mPresenter.lessonAppraiseOld(ext.class_id, ext.course_id, mComment, starNum, callbackOrShowName);
                } else {
                    mPresenter.lessonAppraise(bean);
                }
                map.put("classtype", String.valueOf(ext.class_type));
                map.put("name", mTrackName);
                map.put("op_source", mOpSource);
                map.put("teacher_label", mTeacherTagList.toString());
                map.put("venue_label", mVenueTagList.toString());
                map.put("cuc_num", mCucNum);
                TrackUtil.track("12-007-002$0.0.6", map);
            }

        });

        // Focus shows the remaining-character counter and scrolls toward the submit button; losing
        // focus changes nothing.
        mEtAppraise.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                LogUtil.d(hasFocus + "");
                if (hasFocus) {
                    mTvRemainCount.setVisibility(View.VISIBLE);
                    doScroll();
                } else {
                    if (mEtAppraise != null) {
                        Editable text = mEtAppraise.getText();
                        boolean empty = TextUtils.isEmpty(text);
                        if (empty) {
                        }
                    }
                }
            }
        });
        mEtAppraise.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Keeps the comment to 500 characters. Pasting 503 characters cuts the text to the
            // first 500. Because setText runs this watcher again, the counter ends at 500 - 500 =
            // 0, and the cursor moves to the end.
            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (!TextUtils.isEmpty(str)) {
                    int length = str.length();
                    if (length <= 500) {
                        mTvRemainCount.setText((500 - length) + "");
                    } else {
                        mTvRemainCount.setText("0");
                        String substring = str.substring(0, 500);
                        mEtAppraise.setText(substring);
                        //设置光标位置
                        mEtAppraise.setSelection(substring.length());
                    }
                } else {
                    mTvRemainCount.setText("500");
                }
            }
        });

        // Lets onTouch keep the scroll view from taking drags that the comment box can still
        // scroll itself.
        mEtAppraise.setOnTouchListener(this);
        if (mEvaluateType == 1 || mEvaluateType == 0) {
            //监听老师点评
            teacherStarBar.setOnRatingChangeListener(mark -> {
                teacherTagParentLayout.setVisibility(View.VISIBLE);
                mTeacherTagList.clear();
                teacherTagLayout.removeAllViews();
                mTeacherRatingCount = mark;

                int key = (int) (mark * 2);
                CardNotices.StarTagsBean.TeacherBean.ItemBean itemBean = mTeacherTag.get(key);
                // When no item matches the key or it has no tags, the chip area stays empty and
                // the description text keeps its previous value.
                if (itemBean != null && itemBean.getTags() != null && itemBean.getTags().size() > 0) {
                    List<CardNotices.TagsBean> tags = itemBean.getTags();
                    teacherMarkDes.setText(itemBean.getScore_desc());
                    for (CardNotices.TagsBean tagBean : tags) {
                        TextView flowitem = new TextView(this);
                        //   layout_width 设置成 wrap_content；
                        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(mContext, 25));
                        params.setMargins(0, ScreenUtil.dip2px(this, 10), ScreenUtil.dip2px(this, 10), 0);
                        flowitem.setLayoutParams(params);
                        flowitem.setGravity(Gravity.CENTER);
                        flowitem.setTextColor(ContextCompat.getColorStateList(this, R.color.selector_student_comment_tag_select_color));//文本选择器
                        flowitem.setTextSize(12);
                        flowitem.setPadding(ScreenUtil.dip2px(this, 10), 0, ScreenUtil.dip2px(mContext, 10), 0);
                        flowitem.setText(tagBean.getTag_desc());
                        flowitem.setBackground(getResources().getDrawable(R.drawable.student_comment_tag_selector));
                        flowitem.setSelected(false);
                        // The tag bean is stored on the chip so teacherTagListener can read its
                        // tag_id when the chip is tapped.
                        flowitem.setTag(tagBean);
                        flowitem.setOnClickListener(teacherTagListener);
                        teacherTagLayout.addView(flowitem);
                    }
                }

                if (isCanSubmit()) {
                    mBtnSubmit.setEnabled(true);
                }
            });

            // Same flow as the teacher bar, using the venue map, list and chip listener.
            venueStarBar.setOnRatingChangeListener(mark -> {
                venueTagParentLayout.setVisibility(View.VISIBLE);
                mVenueTagList.clear();
                venueTagLayout.removeAllViews();
                mVenueRatingCount = mark;
                int key1 = (int) (mark * 2);
                CardNotices.StarTagsBean.TeacherBean.ItemBean itemBean = mVenueTag.get(key1);
                if (itemBean != null && itemBean.getTags() != null && itemBean.getTags().size() > 0) {
                    List<CardNotices.TagsBean> tags = itemBean.getTags();
                    venueMarkDes.setText(itemBean.getScore_desc());
                    for (CardNotices.TagsBean tagBean : tags) {
                        TextView flowitem = new TextView(this);
                        //   layout_width 设置成 wrap_content；
                        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(mContext, 25));
                        params.setMargins(0, ScreenUtil.dip2px(this, 10), ScreenUtil.dip2px(this, 10), 0);
                        flowitem.setLayoutParams(params);
                        flowitem.setGravity(Gravity.CENTER);
                        flowitem.setTextSize(12);
                        flowitem.setPadding(ScreenUtil.dip2px(this, 10), 0, ScreenUtil.dip2px(mContext, 10), 0);
                        flowitem.setText(tagBean.getTag_desc());
                        flowitem.setTextColor(getResources().getColorStateList(R.color.selector_student_comment_tag_select_color));//文本选择器
                        flowitem.setBackground(getResources().getDrawable(R.drawable.student_comment_tag_selector));
                        flowitem.setSelected(false);
                        flowitem.setTag(tagBean);
                        flowitem.setOnClickListener(venueTagListener);
                        venueTagLayout.addView(flowitem);
                    }
                }

                if (isCanSubmit()) {
                    mBtnSubmit.setEnabled(true);
                }
            });
            // Picks the audit option; tapping the one already chosen returns early, and the other
            // option is unselected so exactly one shows as selected.
            ptTv.setOnClickListener(v -> {
                MethodAgent.onViewClicked(v);
                if (this.isPangting == 1) {
                    return;
                }
                ptTv.setSelected(true);
                unPtTv.setSelected(false);
                isPangting = 1;
                if (isCanSubmit()) {
                    mBtnSubmit.setEnabled(true);
                }
            });

            unPtTv.setOnClickListener(v -> {
                MethodAgent.onViewClicked(v);
                if (isPangting == 0) {
                    return;
                }
                unPtTv.setSelected(true);
                ptTv.setSelected(false);
                isPangting = 0;
                if (isCanSubmit()) {
                    mBtnSubmit.setEnabled(true);
                }
            });
        }
    }

    /**
     * Shows or hides the title, stars, description and tag area of the teacher section together.
     */
    private void hideShowOldTeacherLayout(boolean show) {
        if (show) {
            teacherMarkTitleTv.setVisibility(View.VISIBLE);
            teacherStarBar.setVisibility(View.VISIBLE);
            teacherMarkDes.setVisibility(View.VISIBLE);
            teacherTagParentLayout.setVisibility(View.VISIBLE);
        } else {
            teacherMarkTitleTv.setVisibility(View.GONE);
            teacherMarkDes.setVisibility(View.GONE);
            teacherStarBar.setVisibility(View.GONE);
            teacherTagParentLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Unlike the teacher version, this leaves the venue tag area alone; that area becomes visible
     * only after a venue rating is given.
     */
    private void hideShowOldVenueLayout(boolean show) {
        if (show) {
            venueMarkTitleTv.setVisibility(View.VISIBLE);
            venueStarBar.setVisibility(View.VISIBLE);
            venueMarkDes.setVisibility(View.VISIBLE);
        } else {
            venueMarkTitleTv.setVisibility(View.GONE);
            venueStarBar.setVisibility(View.GONE);
            venueMarkDes.setVisibility(View.GONE);
        }
    }

    /**
     * Types 0 and 1 need both ratings and the audit choice to differ from -1; type 2 needs the
     * adapter's last all-checked flag; other types can never submit.
     */
    private boolean isCanSubmit() {
        if (mEvaluateType == 0 || mEvaluateType == 1) {
            return mTeacherRatingCount != -1 && mVenueRatingCount != -1 && isPangting != -1;
        } else if (mEvaluateType == 2) {
            return mIsAllCheck;
        }
        return false;
    }

    @Override
    protected ClassAppraisePresenter initInject() {
        return new ClassAppraisePresenter(this);
    }

    /**
     * Closes at once only when the comment is empty, no teacher rating was given, no audit option
     * was picked and the adapter has never reported; otherwise it asks before leaving.
     */
    @Override
    public void onBackPressed() {
        String s = mEtAppraise.getText().toString();
        if (TextUtils.isEmpty(s) && mTeacherRatingCount == -1 && isPangting == -1 && !checked) {
            finish();
        } else {
            showExitDialog();
        }
    }

    /**
     * 展示退出点评的提示对话框
     */
    private void showExitDialog() {
        final CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setTitle(getResources().getString(R.string.give_up_comment));
        commonDialog.setContent(getResources().getString(R.string.you_have_give_up_comment));
        HashMap<String, String> map = new HashMap<>();
        map.put("type", mEvaluateTypeStr);
        map.put("cla_id", mClass_id);
        commonDialog.setNegativeButton(getResources().getString(R.string.hk_cancel), v -> {
            MethodAgent.onViewClicked(v);
            MethodAgent.visualizedOnViewClicked(v);
            if (MethodAgent.trackSwitch) {
                return;
            }
            map.put("Y/N", "Y");
            TrackUtil.track("12-007-008$0.0.6", map);
            commonDialog.dismiss();
        });
        commonDialog.setPositiveButton(getResources().getString(R.string.btn_ok_str),
                v -> {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    map.put("Y/N", "N");
                    TrackUtil.track("12-007-008$0.0.6", map);
                    finish();
                });
        commonDialog.show();
        TrackUtil.track("12-007-007$0.0.6", map);
    }

    /**
     * The button position is measured only while the keyboard is open. When it is closed, the last
     * stored position is reused, and no scroll happens until one has been measured.
     */
    private void doScroll() {
        if (KeyboardUtil.getKeyboardHeight(this) > 0) {
            int[] location = new int[2];
            mBtnSubmit.getLocationOnScreen(location);
            scroolHeight = location[1];
        }

        if (scroolHeight > 0) {
            scrollView.smoothScrollTo(0, scroolHeight);
        }
    }

    /**
     * Visible window height after system bars and the keyboard are taken out, for example 2000 -
     * 800 = 1200 while the keyboard is open.
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        scrollView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    /**
     * Runs only when the visible height has changed. With a 2000 px root view and 1200 px visible,
     * the difference of 800 is more than 2000 / 4 = 500, so the keyboard counts as open and the
     * view scrolls to the button. A smaller difference counts as closed and moves the cursor to
     * the start.
     */
    private void possiblyResizeChildOfContent() {
        final int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = scrollView.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 键盘弹出了
                doScroll();
            } else {
                // 键盘隐藏了
                mEtAppraise.setSelection(0);
            }
            scrollView.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;

    /**
     * Unregisters from EventBus and removes the layout listener added in initEventAndData, so
     * neither runs after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (onGlobalLayoutListener != null && scrollView != null) {
            scrollView.getViewTreeObserver().removeGlobalOnLayoutListener(onGlobalLayoutListener);
        }
    }


    /**
     * A submission that came through a card first reports a click action for it; sendActionSuccess
     * then shows the toast and posts the finish event. Without a card, only the loading dialog is
     * hidden and tracking is sent: no toast is shown and no finish event is posted.
     */
    @Override
    public void onLeesonAppraiseSucc(String message, boolean isReSubmit) {
        mSubmitMsg = message;
        this.isReSubmit = isReSubmit;

        if (serviceDynamicEntity != null) {
            HashMap<String, String> header = new HashMap<>();
            header.put("Content-Type", "application/json");
            CardNotices.Actions bean = new CardNotices.Actions();
            bean.area = XesCityUtils.getUserCity().getCityCode();//area：城市;
            bean.index = 0;
            bean.plat = "android";
            bean.type = "click";
            mPresenter.sendAction(header, PreferenceUtil.getStr("student_id"), serviceDynamicEntity.getCard_id(), bean, 0);
        } else {
            hideLoadingDialog();
            SendTrack(mSubmitMsg);
        }
    }

    /**
     * Tracks the outcome from the stored fields, using the server message as toast_value;
     * mScoreList is only filled by type 0 and 1 submissions.
     */
    public void SendTrack(String toastValue) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cla_id", mClass_id);
        map.put("type", mEvaluateTypeStr);
        map.put("cuc_num", mCucNum);
        map.put("classtype", String.valueOf(mClassType));
        map.put("teacher_label", mTeacherTagList.toString());
        map.put("venue_label", mVenueTagList.toString());
        map.put("score", GsonUtil.gson().toJson(mScoreList));
        map.put("proposal", mComment);
        map.put("listen_type", isPangting == 1 ? "旁听" : "不旁听");
        map.put("toast_value", toastValue);
        map.put("name", mTrackName);
        map.put("op_source", mOpSource);
        //用户行为上报
        TrackUtil.track("12-007-001$0.0.6", map);
    }

    /**
     * The cast binds before the multiply, so 4.5 stars gives (int) 9.0 * 10 = 90. When that
     * reaches the stored banner score and the banner flag is set, no toast is shown. Posting the
     * finish event makes this activity finish through onLessonAppraiseSuc.
     */
    @Override
    public void sendActionSuccess(String cardId, int likeCount) {
        float score = mTeacherRatingCount * 2;
        int show = (int) score * 10;
        int anInt = PreferenceUtil.getInt("class_banner_score");
        boolean boolFalse = PreferenceUtil.getBoolFalse("show_comment_banner");
        if (show >= anInt && boolFalse) {

        } else {
            ToastUtil.show(this, mSubmitMsg);
        }

        int teacher_score = (int) (mTeacherRatingCount * 2);
        EventBus.getDefault().post(new FnishAppRaiseEvent(cardId, isReSubmit ? 0 : teacher_score));
        SendTrack(mSubmitMsg);
    }

    /**
     * Receives the finish event posted by this activity or any other, and closes the page.
     */
    @Subscribe()
    public void onLessonAppraiseSuc(FnishAppRaiseEvent event) {
        finish();
    }


    /**
     * Returns false so the EditText still handles the touch itself. While its text can scroll, the
     * parent is told not to intercept the drag, and it may intercept again on ACTION_UP.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.et_appraise && canVerticalScroll(mEtAppraise)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    /**
     * EditText竖直方向能否够滚动
     *
     * @param editText 需要判断的EditText
     * @return true：能够滚动   false：不能够滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Content that exactly fills the box cannot scroll. Content shorter than the box gives a
        // negative difference, so scrollY of 0 fails both tests below.
        if (scrollDifference == 0) {
            return false;
        }

        // With 600 px of content in a 400 px box, the difference is 200. At scrollY 0 the test 0 <
        // 199 is true, so the box can still scroll.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }


    /**
     * Starts the intent path; the extra keys must match the classInfo and cardInfo keys read in
     * initEventAndData.
     */
    public static void startItsSeft(Context context, TransferClassEntity classEntity, CardNotices cardnotices) {
        Intent intent = new Intent(context, ClassAppraiseActivity.class);
        intent.putExtra("classInfo", classEntity);
        intent.putExtra("cardInfo", cardnotices);
        context.startActivity(intent);
    }

    /**
     * Starts the push path; initEventAndData finds the cardID extra and loads the card through the
     * presenter.
     */
    public static void startItsSelf(Context context, String cardID) {
        Intent intent = new Intent(context, ClassAppraiseActivity.class);
        intent.putExtra("cardID", cardID);
        context.startActivity(intent);
    }

    /**
     * Toggles a venue chip and its tag_id in mVenueTagList; remove takes out the first matching
     * entry.
     */
    View.OnClickListener venueTagListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            MethodAgent.onViewClicked(view);
            TextView flowitem = (TextView) view;
            CardNotices.TagsBean tag = (CardNotices.TagsBean) flowitem.getTag();
            boolean selected = flowitem.isSelected();
            if (selected) {
                flowitem.setSelected(false);
                mVenueTagList.remove(tag.getTag_id());
            } else {
                flowitem.setSelected(true);
                mVenueTagList.add(tag.getTag_id());
            }
        }
    };


    /**
     * Same toggle for teacher chips and mTeacherTagList; the submit handler sends both lists and
     * also tracks them as text.
     */
    View.OnClickListener teacherTagListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            MethodAgent.onViewClicked(view);
            CardNotices.TagsBean tag = (CardNotices.TagsBean) view.getTag();
            boolean selected = view.isSelected();
            if (selected) {
                view.setSelected(false);
                mTeacherTagList.remove(tag.getTag_id());
            } else {
                view.setSelected(true);
                mTeacherTagList.add(tag.getTag_id());
            }
        }
    };


    /**
     * 根据点评卡扩展信息获取评价类型描述
     */
    public static String getTypeValue(CardNotices.ExtObject ext) {
        return getEvaTypeValue(ext.evaluate_type, ext.class_type, null);
    }

    /**
     * A non-empty action URL matching the venue appraisal route wins over the type values.
     * Otherwise types 0 and 1 give the ordinary label, and type 2 is labelled by class type 4, 1
     * or 2. Any other pair, such as type 2 with class type 3, gives an empty string.
     */
    public static String getEvaTypeValue(int evaluateType, int classType, String actionUrl) {
        if (!TextUtils.isEmpty(actionUrl)) {
            if ("native://teaching_venue_appraise".equals(actionUrl)) {
                return "教学点评价";
            }
        }
        if (evaluateType == 0 || evaluateType == 1) {
            return "普通评价";
        } else if (evaluateType == 2) {
            if (classType == 4) {
                return "线下换师";
            }
            if (classType == 1) {
                return "在线换师";
            }
            if (classType == 2) {
                return "双师换师";
            }
        }
        return "";
    }

    /**
     * Copies only the option and star_score of each entry, so the tracked text leaves out any
     * other fields; its format comes from EvaluateOptions.toString. A null list throws here.
     */
    private String getScore(ArrayList<EvaluateOptions> list) {
        ArrayList<EvaluateOptions> scoreList = new ArrayList<>();
        for (EvaluateOptions bean : list) {
            scoreList.add(new EvaluateOptions(bean.option, bean.star_score));
        }
        return scoreList.toString();
    }


    /**
     * Only a first action routed to the evaluate screen goes on; anything else returns and leaves
     * an empty form visible. The ext fields fill a new class entity. The start time is formatted
     * with the full pattern, and the end time, when present, is appended after a dash as hours and
     * minutes.
     */
    @Override
    public void queryCommentDataSucc(CardNotices dynamicEntity) {
        scrollView.setVisibility(View.VISIBLE);
        List<CardNotices.Actions> actions = dynamicEntity.getActions();
        if (actions != null && actions.size() > 0) {
            CardNotices.Actions actionsBean = actions.get(0);
            String action_url = actionsBean.getAction_url();
            if (TextUtils.isEmpty(action_url) || !("native://evaluate".equals(action_url))) {
                return;
            }
            TransferClassEntity entity = new TransferClassEntity();
            CardNotices.ExtObject mExt = actionsBean.getExt();
            String classTimeName = "";

            entity.setClassTimeName(classTimeName);
            if (mExt != null) {
                entity.setClassId(mExt.class_id);
                entity.setCourseId(mExt.course_id);
                entity.setClassName(mExt.class_name);


                if (!TextUtils.isEmpty(mExt.class_time)) {
                    String s1 = CalendarDateUtils.formateTime(mExt.class_time, DateUtil.dateTimeShortformat, CalendarDateUtils.dateTimeFormat);
                    if (!TextUtils.isEmpty(s1)) {
                        classTimeName = s1;
                        if (!TextUtils.isEmpty(mExt.class_end_time)) {
                            String time = CalendarDateUtils.formateTime(mExt.class_end_time, DateUtil.dateTimeShortformat, DateUtil.hourMinuteFormat);
                            if (!TextUtils.isEmpty(time)) {
                                s1 = s1 + "-" + time;
                                classTimeName = s1;
                            }
                        }
                    }
                }

                entity.setClassTimeName(classTimeName);

                entity.setClassType(mExt.class_type);
                String area = mExt.class_address;
                entity.setArea(area);
                entity.setTeacherName(mExt.teacher_name);
                entity.setTutorName(mExt.tutor_teacher);

                // Both fields are set before initView, which needs the entity and the card
                // together to read the ext. The card also makes onLeesonAppraiseSucc report the
                // card action.
                transferClassEntity = entity;

                serviceDynamicEntity = dynamicEntity;

                initView();
            }
        }
    }
}

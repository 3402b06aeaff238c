/*
 * Runs the screen where a student rates either a class (appraise type 1) or a teaching venue, and
 * submits a comment, tags and scores. initEventAndData picks the mode from intent extras, then
 * presenter queries fill the page: class info or the venue list first, and their success callbacks
 * start the tag and score query. Each query sets mNetInterState so that doRetry can repeat it.
 * Rating input from the adapter lands in mScoreLevelMap and tag taps land in mAppraiseTags;
 * submitAppraise turns them into a class or venue bean for the presenter. On success the page
 * tracks the result, sets its result intent and posts FnishAppRaiseEvent, which this activity also
 * receives and uses to finish itself.
 */
package com.garrora.xes.app.message.mvp.view;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.garrora.xes.app.message.mvp.adapter.ClassAndVenueAppraiseRatAdapter;
import com.garrora.xes.app.message.mvp.model.AppraiseBean;
import com.garrora.xes.app.message.mvp.model.AppraiseClassInfoBean;
import com.garrora.xes.app.message.mvp.model.AppraiseTagInfoBean;
import com.garrora.xes.app.message.mvp.model.ClassAndVenueEvaluateOptions;
import com.garrora.xes.app.message.mvp.model.VenueAppraiseBean;
import com.garrora.xes.app.message.mvp.presenter.ClassAndVenueAppraiseContract;
import com.garrora.xes.app.message.mvp.presenter.ClassAndVenueAppraisePresenter;
import com.garrora.xes.app.message.mvp.widget.ClassInfoLayout;
import com.garrora.xes.app.message.mvp.widget.FlowLayout;
import com.garrora.xes.app.message.mvvm.model.AppraiseVenueListBean;
import com.garrora.xes.app.message.mvvm.model.TransferClassEntity;
import com.garrora.xes.app.message.utils.CalendarDateUtils;
import com.garrora.xes.app.message.utils.MarketCommentUtils;
import com.garrora.xes.app.message.utils.TrackUtil;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.trackersdk.collecter.inter.IPageTracker;
import com.garrora.xes.plugin.classgroup.R;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.utils.completeinfo.ToCompleteInfoAspect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClassAndVenueAppraiseActivity extends BaseMvpActivity<ClassAndVenueAppraisePresenter> implements ClassAndVenueAppraiseContract.View, View.OnTouchListener,IPageTracker {

    /**
     * Static join-point description for check2CompleteInfo. The static initializer fills it before
     * any instance exists, so check2CompleteInfo can always pass it to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    MultipleStatusLayout multipleStatusLayout;
    private AppraiseVenueListBean mCurrentVenueInfo;
    TextView titleTv;
    EditText mEtAppraise;
    NestedScrollView scrollView;
    ConstraintLayout clRootLayout;
    TextView mBtnSubmit;
    TextView venueName;
    TextView sereverCenterName;
    ClassInfoLayout classInfoLayout;
    FlowLayout flowLayout;
    TextView mTagTitleTv;
    TextView mAnonymousWarnTv;
    CheckBox anonymousCb;
    TextView mTvRemainCount;
    /**
     * Last visible window height seen by possiblyResizeChildOfContent. It starts at 0, so the
     * first global layout always counts as a change.
     */
    private int usableHeightPrevious;
    private ClassAndVenueAppraiseRatAdapter mRatAdapter;
    RecyclerView mRatRecyclerView;

    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
    private ArrayList<AppraiseVenueListBean> mVenueDatas;
    private ArrayList<String> mAppraiseTags;
    /**
     * Latest rating selections handed over by the adapter's listener. Empty until the user rates;
     * submit, exit checks and the success score all iterate it.
     */
    private Map<Integer, ClassAndVenueEvaluateOptions> mScoreLevelMap;

    private String mClassID;
    private String mMsgId;
    private String mCurriculumId;
    private int mClassType;
    private int mAppraiseType = 1;
    private String mServiceID;
    private String mServiceName;
    private String mQueriedClassType;
    private String mCommentStr;
    private String mScoreJsonStr;
    public static final String CLASS_AND_VENUE_APPRAISE_VENUE_ACTION_URL = "native://teaching_venue_appraise";

    /**
     * Which request doRetry repeats: 8 is the class-info query, 4 the tag query, 16 the venue-list
     * query and 0 the submit. The initial -2 matches no case, so a retry before any request does
     * nothing.
     */
    private int mNetInterState = -2;
    private TransferClassEntity transferClassEntity;
    private CardNotices serviceDynamicEntity;
    private String mCardID;
    /**
     * Bit flags OR-ed into mOpSource. Several paths set exactly one, and getOpSource and the venue
     * bean's source field test them with a bitwise AND.
     */
    static final int isFromDynamicPage = 1;
    static final int isFromPushPage = 1 << 1;
    static final int isFromOtherPage = 1 << 2;
    private int mOpSource = 0;
    /**
     * Screen y of the submit button, captured while the keyboard is up. It is kept between calls
     * so a later doScroll can reuse it.
     */
    private int scroolHeight;
    /**
     * Set from the isAgain flag of sendActionSuccess; when true, the finish event carries score 0
     * instead of the submitted score.
     */
    private boolean isReSubmit = false;
    private String mSubmitSuccData;
    private String mSubmitSuccMsg;
    private int teacherScore;
    private int siteScore;


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v != null && mEtAppraise != null) {
            int id = v.getId();
            if (id == R.id.xes_classandVenue_appraise_comment_content_et) {
                if (canVerticalScroll(mEtAppraise)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected ClassAndVenueAppraisePresenter initInject() {
        return new ClassAndVenueAppraisePresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_class_venue_appraise_layout;
    }

    @Override
    protected void onDestroy() {
        // After destruction, a score of 8 or more opens the market comment dialog for the current
        // mode. teacherScore and siteScore are only set in submitAppraise, so a page that was
        // never submitted keeps 0 and skips both branches.
        super.onDestroy();
        if (isClassAppraiseType() && teacherScore >= 8) {
            MarketCommentUtils.openDialog(false,"evaluate");
        }
        if (!isClassAppraiseType() && siteScore >= 8) {
            MarketCommentUtils.openDialog(false,"evaluate_site");
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initEventAndData() {
        multipleStatusLayout = findViewById(R.id.xes_classandVenue_appraise_MultipleStatusLayout);
        titleTv = findViewById(R.id.tv_title);
        mEtAppraise = findViewById(R.id.xes_classandVenue_appraise_comment_content_et);
        scrollView = findViewById(R.id.xes_classandVenue_appraise_scrol_view);
        clRootLayout = findViewById(R.id.xes_classandVenue_appraise_cl);
        mBtnSubmit = findViewById(R.id.xes_classandVenue_appraise_btn_submit_appraise);
        venueName = findViewById(R.id.xes_classandVenue_appraise_venue_tv);
        sereverCenterName = findViewById(R.id.xes_classandVenue_appraise_serever_center_tv);
        classInfoLayout = findViewById(R.id.xes_classandVenue_appraise_classInfoLayout);
        flowLayout = findViewById(R.id.xes_classandVenue_appraise_tagLayout);
        mTagTitleTv = findViewById(R.id.xes_classandVenue_appraise_rotaTargetTitle);
        mAnonymousWarnTv = findViewById(R.id.xes_classandVenue_appraise_anonymous_warn_tv);
        anonymousCb = findViewById(R.id.xes_classandVenue_appraise_anonymous_cb);
        mTvRemainCount = findViewById(R.id.xes_classandVenue_appraise_tv_remain_count);
        mRatRecyclerView = findViewById(R.id.class_venue_appraise_mark_recycler);
        // A missing student id sends the user to the complete-info flow and closes this page
        // before any views are configured or EventBus registration happens.
        String studentId = PreferenceUtil.getStr("student_id");
        if (TextUtils.isEmpty(studentId)) {
            check2CompleteInfo();
            finish();
        } else {
            titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            titleTv.setTextColor(getResources().getColor(R.color.color_black_333333));
            setToolbarLineVisibly(View.VISIBLE);
            multipleStatusLayout.setFocusable(true);
            multipleStatusLayout.setFocusableInTouchMode(true);
            // Registration is needed so that onLessonAppraiseSuc receives the FnishAppRaiseEvent
            // this activity posts itself.
            EventBus.getDefault().register(this);

            // Every layout pass of the scroll view re-checks the visible height, which is how
            // keyboard show and hide is detected.
            onGlobalLayoutListener = () -> possiblyResizeChildOfContent();
            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
            clRootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    // When MethodAgent.trackSwitch is on, the click is consumed by tracking and
                    // the comment box keeps its focus.
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    mEtAppraise.clearFocus();
                }
            });
            mAppraiseTags = new ArrayList<>();
            mVenueDatas = new ArrayList<>();
            mScoreLevelMap = new HashMap<>();
            // EditText限制输入表情
            EmojiUtil.appendEmojiFilterToEditext(mEtAppraise);

            // Submit stays disabled until the rating adapter reports that rating is finished.
            mBtnSubmit.setEnabled(false);
            mRatAdapter = new ClassAndVenueAppraiseRatAdapter(this);
            mRatRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRatRecyclerView.setAdapter(mRatAdapter);

            Intent intent = getIntent();
            mCardID = intent.getStringExtra("cardID");
            transferClassEntity = (TransferClassEntity) getIntent().getSerializableExtra("classInfo");
            serviceDynamicEntity = (CardNotices) getIntent().getSerializableExtra("cardInfo");
            // Both serializable extras must be present for the dynamic-page path. Otherwise
            // diffEveSource reads the appraise type and the other extras. mAppraiseType keeps its
            // default of 1 here, so this path always rates a class.
            if (transferClassEntity != null && serviceDynamicEntity != null) {
                mOpSource |= isFromDynamicPage;
                setTitle(getResources().getString(R.string.hk_course_evaluate));
                switchVenueClassShow();
                initClassInfo();
            } else {
                diffEveSource(intent);
            }
        }
    }

    /**
     * Hands a closure holding this activity and a fresh join point to
     * ToCompleteInfoAspect.opPoint, which decides what runs. Any Throwable it raises is rethrown
     * unchanged through rethrow$, without wrapping.
     */
    private void check2CompleteInfo() {
        try {
            ToCompleteInfoAspect.aspectOf().opPoint(new ClassAndVenueAppraiseActivity$AjcClosure1(new Object[]{ClassAndVenueAppraiseActivity.this,
                    Factory.makeJP(ajc$tjp_0, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Type 1 rates a class: the source counts as push when msg_id is present, otherwise as another
     * page, and the class info is queried. Any other type rates a venue. A venue passed in the
     * intent fills the labels directly and goes straight to the tag query. Without one, the venue
     * list is fetched first, and venueName stays enabled for selection.
     */
    private void diffEveSource(Intent intent) {
        mAppraiseType = intent.getIntExtra("CLASS_VENUE_APPRAISE_TYPE_KEY", 1);
        mMsgId = intent.getStringExtra("msg_id");
        if (mAppraiseType == 1) {
            if (TextUtils.isEmpty(mMsgId)) {
                mOpSource |= isFromOtherPage;
            } else {
                mOpSource |= isFromPushPage;
            }
            mNetInterState = 8;
            //get class info
            mCurriculumId = intent.getStringExtra("curriculumId");
            mPresenter.queryClassInfo(mCurriculumId);
            setTitle(getResources().getString(R.string.hk_course_evaluate));
        } else {
            String result = "";
            mServiceID = intent.getStringExtra("CLASS_VENUE_APPRAISE_SERVICEID");
            mServiceName = intent.getStringExtra("CLASS_VENUE_APPRAISE_SERVICENAME");
            mCurrentVenueInfo = intent.getParcelableExtra("CLASS_VENUE_APPRAISE_VENUEINFO");
            if (mCurrentVenueInfo != null) {
                boolean isFromPush = intent.getBooleanExtra("CLASS_VENUE_APPRAISE_PUSH", false);
                if (isFromPush) {
                    mOpSource |= isFromPushPage;
                } else {
                    mOpSource |= isFromDynamicPage;
                }
                result = String.format("%s%s", getString(R.string.service_center_info), mCurrentVenueInfo.venue_name);
                venueName.setText(result);
                venueName.setEnabled(false);
                // The service-center suffix string is appended only when the name does not already
                // end with it, so the label never shows the suffix twice.
                if (!TextUtils.isEmpty(mServiceName) && mServiceName.endsWith(getString(R.string.menu_service_center))) {
                    result = String.format("%s%s", getString(R.string.classandvenue_appraise_attach_to), mServiceName);
                } else {
                    result = String.format("%s%s%s", getString(R.string.classandvenue_appraise_attach_to), mServiceName, getString(R.string.menu_service_center));
                }
                sereverCenterName.setText(result);
                mNetInterState = 4;
                // The venue path queries tags with an empty class type, which doRetry's case 4
                // reproduces.
                mPresenter.queryTagInfo(String.valueOf(mAppraiseType), "");
            } else {
                mOpSource |= isFromOtherPage;
                mNetInterState = 16;
                venueName.setEnabled(true);
                mPresenter.queryVenue(mServiceID);
            }
            setTitle(getResources().getString(R.string.service_center_evaluate));
        }
        switchVenueClassShow();
    }

    @Override
    protected void doRetry() {
        switch (mNetInterState) {
            case 8:
                mPresenter.queryClassInfo(mCurriculumId);
                break;
            case 4:
                // The class type comes from the dynamic page's entity, else from the queried class
                // info. Venue paths retry with an empty class type.
                mPresenter.queryTagInfo(String.valueOf(mAppraiseType), transferClassEntity != null ? "" + transferClassEntity.getClassType() : (mQueriedClassType != null ? mQueriedClassType : ""));
                break;
            case 16:
                mPresenter.queryVenue(mServiceID);
                break;
            case 0:
                submitAppraise();
                break;
            default:
                break;
        }
    }

    @Override
    protected void setListener() {
        mEtAppraise.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Gaining focus shows the remaining-character counter and scrolls toward the submit
            // button.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                LogUtil.d(hasFocus + "");
                if (hasFocus) {
                    mTvRemainCount.setVisibility(View.VISIBLE);
                    doScroll();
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

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the comment at 500 characters. For example, pasting 510 characters
                // truncates the text to 500, and the setText call fires this watcher again with
                // length 500, so the counter shows 500 - 500 = 0. Placing the selection at the end
                // keeps the cursor after the kept text.
                String remainStr = s.toString();
                if (!TextUtils.isEmpty(remainStr)) {
                    int len = remainStr.length();
                    if (len > 500) {
                        mTvRemainCount.setText("0");
                        String contentStr = remainStr.substring(0, 500);
                        mEtAppraise.setText(contentStr);
                        mEtAppraise.setSelection(contentStr.length());
                    } else {
                        mTvRemainCount.setText((500 - len) + "");
                    }

                } else {
                    mTvRemainCount.setText(500 + "");
                }
            }
        });
        mEtAppraise.setOnTouchListener(this);
        anonymousCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mAnonymousWarnTv.setText(getResources().getString(R.string.xes_student_comment_hide_name_head_warn));
            } else {
                mAnonymousWarnTv.setText(getResources().getString(R.string.xes_student_comment_show_name_head_warn));
            }
        });
        venueName.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            Intent intent = new Intent(ClassAndVenueAppraiseActivity.this, SelectVenueDialogActivity.class);
            // The selector receives the currently chosen venue name, or null, together with the
            // full list. Its result arrives in onActivityResult under request code 0.
            intent.putExtra("AL_SELECTED_VENUE_KEY", mCurrentVenueInfo != null ? mCurrentVenueInfo.venue_name : null);
            intent.putParcelableArrayListExtra("SELECT_VENUE_DATA_KEY", mVenueDatas);
            startActivityForResult(intent, 0);
            overridePendingTransition(R.anim.anim_bottom_in, R.anim.anim_bottom_out);
        });
        mBtnSubmit.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            submitAppraise();
        });
        // The listener only ever enables submit; it never disables it again. The map is replaced
        // on every rating change, finished or not.
        mRatAdapter.setRatingListener((isFinish, infos) -> {
            if (isFinish) {
                mBtnSubmit.setEnabled(true);
            }
            mScoreLevelMap = infos;
        });
    }

    /**
     * Setting state 0 first lets doRetry resend this submission. The comment text and score JSON
     * are stored in fields because sendActionNotifySuccess reports them again later.
     */
    private void submitAppraise() {
        mNetInterState = 0;
        mCommentStr = mEtAppraise.getText().toString();
        Map<String, String> trackMap1 = new HashMap<>();
        trackMap1.put("cla_id", mClassID);
        trackMap1.put("cuc_num", mCurriculumId);
        trackMap1.put("classtype", mClassType == 0 ? null : String.valueOf(mClassType));
        trackMap1.put("proposal", mCommentStr);
        trackMap1.put("listen_type", null);
        trackMap1.put("op_source", getOpSource());
        trackMap1.put("type",isClassAppraiseType()?"普通评价":"教学点评价");
        String appraiseTagString = GsonUtil.gson().toJson(mAppraiseTags);
        // The same tag JSON goes under venue_label or teacher_label depending on the mode, and the
        // other key gets null.
        trackMap1.put("venue_label", isClassAppraiseType() ? null : appraiseTagString);
        trackMap1.put("teacher_label", !isClassAppraiseType() ? null : appraiseTagString);
        if (isClassAppraiseType()) {
            AppraiseBean bean = new AppraiseBean();
            bean.comment = mCommentStr;
            bean.evaluateType = 1;//普通评价
            bean.cardId = mMsgId;
            bean.classType = mClassType;
            bean.curriculumId = mCurriculumId;
            boolean isCheck = anonymousCb.isChecked();
            // showName is "N" when the anonymous box is checked and "Y" otherwise, the reverse of
            // the checkbox state.
            bean.showName = isCheck ? "N" : "Y";
            List<String> jsonArrayList = new ArrayList<>();
            ClassAndVenueEvaluateOptions infoTeacher = null;
            // Each rating becomes an "option:score" string, for example "2:8". starNum and
            // teacherScore end up with the score of the last entry this loop visits.
            for (Integer scoreKey : mScoreLevelMap.keySet()) {
                infoTeacher = mScoreLevelMap.get(scoreKey);
                jsonArrayList.add(infoTeacher.option + ":" + infoTeacher.score);
            }
            if (infoTeacher != null) {
                bean.starNum = "" + infoTeacher.score;
                teacherScore = infoTeacher.score;
            }
            bean.teacherTags = mAppraiseTags;
            mPresenter.sendAction(bean, null);
            mScoreJsonStr = GsonUtil.gson().toJson(jsonArrayList);
            trackMap1.put("score", mScoreJsonStr);
            trackMap1.put("name", isCheck ? "匿名" : "非匿名");
            TrackUtil.track("12-007-002$0.0.6", trackMap1);
        } else {
            VenueAppraiseBean bean = new VenueAppraiseBean();
            bean.serviceCenterId = mServiceID;
            bean.serviceCenterName = mServiceName;
            bean.venueId = mCurrentVenueInfo.venue_id;
            bean.venueName = mCurrentVenueInfo.venue_name;
            bean.comment = mCommentStr;
            bean.tags = mAppraiseTags;
            bean.msgId = mMsgId;
            List<String> jsonArrayList = new ArrayList<>();
            ClassAndVenueEvaluateOptions info = null;
            // Same "option:score" collection as the class branch. bean.score and siteScore take
            // the score of the last entry visited.
            for (Integer scoreKey : mScoreLevelMap.keySet()) {
                info = mScoreLevelMap.get(scoreKey);
                jsonArrayList.add(info.option + ":" + info.score);
            }
            if (info != null) {
                bean.score = info.score;
                siteScore = info.score;
            }
            bean.anonymous = anonymousCb.isChecked() ? 1 : 0;
            // Source is 2 only when the page was opened from another page; push and dynamic
            // openings send 1.
            bean.source = ((mOpSource & isFromOtherPage) == isFromOtherPage) ? 2 : 1;
            mPresenter.sendAction(null, bean);
            mScoreJsonStr = GsonUtil.gson().toJson(jsonArrayList);
            trackMap1.put("score", mScoreJsonStr);
            trackMap1.put("name", bean.anonymous == 0 ? "非匿名" : "匿名");
            TrackUtil.track("12-019-001$0.0.6", trackMap1);
        }

    }

    private boolean isClassAppraiseType() {
        return mAppraiseType == 1;
    }

    /**
     * Class mode shows the class info block; venue mode shows the venue and service-center labels
     * instead. The hint text is swapped to match.
     */
    private void switchVenueClassShow() {
        boolean isClass = isClassAppraiseType();
        if (isClass) {//课程
            classInfoLayout.setVisibility(View.VISIBLE);
            venueName.setVisibility(View.GONE);
            sereverCenterName.setVisibility(View.GONE);
            mEtAppraise.setHint(getString(R.string.hk_class_appraise_hint_warn));
        } else {
            classInfoLayout.setVisibility(View.GONE);
            venueName.setVisibility(View.VISIBLE);
            sereverCenterName.setVisibility(View.VISIBLE);
            mEtAppraise.setHint(getString(R.string.hk_venue_appraise_hint_warn));
        }
    }

    /**
     * The scroll range is the text layout height minus the visible content height. For example,
     * layout 600 and view 300 with 20 padding top and bottom gives 600 - 260 = 340, so the box
     * counts as scrollable at offset 0, because 0 < 339. Text shorter than the box gives a
     * negative range, and both tests then fail at offset 0.
     */
    private boolean canVerticalScroll(EditText editText) {
        int offset = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        return scrollRange != 0 && (offset > 0 || offset < scrollRange - 1);
    }

    /**
     * Height of the visible window frame. It shrinks while the soft keyboard covers part of the
     * window.
     */
    private int computeUsableHeight() {
        Rect rect = new Rect();
        scrollView.getWindowVisibleDisplayFrame(rect);
        return (rect.bottom - rect.top);
    }

    private void doScroll() {
        // The button position is only refreshed while a keyboard height is reported. Otherwise any
        // earlier value is reused, and no scroll happens until one has been captured.
        if (KeyboardUtil.getKeyboardHeight(this) > 0) {
            int[] position = new int[2];
            mBtnSubmit.getLocationOnScreen(position);
            scroolHeight = position[1];
        }

        if (scroolHeight > 0) {
            scrollView.smoothScrollTo(0, scroolHeight);
        }
    }

    /**
     * A visible height lost by more than a quarter of the root view's height is treated as the
     * keyboard showing. For example, root 2000 and usable 1200 give a difference of 800 > 500, so
     * the page scrolls to submit. A smaller loss resets the comment cursor to the start.
     */
    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = scrollView.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                doScroll();
            } else {
                mEtAppraise.setSelection(0);
            }
            scrollView.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the venue and its label are replaced. Tags and ratings already loaded are kept,
        // because no new tag query is made.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK && data != null) {
                AppraiseVenueListBean venueBean = data.getParcelableExtra("AL_SELECTED_VENUE_KEY");
                String result = "";
                if (venueBean != null) {
                    mCurrentVenueInfo = venueBean;
                    result = String.format("%s%s", getString(R.string.service_center_info), mCurrentVenueInfo.venue_name);
                    venueName.setText(result);
                }
            }
        }
    }

    @Override
    public void queryClassInfoSuccess(AppraiseClassInfoBean infoBean) {
        if (infoBean != null) {
            TransferClassEntity entity = new TransferClassEntity();
            try {
                entity.setClassType(Integer.parseInt(infoBean.class_type));
            } catch (Exception e) {
            }
            String className = infoBean.class_name + " " + "第" + infoBean.course_order + "讲";
            entity.setClassName(className);
            entity.setArea(infoBean.class_address);
            entity.setTeacherName(infoBean.teacher_name);
            entity.setTutorName(infoBean.tutor_teacher);
            //时间
            String classTime = null;
            String temp1 = CalendarDateUtils.formateTime(infoBean.class_time, DateUtil.dateTimeShortformat, CalendarDateUtils.dateTimeFormat);
            if (!TextUtils.isEmpty(temp1)) {
                classTime = "" + temp1;
                String class_end_time = infoBean.class_end_time;
                if (!TextUtils.isEmpty(class_end_time)) {
                    String temp2 = CalendarDateUtils.formateTime(class_end_time, DateUtil.dateTimeShortformat, DateUtil.hourMinuteFormat);
                    if (!TextUtils.isEmpty(temp2)) {
                        classTime = temp1 + "-" + temp2;
                    }
                }
            }
            entity.setClassTimeName(classTime);
            classInfoLayout.bindData(entity, true);
            mNetInterState = 4;
            mQueriedClassType = infoBean.class_type;
            mPresenter.queryTagInfo(String.valueOf(mAppraiseType), infoBean.class_type);
        }
    }

    @Override
    public void queryTagInfoSuccess(AppraiseTagInfoBean infoBean) {
        if (infoBean == null) {
            return;
        }
        mAppraiseTags.clear();
        List<AppraiseTagInfoBean.TabsBean> beanList = infoBean.tabs;
        flowLayout.removeAllViews();
        for (int index = 0; beanList != null && index < beanList.size(); index++) {
            AppraiseTagInfoBean.TabsBean tabsBean = beanList.get(index);
            TextView label = new TextView(this);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(mContext, 25));
            params.setMargins(0, ScreenUtil.dip2px(this, 10), ScreenUtil.dip2px(this, 10), 0);
            label.setLayoutParams(params);
            label.setGravity(Gravity.CENTER);
            label.setTextSize(12);
            label.setPadding(ScreenUtil.dip2px(this, 12), 0, ScreenUtil.dip2px(mContext, 13), 0);
            label.setText(tabsBean.tag_desc);
            label.setTextColor(getResources().getColorStateList(R.color.selector_student_comment_tag_select_color));
            label.setBackground(getResources().getDrawable(R.drawable.student_comment_tag_selector));
            label.setSelected(false);
            label.setTag(tabsBean.tag_id);
            label.setOnClickListener(v -> {
                MethodAgent.onViewClicked(v);
                TextView tv = (TextView) v;
                String tagId = (String) tv.getTag();
                if (tv.isSelected()) {
                    tv.setSelected(false);
                    mAppraiseTags.remove(tagId);
                } else {
                    if (mAppraiseTags.size() >= 6) {
                        ToastUtil.show(this, getString(R.string.class_venue_appraise_tag_warn));
                    } else {
                        tv.setSelected(true);
                        mAppraiseTags.add(tagId);
                    }
                }
            });
            flowLayout.addView(label);
        }
        AppraiseTagInfoBean.ScoreBean scoreBean = infoBean.score;
        if (scoreBean != null && scoreBean.options != null) {
            List<AppraiseTagInfoBean.ScoreBean.OptionsBean> ratingList = scoreBean.options;
            mRatAdapter.setData(ratingList);
            mTagTitleTv.setText(scoreBean.title);
        }
    }

    @Override
    public void queryVenueSuccess(List<AppraiseVenueListBean> venueListBeans) {
        String result;
        if (venueListBeans != null && venueListBeans.size() > 0) {
            mVenueDatas.clear();
            mVenueDatas.addAll(venueListBeans);
            mCurrentVenueInfo = mVenueDatas.get(0);
            result = String.format("%s%s", getString(R.string.service_center_info), mCurrentVenueInfo.venue_name);
            venueName.setText(result);
            String serviceCenterName = "";
            if (!TextUtils.isEmpty(mServiceName) && mServiceName.endsWith(getString(R.string.menu_service_center))) {
                serviceCenterName = String.format("%s%s", getString(R.string.classandvenue_appraise_attach_to), mServiceName);
            } else {
                serviceCenterName = String.format("%s%s%s", getString(R.string.classandvenue_appraise_attach_to), mServiceName, getString(R.string.menu_service_center));
            }
            sereverCenterName.setText(serviceCenterName);
            if (mVenueDatas.size() > 1) {
                venueName.setEnabled(true);
                Drawable drawable = getDrawable(R.mipmap.xesapp_arrow_cervice_center);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                venueName.setCompoundDrawables(null, null, drawable, null);
            } else {
                venueName.setEnabled(false);
            }
            mNetInterState = 4;
            mPresenter.queryTagInfo(String.valueOf(mAppraiseType),"");
        }
    }


    @Override
    public void sendActionSuccess(String data, String msg, boolean isAgain) {
        isReSubmit = isAgain;
        mSubmitSuccData = data;
        mSubmitSuccMsg = msg;
        boolean isNeedShowSucDia = ((mOpSource & isFromPushPage) == isFromPushPage) || ((mOpSource & isFromDynamicPage) == isFromDynamicPage);
        if (isNeedShowSucDia) {
            HashMap<String, String> header = new HashMap<>();
            header.put("Content-Type", "application/json");
            CardNotices.Actions actions = new CardNotices.Actions();
            actions.area = XesCityUtils.getUserCity().getCityCode();
            actions.index = 0;
            actions.plat = "android";
            actions.type = "click";
            mPresenter.sendActionNotify(header, PreferenceUtil.getStr("student_id"), mCardID, actions, 0);
        } else {
            hideLoadingDialog();
            sendActionNotifySuccess();
            finish();
        }
    }

    @Override
    public void sendActionNotifySuccess() {
        // The success tracking repeats the submit fields and adds the server message as
        // toast_value.
        Map<String, String> trackMap1 = new HashMap<>();
        trackMap1.put("cla_id", mClassID);
        trackMap1.put("cuc_num", mCurriculumId);
        trackMap1.put("classtype", mClassType == 0 ? null : String.valueOf(mClassType));
        trackMap1.put("score", mScoreJsonStr);
        if(isClassAppraiseType()){
            trackMap1.put("teacher_label", GsonUtil.gson().toJson(mAppraiseTags));
            trackMap1.put("venue_label", null);
        }else{
            trackMap1.put("teacher_label", null);
            trackMap1.put("venue_label", GsonUtil.gson().toJson(mAppraiseTags));
        }
        trackMap1.put("proposal", mCommentStr);
        trackMap1.put("listen_type", null);
        trackMap1.put("name", anonymousCb.isChecked() ? "匿名" : "非匿名");
        trackMap1.put("op_source", getOpSource());
        trackMap1.put("toast_value", mSubmitSuccMsg);
        if (isClassAppraiseType()) {
            TrackUtil.track("12-007-001$0.0.6", trackMap1);
        } else {
            TrackUtil.track("12-019-002$0.0.6", trackMap1);
        }
        ToastUtil.show(this, mSubmitSuccMsg);
        // The reported score is the last entry visited in mScoreLevelMap, or 0 when nothing was
        // rated.
        ClassAndVenueEvaluateOptions lastInfo = null;
        for(Integer scoreKey : mScoreLevelMap.keySet()) {
            lastInfo = mScoreLevelMap.get(scoreKey);
        }
        int succScore = lastInfo != null ? lastInfo.score : 0;
        if (isClassAppraiseType()) {
            // A class result is set only when a curriculum id is known. A venue result carries the
            // submit response data back to the caller.
            if(mCurriculumId!=null){
                Intent intent = getIntent();
                intent.putExtra("curriculumId",mCurriculumId);
                setResult(RESULT_OK,intent);
            }
        } else {
            setResult(RESULT_OK, getIntent().putExtra("CLASS_APPRAISE_SUCCESS_ACTIVITY_RESULT_KEY", mSubmitSuccData));
        }
        // This activity is registered too, so posting this event also reaches onLessonAppraiseSuc
        // and closes the page. Receivers get score 0 for a resubmission.
        EventBus.getDefault().post(new FnishAppRaiseEvent(mCardID, !isReSubmit ? succScore : 0));
    }

    @Subscribe
    public void onLessonAppraiseSuc(FnishAppRaiseEvent event) {
        finish();
    }

    /**
     * Reads ids from the first action's ext of the card. The lecture order is appended to the
     * class name only when both the order and the name are non-empty. The tag query uses the
     * entity's class type, which matches doRetry's case 4.
     */
    private void initClassInfo() {
        String sequence = "";
        List<CardNotices.Actions> actions = serviceDynamicEntity.getActions();
        if (actions != null && actions.size() > 0) {
            CardNotices.ExtObject extObject = actions.get(0).getExt();
            if (extObject != null) {
                mCurriculumId = extObject.course_id;
                mMsgId = extObject.msg_id;
                mClassID = extObject.class_id;
                mClassType = extObject.class_type;
                sequence = extObject.course_order;
                mCardID = serviceDynamicEntity.getCard_id();
                if (!TextUtils.isEmpty(sequence)) {
                    String className = transferClassEntity.getClassName();
                    if (!TextUtils.isEmpty(className)) {
                        className = className + " " + getResources().getString(R.string.hk_di) + sequence + getResources().getString(R.string.hk_jiang);
                        transferClassEntity.setClassName(className);
                    }
                }
            }

        }
        classInfoLayout.bindData(transferClassEntity, true);
        mNetInterState = 4;
        mPresenter.queryTagInfo(String.valueOf(mAppraiseType), "" + transferClassEntity.getClassType());
    }

    @Override
    public void onBackPressed() {
        // Leaving directly is allowed only when there are no ratings, no comment text and no
        // selected tags; any input brings up the give-up dialog.
        boolean isFinish = isCanExit();
        if (!isFinish) {
            showExitDialog();
            return;
        }
        finish();
    }

    private boolean isCanExit() {
        boolean isFinish = mScoreLevelMap.isEmpty()
                && TextUtils.isEmpty(mEtAppraise.getText().toString())
                && mAppraiseTags.isEmpty();
        return isFinish;
    }

    private void showExitDialog() {
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setTitle(getResources().getString(R.string.give_up_comment));
        commonDialog.setContent(getResources().getString(R.string.you_have_give_up_comment));
        // Both buttons share this map and write their own Y/N value before tracking. When
        // MethodAgent.trackSwitch is on, neither button dismisses the dialog or finishes the page.
        Map<String,String> trackMap = new HashMap<>();
        trackMap.put("type",isClassAppraiseType()?"普通评价":"教学点评价");
        trackMap.put("cla_id", mClassID);
        commonDialog.setNegativeButton(getResources().getString(R.string.hk_cancel), v -> {
            MethodAgent.onViewClicked(v);
            MethodAgent.visualizedOnViewClicked(v);
            if (MethodAgent.trackSwitch) {
                return;
            }
            trackMap.put("Y/N","N");
            TrackUtil.track("12-007-008$0.0.6", trackMap);
            commonDialog.dismiss();
        });
        commonDialog.setPositiveButton(getResources().getString(R.string.btn_ok_str), v -> {
            MethodAgent.onViewClicked(v);
            MethodAgent.visualizedOnViewClicked(v);
            if (MethodAgent.trackSwitch) {
                return;
            }
            trackMap.put("Y/N","Y");
            TrackUtil.track("12-007-008$0.0.6", trackMap);
            finish();
        });
        commonDialog.show();
        TrackUtil.track("12-007-007$0.0.6", trackMap);
    }

    @Override
    public String getUrl() {
        if(isClassAppraiseType()){
            return getLocalClassName() + "_Class";
        }
        return getLocalClassName() + "_Venue";
    }

    /**
     * Checks the flags in a fixed order: dynamic page wins over push. Without either flag, the
     * label depends on the mode.
     */
    private String getOpSource(){
        String result;
        if((mOpSource&isFromDynamicPage)==isFromDynamicPage){
            result = "去评价";
        }else if((mOpSource&isFromPushPage)==isFromPushPage){
            result = "push";
        }else{
            if(isClassAppraiseType()){
                result = "课程学习页";
            }else{
                result = "服务中心";
            }
        }
        return result;
    }



    // 方法体为空，实际处理由 ToCompleteInfoAspect 织入
    static final void check2CompleteInfo_aroundBody0(ClassAndVenueAppraiseActivity activity, JoinPoint joinPoint) {
    }


    /**
     * Creates the Factory for this class and builds the method-execution static part describing
     * check2CompleteInfo, stored in ajc$tjp_0.
     */
    private static void ajc$preClinit() {
        Factory factory;
        factory = new Factory("ClassAndVenueAppraiseActivity.java", ClassAndVenueAppraiseActivity.class);
        ClassAndVenueAppraiseActivity.ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "check2CompleteInfo", "com.garrora.xes.app.message.mvp.view.ClassAndVenueAppraiseActivity", "", "", "", "void"), 326);
    }

    /**
     * Casting to the type parameter is erased at runtime, so any Throwable, checked or not, is
     * thrown as-is. The RuntimeException return type lets callers write throw rethrow$(t).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }


}

/*
 * Shows a score questionnaire as a RecyclerView: an optional school row at index 0, followed by
 * one row per exam type. Validates the rows when OK is tapped, then submits them. setDateInfo
 * fills the list. Province, city and district data is fetched on demand and flattened into
 * parallel nested lists for the adapter's picker, and choosing an area loads that area's schools.
 * The schoolInfo field and the adapter's School object are kept pointing at the same SchoolInfo
 * through ensureAdapterSchoolInfo. A successful submission hides the view and broadcasts the end
 * of the interaction over LiveDataBus.
 */
package com.garrora.xol.newclass.newclassroom.wiget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.exam.CollectInfo;
import com.garrora.xol.base.business.global.exam.ExamTypeInfo;
import com.garrora.xol.base.business.global.exam.ProvinceDataBean;
import com.garrora.xol.base.business.global.exam.SchoolDataBean;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.KeyBoardUtils;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.base.business.view.TryExceptionLinearLayoutManager;
import com.garrora.xol.newclass.interact.base.model.InteractStatus;
import com.garrora.xol.newclass.interact.newquestion.util.ClickUtils;
import com.garrora.xol.newclass.interact.utility.InteractAnswerHttpLogic;
import com.garrora.xol.newclass.interact.utility.SchoolInfoCollectNetWorkLogic;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.newclassroom.wiget.adapter.QuestionnaireSurveyAdapter;
import com.garrora.xol.newclass.splitclassroom.ClassViewModel;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply the layout and bind the views. The constructor calls initView before any
 * subclass field initializers have run, so it should only assign the view fields.
 */
public abstract class BaseQuestionnaireSurveyView extends FrameLayout {

    protected RecyclerView rc_content;
    protected TextView tv_term;
    protected TextView tv_ok;
    protected RelativeLayout mRootView;

    /**
     * Holds provinces for the picker. It is fetched once and reused while non-empty.
     */
    private List<ProvinceDataBean.ProvinceBean> provinceList = new ArrayList<>();// 省级数据
    /**
     * cityList.get(p) holds the cities of provinceList.get(p), so it has the same length and order
     * as provinceList.
     */
    private List<List<ProvinceDataBean.ProvinceBean.CityBean>> cityList = new ArrayList<>();// 市级数据
    /**
     * districtList.get(p).get(c) holds the districts of city c in province p.
     */
    private List<List<List<ProvinceDataBean.ProvinceBean.CityBean.DistrictBean>>> districtList = new ArrayList<>();// 区县数据
    /**
     * Holds the current area and school. It is reassigned by setDateInfo, getRecoverInfo and
     * ensureAdapterSchoolInfo, and nulled after a successful submit. initCityData reads it to
     * preselect the picker.
     */
    protected CollectInfo.SchoolInfo schoolInfo = new CollectInfo.SchoolInfo();
    /**
     * The three indices are the picker's preselected positions and persist between initCityData
     * calls.
     */
    private int provinceCurrIndex = 0;
    private int cityCurrIndex = 0;
    private int districtCurrIndex = 0;

    QuestionnaireSurveyAdapter mQuestionnaireSurveyAdapter;

    /**
     * Rows given to the adapter. When the school row is shown, index 0 holds an empty ExamTypeInfo
     * placeholder for it.
     */
    List<ExamTypeInfo> dates = new ArrayList<>();

    /**
     * Id of the CollectInfo last passed to setDateInfo. It is sent with the submission and written
     * to both logs.
     */
    String currId;

    protected ClassViewModel classViewModel;

    public BaseQuestionnaireSurveyView(Context context) {
        super(context);
        init();
    }

    public BaseQuestionnaireSurveyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseQuestionnaireSurveyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The order matters: inflation must come first so initView can find the children, initRCView
     * needs rc_content, and initListener needs tv_ok.
     */
    private void init() {
        inflate(getContext(), getLayout(), this);
        initView();
        initRCView();
        initListener();
    }

    private void initRCView() {
        LinearLayoutManager layoutManager = new TryExceptionLinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rc_content.setLayoutManager(layoutManager);
        mQuestionnaireSurveyAdapter = new QuestionnaireSurveyAdapter(getContext());
        rc_content.setAdapter(mQuestionnaireSurveyAdapter);
        if (mQuestionnaireSurveyAdapter != null) {
            mQuestionnaireSurveyAdapter.setCitySchoolListener(new QuestionnaireSurveyAdapter.CitySchoolListener() {
                @Override
                public void cityClick() {
                    if (provinceList.isEmpty()) {
                        getProvinceList();
                    } else {
                        initCityData();
                    }
                }

                @Override
                public void citySelected(String provinceId, String provinceName, String cityId, String cityName, String districId, String districtName) {
                    CollectInfo.SchoolInfo schoolInfo = ensureAdapterSchoolInfo();
                    if (mQuestionnaireSurveyAdapter != null) {
                        mQuestionnaireSurveyAdapter.setOptionsSchoolData(null);
                    }
                    schoolInfo.provinceId = provinceId;
                    schoolInfo.provinceName = provinceName;
                    schoolInfo.cityId = cityId;
                    schoolInfo.cityName = cityName;
                    schoolInfo.districtId = districId;
                    schoolInfo.districtName = districtName;
                    getCitySchoolList(provinceId, cityId, districId);
                }

                @Override
                public void schoolClick() {

                }

                @Override
                public void schoolSelected(String schoolId, String schoolName) {
                    try {
                        CollectInfo.SchoolInfo schoolInfo = ensureAdapterSchoolInfo();
                        if (!schoolName.equals(schoolInfo.schoolName)) {
                            schoolInfo.schoolId = "";
                        }
                        if (!TextUtils.isEmpty(schoolId)) {
                            schoolInfo.schoolId = schoolId;
                        }
                        schoolInfo.schoolName = schoolName;
                    } catch (Exception e) {

                    }
                }
            });
        }
    }

    /**
     * Returns the SchoolInfo inside the adapter's School. It creates a School with status true
     * and/or a SchoolInfo when either is missing, then points the field at that same object so
     * edits through either reference agree.
     */
    private CollectInfo.SchoolInfo ensureAdapterSchoolInfo() {
        if (mQuestionnaireSurveyAdapter == null) {
            if (schoolInfo == null) {
                schoolInfo = new CollectInfo.SchoolInfo();
            }
            return schoolInfo;
        }

        CollectInfo.School school = mQuestionnaireSurveyAdapter.getSchool();
        if (school == null) {
            school = new CollectInfo.School();
            school.status = true;
            mQuestionnaireSurveyAdapter.setSchoolInfo(school);
        }
        if (school.schoolInfo == null) {
            school.schoolInfo = new CollectInfo.SchoolInfo();
        }
        this.schoolInfo = school.schoolInfo;

        return school.schoolInfo;
    }


    /**
     * A null data argument is ignored. Otherwise the rows are rebuilt from scratch. With recover
     * true and a visible school row, the previously submitted school info is also fetched from the
     * server.
     */
    public void setDateInfo(CollectInfo data, boolean recover) {
        if (data == null) {
            return;
        }
        dates.clear();
        if (data.school != null) {
            //之前有过学校数据，获取之前的数据 直接显示 还需要显示学校名称 作用于上次提交信息回显操作
            if (null != data.school && null != data.school.schoolInfo) {
                // Restores the earlier area, and loads its schools only when provinceId is set.
                schoolInfo = data.school.schoolInfo;
                if (null != schoolInfo.provinceId) {
                    getCitySchoolList(schoolInfo.provinceId, schoolInfo.cityId, schoolInfo.districtId);
                }
            }
            //true 需要显示学校信息
            if (null != data.school.status && data.school.status) {
                ExamTypeInfo cfe = new ExamTypeInfo();
                // The placeholder is inserted before the exam types are appended, so exam rows
                // start at index 1 whenever the school row is shown.
                dates.add(0, cfe);
                if (recover) {
                    getRecoverInfo();
                }
            }
        } else {
            // With no school data, an existing selection is kept and a new one is created only
            // when the field is null.
            if (null == schoolInfo) {
                schoolInfo = new CollectInfo.SchoolInfo();
            }
        }
        this.currId = data.id;
        String termStr = "";
        // Maps "last" and "next" to the two term labels. Any other value shows an empty label.
        if (TextUtils.equals("last", data.term)) {
            termStr = "上学期";

        } else if (TextUtils.equals("next", data.term)) {
            termStr = "下学期";
        }
        tv_term.setText(termStr);

        if (null != data.examTypes) {
            dates.addAll(data.examTypes);
        }

        mQuestionnaireSurveyAdapter.setData(dates);
        // data.school may be null here, which leaves the adapter without a School until
        // ensureAdapterSchoolInfo or getRecoverInfo sets one.
        mQuestionnaireSurveyAdapter.setSchoolInfo(data.school);
        // Waits 250 ms so the list has been laid out before measuring how many rows are visible.
        // The adapter gets 3 if measuring fails.
        tv_term.postDelayed(() -> {
            getVisibleItemCount();
            mQuestionnaireSurveyAdapter.setShowMaxNum(showMaxItem);
        }, 250);
    }

    //更新问卷数据
    public void setQuestionnaireSurveyNewDate(List<ExamTypeInfo> surveys, int position) {
        // Only the row at position is redrawn, so its tipsType highlight appears. The list scrolls
        // only when position is above 0.
        mQuestionnaireSurveyAdapter.notifyItemChanged(position);
        if (position > 0) {
            rc_content.scrollToPosition(position);
        }
    }

    private void initListener() {
        tv_ok.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // Repeated taps within ClickUtils' window are dropped, which avoids duplicate
            // submissions.
            if (ClickUtils.isFastClick()) {
                return;
            }
            boolean isSchoolInforWrite = false;
            // School fields are checked only when the School exists with status true. A missing
            // provinceId or an empty schoolName stops the submission with a toast.
            if (null != mQuestionnaireSurveyAdapter && null != mQuestionnaireSurveyAdapter.getSchool() &&
                    null != mQuestionnaireSurveyAdapter.getSchool().status && mQuestionnaireSurveyAdapter.getSchool().status) {
                CollectInfo.SchoolInfo schoolInfoSub = mQuestionnaireSurveyAdapter.getSchool().schoolInfo;
                if (null == schoolInfoSub || null == schoolInfoSub.provinceId) {
                    Toasty.showToastContentBottom(getContext(), "请填写学校城市", -1);
                    return;
                }
                // Tells the loop below to skip index 0, the school placeholder, whose ExamTypeInfo
                // carries no scores.
                isSchoolInforWrite = true;
                if (TextUtils.isEmpty(schoolInfoSub.schoolName)) {
                    Toasty.showToastContentBottom(getContext(), "请填写学校名称", -1);
                    return;
                }
            }

            List<ExamTypeInfo> surveys = mQuestionnaireSurveyAdapter.getDates();
            for (int i = 0; i < surveys.size(); i++) {
                // Only rows with haveExam 1 or -1 are validated. For example, a row with haveExam
                // 0 is skipped entirely.
                if ((isSchoolInforWrite && i <= 0) || !(surveys.get(i).haveExam == 1 || surveys.get(i).haveExam == -1)) {
                    continue;
                }
                // Checks run in a fixed order, and the first failing row and check sets tipsType,
                // redraws that row, and stops. A missing score gives 1, a missing total 2, class
                // rank 3, grade rank 4, score above total 5, and a grade rank below the class rank
                // 6.
                if (surveys.get(i).score < 0) {
                    Toasty.showToastContentBottom(getContext(), "还没填写 " + surveys.get(i).name + " 分数", -1);
                    mQuestionnaireSurveyAdapter.getDates().get(i).tipsType = 1;
                    setQuestionnaireSurveyNewDate(surveys, i);
                    return;
                }
                if (surveys.get(i).score > 200) {
                    Toasty.showToastContentBottom(getContext(), "分数仅支持正整数，范围[0,200]", -1);
                    mQuestionnaireSurveyAdapter.getDates().get(i).tipsType = 1;
                    setQuestionnaireSurveyNewDate(surveys, i);
                    return;
                }
                if (surveys.get(i).totalScore < 0) {
                    Toasty.showToastContentBottom(getContext(), "还没填写 " + surveys.get(i).name + " 总分", -1);
                    mQuestionnaireSurveyAdapter.getDates().get(i).tipsType = 2;
                    setQuestionnaireSurveyNewDate(surveys, i);
                    return;
                }
                if (surveys.get(i).totalScore > 200) {
                    Toasty.showToastContentBottom(getContext(), "总分仅支持正整数，范围[0,200]", -1);
                    mQuestionnaireSurveyAdapter.getDates().get(i).tipsType = 2;
                    setQuestionnaireSurveyNewDate(surveys, i);
                    return;
                }
                // Example: score 120 with totalScore 100 fails here with tipsType 5. 100 with 100
                // passes.
                if (surveys.get(i).score > surveys.get(i).totalScore) {
                    Toasty.showToastContentBottom(getContext(), "总分需>或=分数", -1);
                    mQuestionnaireSurveyAdapter.getDates().get(i).tipsType = 5;
                    setQuestionnaireSurveyNewDate(surveys, i);
                    return;
                }

                if (surveys.get(i).classRank < 0) {
                    Toasty.showToastContentBottom(getContext(), "班级排名仅支持正整数", -1);
                    mQuestionnaireSurveyAdapter.getDates().get(i).tipsType = 3;
                    setQuestionnaireSurveyNewDate(surveys, i);
                    return;
                }

                if (surveys.get(i).gradeRank < 0) {
                    Toasty.showToastContentBottom(getContext(), "年级排名仅支持正整数 ", -1);
                    mQuestionnaireSurveyAdapter.getDates().get(i).tipsType = 4;
                    setQuestionnaireSurveyNewDate(surveys, i);
                    return;
                }

                // The rank comparison applies only when both ranks are positive. Class rank 10
                // with grade rank 5 fails with tipsType 6, while a 0 in either rank skips the
                // check.
                if (surveys.get(i).classRank > 0 && surveys.get(i).gradeRank > 0 &&
                        surveys.get(i).gradeRank < surveys.get(i).classRank) {
                    Toasty.showToastContentBottom(getContext(), surveys.get(i).name + "年级排名需>或=班级排名", -1);
                    mQuestionnaireSurveyAdapter.getDates().get(i).tipsType = 6;
                    setQuestionnaireSurveyNewDate(surveys, i);
                    return;
                }

            }


            // Sends the adapter's SchoolInfo whenever a School object exists, whatever its status,
            // together with every row and currId.
            InteractAnswerHttpLogic.commitInformationCollect(surveys, mQuestionnaireSurveyAdapter != null && mQuestionnaireSurveyAdapter.getSchool() != null ? mQuestionnaireSurveyAdapter.getSchool().schoolInfo : null, currId, new InteractAnswerHttpLogic.InformationCollectCallBack() {
                @Override
                public void onSuccess(String jsonObject) {
                    // 校内信息提交成功
                    Toasty.showToastContentBottom(getContext(), "校内信息提交成功", -1);
                    // Hiding runs the setVisibility override, which rebuilds the picker data and
                    // dismisses the adapter dialog before schoolInfo is cleared.
                    setVisibility(View.GONE);
                    showInteract(false);
                    schoolInfo = null;
                    AliyunLogManager.logger().addMainModule("BaseQuestionnaireSurveyView").addSubModule("commitInformationCollect_onSuccess").addObjContent("校内信息提交成功 currId:" + currId).log();
                }

                @Override
                public void onError(String error) {
                    // On failure the view stays visible with its entries, so OK can be tapped
                    // again.
                    Toasty.showToastContentBottom(getContext(), "校内信息提交失败", -1);
                    AliyunLogManager.logger().addMainModule("BaseQuestionnaireSurveyView").addSubModule("commitInformationCollect_onError").addObjContent("校内信息提交失败 currId:" + currId).log();
                }
            });
        });

        // Tapping the background hides the soft keyboard. The cast requires an Activity context,
        // and any other context throws ClassCastException. When MethodAgent.trackSwitch is true
        // the handler returns before hiding the keyboard.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                KeyBoardUtils.hintKeyBoard((Activity) getContext());
            }
        });
    }

    /**
     * Must assign rc_content, tv_term and tv_ok, which are used later without null checks.
     */
    protected abstract void initView();

    /**
     * Layout resource inflated into this view by init.
     */
    protected abstract int getLayout();

    /**
     * Optional. Without a view model, showInteract still posts to the bus.
     */
    public void bindClassViewModel(ClassViewModel classViewModel) {
        this.classViewModel = classViewModel;
    }

    public void showInteract(boolean show) {
        // Publishes the inverse of show on "end_fragment", and the questionnaire InteractStatus on
        // "interact_state_boolean" and the view model. Hiding also posts true on
        // "end_interact_start_tool".
        LiveDataBus.get().with("end_fragment", Boolean.class).setValue(!show);
        InteractStatus state = new InteractStatus(show, InteractEventType.QUESTIONNNAIRE_SURVEY.getType(), 22334455L);
        LiveDataBus.get().with("interact_state_boolean", InteractStatus.class).setValue(state);
        ClassViewModel classViewModel = this.classViewModel;
        if (classViewModel != null) {
            classViewModel.setInteractStatus(state);
        }
        LiveDataBus.get().with("interact_state_boolean", InteractStatus.class).setValue(state);
        if (!show) {
            LiveDataBus.get().with("end_interact_start_tool", Boolean.class).setValue(true);
        }
    }


    /**
     * Row count passed to the adapter's setShowMaxNum. It stays 3 until measured.
     */
    private int showMaxItem = 3;

    /**
     * 获取可见子布局个数
     */
    private void getVisibleItemCount() {
        try {
            LinearLayoutManager layoutManager = (LinearLayoutManager) rc_content.getLayoutManager();
            if (layoutManager != null) {
                int first = layoutManager.findFirstVisibleItemPosition();
                int last = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = last - first + 1;
                showMaxItem = visibleItemCount;
            }
        } catch (Exception e) {

        }

    }

    /**
     * Only a parsed, non-empty province list replaces the cache and refreshes the picker. Errors
     * are ignored, so the cache stays empty and the next city tap or showing of the view fetches
     * again.
     */
    private void getProvinceList() {
        SchoolInfoCollectNetWorkLogic.getProvinceListNetWorkInfo(new SchoolInfoCollectNetWorkLogic.SchoolInfoCollectNetWorkCallBack() {
            @Override
            public void onSuccess(String data) {
                if (null != data) {
                    ProvinceDataBean provinceDatabean = GsonUtils.parseJsonWithGson(data, ProvinceDataBean.class);
                    if (null != provinceDatabean) {
                        if (null != provinceDatabean.provinceList && !provinceDatabean.provinceList.isEmpty()) {
                            provinceList = provinceDatabean.provinceList;
                            initCityData();
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Rebuilds the nested lists from provinceList, then finds the positions matching schoolInfo's
     * ids. Example: province at index 2, city at 1 and district at 0 are passed as (2, 1, 0).
     */
    private void initCityData() {
        cityList.clear();
        districtList.clear();
        for (ProvinceDataBean.ProvinceBean p : provinceList) {
            if (p.cityList == null || p.cityList.isEmpty()) {
                cityList.add(new ArrayList<>());
                districtList.add(new ArrayList<>());
            } else {
                cityList.add(p.cityList);

                List<List<ProvinceDataBean.ProvinceBean.CityBean.DistrictBean>> districtEachList = new ArrayList<>();
                for (ProvinceDataBean.ProvinceBean.CityBean c : p.cityList) {
                    if (c != null) {
                        districtEachList.add(c.districtList != null ? c.districtList : new ArrayList<>());
                    }
                }
                districtList.add(districtEachList);

            }
        }
        // cityList and districtList get one entry per province, empty when it has no cities.
        // The size checks keep the lookups in range. With no match,
        // the indices keep their previous values, starting at 0.
        if (null != schoolInfo) {
            for (int i = 0; i < provinceList.size(); i++) {
                if (provinceList.get(i).id.equals(schoolInfo.provinceId)) {
                    provinceCurrIndex = i;
                    if (cityList.size() > provinceCurrIndex) {
                        for (int j = 0; j < cityList.get(provinceCurrIndex).size(); j++) {
                            if (cityList.get(provinceCurrIndex).get(j).id.equals(schoolInfo.cityId)) {
                                cityCurrIndex = j;

                                if (districtList.size() > provinceCurrIndex && districtList.get(provinceCurrIndex).size() > cityCurrIndex) {
                                    for (int k = 0; k < districtList.get(provinceCurrIndex).get(cityCurrIndex).size(); k++) {
                                        if (districtList.get(provinceCurrIndex).get(cityCurrIndex).get(k).id.equals(schoolInfo.districtId)) {
                                            districtCurrIndex = k;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (mQuestionnaireSurveyAdapter != null) {
            mQuestionnaireSurveyAdapter.setOptionsPItemsData(provinceList, cityList, districtList, provinceCurrIndex, cityCurrIndex, districtCurrIndex);
        }
    }

    /**
     * Loads the schools for an area. A null response, a failed parse or an empty list leaves the
     * current options unchanged, and after citySelected that means no options.
     */
    private void getCitySchoolList(String provinceId, String cityId, String districtId) {
        SchoolInfoCollectNetWorkLogic.getCitySchoolListNetWorkInfo(provinceId, cityId, districtId, new SchoolInfoCollectNetWorkLogic.SchoolInfoCollectNetWorkCallBack() {
            @Override
            public void onSuccess(String data) {
                if (null != data) {
                    SchoolDataBean schoolDataBean = GsonUtils.parseJsonWithGson(data, SchoolDataBean.class);
                    if (null != schoolDataBean) {
                        if (null != schoolDataBean.schoolList && !schoolDataBean.schoolList.isEmpty() && mQuestionnaireSurveyAdapter != null) {
                            mQuestionnaireSurveyAdapter.setOptionsSchoolData(schoolDataBean.schoolList);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {

            }
        });

    }

    /**
     * Fetches the server-stored school info. It replaces the field, loads schools when a province
     * is set, and hands the School to the adapter. The String onSuccess overload does nothing
     * here.
     */
    private void getRecoverInfo() {
        SchoolInfoCollectNetWorkLogic.getRecoverInfo(new SchoolInfoCollectNetWorkLogic.SchoolInfoCollectNetWorkCallBack() {
            @Override
            public void onSuccess(CollectInfo.School school) {
                if (null != school) {
                    if (null != school.schoolInfo) {
                        schoolInfo = school.schoolInfo;
                        if (null != schoolInfo.provinceId) {
                            getCitySchoolList(schoolInfo.provinceId, schoolInfo.cityId, schoolInfo.districtId);
                        }
                    }
                    mQuestionnaireSurveyAdapter.setSchoolInfo(school);
                }
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onSuccess(String data) {

            }
        });
    }

    /**
     * Showing the view with an empty province cache fetches provinces. Every other call, including
     * hiding, rebuilds the picker data from the cache and dismisses the adapter's dialog.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE && provinceList.isEmpty()) {
            getProvinceList();
        } else {
            initCityData();
            if (mQuestionnaireSurveyAdapter != null) {
                mQuestionnaireSurveyAdapter.dismissDialog();
            }
        }

    }
}

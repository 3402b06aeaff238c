/*
 * Loads the grade list for a city code and lets the user pick a grade from it. When the "form"
 * extra equals FROM_SELECT_GRADE, a pick is returned to the caller. Otherwise a pick, or the skip
 * button, sends the guest's city and grade through sycGuestInfo, and the activity closes with
 * result code 10 once the follow-up config call returns. mTuoristBean is the shared state: it
 * comes from the intent or from XesCityUtils, is changed by grade clicks and by TuoristBean events
 * posted on EventBus, and is read by every request. The loading dialog is shown before each grade
 * request and hidden by gradeNewData, whichever way the request ends.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.DateUtil;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.widget.LoadingDialogBlack;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.NoDoubleClickListener;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.adapter.SelectGradeAdapter;
import com.garrora.xes.business.ucenter.model.GradeNewBean;
import com.garrora.xes.business.ucenter.model.TuoristBean;
import com.garrora.xes.business.ucenter.net.CenterApis;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.xeslogin.config.ImConfig;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.garrora.xes.xeslogin.util.SelectCouesePrefUtils;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;
import com.elbevio.business.util.PrefKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectGradDialogActivity extends Activity {
    RecyclerView mRecyclerView;
    MultipleStatusLayout mErrorViewLayout;
    LinearLayout selectCity;
    LinearLayout llBackToughZoom;
    LinearLayout llHomeSelectCity;
    TextView titleText;
    TextView tvHomeCityText;
    ImageView ivHomeCityArrow;
    ImageView backImg;
    ImageView ivBack;
    TextView mTvTips;
    TextView tvSkip;
    /**
     * Holds city and grade for this screen. It is non-null after onCreate, which fills it before
     * initAdapter reads its cityCode. It is replaced only in refreshData.
     */
    private TuoristBean mTuoristBean;
    private ArrayList<GradeNewBean> mArrayList;
    private SelectGradeAdapter mSelectGradeAdapter;
    private LoadingDialogBlack loadingDialog;
    /**
     * When "form" equals this value the screen is in home mode: a grade click returns RESULT_OK,
     * tapping the outer zone closes, and any TuoristBean event simply finishes.
     */
    public static final String FROM_SELECT_GRADE = "homeSelectGrade";
    /**
     * Overwritten in onCreate by getStringExtra, which can leave it null. Every comparison is
     * written as FROM_SELECT_GRADE.equals(mForm), so a null value just means non-home mode.
     */
    private String mForm = "";
    private List<String> subjectIds;

    /**
     * Request code handled in onActivityResult. There, the "city" extra is passed back with
     * RESULT_CANCELED.
     */
    public static final int FROM_SELECT_GRADE_HOME = 100101;

    /**
     * Starts the screen for a result with the back image hidden and with the given form, so the
     * caller gets the outcome on requestCode.
     */
    public static void intentGradActivityForNav(Activity mActivity, TuoristBean tuoristBean, String from, int requestCode) {
        Intent intent = new Intent(mActivity, SelectGradDialogActivity.class);
        intent.putExtra("model", tuoristBean);
        intent.putExtra("back", false);
        intent.putExtra("form", from);
        mActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * Sends no "back" or "form" extra, so back defaults to true (back image shown) and mForm ends
     * up null (non-home mode). Uses startActivity, so no result reaches the caller.
     */
    public static void intentGradActivity(Activity mActivity, TuoristBean tuoristBean) {
        Intent intent = new Intent(mActivity, SelectGradDialogActivity.class);
        intent.putExtra("model", tuoristBean);
        mActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodAgent.ActivityManager(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_grade_new);
        mRecyclerView = (RecyclerView) findViewById(R.id.grade_recycle);
        mErrorViewLayout = (MultipleStatusLayout) findViewById(R.id.error_layout);
        selectCity = (LinearLayout) findViewById(R.id.city_layout);
        llHomeSelectCity = (LinearLayout) findViewById(R.id.ll_home_select_city);
        llBackToughZoom = (LinearLayout) findViewById(R.id.ll_back_tough_zoom);
        titleText = (TextView) findViewById(R.id.select_grade_title);
        tvHomeCityText = (TextView) findViewById(R.id.tv_home_city_text);
        ivHomeCityArrow = (ImageView) findViewById(R.id.iv_home_city_arrow);
        backImg = (ImageView) findViewById(R.id.back_img);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        mTvTips = (TextView) findViewById(R.id.tv_tips);
        tvSkip = (TextView) findViewById(R.id.tv_skip);
        // Registered so refreshData receives TuoristBean posts, for example from the city picker.
        // It is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Together with the empty onBackPressed, the window can be left only through its buttons,
        // a grade click or a successful sync.
        setFinishOnTouchOutside(false);
        mForm = getIntent().getStringExtra("form");
        // Defaults to true when the extra is absent, as with intentGradActivity.
        boolean back = getIntent().getBooleanExtra("back", true);
        mTuoristBean = (TuoristBean) getIntent().getSerializableExtra("model");
        if (back) {
            backImg.setVisibility(View.VISIBLE);
        } else {
            backImg.setVisibility(View.GONE);
        }
        // With no model passed, the bean is built from the user city (cityCode, cityName) and the
        // local city (localCityId, localCityName).
        if (mTuoristBean == null) {
            mTuoristBean = new TuoristBean();
            mTuoristBean.cityCode = XesCityUtils.getUserCity().getCityCode();
            mTuoristBean.cityName = XesCityUtils.getUserCity().getCityName();
            mTuoristBean.localCityId = XesCityUtils.getLocalCity().getCityCode();
            mTuoristBean.localCityName = XesCityUtils.getLocalCity().getCityName();
        }
        // Must run after mTuoristBean is set, because it starts the first grade request with
        // mTuoristBean.cityCode.
        initAdapter();
        // Home mode shows the city header and close icon and no tip. Otherwise the title shows the
        // local city name and a tip is always shown.
        if (FROM_SELECT_GRADE.equals(mForm)) {
            backImg.setVisibility(View.GONE);
            ivBack.setVisibility(View.VISIBLE);
            selectCity.setVisibility(View.GONE);
            llHomeSelectCity.setVisibility(View.VISIBLE);
            tvHomeCityText.setText(mTuoristBean.cityName);
            titleText.setText(getResources().getString(R.string.select_grade));
            mTvTips.setVisibility(View.GONE);
        } else {
            titleText.setText(mTuoristBean.localCityName);
            // Both branches make the tip visible; only the text resource changes with the result
            // of DateUtil.isBetweenTime(1, 1, 6, 30).
            if (DateUtil.isBetweenTime(1, 1, 6, 30)) {
                mTvTips.setVisibility(View.VISIBLE);
                mTvTips.setText(R.string.choose_grade_spring_hit);
            } else {
                mTvTips.setVisibility(View.VISIBLE);
                mTvTips.setText(R.string.choose_grade_autumn_hit);
            }
        }
        initListener();
    }

    private void initListener() {
        // Opens the city picker with the current bean and the same form.
        selectCity.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            SelectCityDialogActivity.intentCityActivity(SelectGradDialogActivity.this, mTuoristBean, mForm);
        });
        // Only guests get a click listener on the home city header. For others the arrow is hidden
        // and the header does nothing.
        if (GuestBean.isGuest()) {
            llHomeSelectCity.setOnClickListener(v -> {
                MethodAgent.onViewClicked(v);
                SelectCityDialogActivity.intentCityActivity(SelectGradDialogActivity.this, mTuoristBean, mForm);
            });
        } else {
            ivHomeCityArrow.setVisibility(View.GONE);
        }
        // Unlike the city layout, the back image opens the city picker with a null model.
        backImg.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            SelectCityDialogActivity.intentCityActivity(SelectGradDialogActivity.this, null, mForm);
        });
        ivBack.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            finish();
        });
        // The outer zone closes the screen only in home mode; in other modes it has no listener
        // here.
        if (FROM_SELECT_GRADE.equals(mForm)) {
            llBackToughZoom.setOnClickListener(v -> {
                MethodAgent.onViewClicked(v);
                finish();
            });
        }
        // Skip syncs whatever gradeId and gradeName mTuoristBean holds now. They are set only by a
        // grade click or by the incoming model.
        tvSkip.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                sycGuestInfo();
            }
        });
    }


    //    返回更新这个页面代码
    @Subscribe
    public void refreshData(TuoristBean tuoristBean) {
        // In home mode any TuoristBean event closes the screen without touching the list.
        if (FROM_SELECT_GRADE.equals(mForm)) {
            finish();
            return;
        }
        // The event is applied only when the current bean already has a non-empty cityCode. When
        // it is applied, the list is reloaded for the new bean's cityCode.
        if(mTuoristBean != null){
            if(!TextUtils.isEmpty(mTuoristBean.cityCode)) {
                mTuoristBean = tuoristBean;
                titleText.setText(tuoristBean.localCityName);
                tvHomeCityText.setText(mTuoristBean.localCityName);
                getGradeListNew(mTuoristBean.cityCode);
            }
        }
    }

    /**
     * Wires the adapter and its click callback, then starts the first grade load.
     */
    private void initAdapter() {
        mSelectGradeAdapter = new SelectGradeAdapter(this);
        LinearLayoutManager llm=new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.setAdapter(mSelectGradeAdapter);
        mSelectGradeAdapter.setIGrade(new SelectGradeAdapter.IGrade() {
            @Override
            public void click(GradeNewBean.GridInfoBean gradeNewBean) {
                // The choice is written into the shared bean first, so both the home-mode result
                // intent and sycGuestInfo carry it.
                mTuoristBean.gradeId = gradeNewBean.grid_id;
                mTuoristBean.gradeName = gradeNewBean.grid_name;
                if (FROM_SELECT_GRADE.equals(mForm)) {
                    if (gradeNewBean != null) {
                        // Saved so that setArrayList can pre-check this grade the next time the
                        // list opens in home mode.
                        SelectCouesePrefUtils.setPYSelectcourceGradeId(gradeNewBean.grid_id);
                        SelectCouesePrefUtils.setPYSelectcourceGradeName(gradeNewBean.grid_name);
                        // Guests also get the grade stored through PreferenceUtil under
                        // user_grade_id and user_grade_name.
                        if (GuestBean.isGuest()) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("user_grade_id", gradeNewBean.grid_id);
                            map.put("user_grade_name", gradeNewBean.grid_name);
                            PreferenceUtil.put(map, true);
                        }
                        Intent intent = new Intent();
                        intent.putExtra("select_grade", gradeNewBean);
                        intent.putExtra("select_city", mTuoristBean);
                        // Home mode returns the chosen grade as "select_grade" and the bean as
                        // "select_city".
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                } else {
                    // In other modes a click syncs at once. The screen closes only after a
                    // successful response and the config callback.
                    sycGuestInfo();
                }
            }
        });
        getGradeListNew(mTuoristBean.cityCode);
    }

    //网络请求
    private void getGradeListNew(String areaCode) {
        // Every outcome of the request reaches gradeNewData, which hides this dialog.
        showLoadingDialog();
        CenterApis api = CenterNetManager.getInstance().getApi();
        HashMap<String, String> map = new HashMap<>();
        map.put("areaCode", areaCode);
        api.getGradeListNew(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<ArrayList<GradeNewBean>>>(null) {
                    @Override
                    public void onDataWithoutView(BaseResponse<ArrayList<GradeNewBean>> response) {
                        super.onDataWithoutView(response);
                        gradeNewData(response);
                    }

                    @Override
                    public void onDataFailWithoutView(BaseResponse<ArrayList<GradeNewBean>> response) {
                        super.onDataFailWithoutView(response);
                        gradeNewData(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        gradeNewData(null);
                    }
                });
    }

    /**
     * Only a non-null response with a non-empty data list fills the adapter. An empty list, a
     * failed response or a thrown error all show errorView.
     */
    public void gradeNewData(BaseResponse<ArrayList<GradeNewBean>> response) {
        hideLoadingDialog();
        if (response != null && !ListUtils.isEmpty(response.getData())) {
            setArrayList(response.getData());
        } else {
            errorView();
        }
    }


    //设置适配器的数据
    public void setArrayList(ArrayList<GradeNewBean> arrayList) {
        // Stores the list and, if the adapter and list view exist, shows the list and hides the
        // error layout; otherwise it falls back to errorView.
        mArrayList = arrayList;
        if (mSelectGradeAdapter != null && mRecyclerView != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mErrorViewLayout.setVisibility(View.GONE);
            // Marks the saved grade as checked. For groups [g1, g2, g3] and [g4] with a saved id
            // of g2: g1 is set false, g2 is set true, and both loops stop, so g3 and g4 keep the
            // isCheck values they came with.
            if (FROM_SELECT_GRADE.equals(mForm)) {
                String gradeId = SelectCouesePrefUtils.getPYSelectcourceGradeid();
                // The label lets the match leave both loops at once.
                end:
                for (GradeNewBean gradeNewBean : arrayList) {
                    for (GradeNewBean.GridInfoBean gridInfo : gradeNewBean.grid_info) {
                        if (gridInfo.grid_id.equals(gradeId)) {
                            gridInfo.isCheck = true;
                            break end;
                        } else {
                            gridInfo.isCheck = false;
                        }
                    }
                }
            }
            mSelectGradeAdapter.setList(mArrayList);
            mSelectGradeAdapter.notifyDataSetChanged();
        } else {
            errorView();
        }
    }

    //选择完年级后点击下一步的请求
    public void sycGuestInfo() {
        // Builds the guest payload from the bean's city, grade and local city fields together with
        // subjectIds.
        GuestBean guestBean = GuestBean.getInstance().getGuestBean(mTuoristBean.cityCode, mTuoristBean.cityName, mTuoristBean.gradeId,
                mTuoristBean.gradeName, mTuoristBean.localCityId, mTuoristBean.localCityName,subjectIds);
        CenterNetManager.getInstance().getApi().sycGuest(guestBean)
                .compose(RxUtil.<BaseResponse<GuestBean>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<GuestBean>>(null) {

                    @Override
                    public void onDataWithoutView(BaseResponse<GuestBean> response) {
                        // On success the grade the server returns is stored, not the one sent.
                        if (response != null && response.getData() != null) {
                            SelectCouesePrefUtils.setPYSelectcourceGradeId(response.getData().grade_id);
                            SelectCouesePrefUtils.setPYSelectcourceGradeName(response.getData().grade_name);
                        }
                        PrefKey.putTouritsSubject(subjectIds);
                        if (response != null) {
                            GuestBean.guestInfo(response.getData());
                        }
                        // The screen closes only inside this callback. Both branches set result
                        // code 10, so the stored "new_home_ab" value does not change the result.
                        ImConfig.getConfigInfo(() -> {
                            String abValue = PreferenceUtil.getStr("new_home_ab");
                            if (!TextUtils.isEmpty(abValue) && String.valueOf(1).equals(abValue)) {
                                setResult(10);
                            } else {
                                setResult(10);
                            }
                            hideLoadingDialog();
                            finish();
                        });
                        //请求AB状态
                        ImConfig.getABTestConfigInfo(null);
                    }

                    @Override
                    public void onDataFailWithoutView(BaseResponse response) {
                        hideLoadingDialog();
                        if (response != null && !TextUtils.isEmpty(response.getMsg())) {
                            ToastUtil.show(SelectGradDialogActivity.this, response.getMsg());
                        }
                    }

                    @Override
                    public void onNetFailed(int code, String msg) {
                        hideLoadingDialog();
                        if (NetworkUtil.isNetAvailable(SelectGradDialogActivity.this)) {
                            ToastUtil.show(SelectGradDialogActivity.this, getResources().getString(R.string.hk_system_error));
                        } else {
                            ToastUtil.show(SelectGradDialogActivity.this, getResources().getString(R.string.current_net_error));
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only FROM_SELECT_GRADE_HOME is handled. Its "city" extra is forwarded with
        // RESULT_CANCELED and the screen closes; other request codes are ignored.
        switch (requestCode) {
            case FROM_SELECT_GRADE_HOME:
                TuoristBean tdata = (TuoristBean) data.getSerializableExtra("city");
                Intent intent = new Intent();
                intent.putExtra("city", tdata);
                setResult(Activity.RESULT_CANCELED, intent);
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate so the bus stops delivering to this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        Log.e("activity", "SelectGradDialogActivity");
    }

    /**
     * Creates one dialog lazily and reuses it for every later show and hide.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogBlack(this, R.style.loadingStyle);
        }
        loadingDialog.show();
    }

    private void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Hides the list, sets the title to the local city name (or a default string when the bean or
     * name is missing), and shows the error layout with a retry action.
     */
    public void errorView() {
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.GONE);
        }
        if (titleText != null && mTuoristBean != null && !TextUtils.isEmpty(mTuoristBean.localCityName)) {
            titleText.setText(mTuoristBean.localCityName);
        } else if (titleText != null) {
            titleText.setText(getString(R.string.select_grade_title));
        }
        if (mErrorViewLayout != null) {
            mErrorViewLayout.setVisibility(View.VISIBLE);
            // Only the message depends on connectivity. Both retry actions reload the list for the
            // bean's current cityCode.
            if (NetworkUtil.isNetAvailable(this)) {
                mErrorViewLayout.showError(getResources().getString(R.string.hk_system_error), R.drawable.ic_common_server_error, getResources().getString(R.string.retry_again), v -> {
                    MethodAgent.onViewClicked(v);
                    showLoadingDialog();
                    getGradeListNew(mTuoristBean.cityCode);
                });
            } else {
                mErrorViewLayout.showError(getResources().getString(R.string.xesplayer_internet_not_work), R.drawable.ic_common_server_error, getResources().getString(R.string.retry_again), v -> {
                    MethodAgent.onViewClicked(v);
                    showLoadingDialog();
                    getGradeListNew(mTuoristBean.cityCode);
                });
            }
        }
    }

    /**
     * Left empty so the back key does nothing.
     */
    @Override
    public void onBackPressed() {
    }


    @Override
    protected void onResume() {
        MethodAgent.ActivityManager(this, 2);
        super.onResume();
    }

    @Override
    protected void onStart() {
        MethodAgent.ActivityManager(this, 1);
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        MethodAgent.ActivityManager(this, 3);
        super.onWindowFocusChanged(hasFocus);
    }
}

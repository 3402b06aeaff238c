/*
 * Shows a two-level city picker, fills it from a network call, and hands the chosen city on to the
 * grade picker. onCreate binds the views, reads the starting bean and flags from the Intent, and
 * starts getNewCity; newCityData then marks the earlier choice as selected in both lists or shows
 * an error view with retry. Tapping a parent row swaps the child list, and tapping a child copies
 * its fields into mTuoristBean and passes it to intentToGrad. A separate location row runs
 * requestLocation, then the handler, then checkSelectedCity, which matches the saved city code
 * against mListCity, so a match needs the list to have loaded first.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.ktx.utils.XesLocationUtil;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.resource.permission.PermissionUtil;
import com.garrora.xes.app.resource.widget.LoadingDialogBlack;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.adapter.SelectCityAdapter;
import com.garrora.xes.business.ucenter.adapter.SelectCityChildAdapter;
import com.garrora.xes.business.ucenter.model.TuoristBean;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.xeslogin.model.CityChildenBean;
import com.garrora.xes.xeslogin.model.CityParentBean;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择城市列表页面
 */
public class SelectCityDialogActivity extends Activity {

    /**
     * Read from the "back" extra with a default of true; only intentCityActivityForNav passes
     * false. It sets the back button's visibility and picks which grade-screen launch intentToGrad
     * uses.
     */
    private boolean isHaveBack = false;

    /**
     * Taken from the "form" extra, which intentCityActivityForNav never sets, so it can be null;
     * intentToGrad calls equals on the literal, so null simply counts as "not homeSelectGrade".
     */
    private String mForm = "";

    /**
     * 父类一级目录
     */
    private SelectCityAdapter mSelectCityAdapter;

    /**
     * 子类二级目录
     */
    private SelectCityChildAdapter mSelectCityAdapterChild;

    /**
     * Null until newCityData gets a non-empty response; checkSelectedCity treats null or empty as
     * "no match".
     */
    private List<CityParentBean> mListCity;

    /**
     * 点击返回显示的当前数据
     */
    private TuoristBean mTuoristBean;

    /**
     * 定位打开状态 存储定位选择的城市
     */
    private TuoristBean mTuoristLocationBean;
    /**
     * 城市定位后的城市
     */
    private String locationCityCode;

    /**
     * Bound in onCreate; the later UI methods still null-check most of them before use.
     */
    RecyclerView mRecyclerView;
    LinearLayout openLocationLayout;
    LinearLayout locationLyaout;
    RelativeLayout showLocationLayout;
    RelativeLayout locationLayout;
    TextView showLocationText;
    ImageView backImg;
    TextView requestLocationText;
    TextView locationNotOpenText;
    MultipleStatusLayout mErrorViewLayout;
    ConstraintLayout mConstraintLayout;
    RecyclerView mRecyclerViewChild;

    /**
     * Gives no "back" extra, so isHaveBack keeps its default of true and the back button shows;
     * started without a request code, so onActivityResult never fires for it.
     */
    public static void intentCityActivity(Activity activity, TuoristBean mTuoristBean, String form) {
        Intent intent = new Intent(activity, SelectCityDialogActivity.class);
        intent.putExtra("model", mTuoristBean);
        intent.putExtra("form", form);
        activity.startActivity(intent);
    }

    /**
     * Request code 10 here matches the code onActivityResult checks and the code passed on to the
     * grade picker in intentToGrad.
     */
    public static void intentCityActivityForNav(Activity activity) {
        Intent intent = new Intent(activity, SelectCityDialogActivity.class);
        intent.putExtra("back", false);
        activity.startActivityForResult(intent, 10);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The same call is made with 1, 2 and 3 in onStart, onResume and onWindowFocusChanged,
        // each time before the super call.
        MethodAgent.ActivityManager(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_city);
        mRecyclerView = findViewById(R.id.city_recycle);
        locationLayout = findViewById(R.id.location_layout);
        mRecyclerViewChild = findViewById(R.id.city_recycle_child);
        mErrorViewLayout = findViewById(R.id.error_layout);
        mConstraintLayout = findViewById(R.id.data_constraint);
        openLocationLayout = findViewById(R.id.open_location_text);
        locationLyaout = findViewById(R.id.location_text);
        showLocationText = findViewById(R.id.show_location);
        showLocationLayout = findViewById(R.id.show_location_layout);
        backImg = findViewById(R.id.back_img);
        requestLocationText = findViewById(R.id.request_location_text);
        locationNotOpenText = findViewById(R.id.location_not_open_text);
        // 屏蔽点击外部可以取消
        setFinishOnTouchOutside(false);
        // 取出携带数据
        mTuoristBean = (TuoristBean) getIntent().getSerializableExtra("model");
        // With an empty bean, localCityId is empty, so newCityData skips the selection marking and
        // falls back to the first parent's children.
        if (mTuoristBean == null) {
            mTuoristBean = new TuoristBean();
        }
        // Kept apart from mTuoristBean so a location match never overwrites the user's manual
        // choice.
        mTuoristLocationBean = new TuoristBean();
        isHaveBack = getIntent().getBooleanExtra("back", true);
        mForm = getIntent().getStringExtra("form");
        // 根据是否允许返回来确定返回按钮是否显示
        if (isHaveBack) {
            backImg.setVisibility(View.VISIBLE);
        } else {
            backImg.setVisibility(View.GONE);
        }
        // The request starts before the adapters are built; newCityData null-checks each adapter
        // before filling it.
        initEventAndData();

        // The location row is hidden when the stored "location_switch" value is below 3.
        if (PreferenceUtil.getInt("location_switch") < 3) {
            locationLayout.setVisibility(View.GONE);
        }
        // The back image does not finish this screen; it opens the grade picker with a null bean.
        backImg.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            SelectGradDialogActivity.intentGradActivity(SelectCityDialogActivity.this, null);
        });
    }

    protected int getLayout() {
        return R.layout.dialog_select_city;
    }

    protected void initEventAndData() {
        getNewCity();
        initParetnAdapter();
        initChildAdapter();
        openLocationLayout.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            requestLocation();
        });
        // Sends mTuoristLocationBean, which checkSelectedCity has filled only when the located
        // city was found in the list.
        showLocationLayout.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            intentToGrad(mTuoristLocationBean);
        });
    }

    /**
     * Positive opens the GPS settings screen with request code -1; negative just dismisses.
     */
    private void showOpenGPSDialog() {

        CommonDialog dialog = new CommonDialog(this);

        dialog.setTitle("\"" + getString(R.string.xes_name) + "\"" + getResources().getString(R.string.xes_want_your_location));

        dialog.setContent(getResources().getString(R.string.no_gps));

        dialog.setNegativeButton(getResources().getString(R.string.hk_cancel), view -> dialog.dismiss());

        dialog.setPositiveButton(getResources().getString(R.string.hk_toopen), view -> {
            MethodAgent.onViewClicked(view);
            PermissionUtil.gotoGpsSetting(this, -1);
        });
        dialog.show();
    }

    /**
     * With GPS off, the dialog is shown and no permission request is made. On accept, the city
     * code saved under "user_location_city_code" is read and a zero-delay message is posted, so
     * checkSelectedCity runs from the handler. refuse does nothing, which leaves the row as it
     * was.
     */
    private void requestLocation() {

        if (!com.garrora.xes.app.permission.PermissionUtil.isGpsOpened(this)) {
            showOpenGPSDialog();
            return;
        }

        XesLocationUtil xesLocationUtil = new XesLocationUtil(this);
        xesLocationUtil.setiPermission(new XesLocationUtil.IPermission() {
            @Override
            public void accepte() {
                locationCityCode = PreferenceUtil.getStr("user_location_city_code");
                handler.sendEmptyMessageDelayed(0,0);
            }

            @Override
            public void refuse() {

            }
        });
        xesLocationUtil.getPermission(3);
    }

    /**
     * Built with the no-argument constructor during field setup on the main thread, so
     * handleMessage runs there too and can change views; every message, whatever its what value,
     * triggers checkSelectedCity.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            checkSelectedCity();
        }
    };

    /*
    检查定位城市是否在支持的城市中 是则显示定位城市 否则显示定位失败
     */
    private void checkSelectedCity() {
        // An unloaded list and an empty code both lead to the failed-location view.
        if (!ListUtils.isEmpty(mListCity) && !TextUtils.isEmpty(locationCityCode)) {
            boolean isSupport = false;
            // The labelled break leaves both loops at the first child whose local_city equals the
            // code. If the same code sat under parents 1 and 3, parent 1's names would be used.
            out_loop:
            for (int i = 0; i < mListCity.size(); i++) {
                CityParentBean vp = mListCity.get(i);
                for (int j = 0; j < vp.cityDtoList.size(); j++) {
                    CityChildenBean childBean = vp.cityDtoList.get(j);
                    if (locationCityCode.equals(childBean.local_city)) {
                        isSupport = true;
                        // The parent's name is kept for the "parent/child" label built below.
                        mTuoristLocationBean.showDefaultLocalName = vp.name;
                        mTuoristLocationBean.cityName = childBean.name;
                        mTuoristLocationBean.localCityName = childBean.name;
                        mTuoristLocationBean.localCityId = childBean.local_city;
                        mTuoristLocationBean.cityCode = childBean.area;
                        mTuoristLocationBean.schoolLevel = childBean.schoolLevel;
                        break out_loop;
                    }
                }
            }

            if (isSupport) {
                // For parent "P" and child "C", the text is the location_text string followed by
                // "P/C"; the result row replaces both the open-location row and the hint row.
                if (showLocationText != null) showLocationText.setText(getString(R.string.location_text) + mTuoristLocationBean.showDefaultLocalName + "/" + mTuoristLocationBean.localCityName);
                if (showLocationLayout != null) showLocationLayout.setVisibility(View.VISIBLE);
                if (openLocationLayout != null) openLocationLayout.setVisibility(View.GONE);
                if (locationLyaout != null) locationLyaout.setVisibility(View.GONE);
            } else {
                showFailedLocation();
            }
        } else {
            showFailedLocation();
        }
    }

    /**
     * Changes nothing unless all five views exist; otherwise it shows the open-location row again
     * with retry and failure texts.
     */
    private void showFailedLocation(){
        if (showLocationLayout != null && openLocationLayout != null && locationLyaout != null && requestLocationText != null && locationNotOpenText != null) {
            showLocationLayout.setVisibility(View.GONE);
            openLocationLayout.setVisibility(View.VISIBLE);
            locationLyaout.setVisibility(View.VISIBLE);
            requestLocationText.setText(getResources().getString(R.string.try_agin_location));
            locationNotOpenText.setText(getResources().getString(R.string.location_failed_));
        }
    }

    /**
     * 初始化第一级adapter
     *
     */
    private void initParetnAdapter() {
        mSelectCityAdapter = new SelectCityAdapter(this);

        LinearLayoutManager mLinearLayout = new LinearLayoutManager(this);
        mLinearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayout);
        mRecyclerView.setAdapter(mSelectCityAdapter);

        // Each parent tap replaces the child adapter's data with that parent's own cityDtoList,
        // with no copy made.
        mSelectCityAdapter.setICity((cityParent, position) -> {
            mSelectCityAdapterChild.setList(cityParent.cityDtoList);
            mSelectCityAdapterChild.notifyDataSetChanged();
        });
    }

    /**
     * 初始化第二级adapter
     *
     */
    private void initChildAdapter() {
        mSelectCityAdapterChild = new SelectCityChildAdapter(this);
        LinearLayoutManager mLinearLayout = new LinearLayoutManager(this);
        mLinearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewChild.setLayoutManager(mLinearLayout);
        mRecyclerViewChild.setAdapter(mSelectCityAdapterChild);

        // Writes the tapped child's fields into mTuoristBean before the loop, because the loop
        // compares against the new localCityId.
        mSelectCityAdapterChild.setICity((cityChild, position) -> {
            mTuoristBean.cityName = cityChild.name;
            mTuoristBean.localCityName = cityChild.name;
            mTuoristBean.localCityId = cityChild.local_city;
            mTuoristBean.cityCode = cityChild.area;
            mTuoristBean.schoolLevel = cityChild.schoolLevel;

            // Clears the selected flag on every child, across all parents, whose local_city
            // differs from the tapped one; the tapped child's own flag is not set here.
            for (int i = 0; i < mListCity.size(); i++) {
                CityParentBean vp = mListCity.get(i);
                for (int j = 0; j < vp.cityDtoList.size(); j++) {
                    if (!mTuoristBean.localCityId.equals(vp.cityDtoList.get(j).local_city)) {
                        vp.cityDtoList.get(j).selected = false;
                    }
                }
            }
            intentToGrad(mTuoristBean);
        });
    }

    /**
     * Posts the bean on EventBus before any branch, so subscribers get it even when this screen
     * just finishes. Launched with "homeSelectGrade" it finishes; with a back button it opens the
     * grade picker plainly; without one it opens it for result with request code 10.
     */
    private void intentToGrad(TuoristBean beanLacation){
        EventBus.getDefault().post(beanLacation);
        if (!"homeSelectGrade".equals(mForm)) {
            if (isHaveBack) {
                SelectGradDialogActivity.intentGradActivity(SelectCityDialogActivity.this, beanLacation);
            } else {
                SelectGradDialogActivity.intentGradActivityForNav(SelectCityDialogActivity.this, beanLacation, mForm, 10);
            }
        } else {
            this.finish();
        }
    }

    /**
     * 获取新城市列表数据
     */
    private void getNewCity(){
        // Success, server failure and transport error all end in newCityData; the error path
        // passes null so the error view is shown.
        CenterNetManager.getInstance().getApi()
                .getNewCity()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<List<CityParentBean>>>(null) {

                    @Override
                    public void onDataWithoutView(BaseResponse<List<CityParentBean>> response) {
                        super.onDataWithoutView(response);
                        newCityData(response);
                    }

                    @Override
                    public void onDataFailWithoutView(BaseResponse<List<CityParentBean>> response) {
                        super.onDataFailWithoutView(response);
                        newCityData(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        newCityData(null);
                    }
                });
    }

    /**
     * Both scroll positions default to 0, the top of each list, when no earlier choice matches.
     */
    public void newCityData(BaseResponse<List<CityParentBean>> response) {
        int pCheckPosition = 0;
        int cCheckPosition = 0;
        hideLoadingDialog();
        // The error text depends on whether a network is available, but both retry buttons show
        // the loading dialog and call getNewCity again, which comes back here.
        if (response == null || ListUtils.isEmpty(response.getData()) ) {

            if (mConstraintLayout != null && mErrorViewLayout != null) {
                mConstraintLayout.setVisibility(View.GONE);
                mErrorViewLayout.setVisibility(View.VISIBLE);
                if (NetworkUtil.isNetAvailable(this)) {
                    mErrorViewLayout.showError(getResources().getString(R.string.hk_system_error), R.drawable.ic_common_server_error,
                            getResources().getString(R.string.retry_again), v -> {
                                MethodAgent.onViewClicked(v);
                                showLoadingDialog();
                                getNewCity();
                            });
                } else {
                    mErrorViewLayout.showError(getResources().getString(R.string.xesplayer_internet_not_work), R.drawable.ic_common_server_error,
                            getResources().getString(R.string.retry_again), v -> {
                                MethodAgent.onViewClicked(v);
                                showLoadingDialog();
                                getNewCity();
                            });
                }
            }
            return;
        }

        if (mConstraintLayout != null) {
            mConstraintLayout.setVisibility(View.VISIBLE);
        }
        if (mErrorViewLayout != null) {
            mErrorViewLayout.setVisibility(View.GONE);
        }
        mListCity = response.getData();

        // 用户选择城市中选中状态
        List<CityChildenBean> listChildrenBean = new ArrayList<>();
        // On a match at parent i, child j, both flags are set and i and j are stored. A
        // non-matching child is cleared, but its parent is cleared only when pCheckPosition
        // differs from i. Because pCheckPosition starts at 0, parent 0 keeps its received flag,
        // and after a match at parent 2 the later non-matching children of parent 2 do not clear
        // it.
        if (!TextUtils.isEmpty(mTuoristBean.localCityId)) {
            for (int i = 0; i < mListCity.size(); i++) {
                for (int j = 0; j < mListCity.get(i).cityDtoList.size(); j++) {
                    if (mTuoristBean.localCityId.equals(mListCity.get(i).cityDtoList.get(j).local_city)) {
                        // 找到了上次选中的城市
                        mListCity.get(i).cityDtoList.get(j).selected = true;
                        // 将它的父类也变为选中状态
                        mListCity.get(i).selected = true;
                        // 再将它的儿子们取出来用于二级adapter的铺设数据使用
                        listChildrenBean = mListCity.get(i).cityDtoList;
                        pCheckPosition = i;
                        cCheckPosition = j;
                    } else {
                        mListCity.get(i).cityDtoList.get(j).selected = false;
                        if(pCheckPosition != i) {
                            mListCity.get(i).selected = false;
                        }
                    }
                }
            }
        }

        // 已保存定位城市时检查是否为支持的城市
        if (!TextUtils.isEmpty(PreferenceUtil.getStr("user_location_city_code"))) {
            // Runs on each load, so a city found earlier is shown again without the user tapping
            // the location row.
            locationCityCode = PreferenceUtil.getStr("user_location_city_code");
            checkSelectedCity();
        }

        if (mSelectCityAdapter != null) {
            mSelectCityAdapter.setList(mListCity);
            if (mRecyclerView != null) {
                // Scrolls to the matched parent, or to row 0 when nothing matched.
                mRecyclerView.scrollToPosition(pCheckPosition);
            }
            mSelectCityAdapter.notifyDataSetChanged();
        }

        // Reached only with a non-empty mListCity, because of the early return; with no earlier
        // choice, the first parent's children are shown.
        if (ListUtils.isEmpty(listChildrenBean) && !ListUtils.isEmpty(mListCity.get(0).cityDtoList)) {
            listChildrenBean = mListCity.get(0).cityDtoList;
        }
        if (mSelectCityAdapterChild != null) {
            mSelectCityAdapterChild.setList(listChildrenBean);
            if (mRecyclerViewChild != null) {
                mRecyclerViewChild.scrollToPosition(cCheckPosition);
            }
            mSelectCityAdapterChild.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logs at error level on every destroy.
        Log.e("activity", "SelectCityDialogActivity");
    }

    /**
     * Created on the first retry and reused after that; hideLoadingDialog runs at the start of
     * every newCityData call.
     */
    private LoadingDialogBlack loadingDialog;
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 10 and 11 from the grade picker are passed back to this screen's caller,
        // and this screen closes. Other codes leave it open.
        if (requestCode == 10) {
            if (resultCode == 10) {
                setResult(10);
                finish();
            } else if(resultCode == 11) {
                setResult(11);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // 禁用物理返回键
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

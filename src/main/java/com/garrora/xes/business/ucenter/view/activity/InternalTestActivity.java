/*
 * Shows the internal-test options from the cached config, switches the home-course strategy for
 * the option with id "2" and reports what users saw and clicked. initEventAndData loads the config
 * from ClassConfig, keeps only entries with show == 1 and wires the adapter's choice callback.
 * Depending on the current state, that callback either changes
 * ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS locally or sends a request through the presenter.
 * betaVersionSelectResult applies the server's answer to the shared list, persists it and writes
 * the config back, and onDestroy tracks the shown options again.
 */
package com.garrora.xes.business.ucenter.view.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.adapter.InternalAdapter;
import com.garrora.xes.business.ucenter.config.ClassConfig;
import com.garrora.xes.business.ucenter.model.SelectGroupBean;
import com.garrora.xes.business.ucenter.model.VersionDisplayBean;
import com.garrora.xes.business.ucenter.presenter.InternalTestContract;
import com.garrora.xes.business.ucenter.presenter.InternalTestPresenter;
import com.elbevio.business.abtet.ABTestConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InternalTestActivity extends BaseMvpActivity<InternalTestPresenter> implements InternalTestContract.View {

    RecyclerView recyclerView;
    /**
     * The same list object as versionDisplayBean.selectGroup, so filtering it in place and
     * updating items also changes the config bean that gets saved.
     */
    private List<SelectGroupBean> selectGroupBeans;
    /**
     * Set just before each request and read when the result arrives, to pick between the "new" and
     * "old" toast text.
     */
    private boolean isNewCourse = false;

    //上一次版本选择请求是否成功，成功后本地切换时才弹出提示
    private boolean netEnable = false;

    private InternalAdapter adapter;

    private VersionDisplayBean versionDisplayBean;

    /**
     * Detached copy of the tapped item (id, layerId, choiceState), so flipping its state for a
     * request leaves the adapter's item unchanged until the server confirms.
     */
    private SelectGroupBean groupBean;

    /**
     * Set on any tap of the id "2" option; it is read only inside onDestroy.
     */
    private boolean isChangedCourse = false;

    @Override
    protected InternalTestPresenter initInject() {
        return new InternalTestPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_internal_test;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initEventAndData() {
        setTitle(getResources().getString(R.string.internal_test_experience));
        recyclerView = (RecyclerView) findViewById(R.id.layout_internal);
        versionDisplayBean = ClassConfig.getABTestConfigBean();
        adapter = new InternalAdapter(this);
        if (versionDisplayBean != null) {
            selectGroupBeans = versionDisplayBean.selectGroup;
            if (ListUtils.isEmpty(selectGroupBeans)) {
                stateEmpty();
            } else {
                //埋点显示的选项
                List<SelectGroupBean> showList = new ArrayList<>();
                Map<String, String> showMap = new HashMap<>();
                // Every put uses the same "button_name" key, so the tracked map ends up holding
                // only the last shown group's name.
                for (SelectGroupBean groupBean : selectGroupBeans) {
                    if (groupBean.show == 1) {
                        showList.add(groupBean);
                        showMap.put("button_name", groupBean.name);
                    }
                }
                TrackAgent.getInstance().track("view", "129-3288", showMap);

                // The list is refilled in place rather than replaced, so
                // versionDisplayBean.selectGroup also loses the hidden entries.
                selectGroupBeans.clear();
                selectGroupBeans.addAll(showList);
                adapter.setSelectGroup(selectGroupBeans);
            }
        } else {
            stateEmpty();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setiChoice((selectGroupBean, choiceState) -> {
            showLoadingDialog();

            groupBean = new SelectGroupBean();
            groupBean.choiceState = selectGroupBean.choiceState;
            groupBean.layerId = selectGroupBean.layerId;
            groupBean.id = selectGroupBean.id;

            // Only id "2" is handled; other ids show the loading dialog and go no further.
            if ("2".equals(groupBean.id)) {
                isChangedCourse = true;
                // Turning the option off while it is already 0 needs no request: the local status
                // is set to 0, and the toast appears only if the last request succeeded.
                if (!choiceState && groupBean.choiceState == 0) {
                    hideLoadingDialog();
                    if ("2".equals(groupBean.id)) {
                        ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS = 0;
                        if (netEnable) {
                            ToastUtil.show(InternalTestActivity.this, getResources().getString(R.string.coursepage_have_changed_old));
                        }
                    }
                    return;
                }

                // Turning the option on while it is already 1 or 2 also stays local: the status
                // mirrors that value without a request.
                if (choiceState && (1 == groupBean.choiceState || 2 == groupBean.choiceState)) {
                    hideLoadingDialog();
                    if ("2".equals(groupBean.id)) {
                        ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS = groupBean.choiceState;
                        if (netEnable) {
                            ToastUtil.show(InternalTestActivity.this, getResources().getString(R.string.coursepage_have_changed_new));
                        }
                    }
                    return;
                }

                // Otherwise the state is flipped and sent to the server. Example: the item is at 0
                // and the user switches it on; neither early return matches, so the copy becomes
                // 1, isNewCourse becomes true and betaVersionSelect is called.
                if (groupBean.choiceState == 0) {
                    groupBean.choiceState = 1;
                    isNewCourse = true;
                    mPresenter.betaVersionSelect(groupBean);
                } else {
                    groupBean.choiceState = 0;
                    isNewCourse = false;
                    mPresenter.betaVersionSelect(groupBean);
                }
            }
        });
        adapter.notifyDataSetChanged();
    }


    @Override
    public void betaVersionSelectResult(BaseResponse<SelectGroupBean> baseResponse) {
        hideLoadingDialog();
        // A result counts as success only when the response is non-null, reports success and
        // carries data; anything else clears netEnable and just redraws the list.
        if (baseResponse != null && baseResponse.isSuccess() && baseResponse.getData() != null) {
            netEnable = true;
            for (SelectGroupBean bean : selectGroupBeans) {
                if (bean.id.equals(baseResponse.getData().id)) {
                    if ("2".equals(bean.id)) {
                        ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS = baseResponse.getData().choiceState;
                        // For id "2" the server's state is kept in the static status and also
                        // persisted under "new_home_ab".
                        PreferenceUtil.put("new_home_ab", String.valueOf(baseResponse.getData().choiceState));
                    }
                    bean.choiceState = baseResponse.getData().choiceState;
                }
            }
            adapter.setSelectGroup(selectGroupBeans);
            adapter.notifyDataSetChanged();

            if ("2".equals(baseResponse.getData().id)) {
                ToastUtil.show(this, isNewCourse ? getResources().getString(R.string.coursepage_have_changed_new) : getResources().getString(R.string.coursepage_have_changed_old));
            }
            versionDisplayBean.selectGroup = selectGroupBeans;
            // Saves the updated list back through ClassConfig, so the next visit starts from the
            // confirmed states.
            ClassConfig.setClassRoomConfigBean(versionDisplayBean);
        } else {
            netEnable = false;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (versionDisplayBean != null && versionDisplayBean.selectGroup != null) {
            for (SelectGroupBean groupBean : versionDisplayBean.selectGroup) {
                if (groupBean.id.equals("2")) {
                    if (isChangedCourse) {
                    }
                }
            }
            Map<String, String> showMap = new HashMap<>();
            for (SelectGroupBean groupBean : versionDisplayBean.selectGroup) {
                if (groupBean.show == 1) {
                    showMap.put("button_name", groupBean.name);
                }
            }
            TrackAgent.getInstance().track("click", "129-3289", showMap);
        }
    }
}

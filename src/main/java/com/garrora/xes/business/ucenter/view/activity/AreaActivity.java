/*
 * Lets the user pick a district in their city, then a school from ABCActivity, and hands both back
 * to its caller. The "school" extra picks the mode: "current" means the user's current school with
 * type "2", and anything else means the target school with type "1". The area list comes from
 * AreaPresenter through areaInfo. A tapped row opens ABCActivity with the type and area id, and
 * onActivityResult relays that screen's read_id and read_name together with the area id.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.AreaBean;
import com.garrora.xes.business.ucenter.model.SchoolBean;
import com.garrora.xes.business.ucenter.presenter.AreaContract;
import com.garrora.xes.business.ucenter.presenter.AreaPresenter;
import com.garrora.xes.xeslogin.baseadapter.CommonAdapter;
import com.garrora.xes.xeslogin.baseadapter.MultiItemTypeAdapter;
import com.garrora.xes.xeslogin.baseadapter.base.ViewHolder;
import com.garrora.xes.xeslogin.baseadapter.utils.RecycleViewDivider;
import com.garrora.xes.xeslogin.baseadapter.wrapper.HeaderAndFooterWrapper;

import java.util.List;

public class AreaActivity extends BaseMvpActivity<AreaPresenter> implements AreaContract.View, ICidTracker {

    RecyclerView mLvGradeList;
    LinearLayout mLlTop;
    TextView mTvTips;
    private CommonAdapter<AreaBean> menuAdapter;
    private HeaderAndFooterWrapper headerAndFooterWrapper;
    private List<AreaBean> areaBeen;
    private boolean topVisible = false;
    /**
     * Index of the tapped row, or -1 before any tap. convert shows the check mark only on this
     * row.
     */
    private int mPositon = -1;
    private String school;
    private String type;

    @Override
    protected AreaPresenter initInject() {
        return new AreaPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.xes_area_dialog;
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initEventAndData() {
        school = getIntent().getStringExtra("school");
        mLvGradeList =  findViewById(R.id.xes_grade_listview);
        mLlTop = findViewById(R.id.xes_grade_tip);
        mTvTips = findViewById(R.id.xes_area_tips);
        if("current".equals(school)){//校内学习学校
            setTitle(getResources().getString(R.string.hk_choose_on_study_school));
            // The tip text is built from two string resources around the user's city name. The
            // right-hand part differs by mode.
            mTvTips.setText(getString(R.string.hk_area_choose_dist_left) + XesCityUtils.getUserCity().getCityName() + getString(R.string.hk_area_choose_dist_right));
            type = "2";
        }else {//目标学校
            setTitle(getResources().getString(R.string.target_school_must));
            mTvTips.setText(getString(R.string.hk_area_choose_dist_left) + XesCityUtils.getUserCity().getCityName() + getString(R.string.hk_area_goal_school_riht));
            type = "1";
        }

        // The loading dialog is hidden in areaInfo whatever the response is.
        showLoadingDialog();
        mPresenter.queryArea(TokenUtil.getToken());
        if(topVisible){
            mLlTop.setVisibility(View.GONE);
        }
    }

    @Override
    protected void doRetry() {
        super.doRetry();
        mPresenter.queryArea(TokenUtil.getToken());
    }

    @Override
    public void areaInfo(BaseResponse<List<AreaBean>> areaList) {
        hideLoadingDialog();
        if(areaList != null){
            if("0".equals(areaList.getStatusCode()+"")){
                stateMain();
                areaBeen = areaList.getData();
                if(areaBeen != null){
                    initAdapter();
                }else{
                    if(!TextUtils.isEmpty(areaList.getMsg())){
                        ToastUtil.show(this,areaList.getMsg());
                    }
                }
            }else{
                if(!TextUtils.isEmpty(areaList.getMsg())){
                    ToastUtil.show(this,areaList.getMsg());
                }else{
                    ToastUtil.show(this,getResources().getString(R.string.network_service_error));
                }
            }
        }
    }

    @Override
    public void changeTargetSchoolInfo(BaseResponse baseResponse) {

    }

    @Override
    public void targetSchoolInfo(BaseResponse<List<SchoolBean>> baseResponse) {

    }

    private void initAdapter() {
        menuAdapter = new CommonAdapter<AreaBean>(this, R.layout.xes_item_usual_item, areaBeen) {
            @Override
            protected void convert(ViewHolder holder, AreaBean area, int position) {
                // Both branches set the same text and colour; only the check mark's visibility
                // depends on the row.
                if(position == mPositon){
                    holder.setText(R.id.xes_usual_text,area.getName());
                    holder.setVisible(R.id.xes_uc_checked,true);
                    holder.setTextColor(R.id.xes_usual_text, Color.parseColor("#333333"));
                }else{
                    holder.setText(R.id.xes_usual_text,area.getName());
                    holder.setTextColor(R.id.xes_usual_text, Color.parseColor("#333333"));
                    holder.setVisible(R.id.xes_uc_checked,false);
                }
            }
        };

        // The item listener is set on the inner menuAdapter, while the RecyclerView shows the
        // wrapper.
        headerAndFooterWrapper = new HeaderAndFooterWrapper(menuAdapter);
        mLvGradeList.setLayoutManager(new LinearLayoutManager(this));
        mLvGradeList.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 0, getResources().getColor(R.color.COLOR_E7E8E9)));
        menuAdapter.setOnItemClickListener(itemLisenter);
        mLvGradeList.setAdapter(headerAndFooterWrapper);
        headerAndFooterWrapper.notifyDataSetChanged();
    }

    private MultiItemTypeAdapter.OnItemClickListener itemLisenter = new MultiItemTypeAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            // The listener is cleared while the tap is handled and restored after the launch.
            menuAdapter.setOnItemClickListener(null);
            mPositon = position;
            // Negative positions are reset to 0 before indexing areaBeen.
            if(mPositon < 0 || mPositon > areaBeen.size()){
                mPositon = 0;
            }
            Intent intent = new Intent(AreaActivity.this,ABCActivity.class);
            intent.putExtra("type",type);
            intent.putExtra("id",areaBeen.get(mPositon).getId());
            intent.putExtra("school",school);
            // Request code 0. onActivityResult does not check it.
            startActivityForResult(intent,0);
            menuAdapter.setOnItemClickListener(itemLisenter);
        }

        @Override
        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
            return false;
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only when ABCActivity returns result code 0 with data. The area id
        // comes from the last tapped row: for example, a tap on row 2 sends
        // areaBeen.get(2).getId() as "area_id".
        if(resultCode == 0 && data != null){

            Intent intent =  new Intent();
            intent.putExtra("area_id",areaBeen.get(mPositon).getId());
            intent.putExtra("read_id",data.getStringExtra("read_id"));
            intent.putExtra("read_name",data.getStringExtra("read_name"));
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    @Override
    public String getCid() {
        // Fixed tracking id for this screen.
        return "61_047";
    }
}

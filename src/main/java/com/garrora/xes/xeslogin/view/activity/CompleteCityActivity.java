package com.garrora.xes.xeslogin.view.activity;

import android.content.Intent;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.model.CityBean;
import com.garrora.xes.xeslogin.model.CityParentBean;
import com.garrora.xes.xeslogin.view.presenter.CityContract;
import com.garrora.xes.xeslogin.view.presenter.CityPresenter;
import com.garrora.xes.xeslogin.view.widget.CityLayout;

import java.util.List;

/**
 * City picker (route /xeslogin/CompleteCityActivity): provinces on the left, their cities on the
 * right, the current choice ("city", a CityBean) marked. A tapped city is handed back under
 * "city" with RESULT_OK.
 */
public class CompleteCityActivity extends BaseMvpActivity<CityPresenter> implements CityContract.View {

    private CityLayout mCityLayout;
    private CityBean mCurrent;

    @Override
    protected CityPresenter initInject() {
        return new CityPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.xeslogin_activity_complete_city;
    }

    @Override
    protected void initEventAndData() {
        setTitle(getString(R.string.please_select_city));
        mCityLayout = findViewById(R.id.complete_city_layout);
        mCurrent = (CityBean) getIntent().getSerializableExtra("city");
        mPresenter.getNewCity();
    }

    @Override
    protected void setListener() {
        mCityLayout.setmISelectCity(bean -> {
            Intent data = new Intent();
            data.putExtra("city", bean);
            setResult(RESULT_OK, data);
            finish();
        });
    }

    @Override
    public void newCityData(BaseResponse<List<CityParentBean>> baseResponse) {
        if (baseResponse == null || ListUtils.isEmpty(baseResponse.getData())) {
            stateEmpty();
            return;
        }
        mCityLayout.setmListData(baseResponse.getData());
        if (mCurrent != null) {
            mCityLayout.setSelectedPos(mCurrent.localCityId);
        }
    }

    /**
     * The flat city list of the older call; this screen asks for the provinces (newCityData).
     */
    @Override
    public void cityData(BaseResponse<List<CityBean>> baseResponse) {
    }
}

/*
 * Shows the student-number lookup results passed in the launching intent. initEventAndData reads
 * the response and phone extras, then either fills a RecyclerView with one row per card through
 * haveResult or shows the no-result panel with a tappable service number through showEmpty. The
 * panel's clickable span opens the phone dialer with the number chosen by the user's city.
 */
package com.garrora.xes.xeslogin.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseActivity;
import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.baseadapter.CommonAdapter;
import com.garrora.xes.xeslogin.baseadapter.MultiItemTypeAdapter;
import com.garrora.xes.xeslogin.baseadapter.base.ViewHolder;
import com.garrora.xes.xeslogin.baseadapter.utils.RecycleViewDivider;
import com.garrora.xes.xeslogin.baseadapter.wrapper.HeaderAndFooterWrapper;
import com.garrora.xes.xeslogin.model.UserCardBean;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.util.StringUtils;

import java.util.List;

/**
 * description：
 * 查询学号结果
 */
public class QueryStudentResultActivity extends BaseActivity {

    RecyclerView mRvResultItem;

    RelativeLayout mRlNoResult;

    TextView mTvCallService;

    TextView mTvResult;

    /**
     * Response read from the "data" extra; null when the screen is opened without it.
     */
    private BaseResponse<List<UserCardBean>> listBaseResponse;

    private void findView() {
        mRvResultItem = findViewById(R.id.xes_query_result_listview);
        mRlNoResult = findViewById(R.id.xes_no_result);
        mTvCallService = findViewById(R.id.xes_call_service);
        mTvResult = findViewById(R.id.xes_query_cellphone);
    }

    @Override
    protected int getLayout() {
        return R.layout.xes_query_have_resulte;
    }

    @Override
    protected void initEventAndData() {
        setTitle(getResources().getString(R.string.select_student_number));

        findView();

        // Unchecked cast of the serializable extra; a missing extra gives null and the empty view,
        // with no header text set.
        listBaseResponse = (BaseResponse<List<UserCardBean>>) getIntent().getSerializableExtra("data");
        String phone = getIntent().getStringExtra("phone");
        if (listBaseResponse == null) {
            showEmpty();
        } else {

            mTvResult.setText(getString(R.string.this_cellphone) + phone + getString(R.string.hk_search_result));
            // Results need a non-empty data list; an empty list falls back to the empty view.
            if (null != listBaseResponse && !ListUtils.isEmpty(listBaseResponse.getData())) {
                // INVISIBLE hides the panel but keeps its space in the layout.
                mRlNoResult.setVisibility(View.INVISIBLE);
                haveResult();
            } else {
                showEmpty();
            }
        }
    }

    /**
     * 显示空信息
     */
    public void showEmpty() {
        mRlNoResult.setVisibility(View.VISIBLE);
        getResources().getString(R.string.call_service_result, StringUtils.getServicePhone());
        String content = "";
        // City code "00852" uses its own message; any other city formats the service number into
        // the standard one.
        if(XesCityUtils.getUserCity().getCityCode().equals("00852")){
            content = getResources().getString(R.string.call_service_result_hk);
        }else{
            content = getResources().getString(R.string.call_service_result, StringUtils.getServicePhone());
        }
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(content);

        // LinkMovementMethod is needed for taps on the ClickableSpan to reach it.
        mTvCallService.setMovementMethod(LinkMovementMethod.getInstance());

        // Characters from index 12 to the end form the link; the message must be at least 12
        // characters long or setSpan throws.
        spanBuilder.setSpan(new QueryStudentResultActivity.TextClick(), 12, spanBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvCallService.setText(spanBuilder);
    }

    /**
     * Link span: a tap opens the dialer, and updateDrawState styles the linked text.
     */
    private class TextClick extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            MethodAgent.onViewClicked(widget);
            MethodAgent.visualizedOnViewClicked(widget);
            // When the tracking switch is on, the tap ends after the tracking calls and no dial
            // happens.
            if (MethodAgent.trackSwitch) {
                return;
            }
            getResources().getString(R.string.service_number, StringUtils.getServicePhone());
            String tellPhone = "";
            // The same city check as in showEmpty picks which number is dialed.
            if(XesCityUtils.getUserCity().getCityCode().equals("00852")){
                tellPhone = getResources().getString(R.string.service_number_hk);
            }else{
                tellPhone = getResources().getString(R.string.service_number, StringUtils.getServicePhone());
            }
            //意图：想干什么事
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    //数据：号码
                    Uri.parse("tel:" + tellPhone));
            // ACTION_DIAL only prefills the dialer, so no call permission is needed.
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Link colour with no underline and a light background behind the text.
            ds.setColor(Color.parseColor("#4caffd"));
            ds.setUnderlineText(false);
            ds.bgColor = Color.parseColor("#f4f5f6");
        }
    }

    private void haveResult() {
        // Binds each card to a row; empty text fields show the placeholder 无.
        CommonAdapter mAdapter = new CommonAdapter<UserCardBean>(QueryStudentResultActivity.this, R.layout.xes_query_resulte_item, listBaseResponse.getData()) {
            @Override
            protected void convert(ViewHolder holder, UserCardBean userCardBean, int i) {
                // Without a login phone the bound-phone layout is hidden and the text says not
                // bound; otherwise the layout is shown as bound.
                if (TextUtils.isEmpty(userCardBean.getLoginPhone())) {
                    holder.getView(R.id.have_bind_cellphone_layout).setVisibility(View.GONE);
                    holder.setText(R.id.have_bind_cellphone_txt, getResources().getString(R.string.not_bind_cellphone));
                } else {
                    holder.getView(R.id.have_bind_cellphone_layout).setVisibility(View.VISIBLE);
                    holder.setText(R.id.have_bind_cellphone_txt, getResources().getString(R.string.have_bind_cellphone));
                }

                holder.setText(R.id.xes_result_number, TextUtils.isEmpty(userCardBean.getLoginname()) ? "无" : userCardBean.getLoginname());
                holder.setText(R.id.xes_login_cellphone, TextUtils.isEmpty(userCardBean.getLoginPhone()) ? "无" : userCardBean.getLoginPhone());
                holder.setText(R.id.xes_mother_celphone, TextUtils.isEmpty(userCardBean.getMaterTel()) ? "无" : userCardBean.getMaterTel());
                holder.setText(R.id.xes_father_cellphone, TextUtils.isEmpty(userCardBean.getFatherTel()) ? "无" : userCardBean.getFatherTel());
                holder.setText(R.id.xes_family_cellphone, TextUtils.isEmpty(userCardBean.getPhone()) ? "无" : userCardBean.getPhone());
                holder.setText(R.id.xes_online_grade, TextUtils.isEmpty(userCardBean.getGrade()) ? "无" : userCardBean.getGrade());
                holder.setText(R.id.xes_nearly_grade, TextUtils.isEmpty(userCardBean.getClassName()) ? "无" : userCardBean.getClassName());
            }
        };

        // No header or footer is added to the wrapper here.
        HeaderAndFooterWrapper mFooterAdapter = new HeaderAndFooterWrapper(mAdapter);

        mRvResultItem.setLayoutManager(new LinearLayoutManager(this));

        mRvResultItem.addItemDecoration(new RecycleViewDivider(QueryStudentResultActivity.this, LinearLayoutManager.VERTICAL,
                0, getResources().getColor(R.color.COLOR_E7E8E9)));

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The tapped row's background stays highlighted; nothing resets it.
                view.setBackgroundColor(Color.parseColor("#eeeeee"));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mRvResultItem.setAdapter(mFooterAdapter);
        mFooterAdapter.notifyDataSetChanged();
    }

    @Override
    protected void setListener() {
    }
}

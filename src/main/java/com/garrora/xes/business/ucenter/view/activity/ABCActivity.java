/*
 * Shows a school list for the area id and type passed in the intent, grouped by the first pinyin
 * letter of each name, with a SideBar index for jumping. initEventAndData reads the extras, picks
 * the title and tip text depending on whether the "school" extra is "current", then asks the
 * presenter for the list. targetSchoolInfo receives it, and initAdapter reorders it through
 * filledData before binding the adapter and the sidebar. A tap either returns read_id/read_name to
 * the caller, or in "current" mode sends a change request; changeTargetSchoolInfo saves the
 * choice, posts RefreshSchoolOtto and finishes on success.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.PinyinUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.adapter.ABCAdapter;
import com.garrora.xes.business.ucenter.model.AreaBean;
import com.garrora.xes.business.ucenter.model.CurrentSchoolBean;
import com.garrora.xes.business.ucenter.model.SchoolBean;
import com.garrora.xes.business.ucenter.presenter.AreaContract;
import com.garrora.xes.business.ucenter.presenter.AreaPresenter;
import com.garrora.xes.business.ucenter.utils.PinyinComparator;
import com.garrora.xes.business.ucenter.widget.SideBar;
import com.garrora.xes.xeslogin.model.RefreshSchoolOtto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 目标学校选择
 */
public class ABCActivity extends BaseMvpActivity<AreaPresenter> implements AreaContract.View {

    /**
     * These views are bound by findViewById in initEventAndData, so they are null before it runs.
     */
    TextView mTvABCTips;
    RecyclerView mRvAbcList;
    TextView mTvDialog;
    SideBar mSidebar;

    /**
     * Only the exact value "current" selects the on-study mode; any other value, including a
     * missing extra (null), selects target-school mode.
     */
    private String school;
    /**
     * Both come from intent extras and are passed unchanged to getTargetSchoolList; areaId is also
     * sent in the change request and saved on success.
     */
    private String type, areaId;
    private PinyinComparator pinyinComparator;
    private LinearLayoutManager manager;
    private ABCAdapter adapter;
    /**
     * After initAdapter this is the same reordered list given to ABCAdapter, so click positions
     * index straight into it.
     */
    private List<SchoolBean> schoolBeans;
    /**
     * Captured when an item is tapped, but written to preferences only after the server accepts
     * the change.
     */
    private String readId, readName;
    /**
     * Sidebar labels; filledData clears this field list and refills it with digit initials only,
     * each once, in order of first appearance.
     */
    private List<String> BList = new ArrayList<>();

    @Override
    protected AreaPresenter initInject() {
        return new AreaPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_abc;
    }

    @Override
    protected void initEventAndData() {
        type = getIntent().getStringExtra("type");
        areaId = getIntent().getStringExtra("id");
        school = getIntent().getStringExtra("school");
        mTvABCTips = (TextView) findViewById(R.id.xes_abc_tips);
        mRvAbcList = (RecyclerView) findViewById(R.id.xes_abc_recycler);
        mTvDialog = (TextView) findViewById(R.id.xes_abc_text_dialog);
        mSidebar = (SideBar) findViewById(R.id.xes_abc_sideBar);
        // Comparing from the literal side keeps a null extra from throwing.
        if ("current".equals(school)) {
            setTitle(getResources().getString(R.string.hk_choose_on_study_school));
            mTvABCTips.setText(getString(R.string.hk_area_choose_dist_left) + XesCityUtils.getUserCity().getCityName() + getString(R.string.hk_area_choose_dist_right));
        } else {
            setTitle(getResources().getString(R.string.target_school_must));
            mTvABCTips.setText(getString(R.string.hk_area_choose_dist_left) + XesCityUtils.getUserCity().getCityName() + getString(R.string.hk_area_goal_school_riht));
        }
        // The list is consumed in targetSchoolInfo, which builds the adapter.
        mPresenter.getTargetSchoolList(TokenUtil.getToken(), type, areaId);
    }

    @Override
    protected void setListener() {
        mRvAbcList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //获取可见的第一个item 的position
                int firstItemPosition = manager.findFirstVisibleItemPosition();
                if (adapter != null) {
                    // The section is an int turned into a char by a plain cast, e.g. 65 becomes
                    // 'A', before the sidebar highlights it.
                    int leads = adapter.getSectionForPosition(firstItemPosition);
                    char tag = byteAsciiToChar(leads);
                    if (mSidebar != null) {
                        mSidebar.ItemScrollListener(tag);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * No code in this activity requests area data, so this callback is left empty.
     */
    @Override
    public void areaInfo(BaseResponse<List<AreaBean>> response) {

    }

    @Override
    public void targetSchoolInfo(BaseResponse<List<SchoolBean>> response) {
        if (response != null) {
            // Concatenating to a string makes the check work whatever type getStatusCode returns;
            // a null status becomes "null" and fails. A null response is ignored with no message.
            if ("0".equals(response.getStatusCode() + "")) {
                // getData may be null or empty; initAdapter still binds an adapter then, but skips
                // filledData.
                schoolBeans = response.getData();
                initAdapter();
            } else {
                // The server's message is shown when present, otherwise a generic network error
                // string.
                if (!TextUtils.isEmpty(response.getMsg())) {
                    ToastUtil.show(ABCActivity.this, response.getMsg());
                } else {
                    ToastUtil.show(ABCActivity.this, getResources().getString(R.string.network_service_error));
                }
            }
        }
    }

    private void initAdapter() {
        if (mSidebar != null) {
            // setB runs here with the old labels and again after filledData has refilled BList.
            mSidebar.setTextView(mTvDialog);
            mSidebar.setOnTouchingLetterChangedListener(mSideBarListener);
            mSidebar.setB(BList);
        }
        if (!ListUtils.isEmpty(schoolBeans)) {
            schoolBeans = filledData(schoolBeans);
        }
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvAbcList.setLayoutManager(manager);
        // The adapter gets the list returned by filledData, whose items are new SchoolBean copies.
        adapter = new ABCAdapter(this, schoolBeans);
        mRvAbcList.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> selectSchool(position));
        // Highlights the section of the first row so the sidebar matches the list at rest.
        int i = adapter.getSectionForPosition(0);
        char tag = byteAsciiToChar(i);
        if (mSidebar != null) {
            mSidebar.setB(BList);
            mSidebar.ItemScrollListener(tag);
        }
    }

    private void selectSchool(int position) {
        // In current mode a tap is silently ignored unless the school id and areaId are both
        // non-empty.
        if ("current".equals(school)) {
            if (schoolBeans != null && schoolBeans.size() > position) {
                if (!TextUtils.isEmpty(schoolBeans.get(position).getSid()) && !TextUtils.isEmpty(areaId)) {
                    readId = schoolBeans.get(position).getSid();
                    readName = schoolBeans.get(position).getSname();
                    CurrentSchoolBean currentSchoolBean = new CurrentSchoolBean();
                    currentSchoolBean.setType("2");
                    currentSchoolBean.setArea_id(areaId);
                    currentSchoolBean.setRead_id(readId);
                    mPresenter.changeTargetSchool(currentSchoolBean);
                }
            }
        } else {
            // In target mode the chosen id and name go back to the caller with result code 0, and
            // the screen closes.
            Intent intent = new Intent();
            intent.putExtra("read_id", schoolBeans.get(position).getSid());
            intent.putExtra("read_name", schoolBeans.get(position).getSname());
            setResult(0, intent);
            finish();
        }
    }

    /**
     * Copies each entry into a new SchoolBean holding only sname, sid and letters, and sorts the
     * copies into three buckets. The output is digit initials in input order, then letter initials
     * ordered by PinyinComparator, then entries equal to the hk_others string. An initial that is
     * neither A-Z nor 1-9, such as '0' or a symbol, drops the entry. Example: pinyin initials B,
     * 3, A and the others label give [3, A/B by comparator, others], and BList becomes ["3"].
     */
    private List<SchoolBean> filledData(List<SchoolBean> date) {
        List<SchoolBean> mSortList = new ArrayList<>();
        List<SchoolBean> ABList = new ArrayList<>();
        List<SchoolBean> CList = new ArrayList<>();
        List<SchoolBean> DList = new ArrayList<>();
        mSortList.clear();
        ABList.clear();
        CList.clear();
        DList.clear();
        // Only BList outlives this call, so clearing it is what stops labels from a previous list
        // from piling up.
        BList.clear();
        try {
            for (int i = 0; i < date.size(); i++) {
                SchoolBean sortModel = new SchoolBean();
                //汉字转换成拼音
                if (!getResources().getString(R.string.hk_others).equals(date.get(i).getSname()) && getResources().getString(R.string.hk_others) != date.get(i).getSname()) {
                    String pinyin = PinyinUtils.getPinYin(date.get(i).getSname());
                    // An entry with an empty pinyin is dropped, like one starting with a symbol.
                    if (TextUtils.isEmpty(pinyin)) {
                        continue;
                    }
                    // The first pinyin character, upper-cased, is the section letter.
                    String sortString = pinyin.substring(0, 1).toUpperCase();
                    // 正则表达式，判断首字母是否是英文字母
                    if (sortString.matches("[A-Z]")) {
                        sortModel.setSname(date.get(i).getSname());
                        sortModel.setSid(date.get(i).getSid());
                        sortModel.setLetters(sortString.toUpperCase());
                        ABList.add(sortModel);
                    } else if (sortString.matches("[1-9]")) {
                        sortModel.setSname(date.get(i).getSname());
                        sortModel.setSid(date.get(i).getSid());
                        sortModel.setLetters(sortString);
                        DList.add(sortModel);
                        if (!BList.contains(sortString)) {
                            BList.add(sortString);
                        }
                    }
                } else {
                    sortModel.setSname(date.get(i).getSname());
                    sortModel.setSid(date.get(i).getSid());
                    sortModel.setLetters("#");
                    CList.add(sortModel);
                }
            }
            // The comparator field is only assigned here, as a side effect of sorting.
            Collections.sort(ABList, pinyinComparator = new PinyinComparator());
            mSortList.addAll(DList);
            mSortList.addAll(ABList);
            mSortList.addAll(CList);
        } catch (Exception e) {
        }
        return mSortList;
    }

    @Override
    public void changeTargetSchoolInfo(BaseResponse response) {
        // On success the school id, name and district are saved under fixed preference keys,
        // RefreshSchoolOtto goes to the default EventBus, and the screen finishes.
        if (response != null) {
            if ("0".equals(response.getStatusCode() + "")) {
                ToastUtil.show(ABCActivity.this, getResources().getString(R.string.online_work_prize));
                PreferenceUtil.put("read_school_id", readId);
                PreferenceUtil.put("read_school_name", readName);
                PreferenceUtil.put("read_district_id", areaId);
                EventBus.getDefault().post(new RefreshSchoolOtto());
                Intent intent = new Intent();
                setResult(0, intent);
                finish();
            } else {
                if (!TextUtils.isEmpty(response.getMsg())) {
                    ToastUtil.show(ABCActivity.this, response.getMsg());
                } else {
                    ToastUtil.show(ABCActivity.this, getResources().getString(R.string.network_service_error));
                }
            }
        }
    }

    /**
     * A narrowing cast that keeps the low 16 bits, e.g. 35 becomes '#'.
     */
    public static char byteAsciiToChar(int b) {
        return (char) b;
    }

    /**
     * Touching a sidebar letter scrolls that letter's first row to the top; -1 from the adapter
     * means no row has that section, and nothing moves.
     */
    private SideBar.OnTouchingLetterChangedListener mSideBarListener = new SideBar.OnTouchingLetterChangedListener() {
        @Override
        public void onTouchingLetterChanged(String s) {
            int position = adapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                manager.scrollToPositionWithOffset(position, 0);
            }
        }
    };
}

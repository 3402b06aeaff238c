/*
 * Two-column picker: the left list shows parent entries and the right list shows the cities of the
 * parent tapped last. A parent tap only changes which cities are shown. A city tap commits the
 * parent and the city together and reports them through ISelectCity as a CityBean. setmListData
 * must be called first, because it builds both adapters, resets the selection and wires the click
 * handlers that setSelectedPos and the callbacks rely on.
 */
package com.garrora.xes.xeslogin.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.model.CityBean;
import com.garrora.xes.xeslogin.model.CityParentBean;
import com.garrora.xes.xeslogin.view.adapter.CityLeftAdapter;
import com.garrora.xes.xeslogin.view.adapter.CityRightAdapter;

import java.util.List;

public class CityLayout extends LinearLayout {


    private RecyclerView mRecyleViewLeft;
    private RecyclerView mRecyleViewRight;
    private CityLeftAdapter mLeftAdapater;
    private CityRightAdapter mRightAdapater;

    private ISelectCity mISelectCity;

    /**
     * Committed selection, where -1 means none. Only a right-side tap or setSelectedPos changes
     * it, and setting a new list clears it.
     */
    private int parentSelectedPos = -1;
    private int childenSelectedPos = -1;
    //未选中，父层数据的点击位置
    private int tempPos = -1;
    private List<CityParentBean> mListData;


    public CityLayout(Context context) {
        super(context);
        init();
    }

    public CityLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_city, this, true);
        mRecyleViewLeft = findViewById(R.id.recylerView_left);
        mRecyleViewRight = findViewById(R.id.recylerView_right);
    }

    /**
     * Builds new adapters on every call, so a new list replaces the old adapters together with
     * their click handlers.
     */
    private void changeAdapter() {
        mLeftAdapater = new CityLeftAdapter(getContext());
        mRightAdapater = new CityRightAdapter(getContext());

        mLeftAdapater.setList(mListData);
        parentSelectedPos = -1;
        childenSelectedPos = -1;
        // When there is data, the first parent counts as shown, so tapping a city before any
        // parent tap commits parent 0.
        tempPos = ListUtils.isEmpty(mListData) ? -1 : 0;
        // The right list gets a list only when the first parent has cities; otherwise it gets none
        // until a parent is tapped.
        if (!ListUtils.isEmpty(mListData) && !ListUtils.isEmpty(mListData.get(0).cityDtoList)) {
            mRightAdapater.setList(mListData.get(0).cityDtoList);
        }

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyleViewLeft.setLayoutManager(manager);

        LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
        manager1.setOrientation(RecyclerView.VERTICAL);
        mRecyleViewRight.setLayoutManager(manager1);

        mRecyleViewLeft.setAdapter(mLeftAdapater);
        mRecyleViewRight.setAdapter(mRightAdapater);

        // Parent tap: records the shown parent and highlights the right list only when it belongs
        // to the committed parent. For example, with parent 1 committed, tapping parent 0 shows
        // its cities without the highlight, and tapping parent 1 again turns the highlight back
        // on.
        mLeftAdapater.setmICityClick(position -> {
            tempPos = position;
            mRightAdapater.setSelecte(parentSelectedPos != -1 && parentSelectedPos == position);
            mRightAdapater.setList(mListData.get(position).cityDtoList);
            mRightAdapater.notifyDataSetChanged();
        });

        // City tap: commits tempPos and this position, then builds the CityBean from that city and
        // its parent. For example, tapping parent 1 and then its city 0 gives the callback the
        // fields of mListData[1].cityDtoList[0], with provence and provenceName taken from
        // mListData[1].
        mRightAdapater.setmICityClick(position -> {
            mRightAdapater.setSelecte(true);
            // tempPos is the parent whose cities are shown: the first one at start, the one
            // restored by setSelectedPos, or the one tapped last.
            if (tempPos != -1) {
                parentSelectedPos = tempPos;
            }
            childenSelectedPos = position;
            if (mISelectCity != null && parentSelectedPos != -1 && childenSelectedPos != -1) {
                CityBean mCityBean = new CityBean();
                // areaName and localCity both take the city's name, localCityId comes from
                // local_city and city_code comes from id.
                mCityBean.areaId = mListData.get(parentSelectedPos).cityDtoList.get(childenSelectedPos).area;
                mCityBean.areaName = mListData.get(parentSelectedPos).cityDtoList.get(childenSelectedPos).name;
                mCityBean.localCity = mListData.get(parentSelectedPos).cityDtoList.get(childenSelectedPos).name;
                mCityBean.localCityId = mListData.get(parentSelectedPos).cityDtoList.get(childenSelectedPos).local_city;
                mCityBean.city_code = mListData.get(parentSelectedPos).cityDtoList.get(childenSelectedPos).id;
                mCityBean.schoolLevel = mListData.get(parentSelectedPos).cityDtoList.get(childenSelectedPos).schoolLevel;
                mCityBean.provence = mListData.get(parentSelectedPos).id;
                mCityBean.provenceName = mListData.get(parentSelectedPos).name;
                mISelectCity.click(mCityBean);
            }
        });


        mLeftAdapater.notifyDataSetChanged();
        mRightAdapater.notifyDataSetChanged();

    }

    public void setmListData(List<CityParentBean> listData) {
        this.mListData = listData;
        changeAdapter();
    }

    /**
     * Finds the city whose local_city equals localCity and restores it as the committed selection,
     * showing its parent's cities and scrolling both lists to it. Nothing happens for an empty
     * list or empty text. When no city matches, an earlier committed selection, if there is one,
     * is shown again.
     */
    public void setSelectedPos(String localCity) {
        if (!ListUtils.isEmpty(mListData) && !TextUtils.isEmpty(localCity)) {
            for (int i = 0; i < mListData.size(); i++) {
                if (!ListUtils.isEmpty(mListData.get(i).cityDtoList)) {
                    for (int childCount = 0; childCount < mListData.get(i).cityDtoList.size(); childCount++) {
                        if (mListData.get(i).cityDtoList.get(childCount) != null && mListData.get(i).cityDtoList.get(childCount).local_city != null) {
                            // The loop does not stop at a match, so when several cities share the
                            // value, the last one wins.
                            if (mListData.get(i).cityDtoList.get(childCount).local_city.equals(localCity)) {
                                parentSelectedPos = i;
                                childenSelectedPos = childCount;
                                mRightAdapater.setSelecte(true);
                            } else {
                                // Clears the flags on each entry that does not match; the matching
                                // parent's flag is set back to true below.
                                mListData.get(i).selected = false;
                                mListData.get(i).cityDtoList.get(childCount).selected = false;
                            }
                        }
                    }
                }
            }
            if (parentSelectedPos != -1 && childenSelectedPos != -1) {
                mListData.get(parentSelectedPos).selected = true;
                mListData.get(parentSelectedPos).cityDtoList.get(childenSelectedPos).selected = true;
                mLeftAdapater.setList(mListData);
                mRightAdapater.setList(mListData.get(parentSelectedPos).cityDtoList);
                // Makes the restored parent the shown one, so the next city tap commits within it.
                tempPos = parentSelectedPos;
                mRecyleViewLeft.scrollToPosition(parentSelectedPos);
                mRecyleViewRight.scrollToPosition(childenSelectedPos);
                mLeftAdapater.notifyDataSetChanged();
                mRightAdapater.notifyDataSetChanged();
            }
        }
    }


    public void setmISelectCity(ISelectCity mISelectCity) {
        this.mISelectCity = mISelectCity;
    }

    public interface ISelectCity {
        void click(CityBean bean);
    }

}

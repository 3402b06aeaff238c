/*
 * Shows a teacher ranking with two tabs: one for the current season's ranking and one for the
 * overall ranking. Each tab is fetched by its own task and cached in its own page data. The season
 * is chosen from the current month when the fragment object is built. A tab click selects that
 * tab, refills the list from its cache, and requests that ranking only when its status is neither
 * finished nor loading. Task callbacks store the result and fill the list only if their tab is
 * still selected. The adapter sorts its rows by score, highest first, and each row's bar is scaled
 * against the first row's score.
 */
package com.elbevio.jazhanghui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.BaseListAdapter;
import com.elbevio.jazhanghui.adapter.OnAdapterChangeListener;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.bitmap.ImageWorkFactory;
import com.elbevio.jazhanghui.dto.TeacherPointUser;
import com.elbevio.jazhanghui.dto.TeacherRankPageData;
import com.elbevio.jazhanghui.httpTask.GetTeacherPointRankTask;
import com.elbevio.jazhanghui.httpTask.GetTeacherTotalRankTask;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;

public class TeacherPointFragment extends BaseFragList<TeacherPointUser> {

    private TextView tvLeftTab;
    private TextView tvRightTab;

    private ImageView ivAvatar;
    private TextView tvRank;
    private TextView tvValue;

    /**
     * Per-tab caches of the last successful non-null response. Each stays null until that tab's
     * first such response and is only replaced, never cleared, afterward.
     */
    private TeacherRankPageData termPageData;
    private TeacherRankPageData allPageData;

    /**
     * These keep a tab click from starting a second request while one is in flight or after one
     * has finished. The error state lets the next click on that tab try again.
     */
    private Status termStatus = Status.none;
    private Status allStatus = Status.none;

    /**
     * Read once when the fragment object is constructed, so later changes to the shared user info
     * are not seen by this fragment.
     */
    private final String avatarUrl = XESUserInfo.sharedUserInfo().iconUrl;
    private final String teacherId = XESUserInfo.sharedUserInfo().userId;
    /**
     * Runs during instance initialization and, as a side effect, sets leftTabType. That field has
     * no initializer of its own, so the value survives and is later sent with the season request.
     */
    private final String leftTab = getLeftTab();

    private int leftTabType;// 1 春季榜 2 夏季榜 3 秋季榜 4 冬季榜

    private Comparator<TeacherPointUser> comparator;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);

    }

    /**
     * Wires both tabs to this fragment's onClick and starts with the season tab selected. The
     * season label comes from leftTab, which was computed at construction.
     */
    private void initView(View view) {
        tvLeftTab = (TextView) view.findViewById(R.id.tv_left_tab);
        tvRightTab = (TextView) view.findViewById(R.id.tv_right_tab);
        tvRank = (TextView) view.findViewById(R.id.tv_rank);
        tvValue = (TextView) view.findViewById(R.id.tv_value);
        ivAvatar = (ImageView) view.findViewById(R.id.iv_avatar);

        tvLeftTab.setText(leftTab);

        tvLeftTab.setOnClickListener(this);
        tvRightTab.setOnClickListener(this);

        tvLeftTab.setSelected(true);
        tvRightTab.setSelected(false);

        // Orders users by num in descending order; for example, nums 5, 12 and 8 sort to 12, 8, 5.
        // Equal nums compare as 0, and Collections.sort is stable, so ties keep the order they
        // arrived in.
        comparator = new Comparator<TeacherPointUser>() {

            @Override
            public int compare(TeacherPointUser lhs, TeacherPointUser rhs) {
                int ret = 0;

                if (lhs.num > rhs.num) {
                    ret = -1;
                } else if (lhs.num == rhs.num) {
                    ret = 0;
                } else if (lhs.num < rhs.num) {
                    ret = 1;
                }

                return ret;
            }
        };

        // Sorts the list returned by getData each time the adapter reports a data change, so the
        // rows come out highest score first.
        adapter.setDataChangedListener(new OnAdapterChangeListener() {

            @Override
            public void onDataChanged(int countSize) {
                Collections.sort(adapter.getData(), comparator);
            }
        });
    }

    /**
     * Clears the list before checking the cache, so selecting this tab with nothing cached shows
     * an empty list until the response arrives. The header shows the teacher's own avatar, or the
     * default image when no URL is known, along with the rank and score from the response.
     */
    private void fillTerm() {
        adapter.clearItems();
        if (termPageData != null) {
            if (!StringUtil.isNullOrEmpty(avatarUrl)) {
                ImageWorkFactory.getCircleFetcher().loadImage(avatarUrl, ivAvatar, R.drawable.user_image_default);
            } else {
                ivAvatar.setImageResource(R.drawable.user_image_default);
            }
            tvRank.setText(new StringBuilder().append(termPageData.teacherRanking).toString());
            tvValue.setText(new StringBuilder().append(termPageData.teacherScore).toString());
            adapter.add(termPageData.rankingList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same steps as fillTerm, using the overall ranking data.
     */
    private void fillAll() {
        adapter.clearItems();
        if (allPageData != null) {
            if (!StringUtil.isNullOrEmpty(avatarUrl)) {
                ImageWorkFactory.getCircleFetcher().loadImage(avatarUrl, ivAvatar, R.drawable.user_image_default);
            } else {
                ivAvatar.setImageResource(R.drawable.user_image_default);
            }
            tvRank.setText(new StringBuilder().append(allPageData.teacherRanking).toString());
            tvValue.setText(new StringBuilder().append(allPageData.teacherScore).toString());
            adapter.add(allPageData.rankingList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests the season ranking for teacherId and passes leftTabType as a decimal string; a
     * request made in October, for example, sends "3".
     */
    private void getTermTeacherPointRank() {
        termStatus = Status.loading;
        GetTeacherPointRankTask task = new GetTeacherPointRankTask(getActivity(), teacherId, new StringBuilder().append(leftTabType).toString(), new TaskCallback<TeacherRankPageData, Object>() {

            @Override
            public void onSuccess(TeacherRankPageData content) {
                loadFinished();
                // A null response still ends as finished below, so later clicks on this tab will
                // not retry it, and the cache stays as it was.
                if (content != null) {
                    termPageData = content;
                    // If the user has switched to the other tab in the meantime, the data is only
                    // cached here and appears on the next click of this tab.
                    if (tvLeftTab.isSelected()) {
                        fillTerm();
                    }
                }
                termStatus = Status.finished;

            }

            @Override
            public void onFailure(Throwable error, String failture) {
                loadFinished();
                // Setting error lets the next click on this tab start a new request.
                termStatus = Status.error;
            }
        });
        task.execute();
    }

    /**
     * Same flow as the season request, but the request carries no season type.
     */
    private void getAllTeacherPointRank() {
        allStatus = Status.loading;
        GetTeacherTotalRankTask task = new GetTeacherTotalRankTask(getActivity(), teacherId, new TaskCallback<TeacherRankPageData, Object>() {

            @Override
            public void onSuccess(TeacherRankPageData content) {
                loadFinished();
                if (content != null) {
                    allPageData = content;
                    if (tvRightTab.isSelected()) {
                        fillAll();
                    }
                }
                allStatus = Status.finished;

            }

            @Override
            public void onFailure(Throwable error, String failture) {
                loadFinished();
                allStatus = Status.error;
            }
        });
        task.execute();
    }

    @Override
    public void onClick(View v) {
        // Each branch sets the tab selection before it can start a request, because the callbacks
        // check isSelected to decide whether to fill the list.
        switch (v.getId()) {
            case R.id.tv_left_tab:
                tvLeftTab.setSelected(true);
                tvRightTab.setSelected(false);
                fillTerm();
                if (termStatus != Status.finished && termStatus != Status.loading) {
                    getTermTeacherPointRank();
                }
                break;
            case R.id.tv_right_tab:
                fillAll();
                tvLeftTab.setSelected(false);
                tvRightTab.setSelected(true);
                if (allStatus != Status.finished && allStatus != Status.loading) {
                    getAllTeacherPointRank();
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    protected void requestData() {
        // Only the season ranking is requested at start. The overall ranking waits for the first
        // click on the right tab.
        setPageCount(1);
        getTermTeacherPointRank();
    }

    @Override
    protected void loadPage(int pageIndex) {
        // Ends the load at once without any request; the rankings come only from the two full-list
        // requests above.
        loadFinished();
    }

    @Override
    protected BaseListAdapter<TeacherPointUser> createAdapter() {
        return new PointAdapter(handler, getListView());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teacher_point;
    }

    private class PointAdapter extends BaseListAdapter<TeacherPointUser> {

        public PointAdapter(Handler handler, AbsListView listView) {
            super(handler, listView);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.teacher_point_list_item, null);
                Holder holder = new Holder(convertView);
                convertView.setTag(holder);
            }

            Holder holder = (Holder) convertView.getTag();
            TeacherPointUser item = (TeacherPointUser) getItem(position);
            // Every row is scaled against the score of data's first item, so all bars share one
            // maximum.
            holder.setMaxValue(data.get(0).num);
            holder.fill(item, shouldLoadImg(item.avatarUrl));

            return convertView;
        }

        @Override
        protected void recycleView(View view) {
            notifyDataSetChanged();
            if (view != null) {
                Object obj = view.getTag();
                if (obj != null && obj instanceof Holder) {
                    ((Holder) obj).recycleView();
                }
            }
        }

    }

    /**
     * Holds one row's views and the scaling values for its score bar, which is drawn by setting
     * tvValue's width.
     */
    private class Holder implements View.OnClickListener {

        private final ImageView ivAvatar;
        private final TextView tvName;
        private final TextView tvValue;

        private String userId;

        private final int widthMax;
        private float widthPer;
        private int valueMax;
        private float valueMin;

        public Holder(View view) {

            ivAvatar = (ImageView) view.findViewById(R.id.iv_avatar);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvValue = (TextView) view.findViewById(R.id.tv_value);

            // The widest bar in pixels: the screen width less 94 dp.
            widthMax = DensityUtil.getWidth() - DensityUtil.dip2px(94);

            ivAvatar.setOnClickListener(this);
        }

        public void fill(TeacherPointUser item, boolean shouldLoadingImg) {
            if (item != null) {
                userId = item.teacherId;
                if (shouldLoadingImg) {
                    if (!StringUtil.isNullOrEmpty(item.avatarUrl)) {
                        ImageWorkFactory.getCircleFetcher().loadImage(item.avatarUrl, ivAvatar, R.drawable.user_image_default);
                    } else {
                        ivAvatar.setImageResource(R.drawable.user_image_default);
                    }
                } else {
                    ivAvatar.setImageResource(R.drawable.user_image_default);
                }
                tvName.setText(item.name);
                tvValue.setText(new StringBuilder().append(item.num).toString());
                RelativeLayout.LayoutParams paramValue = (RelativeLayout.LayoutParams) tvValue.getLayoutParams();
                // Maps num into the range from valueMin to valueMax, rounds, then converts to
                // pixels. With valueMax 80 (so valueMin 10) and widthMax 700, widthPer is 8.75.
                // Then num 80 gives 80.5 × 8.75 → 704 px, num 40 gives 45.5 × 8.75 → 398 px, and
                // num 0 gives 10.5 × 8.75 → 91 px, so even the lowest score keeps a short bar.
                paramValue.width = (int) ((item.num / (float) valueMax * (valueMax - valueMin) + valueMin + 0.5) * widthPer);
                tvValue.setLayoutParams(paramValue);
            }
        }

        /**
         * Must run before fill, which reads all three values. valueMin uses integer division, so
         * 80 gives 10 and 7 gives 0.
         */
        public void setMaxValue(int maxValue) {
            valueMax = maxValue;
            valueMin = maxValue / 8;
            widthPer = widthMax / (float) valueMax;
        }

        /**
         * Drops the avatar bitmap when the adapter recycles this row's view.
         */
        public void recycleView() {
            ivAvatar.setImageBitmap(null);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_avatar:
                    break;
                default:
                    break;
            }
        }

    }

    private String getLeftTab() {

        String ret;

        // Months map to types as follows: March to June give 1, July and August give 2, September
        // to December give 3, and January and February give 4.
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based; the cases below use 1..12
        int mMonth = c.get(Calendar.MONTH) + 1;
        switch (mMonth) {
            case 3:
            case 4:
            case 5:
            case 6:
                leftTabType = 1;
                ret = "春季榜";
                break;
            case 7:
            case 8:
                leftTabType = 2;
                ret = "夏季榜";
                break;
            case 9:
            case 10:
            case 11:
            case 12:
                leftTabType = 3;
                ret = "秋季榜";
                break;
            case 1:
            case 2:
                leftTabType = 4;
                ret = "冬季榜";
                break;
            default:
                ret = null;
                break;
        }
        return ret;
    }

    enum Status {
        none, loading, finished, error,
    }

}

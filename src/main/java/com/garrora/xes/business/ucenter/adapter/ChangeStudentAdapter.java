/*
 * Lists a user's student accounts in a RecyclerView. Entries whose istop flag is set use a large
 * header card with card number, location and a copy button. All other entries use a compact
 * swipeable row. The caller supplies data through setmList, which also rebuilds the cache keys
 * used later. Two adapter-wide flags, set by setSmooth and setHidenOther, are read on every bind
 * to expand or close the swipe menus and to hide the other-students block. Taps and deletes go to
 * an ICard callback, and a delete also runs defaultCache, which may rewrite the LocalCache status
 * and chosen student id for every listed account.
 */
package com.garrora.xes.business.ucenter.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.user.fusion.entity.TalAccReq;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.XesUserNameUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.utils.LocalCache;
import com.garrora.xes.business.ucenter.widget.SwipeMenu;
import com.garrora.xes.xeslogin.model.UserBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChangeStudentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private ICard iCard;
    /**
     * Backing list, indexed directly by getItemViewType and onBindViewHolder. It is stored as
     * given, not copied, so it must be set with setmList before items are bound.
     */
    private List<UserBean> mList;
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder inflates the header card for
     * HEADER and the compact row for anything else.
     */
    private static final int HEADER = 0x1000;
    private static final int COMMON = 0x1001;
    /**
     * When true, every bind expands the swipe menus and hides the unbind label and unread badge;
     * when false, the menus are closed.
     */
    private boolean isSmooth = false;
    private boolean hidenOther = false;
    /**
     * Cache keys, each the fixed prefix plus one listed uid, rebuilt by setmList and used to keep
     * only this list's accounts when counting cached student ids.
     */
    private List<String> uidList;
    /**
     * Scratch list that each getStudentIdList call clears and refills, so it holds only the result
     * of the latest call.
     */
    private List<String> studentIdList;
    ImageView copyNum;

    public ChangeStudentAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        uidList = new ArrayList<>();
        studentIdList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            View view = mInflater.inflate(R.layout.header_student_card, parent, false);
            return new TopCardViewHolder(view);
        } else {
            View view = mInflater.inflate(R.layout.item_change_student, parent, false);
            return new ChangeViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Captured by the click lambdas, which read the list entry at this bound position when the
        // tap happens.
        int finalPos = position;
        UserBean person = mList.get(finalPos);
        if (holder instanceof TopCardViewHolder) {
            TopCardViewHolder topCardViewHolder = (TopCardViewHolder) holder;
            boolean isEmptyCity = TextUtils.isEmpty(person.getCity());
            boolean isEmptyGrade = TextUtils.isEmpty(person.getGrd_name());
            String tips = null;
            boolean needComplUserName = XesUserNameUtil.isNeedComplUserName();
            // True when exactly one of city and grade is empty. Example: empty city, grade set and
            // no name completion needed gives the empty-city tip; if name completion is needed,
            // the generic complete-info tip wins instead.
            boolean isNeedLoginData = isEmptyCity ^ isEmptyGrade;
            if (isNeedLoginData) {
                tips = needComplUserName ? mContext.getString(R.string.xes_empty_complete_info) :
                        (isEmptyCity ?
                                mContext.getString(R.string.xes_empty_city)
                                : mContext.getString(R.string.empty_grade));
            } else if (isEmptyCity) {
                // Reached only when city and grade are both empty, since the XOR above was false.
                tips = mContext.getString(R.string.xes_empty_complete_info);
            } else if (needComplUserName) {
                // Here both fields are set, so only a pending user-name completion produces a tip;
                // otherwise tips stays null and the grade is shown.
                tips = mContext.getString(R.string.ucenter_change_username_tips);
            }

            // Without an avatar, a local default is chosen by sex, with BOY or UNKNOWN giving the
            // male icon. With an avatar, the image loaded is the URL stored under the preference
            // key py_avatar, with the same sex-based icon as placeholder.
            if (TextUtils.isEmpty(person.getAvatar())) {
                if (TalAccReq.EditUserInfoReq.BOY.equals(person.getSex())
                        || TalAccReq.EditUserInfoReq.UNKNOWN.equals(person.getSex())) {
                    topCardViewHolder.avator.setImageResource(R.mipmap.consult_man_user_default_icon);
                } else {
                    topCardViewHolder.avator.setImageResource(R.mipmap.consult_girl_default_icon);
                }

            } else {
                if (TalAccReq.EditUserInfoReq.BOY.equals(person.getSex())
                        || TalAccReq.EditUserInfoReq.UNKNOWN.equals(person.getSex())) {
                    ImageLoaderManager.getInstance().loadCircleImage(PreferenceUtil.getStr("py_avatar"),
                            R.mipmap.consult_man_user_default_icon, topCardViewHolder.avator);
                } else {
                    ImageLoaderManager.getInstance().loadCircleImage(PreferenceUtil.getStr("py_avatar"),
                            R.mipmap.consult_girl_default_icon, topCardViewHolder.avator);
                }
                // Stores this person's avatar on the view under the student_avator id key.
                topCardViewHolder.avator.setTag(R.id.student_avator, person.getAvatar());
            }

            topCardViewHolder.name.setText(person.getUsername());
            // The grade and the tip share one slot: an empty tip shows the grade, otherwise the
            // tip replaces it.
            if (TextUtils.isEmpty(tips)) {
                topCardViewHolder.grade.setVisibility(View.VISIBLE);
                topCardViewHolder.emptyInfo.setVisibility(View.GONE);
                topCardViewHolder.grade.setText(person.getGrd_name());
            } else {
                topCardViewHolder.grade.setVisibility(View.GONE);
                topCardViewHolder.emptyInfo.setVisibility(View.VISIBLE);
                topCardViewHolder.emptyInfo.setText(tips);
            }
            if (TextUtils.isEmpty(person.getCard())) {
                topCardViewHolder.mCardNumLl.setVisibility(View.GONE);
            } else {
                topCardViewHolder.mCardNumLl.setVisibility(View.VISIBLE);
                // Groups the card number in fours by inserting a space before every fourth
                // character after the first, so 12345678901 becomes 1234 5678 901.
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < person.getCard().length(); i++) {
                    if (i != 0 && i % 4 == 0) {
                        stringBuilder.append(" ");
                    }
                    stringBuilder.append(person.getCard().charAt(i));
                }

                // Returning true consumes every touch, so the copy happens on ACTION_UP and no
                // click listener on this view would fire. The pressed background is set on down
                // and restored on up or cancel.
                topCardViewHolder.copyNum.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                topCardViewHolder.copyNum.setBackground(mContext.getResources().getDrawable(R.mipmap.xesapp_copy_button_press));
                                break;
                            case MotionEvent.ACTION_UP:
                                topCardViewHolder.copyNum.setBackground(mContext.getResources().getDrawable(R.mipmap.copy_button));
                                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                if (!TextUtils.isEmpty(topCardViewHolder.number.getText())) {
                                    // substring(4) drops the four-character "No: " prefix added
                                    // below, and the spaces are then stripped, so "No: 1234 5678
                                    // 901" copies as 12345678901.
                                    cmb.setText(topCardViewHolder.number.getText().toString()
                                            .substring(4).replaceAll(" ", ""));
                                }
                                // The toast and the tracking event fire on every ACTION_UP, even
                                // when nothing was copied.
                                ToastUtil.show(mContext, mContext.getResources().getString(R.string.copy_succ));
                                TrackAgent.getInstance().track("14-013-009");

                                break;
                            case MotionEvent.ACTION_CANCEL:
                                topCardViewHolder.copyNum.setBackground(mContext.getResources().getDrawable(R.mipmap.copy_button));
                                break;
                            default:
                                break;
                        }
                        return true;
                    }
                });
                // The label is set after the listener is attached, but the listener reads the text
                // only when touched, so it sees this value.
                topCardViewHolder.number.setText("No: " + stringBuilder.toString());
            }
            // An empty city also hides the whole location row, independent of the tip chosen
            // above.
            if (isEmptyCity) {
                topCardViewHolder.mLocationLl.setVisibility(View.GONE);
                topCardViewHolder.location.setVisibility(View.GONE);
            } else {
                topCardViewHolder.mLocationLl.setVisibility(View.VISIBLE);
                topCardViewHolder.location.setText(person.getCity());
                topCardViewHolder.location.setVisibility(View.VISIBLE);
            }
            if (hidenOther) {
                topCardViewHolder.mLlOtherView.setVisibility(View.GONE);
            } else {
                topCardViewHolder.mLlOtherView.setVisibility(View.VISIBLE);
            }

            // Applied on every bind, so a recycled card follows the current adapter-wide flag
            // rather than its previous state.
            if (isSmooth) {
                topCardViewHolder.swipeMenu.smoothExpand();
            } else {
                topCardViewHolder.swipeMenu.smoothClose();
            }
            topCardViewHolder.mRlRootTop.setOnClickListener(v -> {
                if (iCard != null) {
                    iCard.click(mList.get(finalPos));
                }
            });
            // The callback runs before defaultCache, which then reads LocalCache for the same
            // entry.
            topCardViewHolder.mTopDelete.setOnClickListener(v -> {
                if (iCard != null) {
                    iCard.delete(mList.get(finalPos));
                    defaultCache(mList.get(finalPos));
                }
            });
        } else if (holder instanceof ChangeViewHolder) {
            ChangeViewHolder changeViewHolder = (ChangeViewHolder) holder;
            // An info value of "1" shows the grade; any other value, including null, shows the
            // complete-info prompt with a 12dp warning icon 4dp from the text. Drawables, padding
            // and color are set in both branches because a recycled holder may still carry the
            // other state.
            if ("1".equals(person.getInfo())) {
                changeViewHolder.mTvGrade.setCompoundDrawables(null, null, null, null);
                changeViewHolder.mTvGrade.setCompoundDrawablePadding(0);
                changeViewHolder.mTvGrade.setText(person.getGrd_name());
                changeViewHolder.mTvGrade.setIncludeFontPadding(true);
                changeViewHolder.mTvGrade.setTextColor(mContext.getResources().getColor(com.garrora.xes.business.ucenter.R.color.COLOR_4758AF));
            } else {
                changeViewHolder.mTvGrade.setText(mContext.getString(com.garrora.xes.business.ucenter.R.string.xes_empty_complete_info));
                changeViewHolder.mTvGrade.setIncludeFontPadding(false);
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.xeslogin_complete_warning_icon);
                drawable.setBounds(0, 0, ScreenUtil.dip2px(mContext, 12f), ScreenUtil.dip2px(mContext, 12f));
                changeViewHolder.mTvGrade.setCompoundDrawables(drawable, null, null, null);
                changeViewHolder.mTvGrade.setCompoundDrawablePadding(ScreenUtil.dip2px(mContext, 4f));
                changeViewHolder.mTvGrade.setTextColor(mContext.getResources().getColor(com.garrora.xes.business.ucenter.R.color.COLOR_F03426));
            }

            changeViewHolder.mTvName.setText(person.getUsername());
            if (TalAccReq.EditUserInfoReq.BOY.equals(person.getSex())
                    || TalAccReq.EditUserInfoReq.UNKNOWN.equals(person.getSex())) {
                changeViewHolder.mIvAvator.setImageResource(R.mipmap.consult_man_user_default_icon);
            } else {
                changeViewHolder.mIvAvator.setImageResource(R.mipmap.consult_girl_default_icon);
            }

            ViewGroup.LayoutParams layoutParams = changeViewHolder.mRlRootItem.getLayoutParams();
            // Only the last row shows the shadow image; visibility is set both ways because
            // holders are recycled.
            if (finalPos == mList.size() - 1) {
                changeViewHolder.mIvTouYing.setVisibility(View.VISIBLE);
            } else {
                changeViewHolder.mIvTouYing.setVisibility(View.GONE);
            }
            // Position 1 gets the taller 85dp row with the top-card background, and every other
            // compact row gets 65dp with the plain item background; the height takes effect
            // through setLayoutParams.
            if (finalPos == 1) {
                layoutParams.height = ScreenUtil.dip2px(mContext, 85f);
                changeViewHolder.mRlRootItem.setLayoutParams(layoutParams);
                changeViewHolder.mRlRootItem.setBackgroundResource(R.mipmap.student_card_top);
            } else {
                layoutParams.height = ScreenUtil.dip2px(mContext, 65f);
                changeViewHolder.mRlRootItem.setLayoutParams(layoutParams);
                changeViewHolder.mRlRootItem.setBackgroundResource(R.mipmap.student_card_item);
            }

            Drawable drawable;
            // While expanded, the unbind label and unread badge are hidden. When closed, the badge
            // is drawn right of the name at its minimum intrinsic size, and only if unread_flag is
            // set.
            if (isSmooth) {
                changeViewHolder.mTvName.setCompoundDrawables(null, null, null, null);
                changeViewHolder.root.smoothExpand();
                changeViewHolder.mTvUnbind.setVisibility(View.GONE);
            } else {
                changeViewHolder.root.smoothClose();
                changeViewHolder.mTvUnbind.setVisibility(View.VISIBLE);
                if (mList.get(position).unread_flag) {
                    drawable = mContext.getResources().getDrawable(R.mipmap.have_new_msg);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    changeViewHolder.mTvName.setCompoundDrawables(null, null, drawable, null);
                } else {
                    changeViewHolder.mTvName.setCompoundDrawables(null, null, null, null);
                }
            }

            // A click passes the person captured at bind time; a delete also runs defaultCache for
            // the entry currently at that position.
            changeViewHolder.mRlRootItem.setOnClickListener(v -> {
                if (iCard != null) {
                    iCard.click(person);
                }
            });
            changeViewHolder.mIvDelete.setOnClickListener(v -> {
                if (iCard != null) {
                    iCard.delete(person);
                    defaultCache(mList.get(position));
                }
            });
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The view type comes from each bean's istop flag, not from its position, so a header can
        // appear at any index.
        UserBean userBean = mList.get(position);
        return userBean.istop ? HEADER : COMMON;
    }

    @Override
    public int getItemCount() {
        return ListUtils.isEmpty(mList) ? 0 : mList.size();
    }

    public void setHidenOther(boolean hidenOther) {
        this.hidenOther = hidenOther;
    }

    /**
     * This also replaces uidList with this list's prefixed uids, which getStudentIdList uses to
     * filter cache keys.
     */
    public void setmList(List<UserBean> mList) {
        this.mList = mList;
        getUidList();
    }

    public void setSmooth(boolean smooth) {
        this.isSmooth = smooth;
    }


    public void setiCard(ICard iCard) {
        this.iCard = iCard;
    }

    /**
     * Callbacks for taps and delete-button taps. The adapter itself never removes an entry from
     * mList, so removing it and refreshing the list is left to the implementer.
     */
    public interface ICard {
        void click(UserBean person);

        void delete(UserBean person);
    }


    /**
     * Holds the compact row views from item_change_student; root is the swipe container that
     * isSmooth expands or closes.
     */
    static class ChangeViewHolder extends RecyclerView.ViewHolder {
        SwipeMenu root;

        TextView mTvName;
        TextView mTvGrade;
        TextView mTvUnbind;
        ImageView mIvDelete;
        RelativeLayout mRlRootItem;
        ImageView mIvTouYing;
        ImageView mIvAvator;


        public ChangeViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.user_name);
            mTvUnbind = itemView.findViewById(R.id.user_unbind);
            mRlRootItem = itemView.findViewById(R.id.card_item_root);
            root = itemView.findViewById(R.id.xes_swipe_layout_card);
            mIvDelete = itemView.findViewById(R.id.img_swipe_delete);
            mIvAvator = itemView.findViewById(R.id.item_avator);
            mTvGrade = itemView.findViewById(R.id.text_grade_item);
            mIvTouYing = itemView.findViewById(R.id.img_tou_ying);
        }
    }

    /**
     * Holds the header card views from header_student_card; number carries the formatted card text
     * that the copy listener reads back.
     */
    static class TopCardViewHolder extends RecyclerView.ViewHolder {
        ImageView avator;
        TextView name;
        TextView grade;
        TextView emptyInfo;
        TextView number;
        TextView location;

        SwipeMenu swipeMenu;
        ImageView mTopDelete;
        RelativeLayout mRlRootTop;
        LinearLayout mLlOtherView;
        TextView copyNum;
        LinearLayout mLocationLl;
        ConstraintLayout mCardNumLl;

        public TopCardViewHolder(View itemView) {
            super(itemView);
            avator = itemView.findViewById(R.id.student_avator);
            name = itemView.findViewById(R.id.student_name);
            grade = itemView.findViewById(R.id.student_grade);
            emptyInfo = itemView.findViewById(R.id.empty_grade);
            number = itemView.findViewById(R.id.student_card_num);
            location = itemView.findViewById(R.id.student_location);
            swipeMenu = itemView.findViewById(R.id.student_root);
            mTopDelete = itemView.findViewById(R.id.img_swipe_delete);
            mRlRootTop = itemView.findViewById(R.id.view_content);
            mLlOtherView = itemView.findViewById(R.id.other_student_layout);
            copyNum = itemView.findViewById(R.id.copy_num);
            mLocationLl = itemView.findViewById(R.id.xes_stu_card_location_ll);
            mCardNumLl = itemView.findViewById(R.id.card_num_layout);
        }
    }


    /**
     * Nothing happens for a null bean or when no checked-student map is cached. Example: with uids
     * A and B listed and the map holding only A's key with s1, deleting A counts one cached id, so
     * every listed account gets status true and its own stu_id written back. If B's key also holds
     * s2, the count is two and nothing is written.
     */
    private void defaultCache(UserBean userBean) {
        if (userBean == null) {
            return;
        }
        //本地缓存的各账号已选学生id
        Map<String, String> map = LocalCache.get("account_manager_checked_studentid");
        if (map == null) {
            return;
        }
        //当前账号下缓存的学生id仅剩1个时，重置所有账号的状态及默认学生id
        List<String> studentList = getStudentIdList(studentIdList);
        if (map.containsKey("account_manager_checked_studentid" + userBean.getUid())
                && !TextUtils.isEmpty(map.get("account_manager_checked_studentid" + userBean.getUid()))
                && studentList.size() == 1) {
            // Writes go to every bean in mList, not only to the deleted one.
            for (UserBean bean : mList) {
                LocalCache.put(bean.getUid(), true, "account_manager_status");
                LocalCache.put(bean.getUid(), bean.getStu_id(), "account_manager_checked_studentid");
            }
        }
    }

    private void getUidList() {
        // A null list returns early and leaves the previous keys in uidList.
        if (mList == null) {
            return;
        }
        if (uidList == null) {
            return;
        }
        // Cleared first so that keys from an earlier list do not linger.
        uidList.clear();
        for (UserBean bean : mList) {
            uidList.add("account_manager_checked_studentid" + bean.getUid());
        }
    }

    // 获取缓存中属于当前列表账号的studentid列表
    private List<String> getStudentIdList(List<String> studentIdList) {
        // The argument is the shared studentIdList field, cleared here, so the returned list is
        // overwritten by the next call.
        studentIdList.clear();
        Map<String, String> localCheck = LocalCache.get("account_manager_checked_studentid");
        if (localCheck != null) {
            for (String uid : localCheck.keySet()) {
                // Only keys present in uidList with a non-empty value count. The same student id
                // cached under two accounts is added twice, which raises the size.
                if (uidList.contains(uid) && !TextUtils.isEmpty(localCheck.get(uid))) {
                    studentIdList.add(localCheck.get(uid));
                }
            }
        }
        return studentIdList;
    }
}

/*
 * Shows the user's own group in a header (name, motto, pennant, member avatars, names and partner
 * markers) above a non-scrolling three-column grid of every group. setData is the entry point: it
 * keeps the list, renders the first group flagged selfIsIn into the header, and refreshes the
 * adapter. Switch requests from the adapter and clicks on the go-to-class view reach the caller
 * through ClickCallBack. Subclasses provide initView, which must assign the views and the head,
 * partner and name lists, along with the grid decoration and the adapter.
 */
package com.garrora.xol.newclass.business.signin.view.subview;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.signin.view.adapter.SignInGroupAdapter;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class SignInGroupView extends FrameLayout implements View.OnClickListener {

  private Context mContext;

  protected RecyclerView mRecyclerView;
  protected List<ImageView> mHeadList;
  protected List<ImageView> mPartnerList;
  protected List<TextView> mNameList;
  protected ImageView mHead1, mHead2, mHead3, mHead4, mHeadMe;
  protected ImageView mPartner1, mPartner2, mPartner3, mPartner4, mPartnerMe;
  protected TextView mName1, mName2, mName3, mName4, mNameMe;


  protected TextView mTeamName, mTeamExplain;
  protected ImageView mTeamPennant;

  protected TextView mGotoClass;
  protected TextView mChangeImage;
  protected ImageView mIvPickLoading;

  /**
   * Starts empty and is replaced by reference in setData, so it is the same list object the
   * adapter holds.
   */
  private List<SignInGroupListViewModel.GroupInfoViewModel> mList = new ArrayList<>();

  private int[] mTeamFlag = AppGlobal.getInstance().getTeamFlag();

  private ClickCallBack mCallBack;

  private SignInGroupAdapter mAdapter;

  public void setCallBack(ClickCallBack callBack) {
    this.mCallBack = callBack;
  }

  /**
   * Forwarded to the adapter, which rebinds every group.
   */
  public void setIsPreGroup(boolean isPreGroup) {
    if (null != mAdapter) {
      mAdapter.setIsPreGroup(isPreGroup);
    }
  }

  public void setIsLate(boolean isLate) {
    if (null != mAdapter) {
      mAdapter.setIsLate(isLate);
    }
  }

  public SignInGroupView(Context context) {
    this(context, null);
  }

  public SignInGroupView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SignInGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    this.mContext = context;

    // Must run first because the lines below use mRecyclerView. It runs during this constructor,
    // before any subclass field initializers.
    initView();

    // Three columns with vertical scrolling disabled, so the grid does not scroll on its own.
    GridLayoutManager gridLayoutManager =
        new GridLayoutManager(mContext, 3) {
          @Override
          public boolean canScrollVertically() {
            return false;
          }
        };
    mRecyclerView.addItemDecoration(getGroupRecyclerSpaceItemDecoration());

    mRecyclerView.setLayoutManager(gridLayoutManager);
    mAdapter = getSignInGroupAdapter(mList, mContext);
    mRecyclerView.setAdapter(mAdapter);
    // mCallBack is read at click time, so setCallBack may be called after construction.
    mAdapter.setCallBack(
        (fromGroup, toGroup, isDialog) -> {
          if (null != mCallBack) {
            mCallBack.onChangeGroup(fromGroup, toGroup, isDialog);
          }
        });


  }

  /**
   * 开启更新头像动画
   */
  public void startUpdateAvatar() {
    if (mIvPickLoading != null) {
      // A pivot at 0.5 relative to self rotates around the view centre. It repeats
      // indefinitely, one turn every 500 ms.
      RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
      animation.setDuration(500);
      animation.setRepeatCount(Animation.INFINITE);
      animation.setFillAfter(false);
      mIvPickLoading.startAnimation(animation);
      mIvPickLoading.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 停止更新头像动画
   */
  public void endUpdateAvatar() {
    if (mIvPickLoading != null) {
      mIvPickLoading.clearAnimation();
      mIvPickLoading.setVisibility(View.GONE);
    }
  }

  /**
   * 替换小组列表里自己的头像
   */
  public void updateUserAvatar(String avatarUrl) {
    // Writes the URL into the first student of the first group flagged selfIsIn, then re-renders
    // the header and grid through setData.
    for (int i = 0; i < mList.size(); i++) {
      if (mList.get(i).selfIsIn) {
        mList.get(i).stuList.get(0).avatar = avatarUrl;
        break;
      }
    }
    setData(mList);
  }

  /**
   * 拿数据
   *
   * @param list 返回的小组列表
   */
  public void setData(List<SignInGroupListViewModel.GroupInfoViewModel> list) {
    this.mList = list;
    // Only the first group flagged selfIsIn is rendered. If none is flagged, the header keeps its
    // previous content.
    for (int i = 0; i < mList.size(); i++) {
      if (mList.get(i).selfIsIn) {
        processMyGroupInfo(mList.get(i));
        break;
      }
    }
    if (null != mAdapter) {
      mAdapter.refresh(mList);
    }
  }

  private void processMyGroupInfo(SignInGroupListViewModel.GroupInfoViewModel groupInfoViewModel) {
    mTeamName.setText(groupInfoViewModel.groupName);
    mTeamExplain.setText(groupInfoViewModel.groupMotto);
    // An out-of-range teamFlag leaves the pennant unchanged, as in the adapter.
    if (groupInfoViewModel.teamFlag > 0 && groupInfoViewModel.teamFlag - 1 < mTeamFlag.length) {
      mTeamPennant.setImageResource(mTeamFlag[groupInfoViewModel.teamFlag - 1]);
    }

    List<SignInGroupListViewModel.StudentInfoViewModel> stuList = groupInfoViewModel.stuList;
    // Map keys in iteration order. Index 0 picks yellow, index 1 picks blue, and later keys are
    // ignored.
    List<String> strings = new ArrayList<>();
    if (groupInfoViewModel.partnersInfo != null) {
      for (Map.Entry<String, List<SignInGroupListViewModel.StudentInfoViewModel>> listEntry :
          groupInfoViewModel.partnersInfo.entrySet()) {

        strings.add(listEntry.getKey());
      }
    }
    // Each slot is reset to full opacity and then filled from the member at the same index or
    // shown as empty.
    for (int i = 0; i < mHeadList.size(); i++) {
      mHeadList.get(i).setAlpha(1f);
      if (i < stuList.size()) {
        ImageManager.getInstance(OnlineApplication.APPLICATION)
            .showCornerImage(
                mHeadList.get(i),
                stuList.get(i).avatar,
                20,
                R.drawable.online_image_head_icon_default_rect);
        mNameList.get(i).setVisibility(VISIBLE);
        mNameList.get(i).setText(stuList.get(i).stuName);
        if (TextUtils.equals(stuList.get(i).arriveStatus, "unsigned")) {
          mHeadList.get(i).setAlpha(0.5f);
        }
        if (strings.size() != 0) {
          // The marker is shown with its image cleared first, so a partnerId that matches neither
          // key, for example "56" with keys "12" and "34", leaves a visible but empty marker.
          if (!TextUtils.equals(stuList.get(i).partnerId, "0")) {
            mPartnerList.get(i).setVisibility(VISIBLE);
            mPartnerList.get(i).setImageDrawable(null);

            if (TextUtils.equals(stuList.get(i).partnerId, strings.get(0))) {
              //同时自己是搭档
              if (stuList.get(i).isSelf) {
                //自己
                mPartnerList
                    .get(i)
                    .setImageResource(
                        R.drawable.online_business_image_signin_group_partner_yellow_me);
              } else {

                mPartnerList
                    .get(i)
                    .setImageResource(R.drawable.online_business_image_signin_group_partner_yellow);
              }
            }
            if (strings.size() > 1) {
              if (TextUtils.equals(stuList.get(i).partnerId, strings.get(1))) {
                //同时自己是搭档
                if (stuList.get(i).isSelf) {
                  //自己
                  mPartnerList
                      .get(i)
                      .setImageResource(
                          R.drawable.online_business_image_signin_group_partner_blue_me);
                } else {

                  mPartnerList
                      .get(i)
                      .setImageResource(R.drawable.online_business_image_signin_group_partner_blue);
                }
              }
            }

          } else {
            // A partnerId of "0" means no partner, so no marker is shown.
            mPartnerList.get(i).setVisibility(GONE);
          }
        } else {
          // With no partner info for the group, no member gets a marker.
          mPartnerList.get(i).setVisibility(GONE);
        }
      } else {
        // An empty slot hides the name and marker and shows the empty-seat image.
        mNameList.get(i).setVisibility(GONE);
        mPartnerList.get(i).setVisibility(GONE);
        mHeadList.get(i).setImageResource(R.drawable.online_business_image_signin_group_empty);
      }
    }
  }

  @Override
  public void onClick(View v) {
    // Reports the click to MethodAgent. When MethodAgent.trackSwitch is true the click stops here
    // and no callback runs.
    MethodAgent.onViewClicked(v);
    MethodAgent.visualizedOnViewClicked(v);
    if (MethodAgent.trackSwitch) {
      return;
    }
    if (v == mGotoClass) {
      if (mCallBack != null) {
        mCallBack.onGotoClassClick();
      }
    }
  }

  /**
   * Implemented by the screen to receive group-switch requests and go-to-class taps.
   */
  public interface ClickCallBack {
    /** 切换分组 */
    void onChangeGroup(int form, int to, boolean isDialog);

    /** 点击进入教室 */
    void onGotoClassClick();
  }

  /**
   * 分组列表的分割布局
   */
  protected abstract RecyclerView.ItemDecoration getGroupRecyclerSpaceItemDecoration();


  /**
   * 初始化布局View
   */
  protected abstract void initView();


  /**
   * 获取分组列表适配器
   */
  protected abstract SignInGroupAdapter getSignInGroupAdapter(
      List<SignInGroupListViewModel.GroupInfoViewModel> mList, Context context);

  /**
   * Spacing for the three-column grid. Positions 0, 1 and 2 modulo 3 get right spacing, right
   * spacing and none, so only the first two columns are followed by a gap. Every cell gets the
   * bottom spacing. The constructor takes bottom before right.
   */
  public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int right;
    private int bottom;

    public SpaceItemDecoration(int bottom, int right) {
      this.bottom = bottom;
      this.right = right;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      if (parent.getChildAdapterPosition(view) % 3 == 0
          || parent.getChildAdapterPosition(view) % 3 == 1) {
        outRect.right = this.right;
      }
      outRect.bottom = this.bottom;
    }
  }
}

/*
 * Binds each group of a sign-in list to a grid cell showing its name, pennant, up to five member
 * seats with avatars and partner markers, and a background that reflects whether the group can be
 * joined. Tapping a joinable group reports a switch to ItemClickCallBack with the user's current
 * group id and the target id, after a confirmation dialog when the user has a partner. Binding
 * also updates state that later clicks read: mPosition and isMyPartner are written while the
 * user's own group is bound. Subclasses supply the item layout and a ViewHolder whose fields and
 * seat lists they must fill.
 */
package com.garrora.xol.newclass.business.signin.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.signin.model.logics.SignInTrackLogic;
import com.garrora.xol.newclass.business.signin.view.subview.SignInGroupListViewModel;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.ui.prompt.dialog.DialogManager;
import com.garrora.xol.newclass.online.ui.prompt.dialog.DialogTextModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class SignInGroupAdapter
    extends RecyclerView.Adapter<SignInGroupAdapter.ViewHolder> {

  private Context mContext;
  private List<SignInGroupListViewModel.GroupInfoViewModel> mList;

  private ItemClickCallBack mCallBack;

  /**
   * Drawable resource ids for pennants, indexed by teamFlag minus one, so teamFlag 1 uses index 0.
   */
  private int[] mTeamFlag = AppGlobal.getInstance().getTeamFlag();

  /**
   * While this or mIsLate is true, taps never switch groups and every group the user is not in
   * gets the full background.
   */
  private boolean mIsPreGroup;

  private boolean mIsLate;

  /**
   * True when the user's own entry in their group has a partnerId other than "0". It is set only
   * while that group is bound, is false until then, and decides whether a switch goes through the
   * confirmation dialog.
   */
  private boolean isMyPartner;

  /**
   * Adapter position of the user's own group, recorded while binding it and used for fromGroup on
   * a switch when the current list holds no group the user is in.
   */
  private int mPosition;

  /**
   * The list is kept by reference. A null list yields zero items.
   */
  public SignInGroupAdapter(
      List<SignInGroupListViewModel.GroupInfoViewModel> list, Context context) {
    this.mList = list;
    this.mContext = context;
  }

  public void setCallBack(ItemClickCallBack callBack) {
    this.mCallBack = callBack;
  }

  public void setIsPreGroup(boolean isPreGroup) {
    this.mIsPreGroup = isPreGroup;
    notifyDataSetChanged();
  }

  public void setIsLate(boolean isLate) {
    this.mIsLate = isLate;
    notifyDataSetChanged();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView attaches the item view itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    return getViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    SignInGroupListViewModel.GroupInfoViewModel groupInfoViewModel = mList.get(position);
    holder.txt_team_name.setText(groupInfoViewModel.groupName);
    // A teamFlag of 0 or less, or one past the array, leaves the pennant view with whatever image
    // it already had.
    if (groupInfoViewModel.teamFlag > 0 && groupInfoViewModel.teamFlag - 1 < mTeamFlag.length) {
      holder.img_team_pennant.setImageResource(mTeamFlag[groupInfoViewModel.teamFlag - 1]);
    }
    holder.itemView.setOnClickListener(
        v -> {
          // A switch is offered only outside the pre-group and late phases, only to a group the
          // user is not in, and only when that group does not hold exactly 5 students, which
          // matches the five seats.
          if (!mIsPreGroup && !mIsLate && !groupInfoViewModel.selfIsIn && groupInfoViewModel.stuList.size() != 5) {

            // With a partner, the switch waits for the dialog. Confirm reports isDialog true and
            // cancel only closes the dialog. Without a partner it is reported at once with
            // isDialog false.
            if (isMyPartner) {

              String title = mContext.getResources().getString(R.string.online_business_sign_group_dialog_title);
              String msg = mContext.getResources().getString(R.string.online_business_sign_group_dialog_message);
              String confirm = mContext.getResources().getString(R.string.online_business_sign_group_dialog_btn1);
              String cancel = mContext.getResources().getString(R.string.online_business_sign_group_dialog_btn2);
              DialogManager dialog = new DialogManager(mContext);
              dialog.show(
                  new DialogTextModel(title, "", 0, 0),
                  new DialogTextModel(msg, "", 0, 0),
                  new DialogTextModel(confirm, "", R.drawable.online_shape_dialog_btn_gray, 0),
                  v1 -> {
                    if (null != mCallBack) {
                      mCallBack.onItemClick(
                          getMyGroupId(), groupInfoViewModel.groupId, true);
                    }
                    dialog.dismiss();
                  },
                  new DialogTextModel(cancel, "", 0, 0),
                  v1 -> {
                    dialog.dismiss();
                  });

            } else {
              if (null != mCallBack) {
                mCallBack.onItemClick(
                    getMyGroupId(), groupInfoViewModel.groupId, false);
              }
            }
            // Tracking runs for every allowed tap, including ones whose dialog is then cancelled.
            SignInTrackLogic.clickChangeGroup();

          }
        });
    List<SignInGroupListViewModel.StudentInfoViewModel> stuList = groupInfoViewModel.stuList;
    // Partner keys in the map's iteration order. The first key is drawn yellow and the second
    // blue, and any further keys get no marker.
    List<String> strings = new ArrayList<>();
    if (groupInfoViewModel.partnersInfo != null) {
      for (Map.Entry<String, List<SignInGroupListViewModel.StudentInfoViewModel>>
          listEntry : groupInfoViewModel.partnersInfo.entrySet()) {

        strings.add(listEntry.getKey());
      }
    }
    // Every seat is reset first because holders are recycled. Students beyond the number of seat
    // views are not shown.
    for (int i = 0; i < holder.mHeadList.size(); i++) {
      holder.mPartnerList.get(i).setVisibility(View.GONE);
      holder.mHeadList.get(i).setAlpha(1f);
      holder.mBgList.get(i).setScaleX(1.0f);
      holder.mBgList.get(i).setScaleY(1.0f);
      if (i < stuList.size()) {
        SignInGroupListViewModel.StudentInfoViewModel studentInfoViewModel = stuList.get(i);
        holder.mHeadList.get(i).setVisibility(View.VISIBLE);
        holder.mChooseList.get(i).setVisibility(View.GONE);
        // An arriveStatus of "unsigned" draws the avatar at half opacity.
        if (TextUtils.equals(studentInfoViewModel.arriveStatus, "unsigned")) {
          holder.mHeadList.get(i).setAlpha(0.5f);
        }
        ImageManager.getInstance(mContext)
            .showCornerImage(
                holder.mHeadList.get(i),
                stuList.get(i).avatar,
                10,
                R.drawable.online_image_head_icon_default_rect);

        // The user's own seat is enlarged by 10% and gets the "me" background.
        if (studentInfoViewModel.isSelf) {
          holder.mBgList.get(i).setScaleX(1.1f);
          holder.mBgList.get(i).setScaleY(1.1f);
          holder.mBgList.get(i)
              .setBackgroundResource(R.drawable.online_business_shape_signin_group_head_me_bg);

        } else {
          holder.mBgList
              .get(i)
              .setBackgroundResource(R.drawable.online_business_shape_signin_group_head_bg);
        }
      } else {
        // An empty seat hides the avatar and shows the empty background plus the choosable label.
        holder.mHeadList.get(i).setVisibility(View.GONE);
        holder.mBgList
            .get(i)
            .setBackgroundResource(R.drawable.online_business_image_signin_group_empty);
        holder.mChooseList.get(i).setVisibility(View.VISIBLE);
      }
    }

    if (groupInfoViewModel.selfIsIn) {

      // Recorded so getMyGroupId can fall back to this position.
      mPosition = position;
      holder.itemView.setBackgroundResource(
          R.drawable.online_business_shape_signin_group_me_bg);
      for (int i = 0; i < stuList.size(); i++) {

        //显示搭档
        if (strings.size() != 0) {
          // A partnerId of "0" means no partner. Partner markers apply only when the group has
          // partner info and the student's id is not "0".
          if (!TextUtils.equals(stuList.get(i).partnerId, "0")) {
            // For example, with keys "12" then "34", a student whose partnerId is "34" fails this
            // test but gets the blue marker below.
            if (TextUtils.equals(stuList.get(i).partnerId, strings.get(0))) {
              //同时自己是搭档
              if (stuList.get(i).isSelf) {
                //自己
                holder.mPartnerList.get(i).setVisibility(View.VISIBLE);
                holder.mPartnerList
                    .get(i)
                    .setImageResource(
                        R.drawable.online_business_image_signin_group_partner_yellow_me);
              } else {

                holder.mPartnerList.get(i).setVisibility(View.VISIBLE);
                holder.mPartnerList
                    .get(i)
                    .setImageResource(R.drawable.online_business_image_signin_group_partner_yellow);
              }
            }

            if (strings.size() > 1) {
              if (TextUtils.equals(stuList.get(i).partnerId, strings.get(1))) {
                //同时自己是搭档
                if (stuList.get(i).isSelf) {
                  //自己
                  holder.mPartnerList.get(i).setVisibility(View.VISIBLE);
                  holder.mPartnerList
                      .get(i)
                      .setImageResource(
                          R.drawable.online_business_image_signin_group_partner_blue_me);
                } else {

                  holder.mPartnerList.get(i).setVisibility(View.VISIBLE);
                  holder.mPartnerList
                      .get(i)
                      .setImageResource(
                          R.drawable.online_business_image_signin_group_partner_blue);
                }
              }
            }
          }
        }


        // Only the user's own entry changes isMyPartner, so the value reflects the last bind of
        // the user's group.
        if (stuList.get(i).isSelf) {
          if (!TextUtils.equals(stuList.get(i).partnerId, "0")) {
            isMyPartner = true;
          } else {
            isMyPartner = false;
          }
        }
      }
    } else {
      // These are the same conditions under which a tap on this group is ignored, so the full
      // background marks groups that cannot be joined.
      if (mIsPreGroup || mIsLate || stuList.size() == 5) {
        holder.itemView.setBackgroundResource(R.drawable.online_business_shape_signin_group_full_bg);
      } else {
        holder.itemView.setBackgroundResource(
            R.drawable.online_business_shape_signin_group_normal_bg);
      }

      // The partner colour rules are the same as for the user's own group, but no "me" variants
      // are used because the user is not in this group.
      for (int i = 0; i < stuList.size(); i++) {
        if (strings.size() != 0) {
          if (!TextUtils.equals(stuList.get(i).partnerId, "0")) {
            if (TextUtils.equals(stuList.get(i).partnerId, strings.get(0))) {
              holder.mPartnerList.get(i).setVisibility(View.VISIBLE);
              holder.mPartnerList
                  .get(i)
                  .setImageResource(R.drawable.online_business_image_signin_group_partner_yellow);
            }

            if (strings.size() > 1) {
              if (TextUtils.equals(stuList.get(i).partnerId, strings.get(1))) {
                holder.mPartnerList.get(i).setVisibility(View.VISIBLE);
                holder.mPartnerList
                    .get(i)
                    .setImageResource(R.drawable.online_business_image_signin_group_partner_blue);
              }
            }
          }
        }
      }
    }
  }

  /**
   * Returns the id of the first group flagged selfIsIn. If no group is flagged, it uses the group
   * at the last recorded mPosition, which is 0 if the user's group was never bound.
   */
  private int getMyGroupId() {
    for (SignInGroupListViewModel.GroupInfoViewModel info : mList) {
      if (info.selfIsIn) {
        return info.groupId;
      }
    }
    return mList.get(mPosition).groupId;
  }

  @Override
  public int getItemCount() {
    if (mList == null) {
      return 0;
    }
    return mList.size();
  }

  /**
   * 刷新列表
   */
  public void refresh(List<SignInGroupListViewModel.GroupInfoViewModel> list) {
    // Stores the new list by reference and rebinds every item.
    this.mList = list;
    notifyDataSetChanged();
  }

  /**
   * The constructor sets only itemView. getViewHolder must assign the views and build mHeadList,
   * mPartnerList, mChooseList and mBgList with equal sizes, because binding indexes all four by
   * the mHeadList index.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {
    protected TextView txt_team_name;
    protected ImageView img_team_pennant;

    protected RelativeLayout rl1, rl2, rl3, rl4, rl5;
    protected ImageView img_head1, img_head2, img_head3, img_head4, img_head5;
    protected List<ImageView> mHeadList;

    protected ImageView img_partner1, img_partner2, img_partner3, img_partner4, img_partner5;
    protected List<ImageView> mPartnerList;

    protected TextView txt_choosable1, txt_choosable2, txt_choosable3, txt_choosable4, txt_choosable5;
    protected List<TextView> mChooseList;
    protected List<RelativeLayout> mBgList;




    public ViewHolder(View itemView) {
      super(itemView);
    }
  }

  /**
   * Receives a requested group switch from a tap.
   */
  public interface ItemClickCallBack {

    /**
     * 换组回调
     *
     * @param fromGroup 原来的组id
     * @param toGroup 要到的组id
     * @param isDialog 是否经弹窗确认
     */
    void onItemClick(int fromGroup, int toGroup, boolean isDialog);
  }

  /**
   * Layout inflated for every group cell.
   */
  protected abstract int getLayoutId();

  /**
   * Builds the holder for an inflated cell and fills its view fields.
   */
  protected abstract ViewHolder getViewHolder(View view);
}

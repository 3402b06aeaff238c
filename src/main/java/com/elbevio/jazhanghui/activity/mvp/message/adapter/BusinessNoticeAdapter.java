/*
 * Renders a list of notice cards in a RecyclerView, each bound from a CardNotices entry in
 * businessNotices. onBindViewHolder checks card_type and draws either a full card (title, message,
 * tips, avatar, photo grid and action buttons) or a fallback card asking the user to upgrade; the
 * button area is built by setActionDetial. Text containing "$" goes through clickPhone, which
 * makes the part after "$" a tappable span that dials it. Button taps go to the registered
 * OnItemClickListener and are also sent to TrackUtil with the button text. Data arrives through
 * addAll, whose noticeType also picks placeholders and fallback titles for every row.
 */
package com.elbevio.jazhanghui.activity.mvp.message.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.ktx.entity.CardNotices;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.xeslogin.baseadapter.base.ViewHolder;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.utils.TelUtil;
import com.elbevio.jazhanghui.activity.utils.TrackUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BusinessNoticeAdapter extends RecyclerView.Adapter<ViewHolder> {

    private Context mContext;
    /**
     * Backing list read by every bind; it is package-private and getBusinessNotices hands it out
     * as is, so changes made from outside show up only after a notify call.
     */
    ArrayList<CardNotices> businessNotices = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Set by each addAll call; 1 picks the business title on fallback cards and 2 picks the
     * teacher avatar placeholder, while any other value takes the other branch in both places.
     */
    private int mNoticeType;

    public BusinessNoticeAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so both card kinds share one view tree and each bind
        // must set the visibility of every optional view to clear state left by a recycled row.
        return ViewHolder.createViewHolder(mContext, parent, R.layout.item_business_notice);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CardNotices businessNotice = businessNotices.get(position);
        // Only card types 6, 7, 8, 9 and 11 get the full card; any other value, e.g. "10", falls
        // to the fallback card in the else branch.
        if (businessNotice.getCard_type().equals("6")
                || businessNotice.getCard_type().equals("7")
                || businessNotice.getCard_type().equals("8")
                || businessNotice.getCard_type().equals("9")
                || businessNotice.getCard_type().equals("11")) {

            // A null title hides the name view; an empty string still shows it.
            if (businessNotice.getTitle() != null) {
                holder.setText(R.id.tv_notice_person_name, businessNotice.getTitle());
                holder.setVisible(R.id.tv_notice_person_name, true);
            } else {
                holder.setVisible(R.id.tv_notice_person_name, false);
            }

            // Only content with "$" gets LinkMovementMethod; without it the ClickableSpan built by
            // clickPhone would be drawn but would never receive taps.
            if (businessNotice.getContent().contains("$")) {
                SpannableStringBuilder spannableStringBuilder = clickPhone(businessNotice.getContent());
                holder.setText(R.id.tv_notice_message, spannableStringBuilder);
                TextView textView = holder.getView(R.id.tv_notice_message);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                holder.setText(R.id.tv_notice_message, businessNotice.getContent());
            }

            //有其他
            if (businessNotice.getTips() != null) {
                holder.setVisible(R.id.tv_notice_tip, true);
                // Clears any click listener a recycled row left on the tip view, e.g. the card
                // type 11 tip listener, before the new text is set.
                holder.setOnClickListener(R.id.tv_notice_tip, null);

                // Tips always go through clickPhone, so a tip without "$" comes back as the same
                // plain text.
                SpannableStringBuilder spannableStringBuilderTip = clickPhone(businessNotice.getTips());
                holder.setText(R.id.tv_notice_tip, spannableStringBuilderTip);
                TextView textViewTip = holder.getView(R.id.tv_notice_tip);
                textViewTip.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                holder.setVisible(R.id.tv_notice_tip, false);
            }

            String head = businessNotice.getHead();
            // A null or empty head hides the avatar; otherwise it is loaded as a circle with a
            // placeholder chosen by mNoticeType.
            if (!TextUtils.isEmpty(head)) {
                holder.setVisible(R.id.iv_notice_icon, true);
                if (mNoticeType == 2) {
                    ImageLoaderManager.getInstance().loadCircleImage(head, R.mipmap.user_teacher, (ImageView) holder.getView(R.id.iv_notice_icon));
                } else {
                    ImageLoaderManager.getInstance().loadCircleImage(head, R.mipmap.xesapp_male_teacher_avatar, (ImageView) holder.getView(R.id.iv_notice_icon));
                }
            } else {
                holder.setVisible(R.id.iv_notice_icon, false);
            }


            List<CardNotices.Actions> actions = businessNotice.getActions();
            // The button section is built after the tips, so for card type 11 setActionDetial
            // overwrites the tip view with the first action's name.
            holder.setText(R.id.tv_business_time, businessNotice.getTime());


            //按钮的 业务
            setActionDetial(actions, holder, businessNotice);

            //显示图片
            RecyclerView rvShowPhoto = holder.getView(R.id.rv_show_photo);
            // The picture value is a comma-separated URL string, e.g. "a.jpg,b.jpg" becomes two
            // cells; a new BusinessPhotoAdapter and 3-column GridLayoutManager are attached on
            // every bind.
            if (businessNotice.ext != null
                    && businessNotice.ext.picture != null
                    && !businessNotice.ext.picture.equals("")) {
                String[] photoList = businessNotice.ext.picture.split(",");
                BusinessPhotoAdapter photoAdapter = new BusinessPhotoAdapter(mContext, photoList);
                rvShowPhoto.setAdapter(photoAdapter);
                rvShowPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
                rvShowPhoto.setVisibility(View.VISIBLE);
            } else {
                rvShowPhoto.setVisibility(View.GONE);
            }


        } else {
            // Fallback card for types not listed above: a fixed title, the unknown-message text
            // and one upgrade button whose tap calls oldVersionUpdateNewVersion and tracks the
            // button text.
            if (mNoticeType == 1) {
                holder.setText(R.id.tv_notice_person_name, mContext.getString(R.string.business_notice));
            } else {
                holder.setText(R.id.tv_notice_person_name, mContext.getString(R.string.important_notice));
            }
            //老版本的处理
            holder.setOnClickListener(R.id.ll_action_name_one, v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.oldVersionUpdateNewVersion();
                }
                TextView textOne = holder.getView(R.id.bt_action_name_one);
                HashMap<String, String> paramsMap = new HashMap<>();
                paramsMap.put("button_name", textOne.getText().toString());
                TrackUtil.track("13-003-001$0.0.4", paramsMap);
            });
            holder.setText(R.id.tv_notice_message, mContext.getString(R.string.unknown_msg_tip));
            holder.setText(R.id.bt_action_name_one, mContext.getResources().getString(R.string.hk_upgrade_to_newversion));
            // Each optional view is set explicitly because this row may be recycled from a full
            // card that showed photos, tips or two buttons.
            holder.setVisible(R.id.tv_notice_person_name, true);
            holder.setVisible(R.id.rl_comfirm, true);
            holder.setVisible(R.id.view_line, false);
            holder.setVisible(R.id.iv_notice_icon, false);
            holder.setVisible(R.id.tv_notice_tip, false);
            holder.setVisible(R.id.rv_show_photo, false);
            holder.setVisible(R.id.ll_action_name_two, false);
            holder.setVisible(R.id.ll_action_name_one, true);
        }

    }


    /**
     * Lays out the action area in three cases: two or more actions (only the first two are used),
     * exactly one, or none. An action named "none" hides the confirm row rl_comfirm instead of
     * showing that text. Click listeners pass the action index 0 or 1 to ItemClick and send a
     * tracking event with the button's text at tap time.
     */
    private void setActionDetial(List<CardNotices.Actions> actions, ViewHolder holder, CardNotices businessNotice) {

        if (actions != null && actions.size() >= 2) {

            final CardNotices.Actions action_name_one = actions.get(0);
            final CardNotices.Actions action_name_two = actions.get(1);
            // Card type 11 turns action 0 into blue tappable tip text and action 1 into the only
            // button, in ll_action_name_two, while ll_action_name_one is hidden.
            if (businessNotice.getCard_type().equals("11")) {
                holder.setVisible(R.id.tv_notice_tip, true);

                //第一个变成tip，第二个变成按钮
                holder.setVisible(R.id.view_line, false);
                SpannableStringBuilder spannableStringBuilderTip = clickPhone(action_name_one.getAction_name());
                holder.setText(R.id.tv_notice_tip, spannableStringBuilderTip);
                final TextView textViewTipOne = holder.getView(R.id.tv_notice_tip);
                textViewTipOne.setMovementMethod(LinkMovementMethod.getInstance());
                textViewTipOne.setTextColor(Color.parseColor("#4CAFFD"));
                // Tapping anywhere on the tip reports action index 0 and tracks the tip's current
                // text.
                textViewTipOne.setOnClickListener((v) -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.ItemClick(businessNotice, 0);
                    }

                    HashMap<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("button_name", textViewTipOne.getText().toString());
                    TrackUtil.track("13-003-001$0.0.4", paramsMap);
                });

                //第二个大按钮
                if ("none".equals(action_name_two.getAction_name())) {
                    // Here only action 1 decides whether the confirm row shows, since action 0
                    // lives in the tip.
                    holder.setVisible(R.id.rl_comfirm, false);
                } else {
                    holder.setText(R.id.bt_action_name_two, action_name_two.getAction_name());
                    holder.setVisible(R.id.rl_comfirm, true);
                }
                final TextView textTwo = holder.getView(R.id.bt_action_name_two);
                // Removes icons that a recycled card type 9 row may have left on this button.
                textTwo.setCompoundDrawables(null, null, null, null);//去除图片

                holder.setVisible(R.id.ll_action_name_one, false);
                holder.setVisible(R.id.ll_action_name_two, true);
                holder.setOnClickListener(R.id.ll_action_name_two, (v) -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.ItemClick(businessNotice, 1);
                    }

                    HashMap<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("button_name", textTwo.getText().toString());
                    TrackUtil.track("13-003-001$0.0.4", paramsMap);
                });
            } else {//两个按钮
                //布局不变
                holder.setVisible(R.id.view_line, true);

                // If either action is named "none" the whole confirm row is hidden, so both
                // buttons disappear together.
                if ("none".equals(action_name_one.getAction_name()) || "none".equals(action_name_two.getAction_name())) {
                    holder.setVisible(R.id.rl_comfirm, false);
                } else {
                    holder.setText(R.id.bt_action_name_one, action_name_one.getAction_name());
                    holder.setVisible(R.id.rl_comfirm, true);
                }

                // Labels are set again unconditionally, so both buttons carry their action names
                // even when the row is hidden.
                holder.setText(R.id.bt_action_name_one, action_name_one.getAction_name());
                holder.setText(R.id.bt_action_name_two, action_name_two.getAction_name());

                // Card type 9 shows state icons: image_type "5" picks the unselected and "6" the
                // selected drawable for each button; any other value leaves the button's current
                // drawable in place.
                if (businessNotice.getCard_type().equals("9")) {

                    String image_type_one = action_name_one.getImage_type();
                    if (image_type_one.equals("5")) {
                        TextView textOne = holder.getView(R.id.bt_action_name_one);
                        Drawable drawableOne = mContext.getResources().getDrawable(R.mipmap.xesapp_unsolved_unselected_icon);
                        // setCompoundDrawables draws with the drawable's existing bounds, so they
                        // are set to its minimum size first or the icon would not show.
                        drawableOne.setBounds(0, 0, drawableOne.getMinimumWidth(), drawableOne.getMinimumHeight());
                        //setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) 设置左图标
                        textOne.setCompoundDrawables(drawableOne, null, null, null);
                    } else if (image_type_one.equals("6")) {
                        TextView textOne = holder.getView(R.id.bt_action_name_one);
                        Drawable drawableOne = mContext.getResources().getDrawable(R.mipmap.xesapp_unsolved_select_icon);
                        drawableOne.setBounds(0, 0, drawableOne.getMinimumWidth(), drawableOne.getMinimumHeight());
                        //setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) 设置左图标
                        textOne.setCompoundDrawables(drawableOne, null, null, null);
                    }

                    String image_type_two = action_name_two.getImage_type();
                    if (image_type_two.equals("5")) {
                        TextView textTwo = holder.getView(R.id.bt_action_name_two);
                        Drawable drawableTwo = mContext.getResources().getDrawable(R.mipmap.xesapp_solve_unselected_icon);
                        drawableTwo.setBounds(0, 0, drawableTwo.getMinimumWidth(), drawableTwo.getMinimumHeight());
                        //setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) 设置左图标
                        textTwo.setCompoundDrawables(drawableTwo, null, null, null);
                    } else if (image_type_two.equals("6")) {
                        TextView textTwo = holder.getView(R.id.bt_action_name_two);
                        Drawable drawableTwo = mContext.getResources().getDrawable(R.mipmap.xesapp_solve_select_icon);
                        drawableTwo.setBounds(0, 0, drawableTwo.getMinimumWidth(), drawableTwo.getMinimumHeight());
                        //setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) 设置左图标
                        textTwo.setCompoundDrawables(drawableTwo, null, null, null);
                    }

                } else {
                    final TextView textViewOne = holder.getView(R.id.bt_action_name_one);
                    final TextView textViewTwo = holder.getView(R.id.bt_action_name_two);
                    // Other card types drop icons so a recycled card type 9 row does not carry
                    // them over.
                    textViewOne.setCompoundDrawables(null, null, null, null);//去除图片
                    textViewTwo.setCompoundDrawables(null, null, null, null);//去除图片

                }
                holder.setVisible(R.id.ll_action_name_one, true);
                holder.setVisible(R.id.ll_action_name_two, true);

                holder.setOnClickListener(R.id.ll_action_name_one, v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.ItemClick(businessNotice, 0);
                    }
                    // The text is read at tap time, so the tracked name is whatever the button
                    // shows then.
                    TextView textView = holder.getView(R.id.bt_action_name_one);
                    HashMap<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("button_name", textView.getText().toString());
                    TrackUtil.track("13-003-001$0.0.4", paramsMap);
                });

                holder.setOnClickListener(R.id.ll_action_name_two, v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.ItemClick(businessNotice, 1);
                    }

                    TextView textView = holder.getView(R.id.bt_action_name_two);
                    HashMap<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("button_name", textView.getText().toString());
                    TrackUtil.track("13-003-001$0.0.4", paramsMap);
                });

            }

        } else {
            // One action: it goes on button one, button two is hidden, and "none" hides the
            // confirm row.
            if (actions != null && actions.size() == 1) {
                //只有一个按钮
                holder.setVisible(R.id.view_line, false);

                final CardNotices.Actions action = actions.get(0);
                if (action.getAction_name().equals("none")) {
                    holder.setVisible(R.id.rl_comfirm, false);
                } else {
                    holder.setText(R.id.bt_action_name_one, action.getAction_name());
                    holder.setVisible(R.id.rl_comfirm, true);
                }

                final TextView textView = holder.getView(R.id.bt_action_name_one);
                textView.setCompoundDrawables(null, null, null, null);//去除图片

                holder.setVisible(R.id.ll_action_name_two, false);

                holder.setOnClickListener(R.id.ll_action_name_one, (v) -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.ItemClick(businessNotice, 0);
                    }
                    HashMap<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("button_name", textView.getText().toString());
                    TrackUtil.track("13-003-001$0.0.4", paramsMap);
                });

                holder.setVisible(R.id.ll_action_name_one, true);
                holder.setVisible(R.id.ll_action_name_two, false);

            } else if (actions == null || actions.size() == 0) {
                //一个按钮都没有
                holder.setVisible(R.id.view_line, false);
                // With no actions both the divider and the confirm row are hidden.
                holder.setVisible(R.id.rl_comfirm, false);
            }
        }
    }

    /**
     * Splits the text on "$"; when something follows it, builds split[0] plus that part with "{"
     * and "}" removed, and colors it and makes it clickable to dial split[1]. Example: "Call
     * ${12345}" gives "Call 12345" with the span over 5..10; "Call ${12345}。" gives "Call 12345。"
     * with the span still 5..10, leaving out the full stop. Text after a second "$" is dropped,
     * and "Call $" has nothing after the split, so it is returned unchanged.
     */
    private SpannableStringBuilder clickPhone(String string) {
        SpannableStringBuilder spannableStringBuilder;
        final String[] split = string.split("\\$");
        spannableStringBuilder = new SpannableStringBuilder(string);
        //含有$时，$后面的部分可点击拨打电话
        if (split.length > 1) {
            String clickString = split[1].replace("{", "").replace("}", "");
            int endIndex;
            //如果电话中有句号 提前减掉
            if (split[1].endsWith("。")) {
                endIndex = split[0].length() + clickString.length() - 1;
            } else {
                endIndex = split[0].length() + clickString.length();
            }
            spannableStringBuilder = new SpannableStringBuilder(split[0] + clickString);


            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLUE), split[0].length(), endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    MethodAgent.onViewClicked(widget);
                    MethodAgent.visualizedOnViewClicked(widget);
                    // When MethodAgent.trackSwitch is set the click is only recorded and no call
                    // is placed.
                    if(MethodAgent.trackSwitch)
                        return;
                    TelUtil.takePhone(split[1]);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Draws the span in the lighter blue on a white background with no underline.
                    ds.setColor(Color.parseColor("#4caffd"));
                    ds.setUnderlineText(false);
                    ds.bgColor = Color.parseColor("#FFFFFF");
                }
            }, split[0].length(), endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    // 根据cardId得到所在position，找不到时返回0
    public int getCurrentCardIdPosition(String cardId) {
        // Linear scan that returns the first match, so with duplicate ids the earliest row wins.
        for (int i = 0; i < businessNotices.size(); i++) {
            if(cardId.equals(businessNotices.get(i).getCard_id()))
                return i;
        }
        return 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return businessNotices.size();
    }

    // 刷新时先清空，再追加数据
    public void addAll(ArrayList<CardNotices> messages, boolean isRefresh, int noticeType) {
        // mNoticeType applies to all rows, old ones included, because notifyDataSetChanged rebinds
        // every row.
        this.mNoticeType = noticeType;
        if (isRefresh)
            businessNotices.clear();
        businessNotices.addAll(messages);
        notifyDataSetChanged();
    }

    /**
     * ItemClick's second argument is the action index 0 or 1 from setActionDetial, not the adapter
     * position; oldVersionUpdateNewVersion fires only from the fallback card's button.
     */
    public interface OnItemClickListener {
        // ItemClick方法用来给监听器传递事件，在不同的触发条件下可以传递不同的参数。
        void ItemClick(CardNotices cardNotices, int position);

        void oldVersionUpdateNewVersion();
    }

    /**
     * Returns the adapter's own list, not a copy; changes made through it need a notify call
     * before rows redraw.
     */
    public ArrayList<CardNotices> getBusinessNotices() {
        return businessNotices;
    }

}

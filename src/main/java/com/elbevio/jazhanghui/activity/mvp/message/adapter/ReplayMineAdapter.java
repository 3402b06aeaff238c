/*
 * Binds each reply row of a RecyclerView from a caller-supplied list of ReplayMineBean.DataEntity,
 * inflating replay_mine_item and filling in the avatar, reply text and time, plus either the
 * original title or an after-class evaluation block. A boolean mode set by setFlag decides how
 * clicks work: either the row shows a selection image and reports whole-row clicks, or only the
 * title reports clicks. Both kinds of click go to the OnItemClick listener. Selection and
 * expansion state are stored on the entities themselves, so the checked icon and the expanded
 * evaluation text survive view recycling. setTeacherReplay posts a check that runs after layout
 * and uses the rendered lines to decide whether the expand arrow and its toggle listener are
 * needed.
 */
package com.elbevio.jazhanghui.activity.mvp.message.adapter;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.mvp.message.model.ReplayMineBean;
import com.elbevio.jazhanghui.activity.utils.TextConvertUtil;

import java.util.List;

public class ReplayMineAdapter extends RecyclerView.Adapter<ReplayMineAdapter.ReplayMineHolder> {
    private Context context;
    /**
     * The caller's list reference is kept, not copied, so setAllChecked writes into the caller's
     * own entities, and changes the caller makes show up only after a notify call.
     */
    private List<ReplayMineBean.DataEntity> rows;
    private OnItemClick onItemClick;
    /**
     * True puts rows in selection mode; it is read only while binding, so callers must trigger a
     * rebind after setFlag for visible rows to change.
     */
    private boolean flag;

    public ReplayMineAdapter(Context context, List<ReplayMineBean.DataEntity> rows) {
        this.context = context;
        this.rows = rows;
    }

    public void setFlag(boolean tag) {
        this.flag = tag;
    }


    /**
     * Writes the given value into every row's checked state and rebinds all rows so each corner
     * icon is redrawn; passing false clears every selection.
     */
    public void setAllChecked(boolean isCheckAll) {
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).setChecked(isCheckAll);
        }
        notifyDataSetChanged();
    }

    /**
     * Behaves exactly like setAllChecked: the argument is stored as given, so passing true marks
     * every row as checked.
     */
    public void setAllNoChecked(boolean unChecked) {
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).setChecked(unChecked);
        }
        notifyDataSetChanged();
    }

    @Override
    public ReplayMineHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.replay_mine_item, viewGroup, false);
        return new ReplayMineHolder(view);
    }

    @Override
    public void onBindViewHolder(final ReplayMineHolder holder, final int position) {
        // In selection mode the title loses its own listener and the whole row forwards clicks
        // together with its holder; otherwise the row listener is cleared and only the title
        // reacts. Each branch resets the other listener because recycled holders keep listeners
        // from earlier bindings.
        if (flag) {
            holder.replaySelect.setVisibility(View.VISIBLE);
            holder.yuanWenTitle.setOnClickListener(null);
            holder.yuanWenTitle.setClickable(false);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When MethodAgent.trackSwitch is set, the click is only reported to
                    // MethodAgent and never reaches onItemClick; setOnItemClick must have been
                    // called before any click gets past this check.
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    onItemClick.OnItemClickListener(holder, position);
                }
            });
        } else {
            holder.replaySelect.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            holder.yuanWenTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    onItemClick.OnItemClick(position);
                }
            });
        }
        // Only the first row gets a 15dp top gap, converted to pixels; every other row is reset to
        // zero so that a recycled first-row view does not keep its padding.
        if (position == 0 && rows != null && rows.size() > 0) {
            holder.itemView.setPadding(0, ScreenUtil.dip2px(context, 15), 0, 0);
        } else {
            holder.itemView.setPadding(0, 0, 0, 0);
        }
        // The icon is updated in both modes, though it is visible only when flag is true.
        holder.replaySelect.setImageResource(rows.get(position).isChecked() ? R.mipmap.rdp_corner_checked : R.mipmap.rdp_corner_uncheck);
        ImageLoaderManager.getInstance().loadCircleBorderTopImage(rows.get(position).getReply_avator(), R.mipmap.icon_default_teacher, holder.repalyItemImage, 1f, 0);
        holder.replayContent.setText(rows.get(position).getReply_comment());
        holder.replayTime.setText(rows.get(position).getCreate_time());
        // The divider under the last row is made INVISIBLE rather than GONE, so the row keeps its
        // height.
        if (position == rows.size() - 1) {
            holder.viewCutline.setVisibility(View.INVISIBLE);
        } else {
            holder.viewCutline.setVisibility(View.VISIBLE);
        }
        String type = rows.get(position).getType();
        // Type "2" marks a reply to an after-class evaluation: the name line becomes the reply
        // name followed by the teacher_replay string, or that string alone when the name is empty,
        // and the evaluation block replaces the headline. Any other type, or a missing one, shows
        // the plain teacher_replay string and the original title.
        if (!TextUtils.isEmpty(type) && type.equals("2")) {
            String name = rows.get(position).getReply_name();
            String reply_cont = TextUtils.isEmpty(name) ? context.getResources().getString(R.string.teacher_replay) :
                    name + context.getResources().getString(R.string.teacher_replay);
            holder.mReplayTeacherName.setText(reply_cont);
            holder.mHeadLineLl.setVisibility(View.GONE);
            holder.mAppraiseCl.setVisibility(View.VISIBLE);
            // With no evaluation text only the title string is shown; the arrow and the block's
            // click are removed because there is nothing to expand.
            if (TextUtils.isEmpty(rows.get(position).getCommented_content())) {
                holder.mTeacherReplayContentTv.setText(context.getResources().getString(R.string.replay_mine_appraise_content_title));
                holder.mArrowImg.setVisibility(View.GONE);
                holder.mAppraiseCl.setOnClickListener(null);
            } else {
                setTeacherReplay(holder, rows.get(position));
            }
        } else {
            String reply_cont = context.getResources().getString(R.string.teacher_replay);
            holder.mReplayTeacherName.setText(reply_cont);
            holder.mHeadLineLl.setVisibility(View.VISIBLE);
            holder.mAppraiseCl.setVisibility(View.GONE);
            holder.yuanWenTitle.setText(rows.get(position).getTitle());
        }
    }

    /**
     * 课后评价回复（有文案）
     *
     * @param holder
     * @param entity
     */
    private void setTeacherReplay(final ReplayMineHolder holder, final ReplayMineBean.DataEntity entity) {

        // The shown text is the title string with the evaluation appended, passed through
        // TextConvertUtil.toDBC. A collapsed entity is forced to one line before layout, while an
        // expanded one keeps the recycled view's maxLines until the posted check below sets it.
        final String replayContent = String.format("%s%s", context.getResources().getString(R.string.replay_mine_appraise_content_title), entity.getCommented_content());
        holder.mArrowImg.setVisibility(View.VISIBLE);
        if (!entity.isClick()) {
            holder.mTeacherReplayContentTv.setMaxLines(1);
            holder.mArrowImg.setImageResource(R.mipmap.xesapp_arrow_down_replay);
        } else {
            holder.mArrowImg.setImageResource(R.mipmap.xesapp_arrow_up_replay);
        }
        holder.mTeacherReplayContentTv.setText(TextConvertUtil.toDBC(replayContent));
        //切换
        final View.OnClickListener onClickArrow = view -> {
            if (entity.isClick()) {
                holder.mTeacherReplayContentTv.setMaxLines(1);
                holder.mArrowImg.setImageResource(R.mipmap.xesapp_arrow_down_replay);
                entity.setClick(false);
            } else {
                entity.setClick(true);
                holder.mTeacherReplayContentTv.setMaxLines(Integer.MAX_VALUE);
                holder.mArrowImg.setImageResource(R.mipmap.xesapp_arrow_up_replay);
            }
        };
        //在view树渲染完毕的时候进行判断
        holder.mTeacherReplayContentTv.post(() -> {
            Layout layout = holder.mTeacherReplayContentTv.getLayout();
            if (layout != null) {
                int lineCount = layout.getLineCount();
                if (lineCount > 0) {
                    // Only the last laid-out line is checked: with maxLines 1 it is the only line,
                    // and a count above zero means text was cut off there.
                    int ellipsisCount = layout.getEllipsisCount(lineCount - 1);
                    // Example: a three-line evaluation shown collapsed lays out as one cut line,
                    // so ellipsisCount is above zero and the down arrow with its toggle is
                    // offered; a short text that fits on one line has no cut, so the arrow is
                    // hidden.
                    if (!entity.isClick()) {
                        if (ellipsisCount > 0) {//有更多行
                            holder.mTeacherReplayContentTv.setMaxLines(1);
                            holder.mArrowImg.setImageResource(R.mipmap.xesapp_arrow_down_replay);
                            holder.mArrowImg.setVisibility(View.VISIBLE);
                            holder.mAppraiseCl.setOnClickListener(onClickArrow);
                        } else {//无更多行
                            holder.mTeacherReplayContentTv.setMaxLines(1);
                            holder.mArrowImg.setVisibility(View.GONE);
                            holder.mAppraiseCl.setOnClickListener(null);
                        }
                    } else {
                        // When expanded, the full text has no cut, so having more than one line is
                        // what shows a collapse is possible; text that fits on a single line is
                        // set back to one line and the arrow is hidden.
                        if (ellipsisCount > 0 || lineCount > 1) {//有更多行
                            holder.mTeacherReplayContentTv.setMaxLines(Integer.MAX_VALUE);
                            holder.mArrowImg.setImageResource(R.mipmap.xesapp_arrow_up_replay);
                            holder.mArrowImg.setVisibility(View.VISIBLE);
                            holder.mAppraiseCl.setOnClickListener(onClickArrow);

                        } else {//无更多行
                            holder.mTeacherReplayContentTv.setMaxLines(1);
                            holder.mArrowImg.setVisibility(View.GONE);
                            holder.mAppraiseCl.setOnClickListener(null);
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return rows == null ? 0 : rows.size();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * OnItemClickListener receives whole-row clicks in selection mode, along with the holder;
     * OnItemClick receives title clicks in normal mode, with the position only. In both, the
     * position is the one captured at bind time.
     */
    public interface OnItemClick {
        void OnItemClickListener(ReplayMineHolder holder, int position);

        void OnItemClick(int position);
    }

    /**
     * Non-static, so each holder is tied to its adapter; the adapter can still read the holder's
     * private views because both are in the same enclosing class. All views are looked up once
     * from replay_mine_item, when the holder is created.
     */
    public class ReplayMineHolder extends RecyclerView.ViewHolder {
        public ImageView repalyItemImage;
        public TextView replayContent;
        public TextView yuanWenTitle;
        public TextView replayTime;
        public ImageView replaySelect;
        public View viewCutline;
        public TextView mTeacherReplayContentTv, mReplayTeacherName;
        private ImageView mArrowImg;
        private ConstraintLayout mAppraiseCl;
        private LinearLayout mHeadLineLl;

        public ReplayMineHolder(View itemView) {
            super(itemView);
            repalyItemImage = itemView.findViewById(R.id.repalyItemImage);
            replayContent = itemView.findViewById(R.id.replayContent);
            yuanWenTitle = itemView.findViewById(R.id.yuanWenTitle);
            replayTime = itemView.findViewById(R.id.replayTime);
            replaySelect = itemView.findViewById(R.id.replaySelect);
            viewCutline = itemView.findViewById(R.id.view_cutline);
            mTeacherReplayContentTv = itemView.findViewById(R.id.class_appraise_content_tv);
            mHeadLineLl = itemView.findViewById(R.id.headLinell);
            mArrowImg = itemView.findViewById(R.id.replay_mine_appraise_arrow_img);
            mAppraiseCl = itemView.findViewById(R.id.replay_mine_appraise_cl);
            mReplayTeacherName = itemView.findViewById(R.id.replay_name_teacher);
        }
    }
}

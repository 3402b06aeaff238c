/*
 * Shows each option of a choice question as a letter tile in a RecyclerView, colouring it by its
 * selection, correctness and loading state, and reports taps to one registered listener. The
 * adapter keeps the list it is given, so callers change QuestionChooseItemBundle fields in that
 * list and then notify the adapter to redraw.
 */
package com.garrora.xol.newclass.interact.questionchoose.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.questionchoose.model.QuestionChooseItemBundle;

import java.util.List;

//选择判断题的答案rv的Adapter
public class QuestionChooseAdapter extends RecyclerView.Adapter<QuestionChooseAdapter.ViewHolder> {
  private List<QuestionChooseItemBundle> items;
  private IOnItemClickListener mOnItemClickListener;
  private Context context;

  /**
   * Stores the caller's list itself rather than a copy; a null list is allowed and shows no items.
   */
  public QuestionChooseAdapter(Context context, List<QuestionChooseItemBundle> items) {
    this.context = context;
    this.items = items;
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    //答案Item内容-A/B/C
    TextView tvItem;
    //提交加载动画
    ProgressBar progressBar;
    //背景
    RelativeLayout ll_back;

    public ViewHolder(View itemView) {
      super(itemView);
      tvItem = itemView.findViewById(R.id.tv_choice_item);
      progressBar = itemView.findViewById(R.id.pb_progress);
      ll_back = itemView.findViewById(R.id.ll_item_back);
    }
  }

  @Override
  public QuestionChooseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(context).inflate(R.layout.online_xolsc_item_question_choose, parent, false);
    return new QuestionChooseAdapter.ViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(QuestionChooseAdapter.ViewHolder holder, int position) {
    // Captured as final so the click lambda reports this position's bundle.
    final QuestionChooseItemBundle choiceItemBundle = items.get(position);
    holder.tvItem.setText(choiceItemBundle.item);

    //被选中的答案背景需要根据答案是否正确来显示红色or绿色
    if (choiceItemBundle.isSelected) {
      //选中字体
      holder.tvItem.setTextColor(Color.parseColor("#FFFFFF"));
      // A selected option gets the right or wrong background only when isRightAnswer is exactly
      // "right" or "wrong"; for any other value only the text colour is set here.
      if ("right".equals(choiceItemBundle.isRightAnswer)) {
        //正确
        holder.tvItem.setTextColor(Color.parseColor("#FFFFFF"));
        holder.ll_back.setBackgroundResource(R.drawable.online_business_shape_small_class_choice_item_right);
      } else if ("wrong".equals(choiceItemBundle.isRightAnswer)) {
        //错误
        holder.tvItem.setTextColor(Color.parseColor("#FFFFFF"));
        holder.ll_back.setBackgroundResource(R.drawable.online_business_shape_small_class_choice_item_wrong);
      }
    } else {
      // Unselected options get dark text and the default selector background.
      holder.tvItem.setTextColor(Color.parseColor("#3D405A"));
      holder.ll_back.setBackgroundResource(R.drawable.online_business_selector_small_class_choice_item_bg);
    }
    // Checked after the selection branch so the loading background replaces any selection
    // background, and the letter is hidden while the progress bar shows.
    if (choiceItemBundle.isLoading) {
      holder.progressBar.setVisibility(View.VISIBLE);
      holder.tvItem.setVisibility(View.GONE);
      holder.ll_back.setBackgroundResource(R.drawable.online_business_shape_small_class_choice_item_loading);
    } else {
      holder.progressBar.setVisibility(View.GONE);
      holder.tvItem.setVisibility(View.VISIBLE);
    }
    // The listener field is read at click time, so a listener set after binding still receives
    // taps; with none set, taps do nothing.
    holder.itemView.setOnClickListener(v -> {
      if (mOnItemClickListener != null) {
        mOnItemClickListener.onItemClick(choiceItemBundle);
      }
    });
  }

  @Override
  public int getItemCount() {
    if (items == null) {
      return 0;
    }
    return items.size();
  }

  // -----------RecyclerView的点击监听----------------start
  public interface IOnItemClickListener {
    void onItemClick(QuestionChooseItemBundle bundle);
  }

  public void setOnItemClickListener(final IOnItemClickListener listener) {
    this.mOnItemClickListener = listener;
  }
  // -----------RecyclerView的点击监听----------------end
}

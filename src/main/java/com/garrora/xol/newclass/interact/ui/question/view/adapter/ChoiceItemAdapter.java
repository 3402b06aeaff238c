/*
 * Shows the options of a choice question in a RecyclerView, using one of three row layouts per
 * option: image with text, text only, or image only. getItemViewType classifies each ChoiceModel,
 * and onCreateViewHolder inflates the matching layout. onBindViewHolder fills in the key and
 * content and sets a key background that shows selection and, in analysis mode, correctness. Taps
 * go through processClick, which changes the isSelected flags in the shared list, refreshes every
 * row and reports the option key to the listener. After setIsShowAnalysis(true), taps are ignored.
 */
package com.garrora.xol.newclass.interact.ui.question.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.global.StemTypeModel;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.question.view.CustomScrollView;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.ChoiceQuestionBundle;
import com.garrora.xol.newclass.interact.ui.richtextview.AnswerRichTextView;
import com.garrora.xol.newclass.online.img.ImageManager;

import java.util.List;

/**
 * 选择题 选项 适配器
 */
public class ChoiceItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String CHOICE_TEXT_COLOR = "#3d405a";// 选项内容颜色值

    private Context mContext;
    /**
     * The list is stored as passed in, not copied, so the owner of the list sees the isSelected
     * changes made by processClick.
     */
    private List<ChoiceQuestionBundle.ChoiceModel> mList;// 所有选项数据
    /**
     * True for single-answer questions, where selecting one option clears all the others.
     */
    private boolean isSingle;
    private boolean isShowAnalysis;// 是否是解析模式

    public ChoiceItemAdapter(Context context, List<ChoiceQuestionBundle.ChoiceModel> list, boolean isSingle) {
        this.mContext = context;
        this.mList = list;
        this.isSingle = isSingle;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // These view type numbers come from getItemViewType; any value other than 2 or 3 gets the
        // image-with-text layout.
        if (viewType == 3) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_item_question_choice3, parent, false);
            return new ViewHolder3(view);
        }
        if (viewType == 2) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_item_question_choice2, parent, false);
            return new ViewHolder2(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_item_question_choice1, parent, false);
        return new ViewHolder1(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ChoiceQuestionBundle.ChoiceModel model = mList.get(position);

        if (holder instanceof ViewHolder1) {
            ViewHolder1 h = (ViewHolder1) holder;
            h.txt_key.setText(model.key);

            List<StemTypeModel> example = model.value.example;
            List<StemTypeModel> desc = model.value.desc;

            // Only the first example entry is checked, and the image is shown only when its type
            // is "img". A missing list, an empty list or a first entry that isn't an image hides
            // it.
            if (example == null || example.size() == 0) {
                h.img_value.setVisibility(View.GONE);
            } else if (TextUtils.equals(example.get(0).type, "img")) {
                h.img_value.setVisibility(View.VISIBLE);
                ImageManager.getInstance(mContext).showImage(h.img_value, example.get(0).content);
            } else {
                h.img_value.setVisibility(View.GONE);
            }

            if (desc == null || desc.size() == 0) {
                h.txt_value.setVisibility(View.GONE);
            } else {
                h.txt_value.setVisibility(View.VISIBLE);
                h.txt_value.configContentData(desc, "");
            }

            // 选中且配置改选项为正确选项，则改背景为正确选项背景  选中且配置改选项为错误选项，则改背景为错误选项背景；其余的都为未选中背景
            if (model.isSelected) {
                // A selected option's key is orange in answering mode; in analysis mode it is
                // green when the option is right and red when it is wrong. An unselected key is
                // gray with dark text, so a correct option that wasn't chosen still looks gray.
                if (isShowAnalysis) {
                    if (model.isRight) {
                        // 该选项选中且是正确选项
                        h.txt_key.setBackgroundResource(R.drawable.online_shape_question_challenge_choices_item_key_green2);
                    } else {
                        h.txt_key.setBackgroundResource(R.drawable.online_shape_question_challenge_choices_item_key_red2);
                    }
                } else {
                    h.txt_key.setBackgroundResource(R.drawable.online_shape_question_challenge_choices_item_key_orange2);
                }
                h.txt_key.setTextColor(Color.parseColor("#ffffff"));
            } else {
                h.txt_key.setBackgroundResource(R.drawable.online_shape_question_challenge_choices_item_key_gray2);
                h.txt_key.setTextColor(Color.parseColor("#404040"));
            }
            // The scroll view's callback leads to the same processClick as the row click set
            // below, so a tap on the option content selects it as well.
            h.scrollView.setCallBack(() -> processClick(model));
        } else if (holder instanceof ViewHolder2) {
            ViewHolder2 h = (ViewHolder2) holder;
            h.txt_key.setText(model.key);
            h.txt_value.configContentData(model.value.desc, "");
            if (model.isSelected) {
                if (isShowAnalysis) {
                    if (model.isRight) {
                        // 该选项选中且是正确选项
                        h.txt_key.setBackgroundResource(R.drawable.online_shape_question_challenge_choices_item_key_green2);
                    } else {
                        h.txt_key.setBackgroundResource(R.drawable.online_shape_question_challenge_choices_item_key_red2);
                    }
                } else {
                    h.txt_key.setBackgroundResource(R.drawable.online_shape_question_challenge_choices_item_key_orange2);
                }
                h.txt_key.setTextColor(Color.parseColor("#ffffff"));
            } else {
                h.txt_key.setBackgroundResource(R.drawable.online_shape_question_challenge_choices_item_key_gray2);
                h.txt_key.setTextColor(Color.parseColor("#404040"));
            }
            h.scrollView.setCallBack(() -> processClick(model));

        } else if (holder instanceof ViewHolder3) {
            ViewHolder3 h = (ViewHolder3) holder;
            h.txt_key.setText(model.key);
            // The image follows the same first-entry "img" rule. This layout has no scroll view,
            // so only the row click below reaches processClick.
            if (model.value.example == null || model.value.example.size() == 0) {
                h.img_value.setVisibility(View.GONE);
            } else if (TextUtils.equals(model.value.example.get(0).type, "img")) {
                h.img_value.setVisibility(View.VISIBLE);
                ImageManager.getInstance(mContext).showImage(h.img_value, model.value.example.get(0).content);
            } else {
                h.img_value.setVisibility(View.GONE);
            }
            if (model.isSelected) {
                if (isShowAnalysis) {
                    if (model.isRight) {
                        // 该选项选中且是正确选项
                        h.txt_key.setBackgroundResource(R.drawable.online_shape_question_challenge_choices_item_key_green2);
                    } else {
                        h.txt_key.setBackgroundResource(R.drawable.online_shape_question_challenge_choices_item_key_red2);
                    }
                } else {
                    h.txt_key.setBackgroundResource(R.drawable.online_shape_question_challenge_choices_item_key_orange2);
                }
                h.txt_key.setTextColor(Color.parseColor("#ffffff"));
            } else {
                h.txt_key.setBackgroundResource(R.drawable.online_shape_question_challenge_choices_item_key_gray2);
                h.txt_key.setTextColor(Color.parseColor("#404040"));
            }
        }

        // Set on every row type after its layout-specific binding. Each rebind replaces the
        // listener, so it always points to the model now at this position.
        holder.itemView.setOnClickListener(v -> processClick(model));
    }

    /**
     * Example in single mode with A selected: tapping A does nothing, while tapping B clears every
     * flag, selects B, rebinds all rows and reports "B". In multi mode a tap toggles the option
     * and reports its key whether the option was turned on or off.
     */
    private void processClick(ChoiceQuestionBundle.ChoiceModel modelCurrent) {
        //解析模式，不可做点击事件
        if (isShowAnalysis) {
            return;
        }

        // Single mode clears every option first, so the toggle below always leaves only the tapped
        // option selected.
        if (isSingle) {
            if (modelCurrent.isSelected) {
                // 只允许点击一个
                return;
            } else {
                for (ChoiceQuestionBundle.ChoiceModel m : mList) {
                    m.isSelected = false;
                }
            }
        }

        // 非解析模式，做点击事件
        modelCurrent.isSelected = !modelCurrent.isSelected;
        // Every row is refreshed because single mode may have deselected other rows as well.
        notifyDataSetChanged();
        if (mListener != null) {
            mListener.onClick(modelCurrent.key);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // exampleType from the back end decides text-only rows: "noMultimedia" or an empty string
        // gives type 2. A null exampleType matches neither and takes the image branch.
        String exampleType = mList.get(position).value.exampleType;// 后台定义的exampleType类型
        boolean typeNoMultimedia = TextUtils.equals(exampleType, "noMultimedia") || TextUtils.equals(exampleType, "");

        if (typeNoMultimedia) {
            // 选项中不包含img
            return 2;
        } else {
            // 选项中包含img
            if (mList.get(position).value.desc == null || mList.get(position).value.desc.size() == 0) {
                return 3;
            } else {// 选项中有img又有文字
                // Entries are scanned in order: the first one with non-empty content means the
                // option has text and returns 1, and reaching the last entry with all of them
                // empty returns 3. For example, contents ["", "A"] return 1 at the second entry,
                // while ["", ""] return 3; a null or empty desc has already returned 3 above.
                for (int i = 0; i < mList.get(position).value.desc.size(); i++) {
                    if (!TextUtils.isEmpty(mList.get(position).value.desc.get(i).content)) {
                        return 1;
                    }
                    if (i == mList.get(position).value.desc.size() - 1) {
                        return 3;
                    }
                }
                return 1;
            }
        }

    }

    /**
     * Only stores the flag. Rows already on screen change their look only when they are bound
     * again, for example after the caller calls notifyDataSetChanged.
     */
    public void setIsShowAnalysis(boolean isShowAnalysis) {
        this.isShowAnalysis = isShowAnalysis;
    }

    /**
     * xml即包含图片也包含文字
     */
    public static class ViewHolder1 extends RecyclerView.ViewHolder {
        TextView txt_key;
        AnswerRichTextView txt_value;
        ImageView img_value;
        CustomScrollView scrollView;

        public ViewHolder1(@NonNull View itemView) {
            super(itemView);

            txt_key = itemView.findViewById(R.id.txt_key);
            txt_value = itemView.findViewById(R.id.txt_value);
            // The same option text color is set for the image-with-text and text-only layouts.
            txt_value.setRichTextViewColor(CHOICE_TEXT_COLOR);
            img_value = itemView.findViewById(R.id.img_value);
            scrollView = itemView.findViewById(R.id.scoreView);
        }

        /**
         * Tells whether a point in screen coordinates, such as a touch event's raw x and y, lies
         * inside the scroll view's bounds on screen, edges included. It uses the measured size, so
         * the answer only means something after the view has been measured.
         */
        public boolean isTouchNsv(float x, float y) {
            int location[] = new int[2];
            scrollView.getLocationOnScreen(location);
            int width = scrollView.getMeasuredWidth();
            int height = scrollView.getMeasuredHeight();
            return x >= location[0] && x <= location[0] + width && y >= location[1] && y <= (location[1] + height);
        }
    }

    /**
     * xml只包含文字
     */
    public static class ViewHolder2 extends RecyclerView.ViewHolder {
        TextView txt_key;
        AnswerRichTextView txt_value;
        CustomScrollView scrollView;

        public ViewHolder2(@NonNull View itemView) {
            super(itemView);

            txt_key = itemView.findViewById(R.id.txt_key);
            txt_value = itemView.findViewById(R.id.txt_value);
            txt_value.setRichTextViewColor(CHOICE_TEXT_COLOR);
            scrollView = itemView.findViewById(R.id.scoreView);
        }

        /**
         * The same bounds test as ViewHolder1.isTouchNsv, for the text-only layout.
         */
        public boolean isTouchNsv(float x, float y) {

            int location[] = new int[2];
            scrollView.getLocationOnScreen(location);
            int width = scrollView.getMeasuredWidth();
            int height = scrollView.getMeasuredHeight();
            return x >= location[0] && x <= location[0] + width && y >= location[1] && y <= (location[1] + height);
        }
    }

    /**
     * xml只包含图片
     */
    public static class ViewHolder3 extends RecyclerView.ViewHolder {
        TextView txt_key;
        ImageView img_value;

        public ViewHolder3(@NonNull View itemView) {
            super(itemView);

            txt_key = itemView.findViewById(R.id.txt_key);
            img_value = itemView.findViewById(R.id.img_value);
        }
    }


    /**
     * Optional; processClick skips the report when no listener is set.
     */
    private OnItemClickListener mListener;

    public void setListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnItemClickListener {
        void onClick(String key);
    }

    public void release() {

    }
}

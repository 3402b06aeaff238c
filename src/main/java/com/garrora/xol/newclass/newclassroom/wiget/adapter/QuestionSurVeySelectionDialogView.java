/*
 * A dialog that lists school names at a caller-given screen position and size. In each name it
 * highlights the text the user typed, and it reports the tapped row to a listener before closing.
 * Callers set the location, the hasDate flag, the typed name and the list before the dialog is
 * first created, because onCreate and initViews read them only then. When hasDate is false the
 * list stays hidden and a tip text shows instead. Each row is bound in the inner adapter, which
 * also sets phone-specific sizes.
 */
package com.garrora.xol.newclass.newclassroom.wiget.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.R;

import java.util.List;

public class QuestionSurVeySelectionDialogView extends Dialog {
    private OnLocationSelectedListener mOnLocationSelectedListener;
    /**
     * Window offset and size in pixels, copied into the window attributes in onCreate. They stay 0
     * unless setLocation is called first.
     */
    private int dialogX, dialogY, anchorWidth, anchorHeight;
    private RecyclerView mSchoolRv;
    private Context context;
    private TextView tv_tip;

    /**
     * Picks between showing the list and showing the tip. The choice is read once, during
     * creation.
     */
    private boolean hasDate;
    private List<String> schools;
    /**
     * Substring to highlight in each row. When null or empty, no row is highlighted.
     */
    private String  etSchoolName;

    private ChooseschoolAdapter chooseschoolAdapter;

    public QuestionSurVeySelectionDialogView(Context context, OnLocationSelectedListener onLocationSelectedListener) {
        super(context, R.style.BasePickDialog);
        this.context = context;
        this.mOnLocationSelectedListener = onLocationSelectedListener;
    }

    /**
     * Has an effect only before the dialog is first created. Later calls change the fields but do
     * not move an existing window.
     */
    public void setLocation(int x, int y, int width, int height) {

            this.dialogX = x;

            this.dialogY = y;

        this.anchorWidth = width;
        this.anchorHeight = height;
    }

    public void hasDate(boolean hasDate){
        this.hasDate = hasDate;
    }

    public void setEtSchoolName(String etSchoolName){
        this.etSchoolName = etSchoolName;
    }

    /**
     * The list is kept by reference and given to the adapter as is. With hasDate true, a null list
     * makes getItemCount throw.
     */
    public void setSchoolDate(List<String> data){
        this.schools = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_xolsc_pad_survey_choose_dialog);

        // 设置 Dialog 的宽高和位置
        Window window = getWindow();
        // START and TOP gravity make x and y offsets from the top-left corner. For example, x 100
        // and y 300 put the window's top-left 100 px right and 300 px down.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = anchorWidth;
            params.height = anchorHeight;
            params.x = dialogX;
            params.y = dialogY;
            params.gravity = Gravity.START | Gravity.TOP; // 确保从左上角开始定位
            window.setAttributes(params);
        }

        initViews();
    }

    private void initViews() {
        mSchoolRv = findViewById(R.id.rv_school);
        tv_tip = findViewById(R.id.tv_tip);

        // Only the branch that shows the list builds an adapter, so no adapter exists when hasDate
        // is false.
        if(hasDate){
            mSchoolRv.setVisibility(View.VISIBLE);
            tv_tip.setVisibility(View.GONE);
            initData();
            setupRecyclerViews();
        }else{
            mSchoolRv.setVisibility(View.GONE);
            tv_tip.setVisibility(View.VISIBLE);
        }
        // The tip text is 14 sp on pads and 12 sp on other devices. The device type is compared by
        // identity here.
        tv_tip.setTextSize(AppGlobal.getInstance().getmDeviceType() == DeviceType.PAD?14:12);
    }

    private void setupRecyclerViews() {
        chooseschoolAdapter = new ChooseschoolAdapter(schools,0);
        mSchoolRv.setLayoutManager(new LinearLayoutManager(context));
        mSchoolRv.setAdapter(chooseschoolAdapter);
    }

    private void initData() {
    }


    private class ChooseschoolAdapter extends RecyclerView.Adapter<ChooseschoolAdapter.ViewHolder> {

        private List<String> data;
        private int selectedIndex;

        public ChooseschoolAdapter(List<String> data, int selectedIndex) {
            this.data = data;
            this.selectedIndex = selectedIndex;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is inflated against the parent but not attached, so RecyclerView can add it
            // itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_online_questionnaire_survey_school, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            try {
                String s = data.get(position);
                // Empty entries get blank text and no click handler. The handler has to be cleared
                // because holders are recycled and may still hold a listener from an earlier row.
                if(TextUtils.isEmpty(s)){
                    holder.tv_school.setText("");
                    holder.itemView.setOnClickListener(null);
                    return ;
                }
                // indexOf is case-sensitive and finds only the first match. For example, "Green
                // Hill School" with typed "Hill" gives start 6, so characters 6 to 10 are
                // coloured.
                int start = TextUtils.isEmpty(etSchoolName) ? -1 : s.indexOf(etSchoolName);
                SpannableString builder = new SpannableString(s);
                if (!TextUtils.isEmpty(etSchoolName) && start >= 0) {
                    ForegroundColorSpan yellow = new ForegroundColorSpan(Color.parseColor("#FA9E00"));
                    builder.setSpan(yellow, start, start+etSchoolName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                holder.tv_school.setText(builder);
                // Phone rows use 13 sp text and a 32 dp row height. Other devices keep the sizes
                // from the layout.
                if(AppGlobal.getInstance().getmDeviceType()==DeviceType.PHONE){
                    holder.tv_school.setTextSize(13);
                    ViewGroup.LayoutParams layoutParams = holder.root_view.getLayoutParams();
                    layoutParams.height = DensityUtil.dip2px(context,32);
                    holder.root_view.setLayoutParams(layoutParams);
                }
                // The text and position are captured when the row is bound. The listener gets
                // them, and then the dialog closes whether or not a listener is set.
                holder.itemView.setOnClickListener(v -> {
                    if (mOnLocationSelectedListener != null) {
                        mOnLocationSelectedListener.onLocationSelected(s, position);
                    }
                    dismiss();
                });
            }catch (Exception e){

            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_school;
            RelativeLayout root_view;

            ViewHolder(View itemView) {
                super(itemView);
                root_view = itemView.findViewById(R.id.root_view);
                tv_school = itemView.findViewById(R.id.tv_school);
            }
        }
    }

    /**
     * Implemented by the caller to receive the tapped name and its index in the list.
     */
    public interface OnLocationSelectedListener {
        void onLocationSelected(String locationName, int position);
    }



}

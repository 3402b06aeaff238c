/*
 * Builds the phone 1v1 graffiti toolbar. getRootView inflates the generated binding and copies
 * each bound child view into fields inherited from AbGraffitiToolHolder, so inherited code finds
 * them already set. getItemDecoration gives the colour grid its spacing, and is1v1LiveType reads
 * the live type from the app-wide state.
 */
package com.garrora.online_new_phone.newclassroom.graffiti;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.online.graffiti.holder.AbGraffitiToolHolder;
import com.garrora.online.graffiti.logic.GraffitiLogic;
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneViewGraffiti1v1TBinding;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.newclassroom.graffiti.itemdecoration.GridMeanItemDecoration;

public class GraffitiPhone1v1ToolViewHolder extends AbGraffitiToolHolder {

    @Override
    public View getRootView(Context context) {
        // The binding is inflated with no parent, so the caller must attach the returned root to
        // its container.
        OnlineXolscPhoneViewGraffiti1v1TBinding binding = OnlineXolscPhoneViewGraffiti1v1TBinding.inflate(LayoutInflater.from(context));
        // The fields must be assigned before the root is returned, because methods such as
        // getItemDecoration read them.
        initView(binding);
        return binding.getRoot();
    }

    private void initView(OnlineXolscPhoneViewGraffiti1v1TBinding binding) {
        //        /********************** * 初始化画笔颜色 *********************/
        rlColorPanelView = binding.rlColorPanel;
        // This layout fills graffitiPenColorView, whereas the standard phone holder fills
        // graffitiColorView.
        graffitiPenColorView = binding.graffitiPenColor;
        //        /*********************  工具栏整体背景  *********************/
        toolBgView = binding.graffitiToolBg;
        //        /*********************** 画笔点击区域 *********************/
        ivPen = binding.ivPen;
        ivUndo = binding.ivUndo;
        rl_iv_pen = binding.rlIvPen;
        rl_iv_erase = binding.rlIvErase;
        cl_erase = binding.clErase;
        //        /*********************** 画笔大小选择区域布局控件 *********************/
        ll_color_select = binding.llColorSelect;
        rl_pen_one = binding.rlPenOne;
        rl_pen_two = binding.rlPenTwo;
        rl_pen_three = binding.rlPenThree;
        iv_erase_one = binding.ivEraseOne;
        iv_erase_two = binding.ivEraseTwo;
        iv_erase_three = binding.ivEraseThree;
        //        /*********************** 文字大小区域 *********************/
        rl_t_one = binding.rlTOne;
        rl_t_two = binding.rlTTwo;
        rl_t_three = binding.rlTThree;//三个大小范围

        rl_iv_shou = binding.rlIvShou;//手点击区域
        //        /*********************** 文字按钮区域点击区域 *********************/
        rl_iv_t = binding.rlIvT;
        //        /*********************** 文字颜色选择界面 *********************/
        ll_t_color_select = binding.llTColorSelect;
        rlColorTextView = binding.rlColorText;
        rl_t = binding.rlT;
        //        /*********************** 画笔大小的SeekBar *********************/
        mPenSizeSeekBar = binding.seekPen;
        //        /*********************** seekbar调整的画笔大小 *********************/
        tv_pen_size = binding.tvPenSize;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // This reads rlColorPanelView's context, so it throws a NullPointerException if it is
        // called before getRootView has assigned that field; the 19 and 16 dp values go through
        // GraffitiLogic.dip2px.
        return new GridMeanItemDecoration(GraffitiLogic.dip2px(rlColorPanelView.getContext(), 19), GraffitiLogic.dip2px(rlColorPanelView.getContext(), 16), true);
    }

    @Override
    public boolean is1v1LiveType() {
        // The answer comes from the AppGlobal singleton, so it follows the current session rather
        // than a fixed value.
        return AppGlobal.getInstance().is1v1LiveType();
    }
}

/*
 * Builds the standard phone graffiti toolbar. getRootView inflates its binding and copies the
 * colour panel, background, pen, undo, pen size rows, seek bar and size label into inherited
 * fields. Unlike the 1v1 holder, it does not assign the eraser, text or hand fields.
 */
package com.garrora.online_new_phone.newclassroom.graffiti;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.online.graffiti.holder.AbGraffitiToolHolder;
import com.garrora.online.graffiti.logic.GraffitiLogic;
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneViewGraffitiToolBinding;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.newclassroom.graffiti.itemdecoration.GridMeanItemDecoration;

public class GraffitiPhoneToolViewHolder extends AbGraffitiToolHolder {


    @Override
    public View getRootView(Context context) {
        OnlineXolscPhoneViewGraffitiToolBinding binding = OnlineXolscPhoneViewGraffitiToolBinding.inflate(LayoutInflater.from(context));
        // initView runs before the root is returned, so the inherited fields are set before any
        // caller uses the view.
        initView(binding);
        return binding.getRoot();
    }

    private void initView(OnlineXolscPhoneViewGraffitiToolBinding binding) {

//        /********************** * 初始化画笔颜色 *********************/
        rlColorPanelView = binding.rlColorPanel;
        // This layout fills graffitiColorView; the 1v1 holder fills graffitiPenColorView instead.
        graffitiColorView = binding.graffitiColor;
//        /*********************  工具栏整体背景  *********************/
        toolBgView = binding.graffitiToolBg;
//        /*********************** 画笔点击区域 *********************/
        ivPen = binding.ivPen;
        ivUndo = binding.ivUndo;

//        /*********************** 画笔大小选择区域布局控件 *********************/
        ll_color_select = binding.llColorSelect;
        rl_pen_one = binding.rlPenOne;
        rl_pen_two = binding.rlPenTwo;
        rl_pen_three = binding.rlPenThree;

//        /*********************** 画笔大小的SeekBar *********************/
        mPenSizeSeekBar = binding.seekPen;

//        /*********************** seekbar调整的画笔大小 *********************/
        tv_pen_size = binding.tvPenSize;

    }
    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // rlColorPanelView is null until getRootView runs, so calling this earlier throws a
        // NullPointerException.
        return new GridMeanItemDecoration(GraffitiLogic.dip2px(rlColorPanelView.getContext(), 19), GraffitiLogic.dip2px(rlColorPanelView.getContext(), 16), true);
    }

    @Override
    public boolean is1v1LiveType() {
        // The value is read from the AppGlobal singleton on each call, not cached.
        return AppGlobal.getInstance().is1v1LiveType();
    }

}

/*
 * A text view whose background is picked from a two-level table: the button style (tick or
 * hand-in) is looked up first, then the state (normal, pressed, disabled), giving a drawable id.
 * The table is filled once in the constructor by init. Callers then change the look by passing a
 * style and state to setBackgroundResource instead of a raw resource id.
 */
package com.garrora.xol.newclass.interact.ui.question.view.subview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.garrora.xol.newclass.interact.R;

import java.util.HashMap;
import java.util.Map;

public class ChooseSubmitTextView extends AppCompatTextView {

    //按钮样式
    public enum ResourceType{
        Tick,//点击对号样式
        Hand_In_Question//交卷样式
    }

    //按钮状态
    public enum ResourceStatus{
        Normal,
        Pressed,
        Disable
    }

    /**
     * Public and mutable, so outside code can add or replace entries; setBackgroundResource reads
     * whatever is stored here at the moment it is called.
     */
    public Map<ResourceType, Map<ResourceStatus, Integer>> resourceTypeMap;

    public ChooseSubmitTextView(Context context) {
        this(context, null);
    }

    public ChooseSubmitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChooseSubmitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if(resourceTypeMap == null)
            resourceTypeMap = new HashMap<>();
        //画对号样式
        Map<ResourceStatus, Integer> tickMap = new HashMap<>();
        tickMap.put(ResourceStatus.Normal, R.drawable.online_image_question_game_choose_submit);
        // Normal and Pressed share one drawable for the tick style, so pressing it shows no visual
        // change.
        tickMap.put(ResourceStatus.Pressed, R.drawable.online_image_question_game_choose_submit);
        tickMap.put(ResourceStatus.Disable, R.drawable.online_image_question_game_choose_submit_gray);
        resourceTypeMap.put(ResourceType.Tick, tickMap);
        //交卷样式
        Map<ResourceStatus, Integer> handInQuestionMap = new HashMap<>();
        handInQuestionMap.put(ResourceStatus.Normal, R.drawable.online_image_question_game_choose_submit_hand_in_question_normal);
        handInQuestionMap.put(ResourceStatus.Pressed, R.drawable.online_image_question_game_choose_submit_hand_in_question_pressed);
        handInQuestionMap.put(ResourceStatus.Disable, R.drawable.online_image_question_game_choose_submit_hand_in_question_disable);
        resourceTypeMap.put(ResourceType.Hand_In_Question, handInQuestionMap);
    }

    /**
     * 设置按钮的背景图片
     *
     * @param resourceType 按钮的样式
     * @param status 按钮的状态
     */
    public void setBackgroundResource(ResourceType resourceType, ResourceStatus status) {
        // Stays 0 when the style or state is null or has no entry; the platform
        // setBackgroundResource treats 0 as removing the background rather than failing.
        int resId = 0;
        if(resourceType != null){
            Map<ResourceStatus, Integer> statusMap = resourceTypeMap.get(resourceType);
            if(statusMap != null && status != null){
                Integer temResId = statusMap.get(status);
                if(temResId != null){
                    resId = temResId;
                }
            }
        }
        super.setBackgroundResource(resId);
    }
}

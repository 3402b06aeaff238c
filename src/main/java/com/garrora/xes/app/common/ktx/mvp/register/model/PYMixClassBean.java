/*
 * Carries the mixed-course fields of a face-to-face course detail as a separate bean. fork builds
 * one by copying five fields from a PYCourceDetialFaceResponseBean, and isPYMixClass reads the
 * copied flag.
 */
package com.garrora.xes.app.common.ktx.mvp.register.model;

import com.garrora.xes.app.common.ktx.entity.BaseBean;

import java.util.List;

public class PYMixClassBean extends BaseBean{

    /**
     * 是否是混合课程类型  1：课程类型-混合课程  0：非混合课程
     */
    public int is_mixed_class;
    /**
     * 混合课程样式提示文案
     */
    public String mixed_class_style_tip;
    /**
     * 混合课程样式跳转url
     */
    public String mixed_class_style_url;
    /**
     * 线上课程提示文案
     */
    public String mixed_online_schedule_tip;
    /**
     * 线上课程时间安排，类似线下课详情，只是不上课。
     */
    public List<PYCourceDetialFaceResponseBean.ClaStageMsgBean.ClaDetailMsgBean> mixed_online_schedule;

    /**
     * True only when is_mixed_class is exactly 1; the unset default 0 and any other value give
     * false.
     */
    public boolean isPYMixClass(){
        return is_mixed_class == 1;
    }

    /**
     * Returns null for null input. The copy is shallow: mixed_online_schedule shares the same list
     * object as the source.
     */
    public static PYMixClassBean fork(PYCourceDetialFaceResponseBean data) {
        if(data == null){
            return null;
        }
        PYMixClassBean mixClassBean = new PYMixClassBean();
        mixClassBean.is_mixed_class = data.is_mixed_class;
        mixClassBean.mixed_class_style_tip = data.mixed_class_style_tip;
        mixClassBean.mixed_class_style_url = data.mixed_class_style_url;
        mixClassBean.mixed_online_schedule_tip = data.mixed_online_schedule_tip;
        mixClassBean.mixed_online_schedule = data.mixed_online_schedule;
        return mixClassBean;
    }
}

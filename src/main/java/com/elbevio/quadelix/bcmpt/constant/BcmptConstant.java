/*
 * Process-wide mutable state: two lists of upload policy beans, one for homework and one for the
 * error book, both starting empty, and a token bean that is null until a caller assigns it.
 */
package com.elbevio.quadelix.bcmpt.constant;

import com.elbevio.quadelix.bcmpt.bean.AliYunPolicyBean;
import com.elbevio.quadelix.bcmpt.bean.AliYunTokenBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe:类描述：业务线中央配置文件
 */
public class BcmptConstant {

    public static List<AliYunPolicyBean.PolicyListBean> aliYunPolicyList = new ArrayList<>(); // 阿里云上传策略（作业）

    public static List<AliYunPolicyBean.PolicyListBean> aliYunPolicyListErrorBook = new ArrayList<>(); // 阿里云上传策略（错题本）

    public static AliYunTokenBean aliYunTokenBean = null;   // 阿里云针对 nim 定制的 token

}

package com.elbevio.jazhanghui.activity;

/**
 * 问卷（公告类型2）：和公告详情一样在页内打开传入的地址（参数url），问卷在页面里填写提交
 */
public class CollectDataActivity extends NewsDetailActivity {
}

/*
 * ARouter provider contract with a single no-argument call that starts that resource loading.
 */
package com.elbevio.quadelix.bcmpt.route.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Description 加载云阅卷资源文件
 */
public interface LoadJudgeJS extends IProvider {

    void loadJudgeJs();

}

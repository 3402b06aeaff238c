/*
 * Base activity that, in onCreate, gets a presenter from the subclass's createPresent and attaches
 * itself as that presenter's view, then detaches it in onDestroy.
 */
package com.elbevio.quadelix.home.base;

import android.os.Bundle;

import com.elbevio.quadelix.bcmpt.base.BaseActivity;

public abstract class HomeBaseActivityMVP<V, T extends BasePresent<V>> extends BaseActivity {
    /**
     * 数据处理类
     */
    protected T mPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //数据处理与页面建立连接
        mPresent = createPresent();
        // The cast to V is unchecked, so the subclass itself must implement V.
        mPresent.attachView((V) this);
    }

    /**
     * 解除控制类弱引用
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresent != null) {
            mPresent.detach();
        }
    }

    /**
     * 创建控制类
     *
     * @return 控制类
     */
    protected abstract T createPresent();
}

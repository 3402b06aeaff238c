// Stand-in for the BannerViewPager 2.x library (com.zhpan.bannerview), which no registry serves
// (it is published on JitPack only).
package com.zhpan.bannerview.holder;

import android.view.View;

/** Binds one banner page: the layout it inflates and how a data item fills it. */
public interface ViewHolder<T> {
    int getLayoutId();

    void onBind(View itemView, T data, int position, int size);
}

// Stand-in for the BannerViewPager 2.x library (com.zhpan.bannerview), which no registry serves
// (it is published on JitPack only).
package com.zhpan.bannerview.holder;

/** Makes the holder that binds each banner page. */
public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}

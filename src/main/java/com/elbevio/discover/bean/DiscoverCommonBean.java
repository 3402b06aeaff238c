/*
 * Holds one card of the discover home page: its style type, titles, ids, jump target, images,
 * per-device resource counts, login flag and a nested resource page. It is a multi-item entity, so
 * getItemType chooses the row layout. On that call, a type outside 0 to 15 is rewritten to 0.
 * getBackImag returns the stored image passed through GetImageUtil, using 0 on phone builds and 1
 * on pad builds.
 */
package com.elbevio.discover.bean;

import androidx.annotation.IntDef;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.utils.GetImageUtil;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 发现页首页通用Bean
 */

public class DiscoverCommonBean implements Serializable, MultiItemEntity {
    private String tag;
    private String title;
    private int type;
    private String id;
    /**
     * Nested page of resources for this card, stored and returned as given.
     */
    private DiscoverResourceListBean resourcePageDto;
    private String moduleId;
    private int getResourceType;
    /**
     * Paging value stored as received; nothing in this class reads it.
     */
    private int paging;


    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    @Override
    public int getItemType() {
        // The check overwrites the field itself, so after this call getType also returns 0.
        // Example: type 20 becomes 0 and renders with the default layout.
        if(type<ItemType.ITEM_TYPE_DEFAULT || type>ItemType.ITEM_TYPE_TOOLS){
            this.type = ItemType.ITEM_TYPE_DEFAULT;
        }

        return type;
    }

    /**
     * Second title, kept apart from title, with accessors named getmSecondTitleName and
     * setmSecondTitleName.
     */
    private String mSecondTitleName;

    public String getmSecondTitleName() {
        return mSecondTitleName;
    }

    public void setmSecondTitleName(String mSecondTitleName) {
        this.mSecondTitleName = mSecondTitleName;
    }

    /**
     * Source retention lets lint check int arguments against these sixteen constants while keeping
     * nothing at runtime.
     */
    @IntDef(flag = true, value = {
            ItemType.ITEM_TYPE_DEFAULT,
            ItemType.ITEM_TYPE_DIAMOND,
            ItemType.ITEM_TYPE_RECOMMEND,
            ItemType.ITEM_TYPE_STATIC_TYPE2,
            ItemType.ITEM_TYPE_COMMON_BOOK,
            ItemType.ITEM_TYPE_LIBRARY_BOOK,
            ItemType.ITEM_TYPE_BANNER,
            ItemType.ITEM_TYPE_MULTIPLE_CONTENT,
            ItemType.ITEM_TYPE_FM_CHANNEL,
            ItemType.ITEM_TYPE_MATH_VIDEO,
            ItemType.ITEM_TYPE_VIDEO,
            ItemType.ITEM_TYPE_MATH_GAME,
            ItemType.ITEM_TYPE_STATIC_TYPE1,
            ItemType.ITEM_TYPE_SINGLE_CONTENT,
            ItemType.ITEM_TYPE_MUTABLE_VIDEO,
            ItemType.ITEM_TYPE_TOOLS,
    })
    @Retention(RetentionPolicy.SOURCE)

    public @interface ItemType {
        int ITEM_TYPE_DEFAULT = 0;//其他
        int ITEM_TYPE_DIAMOND = 1;//钻石样式
        int ITEM_TYPE_RECOMMEND = 2;//荐读样式
        int ITEM_TYPE_STATIC_TYPE2 = 3;//大图样式
        int ITEM_TYPE_COMMON_BOOK = 4;//精读蓝皮书样式
        int ITEM_TYPE_LIBRARY_BOOK = 5;//图书馆藏样式
        int ITEM_TYPE_BANNER = 6;//banner 样式
        int ITEM_TYPE_MULTIPLE_CONTENT = 7;//对学/对话/故事/月刊广播(每个模块4个资源)
        int ITEM_TYPE_FM_CHANNEL = 8;//每日轻音乐FM FM节目/二级标签(pad)
        int ITEM_TYPE_MATH_VIDEO = 9;//数学/科学/英文视频数学视频
        int ITEM_TYPE_VIDEO = 10;//其他样式视频
        int ITEM_TYPE_MATH_GAME = 11;//数学游戏单个资源
        int ITEM_TYPE_STATIC_TYPE1 = 12;//静态样式Type1
        int ITEM_TYPE_SINGLE_CONTENT = 13;//自己定义的单个资源类型属于多个模块
        int ITEM_TYPE_MUTABLE_VIDEO = 14;//自己定义的视频资源属于多个模块，数数视频小学2~6年级
        int ITEM_TYPE_TOOLS = 15;//工具列表样式
    }




    /**
     * Accessor pair for the getResourceType field, named by adding get and set in front of that
     * field name.
     */
    public int getGetResourceType() {
        return getResourceType;
    }

    public void setGetResourceType(int getResourceType) {
        this.getResourceType = getResourceType;
    }



    /**
     * Jump url and parameter are kept as raw strings with no parsing in this class.
     */
    private String jumpParam;
    private String jumpUrl;
    private String label;
    private String name;
    private String backImag;
    private String padImagSize;
    private String padRoleImag;
    private String phoneImagSize;
    private String phoneRoleImag;
    /**
     * Pad and phone resource counts are stored separately, and this class does not choose between
     * them by device.
     */
    private int resourcePadNum;
    private int resourcePhoneNum;
    private int needLoginClick;//0:不需要登录；1：需要登录

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJumpParam() {
        return jumpParam;
    }

    public void setJumpParam(String jumpParam) {
        this.jumpParam = jumpParam;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNeedLoginClick() {
        return needLoginClick;
    }

    public void setNeedLoginClick(int needLoginClick) {
        this.needLoginClick = needLoginClick;
    }

    /**
     * Example: on a phone build the stored value goes through GetImageUtil.getImageRealUrl(0,
     * backImag), and on a pad build the first argument is 1. The raw value given to setBackImag is
     * not returned by any getter.
     */
    public String getBackImag() {
        if(ClConfig.isXesPhone){
            return GetImageUtil.getImageRealUrl(0,backImag);
        }else{
            return GetImageUtil.getImageRealUrl(1,backImag);
        }
    }

    public void setBackImag(String backImag) {
        this.backImag = backImag;
    }

    public String getPadImagSize() {
        return padImagSize;
    }

    public void setPadImagSize(String padImagSize) {
        this.padImagSize = padImagSize;
    }

    public String getPadRoleImag() {
        return padRoleImag;
    }

    public void setPadRoleImag(String padRoleImag) {
        this.padRoleImag = padRoleImag;
    }

    public String getPhoneImagSize() {
        return phoneImagSize;
    }

    public void setPhoneImagSize(String phoneImagSize) {
        this.phoneImagSize = phoneImagSize;
    }

    public String getPhoneRoleImag() {
        return phoneRoleImag;
    }

    public void setPhoneRoleImag(String phoneRoleImag) {
        this.phoneRoleImag = phoneRoleImag;
    }

    public int getResourcePadNum() {
        return resourcePadNum;
    }

    public void setResourcePadNum(int resourcePadNum) {
        this.resourcePadNum = resourcePadNum;
    }

    public DiscoverResourceListBean getResourcePageDto() {
        return resourcePageDto;
    }

    public void setResourcePageDto(DiscoverResourceListBean resourcePageDto) {
        this.resourcePageDto = resourcePageDto;
    }



    public int getResourcePhoneNum() {
        return resourcePhoneNum;
    }

    public void setResourcePhoneNum(int resourcePhoneNum) {
        this.resourcePhoneNum = resourcePhoneNum;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored type with no range check, unless getItemType has already reset it to 0.
     */
    public int getType() {
        return type;
    }

    /**
     * Any int is accepted here; the range is enforced only later, in getItemType.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getPaging() {
        return paging;
    }

    public void setPaging(int paging) {
        this.paging = paging;
    }
}

package com.garrora.xes.business.purchase.base;

import java.io.Serializable;

/**
 * 购买模块请求与返回数据的基类; 列表项在界面上的选中状态也记在这里.
 */
public class BaseBean implements Serializable {

    private boolean selectedApp;

    public boolean isSelectedApp() {
        return selectedApp;
    }

    public void setSelectedApp(boolean selectedApp) {
        this.selectedApp = selectedApp;
    }
}

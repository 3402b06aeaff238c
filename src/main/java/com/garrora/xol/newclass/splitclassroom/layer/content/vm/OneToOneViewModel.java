package com.garrora.xol.newclass.splitclassroom.layer.content.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * @Description：一对一框模式
 */

public class OneToOneViewModel extends ViewModel {

    /*****以下为获取状态**************************************************************************************************/
    /**
     * 获取框模式
     */
    public final MutableLiveData<Integer> acceptFrameModeLiveData = new MutableLiveData<>();
    /********************************************************************************************************************/

}

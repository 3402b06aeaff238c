/*
 * Sends a request through StudentAreaLogic to shield a student and reports the outcome to
 * observers as a ShiedStuBean posted on shieldLiveData. shieldGroupMember first logs the call
 * through SeatLog. The success callback and the error callback each build a new bean, with
 * requestState set to true or false. onCleared sets the LiveData to null, and both callbacks check
 * for null before posting, so a reply that arrives after the view model is cleared is dropped.
 */
package com.garrora.xol.newclass.newclassroom.seat.itemcard.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.garrora.xol.newclass.newclassroom.seat.itemcard.model.ShiedStuBean;
import com.garrora.xol.newclass.newclassroom.seat.log.SeatLog;
import com.garrora.xol.newclass.online.model.logic.StudentAreaLogic;
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;

public class SeatItemCardViewModel extends BaseViewModel {
    private final String TAG =SeatItemCardViewModel.class.getSimpleName() ;
    /**
     * Observers read requestState to tell success from failure; the field becomes null in
     * onCleared.
     */
    public MutableLiveData<ShiedStuBean> shieldLiveData=new MutableLiveData<>();
    public SeatItemCardViewModel(Application application) {
        super(application);
    }

    /**
     * 屏蔽parm1 为stuId
     * @param shieldId  stuId
     * @param shieldType
     */
    public void shieldGroupMember(int shieldId, String shieldType){
        SeatLog.info(TAG,"shieldGroupMember shieldId [ "+shieldId+" ] ,shieldType [ "+shieldType+" ] ");
        StudentAreaLogic.shieldGroupMember(shieldId, shieldType, new StudentAreaLogic.IShieldGroupMemberNetWorkCallBack() {
            @Override
            public void onSuccess(final String id, final String shiedType) {

                if (shieldLiveData==null){
                    return;
                }
                ShiedStuBean shiedStuBean=new ShiedStuBean();
                // On success the id and type come from the callback arguments, and the id becomes
                // a string by joining it to an empty string.
                shiedStuBean.shieldId=""+id;
                shiedStuBean.shiedType=shiedType;
                shiedStuBean.requestState=true;
                shieldLiveData.setValue(shiedStuBean);
            }

            @Override
            public void onError() {
                if (shieldLiveData==null){
                    return;
                }
                ShiedStuBean shiedStuBean=new ShiedStuBean();
                // On error the values come from the original request arguments, because this
                // callback receives none.
                shiedStuBean.shieldId=""+shieldId;
                shiedStuBean.shiedType=shieldType;
                shiedStuBean.requestState=false;
                shieldLiveData.setValue(shiedStuBean);
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        shieldLiveData=null;
    }
}

package com.garrora.xol.newclass.newclassroom.navigation.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.garrora.xol.newclass.newclassroom.bean.AttentationEnable;
import com.garrora.xol.newclass.newclassroom.vm.BaseClassVM;

/**
 * 旧版导航栏的状态：专注模式、混合大班、专注模式开关是否可用、作答成功事件。
 * 各端在 initClassType 中按班型给出专注模式和混合大班的初值。
 */
public abstract class NavigationViewModelOld extends AndroidViewModel {

    //是否处于专注模式
    public final MutableLiveData<Boolean> attentionModeLiveData = new MutableLiveData<>();
    //是否是混合大班
    public final MutableLiveData<Boolean> mixLargeClassLiveData = new MutableLiveData<>();
    //专注模式使能
    public final MutableLiveData<AttentationEnable> attentionModeEnableLiveData = new MutableLiveData<>();
    //回答成功（只作事件，值为 null）
    public final MutableLiveData<Void> subjectAnswerSuccessLiveData = new MutableLiveData<>();

    private BaseClassVM baseClassVM;

    public NavigationViewModelOld(@NonNull Application application) {
        super(application);
        initClassType();
    }

    public abstract void initClassType();

    public boolean isAttentionMode() {
        return attentionModeLiveData.getValue() != null && attentionModeLiveData.getValue();
    }

    public void setBaseClassVM(BaseClassVM baseClassVM) {
        this.baseClassVM = baseClassVM;
    }

    public BaseClassVM getBaseClassVM() {
        return baseClassVM;
    }
}

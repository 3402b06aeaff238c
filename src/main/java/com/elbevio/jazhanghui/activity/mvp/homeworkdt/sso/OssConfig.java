/*
 * Requests upload configuration from the server for a file size, through the app's Retrofit helper
 * and the shared Rx scheduler transform. It forwards the outcome to IOssCallBack: the response
 * data on success, the server's message on a business failure, or a localized system error on any
 * other error.
 */
package com.elbevio.jazhanghui.activity.mvp.homeworkdt.sso;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.app.XesAPPComponent;
import com.elbevio.jazhanghui.activity.common.http.NetSubscriber;
import com.elbevio.jazhanghui.activity.mvp.homeworkdt.model.OssConfigModel;
import com.elbevio.business.net.exception.RxUtil;

public class OssConfig {
    public interface IOssCallBack {
        void success(OssConfigModel ossConfigModel);

        void failed(String msg);
    }

    public void getOssConfig(long length, final IOssCallBack mIOssCallBack) {
        // Integer division truncates to whole megabytes before the cast. For example, 1572864
        // bytes gives 1, and anything under 1 MB gives 0.
        int fileSize = (int) (length / 1024 / 1024);
        XesAPPComponent.appComponent.retrofitHelper().getOssConfig(fileSize)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<OssConfigModel>>(null) {

                    @Override
                    public void onDataWithoutView(BaseResponse<OssConfigModel> s) {
                        super.onDataWithoutView(s);
                        if (mIOssCallBack != null) {
                            // getData() may be null; OSSService ignores a null model.
                            mIOssCallBack.success(s.getData());
                        }
                    }

                    @Override
                    public void onDataFailWithoutView(BaseResponse<OssConfigModel> s) {
                        super.onDataFailWithoutView(s);
                        if (mIOssCallBack != null) {
                            mIOssCallBack.failed(s.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mIOssCallBack != null) {
                            mIOssCallBack.failed(XesApplicationUtil.application.getResources().getString(R.string.hk_system_error));
                        }
                    }

                });

    }

}

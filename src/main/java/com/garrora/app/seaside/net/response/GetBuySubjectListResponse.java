package com.garrora.app.seaside.net.response;

import com.garrora.app.seaside.bean.SubjectBean;
import java.util.List;

public class GetBuySubjectListResponse extends BaseResponse {

    private List<SubjectBean> data;

    public List<SubjectBean> getData() {
        return data;
    }

    public void setData(List<SubjectBean> data) {
        this.data = data;
    }
}

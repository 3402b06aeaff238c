package com.garrora.app.seaside.net.response.practice;

import com.garrora.app.seaside.bean.practice.PracticeItemBean;
import com.garrora.app.seaside.net.response.BaseResponse;
import java.util.List;

/**
 * Reply of the practice list: one page of tasks and the total count.
 */
public class GetPracticeListResponse extends BaseResponse {

    private GetPracticeListResponse.Data data;

    public GetPracticeListResponse.Data getData() {
        return data;
    }

    public void setData(GetPracticeListResponse.Data data) {
        this.data = data;
    }

    public static class Data {
        private int count;
        private List<PracticeItemBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<PracticeItemBean> getList() {
            return list;
        }

        public void setList(List<PracticeItemBean> list) {
            this.list = list;
        }
    }
}

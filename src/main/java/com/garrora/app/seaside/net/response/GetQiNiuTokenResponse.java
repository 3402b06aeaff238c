package com.garrora.app.seaside.net.response;



/**
 * Reply with the token for uploads to the file store.
 */
public class GetQiNiuTokenResponse extends BaseResponse {

    private GetQiNiuTokenResponse.Data data;

    public GetQiNiuTokenResponse.Data getData() {
        return data;
    }

    public void setData(GetQiNiuTokenResponse.Data data) {
        this.data = data;
    }

    public static class Data {
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}

package com.garrora.app.seaside.net.request;

public class GetGradeListRequest extends BaseRequest {


}

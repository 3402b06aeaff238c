/*
 * Asks regist/getKuaBaoTerm for data on the signed-in user's grade and parses the body as
 * Response<CrossRegistStatusBean>. The grade is not held in a field. execute and getAPIMd5 each
 * read gradeId from the shared XESUserInfo when they are called, and the digest goes through the
 * same sorted-map string and MD5 path as the parameter tasks.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dto.CrossRegistStatusBean;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.SortedMap;
import java.util.TreeMap;

public class GetCrossRegistStatusTask extends BaseBusinessTask<CrossRegistStatusBean, Object> {
	public GetCrossRegistStatusTask(Context context, TaskCallback<CrossRegistStatusBean, Object> responseCallback) {
		super(context, responseCallback);
	}

	@Override
	public void execute() {
		RequestParams params = null;
		// The grade is read when the request is sent, so a grade change after construction is
		// reflected.
		params = put(params, "gradeId", XESUserInfo.sharedUserInfo().gradeId);
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<CrossRegistStatusBean>>() {
		}.getType();
	}

	@Override
	public String getUrl() {
		return "regist/getKuaBaoTerm";
	}

	@Override
	protected String getAPIMd5() {
		// The digest reads gradeId again rather than reusing the sent value, so both reads must
		// see the same user info.
		SortedMap<String, String> paramsTreeMap = new TreeMap<String, String>();
		paramsTreeMap.put("gradeId", XESUserInfo.sharedUserInfo().gradeId);
		String params = getSortedParamsStr(paramsTreeMap);
		return CommonUtils.getMD5Str(params);
	}
}

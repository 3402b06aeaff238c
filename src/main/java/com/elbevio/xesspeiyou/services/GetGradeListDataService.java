/*
 * Loads the grade list and turns it into a list of XESSearchConditionItem for the result. The
 * constructor picks the JSON layout to expect from whether the request values are empty, and
 * preprocessResult parses that layout after the base class runs. Any non-success msg or any JSON
 * error leaves a null result with the generic error code.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.elbevio.jazhanghui.utils.Logger;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.XESSearchConditionItem;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取年级列表，新旧两种接口共用此类，区别在于参数是否为空
 */
public class GetGradeListDataService extends BaseDataService {

	/*是否使用的是
	 * 获取年级列表的新接口
	 */
	private boolean isNewGradeListInterface = false;

	public GetGradeListDataService(Context context,
			DataServiceResponder responder, String namespaceParameter,
			String actionParameter, Map<String, Object> valuesParameter) {
		super(context, responder, namespaceParameter, actionParameter, valuesParameter);
		// The values map must not be null, since isEmpty is called on it; any entry at all selects
		// the grouped layout.
		if(!valuesParameter.isEmpty()){
			isNewGradeListInterface = true;
		}
	}

	@Override
	public String soapXML(Map<String, Object> valuesParameter) {
		// The values are serialized straight through JSONObject rather than
		// Soaputils.generateJsonSimple, and the namespace URL is built by XesConfig from
		// "baseInfo".
		JSONObject jsonObject = new JSONObject(valuesParameter);
		String param = jsonObject.toString();
		return Soaputils.SoapXML(XesConfig.buildExampleNamespaceUrl("baseInfo"), param,action);
	}

	@Override
	public void preprocessResult(DataServiceResult dataServiceResult) {
		super.preprocessResult(dataServiceResult);
		if(dataServiceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)){
			try {
				// Grouped layout: an array of objects, each with id, name and a "data" array of
				// grd_id/grd_name entries that become cascadeData.
				if(isNewGradeListInterface){
					Logger.w("年级请求："+dataServiceResult.result);
					JSONArray json = new JSONArray((String)dataServiceResult.result);
					ArrayList<XESSearchConditionItem> itemsList = new ArrayList<XESSearchConditionItem>();
					for(int i=0;i<json.length();i++){
						JSONObject js = json.getJSONObject(i);
						XESSearchConditionItem item = new XESSearchConditionItem();
						ArrayList<XESSearchConditionItem> cascadeDataList = new ArrayList<XESSearchConditionItem>();
						item.id = js.getString("id");
						item.name = js.getString("name");

						JSONArray jsonArr = js.getJSONArray("data");
						for(int j=0 ; j < jsonArr.length(); j++){
							XESSearchConditionItem item_no_caso = new XESSearchConditionItem();
							JSONObject js_no_caso = jsonArr.getJSONObject(j);
							item_no_caso.id = js_no_caso.getString("grd_id");
							item_no_caso.name = js_no_caso.getString("grd_name");
							cascadeDataList.add(item_no_caso);
							// cascadeData is assigned only inside this loop, so a group with an
							// empty "data" array never gets cascadeData set.
							item.cascadeData = cascadeDataList;
						}
						itemsList.add(item);
					}
					dataServiceResult.result = itemsList;
				}else{
					// Flat layout: each array element maps grd_id and grd_name directly to one
					// item.
					JSONArray json = new JSONArray((String)dataServiceResult.result);
					ArrayList<XESSearchConditionItem> itemsList = new ArrayList<XESSearchConditionItem>();
					for(int i=0;i<json.length();i++){
						JSONObject js = json.getJSONObject(i);
						XESSearchConditionItem item = new XESSearchConditionItem();
						item.id = js.getString("grd_id");
						item.name = js.getString("grd_name");
						itemsList.add(item);
					}

					dataServiceResult.result = itemsList;
				}

			} catch (JSONException e) {
				e.printStackTrace();
				dataServiceResult.result = null;
				dataServiceResult.msg = XesConfig.ResponseStatus.STATUSCODE_ERROR.code;
			}
		}else{
			dataServiceResult.result = null;
			dataServiceResult.msg = XesConfig.ResponseStatus.STATUSCODE_ERROR.code;
		}
	}
}

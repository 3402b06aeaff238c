/*
 * Parses an XML response string into a map with the total comment count, the teacher id, a list of
 * Comments records and the server's error code. HttpUtils.parserResponseXML splits the XML into
 * named entries. The "rlt" entry is a JSON object whose "evaluateInfo" array yields one Comments
 * per element, in array order. The "data" entry supplies "errorCode".
 */
package com.elbevio.xesspeiyou.handler;

import com.elbevio.xesspeiyou.entity.Comments;
import com.elbevio.xesspeiyou.soap.HttpUtils;
import com.elbevio.xesspeiyou.utils.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommentsHandler extends AbsHandler {

    @Override
    public Object parseResponse(String responseStr) throws Exception {
        InputStream is = new ByteArrayInputStream(responseStr.getBytes("UTF-8"));
        Map<String, String> map = HttpUtils.parserResponseXML(is);
        Map<String, Object> result = new HashMap<String, Object>();
        String rltJson = map.get("rlt");

        JSONObject jsonObj = new JSONObject(rltJson);

        // allCount and tea_id are stored as the raw strings read from the JSON and are not
        // converted to numbers.
        result.put("allCount", jsonObj.getString("allCount"));
        result.put("tea_id", jsonObj.getString("tea_id"));
        JSONArray jsonArray = jsonObj.getJSONArray("evaluateInfo");
        List<Comments> commentList = new ArrayList<Comments>();
        int len = jsonArray.length();
        // An empty evaluateInfo array still puts an empty list under "data_comment_list" rather
        // than leaving the key out.
        for (int i = 0; i < len; i++) {
            Comments comm = new Comments();
            JSONObject jsonObjComment = jsonArray.getJSONObject(i);
            // Free-text fields pass through StringUtils.safeString, while the id, anonymity and
            // satisfaction values are kept exactly as returned.
            comm.e_entity_name = StringUtils.safeString(jsonObjComment.getString("e_entity_name"));
            comm.e_man_name = StringUtils.safeString(jsonObjComment.getString("e_man_name"));
            comm.e_is_anonymous = jsonObjComment.getString("e_is_anonymous");
            comm.e_satisfied = jsonObjComment.getString("e_satisfied");
            comm.e_evaluate_time = StringUtils.safeString(jsonObjComment.getString("e_evaluate_time"));
            comm.e_content = StringUtils.safeString(jsonObjComment.getString("e_content"));
            comm.cla_id = jsonObjComment.getString("cla_id");
            comm.cla_name = StringUtils.safeString(jsonObjComment.getString("cla_name"));

            commentList.add(comm);
        }

        result.put("data_comment_list", commentList);

        // Any malformed comment element throws inside the loop above, so the error code below is
        // never read for that response.
        String dataJson = map.get("data");
        JSONObject jsonObject = new JSONObject(dataJson);
        String errorCode = jsonObject.getString("errorCode");
        result.put("errorCode", errorCode);
        return result;
    }

}

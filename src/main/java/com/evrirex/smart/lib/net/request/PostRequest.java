/*
 * Rewrites an outgoing POST so that a set of common parameters, chosen by host, is sent as request
 * headers. The request body is left as it was. getRequest passes mOld to addPostParams, which
 * branches on the body type: form bodies, multipart bodies, and any other body, which is read as
 * JSON text. Each branch gathers the existing parameters into a name-sorted map. It then picks one
 * of three parameter sources from the URL and writes each returned entry as a header on a copy of
 * the request.
 */
package com.evrirex.smart.lib.net.request;

import android.text.TextUtils;

import com.evrirex.smart.ai.lib.net.request.ParamNewUtils;
import com.evrirex.smart.lib.net.HostUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public class PostRequest extends AbstractRequest
{
	public PostRequest(Request old)
	{
		super(old);
	}

	/**
	 * Each call builds a new request from mOld; mOld itself is not changed here.
	 */
	@Override
	public Request getRequest() throws IOException
	{
		return addPostParams(mOld);
	}

	private Request addPostParams(Request oldRequest) throws IOException
	{
		if (oldRequest.body() instanceof FormBody)
		{
			FormBody.Builder formBuilder = new FormBody.Builder();
			// A TreeMap keeps the names sorted, so a name repeated in the form keeps only its last
			// value here; the rebuilt body below keeps every field.
			TreeMap<String, String> oldParamsMap = new TreeMap<>();
			FormBody oldFormBody = (FormBody) oldRequest.body();
			for (int i = 0; i < oldFormBody.size(); i++)
			{
				oldParamsMap.put(oldFormBody.encodedName(i), oldFormBody.encodedValue(i));
			}
			Map<String, String> newParamsMap;

			// The host checks get the whole URL string, so scheme, path and query are part of what
			// HostUtils sees.
			String host = oldRequest.url().toString();
			// The same three-way choice appears in every branch. Photo-search URLs get
			// getOtherParams of the existing parameters, auto-box URLs get ParamNewUtils defaults
			// that ignore them, and all others get getCommonParams.
			if (HostUtils.isPhotoSearchHost(host))
			{
				newParamsMap = super.getOtherParams(oldParamsMap);
			}
			else if (HostUtils.isAutoBoxHost(host))
			{
				newParamsMap = ParamNewUtils.getCommonParams();
			}
			else
			{
				newParamsMap = super.getCommonParams(oldParamsMap);
			}

			// Fields are copied in their original order, repeats included. They are decoded first
			// because FormBody.Builder.add encodes its arguments, so re-adding encoded text would
			// encode it twice, for example "%20" becoming "%2520".
			for (int i = 0; i < oldFormBody.size(); i++)
			{
				String key = oldFormBody.encodedName(i);
				String oldValue = oldFormBody.encodedValue(i);
				key = URLDecoder.decode(key, Charset.forName("UTF-8").name());
				oldValue = URLDecoder.decode(oldValue, Charset.forName("UTF-8").name());
				formBuilder.add(key, oldValue);
			}

			FormBody formBody = formBuilder.build();
			Request.Builder newRequestBuilder = oldRequest.newBuilder();

			// The chosen parameters become headers, not form fields. Removing first leaves one
			// value per name and replaces any header of that name the caller had set.
			for (Map.Entry<String, String> param : newParamsMap.entrySet())
			{
				newRequestBuilder.removeHeader(param.getKey());
				newRequestBuilder.addHeader(param.getKey(), param.getValue());
			}

			return newRequestBuilder.post(formBody).build();
		}
		else if (oldRequest.body() instanceof MultipartBody)
		{
			HttpUrl oldRequestUrl = oldRequest.url();
			oldRequestUrl.newBuilder();

			// Multipart parameters come from the URL query rather than the parts: one entry per
			// name, holding its first value, or "" when the list is empty.
			Set<String> queryNames = oldRequestUrl.queryParameterNames();
			List<String> list = new ArrayList<>(queryNames);
			TreeMap<String, String> paramMap = new TreeMap<>();
			for (int i = 0; i < list.size(); i++)
			{
				List<String> values = oldRequestUrl.queryParameterValues(list.get(i));
				String value = "";
				if (values.size() > 0)
				{
					value = values.get(0);
				}
				paramMap.put(list.get(i), value);
			}
			MultipartBody oldMultipartBody = (MultipartBody) oldRequest.body();
			// Old parts are copied in order into a body whose type is set to FORM, whatever
			// subtype the original had.
			MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
			List<MultipartBody.Part> oldPartList = oldMultipartBody.parts();
			List<MultipartBody.Part> allPartList = new ArrayList<>(oldPartList);

			String host = oldRequest.url().toString();

			TreeMap<String, String> params = new TreeMap<>();
			Map<String, String> newParams;
			if (HostUtils.isPhotoSearchHost(host))
			{
				newParams = super.getOtherParams(paramMap);
			}
			else if (HostUtils.isAutoBoxHost(host))
			{
				newParams = ParamNewUtils.getCommonParams();
			}
			else
			{
				newParams = super.getCommonParams(paramMap);
			}

			for (String key : params.keySet())
			{
				allPartList.add(MultipartBody.Part.createFormData(key, params.get(key)));
			}
			for (MultipartBody.Part part : allPartList)
			{
				bodyBuilder.addPart(part);
			}
			MultipartBody newMultipartBody = bodyBuilder.build();
			Request.Builder newRequestBuilder = oldRequest.newBuilder();
			for (Map.Entry<String, String> param : newParams.entrySet())
			{
				newRequestBuilder.removeHeader(param.getKey());
				newRequestBuilder.addHeader(param.getKey(), param.getValue());
			}
			return newRequestBuilder.post(newMultipartBody).build();
		}
		else
		{
			RequestBody oldRequestBody = oldRequest.body();
			if (oldRequestBody != null)
			{
				// The body is written into a buffer only to read it as text; the request builder
				// still holds the original body, which is what gets sent.
				Buffer buffer = new Buffer();
				oldRequestBody.writeTo(buffer);
				String json = buffer.readString(StandardCharsets.UTF_8);
				JSONObject jsonObject = null;
				Iterator<String> iterator = null;
				// An empty body or text that is not a JSON object leaves iterator null. params
				// then stays empty, and host-selected headers are still computed from it.
				if (!TextUtils.isEmpty(json))
				{
					try
					{
						jsonObject = new JSONObject(json);
						iterator = jsonObject.keys();
					}
					catch (JSONException e)
					{
						e.printStackTrace();
					}
				}
				TreeMap<String, String> params = new TreeMap<>();
				if (iterator != null && jsonObject != null)
				{
					while (iterator.hasNext())
					{
						String key = iterator.next();
						Object objV = jsonObject.opt(key);
						if (objV != null)
						{
							// Values are flattened with String.valueOf, so 3 becomes "3" and a
							// nested object or array becomes its JSON text.
							params.put(key, String.valueOf(objV));
						}
					}
				}
				Map<String, String> newParams;
				String host = oldRequest.url().toString();
				if (HostUtils.isPhotoSearchHost(host))
				{
					newParams = super.getOtherParams(params);
				}
				else if (HostUtils.isAutoBoxHost(host))
				{
					newParams = ParamNewUtils.getCommonParams();
				}
				else
				{
					newParams = super.getCommonParams(params);
				}

				Request.Builder newRequestBuilder = oldRequest.newBuilder();
				for (Map.Entry<String, String> param : newParams.entrySet())
				{
					newRequestBuilder.removeHeader(param.getKey());
					newRequestBuilder.addHeader(param.getKey(), param.getValue());
				}
				Request newRequest = newRequestBuilder.build();
				buffer.close();
				return newRequest;
			}
			else
			{
				// A request without a body is returned as is, with no headers added.
				return oldRequest;
			}
		}
	}
}

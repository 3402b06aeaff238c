/*
 * Asks the server to email a download for a given id to the given name and address, and delivers
 * the String payload of the reply.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.Response;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

/**
 * 发送邮件
 *
 */
public class SendEmailTask extends BaseTask<String, Object> {

	private final String id;
	private final String name;
	private final String email;
	
	public SendEmailTask(Context context, String id, String name, String email, TaskCallback<String, Object> responseCallback) throws UnsupportedEncodingException {
		
		super(context, responseCallback);
		
		this.id = id;
		// The name's characters are turned back into ISO-8859-1 bytes and read again as UTF-8,
		// which repairs text that was decoded as Latin-1: "Ã©" gives the bytes C3 A9, which become
		// "é". A null name throws NullPointerException here.
		this.name = new String(name.getBytes("iso-8859-1"), "utf-8");
		this.email = email;
	}

	@Override
	public void execute() {
		RequestParams params = null;
		params = put(params, "id", id);
		params = put(params, "name", name);
		params = put(params, "email", email);
		
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		Type listType = new TypeToken<Response<String>>(){}.getType();
        return listType;
	}

	@Override
	public String getUrl() {
		return "jzhEmail/downloadFile.json";
	}

	@Override
	protected String getAPIMd5() {
		// The md5 input is the id followed directly by the converted name, with no separator.
		return JzhConfig.getAPIMd5(this.id + this.name, false);
	}
	
	
	
}

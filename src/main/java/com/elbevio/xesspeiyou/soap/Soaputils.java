/*
 * Static helpers for SOAP services: they build request envelopes, pick the credentials to put in
 * them, turn parameter maps into JSON text, and read the text of "string" elements from a
 * response. SoapXML chooses a platform id and auth string by namespace and passes them to
 * writeXml, which serializes an envelope with an authentication header and a body.
 * soapXMLwithMethodAndRequestParams builds a simpler envelope by string formatting instead. The
 * other helpers stand alone: netType names the active connection, encrypt applies AES in CBC mode,
 * and toHex renders bytes as uppercase hex. Every method is static and keeps no state between
 * calls.
 */
package com.elbevio.xesspeiyou.soap;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Xml;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.elbevio.xesspeiyou.config.XesConfig;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

@NBSInstrumented
public class Soaputils {
	private static final int timeout = 20000;
	/**
	 * 命名空间
	 */
	static String NAME_SPACE_SALE = "";
	/**
	 * 访问的地址
	 */
	static String END_POINT_SALE = "";
	public static List<Provide> parse(String xml) {
		// Starts as an immutable empty list and is replaced by a mutable one at START_DOCUMENT,
		// the parser's first event, so a failure in setInput still returns an empty list rather
		// than null.
		List<Provide> products = Collections.emptyList();
		Provide provide = null;
		try {
            // getBytes("UTF-8") can throw UnsupportedEncodingException, which is an IOException
            // and is caught below; a null xml throws NullPointerException, which is not caught.
            ByteArrayInputStream tInputStringStream = new ByteArrayInputStream(xml  
                    .getBytes("UTF-8"));  
            // 将要分析的XML文档  
            org.xmlpull.v1.XmlPullParser xpp = Xml.newPullParser();
            // On a parse error partway through, the catch blocks below let the method return
            // whatever entries were collected up to that point.
            xpp.setInput(tInputStringStream,"UTF-8");  
            int eventType = xpp.getEventType();
            /// 循环分析不同类型的事件  
            while (eventType != XmlPullParser.END_DOCUMENT) {
	            switch (eventType) {
		            case XmlPullParser.START_DOCUMENT:
		                products = new ArrayList<Provide>();
		                break;
		            case XmlPullParser.START_TAG:
		                String startTag = xpp.getName();
		                // A fresh Provide is made for every start tag, but only "string" tags keep
		                // theirs; for any other tag it is dropped at the next start tag.
		                provide = new Provide();
		                if (provide != null && "string".equals(startTag)) {
		                	// nextText returns the element's text content and leaves the parser on
		                	// the matching end tag, so the next() call at the bottom of the loop
		                	// steps past that end tag.
		                	provide.name = xpp.nextText();
		                	products.add(provide);
		                }
		                break;
		            case XmlPullParser.END_TAG:
		                String endTag = xpp.getName();
		                if ("string".equals(endTag)) {
		                	products.add(provide);
		                	provide = null;
		                }
		                break;
	            }
	            /// 跳到下一个事件  
	            eventType = xpp.next();
            }
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return products;
	}
	
	/**
	 * 获取当前网络类型
	 * @param mContext
	 * @return
	 */
	public static String netType(Context mContext) {
		
		String type = null;
		try {
			ConnectivityManager connectivity = (ConnectivityManager) mContext
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// When no network is active this returns null, and the dereference below throws
			// NullPointerException, which the catch turns into a null result.
			NetworkInfo info = connectivity.getActiveNetworkInfo();
			type = info.getTypeName().toLowerCase(); // WIFI/MOBILE
			if (!type.equalsIgnoreCase("wifi")) {
				// For anything other than Wi-Fi the lowercased extra info from NetworkInfo is
				// returned instead of the type name; if that extra info is null, the catch again
				// yields null.
				type = info.getExtraInfo().toLowerCase();
			}
		} catch (Exception e) {
			type = null;
		}
		return type;
	}
	/**
	 * 生成xml
	 * @param ns2
	 * @param ns1
	 * @param platform_id
	 * @param authInfo
	 * @param request
	 * @param methodName
	 * @return
	 */
	public static String writeXml (String ns2, String ns1, String platform_id, String authInfo, String request, String methodName) {  
        String result = null;  
        StringWriter sw = new StringWriter();  
        try {  
            XmlPullParserFactory pullFactory = XmlPullParserFactory.newInstance();  
            XmlSerializer xmlSerializer = pullFactory.newSerializer();   
            xmlSerializer.setOutput(sw);  
            // Indent-output makes the serializer add line breaks and indentation between tags, so
            // the result is multi-line.
            xmlSerializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);  
            xmlSerializer.startDocument("utf-8", null);  
            
            // Prefixed names are written literally as tag and attribute names, and the xmlns
            // declarations are added by hand as plain attributes right after, so each prefix is
            // bound on the element that uses it.
            xmlSerializer.startTag("", "SOAP-ENV:Envelope");  
            xmlSerializer.attribute("", "xmlns:SOAP-ENV", "http://schemas.xmlsoap.org/soap/envelope/");
            xmlSerializer.attribute("", "xmlns:ns1", ns1);  
            xmlSerializer.attribute("", "xmlns:ns2", ns2);  
              
            xmlSerializer.startTag("", "SOAP-ENV:Header");  
            
			xmlSerializer.startTag("", "ns2:authentication");  
			xmlSerializer.attribute("", "SOAP-ENV:actor", "http://schemas.xmlsoap.org/soap/actor/next");  
			
			xmlSerializer.startTag("", "platform");  
			// text() escapes markup characters, so an XML fragment passed as authInfo or request
			// is sent as escaped text, not as child elements.
			xmlSerializer.text(platform_id);  
			xmlSerializer.endTag("", "platform");  
			
			xmlSerializer.startTag("", "authinfo");  
			xmlSerializer.text(authInfo);
			xmlSerializer.endTag("", "authinfo");  
			
			xmlSerializer.endTag("", "ns2:authentication");  
            
            xmlSerializer.endTag("", "SOAP-ENV:Header");  
            
            xmlSerializer.startTag("", "SOAP-ENV:Body");  
            // The operation element is named ns1:methodName, so methodName must be a valid XML
            // name.
            xmlSerializer.startTag("", "ns1:" + methodName);  
            xmlSerializer.startTag("", "request");  
			xmlSerializer.text(request);
            xmlSerializer.endTag("", "request");               
            xmlSerializer.endTag("", "ns1:" + methodName);  
            xmlSerializer.endTag("", "SOAP-ENV:Body");  
              
            xmlSerializer.endTag("", "SOAP-ENV:Envelope");
            
            xmlSerializer.endDocument();  
              
            // result is set only after endDocument finishes; any caught exception leaves it null,
            // and callers get null instead of a partial envelope.
            result = sw.toString();  
        } catch (XmlPullParserException e) {  
            e.printStackTrace();  
        } catch (IllegalArgumentException e) {  
            e.printStackTrace();  
        } catch (IllegalStateException e) {  
            e.printStackTrace();  
        } catch (IOException e) {  
            e.printStackTrace();  
        }  
        return result;  
    }
	
	public static String writeXmlUser (String ns2, String ns1, String platform_id, String authInfo, String request, String methodName) {  
        String result = null;  
        StringWriter sw = new StringWriter();  
        try {  
            XmlPullParserFactory pullFactory = XmlPullParserFactory.newInstance();  
            XmlSerializer xmlSerializer = pullFactory.newSerializer();   
            xmlSerializer.setOutput(sw);  
            xmlSerializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);  
            xmlSerializer.startDocument("utf-8", null);  
            
            /** <soapenv:Envelope xmlns:soapenv="http://schemas.xmlsoap.org/soap/envelope/"  xmlns:xsd="http://www.w3.org/2001/XMLSchema"  xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance"> */
            xmlSerializer.startTag("", "soapenv:Envelope");  
            xmlSerializer.attribute("", "xmlns:soapenv", "http://schemas.xmlsoap.org/soap/envelope/");
            xmlSerializer.attribute("", "xmlns:xsd", "http://www.w3.org/2001/XMLSchema");  
            xmlSerializer.attribute("", "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            
            xmlSerializer.startTag("", "soapenv:Body");
            
            /** <req:echo xmlns:req="http://localhost:8080/axis2/services/MyService/"> */
            xmlSerializer.startTag("", "req:echo");  
            xmlSerializer.attribute("", "xmlns:req", "http://localhost:8080/axis2/services/MyService/");  
            
            /** <req:category></req:category>  */
            xmlSerializer.startTag("", "req:category");  
			xmlSerializer.text("");
            xmlSerializer.endTag("", "req:category");  
            xmlSerializer.endTag("", "req:echo");  
            
            xmlSerializer.endTag("", "soapenv:Body");  
            xmlSerializer.endTag("", "soapenv:Envelope");
            xmlSerializer.endDocument();  
              
            result = sw.toString();  
        } catch (XmlPullParserException e) {  
            e.printStackTrace();  
        } catch (IllegalArgumentException e) {  
            e.printStackTrace();  
        } catch (IllegalStateException e) {  
            e.printStackTrace();  
        } catch (IOException e) {  
            e.printStackTrace();  
        }  
        return result;  
    }
	
	/** 
	 * 生成安卓XML
	 * @param nameSpace
	 * @param request
	 * @param methodName
	 * @return
	 */
	public static String SoapXML(String nameSpace, String request, String methodName) {
		String res = null;
		// nameSpace must not be null, since equals is called on it. The two user-center namespaces
		// get the client-type id and the user-center auth string; every other namespace gets the
		// client id and the platform auth string.
		if(nameSpace.equals("http://www.example.org/ucenter/")){
			res = writeXml(XesConfig.namespaceUrl, nameSpace, XesConfig.platformClientType,XesConfig.ucenterAuthInfo, request, methodName);
		}else if(nameSpace.equals("http://www.example.org/ucenterBussion/")){
			res = writeXml(XesConfig.namespaceUrl, nameSpace, XesConfig.platformClientType,XesConfig.ucenterAuthInfo, request, methodName);
		}else{
			res = writeXml(XesConfig.namespaceUrl, nameSpace, XesConfig.platformClientId,XesConfig.platformAuthInfo, request, methodName);
		}
		return res;
	}
	
	
	public static String soapXMLwithMethodAndRequestParams(String methodName , String requestParams){
		// requestParams is inserted raw and unescaped, so it must already be a well-formed XML
		// fragment. methodName fills both the opening and closing tag; for example "getX" with
		// "<a>1</a>" yields <XES:getX xmlns:XES="..."><a>1</a></XES:getX>.
		String XMLStr = String.format("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + 
				"<SOAP-ENV:Envelope xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\"" + 
				" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"" + 
				" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + 
				" SOAP-ENV:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><SOAP-ENV:Body>" + 
				"<XES:%s xmlns:XES=\"http://www.edu-service.example\">%s" + 
				"</XES:%s></SOAP-ENV:Body></SOAP-ENV:Envelope>", methodName,requestParams,methodName);
		return XMLStr;
	}

	public static String generateJsonSimple(Map<String, Object> params)throws JSONException {
		// A null map gives null, not "{}". An empty map gives "{}".
		if (params == null || params.keySet() == null)
			return null;
		JSONObject jsonObj = new JSONObject();
		int paramSize = params == null ? 0 : params.size();
		Object[] key = params.keySet().toArray();
		for (int i = 0; i < paramSize; i++) {
			Object valueobj = params.get(key[i]);
			// A String[] value becomes a JSON array with its elements in order.
			if (valueobj instanceof String[]) {
				String[] strings = (String[]) params.get(key[i]);
				int strLength = strings.length;
				JSONArray jsonArray = new JSONArray();
				for (int j = 0; j < strLength; j++) {
					jsonArray.put(strings[j]);
				}
				jsonObj.put(key[i].toString(), jsonArray);
			} else if (valueobj instanceof List) {
				List hashMaps = (List) params.get(key[i]);
				int maplength = hashMaps.size();
				for (int j = 0; j < maplength; j++) {
					Object obj = hashMaps.get(j);
					// A String element makes the whole list be read as alternating key/value
					// pairs; for example ["a","1","b","2"] gives {"a":"1","b":"2"}. With an odd
					// size the last item is dropped by size / 2. This is rebuilt for each String
					// element, and each rebuild overwrites the same key.
					if (obj instanceof String) {
						int maplength2 = hashMaps.size();
						JSONObject jsonObjsub = new JSONObject();
						for (int k = 0; k < maplength2 / 2; k++) {
							jsonObjsub.put((String) hashMaps.get(2 * k),
									hashMaps.get(2 * k + 1));
						}
						jsonObj.put(key[i].toString(), jsonObjsub);
					} else if (obj instanceof HashMap) {
						JSONArray jsonArray = new JSONArray();
						int aMapLength = hashMaps.size();
						for (int a = 0; a < aMapLength; a++) {
							JSONObject jsonObjsub2 = new JSONObject();
							HashMap bMap = (HashMap) hashMaps.get(a);
							int paramSize3 = bMap.size();
							Object[] key3 = bMap.keySet().toArray();
							for (int b = 0; b < paramSize3; b++) {
								if (bMap.get(key3[b]) != null) {
									jsonObjsub2.put((key3[b].toString()),
											bMap.get(key3[b])
													.toString());

								} else {
									// A null map value is written as an empty string so that the
									// key still appears in the object.
									jsonObjsub2.put((key3[b].toString()),
											"");
								}
							}
							jsonArray.put(jsonObjsub2);
						}
						jsonObj.put(key[i].toString(), jsonArray);
					} else {
						continue;
					}
				}
			} else if (valueobj instanceof Map) {
				// Any Map value is cast to HashMap, so other Map types throw ClassCastException. A
				// null value inside it throws NullPointerException on toString.
				HashMap hashMap = (HashMap) params.get(key[i]);
				int paramSize2 = hashMap.size();
				Object[] key2 = hashMap.keySet().toArray();
				JSONObject jsonObjSub = new JSONObject();
				for (int j = 0; j < paramSize2; j++) {
					JSONObject object = new JSONObject();
					jsonObjSub.put((key2[j].toString()), hashMap
							.get(key2[j]).toString());
				}// end for
				jsonObj.put(key[i].toString(), jsonObjSub);
			} else {
				// Other values go in as they are; org.json's put removes the key when the value is
				// null, so null entries are left out.
				jsonObj.put(key[i].toString(), params.get(key[i]));
			}
		}// end for
		String json = null;
		if(jsonObj instanceof JSONObject){
			// Serializes through the instrumentation agent's wrapper; the resulting text is the
			// JSON form of jsonObj.
			json = NBSJSONObjectInstrumentation.toString(jsonObj);
		}else{
			json = jsonObj.toString();
		}
		return json;
	}
	
	
	
	public static byte[] encrypt(byte[] key,byte[] clear) throws Exception {
    	// key must be 16, 24 or 32 bytes long for AES, or init throws InvalidKeyException.
    	SecretKeySpec skeyspec=new SecretKeySpec(key,"AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    	// The IV is a block of zero bytes (16 for AES), so decryption needs the same key and an
    	// all-zero IV.
    	IvParameterSpec iv = new IvParameterSpec(new byte[cipher.getBlockSize()]);
        cipher.init(Cipher.ENCRYPT_MODE, skeyspec, iv);
        // PKCS5 padding always adds at least one byte and rounds up to the block size: 5 bytes of
        // input give 16 bytes of output, and 16 bytes give 32.
        return cipher.doFinal(clear);
    }
	public static String toHex(String txt) {
        // getBytes() uses the platform default charset, which is UTF-8 on Android.
        return toHex(txt.getBytes());
    }
    public static String toHex(byte[] buf) {
        // A null array gives an empty string; otherwise the output is exactly twice as long as the
        // input.
        if (buf == null)
            return "";
        StringBuffer result = new StringBuffer(2 * buf.length);
        for (int i = 0; i < buf.length; i++) {
            appendHex(result, buf[i]);
        }
        return result.toString();
    }
    private static void appendHex(StringBuffer sb, byte b) {
        String HEX = "0123456789ABCDEF";
        // b >> 4 sign-extends negative bytes, and the & 0x0f mask keeps only one nibble. For
        // example, byte -1 (0xFF) gives index 15 twice, so "FF"; 0x3A gives "3A".
        sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
    }
    
	
	
}

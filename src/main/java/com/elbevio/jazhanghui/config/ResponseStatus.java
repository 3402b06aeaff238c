/*
 * Maps each named response outcome to the string code it stands for. Each PhpStatus constant
 * stores that code, and toString returns it, so a constant can be used directly wherever the code
 * string is expected. The constants are grouped by code range: small codes from -3 to 2, general
 * codes from 10000, then user-related codes in the 11000, 14000, 15000 and 17000 ranges.
 */
package com.elbevio.jazhanghui.config;

public class ResponseStatus {
	public enum PhpStatus {
		/**
		 * These six codes, from -3 to 2, are kept apart from the five-digit codes that begin at
		 * 10000.
		 */
		STATUSCODE_DATA_ERROR("-2"), STATUSCODE_INIT("-1"), STATUSCODE_NETWORK_ERROR("0"), STATUSCODE_NO_DATA("1"), STATUSCODE_NO_SERVICE(
				"2"), STATUSCODE_SOCKET_TIME_OUT("-3"),

		/**
		 * The general codes run from 10000 to 10008.
		 */
		STATUSCODE_SUCCEED("10000"), STATUSCODE_ERROR("10001"), STATUSCODE_CHECK_ERROR("10002"), STATUSCODE_PARAMS_MATCH_ERROR(
				"10003"), STATUSCODE_REQUEST_TYPE_ERROR("10004"), STATUSCODE_USER_EMPTY_ERROR("10005"), STATUSCODE_JURISDICTION_NO_ERROR(
				"10006"), STATUSCODE_PARAMS_VALIDATE_ERROR("10007"), STATUSCODE_ILLEGAL_CHAR_ERROR("10008"),

		// ------------用户
		// 手机间隔访问错误（14001）
		STATUSCODE_PHONE_INFO_ERROR("14001"), STATUSCODE_PHONE_LIVE_ERROR("11001"), STATUSCODE_PHONE_TYPE_ERROR(
				"15004"), STATUSCODE_FREQUENCY_TYPE_ERROR("15005"),
		// 发送验证短信错误
		STATUSCODE_SEND_SMS_ERROR("15002"),
		// 验证码不匹配
		STATUSCODE_VERIFICATION_CODE_ERROR("15011"), STATUSCODE_VERIFICATION_CODE_ERROR_14004("14004"),
		// 新建用户无返回错误及账号已经存在
		STATUSCODE_USER_INSERT_ERROR("11004"),
		// 修改用户信息无返回错误
		STATUSCODE_USER_UPDATE_ERROR("11006"),
		STATUSCODE_EMAIL_VALID_ERROR("11007"),
		// 传过来的邮箱已经被别人使用
		STATUSCODE_EMAIL_LIVE_ERROR("11008"), STATUSCODE_CARD_NUMBER_VALID_ERROR("11009"), STATUSCODE_USER_NAME_ERROR(
				"11010"), STATUSCODE_GRADE_DEPARTMENT_ERROR("11011"), STATUSCODE_GRADE_ERROR("11012"), STATUSCODE_SCHOOL_ERROR(
				"11013"), STATUSCODE_HOME_ADDRESS_ERROR("11014"), STATUSCODE_FATHER_NAME_ERROR("11015"), // 11015
																											// 父亲姓名错误
		STATUSCODE_MOTHER_NAME_ERROR("11016"), // 11016 母亲姓名错误
		STATUSCODE_FAHTER_PHONE_ERROR("11017"), // 11017 父亲手机号码错误
		STATUSCODE_MOTHER_PHONE_ERROR("11018"), // 11018 母亲手机号码错误
		STATUSCODE_PROVINCE_ERROR("11019"), STATUSCODE_CITY_ERROR("11020"), STATUSCODE_ADDRESS_ERROR("11021"), STATUSCODE_AREA_CODE_ERROR(
				"11022"),

		/**
		 * CHANGE_PASSWORD_TYPEERROR and STATUSCODE_VERIFICATION_CODE_ERROR_14004 both carry
		 * "14004", so the code string alone cannot tell these two constants apart.
		 */
		STATUSCODE_PASSWORD_TYPEERROR("14005"), CHANGE_PASSWORD_TYPEERROR("14004"),
		// 绑定验证码错误
		STATUSCODE_BING_VERIFICATION_CODE_ERROR("17003"), STATUSCODE_UPDAGE_VERIFICATION_CODE_ERROR("17008");

		/**
		 * Holds the code string exactly as given to the constructor.
		 */
		public String code;

		PhpStatus(String code) {
			this.code = code;
		}

		/**
		 * Returning the code makes string concatenation yield it, so "" + STATUSCODE_SUCCEED gives
		 * "10000" and not the constant's name.
		 */
		@Override
		public String toString() {
			return code;
		}
	}
}

/*
 * Adds no members and behaves exactly as BaseRequest under its own type name.
 */
package com.garrora.app.seaside.net.response.coursecenter;

import com.garrora.app.seaside.net.request.BaseRequest;

public class GetCheckCouponsRequest extends BaseRequest {
}

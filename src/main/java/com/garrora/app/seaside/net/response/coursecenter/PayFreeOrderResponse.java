package com.garrora.app.seaside.net.response.coursecenter;

public class PayFreeOrderResponse {
}

package com.garrora.app.seaside.net.response;

public class ResetPasswordResponse {
}

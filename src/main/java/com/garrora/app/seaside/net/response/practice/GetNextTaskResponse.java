package com.garrora.app.seaside.net.response.practice;

public class GetNextTaskResponse {
}

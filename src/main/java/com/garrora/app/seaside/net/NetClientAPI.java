package com.garrora.app.seaside.net;

public class NetClientAPI {
}

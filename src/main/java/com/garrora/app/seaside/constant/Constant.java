package com.garrora.app.seaside.constant;

public class Constant {
}

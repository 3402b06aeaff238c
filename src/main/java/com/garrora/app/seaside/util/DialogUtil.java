package com.garrora.app.seaside.util;

public class DialogUtil {
}

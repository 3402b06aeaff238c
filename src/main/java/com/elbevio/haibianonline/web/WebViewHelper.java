package com.elbevio.haibianonline.web;

public class WebViewHelper {
}

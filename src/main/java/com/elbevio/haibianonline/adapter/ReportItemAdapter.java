package com.elbevio.haibianonline.adapter;

public class ReportItemAdapter {
}

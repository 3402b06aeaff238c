package com.garrora.app.seaside.bean.course;

public class FilterPannelBean {
}

package com.garrora.app.seaside.bean;

public class HomeworkTabBean {
}

package com.garrora.app.seaside.widget;

public class RoundProgressView {
}

package com.midatec.omni;

public class ZegoChannelMediaInfo {
}

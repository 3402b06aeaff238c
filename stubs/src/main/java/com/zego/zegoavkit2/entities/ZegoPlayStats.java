// Stand-in for the outside SDK class com.zego.zegoavkit2.entities.ZegoPlayStats (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.entities;

public class ZegoPlayStats {
}

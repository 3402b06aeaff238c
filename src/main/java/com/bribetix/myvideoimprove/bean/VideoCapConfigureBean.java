/*
 * Empty abstract parent for capture settings, extended by the camera configuration bean.
 */
package com.bribetix.myvideoimprove.bean;

public abstract class VideoCapConfigureBean {
}

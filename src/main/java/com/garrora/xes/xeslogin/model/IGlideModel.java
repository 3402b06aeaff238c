/*
 * Interface for models that supply a download url string through getDownloadUrl.
 */
package com.garrora.xes.xeslogin.model;

public interface IGlideModel {
    String getDownloadUrl();
}

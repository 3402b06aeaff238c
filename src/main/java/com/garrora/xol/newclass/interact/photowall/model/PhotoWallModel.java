/*
 * Groups the LiveData channels through which photo-wall steps publish their outcomes: question
 * success or error, the compressed photo file or a compress failure, upload success or an error
 * string, a photoCompatible string, a send failure, and the recommended answer list. Observers
 * subscribe to single fields, and the class holds no logic of its own.
 */
package com.garrora.xol.newclass.interact.photowall.model;

import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.List;

public class PhotoWallModel {
    public MutableLiveData<Boolean> questionSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> questionErr = new MutableLiveData<>();
    public MutableLiveData<File> compressPhoto = new MutableLiveData<>();
    public MutableLiveData<Boolean> compressErr = new MutableLiveData<>();
    public MutableLiveData<Boolean> postPhotoSuccess = new MutableLiveData<>();
    public MutableLiveData<String> postPhotoErr = new MutableLiveData<>();
    public MutableLiveData<String> photoCompatible = new MutableLiveData<>();
    public MutableLiveData<Boolean> sendMessageErr = new MutableLiveData<>();
    public MutableLiveData<List<String>> recommendAnswer = new MutableLiveData<>();
}

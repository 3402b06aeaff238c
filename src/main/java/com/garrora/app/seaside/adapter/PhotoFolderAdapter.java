package com.garrora.app.seaside.adapter;

public class PhotoFolderAdapter {
}

package com.elbevio.haibianonline.activity.practice;

public class AlbumActivity {
}

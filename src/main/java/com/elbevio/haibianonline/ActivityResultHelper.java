package com.elbevio.haibianonline;

public class ActivityResultHelper {
}

package com.elbevio.haibianonline.a;

public class e {
}

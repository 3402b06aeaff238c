package com.evrirex.lib.malloc_debug;

public final class R {
  private R() {}
}

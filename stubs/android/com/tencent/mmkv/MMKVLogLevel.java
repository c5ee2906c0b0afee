// Stand-in for MMKV's log level enum (com.tencent.mmkv.MMKVLogLevel).
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}

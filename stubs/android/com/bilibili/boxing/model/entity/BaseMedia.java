// Stand-in for Boxing's BaseMedia: a picked file, known by its path.
package com.bilibili.boxing.model.entity;

public class BaseMedia {
    private final String path;

    public BaseMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}

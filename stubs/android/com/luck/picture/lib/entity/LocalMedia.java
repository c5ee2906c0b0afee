// Stand-in for PictureSelector's LocalMedia: one picked file on this device.
package com.luck.picture.lib.entity;

public class LocalMedia {
    /**
     * Fixed at construction; PictureSelector's LocalMedia also has setters for these.
     */
    private final String realPath;
    private final String fileName;
    private final String mimeType;
    private final long size;

    public LocalMedia(String realPath, String fileName, String mimeType, long size) {
        this.realPath = realPath;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.size = size;
    }

    public String getRealPath() {
        return realPath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getSize() {
        return size;
    }
}

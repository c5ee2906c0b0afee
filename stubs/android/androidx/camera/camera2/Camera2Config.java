// Stand-in for CameraX's Camera2Config: the default (Camera2) backend configuration.
package androidx.camera.camera2;

import androidx.camera.core.CameraXConfig;

public final class Camera2Config {
    private Camera2Config() {
    }

    public static CameraXConfig defaultConfig() {
        return CameraXConfig.forBackend("camera2");
    }
}

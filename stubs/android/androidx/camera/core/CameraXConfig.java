// Stand-in for CameraX's CameraXConfig (camera set-up for a device): keeps the options the app passes.
package androidx.camera.core;

public final class CameraXConfig {
    public interface Provider {
        CameraXConfig getCameraXConfig();
    }

    /**
     * Only a backend name and logging level are kept; the real config carries the camera factory
     * and related providers.
     */
    private final String backend;
    private final int minimumLoggingLevel;

    CameraXConfig(String backend, int minimumLoggingLevel) {
        this.backend = backend;
        this.minimumLoggingLevel = minimumLoggingLevel;
    }

    /** Made by a backend, such as Camera2Config.defaultConfig(). */
    public static CameraXConfig forBackend(String backend) {
        return new CameraXConfig(backend, android.util.Log.DEBUG);
    }

    public static final class Builder {
        private final String backend;
        private int minimumLoggingLevel;

        private Builder(CameraXConfig config) {
            backend = config.backend;
            minimumLoggingLevel = config.minimumLoggingLevel;
        }

        public static Builder fromConfig(CameraXConfig config) {
            return new Builder(config);
        }

        public Builder setMinimumLoggingLevel(int logLevel) {
            minimumLoggingLevel = logLevel;
            return this;
        }

        public CameraXConfig build() {
            return new CameraXConfig(backend, minimumLoggingLevel);
        }
    }
}

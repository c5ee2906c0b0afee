package image

/**
 * The image-cache configuration for Glide, handed to ImageCache at application start.
 */
class GlideImageConfig

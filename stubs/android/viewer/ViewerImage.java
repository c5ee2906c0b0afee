// Stand-in for the image viewer's item: an image's source, where its thumbnail sits on screen and how tall it shows in the viewer.
package viewer;

public class ViewerImage {
    private final Object url;
    private float x;
    private float y;
    private float height;

    public ViewerImage(Object url) {
        this.url = url;
    }

    public Object getUrl() {
        return url;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    /** The height the image takes in the viewer once loaded, 0 before. */
    public float height() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }
}

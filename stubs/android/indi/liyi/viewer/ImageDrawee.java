// Stand-in for the liyi image viewer's ImageDrawee: the view that shows the viewer's current image.
package indi.liyi.viewer;

import android.content.Context;
import android.widget.ImageView;

public class ImageDrawee extends ImageView {
    public ImageDrawee(Context context) {
        super(context);
    }
}

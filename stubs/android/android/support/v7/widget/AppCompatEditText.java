// Stand-in for the old support library's AppCompatEditText (MaterialEditText extends it): the AndroidX widget under the old name.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AppCompatEditText extends androidx.appcompat.widget.AppCompatEditText {
    public AppCompatEditText(Context context) { super(context); }

    public AppCompatEditText(Context context, AttributeSet attrs) { super(context, attrs); }

    public AppCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}

// Stand-in for MaterialEditText (its AAR needs the old support library): an AppCompatEditText that keeps its character limit.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {
    private int maxCharacters;

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The most characters the text may hold; 0 or less means no limit.
     */
    public void setMaxCharacters(int maxCharacters) {
        this.maxCharacters = maxCharacters;
        setFilters(maxCharacters > 0 ? new InputFilter[]{new InputFilter.LengthFilter(maxCharacters)} : new InputFilter[0]);
    }

    public int getMaxCharacters() {
        return maxCharacters;
    }
}

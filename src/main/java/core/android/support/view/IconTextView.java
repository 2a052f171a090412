/*
 * Draws its text in the typeface Util.getIconTypeface returns. Each of the three constructors sets
 * it after the superclass constructor, so views built in code and views inflated from layouts get
 * it alike.
 */
package core.android.support.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import core.android.support.util.Util;

/**
 * A TextView drawn in the app's icon font.
 */
public class IconTextView extends TextView {
    public IconTextView(Context context) {
        super(context);
        setTypeface(Util.getIconTypeface());
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Util.getIconTypeface());
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Util.getIconTypeface());
    }
}

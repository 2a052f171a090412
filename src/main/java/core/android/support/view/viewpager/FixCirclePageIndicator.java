/*
 * A CirclePageIndicator with its context and context-plus-attributes constructors, each passing
 * straight to the superclass, and no added behaviour.
 */
package core.android.support.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import com.viewpagerindicator.CirclePageIndicator;

public class FixCirclePageIndicator extends CirclePageIndicator {
    public FixCirclePageIndicator(Context context) {
        super(context);
    }

    public FixCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

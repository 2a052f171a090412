/*
 * Reserves a gap of decorationHeight pixels below every list item except the last and paints it
 * light grey. The gap is inset by paddingLeftAndRight on top of the list's own side padding. Both
 * sizes start at 0, so no gap appears until the setters are called.
 */
package core.android.support.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a divider between the rows of a vertical list, inset on both sides.
 */
public class Decoration extends RecyclerView.ItemDecoration {
    private int decorationHeight;
    private int paddingLeftAndRight;
    private final Paint paint = new Paint();

    public Decoration() {
        paint.setColor(Color.LTGRAY);
    }

    public void setDecorationHeight(int decorationHeight) {
        this.decorationHeight = decorationHeight;
    }

    public void setPaddingLeftAndRight(int padding) {
        this.paddingLeftAndRight = padding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is offset: with a height of 4 and five items, items 0 to 3 each get 4
        // pixels below them and item 4 gets none.
        outRect.set(0, 0, 0, isLastRow(view, parent, state) ? 0 : decorationHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + paddingLeftAndRight;
        int right = parent.getWidth() - parent.getPaddingRight() - paddingLeftAndRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!isLastRow(child, parent, state)) {
                // Starting below the bottom margin puts the rectangle exactly in the space
                // getItemOffsets reserved.
                int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
                c.drawRect(left, top, right, top + decorationHeight, paint);
            }
        }
    }

    private boolean isLastRow(View view, RecyclerView parent, RecyclerView.State state) {
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }
}

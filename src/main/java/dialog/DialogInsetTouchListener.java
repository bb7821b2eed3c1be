/*
 * Sends touches that land outside the dialog's inset content area to the dialog itself, and leaves
 * touches inside that area to the views. The content bounds are the content view's own bounds
 * shifted by the left and top insets.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogInsetTouchListener implements View.OnTouchListener {
    private final Dialog dialog;
    /**
     * Only the left and top insets are kept, because the content view's width and height give the
     * rest of the rectangle.
     */
    private final int insetLeft;
    private final int insetTop;
    private final int touchSlop;

    public DialogInsetTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.insetLeft = rect.left;
        this.insetTop = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The bounds of the child view found by this fixed id, shifted by the insets, form the hit
        // area.
        View findViewById = view.findViewById(16908290);
        int left = findViewById.getLeft() + this.insetLeft;
        int right = findViewById.getWidth() + left;
        // For a content view at left 0 and top 0 with width 300, and insets of 24 left and 80 top,
        // the area runs from x 24 to 324 and from y 80 to 80 plus the height.
        int top = this.insetTop + findViewById.getTop();
        // Touches inside the inset content area are left to the views
        if (new RectF(left, top, right, findViewById.getHeight() + top).contains(event.getX(), event.getY())) {
            return false;
        }
        // The copy is the one that gets changed, so the caller's event stays as it was.
        MotionEvent obtain = MotionEvent.obtain(event);
        // Below API 28 the next branch overwrites this relabel, so there every copy becomes action
        // 0 whatever it was before.
        if (event.getAction() == 1) {
            obtain.setAction(4);
        }
        if (Build.VERSION.SDK_INT < 28) {
            // Place the event beyond the touch slop so it counts as outside the window
            obtain.setAction(0);
            obtain.setLocation((-this.touchSlop) - 1, (-this.touchSlop) - 1);
        }
        // The dialog's return value becomes this listener's result.
        view.performClick();
        return this.dialog.onTouchEvent(obtain);
    }
}

/*
 * Builds a themed dialog whose window background is a shape drawable drawn inside insets read from
 * style attributes, and attaches a touch listener that uses the same insets. The constructor wraps
 * the caller's context with a theme overlay and reads the four insets, falling back to dimension
 * resources. It then resolves a fill color and, from API 28, a corner radius, and stores the
 * drawable and the inset rectangle. The override of a() takes the dialog produced by the
 * superclass, sets the drawable's elevation, installs it inside an InsetDrawable as the window
 * background and attaches DialogInsetTouchListener to the decor view.
 */
package dialog;

import shape.ShapeBackgroundDrawable;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ListAdapter;

import androidx.appcompat.app.l_2;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.view.g0_2;

import overlay.ThemeOverlayWrapper;

import resources.AttrIds;
import resources.DimenIds;
import resources.StyleIds;
import resources.StyleableIds;

import util.CoroutineResultUtils;
import util.ReceiptType;

import styling.StyledAttributes;

public final class InsetAlertDialogBuilder extends l_2 {
    private static final int defStyleAttr = AttrIds.alertDialogStyle;
    /**
     * The same default style attribute and style resource go into every lookup here, so the
     * overlay helpers, both attribute reads and the drawable all follow one style chain.
     */
    private static final int defStyleRes;
    private static final int themeOverlayAttr;
    /**
     * Insets in left, top, right, bottom order after layout direction is applied. They are fixed
     * at construction and read again by a().
     */
    private final Rect backgroundInset;
    /**
     * Created in the constructor and installed by each call of a().
     */
    private ShapeBackgroundDrawable background;

    static {
        int i = AttrIds.materialAlertDialogTheme;
        themeOverlayAttr = i;
        defStyleRes = StyleIds.MaterialAlertDialog_MaterialComponents;
    }

    public InsetAlertDialogBuilder(Context context) {
        // Both helpers resolve the overlay attribute against the caller's original context, not
        // the wrapped one.
        super(overlayContext(context), overlayThemeResId(context));
        Context themedContext = b();
        Resources.Theme theme = themedContext.getTheme();
        Rect rect = new Rect();
        // This is the first of two reads of the same styleable. It yields the four insets, and
        // each one defaults to a dimension resource when the style leaves it unset.
        TypedArray attributes = StyledAttributes.obtain(themedContext, null, StyleableIds.MaterialAlertDialog, defStyleAttr, defStyleRes);
        int dimensionPixelSize = attributes.getDimensionPixelSize(StyleableIds.MaterialAlertDialog_backgroundInsetStart, themedContext.getResources().getDimensionPixelSize(DimenIds.mtrl_alert_dialog_background_inset_start));
        int dimensionPixelSize2 = attributes.getDimensionPixelSize(StyleableIds.MaterialAlertDialog_backgroundInsetTop, themedContext.getResources().getDimensionPixelSize(DimenIds.mtrl_alert_dialog_background_inset_top));
        int dimensionPixelSize3 = attributes.getDimensionPixelSize(StyleableIds.MaterialAlertDialog_backgroundInsetEnd, themedContext.getResources().getDimensionPixelSize(DimenIds.mtrl_alert_dialog_background_inset_end));
        int dimensionPixelSize4 = attributes.getDimensionPixelSize(StyleableIds.MaterialAlertDialog_backgroundInsetBottom, themedContext.getResources().getDimensionPixelSize(DimenIds.mtrl_alert_dialog_background_inset_bottom));
        // Recycling is safe at this point, because all four values are already copied into locals.
        attributes.recycle();
        // Right-to-left layouts swap the start and end insets
        if (themedContext.getResources().getConfiguration().getLayoutDirection() == 1) {
            // With start 24, top 80, end 16 and bottom 80, a right-to-left layout gives left 16
            // and right 24.
            rect.set(dimensionPixelSize3, dimensionPixelSize2, dimensionPixelSize, dimensionPixelSize4);
        } else {
            rect.set(dimensionPixelSize, dimensionPixelSize2, dimensionPixelSize3, dimensionPixelSize4);
        }
        this.backgroundInset = rect;
        Class<?> cls = getClass();
        int i = AttrIds.colorSurface;
        // The color resolved here is used only as the fallback for the tint read below.
        int y = ReceiptType.resolveColor(themedContext, i, cls.getCanonicalName());
        // Second read of the same styleable, this time only for the background tint.
        TypedArray obtainStyledAttributes = themedContext.obtainStyledAttributes(null, StyleableIds.MaterialAlertDialog, defStyleAttr, defStyleRes);
        int color = obtainStyledAttributes.getColor(StyleableIds.MaterialAlertDialog_backgroundTint, y);
        obtainStyledAttributes.recycle();
        ShapeBackgroundDrawable drawable = new ShapeBackgroundDrawable(themedContext, null, defStyleAttr, defStyleRes);
        drawable.initForContext(themedContext);
        drawable.setFillColor(ColorStateList.valueOf(color));
        // The platform dialog corner radius is applied only from API 28, and only when it resolves
        // to type 5 with a non-negative size. Otherwise the drawable keeps the radius it was built
        // with.
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue typedValue = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
            float dimension = typedValue.getDimension(b().getResources().getDisplayMetrics());
            if (typedValue.type == 5 && dimension >= 0.0f) {
                drawable.setCornerRadius(dimension);
            }
        }
        this.background = drawable;
    }

    /**
     * Wraps the context with ThemeOverlayWrapper and layers the overlay theme on top when its id
     * is non-zero. An id of 0 adds no extra layer.
     */
    private static Context overlayContext(Context context) {
        int overlayThemeResId = overlayThemeResId(context);
        Context wrapped = ThemeOverlayWrapper.wrap(context, null, defStyleAttr, defStyleRes);
        return overlayThemeResId == 0 ? wrapped : new ContextThemeWrapper(wrapped, overlayThemeResId);
    }

    /**
     * Returns the data of the resolved theme attribute, or 0 when resolveAttribute gives null, and
     * callers read 0 as meaning no overlay.
     */
    private static int overlayThemeResId(Context context) {
        TypedValue value = CoroutineResultUtils.resolveAttribute(context, themeOverlayAttr);
        return value == null ? 0 : value.data;
    }

    @Override
    public final androidx.appcompat.app.m_2 a() {
        // The window is used right away, so the dialog produced by the superclass must already
        // have one.
        androidx.appcompat.app.m_2 dialog = super.a();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        int i = this.backgroundInset.left;
        int i2 = this.backgroundInset.top;
        int i3 = this.backgroundInset.right;
        int i4 = this.backgroundInset.bottom;
        Drawable drawable = this.background;
        if (drawable instanceof ShapeBackgroundDrawable) {
            ((ShapeBackgroundDrawable) drawable).setElevation(g0_2.o(decorView));
        }
        // The background and the touch listener both take their insets from backgroundInset, so
        // the area the listener treats as inside is offset by the same left and top amounts as the
        // drawn background.
        window.setBackgroundDrawable(new InsetDrawable(this.background, i, i2, i3, i4));
        decorView.setOnTouchListener(new DialogInsetTouchListener(dialog, this.backgroundInset));
        return dialog;
    }

    /**
     * Calls the superclass version of n directly, which bypasses this class's own override of n.
     */
    public final void showMessage(String str) {
        super.n(str);
    }

    @Override
    public final l_2 c(ListAdapter listAdapter, DialogInterface.OnClickListener onClickListener) {
        throw null;
    }

    @Override
    public final l_2 f(Drawable drawable) {
        throw null;
    }

    @Override
    public final l_2 n(CharSequence charSequence) {
        throw null;
    }

    @Override
    public final l_2 k(DialogInterface.OnKeyListener onKeyListener) {
        throw null;
    }

    @Override
    public final l_2 m(ListAdapter listAdapter, int i, DialogInterface.OnClickListener onClickListener) {
        throw null;
    }

    @Override
    public final l_2 e(View view) {
        throw null;
    }
}

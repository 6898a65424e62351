/*
 * Builds shapes from theme attributes. The first two builder methods resolve a style, plus an
 * optional overlay, into a ContextThemeWrapper and read its gs2.E attributes through the third
 * method, which returns a vj. Existing models are copied through toBuilder, changed, and rebuilt
 * with the builder's b(); a(float) and d(gx2) use this to replace all four sizes at once.
 * isRoundRect checks that every corner and edge is of the plain kind and that all sizes agree.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

/**
 * Fields a to d are filled from the family attributes, e to h are the corner sizes that
 * isRoundRect and toString read, and i to l default to r01(0).
 */
public final class ShapeAppearanceModel implements p93 {
    public l54 a;
    public l54 b;
    public l54 c;
    public l54 d;
    public tl0 e;
    public tl0 f;
    public tl0 g;
    public tl0 h;
    public r01 i;
    public r01 j;
    public r01 k;
    public r01 l;
    public static final gx2 m = new gx2(0.5f);

    /**
     * Sets every corner field to gz2(7), every size to i(0.0f) and every edge to r01(0), which are
     * the kinds isRoundRect accepts.
     */
    public ShapeAppearanceModel() {
        this.a = new gz2(7);
        this.b = new gz2(7);
        this.c = new gz2(7);
        this.d = new gz2(7);
        this.e = new i(0.0f);
        this.f = new i(0.0f);
        this.g = new i(0.0f);
        this.h = new i(0.0f);
        this.i = new r01(0);
        this.j = new r01(0);
        this.k = new r01(0);
        this.l = new r01(0);
    }

    // Leaves every corner and edge unset
    public ShapeAppearanceModel(int ignored) {
    }

    public static vj builder(Context context, int styleResId, int overlayResId) {
        // Sizes missing from the style fall back to this i(0.0f).
        i defaultCornerSize = new i(0.0f);
        // The wrapper layers styleResId over the context's theme, so the attributes are read from
        // that style.
        Context contextThemeWrapper = new ContextThemeWrapper(context, styleResId);
        // An overlay id of 0 means no overlay. Otherwise it is applied with force=true, so its
        // values override the style's.
        if (overlayResId != 0) {
            contextThemeWrapper.getTheme().applyStyle(overlayResId, true);
        }
        // builder recycles the typed array, so it must not be used after this call.
        return builder(contextThemeWrapper.obtainStyledAttributes(gs2.E), defaultCornerSize);
    }

    public static vj builder(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        i defaultCornerSize = new i(0.0f);
        // Reads two style ids from the view's attributes: index 0 is used as the shape style and
        // index 1 as the overlay, each 0 when unset.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, gs2.w, defStyleAttr, defStyleRes);
        int styleResId = typedArray.getResourceId(0, 0);
        int overlayResId = typedArray.getResourceId(1, 0);
        // A missing style attribute yields id 0 for the wrapper.
        typedArray.recycle();
        // Both ids are plain ints already read out, so the array is not needed once it is
        // recycled.
        Context contextThemeWrapper = new ContextThemeWrapper(context, styleResId);
        if (overlayResId != 0) {
            contextThemeWrapper.getTheme().applyStyle(overlayResId, true);
        }
        return builder(contextThemeWrapper.obtainStyledAttributes(gs2.E), defaultCornerSize);
    }

    /**
     * Takes ownership of typedArray: the finally block recycles it even when a read throws, so
     * callers must not touch it afterwards.
     */
    public static vj builder(TypedArray typedArray, tl0 defaultCornerSize) {
        try {
            // Each corner falls back to the shared value at index 0, or 0 if that is absent. Sizes
            // fall back the same way through index 5 to the default. For example, setting only
            // index 5 to 8dp gives all four corners 8dp.
            int family = typedArray.getInt(0, 0);
            // Family indices reach the builder in this order: index 3 goes to a, 4 to b, 2 to c
            // and 1 to d; the size indices 8, 9, 7 and 6 follow the same order into e, f, g and h.
            int family2 = typedArray.getInt(3, family);
            int family3 = typedArray.getInt(4, family);
            int family4 = typedArray.getInt(2, family);
            int family5 = typedArray.getInt(1, family);
            tl0 cornerSize = getCornerSize(typedArray, 5, defaultCornerSize);
            tl0 cornerSize2 = getCornerSize(typedArray, 8, cornerSize);
            tl0 cornerSize3 = getCornerSize(typedArray, 9, cornerSize);
            tl0 cornerSize4 = getCornerSize(typedArray, 7, cornerSize);
            tl0 cornerSize5 = getCornerSize(typedArray, 6, cornerSize);
            vj builder = new vj();
            builder.a = dt3.l(family2);
            builder.e = cornerSize2;
            builder.b = dt3.l(family3);
            builder.f = cornerSize3;
            builder.c = dt3.l(family4);
            builder.g = cornerSize4;
            builder.d = dt3.l(family5);
            builder.h = cornerSize5;
            return builder;
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Only dimension and fraction values are read; any other type gives the default. For example,
     * 4dp at density 2 becomes i(8), and 50% becomes gx2(0.5).
     */
    public static tl0 getCornerSize(TypedArray attributes, int index, tl0 defaultValue) {
        // peekValue gives null for an unset index, which also yields the default.
        TypedValue peekValue = attributes.peekValue(index);
        if (peekValue != null) {
            int valueType = peekValue.type;
            if (valueType == TypedValue.TYPE_DIMENSION) {
                // complexToDimensionPixelSize rounds to whole pixels but never turns a nonzero
                // size into 0; for example, 0.3dp at density 1 gives 1.
                return new i(TypedValue.complexToDimensionPixelSize(peekValue.data, attributes.getResources().getDisplayMetrics()));
            }
            if (valueType == TypedValue.TYPE_FRACTION) {
                // getFraction with base and pbase 1 yields the raw fraction, so both 50% and 50%p
                // give 0.5.
                return new gx2(peekValue.getFraction(1.0f, 1.0f));
            }
        }
        return defaultValue;
    }

    public final boolean isRoundRect(RectF rectF) {
        boolean sizesEqual = true;
        // Edges must be exactly r01, with subclasses rejected, while corners only need to be
        // instances of gz2. All four sizes must also be equal for the given rect.
        boolean edgesDefault = this.l.getClass().equals(r01.class) && this.j.getClass().equals(r01.class) && this.i.getClass().equals(r01.class) && this.k.getClass().equals(r01.class);
        // The sizes are compared with float !=, so only exactly equal results count; 8.0 and
        // 8.000001 differ.
        float size = this.e.a(rectF);
        if (this.f.a(rectF) != size || this.h.a(rectF) != size || this.g.a(rectF) != size) {
            sizesEqual = false;
        }
        return edgesDefault && sizesEqual && (this.b instanceof gz2) && (this.a instanceof gz2) && (this.c instanceof gz2) && (this.d instanceof gz2);
    }

    public final vj toBuilder() {
        // The builder gets the same object references, so reassigning builder fields leaves this
        // instance unchanged.
        vj builder = new vj(0);
        builder.a = this.a;
        builder.b = this.b;
        builder.c = this.c;
        builder.d = this.d;
        builder.e = this.e;
        builder.f = this.f;
        builder.g = this.g;
        builder.h = this.h;
        // Edges are copied here, whereas the attribute builder above never sets i to l.
        builder.i = this.i;
        builder.j = this.j;
        builder.k = this.k;
        builder.l = this.l;
        return builder;
    }

    @Override
    public final String toString() {
        // Prints only the four sizes, each through its own toString; corners and edges are left
        // out.
        return "[" + this.e + ", " + this.f + ", " + this.g + ", " + this.h + "]";
    }

    /**
     * Returns a new instance with all four sizes set to f; corners and edges are carried over.
     */
    @Override
    public final ShapeAppearanceModel a(float f) {
        // Example: a(4f) on a model whose sizes are i(0) returns a copy with four new i(4f) sizes,
        // while this model keeps i(0).
        vj builder = toBuilder();
        builder.e = new i(f);
        builder.f = new i(f);
        builder.g = new i(f);
        builder.h = new i(f);
        return builder.b();
    }

    @Override
    public final ShapeAppearanceModel d(gx2 cornerSize) {
        vj builder = toBuilder();
        // A single gx2 object is shared by all four sizes of the copy.
        builder.e = cornerSize;
        builder.f = cornerSize;
        builder.g = cornerSize;
        builder.h = cornerSize;
        return builder.b();
    }

    /**
     * This model has no state variants: c and b return this instance, and e reports false.
     */
    @Override
    public final ShapeAppearanceModel c() {
        return this;
    }

    @Override
    public final boolean e() {
        return false;
    }

    @Override
    public final ShapeAppearanceModel b(int[] states) {
        return this;
    }
}

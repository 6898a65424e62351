/*
 * Measures the Android view behind one constraint-layout widget and writes the outcome into a br
 * result. measure turns the width and height behaviours read from result.a and result.b into child
 * MeasureSpecs using the parent specs and padding kept on this object. It then either reuses the
 * widget's cached size when the layout's caching flag allows, or measures the view, clamps the
 * size to the widget's minimum and maximum, applies its aspect ratio and measures again if
 * anything changed. Size, baseline and change flags land in result.e to result.i.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintMeasurer {
    public int leftPadding;
    public int rightPadding;
    public int topPadding;
    public int bottomPadding;
    public final ConstraintLayout layout;
    public final ConstraintLayout layoutCopy;
    public int parentWidthSpec;
    public int parentHeightSpec;

    public ConstraintMeasurer(ConstraintLayout constraintLayout, ConstraintLayout constraintLayoutMeasure) {
        this.layout = constraintLayout;
        this.layoutCopy = constraintLayoutMeasure;
    }

    /**
     * Tells whether a view measured under spec1 can keep its size under spec2: identical specs
     * always match, and an EXACTLY spec2 also matches an AT_MOST or UNSPECIFIED spec1 when its
     * size equals newSize. Example: spec1 AT_MOST 500, spec2 EXACTLY 300, newSize 300 gives true,
     * while an EXACTLY spec1 of 250 gives false.
     */
    public static boolean isMeasureSpecCompatible(int spec1, int spec2, int newSize) {
        if (spec1 == spec2) {
            return true;
        }
        int mode1 = View.MeasureSpec.getMode(spec1);
        int mode2 = View.MeasureSpec.getMode(spec2);
        if (mode2 == View.MeasureSpec.EXACTLY) {
            if (mode1 == View.MeasureSpec.AT_MOST || mode1 == View.MeasureSpec.UNSPECIFIED) {
                return newSize == View.MeasureSpec.getSize(spec2);
            }
        }
        return false;
    }

    public final void measure(ConstraintWidget constraintWidget, br result) {
        int childWidthSpec;
        int childHeightSpec;
        if (constraintWidget == null) {
            return;
        }
        ConstraintAnchor leftAnchor = constraintWidget.I;
        ConstraintAnchor rightAnchor = constraintWidget.K;
        // When the widget's visibility g0 is GONE, the result is zeroed and the view is never
        // measured.
        if (constraintWidget.g0 == View.GONE) {
            result.e = 0;
            result.f = 0;
            result.g = 0;
            return;
        }
        // A widget with no parent T returns at once, as a null widget does, leaving result holding
        // whatever it held before.
        if (constraintWidget.T == null) {
            return;
        }
        int mWidthMeasureSpec = result.a;
        int mHeightMeasureSpec = result.b;
        int mWidth = result.c;
        int mHeight = result.d;
        int heightPadding = this.leftPadding + this.rightPadding;
        int widthPadding = this.topPadding;
        View view = constraintWidget.f0;
        // Behaviour 0 gives an EXACTLY spec of result.c, 1 wraps content within the parent spec, 2
        // wraps but may be tightened below, 3 fills the parent minus both anchor margins, and any
        // other value gives spec 0, which is UNSPECIFIED with size 0.
        int widthBehaviour = StringUtils2.ordinal(mWidthMeasureSpec);
        if (widthBehaviour != 0) {
            if (widthBehaviour == 1) {
                childWidthSpec = ViewGroup.getChildMeasureSpec(this.parentWidthSpec, widthPadding, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else if (widthBehaviour == 2) {
                childWidthSpec = ViewGroup.getChildMeasureSpec(this.parentWidthSpec, widthPadding, ViewGroup.LayoutParams.WRAP_CONTENT);
                boolean wrapDefault = constraintWidget.r == 1;
                int strategy = result.j;
                // Under strategy 1 or 2 in result.j the wrap spec becomes EXACTLY at the widget
                // width q(); strategy 1 keeps wrapping only when r is 1, the measured height
                // differs from k() and A() is false.
                if (strategy == 1 || strategy == 2) {
                    boolean sameHeight = view.getMeasuredHeight() == constraintWidget.k();
                    if (result.j == 2 || !wrapDefault || (wrapDefault && sameHeight) || constraintWidget.A()) {
                        childWidthSpec = View.MeasureSpec.makeMeasureSpec(constraintWidget.q(), View.MeasureSpec.EXACTLY);
                    }
                }
            } else if (widthBehaviour != 3) {
                childWidthSpec = 0;
            } else {
                int parentSpec = this.parentWidthSpec;
                int leftMargin = leftAnchor != null ? leftAnchor.g : 0;
                // Example: a parent spec of EXACTLY 1000 with padding 20 and anchor margins 16 and
                // 8 yields an EXACTLY child spec of 956.
                childWidthSpec = ViewGroup.getChildMeasureSpec(parentSpec, widthPadding + (rightAnchor != null ? leftMargin + rightAnchor.g : leftMargin), ViewGroup.LayoutParams.MATCH_PARENT);
            }
        } else {
            childWidthSpec = View.MeasureSpec.makeMeasureSpec(mWidth, View.MeasureSpec.EXACTLY);
        }
        int heightBehaviour = StringUtils2.ordinal(mHeightMeasureSpec);
        if (heightBehaviour != 0) {
            if (heightBehaviour == 1) {
                childHeightSpec = ViewGroup.getChildMeasureSpec(this.parentHeightSpec, heightPadding, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else if (heightBehaviour == 2) {
                childHeightSpec = ViewGroup.getChildMeasureSpec(this.parentHeightSpec, heightPadding, ViewGroup.LayoutParams.WRAP_CONTENT);
                boolean wrapDefault = constraintWidget.s == 1;
                int strategy = result.j;
                // The height path mirrors the width path, with s, the measured width against q(),
                // and B() deciding whether the height is fixed to k().
                if (strategy == 1 || strategy == 2) {
                    boolean sameWidth = view.getMeasuredWidth() == constraintWidget.q();
                    if (result.j == 2 || !wrapDefault || ((wrapDefault && sameWidth) || constraintWidget.B())) {
                        childHeightSpec = View.MeasureSpec.makeMeasureSpec(constraintWidget.k(), View.MeasureSpec.EXACTLY);
                    }
                }
            } else if (heightBehaviour != 3) {
                childHeightSpec = 0;
            } else {
                int parentSpec = this.parentHeightSpec;
                int topMargin = leftAnchor != null ? constraintWidget.J.g : 0;
                childHeightSpec = ViewGroup.getChildMeasureSpec(parentSpec, heightPadding + (rightAnchor != null ? topMargin + constraintWidget.L.g : topMargin), ViewGroup.LayoutParams.MATCH_PARENT);
            }
        } else {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(mHeight, View.MeasureSpec.EXACTLY);
        }
        ConstraintWidget parentWidget = (ConstraintWidgetContainer) constraintWidget.T;
        ConstraintLayout constraintLayout = this.layout;
        // Reuse the previous measurement when the cached specs still fit
        if (parentWidget != null) {
            boolean cacheMeasures = BitMaskUtils.hasFlag(constraintLayout.t, 256);
            int baselineDistance = constraintWidget.a0;
            if (cacheMeasures && view.getMeasuredWidth() == constraintWidget.q() && view.getMeasuredWidth() < parentWidget.q() && view.getMeasuredHeight() == constraintWidget.k() && view.getMeasuredHeight() < parentWidget.k() && view.getBaseline() == baselineDistance && !constraintWidget.z() && isMeasureSpecCompatible(constraintWidget.G, childWidthSpec, constraintWidget.q()) && isMeasureSpecCompatible(constraintWidget.H, childHeightSpec, constraintWidget.k())) {
                result.e = constraintWidget.q();
                result.f = constraintWidget.k();
                result.g = constraintWidget.a0;
                return;
            }
        }
        boolean horizontalMatch = mWidthMeasureSpec == 3;
        boolean verticalMatch = mHeightMeasureSpec == 3;
        boolean verticalFixed = mHeightMeasureSpec == 4 || mHeightMeasureSpec == 1;
        boolean horizontalFixed = mWidthMeasureSpec == 4 || mWidthMeasureSpec == 1;
        boolean horizontalUseRatio = horizontalMatch && constraintWidget.W > 0.0f;
        boolean verticalUseRatio = verticalMatch && constraintWidget.W > 0.0f;
        if (view == null) {
            return;
        }
        zc0 layoutParams = (zc0) view.getLayoutParams();
        int baseline;
        int finalWidth;
        int finalHeight;
        int strategy = result.j;
        // When both sides have behaviour value 3 with r and s both 0 and the strategy is neither 1
        // nor 2, the view is not measured at all and size and baseline are reported as 0.
        if (strategy != 1 && strategy != 2 && horizontalMatch && constraintWidget.r == 0 && verticalMatch && constraintWidget.s == 0) {
            baseline = 0;
            finalHeight = 0;
            finalWidth = 0;
        } else {
            // An hx3 view paired with an rc1 widget is measured through l() together with that
            // widget; any other view gets a plain view.measure.
            if ((view instanceof hx3) && (constraintWidget instanceof rc1)) {
                rc1 virtualWidget = (rc1) constraintWidget;
                ((hx3) view).l(virtualWidget, childWidthSpec, childHeightSpec);
            } else {
                view.measure(childWidthSpec, childHeightSpec);
            }
            constraintWidget.G = childWidthSpec;
            constraintWidget.H = childHeightSpec;
            constraintWidget.g = false;
            int measuredWidth = view.getMeasuredWidth();
            int measuredHeight = view.getMeasuredHeight();
            baseline = view.getBaseline();
            int minWidth = constraintWidget.u;
            // Min is applied before max, so max wins on conflict: measured 80 with u 100 and v 90
            // ends at 90.
            finalWidth = minWidth > 0 ? Math.max(minWidth, measuredWidth) : measuredWidth;
            int maxWidth = constraintWidget.v;
            if (maxWidth > 0) {
                finalWidth = Math.min(maxWidth, finalWidth);
            }
            int minHeight = constraintWidget.x;
            finalHeight = minHeight > 0 ? Math.max(minHeight, measuredHeight) : measuredHeight;
            int maxHeight = constraintWidget.y;
            if (maxHeight > 0) {
                finalHeight = Math.min(maxHeight, finalHeight);
            }
            // Unless flag 1 is set, the ratio W rewrites one side with rounding: height 200 and W
            // 1.5 give width (int)(300 + 0.5) = 300, and width 300 gives height (int)(200 + 0.5) =
            // 200.
            if (!BitMaskUtils.hasFlag(constraintLayout.t, 1)) {
                if (horizontalUseRatio && verticalFixed) {
                    finalWidth = (int) ((finalHeight * constraintWidget.W) + 0.5f);
                } else if (verticalUseRatio && horizontalFixed) {
                    finalHeight = (int) ((finalWidth / constraintWidget.W) + 0.5f);
                }
            }
            // A second measure pins only the changed sides to EXACTLY, and the view's new measured
            // size and baseline replace the computed ones.
            if (measuredWidth != finalWidth || measuredHeight != finalHeight) {
                if (measuredWidth != finalWidth) {
                    childWidthSpec = View.MeasureSpec.makeMeasureSpec(finalWidth, View.MeasureSpec.EXACTLY);
                }
                if (measuredHeight != finalHeight) {
                    childHeightSpec = View.MeasureSpec.makeMeasureSpec(finalHeight, View.MeasureSpec.EXACTLY);
                }
                view.measure(childWidthSpec, childHeightSpec);
                constraintWidget.G = childWidthSpec;
                constraintWidget.H = childHeightSpec;
                constraintWidget.g = false;
                finalWidth = view.getMeasuredWidth();
                finalHeight = view.getMeasuredHeight();
                baseline = view.getBaseline();
            }
        }
        boolean hasBaseline = baseline != -1;
        // result.i flags a size different from the incoming result.c and result.d; a baseline of
        // -1 means none unless layout params c0 force hasBaseline, and a present baseline that
        // differs from a0 also sets result.i.
        result.i = (finalWidth == result.c && finalHeight == result.d) ? false : true;
        if (layoutParams.c0) {
            hasBaseline = true;
        }
        if (hasBaseline && baseline != -1 && constraintWidget.a0 != baseline) {
            result.i = true;
        }
        result.e = finalWidth;
        result.f = finalHeight;
        result.h = hasBaseline;
        result.g = baseline;
    }
}

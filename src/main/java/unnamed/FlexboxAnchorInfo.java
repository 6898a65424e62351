/*
 * Holds the anchor a flexbox layout manager lays out from: adapter position, flex line, pixel
 * coordinate and direction. reset puts the position fields back to sentinels and derives
 * layoutFromEnd from the manager's A and B, then assignCoordinate fills coordinate from the
 * manager's M according to that direction.
 */
package unnamed;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class FlexboxAnchorInfo {
    public int position;
    public int flexLinePosition;
    public int coordinate;
    public int perpendicularCoordinate;
    public boolean layoutFromEnd;
    public boolean valid;
    public boolean assignedFromSavedState;
    public final FlexboxLayoutManager layoutManager;

    public FlexboxAnchorInfo(FlexboxLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // perpendicularCoordinate is zeroed only here; reset leaves it alone.
        this.perpendicularCoordinate = 0;
    }

    public static void assignCoordinate(FlexboxAnchorInfo anchorInfo) {
        FlexboxLayoutManager layoutManager = anchorInfo.layoutManager;
        // When j() is false and E is set, the start-side coordinate is taken as y - M.k(); the end
        // side uses M.g() in both branches.
        if (!layoutManager.j() && layoutManager.E) {
            anchorInfo.coordinate = anchorInfo.layoutFromEnd ? layoutManager.M.g() : layoutManager.y - layoutManager.M.k();
        } else {
            anchorInfo.coordinate = anchorInfo.layoutFromEnd ? layoutManager.M.g() : layoutManager.M.k();
        }
    }

    public static void reset(FlexboxAnchorInfo anchorInfo) {
        // -1 and Integer.MIN_VALUE mark position, line and coordinate as unset.
        anchorInfo.position = -1;
        anchorInfo.flexLinePosition = -1;
        anchorInfo.coordinate = Integer.MIN_VALUE;
        anchorInfo.valid = false;
        anchorInfo.assignedFromSavedState = false;
        FlexboxLayoutManager layoutManager = anchorInfo.layoutManager;
        // Example: j() true with B 0 and A 1 gives layoutFromEnd true, while j() false with B 0
        // needs A 3; any nonzero B gives true only when it is 2.
        if (layoutManager.j()) {
            int wrapMode = layoutManager.B;
            if (wrapMode == 0) {
                anchorInfo.layoutFromEnd = layoutManager.A == 1;
                return;
            } else {
                anchorInfo.layoutFromEnd = wrapMode == 2;
                return;
            }
        }
        int wrapMode = layoutManager.B;
        if (wrapMode == 0) {
            anchorInfo.layoutFromEnd = layoutManager.A == 3;
        } else {
            anchorInfo.layoutFromEnd = wrapMode == 2;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnchorInfo{mPosition=");
        sb.append(this.position);
        sb.append(", mFlexLinePosition=");
        sb.append(this.flexLinePosition);
        sb.append(", mCoordinate=");
        sb.append(this.coordinate);
        sb.append(", mPerpendicularCoordinate=");
        sb.append(this.perpendicularCoordinate);
        sb.append(", mLayoutFromEnd=");
        sb.append(this.layoutFromEnd);
        sb.append(", mValid=");
        sb.append(this.valid);
        sb.append(", mAssignedFromSavedState=");
        sb.append(this.assignedFromSavedState);
        sb.append('}');
        return sb.toString();
    }
}

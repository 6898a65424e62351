/*
 * Exposes a single boolean query, isParkedOnly, for implementers to answer.
 */
package unnamed;

public interface ParkableCall {
    boolean isParkedOnly();
}

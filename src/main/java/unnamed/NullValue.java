/*
 * Enum of one null constant numbered 0 plus UNRECOGNIZED, whose getNumber call raises an
 * illegal-argument error instead of returning -1.
 */
package unnamed;

public enum NullValue implements EnumWithNumber {
    NULL_VALUE(0),
    UNRECOGNIZED(-1);

    public final int number;

    private NullValue(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        ErrorHelpers.throwIllegalArgument("Can't get the number of an unknown enum value.");
        return 0;
    }
}

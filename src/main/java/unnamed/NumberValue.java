/*
 * Wraps a Double as a script number value, with NaN standing in for null. formatNumber builds the
 * text used by toString and by the script's toString method. It uses plain notation when the
 * decimal exponent lies from -6 to 20, and e+/e- notation outside that range. Truthiness follows
 * the usual script rule: NaN and zero are false.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

public final class NumberValue implements JsValue {
    public final Double value;

    public NumberValue(Double d) {
        // A null input becomes NaN, so value is never null.
        if (d == null) {
            this.value = Double.valueOf(Double.NaN);
        } else {
            this.value = d;
        }
    }

    @Override // unnamed.JsValue
    public final Iterator iterator() {
        return null;
    }

    @Override // unnamed.JsValue
    public final Boolean asBoolean() {
        // False for NaN, 0.0 and -0.0, and true for every other value, including the infinities.
        return Boolean.valueOf(Double.compare(this.value, Double.NaN) != 0 && this.value.doubleValue() != 0.0d);
    }

    @Override // unnamed.JsValue
    public final JsValue callMethod(String str, EvalContext evalContext, ArrayList arrayList) {
        // Only toString is callable. Any other name throws an error that quotes the number and the
        // method name.
        if (!"toString".equals(str)) {
            throw new IllegalArgumentException(formatNumber() + "." + str + " is not a function.");
        }
        return new JsString(formatNumber());
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NumberValue)) {
            return false;
        }
        // Double.equals makes NaN equal to NaN and treats 0.0 and -0.0 as different.
        return this.value.equals(((NumberValue) obj).value);
    }

    @Override // unnamed.JsValue
    public final String formatNumber() {
        if (Double.isNaN(this.value.doubleValue())) {
            return "NaN";
        }
        if (Double.isInfinite(this.value.doubleValue())) {
            if (this.value.doubleValue() > 0.0d) {
                return "Infinity";
            }
            return "-Infinity";
        }
        BigDecimal decimal = BigDecimal.valueOf(this.value.doubleValue());
        // A zero becomes an exact 0 with scale 0, so it formats as "0E0" and then prints as plain
        // "0".
        BigDecimal stripTrailingZeros = decimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : decimal.stripTrailingZeros();
        DecimalFormat decimalFormat = new DecimalFormat("0E0");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        // The fraction digits keep every significant digit. For example, 123.5 has scale 1 and
        // precision 4, so it gives 3 fraction digits and "1.235E2", then prints as plain 123.5.
        decimalFormat.setMinimumFractionDigits((stripTrailingZeros.scale() > 0 ? stripTrailingZeros.precision() : stripTrailingZeros.scale()) - 1);
        String format = decimalFormat.format(stripTrailingZeros);
        int indexOf = format.indexOf("E");
        if (indexOf > 0) {
            int parseInt = Integer.parseInt(format.substring(indexOf + 1));
            // Exponents from -6 to 20 print in plain form. For example, 1e21 formats as "1E21" and
            // leaves this range.
            if ((parseInt < 0 && parseInt > -7) || (parseInt >= 0 && parseInt < 21)) {
                format = stripTrailingZeros.toPlainString();
            } else {
                // For example, "1E21" becomes "1e+21" and "1E-7" becomes "1e-7".
                format = format.replace("E-", "e-").replace("E", "e+");
            }
        }
        return format;
    }

    @Override // unnamed.JsValue
    public final Double asNumber() {
        return this.value;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override // unnamed.JsValue
    public final JsValue copy() {
        return new NumberValue(this.value);
    }

    @Override // java.lang.Object
    public final String toString() {
        return formatNumber();
    }
}

package com.garrora.xol.newclass.online.utility;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Arithmetic on doubles through BigDecimal, so shares such as 1/3 of a score come out without the
 * binary rounding noise of plain double division.
 */
public class MathExtendUtils {
    private static final int DEFAULT_DIV_SCALE = 10;

    /**
     * v1 / v2, rounded half up to 10 decimal places. A zero divisor throws ArithmeticException.
     */
    public static double divide(double v1, double v2) {
        return BigDecimal.valueOf(v1)
                .divide(BigDecimal.valueOf(v2), DEFAULT_DIV_SCALE, RoundingMode.HALF_UP)
                .doubleValue();
    }
}

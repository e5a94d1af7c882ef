package app.scale.units;

import java.math.BigDecimal;

/**
 * 经纬度工具: coordinates as decimal degrees.
 */
public class LocationUtils {

    /**
     * A decimal number from −180 to 180.
     */
    public static boolean isValidCoordinate(String coordinate) {
        try {
            double value = Double.parseDouble(coordinate.trim());
            return value >= -180 && value <= 180;
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
    }

    /**
     * Six decimals, halves rounded up: "113.1234565" gives "113.123457".
     */
    public static String formatCoordinate(String coordinate) {
        return new BigDecimal(coordinate.trim()).setScale(6, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}

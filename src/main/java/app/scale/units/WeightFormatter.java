/*
 * Turns weight values into display strings for numeric unit codes, with BigDecimal HALF_UP
 * rounding helpers underneath. formatWithUnit switches on the code and routes pounds through
 * toPounds (0.2 lb steps), stones through formatStones, jin through toJin and ounces through
 * ounceFactor. All state is static and shared.
 */
package app.scale.units;

import com.qingniu.qnble.utils.QNLogUtils;
import com.qingniu.utils.NumberUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * 数据处理工具
 */
public class WeightFormatter {
    /**
     * DecimalFormat uses the default locale, so the separator may be a comma.
     */
    private static final DecimalFormat oneDecimalFormat = new DecimalFormat("0.0");
    private static final DecimalFormat twoDecimalFormat = new DecimalFormat("0.00");
    private static final Double ounceFactor = 0.03527;


    private static double roundValue(double value, int digits) {
        try {
            // Going through String.valueOf rounds the printed decimal: 2.675 becomes 2.68 rather
            // than the 2.67 its binary value would give; NaN or infinity throws
            // NumberFormatException and yields 0.
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(value));
            return bigDecimal.setScale(digits, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (NumberFormatException e) {
            return 0D;
        }
    }

    public static int toRoundedInt(Double value) {
        // Math.round rounds halves toward positive infinity (2.5 to 3, -2.5 to -2) and the long is
        // narrowed to int.
        return (int) Math.round(value);
    }


    /**
     * 四舍五入小数部分
     */
    public static Double roundToDecimals(Double value, int decimals) {
        // 格式化为 decimals + 1 位小数字符串
        String raw = String.format(Locale.ROOT, "%." + (decimals + 1) + "f", value);
        // The two roundings can compound: with decimals 1, 1.2451 formats to "1.25" and then
        // rounds to 1.3, while 1.2449 gives "1.24" and 1.2.
        BigDecimal bigDecimal = new BigDecimal(raw)
                .setScale(decimals, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue();
    }

    private static String formatOneDecimal(double weight) {
        return oneDecimalFormat.format(weight);
    }

    private static String formatStones(double kg, boolean pounds) {
        double lb = toPounds(kg);
        if (pounds) {
            if (lb < 14) return formatOneDecimal(lb) + "lb";
            double remainder = lb % 14;
            // Example: 10 kg is 22.0 lb, remainder 8, giving "1st8.0lb"; 28 lb gives "2st"; under
            // 14 lb gives only pounds.
            if (remainder == 0) return (int) (lb / 14) + "st";
            else return (int) (lb / 14) + "st" + roundToOneDecimal(remainder) + "lb";
        } else {
            // return 30lb is 2.14 st, not 2.14857142857st
            return NumberUtils.getPrecisionShow(lb / 14, 2) + "st";
        }
    }

    private static String formatTwoDecimals(double kg) {
        return twoDecimalFormat.format(kg);
    }

    public static String formatWithUnit(double weight, int unit) {
        String weightWithUnit;
        switch (unit) {
            case 1: //kg
                weightWithUnit = formatTwoDecimals(weight) + "kg";
                break;
            case 2: //lb
                weightWithUnit = toPounds(weight) + "lb";
                break;
            case 13:  //lb:oz
                // ounceFactor is ounces per gram, so this case and case 12 scale weight as grams,
                // then split into whole pounds and leftover ounces.
                double totalWeight = weight * ounceFactor;
                String lb = (int) (totalWeight / 16) + "lb";
                String oz = formatFixed(totalWeight % 16, 1) + "oz";
                weightWithUnit = lb + ":" + oz;
                break;
            case 4: //斤
                weightWithUnit = toJin(weight) + "斤";
                break;
            case 10: //g
                weightWithUnit = formatTwoDecimals(weight) + "g";
                break;
            case 16:
                weightWithUnit = formatStones(weight, false);
                break;
            case 8: //st:lb
                weightWithUnit = formatStones(weight, true);
                break;
            case 12: //oz
                weightWithUnit = formatFixed(weight * ounceFactor, 1) + "oz";
                break;
            case 11: //ml
                weightWithUnit = formatTwoDecimals(weight) + "ml";
                break;
            case 14: //牛奶ml
                // Example: 103 gives "100.00ml(milk)".
                weightWithUnit = formatTwoDecimals(weight / 1.03) + "ml(milk)";
                break;
            default:
                weightWithUnit = formatTwoDecimals(weight) + "kg";
                // Unknown codes still format as kg but are logged.
                QNLogUtils.logAndWrite("QNNumberUtils", "getValueStrWithUnit--unit:" + unit);
        }
        return weightWithUnit;
    }

    public static String formatFixed(Double value, int digits) {
        Double rounded = WeightFormatter.roundToDecimals(value, digits);
        // Unlike roundToDecimals, this format uses the default locale, so its separator can
        // differ.
        return String.format("%." + digits + "f", rounded);
    }

    private static double roundToOneDecimal(double value) {
        return roundValue(value, 1);
    }

    private static double roundToTwoDecimals(double value) {
        return roundValue(value, 2);
    }

    private static double toJin(double kg) {
        // Rounding twice can round up further: 1.2245 kg doubles to 2.449, then 2.45, then 2.5.
        kg = roundToTwoDecimals(2 * kg);//kg*2
        kg = roundToOneDecimal(kg);
        return kg;
    }

    private static double toPounds(double kg) {
        kg = roundToTwoDecimals(100 * kg);
        // Counts 0.2 lb steps with +0.5 rounding: 10 kg gives 1000, (1000*11023+50000)/100000 =
        // 110 steps, doubled to 220, then 22.0 lb.
        kg = roundToOneDecimal(((int) ((kg * 11023.00 + 50000) / 100000) << 1) / 10.0F);// kg*2.2046, in 0.2 lb steps
        return kg;
    }
}

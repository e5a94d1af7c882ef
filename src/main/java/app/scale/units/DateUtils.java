/*
 * Age and date-string helpers; both work in the device's default time zone.
 */
package app.scale.units;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具.
 */
public class DateUtils {

    /**
     * Whole years from the birthday to today; negative for a birthday in the future.
     */
    public static int getAge(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar born = Calendar.getInstance();
        born.setTime(birthday);
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based on both sides, so the comparison still holds. A birthday on
        // 15 June gives 515; asked on 14 June, 514 < 515, so the year difference loses one.
        int nowDay = now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH);
        int bornDay = born.get(Calendar.MONTH) * 100 + born.get(Calendar.DAY_OF_MONTH);
        if (nowDay < bornDay) {
            age--;
        }
        return age;
    }

    public static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }
}

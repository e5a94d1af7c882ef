package app.scale.units;

import com.qingniu.qnble.scanner.ScanResult;
import com.qingniu.scale.utils.ScaleBleUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 扫描工具: which scales the SDK supports, by the category they advertise.
 */
public class ScaleScanUtils {
    private static final List<Integer> CATEGORIES = Arrays.asList(100, 101, 120, 121, 123, 124, 126, 127,
            128, 129, 130, 131, 132, 134);

    public static boolean isSupportedScale(ScanResult result) {
        return CATEGORIES.contains(ScaleBleUtils.checkScaleType(result));
    }
}

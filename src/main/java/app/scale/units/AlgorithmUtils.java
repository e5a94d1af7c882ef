package app.scale.units;

import com.qn.device.constant.UserGoal;
import com.qn.device.constant.UserShape;

/**
 * 算法匹配: the body-fat algorithm for a user's shape and goal.
 */
public class AlgorithmUtils {
    /**
     * The athlete algorithm of a user-management scale.
     */
    private static final int USER_SCALE_ATHLETE = 2;

    /**
     * 0 when neither shape nor goal is set, 10 for the ordinary build kept healthy (both: the
     * device's default algorithm applies), −1 when only one of them is set.
     */
    public static int match(UserShape shape, UserGoal goal) {
        boolean noShape = shape == UserShape.SHAPE_NONE;
        boolean noGoal = goal == UserGoal.GOAL_NONE;
        if (noShape && noGoal) {
            return 0;
        }
        if (noShape || noGoal) {
            return -1;
        }
        return 10;
    }

    /**
     * A user-management scale numbers its algorithms itself: athletes (athleteType 1) get its
     * athlete algorithm, everyone else the algorithm chosen.
     */
    public static int toUserScaleAlgorithm(int athleteType, int algorithm) {
        return athleteType == 1 ? USER_SCALE_ATHLETE : algorithm;
    }
}

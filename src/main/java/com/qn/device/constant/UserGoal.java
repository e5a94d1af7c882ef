/*
 * Gives each fitness goal a number, which getCode returns.
 */
package com.qn.device.constant;

/**
 * 健身目标: none, or staying healthy.
 */
public enum UserGoal {
    GOAL_NONE(0),
    GOAL_STAY_HEALTH(1);

    private final int code;

    UserGoal(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

// Stand-in for the watch SDK's ESportType (com.evmero.protocol.model.enums): the sport modes the
// watch runs. value is the number stored in a sport record's sportType.
package com.evmero.protocol.model.enums;

public enum ESportType {
    OUTDOOR_RUNNING(1), OUTDOOR_WALK(2), INDOOR_RUNNING(3), INDOOR_WALK(4), HIKE(5), TREADMILLS(6),
    OUTDOOR_RIDING(7), INDOOR_RIDING(8), ELLIPTICAL(9), ROWING_MACHINE(10);

    public final int value;

    ESportType(int value) {
        this.value = value;
    }
}

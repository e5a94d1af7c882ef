// Stand-in for the watch SDK's LongSeatData (com.evmero.protocol.model.datas): the long-sit
// reminder as read or set: its window, threshold in minutes and on/off.
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.ELongSeatStatus;

public class LongSeatData {
    public ELongSeatStatus status;
    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;
    public int threshold;
    public boolean isOpen;
}

// Stand-in for the watch SDK's OriginHalfHourData (com.evmero.protocol.model.datas): the half-hour
// records of one day as the watch sends them.
package com.evmero.protocol.model.datas;

import java.util.ArrayList;
import java.util.List;

public class OriginHalfHourData {
    public List<HalfHourSportData> halfHourSportDatas = new ArrayList<>();
}

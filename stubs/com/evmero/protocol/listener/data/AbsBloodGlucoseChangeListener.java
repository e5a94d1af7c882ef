// Stand-in for the watch SDK's AbsBloodGlucoseChangeListener (com.evmero.protocol.listener.data):
// the glucose adjustment (private mode on/off and value) as read or set, or that the watch could
// not do it. Every method does nothing unless overridden.
package com.evmero.protocol.listener.data;

public abstract class AbsBloodGlucoseChangeListener {
    public void onBloodGlucoseAdjustingReadSuccess(boolean isOpen, float adjustingValue) {
    }

    public void onBloodGlucoseAdjustingReadFailed() {
    }

    public void onBloodGlucoseAdjustingSettingSuccess(boolean isOpen, float adjustingValue) {
    }

    public void onBloodGlucoseAdjustingSettingFailed() {
    }
}

package com.alberia.ecglib;

/**
 * Turns a frame of raw ECG bytes from the wearable into the samples EcgRealView draws.
 */
public final class EcgFilterUtil {

    private EcgFilterUtil() {
    }

    /**
     * Each sample is a signed 16-bit value, low byte first; a trailing odd byte is ignored. The
     * samples are smoothed with a three-point moving average (the two ends keep their own value)
     * so single-sample spikes do not show as needles.
     */
    public static int[] filter(byte[] data) {
        if (data == null) {
            return new int[0];
        }
        int size = data.length / 2;
        int[] raw = new int[size];
        for (int i = 0; i < size; i++) {
            raw[i] = (short) ((data[2 * i] & 0xFF) | (data[2 * i + 1] << 8));
        }
        int[] out = new int[size];
        for (int i = 0; i < size; i++) {
            if (i == 0 || i == size - 1) {
                out[i] = raw[i];
            } else {
                out[i] = Math.round((raw[i - 1] + raw[i] + raw[i + 1]) / 3f);
            }
        }
        return out;
    }
}

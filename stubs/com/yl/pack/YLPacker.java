package com.yl.pack;

/**
 * Stand-in for the scale SDK's packer of its init files and signed results (com.yl.pack). The
 * packed form here is the plain text itself: nothing is decoded, the text is handed back as it is.
 */
public class YLPacker {

    public static String unpack(String packed) {
        return packed;
    }
}

package com.qingniu.scale.wsp.model.send;

/**
 * Stand-in for the scale SDK's user slot on a Wi-Fi scale (com.qingniu.scale.wsp.model.send).
 */
public class VisitUser {
    private int userIndex;

    public void setUserIndex(int userIndex) { this.userIndex = userIndex; }
}

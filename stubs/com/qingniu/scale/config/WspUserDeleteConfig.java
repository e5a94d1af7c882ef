package com.qingniu.scale.config;

import com.qingniu.scale.wsp.model.send.VisitUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the scale SDK's queue of user slots to delete on a Wi-Fi scale
 * (com.qingniu.scale.config).
 */
public class WspUserDeleteConfig {
    private static final WspUserDeleteConfig instance = new WspUserDeleteConfig();
    private List<VisitUser> deleteUsers = new ArrayList<>();

    public static WspUserDeleteConfig getInstance() {
        return instance;
    }

    public void setDeleteUser(List<VisitUser> deleteUsers) {
        this.deleteUsers = deleteUsers;
    }
}

package com.jalroto.ble.entity;

/**
 * Payload of a msgType_Offline_Detail event. Nothing reads its contents yet, so it carries none.
 */
public class OfflineDetailEntity {
}

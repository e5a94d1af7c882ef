// Stand-in for BluetoothKit's SearchResult: one device seen by a scan (name, address, signal).
package com.inuker.bluetooth.library.search;

public class SearchResult {
    public final String name;
    public final String address;
    public final int rssi;

    public SearchResult(String name, String address, int rssi) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
    }
}

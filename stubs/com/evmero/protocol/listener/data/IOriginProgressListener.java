// Stand-in for the watch SDK's IOriginProgressListener (com.evmero.protocol.listener.data):
// progress of a record read from the watch: per package (day index, date, packages of that day,
// current package), overall fraction, and completion. Base of the record-read listeners.
package com.evmero.protocol.listener.data;

public interface IOriginProgressListener {
    void onReadOriginProgressDetail(int day, String date, int allPackage, int currentPackage);

    void onReadOriginProgress(float progress);

    void onReadOriginComplete();
}

// Stand-in for the watch SDK's IFindDevicelistener (com.evmero.protocol.listener.data): the course
// of finding the watch from the phone.
package com.evmero.protocol.listener.data;

public interface IFindDevicelistener {
    void unSupportFindDeviceByPhone();

    void findedDevice();

    void unFindDevice();

    void findingDevice();
}

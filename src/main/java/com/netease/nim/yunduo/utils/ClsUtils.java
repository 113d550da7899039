/*
 * Calls BluetoothDevice pairing methods by reflection on the given class and returns their Boolean
 * result, reading null as false; any reflection failure reaches the caller as an exception.
 */
package com.netease.nim.yunduo.utils;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.Method;

/**
 * Bluetooth pairing through the device's hidden methods (createBond, setPin).
 */
public class ClsUtils {

    public static boolean createBond(Class<?> btClass, BluetoothDevice btDevice) throws Exception {
        Method createBondMethod = btClass.getMethod("createBond");
        Boolean returnValue = (Boolean) createBondMethod.invoke(btDevice);
        return returnValue != null && returnValue;
    }

    public static boolean setPin(Class<?> btClass, BluetoothDevice btDevice, String str) throws Exception {
        // getDeclaredMethod finds only methods declared on btClass itself, unlike getMethod above,
        // which searches public inherited ones too; the PIN goes in as bytes in the platform's
        // default charset.
        Method setPinMethod = btClass.getDeclaredMethod("setPin", byte[].class);
        Boolean returnValue = (Boolean) setPinMethod.invoke(btDevice, str.getBytes());
        return returnValue != null && returnValue;
    }
}

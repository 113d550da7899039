// Stand-in for the Contec meters' vendor jar (com.contec.jar, not served): the CONTEC08A blood pressure records that DevicePackManager unpacks.
package com.contec.jar.contec08a;

import java.util.ArrayList;
import java.util.List;

/**
 * Blood pressure records received from the meter, one byte array per record.
 */
public class DeviceData {
    public List<byte[]> mData_blood = new ArrayList<byte[]>();
}

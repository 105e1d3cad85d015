/*
 * Holds one group of six channel values and converts it to and from a 12-byte layout, two bytes
 * per channel, low byte first. The six elements share field index 0 and are told apart by
 * elementIndex in getField and setField. They are named "0" to "5" in both getChannelElementNames
 * and the field description. Each setter and setField stores values and then calls the inherited
 * notifyChangeListeners.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

public class GCSReceiver extends UAVObject {

    /**
     * Must keep at least six elements, since serialize, deserialize and getChannel0 to getChannel5
     * index 0 through 5 directly.
     */
    private int[] Channel = new int[6];

    /**
     * Compared with FlightStatus, FlightAccess is 1, the GCS update mode is 1 and the flight
     * update mode is 3, with both periods 0. All ten settings get fixed values.
     */
    public void setGeneratedMetaData() {
        getMetaData().setGCSAccess((byte) 0);
        getMetaData().setGCSTelemetryAcked(false);
        getMetaData().setGCSTelemetryUpdateMode((byte) 1);
        getMetaData().setGCSTelemetryUpdatePeriod(0);
        getMetaData().setFlightAccess((byte) 1);
        getMetaData().setFlightTelemetryAcked(false);
        getMetaData().setFlightTelemetryUpdateMode((byte) 3);
        getMetaData().setFlightTelemetryUpdatePeriod(0);
        getMetaData().setLoggingUpdateMode((byte) 3);
        getMetaData().setLoggingUpdatePeriod(0);
    }

    @Override
    public int getObjID() {
        return -864146500;
    }

    @Override
    public String getObjName() {
        return "GCSReceiver";
    }

    public String getObjDescription() {
        return "A receiver channel group carried over the telemetry link.";
    }

    public boolean isSetting() {
        return false;
    }

    public boolean isSingleInstance() {
        return true;
    }

    public boolean isMetaData() {
        return false;
    }

    /**
     * Keeps a reference to the caller's array. With fewer than six elements, serialize and the
     * higher getChannel methods throw ArrayIndexOutOfBoundsException.
     */
    public void setChannel(int[] channel) {
        this.Channel = channel;
        notifyChangeListeners();
    }

    /**
     * Returns the stored array itself, so writing into it changes this object directly.
     */
    public int[] getChannel() {
        return Channel;
    }

    public int getChannel0() {
        return Channel[0];
    }

    public int getChannel1() {
        return Channel[1];
    }

    public int getChannel2() {
        return Channel[2];
    }

    public int getChannel3() {
        return Channel[3];
    }

    public int getChannel4() {
        return Channel[4];
    }

    public int getChannel5() {
        return Channel[5];
    }

    /**
     * Labels for the six elements, matching the element list in the Channel field description.
     */
    public static final String[] getChannelElementNames() {
        return new String[]{
                    "0",
                    "1",
                    "2",
                    "3",
                    "4",
                    "5",
                };
    }

    /**
     * Only the low 16 bits of each channel are written. For example, 1500 (0x05DC) becomes 0xDC,
     * 0x05, while 70000 goes out as 4464 because the bits above 16 are dropped.
     */
    public byte[] serialize() {
        return new byte[]{
                    (byte) ((Channel[0] >> 0) & 0xff),
                    (byte) ((Channel[0] >> 8) & 0xff),
                    (byte) ((Channel[1] >> 0) & 0xff),
                    (byte) ((Channel[1] >> 8) & 0xff),
                    (byte) ((Channel[2] >> 0) & 0xff),
                    (byte) ((Channel[2] >> 8) & 0xff),
                    (byte) ((Channel[3] >> 0) & 0xff),
                    (byte) ((Channel[3] >> 8) & 0xff),
                    (byte) ((Channel[4] >> 0) & 0xff),
                    (byte) ((Channel[4] >> 8) & 0xff),
                    (byte) ((Channel[5] >> 0) & 0xff),
                    (byte) ((Channel[5] >> 8) & 0xff)
                };
    }

    @Override
    public void deserialize(byte[] data, int offset) {
        super.deserialize(data, offset);
        int index = offset;
        // data needs at least offset + 12 bytes. Both bytes are masked and the int is never
        // sign-extended, so each channel reads back as 0 to 65535; bytes 0xFF, 0xFF give 65535,
        // not -1.
        Channel[0] = ((data[index++] & 0xff) << 0) | ((data[index++] & 0xff) << 8);
        Channel[1] = ((data[index++] & 0xff) << 0) | ((data[index++] & 0xff) << 8);
        Channel[2] = ((data[index++] & 0xff) << 0) | ((data[index++] & 0xff) << 8);
        Channel[3] = ((data[index++] & 0xff) << 0) | ((data[index++] & 0xff) << 8);
        Channel[4] = ((data[index++] & 0xff) << 0) | ((data[index++] & 0xff) << 8);
        Channel[5] = ((data[index++] & 0xff) << 0) | ((data[index++] & 0xff) << 8);
    }

    public final UAVObjectFieldDescription[] getFieldDescriptions() {
        return new UAVObjectFieldDescription[]{
                    new UAVObjectFieldDescription("Channel", getObjID(), (byte) 0, (byte) 4, "us", new String[]{}, new String[]{"0","1","2","3","4","5",}),
                };
    }

    /**
     * Returns the channel at elementIndex as a boxed Integer. elementIndex outside 0 to 5 throws
     * ArrayIndexOutOfBoundsException, and any fieldIndex other than 0 gives null.
     */
    public Object getField(int fieldIndex, int elementIndex) {
        switch (fieldIndex) {
            case 0:
                return Channel[elementIndex];
        }
        return null;
    }

    /**
     * value must be a boxed Integer. Values above 65535 are stored as given but lose their upper
     * bits on serialize.
     */
    public void setField(int fieldIndex, int elementIndex, Object value) {
        switch (fieldIndex) {
            case 0:
                Channel[elementIndex] = (Integer) value;
                break;
        }
        // Reached for any fieldIndex, including one that matched no case.
        notifyChangeListeners();
    }
}

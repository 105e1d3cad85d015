/*
 * Holds a single instance of ten actuator channel values plus update-time and failed-update
 * counters, and every setter, including setField, calls notifyChangeListeners after changing a
 * value. serialize packs the fields into a fixed 24-byte little-endian layout, and deserialize
 * reads that same layout back. getFieldDescriptions, getField and setField refer to the fields by
 * ids 0 to 3, in the same order as the byte layout. setGeneratedMetaData fills the object's
 * metadata with fixed access and telemetry settings.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

public class ActuatorCommand extends UAVObject {

    /**
     * Always ten entries here, since serialize, deserialize and the getChannel0 to getChannel9
     * methods index 0 to 9 directly without checking the length.
     */
    private int Channel[] = new int[10];
    private int MaxUpdateTime;
    private int UpdateTime;
    private int NumFailedUpdates;

     /**
      * Writes the same constants on every call, overwriting any metadata values set earlier.
      */
     public void setGeneratedMetaData() {
        getMetaData().setGCSAccess((byte)0);
        getMetaData().setGCSTelemetryAcked(false);
        getMetaData().setGCSTelemetryUpdateMode((byte)2);
        getMetaData().setGCSTelemetryUpdatePeriod(0);
        getMetaData().setFlightAccess((byte)0);
        getMetaData().setFlightTelemetryAcked(false);
        getMetaData().setFlightTelemetryUpdateMode((byte)0);
        getMetaData().setFlightTelemetryUpdatePeriod(1000);
        getMetaData().setLoggingUpdateMode((byte)3);
        getMetaData().setLoggingUpdatePeriod(0);
    }

    public int getObjID()       { return 0x05324CB8; }
    public String getObjName()  { return "ActuatorCommand"; }
    public String getObjDescription()  { return "Contains the pulse duration sent to each of the channels.  Set by @ref ActuatorModule"; }
    public boolean isSetting()    { return false; }
    public boolean isSingleInstance()    { return true; }
    public boolean isMetaData()    { return false; }

    /**
     * Keeps the caller's array itself rather than a copy, so later writes to that array change
     * this object without notifying listeners. An array shorter than ten makes serialize and the
     * fixed-index getters throw ArrayIndexOutOfBoundsException.
     */
    public void setChannel(int[] val) {
        Channel = val;
        notifyChangeListeners();
    }
    /**
     * Returns the live array, so changes made through it skip notifyChangeListeners.
     */
    public int[] getChannel() {
        return Channel;
    }
    // Convenience getters for multiple array content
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
    public int getChannel6() {
        return Channel[6];
    }
    public int getChannel7() {
        return Channel[7];
    }
    public int getChannel8() {
        return Channel[8];
    }
    public int getChannel9() {
        return Channel[9];
    }

    // Get the names of the data array elements
    public final static String[] getChannelElementNames() {
        // Builds a new array on each call, so callers cannot change names that other callers see.
        // The names match the element names in the Channel field description.
        return new String[] {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
    }

    public void setMaxUpdateTime(int val) {
        MaxUpdateTime = val;
        notifyChangeListeners();
    }
    public int getMaxUpdateTime() {
        return MaxUpdateTime;
    }

    public void setUpdateTime(int val) {
        UpdateTime = val;
        notifyChangeListeners();
    }
    public int getUpdateTime() {
        return UpdateTime;
    }

    public void setNumFailedUpdates(int val) {
        NumFailedUpdates = val;
        notifyChangeListeners();
    }
    public int getNumFailedUpdates() {
        return NumFailedUpdates;
    }

    /**
     * Writes each value low byte first, 24 bytes in all. Channel and MaxUpdateTime keep only their
     * low 16 bits, and UpdateTime and NumFailedUpdates keep only their low 8 bits. For example,
     * MaxUpdateTime 70000 (0x11170) is written as 0x70, 0x11, which reads back as 4464.
     */
    public byte[] serialize() {
        return new byte[] {
            (byte)((Channel[0] >> 0) & 0xFF),
            (byte)((Channel[0] >> 8) & 0xFF),
            (byte)((Channel[1] >> 0) & 0xFF),
            (byte)((Channel[1] >> 8) & 0xFF),
            (byte)((Channel[2] >> 0) & 0xFF),
            (byte)((Channel[2] >> 8) & 0xFF),
            (byte)((Channel[3] >> 0) & 0xFF),
            (byte)((Channel[3] >> 8) & 0xFF),
            (byte)((Channel[4] >> 0) & 0xFF),
            (byte)((Channel[4] >> 8) & 0xFF),
            (byte)((Channel[5] >> 0) & 0xFF),
            (byte)((Channel[5] >> 8) & 0xFF),
            (byte)((Channel[6] >> 0) & 0xFF),
            (byte)((Channel[6] >> 8) & 0xFF),
            (byte)((Channel[7] >> 0) & 0xFF),
            (byte)((Channel[7] >> 8) & 0xFF),
            (byte)((Channel[8] >> 0) & 0xFF),
            (byte)((Channel[8] >> 8) & 0xFF),
            (byte)((Channel[9] >> 0) & 0xFF),
            (byte)((Channel[9] >> 8) & 0xFF),
            (byte)((MaxUpdateTime >> 0) & 0xFF),
            (byte)((MaxUpdateTime >> 8) & 0xFF),
            (byte)(UpdateTime & 0xFF),
            (byte)(NumFailedUpdates & 0xFF),
        };
    }

    /**
     * Needs at least offset + 24 bytes and must read fields in the same order and widths as
     * serialize. Channel comes back signed, -32768 to 32767; the other results are non-negative:
     * 0 to 65535 for MaxUpdateTime, 0 to 255 for 1-byte ones.
     */
    public void deserialize(byte[] data, int offset) {
        // The superclass gets the same buffer and offset before the fields below are filled from
        // it.
        super.deserialize(data, offset);
        int index = offset;
        // The short cast sign-extends the 16-bit value. For example, bytes 0x18, 0xFC form 0xFC18
        // = 64536, which becomes -1000.
        Channel[0] = (short)(((data[index++] & 0xFF)<<0) + ((data[index++] & 0xFF)<<8));
        Channel[1] = (short)(((data[index++] & 0xFF)<<0) + ((data[index++] & 0xFF)<<8));
        Channel[2] = (short)(((data[index++] & 0xFF)<<0) + ((data[index++] & 0xFF)<<8));
        Channel[3] = (short)(((data[index++] & 0xFF)<<0) + ((data[index++] & 0xFF)<<8));
        Channel[4] = (short)(((data[index++] & 0xFF)<<0) + ((data[index++] & 0xFF)<<8));
        Channel[5] = (short)(((data[index++] & 0xFF)<<0) + ((data[index++] & 0xFF)<<8));
        Channel[6] = (short)(((data[index++] & 0xFF)<<0) + ((data[index++] & 0xFF)<<8));
        Channel[7] = (short)(((data[index++] & 0xFF)<<0) + ((data[index++] & 0xFF)<<8));
        Channel[8] = (short)(((data[index++] & 0xFF)<<0) + ((data[index++] & 0xFF)<<8));
        Channel[9] = (short)(((data[index++] & 0xFF)<<0) + ((data[index++] & 0xFF)<<8));
        MaxUpdateTime = ((data[index++] & 0xFF)<<0) + ((data[index++] & 0xFF)<<8);
        UpdateTime = (data[index++] & 0xFF);
        NumFailedUpdates = (data[index++] & 0xFF);
    }

    public final UAVObjectFieldDescription[] getFieldDescriptions() {
        UAVObjectFieldDescription[] fieldDescription = new UAVObjectFieldDescription[4];
        // The third argument, 0 to 3, is the same id that getField and setField switch on, and it
        // follows the serialization order.
        fieldDescription[0]  = new UAVObjectFieldDescription("Channel", getObjID(), (byte)0, (byte)1, "us", new String[0], new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"});
        fieldDescription[1]  = new UAVObjectFieldDescription("MaxUpdateTime", getObjID(), (byte)1, (byte)4, "ms", new String[0], new String[]{"0"});
        fieldDescription[2]  = new UAVObjectFieldDescription("UpdateTime", getObjID(), (byte)2, (byte)3, "ms", new String[0], new String[]{"0"});
        fieldDescription[3]  = new UAVObjectFieldDescription("NumFailedUpdates", getObjID(), (byte)3, (byte)3, "", new String[0], new String[]{"0"});
        return fieldDescription;
    }

    /**
     * index is used only for Channel, where a value outside 0 to 9 throws. The other fields ignore
     * it, and an unknown fieldId returns null.
     */
    public Object getField(int fieldId, int index) {
        switch(fieldId) {
        case 0:
            return Channel[index];
        case 1:
            return MaxUpdateTime;
        case 2:
            return UpdateTime;
        case 3:
            return NumFailedUpdates;
        default:
            return null;
        }
    }

    /**
     * value must be an Integer. Any other type throws ClassCastException, and null throws
     * NullPointerException when it is unboxed. A Channel write changes the shared array in place.
     * An unknown fieldId changes nothing but still reaches the notify call below.
     */
    public void setField(int fieldId, int index, Object value) {
        switch(fieldId) {
        case 0:
            Channel[index] = (Integer)value;
            break;
        case 1:
            MaxUpdateTime = (Integer)value;
            break;
        case 2:
            UpdateTime = (Integer)value;
            break;
        case 3:
            NumFailedUpdates = (Integer)value;
            break;
        }
        // Runs after the switch, so listeners are notified even when no field matched.
        notifyChangeListeners();
    }
}

/*
 * Holds one manual control sample, made of five floats (Throttle, Roll, Pitch, Yaw, Collective),
 * nine integer channel readings and a one-byte Connected flag, as a UAV object sent as a fixed
 * 39-byte little-endian record. The typed setters and the index-based setField both write a field
 * and then call notifyChangeListeners. getField and setField number the fields 0 to 6 in the same
 * order as getFieldDescriptions, so generic code can walk the fields by index. serialize and
 * deserialize must keep the same field order, and deserialize passes the buffer to the superclass
 * before decoding from the given offset. setGeneratedMetaData fills the inherited metadata with
 * fixed defaults.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

/**
 * The float fields start at 0.0f and the array starts zero-filled, so an object that is never set
 * serializes as 38 zero bytes followed by a zero Connected byte.
 */
public class ManualControlCommand extends UAVObject {    private float Throttle;
    private float Roll;
    private float Pitch;
    private float Yaw;
    private float Collective;
    /**
     * Nine slots match the nine names from getChannelElementNames and the nine byte pairs in
     * serialize and deserialize. An array given to setChannel must also hold at least nine
     * elements, or serialize and getChannel8 throw ArrayIndexOutOfBoundsException.
     */
    private int[] Channel = new int[9];
    /**
     * These values are the indexes of "False" and "True" in getConnectedEnumOptions, so an option
     * name can be looked up directly by the stored byte.
     */
    public static final byte CONNECTED_FALSE = 0;
    public static final byte CONNECTED_TRUE = 1;
    /**
     * The value is kept as a raw byte, so any value, not only the two constants, is stored and
     * serialized unchanged.
     */
    private byte Connected;

    /**
     * Writes fixed access, acknowledgement, update-mode and period settings into the metadata
     * object from getMetaData(); the mode codes are stored as given, with no checking here.
     */
    public void setGeneratedMetaData() {
        getMetaData().setGCSAccess((byte)0);
        getMetaData().setGCSTelemetryAcked(false);
        getMetaData().setGCSTelemetryUpdateMode((byte)2);
        getMetaData().setGCSTelemetryUpdatePeriod(0);
        getMetaData().setFlightAccess((byte)0);
        getMetaData().setFlightTelemetryAcked(false);
        getMetaData().setFlightTelemetryUpdateMode((byte)0);
        getMetaData().setFlightTelemetryUpdatePeriod(2000);
        getMetaData().setLoggingUpdateMode((byte)3);
        getMetaData().setLoggingUpdatePeriod(0);
    }

    /**
     * Every instance returns the same constant, and getFieldDescriptions stamps it into each field
     * description.
     */
    public int getObjID() {
        return 511886034;
    }

    public String getObjName() {
        return "ManualControlCommand";
    }

    public String getObjDescription() {
        return "The output from the @ref ManualControlModule which descodes the receiver inputs.  Overriden by GCS for fly-by-wire control.";
    }

    public boolean isSetting() {
        return false;
    }

    /**
     * Tells the inherited code that there is one instance and that this is plain data, neither a
     * setting nor metadata.
     */
    public boolean isSingleInstance() {
        return true;
    }

    public boolean isMetaData() {
        return false;
    }

    /**
     * Each typed setter in this class assigns first and then calls notifyChangeListeners, so
     * listeners already read the new value.
     */
    public void setThrottle(float throttle) {
        Throttle = throttle;
        notifyChangeListeners();
    }

    public float getThrottle() {
        return Throttle;
    }

    public void setRoll(float roll) {
        Roll = roll;
        notifyChangeListeners();
    }

    public float getRoll() {
        return Roll;
    }

    public void setPitch(float pitch) {
        Pitch = pitch;
        notifyChangeListeners();
    }

    public float getPitch() {
        return Pitch;
    }

    public void setYaw(float yaw) {
        Yaw = yaw;
        notifyChangeListeners();
    }

    public float getYaw() {
        return Yaw;
    }

    public void setCollective(float collective) {
        Collective = collective;
        notifyChangeListeners();
    }

    public float getCollective() {
        return Collective;
    }

    /**
     * Stores the caller's array reference rather than a copy. Later writes to that array change
     * this object without a notification, and getChannel hands out that same array.
     */
    public void setChannel(int[] channel) {
        Channel = channel;
        notifyChangeListeners();
    }

    public int[] getChannel() {
        return Channel;
    }

    /**
     * These fixed-index getters read Channel directly; indexes 0 to 8 match the element names "0"
     * to "8".
     */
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

    public static final String[] getChannelElementNames() {
        return new String[] {"0","1","2","3","4","5","6","7","8"};
    }

    public void setConnected(byte connected) {
        Connected = connected;
        notifyChangeListeners();
    }

    public byte getConnected() {
        return Connected;
    }

    /**
     * The array index equals the Connected value: 0 gives "False" and 1 gives "True". A new array
     * is built on each call.
     */
    public static final String[] getConnectedEnumOptions() {
        return new String[] {"False","True"};
    }

    // Little-endian: floats as 4 bytes, channels as 2 bytes, then the connected flag
    public byte[] serialize() {
        // The record is 5*4 + 9*2 + 1 = 39 bytes: Throttle at 0..3, Roll at 4..7, Pitch at 8..11,
        // Yaw at 12..15, Collective at 16..19, channels at 20..37 and Connected at 38. For
        // example, Throttle 1.0f has bits 0x3F800000 and is written as 00 00 80 3F. Each channel
        // keeps only its low 16 bits, so 70000 is written as 70 11 and reads back as 4464.
        return new byte[] {
            (byte)((Float.floatToIntBits(Throttle) >> 0) & 0xff),
            (byte)((Float.floatToIntBits(Throttle) >> 8) & 0xff),
            (byte)((Float.floatToIntBits(Throttle) >> 16) & 0xff),
            (byte)((Float.floatToIntBits(Throttle) >> 24) & 0xff),
            (byte)((Float.floatToIntBits(Roll) >> 0) & 0xff),
            (byte)((Float.floatToIntBits(Roll) >> 8) & 0xff),
            (byte)((Float.floatToIntBits(Roll) >> 16) & 0xff),
            (byte)((Float.floatToIntBits(Roll) >> 24) & 0xff),
            (byte)((Float.floatToIntBits(Pitch) >> 0) & 0xff),
            (byte)((Float.floatToIntBits(Pitch) >> 8) & 0xff),
            (byte)((Float.floatToIntBits(Pitch) >> 16) & 0xff),
            (byte)((Float.floatToIntBits(Pitch) >> 24) & 0xff),
            (byte)((Float.floatToIntBits(Yaw) >> 0) & 0xff),
            (byte)((Float.floatToIntBits(Yaw) >> 8) & 0xff),
            (byte)((Float.floatToIntBits(Yaw) >> 16) & 0xff),
            (byte)((Float.floatToIntBits(Yaw) >> 24) & 0xff),
            (byte)((Float.floatToIntBits(Collective) >> 0) & 0xff),
            (byte)((Float.floatToIntBits(Collective) >> 8) & 0xff),
            (byte)((Float.floatToIntBits(Collective) >> 16) & 0xff),
            (byte)((Float.floatToIntBits(Collective) >> 24) & 0xff),
            (byte)((Channel[0] >> 0) & 0xff),
            (byte)((Channel[0] >> 8) & 0xff),
            (byte)((Channel[1] >> 0) & 0xff),
            (byte)((Channel[1] >> 8) & 0xff),
            (byte)((Channel[2] >> 0) & 0xff),
            (byte)((Channel[2] >> 8) & 0xff),
            (byte)((Channel[3] >> 0) & 0xff),
            (byte)((Channel[3] >> 8) & 0xff),
            (byte)((Channel[4] >> 0) & 0xff),
            (byte)((Channel[4] >> 8) & 0xff),
            (byte)((Channel[5] >> 0) & 0xff),
            (byte)((Channel[5] >> 8) & 0xff),
            (byte)((Channel[6] >> 0) & 0xff),
            (byte)((Channel[6] >> 8) & 0xff),
            (byte)((Channel[7] >> 0) & 0xff),
            (byte)((Channel[7] >> 8) & 0xff),
            (byte)((Channel[8] >> 0) & 0xff),
            (byte)((Channel[8] >> 8) & 0xff),
            Connected
        };
    }

    /**
     * Reads the same 39-byte layout that serialize writes, starting at offset. data must hold at
     * least offset + 39 bytes; otherwise an ArrayIndexOutOfBoundsException stops the method
     * partway, with the earlier fields already overwritten.
     */
    public void deserialize(byte[] data, int offset) {
        super.deserialize(data, offset);
        // pos advances once per byte read, so the order of the statements below is the wire order.
        int pos=offset;
        // Each byte is masked with 0xff before shifting, so sign extension of Java's signed byte
        // cannot set higher bits. The four bytes are rebuilt least significant first, which
        // reverses the float encoding in serialize.
        Throttle = Float.intBitsToFloat(((data[pos++]&0xff) << 0) |
            ((data[pos++]&0xff) << 8) |
            ((data[pos++]&0xff) << 16) |
            ((data[pos++]&0xff) << 24));
        Roll = Float.intBitsToFloat(((data[pos++]&0xff) << 0) |
            ((data[pos++]&0xff) << 8) |
            ((data[pos++]&0xff) << 16) |
            ((data[pos++]&0xff) << 24));
        Pitch = Float.intBitsToFloat(((data[pos++]&0xff) << 0) |
            ((data[pos++]&0xff) << 8) |
            ((data[pos++]&0xff) << 16) |
            ((data[pos++]&0xff) << 24));
        Yaw = Float.intBitsToFloat(((data[pos++]&0xff) << 0) |
            ((data[pos++]&0xff) << 8) |
            ((data[pos++]&0xff) << 16) |
            ((data[pos++]&0xff) << 24));
        Collective = Float.intBitsToFloat(((data[pos++]&0xff) << 0) |
            ((data[pos++]&0xff) << 8) |
            ((data[pos++]&0xff) << 16) |
            ((data[pos++]&0xff) << 24));
        // Two bytes give an unsigned value in 0..65535, so no negative channel value comes out of
        // decoding. For example, DC 05 becomes 0x05DC = 1500.
        Channel[0] = 0 | ((data[pos++]&0xff) << 0) |
            ((data[pos++]&0xff) << 8);
        Channel[1] = 0 | ((data[pos++]&0xff) << 0) |
            ((data[pos++]&0xff) << 8);
        Channel[2] = 0 | ((data[pos++]&0xff) << 0) |
            ((data[pos++]&0xff) << 8);
        Channel[3] = 0 | ((data[pos++]&0xff) << 0) |
            ((data[pos++]&0xff) << 8);
        Channel[4] = 0 | ((data[pos++]&0xff) << 0) |
            ((data[pos++]&0xff) << 8);
        Channel[5] = 0 | ((data[pos++]&0xff) << 0) |
            ((data[pos++]&0xff) << 8);
        Channel[6] = 0 | ((data[pos++]&0xff) << 0) |
            ((data[pos++]&0xff) << 8);
        Channel[7] = 0 | ((data[pos++]&0xff) << 0) |
            ((data[pos++]&0xff) << 8);
        Channel[8] = 0 | ((data[pos++]&0xff) << 0) |
            ((data[pos++]&0xff) << 8);
        // The last byte is taken as is, matching the raw Connected byte that serialize writes.
        Connected = data[pos++];
    }

    /**
     * The third argument is the field id used by getField and setField. Channel gets nine elements
     * from getChannelElementNames, each other field has a single element named "0", and only
     * Connected carries option names.
     */
    public final UAVObjectFieldDescription[] getFieldDescriptions() {
        return new UAVObjectFieldDescription[] {
            new UAVObjectFieldDescription("Throttle", getObjID(), (byte)0, (byte)6, "%", new String[] {}, new String[] {"0"}),
            new UAVObjectFieldDescription("Roll", getObjID(), (byte)1, (byte)6, "%", new String[] {}, new String[] {"0"}),
            new UAVObjectFieldDescription("Pitch", getObjID(), (byte)2, (byte)6, "%", new String[] {}, new String[] {"0"}),
            new UAVObjectFieldDescription("Yaw", getObjID(), (byte)3, (byte)6, "%", new String[] {}, new String[] {"0"}),
            new UAVObjectFieldDescription("Collective", getObjID(), (byte)4, (byte)6, "%", new String[] {}, new String[] {"0"}),
            new UAVObjectFieldDescription("Channel", getObjID(), (byte)5, (byte)4, "us", new String[] {}, getChannelElementNames()),
            new UAVObjectFieldDescription("Connected", getObjID(), (byte)6, (byte)7, "", getConnectedEnumOptions(), new String[] {"0"}),
        };
    }

    /**
     * Returns the field boxed as a Float, Integer or Byte. elementIndex matters only for case 5,
     * where a value outside 0..8 throws. An unknown fieldId yields null.
     */
    public Object getField(int fieldId, int elementIndex) {
        switch (fieldId) {
            case 0:
                return Throttle;
            case 1:
                return Roll;
            case 2:
                return Pitch;
            case 3:
                return Yaw;
            case 4:
                return Collective;
            case 5:
                return Channel[elementIndex];
            case 6:
                return Connected;
        }
        return null;
    }

    /**
     * value must be the exact boxed type that getField returns for that id. A Double for a float
     * field or an Integer for Connected throws ClassCastException, and null throws
     * NullPointerException on unboxing.
     */
    public void setField(int fieldId, int elementIndex, Object value) {
        switch (fieldId) {
            case 0:
                Throttle = (Float)value;
                break;
            case 1:
                Roll = (Float)value;
                break;
            case 2:
                Pitch = (Float)value;
                break;
            case 3:
                Yaw = (Float)value;
                break;
            case 4:
                Collective = (Float)value;
                break;
            case 5:
                Channel[elementIndex] = (Integer)value;
                break;
            case 6:
                Connected = (Byte)value;
                break;
        }
        // The notification runs for every fieldId, including ids outside 0..6 that changed
        // nothing.
        notifyChangeListeners();
    }
}

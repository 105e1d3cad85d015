package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

/**
 * WatchdogStatus is a single instance object holding the watchdog
 * bootup and active flags.
 */
public class WatchdogStatus extends UAVObject {

    private int BootupFlags;
    private int ActiveFlags;

    /**
     * This function is used to configure the driver based on
     * the object metadata
     */
    public void setGeneratedMetaData(){

        this.getMetaData().setGCSAccess((byte)0);
        this.getMetaData().setGCSTelemetryAcked(false);
        this.getMetaData().setGCSTelemetryUpdateMode((byte)2);
        this.getMetaData().setGCSTelemetryUpdatePeriod(0);
        this.getMetaData().setFlightAccess((byte)0);
        this.getMetaData().setFlightTelemetryAcked(false);
        this.getMetaData().setFlightTelemetryUpdateMode((byte)0);
        this.getMetaData().setFlightTelemetryUpdatePeriod(5000);
        this.getMetaData().setLoggingUpdateMode((byte)0);
        this.getMetaData().setLoggingUpdatePeriod(5000);
    }

    /**
     * Getter, used to get the object Id
     */
    @Override
    public int getObjID() {
        return 0xA207FA7C;
    }

    /**
     * Getter, used to get the object name
     */
    @Override
    public String getObjName() {
        return "WatchdogStatus";
    }

    /**
     * Getter, used to get the object description
     */
    public String getObjDescription() {
        return "For monitoring the flags in the watchdog and especially the bootup flags";
    }

    /**
     * Returns true if this object has only one instance
     */
    public boolean isSingleInstance() {
        return true;
    }

    /**
     * Returns true if this object is a settings object
     */
    public boolean isSetting() {
        return false;
    }

    /**
     * Returns true if this object is data that is part of
     * the "meta object".
     */
    public boolean isMetaData() {
        return false;
    }

    /**
     * Set the data for the object's BootupFlags field
     * @param value The new value for the field
     */
    public void setBootupFlags(int value) {
        BootupFlags = value;
        // Listeners run after the assignment, so they see the new value.
        this.notifyChangeListeners();
    }

    /**
     * Get the data for the object's BootupFlags field
     * @return Data object with field values
     */
    public int getBootupFlags() {
        return BootupFlags;
    }
    /**
     * Set the data for the object's ActiveFlags field
     * @param value The new value for the field
     */
    public void setActiveFlags(int value) {
        ActiveFlags = value;
        // Listeners run after the assignment, so they see the new value.
        this.notifyChangeListeners();
    }

    /**
     * Get the data for the object's ActiveFlags field
     * @return Data object with field values
     */
    public int getActiveFlags() {
        return ActiveFlags;
    }

    /**
     * Returns an array of bytes with the object data in binary form.
     * @return Byte array with object data.
     */
    public byte[] serialize() {
        // Only the low 16 bits of each flag field are written, little-endian, so the packet is 4
        // bytes. For example, 0x12345 is sent as 0x45, 0x23 and reads back as 0x2345.
        return new byte[] {
                (byte) (BootupFlags >> 0 & 0xFF),
                (byte) (BootupFlags >> 8 & 0xFF),
                (byte) (ActiveFlags >> 0 & 0xFF),
                (byte) (ActiveFlags >> 8 & 0xFF)
        };
    }

    /**
     * Unpacks a byte array with the object data in binary form.
     * @param dataIn Byte array with object data.
     * @param offset Offset where the current object is located in byte array.
     */
    @Override
    public void deserialize(final byte[] dataIn, final int offset) {
        super.deserialize(dataIn, offset);

        int dataOffset = offset;
        // The caller must supply at least offset + 4 bytes, or this throws
        // ArrayIndexOutOfBoundsException. Masking with 0xFF stops sign extension, so a byte 0xFF
        // becomes 255, not -1, and each field ends up in 0..65535.
        BootupFlags = ((int) dataIn[dataOffset++] & 0xFF) << 0
                | ((int) dataIn[dataOffset++] & 0xFF) << 8;
        ActiveFlags = ((int) dataIn[dataOffset++] & 0xFF) << 0
                | ((int) dataIn[dataOffset++] & 0xFF) << 8;
    }

    /**
     * Returns an UAVObjectFieldDescription[] with the field descriptions.
     */
    public final UAVObjectFieldDescription[] getFieldDescriptions() {
        return new UAVObjectFieldDescription[] {
                new UAVObjectFieldDescription("BootupFlags", getObjID(), (byte) 0,
                                              (byte) 4, "", new String[] {}, new String[] { "0" }),
                new UAVObjectFieldDescription("ActiveFlags", getObjID(), (byte) 1,
                                              (byte) 4, "", new String[] {}, new String[] { "0" })
        };
    }

    /**
     * Returns field.
     * @param fieldOffset field identifier.
     * @param index values identifier.
     */
    public Object getField(final int fieldOffset, final int index) {
        // The index is ignored because both fields are scalars. An unknown offset returns null.
        switch (fieldOffset) {
        case 0:
            return BootupFlags;
        case 1:
            return ActiveFlags;
        }
        return null;
    }

    /**
     * Sets field and notifies the change listeners.
     * @param fieldOffset field identifier.
     * @param index values identifier.
     * @param value new value for the field.
     */
    public void setField(final int fieldOffset, final int index, final Object value) {
        switch (fieldOffset) {
        case 0:
            // The value must be an Integer. Another type throws ClassCastException, and null
            // throws NullPointerException on unboxing.
            BootupFlags = (Integer) value;
            break;
        case 1:
            ActiveFlags = (Integer) value;
            break;
        // An unknown offset changes nothing, but listeners are still notified below.
        default:
            break;
        }
        notifyChangeListeners();
    }

}

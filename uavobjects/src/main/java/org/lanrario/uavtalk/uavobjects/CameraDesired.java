/*
 * Holds three float angles, Roll, Pitch and Yaw, as a single-instance, non-setting object and
 * converts them to and from a 12-byte little-endian payload. The payload position, the getField
 * and setField index and the field description index all follow the order Roll, Pitch, Yaw.
 * Setters and setField notify change listeners after storing, while deserialize overwrites the
 * fields directly and does not call notifyChangeListeners itself.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

public class CameraDesired extends UAVObject {

    private float Roll;
    private float Pitch;
    private float Yaw;

    /**
     * Fixes the inherited metadata: telemetry is unacknowledged on both sides, the flight update
     * period is 1000, and the GCS and logging periods are 0.
     */
    public void setGeneratedMetaData() {
        getMetaData().setGCSAccess((byte) 0);
        getMetaData().setGCSTelemetryAcked(false);
        getMetaData().setGCSTelemetryUpdateMode((byte) 2);
        getMetaData().setGCSTelemetryUpdatePeriod(0);
        getMetaData().setFlightAccess((byte) 0);
        getMetaData().setFlightTelemetryAcked(false);
        getMetaData().setFlightTelemetryUpdateMode((byte) 0);
        getMetaData().setFlightTelemetryUpdatePeriod(1000);
        getMetaData().setLoggingUpdateMode((byte) 3);
        getMetaData().setLoggingUpdatePeriod(0);
    }

    @Override
    public int getObjID() {
        // This constant is also embedded in each field description, so descriptions and object
        // share one ID.
        return 1394562126;
    }

    @Override
    public String getObjName() {
        return "CameraDesired";
    }

    public String getObjDescription() {
        return "Desired camera outputs.  Comes from @ref CameraStabilization module.";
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
     * Each setter stores first and notifies afterwards, so listeners read the new value.
     */
    public void setRoll(float val) {
        this.Roll = val;
        notifyChangeListeners();
    }

    public float getRoll() {
        return Roll;
    }

    public void setPitch(float val) {
        this.Pitch = val;
        notifyChangeListeners();
    }

    public float getPitch() {
        return Pitch;
    }

    public void setYaw(float val) {
        this.Yaw = val;
        notifyChangeListeners();
    }

    public float getYaw() {
        return Yaw;
    }

    public byte[] serialize() {
        // Roll fills bytes 0..3, Pitch 4..7 and Yaw 8..11, each float's bit pattern written low
        // byte first; a Pitch of -2.0f (bits 0xC0000000) becomes 00 00 00 C0 at data[4..7].
        byte[] data = new byte[12];
        data[0] = (byte) (Float.floatToIntBits(Roll) >> 0 & 0xff);
        data[1] = (byte) (Float.floatToIntBits(Roll) >> 8 & 0xff);
        data[2] = (byte) (Float.floatToIntBits(Roll) >> 16 & 0xff);
        data[3] = (byte) (Float.floatToIntBits(Roll) >> 24 & 0xff);
        data[4] = (byte) (Float.floatToIntBits(Pitch) >> 0 & 0xff);
        data[5] = (byte) (Float.floatToIntBits(Pitch) >> 8 & 0xff);
        data[6] = (byte) (Float.floatToIntBits(Pitch) >> 16 & 0xff);
        data[7] = (byte) (Float.floatToIntBits(Pitch) >> 24 & 0xff);
        data[8] = (byte) (Float.floatToIntBits(Yaw) >> 0 & 0xff);
        data[9] = (byte) (Float.floatToIntBits(Yaw) >> 8 & 0xff);
        data[10] = (byte) (Float.floatToIntBits(Yaw) >> 16 & 0xff);
        data[11] = (byte) (Float.floatToIntBits(Yaw) >> 24 & 0xff);
        return data;
    }

    @Override
    public void deserialize(byte[] data, int offset) {
        // The superclass handles the same data and offset first, and the angles are then read from
        // offset onward.
        super.deserialize(data, offset);
        // Twelve bytes are consumed from offset, so a shorter array throws
        // ArrayIndexOutOfBoundsException partway through, after the fields already read have been
        // overwritten.
        int dataOffset = offset;
        // Each byte is masked to 0..255 before shifting so that sign extension cannot set the
        // upper bits, and the four parts are joined in the reverse of serialize's order.
        Roll = Float.intBitsToFloat((data[dataOffset++] & 0xff) << 0 |
                (data[dataOffset++] & 0xff) << 8 |
                (data[dataOffset++] & 0xff) << 16 |
                (data[dataOffset++] & 0xff) << 24);
        Pitch = Float.intBitsToFloat((data[dataOffset++] & 0xff) << 0 |
                (data[dataOffset++] & 0xff) << 8 |
                (data[dataOffset++] & 0xff) << 16 |
                (data[dataOffset++] & 0xff) << 24);
        Yaw = Float.intBitsToFloat((data[dataOffset++] & 0xff) << 0 |
                (data[dataOffset++] & 0xff) << 8 |
                (data[dataOffset++] & 0xff) << 16 |
                (data[dataOffset++] & 0xff) << 24);
    }


    /**
     * Returns an array of field descriptions describing the fields or elements
     * of this UAVObject as it is represented in UAVTalk.
     */
    public final UAVObjectFieldDescription[] getFieldDescriptions() {

        // Each call returns a fresh array, and every entry has an empty unit string, no enum
        // options and one element named "0".
        UAVObjectFieldDescription[] objectFieldDescriptions = {
                new UAVObjectFieldDescription("Roll", getObjID(), (byte) 0, (byte) 6, "", new String[]
                        {}, new String[]
                        {
                                "0"}),
                new UAVObjectFieldDescription("Pitch", getObjID(), (byte) 1, (byte) 6, "", new String[]
                        {}, new String[]
                        {
                                "0"}),
                new UAVObjectFieldDescription("Yaw", getObjID(), (byte) 2, (byte) 6, "", new String[]
                        {}, new String[]
                        {
                                "0"})
        };
        return objectFieldDescriptions;
    }

    public Object getField(int fieldIndex, int elementIndex) {
        // elementIndex is ignored since every field is a single float.
        // Unknown indexes return null.
        switch (fieldIndex) {
            case 0:
                return Roll;
            case 1:
                return Pitch;
            case 2:
                return Yaw;
        }
        return null;
    }

    public void setField(int fieldIndex, int elementIndex, Object value) {
        switch (fieldIndex) {
            case 0:
                // A non-Float value throws ClassCastException and a null throws
                // NullPointerException during unboxing, leaving the field unchanged and skipping
                // the notify call.
                Roll = (Float) value;
                break;
            case 1:
                Pitch = (Float) value;
                break;
            case 2:
                Yaw = (Float) value;
                break;
        }
        // Reached even for an unmatched fieldIndex, so listeners are notified without any change.
        notifyChangeListeners();
    }

}

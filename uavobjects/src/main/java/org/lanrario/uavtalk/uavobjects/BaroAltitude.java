/*
 * Holds three float readings, altitude in m, temperature in C and pressure in kPa, as a
 * single-instance, non-setting object and converts them to and from a 12-byte little-endian
 * payload. The field index used by getField and setField, the index in each field description and
 * the byte position in the payload all follow one order: Altitude, then Temperature, then
 * Pressure. Setters and setField notify change listeners after writing, while deserialize assigns
 * the fields with no notify call of its own.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

public class BaroAltitude extends UAVObject {

    private float Altitude;
    private float Temperature;
    private float Pressure;

    /**
     * Writes fixed values into the inherited metadata: no acknowledgement on either side, and a
     * flight update period of 1000 while the GCS and logging periods are 0.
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
        // The same constant is returned for every instance and is also placed in each field
        // description built below.
        return -1721618838;
    }

    @Override
    public String getObjName() {
        return "BaroAltitude";
    }

    public String getObjDescription() {
        return "The raw data from the barometric sensor with pressure, temperature and altitude estimate.";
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

    public void setAltitude(float val) {
        this.Altitude = val;
        notifyChangeListeners();
    }

    public float getAltitude() {
        return Altitude;
    }

    public void setTemperature(float val) {
        this.Temperature = val;
        notifyChangeListeners();
    }

    public float getTemperature() {
        return Temperature;
    }

    public void setPressure(float val) {
        this.Pressure = val;
        notifyChangeListeners();
    }

    public float getPressure() {
        return Pressure;
    }

    public byte[] serialize() {
        // Each float takes four bytes in field order, so the payload is 3 × 4 = 12 bytes, and byte
        // k of a field holds bits 8k..8k+7 of its IEEE 754 pattern, low byte first; an Altitude of
        // 1.0f (bits 0x3F800000) is written as 00 00 80 3F at data[0..3].
        byte[] data = new byte[12];
        data[0] = (byte) (Float.floatToIntBits(Altitude) >> 0 & 0xff);
        data[1] = (byte) (Float.floatToIntBits(Altitude) >> 8 & 0xff);
        data[2] = (byte) (Float.floatToIntBits(Altitude) >> 16 & 0xff);
        data[3] = (byte) (Float.floatToIntBits(Altitude) >> 24 & 0xff);
        data[4] = (byte) (Float.floatToIntBits(Temperature) >> 0 & 0xff);
        data[5] = (byte) (Float.floatToIntBits(Temperature) >> 8 & 0xff);
        data[6] = (byte) (Float.floatToIntBits(Temperature) >> 16 & 0xff);
        data[7] = (byte) (Float.floatToIntBits(Temperature) >> 24 & 0xff);
        data[8] = (byte) (Float.floatToIntBits(Pressure) >> 0 & 0xff);
        data[9] = (byte) (Float.floatToIntBits(Pressure) >> 8 & 0xff);
        data[10] = (byte) (Float.floatToIntBits(Pressure) >> 16 & 0xff);
        data[11] = (byte) (Float.floatToIntBits(Pressure) >> 24 & 0xff);
        return data;
    }

    @Override
    public void deserialize(byte[] data, int offset) {
        // The superclass step runs first with the same arguments, and the field bytes are then
        // read starting at offset itself.
        super.deserialize(data, offset);
        // dataOffset advances once per byte read, so the array must hold at least offset + 12
        // bytes or an ArrayIndexOutOfBoundsException is thrown.
        int dataOffset = offset;
        // Masking with 0xff stops sign extension, which would otherwise turn a byte 0x80 into
        // 0xFFFFFF80 and overwrite the higher bits; shifting each byte back to its place turns 00
        // 00 80 3F into 1.0f again.
        Altitude = Float.intBitsToFloat((data[dataOffset++] & 0xff) << 0 |
                (data[dataOffset++] & 0xff) << 8 |
                (data[dataOffset++] & 0xff) << 16 |
                (data[dataOffset++] & 0xff) << 24);
        Temperature = Float.intBitsToFloat((data[dataOffset++] & 0xff) << 0 |
                (data[dataOffset++] & 0xff) << 8 |
                (data[dataOffset++] & 0xff) << 16 |
                (data[dataOffset++] & 0xff) << 24);
        Pressure = Float.intBitsToFloat((data[dataOffset++] & 0xff) << 0 |
                (data[dataOffset++] & 0xff) << 8 |
                (data[dataOffset++] & 0xff) << 16 |
                (data[dataOffset++] & 0xff) << 24);
    }


    /**
     * Returns an array of field descriptions describing the fields or elements
     * of this UAVObject as it is represented in UAVTalk.
     */
    public final UAVObjectFieldDescription[] getFieldDescriptions() {

        // A new array is built on each call, and each entry pairs a name and unit with the index
        // that getField and setField use, an empty option list and a single element named "0".
        UAVObjectFieldDescription[] objectFieldDescriptions = {
                new UAVObjectFieldDescription("Altitude", getObjID(), (byte) 0, (byte) 6, "m", new String[]
                        {}, new String[]
                        {
                                "0"}),
                new UAVObjectFieldDescription("Temperature", getObjID(), (byte) 1, (byte) 6, "C", new String[]
                        {}, new String[]
                        {
                                "0"}),
                new UAVObjectFieldDescription("Pressure", getObjID(), (byte) 2, (byte) 6, "kPa", new String[]
                        {}, new String[]
                        {
                                "0"})
        };
        return objectFieldDescriptions;
    }

    public Object getField(int fieldIndex, int elementIndex) {
        // elementIndex is ignored because each field holds one value, and any other field index
        // gives null.
        switch (fieldIndex) {
            case 0:
                return Altitude;
            case 1:
                return Temperature;
            case 2:
                return Pressure;
        }
        return null;
    }

    public void setField(int fieldIndex, int elementIndex, Object value) {
        switch (fieldIndex) {
            case 0:
                // The value must be a Float: another type throws ClassCastException, and null
                // throws NullPointerException on unboxing.
                Altitude = (Float) value;
                break;
            case 1:
                Temperature = (Float) value;
                break;
            case 2:
                Pressure = (Float) value;
                break;
        }
        // This also runs when fieldIndex matches no case, so listeners are told of a change even
        // though nothing was written.
        notifyChangeListeners();
    }

}

/*
 * Holds battery settings (voltage, capacity, a type code and two calibration factors) with
 * starting defaults, and turns them into and out of a 17-byte little-endian form. serialize writes
 * 4 float bytes, 4 capacity bytes, 1 type byte and then 4 bytes for each of the two calibrations,
 * and deserialize reads the same sequence back. getFieldDescriptions gives the indexes 0x00 to
 * 0x03, the option names and the element names. getField and setField use the same indexes, and
 * arrayIndex chooses the calibration element.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

public class BatterySettings extends UAVObject {
    // Field BatteryVoltage is type FLOAT
    private float BatteryVoltage = 11.1f;
    // Field BatteryCapacity is type UINT32
    private long BatteryCapacity = 2200l;
    // Field BatteryType is an enumaration of type UINT8
    private byte BatteryType = BATTERYTYPE_LIPO;
    /**
     * These codes are positions in getBatteryTypeEnumOptions, so code 3 is "LiFeSO4". BatteryType
     * is a raw byte and is not checked against this range.
     */
    public static final byte BATTERYTYPE_LIPO = 0;
    public static final byte BATTERYTYPE_A123 = 1;
    public static final byte BATTERYTYPE_LICO = 2;
    public static final byte BATTERYTYPE_LIFESO4 = 3;
    public static final byte BATTERYTYPE_NONE = 4;
    // Field Calibrations is an array of type FLOAT with 2 elements.
    private float[] Calibrations = {1.0f, 1.0f};

        
    /**
     * Writes fixed access, acknowledgement, update-mode and update-period values into the gcs,
     * flight and logging entries of getMetaData(). Unlike a streamed object, telemetry is
     * acknowledged on both the gcs and flight sides.
     */
    public void setGeneratedMetaData()
    {
        getMetaData().gcsAccess = 0;
        getMetaData().gcsTelemetryAcked = true;
        getMetaData().gcsTelemetryUpdateMode = 2;
        getMetaData().gcsTelemetryUpdatePeriod = 0;
        getMetaData().flightAccess = 0;
        getMetaData().flightTelemetryAcked = true;
        getMetaData().flightTelemetryUpdateMode = 2;
        getMetaData().flightTelemetryUpdatePeriod = 0;
            getMetaData().loggingUpdateMode = 0;
        getMetaData().loggingUpdatePeriod = 0;
    }

    // ObjdID is -1510007398
    @Override
    public int getObjID() { return -1510007398; }

    // ObjName is BatterySettings
    @Override
    public String getObjName() { return "BatterySettings"; }

    // ObjDescription
    public String getObjDescription() { return "Battery configuration information."; }

    public void setBatteryVoltage(float BatteryVoltage)
    {
        this.BatteryVoltage = BatteryVoltage;
    }
            
    public float getBatteryVoltage()
    {
        return this.BatteryVoltage;
    }
        
    /**
     * Only the low 32 bits are serialized, so a value round-trips only within 0 to 4294967295.
     * Higher bits are dropped, and a negative value comes back as a large positive one.
     */
    public void setBatteryCapacity(long BatteryCapacity)
    {
        this.BatteryCapacity = BatteryCapacity;
    }
            
    public long getBatteryCapacity()
    {
        return this.BatteryCapacity;
    }
        
    public void setBatteryType(byte BatteryType)
    {
        this.BatteryType = BatteryType;
    }

    public byte getBatteryType()
    {
        return this.BatteryType;
    }
    
    public static final String[] getBatteryTypeEnumOptions() {
        return new String[] {"LiPo", "A123", "LiCo", "LiFeSO4", "None",            };
    }
        
    /**
     * The array reference is kept as it is, not copied. serialize needs at least two elements and
     * ignores any beyond two, and deserialize writes into this same array.
     */
    public void setCalibrations(float[] Calibrations)
    {
        this.Calibrations = Calibrations;
    }

    public float[] getCalibrations()
    {
        return this.Calibrations;
    }

    /**
     * Element 0 is the voltage calibration and element 1 is the current calibration, matching
     * getCalibrationsElementNames.
     */
    public float getCalibrationsVoltage()
    {
        return this.Calibrations[0];
    }

    public float getCalibrationsCurrent()
    {
        return this.Calibrations[1];
    }
    
    public static final String[] getCalibrationsElementNames() {
        return new String[] {"Voltage", "Current",            };
    }
        
    /**
     * For example, the default capacity 2200 is 0x898, which gives the bytes 98 08 00 00 at
     * positions 4 to 7. The type byte goes at position 8, and the two calibrations take positions
     * 9 to 16.
     */
    public byte[] serialize()
    {
        return new byte[] {
                (byte)((Float.floatToIntBits(BatteryVoltage) >> 0) & 0xFF),
                (byte)((Float.floatToIntBits(BatteryVoltage) >> 8) & 0xFF),
                (byte)((Float.floatToIntBits(BatteryVoltage) >> 16) & 0xFF),
                (byte)((Float.floatToIntBits(BatteryVoltage) >> 24) & 0xFF),
                (byte) ((BatteryCapacity >> 0) & 0xFF),
                (byte) ((BatteryCapacity >> 8) & 0xFF),
                (byte) ((BatteryCapacity >> 16) & 0xFF),
                (byte) ((BatteryCapacity >> 24) & 0xFF),
                BatteryType,
                (byte)((Float.floatToIntBits(Calibrations[0]) >> 0) & 0xFF),
                (byte)((Float.floatToIntBits(Calibrations[0]) >> 8) & 0xFF),
                (byte)((Float.floatToIntBits(Calibrations[0]) >> 16) & 0xFF),
                (byte)((Float.floatToIntBits(Calibrations[0]) >> 24) & 0xFF),                (byte)((Float.floatToIntBits(Calibrations[1]) >> 0) & 0xFF),
                (byte)((Float.floatToIntBits(Calibrations[1]) >> 8) & 0xFF),
                (byte)((Float.floatToIntBits(Calibrations[1]) >> 16) & 0xFF),
                (byte)((Float.floatToIntBits(Calibrations[1]) >> 24) & 0xFF),          };
    }
        
    @Override
    public void deserialize(byte[] data, int offset)
    {
        super.deserialize(data, offset);
        // read voltage and capacity, the type byte, then the calibrations, low byte first
        this.BatteryVoltage = Float.intBitsToFloat((data[offset++] & 0xFF) | ((data[offset++] & 0xFF) << 8) | ((data[offset++] & 0xFF) << 16) | ((data[offset++] & 0xFF) << 24));
        // Each byte is masked and widened to long before it is shifted, so the result is unsigned.
        // For example, FF FF FF FF reads as 4294967295 and not as -1.
        this.BatteryCapacity = ((long)(data[offset++] & 0xFF) << 0) | ((long)(data[offset++] & 0xFF) << 8) | ((long)(data[offset++] & 0xFF) << 16) | ((long)(data[offset++] & 0xFF) << 24);
        // The single type byte is copied raw, and any value is accepted, including ones outside 0
        // to 4.
        this.BatteryType = (data[offset++]);
        // The two reads change the existing array in place, so any caller holding the array from
        // getCalibrations or setCalibrations sees the new values. The array must have at least two
        // elements.
        this.Calibrations[0] = Float.intBitsToFloat((data[offset++] & 0xFF) | ((data[offset++] & 0xFF) << 8) | ((data[offset++] & 0xFF) << 16) | ((data[offset++] & 0xFF) << 24));
        this.Calibrations[1] = Float.intBitsToFloat((data[offset++] & 0xFF) | ((data[offset++] & 0xFF) << 8) | ((data[offset++] & 0xFF) << 16) | ((data[offset++] & 0xFF) << 24));
            }

    /**
     * The BatteryType entry lists its option names in code order. Calibrations uses the element
     * names, and every scalar field uses the single name "0".
     */
    public final UAVObjectFieldDescription[] getFieldDescriptions() {
    return new UAVObjectFieldDescription[] {
        new UAVObjectFieldDescription("BatteryVoltage", getObjID(), (byte)0x00, (byte)6, "V", new String[] {}, new String[] {"0"} ),
        new UAVObjectFieldDescription("BatteryCapacity", getObjID(), (byte)0x01, (byte)5, "mAh", new String[] {}, new String[] {"0"} ),
        new UAVObjectFieldDescription("BatteryType", getObjID(), (byte)0x02, (byte)7, "", new String[] {"LiPo", "A123", "LiCo", "LiFeSO4", "None"}, new String[] {"0"} ),
        new UAVObjectFieldDescription("Calibrations", getObjID(), (byte)0x03, (byte)6, "", new String[] {}, new String[] {"Voltage", "Current"} ),
    };
    }


    /**
     * Values come back boxed: Float for voltage and calibrations, Long for capacity and Byte for
     * type. arrayIndex matters only for 0x03, where an index other than 0 or 1 throws an
     * ArrayIndexOutOfBoundsException. Any other fieldIndex returns null.
     */
    public Object getField(byte fieldIndex, byte arrayIndex) {
        switch (fieldIndex) {
            case 0x00: 
                return BatteryVoltage;
            case 0x01: 
                return BatteryCapacity;
            case 0x02: 
                return BatteryType;
            case 0x03: 
                return Calibrations[arrayIndex];
        }

        return null;
    }

    /**
     * The wrapper type must match the field: Float for 0x00 and 0x03, Long for 0x01 and Byte for
     * 0x02. A mismatch throws a ClassCastException, and null throws a NullPointerException when it
     * is unboxed. An unknown fieldIndex changes nothing.
     */
    public void setField(byte fieldIndex, byte arrayIndex, Object data) {
        switch (fieldIndex) {
            case 0x00: 
                BatteryVoltage = (Float) data;
                break;
            case 0x01: 
                BatteryCapacity = (Long) data;
                break;
            case 0x02: 
                BatteryType = (Byte) data;
                break;
            case 0x03: 
                Calibrations[arrayIndex] = (Float) data;
                break;
        }
    }
}

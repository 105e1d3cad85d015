package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

/**
 * Single-instance settings object. Its wire form is 23 bytes: Capacity, then four floats, then
 * Type, NbCells and SensorType as one byte each.
 */
public class FlightBatterySettings extends UAVObject {

    /**
     * Flight Battery config
     **/
    private long Capacity = 2200L; // Battery capacity in mAh
    /**
     * Index 0 is Warning and index 1 is Alarm. serialize and the element getters read both, so the
     * array needs at least two entries.
     */
    private float[] VoltageThresholds = {9.8f, 9.2f}; // Warning and Alarm
    /**
     * Index 0 is VoltageFactor and index 1 is CurrentFactor. The same two-entry rule applies.
     */
    private float[] SensorCalibrations = {1.0f, 1.0f}; // Voltage and Current calibration coefficient
    /**
     * These values are positions in getTypeEnumOptions, so the two lists must keep the same order.
     */
    public static final byte TYPE_LIPO = 0;
    public static final byte TYPE_A123 = 1;
    public static final byte TYPE_LICO = 2;
    public static final byte TYPE_LIFESO4 = 3;
    public static final byte TYPE_NONE = 4;
    private byte Type = TYPE_LIPO;
    /**
     * Sent as a single byte, so only 0 to 255 survive a round trip. For example, 3 goes out as
     * 0x03.
     */
    private int NbCells = 3;
    public static final byte SENSORTYPE_NONE = 0;
    /**
     * SensorType has only one option, None, at position 0.
     */
    private byte SensorType = SENSORTYPE_NONE;

    /**
     * Creates a new instance of FlightBatterySettings
     */
    public FlightBatterySettings() {
        super();
    }

    /**
     * Default metadata for this object. The numeric modes and periods are passed through
     * unchanged.
     */
    public void setGeneratedMetaData() {
        getMetaData().setGCSAccess((byte) 0);
        getMetaData().setGCSTelemetryAcked(true);
        getMetaData().setGCSTelemetryUpdateMode((byte) 1);
        getMetaData().setGCSTelemetryUpdatePeriod(0);
        getMetaData().setFlightAccess((byte) 0);
        getMetaData().setFlightTelemetryAcked(true);
        getMetaData().setFlightTelemetryUpdateMode((byte) 1);
        getMetaData().setFlightTelemetryUpdatePeriod(0);
        getMetaData().setLoggingUpdateMode((byte) 3);
        getMetaData().setLoggingUpdatePeriod(0);
    }

    @Override
    public int getObjID() {
        // The 32-bit ID is held in a signed int, so it reads as negative. It is also stamped into
        // every field description.
        return -244139240;
    }

    @Override
    public String getObjName() {
        return "FlightBatterySettings";
    }

    public String getObjDescription() {
        return "Flight Battery configuration.";
    }

    public boolean isSetting() {
        return true;
    }

    public boolean isSingleInstance() {
        return true;
    }

    public boolean isMetaData() {
        return false;
    }

    /**
     * Set the value for field Capacity.
     * 
     * @param Capacity New value for Capacity.
     */
    public void setCapacity(long Capacity) {
        this.Capacity = Capacity;
        notifyChangeListeners();
    }

    /**
     * Get the value of field Capacity.
     * 
     * @return Value for Capacity.
     */
    public long getCapacity() {
        return Capacity;
    }

    /**
     * Set the value for all the elements of field VoltageThresholds.
     * 
     * @param VoltageThresholds New values for field VoltageThresholds. Must be
     * an array of two elements.
     */
    public void setVoltageThresholds(float[] VoltageThresholds) {
        // Keeps the caller's array rather than a copy. Later writes to that array, including those
        // by deserialize, change this object without any listener call.
        this.VoltageThresholds = VoltageThresholds;
        notifyChangeListeners();
    }

    /**
     * Get the value of field VoltageThresholds.
     * 
     * @return Values for all the elements of VoltageThresholds field.
     */
    public float[] getVoltageThresholds() {
        // Returns the live array, so writing through it bypasses notifyChangeListeners.
        return VoltageThresholds;
    }

    /**
     * Get the value of element Warning of field VoltageThresholds.
     * 
     * @return Value of element Warning of field VoltageThresholds.
     */
    public float getVoltageThresholdsWarning() {
        return VoltageThresholds[0];
    }

    /**
     * Get the value of element Alarm of field VoltageThresholds.
     * 
     * @return Value of element Alarm of field VoltageThresholds.
     */
    public float getVoltageThresholdsAlarm() {
        return VoltageThresholds[1];
    }

    /**
     * Builds a new array on each call, so callers may change the result freely.
     */
    public static final String[] getVoltageThresholdsElementNames() {
        return new String[] { "Warning", "Alarm" };
    }

    /**
     * Set the value for all the elements of field SensorCalibrations.
     * 
     * @param SensorCalibrations New values for field SensorCalibrations. Must
     * be an array of two elements.
     */
    public void setSensorCalibrations(float[] SensorCalibrations) {
        this.SensorCalibrations = SensorCalibrations;
        notifyChangeListeners();
    }

    /**
     * Get the value of field SensorCalibrations.
     * 
     * @return Values for all the elements of SensorCalibrations field.
     */
    public float[] getSensorCalibrations() {
        return SensorCalibrations;
    }

    /**
     * Get the value of element VoltageFactor of field SensorCalibrations.
     * 
     * @return Value of element VoltageFactor of field SensorCalibrations.
     */
    public float getSensorCalibrationsVoltageFactor() {
        return SensorCalibrations[0];
    }

    /**
     * Get the value of element CurrentFactor of field SensorCalibrations.
     * 
     * @return Value of element CurrentFactor of field SensorCalibrations.
     */
    public float getSensorCalibrationsCurrentFactor() {
        return SensorCalibrations[1];
    }

    public static final String[] getSensorCalibrationsElementNames() {
        return new String[] { "VoltageFactor", "CurrentFactor" };
    }

    /**
     * Set the value for field Type.
     * 
     * @param Type New value for Type.
     */
    public void setType(byte Type) {
        this.Type = Type;
        notifyChangeListeners();
    }

    /**
     * Get the value of field Type.
     * 
     * @return Value for Type.
     */
    public byte getType() {
        return Type;
    }

    /**
     * Enum options for field Type.
     */
    public static final String[] getTypeEnumOptions() {
        // A name's position in this list is its Type byte value, from TYPE_LIPO to TYPE_NONE.
        return new String[] { "LiPo", "A123", "LiCo", "LiFeSO4", "None" };
    }

    /**
     * Set the value for field NbCells.
     * 
     * @param NbCells New value for NbCells.
     */
    public void setNbCells(int NbCells) {
        this.NbCells = NbCells;
        notifyChangeListeners();
    }

    /**
     * Get the value of field NbCells.
     * 
     * @return Value for NbCells.
     */
    public int getNbCells() {
        return NbCells;
    }

    /**
     * Set the value for field SensorType.
     * 
     * @param SensorType New value for SensorType.
     */
    public void setSensorType(byte SensorType) {
        this.SensorType = SensorType;
        notifyChangeListeners();
    }

    /**
     * Get the value of field SensorType.
     * 
     * @return Value for SensorType.
     */
    public byte getSensorType() {
        return SensorType;
    }

    /**
     * Enum options for field SensorType.
     */
    public static final String[] getSensorTypeEnumOptions() {
        return new String[] { "None" };
    }

    /**
     * Function to serialize this instance
     */
    public byte[] serialize() {
        // 4 bytes for Capacity, plus 4 floats of 4 bytes each, plus 3 single bytes, gives 23.
        byte[] data = new byte[23];
        int index = 0;
        // Little-endian, lowest byte first, and only the low 32 bits of Capacity are sent. For
        // example, 2200 (0x898) becomes 98 08 00 00.
        data[index++] = (byte) ((Capacity >> (0 * 8)) & 0xFF);
        data[index++] = (byte) ((Capacity >> (1 * 8)) & 0xFF);
        data[index++] = (byte) ((Capacity >> (2 * 8)) & 0xFF);
        data[index++] = (byte) ((Capacity >> (3 * 8)) & 0xFF);
        // Each float goes out as its IEEE 754 bit pattern, also lowest byte first.
        data[index++] = (byte) ((Float.floatToIntBits(VoltageThresholds[0]) >> (0 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(VoltageThresholds[0]) >> (1 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(VoltageThresholds[0]) >> (2 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(VoltageThresholds[0]) >> (3 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(VoltageThresholds[1]) >> (0 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(VoltageThresholds[1]) >> (1 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(VoltageThresholds[1]) >> (2 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(VoltageThresholds[1]) >> (3 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(SensorCalibrations[0]) >> (0 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(SensorCalibrations[0]) >> (1 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(SensorCalibrations[0]) >> (2 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(SensorCalibrations[0]) >> (3 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(SensorCalibrations[1]) >> (0 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(SensorCalibrations[1]) >> (1 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(SensorCalibrations[1]) >> (2 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(SensorCalibrations[1]) >> (3 * 8)) & 0xFF);
        data[index++] = Type;
        // Only the low byte of NbCells is kept.
        data[index++] = (byte) ((NbCells >> 0) & 0xFF);
        data[index++] = SensorType;
        return data;
    }

    /**
     * Function to deserialize this instance
     */
    @Override
    public void deserialize(byte[] data, int offset) {
        // Fields must be read in exactly the order serialize writes them. data needs at least
        // offset + 23 bytes.
        super.deserialize(data, offset);
        int index = offset;
        // Masking with 0xFF stops a byte at or above 0x80 from sign-extending before the shift.
        Capacity = ((long) ((data[index++] & 0xFF) << 0) | (long) ((data[index++] & 0xFF) << 8) | (long) ((data[index++] & 0xFF) << 16) | ((long) (data[index++] & 0xFF) << 24));
        // Writes into the existing arrays, so any reference handed out by a getter, or passed to a
        // setter, sees the new values.
        VoltageThresholds[0] = Float.intBitsToFloat(((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8) | ((data[index++] & 0xFF) << 16) | ((data[index++] & 0xFF) << 24));
        VoltageThresholds[1] = Float.intBitsToFloat(((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8) | ((data[index++] & 0xFF) << 16) | ((data[index++] & 0xFF) << 24));
        SensorCalibrations[0] = Float.intBitsToFloat(((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8) | ((data[index++] & 0xFF) << 16) | ((data[index++] & 0xFF) << 24));
        SensorCalibrations[1] = Float.intBitsToFloat(((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8) | ((data[index++] & 0xFF) << 16) | ((data[index++] & 0xFF) << 24));
        // Type and SensorType are taken as raw bytes and are not checked against their option
        // lists.
        Type = data[index++];
        // Read back as unsigned, giving 0 to 255.
        NbCells = ((data[index++] & 0xFF) << 0);
        SensorType = data[index++];
    }

    /**
     * Get the array of field descriptions
     */
    public final UAVObjectFieldDescription[] getFieldDescriptions() {
        // Field indices here must match the case numbers in getField and setField and the order
        // used by serialize. Scalar fields list a single element name, "0".
        UAVObjectFieldDescription[] FieldDescriptions = new UAVObjectFieldDescription[6];
        FieldDescriptions[0] = new UAVObjectFieldDescription("Capacity", this.getObjID(), (byte) 0, (byte) 5, "mAh", new String[] { }, new String[] { "0" });
        FieldDescriptions[1] = new UAVObjectFieldDescription("VoltageThresholds", this.getObjID(), (byte) 1, (byte) 6, "V", new String[] { }, new String[] { "Warning", "Alarm" });
        FieldDescriptions[2] = new UAVObjectFieldDescription("SensorCalibrations", this.getObjID(), (byte) 2, (byte) 6, "", new String[] { }, new String[] { "VoltageFactor", "CurrentFactor" });
        FieldDescriptions[3] = new UAVObjectFieldDescription("Type", this.getObjID(), (byte) 3, (byte) 7, "", getTypeEnumOptions(), new String[] { "0" });
        FieldDescriptions[4] = new UAVObjectFieldDescription("NbCells", this.getObjID(), (byte) 4, (byte) 3, "", new String[] { }, new String[] { "0" });
        FieldDescriptions[5] = new UAVObjectFieldDescription("SensorType", this.getObjID(), (byte) 5, (byte) 7, "", getSensorTypeEnumOptions(), new String[] { "0" });
        return FieldDescriptions;
    }

    /**
     * Get the value for an object field
     * 
     * @param field The index of the field
     * @param index The index of the item in the field
     */
    public Object getField(int field, int index) {
        // index is ignored for scalar fields. For the two array fields it must be 0 or 1,
        // otherwise an ArrayIndexOutOfBoundsException is thrown.
        switch (field) {
        case 0:
            return Capacity;
        case 1:
            return VoltageThresholds[index];
        case 2:
            return SensorCalibrations[index];
        case 3:
            return Type;
        case 4:
            return NbCells;
        case 5:
            return SensorType;
        default:
            // An unknown field number yields null rather than an exception.
            return null;
        }
    }

    /**
     * Set the value for an object field
     * 
     * @param field The index of the field
     * @param index The index of the item in the field
     * @param value The field value
     */
    public void setField(int field, int index, Object value) {
        // value must be the exact boxed type: Long for Capacity, Float for the array fields, Byte
        // for Type and SensorType, and Integer for NbCells. Any other type throws
        // ClassCastException, and null throws NullPointerException on unboxing.
        switch (field) {
        case 0:
            Capacity = (Long) value;
            break;
        case 1:
            VoltageThresholds[index] = (Float) value;
            break;
        case 2:
            SensorCalibrations[index] = (Float) value;
            break;
        case 3:
            Type = (Byte) value;
            break;
        case 4:
            NbCells = (Integer) value;
            break;
        case 5:
            SensorType = (Byte) value;
            break;
        }
        // Runs on every call, including when the field number matched no case and nothing changed.
        notifyChangeListeners();
    }

}

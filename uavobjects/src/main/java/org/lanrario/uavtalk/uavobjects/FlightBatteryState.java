package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

/**
 * Single-instance status object, not a setting. Its wire form is the six floats in declared order,
 * 24 bytes in total.
 */
public class FlightBatteryState extends UAVObject {

    /**
     * Battery status information.
     **/
    private float Voltage = 0; // Volts
    private float Current = 0; // Amps
    private float PeakCurrent = 0; // Amps
    private float AvgCurrent = 0; // Amps
    private float ConsumedEnergy = 0; // mAh
    private float EstimatedFlightTime = 0; // seconds

    /**
     * Creates a new instance of FlightBatteryState
     */
    public FlightBatteryState() {
        super();
    }

    /**
     * Default metadata. Unlike the settings objects, neither side acks telemetry here. The numeric
     * modes and periods are passed through unchanged.
     */
    public void setGeneratedMetaData() {
        getMetaData().setGCSAccess((byte) 1);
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
        // Fixed 32-bit ID, also stamped into every field description.
        return 146855766;
    }

    @Override
    public String getObjName() {
        return "FlightBatteryState";
    }

    public String getObjDescription() {
        return "Battery status information.";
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
     * Set the value for field Voltage.
     * 
     * @param Voltage New value for Voltage.
     */
    public void setVoltage(float Voltage) {
        this.Voltage = Voltage;
        notifyChangeListeners();
    }

    /**
     * Get the value of field Voltage.
     * 
     * @return Value for Voltage.
     */
    public float getVoltage() {
        return Voltage;
    }

    /**
     * Set the value for field Current.
     * 
     * @param Current New value for Current.
     */
    public void setCurrent(float Current) {
        this.Current = Current;
        notifyChangeListeners();
    }

    /**
     * Get the value of field Current.
     * 
     * @return Value for Current.
     */
    public float getCurrent() {
        return Current;
    }

    /**
     * Set the value for field PeakCurrent.
     * 
     * @param PeakCurrent New value for PeakCurrent.
     */
    public void setPeakCurrent(float PeakCurrent) {
        this.PeakCurrent = PeakCurrent;
        notifyChangeListeners();
    }

    /**
     * Get the value of field PeakCurrent.
     * 
     * @return Value for PeakCurrent.
     */
    public float getPeakCurrent() {
        return PeakCurrent;
    }

    /**
     * Set the value for field AvgCurrent.
     * 
     * @param AvgCurrent New value for AvgCurrent.
     */
    public void setAvgCurrent(float AvgCurrent) {
        this.AvgCurrent = AvgCurrent;
        notifyChangeListeners();
    }

    /**
     * Get the value of field AvgCurrent.
     * 
     * @return Value for AvgCurrent.
     */
    public float getAvgCurrent() {
        return AvgCurrent;
    }

    /**
     * Set the value for field ConsumedEnergy.
     * 
     * @param ConsumedEnergy New value for ConsumedEnergy.
     */
    public void setConsumedEnergy(float ConsumedEnergy) {
        this.ConsumedEnergy = ConsumedEnergy;
        notifyChangeListeners();
    }

    /**
     * Get the value of field ConsumedEnergy.
     * 
     * @return Value for ConsumedEnergy.
     */
    public float getConsumedEnergy() {
        return ConsumedEnergy;
    }

    /**
     * Set the value for field EstimatedFlightTime.
     * 
     * @param EstimatedFlightTime New value for EstimatedFlightTime.
     */
    public void setEstimatedFlightTime(float EstimatedFlightTime) {
        this.EstimatedFlightTime = EstimatedFlightTime;
        notifyChangeListeners();
    }

    /**
     * Get the value of field EstimatedFlightTime.
     * 
     * @return Value for EstimatedFlightTime.
     */
    public float getEstimatedFlightTime() {
        return EstimatedFlightTime;
    }

    /**
     * Function to serialize this instance
     */
    public byte[] serialize() {
        // 6 floats of 4 bytes each gives 24.
        byte[] data = new byte[24];
        int index = 0;
        // Each float is sent as its IEEE 754 bit pattern, lowest byte first. For example, 1.0f
        // (0x3F800000) becomes 00 00 80 3F.
        data[index++] = (byte) ((Float.floatToIntBits(Voltage) >> (0 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(Voltage) >> (1 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(Voltage) >> (2 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(Voltage) >> (3 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(Current) >> (0 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(Current) >> (1 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(Current) >> (2 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(Current) >> (3 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(PeakCurrent) >> (0 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(PeakCurrent) >> (1 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(PeakCurrent) >> (2 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(PeakCurrent) >> (3 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(AvgCurrent) >> (0 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(AvgCurrent) >> (1 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(AvgCurrent) >> (2 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(AvgCurrent) >> (3 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(ConsumedEnergy) >> (0 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(ConsumedEnergy) >> (1 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(ConsumedEnergy) >> (2 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(ConsumedEnergy) >> (3 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(EstimatedFlightTime) >> (0 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(EstimatedFlightTime) >> (1 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(EstimatedFlightTime) >> (2 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(EstimatedFlightTime) >> (3 * 8)) & 0xFF);
        return data;
    }

    /**
     * Function to deserialize this instance
     */
    @Override
    public void deserialize(byte[] data, int offset) {
        // Reads fields in the same order serialize writes them. data needs at least offset + 24
        // bytes.
        super.deserialize(data, offset);
        int index = offset;
        // Each byte is masked with 0xFF so that a byte at or above 0x80 does not sign-extend over
        // the higher bytes when ORed.
        Voltage = Float.intBitsToFloat(((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8) | ((data[index++] & 0xFF) << 16) | ((data[index++] & 0xFF) << 24));
        Current = Float.intBitsToFloat(((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8) | ((data[index++] & 0xFF) << 16) | ((data[index++] & 0xFF) << 24));
        PeakCurrent = Float.intBitsToFloat(((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8) | ((data[index++] & 0xFF) << 16) | ((data[index++] & 0xFF) << 24));
        AvgCurrent = Float.intBitsToFloat(((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8) | ((data[index++] & 0xFF) << 16) | ((data[index++] & 0xFF) << 24));
        ConsumedEnergy = Float.intBitsToFloat(((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8) | ((data[index++] & 0xFF) << 16) | ((data[index++] & 0xFF) << 24));
        EstimatedFlightTime = Float.intBitsToFloat(((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8) | ((data[index++] & 0xFF) << 16) | ((data[index++] & 0xFF) << 24));
    }

    /**
     * Get the array of field descriptions
     */
    public final UAVObjectFieldDescription[] getFieldDescriptions() {
        // Field indices must match the case numbers in getField and setField and the order used by
        // serialize.
        UAVObjectFieldDescription[] FieldDescriptions = new UAVObjectFieldDescription[6];
        FieldDescriptions[0] = new UAVObjectFieldDescription("Voltage", this.getObjID(), (byte) 0, (byte) 6, "V", new String[] { }, new String[] { "0" });
        FieldDescriptions[1] = new UAVObjectFieldDescription("Current", this.getObjID(), (byte) 1, (byte) 6, "A", new String[] { }, new String[] { "0" });
        FieldDescriptions[2] = new UAVObjectFieldDescription("PeakCurrent", this.getObjID(), (byte) 2, (byte) 6, "A", new String[] { }, new String[] { "0" });
        FieldDescriptions[3] = new UAVObjectFieldDescription("AvgCurrent", this.getObjID(), (byte) 3, (byte) 6, "A", new String[] { }, new String[] { "0" });
        FieldDescriptions[4] = new UAVObjectFieldDescription("ConsumedEnergy", this.getObjID(), (byte) 4, (byte) 6, "mAh", new String[] { }, new String[] { "0" });
        FieldDescriptions[5] = new UAVObjectFieldDescription("EstimatedFlightTime", this.getObjID(), (byte) 5, (byte) 6, "sec", new String[] { }, new String[] { "0" });
        return FieldDescriptions;
    }

    /**
     * Get the value for an object field
     * 
     * @param field The index of the field
     * @param index The index of the item in the field
     */
    public Object getField(int field, int index) {
        // Every field is scalar, so index is ignored.
        switch (field) {
        case 0:
            return Voltage;
        case 1:
            return Current;
        case 2:
            return PeakCurrent;
        case 3:
            return AvgCurrent;
        case 4:
            return ConsumedEnergy;
        case 5:
            return EstimatedFlightTime;
        default:
            // Unknown field numbers yield null.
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
        // value must be a Float. A Double or Integer throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        switch (field) {
        case 0:
            Voltage = (Float) value;
            break;
        case 1:
            Current = (Float) value;
            break;
        case 2:
            PeakCurrent = (Float) value;
            break;
        case 3:
            AvgCurrent = (Float) value;
            break;
        case 4:
            ConsumedEnergy = (Float) value;
            break;
        case 5:
            EstimatedFlightTime = (Float) value;
            break;
        }
        // Runs on every call, including when the field number matched no case.
        notifyChangeListeners();
    }

}

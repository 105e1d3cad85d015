package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

/**
 * Single-instance settings object holding one float, sent as 4 bytes.
 */
public class FlightPlanSettings extends UAVObject {

    /**
     * Settings for the flight plan module, control the execution of the script
     **/
    private float Test = 0;

    /**
     * Creates a new instance of FlightPlanSettings
     */
    public FlightPlanSettings() {
        super();
    }

    /**
     * Default metadata in which both sides ack updates. The numeric modes and periods are passed
     * through unchanged.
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
        return -1830158474;
    }

    @Override
    public String getObjName() {
        return "FlightPlanSettings";
    }

    public String getObjDescription() {
        return "Settings for the flight plan module, control the execution of the script";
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
     * Set the value for field Test.
     * 
     * @param Test New value for Test.
     */
    public void setTest(float Test) {
        this.Test = Test;
        notifyChangeListeners();
    }

    /**
     * Get the value of field Test.
     * 
     * @return Value for Test.
     */
    public float getTest() {
        return Test;
    }

    /**
     * Function to serialize this instance
     */
    public byte[] serialize() {
        byte[] data = new byte[4];
        int index = 0;
        // The float goes out as its IEEE 754 bit pattern, lowest byte first. For example, 0.5f
        // (0x3F000000) becomes 00 00 00 3F.
        data[index++] = (byte) ((Float.floatToIntBits(Test) >> (0 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(Test) >> (1 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(Test) >> (2 * 8)) & 0xFF);
        data[index++] = (byte) ((Float.floatToIntBits(Test) >> (3 * 8)) & 0xFF);
        return data;
    }

    /**
     * Function to deserialize this instance
     */
    @Override
    public void deserialize(byte[] data, int offset) {
        // data needs at least offset + 4 bytes.
        super.deserialize(data, offset);
        int index = offset;
        // Masking with 0xFF keeps a byte at or above 0x80 from sign-extending into the higher
        // bytes.
        Test = Float.intBitsToFloat(((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8) | ((data[index++] & 0xFF) << 16) | ((data[index++] & 0xFF) << 24));
    }

    /**
     * Get the array of field descriptions
     */
    public final UAVObjectFieldDescription[] getFieldDescriptions() {
        UAVObjectFieldDescription[] FieldDescriptions = new UAVObjectFieldDescription[1];
        FieldDescriptions[0] = new UAVObjectFieldDescription("Test", this.getObjID(), (byte) 0, (byte) 6, "", new String[] { }, new String[] { "0" });
        return FieldDescriptions;
    }

    /**
     * Get the value for an object field
     * 
     * @param field The index of the field
     * @param index The index of the item in the field
     */
    public Object getField(int field, int index) {
        // Only field 0 exists, and index is ignored. Any other field number yields null.
        switch (field) {
        case 0:
            return Test;
        default:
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
        switch (field) {
        case 0:
            // value must be a Float. A Double throws ClassCastException, and null throws
            // NullPointerException.
            Test = (Float) value;
            break;
        }
        // Runs even when the field number matched no case.
        notifyChangeListeners();
    }

}

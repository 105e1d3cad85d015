package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

/**
 * Single-instance command object, not a setting. Its wire form is the single Command byte.
 */
public class FlightPlanControl extends UAVObject {

    /**
     * Control the flight plan script
     **/
    public static final byte COMMAND_START = 0;
    public static final byte COMMAND_STOP = 1;
    public static final byte COMMAND_KILL = 2;
    /**
     * The constant values are positions in getCommandEnumOptions, so the constants and that list
     * must keep the same order.
     */
    private byte Command = COMMAND_START;

    /**
     * Creates a new instance of FlightPlanControl
     */
    public FlightPlanControl() {
        super();
    }

    /**
     * Default metadata in which both sides ack updates. The numeric modes and periods are passed
     * through unchanged.
     */
    public void setGeneratedMetaData() {
        getMetaData().setGCSAccess((byte) 0);
        getMetaData().setGCSTelemetryAcked(true);
        getMetaData().setGCSTelemetryUpdateMode((byte) 2);
        getMetaData().setGCSTelemetryUpdatePeriod(0);
        getMetaData().setFlightAccess((byte) 0);
        getMetaData().setFlightTelemetryAcked(true);
        getMetaData().setFlightTelemetryUpdateMode((byte) 2);
        getMetaData().setFlightTelemetryUpdatePeriod(0);
        getMetaData().setLoggingUpdateMode((byte) 3);
        getMetaData().setLoggingUpdatePeriod(0);
    }

    @Override
    public int getObjID() {
        return 1407447424;
    }

    @Override
    public String getObjName() {
        return "FlightPlanControl";
    }

    public String getObjDescription() {
        return "Control the flight plan script";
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
     * Set the value for field Command.
     * 
     * @param Command New value for Command.
     */
    public void setCommand(byte Command) {
        this.Command = Command;
        notifyChangeListeners();
    }

    /**
     * Get the value of field Command.
     * 
     * @return Value for Command.
     */
    public byte getCommand() {
        return Command;
    }

    /**
     * Enum options for field Command.
     */
    public static final String[] getCommandEnumOptions() {
        return new String[] { "Start", "Stop", "Kill" };
    }

    /**
     * Function to serialize this instance
     */
    public byte[] serialize() {
        // One byte, holding the Command value.
        byte[] data = new byte[1];
        int index = 0;
        data[index++] = Command;
        return data;
    }

    /**
     * Function to deserialize this instance
     */
    @Override
    public void deserialize(byte[] data, int offset) {
        super.deserialize(data, offset);
        int index = offset;
        // Taken as a raw byte and not checked against the range 0 to 2.
        Command = data[index++];
    }

    /**
     * Get the array of field descriptions
     */
    public final UAVObjectFieldDescription[] getFieldDescriptions() {
        UAVObjectFieldDescription[] FieldDescriptions = new UAVObjectFieldDescription[1];
        FieldDescriptions[0] = new UAVObjectFieldDescription("Command", this.getObjID(), (byte) 0, (byte) 7, "", getCommandEnumOptions(), new String[] { "0" });
        return FieldDescriptions;
    }

    /**
     * Get the value for an object field
     * 
     * @param field The index of the field
     * @param index The index of the item in the field
     */
    public Object getField(int field, int index) {
        switch (field) {
        case 0:
            return Command;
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
            // value must be a Byte. An Integer throws ClassCastException, and null throws
            // NullPointerException.
            Command = (Byte) value;
            break;
        }
        // Runs even when the field number matched no case.
        notifyChangeListeners();
    }

}

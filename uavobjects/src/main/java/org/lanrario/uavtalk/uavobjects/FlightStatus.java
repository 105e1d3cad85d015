/*
 * Holds one status record of two byte codes, Armed and FlightMode, and converts it to and from a
 * two-byte layout in that order. Each setter and setField stores the value and then calls the
 * inherited notifyChangeListeners. Field index 0 is Armed and 1 is FlightMode in
 * getFieldDescriptions, getField and setField alike.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

public class FlightStatus extends UAVObject {

    /**
     * ARMED_ values index getArmedEnumOptions, so ARMED_ARMING 1 maps to "Arming".
     */
    public static final byte ARMED_DISARMED = 0;
    public static final byte ARMED_ARMING = 1;
    public static final byte ARMED_ARMED = 2;
    private byte Armed;
    /**
     * FLIGHTMODE_ values 0 to 5 index getFlightModeEnumOptions in order, so
     * FLIGHTMODE_POSITIONHOLD 5 maps to "PositionHold". A new mode needs its label at the same
     * position there and in the FlightMode field description.
     */
    public static final byte FLIGHTMODE_MANUAL = 0;
    public static final byte FLIGHTMODE_STABILIZED1 = 1;
    public static final byte FLIGHTMODE_STABILIZED2 = 2;
    public static final byte FLIGHTMODE_STABILIZED3 = 3;
    public static final byte FLIGHTMODE_VELOCITYCONTROL = 4;
    public static final byte FLIGHTMODE_POSITIONHOLD = 5;
    private byte FlightMode;

    /**
     * Overwrites all ten metadata settings with fixed values. Compared with FlightPlanStatus, only
     * the flight update mode (1) and its period (5000) differ.
     */
    public void setGeneratedMetaData() {
        getMetaData().setGCSAccess((byte) 0);
        getMetaData().setGCSTelemetryAcked(false);
        getMetaData().setGCSTelemetryUpdateMode((byte) 2);
        getMetaData().setGCSTelemetryUpdatePeriod(0);
        getMetaData().setFlightAccess((byte) 0);
        getMetaData().setFlightTelemetryAcked(false);
        getMetaData().setFlightTelemetryUpdateMode((byte) 1);
        getMetaData().setFlightTelemetryUpdatePeriod(5000);
        getMetaData().setLoggingUpdateMode((byte) 3);
        getMetaData().setLoggingUpdatePeriod(0);
    }

    @Override
    public int getObjID() {
        return 1950200124;
    }

    @Override
    public String getObjName() {
        return "FlightStatus";
    }

    public String getObjDescription() {
        return "Contains major flight status information for other modules.";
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
     * Any byte is stored; nothing limits it to the three ARMED_ values.
     */
    public void setArmed(byte value) {
        this.Armed = value;
        notifyChangeListeners();
    }

    public byte getArmed() {
        return Armed;
    }

    public static final String[] getArmedEnumOptions() {
        return new String[]{
                    "Disarmed",
                    "Arming",
                    "Armed",
                };
    }

    public void setFlightMode(byte value) {
        this.FlightMode = value;
        notifyChangeListeners();
    }

    public byte getFlightMode() {
        return FlightMode;
    }

    public static final String[] getFlightModeEnumOptions() {
        return new String[]{
                    "Manual",
                    "Stabilized1",
                    "Stabilized2",
                    "Stabilized3",
                    "VelocityControl",
                    "PositionHold",
                };
    }

    /**
     * Two bytes: Armed first, then FlightMode, each copied as is.
     */
    public byte[] serialize() {
        return new byte[]{
                    Armed,
                    FlightMode
                };
    }

    @Override
    public void deserialize(byte[] data, int offset) {
        super.deserialize(data, offset);
        int index = offset;
        // data needs at least offset + 2 bytes. Both bytes are taken as signed values with no
        // range check.
        Armed = data[index++];
        FlightMode = data[index++];
    }

    public final UAVObjectFieldDescription[] getFieldDescriptions() {
        return new UAVObjectFieldDescription[]{
                    new UAVObjectFieldDescription("Armed", getObjID(), (byte) 0, (byte) 7, "", new String[]{"Disarmed","Arming","Armed",}, new String[]{"0",}),
                    new UAVObjectFieldDescription("FlightMode", getObjID(), (byte) 1, (byte) 7, "", new String[]{"Manual","Stabilized1","Stabilized2","Stabilized3","VelocityControl","PositionHold",}, new String[]{"0",}),
                };
    }

    /**
     * Returns a boxed Byte. elementIndex is ignored because both fields are scalars, and any
     * fieldIndex other than 0 or 1 gives null.
     */
    public Object getField(int fieldIndex, int elementIndex) {
        switch (fieldIndex) {
            case 0:
                return Armed;
            case 1:
                return FlightMode;
        }
        return null;
    }

    /**
     * value must be a boxed Byte. A boxed Integer such as 2 throws ClassCastException, so callers
     * must pass (byte) 2.
     */
    public void setField(int fieldIndex, int elementIndex, Object value) {
        switch (fieldIndex) {
            case 0:
                Armed = (Byte) value;
                break;
            case 1:
                FlightMode = (Byte) value;
                break;
        }
        // Reached for any fieldIndex, even one that matched no case.
        notifyChangeListeners();
    }
}

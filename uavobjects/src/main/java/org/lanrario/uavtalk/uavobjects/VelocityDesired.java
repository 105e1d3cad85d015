/*
 * Holds a three-component target velocity, North, East and Down, as 32-bit ints labelled cm/s,
 * with the same 12-byte layout, metadata values and field numbering as VelocityActual but its own
 * identifier, name and description. serialize writes four little-endian bytes per component in
 * that order, and deserialize reads them back from an offset. The typed setters and setField
 * update a value and then call notifyChangeListeners.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

public class VelocityDesired extends UAVObject {
    // Fields
    private int North;
    private int East;
    private int Down;
    // Metadata

    public void setGeneratedMetaData() {
        // The ground side is unacknowledged with update mode 2 and period 0; the flight side and
        // logging both use mode 0 with period 1000.
        getMetaData().setGCSAccess((byte)0);
        getMetaData().setGCSTelemetryAcked(false);
        getMetaData().setGCSTelemetryUpdateMode((byte)2);
        getMetaData().setGCSTelemetryUpdatePeriod(0);

        getMetaData().setFlightAccess((byte)0);
        getMetaData().setFlightTelemetryAcked(false);
        getMetaData().setFlightTelemetryUpdateMode((byte)0);
        getMetaData().setFlightTelemetryUpdatePeriod(1000);

        getMetaData().setLoggingUpdateMode((byte)0);
        getMetaData().setLoggingUpdatePeriod(1000);

    }


    @Override
    public int getObjID() {
        // Fixed type identifier; it differs from VelocityActual's even though the fields are the
        // same, and getFieldDescriptions reuses it.
        return 622042394;
    }

    @Override
    public String getObjName() {
        return "VelocityDesired";
    }

    public String getObjDescription() {
        return "Used within @ref GuidanceModule to communicate between the task computing the desired velocity and the PID loop to achieve it (running at different rates).";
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

    // Field North, access methods for each single-field
    public void setNorth(int North) {
        // Stores the value and notifies listeners; any int is accepted, and all 32 bits go on the
        // wire.
        this.North = North;
        notifyChangeListeners(); 
    }

    public int getNorth() {
        return North;
    }


    // Field East, access methods for each single-field
    public void setEast(int East) {
        this.East = East;
        notifyChangeListeners(); 
    }

    public int getEast() {
        return East;
    }


    // Field Down, access methods for each single-field
    public void setDown(int Down) {
        this.Down = Down;
        notifyChangeListeners(); 
    }

    public int getDown() {
        return Down;
    }


    // Serialization
    public byte[] serialize() {
        // Bytes 0–3 hold North, 4–7 East and 8–11 Down, low byte first; for example Down = -2
        // becomes 0xFE, 0xFF, 0xFF, 0xFF.
        byte[] data = new byte[12];
        data[0] = (byte) ((North >> 0) & 0xFF);
        data[1] = (byte) ((North >> 8) & 0xFF);
        data[2] = (byte) ((North >> 16) & 0xFF);
        data[3] = (byte) ((North >> 24) & 0xFF);
        data[4] = (byte) ((East >> 0) & 0xFF);
        data[5] = (byte) ((East >> 8) & 0xFF);
        data[6] = (byte) ((East >> 16) & 0xFF);
        data[7] = (byte) ((East >> 24) & 0xFF);
        data[8] = (byte) ((Down >> 0) & 0xFF);
        data[9] = (byte) ((Down >> 8) & 0xFF);
        data[10] = (byte) ((Down >> 16) & 0xFF);
        data[11] = (byte) ((Down >> 24) & 0xFF);
        return data;
    }

    @Override
    public void deserialize(byte[] data, int offset) {
        super.deserialize(data, offset);
        // Reads the serialize layout from offset; data needs at least offset + 12 bytes.
        int index = offset;
        // Each byte is masked to stay unsigned before shifting, and the top byte lands in the sign
        // bit, so 0xFE, 0xFF, 0xFF, 0xFF rebuilds -2.
        North = (
            (data[index++] & 0xFF) << 0 | 
            (data[index++] & 0xFF) << 8 | 
            (data[index++] & 0xFF) << 16 | 
            (data[index++] & 0xFF) << 24);
        East = (
            (data[index++] & 0xFF) << 0 | 
            (data[index++] & 0xFF) << 8 | 
            (data[index++] & 0xFF) << 16 | 
            (data[index++] & 0xFF) << 24);
        Down = (
            (data[index++] & 0xFF) << 0 | 
            (data[index++] & 0xFF) << 8 | 
            (data[index++] & 0xFF) << 16 | 
            (data[index++] & 0xFF) << 24);
    }

    public final UAVObjectFieldDescription[] getFieldDescriptions() {
        // Field numbers 0–2 here are the cases of getField and setField; each component has one
        // element named "0".
        return new UAVObjectFieldDescription[] {
            new UAVObjectFieldDescription("North", getObjID(), (byte)0, (byte)2, "cm/s", new String[] {}, new String[] {"0"}),
            new UAVObjectFieldDescription("East", getObjID(), (byte)1, (byte)2, "cm/s", new String[] {}, new String[] {"0"}),
            new UAVObjectFieldDescription("Down", getObjID(), (byte)2, (byte)2, "cm/s", new String[] {}, new String[] {"0"})
        };
    }

    // Getting and setting fields
    public Object getField(int field, int index) {
        // index plays no part because each field is a scalar; an unknown field number yields null.
        switch (field) {
            case 0: return North;
            case 1: return East;
            case 2: return Down;
            default: return null;
        }
    }
    public void setField(int field, int index, Object value) {
        // The value must be boxed as Integer, or the cast throws ClassCastException.
        switch (field) {
            case 0:
                North = (Integer)value;
                break;
            case 1:
                East = (Integer)value;
                break;
            case 2:
                Down = (Integer)value;
                break;
        }
        // Listeners are notified even if the field number matched no case and nothing changed.
        notifyChangeListeners();

    }

}

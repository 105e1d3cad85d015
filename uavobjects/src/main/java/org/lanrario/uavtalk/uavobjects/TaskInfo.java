/*
 * Holds per-task status for thirteen tasks as three parallel arrays, StackRemaining, Running and
 * RunningTime, each indexed in the same element order that the name helpers and field descriptions
 * list. serialize packs them into a 52-byte little-endian record, and deserialize reads that same
 * layout back from an offset into the existing arrays, so the two must change together. The array
 * setters and the generic setField each write state and then call notifyChangeListeners. getField
 * and setField address one value by a field number 0–2, matching the order in
 * getFieldDescriptions, and an element index 0–12.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

public class TaskInfo extends UAVObject {
    // Fields
    private int[] StackRemaining        = new int[13];
    /**
     * RUNNING_FALSE and RUNNING_TRUE are the byte values meant for Running entries; each value
     * equals the position of "False" or "True" in getRunningEnumOptions.
     */
    public final static byte RUNNING_FALSE = 0;
    public final static byte RUNNING_TRUE = 1;
    /**
     * One byte per task in the shared element order; serialize and deserialize copy these bytes
     * unchanged, so values other than the two constants also round-trip as they are.
     */
    private byte[] Running              = new byte[13];
    /**
     * Only the low 8 bits of each entry survive serialize, so after a round trip every entry lies
     * in 0–255.
     */
    private int[] RunningTime           = new int[13];
    // Metadata

    public void setGeneratedMetaData() {
        // Fills the inherited metadata in three groups (ground side, flight side, logging) with
        // fixed values; the access and mode codes are passed as raw bytes with no checking here.
        getMetaData().setGCSAccess((byte)0);
        getMetaData().setGCSTelemetryAcked(true);
        getMetaData().setGCSTelemetryUpdateMode((byte)1);
        getMetaData().setGCSTelemetryUpdatePeriod(0);

        getMetaData().setFlightAccess((byte)0);
        getMetaData().setFlightTelemetryAcked(true);
        getMetaData().setFlightTelemetryUpdateMode((byte)0);
        getMetaData().setFlightTelemetryUpdatePeriod(10000);

        getMetaData().setLoggingUpdateMode((byte)0);
        getMetaData().setLoggingUpdatePeriod(1000);

    }


    @Override
    public int getObjID() {
        // Fixed identifier for this object type; getFieldDescriptions passes getObjID() into every
        // field description, so changing it here changes theirs too.
        return 1516798756;
    }

    @Override
    public String getObjName() {
        return "TaskInfo";
    }

    public String getObjDescription() {
        return "Task information";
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

    // Field StackRemaining, access methods for each single-field
    public void setStackRemaining(int[] StackRemaining) {
        // Stores the caller's array itself, not a copy, and does not check its length; serialize,
        // deserialize and the per-task getters all assume 13 entries.
        this.StackRemaining = StackRemaining;
        notifyChangeListeners(); 
    }

    public int[] getStackRemaining() {
        // Returns the internal array, so writes through it change this object without calling
        // notifyChangeListeners.
        return StackRemaining;
    }

    public int getStackRemainingSystem() {
        // Index 0 is "System" in getStackRemainingElementNames; each following getter takes the
        // next index in that order, up to 12 for "FlightPlan".
        return StackRemaining[0];
    }

    public int getStackRemainingActuator() {
        return StackRemaining[1];
    }

    public int getStackRemainingAttitude() {
        return StackRemaining[2];
    }

    public int getStackRemainingTelemetryTx() {
        return StackRemaining[3];
    }

    public int getStackRemainingTelemetryTxPri() {
        return StackRemaining[4];
    }

    public int getStackRemainingTelemetryRx() {
        return StackRemaining[5];
    }

    public int getStackRemainingGPS() {
        return StackRemaining[6];
    }

    public int getStackRemainingManualControl() {
        return StackRemaining[7];
    }

    public int getStackRemainingAltitude() {
        return StackRemaining[8];
    }

    public int getStackRemainingAHRSComms() {
        return StackRemaining[9];
    }

    public int getStackRemainingStabilization() {
        return StackRemaining[10];
    }

    public int getStackRemainingGuidance() {
        return StackRemaining[11];
    }

    public int getStackRemainingFlightPlan() {
        return StackRemaining[12];
    }

    // Field StackRemaining, element names
    public static final String[] getStackRemainingElementNames() {
        // Builds a new array on each call, so a caller may modify it; its order must stay in step
        // with the index getters and with the element lists in getFieldDescriptions.
        return new String[] {
            "System",  "Actuator",  "Attitude",  "TelemetryTx",  "TelemetryTxPri",  "TelemetryRx",  "GPS",  "ManualControl",  "Altitude",  "AHRSComms",  "Stabilization",  "Guidance",  "FlightPlan"};
    }
    // Field Running, access methods for each single-field
    public void setRunning(byte[] Running) {
        // As in setStackRemaining, the reference is kept as given and its length is not checked.
        this.Running = Running;
        notifyChangeListeners(); 
    }

    public byte[] getRunning() {
        return Running;
    }

    // Enumeration options for field Running
    public static final String[] getRunningEnumOptions() {
        // The position in this array is the stored byte: index 0 is "False", index 1 is "True".
        return new String[] {
            "False",  "True"};
    }


    /**
     * Returns the raw byte; nothing checks that it is RUNNING_FALSE or RUNNING_TRUE.
     */
    public byte getRunningSystem() {
        return Running[0];
    }

    public byte getRunningActuator() {
        return Running[1];
    }

    public byte getRunningAttitude() {
        return Running[2];
    }

    public byte getRunningTelemetryTx() {
        return Running[3];
    }

    public byte getRunningTelemetryTxPri() {
        return Running[4];
    }

    public byte getRunningTelemetryRx() {
        return Running[5];
    }

    public byte getRunningGPS() {
        return Running[6];
    }

    public byte getRunningManualControl() {
        return Running[7];
    }

    public byte getRunningAltitude() {
        return Running[8];
    }

    public byte getRunningAHRSComms() {
        return Running[9];
    }

    public byte getRunningStabilization() {
        return Running[10];
    }

    public byte getRunningGuidance() {
        return Running[11];
    }

    public byte getRunningFlightPlan() {
        return Running[12];
    }

    // Field Running, element names
    public static final String[] getRunningElementNames() {
        return new String[] {
            "System",  "Actuator",  "Attitude",  "TelemetryTx",  "TelemetryTxPri",  "TelemetryRx",  "GPS",  "ManualControl",  "Altitude",  "AHRSComms",  "Stabilization",  "Guidance",  "FlightPlan"};
    }
    // Field RunningTime, access methods for each single-field
    public void setRunningTime(int[] RunningTime) {
        // The array is kept by reference with no length check, as in the other two setters.
        this.RunningTime = RunningTime;
        notifyChangeListeners(); 
    }

    public int[] getRunningTime() {
        // Returns the internal array; changes made through it bypass listener notification.
        return RunningTime;
    }

    public int getRunningTimeSystem() {
        // A value above 255 that was set locally reads back unchanged here until a
        // serialize/deserialize round trip cuts it to its low byte.
        return RunningTime[0];
    }

    public int getRunningTimeActuator() {
        return RunningTime[1];
    }

    public int getRunningTimeAttitude() {
        return RunningTime[2];
    }

    public int getRunningTimeTelemetryTx() {
        return RunningTime[3];
    }

    public int getRunningTimeTelemetryTxPri() {
        return RunningTime[4];
    }

    public int getRunningTimeTelemetryRx() {
        return RunningTime[5];
    }

    public int getRunningTimeGPS() {
        return RunningTime[6];
    }

    public int getRunningTimeManualControl() {
        return RunningTime[7];
    }

    public int getRunningTimeAltitude() {
        return RunningTime[8];
    }

    public int getRunningTimeAHRSComms() {
        return RunningTime[9];
    }

    public int getRunningTimeStabilization() {
        return RunningTime[10];
    }

    public int getRunningTimeGuidance() {
        return RunningTime[11];
    }

    public int getRunningTimeFlightPlan() {
        return RunningTime[12];
    }

    // Field RunningTime, element names
    public static final String[] getRunningTimeElementNames() {
        // Same thirteen names in the same order as the other two element-name helpers, since all
        // three arrays share one index.
        return new String[] {
            "System",  "Actuator",  "Attitude",  "TelemetryTx",  "TelemetryTxPri",  "TelemetryRx",  "GPS",  "ManualControl",  "Altitude",  "AHRSComms",  "Stabilization",  "Guidance",  "FlightPlan"};
    }
    // Serialization
    public byte[] serialize() {
        // 52 bytes: 13 two-byte StackRemaining values at 0–25, 13 one-byte Running flags at 26–38
        // and 13 one-byte RunningTime values at 39–51.
        byte[] data = new byte[52];
        // Each stack value is written low byte first and keeps only its low 16 bits; for example
        // 70000 (0x11170) is written as 0x70, 0x11 and reads back as 4464 (0x1170).
        data[0] = (byte) ((StackRemaining[0] >> 0) & 0xFF);
        data[1] = (byte) ((StackRemaining[0] >> 8) & 0xFF);
        data[2] = (byte) ((StackRemaining[1] >> 0) & 0xFF);
        data[3] = (byte) ((StackRemaining[1] >> 8) & 0xFF);
        data[4] = (byte) ((StackRemaining[2] >> 0) & 0xFF);
        data[5] = (byte) ((StackRemaining[2] >> 8) & 0xFF);
        data[6] = (byte) ((StackRemaining[3] >> 0) & 0xFF);
        data[7] = (byte) ((StackRemaining[3] >> 8) & 0xFF);
        data[8] = (byte) ((StackRemaining[4] >> 0) & 0xFF);
        data[9] = (byte) ((StackRemaining[4] >> 8) & 0xFF);
        data[10] = (byte) ((StackRemaining[5] >> 0) & 0xFF);
        data[11] = (byte) ((StackRemaining[5] >> 8) & 0xFF);
        data[12] = (byte) ((StackRemaining[6] >> 0) & 0xFF);
        data[13] = (byte) ((StackRemaining[6] >> 8) & 0xFF);
        data[14] = (byte) ((StackRemaining[7] >> 0) & 0xFF);
        data[15] = (byte) ((StackRemaining[7] >> 8) & 0xFF);
        data[16] = (byte) ((StackRemaining[8] >> 0) & 0xFF);
        data[17] = (byte) ((StackRemaining[8] >> 8) & 0xFF);
        data[18] = (byte) ((StackRemaining[9] >> 0) & 0xFF);
        data[19] = (byte) ((StackRemaining[9] >> 8) & 0xFF);
        data[20] = (byte) ((StackRemaining[10] >> 0) & 0xFF);
        data[21] = (byte) ((StackRemaining[10] >> 8) & 0xFF);
        data[22] = (byte) ((StackRemaining[11] >> 0) & 0xFF);
        data[23] = (byte) ((StackRemaining[11] >> 8) & 0xFF);
        data[24] = (byte) ((StackRemaining[12] >> 0) & 0xFF);
        data[25] = (byte) ((StackRemaining[12] >> 8) & 0xFF);
        // Running bytes go out exactly as stored.
        data[26] = Running[0];
        data[27] = Running[1];
        data[28] = Running[2];
        data[29] = Running[3];
        data[30] = Running[4];
        data[31] = Running[5];
        data[32] = Running[6];
        data[33] = Running[7];
        data[34] = Running[8];
        data[35] = Running[9];
        data[36] = Running[10];
        data[37] = Running[11];
        data[38] = Running[12];
        // Only the low byte of each RunningTime entry is written; for example 300 (0x12C) becomes
        // 0x2C, which reads back as 44.
        data[39] = (byte) (RunningTime[0] & 0xFF);
        data[40] = (byte) (RunningTime[1] & 0xFF);
        data[41] = (byte) (RunningTime[2] & 0xFF);
        data[42] = (byte) (RunningTime[3] & 0xFF);
        data[43] = (byte) (RunningTime[4] & 0xFF);
        data[44] = (byte) (RunningTime[5] & 0xFF);
        data[45] = (byte) (RunningTime[6] & 0xFF);
        data[46] = (byte) (RunningTime[7] & 0xFF);
        data[47] = (byte) (RunningTime[8] & 0xFF);
        data[48] = (byte) (RunningTime[9] & 0xFF);
        data[49] = (byte) (RunningTime[10] & 0xFF);
        data[50] = (byte) (RunningTime[11] & 0xFF);
        data[51] = (byte) (RunningTime[12] & 0xFF);
        return data;
    }

    @Override
    public void deserialize(byte[] data, int offset) {
        // The inherited deserialize runs first; field parsing below still starts at offset itself.
        super.deserialize(data, offset);
        // Reads the serialize layout in the same order and overwrites the existing arrays in
        // place, so an array handed to a setter is filled too; data needs at least offset + 52
        // bytes, or an ArrayIndexOutOfBoundsException is thrown after some entries have already
        // changed.
        int index = offset;
        // Masking each byte with 0xFF before shifting keeps it unsigned, so every stack value
        // comes back in 0–65535; a serialized -1 arrives as 0xFF, 0xFF and reads as 65535.
        StackRemaining[0] = (
            (data[index++] & 0xFF) << 0 | 
            (data[index++] & 0xFF) << 8);
        StackRemaining[1] = (
            (data[index++] & 0xFF) << 0 | 
            (data[index++] & 0xFF) << 8);
        StackRemaining[2] = (
            (data[index++] & 0xFF) << 0 | 
            (data[index++] & 0xFF) << 8);
        StackRemaining[3] = (
            (data[index++] & 0xFF) << 0 | 
            (data[index++] & 0xFF) << 8);
        StackRemaining[4] = (
            (data[index++] & 0xFF) << 0 | 
            (data[index++] & 0xFF) << 8);
        StackRemaining[5] = (
            (data[index++] & 0xFF) << 0 | 
            (data[index++] & 0xFF) << 8);
        StackRemaining[6] = (
            (data[index++] & 0xFF) << 0 | 
            (data[index++] & 0xFF) << 8);
        StackRemaining[7] = (
            (data[index++] & 0xFF) << 0 | 
            (data[index++] & 0xFF) << 8);
        StackRemaining[8] = (
            (data[index++] & 0xFF) << 0 | 
            (data[index++] & 0xFF) << 8);
        StackRemaining[9] = (
            (data[index++] & 0xFF) << 0 | 
            (data[index++] & 0xFF) << 8);
        StackRemaining[10] = (
            (data[index++] & 0xFF) << 0 | 
            (data[index++] & 0xFF) << 8);
        StackRemaining[11] = (
            (data[index++] & 0xFF) << 0 | 
            (data[index++] & 0xFF) << 8);
        StackRemaining[12] = (
            (data[index++] & 0xFF) << 0 | 
            (data[index++] & 0xFF) << 8);
        // Running bytes are stored without masking, so they keep Java's signed byte value.
        Running[0] = data[index++];
        Running[1] = data[index++];
        Running[2] = data[index++];
        Running[3] = data[index++];
        Running[4] = data[index++];
        Running[5] = data[index++];
        Running[6] = data[index++];
        Running[7] = data[index++];
        Running[8] = data[index++];
        Running[9] = data[index++];
        Running[10] = data[index++];
        Running[11] = data[index++];
        Running[12] = data[index++];
        // Masked to 0–255, matching the single byte that serialize wrote.
        RunningTime[0] = data[index++] & 0xFF;
        RunningTime[1] = data[index++] & 0xFF;
        RunningTime[2] = data[index++] & 0xFF;
        RunningTime[3] = data[index++] & 0xFF;
        RunningTime[4] = data[index++] & 0xFF;
        RunningTime[5] = data[index++] & 0xFF;
        RunningTime[6] = data[index++] & 0xFF;
        RunningTime[7] = data[index++] & 0xFF;
        RunningTime[8] = data[index++] & 0xFF;
        RunningTime[9] = data[index++] & 0xFF;
        RunningTime[10] = data[index++] & 0xFF;
        RunningTime[11] = data[index++] & 0xFF;
        RunningTime[12] = data[index++] & 0xFF;
    }

    /**
     * The field numbers 0, 1 and 2 given here are the numbers that getField and setField switch
     * on, and each element list repeats the index order of the per-task getters.
     */
    public final UAVObjectFieldDescription[] getFieldDescriptions() {
        return new UAVObjectFieldDescription[] {
            new UAVObjectFieldDescription("StackRemaining", getObjID(), (byte)0, (byte)4, "bytes", new String[] {}, new String[] {"System",  "Actuator",  "Attitude",  "TelemetryTx",  "TelemetryTxPri",  "TelemetryRx",  "GPS",  "ManualControl",  "Altitude",  "AHRSComms",  "Stabilization",  "Guidance",  "FlightPlan"}),
            new UAVObjectFieldDescription("Running", getObjID(), (byte)1, (byte)7, "bool", new String[] {"False", "True"}, new String[] {"System",  "Actuator",  "Attitude",  "TelemetryTx",  "TelemetryTxPri",  "TelemetryRx",  "GPS",  "ManualControl",  "Altitude",  "AHRSComms",  "Stabilization",  "Guidance",  "FlightPlan"}),
            new UAVObjectFieldDescription("RunningTime", getObjID(), (byte)2, (byte)3, "%", new String[] {}, new String[] {"System",  "Actuator",  "Attitude",  "TelemetryTx",  "TelemetryTxPri",  "TelemetryRx",  "GPS",  "ManualControl",  "Altitude",  "AHRSComms",  "Stabilization",  "Guidance",  "FlightPlan"})
        };
    }

    // Getting and setting fields
    public Object getField(int field, int index) {
        // index is used directly as an array index, so a value outside 0–12 throws; an unknown
        // field number returns null instead.
        switch (field) {
            case 0: return StackRemaining[index];
            case 1: return Running[index];
            case 2: return RunningTime[index];
            default: return null;
        }
    }
    public void setField(int field, int index, Object value) {
        // value must be boxed as Integer for fields 0 and 2 and as Byte for field 1, or the cast
        // throws ClassCastException; an unknown field number changes nothing.
        switch (field) {
            case 0:
                StackRemaining[index] = (Integer)value;
                break;
            case 1:
                Running[index] = (Byte)value;
                break;
            case 2:
                RunningTime[index] = (Integer)value;
                break;
        }
        // Runs even when the field number matched no case, so listeners are told of a change that
        // did not happen.
        notifyChangeListeners();

    }

}

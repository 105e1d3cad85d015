/*
 * Holds one status record with two 32-bit counters (ErrorFileID, ErrorLineNum), two Debug floats
 * and two byte codes (Status, ErrorType), and converts it to and from an 18-byte layout stored low
 * byte first. Each setter and setField stores a value and then calls the inherited
 * notifyChangeListeners. serialize, deserialize, getFieldDescriptions and the getField/setField
 * switch all use one field order, indices 0 to 4, so moving a field means changing all of them
 * together. The byte constants are positions in the matching EnumOptions arrays, so each pair of
 * lists must keep the same order.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

public class FlightPlanStatus extends UAVObject {

    /**
     * Kept in a long so the full unsigned 32-bit range fits; serialize writes only the low 32
     * bits.
     */
    private long ErrorFileID;
    private long ErrorLineNum;
    /**
     * Must keep at least two elements, because serialize, deserialize and getDebug0/getDebug1
     * index 0 and 1 directly.
     */
    private float[] Debug = new float[2];
    /**
     * Each STATUS_ value is the index of its label in getStatusEnumOptions, so STATUS_ERROR 2 maps
     * to "Error".
     */
    public static final byte STATUS_STOPPED = 0;
    public static final byte STATUS_RUNNING = 1;
    public static final byte STATUS_ERROR = 2;
    private byte Status;
    /**
     * ERRORTYPE_ values 0 to 18 index getErrorTypeEnumOptions in the same order, so
     * ERRORTYPE_DIVBYZERO 4 maps to "DivByZero". A new type needs its label at the same position
     * in that method and in the ErrorType field description.
     */
    public static final byte ERRORTYPE_NONE = 0;
    public static final byte ERRORTYPE_VMINITERROR = 1;
    public static final byte ERRORTYPE_EXCEPTION = 2;
    public static final byte ERRORTYPE_IOERROR = 3;
    public static final byte ERRORTYPE_DIVBYZERO = 4;
    public static final byte ERRORTYPE_ASSERTERROR = 5;
    public static final byte ERRORTYPE_ATTRIBUTEERROR = 6;
    public static final byte ERRORTYPE_IMPORTERROR = 7;
    public static final byte ERRORTYPE_INDEXERROR = 8;
    public static final byte ERRORTYPE_KEYERROR = 9;
    public static final byte ERRORTYPE_MEMORYERROR = 10;
    public static final byte ERRORTYPE_NAMEERROR = 11;
    public static final byte ERRORTYPE_SYNTAXERROR = 12;
    public static final byte ERRORTYPE_SYSTEMERROR = 13;
    public static final byte ERRORTYPE_TYPEERROR = 14;
    public static final byte ERRORTYPE_VALUEERROR = 15;
    public static final byte ERRORTYPE_STOPITERATION = 16;
    public static final byte ERRORTYPE_WARNING = 17;
    public static final byte ERRORTYPE_UNKNOWNERROR = 18;
    private byte ErrorType;

    /**
     * Each call overwrites all ten metadata settings with fixed values. It does not touch the
     * object's own fields and makes no listener call.
     */
    public void setGeneratedMetaData() {
        getMetaData().setGCSAccess((byte) 0);
        getMetaData().setGCSTelemetryAcked(false);
        getMetaData().setGCSTelemetryUpdateMode((byte) 2);
        getMetaData().setGCSTelemetryUpdatePeriod(0);
        getMetaData().setFlightAccess((byte) 0);
        getMetaData().setFlightTelemetryAcked(false);
        getMetaData().setFlightTelemetryUpdateMode((byte) 0);
        getMetaData().setFlightTelemetryUpdatePeriod(2000);
        getMetaData().setLoggingUpdateMode((byte) 3);
        getMetaData().setLoggingUpdatePeriod(0);
    }

    @Override
    public int getObjID() {
        // Fixed identifier for this object type, also passed into every field description below.
        return 570879558;
    }

    @Override
    public String getObjName() {
        return "FlightPlanStatus";
    }

    public String getObjDescription() {
        return "Status of the flight plan script";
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
     * Any long is accepted, but serialize keeps only the low 32 bits, so a value above 4294967295
     * does not come back unchanged after a round trip.
     */
    public void setErrorFileID(long value) {
        this.ErrorFileID = value;
        notifyChangeListeners();
    }

    public long getErrorFileID() {
        return ErrorFileID;
    }

    public void setErrorLineNum(long value) {
        this.ErrorLineNum = value;
        notifyChangeListeners();
    }

    public long getErrorLineNum() {
        return ErrorLineNum;
    }

    /**
     * Keeps a reference to the caller's array. The array needs at least two elements, or serialize
     * and getDebug1 throw ArrayIndexOutOfBoundsException.
     */
    public void setDebug(float[] debug) {
        this.Debug = debug;
        notifyChangeListeners();
    }

    /**
     * Returns the stored array itself, so writing into it changes this object directly.
     */
    public float[] getDebug() {
        return Debug;
    }

    public float getDebug0() {
        return Debug[0];
    }

    public float getDebug1() {
        return Debug[1];
    }

    /**
     * Labels for the two Debug elements, matching the element list in the Debug field description.
     */
    public static final String[] getDebugElementNames() {
        return new String[]{
                    "0",
                    "1",
                };
    }

    /**
     * There is no range check: any byte is kept, including values outside 0 to 2 that have no
     * label in getStatusEnumOptions.
     */
    public void setStatus(byte value) {
        this.Status = value;
        notifyChangeListeners();
    }

    public byte getStatus() {
        return Status;
    }

    public static final String[] getStatusEnumOptions() {
        return new String[]{
                    "Stopped",
                    "Running",
                    "Error",
                };
    }

    public void setErrorType(byte value) {
        this.ErrorType = value;
        notifyChangeListeners();
    }

    public byte getErrorType() {
        return ErrorType;
    }

    public static final String[] getErrorTypeEnumOptions() {
        return new String[]{
                    "None",
                    "VMInitError",
                    "Exception",
                    "IOError",
                    "DivByZero",
                    "AssertError",
                    "AttributeError",
                    "ImportError",
                    "IndexError",
                    "KeyError",
                    "MemoryError",
                    "NameError",
                    "SyntaxError",
                    "SystemError",
                    "TypeError",
                    "ValueError",
                    "StopIteration",
                    "Warning",
                    "UnknownError",
                };
    }

    /**
     * Packs 18 bytes, low byte first. ErrorFileID goes at 0-3 and ErrorLineNum at 4-7. Debug[0]
     * and Debug[1] go at 8-15 as raw float bits, then Status and ErrorType. For example,
     * ErrorLineNum 300 (0x12C) becomes 0x2C, 0x01, 0x00, 0x00 at offsets 4 to 7.
     */
    public byte[] serialize() {
        return new byte[]{
                    (byte) ((ErrorFileID >> 0) & 0xff),
                    (byte) ((ErrorFileID >> 8) & 0xff),
                    (byte) ((ErrorFileID >> 16) & 0xff),
                    (byte) ((ErrorFileID >> 24) & 0xff),
                    (byte) ((ErrorLineNum >> 0) & 0xff),
                    (byte) ((ErrorLineNum >> 8) & 0xff),
                    (byte) ((ErrorLineNum >> 16) & 0xff),
                    (byte) ((ErrorLineNum >> 24) & 0xff),
                    (byte) ((Float.floatToIntBits(Debug[0]) >> 0) & 0xff),
                    (byte) ((Float.floatToIntBits(Debug[0]) >> 8) & 0xff),
                    (byte) ((Float.floatToIntBits(Debug[0]) >> 16) & 0xff),
                    (byte) ((Float.floatToIntBits(Debug[0]) >> 24) & 0xff),
                    (byte) ((Float.floatToIntBits(Debug[1]) >> 0) & 0xff),
                    (byte) ((Float.floatToIntBits(Debug[1]) >> 8) & 0xff),
                    (byte) ((Float.floatToIntBits(Debug[1]) >> 16) & 0xff),
                    (byte) ((Float.floatToIntBits(Debug[1]) >> 24) & 0xff),
                    Status,
                    ErrorType
                };
    }

    @Override
    public void deserialize(byte[] data, int offset) {
        super.deserialize(data, offset);
        int index = offset;
        // Reads the layout serialize writes, starting at offset, so data needs at least offset +
        // 18 bytes. Only the top byte is widened to long, so a top byte of 0xFF gives 4278190080
        // plus the lower bytes rather than a negative number.
        ErrorFileID = ((data[index++] & 0xff) << 0) | ((data[index++] & 0xff) << 8)
                | ((data[index++] & 0xff) << 16) | ((long) (data[index++] & 0xff) << 24);
        ErrorLineNum = ((data[index++] & 0xff) << 0) | ((data[index++] & 0xff) << 8)
                | ((data[index++] & 0xff) << 16) | ((long) (data[index++] & 0xff) << 24);
        // The four bytes are assembled into an int and reinterpreted as float bits. That int may
        // be negative when the top bit is set, which is expected, since only its bit pattern
        // matters.
        Debug[0] = Float.intBitsToFloat(
                ((data[index++] & 0xff) << 0) | ((data[index++] & 0xff) << 8)
                | ((data[index++] & 0xff) << 16) | ((data[index++] & 0xff) << 24));
        Debug[1] = Float.intBitsToFloat(
                ((data[index++] & 0xff) << 0) | ((data[index++] & 0xff) << 8)
                | ((data[index++] & 0xff) << 16) | ((data[index++] & 0xff) << 24));
        // Both codes are copied as raw signed bytes, with no check against their enum ranges.
        Status = data[index++];
        ErrorType = data[index++];
    }

    /**
     * Each description's third argument is the index used by getField and setField. The last array
     * lists element names: two for Debug and a single "0" for each scalar. The enum arrays repeat
     * the EnumOptions lists and must stay in step with them.
     */
    public final UAVObjectFieldDescription[] getFieldDescriptions() {
        return new UAVObjectFieldDescription[]{
                    new UAVObjectFieldDescription("ErrorFileID", getObjID(), (byte) 0, (byte) 5, "", new String[]{}, new String[]{"0",}),
                    new UAVObjectFieldDescription("ErrorLineNum", getObjID(), (byte) 1, (byte) 5, "", new String[]{}, new String[]{"0",}),
                    new UAVObjectFieldDescription("Debug", getObjID(), (byte) 2, (byte) 6, "", new String[]{}, new String[]{"0","1",}),
                    new UAVObjectFieldDescription("Status", getObjID(), (byte) 3, (byte) 7, "", new String[]{"Stopped","Running","Error",}, new String[]{"0",}),
                    new UAVObjectFieldDescription("ErrorType", getObjID(), (byte) 4, (byte) 7, "", new String[]{"None","VMInitError","Exception","IOError","DivByZero","AssertError","AttributeError","ImportError","IndexError","KeyError","MemoryError","NameError","SyntaxError","SystemError","TypeError","ValueError","StopIteration","Warning","UnknownError",}, new String[]{"0",}),
                };
    }

    /**
     * Returns the field boxed as a Long, Float or Byte. An unknown fieldIndex gives null.
     * elementIndex is used only for Debug, where any value other than 0 or 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public Object getField(int fieldIndex, int elementIndex) {
        switch (fieldIndex) {
            case 0:
                return ErrorFileID;
            case 1:
                return ErrorLineNum;
            case 2:
                return Debug[elementIndex];
            case 3:
                return Status;
            case 4:
                return ErrorType;
        }
        return null;
    }

    /**
     * value must be boxed as the field's exact type: Long for 0 and 1, Float for 2, Byte for 3 and
     * 4. Any other type throws ClassCastException, and null throws NullPointerException on
     * unboxing.
     */
    public void setField(int fieldIndex, int elementIndex, Object value) {
        switch (fieldIndex) {
            case 0:
                ErrorFileID = (Long) value;
                break;
            case 1:
                ErrorLineNum = (Long) value;
                break;
            case 2:
                Debug[elementIndex] = (Float) value;
                break;
            case 3:
                Status = (Byte) value;
                break;
            case 4:
                ErrorType = (Byte) value;
                break;
        }
        // Reached for any fieldIndex, including one that matched no case and changed nothing.
        notifyChangeListeners();
    }
}

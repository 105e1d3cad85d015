/*
 * Holds six float values and keeps them in one fixed order across every path. Each setter stores a
 * value and then notifies change listeners. serialize packs the fields into bytes in declaration
 * order, and deserialize calls the superclass first and then reads them back in that same order.
 * getFieldDescriptions, getField and setField reach the same six fields by numeric id, so
 * reordering or adding a field means editing all five places together.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

/**
 * Single-instance object of six floats, packed as 24 bytes with each float's IEEE bits stored low
 * byte first.
 */
public class ActuatorDesired extends UAVObject {

    /**
     * Each field keeps a full 32-bit float in memory and on the wire, so unlike narrowed integer
     * fields nothing is truncated when serialized.
     */
    private float Roll;
    private float Pitch;
    private float Yaw;
    private float Throttle;
    private float UpdateTime;
    private float NumLongUpdates;

     /**
      * Writes fixed access, acknowledgement, update-mode and period values into the object
      * returned by getMetaData. Each call overwrites those fields, so running it after other
      * metadata changes replaces them with these constants.
      */
     public void setGeneratedMetaData() {
        getMetaData().setGCSAccess((byte)0);
        getMetaData().setGCSTelemetryAcked(false);
        getMetaData().setGCSTelemetryUpdateMode((byte)2);
        getMetaData().setGCSTelemetryUpdatePeriod(0);
        getMetaData().setFlightAccess((byte)0);
        getMetaData().setFlightTelemetryAcked(false);
        getMetaData().setFlightTelemetryUpdateMode((byte)0);
        getMetaData().setFlightTelemetryUpdatePeriod(1000);
        getMetaData().setLoggingUpdateMode((byte)3);
        getMetaData().setLoggingUpdatePeriod(0);
    }

    /**
     * The same constant is passed into every field description built in getFieldDescriptions, so
     * the object id and the field descriptions always agree.
     */
    public int getObjID()       { return 0xCA3C8264; }
    public String getObjName()  { return "ActuatorDesired"; }
    public String getObjDescription()  { return "Desired raw, pitch and yaw actuator settings.  Comes from either @ref StabilizationModule or @ref ManualControlModule depending on FlightMode."; }
    public boolean isSetting()    { return false; }
    public boolean isSingleInstance()    { return true; }
    public boolean isMetaData()    { return false; }

    /**
     * Listeners are notified after every call, including when the new value equals the old one;
     * the other five setters behave the same way.
     */
    public void setRoll(float val) {
        Roll = val;
        notifyChangeListeners();
    }
    public float getRoll() {
        return Roll;
    }

    public void setPitch(float val) {
        Pitch = val;
        notifyChangeListeners();
    }
    public float getPitch() {
        return Pitch;
    }

    public void setYaw(float val) {
        Yaw = val;
        notifyChangeListeners();
    }
    public float getYaw() {
        return Yaw;
    }

    public void setThrottle(float val) {
        Throttle = val;
        notifyChangeListeners();
    }
    public float getThrottle() {
        return Throttle;
    }

    public void setUpdateTime(float val) {
        UpdateTime = val;
        notifyChangeListeners();
    }
    public float getUpdateTime() {
        return UpdateTime;
    }

    public void setNumLongUpdates(float val) {
        NumLongUpdates = val;
        notifyChangeListeners();
    }
    public float getNumLongUpdates() {
        return NumLongUpdates;
    }

    /**
     * Each float takes 4 bytes from Float.floatToIntBits, least significant first: 1.0f
     * (0x3F800000) becomes 00 00 80 3F. floatToIntBits folds every NaN into one canonical pattern,
     * so NaN payloads are not preserved.
     */
    public byte[] serialize() {
        // floatToIntBits is evaluated again for each byte; only the shift changes, so all four
        // bytes come from the same bit pattern. Example: 0.5f is 0x3F000000 and becomes 00 00 00
        // 3F, and -0.0f is 0x80000000 and becomes 00 00 00 80, so the sign of zero is kept.
        return new byte[] {
            (byte)((Float.floatToIntBits(Roll) >> 0) & 0xFF),
            (byte)((Float.floatToIntBits(Roll) >> 8) & 0xFF),
            (byte)((Float.floatToIntBits(Roll) >> 16) & 0xFF),
            (byte)((Float.floatToIntBits(Roll) >> 24) & 0xFF),
            (byte)((Float.floatToIntBits(Pitch) >> 0) & 0xFF),
            (byte)((Float.floatToIntBits(Pitch) >> 8) & 0xFF),
            (byte)((Float.floatToIntBits(Pitch) >> 16) & 0xFF),
            (byte)((Float.floatToIntBits(Pitch) >> 24) & 0xFF),
            (byte)((Float.floatToIntBits(Yaw) >> 0) & 0xFF),
            (byte)((Float.floatToIntBits(Yaw) >> 8) & 0xFF),
            (byte)((Float.floatToIntBits(Yaw) >> 16) & 0xFF),
            (byte)((Float.floatToIntBits(Yaw) >> 24) & 0xFF),
            (byte)((Float.floatToIntBits(Throttle) >> 0) & 0xFF),
            (byte)((Float.floatToIntBits(Throttle) >> 8) & 0xFF),
            (byte)((Float.floatToIntBits(Throttle) >> 16) & 0xFF),
            (byte)((Float.floatToIntBits(Throttle) >> 24) & 0xFF),
            (byte)((Float.floatToIntBits(UpdateTime) >> 0) & 0xFF),
            (byte)((Float.floatToIntBits(UpdateTime) >> 8) & 0xFF),
            (byte)((Float.floatToIntBits(UpdateTime) >> 16) & 0xFF),
            (byte)((Float.floatToIntBits(UpdateTime) >> 24) & 0xFF),
            (byte)((Float.floatToIntBits(NumLongUpdates) >> 0) & 0xFF),
            (byte)((Float.floatToIntBits(NumLongUpdates) >> 8) & 0xFF),
            (byte)((Float.floatToIntBits(NumLongUpdates) >> 16) & 0xFF),
            (byte)((Float.floatToIntBits(NumLongUpdates) >> 24) & 0xFF),
        };
    }

    /**
     * Needs at least offset + 24 bytes, read in the same field order as serialize.
     */
    public void deserialize(byte[] data, int offset) {
        super.deserialize(data, offset);
        // Java evaluates operands left to right, so the index++ steps inside each expression read
        // the low byte first, matching serialize. After six fields, index equals offset + 24.
        int index = offset;
        // The shifted bytes never overlap after masking with 0xFF, so adding them equals OR-ing
        // them. The top byte's shift sets the sign bit directly, giving the exact original bits.
        Roll = Float.intBitsToFloat(((data[index++] & 0xFF)<<0) + ((data[index++] & 0xFF)<<8) + ((data[index++] & 0xFF)<<16) + ((data[index++] & 0xFF)<<24));
        Pitch = Float.intBitsToFloat(((data[index++] & 0xFF)<<0) + ((data[index++] & 0xFF)<<8) + ((data[index++] & 0xFF)<<16) + ((data[index++] & 0xFF)<<24));
        Yaw = Float.intBitsToFloat(((data[index++] & 0xFF)<<0) + ((data[index++] & 0xFF)<<8) + ((data[index++] & 0xFF)<<16) + ((data[index++] & 0xFF)<<24));
        Throttle = Float.intBitsToFloat(((data[index++] & 0xFF)<<0) + ((data[index++] & 0xFF)<<8) + ((data[index++] & 0xFF)<<16) + ((data[index++] & 0xFF)<<24));
        UpdateTime = Float.intBitsToFloat(((data[index++] & 0xFF)<<0) + ((data[index++] & 0xFF)<<8) + ((data[index++] & 0xFF)<<16) + ((data[index++] & 0xFF)<<24));
        // If data holds fewer than offset + 24 bytes, an ArrayIndexOutOfBoundsException is thrown
        // partway through, and the fields assigned before it keep their new values.
        NumLongUpdates = Float.intBitsToFloat(((data[index++] & 0xFF)<<0) + ((data[index++] & 0xFF)<<8) + ((data[index++] & 0xFF)<<16) + ((data[index++] & 0xFF)<<24));
    }

    /**
     * Field ids 0 to 5 here must match the switch cases in getField and setField and the order in
     * serialize.
     */
    public final UAVObjectFieldDescription[] getFieldDescriptions() {
        UAVObjectFieldDescription[] fieldDescription = new UAVObjectFieldDescription[6];
        // Every field uses the single element name "0", which fits getField and setField ignoring
        // the index argument. Roll, Pitch, Yaw and Throttle carry the unit "%", and the last two
        // carry "ms".
        fieldDescription[0]  = new UAVObjectFieldDescription("Roll", getObjID(), (byte)0, (byte)6, "%", new String[0], new String[]{"0"});
        fieldDescription[1]  = new UAVObjectFieldDescription("Pitch", getObjID(), (byte)1, (byte)6, "%", new String[0], new String[]{"0"});
        fieldDescription[2]  = new UAVObjectFieldDescription("Yaw", getObjID(), (byte)2, (byte)6, "%", new String[0], new String[]{"0"});
        fieldDescription[3]  = new UAVObjectFieldDescription("Throttle", getObjID(), (byte)3, (byte)6, "%", new String[0], new String[]{"0"});
        fieldDescription[4]  = new UAVObjectFieldDescription("UpdateTime", getObjID(), (byte)4, (byte)6, "ms", new String[0], new String[]{"0"});
        fieldDescription[5]  = new UAVObjectFieldDescription("NumLongUpdates", getObjID(), (byte)5, (byte)6, "ms", new String[0], new String[]{"0"});
        return fieldDescription;
    }

    /**
     * index is ignored because every field is a single value. An unknown fieldId returns null.
     */
    public Object getField(int fieldId, int index) {
        // Each case autoboxes the float into a Float, so a value returned here can be passed back
        // to setField with the same fieldId without a cast error.
        switch(fieldId) {
        case 0:
            return Roll;
        case 1:
            return Pitch;
        case 2:
            return Yaw;
        case 3:
            return Throttle;
        case 4:
            return UpdateTime;
        case 5:
            return NumLongUpdates;
        default:
            return null;
        }
    }

    /**
     * value must be a Float: an Integer or Double throws ClassCastException, and null throws
     * NullPointerException on unboxing.
     */
    public void setField(int fieldId, int index, Object value) {
        // index is not read in any case, so any value, even a negative one, is accepted without a
        // bounds check.
        switch(fieldId) {
        case 0:
            Roll = (Float)value;
            break;
        case 1:
            Pitch = (Float)value;
            break;
        case 2:
            Yaw = (Float)value;
            break;
        case 3:
            Throttle = (Float)value;
            break;
        case 4:
            UpdateTime = (Float)value;
            break;
        case 5:
            NumLongUpdates = (Float)value;
            break;
        }
        // Runs even when fieldId matched no case, so listeners fire without any change.
        notifyChangeListeners();
    }
}

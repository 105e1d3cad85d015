/*
 * Holds guidance tuning settings as one single-instance settings object: four gain arrays, a
 * roll/pitch limit, an update period, two speed caps and two one-byte mode values. Typed setters
 * and setField replace a value and then call notifyChangeListeners, while typed getters and
 * getField read the current state back. serialize packs every field into a fixed 70-byte
 * little-endian record, and deserialize unpacks that same layout in the same order, so the two
 * must change together. Field IDs 0 to 9 follow that same order in getFieldDescriptions, getField
 * and setField.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

public class GuidanceSettings extends UAVObject {
    /**
     * Elements are Kp, Ki and ILimit in that order, matching getHorizontalPosPIElementNames.
     * serialize and deserialize index 0 to 2 directly, so any array put here needs at least three
     * elements or both throw ArrayIndexOutOfBoundsException.
     */
    private float[] HorizontalPosPI = new float[] { 0.1F, 1.0E-3F, 300.0F };

    /**
     * Elements are Kp, Ki, Kd and ILimit. Any replacement array must have at least four elements,
     * because serialize and deserialize touch indices 0 to 3.
     */
    private float[] HorizontalVelPID = new float[] { 0.05F, 0.002F, 0.0F, 1000.0F };

    /**
     * Same three-element Kp, Ki, ILimit layout as HorizontalPosPI, with its own defaults.
     */
    private float[] VerticalPosPI = new float[] { 0.1F, 1.0E-3F, 200.0F };

    /**
     * Same four-element Kp, Ki, Kd, ILimit layout as HorizontalVelPID.
     */
    private float[] VerticalVelPID = new float[] { 0.1F, 0.0F, 0.0F, 0.0F };

    private float MaxRollPitch = 10.0F;

    /**
     * Sent as a full 32-bit value: the default 100 goes on the wire as 0x64, 0x00, 0x00, 0x00.
     */
    private int UpdatePeriod = 100;

    /**
     * Held as an int but only the low 16 bits are sent. The default 300 is 0x012C and goes out as
     * 0x2C then 0x01. A value of 70000 would travel as 4464 (70000 - 65536), and -1 would come
     * back from deserialize as 65535.
     */
    private int HorizontalVelMax = 300;

    /**
     * Same 16-bit wire handling as HorizontalVelMax: the default 150 is sent as 0x96, 0x00.
     */
    private int VerticalVelMax = 150;

    public static final byte GUIDANCEMODE_DUAL_LOOP = 0;

    public static final byte GUIDANCEMODE_VELOCITY_CONTROL = 1;

    /**
     * Holds a raw byte. Neither setGuidanceMode nor setField checks it against the two constants,
     * and serialize and deserialize copy whatever byte is present.
     */
    private byte GuidanceMode = GUIDANCEMODE_DUAL_LOOP;

    public static final byte THROTTLECONTROL_FALSE = 0;

    public static final byte THROTTLECONTROL_TRUE = 1;

    /**
     * Raw byte like GuidanceMode. The positions in getThrottleControlEnumOptions match the
     * constant values: 0 is "FALSE" and 1 is "TRUE".
     */
    private byte ThrottleControl = THROTTLECONTROL_FALSE;

    /**
     * Generate the meta-data for this object.
     */
    public void setGeneratedMetaData() {
        // Writes fixed access, acknowledgement, update-mode and period values into the object from
        // getMetaData. Each call overwrites any earlier settings there.
        getMetaData().setGCSAccess((byte)0);
        getMetaData().setGCSTelemetryAcked(true);
        getMetaData().setGCSTelemetryUpdateMode((byte)1);
        getMetaData().setGCSTelemetryUpdatePeriod(0);
        getMetaData().setFlightAccess((byte)0);
        getMetaData().setFlightTelemetryAcked(true);
        getMetaData().setFlightTelemetryUpdateMode((byte)1);
        getMetaData().setFlightTelemetryUpdatePeriod(0);
        getMetaData().setLoggingUpdateMode((byte)3);
        getMetaData().setLoggingUpdatePeriod(0);
    }

    /**
     * Get the object unique ID.
     */
    @Override
    public int getObjID() {
        // Fixed for this type. getFieldDescriptions passes it into every field description, so
        // each description carries the ID of this object.
        return 1856479156;
    }

    /**
     * Get the object name.
     */
    @Override
    public String getObjName() {
        return "GuidanceSettings";
    }

    /**
     * Get the object description.
     */
    public String getObjDescription() {
        return "Settings for the @ref GuidanceModule";
    }

    /**
     * Get if the object is setting only.
     */
    public boolean isSetting() {
        // Returning true marks the object as a setting, not as data that changes during flight.
        return true;
    }

    /**
     * Get if the object is single instance.
     */
    public boolean isSingleInstance() {
        // Single-instance object: there is one GuidanceSettings, with no instance number between
        // copies.
        return true;
    }

    public boolean isMetaData() {
        return false;
    }

    /**
    * Set the value for HorizontalPosPI.
    */
    public void setHorizontalPosPI(final float[] value) {
        // Stores the caller's array reference as it is. A later deserialize writes into this same
        // array, so the caller sees the new values. An array shorter than three elements makes
        // serialize fail later.
        HorizontalPosPI = value;

        notifyChangeListeners();
    }

    public float[] getHorizontalPosPI() {
        // Returns the live array, not a copy. Writing through it changes this object without
        // calling notifyChangeListeners.
        return HorizontalPosPI;
    }

    public float getHorizontalPosPIKp() {
        // The indexed getters read fixed positions, so they throw if a shorter array was set.
        return HorizontalPosPI[0];
    }

    public float getHorizontalPosPIKi() {
        return HorizontalPosPI[1];
    }

    public float getHorizontalPosPIILimit() {
        return HorizontalPosPI[2];
    }

    public static final String[] getHorizontalPosPIElementNames() {
        // Builds a new array on each call. Its order matches the getter indices and the element
        // names in getFieldDescriptions.
        return new String[] { "Kp", "Ki", "ILimit" };
    }

    /**
    * Set the value for HorizontalVelPID.
    */
    public void setHorizontalVelPID(final float[] value) {
        // Stores the reference as given. The array needs four elements for serialize and
        // deserialize to work.
        HorizontalVelPID = value;

        notifyChangeListeners();
    }

    public float[] getHorizontalVelPID() {
        return HorizontalVelPID;
    }

    public float getHorizontalVelPIDKp() {
        return HorizontalVelPID[0];
    }

    public float getHorizontalVelPIDKi() {
        return HorizontalVelPID[1];
    }

    public float getHorizontalVelPIDKd() {
        return HorizontalVelPID[2];
    }

    public float getHorizontalVelPIDILimit() {
        return HorizontalVelPID[3];
    }

    public static final String[] getHorizontalVelPIDElementNames() {
        return new String[] { "Kp", "Ki", "Kd", "ILimit" };
    }

    /**
    * Set the value for VerticalPosPI.
    */
    public void setVerticalPosPI(final float[] value) {
        VerticalPosPI = value;

        notifyChangeListeners();
    }

    public float[] getVerticalPosPI() {
        return VerticalPosPI;
    }

    public float getVerticalPosPIKp() {
        return VerticalPosPI[0];
    }

    public float getVerticalPosPIKi() {
        return VerticalPosPI[1];
    }

    public float getVerticalPosPIILimit() {
        return VerticalPosPI[2];
    }

    public static final String[] getVerticalPosPIElementNames() {
        return new String[] { "Kp", "Ki", "ILimit" };
    }

    /**
    * Set the value for VerticalVelPID.
    */
    public void setVerticalVelPID(final float[] value) {
        // Stores the reference as given. A later deserialize overwrites its four slots in place.
        VerticalVelPID = value;

        notifyChangeListeners();
    }

    public float[] getVerticalVelPID() {
        return VerticalVelPID;
    }

    public float getVerticalVelPIDKp() {
        return VerticalVelPID[0];
    }

    public float getVerticalVelPIDKi() {
        return VerticalVelPID[1];
    }

    public float getVerticalVelPIDKd() {
        return VerticalVelPID[2];
    }

    public float getVerticalVelPIDILimit() {
        return VerticalVelPID[3];
    }

    public static final String[] getVerticalVelPIDElementNames() {
        return new String[] { "Kp", "Ki", "Kd", "ILimit" };
    }

    /**
    * Set the value for MaxRollPitch.
    */
    public void setMaxRollPitch(final float value) {
        // The float is sent as its IEEE bits, low byte first: the default 10.0F is 0x41200000 and
        // goes out as 0x00, 0x00, 0x20, 0x41.
        MaxRollPitch = value;

        notifyChangeListeners();
    }

    public float getMaxRollPitch() {
        return MaxRollPitch;
    }

    /**
    * Set the value for UpdatePeriod.
    */
    public void setUpdatePeriod(final int value) {
        UpdatePeriod = value;

        notifyChangeListeners();
    }

    public int getUpdatePeriod() {
        return UpdatePeriod;
    }

    /**
    * Set the value for HorizontalVelMax.
    */
    public void setHorizontalVelMax(final int value) {
        // No range check here, so values outside 0 to 65535 lose their upper bits when serialized.
        HorizontalVelMax = value;

        notifyChangeListeners();
    }

    public int getHorizontalVelMax() {
        return HorizontalVelMax;
    }

    /**
    * Set the value for VerticalVelMax.
    */
    public void setVerticalVelMax(final int value) {
        VerticalVelMax = value;

        notifyChangeListeners();
    }

    public int getVerticalVelMax() {
        return VerticalVelMax;
    }

    /**
    * Set the value for GuidanceMode.
    */
    public void setGuidanceMode(final byte value) {
        // Stores any byte and does not limit it to GUIDANCEMODE_DUAL_LOOP or
        // GUIDANCEMODE_VELOCITY_CONTROL.
        GuidanceMode = value;

        notifyChangeListeners();
    }

    public byte getGuidanceMode() {
        return GuidanceMode;
    }

    public static final String[] getGuidanceModeEnumOptions() {
        // Option position equals the stored byte: 0 gives "DUAL_LOOP" and 1 gives
        // "VELOCITY_CONTROL".
        return new String[] { "DUAL_LOOP", "VELOCITY_CONTROL" };
    }

    /**
    * Set the value for ThrottleControl.
    */
    public void setThrottleControl(final byte value) {
        ThrottleControl = value;

        notifyChangeListeners();
    }

    public byte getThrottleControl() {
        return ThrottleControl;
    }

    public static final String[] getThrottleControlEnumOptions() {
        return new String[] { "FALSE", "TRUE" };
    }

    /**
     * Serialize object data.
     */
    public byte[] serialize() {
        // Layout, low byte first: bytes 0-11 HorizontalPosPI, 12-27 HorizontalVelPID, 28-39
        // VerticalPosPI, 40-55 VerticalVelPID, 56-59 MaxRollPitch, 60-63 UpdatePeriod, 64-65
        // HorizontalVelMax, 66-67 VerticalVelMax, 68 GuidanceMode and 69 ThrottleControl, 70 bytes
        // in total. Each byte is (value >> shift) & 0xFF with shift 0, 8, 16 and 24.
        return new byte[] { (byte)(Float.floatToIntBits(HorizontalPosPI[0]) >> 0 & 0xFF), (byte)(Float.floatToIntBits(HorizontalPosPI[0]) >> 8 & 0xFF), (byte)(Float.floatToIntBits(HorizontalPosPI[0]) >> 16 & 0xFF), (byte)(Float.floatToIntBits(HorizontalPosPI[0]) >> 24 & 0xFF), (byte)(Float.floatToIntBits(HorizontalPosPI[1]) >> 0 & 0xFF), (byte)(Float.floatToIntBits(HorizontalPosPI[1]) >> 8 & 0xFF), (byte)(Float.floatToIntBits(HorizontalPosPI[1]) >> 16 & 0xFF), (byte)(Float.floatToIntBits(HorizontalPosPI[1]) >> 24 & 0xFF), (byte)(Float.floatToIntBits(HorizontalPosPI[2]) >> 0 & 0xFF), (byte)(Float.floatToIntBits(HorizontalPosPI[2]) >> 8 & 0xFF), (byte)(Float.floatToIntBits(HorizontalPosPI[2]) >> 16 & 0xFF), (byte)(Float.floatToIntBits(HorizontalPosPI[2]) >> 24 & 0xFF), (byte)(Float.floatToIntBits(HorizontalVelPID[0]) >> 0 & 0xFF), (byte)(Float.floatToIntBits(HorizontalVelPID[0]) >> 8 & 0xFF), (byte)(Float.floatToIntBits(HorizontalVelPID[0]) >> 16 & 0xFF), (byte)(Float.floatToIntBits(HorizontalVelPID[0]) >> 24 & 0xFF), (byte)(Float.floatToIntBits(HorizontalVelPID[1]) >> 0 & 0xFF), (byte)(Float.floatToIntBits(HorizontalVelPID[1]) >> 8 & 0xFF), (byte)(Float.floatToIntBits(HorizontalVelPID[1]) >> 16 & 0xFF), (byte)(Float.floatToIntBits(HorizontalVelPID[1]) >> 24 & 0xFF), (byte)(Float.floatToIntBits(HorizontalVelPID[2]) >> 0 & 0xFF), (byte)(Float.floatToIntBits(HorizontalVelPID[2]) >> 8 & 0xFF), (byte)(Float.floatToIntBits(HorizontalVelPID[2]) >> 16 & 0xFF), (byte)(Float.floatToIntBits(HorizontalVelPID[2]) >> 24 & 0xFF), (byte)(Float.floatToIntBits(HorizontalVelPID[3]) >> 0 & 0xFF), (byte)(Float.floatToIntBits(HorizontalVelPID[3]) >> 8 & 0xFF), (byte)(Float.floatToIntBits(HorizontalVelPID[3]) >> 16 & 0xFF), (byte)(Float.floatToIntBits(HorizontalVelPID[3]) >> 24 & 0xFF), (byte)(Float.floatToIntBits(VerticalPosPI[0]) >> 0 & 0xFF), (byte)(Float.floatToIntBits(VerticalPosPI[0]) >> 8 & 0xFF), (byte)(Float.floatToIntBits(VerticalPosPI[0]) >> 16 & 0xFF), (byte)(Float.floatToIntBits(VerticalPosPI[0]) >> 24 & 0xFF), (byte)(Float.floatToIntBits(VerticalPosPI[1]) >> 0 & 0xFF), (byte)(Float.floatToIntBits(VerticalPosPI[1]) >> 8 & 0xFF), (byte)(Float.floatToIntBits(VerticalPosPI[1]) >> 16 & 0xFF), (byte)(Float.floatToIntBits(VerticalPosPI[1]) >> 24 & 0xFF), (byte)(Float.floatToIntBits(VerticalPosPI[2]) >> 0 & 0xFF), (byte)(Float.floatToIntBits(VerticalPosPI[2]) >> 8 & 0xFF), (byte)(Float.floatToIntBits(VerticalPosPI[2]) >> 16 & 0xFF), (byte)(Float.floatToIntBits(VerticalPosPI[2]) >> 24 & 0xFF), (byte)(Float.floatToIntBits(VerticalVelPID[0]) >> 0 & 0xFF), (byte)(Float.floatToIntBits(VerticalVelPID[0]) >> 8 & 0xFF), (byte)(Float.floatToIntBits(VerticalVelPID[0]) >> 16 & 0xFF), (byte)(Float.floatToIntBits(VerticalVelPID[0]) >> 24 & 0xFF), (byte)(Float.floatToIntBits(VerticalVelPID[1]) >> 0 & 0xFF), (byte)(Float.floatToIntBits(VerticalVelPID[1]) >> 8 & 0xFF), (byte)(Float.floatToIntBits(VerticalVelPID[1]) >> 16 & 0xFF), (byte)(Float.floatToIntBits(VerticalVelPID[1]) >> 24 & 0xFF), (byte)(Float.floatToIntBits(VerticalVelPID[2]) >> 0 & 0xFF), (byte)(Float.floatToIntBits(VerticalVelPID[2]) >> 8 & 0xFF), (byte)(Float.floatToIntBits(VerticalVelPID[2]) >> 16 & 0xFF), (byte)(Float.floatToIntBits(VerticalVelPID[2]) >> 24 & 0xFF), (byte)(Float.floatToIntBits(VerticalVelPID[3]) >> 0 & 0xFF), (byte)(Float.floatToIntBits(VerticalVelPID[3]) >> 8 & 0xFF), (byte)(Float.floatToIntBits(VerticalVelPID[3]) >> 16 & 0xFF), (byte)(Float.floatToIntBits(VerticalVelPID[3]) >> 24 & 0xFF), (byte)(Float.floatToIntBits(MaxRollPitch) >> 0 & 0xFF), (byte)(Float.floatToIntBits(MaxRollPitch) >> 8 & 0xFF), (byte)(Float.floatToIntBits(MaxRollPitch) >> 16 & 0xFF), (byte)(Float.floatToIntBits(MaxRollPitch) >> 24 & 0xFF), (byte)(UpdatePeriod >> 0 & 0xFF), (byte)(UpdatePeriod >> 8 & 0xFF), (byte)(UpdatePeriod >> 16 & 0xFF), (byte)(UpdatePeriod >> 24 & 0xFF), (byte)(HorizontalVelMax >> 0 & 0xFF), (byte)(HorizontalVelMax >> 8 & 0xFF), (byte)(VerticalVelMax >> 0 & 0xFF), (byte)(VerticalVelMax >> 8 & 0xFF), GuidanceMode, ThrottleControl };
    }

    /**
     * Deserialize object data.
     */
    @Override
    public void deserialize(final byte[] bytes, final int posIn) {
        // The superclass gets the same start offset first. Field reading below also starts at
        // posIn, not after any bytes the superclass might use.
        super.deserialize(bytes, posIn);

        // pos moves forward on every byte read. bytes must hold at least 70 bytes from posIn, or
        // the read throws ArrayIndexOutOfBoundsException partway through and leaves earlier fields
        // already updated.
        int pos = posIn;

        // Rebuilds the int bits low byte first, mirroring serialize. The & 0xFF stops sign
        // extension of each signed byte. The result goes into the existing array, not a new one.
        HorizontalPosPI[0] = Float.intBitsToFloat((bytes[pos++] & 0xFF) << 0 | (bytes[pos++] & 0xFF) << 8 | (bytes[pos++] & 0xFF) << 16 | (bytes[pos++] & 0xFF) << 24);
        HorizontalPosPI[1] = Float.intBitsToFloat((bytes[pos++] & 0xFF) << 0 | (bytes[pos++] & 0xFF) << 8 | (bytes[pos++] & 0xFF) << 16 | (bytes[pos++] & 0xFF) << 24);
        HorizontalPosPI[2] = Float.intBitsToFloat((bytes[pos++] & 0xFF) << 0 | (bytes[pos++] & 0xFF) << 8 | (bytes[pos++] & 0xFF) << 16 | (bytes[pos++] & 0xFF) << 24);
        HorizontalVelPID[0] = Float.intBitsToFloat((bytes[pos++] & 0xFF) << 0 | (bytes[pos++] & 0xFF) << 8 | (bytes[pos++] & 0xFF) << 16 | (bytes[pos++] & 0xFF) << 24);
        HorizontalVelPID[1] = Float.intBitsToFloat((bytes[pos++] & 0xFF) << 0 | (bytes[pos++] & 0xFF) << 8 | (bytes[pos++] & 0xFF) << 16 | (bytes[pos++] & 0xFF) << 24);
        HorizontalVelPID[2] = Float.intBitsToFloat((bytes[pos++] & 0xFF) << 0 | (bytes[pos++] & 0xFF) << 8 | (bytes[pos++] & 0xFF) << 16 | (bytes[pos++] & 0xFF) << 24);
        HorizontalVelPID[3] = Float.intBitsToFloat((bytes[pos++] & 0xFF) << 0 | (bytes[pos++] & 0xFF) << 8 | (bytes[pos++] & 0xFF) << 16 | (bytes[pos++] & 0xFF) << 24);
        VerticalPosPI[0] = Float.intBitsToFloat((bytes[pos++] & 0xFF) << 0 | (bytes[pos++] & 0xFF) << 8 | (bytes[pos++] & 0xFF) << 16 | (bytes[pos++] & 0xFF) << 24);
        VerticalPosPI[1] = Float.intBitsToFloat((bytes[pos++] & 0xFF) << 0 | (bytes[pos++] & 0xFF) << 8 | (bytes[pos++] & 0xFF) << 16 | (bytes[pos++] & 0xFF) << 24);
        VerticalPosPI[2] = Float.intBitsToFloat((bytes[pos++] & 0xFF) << 0 | (bytes[pos++] & 0xFF) << 8 | (bytes[pos++] & 0xFF) << 16 | (bytes[pos++] & 0xFF) << 24);
        VerticalVelPID[0] = Float.intBitsToFloat((bytes[pos++] & 0xFF) << 0 | (bytes[pos++] & 0xFF) << 8 | (bytes[pos++] & 0xFF) << 16 | (bytes[pos++] & 0xFF) << 24);
        VerticalVelPID[1] = Float.intBitsToFloat((bytes[pos++] & 0xFF) << 0 | (bytes[pos++] & 0xFF) << 8 | (bytes[pos++] & 0xFF) << 16 | (bytes[pos++] & 0xFF) << 24);
        VerticalVelPID[2] = Float.intBitsToFloat((bytes[pos++] & 0xFF) << 0 | (bytes[pos++] & 0xFF) << 8 | (bytes[pos++] & 0xFF) << 16 | (bytes[pos++] & 0xFF) << 24);
        VerticalVelPID[3] = Float.intBitsToFloat((bytes[pos++] & 0xFF) << 0 | (bytes[pos++] & 0xFF) << 8 | (bytes[pos++] & 0xFF) << 16 | (bytes[pos++] & 0xFF) << 24);
        // Unlike the setters, deserialize does not call notifyChangeListeners, so listeners are
        // not told about these updates.
        MaxRollPitch = Float.intBitsToFloat((bytes[pos++] & 0xFF) << 0 | (bytes[pos++] & 0xFF) << 8 | (bytes[pos++] & 0xFF) << 16 | (bytes[pos++] & 0xFF) << 24);
        // All four bytes are used, so the top byte restores the sign: 0xFF, 0xFF, 0xFF, 0xFF reads
        // back as -1.
        UpdatePeriod = (bytes[pos++] & 0xFF) << 0 | (bytes[pos++] & 0xFF) << 8 | (bytes[pos++] & 0xFF) << 16 | (bytes[pos++] & 0xFF) << 24;
        // Only two bytes are read, so the result is always 0 to 65535. For example, 0x2C, 0x01
        // gives 0x2C | 0x100 = 300.
        HorizontalVelMax = (bytes[pos++] & 0xFF) << 0 | (bytes[pos++] & 0xFF) << 8;
        VerticalVelMax = (bytes[pos++] & 0xFF) << 0 | (bytes[pos++] & 0xFF) << 8;
        // The mode bytes are copied as they are, with no check against the enum constants.
        GuidanceMode = bytes[pos++];
        ThrottleControl = bytes[pos++];
    }

    /**
     * Get the object fields descriptions.
     */
    public final UAVObjectFieldDescription[] getFieldDescriptions() {
        // The descriptions list the fields in wire and field-ID order 0 to 9. Array fields carry
        // their element names, and enum fields carry option strings whose positions match the
        // stored byte values.
        return new UAVObjectFieldDescription[] { new UAVObjectFieldDescription("HorizontalPosPI", this.getObjID(), (byte)0, (byte)6, "(cm/s)/cm", new String[]{ }, new String[]{ "Kp", "Ki", "ILimit" }), new UAVObjectFieldDescription("HorizontalVelPID", this.getObjID(), (byte)1, (byte)6, "deg/(cm/s)", new String[]{ }, new String[]{ "Kp", "Ki", "Kd", "ILimit" }), new UAVObjectFieldDescription("VerticalPosPI", this.getObjID(), (byte)2, (byte)6, "", new String[]{ }, new String[]{ "Kp", "Ki", "ILimit" }), new UAVObjectFieldDescription("VerticalVelPID", this.getObjID(), (byte)3, (byte)6, "", new String[]{ }, new String[]{ "Kp", "Ki", "Kd", "ILimit" }), new UAVObjectFieldDescription("MaxRollPitch", this.getObjID(), (byte)4, (byte)6, "deg", new String[]{ }, new String[]{ "0" }), new UAVObjectFieldDescription("UpdatePeriod", this.getObjID(), (byte)5, (byte)2, "", new String[]{ }, new String[]{ "0" }), new UAVObjectFieldDescription("HorizontalVelMax", this.getObjID(), (byte)6, (byte)4, "cm/s", new String[]{ }, new String[]{ "0" }), new UAVObjectFieldDescription("VerticalVelMax", this.getObjID(), (byte)7, (byte)4, "cm/s", new String[]{ }, new String[]{ "0" }), new UAVObjectFieldDescription("GuidanceMode", this.getObjID(), (byte)8, (byte)7, "", new String[]{ "DUAL_LOOP", "VELOCITY_CONTROL" }, new String[]{ "0" }), new UAVObjectFieldDescription("ThrottleControl", this.getObjID(), (byte)9, (byte)7, "", new String[]{ "FALSE", "TRUE" }, new String[]{ "0" }) };
    }

    /**
     * Get the object field.
     * @param fieldId The field ID.
     * @param index The offset ID.
     */
    public Object getField(final int fieldId, final int index) {
        // Boxes the field value into Float, Integer or Byte. index is used only for the four array
        // fields (0 to 3); fields 4 to 9 ignore it. An index out of range throws
        // ArrayIndexOutOfBoundsException.
        switch (fieldId) {
        case 0:
            return HorizontalPosPI[index];
        case 1:
            return HorizontalVelPID[index];
        case 2:
            return VerticalPosPI[index];
        case 3:
            return VerticalVelPID[index];
        case 4:
            return MaxRollPitch;
        case 5:
            return UpdatePeriod;
        case 6:
            return HorizontalVelMax;
        case 7:
            return VerticalVelMax;
        case 8:
            return GuidanceMode;
        case 9:
            return ThrottleControl;
        default:
            // Returns null for an unknown fieldId instead of throwing.
            return null;
        }
    }

    /**
     * Set the object field.
     * @param fieldId The field ID.
     * @param index The offset ID.
     * @param value The value.
     */
    public void setField(final int fieldId, final int index, final Object value) {
        switch (fieldId) {
        case 0:
            // value must be a Float for fields 0 to 4. Any other boxed type throws
            // ClassCastException, and null throws NullPointerException when unboxed.
            HorizontalPosPI[index] = (Float)value;
            break;
        case 1:
            HorizontalVelPID[index] = (Float)value;
            break;
        case 2:
            VerticalPosPI[index] = (Float)value;
            break;
        case 3:
            VerticalVelPID[index] = (Float)value;
            break;
        case 4:
            MaxRollPitch = (Float)value;
            break;
        case 5:
            // Fields 5 to 7 need an Integer even though 6 and 7 travel as 16 bits, so a Short or
            // Long throws ClassCastException.
            UpdatePeriod = (Integer)value;
            break;
        case 6:
            HorizontalVelMax = (Integer)value;
            break;
        case 7:
            VerticalVelMax = (Integer)value;
            break;
        case 8:
            // Fields 8 and 9 need a Byte. The value is stored without checking it against the enum
            // constants.
            GuidanceMode = (Byte)value;
            break;
        case 9:
            ThrottleControl = (Byte)value;
            break;
       }

       // Runs after every call, including one whose fieldId matched no case and changed nothing.
       notifyChangeListeners();
    }

}

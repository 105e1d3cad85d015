/*
 * Holds one stabilization settings record of per-axis rates, rate PID and attitude PI gains, angle
 * and rate limits and a low-throttle flag, and converts it to and from a fixed 123-byte
 * little-endian buffer. The typed setters and the index-based setField replace values and then
 * call notifyChangeListeners. deserialize overwrites the same fields in place from a buffer.
 * serialize, deserialize, getFieldDescriptions, getField and setField all walk the fields in one
 * order, from index 0 ManualRate to index 16 LowThrottleZeroIntegral, so adding or reordering a
 * field means changing all five together.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

/**
 * The field defaults below are what serialize sends if nothing has been set or deserialized. The
 * wire layout fixes each array's length: three entries for the rate and PI arrays and four for the
 * rate PID arrays.
 */
public class StabilizationSettings extends UAVObject {
    /**
     * Entries follow getManualRateElementNames: index 0 is roll, 1 pitch, 2 yaw. MaximumRate uses
     * the same order.
     */
    private float[] ManualRate = {150.0F, 150.0F, 150.0F};
    private float[] MaximumRate = {300.0F, 300.0F, 300.0F};
    /**
     * Rate PID arrays hold Kp, Ki, Kd and ILimit at indices 0 to 3, matching the element-name
     * getters and the four-float blocks that serialize writes.
     */
    private float[] RollRatePID = {0.002F, 0.0F, 0.0F, 0.3F};
    private float[] PitchRatePID = {0.002F, 0.0F, 0.0F, 0.3F};
    private float[] YawRatePID = {0.0035F, 0.0035F, 0.0F, 0.3F};
    /**
     * PI arrays hold Kp, Ki and ILimit at indices 0 to 2. There is no Kd slot, so index 2 here is
     * the integral limit rather than a derivative gain.
     */
    private float[] RollPI = {2.0F, 0.0F, 50.0F};
    private float[] PitchPI = {2.0F, 0.0F, 50.0F};
    private float[] YawPI = {2.0F, 0.0F, 50.0F};
    private float GyroTau = 0.005F;
    private float WeakLevelingKp = 0.1F;
    /**
     * Each of these ints goes on the wire as one unsigned byte, so only 0 to 255 survive a
     * serialize and deserialize round trip. For example, 300 is sent as 300 & 0xFF = 44 and reads
     * back as 44.
     */
    private int RollMax = 55;
    private int PitchMax = 55;
    private int YawMax = 35;
    private int MaxAxisLock = 15;
    private int MaxAxisLockRate = 2;
    private int MaxWeakLevelingRate = 5;
    /**
     * The two constants are the enum's stored values and match the positions of FALSE and TRUE in
     * getLowThrottleZeroIntegralEnumOptions.
     */
    public static final byte LOWTHROTTLEZEROINTEGRAL_FALSE = 0;
    public static final byte LOWTHROTTLEZEROINTEGRAL_TRUE = 1;
    /**
     * Held as a raw byte. Neither setter checks that it is 0 or 1, and serialize writes whatever
     * byte is held.
     */
    private byte LowThrottleZeroIntegral = LOWTHROTTLEZEROINTEGRAL_TRUE;

    /**
     * Fills the inherited metadata with fixed access, acknowledgement, update-mode and period
     * values for the ground-station side, the flight side and logging. Each call overwrites
     * whatever those entries held before.
     */
    public void setGeneratedMetaData() {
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

    @Override
    public int getObjID() {
        // Fixed identifier for this object type. getFieldDescriptions passes it into each field
        // description, so all seventeen descriptions carry the same ID.
        return 1601750302;
    }

    @Override
    public String getObjName() {
        return "StabilizationSettings";
    }

    public String getObjDescription() {
        // Returned verbatim; the @ref markers are part of the text and are not resolved here.
        return "PID settings used by the Stabilization module to combine the @ref AttitudeActual and @ref AttitudeDesired to compute @ref ActuatorDesired";
    }

    /**
     * This flag, together with isSingleInstance and isMetaData below, is a constant that tells
     * users of the UAVObject API how to classify this object: a setting, single-instance and not
     * metadata.
     */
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
     * Stores the caller's array itself, not a copy, then notifies listeners. A later change to
     * that array alters this object with no notification. An array shorter than three makes
     * serialize, deserialize and the element getters throw ArrayIndexOutOfBoundsException.
     */
    public void setManualRate(float[] manualRate) {
        ManualRate = manualRate;
        notifyChangeListeners();
    }

    /**
     * Returns the live backing array, so writes through it change this object without any listener
     * notification.
     */
    public float[] getManualRate() {
        return ManualRate;
    }

    /**
     * Indexed shortcut that reads index 0, the roll entry in getManualRateElementNames order; the
     * pitch and yaw getters read 1 and 2.
     */
    public float getManualRateRoll() {
        return ManualRate[0];
    }

    public float getManualRatePitch() {
        return ManualRate[1];
    }

    public float getManualRateYaw() {
        return ManualRate[2];
    }

    /**
     * Builds a new array on each call, so callers may modify the result. The order must stay
     * aligned with the array indices and with the element names in getFieldDescriptions.
     */
    public static final String[] getManualRateElementNames() {
        return new String[] {"Roll", "Pitch", "Yaw"};
    }

    /**
     * Stores the reference the same way setManualRate does. These three values are serialized in
     * bytes 12 to 23.
     */
    public void setMaximumRate(float[] maximumRate) {
        MaximumRate = maximumRate;
        notifyChangeListeners();
    }

    public float[] getMaximumRate() {
        return MaximumRate;
    }

    public float getMaximumRateRoll() {
        return MaximumRate[0];
    }

    public float getMaximumRatePitch() {
        return MaximumRate[1];
    }

    public float getMaximumRateYaw() {
        return MaximumRate[2];
    }

    public static final String[] getMaximumRateElementNames() {
        return new String[] {"Roll", "Pitch", "Yaw"};
    }

    /**
     * Keeps the array reference, which must have four elements because serialize reads indices 0
     * to 3 into bytes 24 to 39.
     */
    public void setRollRatePID(float[] rollRatePID) {
        RollRatePID = rollRatePID;
        notifyChangeListeners();
    }

    public float[] getRollRatePID() {
        return RollRatePID;
    }

    public float getRollRatePIDKp() {
        return RollRatePID[0];
    }

    public float getRollRatePIDKi() {
        return RollRatePID[1];
    }

    public float getRollRatePIDKd() {
        return RollRatePID[2];
    }

    /**
     * ILimit is the fourth slot, index 3, which serialize puts in bytes 36 to 39.
     */
    public float getRollRatePIDILimit() {
        return RollRatePID[3];
    }

    public static final String[] getRollRatePIDElementNames() {
        return new String[] {"Kp", "Ki", "Kd", "ILimit"};
    }

    /**
     * Serialized into bytes 40 to 55 in the same Kp, Ki, Kd, ILimit order.
     */
    public void setPitchRatePID(float[] pitchRatePID) {
        PitchRatePID = pitchRatePID;
        notifyChangeListeners();
    }

    public float[] getPitchRatePID() {
        return PitchRatePID;
    }

    public float getPitchRatePIDKp() {
        return PitchRatePID[0];
    }

    public float getPitchRatePIDKi() {
        return PitchRatePID[1];
    }

    public float getPitchRatePIDKd() {
        return PitchRatePID[2];
    }

    public float getPitchRatePIDILimit() {
        return PitchRatePID[3];
    }

    public static final String[] getPitchRatePIDElementNames() {
        return new String[] {"Kp", "Ki", "Kd", "ILimit"};
    }

    /**
     * Serialized into bytes 56 to 71, the last of the four-element blocks.
     */
    public void setYawRatePID(float[] yawRatePID) {
        YawRatePID = yawRatePID;
        notifyChangeListeners();
    }

    public float[] getYawRatePID() {
        return YawRatePID;
    }

    public float getYawRatePIDKp() {
        return YawRatePID[0];
    }

    public float getYawRatePIDKi() {
        return YawRatePID[1];
    }

    public float getYawRatePIDKd() {
        return YawRatePID[2];
    }

    public float getYawRatePIDILimit() {
        return YawRatePID[3];
    }

    public static final String[] getYawRatePIDElementNames() {
        return new String[] {"Kp", "Ki", "Kd", "ILimit"};
    }

    /**
     * Needs three elements, which serialize writes to bytes 72 to 83.
     */
    public void setRollPI(float[] rollPI) {
        RollPI = rollPI;
        notifyChangeListeners();
    }

    public float[] getRollPI() {
        return RollPI;
    }

    public float getRollPIKp() {
        return RollPI[0];
    }

    public float getRollPIKi() {
        return RollPI[1];
    }

    public float getRollPIILimit() {
        return RollPI[2];
    }

    public static final String[] getRollPIElementNames() {
        return new String[] {"Kp", "Ki", "ILimit"};
    }

    /**
     * Written to bytes 84 to 95.
     */
    public void setPitchPI(float[] pitchPI) {
        PitchPI = pitchPI;
        notifyChangeListeners();
    }

    public float[] getPitchPI() {
        return PitchPI;
    }

    public float getPitchPIKp() {
        return PitchPI[0];
    }

    public float getPitchPIKi() {
        return PitchPI[1];
    }

    public float getPitchPIILimit() {
        return PitchPI[2];
    }

    public static final String[] getPitchPIElementNames() {
        return new String[] {"Kp", "Ki", "ILimit"};
    }

    /**
     * Written to bytes 96 to 107, the last array field before the two scalar floats.
     */
    public void setYawPI(float[] yawPI) {
        YawPI = yawPI;
        notifyChangeListeners();
    }

    public float[] getYawPI() {
        return YawPI;
    }

    public float getYawPIKp() {
        return YawPI[0];
    }

    public float getYawPIKi() {
        return YawPI[1];
    }

    public float getYawPIILimit() {
        return YawPI[2];
    }

    public static final String[] getYawPIElementNames() {
        return new String[] {"Kp", "Ki", "ILimit"};
    }

    /**
     * Scalar float written to bytes 108 to 111.
     */
    public void setGyroTau(float gyroTau) {
        GyroTau = gyroTau;
        notifyChangeListeners();
    }

    public float getGyroTau() {
        return GyroTau;
    }

    /**
     * Written to bytes 112 to 115, the last float in the record.
     */
    public void setWeakLevelingKp(float weakLevelingKp) {
        WeakLevelingKp = weakLevelingKp;
        notifyChangeListeners();
    }

    public float getWeakLevelingKp() {
        return WeakLevelingKp;
    }

    /**
     * Any int is accepted here, but only its low byte is kept on the wire, at byte 116.
     */
    public void setRollMax(int rollMax) {
        RollMax = rollMax;
        notifyChangeListeners();
    }

    public int getRollMax() {
        return RollMax;
    }

    /**
     * Only the low byte is kept, written at byte 117.
     */
    public void setPitchMax(int pitchMax) {
        PitchMax = pitchMax;
        notifyChangeListeners();
    }

    public int getPitchMax() {
        return PitchMax;
    }

    /**
     * Only the low byte is kept, written at byte 118.
     */
    public void setYawMax(int yawMax) {
        YawMax = yawMax;
        notifyChangeListeners();
    }

    public int getYawMax() {
        return YawMax;
    }

    /**
     * Only the low byte is kept, written at byte 119.
     */
    public void setMaxAxisLock(int maxAxisLock) {
        MaxAxisLock = maxAxisLock;
        notifyChangeListeners();
    }

    public int getMaxAxisLock() {
        return MaxAxisLock;
    }

    /**
     * Only the low byte is kept, written at byte 120.
     */
    public void setMaxAxisLockRate(int maxAxisLockRate) {
        MaxAxisLockRate = maxAxisLockRate;
        notifyChangeListeners();
    }

    public int getMaxAxisLockRate() {
        return MaxAxisLockRate;
    }

    /**
     * Only the low byte is kept, written at byte 121.
     */
    public void setMaxWeakLevelingRate(int maxWeakLevelingRate) {
        MaxWeakLevelingRate = maxWeakLevelingRate;
        notifyChangeListeners();
    }

    public int getMaxWeakLevelingRate() {
        return MaxWeakLevelingRate;
    }

    /**
     * Sent at byte 122. No range check is made, so any byte value is stored and sent, not only the
     * two constants.
     */
    public void setLowThrottleZeroIntegral(byte lowThrottleZeroIntegral) {
        LowThrottleZeroIntegral = lowThrottleZeroIntegral;
        notifyChangeListeners();
    }

    public byte getLowThrottleZeroIntegral() {
        return LowThrottleZeroIntegral;
    }

    /**
     * Option names indexed by the stored byte: value 0 maps to FALSE and 1 to TRUE.
     */
    public static final String[] getLowThrottleZeroIntegralEnumOptions() {
        return new String[] {"FALSE", "TRUE"};
    }

    // Little-endian layout: 29 floats followed by six uint8 fields and the enum byte.
    public byte[] serialize() {
        // The size is 116 float bytes plus seven single bytes. Offsets are hard-coded, so resizing
        // or reordering a field means renumbering every index after it, along with the matching
        // reads in deserialize.
        byte[] data = new byte[123];
        // Shifting and then masking with 0xFF picks out one byte. The sign of the shifted int does
        // not matter, because only the low eight bits are kept.
        data[0] = (byte) ((Float.floatToIntBits(ManualRate[0]) >> 0) & 0xFF);
        data[1] = (byte) ((Float.floatToIntBits(ManualRate[0]) >> 8) & 0xFF);
        data[2] = (byte) ((Float.floatToIntBits(ManualRate[0]) >> 16) & 0xFF);
        data[3] = (byte) ((Float.floatToIntBits(ManualRate[0]) >> 24) & 0xFF);
        data[4] = (byte) ((Float.floatToIntBits(ManualRate[1]) >> 0) & 0xFF);
        data[5] = (byte) ((Float.floatToIntBits(ManualRate[1]) >> 8) & 0xFF);
        data[6] = (byte) ((Float.floatToIntBits(ManualRate[1]) >> 16) & 0xFF);
        data[7] = (byte) ((Float.floatToIntBits(ManualRate[1]) >> 24) & 0xFF);
        data[8] = (byte) ((Float.floatToIntBits(ManualRate[2]) >> 0) & 0xFF);
        data[9] = (byte) ((Float.floatToIntBits(ManualRate[2]) >> 8) & 0xFF);
        data[10] = (byte) ((Float.floatToIntBits(ManualRate[2]) >> 16) & 0xFF);
        data[11] = (byte) ((Float.floatToIntBits(ManualRate[2]) >> 24) & 0xFF);
        data[12] = (byte) ((Float.floatToIntBits(MaximumRate[0]) >> 0) & 0xFF);
        data[13] = (byte) ((Float.floatToIntBits(MaximumRate[0]) >> 8) & 0xFF);
        data[14] = (byte) ((Float.floatToIntBits(MaximumRate[0]) >> 16) & 0xFF);
        data[15] = (byte) ((Float.floatToIntBits(MaximumRate[0]) >> 24) & 0xFF);
        data[16] = (byte) ((Float.floatToIntBits(MaximumRate[1]) >> 0) & 0xFF);
        data[17] = (byte) ((Float.floatToIntBits(MaximumRate[1]) >> 8) & 0xFF);
        data[18] = (byte) ((Float.floatToIntBits(MaximumRate[1]) >> 16) & 0xFF);
        data[19] = (byte) ((Float.floatToIntBits(MaximumRate[1]) >> 24) & 0xFF);
        data[20] = (byte) ((Float.floatToIntBits(MaximumRate[2]) >> 0) & 0xFF);
        data[21] = (byte) ((Float.floatToIntBits(MaximumRate[2]) >> 8) & 0xFF);
        data[22] = (byte) ((Float.floatToIntBits(MaximumRate[2]) >> 16) & 0xFF);
        data[23] = (byte) ((Float.floatToIntBits(MaximumRate[2]) >> 24) & 0xFF);
        data[24] = (byte) ((Float.floatToIntBits(RollRatePID[0]) >> 0) & 0xFF);
        data[25] = (byte) ((Float.floatToIntBits(RollRatePID[0]) >> 8) & 0xFF);
        data[26] = (byte) ((Float.floatToIntBits(RollRatePID[0]) >> 16) & 0xFF);
        data[27] = (byte) ((Float.floatToIntBits(RollRatePID[0]) >> 24) & 0xFF);
        data[28] = (byte) ((Float.floatToIntBits(RollRatePID[1]) >> 0) & 0xFF);
        data[29] = (byte) ((Float.floatToIntBits(RollRatePID[1]) >> 8) & 0xFF);
        data[30] = (byte) ((Float.floatToIntBits(RollRatePID[1]) >> 16) & 0xFF);
        data[31] = (byte) ((Float.floatToIntBits(RollRatePID[1]) >> 24) & 0xFF);
        data[32] = (byte) ((Float.floatToIntBits(RollRatePID[2]) >> 0) & 0xFF);
        data[33] = (byte) ((Float.floatToIntBits(RollRatePID[2]) >> 8) & 0xFF);
        data[34] = (byte) ((Float.floatToIntBits(RollRatePID[2]) >> 16) & 0xFF);
        data[35] = (byte) ((Float.floatToIntBits(RollRatePID[2]) >> 24) & 0xFF);
        data[36] = (byte) ((Float.floatToIntBits(RollRatePID[3]) >> 0) & 0xFF);
        data[37] = (byte) ((Float.floatToIntBits(RollRatePID[3]) >> 8) & 0xFF);
        data[38] = (byte) ((Float.floatToIntBits(RollRatePID[3]) >> 16) & 0xFF);
        data[39] = (byte) ((Float.floatToIntBits(RollRatePID[3]) >> 24) & 0xFF);
        data[40] = (byte) ((Float.floatToIntBits(PitchRatePID[0]) >> 0) & 0xFF);
        data[41] = (byte) ((Float.floatToIntBits(PitchRatePID[0]) >> 8) & 0xFF);
        data[42] = (byte) ((Float.floatToIntBits(PitchRatePID[0]) >> 16) & 0xFF);
        data[43] = (byte) ((Float.floatToIntBits(PitchRatePID[0]) >> 24) & 0xFF);
        data[44] = (byte) ((Float.floatToIntBits(PitchRatePID[1]) >> 0) & 0xFF);
        data[45] = (byte) ((Float.floatToIntBits(PitchRatePID[1]) >> 8) & 0xFF);
        data[46] = (byte) ((Float.floatToIntBits(PitchRatePID[1]) >> 16) & 0xFF);
        data[47] = (byte) ((Float.floatToIntBits(PitchRatePID[1]) >> 24) & 0xFF);
        data[48] = (byte) ((Float.floatToIntBits(PitchRatePID[2]) >> 0) & 0xFF);
        data[49] = (byte) ((Float.floatToIntBits(PitchRatePID[2]) >> 8) & 0xFF);
        data[50] = (byte) ((Float.floatToIntBits(PitchRatePID[2]) >> 16) & 0xFF);
        data[51] = (byte) ((Float.floatToIntBits(PitchRatePID[2]) >> 24) & 0xFF);
        data[52] = (byte) ((Float.floatToIntBits(PitchRatePID[3]) >> 0) & 0xFF);
        data[53] = (byte) ((Float.floatToIntBits(PitchRatePID[3]) >> 8) & 0xFF);
        data[54] = (byte) ((Float.floatToIntBits(PitchRatePID[3]) >> 16) & 0xFF);
        data[55] = (byte) ((Float.floatToIntBits(PitchRatePID[3]) >> 24) & 0xFF);
        data[56] = (byte) ((Float.floatToIntBits(YawRatePID[0]) >> 0) & 0xFF);
        data[57] = (byte) ((Float.floatToIntBits(YawRatePID[0]) >> 8) & 0xFF);
        data[58] = (byte) ((Float.floatToIntBits(YawRatePID[0]) >> 16) & 0xFF);
        data[59] = (byte) ((Float.floatToIntBits(YawRatePID[0]) >> 24) & 0xFF);
        data[60] = (byte) ((Float.floatToIntBits(YawRatePID[1]) >> 0) & 0xFF);
        data[61] = (byte) ((Float.floatToIntBits(YawRatePID[1]) >> 8) & 0xFF);
        data[62] = (byte) ((Float.floatToIntBits(YawRatePID[1]) >> 16) & 0xFF);
        data[63] = (byte) ((Float.floatToIntBits(YawRatePID[1]) >> 24) & 0xFF);
        data[64] = (byte) ((Float.floatToIntBits(YawRatePID[2]) >> 0) & 0xFF);
        data[65] = (byte) ((Float.floatToIntBits(YawRatePID[2]) >> 8) & 0xFF);
        data[66] = (byte) ((Float.floatToIntBits(YawRatePID[2]) >> 16) & 0xFF);
        data[67] = (byte) ((Float.floatToIntBits(YawRatePID[2]) >> 24) & 0xFF);
        data[68] = (byte) ((Float.floatToIntBits(YawRatePID[3]) >> 0) & 0xFF);
        data[69] = (byte) ((Float.floatToIntBits(YawRatePID[3]) >> 8) & 0xFF);
        data[70] = (byte) ((Float.floatToIntBits(YawRatePID[3]) >> 16) & 0xFF);
        data[71] = (byte) ((Float.floatToIntBits(YawRatePID[3]) >> 24) & 0xFF);
        // Worked example: the default RollPI[0] of 2.0F has bits 0x40000000, so data[72] to
        // data[75] become 0x00, 0x00, 0x00 and 0x40.
        data[72] = (byte) ((Float.floatToIntBits(RollPI[0]) >> 0) & 0xFF);
        data[73] = (byte) ((Float.floatToIntBits(RollPI[0]) >> 8) & 0xFF);
        data[74] = (byte) ((Float.floatToIntBits(RollPI[0]) >> 16) & 0xFF);
        data[75] = (byte) ((Float.floatToIntBits(RollPI[0]) >> 24) & 0xFF);
        data[76] = (byte) ((Float.floatToIntBits(RollPI[1]) >> 0) & 0xFF);
        data[77] = (byte) ((Float.floatToIntBits(RollPI[1]) >> 8) & 0xFF);
        data[78] = (byte) ((Float.floatToIntBits(RollPI[1]) >> 16) & 0xFF);
        data[79] = (byte) ((Float.floatToIntBits(RollPI[1]) >> 24) & 0xFF);
        data[80] = (byte) ((Float.floatToIntBits(RollPI[2]) >> 0) & 0xFF);
        data[81] = (byte) ((Float.floatToIntBits(RollPI[2]) >> 8) & 0xFF);
        data[82] = (byte) ((Float.floatToIntBits(RollPI[2]) >> 16) & 0xFF);
        data[83] = (byte) ((Float.floatToIntBits(RollPI[2]) >> 24) & 0xFF);
        data[84] = (byte) ((Float.floatToIntBits(PitchPI[0]) >> 0) & 0xFF);
        data[85] = (byte) ((Float.floatToIntBits(PitchPI[0]) >> 8) & 0xFF);
        data[86] = (byte) ((Float.floatToIntBits(PitchPI[0]) >> 16) & 0xFF);
        data[87] = (byte) ((Float.floatToIntBits(PitchPI[0]) >> 24) & 0xFF);
        data[88] = (byte) ((Float.floatToIntBits(PitchPI[1]) >> 0) & 0xFF);
        data[89] = (byte) ((Float.floatToIntBits(PitchPI[1]) >> 8) & 0xFF);
        data[90] = (byte) ((Float.floatToIntBits(PitchPI[1]) >> 16) & 0xFF);
        data[91] = (byte) ((Float.floatToIntBits(PitchPI[1]) >> 24) & 0xFF);
        data[92] = (byte) ((Float.floatToIntBits(PitchPI[2]) >> 0) & 0xFF);
        data[93] = (byte) ((Float.floatToIntBits(PitchPI[2]) >> 8) & 0xFF);
        data[94] = (byte) ((Float.floatToIntBits(PitchPI[2]) >> 16) & 0xFF);
        data[95] = (byte) ((Float.floatToIntBits(PitchPI[2]) >> 24) & 0xFF);
        data[96] = (byte) ((Float.floatToIntBits(YawPI[0]) >> 0) & 0xFF);
        data[97] = (byte) ((Float.floatToIntBits(YawPI[0]) >> 8) & 0xFF);
        data[98] = (byte) ((Float.floatToIntBits(YawPI[0]) >> 16) & 0xFF);
        data[99] = (byte) ((Float.floatToIntBits(YawPI[0]) >> 24) & 0xFF);
        data[100] = (byte) ((Float.floatToIntBits(YawPI[1]) >> 0) & 0xFF);
        data[101] = (byte) ((Float.floatToIntBits(YawPI[1]) >> 8) & 0xFF);
        data[102] = (byte) ((Float.floatToIntBits(YawPI[1]) >> 16) & 0xFF);
        data[103] = (byte) ((Float.floatToIntBits(YawPI[1]) >> 24) & 0xFF);
        data[104] = (byte) ((Float.floatToIntBits(YawPI[2]) >> 0) & 0xFF);
        data[105] = (byte) ((Float.floatToIntBits(YawPI[2]) >> 8) & 0xFF);
        data[106] = (byte) ((Float.floatToIntBits(YawPI[2]) >> 16) & 0xFF);
        data[107] = (byte) ((Float.floatToIntBits(YawPI[2]) >> 24) & 0xFF);
        data[108] = (byte) ((Float.floatToIntBits(GyroTau) >> 0) & 0xFF);
        data[109] = (byte) ((Float.floatToIntBits(GyroTau) >> 8) & 0xFF);
        data[110] = (byte) ((Float.floatToIntBits(GyroTau) >> 16) & 0xFF);
        data[111] = (byte) ((Float.floatToIntBits(GyroTau) >> 24) & 0xFF);
        data[112] = (byte) ((Float.floatToIntBits(WeakLevelingKp) >> 0) & 0xFF);
        data[113] = (byte) ((Float.floatToIntBits(WeakLevelingKp) >> 8) & 0xFF);
        data[114] = (byte) ((Float.floatToIntBits(WeakLevelingKp) >> 16) & 0xFF);
        data[115] = (byte) ((Float.floatToIntBits(WeakLevelingKp) >> 24) & 0xFF);
        // Narrowing keeps the low byte: the default 55 becomes 0x37, while 256 would become 0.
        data[116] = (byte) (RollMax & 0xFF);
        data[117] = (byte) (PitchMax & 0xFF);
        data[118] = (byte) (YawMax & 0xFF);
        data[119] = (byte) (MaxAxisLock & 0xFF);
        data[120] = (byte) (MaxAxisLockRate & 0xFF);
        data[121] = (byte) (MaxWeakLevelingRate & 0xFF);
        // The enum byte is copied unchanged.
        data[122] = LowThrottleZeroIntegral;
        return data;
    }

    @Override
    public void deserialize(byte[] data, int offset) {
        // Base-class deserialization runs first on the same buffer and offset. The fields below
        // are then read starting at offset itself.
        super.deserialize(data, offset);
        // wOff walks forward through the record. Each float read advances it by 4 and each byte
        // read by 1, so it ends at offset + 123.
        int wOff = offset;
        // Bytes are reassembled least significant first. The & 0xFF stops sign extension: byte
        // 0x80 would otherwise widen to 0xFFFFFF80 and set the upper bits. For example, bytes 00
        // 00 16 43 give 0x43160000, which intBitsToFloat turns into 150.0F. The result goes into
        // the existing array, so an array installed by a setter is modified in place.
        ManualRate[0] = Float.intBitsToFloat((((data[wOff] & 0xFF) << 0) | ((data[wOff + 1] & 0xFF) << 8) | ((data[wOff + 2] & 0xFF) << 16) | ((data[wOff + 3] & 0xFF) << 24)));
        wOff += 4;
        ManualRate[1] = Float.intBitsToFloat((((data[wOff] & 0xFF) << 0) | ((data[wOff + 1] & 0xFF) << 8) | ((data[wOff + 2] & 0xFF) << 16) | ((data[wOff + 3] & 0xFF) << 24)));
        wOff += 4;
        ManualRate[2] = Float.intBitsToFloat((((data[wOff] & 0xFF) << 0) | ((data[wOff + 1] & 0xFF) << 8) | ((data[wOff + 2] & 0xFF) << 16) | ((data[wOff + 3] & 0xFF) << 24)));
        wOff += 4;
        MaximumRate[0] = Float.intBitsToFloat((((data[wOff] & 0xFF) << 0) | ((data[wOff + 1] & 0xFF) << 8) | ((data[wOff + 2] & 0xFF) << 16) | ((data[wOff + 3] & 0xFF) << 24)));
        wOff += 4;
        MaximumRate[1] = Float.intBitsToFloat((((data[wOff] & 0xFF) << 0) | ((data[wOff + 1] & 0xFF) << 8) | ((data[wOff + 2] & 0xFF) << 16) | ((data[wOff + 3] & 0xFF) << 24)));
        wOff += 4;
        MaximumRate[2] = Float.intBitsToFloat((((data[wOff] & 0xFF) << 0) | ((data[wOff + 1] & 0xFF) << 8) | ((data[wOff + 2] & 0xFF) << 16) | ((data[wOff + 3] & 0xFF) << 24)));
        wOff += 4;
        RollRatePID[0] = Float.intBitsToFloat((((data[wOff] & 0xFF) << 0) | ((data[wOff + 1] & 0xFF) << 8) | ((data[wOff + 2] & 0xFF) << 16) | ((data[wOff + 3] & 0xFF) << 24)));
        wOff += 4;
        RollRatePID[1] = Float.intBitsToFloat((((data[wOff] & 0xFF) << 0) | ((data[wOff + 1] & 0xFF) << 8) | ((data[wOff + 2] & 0xFF) << 16) | ((data[wOff + 3] & 0xFF) << 24)));
        wOff += 4;
        RollRatePID[2] = Float.intBitsToFloat((((data[wOff] & 0xFF) << 0) | ((data[wOff + 1] & 0xFF) << 8) | ((data[wOff + 2] & 0xFF) << 16) | ((data[wOff + 3] & 0xFF) << 24)));
        wOff += 4;
        RollRatePID[3] = Float.intBitsToFloat((((data[wOff] & 0xFF) << 0) | ((data[wOff + 1] & 0xFF) << 8) | ((data[wOff + 2] & 0xFF) << 16) | ((data[wOff + 3] & 0xFF) << 24)));
        wOff += 4;
        PitchRatePID[0] = Float.intBitsToFloat((((data[wOff] & 0xFF) << 0) | ((data[wOff + 1] & 0xFF) << 8) | ((data[wOff + 2] & 0xFF) << 16) | ((data[wOff + 3] & 0xFF) << 24)));
        wOff += 4;
        PitchRatePID[1] = Float.intBitsToFloat((((data[wOff] & 0xFF) << 0) | ((data[wOff + 1] & 0xFF) << 8) | ((data[wOff + 2] & 0xFF) << 16) | ((data[wOff + 3] & 0xFF) << 24)));
        wOff += 4;
        PitchRatePID[2] = Float.intBitsToFloat((((data[wOff] & 0xFF) << 0) | ((data[wOff + 1] & 0xFF) << 8) | ((data[wOff + 2] & 0xFF) << 16) | ((data[wOff + 3] & 0xFF) << 24)));
        wOff += 4;
        PitchRatePID[3] = Float.intBitsToFloat((((data[wOff] & 0xFF) << 0) | ((data[wOff + 1] & 0xFF) << 8) | ((data[wOff + 2] & 0xFF) << 16) | ((data[wOff + 3] & 0xFF) << 24)));
        wOff += 4;
        YawRatePID[0] = Float.intBitsToFloat((((data[wOff] & 0xFF) << 0) | ((data[wOff + 1] & 0xFF) << 8) | ((data[wOff + 2] & 0xFF) << 16) | ((data[wOff + 3] & 0xFF) << 24)));
        wOff += 4;
        YawRatePID[1] = Float.intBitsToFloat((((data[wOff] & 0xFF) << 0) | ((data[wOff + 1] & 0xFF) << 8) | ((data[wOff + 2] & 0xFF) << 16) | ((data[wOff + 3] & 0xFF) << 24)));
        wOff += 4;
        YawRatePID[2] = Float.intBitsToFloat((((data[wOff] & 0xFF) << 0) | ((data[wOff + 1] & 0xFF) << 8) | ((data[wOff + 2] & 0xFF) << 16) | ((data[wOff + 3] & 0xFF) << 24)));
        wOff += 4;
        YawRatePID[3] = Float.intBitsToFloat((((data[wOff] & 0xFF) << 0) | ((data[wOff + 1] & 0xFF) << 8) | ((data[wOff + 2] & 0xFF) << 16) | ((data[wOff + 3] & 0xFF) << 24)));
        wOff += 4;
        RollPI[0] = Float.intBitsToFloat((((data[wOff] & 0xFF) << 0) | ((data[wOff + 1] & 0xFF) << 8) | ((data[wOff + 2] & 0xFF) << 16) | ((data[wOff + 3] & 0xFF) << 24)));
        wOff += 4;
        RollPI[1] = Float.intBitsToFloat((((data[wOff] & 0xFF) << 0) | ((data[wOff + 1] & 0xFF) << 8) | ((data[wOff + 2] & 0xFF) << 16) | ((data[wOff + 3] & 0xFF) << 24)));
        wOff += 4;
        RollPI[2] = Float.intBitsToFloat((((data[wOff] & 0xFF) << 0) | ((data[wOff + 1] & 0xFF) << 8) | ((data[wOff + 2] & 0xFF) << 16) | ((data[wOff + 3] & 0xFF) << 24)));
        wOff += 4;
        PitchPI[0] = Float.intBitsToFloat((((data[wOff] & 0xFF) << 0) | ((data[wOff + 1] & 0xFF) << 8) | ((data[wOff + 2] & 0xFF) << 16) | ((data[wOff + 3] & 0xFF) << 24)));
        wOff += 4;
        PitchPI[1] = Float.intBitsToFloat((((data[wOff] & 0xFF) << 0) | ((data[wOff + 1] & 0xFF) << 8) | ((data[wOff + 2] & 0xFF) << 16) | ((data[wOff + 3] & 0xFF) << 24)));
        wOff += 4;
        PitchPI[2] = Float.intBitsToFloat((((data[wOff] & 0xFF) << 0) | ((data[wOff + 1] & 0xFF) << 8) | ((data[wOff + 2] & 0xFF) << 16) | ((data[wOff + 3] & 0xFF) << 24)));
        wOff += 4;
        YawPI[0] = Float.intBitsToFloat((((data[wOff] & 0xFF) << 0) | ((data[wOff + 1] & 0xFF) << 8) | ((data[wOff + 2] & 0xFF) << 16) | ((data[wOff + 3] & 0xFF) << 24)));
        wOff += 4;
        YawPI[1] = Float.intBitsToFloat((((data[wOff] & 0xFF) << 0) | ((data[wOff + 1] & 0xFF) << 8) | ((data[wOff + 2] & 0xFF) << 16) | ((data[wOff + 3] & 0xFF) << 24)));
        wOff += 4;
        YawPI[2] = Float.intBitsToFloat((((data[wOff] & 0xFF) << 0) | ((data[wOff + 1] & 0xFF) << 8) | ((data[wOff + 2] & 0xFF) << 16) | ((data[wOff + 3] & 0xFF) << 24)));
        wOff += 4;
        GyroTau = Float.intBitsToFloat((((data[wOff] & 0xFF) << 0) | ((data[wOff + 1] & 0xFF) << 8) | ((data[wOff + 2] & 0xFF) << 16) | ((data[wOff + 3] & 0xFF) << 24)));
        wOff += 4;
        WeakLevelingKp = Float.intBitsToFloat((((data[wOff] & 0xFF) << 0) | ((data[wOff + 1] & 0xFF) << 8) | ((data[wOff + 2] & 0xFF) << 16) | ((data[wOff + 3] & 0xFF) << 24)));
        wOff += 4;
        // Unsigned read: byte 0xC8 gives 200, not -56, so these six fields always come back in the
        // range 0 to 255.
        RollMax = (data[wOff++] & 0xFF);
        PitchMax = (data[wOff++] & 0xFF);
        YawMax = (data[wOff++] & 0xFF);
        MaxAxisLock = (data[wOff++] & 0xFF);
        MaxAxisLockRate = (data[wOff++] & 0xFF);
        MaxWeakLevelingRate = (data[wOff++] & 0xFF);
        // The enum is read as a signed byte with no check against the option list. This method
        // makes no notifyChangeListeners call. The buffer must hold offset + 123 bytes; otherwise
        // ArrayIndexOutOfBoundsException stops the read midway, with earlier fields already
        // overwritten.
        LowThrottleZeroIntegral = data[wOff++];
    }

    /**
     * Builds a new array of seventeen descriptions on each call. Their index arguments, 0 to 16,
     * are the same indices getField and setField switch on. The float fields share one type code,
     * the byte-wide ints another and the enum a third. Scalars list a single element name "0", and
     * only the enum entry carries option names, matching getLowThrottleZeroIntegralEnumOptions.
     */
    public final UAVObjectFieldDescription[] getFieldDescriptions() {
        return new UAVObjectFieldDescription[] {
                new UAVObjectFieldDescription("ManualRate", getObjID(), (byte) 0, (byte) 6, "degrees/sec", new String[0], new String[] {"Roll", "Pitch", "Yaw"}),
                new UAVObjectFieldDescription("MaximumRate", getObjID(), (byte) 1, (byte) 6, "degrees/sec", new String[0], new String[] {"Roll", "Pitch", "Yaw"}),
                new UAVObjectFieldDescription("RollRatePID", getObjID(), (byte) 2, (byte) 6, "", new String[0], new String[] {"Kp", "Ki", "Kd", "ILimit"}),
                new UAVObjectFieldDescription("PitchRatePID", getObjID(), (byte) 3, (byte) 6, "", new String[0], new String[] {"Kp", "Ki", "Kd", "ILimit"}),
                new UAVObjectFieldDescription("YawRatePID", getObjID(), (byte) 4, (byte) 6, "", new String[0], new String[] {"Kp", "Ki", "Kd", "ILimit"}),
                new UAVObjectFieldDescription("RollPI", getObjID(), (byte) 5, (byte) 6, "", new String[0], new String[] {"Kp", "Ki", "ILimit"}),
                new UAVObjectFieldDescription("PitchPI", getObjID(), (byte) 6, (byte) 6, "", new String[0], new String[] {"Kp", "Ki", "ILimit"}),
                new UAVObjectFieldDescription("YawPI", getObjID(), (byte) 7, (byte) 6, "", new String[0], new String[] {"Kp", "Ki", "ILimit"}),
                new UAVObjectFieldDescription("GyroTau", getObjID(), (byte) 8, (byte) 6, "", new String[0], new String[] {"0"}),
                new UAVObjectFieldDescription("WeakLevelingKp", getObjID(), (byte) 9, (byte) 6, "(deg/s)/deg", new String[0], new String[] {"0"}),
                new UAVObjectFieldDescription("RollMax", getObjID(), (byte) 10, (byte) 3, "degrees", new String[0], new String[] {"0"}),
                new UAVObjectFieldDescription("PitchMax", getObjID(), (byte) 11, (byte) 3, "degrees", new String[0], new String[] {"0"}),
                new UAVObjectFieldDescription("YawMax", getObjID(), (byte) 12, (byte) 3, "degrees", new String[0], new String[] {"0"}),
                new UAVObjectFieldDescription("MaxAxisLock", getObjID(), (byte) 13, (byte) 3, "deg", new String[0], new String[] {"0"}),
                new UAVObjectFieldDescription("MaxAxisLockRate", getObjID(), (byte) 14, (byte) 3, "deg/s", new String[0], new String[] {"0"}),
                new UAVObjectFieldDescription("MaxWeakLevelingRate", getObjID(), (byte) 15, (byte) 3, "deg/s", new String[0], new String[] {"0"}),
                new UAVObjectFieldDescription("LowThrottleZeroIntegral", getObjID(), (byte) 16, (byte) 7, "", new String[] {"FALSE", "TRUE"}, new String[] {"0"})};
    }

    public Object getField(int fieldIndex, int elementIndex) {
        // Returns boxed values: the float fields come back as Float, the six byte-wide fields as
        // Integer and the enum as Byte. elementIndex is used only for the array fields, indices 0
        // to 7, and an out-of-range element throws ArrayIndexOutOfBoundsException.
        switch (fieldIndex) {
            case 0:
                return ManualRate[elementIndex];
            case 1:
                return MaximumRate[elementIndex];
            case 2:
                return RollRatePID[elementIndex];
            case 3:
                return PitchRatePID[elementIndex];
            case 4:
                return YawRatePID[elementIndex];
            case 5:
                return RollPI[elementIndex];
            case 6:
                return PitchPI[elementIndex];
            case 7:
                return YawPI[elementIndex];
            case 8:
                return GyroTau;
            case 9:
                return WeakLevelingKp;
            case 10:
                return RollMax;
            case 11:
                return PitchMax;
            case 12:
                return YawMax;
            case 13:
                return MaxAxisLock;
            case 14:
                return MaxAxisLockRate;
            case 15:
                return MaxWeakLevelingRate;
            case 16:
                return LowThrottleZeroIntegral;
            // An unknown field index yields null instead of throwing.
            default:
                return null;
        }
    }

    /**
     * Expects the boxed type that getField returns for the same index. Passing an Integer for
     * field 8 throws ClassCastException, and a null value throws NullPointerException on unboxing.
     * No range check is made, so RollMax can hold 300 even though serialize will send 44.
     */
    public void setField(int fieldIndex, int elementIndex, Object value) {
        switch (fieldIndex) {
            case 0:
                ManualRate[elementIndex] = (Float) value;
                break;
            case 1:
                MaximumRate[elementIndex] = (Float) value;
                break;
            case 2:
                RollRatePID[elementIndex] = (Float) value;
                break;
            case 3:
                PitchRatePID[elementIndex] = (Float) value;
                break;
            case 4:
                YawRatePID[elementIndex] = (Float) value;
                break;
            case 5:
                RollPI[elementIndex] = (Float) value;
                break;
            case 6:
                PitchPI[elementIndex] = (Float) value;
                break;
            case 7:
                YawPI[elementIndex] = (Float) value;
                break;
            case 8:
                GyroTau = (Float) value;
                break;
            case 9:
                WeakLevelingKp = (Float) value;
                break;
            case 10:
                RollMax = (Integer) value;
                break;
            case 11:
                PitchMax = (Integer) value;
                break;
            case 12:
                YawMax = (Integer) value;
                break;
            case 13:
                MaxAxisLock = (Integer) value;
                break;
            case 14:
                MaxAxisLockRate = (Integer) value;
                break;
            case 15:
                MaxWeakLevelingRate = (Integer) value;
                break;
            case 16:
                LowThrottleZeroIntegral = (Byte) value;
                break;
            // An unknown index changes nothing, but listeners are still notified below.
            default:
                break;
        }
        // Runs once after the switch completes, so each call notifies once. It does not run at all
        // if a cast or an index throws first.
        notifyChangeListeners();
    }
}

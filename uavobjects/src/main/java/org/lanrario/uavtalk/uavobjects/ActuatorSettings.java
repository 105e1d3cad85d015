/*
 * Holds one settings object: per-channel arrays of ten entries (four for ChannelUpdateFreq),
 * fifteen one-byte role-to-channel selectors and one flag. It converts them to and from a fixed
 * 104-byte record with multi-byte values sent low byte first. The typed setters and setField all
 * end by calling notifyChangeListeners, while deserialize overwrites the existing arrays element
 * by element. serialize, deserialize, getFieldDescriptions, getField and setField all walk the
 * fields in one fixed order and numbering, so an added field must be placed the same way in all
 * five. The static EnumOptions and ElementNames arrays give display names whose positions equal
 * the stored byte values and the array indexes.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

public class ActuatorSettings extends UAVObject {
    /**
     * Four entries sent as 16 bits each and labelled in Hz by getFieldDescriptions. Unlike the
     * three arrays below, deserialize does not sign-extend them, so they read back in 0 to 65535.
     */
    private int[] ChannelUpdateFreq = {50, 50, 50, 50};
    /**
     * Ten signed 16-bit entries labelled in us by getFieldDescriptions, each defaulting to 1000
     * like ChannelNeutral and ChannelMin.
     */
    private int[] ChannelMax = {1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000};
    /**
     * Serialized right after ChannelMax, 28 bytes into the record, two bytes per entry.
     */
    private int[] ChannelNeutral = {1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000};
    /**
     * Serialized 48 bytes into the record. It is the last of the 16-bit arrays, so the role bytes
     * follow at byte 68.
     */
    private int[] ChannelMin = {1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000};
    /**
     * Values 0 to 9 pick Channel1 to Channel10 and 10 means None, matching the positions in
     * getFixedWingRoll1EnumOptions. So FIXEDWINGROLL1_CHANNEL3 = 2 names entry 2, "Channel3". Each
     * role below repeats the same eleven values under its own prefix.
     */
    public static final byte FIXEDWINGROLL1_CHANNEL1 = 0;
    public static final byte FIXEDWINGROLL1_CHANNEL2 = 1;
    public static final byte FIXEDWINGROLL1_CHANNEL3 = 2;
    public static final byte FIXEDWINGROLL1_CHANNEL4 = 3;
    public static final byte FIXEDWINGROLL1_CHANNEL5 = 4;
    public static final byte FIXEDWINGROLL1_CHANNEL6 = 5;
    public static final byte FIXEDWINGROLL1_CHANNEL7 = 6;
    public static final byte FIXEDWINGROLL1_CHANNEL8 = 7;
    public static final byte FIXEDWINGROLL1_CHANNEL9 = 8;
    public static final byte FIXEDWINGROLL1_CHANNEL10 = 9;
    public static final byte FIXEDWINGROLL1_NONE = 10;
    /**
     * Defaults to NONE (10), so a fresh object assigns no channel to this role until a setter,
     * setField or deserialize changes it. It is written at byte 68 and is field 4 in getField and
     * setField.
     */
    private byte FixedWingRoll1 = FIXEDWINGROLL1_NONE;
    public static final byte FIXEDWINGROLL2_CHANNEL1 = 0;
    public static final byte FIXEDWINGROLL2_CHANNEL2 = 1;
    public static final byte FIXEDWINGROLL2_CHANNEL3 = 2;
    public static final byte FIXEDWINGROLL2_CHANNEL4 = 3;
    public static final byte FIXEDWINGROLL2_CHANNEL5 = 4;
    public static final byte FIXEDWINGROLL2_CHANNEL6 = 5;
    public static final byte FIXEDWINGROLL2_CHANNEL7 = 6;
    public static final byte FIXEDWINGROLL2_CHANNEL8 = 7;
    public static final byte FIXEDWINGROLL2_CHANNEL9 = 8;
    public static final byte FIXEDWINGROLL2_CHANNEL10 = 9;
    public static final byte FIXEDWINGROLL2_NONE = 10;
    /**
     * Written at byte 69 and exposed as field 5. It defaults to NONE like every role selector.
     */
    private byte FixedWingRoll2 = FIXEDWINGROLL2_NONE;
    public static final byte FIXEDWINGPITCH1_CHANNEL1 = 0;
    public static final byte FIXEDWINGPITCH1_CHANNEL2 = 1;
    public static final byte FIXEDWINGPITCH1_CHANNEL3 = 2;
    public static final byte FIXEDWINGPITCH1_CHANNEL4 = 3;
    public static final byte FIXEDWINGPITCH1_CHANNEL5 = 4;
    public static final byte FIXEDWINGPITCH1_CHANNEL6 = 5;
    public static final byte FIXEDWINGPITCH1_CHANNEL7 = 6;
    public static final byte FIXEDWINGPITCH1_CHANNEL8 = 7;
    public static final byte FIXEDWINGPITCH1_CHANNEL9 = 8;
    public static final byte FIXEDWINGPITCH1_CHANNEL10 = 9;
    public static final byte FIXEDWINGPITCH1_NONE = 10;
    /**
     * Written at byte 70 and exposed as field 6.
     */
    private byte FixedWingPitch1 = FIXEDWINGPITCH1_NONE;
    public static final byte FIXEDWINGPITCH2_CHANNEL1 = 0;
    public static final byte FIXEDWINGPITCH2_CHANNEL2 = 1;
    public static final byte FIXEDWINGPITCH2_CHANNEL3 = 2;
    public static final byte FIXEDWINGPITCH2_CHANNEL4 = 3;
    public static final byte FIXEDWINGPITCH2_CHANNEL5 = 4;
    public static final byte FIXEDWINGPITCH2_CHANNEL6 = 5;
    public static final byte FIXEDWINGPITCH2_CHANNEL7 = 6;
    public static final byte FIXEDWINGPITCH2_CHANNEL8 = 7;
    public static final byte FIXEDWINGPITCH2_CHANNEL9 = 8;
    public static final byte FIXEDWINGPITCH2_CHANNEL10 = 9;
    public static final byte FIXEDWINGPITCH2_NONE = 10;
    /**
     * Written at byte 71 and exposed as field 7.
     */
    private byte FixedWingPitch2 = FIXEDWINGPITCH2_NONE;
    public static final byte FIXEDWINGYAW1_CHANNEL1 = 0;
    public static final byte FIXEDWINGYAW1_CHANNEL2 = 1;
    public static final byte FIXEDWINGYAW1_CHANNEL3 = 2;
    public static final byte FIXEDWINGYAW1_CHANNEL4 = 3;
    public static final byte FIXEDWINGYAW1_CHANNEL5 = 4;
    public static final byte FIXEDWINGYAW1_CHANNEL6 = 5;
    public static final byte FIXEDWINGYAW1_CHANNEL7 = 6;
    public static final byte FIXEDWINGYAW1_CHANNEL8 = 7;
    public static final byte FIXEDWINGYAW1_CHANNEL9 = 8;
    public static final byte FIXEDWINGYAW1_CHANNEL10 = 9;
    public static final byte FIXEDWINGYAW1_NONE = 10;
    /**
     * Written at byte 72 and exposed as field 8.
     */
    private byte FixedWingYaw1 = FIXEDWINGYAW1_NONE;
    public static final byte FIXEDWINGYAW2_CHANNEL1 = 0;
    public static final byte FIXEDWINGYAW2_CHANNEL2 = 1;
    public static final byte FIXEDWINGYAW2_CHANNEL3 = 2;
    public static final byte FIXEDWINGYAW2_CHANNEL4 = 3;
    public static final byte FIXEDWINGYAW2_CHANNEL5 = 4;
    public static final byte FIXEDWINGYAW2_CHANNEL6 = 5;
    public static final byte FIXEDWINGYAW2_CHANNEL7 = 6;
    public static final byte FIXEDWINGYAW2_CHANNEL8 = 7;
    public static final byte FIXEDWINGYAW2_CHANNEL9 = 8;
    public static final byte FIXEDWINGYAW2_CHANNEL10 = 9;
    public static final byte FIXEDWINGYAW2_NONE = 10;
    /**
     * Written at byte 73 and exposed as field 9.
     */
    private byte FixedWingYaw2 = FIXEDWINGYAW2_NONE;
    public static final byte FIXEDWINGTHROTTLE_CHANNEL1 = 0;
    public static final byte FIXEDWINGTHROTTLE_CHANNEL2 = 1;
    public static final byte FIXEDWINGTHROTTLE_CHANNEL3 = 2;
    public static final byte FIXEDWINGTHROTTLE_CHANNEL4 = 3;
    public static final byte FIXEDWINGTHROTTLE_CHANNEL5 = 4;
    public static final byte FIXEDWINGTHROTTLE_CHANNEL6 = 5;
    public static final byte FIXEDWINGTHROTTLE_CHANNEL7 = 6;
    public static final byte FIXEDWINGTHROTTLE_CHANNEL8 = 7;
    public static final byte FIXEDWINGTHROTTLE_CHANNEL9 = 8;
    public static final byte FIXEDWINGTHROTTLE_CHANNEL10 = 9;
    public static final byte FIXEDWINGTHROTTLE_NONE = 10;
    /**
     * Written at byte 74 and exposed as field 10. It is the last fixed-wing role before the VTOL
     * motor roles.
     */
    private byte FixedWingThrottle = FIXEDWINGTHROTTLE_NONE;
    public static final byte VTOLMOTORN_CHANNEL1 = 0;
    public static final byte VTOLMOTORN_CHANNEL2 = 1;
    public static final byte VTOLMOTORN_CHANNEL3 = 2;
    public static final byte VTOLMOTORN_CHANNEL4 = 3;
    public static final byte VTOLMOTORN_CHANNEL5 = 4;
    public static final byte VTOLMOTORN_CHANNEL6 = 5;
    public static final byte VTOLMOTORN_CHANNEL7 = 6;
    public static final byte VTOLMOTORN_CHANNEL8 = 7;
    public static final byte VTOLMOTORN_CHANNEL9 = 8;
    public static final byte VTOLMOTORN_CHANNEL10 = 9;
    public static final byte VTOLMOTORN_NONE = 10;
    /**
     * Written at byte 75 and exposed as field 11. It is the first of eight VTOL motor selectors,
     * which occupy bytes 75 to 82 and field numbers 11 to 18.
     */
    private byte VTOLMotorN = VTOLMOTORN_NONE;
    public static final byte VTOLMOTORNE_CHANNEL1 = 0;
    public static final byte VTOLMOTORNE_CHANNEL2 = 1;
    public static final byte VTOLMOTORNE_CHANNEL3 = 2;
    public static final byte VTOLMOTORNE_CHANNEL4 = 3;
    public static final byte VTOLMOTORNE_CHANNEL5 = 4;
    public static final byte VTOLMOTORNE_CHANNEL6 = 5;
    public static final byte VTOLMOTORNE_CHANNEL7 = 6;
    public static final byte VTOLMOTORNE_CHANNEL8 = 7;
    public static final byte VTOLMOTORNE_CHANNEL9 = 8;
    public static final byte VTOLMOTORNE_CHANNEL10 = 9;
    public static final byte VTOLMOTORNE_NONE = 10;
    /**
     * Written at byte 76 and exposed as field 12.
     */
    private byte VTOLMotorNE = VTOLMOTORNE_NONE;
    public static final byte VTOLMOTORE_CHANNEL1 = 0;
    public static final byte VTOLMOTORE_CHANNEL2 = 1;
    public static final byte VTOLMOTORE_CHANNEL3 = 2;
    public static final byte VTOLMOTORE_CHANNEL4 = 3;
    public static final byte VTOLMOTORE_CHANNEL5 = 4;
    public static final byte VTOLMOTORE_CHANNEL6 = 5;
    public static final byte VTOLMOTORE_CHANNEL7 = 6;
    public static final byte VTOLMOTORE_CHANNEL8 = 7;
    public static final byte VTOLMOTORE_CHANNEL9 = 8;
    public static final byte VTOLMOTORE_CHANNEL10 = 9;
    public static final byte VTOLMOTORE_NONE = 10;
    /**
     * Written at byte 77 and exposed as field 13.
     */
    private byte VTOLMotorE = VTOLMOTORE_NONE;
    public static final byte VTOLMOTORSE_CHANNEL1 = 0;
    public static final byte VTOLMOTORSE_CHANNEL2 = 1;
    public static final byte VTOLMOTORSE_CHANNEL3 = 2;
    public static final byte VTOLMOTORSE_CHANNEL4 = 3;
    public static final byte VTOLMOTORSE_CHANNEL5 = 4;
    public static final byte VTOLMOTORSE_CHANNEL6 = 5;
    public static final byte VTOLMOTORSE_CHANNEL7 = 6;
    public static final byte VTOLMOTORSE_CHANNEL8 = 7;
    public static final byte VTOLMOTORSE_CHANNEL9 = 8;
    public static final byte VTOLMOTORSE_CHANNEL10 = 9;
    public static final byte VTOLMOTORSE_NONE = 10;
    /**
     * Written at byte 78 and exposed as field 14.
     */
    private byte VTOLMotorSE = VTOLMOTORSE_NONE;
    public static final byte VTOLMOTORS_CHANNEL1 = 0;
    public static final byte VTOLMOTORS_CHANNEL2 = 1;
    public static final byte VTOLMOTORS_CHANNEL3 = 2;
    public static final byte VTOLMOTORS_CHANNEL4 = 3;
    public static final byte VTOLMOTORS_CHANNEL5 = 4;
    public static final byte VTOLMOTORS_CHANNEL6 = 5;
    public static final byte VTOLMOTORS_CHANNEL7 = 6;
    public static final byte VTOLMOTORS_CHANNEL8 = 7;
    public static final byte VTOLMOTORS_CHANNEL9 = 8;
    public static final byte VTOLMOTORS_CHANNEL10 = 9;
    public static final byte VTOLMOTORS_NONE = 10;
    /**
     * Written at byte 79 and exposed as field 15.
     */
    private byte VTOLMotorS = VTOLMOTORS_NONE;
    public static final byte VTOLMOTORSW_CHANNEL1 = 0;
    public static final byte VTOLMOTORSW_CHANNEL2 = 1;
    public static final byte VTOLMOTORSW_CHANNEL3 = 2;
    public static final byte VTOLMOTORSW_CHANNEL4 = 3;
    public static final byte VTOLMOTORSW_CHANNEL5 = 4;
    public static final byte VTOLMOTORSW_CHANNEL6 = 5;
    public static final byte VTOLMOTORSW_CHANNEL7 = 6;
    public static final byte VTOLMOTORSW_CHANNEL8 = 7;
    public static final byte VTOLMOTORSW_CHANNEL9 = 8;
    public static final byte VTOLMOTORSW_CHANNEL10 = 9;
    public static final byte VTOLMOTORSW_NONE = 10;
    /**
     * Written at byte 80 and exposed as field 16.
     */
    private byte VTOLMotorSW = VTOLMOTORSW_NONE;
    public static final byte VTOLMOTORW_CHANNEL1 = 0;
    public static final byte VTOLMOTORW_CHANNEL2 = 1;
    public static final byte VTOLMOTORW_CHANNEL3 = 2;
    public static final byte VTOLMOTORW_CHANNEL4 = 3;
    public static final byte VTOLMOTORW_CHANNEL5 = 4;
    public static final byte VTOLMOTORW_CHANNEL6 = 5;
    public static final byte VTOLMOTORW_CHANNEL7 = 6;
    public static final byte VTOLMOTORW_CHANNEL8 = 7;
    public static final byte VTOLMOTORW_CHANNEL9 = 8;
    public static final byte VTOLMOTORW_CHANNEL10 = 9;
    public static final byte VTOLMOTORW_NONE = 10;
    /**
     * Written at byte 81 and exposed as field 17.
     */
    private byte VTOLMotorW = VTOLMOTORW_NONE;
    public static final byte VTOLMOTORNW_CHANNEL1 = 0;
    public static final byte VTOLMOTORNW_CHANNEL2 = 1;
    public static final byte VTOLMOTORNW_CHANNEL3 = 2;
    public static final byte VTOLMOTORNW_CHANNEL4 = 3;
    public static final byte VTOLMOTORNW_CHANNEL5 = 4;
    public static final byte VTOLMOTORNW_CHANNEL6 = 5;
    public static final byte VTOLMOTORNW_CHANNEL7 = 6;
    public static final byte VTOLMOTORNW_CHANNEL8 = 7;
    public static final byte VTOLMOTORNW_CHANNEL9 = 8;
    public static final byte VTOLMOTORNW_CHANNEL10 = 9;
    public static final byte VTOLMOTORNW_NONE = 10;
    /**
     * Written at byte 82 and exposed as field 18. After it the read and write position reaches the
     * channel types at byte 83.
     */
    private byte VTOLMotorNW = VTOLMOTORNW_NONE;
    /**
     * Kinds stored in each ChannelType entry. Value 0, PWM, is the default for all ten channels.
     */
    public static final byte CHANNELTYPE_PWM = 0;
    public static final byte CHANNELTYPE_MK = 1;
    public static final byte CHANNELTYPE_ASTEC4 = 2;
    public static final byte CHANNELTYPE_PWMALARMBUZZER = 3;
    /**
     * Ten one-byte kinds stored at bytes 83 to 92. Values 0 to 3 index getChannelTypeEnumOptions,
     * so 3 shows as "PWM Alarm Buzzer".
     */
    private byte[] ChannelType = { CHANNELTYPE_PWM, CHANNELTYPE_PWM, CHANNELTYPE_PWM, CHANNELTYPE_PWM, CHANNELTYPE_PWM, CHANNELTYPE_PWM, CHANNELTYPE_PWM, CHANNELTYPE_PWM, CHANNELTYPE_PWM, CHANNELTYPE_PWM };
    /**
     * Ten entries sent as one unsigned byte each at bytes 93 to 102, defaulting so that entry i
     * starts as i. Only the low eight bits are kept on the wire, so 256 goes out as 0 and 300
     * (0x12C) as 44.
     */
    private int[] ChannelAddr = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
    /**
     * FALSE and TRUE match positions 0 and 1 of getMotorsSpinWhileArmedEnumOptions.
     */
    public static final byte MOTORSSPINWHILEARMED_FALSE = 0;
    public static final byte MOTORSSPINWHILEARMED_TRUE = 1;
    /**
     * Has no initializer, so it starts at the Java default 0, which equals
     * MOTORSSPINWHILEARMED_FALSE. It is the final byte of the record, at offset 103.
     */
    private byte MotorsSpinWhileArmed;

    /**
     * Fills the object returned by getMetaData with fixed access, acknowledgement, update-mode and
     * period values, plus a logging mode and period. The GCS and flight groups receive identical
     * values, and each call writes the same values again.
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

    /**
     * Fixed identifier for this object type. It is also passed as the second argument of every
     * field description built in getFieldDescriptions.
     */
    @Override
    public int getObjID() { return -226011322; }

    /**
     * Constant name string, identical to the class name.
     */
    @Override
    public String getObjName() { return "ActuatorSettings"; }

    public String getObjDescription() { return "Settings for the @ref ActuatorModule that controls the channel assignments for the mixer based on AircraftType"; }

    /**
     * This flag and the two below are constants that do not depend on any stored field value.
     */
    public boolean isSetting() { return true; }

    public boolean isSingleInstance() { return true; }

    public boolean isMetaData() { return false; }

    /**
     * Stores the caller's array reference itself and then notifies listeners. serialize reads
     * indexes 0 to 3, so the array needs at least four entries and extra entries are never sent. A
     * later deserialize writes into this same array.
     */
    public void setChannelUpdateFreq(int[] values) { this.ChannelUpdateFreq = values; notifyChangeListeners(); }
    /**
     * Returns the live array, so writing into it changes this object without any call to
     * notifyChangeListeners.
     */
    public int[] getChannelUpdateFreq() { return this.ChannelUpdateFreq; }
    /**
     * Indexed shortcuts for entries 0 to 3. Each throws ArrayIndexOutOfBoundsException if a
     * shorter array was set.
     */
    public int getChannelUpdateFreq0() { return this.ChannelUpdateFreq[0]; }
    public int getChannelUpdateFreq1() { return this.ChannelUpdateFreq[1]; }
    public int getChannelUpdateFreq2() { return this.ChannelUpdateFreq[2]; }
    public int getChannelUpdateFreq3() { return this.ChannelUpdateFreq[3]; }
    /**
     * Builds a new array on each call, so callers may modify the result. The names are the element
     * indexes as text, the same list getFieldDescriptions uses for this field.
     */
    public static final String[] getChannelUpdateFreqElementNames() { return new String[] { "0", "1", "2", "3" }; }

    /**
     * Same storage rule as setChannelUpdateFreq, but serialize and deserialize touch indexes 0 to
     * 9, so at least ten entries are required.
     */
    public void setChannelMax(int[] values) { this.ChannelMax = values; notifyChangeListeners(); }
    public int[] getChannelMax() { return this.ChannelMax; }
    /**
     * One getter per index 0 to 9, each reading whatever array is currently stored.
     */
    public int getChannelMax0() { return this.ChannelMax[0]; }
    public int getChannelMax1() { return this.ChannelMax[1]; }
    public int getChannelMax2() { return this.ChannelMax[2]; }
    public int getChannelMax3() { return this.ChannelMax[3]; }
    public int getChannelMax4() { return this.ChannelMax[4]; }
    public int getChannelMax5() { return this.ChannelMax[5]; }
    public int getChannelMax6() { return this.ChannelMax[6]; }
    public int getChannelMax7() { return this.ChannelMax[7]; }
    public int getChannelMax8() { return this.ChannelMax[8]; }
    public int getChannelMax9() { return this.ChannelMax[9]; }
    /**
     * Ten index names in a fresh array per call, matching the element names in the ChannelMax
     * description.
     */
    public static final String[] getChannelMaxElementNames() { return new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" }; }

    /**
     * Replaces the array reference and notifies listeners. deserialize reads each value back
     * through a short cast, so 40000 set here (0x9C40) returns as 40000 - 65536 = -25536 after a
     * round trip.
     */
    public void setChannelNeutral(int[] values) { this.ChannelNeutral = values; notifyChangeListeners(); }
    public int[] getChannelNeutral() { return this.ChannelNeutral; }
    /**
     * Each indexed getter reads the array currently stored, including one passed in through
     * setChannelNeutral.
     */
    public int getChannelNeutral0() { return this.ChannelNeutral[0]; }
    public int getChannelNeutral1() { return this.ChannelNeutral[1]; }
    public int getChannelNeutral2() { return this.ChannelNeutral[2]; }
    public int getChannelNeutral3() { return this.ChannelNeutral[3]; }
    public int getChannelNeutral4() { return this.ChannelNeutral[4]; }
    public int getChannelNeutral5() { return this.ChannelNeutral[5]; }
    public int getChannelNeutral6() { return this.ChannelNeutral[6]; }
    public int getChannelNeutral7() { return this.ChannelNeutral[7]; }
    public int getChannelNeutral8() { return this.ChannelNeutral[8]; }
    public int getChannelNeutral9() { return this.ChannelNeutral[9]; }
    public static final String[] getChannelNeutralElementNames() { return new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" }; }

    /**
     * A value below -32768 wraps on the wire. For example, -40000 keeps only its low 16 bits,
     * 0x63C0, and reads back as 25536.
     */
    public void setChannelMin(int[] values) { this.ChannelMin = values; notifyChangeListeners(); }
    public int[] getChannelMin() { return this.ChannelMin; }
    public int getChannelMin0() { return this.ChannelMin[0]; }
    public int getChannelMin1() { return this.ChannelMin[1]; }
    public int getChannelMin2() { return this.ChannelMin[2]; }
    public int getChannelMin3() { return this.ChannelMin[3]; }
    public int getChannelMin4() { return this.ChannelMin[4]; }
    public int getChannelMin5() { return this.ChannelMin[5]; }
    public int getChannelMin6() { return this.ChannelMin[6]; }
    public int getChannelMin7() { return this.ChannelMin[7]; }
    public int getChannelMin8() { return this.ChannelMin[8]; }
    public int getChannelMin9() { return this.ChannelMin[9]; }
    /**
     * Ten index names, rebuilt on every call.
     */
    public static final String[] getChannelMinElementNames() { return new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" }; }

    /**
     * Accepts any byte without checking it against the eleven constants. A value such as 11 or -1
     * is stored and serialized unchanged, and has no entry in getFixedWingRoll1EnumOptions.
     */
    public void setFixedWingRoll1(byte value) { this.FixedWingRoll1 = value; notifyChangeListeners(); }
    /**
     * Returns the raw byte. Used as an index into getFixedWingRoll1EnumOptions it gives the label,
     * so 10 gives "None".
     */
    public byte getFixedWingRoll1() { return this.FixedWingRoll1; }
    /**
     * Eleven labels in constant order, built fresh on each call. getFieldDescriptions repeats the
     * same list for field 4.
     */
    public static final String[] getFixedWingRoll1EnumOptions() { return new String[] { "Channel1", "Channel2", "Channel3", "Channel4", "Channel5", "Channel6", "Channel7", "Channel8", "Channel9", "Channel10", "None" }; }

    /**
     * Notifies listeners on every call, even when the new value equals the one already stored,
     * since no comparison is made.
     */
    public void setFixedWingRoll2(byte value) { this.FixedWingRoll2 = value; notifyChangeListeners(); }
    public byte getFixedWingRoll2() { return this.FixedWingRoll2; }
    public static final String[] getFixedWingRoll2EnumOptions() { return new String[] { "Channel1", "Channel2", "Channel3", "Channel4", "Channel5", "Channel6", "Channel7", "Channel8", "Channel9", "Channel10", "None" }; }

    /**
     * setField(6, index, value) reaches the same field but requires a boxed Byte and ignores
     * index.
     */
    public void setFixedWingPitch1(byte value) { this.FixedWingPitch1 = value; notifyChangeListeners(); }
    public byte getFixedWingPitch1() { return this.FixedWingPitch1; }
    public static final String[] getFixedWingPitch1EnumOptions() { return new String[] { "Channel1", "Channel2", "Channel3", "Channel4", "Channel5", "Channel6", "Channel7", "Channel8", "Channel9", "Channel10", "None" }; }

    /**
     * Writing through setField(7, ...) changes this same field and also notifies listeners once.
     */
    public void setFixedWingPitch2(byte value) { this.FixedWingPitch2 = value; notifyChangeListeners(); }
    public byte getFixedWingPitch2() { return this.FixedWingPitch2; }
    public static final String[] getFixedWingPitch2EnumOptions() { return new String[] { "Channel1", "Channel2", "Channel3", "Channel4", "Channel5", "Channel6", "Channel7", "Channel8", "Channel9", "Channel10", "None" }; }

    /**
     * Stored byte goes out at offset 72 and returns unchanged from deserialize.
     */
    public void setFixedWingYaw1(byte value) { this.FixedWingYaw1 = value; notifyChangeListeners(); }
    public byte getFixedWingYaw1() { return this.FixedWingYaw1; }
    public static final String[] getFixedWingYaw1EnumOptions() { return new String[] { "Channel1", "Channel2", "Channel3", "Channel4", "Channel5", "Channel6", "Channel7", "Channel8", "Channel9", "Channel10", "None" }; }

    public void setFixedWingYaw2(byte value) { this.FixedWingYaw2 = value; notifyChangeListeners(); }
    public byte getFixedWingYaw2() { return this.FixedWingYaw2; }
    public static final String[] getFixedWingYaw2EnumOptions() { return new String[] { "Channel1", "Channel2", "Channel3", "Channel4", "Channel5", "Channel6", "Channel7", "Channel8", "Channel9", "Channel10", "None" }; }

    /**
     * Stores any byte. Only 0 to 10 have labels in getFixedWingThrottleEnumOptions.
     */
    public void setFixedWingThrottle(byte value) { this.FixedWingThrottle = value; notifyChangeListeners(); }
    public byte getFixedWingThrottle() { return this.FixedWingThrottle; }
    public static final String[] getFixedWingThrottleEnumOptions() { return new String[] { "Channel1", "Channel2", "Channel3", "Channel4", "Channel5", "Channel6", "Channel7", "Channel8", "Channel9", "Channel10", "None" }; }

    /**
     * The eight VTOL motor accessors follow the same pattern as the fixed-wing ones: raw byte
     * storage, notification on each set, and an eleven-entry label list.
     */
    public void setVTOLMotorN(byte value) { this.VTOLMotorN = value; notifyChangeListeners(); }
    public byte getVTOLMotorN() { return this.VTOLMotorN; }
    public static final String[] getVTOLMotorNEnumOptions() { return new String[] { "Channel1", "Channel2", "Channel3", "Channel4", "Channel5", "Channel6", "Channel7", "Channel8", "Channel9", "Channel10", "None" }; }

    public void setVTOLMotorNE(byte value) { this.VTOLMotorNE = value; notifyChangeListeners(); }
    public byte getVTOLMotorNE() { return this.VTOLMotorNE; }
    public static final String[] getVTOLMotorNEEnumOptions() { return new String[] { "Channel1", "Channel2", "Channel3", "Channel4", "Channel5", "Channel6", "Channel7", "Channel8", "Channel9", "Channel10", "None" }; }

    public void setVTOLMotorE(byte value) { this.VTOLMotorE = value; notifyChangeListeners(); }
    public byte getVTOLMotorE() { return this.VTOLMotorE; }
    public static final String[] getVTOLMotorEEnumOptions() { return new String[] { "Channel1", "Channel2", "Channel3", "Channel4", "Channel5", "Channel6", "Channel7", "Channel8", "Channel9", "Channel10", "None" }; }

    public void setVTOLMotorSE(byte value) { this.VTOLMotorSE = value; notifyChangeListeners(); }
    public byte getVTOLMotorSE() { return this.VTOLMotorSE; }
    public static final String[] getVTOLMotorSEEnumOptions() { return new String[] { "Channel1", "Channel2", "Channel3", "Channel4", "Channel5", "Channel6", "Channel7", "Channel8", "Channel9", "Channel10", "None" }; }

    public void setVTOLMotorS(byte value) { this.VTOLMotorS = value; notifyChangeListeners(); }
    public byte getVTOLMotorS() { return this.VTOLMotorS; }
    public static final String[] getVTOLMotorSEnumOptions() { return new String[] { "Channel1", "Channel2", "Channel3", "Channel4", "Channel5", "Channel6", "Channel7", "Channel8", "Channel9", "Channel10", "None" }; }

    public void setVTOLMotorSW(byte value) { this.VTOLMotorSW = value; notifyChangeListeners(); }
    public byte getVTOLMotorSW() { return this.VTOLMotorSW; }
    public static final String[] getVTOLMotorSWEnumOptions() { return new String[] { "Channel1", "Channel2", "Channel3", "Channel4", "Channel5", "Channel6", "Channel7", "Channel8", "Channel9", "Channel10", "None" }; }

    public void setVTOLMotorW(byte value) { this.VTOLMotorW = value; notifyChangeListeners(); }
    public byte getVTOLMotorW() { return this.VTOLMotorW; }
    public static final String[] getVTOLMotorWEnumOptions() { return new String[] { "Channel1", "Channel2", "Channel3", "Channel4", "Channel5", "Channel6", "Channel7", "Channel8", "Channel9", "Channel10", "None" }; }

    /**
     * Last role setter. Its byte is written at offset 82, just before the channel types.
     */
    public void setVTOLMotorNW(byte value) { this.VTOLMotorNW = value; notifyChangeListeners(); }
    public byte getVTOLMotorNW() { return this.VTOLMotorNW; }
    public static final String[] getVTOLMotorNWEnumOptions() { return new String[] { "Channel1", "Channel2", "Channel3", "Channel4", "Channel5", "Channel6", "Channel7", "Channel8", "Channel9", "Channel10", "None" }; }

    /**
     * Stores the array reference. serialize copies entries 0 to 9 unchanged to offsets 83 to 92,
     * so values outside 0 to 3 are kept and sent as they are.
     */
    public void setChannelType(byte[] values) { this.ChannelType = values; notifyChangeListeners(); }
    public byte[] getChannelType() { return this.ChannelType; }
    /**
     * Four labels whose positions equal the CHANNELTYPE constants: PWM 0, MK 1, ASTEC4 2, PWM
     * Alarm Buzzer 3.
     */
    public static final String[] getChannelTypeEnumOptions() { return new String[] { "PWM", "MK", "ASTEC4", "PWM Alarm Buzzer" }; }
    /**
     * Per-index reads of the current array. Each throws ArrayIndexOutOfBoundsException if fewer
     * than ten entries were set.
     */
    public byte getChannelType0() { return this.ChannelType[0]; }
    public byte getChannelType1() { return this.ChannelType[1]; }
    public byte getChannelType2() { return this.ChannelType[2]; }
    public byte getChannelType3() { return this.ChannelType[3]; }
    public byte getChannelType4() { return this.ChannelType[4]; }
    public byte getChannelType5() { return this.ChannelType[5]; }
    public byte getChannelType6() { return this.ChannelType[6]; }
    public byte getChannelType7() { return this.ChannelType[7]; }
    public byte getChannelType8() { return this.ChannelType[8]; }
    public byte getChannelType9() { return this.ChannelType[9]; }
    public static final String[] getChannelTypeElementNames() { return new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" }; }

    /**
     * Values are ints here, but only the low byte is sent and deserialize masks with 0xFF, so they
     * read back in 0 to 255. For example, -1 goes out as 0xFF and returns as 255.
     */
    public void setChannelAddr(int[] values) { this.ChannelAddr = values; notifyChangeListeners(); }
    public int[] getChannelAddr() { return this.ChannelAddr; }
    public int getChannelAddr0() { return this.ChannelAddr[0]; }
    public int getChannelAddr1() { return this.ChannelAddr[1]; }
    public int getChannelAddr2() { return this.ChannelAddr[2]; }
    public int getChannelAddr3() { return this.ChannelAddr[3]; }
    public int getChannelAddr4() { return this.ChannelAddr[4]; }
    public int getChannelAddr5() { return this.ChannelAddr[5]; }
    public int getChannelAddr6() { return this.ChannelAddr[6]; }
    public int getChannelAddr7() { return this.ChannelAddr[7]; }
    public int getChannelAddr8() { return this.ChannelAddr[8]; }
    public int getChannelAddr9() { return this.ChannelAddr[9]; }
    public static final String[] getChannelAddrElementNames() { return new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" }; }

    /**
     * The constants define FALSE (0) and TRUE (1), but any byte given is stored and serialized as
     * is.
     */
    public void setMotorsSpinWhileArmed(byte value) { this.MotorsSpinWhileArmed = value; notifyChangeListeners(); }
    public byte getMotorsSpinWhileArmed() { return this.MotorsSpinWhileArmed; }
    /**
     * Labels whose positions 0 and 1 equal the FALSE and TRUE constants.
     */
    public static final String[] getMotorsSpinWhileArmedEnumOptions() { return new String[] { "FALSE", "TRUE" }; }

    /**
     * Builds a new array on each call by writing every field in a fixed order with a running
     * offset. The layout is 68 bytes for the 16-bit arrays (4 + 10 + 10 + 10 entries, two bytes
     * each), then 15 role bytes, 10 channel types, 10 addresses and one final flag. The order and
     * width of each write must match deserialize exactly.
     */
    public byte[] serialize() {
        int dataOffset = 0;
        // Sized to the exact total: 8 + 20 + 20 + 20 + 15 + 10 + 10 + 1 = 104. Adding a field
        // means raising this size, or the last writes throw ArrayIndexOutOfBoundsException.
        byte[] data = new byte[104];
        // Serialize ChannelUpdateFreq
        data[dataOffset++] = (byte) (ChannelUpdateFreq[0] >> 0 & 0xFF);
        // 16-bit values go out low byte first. The default 50 becomes 0x32, 0x00 and 1000 (0x03E8)
        // becomes 0xE8, 0x03. Bits above 16 are dropped, so 70000 goes out as 4464, and -1 goes
        // out as 0xFF, 0xFF and is read back as 65535, or as -1 in the signed Max, Neutral and Min.
        data[dataOffset++] = (byte) (ChannelUpdateFreq[0] >> 8 & 0xFF);
        // Entry 1 occupies bytes 2 and 3. In general, entry i of this array starts at byte 2 * i.
        data[dataOffset++] = (byte) (ChannelUpdateFreq[1] >> 0 & 0xFF);
        data[dataOffset++] = (byte) (ChannelUpdateFreq[1] >> 8 & 0xFF);
        data[dataOffset++] = (byte) (ChannelUpdateFreq[2] >> 0 & 0xFF);
        data[dataOffset++] = (byte) (ChannelUpdateFreq[2] >> 8 & 0xFF);
        data[dataOffset++] = (byte) (ChannelUpdateFreq[3] >> 0 & 0xFF);
        data[dataOffset++] = (byte) (ChannelUpdateFreq[3] >> 8 & 0xFF);
        // Serialize ChannelMax
        data[dataOffset++] = (byte) (ChannelMax[0] >> 0 & 0xFF);
        // ChannelMax[0] sits at offsets 8 and 9, so ChannelMax[i] occupies 8 + 2i and 9 + 2i. A
        // negative value such as -2 goes out as 0xFE, 0xFF.
        data[dataOffset++] = (byte) (ChannelMax[0] >> 8 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMax[1] >> 0 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMax[1] >> 8 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMax[2] >> 0 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMax[2] >> 8 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMax[3] >> 0 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMax[3] >> 8 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMax[4] >> 0 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMax[4] >> 8 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMax[5] >> 0 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMax[5] >> 8 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMax[6] >> 0 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMax[6] >> 8 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMax[7] >> 0 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMax[7] >> 8 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMax[8] >> 0 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMax[8] >> 8 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMax[9] >> 0 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMax[9] >> 8 & 0xFF);
        // Serialize ChannelNeutral
        data[dataOffset++] = (byte) (ChannelNeutral[0] >> 0 & 0xFF);
        // ChannelNeutral begins at offset 28 (8 + 20), with entry i at 28 + 2i.
        data[dataOffset++] = (byte) (ChannelNeutral[0] >> 8 & 0xFF);
        data[dataOffset++] = (byte) (ChannelNeutral[1] >> 0 & 0xFF);
        data[dataOffset++] = (byte) (ChannelNeutral[1] >> 8 & 0xFF);
        data[dataOffset++] = (byte) (ChannelNeutral[2] >> 0 & 0xFF);
        data[dataOffset++] = (byte) (ChannelNeutral[2] >> 8 & 0xFF);
        data[dataOffset++] = (byte) (ChannelNeutral[3] >> 0 & 0xFF);
        data[dataOffset++] = (byte) (ChannelNeutral[3] >> 8 & 0xFF);
        data[dataOffset++] = (byte) (ChannelNeutral[4] >> 0 & 0xFF);
        data[dataOffset++] = (byte) (ChannelNeutral[4] >> 8 & 0xFF);
        data[dataOffset++] = (byte) (ChannelNeutral[5] >> 0 & 0xFF);
        data[dataOffset++] = (byte) (ChannelNeutral[5] >> 8 & 0xFF);
        data[dataOffset++] = (byte) (ChannelNeutral[6] >> 0 & 0xFF);
        data[dataOffset++] = (byte) (ChannelNeutral[6] >> 8 & 0xFF);
        data[dataOffset++] = (byte) (ChannelNeutral[7] >> 0 & 0xFF);
        data[dataOffset++] = (byte) (ChannelNeutral[7] >> 8 & 0xFF);
        data[dataOffset++] = (byte) (ChannelNeutral[8] >> 0 & 0xFF);
        data[dataOffset++] = (byte) (ChannelNeutral[8] >> 8 & 0xFF);
        data[dataOffset++] = (byte) (ChannelNeutral[9] >> 0 & 0xFF);
        data[dataOffset++] = (byte) (ChannelNeutral[9] >> 8 & 0xFF);
        // Serialize ChannelMin
        data[dataOffset++] = (byte) (ChannelMin[0] >> 0 & 0xFF);
        // ChannelMin begins at offset 48 (28 + 20) and ends at 67, leaving dataOffset at 68 for
        // the role bytes.
        data[dataOffset++] = (byte) (ChannelMin[0] >> 8 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMin[1] >> 0 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMin[1] >> 8 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMin[2] >> 0 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMin[2] >> 8 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMin[3] >> 0 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMin[3] >> 8 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMin[4] >> 0 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMin[4] >> 8 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMin[5] >> 0 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMin[5] >> 8 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMin[6] >> 0 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMin[6] >> 8 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMin[7] >> 0 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMin[7] >> 8 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMin[8] >> 0 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMin[8] >> 8 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMin[9] >> 0 & 0xFF);
        data[dataOffset++] = (byte) (ChannelMin[9] >> 8 & 0xFF);
        // Serialize FixedWingRoll1
        data[dataOffset++] = FixedWingRoll1;
        // Serialize FixedWingRoll2
        data[dataOffset++] = FixedWingRoll2;
        // Serialize FixedWingPitch1
        data[dataOffset++] = FixedWingPitch1;
        // Serialize FixedWingPitch2
        data[dataOffset++] = FixedWingPitch2;
        // Serialize FixedWingYaw1
        data[dataOffset++] = FixedWingYaw1;
        // Serialize FixedWingYaw2
        data[dataOffset++] = FixedWingYaw2;
        // Serialize FixedWingThrottle
        data[dataOffset++] = FixedWingThrottle;
        // Serialize VTOLMotorN
        data[dataOffset++] = VTOLMotorN;
        // Serialize VTOLMotorNE
        data[dataOffset++] = VTOLMotorNE;
        // Serialize VTOLMotorE
        data[dataOffset++] = VTOLMotorE;
        // Serialize VTOLMotorSE
        data[dataOffset++] = VTOLMotorSE;
        // Serialize VTOLMotorS
        data[dataOffset++] = VTOLMotorS;
        // Serialize VTOLMotorSW
        data[dataOffset++] = VTOLMotorSW;
        // Serialize VTOLMotorW
        data[dataOffset++] = VTOLMotorW;
        // Serialize VTOLMotorNW
        data[dataOffset++] = VTOLMotorNW;
        // Serialize ChannelType
        data[dataOffset++] = ChannelType[0];
        // Channel types fill offsets 83 to 92, one raw byte each. No masking is needed because the
        // array already holds bytes.
        data[dataOffset++] = ChannelType[1];
        data[dataOffset++] = ChannelType[2];
        data[dataOffset++] = ChannelType[3];
        data[dataOffset++] = ChannelType[4];
        data[dataOffset++] = ChannelType[5];
        data[dataOffset++] = ChannelType[6];
        data[dataOffset++] = ChannelType[7];
        data[dataOffset++] = ChannelType[8];
        data[dataOffset++] = ChannelType[9];
        // Serialize ChannelAddr
        data[dataOffset++] = (byte) (ChannelAddr[0] & 0xFF);
        // Masking with 0xFF and casting keep only the low eight bits of each address, written at
        // offsets 93 to 102.
        data[dataOffset++] = (byte) (ChannelAddr[1] & 0xFF);
        data[dataOffset++] = (byte) (ChannelAddr[2] & 0xFF);
        data[dataOffset++] = (byte) (ChannelAddr[3] & 0xFF);
        data[dataOffset++] = (byte) (ChannelAddr[4] & 0xFF);
        data[dataOffset++] = (byte) (ChannelAddr[5] & 0xFF);
        data[dataOffset++] = (byte) (ChannelAddr[6] & 0xFF);
        data[dataOffset++] = (byte) (ChannelAddr[7] & 0xFF);
        data[dataOffset++] = (byte) (ChannelAddr[8] & 0xFF);
        data[dataOffset++] = (byte) (ChannelAddr[9] & 0xFF);
        // Serialize MotorsSpinWhileArmed
        data[dataOffset++] = MotorsSpinWhileArmed;
        // dataOffset is 104 here, equal to the array length, so every byte of the record has been
        // written.
        return data;
    }

    /**
     * Reads the same 104-byte layout that serialize writes, starting at dataOffset within data.
     * data needs at least dataOffset + 104 bytes, or an ArrayIndexOutOfBoundsException is thrown
     * partway through, after earlier fields have already changed. Values go into the existing
     * arrays element by element, so an array passed to a setter or returned by a getter sees the
     * new values. This method does not call notifyChangeListeners itself.
     */
    @Override
    public void deserialize(byte[] data, int dataOffset) {
        // The superclass receives the same buffer and starting offset before any field is read.
        // dataOffset is a local copy in Java, so that call cannot move this method's read
        // position.
        super.deserialize(data, dataOffset);
        // Deserialize ChannelUpdateFreq
        ChannelUpdateFreq[0] = (data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8;
        ChannelUpdateFreq[1] = (data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8;
        ChannelUpdateFreq[2] = (data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8;
        ChannelUpdateFreq[3] = (data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8;
        // Deserialize ChannelMax; the short cast reads these signed 16-bit values as -32768..32767
        ChannelMax[0] = (short) ((data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8);
        ChannelMax[1] = (short) ((data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8);
        ChannelMax[2] = (short) ((data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8);
        ChannelMax[3] = (short) ((data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8);
        ChannelMax[4] = (short) ((data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8);
        ChannelMax[5] = (short) ((data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8);
        ChannelMax[6] = (short) ((data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8);
        ChannelMax[7] = (short) ((data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8);
        ChannelMax[8] = (short) ((data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8);
        ChannelMax[9] = (short) ((data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8);
        // Deserialize ChannelNeutral
        ChannelNeutral[0] = (short) ((data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8);
        ChannelNeutral[1] = (short) ((data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8);
        ChannelNeutral[2] = (short) ((data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8);
        ChannelNeutral[3] = (short) ((data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8);
        ChannelNeutral[4] = (short) ((data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8);
        ChannelNeutral[5] = (short) ((data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8);
        ChannelNeutral[6] = (short) ((data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8);
        ChannelNeutral[7] = (short) ((data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8);
        ChannelNeutral[8] = (short) ((data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8);
        ChannelNeutral[9] = (short) ((data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8);
        // Deserialize ChannelMin
        ChannelMin[0] = (short) ((data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8);
        ChannelMin[1] = (short) ((data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8);
        ChannelMin[2] = (short) ((data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8);
        ChannelMin[3] = (short) ((data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8);
        ChannelMin[4] = (short) ((data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8);
        ChannelMin[5] = (short) ((data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8);
        ChannelMin[6] = (short) ((data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8);
        ChannelMin[7] = (short) ((data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8);
        ChannelMin[8] = (short) ((data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8);
        ChannelMin[9] = (short) ((data[dataOffset++] & 0xFF) << 0 | (data[dataOffset++] & 0xFF) << 8);
        // Deserialize FixedWingRoll1
        FixedWingRoll1 = data[dataOffset++];
        // Deserialize FixedWingRoll2
        FixedWingRoll2 = data[dataOffset++];
        // Deserialize FixedWingPitch1
        FixedWingPitch1 = data[dataOffset++];
        // Deserialize FixedWingPitch2
        FixedWingPitch2 = data[dataOffset++];
        // Deserialize FixedWingYaw1
        FixedWingYaw1 = data[dataOffset++];
        // Deserialize FixedWingYaw2
        FixedWingYaw2 = data[dataOffset++];
        // Deserialize FixedWingThrottle
        FixedWingThrottle = data[dataOffset++];
        // Deserialize VTOLMotorN
        VTOLMotorN = data[dataOffset++];
        // Deserialize VTOLMotorNE
        VTOLMotorNE = data[dataOffset++];
        // Deserialize VTOLMotorE
        VTOLMotorE = data[dataOffset++];
        // Deserialize VTOLMotorSE
        VTOLMotorSE = data[dataOffset++];
        // Deserialize VTOLMotorS
        VTOLMotorS = data[dataOffset++];
        // Deserialize VTOLMotorSW
        VTOLMotorSW = data[dataOffset++];
        // Deserialize VTOLMotorW
        VTOLMotorW = data[dataOffset++];
        // Deserialize VTOLMotorNW
        VTOLMotorNW = data[dataOffset++];
        // Deserialize ChannelType
        ChannelType[0] = data[dataOffset++];
        // Channel types are copied as raw bytes, so an unknown kind such as 7 is stored without
        // any check.
        ChannelType[1] = data[dataOffset++];
        ChannelType[2] = data[dataOffset++];
        ChannelType[3] = data[dataOffset++];
        ChannelType[4] = data[dataOffset++];
        ChannelType[5] = data[dataOffset++];
        ChannelType[6] = data[dataOffset++];
        ChannelType[7] = data[dataOffset++];
        ChannelType[8] = data[dataOffset++];
        ChannelType[9] = data[dataOffset++];
        // Deserialize ChannelAddr
        ChannelAddr[0] = (data[dataOffset++] & 0xFF);
        ChannelAddr[1] = (data[dataOffset++] & 0xFF);
        ChannelAddr[2] = (data[dataOffset++] & 0xFF);
        ChannelAddr[3] = (data[dataOffset++] & 0xFF);
        ChannelAddr[4] = (data[dataOffset++] & 0xFF);
        ChannelAddr[5] = (data[dataOffset++] & 0xFF);
        ChannelAddr[6] = (data[dataOffset++] & 0xFF);
        ChannelAddr[7] = (data[dataOffset++] & 0xFF);
        ChannelAddr[8] = (data[dataOffset++] & 0xFF);
        ChannelAddr[9] = (data[dataOffset++] & 0xFF);
        // Deserialize MotorsSpinWhileArmed
        MotorsSpinWhileArmed = data[dataOffset++];
    }

    /**
     * Builds a new array of 22 descriptions on each call, one per field in serialize order. The
     * third argument is the field number that getField and setField switch on; it is followed by a
     * type code, a unit, enum labels and element names. Fields with the same wire form share a
     * code: the three signed 16-bit arrays use 1, every one-byte enum uses 7, ChannelUpdateFreq
     * uses 4 and ChannelAddr uses 3. Scalar fields list the single element name "0".
     */
    public final UAVObjectFieldDescription[] getFieldDescriptions() {
        return new UAVObjectFieldDescription[] {
            new UAVObjectFieldDescription("ChannelUpdateFreq", getObjID(), (byte) 0, (byte) 4, "Hz", new String[] {}, new String[] { "0", "1", "2", "3" }),
            new UAVObjectFieldDescription("ChannelMax", getObjID(), (byte) 1, (byte) 1, "us", new String[] {}, new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" }),
            new UAVObjectFieldDescription("ChannelNeutral", getObjID(), (byte) 2, (byte) 1, "us", new String[] {}, new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" }),
            new UAVObjectFieldDescription("ChannelMin", getObjID(), (byte) 3, (byte) 1, "us", new String[] {}, new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" }),
            new UAVObjectFieldDescription("FixedWingRoll1", getObjID(), (byte) 4, (byte) 7, "channel", new String[] { "Channel1", "Channel2", "Channel3", "Channel4", "Channel5", "Channel6", "Channel7", "Channel8", "Channel9", "Channel10", "None" }, new String[] { "0" }),
            new UAVObjectFieldDescription("FixedWingRoll2", getObjID(), (byte) 5, (byte) 7, "channel", new String[] { "Channel1", "Channel2", "Channel3", "Channel4", "Channel5", "Channel6", "Channel7", "Channel8", "Channel9", "Channel10", "None" }, new String[] { "0" }),
            new UAVObjectFieldDescription("FixedWingPitch1", getObjID(), (byte) 6, (byte) 7, "channel", new String[] { "Channel1", "Channel2", "Channel3", "Channel4", "Channel5", "Channel6", "Channel7", "Channel8", "Channel9", "Channel10", "None" }, new String[] { "0" }),
            new UAVObjectFieldDescription("FixedWingPitch2", getObjID(), (byte) 7, (byte) 7, "channel", new String[] { "Channel1", "Channel2", "Channel3", "Channel4", "Channel5", "Channel6", "Channel7", "Channel8", "Channel9", "Channel10", "None" }, new String[] { "0" }),
            new UAVObjectFieldDescription("FixedWingYaw1", getObjID(), (byte) 8, (byte) 7, "channel", new String[] { "Channel1", "Channel2", "Channel3", "Channel4", "Channel5", "Channel6", "Channel7", "Channel8", "Channel9", "Channel10", "None" }, new String[] { "0" }),
            new UAVObjectFieldDescription("FixedWingYaw2", getObjID(), (byte) 9, (byte) 7, "channel", new String[] { "Channel1", "Channel2", "Channel3", "Channel4", "Channel5", "Channel6", "Channel7", "Channel8", "Channel9", "Channel10", "None" }, new String[] { "0" }),
            new UAVObjectFieldDescription("FixedWingThrottle", getObjID(), (byte) 10, (byte) 7, "channel", new String[] { "Channel1", "Channel2", "Channel3", "Channel4", "Channel5", "Channel6", "Channel7", "Channel8", "Channel9", "Channel10", "None" }, new String[] { "0" }),
            new UAVObjectFieldDescription("VTOLMotorN", getObjID(), (byte) 11, (byte) 7, "channel", new String[] { "Channel1", "Channel2", "Channel3", "Channel4", "Channel5", "Channel6", "Channel7", "Channel8", "Channel9", "Channel10", "None" }, new String[] { "0" }),
            new UAVObjectFieldDescription("VTOLMotorNE", getObjID(), (byte) 12, (byte) 7, "channel", new String[] { "Channel1", "Channel2", "Channel3", "Channel4", "Channel5", "Channel6", "Channel7", "Channel8", "Channel9", "Channel10", "None" }, new String[] { "0" }),
            new UAVObjectFieldDescription("VTOLMotorE", getObjID(), (byte) 13, (byte) 7, "channel", new String[] { "Channel1", "Channel2", "Channel3", "Channel4", "Channel5", "Channel6", "Channel7", "Channel8", "Channel9", "Channel10", "None" }, new String[] { "0" }),
            new UAVObjectFieldDescription("VTOLMotorSE", getObjID(), (byte) 14, (byte) 7, "channel", new String[] { "Channel1", "Channel2", "Channel3", "Channel4", "Channel5", "Channel6", "Channel7", "Channel8", "Channel9", "Channel10", "None" }, new String[] { "0" }),
            new UAVObjectFieldDescription("VTOLMotorS", getObjID(), (byte) 15, (byte) 7, "channel", new String[] { "Channel1", "Channel2", "Channel3", "Channel4", "Channel5", "Channel6", "Channel7", "Channel8", "Channel9", "Channel10", "None" }, new String[] { "0" }),
            new UAVObjectFieldDescription("VTOLMotorSW", getObjID(), (byte) 16, (byte) 7, "channel", new String[] { "Channel1", "Channel2", "Channel3", "Channel4", "Channel5", "Channel6", "Channel7", "Channel8", "Channel9", "Channel10", "None" }, new String[] { "0" }),
            new UAVObjectFieldDescription("VTOLMotorW", getObjID(), (byte) 17, (byte) 7, "channel", new String[] { "Channel1", "Channel2", "Channel3", "Channel4", "Channel5", "Channel6", "Channel7", "Channel8", "Channel9", "Channel10", "None" }, new String[] { "0" }),
            new UAVObjectFieldDescription("VTOLMotorNW", getObjID(), (byte) 18, (byte) 7, "channel", new String[] { "Channel1", "Channel2", "Channel3", "Channel4", "Channel5", "Channel6", "Channel7", "Channel8", "Channel9", "Channel10", "None" }, new String[] { "0" }),
            new UAVObjectFieldDescription("ChannelType", getObjID(), (byte) 19, (byte) 7, "", new String[] { "PWM", "MK", "ASTEC4", "PWM Alarm Buzzer" }, new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" }),
            new UAVObjectFieldDescription("ChannelAddr", getObjID(), (byte) 20, (byte) 3, "", new String[] {}, new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" }),
            new UAVObjectFieldDescription("MotorsSpinWhileArmed", getObjID(), (byte) 21, (byte) 7, "", new String[] { "FALSE", "TRUE" }, new String[] { "0" })
        };
    }

    /**
     * Returns the value boxed as Integer for int fields and as Byte for byte fields. For array
     * fields, index selects the entry and must be in range; the sixteen scalar fields ignore it.
     * Any field number outside 0 to 21 returns null.
     */
    public Object getField(int field, int index) {
        switch (field) {
            case 0:
                return ChannelUpdateFreq[index];
            case 1:
                return ChannelMax[index];
            case 2:
                return ChannelNeutral[index];
            case 3:
                return ChannelMin[index];
            // Cases 4 to 18 follow the role order of serialize, so getField(11, 0) returns
            // VTOLMotorN.
            case 4:
                return FixedWingRoll1;
            case 5:
                return FixedWingRoll2;
            case 6:
                return FixedWingPitch1;
            case 7:
                return FixedWingPitch2;
            case 8:
                return FixedWingYaw1;
            case 9:
                return FixedWingYaw2;
            case 10:
                return FixedWingThrottle;
            case 11:
                return VTOLMotorN;
            case 12:
                return VTOLMotorNE;
            case 13:
                return VTOLMotorE;
            case 14:
                return VTOLMotorSE;
            case 15:
                return VTOLMotorS;
            case 16:
                return VTOLMotorSW;
            case 17:
                return VTOLMotorW;
            case 18:
                return VTOLMotorNW;
            // ChannelType entries come back as Byte and ChannelAddr entries as Integer, matching
            // their array element types.
            case 19:
                return ChannelType[index];
            case 20:
                return ChannelAddr[index];
            case 21:
                return MotorsSpinWhileArmed;
            default:
                return null;
        }
    }

    /**
     * Unboxes value into the selected field, so the caller must pass an Integer for fields 0 to 3
     * and 20, and a Byte for the rest. Any other type throws ClassCastException and null throws
     * NullPointerException, in both cases before listeners are notified. Array fields are written
     * at index in the array currently stored.
     */
    public void setField(int field, int index, Object value) {
        switch (field) {
            case 0:
                ChannelUpdateFreq[index] = (Integer) value;
                break;
            case 1:
                // For example, setField(1, 2, 1500) puts 1500 into ChannelMax[2] of the current
                // array, which is the same array a caller may have passed to setChannelMax.
                ChannelMax[index] = (Integer) value;
                break;
            case 2:
                ChannelNeutral[index] = (Integer) value;
                break;
            case 3:
                ChannelMin[index] = (Integer) value;
                break;
            case 4:
                FixedWingRoll1 = (Byte) value;
                break;
            case 5:
                FixedWingRoll2 = (Byte) value;
                break;
            case 6:
                FixedWingPitch1 = (Byte) value;
                break;
            case 7:
                FixedWingPitch2 = (Byte) value;
                break;
            case 8:
                FixedWingYaw1 = (Byte) value;
                break;
            case 9:
                FixedWingYaw2 = (Byte) value;
                break;
            case 10:
                FixedWingThrottle = (Byte) value;
                break;
            case 11:
                VTOLMotorN = (Byte) value;
                break;
            case 12:
                VTOLMotorNE = (Byte) value;
                break;
            case 13:
                VTOLMotorE = (Byte) value;
                break;
            case 14:
                VTOLMotorSE = (Byte) value;
                break;
            case 15:
                VTOLMotorS = (Byte) value;
                break;
            case 16:
                VTOLMotorSW = (Byte) value;
                break;
            case 17:
                VTOLMotorW = (Byte) value;
                break;
            case 18:
                VTOLMotorNW = (Byte) value;
                break;
            case 19:
                // A Byte is required even though channel kinds run only 0 to 3; passing Integer 2
                // throws ClassCastException.
                ChannelType[index] = (Byte) value;
                break;
            case 20:
                // ChannelAddr takes an Integer. The value is only cut to eight bits later, when
                // serialized.
                ChannelAddr[index] = (Integer) value;
                break;
            case 21:
                MotorsSpinWhileArmed = (Byte) value;
                break;
        }
        // Runs after every switch outcome, including a field number outside 0 to 21 that changed
        // nothing, so listeners are notified exactly once per completed call.
        notifyChangeListeners();
    }
}

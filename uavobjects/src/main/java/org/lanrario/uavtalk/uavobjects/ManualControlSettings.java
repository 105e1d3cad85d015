/*
 * Holds the settings that say how receiver input is decoded, as a single-instance settings object.
 * The settings are per-channel minimum, neutral and maximum pulse widths, a timeout, channel group
 * and channel number assignments, an arming selector, three per-axis stabilization tables and a
 * three-slot flight-mode table. Each setter replaces its field and then calls
 * notifyChangeListeners; getters return stored values, and static string tables give display names
 * for indices and enum values. serialize packs every field into a fixed 87-byte layout and
 * deserialize reads the same layout back in the same order, so the two must be changed together.
 * getField and setField reach the same fields by index 0 to 10, the order also used in
 * getFieldDescriptions.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

/**
 * Every method below relies on the array fields keeping their default lengths: nine for the
 * per-channel arrays and three for the per-axis and flight-mode arrays. serialize, deserialize and
 * the indexed getters address those slots directly.
 */
public class ManualControlSettings extends UAVObject
{
    /**
     * Slot order is Throttle, Roll, Pitch, Yaw, FlightMode, Collective, Accessory0, Accessory1,
     * Accessory2, as listed by getChannelMinElementNames. Values are sent as signed 16-bit
     * numbers, so only -32768..32767 survive a round trip.
     */
    private int[]  ChannelMin      = new int[] {
            1000, 1000, 1000, 1000, 1000, 1000,
            1000, 1000, 1000  };
    /**
     * Same nine-slot order and 16-bit range as ChannelMin, with every slot defaulting to 1500.
     */
    private int[]  ChannelNeutral  = new int[] {
            1500, 1500, 1500, 1500, 1500, 1500,
            1500, 1500, 1500  };
    /**
     * Same nine-slot order and 16-bit range as ChannelMin, with every slot defaulting to 2000.
     */
    private int[]  ChannelMax      = new int[] {
            2000, 2000, 2000, 2000, 2000, 2000,
            2000, 2000, 2000  };
    /**
     * Sent as two bytes and read back unsigned, so only 0..65535 survives. The default 30000 goes
     * out as 0x30, 0x75.
     */
    private int    ArmedTimeout    = 30000;
    /**
     * These values are indices into getChannelGroupsEnumOptions: 4 picks "S.Bus" and 6 picks
     * "None".
     */
    public static final byte CHANNELGROUPS_PWM = 0;
    public static final byte CHANNELGROUPS_PPM = 1;
    public static final byte CHANNELGROUPS_DSMMAINPORT = 2;
    public static final byte CHANNELGROUPS_DSMFLEXIPORT = 3;
    public static final byte CHANNELGROUPS_SBUS = 4;
    public static final byte CHANNELGROUPS_GCS = 5;
    public static final byte CHANNELGROUPS_NONE = 6;

    /**
     * All nine channels start in the "None" group.
     */
    private byte[] ChannelGroups = new byte[] { CHANNELGROUPS_NONE, CHANNELGROUPS_NONE, CHANNELGROUPS_NONE, CHANNELGROUPS_NONE,
                                                CHANNELGROUPS_NONE, CHANNELGROUPS_NONE, CHANNELGROUPS_NONE, CHANNELGROUPS_NONE,
                                                CHANNELGROUPS_NONE };
    /**
     * Each entry is sent as a single byte and read back unsigned, so only 0..255 round-trips.
     */
    private int[]  ChannelNumber   = new int[] {
            0, 0, 0, 0,
            0, 0, 0, 0,
            0  };
    /**
     * Each value is an index into getArmingEnumOptions; for example, 2 picks "Roll Left".
     */
    public static final byte ARMING_ALWAYSDISARMED = 0;
    public static final byte ARMING_ALWAYSARMED = 1;
    public static final byte ARMING_ROLLLEFT = 2;
    public static final byte ARMING_ROLLRIGHT = 3;
    public static final byte ARMING_PITCHFORWARD = 4;
    public static final byte ARMING_PITCHAFT = 5;
    public static final byte ARMING_YAWLEFT = 6;
    public static final byte ARMING_YAWRIGHT = 7;

    /**
     * Defaults to "Always Disarmed" (index 0 of the arming options).
     */
    private byte Arming = ARMING_ALWAYSDISARMED;
    /**
     * The three STABILIZATIONnSETTINGS constant sets carry the same values 0..4 and map to
     * identical option strings.
     */
    public static final byte STABILIZATION1SETTINGS_NONE = 0;
    public static final byte STABILIZATION1SETTINGS_RATE = 1;
    public static final byte STABILIZATION1SETTINGS_ATTITUDE = 2;
    public static final byte STABILIZATION1SETTINGS_AXISLOCK = 3;
    public static final byte STABILIZATION1SETTINGS_WEAKLEVELING = 4;

    /**
     * Slot 0 is Roll, 1 is Pitch and 2 is Yaw; the defaults are Attitude, Attitude, Rate.
     */
    private byte[] Stabilization1Settings = new byte[] { STABILIZATION1SETTINGS_ATTITUDE, STABILIZATION1SETTINGS_ATTITUDE, STABILIZATION1SETTINGS_RATE };
    public static final byte STABILIZATION2SETTINGS_NONE = 0;
    public static final byte STABILIZATION2SETTINGS_RATE = 1;
    public static final byte STABILIZATION2SETTINGS_ATTITUDE = 2;
    public static final byte STABILIZATION2SETTINGS_AXISLOCK = 3;
    public static final byte STABILIZATION2SETTINGS_WEAKLEVELING = 4;

    /**
     * Same layout and defaults as Stabilization1Settings.
     */
    private byte[] Stabilization2Settings = new byte[] { STABILIZATION2SETTINGS_ATTITUDE, STABILIZATION2SETTINGS_ATTITUDE, STABILIZATION2SETTINGS_RATE };
    public static final byte STABILIZATION3SETTINGS_NONE = 0;
    public static final byte STABILIZATION3SETTINGS_RATE = 1;
    public static final byte STABILIZATION3SETTINGS_ATTITUDE = 2;
    public static final byte STABILIZATION3SETTINGS_AXISLOCK = 3;
    public static final byte STABILIZATION3SETTINGS_WEAKLEVELING = 4;

    /**
     * Same layout and defaults as Stabilization1Settings.
     */
    private byte[] Stabilization3Settings = new byte[] { STABILIZATION3SETTINGS_ATTITUDE, STABILIZATION3SETTINGS_ATTITUDE, STABILIZATION3SETTINGS_RATE };
    /**
     * Each value is an index into getFlightModePositionEnumOptions; 5 picks "PositionHold".
     */
    public static final byte FLIGHTMODEPOSITION_MANUAL = 0;
    public static final byte FLIGHTMODEPOSITION_STABILIZED1 = 1;
    public static final byte FLIGHTMODEPOSITION_STABILIZED2 = 2;
    public static final byte FLIGHTMODEPOSITION_STABILIZED3 = 3;
    public static final byte FLIGHTMODEPOSITION_VELOCITYCONTROL = 4;
    public static final byte FLIGHTMODEPOSITION_POSITIONHOLD = 5;

    /**
     * Three slots named "0", "1" and "2", defaulting to Manual, Stabilized1 and Stabilized2.
     */
    private byte[] FlightModePosition = new byte[] { FLIGHTMODEPOSITION_MANUAL, FLIGHTMODEPOSITION_STABILIZED1, FLIGHTMODEPOSITION_STABILIZED2 };

    /**
     * Writes a fixed set of values into this object's metadata: access, acknowledgement, update
     * mode and period for both the ground-station side and the flight side, plus the logging mode
     * and period. The mode arguments are raw bytes passed straight to the metadata setters.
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
     * getFieldDescriptions calls this method for every field it describes, so this return value is
     * the only place the identifier is defined.
     */
    public int getObjID() { return 613784496; }

    public String getObjName() { return "ManualControlSettings"; }

    public String getObjDescription() { return "Settings to indicate how to decode receiver input by @ref ManualControlModule."; }

    /**
     * Together these three flags mark the object as a settings object with one instance that is
     * not itself metadata.
     */
    public boolean isSetting() { return true; }

    public boolean isSingleInstance() { return true; }

    public boolean isMetaData() { return false; }


/**
 * Stores the caller's array by reference without copying it, so later writes to that array change
 * the settings without any listener call. The array must hold at least nine entries, or serialize
 * will throw ArrayIndexOutOfBoundsException.
 */
public void setChannelMin(int[] channelMin)
{
   this.ChannelMin = channelMin;
   this.notifyChangeListeners();
}

/**
 * Returns the live array. Writing into it changes the settings but skips notifyChangeListeners.
 */
public int[] getChannelMin()
{
   return ChannelMin;
}


/**
 * Index 0 is Throttle, and the getters below follow the order of getChannelMinElementNames, up to
 * index 8 for Accessory2.
 */
public int getChannelMinThrottle()
{
   return ChannelMin[0];
}

public int getChannelMinRoll()
{
   return ChannelMin[1];
}

public int getChannelMinPitch()
{
   return ChannelMin[2];
}

public int getChannelMinYaw()
{
   return ChannelMin[3];
}

public int getChannelMinFlightMode()
{
   return ChannelMin[4];
}

public int getChannelMinCollective()
{
   return ChannelMin[5];
}

public int getChannelMinAccessory0()
{
   return ChannelMin[6];
}

public int getChannelMinAccessory1()
{
   return ChannelMin[7];
}

public int getChannelMinAccessory2()
{
   return ChannelMin[8];
}


/**
 * Builds a new array on each call, so callers may modify the result. The order must stay aligned
 * with the indexed getters, serialize and getFieldDescriptions.
 */
public static final  String[] getChannelMinElementNames() {
   return new String[] {
			"Throttle",
			"Roll",
			"Pitch",
			"Yaw",
			"FlightMode",
			"Collective",
			"Accessory0",
			"Accessory1",
			"Accessory2",
   };
}



/**
 * Stores the array by reference and notifies listeners, as setChannelMin does; it needs at least
 * nine entries.
 */
public void setChannelNeutral(int[] channelNeutral)
{
   this.ChannelNeutral = channelNeutral;
   this.notifyChangeListeners();
}

/**
 * Returns the live array, so writes to it bypass listener notification.
 */
public int[] getChannelNeutral()
{
   return ChannelNeutral;
}


public int getChannelNeutralThrottle()
{
   return ChannelNeutral[0];
}

public int getChannelNeutralRoll()
{
   return ChannelNeutral[1];
}

public int getChannelNeutralPitch()
{
   return ChannelNeutral[2];
}

public int getChannelNeutralYaw()
{
   return ChannelNeutral[3];
}

public int getChannelNeutralFlightMode()
{
   return ChannelNeutral[4];
}

public int getChannelNeutralCollective()
{
   return ChannelNeutral[5];
}

public int getChannelNeutralAccessory0()
{
   return ChannelNeutral[6];
}

public int getChannelNeutralAccessory1()
{
   return ChannelNeutral[7];
}

public int getChannelNeutralAccessory2()
{
   return ChannelNeutral[8];
}


public static final  String[] getChannelNeutralElementNames() {
   return new String[] {
			"Throttle",
			"Roll",
			"Pitch",
			"Yaw",
			"FlightMode",
			"Collective",
			"Accessory0",
			"Accessory1",
			"Accessory2",
   };
}



/**
 * Stores the array by reference and notifies listeners; it needs at least nine entries for
 * serialize.
 */
public void setChannelMax(int[] channelMax)
{
   this.ChannelMax = channelMax;
   this.notifyChangeListeners();
}

public int[] getChannelMax()
{
   return ChannelMax;
}


public int getChannelMaxThrottle()
{
   return ChannelMax[0];
}

public int getChannelMaxRoll()
{
   return ChannelMax[1];
}

public int getChannelMaxPitch()
{
   return ChannelMax[2];
}

public int getChannelMaxYaw()
{
   return ChannelMax[3];
}

public int getChannelMaxFlightMode()
{
   return ChannelMax[4];
}

public int getChannelMaxCollective()
{
   return ChannelMax[5];
}

public int getChannelMaxAccessory0()
{
   return ChannelMax[6];
}

public int getChannelMaxAccessory1()
{
   return ChannelMax[7];
}

public int getChannelMaxAccessory2()
{
   return ChannelMax[8];
}


public static final  String[] getChannelMaxElementNames() {
   return new String[] {
			"Throttle",
			"Roll",
			"Pitch",
			"Yaw",
			"FlightMode",
			"Collective",
			"Accessory0",
			"Accessory1",
			"Accessory2",
   };
}



/**
 * Accepts any int, but serialize keeps only the low 16 bits. For example, 70000 is sent and read
 * back as 4464.
 */
public void setArmedTimeout(int armedTimeout)
{
   this.ArmedTimeout = armedTimeout;
   this.notifyChangeListeners();
}

public int getArmedTimeout()
{
   return ArmedTimeout;
}






/**
 * Values are not checked against the enum range. A byte of 7 or more has no entry in
 * getChannelGroupsEnumOptions.
 */
public void setChannelGroups(byte[] channelGroups)
{
   this.ChannelGroups = channelGroups;
   this.notifyChangeListeners();
}

public byte[] getChannelGroups()
{
   return ChannelGroups;
}


/**
 * The position of each string equals the matching CHANNELGROUPS_ constant, so
 * getChannelGroupsEnumOptions()[getChannelGroupsThrottle()] gives a display name.
 */
public static final  String[] getChannelGroupsEnumOptions() {
   return new String[] {
			"PWM",
			"PPM",
			"DSM (MainPort)",
			"DSM (FlexiPort)",
			"S.Bus",
			"GCS",
			"None",
   };
}


/**
 * Returns the raw enum byte for the channel, in the same element order as the other per-channel
 * getters.
 */
public byte getChannelGroupsThrottle()
{
   return ChannelGroups[0];
}

public byte getChannelGroupsRoll()
{
   return ChannelGroups[1];
}

public byte getChannelGroupsPitch()
{
   return ChannelGroups[2];
}

public byte getChannelGroupsYaw()
{
   return ChannelGroups[3];
}

public byte getChannelGroupsFlightMode()
{
   return ChannelGroups[4];
}

public byte getChannelGroupsCollective()
{
   return ChannelGroups[5];
}

public byte getChannelGroupsAccessory0()
{
   return ChannelGroups[6];
}

public byte getChannelGroupsAccessory1()
{
   return ChannelGroups[7];
}

public byte getChannelGroupsAccessory2()
{
   return ChannelGroups[8];
}


public static final  String[] getChannelGroupsElementNames() {
   return new String[] {
			"Throttle",
			"Roll",
			"Pitch",
			"Yaw",
			"FlightMode",
			"Collective",
			"Accessory0",
			"Accessory1",
			"Accessory2",
   };
}



/**
 * Stores the array by reference and notifies listeners. Only the low 8 bits of each entry are
 * serialized.
 */
public void setChannelNumber(int[] channelNumber)
{
   this.ChannelNumber = channelNumber;
   this.notifyChangeListeners();
}

public int[] getChannelNumber()
{
   return ChannelNumber;
}


public int getChannelNumberThrottle()
{
   return ChannelNumber[0];
}

public int getChannelNumberRoll()
{
   return ChannelNumber[1];
}

public int getChannelNumberPitch()
{
   return ChannelNumber[2];
}

public int getChannelNumberYaw()
{
   return ChannelNumber[3];
}

public int getChannelNumberFlightMode()
{
   return ChannelNumber[4];
}

public int getChannelNumberCollective()
{
   return ChannelNumber[5];
}

public int getChannelNumberAccessory0()
{
   return ChannelNumber[6];
}

public int getChannelNumberAccessory1()
{
   return ChannelNumber[7];
}

public int getChannelNumberAccessory2()
{
   return ChannelNumber[8];
}


public static final  String[] getChannelNumberElementNames() {
   return new String[] {
			"Throttle",
			"Roll",
			"Pitch",
			"Yaw",
			"FlightMode",
			"Collective",
			"Accessory0",
			"Accessory1",
			"Accessory2",
   };
}



/**
 * The value is not range-checked. A byte of 8 or more has no entry in getArmingEnumOptions.
 */
public void setArming(byte arming)
{
   this.Arming = arming;
   this.notifyChangeListeners();
}

public byte getArming()
{
   return Arming;
}


/**
 * Each string's position equals the matching ARMING_ constant value.
 */
public static final  String[] getArmingEnumOptions() {
   return new String[] {
			"Always Disarmed",
			"Always Armed",
			"Roll Left",
			"Roll Right",
			"Pitch Forward",
			"Pitch Aft",
			"Yaw Left",
			"Yaw Right",
   };
}




/**
 * Stores the array by reference and notifies listeners. serialize reads exactly slots 0..2, so at
 * least three entries are required.
 */
public void setStabilization1Settings(byte[] stabilization1Settings)
{
   this.Stabilization1Settings = stabilization1Settings;
   this.notifyChangeListeners();
}

public byte[] getStabilization1Settings()
{
   return Stabilization1Settings;
}


/**
 * Each string's position equals the matching STABILIZATION1SETTINGS_ constant value.
 */
public static final  String[] getStabilization1SettingsEnumOptions() {
   return new String[] {
			"None",
			"Rate",
			"Attitude",
			"AxisLock",
			"WeakLeveling",
   };
}


/**
 * Slots 0, 1 and 2 are Roll, Pitch and Yaw, as named by getStabilization1SettingsElementNames.
 */
public byte getStabilization1SettingsRoll()
{
   return Stabilization1Settings[0];
}

public byte getStabilization1SettingsPitch()
{
   return Stabilization1Settings[1];
}

public byte getStabilization1SettingsYaw()
{
   return Stabilization1Settings[2];
}


public static final  String[] getStabilization1SettingsElementNames() {
   return new String[] {
			"Roll",
			"Pitch",
			"Yaw",
   };
}



/**
 * Stores the array by reference and notifies listeners; it needs at least three entries.
 */
public void setStabilization2Settings(byte[] stabilization2Settings)
{
   this.Stabilization2Settings = stabilization2Settings;
   this.notifyChangeListeners();
}

public byte[] getStabilization2Settings()
{
   return Stabilization2Settings;
}


public static final  String[] getStabilization2SettingsEnumOptions() {
   return new String[] {
			"None",
			"Rate",
			"Attitude",
			"AxisLock",
			"WeakLeveling",
   };
}


public byte getStabilization2SettingsRoll()
{
   return Stabilization2Settings[0];
}

public byte getStabilization2SettingsPitch()
{
   return Stabilization2Settings[1];
}

public byte getStabilization2SettingsYaw()
{
   return Stabilization2Settings[2];
}


public static final  String[] getStabilization2SettingsElementNames() {
   return new String[] {
			"Roll",
			"Pitch",
			"Yaw",
   };
}



/**
 * Stores the array by reference and notifies listeners; it needs at least three entries.
 */
public void setStabilization3Settings(byte[] stabilization3Settings)
{
   this.Stabilization3Settings = stabilization3Settings;
   this.notifyChangeListeners();
}

public byte[] getStabilization3Settings()
{
   return Stabilization3Settings;
}


public static final  String[] getStabilization3SettingsEnumOptions() {
   return new String[] {
			"None",
			"Rate",
			"Attitude",
			"AxisLock",
			"WeakLeveling",
   };
}


public byte getStabilization3SettingsRoll()
{
   return Stabilization3Settings[0];
}

public byte getStabilization3SettingsPitch()
{
   return Stabilization3Settings[1];
}

public byte getStabilization3SettingsYaw()
{
   return Stabilization3Settings[2];
}


public static final  String[] getStabilization3SettingsElementNames() {
   return new String[] {
			"Roll",
			"Pitch",
			"Yaw",
   };
}



/**
 * Stores the array by reference and notifies listeners; it needs at least three entries.
 */
public void setFlightModePosition(byte[] flightModePosition)
{
   this.FlightModePosition = flightModePosition;
   this.notifyChangeListeners();
}

public byte[] getFlightModePosition()
{
   return FlightModePosition;
}


/**
 * Each string's position equals the matching FLIGHTMODEPOSITION_ constant value.
 */
public static final  String[] getFlightModePositionEnumOptions() {
   return new String[] {
			"Manual",
			"Stabilized1",
			"Stabilized2",
			"Stabilized3",
			"VelocityControl",
			"PositionHold",
   };
}


/**
 * Slot 0 of the flight-mode table. The stored byte indexes getFlightModePositionEnumOptions.
 */
public byte getFlightModePosition0()
{
   return FlightModePosition[0];
}

public byte getFlightModePosition1()
{
   return FlightModePosition[1];
}

public byte getFlightModePosition2()
{
   return FlightModePosition[2];
}


/**
 * Element names are just the slot numbers as strings, matching the "0", "1", "2" list in
 * getFieldDescriptions.
 */
public static final  String[] getFlightModePositionElementNames() {
   return new String[] {
			"0",
			"1",
			"2",
   };
}



   /**
    * The 87 bytes break down as 54 for the three nine-entry 16-bit arrays, 2 for ArmedTimeout, 9
    * for ChannelGroups, 9 for ChannelNumber, 1 for Arming and 12 for the four three-byte tables.
    * The write order is the layout deserialize expects.
    */
   public byte[] serialize() {
      byte data[] = new byte[87];

      // pos always points at the next free byte; after the last write it equals 87, the array
      // length.
      int pos = 0;
      // 16-bit values are written low byte first: 1500 (0x05DC) becomes 0xDC, 0x05. Bits above 15
      // are dropped, so only -32768..32767 round-trips; -1 goes out as 0xFF, 0xFF and reads back
      // as -1.
      data[pos++] = (byte) ((ChannelMin[0] >>  0) & 0xFF);
      data[pos++] = (byte) ((ChannelMin[0] >>  8) & 0xFF);
      data[pos++] = (byte) ((ChannelMin[1] >>  0) & 0xFF);
      data[pos++] = (byte) ((ChannelMin[1] >>  8) & 0xFF);
      data[pos++] = (byte) ((ChannelMin[2] >>  0) & 0xFF);
      data[pos++] = (byte) ((ChannelMin[2] >>  8) & 0xFF);
      data[pos++] = (byte) ((ChannelMin[3] >>  0) & 0xFF);
      data[pos++] = (byte) ((ChannelMin[3] >>  8) & 0xFF);
      data[pos++] = (byte) ((ChannelMin[4] >>  0) & 0xFF);
      data[pos++] = (byte) ((ChannelMin[4] >>  8) & 0xFF);
      data[pos++] = (byte) ((ChannelMin[5] >>  0) & 0xFF);
      data[pos++] = (byte) ((ChannelMin[5] >>  8) & 0xFF);
      data[pos++] = (byte) ((ChannelMin[6] >>  0) & 0xFF);
      data[pos++] = (byte) ((ChannelMin[6] >>  8) & 0xFF);
      data[pos++] = (byte) ((ChannelMin[7] >>  0) & 0xFF);
      data[pos++] = (byte) ((ChannelMin[7] >>  8) & 0xFF);
      data[pos++] = (byte) ((ChannelMin[8] >>  0) & 0xFF);
      data[pos++] = (byte) ((ChannelMin[8] >>  8) & 0xFF);
      data[pos++] = (byte) ((ChannelNeutral[0] >>  0) & 0xFF);
      data[pos++] = (byte) ((ChannelNeutral[0] >>  8) & 0xFF);
      data[pos++] = (byte) ((ChannelNeutral[1] >>  0) & 0xFF);
      data[pos++] = (byte) ((ChannelNeutral[1] >>  8) & 0xFF);
      data[pos++] = (byte) ((ChannelNeutral[2] >>  0) & 0xFF);
      data[pos++] = (byte) ((ChannelNeutral[2] >>  8) & 0xFF);
      data[pos++] = (byte) ((ChannelNeutral[3] >>  0) & 0xFF);
      data[pos++] = (byte) ((ChannelNeutral[3] >>  8) & 0xFF);
      data[pos++] = (byte) ((ChannelNeutral[4] >>  0) & 0xFF);
      data[pos++] = (byte) ((ChannelNeutral[4] >>  8) & 0xFF);
      data[pos++] = (byte) ((ChannelNeutral[5] >>  0) & 0xFF);
      data[pos++] = (byte) ((ChannelNeutral[5] >>  8) & 0xFF);
      data[pos++] = (byte) ((ChannelNeutral[6] >>  0) & 0xFF);
      data[pos++] = (byte) ((ChannelNeutral[6] >>  8) & 0xFF);
      data[pos++] = (byte) ((ChannelNeutral[7] >>  0) & 0xFF);
      data[pos++] = (byte) ((ChannelNeutral[7] >>  8) & 0xFF);
      data[pos++] = (byte) ((ChannelNeutral[8] >>  0) & 0xFF);
      data[pos++] = (byte) ((ChannelNeutral[8] >>  8) & 0xFF);
      data[pos++] = (byte) ((ChannelMax[0] >>  0) & 0xFF);
      data[pos++] = (byte) ((ChannelMax[0] >>  8) & 0xFF);
      data[pos++] = (byte) ((ChannelMax[1] >>  0) & 0xFF);
      data[pos++] = (byte) ((ChannelMax[1] >>  8) & 0xFF);
      data[pos++] = (byte) ((ChannelMax[2] >>  0) & 0xFF);
      data[pos++] = (byte) ((ChannelMax[2] >>  8) & 0xFF);
      data[pos++] = (byte) ((ChannelMax[3] >>  0) & 0xFF);
      data[pos++] = (byte) ((ChannelMax[3] >>  8) & 0xFF);
      data[pos++] = (byte) ((ChannelMax[4] >>  0) & 0xFF);
      data[pos++] = (byte) ((ChannelMax[4] >>  8) & 0xFF);
      data[pos++] = (byte) ((ChannelMax[5] >>  0) & 0xFF);
      data[pos++] = (byte) ((ChannelMax[5] >>  8) & 0xFF);
      data[pos++] = (byte) ((ChannelMax[6] >>  0) & 0xFF);
      data[pos++] = (byte) ((ChannelMax[6] >>  8) & 0xFF);
      data[pos++] = (byte) ((ChannelMax[7] >>  0) & 0xFF);
      data[pos++] = (byte) ((ChannelMax[7] >>  8) & 0xFF);
      data[pos++] = (byte) ((ChannelMax[8] >>  0) & 0xFF);
      data[pos++] = (byte) ((ChannelMax[8] >>  8) & 0xFF);
      // Uses the same low-byte-first order as the channel arrays. The default 30000 becomes 0x30,
      // 0x75.
      data[pos++] = (byte) ((ArmedTimeout >>  0) & 0xFF);
      data[pos++] = (byte) ((ArmedTimeout >>  8) & 0xFF);
      // Enum bytes are copied unchanged, one per channel.
      data[pos++] = ChannelGroups[0];
      data[pos++] = ChannelGroups[1];
      data[pos++] = ChannelGroups[2];
      data[pos++] = ChannelGroups[3];
      data[pos++] = ChannelGroups[4];
      data[pos++] = ChannelGroups[5];
      data[pos++] = ChannelGroups[6];
      data[pos++] = ChannelGroups[7];
      data[pos++] = ChannelGroups[8];

      // Only the low 8 bits are kept. For example, 300 goes out as 44.
      data[pos++] = (byte) (ChannelNumber[0] & 0xFF);
      data[pos++] = (byte) (ChannelNumber[1] & 0xFF);
      data[pos++] = (byte) (ChannelNumber[2] & 0xFF);
      data[pos++] = (byte) (ChannelNumber[3] & 0xFF);
      data[pos++] = (byte) (ChannelNumber[4] & 0xFF);
      data[pos++] = (byte) (ChannelNumber[5] & 0xFF);
      data[pos++] = (byte) (ChannelNumber[6] & 0xFF);
      data[pos++] = (byte) (ChannelNumber[7] & 0xFF);
      data[pos++] = (byte) (ChannelNumber[8] & 0xFF);
      // Arming and the following table entries are single enum bytes copied as stored.
      data[pos++] = Arming;
      data[pos++] = Stabilization1Settings[0];
      data[pos++] = Stabilization1Settings[1];
      data[pos++] = Stabilization1Settings[2];
      data[pos++] = Stabilization2Settings[0];
      data[pos++] = Stabilization2Settings[1];
      data[pos++] = Stabilization2Settings[2];
      data[pos++] = Stabilization3Settings[0];
      data[pos++] = Stabilization3Settings[1];
      data[pos++] = Stabilization3Settings[2];
      // These last three writes bring pos to 87.
      data[pos++] = FlightModePosition[0];
      data[pos++] = FlightModePosition[1];
      data[pos++] = FlightModePosition[2];
      return data;
   }

   /**
    * Reads the same 87-byte layout starting at offset, after the superclass has handled the
    * buffer. A buffer shorter than offset + 87 throws ArrayIndexOutOfBoundsException with the
    * earlier fields already overwritten. Values are written into the existing arrays, so an array
    * passed earlier to a setter is changed in place.
    */
   public void deserialize(byte[] data, int offset) {
      super.deserialize(data, offset);
      // pos begins at offset, so bytes before offset are never read here.
      int pos = offset;
      // The 0xFF mask stops the low byte from sign-extending; the high byte keeps its sign, so
      // each signed 16-bit value reads back as -32768..32767. For example, bytes 0xDC, 0x05 give
      // 220 | (5 << 8) = 1500.
      ChannelMin[0] = ((int) data[pos++] & 0xFF) << 0;
      ChannelMin[0] |= (int) data[pos++] << 8;
      ChannelMin[1] = ((int) data[pos++] & 0xFF) << 0;
      ChannelMin[1] |= (int) data[pos++] << 8;
      ChannelMin[2] = ((int) data[pos++] & 0xFF) << 0;
      ChannelMin[2] |= (int) data[pos++] << 8;
      ChannelMin[3] = ((int) data[pos++] & 0xFF) << 0;
      ChannelMin[3] |= (int) data[pos++] << 8;
      ChannelMin[4] = ((int) data[pos++] & 0xFF) << 0;
      ChannelMin[4] |= (int) data[pos++] << 8;
      ChannelMin[5] = ((int) data[pos++] & 0xFF) << 0;
      ChannelMin[5] |= (int) data[pos++] << 8;
      ChannelMin[6] = ((int) data[pos++] & 0xFF) << 0;
      ChannelMin[6] |= (int) data[pos++] << 8;
      ChannelMin[7] = ((int) data[pos++] & 0xFF) << 0;
      ChannelMin[7] |= (int) data[pos++] << 8;
      ChannelMin[8] = ((int) data[pos++] & 0xFF) << 0;
      ChannelMin[8] |= (int) data[pos++] << 8;
      ChannelNeutral[0] = ((int) data[pos++] & 0xFF) << 0;
      ChannelNeutral[0] |= (int) data[pos++] << 8;
      ChannelNeutral[1] = ((int) data[pos++] & 0xFF) << 0;
      ChannelNeutral[1] |= (int) data[pos++] << 8;
      ChannelNeutral[2] = ((int) data[pos++] & 0xFF) << 0;
      ChannelNeutral[2] |= (int) data[pos++] << 8;
      ChannelNeutral[3] = ((int) data[pos++] & 0xFF) << 0;
      ChannelNeutral[3] |= (int) data[pos++] << 8;
      ChannelNeutral[4] = ((int) data[pos++] & 0xFF) << 0;
      ChannelNeutral[4] |= (int) data[pos++] << 8;
      ChannelNeutral[5] = ((int) data[pos++] & 0xFF) << 0;
      ChannelNeutral[5] |= (int) data[pos++] << 8;
      ChannelNeutral[6] = ((int) data[pos++] & 0xFF) << 0;
      ChannelNeutral[6] |= (int) data[pos++] << 8;
      ChannelNeutral[7] = ((int) data[pos++] & 0xFF) << 0;
      ChannelNeutral[7] |= (int) data[pos++] << 8;
      ChannelNeutral[8] = ((int) data[pos++] & 0xFF) << 0;
      ChannelNeutral[8] |= (int) data[pos++] << 8;
      ChannelMax[0] = ((int) data[pos++] & 0xFF) << 0;
      ChannelMax[0] |= (int) data[pos++] << 8;
      ChannelMax[1] = ((int) data[pos++] & 0xFF) << 0;
      ChannelMax[1] |= (int) data[pos++] << 8;
      ChannelMax[2] = ((int) data[pos++] & 0xFF) << 0;
      ChannelMax[2] |= (int) data[pos++] << 8;
      ChannelMax[3] = ((int) data[pos++] & 0xFF) << 0;
      ChannelMax[3] |= (int) data[pos++] << 8;
      ChannelMax[4] = ((int) data[pos++] & 0xFF) << 0;
      ChannelMax[4] |= (int) data[pos++] << 8;
      ChannelMax[5] = ((int) data[pos++] & 0xFF) << 0;
      ChannelMax[5] |= (int) data[pos++] << 8;
      ChannelMax[6] = ((int) data[pos++] & 0xFF) << 0;
      ChannelMax[6] |= (int) data[pos++] << 8;
      ChannelMax[7] = ((int) data[pos++] & 0xFF) << 0;
      ChannelMax[7] |= (int) data[pos++] << 8;
      ChannelMax[8] = ((int) data[pos++] & 0xFF) << 0;
      ChannelMax[8] |= (int) data[pos++] << 8;
      // Unlike the channel values, both bytes are masked, so the result is unsigned. For example,
      // 0x30, 0x75 gives 48 | (117 << 8) = 30000, and a sent 40000 reads back as 40000 rather than
      // -25536.
      ArmedTimeout = ((int) data[pos++] & 0xFF) << 0;
      ArmedTimeout |= ((int) data[pos++] & 0xFF) << 8;
    // Enum bytes are taken raw and are not checked against the option tables.
    ChannelGroups[0] = data[pos++];
    ChannelGroups[1] = data[pos++];
    ChannelGroups[2] = data[pos++];
    ChannelGroups[3] = data[pos++];
    ChannelGroups[4] = data[pos++];
    ChannelGroups[5] = data[pos++];
    ChannelGroups[6] = data[pos++];
    ChannelGroups[7] = data[pos++];
    ChannelGroups[8] = data[pos++];

    // The mask makes each number unsigned, so a byte 0xFF reads as 255, not -1.
    ChannelNumber[0] = (int) data[pos++] & 0xFF;
    ChannelNumber[1] = (int) data[pos++] & 0xFF;
    ChannelNumber[2] = (int) data[pos++] & 0xFF;
    ChannelNumber[3] = (int) data[pos++] & 0xFF;
    ChannelNumber[4] = (int) data[pos++] & 0xFF;
    ChannelNumber[5] = (int) data[pos++] & 0xFF;
    ChannelNumber[6] = (int) data[pos++] & 0xFF;
    ChannelNumber[7] = (int) data[pos++] & 0xFF;
    ChannelNumber[8] = (int) data[pos++] & 0xFF;
    // Arming, the stabilization tables and the flight-mode table are copied raw, in serialize's
    // order.
    Arming = data[pos++];
    Stabilization1Settings[0] = data[pos++];
    Stabilization1Settings[1] = data[pos++];
    Stabilization1Settings[2] = data[pos++];
    Stabilization2Settings[0] = data[pos++];
    Stabilization2Settings[1] = data[pos++];
    Stabilization2Settings[2] = data[pos++];
    Stabilization3Settings[0] = data[pos++];
    Stabilization3Settings[1] = data[pos++];
    Stabilization3Settings[2] = data[pos++];
    FlightModePosition[0] = data[pos++];
    FlightModePosition[1] = data[pos++];
    FlightModePosition[2] = data[pos++];
   }

   /**
    * Builds one description per field. The third argument is the same index that getField and
    * setField switch on. The element and option strings repeat the static name tables, so a rename
    * must be made in both places. A new array is built on each call.
    */
   public final UAVObjectFieldDescription[] getFieldDescriptions()
   {
      return new UAVObjectFieldDescription[]
       {
            
            new UAVObjectFieldDescription("ChannelMin", getObjID(), (byte)0, (byte)1, "us", new String[] {

					}, new String[] {

"Throttle", "Roll", "Pitch", "Yaw", "FlightMode", "Collective", "Accessory0", "Accessory1", "Accessory2" }),
            new UAVObjectFieldDescription("ChannelNeutral", getObjID(), (byte)1, (byte)1, "us", new String[] {

					}, new String[] {

"Throttle", "Roll", "Pitch", "Yaw", "FlightMode", "Collective", "Accessory0", "Accessory1", "Accessory2" }),
            new UAVObjectFieldDescription("ChannelMax", getObjID(), (byte)2, (byte)1, "us", new String[] {

					}, new String[] {

"Throttle", "Roll", "Pitch", "Yaw", "FlightMode", "Collective", "Accessory0", "Accessory1", "Accessory2" }),
            new UAVObjectFieldDescription("ArmedTimeout", getObjID(), (byte)3, (byte)4, "ms", new String[] {

					}, new String[] {

"0" }),
            new UAVObjectFieldDescription("ChannelGroups", getObjID(), (byte)4, (byte)7, "Channel Group", new String[] {
					"PWM", "PPM", "DSM (MainPort)", "DSM (FlexiPort)", "S.Bus", "GCS", "None" }, 
					new String[] {

"Throttle", "Roll", "Pitch", "Yaw", "FlightMode", "Collective", "Accessory0", "Accessory1", "Accessory2" }),
            new UAVObjectFieldDescription("ChannelNumber", getObjID(), (byte)5, (byte)3, "channel", new String[] {

					}, new String[] {

"Throttle", "Roll", "Pitch", "Yaw", "FlightMode", "Collective", "Accessory0", "Accessory1", "Accessory2" }),
            new UAVObjectFieldDescription("Arming", getObjID(), (byte)6, (byte)7, "", new String[] {
					"Always Disarmed", "Always Armed", "Roll Left", "Roll Right", "Pitch Forward", "Pitch Aft", "Yaw Left", "Yaw Right" }, 
					new String[] {

"0" }),
            new UAVObjectFieldDescription("Stabilization1Settings", getObjID(), (byte)7, (byte)7, "", new String[] {
					"None", "Rate", "Attitude", "AxisLock", "WeakLeveling" }, 
					new String[] {

"Roll", "Pitch", "Yaw" }),
            new UAVObjectFieldDescription("Stabilization2Settings", getObjID(), (byte)8, (byte)7, "", new String[] {
					"None", "Rate", "Attitude", "AxisLock", "WeakLeveling" }, 
					new String[] {

"Roll", "Pitch", "Yaw" }),
            new UAVObjectFieldDescription("Stabilization3Settings", getObjID(), (byte)9, (byte)7, "", new String[] {
					"None", "Rate", "Attitude", "AxisLock", "WeakLeveling" }, 
					new String[] {

"Roll", "Pitch", "Yaw" }),
            new UAVObjectFieldDescription("FlightModePosition", getObjID(), (byte)10, (byte)7, "", new String[] {
					"Manual", "Stabilized1", "Stabilized2", "Stabilized3", "VelocityControl", "PositionHold" }, 
					new String[] {

"0", "1", "2" }),
        };
   }


   /**
    * Field indices 0..10 follow serialize's order. For the scalar fields 3 and 6 the element
    * argument is ignored. For array fields, an out-of-range element throws
    * ArrayIndexOutOfBoundsException. Results are autoboxed: Integer for fields 0-3 and 5, Byte for
    * the rest.
    */
   public Object getField(int field, int element) {
        switch(field) {

            case 0:
            return ChannelMin[element];
            case 1:
            return ChannelNeutral[element];
            case 2:
            return ChannelMax[element];
            case 3:
            return ArmedTimeout;
            case 4:
            return ChannelGroups[element];
            case 5:
            return ChannelNumber[element];
            case 6:
            return Arming;
            case 7:
            return Stabilization1Settings[element];
            case 8:
            return Stabilization2Settings[element];
            case 9:
            return Stabilization3Settings[element];
            case 10:
            return FlightModePosition[element];
        }
        // Any field index outside 0..10 yields null instead of throwing.
        return null;
    }

   /**
    * value must be an Integer for fields 0-3 and 5 and a Byte for fields 4 and 6-10. Passing an
    * Integer where a Byte is expected throws ClassCastException before anything is stored, so
    * listeners are not notified.
    */
   public void setField(int field, int element, Object value) {
        switch(field) {

            case 0:
            ChannelMin[element] = (Integer) value;
            break;
            case 1:
            ChannelNeutral[element] = (Integer) value;
            break;
            case 2:
            ChannelMax[element] = (Integer) value;
            break;
            case 3:
            ArmedTimeout = (Integer) value;
            break;
            case 4:
            ChannelGroups[element] = (Byte) value;
            break;
            case 5:
            ChannelNumber[element] = (Integer) value;
            break;
            case 6:
            Arming = (Byte) value;
            break;
            case 7:
            Stabilization1Settings[element] = (Byte) value;
            break;
            case 8:
            Stabilization2Settings[element] = (Byte) value;
            break;
            case 9:
            Stabilization3Settings[element] = (Byte) value;
            break;
            case 10:
            FlightModePosition[element] = (Byte) value;
            break; 
        }
        // Reached for every field index, including ones outside 0..10 that changed nothing, so
        // listeners still get a notification in that case.
        notifyChangeListeners();
    }

}

/*
 * Holds one hardware-configuration settings record as eight byte codes, a two-element byte array
 * and an int. Each can be read and written through typed accessors or through the index-based
 * getField and setField. Each byte code is a position in a matching static label array; the
 * EnumOptions getters hand out copies of those arrays, and getFieldDescriptions bundles them per
 * field. Setters and setField store the value and then notify change listeners, while deserialize
 * overwrites the fields from a buffer without notifying. serialize and deserialize share one
 * 11-byte layout in declaration order, so a new field must go into both at the same position.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

/**
 * A single-instance settings object whose name, id and flags come from the static constants at the
 * end of the class.
 */
public class HwSettings extends UAVObject
{
    // Field CC_RcvrPort information
    public static final byte CC_RCVRPORT_DISABLED = 0;
    /**
     * Each constant equals the position of its label in CC_RcvrPortEnumOptions, so
     * CC_RCVRPORT_PPMOUTPUTS = 3 selects "PPM+Outputs".
     */
    public static final byte CC_RCVRPORT_PWM = 1;
    public static final byte CC_RCVRPORT_PPM = 2;
    public static final byte CC_RCVRPORT_PPMOUTPUTS = 3;
    public static final byte CC_RCVRPORT_OUTPUTS = 4;
    /**
     * Starts at code 1, the "PWM" label.
     */
    private byte CC_RcvrPort = CC_RCVRPORT_PWM;
    // Field CC_MainPort information
    public static final byte CC_MAINPORT_DISABLED = 0;
    public static final byte CC_MAINPORT_TELEMETRY = 1;
    public static final byte CC_MAINPORT_GPS = 2;
    /**
     * Code 3 is the fourth entry of CC_MainPortEnumOptions, "S.Bus"; the CC_FlexiPort list puts
     * "I2C" at that same position instead.
     */
    public static final byte CC_MAINPORT_SBUS = 3;
    public static final byte CC_MAINPORT_DSM2 = 4;
    public static final byte CC_MAINPORT_DSMX10BIT = 5;
    public static final byte CC_MAINPORT_DSMX11BIT = 6;
    public static final byte CC_MAINPORT_COMAUX = 7;
    private byte CC_MainPort = CC_MAINPORT_DISABLED;
    // Field CC_FlexiPort information
    public static final byte CC_FLEXIPORT_DISABLED = 0;
    public static final byte CC_FLEXIPORT_TELEMETRY = 1;
    public static final byte CC_FLEXIPORT_GPS = 2;
    public static final byte CC_FLEXIPORT_I2C = 3;
    public static final byte CC_FLEXIPORT_DSM2 = 4;
    public static final byte CC_FLEXIPORT_DSMX10BIT = 5;
    public static final byte CC_FLEXIPORT_DSMX11BIT = 6;
    public static final byte CC_FLEXIPORT_COMAUX = 7;
    private byte CC_FlexiPort = CC_FLEXIPORT_DISABLED;
    // Field OP_RcvrPort information
    public static final byte OP_RCVRPORT_DISABLED = 0;
    public static final byte OP_RCVRPORT_PWM = 1;
    public static final byte OP_RCVRPORT_PPM = 2;
    public static final byte OP_RCVRPORT_DSM2 = 3;
    public static final byte OP_RCVRPORT_DSMX10BIT = 4;
    public static final byte OP_RCVRPORT_DSMX11BIT = 5;
    public static final byte OP_RCVRPORT_DEBUG = 6;
    private byte OP_RcvrPort = OP_RCVRPORT_PWM;
    // Field OP_MainPort information
    public static final byte OP_MAINPORT_DISABLED = 0;
    public static final byte OP_MAINPORT_TELEMETRY = 1;
    private byte OP_MainPort = OP_MAINPORT_TELEMETRY;
    // Field OP_FlexiPort information
    public static final byte OP_FLEXIPORT_DISABLED = 0;
    public static final byte OP_FLEXIPORT_GPS = 1;
    private byte OP_FlexiPort = OP_FLEXIPORT_GPS;
    // Field TelemetrySpeed information
    public static final byte TELEMETRYSPEED_2400 = 0;
    public static final byte TELEMETRYSPEED_4800 = 1;
    public static final byte TELEMETRYSPEED_9600 = 2;
    public static final byte TELEMETRYSPEED_19200 = 3;
    public static final byte TELEMETRYSPEED_38400 = 4;
    public static final byte TELEMETRYSPEED_57600 = 5;
    public static final byte TELEMETRYSPEED_115200 = 6;
    /**
     * The stored value is the code, not the baud rate: the default code 5 maps to the label
     * "57600".
     */
    private byte TelemetrySpeed = TELEMETRYSPEED_57600;
    // Field GPSSpeed information
    public static final byte GPSSPEED_2400 = 0;
    public static final byte GPSSPEED_4800 = 1;
    public static final byte GPSSPEED_9600 = 2;
    public static final byte GPSSPEED_19200 = 3;
    public static final byte GPSSPEED_38400 = 4;
    public static final byte GPSSPEED_57600 = 5;
    public static final byte GPSSPEED_115200 = 6;
    private byte GPSSpeed = GPSSPEED_57600;
    // Field OptionalModules information
    public static final byte OPTIONALMODULES_DISABLED = 0;
    public static final byte OPTIONALMODULES_ENABLED = 1;
    /**
     * Element 0 is CameraStab and element 1 is GPS, matching OptionalModulesElemNames; both start
     * at 0, the OPTIONALMODULES_DISABLED code.
     */
    private byte[] OptionalModules = new byte[2];
    // Field DSMxBind information
    private int DSMxBind = 0;

    public HwSettings()
    {
        super();
    }

    /**
     * Gives the GCS and flight sides the same access, acknowledgement, mode and period values, and
     * gives logging its own mode with period 0.
     */
    public void setGeneratedMetaData()
    {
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
    public int getObjID()
    {
        return OBJID;
    }

    @Override
    public String getObjName()
    {
        return NAME;
    }

    public String getObjDescription()
    {
        return "Selection of optional hardware configurations.";
    }

    public boolean isSetting()
    {
        return ISSETTING;
    }

    public boolean isSingleInstance()
    {
        return ISSINGLEINSTANCE;
    }

    public boolean isMetaData()
    {
        return ISMETADATA;
    }

    public void setCC_RcvrPort(byte value)
    {
        CC_RcvrPort = value;
        notifyChangeListeners();
    }

    public byte getCC_RcvrPort()
    {
        return CC_RcvrPort;
    }
    public static final String[] getCC_RcvrPortEnumOptions()
    {
        // Returns a copy, so callers that edit the result cannot change the shared static label
        // array.
        return CC_RcvrPortEnumOptions.clone();
    }
    public void setCC_MainPort(byte value)
    {
        CC_MainPort = value;
        notifyChangeListeners();
    }

    public byte getCC_MainPort()
    {
        return CC_MainPort;
    }
    public static final String[] getCC_MainPortEnumOptions()
    {
        return CC_MainPortEnumOptions.clone();
    }
    public void setCC_FlexiPort(byte value)
    {
        CC_FlexiPort = value;
        notifyChangeListeners();
    }

    public byte getCC_FlexiPort()
    {
        return CC_FlexiPort;
    }
    public static final String[] getCC_FlexiPortEnumOptions()
    {
        return CC_FlexiPortEnumOptions.clone();
    }
    public void setOP_RcvrPort(byte value)
    {
        OP_RcvrPort = value;
        notifyChangeListeners();
    }

    public byte getOP_RcvrPort()
    {
        return OP_RcvrPort;
    }
    public static final String[] getOP_RcvrPortEnumOptions()
    {
        return OP_RcvrPortEnumOptions.clone();
    }
    public void setOP_MainPort(byte value)
    {
        OP_MainPort = value;
        notifyChangeListeners();
    }

    public byte getOP_MainPort()
    {
        return OP_MainPort;
    }
    public static final String[] getOP_MainPortEnumOptions()
    {
        return OP_MainPortEnumOptions.clone();
    }
    public void setOP_FlexiPort(byte value)
    {
        OP_FlexiPort = value;
        notifyChangeListeners();
    }

    public byte getOP_FlexiPort()
    {
        return OP_FlexiPort;
    }
    public static final String[] getOP_FlexiPortEnumOptions()
    {
        return OP_FlexiPortEnumOptions.clone();
    }
    public void setTelemetrySpeed(byte value)
    {
        TelemetrySpeed = value;
        notifyChangeListeners();
    }

    public byte getTelemetrySpeed()
    {
        return TelemetrySpeed;
    }
    public static final String[] getTelemetrySpeedEnumOptions()
    {
        return TelemetrySpeedEnumOptions.clone();
    }
    public void setGPSSpeed(byte value)
    {
        GPSSpeed = value;
        notifyChangeListeners();
    }

    public byte getGPSSpeed()
    {
        return GPSSpeed;
    }
    public static final String[] getGPSSpeedEnumOptions()
    {
        return GPSSpeedEnumOptions.clone();
    }
    /**
     * Replaces the held array reference instead of copying into it, so the new array needs at
     * least two elements: serialize, deserialize and the element getters all index 0 and 1.
     */
    public void setOptionalModules(byte[] value)
    {
        OptionalModules = value;
        notifyChangeListeners();
    }

    public byte[] getOptionalModules()
    {
        // Returns the held array itself, so writing into it changes this object without calling
        // notifyChangeListeners.
        return OptionalModules;
    }
    public static final String[] getOptionalModulesEnumOptions()
    {
        return OptionalModulesEnumOptions.clone();
    }

    /**
     * Reads element 0, the slot named CameraStab in OptionalModulesElemNames.
     */
    public byte getOptionalModulesCameraStab()
    {
        return OptionalModules[0];
    }

    public byte getOptionalModulesGPS()
    {
        return OptionalModules[1];
    }

    public static final String[] getOptionalModulesElementNames()
    {
        return OptionalModulesElemNames.clone();
    }

    /**
     * Only the low 8 bits reach serialize, so only values 0 to 255 survive a serialize and
     * deserialize round trip unchanged.
     */
    public void setDSMxBind(int value)
    {
        DSMxBind = value;
        notifyChangeListeners();
    }

    public int getDSMxBind()
    {
        return DSMxBind;
    }

    public byte[] serialize()
    {
        // The buffer takes 11 bytes: one for each of the eight byte fields, two for
        // OptionalModules and one for DSMxBind.
        byte[] data = new byte[11];
        int index = 0;
        data[index++] = CC_RcvrPort;
        data[index++] = CC_MainPort;
        data[index++] = CC_FlexiPort;
        data[index++] = OP_RcvrPort;
        data[index++] = OP_MainPort;
        data[index++] = OP_FlexiPort;
        data[index++] = TelemetrySpeed;
        data[index++] = GPSSpeed;
        data[index++] = OptionalModules[0];
        data[index++] = OptionalModules[1];
        // The cast keeps only the low byte, so a DSMxBind of 300 (256 + 44) is written as 44 and
        // later read back as 44.
        data[index++] = (byte)DSMxBind;
        return data;
    }

    @Override
    public void deserialize(byte[] data, int offset)
    {
        // The superclass runs first, then the fields are read in the same order serialize writes
        // them; data must hold at least offset + 11 bytes, or an ArrayIndexOutOfBoundsException is
        // thrown partway through.
        super.deserialize(data, offset);
        int index = offset;
        CC_RcvrPort = data[index++];
        CC_MainPort = data[index++];
        CC_FlexiPort = data[index++];
        OP_RcvrPort = data[index++];
        OP_MainPort = data[index++];
        OP_FlexiPort = data[index++];
        TelemetrySpeed = data[index++];
        GPSSpeed = data[index++];
        // These two bytes go into the array currently held, so an array passed to
        // setOptionalModules is overwritten in place.
        OptionalModules[0] = data[index++];
        OptionalModules[1] = data[index++];
        // Masking reads the byte as unsigned, so a stored byte of -56 yields 200 rather than a
        // negative int.
        DSMxBind =  (data[index++] & 0xFF);
    }

    public final UAVObjectFieldDescription[] getFieldDescriptions()
    {
        // One description per field; the third argument is the index that getField and setField
        // switch on, so the order here must stay aligned with those switches.
        UAVObjectFieldDescription[] fieldDescriptions = new UAVObjectFieldDescription[10];
        fieldDescriptions[0] = new UAVObjectFieldDescription("CC_RcvrPort", getObjID(), (byte)0, (byte)7, "function", getCC_RcvrPortEnumOptions(), new String[]{ "0" });
        fieldDescriptions[1] = new UAVObjectFieldDescription("CC_MainPort", getObjID(), (byte)1, (byte)7, "function", getCC_MainPortEnumOptions(), new String[]{ "0" });
        fieldDescriptions[2] = new UAVObjectFieldDescription("CC_FlexiPort", getObjID(), (byte)2, (byte)7, "function", getCC_FlexiPortEnumOptions(), new String[]{ "0" });
        fieldDescriptions[3] = new UAVObjectFieldDescription("OP_RcvrPort", getObjID(), (byte)3, (byte)7, "function", getOP_RcvrPortEnumOptions(), new String[]{ "0" });
        fieldDescriptions[4] = new UAVObjectFieldDescription("OP_MainPort", getObjID(), (byte)4, (byte)7, "function", getOP_MainPortEnumOptions(), new String[]{ "0" });
        fieldDescriptions[5] = new UAVObjectFieldDescription("OP_FlexiPort", getObjID(), (byte)5, (byte)7, "function", getOP_FlexiPortEnumOptions(), new String[]{ "0" });
        fieldDescriptions[6] = new UAVObjectFieldDescription("TelemetrySpeed", getObjID(), (byte)6, (byte)7, "bps", getTelemetrySpeedEnumOptions(), new String[]{ "0" });
        fieldDescriptions[7] = new UAVObjectFieldDescription("GPSSpeed", getObjID(), (byte)7, (byte)7, "bps", getGPSSpeedEnumOptions(), new String[]{ "0" });
        // The only multi-element field: it passes the element names CameraStab and GPS, while each
        // scalar field passes the single name "0".
        fieldDescriptions[8] = new UAVObjectFieldDescription("OptionalModules", getObjID(), (byte)8, (byte)7, "", getOptionalModulesEnumOptions(), getOptionalModulesElementNames());
        // DSMxBind has no labels, so it gets an empty options array rather than null.
        fieldDescriptions[9] = new UAVObjectFieldDescription("DSMxBind", getObjID(), (byte)9, (byte)3, "", new String[0], new String[]{ "0" });
        return fieldDescriptions;
    }

    public Object getField(int index, int subIndex)
    {
        // Indices 0 to 9 follow the description order; fields 0 to 8 come back boxed as Byte and
        // field 9 as Integer, and any other index returns null.
        switch(index) {
        case 0:
            return (Object)CC_RcvrPort;
        case 1:
            return (Object)CC_MainPort;
        case 2:
            return (Object)CC_FlexiPort;
        case 3:
            return (Object)OP_RcvrPort;
        case 4:
            return (Object)OP_MainPort;
        case 5:
            return (Object)OP_FlexiPort;
        case 6:
            return (Object)TelemetrySpeed;
        case 7:
            return (Object)GPSSpeed;
        case 8:
            // subIndex is read only in this case; a value outside 0 to 1 throws an
            // ArrayIndexOutOfBoundsException.
            return (Object)OptionalModules[subIndex];
        case 9:
            return (Object)DSMxBind;
        default:
            return null;
        }
    }

    public void setField(int index, int subIndex, Object value)
    {
        // The value must be a Byte for indices 0 to 8 and an Integer for 9. Any other type throws
        // a ClassCastException, and null throws a NullPointerException when it is unboxed.
        switch(index) {
        case 0:
            this.CC_RcvrPort = (Byte)value;
            break;
        case 1:
            this.CC_MainPort = (Byte)value;
            break;
        case 2:
            this.CC_FlexiPort = (Byte)value;
            break;
        case 3:
            this.OP_RcvrPort = (Byte)value;
            break;
        case 4:
            this.OP_MainPort = (Byte)value;
            break;
        case 5:
            this.OP_FlexiPort = (Byte)value;
            break;
        case 6:
            this.TelemetrySpeed = (Byte)value;
            break;
        case 7:
            this.GPSSpeed = (Byte)value;
            break;
        case 8:
            this.OptionalModules[subIndex] = (Byte)value;
            break;
        case 9:
            this.DSMxBind = (Integer)value;
            break;
        }
        // Listeners are notified for every call, including an index that matched no case and
        // changed nothing.
        notifyChangeListeners();
    }

    private final static String NAME = "HwSettings";
    /**
     * The identifier that getObjID returns for this object type.
     */
    private final static int OBJID = -1767747454;
    private final static boolean ISSINGLEINSTANCE = true;
    private final static boolean ISMETADATA = false;
    private final static boolean ISSETTING = true;
    /**
     * Label order must match the CC_RCVRPORT_* constant values, since a stored code is used as a
     * position in this array.
     */
    private final static String[] CC_RcvrPortEnumOptions = { "Disabled", "PWM", "PPM", "PPM+Outputs", "Outputs" };
    private final static String[] CC_MainPortEnumOptions = { "Disabled", "Telemetry", "GPS", "S.Bus", "DSM2", "DSMX (10bit)", "DSMX (11bit)", "ComAux" };
    private final static String[] CC_FlexiPortEnumOptions = { "Disabled", "Telemetry", "GPS", "I2C", "DSM2", "DSMX (10bit)", "DSMX (11bit)", "ComAux" };
    private final static String[] OP_RcvrPortEnumOptions = { "Disabled", "PWM", "PPM", "DSM2", "DSMX (10bit)", "DSMX (11bit)", "Debug" };
    private final static String[] OP_MainPortEnumOptions = { "Disabled", "Telemetry" };
    private final static String[] OP_FlexiPortEnumOptions = { "Disabled", "GPS" };
    /**
     * Each label is a baud rate, while the stored code is only its position: code 6 selects
     * "115200".
     */
    private final static String[] TelemetrySpeedEnumOptions = { "2400", "4800", "9600", "19200", "38400", "57600", "115200" };
    private final static String[] GPSSpeedEnumOptions = { "2400", "4800", "9600", "19200", "38400", "57600", "115200" };
    /**
     * Shared by both OptionalModules elements, so code 0 reads "Disabled" and code 1 reads
     * "Enabled" for CameraStab and for GPS alike.
     */
    private final static String[] OptionalModulesEnumOptions = { "Disabled", "Enabled" };
    private final static String[] OptionalModulesElemNames = { "CameraStab", "GPS" };
}

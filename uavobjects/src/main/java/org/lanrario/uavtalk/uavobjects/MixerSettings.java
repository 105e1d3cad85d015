/*
 * Keeps one mixer settings record in memory and converts it to and from a fixed 117-byte
 * little-endian layout. The record holds four scalar floats, two five-point float curves, a
 * curve-source byte, and ten mixer slots, each a type byte plus a five-byte vector. Every field
 * has a numeric id from 0 to 26, and serialize, deserialize, getFieldDescriptions, getField and
 * setField all use that same order, so generic code can reach fields by index while typed code
 * uses the named accessors. Setters and setField store the value and then call the inherited
 * notifyChangeListeners, while deserialize overwrites the fields in place from a byte array after
 * first passing it to the superclass. Array fields are held by reference, so any array passed in
 * or handed out is the live state that later deserialize and setField calls write into.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

/**
 * Field declaration order is the wire order: serialize and deserialize walk the fields in exactly
 * this sequence. Inserting, removing or reordering a field therefore means changing both methods,
 * the buffer size of 117, the case numbers in getField and setField, and the entries of
 * getFieldDescriptions, all together.
 */
public class MixerSettings extends UAVObject {
    // Field: MaxAccel float, units/sec
    private float MaxAccel;

    // Field: FeedForward float
    private float FeedForward;

    // Field: AccelTime float, ms
    private float AccelTime;

    // Field: DecelTime float, ms
    private float DecelTime;

    // Field: ThrottleCurve1 float[5], percent
    private float[] ThrottleCurve1;

    // Field: ThrottleCurve2 float[5], percent
    private float[] ThrottleCurve2;

    // Field: Curve2Source enum {Throttle, Roll, Pitch, Yaw, Collective, Accessory0, Accessory1, Accessory2, Accessory3, Accessory4, Accessory5}
    private byte Curve2Source;
    /**
     * Each CURVE2SOURCE_ value is the position of its name in getCurve2SourceEnumOptions(). For
     * example, CURVE2SOURCE_COLLECTIVE is 4 and getCurve2SourceEnumOptions()[4] is "Collective".
     * The eleven values run from 0 to 10 with no gaps.
     */
    public static final byte CURVE2SOURCE_THROTTLE = 0;
    public static final byte CURVE2SOURCE_ROLL = 1;
    public static final byte CURVE2SOURCE_PITCH = 2;
    public static final byte CURVE2SOURCE_YAW = 3;
    public static final byte CURVE2SOURCE_COLLECTIVE = 4;
    public static final byte CURVE2SOURCE_ACCESSORY0 = 5;
    public static final byte CURVE2SOURCE_ACCESSORY1 = 6;
    public static final byte CURVE2SOURCE_ACCESSORY2 = 7;
    public static final byte CURVE2SOURCE_ACCESSORY3 = 8;
    public static final byte CURVE2SOURCE_ACCESSORY4 = 9;
    /**
     * 10 is the highest value the option list can name; nothing in this class stops a larger or
     * negative byte from being stored in Curve2Source.
     */
    public static final byte CURVE2SOURCE_ACCESSORY5 = 10;

    // Field: Mixer1Type enum {Disabled, Motor, Servo, CameraRoll, CameraPitch, CameraYaw, Accessory0, Accessory1, Accessory2, Accessory3, Accessory4, Accessory5}
    private byte Mixer1Type;
    /**
     * MIXER1TYPE_ values likewise index getMixer1TypeEnumOptions(): 0 is "Disabled", which the
     * constructor uses as the default, and 11 is "Accessory5", giving twelve values in all.
     */
    public static final byte MIXER1TYPE_DISABLED = 0;
    public static final byte MIXER1TYPE_MOTOR = 1;
    public static final byte MIXER1TYPE_SERVO = 2;
    public static final byte MIXER1TYPE_CAMERAROLL = 3;
    public static final byte MIXER1TYPE_CAMERAPITCH = 4;
    public static final byte MIXER1TYPE_CAMERAYAW = 5;
    /**
     * Accessory numbering here is one higher than in the Curve2Source set: MIXER1TYPE_ACCESSORY0
     * is 6 while CURVE2SOURCE_ACCESSORY0 is 5, so the two constant sets cannot be swapped for each
     * other.
     */
    public static final byte MIXER1TYPE_ACCESSORY0 = 6;
    public static final byte MIXER1TYPE_ACCESSORY1 = 7;
    public static final byte MIXER1TYPE_ACCESSORY2 = 8;
    public static final byte MIXER1TYPE_ACCESSORY3 = 9;
    public static final byte MIXER1TYPE_ACCESSORY4 = 10;
    public static final byte MIXER1TYPE_ACCESSORY5 = 11;

    // Field: Mixer1Vector byte[5]
    private byte[] Mixer1Vector;

    // Field: Mixer2Type enum {Disabled, Motor, Servo, CameraRoll, CameraPitch, CameraYaw, Accessory0, Accessory1, Accessory2, Accessory3, Accessory4, Accessory5}
    private byte Mixer2Type;
    /**
     * Each later mixer has its own constant set with the same values as the MIXER1TYPE_ set; for
     * example, MIXER2TYPE_SERVO and MIXER1TYPE_SERVO are both 2, so either name stores the same
     * byte.
     */
    public static final byte MIXER2TYPE_DISABLED = 0;
    public static final byte MIXER2TYPE_MOTOR = 1;
    public static final byte MIXER2TYPE_SERVO = 2;
    public static final byte MIXER2TYPE_CAMERAROLL = 3;
    public static final byte MIXER2TYPE_CAMERAPITCH = 4;
    public static final byte MIXER2TYPE_CAMERAYAW = 5;
    public static final byte MIXER2TYPE_ACCESSORY0 = 6;
    public static final byte MIXER2TYPE_ACCESSORY1 = 7;
    public static final byte MIXER2TYPE_ACCESSORY2 = 8;
    public static final byte MIXER2TYPE_ACCESSORY3 = 9;
    public static final byte MIXER2TYPE_ACCESSORY4 = 10;
    public static final byte MIXER2TYPE_ACCESSORY5 = 11;

    // Field: Mixer2Vector byte[5]
    private byte[] Mixer2Vector;

    // Field: Mixer3Type enum {Disabled, Motor, Servo, CameraRoll, CameraPitch, CameraYaw, Accessory0, Accessory1, Accessory2, Accessory3, Accessory4, Accessory5}
    private byte Mixer3Type;
    public static final byte MIXER3TYPE_DISABLED = 0;
    public static final byte MIXER3TYPE_MOTOR = 1;
    public static final byte MIXER3TYPE_SERVO = 2;
    public static final byte MIXER3TYPE_CAMERAROLL = 3;
    public static final byte MIXER3TYPE_CAMERAPITCH = 4;
    public static final byte MIXER3TYPE_CAMERAYAW = 5;
    public static final byte MIXER3TYPE_ACCESSORY0 = 6;
    public static final byte MIXER3TYPE_ACCESSORY1 = 7;
    public static final byte MIXER3TYPE_ACCESSORY2 = 8;
    public static final byte MIXER3TYPE_ACCESSORY3 = 9;
    public static final byte MIXER3TYPE_ACCESSORY4 = 10;
    public static final byte MIXER3TYPE_ACCESSORY5 = 11;

    // Field: Mixer3Vector byte[5]
    private byte[] Mixer3Vector;

    // Field: Mixer4Type enum {Disabled, Motor, Servo, CameraRoll, CameraPitch, CameraYaw, Accessory0, Accessory1, Accessory2, Accessory3, Accessory4, Accessory5}
    private byte Mixer4Type;
    public static final byte MIXER4TYPE_DISABLED = 0;
    public static final byte MIXER4TYPE_MOTOR = 1;
    public static final byte MIXER4TYPE_SERVO = 2;
    public static final byte MIXER4TYPE_CAMERAROLL = 3;
    public static final byte MIXER4TYPE_CAMERAPITCH = 4;
    public static final byte MIXER4TYPE_CAMERAYAW = 5;
    public static final byte MIXER4TYPE_ACCESSORY0 = 6;
    public static final byte MIXER4TYPE_ACCESSORY1 = 7;
    public static final byte MIXER4TYPE_ACCESSORY2 = 8;
    public static final byte MIXER4TYPE_ACCESSORY3 = 9;
    public static final byte MIXER4TYPE_ACCESSORY4 = 10;
    public static final byte MIXER4TYPE_ACCESSORY5 = 11;

    // Field: Mixer4Vector byte[5]
    private byte[] Mixer4Vector;

    // Field: Mixer5Type enum {Disabled, Motor, Servo, CameraRoll, CameraPitch, CameraYaw, Accessory0, Accessory1, Accessory2, Accessory3, Accessory4, Accessory5}
    private byte Mixer5Type;
    public static final byte MIXER5TYPE_DISABLED = 0;
    public static final byte MIXER5TYPE_MOTOR = 1;
    public static final byte MIXER5TYPE_SERVO = 2;
    public static final byte MIXER5TYPE_CAMERAROLL = 3;
    public static final byte MIXER5TYPE_CAMERAPITCH = 4;
    public static final byte MIXER5TYPE_CAMERAYAW = 5;
    public static final byte MIXER5TYPE_ACCESSORY0 = 6;
    public static final byte MIXER5TYPE_ACCESSORY1 = 7;
    public static final byte MIXER5TYPE_ACCESSORY2 = 8;
    public static final byte MIXER5TYPE_ACCESSORY3 = 9;
    public static final byte MIXER5TYPE_ACCESSORY4 = 10;
    public static final byte MIXER5TYPE_ACCESSORY5 = 11;

    // Field: Mixer5Vector byte[5]
    private byte[] Mixer5Vector;

    // Field: Mixer6Type enum {Disabled, Motor, Servo, CameraRoll, CameraPitch, CameraYaw, Accessory0, Accessory1, Accessory2, Accessory3, Accessory4, Accessory5}
    private byte Mixer6Type;
    public static final byte MIXER6TYPE_DISABLED = 0;
    public static final byte MIXER6TYPE_MOTOR = 1;
    public static final byte MIXER6TYPE_SERVO = 2;
    public static final byte MIXER6TYPE_CAMERAROLL = 3;
    public static final byte MIXER6TYPE_CAMERAPITCH = 4;
    public static final byte MIXER6TYPE_CAMERAYAW = 5;
    public static final byte MIXER6TYPE_ACCESSORY0 = 6;
    public static final byte MIXER6TYPE_ACCESSORY1 = 7;
    public static final byte MIXER6TYPE_ACCESSORY2 = 8;
    public static final byte MIXER6TYPE_ACCESSORY3 = 9;
    public static final byte MIXER6TYPE_ACCESSORY4 = 10;
    public static final byte MIXER6TYPE_ACCESSORY5 = 11;

    // Field: Mixer6Vector byte[5]
    private byte[] Mixer6Vector;

    // Field: Mixer7Type enum {Disabled, Motor, Servo, CameraRoll, CameraPitch, CameraYaw, Accessory0, Accessory1, Accessory2, Accessory3, Accessory4, Accessory5}
    private byte Mixer7Type;
    public static final byte MIXER7TYPE_DISABLED = 0;
    public static final byte MIXER7TYPE_MOTOR = 1;
    public static final byte MIXER7TYPE_SERVO = 2;
    public static final byte MIXER7TYPE_CAMERAROLL = 3;
    public static final byte MIXER7TYPE_CAMERAPITCH = 4;
    public static final byte MIXER7TYPE_CAMERAYAW = 5;
    public static final byte MIXER7TYPE_ACCESSORY0 = 6;
    public static final byte MIXER7TYPE_ACCESSORY1 = 7;
    public static final byte MIXER7TYPE_ACCESSORY2 = 8;
    public static final byte MIXER7TYPE_ACCESSORY3 = 9;
    public static final byte MIXER7TYPE_ACCESSORY4 = 10;
    public static final byte MIXER7TYPE_ACCESSORY5 = 11;

    // Field: Mixer7Vector byte[5]
    private byte[] Mixer7Vector;

    // Field: Mixer8Type enum {Disabled, Motor, Servo, CameraRoll, CameraPitch, CameraYaw, Accessory0, Accessory1, Accessory2, Accessory3, Accessory4, Accessory5}
    private byte Mixer8Type;
    public static final byte MIXER8TYPE_DISABLED = 0;
    public static final byte MIXER8TYPE_MOTOR = 1;
    public static final byte MIXER8TYPE_SERVO = 2;
    public static final byte MIXER8TYPE_CAMERAROLL = 3;
    public static final byte MIXER8TYPE_CAMERAPITCH = 4;
    public static final byte MIXER8TYPE_CAMERAYAW = 5;
    public static final byte MIXER8TYPE_ACCESSORY0 = 6;
    public static final byte MIXER8TYPE_ACCESSORY1 = 7;
    public static final byte MIXER8TYPE_ACCESSORY2 = 8;
    public static final byte MIXER8TYPE_ACCESSORY3 = 9;
    public static final byte MIXER8TYPE_ACCESSORY4 = 10;
    public static final byte MIXER8TYPE_ACCESSORY5 = 11;

    // Field: Mixer8Vector byte[5]
    private byte[] Mixer8Vector;

    // Field: Mixer9Type enum {Disabled, Motor, Servo, CameraRoll, CameraPitch, CameraYaw, Accessory0, Accessory1, Accessory2, Accessory3, Accessory4, Accessory5}
    private byte Mixer9Type;
    public static final byte MIXER9TYPE_DISABLED = 0;
    public static final byte MIXER9TYPE_MOTOR = 1;
    public static final byte MIXER9TYPE_SERVO = 2;
    public static final byte MIXER9TYPE_CAMERAROLL = 3;
    public static final byte MIXER9TYPE_CAMERAPITCH = 4;
    public static final byte MIXER9TYPE_CAMERAYAW = 5;
    public static final byte MIXER9TYPE_ACCESSORY0 = 6;
    public static final byte MIXER9TYPE_ACCESSORY1 = 7;
    public static final byte MIXER9TYPE_ACCESSORY2 = 8;
    public static final byte MIXER9TYPE_ACCESSORY3 = 9;
    public static final byte MIXER9TYPE_ACCESSORY4 = 10;
    public static final byte MIXER9TYPE_ACCESSORY5 = 11;

    // Field: Mixer9Vector byte[5]
    private byte[] Mixer9Vector;

    // Field: Mixer10Type enum {Disabled, Motor, Servo, CameraRoll, CameraPitch, CameraYaw, Accessory0, Accessory1, Accessory2, Accessory3, Accessory4, Accessory5}
    private byte Mixer10Type;
    /**
     * The last set mirrors the earlier ones value for value, from DISABLED = 0 up to ACCESSORY5 =
     * 11.
     */
    public static final byte MIXER10TYPE_DISABLED = 0;
    public static final byte MIXER10TYPE_MOTOR = 1;
    public static final byte MIXER10TYPE_SERVO = 2;
    public static final byte MIXER10TYPE_CAMERAROLL = 3;
    public static final byte MIXER10TYPE_CAMERAPITCH = 4;
    public static final byte MIXER10TYPE_CAMERAYAW = 5;
    public static final byte MIXER10TYPE_ACCESSORY0 = 6;
    public static final byte MIXER10TYPE_ACCESSORY1 = 7;
    public static final byte MIXER10TYPE_ACCESSORY2 = 8;
    public static final byte MIXER10TYPE_ACCESSORY3 = 9;
    public static final byte MIXER10TYPE_ACCESSORY4 = 10;
    public static final byte MIXER10TYPE_ACCESSORY5 = 11;

    // Field: Mixer10Vector byte[5]
    private byte[] Mixer10Vector;

    /**
     * Gives every field a fixed default, so a freshly built object can be serialized at once
     * without null arrays: all ten mixer slots are disabled with zero vectors, ThrottleCurve1 is
     * flat at zero and ThrottleCurve2 is a straight ramp.
     */
    public MixerSettings() {
        // The superclass constructor runs before any field below is assigned, as Java requires.
        super();
        // As a float, 1000 has the bit pattern 0x447A0000, which serialize writes at offsets 0 to
        // 3 as the bytes 00, 00, 7A, 44.
        MaxAccel = 1000;
        FeedForward = 0;
        AccelTime = 0;
        DecelTime = 0;
        // Each instance gets its own new five-element array, so two objects share curve storage
        // only if a setter later hands them the same array.
        ThrottleCurve1 = new float[] { 0, 0, 0, 0, 0 };
        // Element i holds i * 0.25f, so the point named "50" (index 2) starts at 0.5 and the point
        // named "100" (index 4) starts at 1.
        ThrottleCurve2 = new float[] { 0, 0.25f, 0.5f, 0.75f, 1 };
        // The default source byte is 0, the "Throttle" entry of the option list.
        Curve2Source = CURVE2SOURCE_THROTTLE;
        // Each mixer slot is set up as a pair, type then vector, in the same order serialize
        // writes them; every vector starts as five zero bytes.
        Mixer1Type = MIXER1TYPE_DISABLED;
        Mixer1Vector = new byte[] { 0, 0, 0, 0, 0 };
        Mixer2Type = MIXER2TYPE_DISABLED;
        Mixer2Vector = new byte[] { 0, 0, 0, 0, 0 };
        Mixer3Type = MIXER3TYPE_DISABLED;
        Mixer3Vector = new byte[] { 0, 0, 0, 0, 0 };
        Mixer4Type = MIXER4TYPE_DISABLED;
        Mixer4Vector = new byte[] { 0, 0, 0, 0, 0 };
        Mixer5Type = MIXER5TYPE_DISABLED;
        Mixer5Vector = new byte[] { 0, 0, 0, 0, 0 };
        Mixer6Type = MIXER6TYPE_DISABLED;
        Mixer6Vector = new byte[] { 0, 0, 0, 0, 0 };
        Mixer7Type = MIXER7TYPE_DISABLED;
        Mixer7Vector = new byte[] { 0, 0, 0, 0, 0 };
        Mixer8Type = MIXER8TYPE_DISABLED;
        Mixer8Vector = new byte[] { 0, 0, 0, 0, 0 };
        Mixer9Type = MIXER9TYPE_DISABLED;
        Mixer9Vector = new byte[] { 0, 0, 0, 0, 0 };
        Mixer10Type = MIXER10TYPE_DISABLED;
        // All ten vectors must exist with at least five elements, because serialize and
        // deserialize read and write elements 0 to 4 of each without a length check.
        Mixer10Vector = new byte[] { 0, 0, 0, 0, 0 };
    }

    // metadata values are hard-coded constants
    public void setGeneratedMetaData() {

        // Each value is applied through the object returned by getMetaData(), one setter call per
        // property. The GCS and flight sides get identical access, acknowledgement, update-mode
        // and period values, while logging gets its own mode value.
        getMetaData().setGCSAccess((byte) 0);

        getMetaData().setGCSTelemetryAcked(true);

        getMetaData().setGCSTelemetryUpdateMode((byte) 1);

        getMetaData().setGCSTelemetryUpdatePeriod(0);

        // The four flight-side calls repeat the four GCS-side values exactly; changing only one
        // side makes the two diverge.
        getMetaData().setFlightAccess((byte) 0);

        getMetaData().setFlightTelemetryAcked(true);

        getMetaData().setFlightTelemetryUpdateMode((byte) 1);

        getMetaData().setFlightTelemetryUpdatePeriod(0);

        // Logging is given mode 3 rather than the 1 used for both telemetry sides, while its
        // period is 0 like theirs.
        getMetaData().setLoggingUpdateMode((byte) 3);

        getMetaData().setLoggingUpdatePeriod(0);

    }

    /**
     * Constant numeric id for this object type; getFieldDescriptions passes it into every field
     * description, so the descriptions are tied to this one value.
     */
    @Override
    public int getObjID() {
        return 1561777860;
    }

    /**
     * Fixed name string for the object type, spelled the same as the class.
     */
    @Override
    public String getObjName() {
        return "MixerSettings";
    }

    public String getObjDescription() {
        return "Settings for the @ref ActuatorModule that controls the channel assignments for the mixer based on AircraftType";
    }

    /**
     * Always true for this class, marking the object as a settings record; isMetaData, by
     * contrast, returns false.
     */
    public boolean isSetting() {
        return true;
    }

    /**
     * Always true; the class itself keeps no instance-number state.
     */
    public boolean isSingleInstance() {
        return true;
    }

    public boolean isMetaData() {
        return false;
    }

    // Field MaxAccel setters and getters
    // Id: 0
    public void setMaxAccel(float MaxAccel) {
        // Accepts any float, including negatives, NaN and infinities; nothing here checks it
        // against the units/sec label in the field description.
        this.MaxAccel = MaxAccel;
        // Listeners are notified only after the field holds the new value, so a listener that
        // calls getMaxAccel() sees it. The call is made even when the new value equals the old
        // one.
        notifyChangeListeners();
    }

    /**
     * Returns the plain float, which is 1000 on a freshly built object.
     */
    public float getMaxAccel() {
        return this.MaxAccel;
    }

    // Field FeedForward setters and getters
    // Id: 1
    public void setFeedForward(float FeedForward) {
        // FeedForward is serialized at byte offsets 4 to 7, right after MaxAccel.
        this.FeedForward = FeedForward;
        notifyChangeListeners();
    }

    public float getFeedForward() {
        return this.FeedForward;
    }

    // Field AccelTime setters and getters
    // Id: 2
    public void setAccelTime(float AccelTime) {
        // AccelTime occupies bytes 8 to 11. The field description labels it in ms, but no unit
        // conversion happens anywhere in this class.
        this.AccelTime = AccelTime;
        notifyChangeListeners();
    }

    public float getAccelTime() {
        return this.AccelTime;
    }

    // Field DecelTime setters and getters
    // Id: 3
    public void setDecelTime(float DecelTime) {
        // DecelTime occupies bytes 12 to 15, the last of the four scalar floats; the curves start
        // at offset 16.
        this.DecelTime = DecelTime;
        notifyChangeListeners();
    }

    public float getDecelTime() {
        return this.DecelTime;
    }

    // Field ThrottleCurve1 setters and getters
    // Id: 4
    public void setThrottleCurve1(float[] ThrottleCurve1) {
        // Keeps the caller's array itself rather than a copy, so later writes the caller makes to
        // that array change this object without any listener call. An array that is null or
        // shorter than five elements makes serialize, deserialize and the element getters throw.
        this.ThrottleCurve1 = ThrottleCurve1;
        notifyChangeListeners();
    }

    public float[] getThrottleCurve1() {
        // Returns the live array: writing into it changes this object directly and skips
        // notifyChangeListeners.
        return ThrottleCurve1;
    }

    public float getThrottleCurve10() {
        // The element getters take their suffix from the element names: getThrottleCurve10 is
        // curve 1 at point "0" (index 0), getThrottleCurve125 is point "25" (index 1), and so on
        // up to getThrottleCurve1100 at point "100" (index 4).
        return ThrottleCurve1[0];
    }

    public float getThrottleCurve125() {
        return ThrottleCurve1[1];
    }

    public float getThrottleCurve150() {
        return ThrottleCurve1[2];
    }

    public float getThrottleCurve175() {
        return ThrottleCurve1[3];
    }

    public float getThrottleCurve1100() {
        // Index 4 is the last point; with the default flat curve it returns 0.
        return ThrottleCurve1[4];
    }

    public static final String[] getThrottleCurve1ElementNames() {
        // Builds a new array on each call, so callers may modify the result. Position k names
        // index k of the curve, and the list matches the one getFieldDescriptions gives
        // ThrottleCurve1.
        return new String[] { "0", "25", "50", "75", "100" };
    }

    // Field ThrottleCurve2 setters and getters
    // Id: 5
    public void setThrottleCurve2(float[] ThrottleCurve2) {
        // Follows the same reference-keeping rule as setThrottleCurve1; when serialized,
        // ThrottleCurve2 fills byte offsets 36 to 55.
        this.ThrottleCurve2 = ThrottleCurve2;
        notifyChangeListeners();
    }

    public float[] getThrottleCurve2() {
        return ThrottleCurve2;
    }

    public float getThrottleCurve20() {
        return ThrottleCurve2[0];
    }

    /**
     * Index 1, the "25" point, which is 0.25 on a freshly built object.
     */
    public float getThrottleCurve225() {
        return ThrottleCurve2[1];
    }

    public float getThrottleCurve250() {
        return ThrottleCurve2[2];
    }

    public float getThrottleCurve275() {
        // Index 3, the "75" point, which is 0.75 on a freshly built object; getThrottleCurve2100
        // below reads index 4, which starts at 1.
        return ThrottleCurve2[3];
    }

    public float getThrottleCurve2100() {
        return ThrottleCurve2[4];
    }

    public static final String[] getThrottleCurve2ElementNames() {
        return new String[] { "0", "25", "50", "75", "100" };
    }

    // Field Curve2Source setters and getters
    // Id: 6
    public void setCurve2Source(byte Curve2Source) {
        // Stores the byte as given. A value outside 0 to 10 has no entry in
        // getCurve2SourceEnumOptions(), and nothing here rejects it.
        this.Curve2Source = Curve2Source;
        notifyChangeListeners();
    }

    public byte getCurve2Source() {
        // Returns a raw byte, not an enum; compare it with the CURVE2SOURCE_ constants.
        return this.Curve2Source;
    }

    public static final String[] getCurve2SourceEnumOptions() {
        // A position in this array equals the stored byte, so
        // getCurve2SourceEnumOptions()[getCurve2Source()] gives the label whenever the value lies
        // in 0 to 10.
        return new String[] { "Throttle", "Roll", "Pitch", "Yaw", "Collective", "Accessory0", "Accessory1",
                "Accessory2", "Accessory3", "Accessory4", "Accessory5" };
    }

    // Field Mixer1Type setters and getters
    // Id: 7
    public void setMixer1Type(byte Mixer1Type) {
        // Stores the raw type byte with no range check; the MIXER1TYPE_ constants define the named
        // values 0 to 11.
        this.Mixer1Type = Mixer1Type;
        notifyChangeListeners();
    }

    public byte getMixer1Type() {
        return this.Mixer1Type;
    }

    public static final String[] getMixer1TypeEnumOptions() {
        // getMixer1TypeEnumOptions()[MIXER1TYPE_MOTOR] is "Motor", because each constant equals
        // its label's position here.
        return new String[] { "Disabled", "Motor", "Servo", "CameraRoll", "CameraPitch", "CameraYaw", "Accessory0",
                "Accessory1", "Accessory2", "Accessory3", "Accessory4", "Accessory5" };
    }

    // Field Mixer1Vector setters and getters
    // Id: 8
    public void setMixer1Vector(byte[] Mixer1Vector) {
        // Same reference-keeping rule as the curve setters: the caller's array becomes the stored
        // vector, and serialize later writes its bytes at offsets 58 to 62.
        this.Mixer1Vector = Mixer1Vector;
        notifyChangeListeners();
    }

    /**
     * The returned array is the live vector that deserialize and setField(8, ...) write into.
     */
    public byte[] getMixer1Vector() {
        return Mixer1Vector;
    }

    public byte getMixer1VectorThrottleCurve1() {
        // Vector bytes are signed, so each element read here ranges from -128 to 127. Element 0
        // carries the name "ThrottleCurve1" in the element list.
        return Mixer1Vector[0];
    }

    public byte getMixer1VectorThrottleCurve2() {
        return Mixer1Vector[1];
    }

    public byte getMixer1VectorRoll() {
        // Index 2, the element named "Roll".
        return Mixer1Vector[2];
    }

    public byte getMixer1VectorPitch() {
        return Mixer1Vector[3];
    }

    public byte getMixer1VectorYaw() {
        // Index 4, the last element, named "Yaw"; a vector replaced by a shorter array makes this
        // throw ArrayIndexOutOfBoundsException.
        return Mixer1Vector[4];
    }

    public static final String[] getMixer1VectorElementNames() {
        // The five names follow the vector's index order, from 0 "ThrottleCurve1" to 4 "Yaw".
        // Every mixer vector uses the same list, and so does getFieldDescriptions.
        return new String[] { "ThrottleCurve1", "ThrottleCurve2", "Roll", "Pitch", "Yaw" };
    }

    // Field Mixer2Type setters and getters
    // Id: 9
    public void setMixer2Type(byte Mixer2Type) {
        // Mixer2Type is serialized as the single byte at offset 63, six bytes after Mixer1Type
        // because each slot is one type byte plus five vector bytes.
        this.Mixer2Type = Mixer2Type;
        notifyChangeListeners();
    }

    public byte getMixer2Type() {
        return this.Mixer2Type;
    }

    public static final String[] getMixer2TypeEnumOptions() {
        // Same twelve labels in the same order as the Mixer1 list, so MIXER2TYPE_ values index it
        // directly.
        return new String[] { "Disabled", "Motor", "Servo", "CameraRoll", "CameraPitch", "CameraYaw", "Accessory0",
                "Accessory1", "Accessory2", "Accessory3", "Accessory4", "Accessory5" };
    }

    // Field Mixer2Vector setters and getters
    // Id: 10
    public void setMixer2Vector(byte[] Mixer2Vector) {
        // The stored reference is the caller's array; its five bytes are serialized at offsets 64
        // to 68.
        this.Mixer2Vector = Mixer2Vector;
        notifyChangeListeners();
    }

    public byte[] getMixer2Vector() {
        // Changes made through this returned array appear in the next serialize without notifying
        // listeners.
        return Mixer2Vector;
    }

    public byte getMixer2VectorThrottleCurve1() {
        return Mixer2Vector[0];
    }

    public byte getMixer2VectorThrottleCurve2() {
        return Mixer2Vector[1];
    }

    public byte getMixer2VectorRoll() {
        // Index 2, "Roll"; on a freshly built object this is 0, like every vector element.
        return Mixer2Vector[2];
    }

    public byte getMixer2VectorPitch() {
        return Mixer2Vector[3];
    }

    public byte getMixer2VectorYaw() {
        return Mixer2Vector[4];
    }

    public static final String[] getMixer2VectorElementNames() {
        return new String[] { "ThrottleCurve1", "ThrottleCurve2", "Roll", "Pitch", "Yaw" };
    }

    // Field Mixer3Type setters and getters
    // Id: 11
    public void setMixer3Type(byte Mixer3Type) {
        // Mixer3Type lives at serialized offset 69 (57 + 2 * 6).
        this.Mixer3Type = Mixer3Type;
        notifyChangeListeners();
    }

    public byte getMixer3Type() {
        return this.Mixer3Type;
    }

    public static final String[] getMixer3TypeEnumOptions() {
        // Labels match the MIXER3TYPE_ constants by position, from 0 "Disabled" to 11
        // "Accessory5".
        return new String[] { "Disabled", "Motor", "Servo", "CameraRoll", "CameraPitch", "CameraYaw", "Accessory0",
                "Accessory1", "Accessory2", "Accessory3", "Accessory4", "Accessory5" };
    }

    // Field Mixer3Vector setters and getters
    // Id: 12
    public void setMixer3Vector(byte[] Mixer3Vector) {
        // The array is kept as given; offsets 70 to 74 hold its five bytes in element order.
        this.Mixer3Vector = Mixer3Vector;
        notifyChangeListeners();
    }

    public byte[] getMixer3Vector() {
        // Returns the same array object that deserialize fills in place.
        return Mixer3Vector;
    }

    public byte getMixer3VectorThrottleCurve1() {
        return Mixer3Vector[0];
    }

    public byte getMixer3VectorThrottleCurve2() {
        return Mixer3Vector[1];
    }

    public byte getMixer3VectorRoll() {
        return Mixer3Vector[2];
    }

    public byte getMixer3VectorPitch() {
        // Index 3, named "Pitch" in the element list.
        return Mixer3Vector[3];
    }

    public byte getMixer3VectorYaw() {
        return Mixer3Vector[4];
    }

    public static final String[] getMixer3VectorElementNames() {
        return new String[] { "ThrottleCurve1", "ThrottleCurve2", "Roll", "Pitch", "Yaw" };
    }

    // Field Mixer4Type setters and getters
    // Id: 13
    public void setMixer4Type(byte Mixer4Type) {
        // Mixer4Type is serialized at offset 75.
        this.Mixer4Type = Mixer4Type;
        notifyChangeListeners();
    }

    public byte getMixer4Type() {
        return this.Mixer4Type;
    }

    public static final String[] getMixer4TypeEnumOptions() {
        return new String[] { "Disabled", "Motor", "Servo", "CameraRoll", "CameraPitch", "CameraYaw", "Accessory0",
                "Accessory1", "Accessory2", "Accessory3", "Accessory4", "Accessory5" };
    }

    // Field Mixer4Vector setters and getters
    // Id: 14
    public void setMixer4Vector(byte[] Mixer4Vector) {
        // Kept by reference; serialized at offsets 76 to 80. It needs at least five elements,
        // since serialize reads indexes 0 to 4 unconditionally.
        this.Mixer4Vector = Mixer4Vector;
        notifyChangeListeners();
    }

    public byte[] getMixer4Vector() {
        return Mixer4Vector;
    }

    public byte getMixer4VectorThrottleCurve1() {
        // Index 0 of the fourth vector; getField(14, 0) returns the same byte, boxed.
        return Mixer4Vector[0];
    }

    public byte getMixer4VectorThrottleCurve2() {
        return Mixer4Vector[1];
    }

    public byte getMixer4VectorRoll() {
        return Mixer4Vector[2];
    }

    public byte getMixer4VectorPitch() {
        return Mixer4Vector[3];
    }

    public byte getMixer4VectorYaw() {
        return Mixer4Vector[4];
    }

    public static final String[] getMixer4VectorElementNames() {
        return new String[] { "ThrottleCurve1", "ThrottleCurve2", "Roll", "Pitch", "Yaw" };
    }

    // Field Mixer5Type setters and getters
    // Id: 15
    public void setMixer5Type(byte Mixer5Type) {
        // Mixer5Type sits at offset 81, the middle slot of the ten.
        this.Mixer5Type = Mixer5Type;
        notifyChangeListeners();
    }

    public byte getMixer5Type() {
        return this.Mixer5Type;
    }

    public static final String[] getMixer5TypeEnumOptions() {
        return new String[] { "Disabled", "Motor", "Servo", "CameraRoll", "CameraPitch", "CameraYaw", "Accessory0",
                "Accessory1", "Accessory2", "Accessory3", "Accessory4", "Accessory5" };
    }

    // Field Mixer5Vector setters and getters
    // Id: 16
    public void setMixer5Vector(byte[] Mixer5Vector) {
        // Kept by reference; occupies offsets 82 to 86 when serialized.
        this.Mixer5Vector = Mixer5Vector;
        notifyChangeListeners();
    }

    public byte[] getMixer5Vector() {
        return Mixer5Vector;
    }

    public byte getMixer5VectorThrottleCurve1() {
        return Mixer5Vector[0];
    }

    public byte getMixer5VectorThrottleCurve2() {
        return Mixer5Vector[1];
    }

    public byte getMixer5VectorRoll() {
        // Index 2, "Roll"; setField(16, 2, value) writes this same element.
        return Mixer5Vector[2];
    }

    public byte getMixer5VectorPitch() {
        return Mixer5Vector[3];
    }

    public byte getMixer5VectorYaw() {
        return Mixer5Vector[4];
    }

    public static final String[] getMixer5VectorElementNames() {
        return new String[] { "ThrottleCurve1", "ThrottleCurve2", "Roll", "Pitch", "Yaw" };
    }

    // Field Mixer6Type setters and getters
    // Id: 17
    public void setMixer6Type(byte Mixer6Type) {
        // Mixer6Type is serialized at offset 87.
        this.Mixer6Type = Mixer6Type;
        notifyChangeListeners();
    }

    public byte getMixer6Type() {
        return this.Mixer6Type;
    }

    public static final String[] getMixer6TypeEnumOptions() {
        return new String[] { "Disabled", "Motor", "Servo", "CameraRoll", "CameraPitch", "CameraYaw", "Accessory0",
                "Accessory1", "Accessory2", "Accessory3", "Accessory4", "Accessory5" };
    }

    // Field Mixer6Vector setters and getters
    // Id: 18
    public void setMixer6Vector(byte[] Mixer6Vector) {
        // Kept by reference; its five bytes go to offsets 88 to 92.
        this.Mixer6Vector = Mixer6Vector;
        notifyChangeListeners();
    }

    public byte[] getMixer6Vector() {
        return Mixer6Vector;
    }

    public byte getMixer6VectorThrottleCurve1() {
        return Mixer6Vector[0];
    }

    public byte getMixer6VectorThrottleCurve2() {
        return Mixer6Vector[1];
    }

    public byte getMixer6VectorRoll() {
        return Mixer6Vector[2];
    }

    public byte getMixer6VectorPitch() {
        return Mixer6Vector[3];
    }

    public byte getMixer6VectorYaw() {
        // Index 4, "Yaw", the final byte of this slot at serialized offset 92.
        return Mixer6Vector[4];
    }

    public static final String[] getMixer6VectorElementNames() {
        return new String[] { "ThrottleCurve1", "ThrottleCurve2", "Roll", "Pitch", "Yaw" };
    }

    // Field Mixer7Type setters and getters
    // Id: 19
    public void setMixer7Type(byte Mixer7Type) {
        // Mixer7Type is serialized at offset 93.
        this.Mixer7Type = Mixer7Type;
        notifyChangeListeners();
    }

    public byte getMixer7Type() {
        return this.Mixer7Type;
    }

    public static final String[] getMixer7TypeEnumOptions() {
        return new String[] { "Disabled", "Motor", "Servo", "CameraRoll", "CameraPitch", "CameraYaw", "Accessory0",
                "Accessory1", "Accessory2", "Accessory3", "Accessory4", "Accessory5" };
    }

    // Field Mixer7Vector setters and getters
    // Id: 20
    public void setMixer7Vector(byte[] Mixer7Vector) {
        // Kept by reference; its bytes are written at offsets 94 to 98.
        this.Mixer7Vector = Mixer7Vector;
        notifyChangeListeners();
    }

    public byte[] getMixer7Vector() {
        return Mixer7Vector;
    }

    public byte getMixer7VectorThrottleCurve1() {
        // Index 0, "ThrottleCurve1"; read here as a signed byte, so a stored 0xFF comes back as
        // -1.
        return Mixer7Vector[0];
    }

    public byte getMixer7VectorThrottleCurve2() {
        return Mixer7Vector[1];
    }

    public byte getMixer7VectorRoll() {
        return Mixer7Vector[2];
    }

    public byte getMixer7VectorPitch() {
        return Mixer7Vector[3];
    }

    public byte getMixer7VectorYaw() {
        return Mixer7Vector[4];
    }

    public static final String[] getMixer7VectorElementNames() {
        return new String[] { "ThrottleCurve1", "ThrottleCurve2", "Roll", "Pitch", "Yaw" };
    }

    // Field Mixer8Type setters and getters
    // Id: 21
    public void setMixer8Type(byte Mixer8Type) {
        // Mixer8Type is serialized at offset 99.
        this.Mixer8Type = Mixer8Type;
        notifyChangeListeners();
    }

    public byte getMixer8Type() {
        return this.Mixer8Type;
    }

    public static final String[] getMixer8TypeEnumOptions() {
        return new String[] { "Disabled", "Motor", "Servo", "CameraRoll", "CameraPitch", "CameraYaw", "Accessory0",
                "Accessory1", "Accessory2", "Accessory3", "Accessory4", "Accessory5" };
    }

    // Field Mixer8Vector setters and getters
    // Id: 22
    public void setMixer8Vector(byte[] Mixer8Vector) {
        // Kept by reference; fills offsets 100 to 104 in element order.
        this.Mixer8Vector = Mixer8Vector;
        notifyChangeListeners();
    }

    public byte[] getMixer8Vector() {
        return Mixer8Vector;
    }

    public byte getMixer8VectorThrottleCurve1() {
        return Mixer8Vector[0];
    }

    public byte getMixer8VectorThrottleCurve2() {
        return Mixer8Vector[1];
    }

    public byte getMixer8VectorRoll() {
        return Mixer8Vector[2];
    }

    public byte getMixer8VectorPitch() {
        // Index 3, "Pitch", found at serialized offset 103.
        return Mixer8Vector[3];
    }

    public byte getMixer8VectorYaw() {
        return Mixer8Vector[4];
    }

    public static final String[] getMixer8VectorElementNames() {
        return new String[] { "ThrottleCurve1", "ThrottleCurve2", "Roll", "Pitch", "Yaw" };
    }

    // Field Mixer9Type setters and getters
    // Id: 23
    public void setMixer9Type(byte Mixer9Type) {
        // Mixer9Type is serialized at offset 105.
        this.Mixer9Type = Mixer9Type;
        notifyChangeListeners();
    }

    public byte getMixer9Type() {
        return this.Mixer9Type;
    }

    public static final String[] getMixer9TypeEnumOptions() {
        return new String[] { "Disabled", "Motor", "Servo", "CameraRoll", "CameraPitch", "CameraYaw", "Accessory0",
                "Accessory1", "Accessory2", "Accessory3", "Accessory4", "Accessory5" };
    }

    // Field Mixer9Vector setters and getters
    // Id: 24
    public void setMixer9Vector(byte[] Mixer9Vector) {
        // Kept by reference; its five bytes occupy offsets 106 to 110.
        this.Mixer9Vector = Mixer9Vector;
        notifyChangeListeners();
    }

    public byte[] getMixer9Vector() {
        return Mixer9Vector;
    }

    public byte getMixer9VectorThrottleCurve1() {
        return Mixer9Vector[0];
    }

    public byte getMixer9VectorThrottleCurve2() {
        return Mixer9Vector[1];
    }

    public byte getMixer9VectorRoll() {
        // Index 2, "Roll", at serialized offset 108.
        return Mixer9Vector[2];
    }

    public byte getMixer9VectorPitch() {
        return Mixer9Vector[3];
    }

    public byte getMixer9VectorYaw() {
        return Mixer9Vector[4];
    }

    public static final String[] getMixer9VectorElementNames() {
        return new String[] { "ThrottleCurve1", "ThrottleCurve2", "Roll", "Pitch", "Yaw" };
    }

    // Field Mixer10Type setters and getters
    // Id: 25
    public void setMixer10Type(byte Mixer10Type) {
        // Mixer10Type, the last type byte, is serialized at offset 111 (57 + 9 * 6).
        this.Mixer10Type = Mixer10Type;
        notifyChangeListeners();
    }

    public byte getMixer10Type() {
        return this.Mixer10Type;
    }

    public static final String[] getMixer10TypeEnumOptions() {
        // Twelve labels indexed by the MIXER10TYPE_ constants, the same list every mixer slot
        // uses.
        return new String[] { "Disabled", "Motor", "Servo", "CameraRoll", "CameraPitch", "CameraYaw", "Accessory0",
                "Accessory1", "Accessory2", "Accessory3", "Accessory4", "Accessory5" };
    }

    // Field Mixer10Vector setters and getters
    // Id: 26
    public void setMixer10Vector(byte[] Mixer10Vector) {
        // Kept by reference; offsets 112 to 116 are the final five bytes of the 117-byte buffer.
        this.Mixer10Vector = Mixer10Vector;
        notifyChangeListeners();
    }

    public byte[] getMixer10Vector() {
        // The live last vector; deserialize writes its elements last of all.
        return Mixer10Vector;
    }

    public byte getMixer10VectorThrottleCurve1() {
        return Mixer10Vector[0];
    }

    public byte getMixer10VectorThrottleCurve2() {
        return Mixer10Vector[1];
    }

    public byte getMixer10VectorRoll() {
        return Mixer10Vector[2];
    }

    public byte getMixer10VectorPitch() {
        return Mixer10Vector[3];
    }

    public byte getMixer10VectorYaw() {
        // Index 4, "Yaw", which is byte 116, the last byte of the serialized form.
        return Mixer10Vector[4];
    }

    public static final String[] getMixer10VectorElementNames() {
        // Returns a new array per call, with the same names getFieldDescriptions attaches to field
        // id 26.
        return new String[] { "ThrottleCurve1", "ThrottleCurve2", "Roll", "Pitch", "Yaw" };
    }

    // Serialization interface methods
    public byte[] serialize() {
        // Store the data in a buffer: 14 floats (56 bytes) plus 61 single bytes
        byte buffer[] = new byte[117];
        // index counts the bytes written so far. It reaches 16 after the four scalars, 56 after
        // both curves and 57 after Curve2Source, then grows by 6 per mixer slot and ends at 117.
        int index = 0;
        // Copy MaxAccel as 4 bytes
        buffer[index + 0] = (byte) ((Float.floatToIntBits(MaxAccel) >> 0) & 0xFF);
        // Bytes are stored least significant first. MaxAccel = 1000 has bits 0x447A0000, so
        // offsets 0 to 3 receive 00, 00, 7A, 44.
        buffer[index + 1] = (byte) ((Float.floatToIntBits(MaxAccel) >> 8) & 0xFF);
        buffer[index + 2] = (byte) ((Float.floatToIntBits(MaxAccel) >> 16) & 0xFF);
        buffer[index + 3] = (byte) ((Float.floatToIntBits(MaxAccel) >> 24) & 0xFF);
        // Moving index by 4 after each float makes the next field start immediately after it, with
        // no padding.
        index += 4;
        // Copy FeedForward as 4 bytes
        buffer[index + 0] = (byte) ((Float.floatToIntBits(FeedForward) >> 0) & 0xFF);
        // Float.floatToIntBits maps every NaN to a single bit pattern, so a NaN payload is not
        // kept through a serialize and deserialize round trip.
        buffer[index + 1] = (byte) ((Float.floatToIntBits(FeedForward) >> 8) & 0xFF);
        buffer[index + 2] = (byte) ((Float.floatToIntBits(FeedForward) >> 16) & 0xFF);
        buffer[index + 3] = (byte) ((Float.floatToIntBits(FeedForward) >> 24) & 0xFF);
        index += 4;
        // Copy AccelTime as 4 bytes
        buffer[index + 0] = (byte) ((Float.floatToIntBits(AccelTime) >> 0) & 0xFF);
        buffer[index + 1] = (byte) ((Float.floatToIntBits(AccelTime) >> 8) & 0xFF);
        buffer[index + 2] = (byte) ((Float.floatToIntBits(AccelTime) >> 16) & 0xFF);
        buffer[index + 3] = (byte) ((Float.floatToIntBits(AccelTime) >> 24) & 0xFF);
        index += 4;
        // Copy DecelTime as 4 bytes
        buffer[index + 0] = (byte) ((Float.floatToIntBits(DecelTime) >> 0) & 0xFF);
        buffer[index + 1] = (byte) ((Float.floatToIntBits(DecelTime) >> 8) & 0xFF);
        buffer[index + 2] = (byte) ((Float.floatToIntBits(DecelTime) >> 16) & 0xFF);
        buffer[index + 3] = (byte) ((Float.floatToIntBits(DecelTime) >> 24) & 0xFF);
        index += 4;
        // Copy ThrottleCurve1Element 0 as 4 bytes
        buffer[index + 0] = (byte) ((Float.floatToIntBits(ThrottleCurve1[0]) >> 0) & 0xFF);
        // Curve elements are written in index order 0 to 4, so ThrottleCurve1 fills offsets 16 to
        // 35.
        buffer[index + 1] = (byte) ((Float.floatToIntBits(ThrottleCurve1[0]) >> 8) & 0xFF);
        buffer[index + 2] = (byte) ((Float.floatToIntBits(ThrottleCurve1[0]) >> 16) & 0xFF);
        buffer[index + 3] = (byte) ((Float.floatToIntBits(ThrottleCurve1[0]) >> 24) & 0xFF);
        index += 4;
        // Copy ThrottleCurve1Element 1 as 4 bytes
        buffer[index + 0] = (byte) ((Float.floatToIntBits(ThrottleCurve1[1]) >> 0) & 0xFF);
        buffer[index + 1] = (byte) ((Float.floatToIntBits(ThrottleCurve1[1]) >> 8) & 0xFF);
        buffer[index + 2] = (byte) ((Float.floatToIntBits(ThrottleCurve1[1]) >> 16) & 0xFF);
        buffer[index + 3] = (byte) ((Float.floatToIntBits(ThrottleCurve1[1]) >> 24) & 0xFF);
        index += 4;
        // Copy ThrottleCurve1Element 2 as 4 bytes
        buffer[index + 0] = (byte) ((Float.floatToIntBits(ThrottleCurve1[2]) >> 0) & 0xFF);
        buffer[index + 1] = (byte) ((Float.floatToIntBits(ThrottleCurve1[2]) >> 8) & 0xFF);
        buffer[index + 2] = (byte) ((Float.floatToIntBits(ThrottleCurve1[2]) >> 16) & 0xFF);
        buffer[index + 3] = (byte) ((Float.floatToIntBits(ThrottleCurve1[2]) >> 24) & 0xFF);
        index += 4;
        // Copy ThrottleCurve1Element 3 as 4 bytes
        buffer[index + 0] = (byte) ((Float.floatToIntBits(ThrottleCurve1[3]) >> 0) & 0xFF);
        buffer[index + 1] = (byte) ((Float.floatToIntBits(ThrottleCurve1[3]) >> 8) & 0xFF);
        buffer[index + 2] = (byte) ((Float.floatToIntBits(ThrottleCurve1[3]) >> 16) & 0xFF);
        buffer[index + 3] = (byte) ((Float.floatToIntBits(ThrottleCurve1[3]) >> 24) & 0xFF);
        index += 4;
        // Copy ThrottleCurve1Element 4 as 4 bytes
        buffer[index + 0] = (byte) ((Float.floatToIntBits(ThrottleCurve1[4]) >> 0) & 0xFF);
        buffer[index + 1] = (byte) ((Float.floatToIntBits(ThrottleCurve1[4]) >> 8) & 0xFF);
        buffer[index + 2] = (byte) ((Float.floatToIntBits(ThrottleCurve1[4]) >> 16) & 0xFF);
        buffer[index + 3] = (byte) ((Float.floatToIntBits(ThrottleCurve1[4]) >> 24) & 0xFF);
        index += 4;
        // Copy ThrottleCurve2Element 0 as 4 bytes
        buffer[index + 0] = (byte) ((Float.floatToIntBits(ThrottleCurve2[0]) >> 0) & 0xFF);
        // ThrottleCurve2 follows at offsets 36 to 55; its default element 1, 0.25 with bits
        // 0x3E800000, becomes 00, 00, 80, 3E.
        buffer[index + 1] = (byte) ((Float.floatToIntBits(ThrottleCurve2[0]) >> 8) & 0xFF);
        buffer[index + 2] = (byte) ((Float.floatToIntBits(ThrottleCurve2[0]) >> 16) & 0xFF);
        buffer[index + 3] = (byte) ((Float.floatToIntBits(ThrottleCurve2[0]) >> 24) & 0xFF);
        index += 4;
        // Copy ThrottleCurve2Element 1 as 4 bytes
        buffer[index + 0] = (byte) ((Float.floatToIntBits(ThrottleCurve2[1]) >> 0) & 0xFF);
        buffer[index + 1] = (byte) ((Float.floatToIntBits(ThrottleCurve2[1]) >> 8) & 0xFF);
        buffer[index + 2] = (byte) ((Float.floatToIntBits(ThrottleCurve2[1]) >> 16) & 0xFF);
        buffer[index + 3] = (byte) ((Float.floatToIntBits(ThrottleCurve2[1]) >> 24) & 0xFF);
        index += 4;
        // Copy ThrottleCurve2Element 2 as 4 bytes
        buffer[index + 0] = (byte) ((Float.floatToIntBits(ThrottleCurve2[2]) >> 0) & 0xFF);
        buffer[index + 1] = (byte) ((Float.floatToIntBits(ThrottleCurve2[2]) >> 8) & 0xFF);
        buffer[index + 2] = (byte) ((Float.floatToIntBits(ThrottleCurve2[2]) >> 16) & 0xFF);
        buffer[index + 3] = (byte) ((Float.floatToIntBits(ThrottleCurve2[2]) >> 24) & 0xFF);
        index += 4;
        // Copy ThrottleCurve2Element 3 as 4 bytes
        buffer[index + 0] = (byte) ((Float.floatToIntBits(ThrottleCurve2[3]) >> 0) & 0xFF);
        buffer[index + 1] = (byte) ((Float.floatToIntBits(ThrottleCurve2[3]) >> 8) & 0xFF);
        buffer[index + 2] = (byte) ((Float.floatToIntBits(ThrottleCurve2[3]) >> 16) & 0xFF);
        buffer[index + 3] = (byte) ((Float.floatToIntBits(ThrottleCurve2[3]) >> 24) & 0xFF);
        index += 4;
        // Copy ThrottleCurve2Element 4 as 4 bytes
        buffer[index + 0] = (byte) ((Float.floatToIntBits(ThrottleCurve2[4]) >> 0) & 0xFF);
        buffer[index + 1] = (byte) ((Float.floatToIntBits(ThrottleCurve2[4]) >> 8) & 0xFF);
        buffer[index + 2] = (byte) ((Float.floatToIntBits(ThrottleCurve2[4]) >> 16) & 0xFF);
        buffer[index + 3] = (byte) ((Float.floatToIntBits(ThrottleCurve2[4]) >> 24) & 0xFF);
        index += 4;
        // Copy Curve2Source as 1 bytes
        buffer[index + 0] = Curve2Source;
        // Curve2Source sat at offset 56, so index is now 57, where the first mixer slot begins.
        index += 1;
        // Copy Mixer1Type as 1 bytes
        buffer[index + 0] = Mixer1Type;
        // Single-byte fields are copied as they are, with no range check; every field from here on
        // moves index by 1.
        index += 1;
        // Copy Mixer1Vector as 1 bytes
        buffer[index + 0] = Mixer1Vector[0];
        // Vector elements are copied one at a time to offsets 58 to 62. A vector with fewer than
        // five elements throws ArrayIndexOutOfBoundsException here, partway through filling the
        // buffer.
        index += 1;
        // Copy Mixer1Vector as 1 bytes
        buffer[index + 0] = Mixer1Vector[1];
        index += 1;
        // Copy Mixer1Vector as 1 bytes
        buffer[index + 0] = Mixer1Vector[2];
        index += 1;
        // Copy Mixer1Vector as 1 bytes
        buffer[index + 0] = Mixer1Vector[3];
        index += 1;
        // Copy Mixer1Vector as 1 bytes
        buffer[index + 0] = Mixer1Vector[4];
        index += 1;
        // Copy Mixer2Type as 1 bytes
        buffer[index + 0] = Mixer2Type;
        // Mixer2Type lands at 63 = 57 + 6, which shows the six-byte stride per slot.
        index += 1;
        // Copy Mixer2Vector as 1 bytes
        buffer[index + 0] = Mixer2Vector[0];
        index += 1;
        // Copy Mixer2Vector as 1 bytes
        buffer[index + 0] = Mixer2Vector[1];
        index += 1;
        // Copy Mixer2Vector as 1 bytes
        buffer[index + 0] = Mixer2Vector[2];
        index += 1;
        // Copy Mixer2Vector as 1 bytes
        buffer[index + 0] = Mixer2Vector[3];
        index += 1;
        // Copy Mixer2Vector as 1 bytes
        buffer[index + 0] = Mixer2Vector[4];
        index += 1;
        // Copy Mixer3Type as 1 bytes
        buffer[index + 0] = Mixer3Type;
        index += 1;
        // Copy Mixer3Vector as 1 bytes
        buffer[index + 0] = Mixer3Vector[0];
        index += 1;
        // Copy Mixer3Vector as 1 bytes
        buffer[index + 0] = Mixer3Vector[1];
        index += 1;
        // Copy Mixer3Vector as 1 bytes
        buffer[index + 0] = Mixer3Vector[2];
        index += 1;
        // Copy Mixer3Vector as 1 bytes
        buffer[index + 0] = Mixer3Vector[3];
        index += 1;
        // Copy Mixer3Vector as 1 bytes
        buffer[index + 0] = Mixer3Vector[4];
        index += 1;
        // Copy Mixer4Type as 1 bytes
        buffer[index + 0] = Mixer4Type;
        index += 1;
        // Copy Mixer4Vector as 1 bytes
        buffer[index + 0] = Mixer4Vector[0];
        index += 1;
        // Copy Mixer4Vector as 1 bytes
        buffer[index + 0] = Mixer4Vector[1];
        index += 1;
        // Copy Mixer4Vector as 1 bytes
        buffer[index + 0] = Mixer4Vector[2];
        index += 1;
        // Copy Mixer4Vector as 1 bytes
        buffer[index + 0] = Mixer4Vector[3];
        index += 1;
        // Copy Mixer4Vector as 1 bytes
        buffer[index + 0] = Mixer4Vector[4];
        index += 1;
        // Copy Mixer5Type as 1 bytes
        buffer[index + 0] = Mixer5Type;
        // Mixer5Type lands at 81 = 57 + 4 * 6.
        index += 1;
        // Copy Mixer5Vector as 1 bytes
        buffer[index + 0] = Mixer5Vector[0];
        index += 1;
        // Copy Mixer5Vector as 1 bytes
        buffer[index + 0] = Mixer5Vector[1];
        index += 1;
        // Copy Mixer5Vector as 1 bytes
        buffer[index + 0] = Mixer5Vector[2];
        index += 1;
        // Copy Mixer5Vector as 1 bytes
        buffer[index + 0] = Mixer5Vector[3];
        index += 1;
        // Copy Mixer5Vector as 1 bytes
        buffer[index + 0] = Mixer5Vector[4];
        index += 1;
        // Copy Mixer6Type as 1 bytes
        buffer[index + 0] = Mixer6Type;
        index += 1;
        // Copy Mixer6Vector as 1 bytes
        buffer[index + 0] = Mixer6Vector[0];
        index += 1;
        // Copy Mixer6Vector as 1 bytes
        buffer[index + 0] = Mixer6Vector[1];
        index += 1;
        // Copy Mixer6Vector as 1 bytes
        buffer[index + 0] = Mixer6Vector[2];
        index += 1;
        // Copy Mixer6Vector as 1 bytes
        buffer[index + 0] = Mixer6Vector[3];
        index += 1;
        // Copy Mixer6Vector as 1 bytes
        buffer[index + 0] = Mixer6Vector[4];
        index += 1;
        // Copy Mixer7Type as 1 bytes
        buffer[index + 0] = Mixer7Type;
        index += 1;
        // Copy Mixer7Vector as 1 bytes
        buffer[index + 0] = Mixer7Vector[0];
        index += 1;
        // Copy Mixer7Vector as 1 bytes
        buffer[index + 0] = Mixer7Vector[1];
        index += 1;
        // Copy Mixer7Vector as 1 bytes
        buffer[index + 0] = Mixer7Vector[2];
        index += 1;
        // Copy Mixer7Vector as 1 bytes
        buffer[index + 0] = Mixer7Vector[3];
        index += 1;
        // Copy Mixer7Vector as 1 bytes
        buffer[index + 0] = Mixer7Vector[4];
        index += 1;
        // Copy Mixer8Type as 1 bytes
        buffer[index + 0] = Mixer8Type;
        index += 1;
        // Copy Mixer8Vector as 1 bytes
        buffer[index + 0] = Mixer8Vector[0];
        index += 1;
        // Copy Mixer8Vector as 1 bytes
        buffer[index + 0] = Mixer8Vector[1];
        index += 1;
        // Copy Mixer8Vector as 1 bytes
        buffer[index + 0] = Mixer8Vector[2];
        index += 1;
        // Copy Mixer8Vector as 1 bytes
        buffer[index + 0] = Mixer8Vector[3];
        index += 1;
        // Copy Mixer8Vector as 1 bytes
        buffer[index + 0] = Mixer8Vector[4];
        index += 1;
        // Copy Mixer9Type as 1 bytes
        buffer[index + 0] = Mixer9Type;
        index += 1;
        // Copy Mixer9Vector as 1 bytes
        buffer[index + 0] = Mixer9Vector[0];
        index += 1;
        // Copy Mixer9Vector as 1 bytes
        buffer[index + 0] = Mixer9Vector[1];
        index += 1;
        // Copy Mixer9Vector as 1 bytes
        buffer[index + 0] = Mixer9Vector[2];
        index += 1;
        // Copy Mixer9Vector as 1 bytes
        buffer[index + 0] = Mixer9Vector[3];
        index += 1;
        // Copy Mixer9Vector as 1 bytes
        buffer[index + 0] = Mixer9Vector[4];
        index += 1;
        // Copy Mixer10Type as 1 bytes
        buffer[index + 0] = Mixer10Type;
        // Mixer10Type lands at 111 = 57 + 9 * 6.
        index += 1;
        // Copy Mixer10Vector as 1 bytes
        buffer[index + 0] = Mixer10Vector[0];
        index += 1;
        // Copy Mixer10Vector as 1 bytes
        buffer[index + 0] = Mixer10Vector[1];
        index += 1;
        // Copy Mixer10Vector as 1 bytes
        buffer[index + 0] = Mixer10Vector[2];
        index += 1;
        // Copy Mixer10Vector as 1 bytes
        buffer[index + 0] = Mixer10Vector[3];
        index += 1;
        // Copy Mixer10Vector as 1 bytes
        buffer[index + 0] = Mixer10Vector[4];
        // index is now 117, equal to the buffer length, so every byte of the buffer has been set;
        // nothing reads this final value.
        index += 1;
        // A new array is returned on each call, so the caller may keep or change it without
        // affecting this object.
        return buffer;
    }

    /**
     * Reads the same 117-byte layout serialize writes, starting at offset, after first handing the
     * array and offset to the superclass.
     */
    @Override
    public void deserialize(byte[] data, int offset) {
        // The superclass receives the data before any field here changes. This call does not
        // advance the local index, so the fields are read starting at offset itself.
        super.deserialize(data, offset);
        int index = offset;
        // Java evaluates the operands left to right, so the four index++ reads take consecutive
        // bytes for shifts 0, 8, 16 and 24. Masking with 0xFF stops sign extension: byte 0x80
        // becomes 128, not -128. So 00, 00, 7A, 44 rebuilds 0x447A0000, which is 1000.
        MaxAccel = Float.intBitsToFloat(((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8)
                | ((data[index++] & 0xFF) << 16) | ((data[index++] & 0xFF) << 24));
        FeedForward = Float.intBitsToFloat(((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8)
                | ((data[index++] & 0xFF) << 16) | ((data[index++] & 0xFF) << 24));
        AccelTime = Float.intBitsToFloat(((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8)
                | ((data[index++] & 0xFF) << 16) | ((data[index++] & 0xFF) << 24));
        DecelTime = Float.intBitsToFloat(((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8)
                | ((data[index++] & 0xFF) << 16) | ((data[index++] & 0xFF) << 24));
        // The values go into the existing ThrottleCurve1 array rather than a new one, so an array
        // earlier passed to setThrottleCurve1 or returned by getThrottleCurve1 is overwritten in
        // place.
        ThrottleCurve1[0] = Float.intBitsToFloat(((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8)
                | ((data[index++] & 0xFF) << 16) | ((data[index++] & 0xFF) << 24));
        ThrottleCurve1[1] = Float.intBitsToFloat(((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8)
                | ((data[index++] & 0xFF) << 16) | ((data[index++] & 0xFF) << 24));
        ThrottleCurve1[2] = Float.intBitsToFloat(((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8)
                | ((data[index++] & 0xFF) << 16) | ((data[index++] & 0xFF) << 24));
        ThrottleCurve1[3] = Float.intBitsToFloat(((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8)
                | ((data[index++] & 0xFF) << 16) | ((data[index++] & 0xFF) << 24));
        ThrottleCurve1[4] = Float.intBitsToFloat(((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8)
                | ((data[index++] & 0xFF) << 16) | ((data[index++] & 0xFF) << 24));
        // ThrottleCurve2 elements 0 to 4 come from offsets offset + 36 to offset + 55, again
        // written into the existing array.
        ThrottleCurve2[0] = Float.intBitsToFloat(((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8)
                | ((data[index++] & 0xFF) << 16) | ((data[index++] & 0xFF) << 24));
        ThrottleCurve2[1] = Float.intBitsToFloat(((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8)
                | ((data[index++] & 0xFF) << 16) | ((data[index++] & 0xFF) << 24));
        ThrottleCurve2[2] = Float.intBitsToFloat(((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8)
                | ((data[index++] & 0xFF) << 16) | ((data[index++] & 0xFF) << 24));
        ThrottleCurve2[3] = Float.intBitsToFloat(((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8)
                | ((data[index++] & 0xFF) << 16) | ((data[index++] & 0xFF) << 24));
        ThrottleCurve2[4] = Float.intBitsToFloat(((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8)
                | ((data[index++] & 0xFF) << 16) | ((data[index++] & 0xFF) << 24));
        // The byte is stored as received, and its meaning comes from the CURVE2SOURCE_ constants.
        Curve2Source = data[index++];
        // Mixer slots are read in the same type-then-vector order serialize uses, and no byte is
        // checked against the MIXERnTYPE_ constants.
        Mixer1Type = data[index++];
        // Five vector bytes per slot are copied into the stored array, so a vector array shorter
        // than five elements throws here.
        Mixer1Vector[0] = data[index++];
        Mixer1Vector[1] = data[index++];
        Mixer1Vector[2] = data[index++];
        Mixer1Vector[3] = data[index++];
        Mixer1Vector[4] = data[index++];
        Mixer2Type = data[index++];
        Mixer2Vector[0] = data[index++];
        Mixer2Vector[1] = data[index++];
        Mixer2Vector[2] = data[index++];
        Mixer2Vector[3] = data[index++];
        Mixer2Vector[4] = data[index++];
        Mixer3Type = data[index++];
        Mixer3Vector[0] = data[index++];
        Mixer3Vector[1] = data[index++];
        Mixer3Vector[2] = data[index++];
        Mixer3Vector[3] = data[index++];
        Mixer3Vector[4] = data[index++];
        Mixer4Type = data[index++];
        Mixer4Vector[0] = data[index++];
        Mixer4Vector[1] = data[index++];
        Mixer4Vector[2] = data[index++];
        Mixer4Vector[3] = data[index++];
        Mixer4Vector[4] = data[index++];
        Mixer5Type = data[index++];
        Mixer5Vector[0] = data[index++];
        Mixer5Vector[1] = data[index++];
        Mixer5Vector[2] = data[index++];
        Mixer5Vector[3] = data[index++];
        Mixer5Vector[4] = data[index++];
        Mixer6Type = data[index++];
        Mixer6Vector[0] = data[index++];
        Mixer6Vector[1] = data[index++];
        Mixer6Vector[2] = data[index++];
        Mixer6Vector[3] = data[index++];
        Mixer6Vector[4] = data[index++];
        Mixer7Type = data[index++];
        Mixer7Vector[0] = data[index++];
        Mixer7Vector[1] = data[index++];
        Mixer7Vector[2] = data[index++];
        Mixer7Vector[3] = data[index++];
        Mixer7Vector[4] = data[index++];
        Mixer8Type = data[index++];
        Mixer8Vector[0] = data[index++];
        Mixer8Vector[1] = data[index++];
        Mixer8Vector[2] = data[index++];
        Mixer8Vector[3] = data[index++];
        Mixer8Vector[4] = data[index++];
        Mixer9Type = data[index++];
        Mixer9Vector[0] = data[index++];
        Mixer9Vector[1] = data[index++];
        Mixer9Vector[2] = data[index++];
        Mixer9Vector[3] = data[index++];
        Mixer9Vector[4] = data[index++];
        // The last slot starts at offset + 111.
        Mixer10Type = data[index++];
        Mixer10Vector[0] = data[index++];
        Mixer10Vector[1] = data[index++];
        Mixer10Vector[2] = data[index++];
        Mixer10Vector[3] = data[index++];
        // After this line, 117 bytes starting at offset have been used. Data shorter than offset +
        // 117 throws ArrayIndexOutOfBoundsException, with the earlier fields already overwritten.
        // In this class, only the setters and setField call notifyChangeListeners; this method
        // does not.
        Mixer10Vector[4] = data[index++];
    }

    /**
     * Builds a new array of 27 descriptions, one for each field id from 0 to 26, in the same order
     * as the getField and setField cases.
     */
    public final UAVObjectFieldDescription[] getFieldDescriptions() {
        // Each entry passes the field name, getObjID(), the field id, a kind byte, the unit,
        // option names and element names. The kind byte is 6 for all six float fields, 7 for the
        // eleven enum fields and 0 for the ten vectors. Scalar and enum fields list one element
        // named "0", while enum fields list their options in constant order.
        return new UAVObjectFieldDescription[] {
                new UAVObjectFieldDescription("MaxAccel", getObjID(), (byte) 0, (byte) 6, "units/sec",
                        new String[] {}, new String[] { "0" }),
                new UAVObjectFieldDescription("FeedForward", getObjID(), (byte) 1, (byte) 6, "", new String[] {},
                        new String[] { "0" }),
                new UAVObjectFieldDescription("AccelTime", getObjID(), (byte) 2, (byte) 6, "ms", new String[] {},
                        new String[] { "0" }),
                new UAVObjectFieldDescription("DecelTime", getObjID(), (byte) 3, (byte) 6, "ms", new String[] {},
                        new String[] { "0" }),
                new UAVObjectFieldDescription("ThrottleCurve1", getObjID(), (byte) 4, (byte) 6, "percent",
                        new String[] {}, new String[] { "0", "25", "50", "75", "100" }),
                new UAVObjectFieldDescription("ThrottleCurve2", getObjID(), (byte) 5, (byte) 6, "percent",
                        new String[] {}, new String[] { "0", "25", "50", "75", "100" }),
                new UAVObjectFieldDescription(
                        "Curve2Source",
                        getObjID(),
                        (byte) 6,
                        (byte) 7,
                        "",
                        new String[] { "Throttle", "Roll", "Pitch", "Yaw", "Collective", "Accessory0", "Accessory1",
                                "Accessory2", "Accessory3", "Accessory4", "Accessory5" },
                        new String[] { "0" }),
                new UAVObjectFieldDescription(
                        "Mixer1Type",
                        getObjID(),
                        (byte) 7,
                        (byte) 7,
                        "",
                        new String[] { "Disabled", "Motor", "Servo", "CameraRoll", "CameraPitch", "CameraYaw",
                                "Accessory0", "Accessory1", "Accessory2", "Accessory3", "Accessory4", "Accessory5" },
                        new String[] { "0" }),
                new UAVObjectFieldDescription("Mixer1Vector", getObjID(), (byte) 8, (byte) 0, "", new String[] {},
                        new String[] { "ThrottleCurve1", "ThrottleCurve2", "Roll", "Pitch", "Yaw" }),
                new UAVObjectFieldDescription(
                        "Mixer2Type",
                        getObjID(),
                        (byte) 9,
                        (byte) 7,
                        "",
                        new String[] { "Disabled", "Motor", "Servo", "CameraRoll", "CameraPitch", "CameraYaw",
                                "Accessory0", "Accessory1", "Accessory2", "Accessory3", "Accessory4", "Accessory5" },
                        new String[] { "0" }),
                new UAVObjectFieldDescription("Mixer2Vector", getObjID(), (byte) 10, (byte) 0, "", new String[] {},
                        new String[] { "ThrottleCurve1", "ThrottleCurve2", "Roll", "Pitch", "Yaw" }),
                new UAVObjectFieldDescription(
                        "Mixer3Type",
                        getObjID(),
                        (byte) 11,
                        (byte) 7,
                        "",
                        new String[] { "Disabled", "Motor", "Servo", "CameraRoll", "CameraPitch", "CameraYaw",
                                "Accessory0", "Accessory1", "Accessory2", "Accessory3", "Accessory4", "Accessory5" },
                        new String[] { "0" }),
                new UAVObjectFieldDescription("Mixer3Vector", getObjID(), (byte) 12, (byte) 0, "", new String[] {},
                        new String[] { "ThrottleCurve1", "ThrottleCurve2", "Roll", "Pitch", "Yaw" }),
                new UAVObjectFieldDescription(
                        "Mixer4Type",
                        getObjID(),
                        (byte) 13,
                        (byte) 7,
                        "",
                        new String[] { "Disabled", "Motor", "Servo", "CameraRoll", "CameraPitch", "CameraYaw",
                                "Accessory0", "Accessory1", "Accessory2", "Accessory3", "Accessory4", "Accessory5" },
                        new String[] { "0" }),
                new UAVObjectFieldDescription("Mixer4Vector", getObjID(), (byte) 14, (byte) 0, "", new String[] {},
                        new String[] { "ThrottleCurve1", "ThrottleCurve2", "Roll", "Pitch", "Yaw" }),
                new UAVObjectFieldDescription(
                        "Mixer5Type",
                        getObjID(),
                        (byte) 15,
                        (byte) 7,
                        "",
                        new String[] { "Disabled", "Motor", "Servo", "CameraRoll", "CameraPitch", "CameraYaw",
                                "Accessory0", "Accessory1", "Accessory2", "Accessory3", "Accessory4", "Accessory5" },
                        new String[] { "0" }),
                new UAVObjectFieldDescription("Mixer5Vector", getObjID(), (byte) 16, (byte) 0, "", new String[] {},
                        new String[] { "ThrottleCurve1", "ThrottleCurve2", "Roll", "Pitch", "Yaw" }),
                new UAVObjectFieldDescription(
                        "Mixer6Type",
                        getObjID(),
                        (byte) 17,
                        (byte) 7,
                        "",
                        new String[] { "Disabled", "Motor", "Servo", "CameraRoll", "CameraPitch", "CameraYaw",
                                "Accessory0", "Accessory1", "Accessory2", "Accessory3", "Accessory4", "Accessory5" },
                        new String[] { "0" }),
                new UAVObjectFieldDescription("Mixer6Vector", getObjID(), (byte) 18, (byte) 0, "", new String[] {},
                        new String[] { "ThrottleCurve1", "ThrottleCurve2", "Roll", "Pitch", "Yaw" }),
                new UAVObjectFieldDescription(
                        "Mixer7Type",
                        getObjID(),
                        (byte) 19,
                        (byte) 7,
                        "",
                        new String[] { "Disabled", "Motor", "Servo", "CameraRoll", "CameraPitch", "CameraYaw",
                                "Accessory0", "Accessory1", "Accessory2", "Accessory3", "Accessory4", "Accessory5" },
                        new String[] { "0" }),
                new UAVObjectFieldDescription("Mixer7Vector", getObjID(), (byte) 20, (byte) 0, "", new String[] {},
                        new String[] { "ThrottleCurve1", "ThrottleCurve2", "Roll", "Pitch", "Yaw" }),
                new UAVObjectFieldDescription(
                        "Mixer8Type",
                        getObjID(),
                        (byte) 21,
                        (byte) 7,
                        "",
                        new String[] { "Disabled", "Motor", "Servo", "CameraRoll", "CameraPitch", "CameraYaw",
                                "Accessory0", "Accessory1", "Accessory2", "Accessory3", "Accessory4", "Accessory5" },
                        new String[] { "0" }),
                new UAVObjectFieldDescription("Mixer8Vector", getObjID(), (byte) 22, (byte) 0, "", new String[] {},
                        new String[] { "ThrottleCurve1", "ThrottleCurve2", "Roll", "Pitch", "Yaw" }),
                new UAVObjectFieldDescription(
                        "Mixer9Type",
                        getObjID(),
                        (byte) 23,
                        (byte) 7,
                        "",
                        new String[] { "Disabled", "Motor", "Servo", "CameraRoll", "CameraPitch", "CameraYaw",
                                "Accessory0", "Accessory1", "Accessory2", "Accessory3", "Accessory4", "Accessory5" },
                        new String[] { "0" }),
                new UAVObjectFieldDescription("Mixer9Vector", getObjID(), (byte) 24, (byte) 0, "", new String[] {},
                        new String[] { "ThrottleCurve1", "ThrottleCurve2", "Roll", "Pitch", "Yaw" }),
                new UAVObjectFieldDescription(
                        "Mixer10Type",
                        getObjID(),
                        (byte) 25,
                        (byte) 7,
                        "",
                        new String[] { "Disabled", "Motor", "Servo", "CameraRoll", "CameraPitch", "CameraYaw",
                                "Accessory0", "Accessory1", "Accessory2", "Accessory3", "Accessory4", "Accessory5" },
                        new String[] { "0" }),
                new UAVObjectFieldDescription("Mixer10Vector", getObjID(), (byte) 26, (byte) 0, "", new String[] {},
                        new String[] { "ThrottleCurve1", "ThrottleCurve2", "Roll", "Pitch", "Yaw" }), };
    }

    /**
     * Returns a boxed value for field id fieldIndex: a Float for ids 0 to 5 and a Byte for ids 6
     * to 26.
     */
    public Object getField(int fieldIndex, int elementIndex) {
        switch (fieldIndex) {
        case 0:
            // Scalar cases ignore elementIndex entirely, so getField(0, 3) still returns MaxAccel.
            return MaxAccel;
        case 1:
            return FeedForward;
        case 2:
            return AccelTime;
        case 3:
            return DecelTime;
        case 4:
            // Array cases index directly, so an elementIndex outside 0 to 4 throws
            // ArrayIndexOutOfBoundsException; for example, getField(4, 2) returns
            // ThrottleCurve1[2].
            return ThrottleCurve1[elementIndex];
        case 5:
            return ThrottleCurve2[elementIndex];
        case 6:
            // Enum cases return the raw Byte, not its option name.
            return Curve2Source;
        case 7:
            return Mixer1Type;
        case 8:
            // Even ids from 8 to 26 are the vectors, and odd ids from 7 to 25 are the mixer types.
            return Mixer1Vector[elementIndex];
        case 9:
            return Mixer2Type;
        case 10:
            return Mixer2Vector[elementIndex];
        case 11:
            return Mixer3Type;
        case 12:
            return Mixer3Vector[elementIndex];
        case 13:
            return Mixer4Type;
        case 14:
            return Mixer4Vector[elementIndex];
        case 15:
            return Mixer5Type;
        case 16:
            return Mixer5Vector[elementIndex];
        case 17:
            return Mixer6Type;
        case 18:
            return Mixer6Vector[elementIndex];
        case 19:
            return Mixer7Type;
        case 20:
            return Mixer7Vector[elementIndex];
        case 21:
            return Mixer8Type;
        case 22:
            return Mixer8Vector[elementIndex];
        case 23:
            return Mixer9Type;
        case 24:
            return Mixer9Vector[elementIndex];
        case 25:
            return Mixer10Type;
        case 26:
            return Mixer10Vector[elementIndex];
        default:
            // Ids outside 0 to 26 yield null rather than throwing.
            return null;
        }
    }

    /**
     * Writes one field, chosen by the same ids getField uses, then notifies listeners once.
     */
    public void setField(int fieldIndex, int elementIndex, Object value) {
        switch (fieldIndex) {
        case 0:
            // For ids 0 to 5, value must be a Float: a Double or Integer throws
            // ClassCastException, and null throws NullPointerException when unboxed.
            MaxAccel = (Float) value;
            break;
        case 1:
            FeedForward = (Float) value;
            break;
        case 2:
            AccelTime = (Float) value;
            break;
        case 3:
            DecelTime = (Float) value;
            break;
        case 4:
            // Writes into the stored array, which may still be held by whoever passed it to
            // setThrottleCurve1.
            ThrottleCurve1[elementIndex] = (Float) value;
            break;
        case 5:
            ThrottleCurve2[elementIndex] = (Float) value;
            break;
        case 6:
            // Ids 6 to 26 need a Byte; for example, setField(7, 0, (byte) 1) sets Mixer1Type to
            // MIXER1TYPE_MOTOR.
            Curve2Source = (Byte) value;
            break;
        case 7:
            Mixer1Type = (Byte) value;
            break;
        case 8:
            // elementIndex is checked only by the array bounds, so setField(8, 5, value) throws
            // before any listener is notified.
            Mixer1Vector[elementIndex] = (Byte) value;
            break;
        case 9:
            Mixer2Type = (Byte) value;
            break;
        case 10:
            Mixer2Vector[elementIndex] = (Byte) value;
            break;
        case 11:
            Mixer3Type = (Byte) value;
            break;
        case 12:
            Mixer3Vector[elementIndex] = (Byte) value;
            break;
        case 13:
            Mixer4Type = (Byte) value;
            break;
        case 14:
            Mixer4Vector[elementIndex] = (Byte) value;
            break;
        case 15:
            Mixer5Type = (Byte) value;
            break;
        case 16:
            Mixer5Vector[elementIndex] = (Byte) value;
            break;
        case 17:
            Mixer6Type = (Byte) value;
            break;
        case 18:
            Mixer6Vector[elementIndex] = (Byte) value;
            break;
        case 19:
            Mixer7Type = (Byte) value;
            break;
        case 20:
            Mixer7Vector[elementIndex] = (Byte) value;
            break;
        case 21:
            Mixer8Type = (Byte) value;
            break;
        case 22:
            Mixer8Vector[elementIndex] = (Byte) value;
            break;
        case 23:
            Mixer9Type = (Byte) value;
            break;
        case 24:
            Mixer9Vector[elementIndex] = (Byte) value;
            break;
        case 25:
            Mixer10Type = (Byte) value;
            break;
        case 26:
            Mixer10Vector[elementIndex] = (Byte) value;
            break;
        default:
            // An unmatched id changes no field.
            break;
        }
        // Runs for both matched and unmatched ids, but not when a cast or index error has already
        // thrown out of the switch.
        notifyChangeListeners();
    }
}

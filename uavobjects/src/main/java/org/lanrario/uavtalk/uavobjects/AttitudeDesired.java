/*
 * Holds four float attitude values (Roll, Pitch, Yaw, Throttle) and turns them into and out of a
 * 16-byte little-endian form. The values can be reached by typed getters and setters or by a
 * numeric field index. serialize and deserialize both walk the fields in the same fixed order,
 * four bytes each, and that order must stay in step between them. The indexes 0x00 to 0x03
 * returned by getFieldDescriptions are the same keys that getField and setField switch on, so
 * generic code can list the fields and then read or write them.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

public class AttitudeDesired extends UAVObject {
    // Field Roll is type FLOAT
    private float Roll;
    // Field Pitch is type FLOAT
    private float Pitch;
    // Field Yaw is type FLOAT
    private float Yaw;
    // Field Throttle is type FLOAT
    private float Throttle;

        
    /**
     * Writes a fixed set of access, acknowledgement, update-mode and update-period values into the
     * gcs, flight and logging entries of the object returned by getMetaData. Telemetry is
     * unacknowledged on both sides, and the flight period is set to 1000.
     */
    public void setGeneratedMetaData()
    {
        getMetaData().gcsAccess = 0;
        getMetaData().gcsTelemetryAcked = false;
        getMetaData().gcsTelemetryUpdateMode = 1;
        getMetaData().gcsTelemetryUpdatePeriod = 0;
        getMetaData().flightAccess = 0;
        getMetaData().flightTelemetryAcked = false;
        getMetaData().flightTelemetryUpdateMode = 3;
        getMetaData().flightTelemetryUpdatePeriod = 1000;
            getMetaData().loggingUpdateMode = 0;
        getMetaData().loggingUpdatePeriod = 0;
    }

    // ObjdID is 1412270808
    @Override
    public int getObjID() { return 1412270808; }

    // ObjName is AttitudeDesired
    @Override
    public String getObjName() { return "AttitudeDesired"; }

    // ObjDescription
    public String getObjDescription() { return "The desired attitude that @ref StabilizationModule will try and achieve if FlightMode is Stabilized.  Comes from @ref ManaulControlModule."; }

    public void setRoll(float Roll)
    {
        this.Roll = Roll;
    }
            
    public float getRoll()
    {
        return this.Roll;
    }
        
    public void setPitch(float Pitch)
    {
        this.Pitch = Pitch;
    }
            
    public float getPitch()
    {
        return this.Pitch;
    }
        
    public void setYaw(float Yaw)
    {
        this.Yaw = Yaw;
    }
            
    public float getYaw()
    {
        return this.Yaw;
    }
        
    public void setThrottle(float Throttle)
    {
        this.Throttle = Throttle;
    }
            
    public float getThrottle()
    {
        return this.Throttle;
    }
        
    /**
     * Each float is turned into its IEEE bit pattern and written low byte first, giving 16 bytes
     * in the order Roll, Pitch, Yaw, Throttle. For example, Roll = 1.0f has bits 0x3F800000, so
     * the first four bytes are 00 00 80 3F.
     */
    public byte[] serialize()
    {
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
                (byte)((Float.floatToIntBits(Throttle) >> 24) & 0xFF),          };
    }
        
    @Override
    public void deserialize(byte[] data, int offset)
    {
        // The same offset is passed up unchanged, so the reads below also begin at offset. data
        // must hold at least offset + 16 bytes, or an ArrayIndexOutOfBoundsException is thrown
        // partway through, after some fields have already been overwritten.
        super.deserialize(data, offset);
        // read the four packed float fields, low byte first
        Roll = Float.intBitsToFloat((data[offset++] & 0xFF) | ((data[offset++] & 0xFF) << 8) | ((data[offset++] & 0xFF) << 16) | ((data[offset++] & 0xFF) << 24));
        Pitch = Float.intBitsToFloat((data[offset++] & 0xFF) | ((data[offset++] & 0xFF) << 8) | ((data[offset++] & 0xFF) << 16) | ((data[offset++] & 0xFF) << 24));
        Yaw = Float.intBitsToFloat((data[offset++] & 0xFF) | ((data[offset++] & 0xFF) << 8) | ((data[offset++] & 0xFF) << 16) | ((data[offset++] & 0xFF) << 24));
        Throttle = Float.intBitsToFloat((data[offset++] & 0xFF) | ((data[offset++] & 0xFF) << 8) | ((data[offset++] & 0xFF) << 16) | ((data[offset++] & 0xFF) << 24));
            }

    /**
     * The third argument of each entry is the field index that getField and setField use. The last
     * array holds element names; it is the single name "0" because every field here is a scalar.
     */
    public final UAVObjectFieldDescription[] getFieldDescriptions() {
    return new UAVObjectFieldDescription[] {
        new UAVObjectFieldDescription("Roll", getObjID(), (byte)0x00, (byte)6, "degrees", new String[] {}, new String[] {"0"} ),
        new UAVObjectFieldDescription("Pitch", getObjID(), (byte)0x01, (byte)6, "degrees", new String[] {}, new String[] {"0"} ),
        new UAVObjectFieldDescription("Yaw", getObjID(), (byte)0x02, (byte)6, "degrees", new String[] {}, new String[] {"0"} ),
        new UAVObjectFieldDescription("Throttle", getObjID(), (byte)0x03, (byte)6, "%", new String[] {}, new String[] {"0"} ),
    };
    }


    /**
     * arrayIndex is ignored because no field here is an array. Results are boxed Float values, and
     * an index outside 0x00 to 0x03 gives null.
     */
    public Object getField(byte fieldIndex, byte arrayIndex) {
        switch (fieldIndex) {
            case 0x00: 
                return Roll;
            case 0x01: 
                return Pitch;
            case 0x02: 
                return Yaw;
            case 0x03: 
                return Throttle;
        }

        return null;
    }

    /**
     * data must be a Float. Any other type throws a ClassCastException, and null throws a
     * NullPointerException when it is unboxed. An unknown fieldIndex leaves every field unchanged,
     * and arrayIndex is not used.
     */
    public void setField(byte fieldIndex, byte arrayIndex, Object data) {
        switch (fieldIndex) {
            case 0x00: 
                Roll = (Float) data;
                break;
            case 0x01: 
                Pitch = (Float) data;
                break;
            case 0x02: 
                Yaw = (Float) data;
                break;
            case 0x03: 
                Throttle = (Float) data;
                break;
        }
    }
}

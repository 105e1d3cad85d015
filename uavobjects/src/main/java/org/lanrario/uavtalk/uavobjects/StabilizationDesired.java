package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

/**
 * Single-instance object with a fixed 19-byte layout: Roll, Pitch, Yaw and Throttle as
 * little-endian floats, then one mode byte each for Roll, Pitch and Yaw.
 */
public class StabilizationDesired extends UAVObject
{
    private float Roll; 
    private float Pitch; 
    private float Yaw; 
    private float Throttle; 
    public static final byte STABILIZATIONMODE_NONE = 0;
    public static final byte STABILIZATIONMODE_RATE = 1;
    public static final byte STABILIZATIONMODE_ATTITUDE = 2;
    public static final byte STABILIZATIONMODE_AXISLOCK = 3;
    public static final byte STABILIZATIONMODE_WEAKLEVELING = 4;
    /**
     * Always three entries, ordered as in getStabilizationModeElementNames. Each holds a
     * STABILIZATIONMODE_ value, and those values are positions in getStabilizationModeEnumOptions.
     */
    private byte[] StabilizationMode = new byte[3]; 

    // Set the computed meta data.    
    public void setGeneratedMetaData()
    {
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
     * Returns the ID for this object type
     */
    public int getObjID()
    {
        return -611320772;
    }                

    /** 
     * Returns the name of this object type
     */ 
    public String getObjName()
    {
        return "StabilizationDesired";
    }

    /** 
     * Returns the description of this object type
     */ 
    public String getObjDescription()
    {
        return "The desired attitude that @ref StabilizationModule will try and achieve if FlightMode is Stabilized.  Comes from @ref ManaulControlModule.";
    }

    /**
     * Returns true if this object is a settings object
     */ 
    public boolean isSetting()
    {
        return false;
    }

    /**
     * Returns true if this is a single instance object (no multiple instances)
     */ 
    public boolean isSingleInstance()
    {
        return true;
    }

    /**
     * Returns true if this is a meta data object
     */ 
    public boolean isMetaData()
    {
        return false;
    }

    /**
     * Sets the value of the field Roll
      * @param Roll in degrees 
     */
    public void setRoll(float Roll)
    {
        this.Roll = Roll;
        notifyChangeListeners();        
    }
    /**
     * Gets the value of the field Roll
     */
    public float getRoll()
    {
        return Roll;
    }

    /**
     * Sets the value of the field Pitch
      * @param Pitch in degrees 
     */
    public void setPitch(float Pitch)
    {
        this.Pitch = Pitch;
        notifyChangeListeners();        
    }
    /**
     * Gets the value of the field Pitch
     */
    public float getPitch()
    {
        return Pitch;
    }

    /**
     * Sets the value of the field Yaw
      * @param Yaw in degrees 
     */
    public void setYaw(float Yaw)
    {
        this.Yaw = Yaw;
        notifyChangeListeners();        
    }
    /**
     * Gets the value of the field Yaw
     */
    public float getYaw()
    {
        return Yaw;
    }

    /**
     * Sets the value of the field Throttle
      * @param Throttle in % 
     */
    public void setThrottle(float Throttle)
    {
        this.Throttle = Throttle;
        notifyChangeListeners();        
    }
    /**
     * Gets the value of the field Throttle
     */
    public float getThrottle()
    {
        return Throttle;
    }

    /**
     * Sets the value of the field StabilizationMode
      * @param StabilizationMode the modes for Roll, Pitch and Yaw 
     */
    public void setStabilizationMode(byte[] StabilizationMode)
    {
        // The caller's array is kept by reference, not copied, and its length is not checked.
        // serialize and deserialize touch indices 0 to 2, so a shorter array throws there. Later
        // writes the caller makes to that array change this object without notifying listeners.
        this.StabilizationMode = StabilizationMode;
        notifyChangeListeners();        
    }
    /**
     * Gets the value of the field StabilizationMode
     */
    public byte[] getStabilizationMode()
    {
        // This returns the live array, so writing into it bypasses notifyChangeListeners.
        return StabilizationMode;
    }
    /**
     * Gets the enum options for the field StabilizationMode
     */
    public static final String[] getStabilizationModeEnumOptions()
    {
        return new String[] {"None","Rate","Attitude","AxisLock","WeakLeveling",};        
    }
    /**
     * Gets the value of the element Roll
     * @return the value of the selected element
     */
    public byte getStabilizationModeRoll()
    {
        return this.StabilizationMode[0];
    }
    /**
     * Gets the value of the element Pitch
     * @return the value of the selected element
     */
    public byte getStabilizationModePitch()
    {
        return this.StabilizationMode[1];
    }
    /**
     * Gets the value of the element Yaw
     * @return the value of the selected element
     */
    public byte getStabilizationModeYaw()
    {
        return this.StabilizationMode[2];
    }
    /**
     * Gets the element names for the field StabilizationMode
     */
    public static final String[] getStabilizationModeElementNames()
    {
        return new String[] {"Roll","Pitch","Yaw",};        
    }

    /**
     * Gets the object data (except instance ID) in a byte array
     */
    public byte[] serialize()
    {
        // 4 floats of 4 bytes plus 3 mode bytes gives 19. The size and the write order must change
        // together with deserialize and getFieldDescriptions.
        byte[] data = new byte[19];
        int offset = 0;
        // Each float goes out low byte first from its raw IEEE bits. For example, 1.0f is sent as
        // 00 00 80 3F.
        data[offset++] = (byte)((long)Float.floatToIntBits(Roll) >>> 0);
		data[offset++] = (byte)((long)Float.floatToIntBits(Roll) >>> 8);
		data[offset++] = (byte)((long)Float.floatToIntBits(Roll) >>> 16);
		data[offset++] = (byte)((long)Float.floatToIntBits(Roll) >>> 24);
        data[offset++] = (byte)((long)Float.floatToIntBits(Pitch) >>> 0);
		data[offset++] = (byte)((long)Float.floatToIntBits(Pitch) >>> 8);
		data[offset++] = (byte)((long)Float.floatToIntBits(Pitch) >>> 16);
		data[offset++] = (byte)((long)Float.floatToIntBits(Pitch) >>> 24);
        data[offset++] = (byte)((long)Float.floatToIntBits(Yaw) >>> 0);
		data[offset++] = (byte)((long)Float.floatToIntBits(Yaw) >>> 8);
		data[offset++] = (byte)((long)Float.floatToIntBits(Yaw) >>> 16);
		data[offset++] = (byte)((long)Float.floatToIntBits(Yaw) >>> 24);
        data[offset++] = (byte)((long)Float.floatToIntBits(Throttle) >>> 0);
		data[offset++] = (byte)((long)Float.floatToIntBits(Throttle) >>> 8);
		data[offset++] = (byte)((long)Float.floatToIntBits(Throttle) >>> 16);
		data[offset++] = (byte)((long)Float.floatToIntBits(Throttle) >>> 24);
        data[offset++] = StabilizationMode[0];
        data[offset++] = StabilizationMode[1];
        data[offset++] = StabilizationMode[2];
        return data;
    }    

    /**
     * Sets the object data (except instance ID) from a byte array
     */
    @Override
    public void deserialize(byte data[], int offset)
    {
        super.deserialize(data, offset);
        int position = offset;
        // Reads must follow the exact order serialize writes, from offset onward, so data needs
        // offset + 19 bytes.
        long Roll_long = 0;
        // Masking with 0xff stops a negative byte from spreading ones into the higher bits before
        // the parts are added.
        Roll_long += ((long)data[position++] & 0xff) << 0;
		Roll_long += ((long)data[position++] & 0xff) << 8;
		Roll_long += ((long)data[position++] & 0xff) << 16;
		Roll_long += ((long)data[position++] & 0xff) << 24;
        Roll = Float.intBitsToFloat((int)Roll_long);
        long Pitch_long = 0;
        Pitch_long += ((long)data[position++] & 0xff) << 0;
		Pitch_long += ((long)data[position++] & 0xff) << 8;
		Pitch_long += ((long)data[position++] & 0xff) << 16;
		Pitch_long += ((long)data[position++] & 0xff) << 24;
        Pitch = Float.intBitsToFloat((int)Pitch_long);
        long Yaw_long = 0;
        Yaw_long += ((long)data[position++] & 0xff) << 0;
		Yaw_long += ((long)data[position++] & 0xff) << 8;
		Yaw_long += ((long)data[position++] & 0xff) << 16;
		Yaw_long += ((long)data[position++] & 0xff) << 24;
        Yaw = Float.intBitsToFloat((int)Yaw_long);
        long Throttle_long = 0;
        Throttle_long += ((long)data[position++] & 0xff) << 0;
		Throttle_long += ((long)data[position++] & 0xff) << 8;
		Throttle_long += ((long)data[position++] & 0xff) << 16;
		Throttle_long += ((long)data[position++] & 0xff) << 24;
        Throttle = Float.intBitsToFloat((int)Throttle_long);
        // The modes are written into the existing array in place. Any array handed to
        // setStabilizationMode or taken from a getter sees the new values.
        StabilizationMode[0] = data[position++];
        StabilizationMode[1] = data[position++];
        StabilizationMode[2] = data[position++];
    }

    public final UAVObjectFieldDescription[] getFieldDescriptions()
    {
        // The index in each description (0 to 4) must match the case numbers in getField and
        // setField.
        return new UAVObjectFieldDescription[] {
                new UAVObjectFieldDescription("Roll", this.getObjID(), (byte)0, (byte)6, "degrees", new String[] {}, new String[] {"0"}), 
                new UAVObjectFieldDescription("Pitch", this.getObjID(), (byte)1, (byte)6, "degrees", new String[] {}, new String[] {"0"}), 
                new UAVObjectFieldDescription("Yaw", this.getObjID(), (byte)2, (byte)6, "degrees", new String[] {}, new String[] {"0"}), 
                new UAVObjectFieldDescription("Throttle", this.getObjID(), (byte)3, (byte)6, "%", new String[] {}, new String[] {"0"}), 
                new UAVObjectFieldDescription("StabilizationMode", this.getObjID(), (byte)4, (byte)7, "", new String[] {"None","Rate","Attitude","AxisLock","WeakLeveling",}, new String[] {"Roll","Pitch","Yaw",}), 
        };
    }

    /**
     * Gets the value of a field
     * @param fieldIndex The index of the field
     * @param elementIndex The index of the element
     * @return The value of the field
     */
    public Object getField(int fieldIndex, int elementIndex)
    {
        switch (fieldIndex)
        {
        case 0:
            return Roll;
        case 1:
            return Pitch;
        case 2:
            return Yaw;
        case 3:
            return Throttle;
        case 4:
            // elementIndex only matters for this field and must be 0 to 2; the float fields ignore
            // it.
            return StabilizationMode[elementIndex];
        default:
            return null;
        }
    }
    
    /**
     * Sets the value of a field
     * @param fieldIndex: the index of the field
     * @param elementIndex: the index of the element
     * @param value: the new value of the field
     */
    public void setField(int fieldIndex, int elementIndex, Object value)
    {
        switch (fieldIndex)
        {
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
            // Needs a Byte. The value is not checked against the five mode options.
            StabilizationMode[elementIndex] = (Byte)value;
            break;
        }
        // Listeners are notified even when fieldIndex matched no case.
        notifyChangeListeners();
    }
}

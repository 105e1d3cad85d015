package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

/**
 * Single-instance, non-setting object holding one float, sent as four bytes.
 */
public class SonarAltitude extends UAVObject
{
    private float Altitude; 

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
        return 1817840828;
    }                

    /** 
     * Returns the name of this object type
     */ 
    public String getObjName()
    {
        return "SonarAltitude";
    }

    /** 
     * Returns the description of this object type
     */ 
    public String getObjDescription()
    {
        return "The raw data from the ultrasound sonar sensor with altitude estimate.";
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
     * Sets the value of the field Altitude
      * @param Altitude in m 
     */
    public void setAltitude(float Altitude)
    {
        this.Altitude = Altitude;
        notifyChangeListeners();        
    }
    /**
     * Gets the value of the field Altitude
     */
    public float getAltitude()
    {
        return Altitude;
    }

    /**
     * Gets the object data (except instance ID) in a byte array
     */
    public byte[] serialize()
    {
        byte[] data = new byte[4];
        int offset = 0;
        // The IEEE bit pattern goes out low byte first. For example, 1.0f is 0x3F800000 and is
        // sent as 00 00 80 3F.
        data[offset++] = (byte)((long)Float.floatToIntBits(Altitude) >>> 0);
		data[offset++] = (byte)((long)Float.floatToIntBits(Altitude) >>> 8);
		data[offset++] = (byte)((long)Float.floatToIntBits(Altitude) >>> 16);
		data[offset++] = (byte)((long)Float.floatToIntBits(Altitude) >>> 24);
        return data;
    }    

    /**
     * Sets the object data (except instance ID) from a byte array
     */
    @Override
    public void deserialize(byte data[], int offset)
    {
        // Needs four bytes starting at offset.
        super.deserialize(data, offset);
        int position = offset;
        long Altitude_long = 0;
        // Each byte is masked before shifting so a byte such as 0x80 adds 128 instead of
        // sign-extending. The later (int) cast puts the top bit back into the float's sign.
        Altitude_long += ((long)data[position++] & 0xff) << 0;
		Altitude_long += ((long)data[position++] & 0xff) << 8;
		Altitude_long += ((long)data[position++] & 0xff) << 16;
		Altitude_long += ((long)data[position++] & 0xff) << 24;
        Altitude = Float.intBitsToFloat((int)Altitude_long);
    }

    public final UAVObjectFieldDescription[] getFieldDescriptions()
    {
        return new UAVObjectFieldDescription[] {
                new UAVObjectFieldDescription("Altitude", this.getObjID(), (byte)0, (byte)6, "m", new String[] {}, new String[] {"0"}), 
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
            return Altitude;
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
            // Only a Float is accepted; other types throw ClassCastException, and null fails on
            // unboxing.
            Altitude = (Float)value;
            break;
        }
        // Listeners are notified even when fieldIndex matched no case.
        notifyChangeListeners();
    }
}

package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

/**
 * Single-instance, non-setting object whose two fields travel as exactly two bytes, group first,
 * then channel.
 */
public class ReceiverActivity extends UAVObject
{
    public static final byte ACTIVEGROUP_PWM = 0;
    public static final byte ACTIVEGROUP_PPM = 1;
    public static final byte ACTIVEGROUP_DSMMAINPORT = 2;
    public static final byte ACTIVEGROUP_DSMFLEXIPORT = 3;
    public static final byte ACTIVEGROUP_SBUS = 4;
    public static final byte ACTIVEGROUP_GCS = 5;
    public static final byte ACTIVEGROUP_NONE = 6;
    /**
     * The ACTIVEGROUP_ constants are positions in getActiveGroupEnumOptions, so the constants and
     * that list must keep the same order.
     */
    private byte ActiveGroup = ACTIVEGROUP_NONE; 
    /**
     * The channel is sent as one byte, so only 0 to 255 survive a round trip; this default of 255
     * is the largest value that does.
     */
    private int ActiveChannel = 255; 

    // Set the computed meta data.    
    public void setGeneratedMetaData()
    {
        getMetaData().setGCSAccess((byte)1);
        getMetaData().setGCSTelemetryAcked(false);
        getMetaData().setGCSTelemetryUpdateMode((byte)2);
        getMetaData().setGCSTelemetryUpdatePeriod(0);
        getMetaData().setFlightAccess((byte)0);
        getMetaData().setFlightTelemetryAcked(false);
        getMetaData().setFlightTelemetryUpdateMode((byte)1);
        getMetaData().setFlightTelemetryUpdatePeriod(0);
        getMetaData().setLoggingUpdateMode((byte)3);
        getMetaData().setLoggingUpdatePeriod(0);
    }

    /**
     * Returns the ID for this object type
     */
    public int getObjID()
    {
        return 511464410;
    }                

    /** 
     * Returns the name of this object type
     */ 
    public String getObjName()
    {
        return "ReceiverActivity";
    }

    /** 
     * Returns the description of this object type
     */ 
    public String getObjDescription()
    {
        return "Monitors which receiver channels have been active within the last second.";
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
     * Sets the value of the field ActiveGroup
      * @param ActiveGroup Channel Group 
     */
    public void setActiveGroup(byte ActiveGroup)
    {
        this.ActiveGroup = ActiveGroup;
        notifyChangeListeners();        
    }
    /**
     * Gets the value of the field ActiveGroup
     */
    public byte getActiveGroup()
    {
        return ActiveGroup;
    }
    /**
     * Gets the enum options for the field ActiveGroup
     */
    public static final String[] getActiveGroupEnumOptions()
    {
        return new String[] {"PWM","PPM","DSM (MainPort)","DSM (FlexiPort)","S.Bus","GCS","None",};        
    }

    /**
     * Sets the value of the field ActiveChannel
      * @param ActiveChannel channel 
     */
    public void setActiveChannel(int ActiveChannel)
    {
        this.ActiveChannel = ActiveChannel;
        notifyChangeListeners();        
    }
    /**
     * Gets the value of the field ActiveChannel
     */
    public int getActiveChannel()
    {
        return ActiveChannel;
    }

    /**
     * Gets the object data (except instance ID) in a byte array
     */
    public byte[] serialize()
    {
        byte[] data = new byte[2];
        int offset = 0;
        data[offset++] = ActiveGroup;
        // Only the low byte is kept, so out-of-range values wrap: 300 goes out as 44, and -1 goes
        // out as 255.
        data[offset++] = (byte)((long)ActiveChannel & 0xff);
        return data;
    }    

    /**
     * Sets the object data (except instance ID) from a byte array
     */
    @Override
    public void deserialize(byte data[], int offset)
    {
        // The group and channel are read from offset onward, so data needs at least offset + 2
        // bytes or this throws ArrayIndexOutOfBoundsException.
        super.deserialize(data, offset);
        int position = offset;
        // The group byte is taken as is, with no check that it falls inside the seven enum
        // options.
        ActiveGroup = data[position++];
        long ActiveChannel_long = 0;
        // The 0xff mask reads the byte as unsigned, so 0xFF comes back as 255 rather than -1.
        ActiveChannel_long += ((long)data[position++] & 0xff);
        ActiveChannel = (int)ActiveChannel_long;
    }

    public final UAVObjectFieldDescription[] getFieldDescriptions()
    {
        return new UAVObjectFieldDescription[] {
                new UAVObjectFieldDescription("ActiveGroup", this.getObjID(), (byte)0, (byte)7, "Channel Group", new String[] {"PWM","PPM","DSM (MainPort)","DSM (FlexiPort)","S.Bus","GCS","None",}, new String[] {"0"}), 
                new UAVObjectFieldDescription("ActiveChannel", this.getObjID(), (byte)1, (byte)3, "channel", new String[] {}, new String[] {"0"}), 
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
            return ActiveGroup;
        case 1:
            return ActiveChannel;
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
            // Field 0 needs a Byte and field 1 an Integer; any other type throws
            // ClassCastException, and null fails on unboxing.
            ActiveGroup = (Byte)value;
            break;
        case 1:
            ActiveChannel = (Integer)value;
            break;
        }
        // Listeners are notified even when fieldIndex matched no case and nothing changed.
        notifyChangeListeners();
    }
}

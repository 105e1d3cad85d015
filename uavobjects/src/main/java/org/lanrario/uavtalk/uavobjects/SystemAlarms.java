package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

/**
 * Single-instance object carrying sixteen alarm levels, one byte each, in a fixed element order.
 */
public class SystemAlarms extends UAVObject
{
    public static final byte ALARM_UNINITIALISED = 0;
    public static final byte ALARM_OK = 1;
    public static final byte ALARM_WARNING = 2;
    public static final byte ALARM_ERROR = 3;
    public static final byte ALARM_CRITICAL = 4;
    /**
     * Sixteen entries, all starting at ALARM_UNINITIALISED. Index i matches element i of
     * getAlarmElementNames and the getter of the same name, so reordering either breaks the other.
     */
    private byte[] Alarm = new byte[] { ALARM_UNINITIALISED, ALARM_UNINITIALISED, ALARM_UNINITIALISED, ALARM_UNINITIALISED, ALARM_UNINITIALISED, ALARM_UNINITIALISED, ALARM_UNINITIALISED, ALARM_UNINITIALISED, ALARM_UNINITIALISED, ALARM_UNINITIALISED, ALARM_UNINITIALISED, ALARM_UNINITIALISED, ALARM_UNINITIALISED, ALARM_UNINITIALISED, ALARM_UNINITIALISED, ALARM_UNINITIALISED }; 

    // Set the computed meta data.    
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
        getMetaData().setLoggingUpdateMode((byte)0);
        getMetaData().setLoggingUpdatePeriod(1000);
    }

    /**
     * Returns the ID for this object type
     */
    public int getObjID()
    {
        return 2077869946;
    }                

    /** 
     * Returns the name of this object type
     */ 
    public String getObjName()
    {
        return "SystemAlarms";
    }

    /** 
     * Returns the description of this object type
     */ 
    public String getObjDescription()
    {
        return "Alarms from LanraRio to indicate failure conditions or warnings.  Set by various modules.";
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
     * Sets the value of the field Alarm
      * @param Alarm the alarm level of each element 
     */
    public void setAlarm(byte[] Alarm)
    {
        // The array is stored by reference with no length check. serialize reads indices 0 to 15,
        // so fewer than sixteen entries throws there. Later writes the caller makes show up here
        // without notifying listeners.
        this.Alarm = Alarm;
        notifyChangeListeners();        
    }
    /**
     * Gets the value of the field Alarm
     */
    public byte[] getAlarm()
    {
        // The live array is returned, so changes made through it skip notifyChangeListeners.
        return Alarm;
    }
    /**
     * Gets the enum options for the field Alarm
     */
    public static final String[] getAlarmEnumOptions()
    {
        return new String[] {"Uninitialised","OK","Warning","Error","Critical",};        
    }
    /**
     * Gets the value of the element OutOfMemory
     * @return the value of the selected element
     */
    public byte getAlarmOutOfMemory()
    {
        // The index in each of these getters is fixed by the element-name order: OutOfMemory is 0
        // and GPS is 15.
        return this.Alarm[0];
    }
    /**
     * Gets the value of the element StackOverflow
     * @return the value of the selected element
     */
    public byte getAlarmStackOverflow()
    {
        return this.Alarm[1];
    }
    /**
     * Gets the value of the element CPUOverload
     * @return the value of the selected element
     */
    public byte getAlarmCPUOverload()
    {
        return this.Alarm[2];
    }
    /**
     * Gets the value of the element EventSystem
     * @return the value of the selected element
     */
    public byte getAlarmEventSystem()
    {
        return this.Alarm[3];
    }
    /**
     * Gets the value of the element SDCard
     * @return the value of the selected element
     */
    public byte getAlarmSDCard()
    {
        return this.Alarm[4];
    }
    /**
     * Gets the value of the element Telemetry
     * @return the value of the selected element
     */
    public byte getAlarmTelemetry()
    {
        return this.Alarm[5];
    }
    /**
     * Gets the value of the element ManualControl
     * @return the value of the selected element
     */
    public byte getAlarmManualControl()
    {
        return this.Alarm[6];
    }
    /**
     * Gets the value of the element Actuator
     * @return the value of the selected element
     */
    public byte getAlarmActuator()
    {
        return this.Alarm[7];
    }
    /**
     * Gets the value of the element Attitude
     * @return the value of the selected element
     */
    public byte getAlarmAttitude()
    {
        return this.Alarm[8];
    }
    /**
     * Gets the value of the element Stabilization
     * @return the value of the selected element
     */
    public byte getAlarmStabilization()
    {
        return this.Alarm[9];
    }
    /**
     * Gets the value of the element Guidance
     * @return the value of the selected element
     */
    public byte getAlarmGuidance()
    {
        return this.Alarm[10];
    }
    /**
     * Gets the value of the element AHRSComms
     * @return the value of the selected element
     */
    public byte getAlarmAHRSComms()
    {
        return this.Alarm[11];
    }
    /**
     * Gets the value of the element Battery
     * @return the value of the selected element
     */
    public byte getAlarmBattery()
    {
        return this.Alarm[12];
    }
    /**
     * Gets the value of the element FlightTime
     * @return the value of the selected element
     */
    public byte getAlarmFlightTime()
    {
        return this.Alarm[13];
    }
    /**
     * Gets the value of the element I2C
     * @return the value of the selected element
     */
    public byte getAlarmI2C()
    {
        return this.Alarm[14];
    }
    /**
     * Gets the value of the element GPS
     * @return the value of the selected element
     */
    public byte getAlarmGPS()
    {
        return this.Alarm[15];
    }
    /**
     * Gets the element names for the field Alarm
     */
    public static final String[] getAlarmElementNames()
    {
        return new String[] {"OutOfMemory","StackOverflow","CPUOverload","EventSystem","SDCard","Telemetry","ManualControl","Actuator","Attitude","Stabilization","Guidance","AHRSComms","Battery","FlightTime","I2C","GPS",};        
    }

    /**
     * Gets the object data (except instance ID) in a byte array
     */
    public byte[] serialize()
    {
        // One byte per alarm in index order, so the payload is always 16 bytes.
        byte[] data = new byte[16];
        int offset = 0;
        data[offset++] = Alarm[0];
        data[offset++] = Alarm[1];
        data[offset++] = Alarm[2];
        data[offset++] = Alarm[3];
        data[offset++] = Alarm[4];
        data[offset++] = Alarm[5];
        data[offset++] = Alarm[6];
        data[offset++] = Alarm[7];
        data[offset++] = Alarm[8];
        data[offset++] = Alarm[9];
        data[offset++] = Alarm[10];
        data[offset++] = Alarm[11];
        data[offset++] = Alarm[12];
        data[offset++] = Alarm[13];
        data[offset++] = Alarm[14];
        data[offset++] = Alarm[15];
        return data;
    }    

    /**
     * Sets the object data (except instance ID) from a byte array
     */
    @Override
    public void deserialize(byte data[], int offset)
    {
        // Needs offset + 16 bytes in data, or the reads below throw
        // ArrayIndexOutOfBoundsException.
        super.deserialize(data, offset);
        int position = offset;
        // Bytes are copied into the existing array, not a new one, so references obtained earlier
        // see the new levels. Values are not checked against the five alarm levels.
        Alarm[0] = data[position++];
        Alarm[1] = data[position++];
        Alarm[2] = data[position++];
        Alarm[3] = data[position++];
        Alarm[4] = data[position++];
        Alarm[5] = data[position++];
        Alarm[6] = data[position++];
        Alarm[7] = data[position++];
        Alarm[8] = data[position++];
        Alarm[9] = data[position++];
        Alarm[10] = data[position++];
        Alarm[11] = data[position++];
        Alarm[12] = data[position++];
        Alarm[13] = data[position++];
        Alarm[14] = data[position++];
        Alarm[15] = data[position++];
    }

    public final UAVObjectFieldDescription[] getFieldDescriptions()
    {
        return new UAVObjectFieldDescription[] {
                new UAVObjectFieldDescription("Alarm", this.getObjID(), (byte)0, (byte)7, "", new String[] {"Uninitialised","OK","Warning","Error","Critical",}, new String[] {"OutOfMemory","StackOverflow","CPUOverload","EventSystem","SDCard","Telemetry","ManualControl","Actuator","Attitude","Stabilization","Guidance","AHRSComms","Battery","FlightTime","I2C","GPS",}), 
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
            // elementIndex must be 0 to 15. Anything else throws instead of returning null.
            return Alarm[elementIndex];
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
            // Needs a Byte; other types throw ClassCastException and null fails on unboxing. The
            // level is not range checked.
            Alarm[elementIndex] = (Byte)value;
            break;
        }
        // Listeners are notified even when fieldIndex is not 0 and nothing was changed.
        notifyChangeListeners();
    }
}

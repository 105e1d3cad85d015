/*
 * Holds a calendar date and time of day as a single-instance object, and converts it to and from a
 * 7-byte record: a 16-bit little-endian Year followed by five single bytes. The setters and
 * setField store a value and then call notifyChangeListeners. The byte order in serialize and
 * deserialize matches field indexes 0 to 5 used by getFieldDescriptions, getField and setField.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

public class GPSTime extends UAVObject {
 /**
  * Year is kept as an int, but only its low 16 bits go on the wire, so values outside -32768 to
  * 32767 do not survive a round trip.
  */
 private int Year;
 /**
  * Month through Second are signed bytes copied to and from the wire unchanged; no range such as 1
  * to 12 is enforced anywhere in this class.
  */
 private byte Month;
 private byte Day;
 private byte Hour;
 private byte Minute;
 private byte Second;

 /**
  * The flight side and logging use mode 0 with periods 10000 and 30000, while the ground side uses
  * mode 2 with period 0; neither direction is acknowledged.
  */
 public void setGeneratedMetaData()
 {
  getMetaData().setGCSAccess((byte) 0);
  getMetaData().setGCSTelemetryAcked(false);
  getMetaData().setGCSTelemetryUpdateMode((byte) 2);
  getMetaData().setGCSTelemetryUpdatePeriod(0);
  getMetaData().setFlightAccess((byte) 0);
  getMetaData().setFlightTelemetryAcked(false);
  getMetaData().setFlightTelemetryUpdateMode((byte) 0);
  getMetaData().setFlightTelemetryUpdatePeriod(10000);
  getMetaData().setLoggingUpdateMode((byte) 0);
  getMetaData().setLoggingUpdatePeriod(30000);
 }
 
 public int getObjID(){return 0xD4478084;}
 public String getObjName(){return "GPSTime";}
 public String getObjDescription(){return "Contains the GPS time from @ref GPSModule.  Required to compute the world magnetic model correctly when setting the home location.";}
 public boolean isSetting(){return false;}
 public boolean isSingleInstance(){return true;}
 public boolean isMetaData(){return false;}

 // Setters
 public void setYear( int value )
 {
  this.Year = value;
  notifyChangeListeners();
 }
 
 // Getters
 public int getYear() {
  return Year;
 }

 // Setters
 public void setMonth( byte value )
 {
  this.Month = value;
  notifyChangeListeners();
 }
 
 // Getters
 public byte getMonth() {
  return Month;
 }

 // Setters
 public void setDay( byte value )
 {
  this.Day = value;
  notifyChangeListeners();
 }
 
 // Getters
 public byte getDay() {
  return Day;
 }

 // Setters
 public void setHour( byte value )
 {
  this.Hour = value;
  notifyChangeListeners();
 }
 
 // Getters
 public byte getHour() {
  return Hour;
 }

 // Setters
 public void setMinute( byte value )
 {
  this.Minute = value;
  notifyChangeListeners();
 }
 
 // Getters
 public byte getMinute() {
  return Minute;
 }

 // Setters
 public void setSecond( byte value )
 {
  this.Second = value;
  notifyChangeListeners();
 }
 
 // Getters
 public byte getSecond() {
  return Second;
 }

 // Serializing
 public byte[] serialize()
 {
  // The size is the two Year bytes plus five one-byte fields: 2 + 5 = 7. Year 4660 (0x1234) goes
  // out as 34 12, low byte first.
  byte data[] = new byte[7];
  int index = 0;
  data[index++] = (byte) ((Year >> 0) & 255);
  data[index++] = (byte) ((Year >> 8) & 255);
  data[index++] = Month;
  data[index++] = Day;
  data[index++] = Hour;
  data[index++] = Minute;
  data[index++] = Second;
  return data;
 }

 // Deserializing
 public void deserialize(byte[] data, int offset)
 {
  // No length check is made here, so data needs offset + 7 bytes.
  super.deserialize(data, offset);
  int index = offset;
  // The low byte is masked and the high byte keeps its sign, so Year comes back between -32768
  // and 32767, as a signed 16-bit field.
  Year = ( (data[index++] & 0xFF) << 0 )
      | ( data[index++] << 8 )
  ;
  Month = data[index++];
  Day = data[index++];
  Hour = data[index++];
  Minute = data[index++];
  Second = data[index++];
 }
 public final UAVObjectFieldDescription[] getFieldDescriptions() {
  return new UAVObjectFieldDescription[] {
   new UAVObjectFieldDescription("Year", getObjID(), (byte) 0, (byte) 1, "", new String[] {}, new String[] {"0"} ),
   new UAVObjectFieldDescription("Month", getObjID(), (byte) 1, (byte) 0, "", new String[] {}, new String[] {"0"} ),
   new UAVObjectFieldDescription("Day", getObjID(), (byte) 2, (byte) 0, "", new String[] {}, new String[] {"0"} ),
   new UAVObjectFieldDescription("Hour", getObjID(), (byte) 3, (byte) 0, "", new String[] {}, new String[] {"0"} ),
   new UAVObjectFieldDescription("Minute", getObjID(), (byte) 4, (byte) 0, "", new String[] {}, new String[] {"0"} ),
   new UAVObjectFieldDescription("Second", getObjID(), (byte) 5, (byte) 0, "", new String[] {}, new String[] {"0"} )
  };
 }
 
 /**
  * Year comes back boxed as an Integer and the other fields as Byte; index is ignored, and an
  * unknown fieldIndex returns null.
  */
 public Object getField(int fieldIndex, int index)
 {
  switch (fieldIndex)
  {
   case 0:
    return Year;
   case 1:
    return Month;
   case 2:
    return Day;
   case 3:
    return Hour;
   case 4:
    return Minute;
   case 5:
    return Second;
  }
  return null;
 }
 
 /**
  * Year needs an Integer even though only 16 bits are kept on the wire, and the rest need Byte. A
  * wrong boxed type throws ClassCastException, and an unmatched fieldIndex still notifies
  * listeners.
  */
 public void setField(int fieldIndex, int index, Object value)
 {
  switch (fieldIndex)
  {
   case 0:
    Year = (Integer) value;
    break;
   case 1:
    Month = (Byte) value;
    break;
   case 2:
    Day = (Byte) value;
    break;
   case 3:
    Hour = (Byte) value;
    break;
   case 4:
    Minute = (Byte) value;
    break;
   case 5:
    Second = (Byte) value;
    break;
  }
  notifyChangeListeners();
 }
}

/*
 * Holds position, altitude, heading, speed, dilution values, fix status and satellite count as a
 * single-instance object, and converts them to and from a fixed 38-byte little-endian record.
 * Every setter and setField stores the value and then calls notifyChangeListeners. The field order
 * in serialize and deserialize matches indexes 0 to 10 in getFieldDescriptions, getField and
 * setField. Adding or moving a field therefore means editing all of them together.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

public class GPSPosition extends UAVObject {
 /**
  * Latitude and Longitude are integers in the units given by their field descriptions, degrees x
  * 10^-7; for example, 473000000 stands for 47.3 degrees.
  */
 private int Latitude;
 private int Longitude;
 private float Altitude;
 private float GeoidSeparation;
 private float Heading;
 private float Groundspeed;
 private float PDOP;
 private float HDOP;
 private float VDOP;
 /**
  * The STATUS_ codes line up with getStatusEnumOptions, so 2 selects "Fix2D"; the Status field
  * stores any byte without checking it against this range.
  */
 public final static byte  STATUS_NOGPS = 0;
 public final static byte  STATUS_NOFIX = 1;
 public final static byte  STATUS_FIX2D = 2;
 public final static byte  STATUS_FIX3D = 3;
 private byte Status;
 /**
  * Satellites is a signed byte, so a count above 127 read from the wire comes back negative from
  * getSatellites.
  */
 private byte Satellites;

 /**
  * Unlike GCSTelemetryStats, both telemetry directions here are unacknowledged. The flight side
  * and logging each get mode 0 with period 1000, while the ground side uses mode 2 with period 0.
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
  getMetaData().setFlightTelemetryUpdatePeriod(1000);
  getMetaData().setLoggingUpdateMode((byte) 0);
  getMetaData().setLoggingUpdatePeriod(1000);
 }
 
 /**
  * This constant identifier is shared by all instances, and each description built in
  * getFieldDescriptions carries it.
  */
 public int getObjID(){return 0xE2A323B6;}
 public String getObjName(){return "GPSPosition";}
 public String getObjDescription(){return "Raw GPS data from @ref GPSModule.  Should only be used by @ref AHRSCommsModule.";}
 public boolean isSetting(){return false;}
 public boolean isSingleInstance(){return true;}
 public boolean isMetaData(){return false;}

 // Setters
 public void setLatitude( int value )
 {
  this.Latitude = value;
  notifyChangeListeners();
 }
 
 // Getters
 public int getLatitude() {
  return Latitude;
 }

 // Setters
 public void setLongitude( int value )
 {
  this.Longitude = value;
  notifyChangeListeners();
 }
 
 // Getters
 public int getLongitude() {
  return Longitude;
 }

 // Setters
 public void setAltitude( float value )
 {
  this.Altitude = value;
  notifyChangeListeners();
 }
 
 // Getters
 public float getAltitude() {
  return Altitude;
 }

 // Setters
 public void setGeoidSeparation( float value )
 {
  this.GeoidSeparation = value;
  notifyChangeListeners();
 }
 
 // Getters
 public float getGeoidSeparation() {
  return GeoidSeparation;
 }

 // Setters
 public void setHeading( float value )
 {
  this.Heading = value;
  notifyChangeListeners();
 }
 
 // Getters
 public float getHeading() {
  return Heading;
 }

 // Setters
 public void setGroundspeed( float value )
 {
  this.Groundspeed = value;
  notifyChangeListeners();
 }
 
 // Getters
 public float getGroundspeed() {
  return Groundspeed;
 }

 // Setters
 public void setPDOP( float value )
 {
  this.PDOP = value;
  notifyChangeListeners();
 }
 
 // Getters
 public float getPDOP() {
  return PDOP;
 }

 // Setters
 public void setHDOP( float value )
 {
  this.HDOP = value;
  notifyChangeListeners();
 }
 
 // Getters
 public float getHDOP() {
  return HDOP;
 }

 // Setters
 public void setVDOP( float value )
 {
  this.VDOP = value;
  notifyChangeListeners();
 }
 
 // Getters
 public float getVDOP() {
  return VDOP;
 }

 // Setters
 public void setStatus( byte value )
 {
  this.Status = value;
  notifyChangeListeners();
 }
 
 // Getters
 public byte getStatus() {
  return Status;
 }
 public static final String[] getStatusEnumOptions() {
  return new String[] { "NoGPS", "NoFix", "Fix2D", "Fix3D"};
 }

 // Setters
 public void setSatellites( byte value )
 {
  this.Satellites = value;
  notifyChangeListeners();
 }
 
 // Getters
 public byte getSatellites() {
  return Satellites;
 }

 // Serializing
 public byte[] serialize()
 {
  // The size is two four-byte integers, seven four-byte floats and two single bytes: 2 * 4 + 7 * 4
  // + 2 = 38.
  byte data[] = new byte[38];
  int index = 0;
  // Integers are split least significant byte first; -1 becomes FF FF FF FF, and a negative
  // latitude keeps its sign because the same bits are written.
  data[index++] = (byte) ((Latitude >> 0) & 255);
  data[index++] = (byte) ((Latitude >> 8) & 255);
  data[index++] = (byte) ((Latitude >> 16) & 255);
  data[index++] = (byte) ((Latitude >> 24) & 255);
  data[index++] = (byte) ((Longitude >> 0) & 255);
  data[index++] = (byte) ((Longitude >> 8) & 255);
  data[index++] = (byte) ((Longitude >> 16) & 255);
  data[index++] = (byte) ((Longitude >> 24) & 255);
  // Floats are sent as Float.floatToIntBits patterns in the same byte order, so any NaN is written
  // with the canonical NaN bit pattern, not its own bits.
  data[index++] = (byte) ((Float.floatToIntBits(Altitude) >> 0) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(Altitude) >> 8) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(Altitude) >> 16) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(Altitude) >> 24) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(GeoidSeparation) >> 0) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(GeoidSeparation) >> 8) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(GeoidSeparation) >> 16) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(GeoidSeparation) >> 24) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(Heading) >> 0) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(Heading) >> 8) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(Heading) >> 16) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(Heading) >> 24) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(Groundspeed) >> 0) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(Groundspeed) >> 8) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(Groundspeed) >> 16) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(Groundspeed) >> 24) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(PDOP) >> 0) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(PDOP) >> 8) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(PDOP) >> 16) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(PDOP) >> 24) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(HDOP) >> 0) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(HDOP) >> 8) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(HDOP) >> 16) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(HDOP) >> 24) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(VDOP) >> 0) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(VDOP) >> 8) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(VDOP) >> 16) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(VDOP) >> 24) & 255);
  // Status and Satellites are copied as raw bytes at offsets 36 and 37.
  data[index++] = Status;
  data[index++] = Satellites;
  return data;
 }

 // Deserializing
 public void deserialize(byte[] data, int offset)
 {
  // No bounds check happens in this method; data must hold offset + 38 bytes. If the array is too
  // short, fields read before it ends are already overwritten when the exception is thrown.
  super.deserialize(data, offset);
  int index = offset;
  // No long cast is needed here: the top byte shifted left 24 in int arithmetic restores the sign,
  // so bytes FF FF FF FF give -1, matching the signed int field.
  Latitude = ( (data[index++] & 0xFF) << 0 )
      | ( (data[index++] & 0xFF) << 8 )
      | ( (data[index++] & 0xFF) << 16 )
      | ( (data[index++] & 0xFF) << 24 )
  ;
  Longitude = ( (data[index++] & 0xFF) << 0 )
      | ( (data[index++] & 0xFF) << 8 )
      | ( (data[index++] & 0xFF) << 16 )
      | ( (data[index++] & 0xFF) << 24 )
  ;
  // Each float is rebuilt from four bytes into an int and then reinterpreted with
  // Float.intBitsToFloat, the inverse of the write in serialize.
  Altitude = Float.intBitsToFloat( ( (data[index++] & 0xFF) << 0 )
      | ( (data[index++] & 0xFF) << 8 )
      | ( (data[index++] & 0xFF) << 16 )
      | ( (data[index++] & 0xFF) << 24 )
  );
  GeoidSeparation = Float.intBitsToFloat( ( (data[index++] & 0xFF) << 0 )
      | ( (data[index++] & 0xFF) << 8 )
      | ( (data[index++] & 0xFF) << 16 )
      | ( (data[index++] & 0xFF) << 24 )
  );
  Heading = Float.intBitsToFloat( ( (data[index++] & 0xFF) << 0 )
      | ( (data[index++] & 0xFF) << 8 )
      | ( (data[index++] & 0xFF) << 16 )
      | ( (data[index++] & 0xFF) << 24 )
  );
  Groundspeed = Float.intBitsToFloat( ( (data[index++] & 0xFF) << 0 )
      | ( (data[index++] & 0xFF) << 8 )
      | ( (data[index++] & 0xFF) << 16 )
      | ( (data[index++] & 0xFF) << 24 )
  );
  PDOP = Float.intBitsToFloat( ( (data[index++] & 0xFF) << 0 )
      | ( (data[index++] & 0xFF) << 8 )
      | ( (data[index++] & 0xFF) << 16 )
      | ( (data[index++] & 0xFF) << 24 )
  );
  HDOP = Float.intBitsToFloat( ( (data[index++] & 0xFF) << 0 )
      | ( (data[index++] & 0xFF) << 8 )
      | ( (data[index++] & 0xFF) << 16 )
      | ( (data[index++] & 0xFF) << 24 )
  );
  VDOP = Float.intBitsToFloat( ( (data[index++] & 0xFF) << 0 )
      | ( (data[index++] & 0xFF) << 8 )
      | ( (data[index++] & 0xFF) << 16 )
      | ( (data[index++] & 0xFF) << 24 )
  );
  // These two bytes are taken as they are, with no range check against the Status codes.
  Status = data[index++];
  Satellites = data[index++];
 }
 public final UAVObjectFieldDescription[] getFieldDescriptions() {
  return new UAVObjectFieldDescription[] {
   new UAVObjectFieldDescription("Latitude", getObjID(), (byte) 0, (byte) 2, "degrees x 10^-7", new String[] {}, new String[] {"0"} ),
   new UAVObjectFieldDescription("Longitude", getObjID(), (byte) 1, (byte) 2, "degrees x 10^-7", new String[] {}, new String[] {"0"} ),
   new UAVObjectFieldDescription("Altitude", getObjID(), (byte) 2, (byte) 6, "meters", new String[] {}, new String[] {"0"} ),
   new UAVObjectFieldDescription("GeoidSeparation", getObjID(), (byte) 3, (byte) 6, "meters", new String[] {}, new String[] {"0"} ),
   new UAVObjectFieldDescription("Heading", getObjID(), (byte) 4, (byte) 6, "degrees", new String[] {}, new String[] {"0"} ),
   new UAVObjectFieldDescription("Groundspeed", getObjID(), (byte) 5, (byte) 6, "m/s", new String[] {}, new String[] {"0"} ),
   new UAVObjectFieldDescription("PDOP", getObjID(), (byte) 6, (byte) 6, "", new String[] {}, new String[] {"0"} ),
   new UAVObjectFieldDescription("HDOP", getObjID(), (byte) 7, (byte) 6, "", new String[] {}, new String[] {"0"} ),
   new UAVObjectFieldDescription("VDOP", getObjID(), (byte) 8, (byte) 6, "", new String[] {}, new String[] {"0"} ),
   new UAVObjectFieldDescription("Status", getObjID(), (byte) 9, (byte) 7, "", new String[] { "NoGPS", "NoFix", "Fix2D", "Fix3D"}, new String[] {"0"} ),
   new UAVObjectFieldDescription("Satellites", getObjID(), (byte) 10, (byte) 0, "", new String[] {}, new String[] {"0"} )
  };
 }
 
 /**
  * index is unused since each field is a single value; results are boxed as Integer, Float or
  * Byte, and any fieldIndex outside 0 to 10 returns null.
  */
 public Object getField(int fieldIndex, int index)
 {
  switch (fieldIndex)
  {
   case 0:
    return Latitude;
   case 1:
    return Longitude;
   case 2:
    return Altitude;
   case 3:
    return GeoidSeparation;
   case 4:
    return Heading;
   case 5:
    return Groundspeed;
   case 6:
    return PDOP;
   case 7:
    return HDOP;
   case 8:
    return VDOP;
   case 9:
    return Status;
   case 10:
    return Satellites;
  }
  return null;
 }
 
 /**
  * Casts need the matching boxed type: Integer for 0 and 1, Float for 2 to 8, Byte for 9 and 10.
  * Passing, for example, a Double for Altitude throws ClassCastException before listeners run, and
  * any other fieldIndex leaves the fields alone but still notifies.
  */
 public void setField(int fieldIndex, int index, Object value)
 {
  switch (fieldIndex)
  {
   case 0:
    Latitude = (Integer) value;
    break;
   case 1:
    Longitude = (Integer) value;
    break;
   case 2:
    Altitude = (Float) value;
    break;
   case 3:
    GeoidSeparation = (Float) value;
    break;
   case 4:
    Heading = (Float) value;
    break;
   case 5:
    Groundspeed = (Float) value;
    break;
   case 6:
    PDOP = (Float) value;
    break;
   case 7:
    HDOP = (Float) value;
    break;
   case 8:
    VDOP = (Float) value;
    break;
   case 9:
    Status = (Byte) value;
    break;
   case 10:
    Satellites = (Byte) value;
    break;
  }
  notifyChangeListeners();
 }
}

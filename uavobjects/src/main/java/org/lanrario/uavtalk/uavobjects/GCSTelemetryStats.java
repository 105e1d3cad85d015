/*
 * Holds the ground-side link statistics and connection status as one single-instance object, and
 * converts them to and from a fixed 21-byte little-endian record. The typed setters and setField
 * both store a value and then call notifyChangeListeners, so any write through this class fires
 * the inherited listeners. serialize and deserialize walk the fields in the same order. That order
 * also fixes the indexes used by getFieldDescriptions, getField and setField, so all four must be
 * changed together.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

public class GCSTelemetryStats extends UAVObject {
 private float TxDataRate;
 private float RxDataRate;
 /**
  * Held as a long, but only the low 32 bits go on the wire; deserialize rebuilds it as unsigned,
  * so it reads back between 0 and 4294967295.
  */
 private long TxFailures;
 private long RxFailures;
 private long TxRetries;
 /**
  * These codes equal the positions in getStatusEnumOptions and in the Status description's option
  * list, so 3 picks "Connected"; Status itself is stored as a plain byte and any value is
  * accepted.
  */
 public final static byte  STATUS_DISCONNECTED = 0;
 public final static byte  STATUS_HANDSHAKEREQ = 1;
 public final static byte  STATUS_HANDSHAKEACK = 2;
 public final static byte  STATUS_CONNECTED = 3;
 private byte Status;

 /**
  * Writes a fixed set of access, acknowledgement, update-mode and period values into the inherited
  * metadata object; the numbers pass through unchanged, so the ground side gets period 5000 and
  * the flight side period 0.
  */
 public void setGeneratedMetaData()
 {
  getMetaData().setGCSAccess((byte) 0);
  getMetaData().setGCSTelemetryAcked(true);
  getMetaData().setGCSTelemetryUpdateMode((byte) 0);
  getMetaData().setGCSTelemetryUpdatePeriod(5000);
  getMetaData().setFlightAccess((byte) 0);
  getMetaData().setFlightTelemetryAcked(true);
  getMetaData().setFlightTelemetryUpdateMode((byte) 2);
  getMetaData().setFlightTelemetryUpdatePeriod(0);
  getMetaData().setLoggingUpdateMode((byte) 3);
  getMetaData().setLoggingUpdatePeriod(0);
 }
 
 public int getObjID(){return 0xABC72744;}
 public String getObjName(){return "GCSTelemetryStats";}
 public String getObjDescription(){return "The telemetry statistics from the ground computer";}
 public boolean isSetting(){return false;}
 public boolean isSingleInstance(){return true;}
 public boolean isMetaData(){return false;}

 // Setters
 public void setTxDataRate( float value )
 {
  this.TxDataRate = value;
  notifyChangeListeners();
 }
 
 // Getters
 public float getTxDataRate() {
  return TxDataRate;
 }

 // Setters
 public void setRxDataRate( float value )
 {
  this.RxDataRate = value;
  notifyChangeListeners();
 }
 
 // Getters
 public float getRxDataRate() {
  return RxDataRate;
 }

 // Setters
 public void setTxFailures( long value )
 {
  this.TxFailures = value;
  notifyChangeListeners();
 }
 
 // Getters
 public long getTxFailures() {
  return TxFailures;
 }

 // Setters
 public void setRxFailures( long value )
 {
  this.RxFailures = value;
  notifyChangeListeners();
 }
 
 // Getters
 public long getRxFailures() {
  return RxFailures;
 }

 // Setters
 public void setTxRetries( long value )
 {
  this.TxRetries = value;
  notifyChangeListeners();
 }
 
 // Getters
 public long getTxRetries() {
  return TxRetries;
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
  return new String[] { "Disconnected", "HandshakeReq", "HandshakeAck", "Connected"};
 }

 // Serializing
 public byte[] serialize()
 {
  // The size is five four-byte fields plus the one-byte Status: 5 * 4 + 1 = 21.
  byte data[] = new byte[21];
  int index = 0;
  // Each float goes out as its IEEE bit pattern, least significant byte first; 1.0f has bits
  // 0x3F800000 and is written as 00 00 80 3F.
  data[index++] = (byte) ((Float.floatToIntBits(TxDataRate) >> 0) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(TxDataRate) >> 8) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(TxDataRate) >> 16) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(TxDataRate) >> 24) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(RxDataRate) >> 0) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(RxDataRate) >> 8) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(RxDataRate) >> 16) & 255);
  data[index++] = (byte) ((Float.floatToIntBits(RxDataRate) >> 24) & 255);
  // Only bits 0 to 31 are taken, so a count of 4294967296 would be written as four zero bytes.
  data[index++] = (byte) ((TxFailures >> 0) & 255);
  data[index++] = (byte) ((TxFailures >> 8) & 255);
  data[index++] = (byte) ((TxFailures >> 16) & 255);
  data[index++] = (byte) ((TxFailures >> 24) & 255);
  data[index++] = (byte) ((RxFailures >> 0) & 255);
  data[index++] = (byte) ((RxFailures >> 8) & 255);
  data[index++] = (byte) ((RxFailures >> 16) & 255);
  data[index++] = (byte) ((RxFailures >> 24) & 255);
  data[index++] = (byte) ((TxRetries >> 0) & 255);
  data[index++] = (byte) ((TxRetries >> 8) & 255);
  data[index++] = (byte) ((TxRetries >> 16) & 255);
  data[index++] = (byte) ((TxRetries >> 24) & 255);
  data[index++] = Status;
  return data;
 }

 // Deserializing
 public void deserialize(byte[] data, int offset)
 {
  // The inherited deserialize runs first; this method checks no length, so data needs at least
  // offset + 21 bytes or an ArrayIndexOutOfBoundsException is thrown part way through.
  super.deserialize(data, offset);
  int index = offset;
  TxDataRate = Float.intBitsToFloat( ( (data[index++] & 0xFF) << 0 )
      | ( (data[index++] & 0xFF) << 8 )
      | ( (data[index++] & 0xFF) << 16 )
      | ( (data[index++] & 0xFF) << 24 )
  );
  RxDataRate = Float.intBitsToFloat( ( (data[index++] & 0xFF) << 0 )
      | ( (data[index++] & 0xFF) << 8 )
      | ( (data[index++] & 0xFF) << 16 )
      | ( (data[index++] & 0xFF) << 24 )
  );
  // The top byte is cast to long before the shift, so 0xFF contributes 4278190080 instead of
  // turning the result negative as an int shift would.
  TxFailures = ( (data[index++] & 0xFF) << 0 )
      | ( (data[index++] & 0xFF) << 8 )
      | ( (data[index++] & 0xFF) << 16 )
      | ( (long) (data[index++] & 0xFF) << 24 )
  ;
  RxFailures = ( (data[index++] & 0xFF) << 0 )
      | ( (data[index++] & 0xFF) << 8 )
      | ( (data[index++] & 0xFF) << 16 )
      | ( (long) (data[index++] & 0xFF) << 24 )
  ;
  TxRetries = ( (data[index++] & 0xFF) << 0 )
      | ( (data[index++] & 0xFF) << 8 )
      | ( (data[index++] & 0xFF) << 16 )
      | ( (long) (data[index++] & 0xFF) << 24 )
  ;
  Status = data[index++];
 }
 public final UAVObjectFieldDescription[] getFieldDescriptions() {
  return new UAVObjectFieldDescription[] {
   new UAVObjectFieldDescription("TxDataRate", getObjID(), (byte) 0, (byte) 6, "bytes/sec", new String[] {}, new String[] {"0"} ),
   new UAVObjectFieldDescription("RxDataRate", getObjID(), (byte) 1, (byte) 6, "bytes/sec", new String[] {}, new String[] {"0"} ),
   new UAVObjectFieldDescription("TxFailures", getObjID(), (byte) 2, (byte) 5, "count", new String[] {}, new String[] {"0"} ),
   new UAVObjectFieldDescription("RxFailures", getObjID(), (byte) 3, (byte) 5, "count", new String[] {}, new String[] {"0"} ),
   new UAVObjectFieldDescription("TxRetries", getObjID(), (byte) 4, (byte) 5, "count", new String[] {}, new String[] {"0"} ),
   new UAVObjectFieldDescription("Status", getObjID(), (byte) 5, (byte) 7, "", new String[] { "Disconnected", "HandshakeReq", "HandshakeAck", "Connected"}, new String[] {"0"} )
  };
 }
 
 /**
  * index is ignored because every field holds one value; the result is boxed as Float, Long or
  * Byte, and an unknown fieldIndex gives null.
  */
 public Object getField(int fieldIndex, int index)
 {
  switch (fieldIndex)
  {
   case 0:
    return TxDataRate;
   case 1:
    return RxDataRate;
   case 2:
    return TxFailures;
   case 3:
    return RxFailures;
   case 4:
    return TxRetries;
   case 5:
    return Status;
  }
  return null;
 }
 
 /**
  * value must be the exact boxed type of the field, for example a Long for fieldIndex 2; an
  * Integer there throws ClassCastException. An unknown fieldIndex changes nothing, but listeners
  * are still notified.
  */
 public void setField(int fieldIndex, int index, Object value)
 {
  switch (fieldIndex)
  {
   case 0:
    TxDataRate = (Float) value;
    break;
   case 1:
    RxDataRate = (Float) value;
    break;
   case 2:
    TxFailures = (Long) value;
    break;
   case 3:
    RxFailures = (Long) value;
    break;
   case 4:
    TxRetries = (Long) value;
    break;
   case 5:
    Status = (Byte) value;
    break;
  }
  notifyChangeListeners();
 }
}

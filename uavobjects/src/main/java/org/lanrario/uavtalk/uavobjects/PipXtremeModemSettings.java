/*
 * Holds one settings record for a radio modem as typed fields and converts it to and from a fixed
 * 39-byte little-endian block. Enumerated settings are stored as byte indices whose display names
 * come from matching EnumOptions arrays. getFieldDescriptions, getField and setField expose the
 * same twelve fields by numeric index 0 to 11 for generic access. serialize and deserialize walk
 * the fields in the same order with the same widths, so moving or resizing one field means
 * changing both methods and the descriptions together.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

public class PipXtremeModemSettings extends UAVObject {
  /**
   * Mode values are positions in getModeEnumOptions, so MODE_TEST_SPECTRUM = 2 selects
   * "Test_Spectrum".
   */
  public static final byte MODE_NORMAL = 0;
  public static final byte MODE_TEST_CARRIER = 1;
  public static final byte MODE_TEST_SPECTRUM = 2;
  /**
   * Held as a raw byte: the setter, setField and deserialize never check it against the three
   * defined values, so any byte received is kept as is.
   */
  private byte Mode = MODE_NORMAL;
  /**
   * Each constant is the position of its rate in getSerial_BaudrateEnumOptions, so a constant and
   * its option string must move together if a rate is added.
   */
  public static final byte SERIAL_BAUDRATE_1200 = 0;
  public static final byte SERIAL_BAUDRATE_2400 = 1;
  public static final byte SERIAL_BAUDRATE_4800 = 2;
  public static final byte SERIAL_BAUDRATE_9600 = 3;
  public static final byte SERIAL_BAUDRATE_19200 = 4;
  public static final byte SERIAL_BAUDRATE_38400 = 5;
  public static final byte SERIAL_BAUDRATE_57600 = 6;
  public static final byte SERIAL_BAUDRATE_115200 = 7;
  public static final byte SERIAL_BAUDRATE_230400 = 8;
  /**
   * Default index 6 maps to the option "57600".
   */
  private byte Serial_Baudrate = SERIAL_BAUDRATE_57600;
  /**
   * Held in an int but serialized as one byte, so only 0 to 255 round-trip. The default 127
   * survives unchanged, while 300 would be sent as 44.
   */
  private int Frequency_Calibration = 127;
  /**
   * The three frequency fields use long so that a full unsigned 32-bit value fits. deserialize
   * never yields a negative number here, and serialize keeps only the low 32 bits.
   */
  private long Frequency_Min = 0;
  private long Frequency_Max = 0;
  private long Frequency = 0;
  public static final byte MAX_RF_BANDWIDTH_500 = 0;
  public static final byte MAX_RF_BANDWIDTH_1000 = 1;
  public static final byte MAX_RF_BANDWIDTH_2000 = 2;
  public static final byte MAX_RF_BANDWIDTH_4000 = 3;
  public static final byte MAX_RF_BANDWIDTH_8000 = 4;
  public static final byte MAX_RF_BANDWIDTH_9600 = 5;
  public static final byte MAX_RF_BANDWIDTH_16000 = 6;
  public static final byte MAX_RF_BANDWIDTH_19200 = 7;
  public static final byte MAX_RF_BANDWIDTH_24000 = 8;
  public static final byte MAX_RF_BANDWIDTH_32000 = 9;
  public static final byte MAX_RF_BANDWIDTH_64000 = 10;
  public static final byte MAX_RF_BANDWIDTH_128000 = 11;
  public static final byte MAX_RF_BANDWIDTH_192000 = 12;
  /**
   * Default index 11 maps to "128000" in getMax_RF_BandwidthEnumOptions.
   */
  private byte Max_RF_Bandwidth = MAX_RF_BANDWIDTH_128000;
  public static final byte MAX_TX_POWER_1 = 0;
  public static final byte MAX_TX_POWER_2 = 1;
  public static final byte MAX_TX_POWER_5 = 2;
  public static final byte MAX_TX_POWER_8 = 3;
  public static final byte MAX_TX_POWER_11 = 4;
  public static final byte MAX_TX_POWER_14 = 5;
  public static final byte MAX_TX_POWER_17 = 6;
  public static final byte MAX_TX_POWER_20 = 7;
  /**
   * Default index 4 maps to "11" in getMax_Tx_PowerEnumOptions.
   */
  private byte Max_Tx_Power = MAX_TX_POWER_11;
  /**
   * Sent as one byte like Frequency_Calibration, so values above 255 lose their upper bits; its
   * field description gives the unit as ms.
   */
  private int Tx_Data_Wait = 10;
  public static final byte AES_ENCRYPTION_FALSE = 0;
  public static final byte AES_ENCRYPTION_TRUE = 1;
  private byte AES_Encryption = AES_ENCRYPTION_FALSE;
  /**
   * serialize and deserialize index elements 0 through 15 directly, so this array must hold at
   * least 16 entries. Each entry is treated as one unsigned byte.
   */
  private int[]  AES_EncryptionKey = new int[16];
  /**
   * Unsigned 32-bit value kept in a long and encoded the same way as the frequency fields.
   */
  private long Paired_Serial_Number = 0;

  /**
   * Fills the inherited metadata with fixed values. The ground and flight sides both get access 0,
   * acknowledged telemetry, update mode 2 and period 0, and logging gets mode 0 with period 0.
   * Each call overwrites whatever was set before.
   */
  public void setGeneratedMetaData() {
    getMetaData().gcsAccess = 0;
    getMetaData().gcsTelemetryAcked = true;
    getMetaData().gcsTelemetryUpdateMode = 2;
    getMetaData().gcsTelemetryUpdatePeriod = 0;
    getMetaData().flightAccess = 0;
    getMetaData().flightTelemetryAcked = true;
    getMetaData().flightTelemetryUpdateMode = 2;
    getMetaData().flightTelemetryUpdatePeriod = 0;
    getMetaData().loggingUpdateMode = 0;
    getMetaData().loggingUpdatePeriod = 0;
  }

  @Override
  public int getObjID() {
    // The same constant is passed into every UAVObjectFieldDescription built by
    // getFieldDescriptions, so the descriptions always carry this object's ID.
    return 444830632;
  }

  @Override
  public String getObjName() {
    return "PipXtremeModemSettings";
  }

  public String getObjDescription() {
    return "Settings for the @ref PipXtremeModemSettings";
  }

  public void setMode( byte value ) {
    this.Mode = value;
  }

  public byte getMode() {
    return Mode;
  }

  /**
   * Builds a new array on each call, so a caller may modify the result without affecting other
   * callers. Its order must match the MODE_ constants.
   */
  public static final String[] getModeEnumOptions() {
    return new String[] { "Normal", "Test_Carrier", "Test_Spectrum" };
  }

  public void setSerial_Baudrate( byte value ) {
    this.Serial_Baudrate = value;
  }

  public byte getSerial_Baudrate() {
    return Serial_Baudrate;
  }

  public static final String[] getSerial_BaudrateEnumOptions() {
    return new String[] { "1200", "2400", "4800", "9600", "19200", "38400", "57600", "115200", "230400" };
  }

  public void setFrequency_Calibration( int value ) {
    this.Frequency_Calibration = value;
  }

  public int getFrequency_Calibration() {
    return Frequency_Calibration;
  }

  public void setFrequency_Min( long value ) {
    this.Frequency_Min = value;
  }

  public long getFrequency_Min() {
    return Frequency_Min;
  }

  public void setFrequency_Max( long value ) {
    this.Frequency_Max = value;
  }

  public long getFrequency_Max() {
    return Frequency_Max;
  }

  public void setFrequency( long value ) {
    this.Frequency = value;
  }

  public long getFrequency() {
    return Frequency;
  }

  public void setMax_RF_Bandwidth( byte value ) {
    this.Max_RF_Bandwidth = value;
  }

  public byte getMax_RF_Bandwidth() {
    return Max_RF_Bandwidth;
  }

  public static final String[] getMax_RF_BandwidthEnumOptions() {
    return new String[] { "500", "1000", "2000", "4000", "8000", "9600", "16000", "19200", "24000", "32000", "64000", "128000", "192000" };
  }

  public void setMax_Tx_Power( byte value ) {
    this.Max_Tx_Power = value;
  }

  public byte getMax_Tx_Power() {
    return Max_Tx_Power;
  }

  public static final String[] getMax_Tx_PowerEnumOptions() {
    return new String[] { "1", "2", "5", "8", "11", "14", "17", "20" };
  }

  public void setTx_Data_Wait( int value ) {
    this.Tx_Data_Wait = value;
  }

  public int getTx_Data_Wait() {
    return Tx_Data_Wait;
  }

  public void setAES_Encryption( byte value ) {
    this.AES_Encryption = value;
  }

  public byte getAES_Encryption() {
    return AES_Encryption;
  }

  public static final String[] getAES_EncryptionEnumOptions() {
    return new String[] { "False", "True" };
  }

  /**
   * Stores the caller's array itself, so later changes by the caller, or deserialize writing into
   * it, are seen on both sides. An array shorter than 16 makes serialize and deserialize throw.
   */
  public void setAES_EncryptionKey( int[] value ) {
    this.AES_EncryptionKey = value;
  }

  /**
   * Returns the live array, so writes through it change this object's state directly.
   */
  public int[] getAES_EncryptionKey() {
    return AES_EncryptionKey;
  }

  /**
   * The element getters rely only on Java's own array bounds check and do no range check on the
   * stored value.
   */
  public int getAES_EncryptionKey0() {
    return AES_EncryptionKey[0];
  }

  public int getAES_EncryptionKey1() {
    return AES_EncryptionKey[1];
  }

  public int getAES_EncryptionKey2() {
    return AES_EncryptionKey[2];
  }

  public int getAES_EncryptionKey3() {
    return AES_EncryptionKey[3];
  }

  public int getAES_EncryptionKey4() {
    return AES_EncryptionKey[4];
  }

  public int getAES_EncryptionKey5() {
    return AES_EncryptionKey[5];
  }

  public int getAES_EncryptionKey6() {
    return AES_EncryptionKey[6];
  }

  public int getAES_EncryptionKey7() {
    return AES_EncryptionKey[7];
  }

  public int getAES_EncryptionKey8() {
    return AES_EncryptionKey[8];
  }

  public int getAES_EncryptionKey9() {
    return AES_EncryptionKey[9];
  }

  public int getAES_EncryptionKey10() {
    return AES_EncryptionKey[10];
  }

  public int getAES_EncryptionKey11() {
    return AES_EncryptionKey[11];
  }

  public int getAES_EncryptionKey12() {
    return AES_EncryptionKey[12];
  }

  public int getAES_EncryptionKey13() {
    return AES_EncryptionKey[13];
  }

  public int getAES_EncryptionKey14() {
    return AES_EncryptionKey[14];
  }

  public int getAES_EncryptionKey15() {
    return AES_EncryptionKey[15];
  }

  /**
   * Labels 0 to 15 match the sixteen array positions and the element names given in the
   * AES_EncryptionKey field description.
   */
  public static final String[] getAES_EncryptionKeyElementNames() {
    return new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15" };
  }

  public void setPaired_Serial_Number( long value ) {
    this.Paired_Serial_Number = value;
  }

  public long getPaired_Serial_Number() {
    return Paired_Serial_Number;
  }

  public byte[] serialize()
  {
    // 39 bytes = three single-byte fields (3) + three 4-byte frequencies (12) + four single-byte
    // fields (4) + 16 key bytes + a 4-byte serial number: 3 + 12 + 4 + 16 + 4.
    byte[] data = new byte[39];
    int offset = 0;
    data[offset++] = Mode;
    data[offset++] = Serial_Baudrate;
    // Masking keeps the low 8 bits; with the default 127 the byte is 0x7F.
    data[offset++] = (byte)(Frequency_Calibration & 0xFF);
    // Little-endian: a Frequency_Min of 433000000 (0x19CF0E40) is written as 40 0E CF 19 at
    // offsets 3 to 6.
    data[offset++] = (byte)((Frequency_Min >> 0) & 0xFF);
    data[offset++] = (byte)((Frequency_Min >> 8) & 0xFF);
    data[offset++] = (byte)((Frequency_Min >> 16) & 0xFF);
    data[offset++] = (byte)((Frequency_Min >> 24) & 0xFF);
    data[offset++] = (byte)((Frequency_Max >> 0) & 0xFF);
    data[offset++] = (byte)((Frequency_Max >> 8) & 0xFF);
    data[offset++] = (byte)((Frequency_Max >> 16) & 0xFF);
    data[offset++] = (byte)((Frequency_Max >> 24) & 0xFF);
    data[offset++] = (byte)((Frequency >> 0) & 0xFF);
    data[offset++] = (byte)((Frequency >> 8) & 0xFF);
    data[offset++] = (byte)((Frequency >> 16) & 0xFF);
    data[offset++] = (byte)((Frequency >> 24) & 0xFF);
    data[offset++] = Max_RF_Bandwidth;
    data[offset++] = Max_Tx_Power;
    // The default 10 becomes 0x0A at offset 17.
    data[offset++] = (byte)(Tx_Data_Wait & 0xFF);
    data[offset++] = AES_Encryption;
    // Key bytes occupy offsets 19 to 34; an entry outside 0 to 255 loses its upper bits here.
    data[offset++] = (byte)(AES_EncryptionKey[0] & 0xFF);
    data[offset++] = (byte)(AES_EncryptionKey[1] & 0xFF);
    data[offset++] = (byte)(AES_EncryptionKey[2] & 0xFF);
    data[offset++] = (byte)(AES_EncryptionKey[3] & 0xFF);
    data[offset++] = (byte)(AES_EncryptionKey[4] & 0xFF);
    data[offset++] = (byte)(AES_EncryptionKey[5] & 0xFF);
    data[offset++] = (byte)(AES_EncryptionKey[6] & 0xFF);
    data[offset++] = (byte)(AES_EncryptionKey[7] & 0xFF);
    data[offset++] = (byte)(AES_EncryptionKey[8] & 0xFF);
    data[offset++] = (byte)(AES_EncryptionKey[9] & 0xFF);
    data[offset++] = (byte)(AES_EncryptionKey[10] & 0xFF);
    data[offset++] = (byte)(AES_EncryptionKey[11] & 0xFF);
    data[offset++] = (byte)(AES_EncryptionKey[12] & 0xFF);
    data[offset++] = (byte)(AES_EncryptionKey[13] & 0xFF);
    data[offset++] = (byte)(AES_EncryptionKey[14] & 0xFF);
    data[offset++] = (byte)(AES_EncryptionKey[15] & 0xFF);
    // The serial number fills the last four offsets, 35 to 38.
    data[offset++] = (byte)((Paired_Serial_Number >> 0) & 0xFF);
    data[offset++] = (byte)((Paired_Serial_Number >> 8) & 0xFF);
    data[offset++] = (byte)((Paired_Serial_Number >> 16) & 0xFF);
    data[offset++] = (byte)((Paired_Serial_Number >> 24) & 0xFF);
    return data;
  }

  @Override
  public void deserialize(byte[] data, int offset)
  {
    // Requires data.length >= offset + 39. A shorter array throws ArrayIndexOutOfBoundsException
    // part way through, leaving the fields read before that point already updated.
    int index = offset;
    // The superclass gets the same start position. index is then reset to offset, so the field
    // reads below begin at offset whatever the superclass call does.
    super.deserialize(data, index);
    index = offset;
    // Enum bytes are copied raw with no range check.
    Mode = data[index++];
    Serial_Baudrate = data[index++];
    // Masking keeps the result in 0 to 255, so a byte 0xFF becomes 255, not -1.
    Frequency_Calibration = data[index++] & 0xFF;
    // The 32-bit fields are read low byte first
    Frequency_Min = ((long)(data[index++] & 0xFF) << 0) | ((long)(data[index++] & 0xFF) << 8) | ((long)(data[index++] & 0xFF) << 16) | ((long)(data[index++] & 0xFF) << 24);
    Frequency_Max = ((long)(data[index++] & 0xFF) << 0) | ((long)(data[index++] & 0xFF) << 8) | ((long)(data[index++] & 0xFF) << 16) | ((long)(data[index++] & 0xFF) << 24);
    Frequency = ((long)(data[index++] & 0xFF) << 0) | ((long)(data[index++] & 0xFF) << 8) | ((long)(data[index++] & 0xFF) << 16) | ((long)(data[index++] & 0xFF) << 24);
    Max_RF_Bandwidth = data[index++];
    Max_Tx_Power = data[index++];
    Tx_Data_Wait = data[index++] & 0xFF;
    AES_Encryption = data[index++];
    // Key entries are written into the existing array in place rather than into a new one.
    AES_EncryptionKey[0] = data[index++] & 0xFF;
    AES_EncryptionKey[1] = data[index++] & 0xFF;
    AES_EncryptionKey[2] = data[index++] & 0xFF;
    AES_EncryptionKey[3] = data[index++] & 0xFF;
    AES_EncryptionKey[4] = data[index++] & 0xFF;
    AES_EncryptionKey[5] = data[index++] & 0xFF;
    AES_EncryptionKey[6] = data[index++] & 0xFF;
    AES_EncryptionKey[7] = data[index++] & 0xFF;
    AES_EncryptionKey[8] = data[index++] & 0xFF;
    AES_EncryptionKey[9] = data[index++] & 0xFF;
    AES_EncryptionKey[10] = data[index++] & 0xFF;
    AES_EncryptionKey[11] = data[index++] & 0xFF;
    AES_EncryptionKey[12] = data[index++] & 0xFF;
    AES_EncryptionKey[13] = data[index++] & 0xFF;
    AES_EncryptionKey[14] = data[index++] & 0xFF;
    AES_EncryptionKey[15] = data[index++] & 0xFF;
    // The closing serial number leaves index at offset + 39, the length serialize produces.
    Paired_Serial_Number = ((long)(data[index++] & 0xFF) << 0) | ((long)(data[index++] & 0xFF) << 8) | ((long)(data[index++] & 0xFF) << 16) | ((long)(data[index++] & 0xFF) << 24);
  }

  /**
   * The positions 0 to 11 here must match the case numbers in getField and setField. The byte
   * after the index is 7 for each enum field, 3 for the int-held fields and 5 for the long-held
   * ones. The option lists repeat the EnumOptions arrays and must be kept in step with them.
   */
  public final UAVObjectFieldDescription[] getFieldDescriptions()
  {
    return new UAVObjectFieldDescription[] { new UAVObjectFieldDescription("Mode", this.getObjID(), (byte)0, (byte)7, "", new String[] {"Normal", "Test_Carrier", "Test_Spectrum"}, new String[] {"0"}),
      new UAVObjectFieldDescription("Serial_Baudrate", this.getObjID(), (byte)1, (byte)7, "bits/sec", new String[] {"1200", "2400", "4800", "9600", "19200", "38400", "57600", "115200", "230400"}, new String[] {"0"}),
      new UAVObjectFieldDescription("Frequency_Calibration", this.getObjID(), (byte)2, (byte)3, "", new String[] {}, new String[] {"0"}),
      new UAVObjectFieldDescription("Frequency_Min", this.getObjID(), (byte)3, (byte)5, "Hz", new String[] {}, new String[] {"0"}),
      new UAVObjectFieldDescription("Frequency_Max", this.getObjID(), (byte)4, (byte)5, "Hz", new String[] {}, new String[] {"0"}),
      new UAVObjectFieldDescription("Frequency", this.getObjID(), (byte)5, (byte)5, "Hz", new String[] {}, new String[] {"0"}),
      new UAVObjectFieldDescription("Max_RF_Bandwidth", this.getObjID(), (byte)6, (byte)7, "bits/sec", new String[] {"500", "1000", "2000", "4000", "8000", "9600", "16000", "19200", "24000", "32000", "64000", "128000", "192000"}, new String[] {"0"}),
      new UAVObjectFieldDescription("Max_Tx_Power", this.getObjID(), (byte)7, (byte)7, "dBm", new String[] {"1", "2", "5", "8", "11", "14", "17", "20"}, new String[] {"0"}),
      new UAVObjectFieldDescription("Tx_Data_Wait", this.getObjID(), (byte)8, (byte)3, "ms", new String[] {}, new String[] {"0"}),
      new UAVObjectFieldDescription("AES_Encryption", this.getObjID(), (byte)9, (byte)7, "", new String[] {"False", "True"}, new String[] {"0"}),
      new UAVObjectFieldDescription("AES_EncryptionKey", this.getObjID(), (byte)10, (byte)3, "", new String[] {}, new String[] {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15"}),
      new UAVObjectFieldDescription("Paired_Serial_Number", this.getObjID(), (byte)11, (byte)5, "", new String[] {}, new String[] {"0"}) };
  }

  /**
   * Returns a boxed value: Byte for the enum fields, Integer for the int fields and Long for the
   * long fields. subIndex matters only for index 10, and an unknown index yields null.
   */
  public Object getField(byte index, byte subIndex)
  {
    switch (index)
    {
      case 0:
        return Mode;
      case 1:
        return Serial_Baudrate;
      case 2:
        return Frequency_Calibration;
      case 3:
        return Frequency_Min;
      case 4:
        return Frequency_Max;
      case 5:
        return Frequency;
      case 6:
        return Max_RF_Bandwidth;
      case 7:
        return Max_Tx_Power;
      case 8:
        return Tx_Data_Wait;
      case 9:
        return AES_Encryption;
      case 10:
        // subIndex is a signed byte, so a negative value or one of 16 or more throws
        // ArrayIndexOutOfBoundsException.
        return AES_EncryptionKey[subIndex];
      case 11:
        return Paired_Serial_Number;
      default:
        return null;
    }
  }

  /**
   * value must be the exact box type that getField returns for that index. For example, passing an
   * Integer for Mode throws ClassCastException. An unknown index is ignored without error.
   */
  public void setField(byte index, byte subIndex, Object value)
  {
    switch (index)
    {
      case 0:
        Mode = ((Byte)value).byteValue();
        break;
      case 1:
        Serial_Baudrate = ((Byte)value).byteValue();
        break;
      case 2:
        // No masking happens here, so the full int is stored even though serialize sends only its
        // low byte.
        Frequency_Calibration = ((Integer)value).intValue();
        break;
      case 3:
        Frequency_Min = ((Long)value).longValue();
        break;
      case 4:
        Frequency_Max = ((Long)value).longValue();
        break;
      case 5:
        Frequency = ((Long)value).longValue();
        break;
      case 6:
        Max_RF_Bandwidth = ((Byte)value).byteValue();
        break;
      case 7:
        Max_Tx_Power = ((Byte)value).byteValue();
        break;
      case 8:
        Tx_Data_Wait = ((Integer)value).intValue();
        break;
      case 9:
        AES_Encryption = ((Byte)value).byteValue();
        break;
      case 10:
        AES_EncryptionKey[subIndex] = ((Integer)value).intValue();
        break;
      case 11:
        Paired_Serial_Number = ((Long)value).longValue();
        break;
    }
  }
}

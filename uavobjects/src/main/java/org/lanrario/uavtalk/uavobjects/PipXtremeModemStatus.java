package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

public class PipXtremeModemStatus extends UAVObject {
	private int Firmware_Version_Major = 0;
	private int Firmware_Version_Minor = 0;
	private long Serial_Number = 0l;
	private long Up_Time;
	private long Frequency;
	private long RF_Bandwidth;
	private byte Tx_Power;
	/**
	 * These values are positions in getStateEnumOptions and in the State options of
	 * getFieldDescriptions, so all three must stay in the same order.
	 */
	public static final byte STATE_DISCONNECTED=0;
	public static final byte STATE_CONNECTING=1;
	public static final byte STATE_CONNECTED=2;
	public static final byte STATE_NOTREADY=3;
	private byte State;
	private int Tx_Retry;
	private long Tx_Data_Rate;
	private long Rx_Data_Rate;

	/**
	 * Overwrites all ten metadata settings with fixed values each time it is called.
	 */
	public void setGeneratedMetaData() {
		getMetaData().gcsAccess = 0;
		getMetaData().gcsTelemetryAcked = false;
		getMetaData().gcsTelemetryUpdateMode = 1;
		getMetaData().gcsTelemetryUpdatePeriod = 0;
		getMetaData().flightAccess = 0;
		getMetaData().flightTelemetryAcked = false;
		getMetaData().flightTelemetryUpdateMode = 3;
		getMetaData().flightTelemetryUpdatePeriod = 5000;
		getMetaData().loggingUpdateMode = 0;
		getMetaData().loggingUpdatePeriod = 0;

	}

	public int getObjID() {
		// This fixed identifier is also passed into every field description below.
		return -1804112368;
	}

	public String getObjName() {
		return "PipXtremeModemStatus";
	}

	public String getObjDescription() {
		return "Status for the @ref PipXtremeModem";
	}

	/**
	 * Set the value of the Firmware_Version_Major field
	 */
	public void setFirmware_Version_Major(int value)
	{
		this.Firmware_Version_Major = value;
	}

	/**
	 * Get the value of the Firmware_Version_Major field
	 */
	public int getFirmware_Version_Major()
	{
		return Firmware_Version_Major;
	}

	/**
	 * Set the value of the Firmware_Version_Minor field
	 */
	public void setFirmware_Version_Minor(int value)
	{
		this.Firmware_Version_Minor = value;
	}

	/**
	 * Get the value of the Firmware_Version_Minor field
	 */
	public int getFirmware_Version_Minor()
	{
		return Firmware_Version_Minor;
	}

	/**
	 * Set the value of the Serial_Number field
	 */
	public void setSerial_Number(long value)
	{
		this.Serial_Number = value;
	}

	/**
	 * Get the value of the Serial_Number field
	 */
	public long getSerial_Number()
	{
		return Serial_Number;
	}

	/**
	 * Set the value of the Up_Time field
	 */
	public void setUp_Time(long value)
	{
		this.Up_Time = value;
	}

	/**
	 * Get the value of the Up_Time field
	 */
	public long getUp_Time()
	{
		return Up_Time;
	}

	/**
	 * Set the value of the Frequency field
	 */
	public void setFrequency(long value)
	{
		this.Frequency = value;
	}

	/**
	 * Get the value of the Frequency field
	 */
	public long getFrequency()
	{
		return Frequency;
	}

	/**
	 * Set the value of the RF_Bandwidth field
	 */
	public void setRF_Bandwidth(long value)
	{
		this.RF_Bandwidth = value;
	}

	/**
	 * Get the value of the RF_Bandwidth field
	 */
	public long getRF_Bandwidth()
	{
		return RF_Bandwidth;
	}

	/**
	 * Set the value of the Tx_Power field
	 */
	public void setTx_Power(byte value)
	{
		this.Tx_Power = value;
	}

	/**
	 * Get the value of the Tx_Power field
	 */
	public byte getTx_Power()
	{
		return Tx_Power;
	}

	/**
	 * Set the value of the State field
	 */
	public void setState(byte value)
	{
		this.State = value;
	}

	/**
	 * Get the value of the State field
	 */
	public byte getState()
	{
		return State;
	}

	/**
	 * Get the string options for the State enum
	 * @return String[] options
	 */
	public static final String[] getStateEnumOptions()
	{
		// Returns a new array on every call, so changing the result does not affect later callers.
		return new String[] {
			"Disconnected",
			"Connecting",
			"Connected",
			"NotReady"
		};}

	/**
	 * Set the value of the Tx_Retry field
	 */
	public void setTx_Retry(int value)
	{
		this.Tx_Retry = value;
	}

	/**
	 * Get the value of the Tx_Retry field
	 */
	public int getTx_Retry()
	{
		return Tx_Retry;
	}

	/**
	 * Set the value of the Tx_Data_Rate field
	 */
	public void setTx_Data_Rate(long value)
	{
		this.Tx_Data_Rate = value;
	}

	/**
	 * Get the value of the Tx_Data_Rate field
	 */
	public long getTx_Data_Rate()
	{
		return Tx_Data_Rate;
	}

	/**
	 * Set the value of the Rx_Data_Rate field
	 */
	public void setRx_Data_Rate(long value)
	{
		this.Rx_Data_Rate = value;
	}

	/**
	 * Get the value of the Rx_Data_Rate field
	 */
	public long getRx_Data_Rate()
	{
		return Rx_Data_Rate;
	}

	//Serialize object to byte array
	public byte[] serialize() {
		// Builds the 30-byte wire form in field-index order 0 to 10. Multi-byte values go least
		// significant byte first, so a Serial_Number of 0x12345678 is written as 78 56 34 12. Only
		// the low 32 bits of each long are kept, the low 16 bits of Tx_Retry and the low 8 bits of
		// each firmware version.
		return new byte[] {
			(byte) (Firmware_Version_Major & 0xFF),
			(byte) (Firmware_Version_Minor & 0xFF),
			(byte) ((Serial_Number >> 0) & 0xFF),
			(byte) ((Serial_Number >> 8) & 0xFF),
			(byte) ((Serial_Number >> 16) & 0xFF),
			(byte) ((Serial_Number >> 24) & 0xFF),
			(byte) ((Up_Time >> 0) & 0xFF),
			(byte) ((Up_Time >> 8) & 0xFF),
			(byte) ((Up_Time >> 16) & 0xFF),
			(byte) ((Up_Time >> 24) & 0xFF),
			(byte) ((Frequency >> 0) & 0xFF),
			(byte) ((Frequency >> 8) & 0xFF),
			(byte) ((Frequency >> 16) & 0xFF),
			(byte) ((Frequency >> 24) & 0xFF),
			(byte) ((RF_Bandwidth >> 0) & 0xFF),
			(byte) ((RF_Bandwidth >> 8) & 0xFF),
			(byte) ((RF_Bandwidth >> 16) & 0xFF),
			(byte) ((RF_Bandwidth >> 24) & 0xFF),
			Tx_Power,
			State,
			(byte) ((Tx_Retry >> 0) & 0xFF),
			(byte) ((Tx_Retry >> 8) & 0xFF),
			(byte) ((Tx_Data_Rate >> 0) & 0xFF),
			(byte) ((Tx_Data_Rate >> 8) & 0xFF),
			(byte) ((Tx_Data_Rate >> 16) & 0xFF),
			(byte) ((Tx_Data_Rate >> 24) & 0xFF),
			(byte) ((Rx_Data_Rate >> 0) & 0xFF),
			(byte) ((Rx_Data_Rate >> 8) & 0xFF),
			(byte) ((Rx_Data_Rate >> 16) & 0xFF),
			(byte) ((Rx_Data_Rate >> 24) & 0xFF),
		};
	}

	//Deserialize object from byte array
	public void deserialize(byte[] data, int offset) {
		// The superclass deserialize runs first, before this object's own fields are read from the
		// same offset.
		super.deserialize(data, offset);
		int index = 0;
		index = offset;
		Firmware_Version_Major = data[index++] & 0xFF;
		Firmware_Version_Minor = data[index++] & 0xFF;
		// Serial_Number, Up_Time, Frequency and RF_Bandwidth are read low byte first
		Serial_Number = ((long)(data[index++] & 0xFF) << 0) | ((long)(data[index++] & 0xFF) << 8) | ((long)(data[index++] & 0xFF) << 16) | ((long)(data[index++] & 0xFF) << 24);
		Up_Time = ((long)(data[index++] & 0xFF) << 0) | ((long)(data[index++] & 0xFF) << 8) | ((long)(data[index++] & 0xFF) << 16) | ((long)(data[index++] & 0xFF) << 24);
		Frequency = ((long)(data[index++] & 0xFF) << 0) | ((long)(data[index++] & 0xFF) << 8) | ((long)(data[index++] & 0xFF) << 16) | ((long)(data[index++] & 0xFF) << 24);
		RF_Bandwidth = ((long)(data[index++] & 0xFF) << 0) | ((long)(data[index++] & 0xFF) << 8) | ((long)(data[index++] & 0xFF) << 16) | ((long)(data[index++] & 0xFF) << 24);
		// The four 4-byte reads above keep this read aligned with serialize, so Tx_Power comes
		// from offset+18 and State from offset+19.
		Tx_Power = data[index++];
		State = data[index++];
		// Tx_Retry, Tx_Data_Rate and Rx_Data_Rate are read low byte first
		Tx_Retry = (data[index++] & 0xFF) | ((data[index++] & 0xFF) << 8);
		Tx_Data_Rate = ((long)(data[index++] & 0xFF) << 0) | ((long)(data[index++] & 0xFF) << 8) | ((long)(data[index++] & 0xFF) << 16) | ((long)(data[index++] & 0xFF) << 24);
		Rx_Data_Rate = ((long)(data[index++] & 0xFF) << 0) | ((long)(data[index++] & 0xFF) << 8) | ((long)(data[index++] & 0xFF) << 16) | ((long)(data[index++] & 0xFF) << 24);
	}

	/**
	 * Get the object fields information
	 */
	public final UAVObjectFieldDescription[] getFieldDescriptions()
	{
		// The third argument is the field index used by getField and setField. Reordering entries
		// without updating both switches would mix up fields.
		return new UAVObjectFieldDescription[] {
			new UAVObjectFieldDescription("Firmware_Version_Major", getObjID(), (byte) 0, (byte) 3, "", new String[]{}, new String[] {"0"}),
			new UAVObjectFieldDescription("Firmware_Version_Minor", getObjID(), (byte) 1, (byte) 3, "", new String[]{}, new String[] {"0"}),
			new UAVObjectFieldDescription("Serial_Number", getObjID(), (byte) 2, (byte) 5, "", new String[]{}, new String[] {"0"}),
			new UAVObjectFieldDescription("Up_Time", getObjID(), (byte) 3, (byte) 5, "ms", new String[]{}, new String[] {"0"}),
			new UAVObjectFieldDescription("Frequency", getObjID(), (byte) 4, (byte) 5, "Hz", new String[]{}, new String[] {"0"}),
			new UAVObjectFieldDescription("RF_Bandwidth", getObjID(), (byte) 5, (byte) 5, "bits/sec", new String[]{}, new String[] {"0"}),
			new UAVObjectFieldDescription("Tx_Power", getObjID(), (byte) 6, (byte) 0, "dBm", new String[]{}, new String[] {"0"}),
			new UAVObjectFieldDescription("State", getObjID(), (byte) 7, (byte) 7, "", new String[]{
				"Disconnected",
				"Connecting",
				"Connected",
				"NotReady"}, new String[] {"0"}),
			new UAVObjectFieldDescription("Tx_Retry", getObjID(), (byte) 8, (byte) 4, "", new String[]{}, new String[] {"0"}),
			new UAVObjectFieldDescription("Tx_Data_Rate", getObjID(), (byte) 9, (byte) 5, "bits/sec", new String[]{}, new String[] {"0"}),
			new UAVObjectFieldDescription("Rx_Data_Rate", getObjID(), (byte) 10, (byte) 5, "bits/sec", new String[]{}, new String[] {"0"}),
		};
	}

	/**
	 * Get the object data fields
	 */
	public Object getField(byte field, byte item)
	{
		// Values come back boxed with their field's type, and item is ignored.
		switch (field) {
			case 0:
				// Get field Firmware_Version_Major
				return Firmware_Version_Major;
			case 1:
				// Get field Firmware_Version_Minor
				return Firmware_Version_Minor;
			case 2:
				// Get field Serial_Number
				return Serial_Number;
			case 3:
				// Get field Up_Time
				return Up_Time;
			case 4:
				// Get field Frequency
				return Frequency;
			case 5:
				// Get field RF_Bandwidth
				return RF_Bandwidth;
			case 6:
				// Get field Tx_Power
				return Tx_Power;
			case 7:
				// Get field State
				return State;
			case 8:
				// Get field Tx_Retry
				return Tx_Retry;
			case 9:
				// Get field Tx_Data_Rate
				return Tx_Data_Rate;
			case 10:
				// Get field Rx_Data_Rate
				return Rx_Data_Rate;
		}
		// Any index outside 0 to 10 gets null.
		return null;
	}

	/**
	 * Set the object data fields
	 */
	public void setField(byte field, byte item, Object data)
	{
		// Each cast needs the exact boxed type: Integer for fields 0, 1 and 8, Long for 2 to 5, 9
		// and 10, and Byte for 6 and 7. Any other type throws ClassCastException, and null throws
		// NullPointerException on unboxing. An unknown field index changes nothing, and item is
		// ignored.
		switch (field) {
			case 0:
				// Field Firmware_Version_Major
				Firmware_Version_Major = (Integer)data;
				break;
			case 1:
				// Field Firmware_Version_Minor
				Firmware_Version_Minor = (Integer)data;
				break;
			case 2:
				// Field Serial_Number
				Serial_Number = (Long)data;
				break;
			case 3:
				// Field Up_Time
				Up_Time = (Long)data;
				break;
			case 4:
				// Field Frequency
				Frequency = (Long)data;
				break;
			case 5:
				// Field RF_Bandwidth
				RF_Bandwidth = (Long)data;
				break;
			case 6:
				// Field Tx_Power
				Tx_Power = (Byte)data;
				break;
			case 7:
				// Field State
				State = (Byte)data;
				break;
			case 8:
				// Field Tx_Retry
				Tx_Retry = (Integer)data;
				break;
			case 9:
				// Field Tx_Data_Rate
				Tx_Data_Rate = (Long)data;
				break;
			case 10:
				// Field Rx_Data_Rate
				Rx_Data_Rate = (Long)data;
				break;
		}
	}

}

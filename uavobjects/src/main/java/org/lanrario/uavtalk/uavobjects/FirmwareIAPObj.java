/*
 * Holds the fields of one board-query UAVObject (a checksum, a command, a board revision, a
 * 40-element description, a 12-element CPU serial, a board type and a reset flag) and converts
 * them to and from a fixed 62-byte little-endian layout. serialize writes the fields in
 * declaration order, and deserialize reads them back in that same order from a given offset.
 * getFieldDescriptions, getField and setField address the fields by the same index, 0 for crc
 * through 6 for ArmReset. Every setter, including setField, calls notifyChangeListeners after
 * storing its value.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

/**
 * FirmwareIAPObj UAVObject: queries board for SN, model, revision, and sends reset command.
 */
public class FirmwareIAPObj extends UAVObject
{

	/**
	 * Kept as a long so it can hold the full unsigned 32-bit value; only the low four bytes are
	 * serialized.
	 */
	private long crc;
	/**
	 * Only the low 16 bits reach the wire, so values above 65535 lose their upper bits on
	 * serialize.
	 */
	private int Command;
	private int BoardRevision;
	/**
	 * serialize and deserialize index elements 0 through 39 directly, so any array stored here
	 * must have at least 40 elements. Each element travels as a single byte.
	 */
	private int[] Description = new int[40];
	/**
	 * Same rule as Description, with 12 one-byte elements.
	 */
	private int[] CPUSerial = new int[12];
	private int BoardType;
	private int ArmReset;

	/**
	 * Overwrites the access, acknowledgement, update-mode and update-period settings for GCS,
	 * flight and logging with fixed values. All three update periods are set to zero.
	 */
	public void setGeneratedMetaData()
	{
		getMetaData().setGCSAccess((byte) 0);
		getMetaData().setGCSTelemetryAcked(true);
		getMetaData().setGCSTelemetryUpdateMode((byte) 2);
		getMetaData().setGCSTelemetryUpdatePeriod(0);
		getMetaData().setFlightAccess((byte) 0);
		getMetaData().setFlightTelemetryAcked(true);
		getMetaData().setFlightTelemetryUpdateMode((byte) 2);
		getMetaData().setFlightTelemetryUpdatePeriod(0);
		getMetaData().setLoggingUpdateMode((byte) 3);
		getMetaData().setLoggingUpdatePeriod(0);
	}

	@Override
	public int getObjID()
	{
		// The same constant is embedded in each field description built by getFieldDescriptions,
		// so the two must stay in step.
		return 1020132200;
	}

	@Override
	public String getObjName()
	{
		return "FirmwareIAPObj";
	}

	public String getObjDescription()
	{
		return "Queries board for SN, model, revision, and sends reset command";
	}

	public boolean isSetting()
	{
		return false;
	}

	public boolean isSingleInstance()
	{
		return true;
	}

	public boolean isMetaData()
	{
		return false;
	}

	public void setcrc(long crc)
	{
		this.crc = crc;
		notifyChangeListeners();
	}

	public long getcrc()
	{
		return crc;
	}

	public void setCommand(int Command)
	{
		this.Command = Command;
		notifyChangeListeners();
	}

	public int getCommand()
	{
		return Command;
	}

	public void setBoardRevision(int BoardRevision)
	{
		this.BoardRevision = BoardRevision;
		notifyChangeListeners();
	}

	public int getBoardRevision()
	{
		return BoardRevision;
	}

	/**
	 * Stores the caller's array reference rather than a copy. Later writes by the caller, or by
	 * deserialize, are shared through it.
	 */
	public void setDescription(int[] Description)
	{
		this.Description = Description;
		notifyChangeListeners();
	}

	public int[] getDescription()
	{
		// Returns the internal array itself. Writes made through it change the object without
		// calling notifyChangeListeners.
		return Description;
	}

	/**
	 * The fixed-index getters throw ArrayIndexOutOfBoundsException if setDescription stored an
	 * array shorter than the index.
	 */
	public int getDescription0()
	{
		return Description[0];
	}
	public int getDescription1()
	{
		return Description[1];
	}
	public int getDescription2()
	{
		return Description[2];
	}
	public int getDescription3()
	{
		return Description[3];
	}
	public int getDescription4()
	{
		return Description[4];
	}
	public int getDescription5()
	{
		return Description[5];
	}
	public int getDescription6()
	{
		return Description[6];
	}
	public int getDescription7()
	{
		return Description[7];
	}
	public int getDescription8()
	{
		return Description[8];
	}
	public int getDescription9()
	{
		return Description[9];
	}
	public int getDescription10()
	{
		return Description[10];
	}
	public int getDescription11()
	{
		return Description[11];
	}
	public int getDescription12()
	{
		return Description[12];
	}
	public int getDescription13()
	{
		return Description[13];
	}
	public int getDescription14()
	{
		return Description[14];
	}
	public int getDescription15()
	{
		return Description[15];
	}
	public int getDescription16()
	{
		return Description[16];
	}
	public int getDescription17()
	{
		return Description[17];
	}
	public int getDescription18()
	{
		return Description[18];
	}
	public int getDescription19()
	{
		return Description[19];
	}
	public int getDescription20()
	{
		return Description[20];
	}
	public int getDescription21()
	{
		return Description[21];
	}
	public int getDescription22()
	{
		return Description[22];
	}
	public int getDescription23()
	{
		return Description[23];
	}
	public int getDescription24()
	{
		return Description[24];
	}
	public int getDescription25()
	{
		return Description[25];
	}
	public int getDescription26()
	{
		return Description[26];
	}
	public int getDescription27()
	{
		return Description[27];
	}
	public int getDescription28()
	{
		return Description[28];
	}
	public int getDescription29()
	{
		return Description[29];
	}
	public int getDescription30()
	{
		return Description[30];
	}
	public int getDescription31()
	{
		return Description[31];
	}
	public int getDescription32()
	{
		return Description[32];
	}
	public int getDescription33()
	{
		return Description[33];
	}
	public int getDescription34()
	{
		return Description[34];
	}
	public int getDescription35()
	{
		return Description[35];
	}
	public int getDescription36()
	{
		return Description[36];
	}
	public int getDescription37()
	{
		return Description[37];
	}
	public int getDescription38()
	{
		return Description[38];
	}
	public int getDescription39()
	{
		return Description[39];
	}

	/**
	 * Returns the same "0" to "39" element names that getFieldDescriptions lists for the
	 * Description field.
	 */
	public final static String[] getDescriptionElementNames()
	{
		return new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31", "32", "33", "34", "35", "36", "37", "38", "39" };
	}

	/**
	 * Stores the reference as given; serialize and deserialize need at least 12 elements.
	 */
	public void setCPUSerial(int[] CPUSerial)
	{
		this.CPUSerial = CPUSerial;
		notifyChangeListeners();
	}

	public int[] getCPUSerial()
	{
		return CPUSerial;
	}

	public int getCPUSerial0()
	{
		return CPUSerial[0];
	}
	public int getCPUSerial1()
	{
		return CPUSerial[1];
	}
	public int getCPUSerial2()
	{
		return CPUSerial[2];
	}
	public int getCPUSerial3()
	{
		return CPUSerial[3];
	}
	public int getCPUSerial4()
	{
		return CPUSerial[4];
	}
	public int getCPUSerial5()
	{
		return CPUSerial[5];
	}
	public int getCPUSerial6()
	{
		return CPUSerial[6];
	}
	public int getCPUSerial7()
	{
		return CPUSerial[7];
	}
	public int getCPUSerial8()
	{
		return CPUSerial[8];
	}
	public int getCPUSerial9()
	{
		return CPUSerial[9];
	}
	public int getCPUSerial10()
	{
		return CPUSerial[10];
	}
	public int getCPUSerial11()
	{
		return CPUSerial[11];
	}

	/**
	 * Returns the same element names that getFieldDescriptions lists for CPUSerial.
	 */
	public final static String[] getCPUSerialElementNames()
	{
		return new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11" };
	}

	public void setBoardType(int BoardType)
	{
		this.BoardType = BoardType;
		notifyChangeListeners();
	}

	public int getBoardType()
	{
		return BoardType;
	}

	public void setArmReset(int ArmReset)
	{
		this.ArmReset = ArmReset;
		notifyChangeListeners();
	}

	public int getArmReset()
	{
		return ArmReset;
	}

	public byte[] serialize()
	{
		// The size is the sum of the field widths: 4 for crc, 2 each for Command and
		// BoardRevision, 40 for Description, 12 for CPUSerial and 1 each for BoardType and
		// ArmReset, giving 62.
		byte data[] = new byte[62];
		int index = 0;
		// Writes the value least significant byte first. For example, crc 0x12345678 is written as
		// the bytes 78 56 34 12.
		data[index++] = (byte) (crc >> 0);
		data[index++] = (byte) (crc >> 8);
		data[index++] = (byte) (crc >> 16);
		data[index++] = (byte) (crc >> 24);
		data[index++] = (byte) (Command >> 0);
		data[index++] = (byte) (Command >> 8);
		data[index++] = (byte) (BoardRevision >> 0);
		data[index++] = (byte) (BoardRevision >> 8);
		// The byte cast keeps only the low 8 bits, so an element of 300 is sent as 44.
		data[index++] = (byte) Description[0];
		data[index++] = (byte) Description[1];
		data[index++] = (byte) Description[2];
		data[index++] = (byte) Description[3];
		data[index++] = (byte) Description[4];
		data[index++] = (byte) Description[5];
		data[index++] = (byte) Description[6];
		data[index++] = (byte) Description[7];
		data[index++] = (byte) Description[8];
		data[index++] = (byte) Description[9];
		data[index++] = (byte) Description[10];
		data[index++] = (byte) Description[11];
		data[index++] = (byte) Description[12];
		data[index++] = (byte) Description[13];
		data[index++] = (byte) Description[14];
		data[index++] = (byte) Description[15];
		data[index++] = (byte) Description[16];
		data[index++] = (byte) Description[17];
		data[index++] = (byte) Description[18];
		data[index++] = (byte) Description[19];
		data[index++] = (byte) Description[20];
		data[index++] = (byte) Description[21];
		data[index++] = (byte) Description[22];
		data[index++] = (byte) Description[23];
		data[index++] = (byte) Description[24];
		data[index++] = (byte) Description[25];
		data[index++] = (byte) Description[26];
		data[index++] = (byte) Description[27];
		data[index++] = (byte) Description[28];
		data[index++] = (byte) Description[29];
		data[index++] = (byte) Description[30];
		data[index++] = (byte) Description[31];
		data[index++] = (byte) Description[32];
		data[index++] = (byte) Description[33];
		data[index++] = (byte) Description[34];
		data[index++] = (byte) Description[35];
		data[index++] = (byte) Description[36];
		data[index++] = (byte) Description[37];
		data[index++] = (byte) Description[38];
		data[index++] = (byte) Description[39];
		data[index++] = (byte) CPUSerial[0];
		data[index++] = (byte) CPUSerial[1];
		data[index++] = (byte) CPUSerial[2];
		data[index++] = (byte) CPUSerial[3];
		data[index++] = (byte) CPUSerial[4];
		data[index++] = (byte) CPUSerial[5];
		data[index++] = (byte) CPUSerial[6];
		data[index++] = (byte) CPUSerial[7];
		data[index++] = (byte) CPUSerial[8];
		data[index++] = (byte) CPUSerial[9];
		data[index++] = (byte) CPUSerial[10];
		data[index++] = (byte) CPUSerial[11];
		data[index++] = (byte) BoardType;
		data[index++] = (byte) ArmReset;
		return data;
	}

	@Override
	public void deserialize(byte[] data, int offset)
	{
		// The superclass deserialize runs first; this object's fields are then read starting at
		// the same offset.
		super.deserialize(data, offset);
		// data must hold at least offset + 62 bytes. A shorter buffer throws
		// ArrayIndexOutOfBoundsException after the earlier fields have already been overwritten.
		int index = offset;
		// Masking with 0xFF stops sign extension, and widening to long before the shift keeps the
		// top byte positive. For example, the bytes FF 00 00 FF give 4278190335 rather than a
		// negative int.
		crc = (long) (data[index++] & 0xFF) << 0 | (long) (data[index++] & 0xFF) << 8 | (long) (data[index++] & 0xFF) << 16 | (long) (data[index++] & 0xFF) << 24;
		// Reassembles an unsigned 16-bit value in the range 0 to 65535. For example, the bytes 34
		// 12 give 0x1234, which is 4660.
		Command = (data[index++] & 0xFF) << 0 | (data[index++] & 0xFF) << 8;
		BoardRevision = (data[index++] & 0xFF) << 0 | (data[index++] & 0xFF) << 8;
		// Elements are written into the existing array in place, so an array earlier passed to
		// setDescription sees the new values.
		Description[0] = (data[index++] & 0xFF);
		Description[1] = (data[index++] & 0xFF);
		Description[2] = (data[index++] & 0xFF);
		Description[3] = (data[index++] & 0xFF);
		Description[4] = (data[index++] & 0xFF);
		Description[5] = (data[index++] & 0xFF);
		Description[6] = (data[index++] & 0xFF);
		Description[7] = (data[index++] & 0xFF);
		Description[8] = (data[index++] & 0xFF);
		Description[9] = (data[index++] & 0xFF);
		Description[10] = (data[index++] & 0xFF);
		Description[11] = (data[index++] & 0xFF);
		Description[12] = (data[index++] & 0xFF);
		Description[13] = (data[index++] & 0xFF);
		Description[14] = (data[index++] & 0xFF);
		Description[15] = (data[index++] & 0xFF);
		Description[16] = (data[index++] & 0xFF);
		Description[17] = (data[index++] & 0xFF);
		Description[18] = (data[index++] & 0xFF);
		Description[19] = (data[index++] & 0xFF);
		Description[20] = (data[index++] & 0xFF);
		Description[21] = (data[index++] & 0xFF);
		Description[22] = (data[index++] & 0xFF);
		Description[23] = (data[index++] & 0xFF);
		Description[24] = (data[index++] & 0xFF);
		Description[25] = (data[index++] & 0xFF);
		Description[26] = (data[index++] & 0xFF);
		Description[27] = (data[index++] & 0xFF);
		Description[28] = (data[index++] & 0xFF);
		Description[29] = (data[index++] & 0xFF);
		Description[30] = (data[index++] & 0xFF);
		Description[31] = (data[index++] & 0xFF);
		Description[32] = (data[index++] & 0xFF);
		Description[33] = (data[index++] & 0xFF);
		Description[34] = (data[index++] & 0xFF);
		Description[35] = (data[index++] & 0xFF);
		Description[36] = (data[index++] & 0xFF);
		Description[37] = (data[index++] & 0xFF);
		Description[38] = (data[index++] & 0xFF);
		Description[39] = (data[index++] & 0xFF);
		CPUSerial[0] = (data[index++] & 0xFF);
		CPUSerial[1] = (data[index++] & 0xFF);
		CPUSerial[2] = (data[index++] & 0xFF);
		CPUSerial[3] = (data[index++] & 0xFF);
		CPUSerial[4] = (data[index++] & 0xFF);
		CPUSerial[5] = (data[index++] & 0xFF);
		CPUSerial[6] = (data[index++] & 0xFF);
		CPUSerial[7] = (data[index++] & 0xFF);
		CPUSerial[8] = (data[index++] & 0xFF);
		CPUSerial[9] = (data[index++] & 0xFF);
		CPUSerial[10] = (data[index++] & 0xFF);
		CPUSerial[11] = (data[index++] & 0xFF);
		// The one-byte scalars come back in the range 0 to 255, whatever sign they had before
		// serializing.
		BoardType = (data[index++] & 0xFF);
		ArmReset = (data[index++] & 0xFF);
	}

	/**
	 * Builds a new array on each call. Its entries are in the same order as serialize and as the
	 * getField and setField indices, and the last argument lists the element names.
	 */
	public final UAVObjectFieldDescription[] getFieldDescriptions()
	{
		return new UAVObjectFieldDescription[] {
				new UAVObjectFieldDescription("crc", getObjID(), (byte) 0, (byte) 5, "", new String[] { }, new String[] { "0" }),
				new UAVObjectFieldDescription("Command", getObjID(), (byte) 1, (byte) 4, "", new String[] { }, new String[] { "0" }),
				new UAVObjectFieldDescription("BoardRevision", getObjID(), (byte) 2, (byte) 4, "", new String[] { }, new String[] { "0" }),
				new UAVObjectFieldDescription("Description", getObjID(), (byte) 3, (byte) 3, "", new String[] { }, new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31", "32", "33", "34", "35", "36", "37", "38", "39" }),
				new UAVObjectFieldDescription("CPUSerial", getObjID(), (byte) 4, (byte) 3, "", new String[] { }, new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11" }),
				new UAVObjectFieldDescription("BoardType", getObjID(), (byte) 5, (byte) 3, "", new String[] { }, new String[] { "0" }),
				new UAVObjectFieldDescription("ArmReset", getObjID(), (byte) 6, (byte) 3, "", new String[] { }, new String[] { "0" })
		};
	}

	/**
	 * For scalar fields elementIndex is ignored. For Description and CPUSerial it must lie within
	 * the stored array. crc comes back autoboxed as a Long, the other fields as Integer, and an
	 * unknown fieldIndex returns null.
	 */
	public Object getField(int fieldIndex, int elementIndex)
	{
		switch (fieldIndex) {
			case 0:
				return crc;
			case 1:
				return Command;
			case 2:
				return BoardRevision;
			case 3:
				return Description[elementIndex];
			case 4:
				return CPUSerial[elementIndex];
			case 5:
				return BoardType;
			case 6:
				return ArmReset;
			default:
				return null;
		}
	}

	/**
	 * value must be a Long for index 0 and an Integer for the others. Any other type throws
	 * ClassCastException, and null throws NullPointerException when it is unboxed.
	 */
	public void setField(int fieldIndex, int elementIndex, Object value)
	{
		switch (fieldIndex) {
			case 0:
				crc = (Long) value;
				break;
			case 1:
				Command = (Integer) value;
				break;
			case 2:
				BoardRevision = (Integer) value;
				break;
			case 3:
				// Array fields are updated one element at a time in place; elementIndex must be
				// within the stored array.
				Description[elementIndex] = (Integer) value;
				break;
			case 4:
				CPUSerial[elementIndex] = (Integer) value;
				break;
			case 5:
				BoardType = (Integer) value;
				break;
			case 6:
				ArmReset = (Integer) value;
				break;
			default:
				break;
		}
		// Runs for every fieldIndex, including an unknown one that stored nothing.
		notifyChangeListeners();
	}
}

/*
 * Holds one status record of counters, timing values, an eight-element serial number and a
 * two-state link flag, and converts it to and from a fixed 24-byte little-endian packet. serialize
 * and deserialize walk the fields in the same order. getFieldDescriptions, getField and setField
 * share one numbering from 0 to 13, so these four methods must change together when a field is
 * added, removed or reordered. Every setter, setField included, calls notifyChangeListeners after
 * storing the new value.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

public class AhrsStatus extends UAVObject {

	private long RunningTime;
	/**
	 * Eight entries, one per index 0 to 7; serialize, deserialize and the getSerialNumber0 to
	 * getSerialNumber7 accessors all assume this length.
	 */
	private int[] SerialNumber = new int[8];
	private int CPULoad;
	private int IdleTimePerCyle;
	private int RunningTimePerCyle;
	private int DroppedUpdates;
	/**
	 * These two values are the positions of "FALSE" and "TRUE" in getLinkRunningEnumOptions, so
	 * the stored byte doubles as an index into that array.
	 */
	public static final byte LINKRUNNING_FALSE = 0;
	public static final byte LINKRUNNING_TRUE = 1;
	private byte LinkRunning;
	private int AhrsKickstarts;
	private int AhrsCrcErrors;
	private int AhrsRetries;
	private int AhrsInvalidPackets;
	private int OpCrcErrors;
	private int OpRetries;
	private int OpInvalidPackets;
	
	/**
	 * Writes a fixed set of access, acknowledgement, update-mode and period values through
	 * getMetaData(); it reads none of this object's fields.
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

	@Override
	public int getObjID() {
		return 1886198456;
	}

	@Override
	public String getObjName() {
		return "AhrsStatus";
	}
	
	public String getObjDescription() {
		return "Status for the @ref AHRSCommsModule, including communication errors";
	}

	public boolean isSetting() {
		return false;
	}

	public boolean isSingleInstance() {
		return true;
	}
	
	public boolean isMetaData() {
		return false;
	}
	
	public void setRunningTime(long RunningTime)
	{
		this.RunningTime = RunningTime;
		notifyChangeListeners();
	}
	
	public long getRunningTime()
	{
		return this.RunningTime;
	}
	
	/**
	 * Keeps the given array itself rather than a copy, so later writes into the caller's array
	 * change this object without a change notification. The array needs at least eight elements,
	 * or serialize and deserialize go out of bounds.
	 */
	public void setSerialNumber(int[] SerialNumber)
	{
		this.SerialNumber = SerialNumber;
		notifyChangeListeners();
	}
	
	/**
	 * Returns the live array held by this object, not a snapshot.
	 */
	public int[] getSerialNumber()
	{
		return this.SerialNumber;
	}
	
	public int getSerialNumber0() {
		return this.SerialNumber[0];
	}
	public int getSerialNumber1() {
		return this.SerialNumber[1];
	}
	public int getSerialNumber2() {
		return this.SerialNumber[2];
	}
	public int getSerialNumber3() {
		return this.SerialNumber[3];
	}
	public int getSerialNumber4() {
		return this.SerialNumber[4];
	}
	public int getSerialNumber5() {
		return this.SerialNumber[5];
	}
	public int getSerialNumber6() {
		return this.SerialNumber[6];
	}
	public int getSerialNumber7() {
		return this.SerialNumber[7];
	}

	/**
	 * Labels "0" to "7" line up with the SerialNumber indexes and match the element names given
	 * for field 1 in getFieldDescriptions.
	 */
	public static final String[] getSerialNumberElementNames() {
		return new String [] {"0","1","2","3","4","5","6","7"};
	}
	
	public void setCPULoad(int CPULoad)
	{
		this.CPULoad = CPULoad;
		notifyChangeListeners();
	}
	
	public int getCPULoad()
	{
		return this.CPULoad;
	}
	
	public void setIdleTimePerCyle(int IdleTimePerCyle)
	{
		this.IdleTimePerCyle = IdleTimePerCyle;
		notifyChangeListeners();
	}
	
	public int getIdleTimePerCyle()
	{
		return this.IdleTimePerCyle;
	}
	
	public void setRunningTimePerCyle(int RunningTimePerCyle)
	{
		this.RunningTimePerCyle = RunningTimePerCyle;
		notifyChangeListeners();
	}
	
	public int getRunningTimePerCyle()
	{
		return this.RunningTimePerCyle;
	}
	
	public void setDroppedUpdates(int DroppedUpdates)
	{
		this.DroppedUpdates = DroppedUpdates;
		notifyChangeListeners();
	}
	
	public int getDroppedUpdates()
	{
		return this.DroppedUpdates;
	}
	
	public void setLinkRunning(byte LinkRunning)
	{
		this.LinkRunning = LinkRunning;
		notifyChangeListeners();
	}
	
	public byte getLinkRunning()
	{
		return this.LinkRunning;
	}
	
	public static final String[] getLinkRunningEnumOptions() {
		return new String [] {"FALSE","TRUE"};
	}
	
	public void setAhrsKickstarts(int AhrsKickstarts)
	{
		this.AhrsKickstarts = AhrsKickstarts;
		notifyChangeListeners();
	}
	
	public int getAhrsKickstarts()
	{
		return this.AhrsKickstarts;
	}
	
	public void setAhrsCrcErrors(int AhrsCrcErrors)
	{
		this.AhrsCrcErrors = AhrsCrcErrors;
		notifyChangeListeners();
	}
	
	public int getAhrsCrcErrors()
	{
		return this.AhrsCrcErrors;
	}
	
	public void setAhrsRetries(int AhrsRetries)
	{
		this.AhrsRetries = AhrsRetries;
		notifyChangeListeners();
	}
	
	public int getAhrsRetries()
	{
		return this.AhrsRetries;
	}
	
	public void setAhrsInvalidPackets(int AhrsInvalidPackets)
	{
		this.AhrsInvalidPackets = AhrsInvalidPackets;
		notifyChangeListeners();
	}
	
	public int getAhrsInvalidPackets()
	{
		return this.AhrsInvalidPackets;
	}
	
	public void setOpCrcErrors(int OpCrcErrors)
	{
		this.OpCrcErrors = OpCrcErrors;
		notifyChangeListeners();
	}
	
	public int getOpCrcErrors()
	{
		return this.OpCrcErrors;
	}
	
	public void setOpRetries(int OpRetries)
	{
		this.OpRetries = OpRetries;
		notifyChangeListeners();
	}
	
	public int getOpRetries()
	{
		return this.OpRetries;
	}
	
	public void setOpInvalidPackets(int OpInvalidPackets)
	{
		this.OpInvalidPackets = OpInvalidPackets;
		notifyChangeListeners();
	}
	
	public int getOpInvalidPackets()
	{
		return this.OpInvalidPackets;
	}
	
	public byte[] serialize() {
		// The size is 4 bytes for RunningTime plus 20 one-byte fields (8 serial number entries and
		// 12 scalars), and it must match the bytes deserialize consumes.
		final int SIZE = 24;
		byte[] data = new byte[SIZE];
		int offset = 0;
		
		// Only the low 32 bits of RunningTime go out, least significant byte first; for example,
		// 70000 (0x00011170) is written as 0x70, 0x11, 0x01, 0x00.
		data[offset++] = (byte) ((RunningTime >> 0) & 0xFF);
		data[offset++] = (byte) ((RunningTime >> 8) & 0xFF);
		data[offset++] = (byte) ((RunningTime >> 16) & 0xFF);
		data[offset++] = (byte) ((RunningTime >> 24) & 0xFF);
		// Each int field is cut to its low 8 bits, so only values 0 to 255 survive a round trip; a
		// value of 300 is sent as 300 & 0xFF = 44 and reads back as 44.
		data[offset++] = (byte) (SerialNumber[0] & 0xFF);
		data[offset++] = (byte) (SerialNumber[1] & 0xFF);
		data[offset++] = (byte) (SerialNumber[2] & 0xFF);
		data[offset++] = (byte) (SerialNumber[3] & 0xFF);
		data[offset++] = (byte) (SerialNumber[4] & 0xFF);
		data[offset++] = (byte) (SerialNumber[5] & 0xFF);
		data[offset++] = (byte) (SerialNumber[6] & 0xFF);
		data[offset++] = (byte) (SerialNumber[7] & 0xFF);
		data[offset++] = (byte) (CPULoad & 0xFF);
		data[offset++] = (byte) (IdleTimePerCyle & 0xFF);
		data[offset++] = (byte) (RunningTimePerCyle & 0xFF);
		data[offset++] = (byte) (DroppedUpdates & 0xFF);
		// LinkRunning is already a byte and is copied unchanged.
		data[offset++] = LinkRunning;
		data[offset++] = (byte) (AhrsKickstarts & 0xFF);
		data[offset++] = (byte) (AhrsCrcErrors & 0xFF);
		data[offset++] = (byte) (AhrsRetries & 0xFF);
		data[offset++] = (byte) (AhrsInvalidPackets & 0xFF);
		data[offset++] = (byte) (OpCrcErrors & 0xFF);
		data[offset++] = (byte) (OpRetries & 0xFF);
		data[offset++] = (byte) (OpInvalidPackets & 0xFF);
		return data;
	}
	
	@Override
	public void deserialize(byte[] data, int offset) {
		// The parent receives the same start offset, and the local offset then advances one byte
		// per field byte. data must therefore hold at least offset + 24 bytes, or an
		// ArrayIndexOutOfBoundsException is thrown.
		super.deserialize(data, offset);
		// The lower three bytes combine as non-negative ints, and the top byte is widened to long
		// before its shift so a set high bit does not make the result negative; bytes 0x00, 0x00,
		// 0x00, 0x80 give 2147483648 rather than -2147483648.
		RunningTime = ((data[offset++] & 0xFF) << 0) | ((data[offset++] & 0xFF) << 8) | ((data[offset++] & 0xFF) << 16) | ((long) (data[offset++] & 0xFF) << 24);
		// Masking with 0xFF reads each byte as unsigned, so 0xFF becomes 255 instead of -1.
		SerialNumber[0] = ((int) data[offset++] & 0xFF);
		SerialNumber[1] = ((int) data[offset++] & 0xFF);
		SerialNumber[2] = ((int) data[offset++] & 0xFF);
		SerialNumber[3] = ((int) data[offset++] & 0xFF);
		SerialNumber[4] = ((int) data[offset++] & 0xFF);
		SerialNumber[5] = ((int) data[offset++] & 0xFF);
		SerialNumber[6] = ((int) data[offset++] & 0xFF);
		SerialNumber[7] = ((int) data[offset++] & 0xFF);
		CPULoad = ((int) data[offset++] & 0xFF);
		IdleTimePerCyle = ((int) data[offset++] & 0xFF);
		RunningTimePerCyle = ((int) data[offset++] & 0xFF);
		DroppedUpdates = ((int) data[offset++] & 0xFF);
		// Stored as the raw signed byte with no range check, so values other than 0 or 1 are kept
		// as they arrive.
		LinkRunning = data[offset++];
		AhrsKickstarts = ((int) data[offset++] & 0xFF);
		AhrsCrcErrors = ((int) data[offset++] & 0xFF);
		AhrsRetries = ((int) data[offset++] & 0xFF);
		AhrsInvalidPackets = ((int) data[offset++] & 0xFF);
		OpCrcErrors = ((int) data[offset++] & 0xFF);
		OpRetries = ((int) data[offset++] & 0xFF);
		OpInvalidPackets = ((int) data[offset++] & 0xFF);
	}
	
	/**
	 * Each entry's third argument is the same index that getField and setField switch on. The last
	 * array lists element names: eight for SerialNumber and one for every scalar. A new array is
	 * built on each call.
	 */
	public final UAVObjectFieldDescription[] getFieldDescriptions() {
		return new UAVObjectFieldDescription[] {
			new UAVObjectFieldDescription("RunningTime", getObjID(), (byte) 0, (byte) 5,  "ms", new String [] {}, new String [] {"0"}),
			new UAVObjectFieldDescription("SerialNumber", getObjID(), (byte) 1, (byte) 3,  "", new String [] {}, new String [] {"0","1","2","3","4","5","6","7"}),
			new UAVObjectFieldDescription("CPULoad", getObjID(), (byte) 2, (byte) 3,  "count", new String [] {}, new String [] {"0"}),
			new UAVObjectFieldDescription("IdleTimePerCyle", getObjID(), (byte) 3, (byte) 3,  "10x ms", new String [] {}, new String [] {"0"}),
			new UAVObjectFieldDescription("RunningTimePerCyle", getObjID(), (byte) 4, (byte) 3,  "10x ms", new String [] {}, new String [] {"0"}),
			new UAVObjectFieldDescription("DroppedUpdates", getObjID(), (byte) 5, (byte) 3,  "count", new String [] {}, new String [] {"0"}),
			new UAVObjectFieldDescription("LinkRunning", getObjID(), (byte) 6, (byte) 7,  "", new String [] {"FALSE","TRUE"}, new String [] {"0"}),
			new UAVObjectFieldDescription("AhrsKickstarts", getObjID(), (byte) 7, (byte) 3,  "count", new String [] {}, new String [] {"0"}),
			new UAVObjectFieldDescription("AhrsCrcErrors", getObjID(), (byte) 8, (byte) 3,  "count", new String [] {}, new String [] {"0"}),
			new UAVObjectFieldDescription("AhrsRetries", getObjID(), (byte) 9, (byte) 3,  "count", new String [] {}, new String [] {"0"}),
			new UAVObjectFieldDescription("AhrsInvalidPackets", getObjID(), (byte) 10, (byte) 3,  "count", new String [] {}, new String [] {"0"}),
			new UAVObjectFieldDescription("OpCrcErrors", getObjID(), (byte) 11, (byte) 3,  "count", new String [] {}, new String [] {"0"}),
			new UAVObjectFieldDescription("OpRetries", getObjID(), (byte) 12, (byte) 3,  "count", new String [] {}, new String [] {"0"}),
			new UAVObjectFieldDescription("OpInvalidPackets", getObjID(), (byte) 13, (byte) 3,  "count", new String [] {}, new String [] {"0"}),
		};

	}
	
	/**
	 * index2 is read only for case 1, where it selects a SerialNumber element and must be 0 to 7.
	 * Values come back boxed: Long for case 0, Byte for case 6 and Integer for the rest. Any
	 * unknown index1 gives null.
	 */
	public Object getField(int index1, int index2) {
		switch (index1) {
			case 0:
				return RunningTime;
			case 1:
				return SerialNumber[index2];
			case 2:
				return CPULoad;
			case 3:
				return IdleTimePerCyle;
			case 4:
				return RunningTimePerCyle;
			case 5:
				return DroppedUpdates;
			case 6:
				return LinkRunning;
			case 7:
				return AhrsKickstarts;
			case 8:
				return AhrsCrcErrors;
			case 9:
				return AhrsRetries;
			case 10:
				return AhrsInvalidPackets;
			case 11:
				return OpCrcErrors;
			case 12:
				return OpRetries;
			case 13:
				return OpInvalidPackets;
		}
		return null;
	}
	
	/**
	 * obj must be exactly the boxed type getField returns for that index, or the cast throws
	 * ClassCastException, and a null obj throws NullPointerException on unboxing. An unknown
	 * index1 changes nothing, yet listeners are still notified.
	 */
	public void setField(int index1, int index2, Object obj) {
		switch (index1) {
			case 0:
				RunningTime = (Long) obj;
				break;
			case 1:
				SerialNumber[index2] = (Integer) obj;
				break;
			case 2:
				CPULoad = (Integer) obj;
				break;
			case 3:
				IdleTimePerCyle = (Integer) obj;
				break;
			case 4:
				RunningTimePerCyle = (Integer) obj;
				break;
			case 5:
				DroppedUpdates = (Integer) obj;
				break;
			case 6:
				LinkRunning = (Byte) obj;
				break;
			case 7:
				AhrsKickstarts = (Integer) obj;
				break;
			case 8:
				AhrsCrcErrors = (Integer) obj;
				break;
			case 9:
				AhrsRetries = (Integer) obj;
				break;
			case 10:
				AhrsInvalidPackets = (Integer) obj;
				break;
			case 11:
				OpCrcErrors = (Integer) obj;
				break;
			case 12:
				OpRetries = (Integer) obj;
				break;
			case 13:
				OpInvalidPackets = (Integer) obj;
				break;
		}
		notifyChangeListeners();
	}
}

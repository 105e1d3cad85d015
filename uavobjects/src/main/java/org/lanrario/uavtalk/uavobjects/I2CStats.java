/*
 * Holds one snapshot of I2C bus statistics as a single-instance UAVObject: two five-slot arrays of
 * 32-bit values, five error counters, a last-error enum and two five-slot enum logs. serialize
 * packs the ten fields into a fixed 56-byte little-endian block, and deserialize reads the same
 * block back in the same order from an offset. getFieldDescriptions, getField and setField expose
 * the same fields by numeric id 0 to 9 for generic access. Every setter replaces its field and
 * then calls notifyChangeListeners. Field order must stay identical across serialize, deserialize,
 * the descriptions and the two switch statements, or bytes and ids land on the wrong field.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

/**
 * Instances report themselves as data rather than a setting or metadata, and as a single instance,
 * through the flag methods below.
 */
public class I2CStats extends UAVObject {
	/**
	 * Kept as long so that an unsigned 32-bit value fits. Only the low 32 bits are written by
	 * serialize, and deserialize yields 0 to 4294967295.
	 */
	private long evirq_log[] = new long[5];
	/**
	 * Same width and rules as evirq_log, stored in bytes 20 to 39 of the serialized block.
	 */
	private long erirq_log[] = new long[5];
	/**
	 * The five counters are ints in memory but take one byte each on the wire. A value of 300 is
	 * serialized as 44 and reads back as 44, so after a round trip every counter is in 0 to 255.
	 */
	private int event_errors;
	private int fsm_errors;
	private int irq_errors;
	private int nacks;
	private int timeouts;
	/**
	 * Each LAST_ERROR_TYPE value equals the position of its label in
	 * getlast_error_typeEnumOptions, and that position is the byte stored in last_error_type.
	 */
	public final static byte LAST_ERROR_TYPE_EVENT = 0;
	public final static byte LAST_ERROR_TYPE_FSM = 1;
	public final static byte LAST_ERROR_TYPE_INTERRUPT = 2;
	/**
	 * Stored as a raw byte with no range check. A value outside 0 to 2 is kept and serialized
	 * unchanged.
	 */
	private byte last_error_type;
	/**
	 * Codes 0 to 16 match, by index, the labels returned by getevent_logEnumOptions and the
	 * options in field description 8.
	 */
	public final static byte EVENT_LOG_I2C_EVENT_BUS_ERROR = 0;
	public final static byte EVENT_LOG_I2C_EVENT_START = 1;
	public final static byte EVENT_LOG_I2C_EVENT_STARTED_MORE_TXN_READ = 2;
	public final static byte EVENT_LOG_I2C_EVENT_STARTED_MORE_TXN_WRITE = 3;
	public final static byte EVENT_LOG_I2C_EVENT_STARTED_LAST_TXN_READ = 4;
	public final static byte EVENT_LOG_I2C_EVENT_STARTED_LAST_TXN_WRITE = 5;
	public final static byte EVENT_LOG_I2C_EVENT_ADDR_SENT_LEN_EQ_0 = 6;
	public final static byte EVENT_LOG_I2C_EVENT_ADDR_SENT_LEN_EQ_1 = 7;
	public final static byte EVENT_LOG_I2C_EVENT_ADDR_SENT_LEN_EQ_2 = 8;
	public final static byte EVENT_LOG_I2C_EVENT_ADDR_SENT_LEN_GT_2 = 9;
	public final static byte EVENT_LOG_I2C_EVENT_TRANSFER_DONE_LEN_EQ_0 = 10;
	public final static byte EVENT_LOG_I2C_EVENT_TRANSFER_DONE_LEN_EQ_1 = 11;
	public final static byte EVENT_LOG_I2C_EVENT_TRANSFER_DONE_LEN_EQ_2 = 12;
	public final static byte EVENT_LOG_I2C_EVENT_TRANSFER_DONE_LEN_GT_2 = 13;
	public final static byte EVENT_LOG_I2C_EVENT_NACK = 14;
	public final static byte EVENT_LOG_I2C_EVENT_STOPPED = 15;
	public final static byte EVENT_LOG_I2C_EVENT_AUTO = 16;
	/**
	 * Five event codes, one byte each, written to bytes 46 to 50 of the serialized block.
	 */
	private byte event_log[] = new byte[5];
	/**
	 * Codes 0 to 23 match, by index, the labels in getstate_logEnumOptions and field description
	 * 9. Constant 11 and its label are spelled the same way there.
	 */
	public final static byte STATE_LOG_I2C_STATE_FSM_FAULT = 0;
	public final static byte STATE_LOG_I2C_STATE_BUS_ERROR = 1;
	public final static byte STATE_LOG_I2C_STATE_STOPPED = 2;
	public final static byte STATE_LOG_I2C_STATE_STOPPING = 3;
	public final static byte STATE_LOG_I2C_STATE_STARTING = 4;
	public final static byte STATE_LOG_I2C_STATE_R_MORE_TXN_ADDR = 5;
	public final static byte STATE_LOG_I2C_STATE_R_MORE_TXN_PRE_ONE = 6;
	public final static byte STATE_LOG_I2C_STATE_R_MORE_TXN_PRE_FIRST = 7;
	public final static byte STATE_LOG_I2C_STATE_R_MORE_TXN_PRE_MIDDLE = 8;
	public final static byte STATE_LOG_I2C_STATE_R_MORE_TXN_LAST = 9;
	public final static byte STATE_LOG_I2C_STATE_R_MORE_TXN_POST_LAST = 10;
	public final static byte STATE_LOG_R_LAST_TXN_ADDR = 11;
	public final static byte STATE_LOG_I2C_STATE_R_LAST_TXN_PRE_ONE = 12;
	public final static byte STATE_LOG_I2C_STATE_R_LAST_TXN_PRE_FIRST = 13;
	public final static byte STATE_LOG_I2C_STATE_R_LAST_TXN_PRE_MIDDLE = 14;
	public final static byte STATE_LOG_I2C_STATE_R_LAST_TXN_PRE_LAST = 15;
	public final static byte STATE_LOG_I2C_STATE_R_LAST_TXN_POST_LAST = 16;
	public final static byte STATE_LOG_I2C_STATE_W_MORE_TXN_ADDR = 17;
	public final static byte STATE_LOG_I2C_STATE_W_MORE_TXN_MIDDLE = 18;
	public final static byte STATE_LOG_I2C_STATE_W_MORE_TXN_LAST = 19;
	public final static byte STATE_LOG_I2C_STATE_W_LAST_TXN_ADDR = 20;
	public final static byte STATE_LOG_I2C_STATE_W_LAST_TXN_MIDDLE = 21;
	public final static byte STATE_LOG_I2C_STATE_W_LAST_TXN_LAST = 22;
	public final static byte STATE_LOG_I2C_STATE_NACK = 23;
	/**
	 * Five state codes, one byte each, written to bytes 51 to 55, the end of the serialized block.
	 */
	private byte state_log[] = new byte[5];

	public I2CStats() {
		super();
	}

	/**
	 * Overwrites all ten metadata settings through getMetaData with fixed values each time it is
	 * called. Changing a value here changes the update behaviour of every I2CStats object that
	 * calls it.
	 */
	public void setGeneratedMetaData() {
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

	@Override
	public int getObjID() {
		// The same constant is stamped into each field description through getObjID, so the
		// descriptions and this id cannot drift apart.
		return -1223392706;
	}

	@Override
	public String getObjName() {
		return "I2CStats";
	}

	public String getObjDescription() {
		return "Tracks statistics on the I2C bus.";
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

	/**
	 * Stores the given array itself, with no copy and no length check. The caller must pass at
	 * least five elements, or serialize and getevirq_log4 throw ArrayIndexOutOfBoundsException
	 * later.
	 */
	public void setevirq_log(long[] val) {
		this.evirq_log = val;
		notifyChangeListeners();
	}

	/**
	 * Returns the internal array. Writing into it changes this object without notifying listeners.
	 */
	public long[] getevirq_log() {
		return evirq_log;
	}

	/**
	 * The five indexed getters read fixed slots and fail the same way if a shorter array was set.
	 */
	public long getevirq_log0() {
		return evirq_log[0];
	}

	public long getevirq_log1() {
		return evirq_log[1];
	}

	public long getevirq_log2() {
		return evirq_log[2];
	}

	public long getevirq_log3() {
		return evirq_log[3];
	}

	public long getevirq_log4() {
		return evirq_log[4];
	}

	/**
	 * Labels "0" to "4" match the array indexes. A new array is built on each call, so callers may
	 * modify it.
	 */
	public static final String[] getevirq_logElementNames() {
		final String[] elemNames = { "0", "1", "2", "3", "4" };
		return elemNames;
	}

	/**
	 * Same rules as setevirq_log: the reference is kept as is and needs five elements.
	 */
	public void seterirq_log(long[] val) {
		this.erirq_log = val;
		notifyChangeListeners();
	}

	public long[] geterirq_log() {
		return erirq_log;
	}

	public long geterirq_log0() {
		return erirq_log[0];
	}

	public long geterirq_log1() {
		return erirq_log[1];
	}

	public long geterirq_log2() {
		return erirq_log[2];
	}

	public long geterirq_log3() {
		return erirq_log[3];
	}

	public long geterirq_log4() {
		return erirq_log[4];
	}

	public static final String[] geterirq_logElementNames() {
		final String[] elemNames = { "0", "1", "2", "3", "4" };
		return elemNames;
	}

	/**
	 * Accepts any int, but only the low 8 bits survive serialize. The same holds for the other
	 * four counter setters.
	 */
	public void setevent_errors(int val) {
		this.event_errors = val;
		notifyChangeListeners();
	}

	public int getevent_errors() {
		return event_errors;
	}

	public void setfsm_errors(int val) {
		this.fsm_errors = val;
		notifyChangeListeners();
	}

	public int getfsm_errors() {
		return fsm_errors;
	}

	public void setirq_errors(int val) {
		this.irq_errors = val;
		notifyChangeListeners();
	}

	public int getirq_errors() {
		return irq_errors;
	}

	public void setnacks(int val) {
		this.nacks = val;
		notifyChangeListeners();
	}

	public int getnacks() {
		return nacks;
	}

	public void settimeouts(int val) {
		this.timeouts = val;
		notifyChangeListeners();
	}

	public int gettimeouts() {
		return timeouts;
	}

	/**
	 * No check against the three options, so the enum index can be any byte.
	 */
	public void setlast_error_type(byte val) {
		this.last_error_type = val;
		notifyChangeListeners();
	}

	public byte getlast_error_type() {
		return last_error_type;
	}

	/**
	 * The position of each label is the byte value it stands for, so EVENT is 0 and INTERRUPT is
	 * 2.
	 */
	public static final String[] getlast_error_typeEnumOptions() {
		final String[] enumNames = { "EVENT", "FSM", "INTERRUPT" };
		return enumNames;
	}

	/**
	 * The reference is kept with no copy. It needs five elements, and each should be one of the
	 * EVENT_LOG codes.
	 */
	public void setevent_log(byte[] val) {
		this.event_log = val;
		notifyChangeListeners();
	}

	public byte[] getevent_log() {
		return event_log;
	}

	public static final String[] getevent_logEnumOptions() {
		final String[] enumNames = { "I2C_EVENT_BUS_ERROR", "I2C_EVENT_START",
				"I2C_EVENT_STARTED_MORE_TXN_READ",
				"I2C_EVENT_STARTED_MORE_TXN_WRITE",
				"I2C_EVENT_STARTED_LAST_TXN_READ",
				"I2C_EVENT_STARTED_LAST_TXN_WRITE",
				"I2C_EVENT_ADDR_SENT_LEN_EQ_0",
				"I2C_EVENT_ADDR_SENT_LEN_EQ_1",
				"I2C_EVENT_ADDR_SENT_LEN_EQ_2",
				"I2C_EVENT_ADDR_SENT_LEN_GT_2",
				"I2C_EVENT_TRANSFER_DONE_LEN_EQ_0",
				"I2C_EVENT_TRANSFER_DONE_LEN_EQ_1",
				"I2C_EVENT_TRANSFER_DONE_LEN_EQ_2",
				"I2C_EVENT_TRANSFER_DONE_LEN_GT_2", "I2C_EVENT_NACK",
				"I2C_EVENT_STOPPED", "I2C_EVENT_AUTO" };
		return enumNames;
	}

	public byte getevent_log0() {
		return event_log[0];
	}

	public byte getevent_log1() {
		return event_log[1];
	}

	public byte getevent_log2() {
		return event_log[2];
	}

	public byte getevent_log3() {
		return event_log[3];
	}

	public byte getevent_log4() {
		return event_log[4];
	}

	public static final String[] getevent_logElementNames() {
		final String[] elemNames = { "0", "1", "2", "3", "4" };
		return elemNames;
	}

	/**
	 * Same rules as setevent_log, with the STATE_LOG codes.
	 */
	public void setstate_log(byte[] val) {
		this.state_log = val;
		notifyChangeListeners();
	}

	public byte[] getstate_log() {
		return state_log;
	}

	public static final String[] getstate_logEnumOptions() {
		final String[] enumNames = { "I2C_STATE_FSM_FAULT",
				"I2C_STATE_BUS_ERROR", "I2C_STATE_STOPPED",
				"I2C_STATE_STOPPING", "I2C_STATE_STARTING",
				"I2C_STATE_R_MORE_TXN_ADDR", "I2C_STATE_R_MORE_TXN_PRE_ONE",
				"I2C_STATE_R_MORE_TXN_PRE_FIRST",
				"I2C_STATE_R_MORE_TXN_PRE_MIDDLE",
				"I2C_STATE_R_MORE_TXN_LAST", "I2C_STATE_R_MORE_TXN_POST_LAST",
				"R_LAST_TXN_ADDR", "I2C_STATE_R_LAST_TXN_PRE_ONE",
				"I2C_STATE_R_LAST_TXN_PRE_FIRST",
				"I2C_STATE_R_LAST_TXN_PRE_MIDDLE",
				"I2C_STATE_R_LAST_TXN_PRE_LAST",
				"I2C_STATE_R_LAST_TXN_POST_LAST", "I2C_STATE_W_MORE_TXN_ADDR",
				"I2C_STATE_W_MORE_TXN_MIDDLE", "I2C_STATE_W_MORE_TXN_LAST",
				"I2C_STATE_W_LAST_TXN_ADDR", "I2C_STATE_W_LAST_TXN_MIDDLE",
				"I2C_STATE_W_LAST_TXN_LAST", "I2C_STATE_NACK" };
		return enumNames;
	}

	public byte getstate_log0() {
		return state_log[0];
	}

	public byte getstate_log1() {
		return state_log[1];
	}

	public byte getstate_log2() {
		return state_log[2];
	}

	public byte getstate_log3() {
		return state_log[3];
	}

	public byte getstate_log4() {
		return state_log[4];
	}

	public static final String[] getstate_logElementNames() {
		final String[] elemNames = { "0", "1", "2", "3", "4" };
		return elemNames;
	}

	/**
	 * Layout: bytes 0 to 19 hold evirq_log, 20 to 39 erirq_log, 40 to 44 the five counters, 45
	 * last_error_type, 46 to 50 event_log and 51 to 55 state_log, 56 bytes in all. deserialize
	 * reads exactly this order.
	 */
	public byte[] serialize() {
		byte[] data = new byte[56];
		int index = 0;
		// Each 32-bit slot is written low byte first. For example, 0x12345678 becomes 78 56 34 12.
		// Bits above 31 of the long are dropped.
		data[index++] = (byte) ((evirq_log[0] >> 0) & 0xFF);
		data[index++] = (byte) ((evirq_log[0] >> 8) & 0xFF);
		data[index++] = (byte) ((evirq_log[0] >> 16) & 0xFF);
		data[index++] = (byte) ((evirq_log[0] >> 24) & 0xFF);
		data[index++] = (byte) ((evirq_log[1] >> 0) & 0xFF);
		data[index++] = (byte) ((evirq_log[1] >> 8) & 0xFF);
		data[index++] = (byte) ((evirq_log[1] >> 16) & 0xFF);
		data[index++] = (byte) ((evirq_log[1] >> 24) & 0xFF);
		data[index++] = (byte) ((evirq_log[2] >> 0) & 0xFF);
		data[index++] = (byte) ((evirq_log[2] >> 8) & 0xFF);
		data[index++] = (byte) ((evirq_log[2] >> 16) & 0xFF);
		data[index++] = (byte) ((evirq_log[2] >> 24) & 0xFF);
		data[index++] = (byte) ((evirq_log[3] >> 0) & 0xFF);
		data[index++] = (byte) ((evirq_log[3] >> 8) & 0xFF);
		data[index++] = (byte) ((evirq_log[3] >> 16) & 0xFF);
		data[index++] = (byte) ((evirq_log[3] >> 24) & 0xFF);
		data[index++] = (byte) ((evirq_log[4] >> 0) & 0xFF);
		data[index++] = (byte) ((evirq_log[4] >> 8) & 0xFF);
		data[index++] = (byte) ((evirq_log[4] >> 16) & 0xFF);
		data[index++] = (byte) ((evirq_log[4] >> 24) & 0xFF);
		// erirq_log follows directly with the same four-byte little-endian encoding.
		data[index++] = (byte) ((erirq_log[0] >> 0) & 0xFF);
		data[index++] = (byte) ((erirq_log[0] >> 8) & 0xFF);
		data[index++] = (byte) ((erirq_log[0] >> 16) & 0xFF);
		data[index++] = (byte) ((erirq_log[0] >> 24) & 0xFF);
		data[index++] = (byte) ((erirq_log[1] >> 0) & 0xFF);
		data[index++] = (byte) ((erirq_log[1] >> 8) & 0xFF);
		data[index++] = (byte) ((erirq_log[1] >> 16) & 0xFF);
		data[index++] = (byte) ((erirq_log[1] >> 24) & 0xFF);
		data[index++] = (byte) ((erirq_log[2] >> 0) & 0xFF);
		data[index++] = (byte) ((erirq_log[2] >> 8) & 0xFF);
		data[index++] = (byte) ((erirq_log[2] >> 16) & 0xFF);
		data[index++] = (byte) ((erirq_log[2] >> 24) & 0xFF);
		data[index++] = (byte) ((erirq_log[3] >> 0) & 0xFF);
		data[index++] = (byte) ((erirq_log[3] >> 8) & 0xFF);
		data[index++] = (byte) ((erirq_log[3] >> 16) & 0xFF);
		data[index++] = (byte) ((erirq_log[3] >> 24) & 0xFF);
		data[index++] = (byte) ((erirq_log[4] >> 0) & 0xFF);
		data[index++] = (byte) ((erirq_log[4] >> 8) & 0xFF);
		data[index++] = (byte) ((erirq_log[4] >> 16) & 0xFF);
		data[index++] = (byte) ((erirq_log[4] >> 24) & 0xFF);
		// Masking keeps only the low byte of each counter, so negative or large values wrap
		// silently.
		data[index++] = (byte) (event_errors & 0xFF);
		data[index++] = (byte) (fsm_errors & 0xFF);
		data[index++] = (byte) (irq_errors & 0xFF);
		data[index++] = (byte) (nacks & 0xFF);
		data[index++] = (byte) (timeouts & 0xFF);
		// Enum bytes are copied as they are, with no translation.
		data[index++] = last_error_type;
		data[index++] = event_log[0];
		data[index++] = event_log[1];
		data[index++] = event_log[2];
		data[index++] = event_log[3];
		data[index++] = event_log[4];
		data[index++] = state_log[0];
		data[index++] = state_log[1];
		data[index++] = state_log[2];
		data[index++] = state_log[3];
		data[index++] = state_log[4];
		return data;
	}

	/**
	 * The superclass deserialize runs first, then the fields are read from the offset onward. The
	 * input must hold at least 56 bytes from the offset, or an ArrayIndexOutOfBoundsException is
	 * thrown partway through with some fields already overwritten. Values are written into the
	 * existing arrays, not into new ones.
	 */
	@Override
	public void deserialize(byte[] data, int offset) {
		super.deserialize(data, offset);
		int index = offset;
		// The first three terms are ints, with a combined maximum of 0xFFFFFF. The top byte is
		// cast to long before the shift, because as an int the shift would turn negative for bytes
		// of 0x80 and up. For example, bytes 00 00 00 80 give 2147483648 instead of -2147483648.
		evirq_log[0] = ((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8)
				| ((data[index++] & 0xFF) << 16) | ((long) (data[index++] & 0xFF) << 24);
		evirq_log[1] = ((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8)
				| ((data[index++] & 0xFF) << 16) | ((long) (data[index++] & 0xFF) << 24);
		evirq_log[2] = ((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8)
				| ((data[index++] & 0xFF) << 16) | ((long) (data[index++] & 0xFF) << 24);
		evirq_log[3] = ((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8)
				| ((data[index++] & 0xFF) << 16) | ((long) (data[index++] & 0xFF) << 24);
		evirq_log[4] = ((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8)
				| ((data[index++] & 0xFF) << 16) | ((long) (data[index++] & 0xFF) << 24);
		// erirq_log is decoded from bytes 20 to 39 with the same unsigned 32-bit assembly.
		erirq_log[0] = ((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8)
				| ((data[index++] & 0xFF) << 16) | ((long) (data[index++] & 0xFF) << 24);
		erirq_log[1] = ((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8)
				| ((data[index++] & 0xFF) << 16) | ((long) (data[index++] & 0xFF) << 24);
		erirq_log[2] = ((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8)
				| ((data[index++] & 0xFF) << 16) | ((long) (data[index++] & 0xFF) << 24);
		erirq_log[3] = ((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8)
				| ((data[index++] & 0xFF) << 16) | ((long) (data[index++] & 0xFF) << 24);
		erirq_log[4] = ((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8)
				| ((data[index++] & 0xFF) << 16) | ((long) (data[index++] & 0xFF) << 24);
		// Masking with 0xFF reads each counter as unsigned, so a byte 0xFF gives 255, not -1.
		event_errors = (data[index++] & 0xFF);
		fsm_errors = (data[index++] & 0xFF);
		irq_errors = (data[index++] & 0xFF);
		nacks = (data[index++] & 0xFF);
		timeouts = (data[index++] & 0xFF);
		// The enum bytes stay signed Java bytes, exactly as they were on the wire.
		last_error_type = data[index++];
		event_log[0] = data[index++];
		event_log[1] = data[index++];
		event_log[2] = data[index++];
		event_log[3] = data[index++];
		event_log[4] = data[index++];
		state_log[0] = data[index++];
		state_log[1] = data[index++];
		state_log[2] = data[index++];
		state_log[3] = data[index++];
		state_log[4] = data[index++];
	}

	/**
	 * Builds ten descriptions whose array index and third argument equal the field id used by
	 * getField and setField, in the same order as the serialized block. The fourth argument is 5
	 * for the two long arrays, 3 for the counters and 7 for the three enum fields. Enum fields
	 * list their option labels, and scalar fields have the single element label "0".
	 */
	public final UAVObjectFieldDescription[] getFieldDescriptions() {
		UAVObjectFieldDescription[] fields = new UAVObjectFieldDescription[10];
		fields[0] = new UAVObjectFieldDescription("evirq_log", getObjID(), (byte) 0, (byte) 5,
				"", new String[] {}, new String[] { "0", "1", "2", "3", "4" });
		fields[1] = new UAVObjectFieldDescription("erirq_log", getObjID(), (byte) 1, (byte) 5,
				"", new String[] {}, new String[] { "0", "1", "2", "3", "4" });
		fields[2] = new UAVObjectFieldDescription("event_errors", getObjID(), (byte) 2,
				(byte) 3, "", new String[] {}, new String[] { "0" });
		fields[3] = new UAVObjectFieldDescription("fsm_errors", getObjID(), (byte) 3, (byte) 3,
				"", new String[] {}, new String[] { "0" });
		fields[4] = new UAVObjectFieldDescription("irq_errors", getObjID(), (byte) 4, (byte) 3,
				"", new String[] {}, new String[] { "0" });
		fields[5] = new UAVObjectFieldDescription("nacks", getObjID(), (byte) 5, (byte) 3, "",
				new String[] {}, new String[] { "0" });
		fields[6] = new UAVObjectFieldDescription("timeouts", getObjID(), (byte) 6, (byte) 3,
				"", new String[] {}, new String[] { "0" });
		fields[7] = new UAVObjectFieldDescription("last_error_type", getObjID(), (byte) 7,
				(byte) 7, "", new String[] { "EVENT", "FSM", "INTERRUPT" },
				new String[] { "0" });
		fields[8] = new UAVObjectFieldDescription("event_log", getObjID(), (byte) 8, (byte) 7,
				"", new String[] { "I2C_EVENT_BUS_ERROR", "I2C_EVENT_START",
						"I2C_EVENT_STARTED_MORE_TXN_READ",
						"I2C_EVENT_STARTED_MORE_TXN_WRITE",
						"I2C_EVENT_STARTED_LAST_TXN_READ",
						"I2C_EVENT_STARTED_LAST_TXN_WRITE",
						"I2C_EVENT_ADDR_SENT_LEN_EQ_0",
						"I2C_EVENT_ADDR_SENT_LEN_EQ_1",
						"I2C_EVENT_ADDR_SENT_LEN_EQ_2",
						"I2C_EVENT_ADDR_SENT_LEN_GT_2",
						"I2C_EVENT_TRANSFER_DONE_LEN_EQ_0",
						"I2C_EVENT_TRANSFER_DONE_LEN_EQ_1",
						"I2C_EVENT_TRANSFER_DONE_LEN_EQ_2",
						"I2C_EVENT_TRANSFER_DONE_LEN_GT_2", "I2C_EVENT_NACK",
						"I2C_EVENT_STOPPED", "I2C_EVENT_AUTO" },
				new String[] { "0", "1", "2", "3", "4" });
		fields[9] = new UAVObjectFieldDescription("state_log", getObjID(), (byte) 9, (byte) 7,
				"", new String[] { "I2C_STATE_FSM_FAULT", "I2C_STATE_BUS_ERROR",
						"I2C_STATE_STOPPED", "I2C_STATE_STOPPING",
						"I2C_STATE_STARTING", "I2C_STATE_R_MORE_TXN_ADDR",
						"I2C_STATE_R_MORE_TXN_PRE_ONE",
						"I2C_STATE_R_MORE_TXN_PRE_FIRST",
						"I2C_STATE_R_MORE_TXN_PRE_MIDDLE",
						"I2C_STATE_R_MORE_TXN_LAST",
						"I2C_STATE_R_MORE_TXN_POST_LAST", "R_LAST_TXN_ADDR",
						"I2C_STATE_R_LAST_TXN_PRE_ONE",
						"I2C_STATE_R_LAST_TXN_PRE_FIRST",
						"I2C_STATE_R_LAST_TXN_PRE_MIDDLE",
						"I2C_STATE_R_LAST_TXN_PRE_LAST",
						"I2C_STATE_R_LAST_TXN_POST_LAST",
						"I2C_STATE_W_MORE_TXN_ADDR",
						"I2C_STATE_W_MORE_TXN_MIDDLE",
						"I2C_STATE_W_MORE_TXN_LAST",
						"I2C_STATE_W_LAST_TXN_ADDR",
						"I2C_STATE_W_LAST_TXN_MIDDLE",
						"I2C_STATE_W_LAST_TXN_LAST", "I2C_STATE_NACK" },
				new String[] { "0", "1", "2", "3", "4" });
		return fields;
	}

	/**
	 * The index is used only for the array fields 0, 1, 8 and 9 and is ignored for scalars.
	 * Results come back boxed as Long, Integer or Byte. An unknown field id returns null, and an
	 * out-of-range index throws.
	 */
	public Object getField(int field, int index) {
		switch (field) {
		case 0:
			return evirq_log[index];
		case 1:
			return erirq_log[index];
		case 2:
			return event_errors;
		case 3:
			return fsm_errors;
		case 4:
			return irq_errors;
		case 5:
			return nacks;
		case 6:
			return timeouts;
		case 7:
			return last_error_type;
		case 8:
			return event_log[index];
		case 9:
			return state_log[index];
		default:
			return null;
		}
	}

	/**
	 * The object must be boxed as the field's own type: Long for 0 and 1, Integer for 2 to 6, Byte
	 * for 7 to 9. Any other type throws ClassCastException, and null throws NullPointerException
	 * on unboxing. The index is ignored for scalar fields.
	 */
	public void setField(int field, int index, Object o) {
		switch (field) {
		case 0:
			evirq_log[index] = (Long) o;
			break;
		case 1:
			erirq_log[index] = (Long) o;
			break;
		case 2:
			event_errors = (Integer) o;
			break;
		case 3:
			fsm_errors = (Integer) o;
			break;
		case 4:
			irq_errors = (Integer) o;
			break;
		case 5:
			nacks = (Integer) o;
			break;
		case 6:
			timeouts = (Integer) o;
			break;
		case 7:
			last_error_type = (Byte) o;
			break;
		case 8:
			event_log[index] = (Byte) o;
			break;
		case 9:
			state_log[index] = (Byte) o;
			break;
		}
		// Runs after any field id, including an unknown one that changed nothing, so listeners are
		// notified once per call.
		notifyChangeListeners();
	}
}

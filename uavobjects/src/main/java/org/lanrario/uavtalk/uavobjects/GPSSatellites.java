/*
 * Holds sixteen slots each of elevation and azimuth as floats and of PRN and SNR as signed bytes,
 * plus one SatsInView byte, and converts them to and from a 161-byte little-endian block.
 * serialize and deserialize walk the fields in the same order, so the offsets one writes must stay
 * in step with the offsets the other reads. getFieldDescriptions, getField and setField share the
 * numbering 0 to 4 for the same five fields, which lets generic code reach any element by field
 * number and sub-index. Each of the five field setters, and setField, calls notifyChangeListeners
 * after storing, while deserialize fills the existing arrays in place. setGeneratedMetaData writes
 * fixed access, acknowledgement, update-mode and period values into the inherited metadata object.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

/**
 * A single-instance, non-setting object whose four array fields all use the same sub-index range 0
 * to 15 in every accessor, in the byte layout and in the field descriptions.
 */
public class GPSSatellites extends UAVObject {
	/**
	 * Sixteen slots are allocated up front; serialize, deserialize and the numbered getters index
	 * 0 to 15 directly, so any array stored here must have at least 16 elements.
	 */
	private float[] Elevation = new float[16]; 
	private float[] Azimuth = new float[16]; 
	/**
	 * Scalar with no array. Java bytes are signed, so a raw value above 127 reads back negative;
	 * for example 200 is held as -56.
	 */
	private byte SatsInView; 
	/**
	 * PRN and SNR keep one signed byte per slot, copied verbatim with no masking in both serialize
	 * and deserialize.
	 */
	private byte[] PRN = new byte[16]; 
	private byte[] SNR = new byte[16]; 

	/**
	 * Fills the inherited metadata with fixed numbers passed through unchanged; the GCS, flight
	 * and logging groups are each set on their own.
	 */
	public void setGeneratedMetaData() {
		getMetaData().setGCSAccess((byte) 0);
		getMetaData().setGCSTelemetryAcked(false);
		// The GCS side gets update mode 2 with period 0, while the flight side below gets mode 0
		// with period 10000; changing one group leaves the others as they are.
		getMetaData().setGCSTelemetryUpdateMode((byte) 2);
		getMetaData().setGCSTelemetryUpdatePeriod(0);
		
		getMetaData().setFlightAccess((byte) 0);
		getMetaData().setFlightTelemetryAcked(false);
		getMetaData().setFlightTelemetryUpdateMode((byte) 0);
		getMetaData().setFlightTelemetryUpdatePeriod(10000);

 		// Logging has its own mode and period, separate from both telemetry groups.
 		getMetaData().setLoggingUpdateMode((byte) 0);
		getMetaData().setLoggingUpdatePeriod(30000);
	}

	/**
	 * Reused by getFieldDescriptions, so each field description carries this object's identifier.
	 */
	public int getObjID() { return 0x920D998; }
	public String getObjName() { return "GPSSatellites"; }
	public String getObjDescription() { return "Contains information about the GPS satellites in view from @ref GPSModule."; }
	/**
	 * These three flags are constants and do not depend on any field value.
	 */
	public boolean isSetting() { return false; }
	public boolean isSingleInstance() { return true; }
	public boolean isMetaData() { return false; }

	/**
	 * Stores the caller's array reference itself, not a copy, then notifies listeners. Later
	 * writes by the caller to that array change this object with no notification, and an array
	 * shorter than 16 makes serialize and the numbered getters throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public void setElevation(float[] value) { Elevation = value; notifyChangeListeners(); } 
	/**
	 * Returns the live internal array; deserialize overwrites its elements in place, so a caller
	 * holding it sees new values after each decode.
	 */
	public float[] getElevation() { return Elevation; }
	/**
	 * Each numbered getter reads one fixed slot, 0 through 15, relying only on the array's own
	 * bounds check.
	 */
	public float getElevation0() { return Elevation[0]; }
	public float getElevation1() { return Elevation[1]; }
	public float getElevation2() { return Elevation[2]; }
	public float getElevation3() { return Elevation[3]; }
	public float getElevation4() { return Elevation[4]; }
	public float getElevation5() { return Elevation[5]; }
	public float getElevation6() { return Elevation[6]; }
	public float getElevation7() { return Elevation[7]; }
	public float getElevation8() { return Elevation[8]; }
	public float getElevation9() { return Elevation[9]; }
	public float getElevation10() { return Elevation[10]; }
	public float getElevation11() { return Elevation[11]; }
	public float getElevation12() { return Elevation[12]; }
	public float getElevation13() { return Elevation[13]; }
	public float getElevation14() { return Elevation[14]; }
	public float getElevation15() { return Elevation[15]; }
	/**
	 * Builds a fresh array on every call, so callers may change the result; the sixteen labels
	 * match the element names given for this field in getFieldDescriptions.
	 */
	public static final String[] getElevationElementNames() { return new String[] {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15"}; }
	/**
	 * Same reference handling as setElevation: the array is stored as given and listeners are
	 * notified once.
	 */
	public void setAzimuth(float[] value) { Azimuth = value; notifyChangeListeners(); } 
	public float[] getAzimuth() { return Azimuth; }
	public float getAzimuth0() { return Azimuth[0]; }
	public float getAzimuth1() { return Azimuth[1]; }
	public float getAzimuth2() { return Azimuth[2]; }
	public float getAzimuth3() { return Azimuth[3]; }
	public float getAzimuth4() { return Azimuth[4]; }
	public float getAzimuth5() { return Azimuth[5]; }
	public float getAzimuth6() { return Azimuth[6]; }
	public float getAzimuth7() { return Azimuth[7]; }
	public float getAzimuth8() { return Azimuth[8]; }
	public float getAzimuth9() { return Azimuth[9]; }
	public float getAzimuth10() { return Azimuth[10]; }
	public float getAzimuth11() { return Azimuth[11]; }
	public float getAzimuth12() { return Azimuth[12]; }
	public float getAzimuth13() { return Azimuth[13]; }
	public float getAzimuth14() { return Azimuth[14]; }
	public float getAzimuth15() { return Azimuth[15]; }
	public static final String[] getAzimuthElementNames() { return new String[] {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15"}; }
	/**
	 * Listeners are notified even when the new value equals the old one.
	 */
	public void setSatsInView(byte value) { SatsInView = value; notifyChangeListeners(); } 
	public byte getSatsInView() { return SatsInView; }
	/**
	 * Stores the byte array by reference; serialize copies only slots 0 to 15, so elements past
	 * the sixteenth are never written out.
	 */
	public void setPRN(byte[] value) { PRN = value; notifyChangeListeners(); } 
	public byte[] getPRN() { return PRN; }
	/**
	 * Returns the raw signed byte; to read it as 0 to 255 mask it with 0xFF, so -56 becomes 200.
	 */
	public byte getPRN0() { return PRN[0]; }
	public byte getPRN1() { return PRN[1]; }
	public byte getPRN2() { return PRN[2]; }
	public byte getPRN3() { return PRN[3]; }
	public byte getPRN4() { return PRN[4]; }
	public byte getPRN5() { return PRN[5]; }
	public byte getPRN6() { return PRN[6]; }
	public byte getPRN7() { return PRN[7]; }
	public byte getPRN8() { return PRN[8]; }
	public byte getPRN9() { return PRN[9]; }
	public byte getPRN10() { return PRN[10]; }
	public byte getPRN11() { return PRN[11]; }
	public byte getPRN12() { return PRN[12]; }
	public byte getPRN13() { return PRN[13]; }
	public byte getPRN14() { return PRN[14]; }
	public byte getPRN15() { return PRN[15]; }
	public static final String[] getPRNElementNames() { return new String[] {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15"}; }
	/**
	 * Same reference handling and 16-slot minimum as setPRN.
	 */
	public void setSNR(byte[] value) { SNR = value; notifyChangeListeners(); } 
	public byte[] getSNR() { return SNR; }
	/**
	 * Signed like PRN; mask with 0xFF for an unsigned reading.
	 */
	public byte getSNR0() { return SNR[0]; }
	public byte getSNR1() { return SNR[1]; }
	public byte getSNR2() { return SNR[2]; }
	public byte getSNR3() { return SNR[3]; }
	public byte getSNR4() { return SNR[4]; }
	public byte getSNR5() { return SNR[5]; }
	public byte getSNR6() { return SNR[6]; }
	public byte getSNR7() { return SNR[7]; }
	public byte getSNR8() { return SNR[8]; }
	public byte getSNR9() { return SNR[9]; }
	public byte getSNR10() { return SNR[10]; }
	public byte getSNR11() { return SNR[11]; }
	public byte getSNR12() { return SNR[12]; }
	public byte getSNR13() { return SNR[13]; }
	public byte getSNR14() { return SNR[14]; }
	public byte getSNR15() { return SNR[15]; }
	public static final String[] getSNRElementNames() { return new String[] {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15"}; }

	/**
	 * Packs the fields into 161 bytes: Elevation at offsets 0 to 63 and Azimuth at 64 to 127, four
	 * bytes per float, then SatsInView at 128, PRN at 129 to 144 and SNR at 145 to 160. The total
	 * is 64 + 64 + 1 + 16 + 16 = 161.
	 */
	public byte[] serialize() {
		// The length must equal the sum of the field sizes; adding or resizing a field means
		// changing this size, every offset after it and the matching reads in deserialize.
		byte[] data = new byte[161];
		// Each float goes out as its IEEE 754 bit pattern, least significant byte first; for
		// example 1.0f has bits 0x3F800000 and is written as 00 00 80 3F. The & 0xFF keeps only
		// the low eight bits after each shift, so the sign-extending >> does no harm for negative
		// values.
		data[0] = (byte) ((Float.floatToIntBits(Elevation[0]) >> 0) & 0xFF);
		data[1] = (byte) ((Float.floatToIntBits(Elevation[0]) >> 8) & 0xFF);
		data[2] = (byte) ((Float.floatToIntBits(Elevation[0]) >> 16) & 0xFF);
		data[3] = (byte) ((Float.floatToIntBits(Elevation[0]) >> 24) & 0xFF);
		data[4] = (byte) ((Float.floatToIntBits(Elevation[1]) >> 0) & 0xFF);
		data[5] = (byte) ((Float.floatToIntBits(Elevation[1]) >> 8) & 0xFF);
		data[6] = (byte) ((Float.floatToIntBits(Elevation[1]) >> 16) & 0xFF);
		data[7] = (byte) ((Float.floatToIntBits(Elevation[1]) >> 24) & 0xFF);
		data[8] = (byte) ((Float.floatToIntBits(Elevation[2]) >> 0) & 0xFF);
		data[9] = (byte) ((Float.floatToIntBits(Elevation[2]) >> 8) & 0xFF);
		data[10] = (byte) ((Float.floatToIntBits(Elevation[2]) >> 16) & 0xFF);
		data[11] = (byte) ((Float.floatToIntBits(Elevation[2]) >> 24) & 0xFF);
		data[12] = (byte) ((Float.floatToIntBits(Elevation[3]) >> 0) & 0xFF);
		data[13] = (byte) ((Float.floatToIntBits(Elevation[3]) >> 8) & 0xFF);
		data[14] = (byte) ((Float.floatToIntBits(Elevation[3]) >> 16) & 0xFF);
		data[15] = (byte) ((Float.floatToIntBits(Elevation[3]) >> 24) & 0xFF);
		data[16] = (byte) ((Float.floatToIntBits(Elevation[4]) >> 0) & 0xFF);
		data[17] = (byte) ((Float.floatToIntBits(Elevation[4]) >> 8) & 0xFF);
		data[18] = (byte) ((Float.floatToIntBits(Elevation[4]) >> 16) & 0xFF);
		data[19] = (byte) ((Float.floatToIntBits(Elevation[4]) >> 24) & 0xFF);
		data[20] = (byte) ((Float.floatToIntBits(Elevation[5]) >> 0) & 0xFF);
		data[21] = (byte) ((Float.floatToIntBits(Elevation[5]) >> 8) & 0xFF);
		data[22] = (byte) ((Float.floatToIntBits(Elevation[5]) >> 16) & 0xFF);
		data[23] = (byte) ((Float.floatToIntBits(Elevation[5]) >> 24) & 0xFF);
		data[24] = (byte) ((Float.floatToIntBits(Elevation[6]) >> 0) & 0xFF);
		data[25] = (byte) ((Float.floatToIntBits(Elevation[6]) >> 8) & 0xFF);
		data[26] = (byte) ((Float.floatToIntBits(Elevation[6]) >> 16) & 0xFF);
		data[27] = (byte) ((Float.floatToIntBits(Elevation[6]) >> 24) & 0xFF);
		data[28] = (byte) ((Float.floatToIntBits(Elevation[7]) >> 0) & 0xFF);
		data[29] = (byte) ((Float.floatToIntBits(Elevation[7]) >> 8) & 0xFF);
		data[30] = (byte) ((Float.floatToIntBits(Elevation[7]) >> 16) & 0xFF);
		data[31] = (byte) ((Float.floatToIntBits(Elevation[7]) >> 24) & 0xFF);
		data[32] = (byte) ((Float.floatToIntBits(Elevation[8]) >> 0) & 0xFF);
		data[33] = (byte) ((Float.floatToIntBits(Elevation[8]) >> 8) & 0xFF);
		data[34] = (byte) ((Float.floatToIntBits(Elevation[8]) >> 16) & 0xFF);
		data[35] = (byte) ((Float.floatToIntBits(Elevation[8]) >> 24) & 0xFF);
		data[36] = (byte) ((Float.floatToIntBits(Elevation[9]) >> 0) & 0xFF);
		data[37] = (byte) ((Float.floatToIntBits(Elevation[9]) >> 8) & 0xFF);
		data[38] = (byte) ((Float.floatToIntBits(Elevation[9]) >> 16) & 0xFF);
		data[39] = (byte) ((Float.floatToIntBits(Elevation[9]) >> 24) & 0xFF);
		data[40] = (byte) ((Float.floatToIntBits(Elevation[10]) >> 0) & 0xFF);
		data[41] = (byte) ((Float.floatToIntBits(Elevation[10]) >> 8) & 0xFF);
		data[42] = (byte) ((Float.floatToIntBits(Elevation[10]) >> 16) & 0xFF);
		data[43] = (byte) ((Float.floatToIntBits(Elevation[10]) >> 24) & 0xFF);
		data[44] = (byte) ((Float.floatToIntBits(Elevation[11]) >> 0) & 0xFF);
		data[45] = (byte) ((Float.floatToIntBits(Elevation[11]) >> 8) & 0xFF);
		data[46] = (byte) ((Float.floatToIntBits(Elevation[11]) >> 16) & 0xFF);
		data[47] = (byte) ((Float.floatToIntBits(Elevation[11]) >> 24) & 0xFF);
		data[48] = (byte) ((Float.floatToIntBits(Elevation[12]) >> 0) & 0xFF);
		data[49] = (byte) ((Float.floatToIntBits(Elevation[12]) >> 8) & 0xFF);
		data[50] = (byte) ((Float.floatToIntBits(Elevation[12]) >> 16) & 0xFF);
		data[51] = (byte) ((Float.floatToIntBits(Elevation[12]) >> 24) & 0xFF);
		data[52] = (byte) ((Float.floatToIntBits(Elevation[13]) >> 0) & 0xFF);
		data[53] = (byte) ((Float.floatToIntBits(Elevation[13]) >> 8) & 0xFF);
		data[54] = (byte) ((Float.floatToIntBits(Elevation[13]) >> 16) & 0xFF);
		data[55] = (byte) ((Float.floatToIntBits(Elevation[13]) >> 24) & 0xFF);
		data[56] = (byte) ((Float.floatToIntBits(Elevation[14]) >> 0) & 0xFF);
		data[57] = (byte) ((Float.floatToIntBits(Elevation[14]) >> 8) & 0xFF);
		data[58] = (byte) ((Float.floatToIntBits(Elevation[14]) >> 16) & 0xFF);
		data[59] = (byte) ((Float.floatToIntBits(Elevation[14]) >> 24) & 0xFF);
		data[60] = (byte) ((Float.floatToIntBits(Elevation[15]) >> 0) & 0xFF);
		data[61] = (byte) ((Float.floatToIntBits(Elevation[15]) >> 8) & 0xFF);
		data[62] = (byte) ((Float.floatToIntBits(Elevation[15]) >> 16) & 0xFF);
		data[63] = (byte) ((Float.floatToIntBits(Elevation[15]) >> 24) & 0xFF);
		// Azimuth starts at byte 64, right after the last Elevation byte, with the same
		// little-endian float encoding.
		data[64] = (byte) ((Float.floatToIntBits(Azimuth[0]) >> 0) & 0xFF);
		data[65] = (byte) ((Float.floatToIntBits(Azimuth[0]) >> 8) & 0xFF);
		data[66] = (byte) ((Float.floatToIntBits(Azimuth[0]) >> 16) & 0xFF);
		data[67] = (byte) ((Float.floatToIntBits(Azimuth[0]) >> 24) & 0xFF);
		data[68] = (byte) ((Float.floatToIntBits(Azimuth[1]) >> 0) & 0xFF);
		data[69] = (byte) ((Float.floatToIntBits(Azimuth[1]) >> 8) & 0xFF);
		data[70] = (byte) ((Float.floatToIntBits(Azimuth[1]) >> 16) & 0xFF);
		data[71] = (byte) ((Float.floatToIntBits(Azimuth[1]) >> 24) & 0xFF);
		data[72] = (byte) ((Float.floatToIntBits(Azimuth[2]) >> 0) & 0xFF);
		data[73] = (byte) ((Float.floatToIntBits(Azimuth[2]) >> 8) & 0xFF);
		data[74] = (byte) ((Float.floatToIntBits(Azimuth[2]) >> 16) & 0xFF);
		data[75] = (byte) ((Float.floatToIntBits(Azimuth[2]) >> 24) & 0xFF);
		data[76] = (byte) ((Float.floatToIntBits(Azimuth[3]) >> 0) & 0xFF);
		data[77] = (byte) ((Float.floatToIntBits(Azimuth[3]) >> 8) & 0xFF);
		data[78] = (byte) ((Float.floatToIntBits(Azimuth[3]) >> 16) & 0xFF);
		data[79] = (byte) ((Float.floatToIntBits(Azimuth[3]) >> 24) & 0xFF);
		data[80] = (byte) ((Float.floatToIntBits(Azimuth[4]) >> 0) & 0xFF);
		data[81] = (byte) ((Float.floatToIntBits(Azimuth[4]) >> 8) & 0xFF);
		data[82] = (byte) ((Float.floatToIntBits(Azimuth[4]) >> 16) & 0xFF);
		data[83] = (byte) ((Float.floatToIntBits(Azimuth[4]) >> 24) & 0xFF);
		data[84] = (byte) ((Float.floatToIntBits(Azimuth[5]) >> 0) & 0xFF);
		data[85] = (byte) ((Float.floatToIntBits(Azimuth[5]) >> 8) & 0xFF);
		data[86] = (byte) ((Float.floatToIntBits(Azimuth[5]) >> 16) & 0xFF);
		data[87] = (byte) ((Float.floatToIntBits(Azimuth[5]) >> 24) & 0xFF);
		data[88] = (byte) ((Float.floatToIntBits(Azimuth[6]) >> 0) & 0xFF);
		data[89] = (byte) ((Float.floatToIntBits(Azimuth[6]) >> 8) & 0xFF);
		data[90] = (byte) ((Float.floatToIntBits(Azimuth[6]) >> 16) & 0xFF);
		data[91] = (byte) ((Float.floatToIntBits(Azimuth[6]) >> 24) & 0xFF);
		data[92] = (byte) ((Float.floatToIntBits(Azimuth[7]) >> 0) & 0xFF);
		data[93] = (byte) ((Float.floatToIntBits(Azimuth[7]) >> 8) & 0xFF);
		data[94] = (byte) ((Float.floatToIntBits(Azimuth[7]) >> 16) & 0xFF);
		data[95] = (byte) ((Float.floatToIntBits(Azimuth[7]) >> 24) & 0xFF);
		data[96] = (byte) ((Float.floatToIntBits(Azimuth[8]) >> 0) & 0xFF);
		data[97] = (byte) ((Float.floatToIntBits(Azimuth[8]) >> 8) & 0xFF);
		data[98] = (byte) ((Float.floatToIntBits(Azimuth[8]) >> 16) & 0xFF);
		data[99] = (byte) ((Float.floatToIntBits(Azimuth[8]) >> 24) & 0xFF);
		data[100] = (byte) ((Float.floatToIntBits(Azimuth[9]) >> 0) & 0xFF);
		data[101] = (byte) ((Float.floatToIntBits(Azimuth[9]) >> 8) & 0xFF);
		data[102] = (byte) ((Float.floatToIntBits(Azimuth[9]) >> 16) & 0xFF);
		data[103] = (byte) ((Float.floatToIntBits(Azimuth[9]) >> 24) & 0xFF);
		data[104] = (byte) ((Float.floatToIntBits(Azimuth[10]) >> 0) & 0xFF);
		data[105] = (byte) ((Float.floatToIntBits(Azimuth[10]) >> 8) & 0xFF);
		data[106] = (byte) ((Float.floatToIntBits(Azimuth[10]) >> 16) & 0xFF);
		data[107] = (byte) ((Float.floatToIntBits(Azimuth[10]) >> 24) & 0xFF);
		data[108] = (byte) ((Float.floatToIntBits(Azimuth[11]) >> 0) & 0xFF);
		data[109] = (byte) ((Float.floatToIntBits(Azimuth[11]) >> 8) & 0xFF);
		data[110] = (byte) ((Float.floatToIntBits(Azimuth[11]) >> 16) & 0xFF);
		data[111] = (byte) ((Float.floatToIntBits(Azimuth[11]) >> 24) & 0xFF);
		data[112] = (byte) ((Float.floatToIntBits(Azimuth[12]) >> 0) & 0xFF);
		data[113] = (byte) ((Float.floatToIntBits(Azimuth[12]) >> 8) & 0xFF);
		data[114] = (byte) ((Float.floatToIntBits(Azimuth[12]) >> 16) & 0xFF);
		data[115] = (byte) ((Float.floatToIntBits(Azimuth[12]) >> 24) & 0xFF);
		data[116] = (byte) ((Float.floatToIntBits(Azimuth[13]) >> 0) & 0xFF);
		data[117] = (byte) ((Float.floatToIntBits(Azimuth[13]) >> 8) & 0xFF);
		data[118] = (byte) ((Float.floatToIntBits(Azimuth[13]) >> 16) & 0xFF);
		data[119] = (byte) ((Float.floatToIntBits(Azimuth[13]) >> 24) & 0xFF);
		data[120] = (byte) ((Float.floatToIntBits(Azimuth[14]) >> 0) & 0xFF);
		data[121] = (byte) ((Float.floatToIntBits(Azimuth[14]) >> 8) & 0xFF);
		data[122] = (byte) ((Float.floatToIntBits(Azimuth[14]) >> 16) & 0xFF);
		data[123] = (byte) ((Float.floatToIntBits(Azimuth[14]) >> 24) & 0xFF);
		data[124] = (byte) ((Float.floatToIntBits(Azimuth[15]) >> 0) & 0xFF);
		data[125] = (byte) ((Float.floatToIntBits(Azimuth[15]) >> 8) & 0xFF);
		data[126] = (byte) ((Float.floatToIntBits(Azimuth[15]) >> 16) & 0xFF);
		data[127] = (byte) ((Float.floatToIntBits(Azimuth[15]) >> 24) & 0xFF);
		// Byte fields need no conversion and are copied as is, one byte per value.
		data[128] = SatsInView;
		// PRN slots 0 to 15 fill bytes 129 to 144 in index order.
		data[129] = PRN[0];
		data[130] = PRN[1];
		data[131] = PRN[2];
		data[132] = PRN[3];
		data[133] = PRN[4];
		data[134] = PRN[5];
		data[135] = PRN[6];
		data[136] = PRN[7];
		data[137] = PRN[8];
		data[138] = PRN[9];
		data[139] = PRN[10];
		data[140] = PRN[11];
		data[141] = PRN[12];
		data[142] = PRN[13];
		data[143] = PRN[14];
		data[144] = PRN[15];
		// SNR fills the last sixteen bytes, ending at offset 160, the final index of the 161-byte
		// array.
		data[145] = SNR[0];
		data[146] = SNR[1];
		data[147] = SNR[2];
		data[148] = SNR[3];
		data[149] = SNR[4];
		data[150] = SNR[5];
		data[151] = SNR[6];
		data[152] = SNR[7];
		data[153] = SNR[8];
		data[154] = SNR[9];
		data[155] = SNR[10];
		data[156] = SNR[11];
		data[157] = SNR[12];
		data[158] = SNR[13];
		data[159] = SNR[14];
		data[160] = SNR[15];
		// A new array is built on each call, and the object keeps no reference to it.
		return data;
	}

	/**
	 * Reads the same 161-byte layout that serialize writes, starting at data[index]. data must
	 * hold at least index + 161 bytes; otherwise an ArrayIndexOutOfBoundsException stops the read
	 * part-way, with the earlier fields already overwritten.
	 */
	public void deserialize(byte[] data, int index) {
		int tmp;
		// The superclass gets the same buffer and start index before any field is read here.
		super.deserialize(data, index);
		// byteIndex advances by one on every read, so the order of the statements below alone
		// decides which offset each field comes from.
		int byteIndex = index;
		// The & 0xFF turns each signed byte into 0 to 255 before shifting; without it a byte such
		// as 0x80 (-128) would sign-extend to 0xFFFFFF80 and spoil the higher bits. The four
		// shifted bytes fill separate bits, so += gives the same result as OR; 00 00 80 3F
		// rebuilds 0x3F800000, which intBitsToFloat turns back into 1.0f.
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		// Writes into the existing array element rather than a new array, so an array passed
		// earlier to setElevation is filled in place.
		Elevation[0] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		Elevation[1] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		Elevation[2] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		Elevation[3] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		Elevation[4] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		Elevation[5] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		Elevation[6] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		Elevation[7] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		Elevation[8] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		Elevation[9] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		Elevation[10] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		Elevation[11] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		Elevation[12] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		Elevation[13] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		Elevation[14] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		Elevation[15] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		// Azimuth decoding begins at index + 64, right after the sixteenth Elevation value.
		Azimuth[0] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		Azimuth[1] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		Azimuth[2] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		Azimuth[3] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		Azimuth[4] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		Azimuth[5] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		Azimuth[6] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		Azimuth[7] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		Azimuth[8] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		Azimuth[9] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		Azimuth[10] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		Azimuth[11] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		Azimuth[12] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		Azimuth[13] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		Azimuth[14] = Float.intBitsToFloat(tmp);
		tmp = (int) data[byteIndex++] & 0xFF;
		tmp += ((int) data[byteIndex++] & 0xFF) << 8;
		tmp += ((int) data[byteIndex++] & 0xFF) << 16;
		tmp += ((int) data[byteIndex++] & 0xFF) << 24;
		Azimuth[15] = Float.intBitsToFloat(tmp);
		// SatsInView comes from index + 128; byte fields are copied without masking because they
		// are stored as signed bytes anyway.
		SatsInView = data[byteIndex++];
		// PRN and SNR are read in index order, mirroring offsets 129 to 160 from serialize. This
		// method itself makes no listener call after changing the values.
		PRN[0] = data[byteIndex++];
		PRN[1] = data[byteIndex++];
		PRN[2] = data[byteIndex++];
		PRN[3] = data[byteIndex++];
		PRN[4] = data[byteIndex++];
		PRN[5] = data[byteIndex++];
		PRN[6] = data[byteIndex++];
		PRN[7] = data[byteIndex++];
		PRN[8] = data[byteIndex++];
		PRN[9] = data[byteIndex++];
		PRN[10] = data[byteIndex++];
		PRN[11] = data[byteIndex++];
		PRN[12] = data[byteIndex++];
		PRN[13] = data[byteIndex++];
		PRN[14] = data[byteIndex++];
		PRN[15] = data[byteIndex++];
		SNR[0] = data[byteIndex++];
		SNR[1] = data[byteIndex++];
		SNR[2] = data[byteIndex++];
		SNR[3] = data[byteIndex++];
		SNR[4] = data[byteIndex++];
		SNR[5] = data[byteIndex++];
		SNR[6] = data[byteIndex++];
		SNR[7] = data[byteIndex++];
		SNR[8] = data[byteIndex++];
		SNR[9] = data[byteIndex++];
		SNR[10] = data[byteIndex++];
		SNR[11] = data[byteIndex++];
		SNR[12] = data[byteIndex++];
		SNR[13] = data[byteIndex++];
		SNR[14] = data[byteIndex++];
		SNR[15] = data[byteIndex++];
	}

	/**
	 * Lists the five fields in the order 0 to 4 that getField and setField switch on. Each entry
	 * carries the owning object ID, a per-field type byte, a units string and sixteen element
	 * names, or one name for SatsInView. A new array is built on every call.
	 */
	public final UAVObjectFieldDescription[] getFieldDescriptions() {
		// The third constructor argument repeats each entry's position, so reordering entries here
		// has to be matched by the case numbers in getField and setField.
		return new UAVObjectFieldDescription[] {
			new UAVObjectFieldDescription("Elevation", getObjID(), (byte) 0, (byte) 6, "degrees",
		    new String[] {}, new String[] {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15"}),
			new UAVObjectFieldDescription("Azimuth", getObjID(), (byte) 1, (byte) 6, "degrees",
		    new String[] {}, new String[] {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15"}),
			new UAVObjectFieldDescription("SatsInView", getObjID(), (byte) 2, (byte) 0, "",
		    new String[] {}, new String[] {"0"}),
			new UAVObjectFieldDescription("PRN", getObjID(), (byte) 3, (byte) 0, "",
		    new String[] {}, new String[] {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15"}),
			new UAVObjectFieldDescription("SNR", getObjID(), (byte) 4, (byte) 0, "",
		    new String[] {}, new String[] {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15"})
		};
	};

	/**
	 * Returns one element, boxed as a Float or a Byte, chosen by field number and slot. An index
	 * outside 0 to 4 returns null, and a subIndex outside 0 to 15 throws
	 * ArrayIndexOutOfBoundsException for the array fields.
	 */
	public Object getField(int index, int subIndex) {
		Object val = null;
		switch (index) {
		case 0:
			val = Elevation[subIndex];
			break;
		case 1:
			val = Azimuth[subIndex];
			break;
		case 2:
			// SatsInView is a scalar, so subIndex is ignored here; getField(2, 7) still returns
			// it.
			val = SatsInView;
			break;
		case 3:
			val = PRN[subIndex];
			break;
		case 4:
			val = SNR[subIndex];
			break;
		}
		return val;
	}
	
	/**
	 * Stores one element by field number and slot, then notifies listeners. value must already be
	 * the exact boxed type, so passing a Double or an Integer throws ClassCastException, and null
	 * throws NullPointerException on unboxing.
	 */
	public void setField(int index, int subIndex, Object value) {
		switch (index) {
		case 0:
			// Unlike setElevation, this changes one slot of the current array, so any caller-held
			// reference to that array sees the change.
			Elevation[subIndex] = (Float) value;
			break;
		case 1:
			Azimuth[subIndex] = (Float) value;
			break;
		case 2:
			// subIndex plays no part for the scalar field.
			SatsInView = (Byte) value;
			break;
		case 3:
			PRN[subIndex] = (Byte) value;
			break;
		case 4:
			SNR[subIndex] = (Byte) value;
			break;
		}
		// Runs after the switch on every call, including an index outside 0 to 4 that changed
		// nothing.
		notifyChangeListeners();
	}
}

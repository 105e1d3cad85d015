/*
 * Holds tuning values for the attitude estimator: four floats, three three-element int arrays and
 * three byte-coded choices. The field initializers serve as defaults until a setter or deserialize
 * replaces them. Each setter and setField ends with notifyChangeListeners. serialize and
 * deserialize share one 37-byte little-endian layout in declaration order, and that same order
 * gives the field indices 0 to 9 used by getFieldDescriptions, getField and setField. Unlike
 * AttitudeRaw, isSetting returns true and the metadata marks both the GCS and flight sides as
 * acknowledged.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

/**
 * Settings for the Attitude module.
 */
public class AttitudeSettings extends UAVObject 
{
	//! the contents of the UAVObject
	private float	GyroGain = 0.42F;
	private float	AccelKp = 0.05F;
	private float	AccelKi = 0.0001F;
	/**
	 * Written in exponent form as 0.000001; like the other floats, it crosses the wire as its
	 * exact IEEE 754 bits, so these defaults survive a round trip unchanged.
	 */
	private float	YawBiasRate = 1e-06F;
	/**
	 * Bias and rotation elements are serialized as 16 bits and read back signed, so values in
	 * -32768..32767 survive a round trip. For example, a BoardRotation of -90 comes back as -90.
	 */
	private int []	AccelBias = {0, 0, 0};
	private int []	GyroBias = {0, 0, 0};
	/**
	 * Elements 0, 1 and 2 are roll, pitch and yaw, as getBoardRotationElementNames and the getters
	 * below name them.
	 */
	private int []	BoardRotation = {0, 0, 0};
	/**
	 * Each constant equals the position of its name in the matching get...EnumOptions array; for
	 * example, ZERODURINGARMING_TRUE is 1 and options[1] is TRUE.
	 */
	public final static byte	ZERODURINGARMING_FALSE = (byte)0;
	public final static byte	ZERODURINGARMING_TRUE = (byte)1;
	/**
	 * Defaults to 1, ZERODURINGARMING_TRUE; BiasCorrectGyro below likewise starts as TRUE, and
	 * TrimFlight starts as NORMAL.
	 */
	private byte 	ZeroDuringArming = 1;
	public final static byte	BIASCORRECTGYRO_FALSE = (byte)0;
	public final static byte	BIASCORRECTGYRO_TRUE = (byte)1;
	private byte 	BiasCorrectGyro = 1;
	public final static byte	TRIMFLIGHT_NORMAL = (byte)0;
	public final static byte	TRIMFLIGHT_START = (byte)1;
	public final static byte	TRIMFLIGHT_LOAD = (byte)2;
	/**
	 * Setters and deserialize store any byte unchanged; only 0, 1 and 2 have a name in
	 * getTrimFlightEnumOptions.
	 */
	private byte 	TrimFlight = 0;

	//! Initial setup of the meta data setup
	public void setGeneratedMetaData() 
	{
		// Populate the metaobject
		getMetaData().setGCSAccess((byte) 0);
		// Here both sides use the same acked setting, the same mode byte and a zero period; the
		// mode bytes are bare numbers that must stay in step with the codes the metadata object
		// expects.
		getMetaData().setGCSTelemetryAcked(true);
		getMetaData().setGCSTelemetryUpdateMode((byte) 1);
		getMetaData().setGCSTelemetryUpdatePeriod(0);
		getMetaData().setFlightAccess((byte) 0);
		getMetaData().setFlightTelemetryAcked(true);
		getMetaData().setFlightTelemetryUpdateMode((byte) 1);
		getMetaData().setFlightTelemetryUpdatePeriod(0);
		getMetaData().setLoggingUpdateMode((byte) 3);
		getMetaData().setLoggingUpdatePeriod(0);
	}

	//! The unique identifier for this object
	@Override
	public int getObjID(){ return 0xC307BC4A; }
	
	//! The human readable name for the object
	@Override
	public String getObjName() { return "AttitudeSettings"; }

	//! Get a description of the object
	public String getObjDescription(){ return "Settings for the @ref Attitude module used on CopterControl"; }

	public boolean isSetting(){ return true; }

	public boolean isSingleInstance() { return true; }

	public boolean isMetaData() { return false; }

	/**
	 * Notifies listeners on every call, even when val equals the stored value.
	 */
	public void setGyroGain( float val ) {
		this.GyroGain = val;
		notifyChangeListeners();
	}
	public float getGyroGain() { return this.GyroGain;}
	
	public void setAccelKp( float val ) {
		this.AccelKp = val;
		notifyChangeListeners();
	}
	public float getAccelKp() { return this.AccelKp;}
	
	public void setAccelKi( float val ) {
		this.AccelKi = val;
		notifyChangeListeners();
	}
	public float getAccelKi() { return this.AccelKi;}
	
	public void setYawBiasRate( float val ) {
		this.YawBiasRate = val;
		notifyChangeListeners();
	}
	public float getYawBiasRate() { return this.YawBiasRate;}
	
	/**
	 * Keeps the caller's array rather than a copy, so it needs at least three elements for
	 * serialize, deserialize and the X/Y/Z getters; later writes into that array bypass
	 * notifyChangeListeners.
	 */
	public void setAccelBias( int[] vals ) {
		this.AccelBias = vals;
		notifyChangeListeners();
	}
	public int[] getAccelBias() { return this.AccelBias;}
	public int getAccelBiasX() { return this.AccelBias[0];}
	public int getAccelBiasY() { return this.AccelBias[1];}
	public int getAccelBiasZ() { return this.AccelBias[2];}
	public static final String[] getAccelBiasElementNames() { return new String[] {"X","Y","Z"}; }
	public void setGyroBias( int[] vals ) {
		this.GyroBias = vals;
		notifyChangeListeners();
	}
	public int[] getGyroBias() { return this.GyroBias;}
	public int getGyroBiasX() { return this.GyroBias[0];}
	public int getGyroBiasY() { return this.GyroBias[1];}
	public int getGyroBiasZ() { return this.GyroBias[2];}
	public static final String[] getGyroBiasElementNames() { return new String[] {"X","Y","Z"}; }
	public void setBoardRotation( int[] vals ) {
		this.BoardRotation = vals;
		notifyChangeListeners();
	}
	public int[] getBoardRotation() { return this.BoardRotation;}
	public int getBoardRotationRoll() { return this.BoardRotation[0];}
	public int getBoardRotationPitch() { return this.BoardRotation[1];}
	public int getBoardRotationYaw() { return this.BoardRotation[2];}
	public static final String[] getBoardRotationElementNames() { return new String[] {"Roll","Pitch","Yaw"}; }
	
	/**
	 * Takes any byte; the ZERODURINGARMING_ constants are the only two values with names.
	 */
	public void setZeroDuringArming( byte val ) {
		this.ZeroDuringArming = val;
		notifyChangeListeners();
	}
	public byte getZeroDuringArming() { return this.ZeroDuringArming; }
	public static final String[] getZeroDuringArmingEnumOptions()	{return new String[] { "FALSE", "TRUE"};}
	
	public void setBiasCorrectGyro( byte val ) {
		this.BiasCorrectGyro = val;
		notifyChangeListeners();
	}
	public byte getBiasCorrectGyro() { return this.BiasCorrectGyro; }
	public static final String[] getBiasCorrectGyroEnumOptions()	{return new String[] { "FALSE", "TRUE"};}
	
	public void setTrimFlight( byte val ) {
		this.TrimFlight = val;
		notifyChangeListeners();
	}
	public byte getTrimFlight() { return this.TrimFlight; }
	public static final String[] getTrimFlightEnumOptions()	{return new String[] { "NORMAL", "START", "LOAD"};}
	
	/**
	 * Returns a byte array filled with all the data fields
	 * 
	 * @return a byte array of data fields
	 */
	public byte[] serialize() 
	{
		// Packs 37 bytes, least significant byte first: the four floats at 0..15, AccelBias at
		// 16..21, GyroBias at 22..27 and BoardRotation at 28..33, then the three choice bytes at
		// 34, 35 and 36. Each int keeps only its low 16 bits, so a GyroBias of 70000 (0x11170) is
		// sent as 70 11 and reads back as 4464.
		return new byte[] { 
				  (byte) (Float.floatToIntBits(GyroGain) >>  0) , (byte) (Float.floatToIntBits(GyroGain) >>  8) , (byte) (Float.floatToIntBits(GyroGain) >> 16) , (byte) (Float.floatToIntBits(GyroGain) >> 24) 
				, (byte) (Float.floatToIntBits(AccelKp) >>  0) , (byte) (Float.floatToIntBits(AccelKp) >>  8) , (byte) (Float.floatToIntBits(AccelKp) >> 16) , (byte) (Float.floatToIntBits(AccelKp) >> 24) 
				, (byte) (Float.floatToIntBits(AccelKi) >>  0) , (byte) (Float.floatToIntBits(AccelKi) >>  8) , (byte) (Float.floatToIntBits(AccelKi) >> 16) , (byte) (Float.floatToIntBits(AccelKi) >> 24) 
				, (byte) (Float.floatToIntBits(YawBiasRate) >>  0) , (byte) (Float.floatToIntBits(YawBiasRate) >>  8) , (byte) (Float.floatToIntBits(YawBiasRate) >> 16) , (byte) (Float.floatToIntBits(YawBiasRate) >> 24) 
				, (byte) (AccelBias[0] >>  0) , (byte) (AccelBias[0] >>  8) 
				, (byte) (AccelBias[1] >>  0) , (byte) (AccelBias[1] >>  8) 
				, (byte) (AccelBias[2] >>  0) , (byte) (AccelBias[2] >>  8) 
				, (byte) (GyroBias[0] >>  0) , (byte) (GyroBias[0] >>  8) 
				, (byte) (GyroBias[1] >>  0) , (byte) (GyroBias[1] >>  8) 
				, (byte) (GyroBias[2] >>  0) , (byte) (GyroBias[2] >>  8) 
				, (byte) (BoardRotation[0] >>  0) , (byte) (BoardRotation[0] >>  8) 
				, (byte) (BoardRotation[1] >>  0) , (byte) (BoardRotation[1] >>  8) 
				, (byte) (BoardRotation[2] >>  0) , (byte) (BoardRotation[2] >>  8) 
				, ZeroDuringArming 
				, BiasCorrectGyro 
				, TrimFlight 
				};
	}

	/**
	 * Initialize the data fields from a byte array
	 * 
	 * @param data
	 *            The byte array containing the data
	 * @param offset
	 *            The offset into data the data is located
	 */
	@Override
	public void deserialize(byte[] data, int offset) 
	{
		super.deserialize(data, offset);
		// index advances one byte per read, so 37 bytes must be present from offset; a short
		// buffer throws ArrayIndexOutOfBoundsException after the earlier fields have already been
		// replaced.
		int index = offset;
		// Rebuilds the float from four bytes, least significant first; masking with 0xFF keeps a
		// negative byte from sign-extending over the higher bits before the OR.
		GyroGain =  Float.intBitsToFloat( 0 
				| (data[index++] & 0xFF) << 0  
				| (data[index++] & 0xFF) << 8 
				| (data[index++] & 0xFF) << 16 
				| (data[index++] & 0xFF) << 24 ) ;
		AccelKp =  Float.intBitsToFloat( 0 
				| (data[index++] & 0xFF) << 0  
				| (data[index++] & 0xFF) << 8 
				| (data[index++] & 0xFF) << 16 
				| (data[index++] & 0xFF) << 24 ) ;
		AccelKi =  Float.intBitsToFloat( 0 
				| (data[index++] & 0xFF) << 0  
				| (data[index++] & 0xFF) << 8 
				| (data[index++] & 0xFF) << 16 
				| (data[index++] & 0xFF) << 24 ) ;
		YawBiasRate =  Float.intBitsToFloat( 0 
				| (data[index++] & 0xFF) << 0  
				| (data[index++] & 0xFF) << 8 
				| (data[index++] & 0xFF) << 16 
				| (data[index++] & 0xFF) << 24 ) ;
		// The masked bytes form a value in 0..65535, and the short cast makes it signed: bytes A6
		// FF give 0xFFA6 = 65446, which casts to -90.
		AccelBias[0] =  (short)( 0 
				| (data[index++] & 0xFF) << 0  
				| (data[index++] & 0xFF) << 8 
				) ;
		AccelBias[1] =  (short)( 0 
				| (data[index++] & 0xFF) << 0  
				| (data[index++] & 0xFF) << 8 
				) ;
		AccelBias[2] =  (short)( 0 
				| (data[index++] & 0xFF) << 0  
				| (data[index++] & 0xFF) << 8 
				) ;
		GyroBias[0] =  (short)( 0 
				| (data[index++] & 0xFF) << 0  
				| (data[index++] & 0xFF) << 8 
				) ;
		GyroBias[1] =  (short)( 0 
				| (data[index++] & 0xFF) << 0  
				| (data[index++] & 0xFF) << 8 
				) ;
		GyroBias[2] =  (short)( 0 
				| (data[index++] & 0xFF) << 0  
				| (data[index++] & 0xFF) << 8 
				) ;
		BoardRotation[0] =  (short)( 0 
				| (data[index++] & 0xFF) << 0  
				| (data[index++] & 0xFF) << 8 
				) ;
		BoardRotation[1] =  (short)( 0 
				| (data[index++] & 0xFF) << 0  
				| (data[index++] & 0xFF) << 8 
				) ;
		BoardRotation[2] =  (short)( 0 
				| (data[index++] & 0xFF) << 0  
				| (data[index++] & 0xFF) << 8 
				) ;
		// Single bytes are copied as they are, with no range check, so an out-of-range choice such
		// as 5 for TrimFlight is kept.
		ZeroDuringArming =  data[index++];
		BiasCorrectGyro =  data[index++];
		TrimFlight =  data[index++];
	}

	/**
	 * The index byte of each description must equal that field's case number in getField and
	 * setField and its place in the serialize order. Scalar fields list one element named 0, and
	 * the option lists match the get...EnumOptions arrays.
	 */
	public final UAVObjectFieldDescription[] getFieldDescriptions() {
		// name, object id, field index, field type code, units, enum options, element names
		return new UAVObjectFieldDescription[] {
			new UAVObjectFieldDescription("GyroGain", getObjID(), (byte) 0, (byte) 6,
			"(rad/s)/lsb", new String[] { }, new String[] { "0" }),
			new UAVObjectFieldDescription("AccelKp", getObjID(), (byte) 1, (byte) 6,
			"channel", new String[] { }, new String[] { "0" }),
			new UAVObjectFieldDescription("AccelKi", getObjID(), (byte) 2, (byte) 6,
			"channel", new String[] { }, new String[] { "0" }),
			new UAVObjectFieldDescription("YawBiasRate", getObjID(), (byte) 3, (byte) 6,
			"channel", new String[] { }, new String[] { "0" }),
			new UAVObjectFieldDescription("AccelBias", getObjID(), (byte) 4, (byte) 1,
			"lsb", new String[] { }, new String[] { "X", "Y", "Z" }),
			new UAVObjectFieldDescription("GyroBias", getObjID(), (byte) 5, (byte) 1,
			"deg/s * 100", new String[] { }, new String[] { "X", "Y", "Z" }),
			new UAVObjectFieldDescription("BoardRotation", getObjID(), (byte) 6, (byte) 1,
			"deg", new String[] { }, new String[] { "Roll", "Pitch", "Yaw" }),
			new UAVObjectFieldDescription("ZeroDuringArming", getObjID(), (byte) 7, (byte) 7,
			"channel", new String[] { "FALSE", "TRUE" }, new String[] { "0" }),
			new UAVObjectFieldDescription("BiasCorrectGyro", getObjID(), (byte) 8, (byte) 7,
			"channel", new String[] { "FALSE", "TRUE" }, new String[] { "0" }),
			new UAVObjectFieldDescription("TrimFlight", getObjID(), (byte) 9, (byte) 7,
			"channel", new String[] { "NORMAL", "START", "LOAD" }, new String[] { "0" })
		};
	}

	/**
	 * indexInField is read only for the array fields 4 to 6 and is ignored otherwise. Results are
	 * boxed as a Float for 0 to 3, an Integer for 4 to 6 and a Byte for 7 to 9; an unknown
	 * fieldIndex gives null.
	 */
	public Object getField(int fieldIndex, int indexInField) {
		switch (fieldIndex) {
		case 0:
			return GyroGain;
		case 1:
			return AccelKp;
		case 2:
			return AccelKi;
		case 3:
			return YawBiasRate;
		case 4:
			return AccelBias[indexInField];
		case 5:
			return GyroBias[indexInField];
		case 6:
			return BoardRotation[indexInField];
		case 7:
			return ZeroDuringArming;
		case 8:
			return BiasCorrectGyro;
		case 9:
			return TrimFlight;
		}
		return null;
	}

	/**
	 * data must be a Float for fields 0 to 3, an Integer for 4 to 6 and a Byte for 7 to 9; an
	 * Integer passed for a choice field throws ClassCastException before any listener is called.
	 */
	public void setField(int fieldIndex, int indexInField, Object data) {
		switch (fieldIndex) {
		case 0:
			GyroGain = (Float) data;
			break;
		case 1:
			AccelKp = (Float) data;
			break;
		case 2:
			AccelKi = (Float) data;
			break;
		case 3:
			YawBiasRate = (Float) data;
			break;
		case 4:
			AccelBias[indexInField] = (Integer) data;
			break;
		case 5:
			GyroBias[indexInField] = (Integer) data;
			break;
		case 6:
			BoardRotation[indexInField] = (Integer) data;
			break;
		case 7:
			ZeroDuringArming = (Byte) data;
			break;
		case 8:
			BiasCorrectGyro = (Byte) data;
			break;
		case 9:
			TrimFlight = (Byte) data;
			break;
		}
		// Reached even when fieldIndex matched no case, so listeners are notified without any
		// change.
		notifyChangeListeners();
	}
}

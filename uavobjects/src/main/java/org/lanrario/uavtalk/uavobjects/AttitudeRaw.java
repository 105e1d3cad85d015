/*
 * Holds one sample of raw sensor readings in four fixed-size arrays and converts it to and from a
 * 34-byte little-endian record. The whole-array setters and the index-based setField each end by
 * calling notifyChangeListeners, while the getters hand out the live arrays. serialize and
 * deserialize walk the fields in the same order: gyros, accels, magnetometers, then gyrotemp. That
 * order is also the field index used by getFieldDescriptions, getField and setField, so all five
 * must change together if a field is added or moved.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

/**
 * Raw gyro, accelerometer, magnetometer and gyro temperature readings.
 */
public class AttitudeRaw extends UAVObject 
{
	//! the contents of the UAVObject
	private float[] gyros = new float[3];
	private float[] accels = new float[3];
	/**
	 * Only the low 16 bits of each magnetometer and gyrotemp element are serialized. deserialize
	 * reads magnetometers back signed, so -32768..32767 survives a round trip, and gyrotemp
	 * unsigned, so 0..65535 does; a gyrotemp of -1 comes back as 65535.
	 */
	private int[] magnetometers = new int[3];
	private int[] gyrotemp = new int[2];

	//! Initial setup of the meta data setup
	public void setGeneratedMetaData() 
	{
		// Populate the metaobject
		getMetaData().setGCSAccess((byte) 0);
		getMetaData().setGCSTelemetryAcked(false);
		getMetaData().setGCSTelemetryUpdateMode((byte) 2);
		getMetaData().setGCSTelemetryUpdatePeriod(0);
		getMetaData().setFlightAccess((byte) 0);
		getMetaData().setFlightTelemetryAcked(false);
		// Of the three update periods set here, only the flight one is nonzero, at 1000; the mode
		// bytes are bare numbers that must stay in step with the codes the metadata object
		// expects.
		getMetaData().setFlightTelemetryUpdateMode((byte) 0);
		getMetaData().setFlightTelemetryUpdatePeriod(1000);
		getMetaData().setLoggingUpdateMode((byte) 3);
		getMetaData().setLoggingUpdatePeriod(0);
	}

	//! The unique identifier for this object
	@Override
	public int getObjID(){ return 0xdb722974; }
	
	//! The human readable name for the object
	@Override
	public String getObjName() { return "AttitudeRaw"; }

	//! Get a description of the object
	public String getObjDescription(){ return "The raw attitude sensor data from @ref AHRSCommsModule.  Not always updated."; }

	/**
	 * Returns false here, where AttitudeSettings returns true, so this object is flagged as data
	 * rather than a setting.
	 */
	public boolean isSetting(){ return false; }

	public boolean isSingleInstance() { return true; }

	public boolean isMetaData() { return false; }

	/**
	 * Stores the caller's array itself rather than a copy, so it needs at least three elements:
	 * serialize, deserialize and the X/Y/Z getters use indices 0 to 2, and a shorter array makes
	 * them throw ArrayIndexOutOfBoundsException.
	 */
	public void setgyros( float[] gyros) {
		this.gyros = gyros;
		notifyChangeListeners();
	}
	/**
	 * Returns the live array; writing into it changes this object without calling
	 * notifyChangeListeners, unlike setgyros and setField.
	 */
	public float[] getgyros() {  return this.gyros; }
	public float getgyrosX() { return this.gyros[0];}
	public float getgyrosY() { return this.gyros[1];}
	public float getgyrosZ() { return this.gyros[2];}
	public static final String[] getgyrosElementNames() { return new String[] {"X","Y","Z"}; }
	
	public void setaccels( float[] accels) {
		this.accels = accels;
		notifyChangeListeners();
	}
	public float[] getaccels() {  return this.accels; }
	public float getaccelsX() { return this.accels[0];}
	public float getaccelsY() { return this.accels[1];}
	public float getaccelsZ() { return this.accels[2];}
	public static final String[] getaccelsElementNames() { return new String[] {"X","Y","Z"}; }
	
	public void setmagnetometers( int[] magnetometers) {
		this.magnetometers = magnetometers;
		notifyChangeListeners();
	}
	public int[] getmagnetometers() {  return this.magnetometers; }
	public int getmagnetometersX() { return this.magnetometers[0];}
	public int getmagnetometersY() { return this.magnetometers[1];}
	public int getmagnetometersZ() { return this.magnetometers[2];}
	public static final String[] getmagnetometersElementNames() { return new String[] {"X","Y","Z"}; }
	
	public void setgyrotemp( int[] gyrotemp) {
		this.gyrotemp = gyrotemp;
		notifyChangeListeners();
	}
	public int[] getgyrotemp() {  return this.gyrotemp; }
	public int getgyrotempXY() { return this.gyrotemp[0];}
	public int getgyrotempZ() { return this.gyrotemp[1];}
	public static final String[] getgyrotempElementNames() { return new String[] {"XY","Z"}; }
	
	/**
	 * Returns a byte array filled with all the data fields
	 * 
	 * @return a byte array of data fields
	 */
	public byte[] serialize() 
	{
		// Packs 34 bytes, least significant byte first: gyros at 0..11, accels at 12..23,
		// magnetometers at 24..29 and gyrotemp at 30..33. For example, gyros[0] = 1.0f has bits
		// 0x3F800000 and becomes 00 00 80 3F, and a magnetometer of -2 (0xFFFFFFFE) keeps only its
		// low two bytes, FE FF.
		return new byte[] { 
				  (byte) (Float.floatToIntBits(gyros[0]) >>  0) , (byte) (Float.floatToIntBits(gyros[0]) >>  8) , (byte) (Float.floatToIntBits(gyros[0]) >> 16) , (byte) (Float.floatToIntBits(gyros[0]) >> 24) 
				, (byte) (Float.floatToIntBits(gyros[1]) >>  0) , (byte) (Float.floatToIntBits(gyros[1]) >>  8) , (byte) (Float.floatToIntBits(gyros[1]) >> 16) , (byte) (Float.floatToIntBits(gyros[1]) >> 24) 
				, (byte) (Float.floatToIntBits(gyros[2]) >>  0) , (byte) (Float.floatToIntBits(gyros[2]) >>  8) , (byte) (Float.floatToIntBits(gyros[2]) >> 16) , (byte) (Float.floatToIntBits(gyros[2]) >> 24) 
				, (byte) (Float.floatToIntBits(accels[0]) >>  0) , (byte) (Float.floatToIntBits(accels[0]) >>  8) , (byte) (Float.floatToIntBits(accels[0]) >> 16) , (byte) (Float.floatToIntBits(accels[0]) >> 24) 
				, (byte) (Float.floatToIntBits(accels[1]) >>  0) , (byte) (Float.floatToIntBits(accels[1]) >>  8) , (byte) (Float.floatToIntBits(accels[1]) >> 16) , (byte) (Float.floatToIntBits(accels[1]) >> 24) 
				, (byte) (Float.floatToIntBits(accels[2]) >>  0) , (byte) (Float.floatToIntBits(accels[2]) >>  8) , (byte) (Float.floatToIntBits(accels[2]) >> 16) , (byte) (Float.floatToIntBits(accels[2]) >> 24) 
				, (byte) (magnetometers[0] >>  0) , (byte) (magnetometers[0] >>  8) 
				, (byte) (magnetometers[1] >>  0) , (byte) (magnetometers[1] >>  8) 
				, (byte) (magnetometers[2] >>  0) , (byte) (magnetometers[2] >>  8) 
				, (byte) (gyrotemp[0] >>  0) , (byte) (gyrotemp[0] >>  8) 
				, (byte) (gyrotemp[1] >>  0) , (byte) (gyrotemp[1] >>  8) 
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
		// The base class receives the same buffer and offset first; the fields below are then read
		// starting at offset itself.
		super.deserialize(data, offset);
		// index moves forward one byte per read, so 34 bytes must be present from offset; a
		// shorter buffer throws ArrayIndexOutOfBoundsException midway, after the earlier fields
		// have already been overwritten.
		int index = offset;
		// Each float is rebuilt from four bytes, least significant first. The & 0xFF is needed
		// because Java bytes are signed: without it, a byte 0x80 would widen to 0xFFFFFF80 and its
		// OR would set every higher bit.
		gyros[0] =  Float.intBitsToFloat( 0 
				| (data[index++] & 0xFF) << 0  
				| (data[index++] & 0xFF) << 8 
				| (data[index++] & 0xFF) << 16 
				| (data[index++] & 0xFF) << 24 ) ;
		gyros[1] =  Float.intBitsToFloat( 0 
				| (data[index++] & 0xFF) << 0  
				| (data[index++] & 0xFF) << 8 
				| (data[index++] & 0xFF) << 16 
				| (data[index++] & 0xFF) << 24 ) ;
		gyros[2] =  Float.intBitsToFloat( 0 
				| (data[index++] & 0xFF) << 0  
				| (data[index++] & 0xFF) << 8 
				| (data[index++] & 0xFF) << 16 
				| (data[index++] & 0xFF) << 24 ) ;
		accels[0] =  Float.intBitsToFloat( 0 
				| (data[index++] & 0xFF) << 0  
				| (data[index++] & 0xFF) << 8 
				| (data[index++] & 0xFF) << 16 
				| (data[index++] & 0xFF) << 24 ) ;
		accels[1] =  Float.intBitsToFloat( 0 
				| (data[index++] & 0xFF) << 0  
				| (data[index++] & 0xFF) << 8 
				| (data[index++] & 0xFF) << 16 
				| (data[index++] & 0xFF) << 24 ) ;
		accels[2] =  Float.intBitsToFloat( 0 
				| (data[index++] & 0xFF) << 0  
				| (data[index++] & 0xFF) << 8 
				| (data[index++] & 0xFF) << 16 
				| (data[index++] & 0xFF) << 24 ) ;
		// Masking with 0xFF stops sign extension, so each result is 0..65535; the short cast then
		// reads the signed magnetometers as -32768..32767.
		magnetometers[0] =  (short)( 0 
				| (data[index++] & 0xFF) << 0  
				| (data[index++] & 0xFF) << 8 
				) ;
		magnetometers[1] =  (short)( 0 
				| (data[index++] & 0xFF) << 0  
				| (data[index++] & 0xFF) << 8 
				) ;
		magnetometers[2] =  (short)( 0 
				| (data[index++] & 0xFF) << 0  
				| (data[index++] & 0xFF) << 8 
				) ;
		gyrotemp[0] =  ( 0 
				| (data[index++] & 0xFF) << 0  
				| (data[index++] & 0xFF) << 8 
				) ;
		gyrotemp[1] =  ( 0 
				| (data[index++] & 0xFF) << 0  
				| (data[index++] & 0xFF) << 8 
				) ;
	}

	/**
	 * Each description's index byte must equal that field's case number in getField and setField
	 * and its place in the serialize order; the element names repeat those of the
	 * get...ElementNames methods.
	 */
	public final UAVObjectFieldDescription[] getFieldDescriptions() {
		// name, object id, field index, field type code, units, enum options, element names
		return new UAVObjectFieldDescription[] {
			new UAVObjectFieldDescription("gyros", getObjID(), (byte) 0, (byte) 6,
			"deg/s", new String[] { }, new String[] { "X", "Y", "Z" }),
			new UAVObjectFieldDescription("accels", getObjID(), (byte) 1, (byte) 6,
			"m/s^2", new String[] { }, new String[] { "X", "Y", "Z" }),
			new UAVObjectFieldDescription("magnetometers", getObjID(), (byte) 2, (byte) 1,
			"mGa", new String[] { }, new String[] { "X", "Y", "Z" }),
			new UAVObjectFieldDescription("gyrotemp", getObjID(), (byte) 3, (byte) 4,
			"raw", new String[] { }, new String[] { "XY", "Z" })
		};
	}

	/**
	 * Boxes the element as a Float for indices 0 and 1 and as an Integer for 2 and 3. An unknown
	 * fieldIndex yields null, while a bad indexInField throws ArrayIndexOutOfBoundsException.
	 */
	public Object getField(int fieldIndex, int indexInField) {
		switch (fieldIndex) {
		case 0:
			return gyros[indexInField];
		case 1:
			return accels[indexInField];
		case 2:
			return magnetometers[indexInField];
		case 3:
			return gyrotemp[indexInField];
		}
		return null;
	}

	/**
	 * data must be a Float for fields 0 and 1 and an Integer for 2 and 3. Any other type throws
	 * ClassCastException, and a null throws NullPointerException on unboxing, in both cases before
	 * listeners are told.
	 */
	public void setField(int fieldIndex, int indexInField, Object data) {
		switch (fieldIndex) {
		case 0:
			gyros[indexInField] = (Float) data;
			break;
		case 1:
			accels[indexInField] = (Float) data;
			break;
		case 2:
			magnetometers[indexInField] = (Integer) data;
			break;
		case 3:
			gyrotemp[indexInField] = (Integer) data;
			break;
		}
		// Runs after the switch, so listeners are notified even when fieldIndex matched no case
		// and nothing changed.
		notifyChangeListeners();
	}
}

/*
 * Keeps one set of calibration values: eleven three-element float arrays, two single floats and a
 * one-byte choice. It converts them to and from a fixed 141-byte little-endian record. Typed
 * setters replace a value and then call notifyChangeListeners. getField and setField reach the
 * same values by a numeric field index that matches the index in each getFieldDescriptions entry.
 * serialize and deserialize must visit the fields in exactly the same order, because nothing in
 * the byte record marks where one field ends and the next begins.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

/**
 * Contains the calibration settings for the @ref AHRSCommsModule
 * 
 */
public class AHRSCalibration extends UAVObject {
	
	// Field structure
	private float[] accel_bias = {-73.5f,-73.5f,73.5f};
	/**
	 * Every array field here, including accel_bias above, must keep at least three elements.
	 * serialize, deserialize, setField and the single-element getters all index positions 0 to 2
	 * directly.
	 */
	private float[] accel_scale = 	{0.0359f,0.0359f,0.0359f};
	/**
	 * The three elements are ordered XY, XZ, YZ rather than X, Y, Z, as getaccel_orthoElementNames
	 * and getFieldDescriptions report.
	 */
	private float[] accel_ortho = 	{0.0f,0.0f,0.0f};
	private float[] accel_var = 	{0.0005f,0.0005f,0.0005f};
	private float[] gyro_bias = 	{28.0f,-28.0f,28.0f};
	/**
	 * The signs of these defaults alternate by axis. They are written to the byte record exactly
	 * as given.
	 */
	private float[] gyro_scale =  	{-0.017f,0.017f,-0.017f};
	private float[] gyro_var =  	{0.0001f,0.0001f,0.0001f};
	private float[] gyro_tempcompfactor = 	{0.0f,0.0f,0.0f};
	private float[] mag_bias = 		{0.0f,0.0f,0.0f};
	/**
	 * Worked example: the default 1.0f has float bits 0x3F800000, so serialize writes it as the
	 * bytes 00 00 80 3F.
	 */
	private float[] mag_scale = 	{1.0f,1.0f,1.0f};
	private float[] mag_var = 		{50.0f,50.0f,50.0f};
	/**
	 * The int literal 10 is widened to 10.0f. Its bits are 0x41200000, which serialize writes as
	 * 00 00 20 41.
	 */
	private float vel_var = 		10;
	/**
	 * vel_var and pos_var are single floats, so getField and setField ignore the element index for
	 * them.
	 */
	private float pos_var = 		0.04f;
	
	// Field information
	public static final byte MEASURE_VAR_SET     = (byte) 0;     // Enum option
	/**
	 * Each constant's value is also its position in getmeasure_varEnumOptions: 0 gives "SET" and 1
	 * gives "MEASURE".
	 */
	public static final byte MEASURE_VAR_MEASURE = (byte) 1;     // Enum option
	// Field measure_var information
	private byte measure_var = MEASURE_VAR_SET;
	
	
	
	// Constructor
	public AHRSCalibration() 
	{
		// By Java's rules, the field initializers above run only after super() returns.
		super();
	}
	
	// Set the object metadata to the default values
	public void setGeneratedMetaData()
	{
		// Each call fetches the metadata through getMetaData() and overwrites ten settings. The
		// ground and flight sides get identical access, acknowledgement, mode and zero period
		// values. Logging gets its own mode code. The numeric codes are passed through unchanged.
		getMetaData().setGCSAccess((byte) 0);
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
	
	// Object data ID
	@Override
	public int getObjID() { return 0xfd0edfc4; }

	// Object name
	@Override
	public String getObjName() { return "AHRSCalibration"; }

	// Object description
	public String getObjDescription() { return "Contains the calibration settings for the @ref AHRSCommsModule"; }
	// Determine if object is settings
	public boolean isSetting() { return true; }
	
	// Determine if object is data-object
	public boolean isMetaData() { return false; }
	
	// Determine if object is single instance
	public boolean isSingleInstance() { return true; }
	
	/**
	 * Sets accel bias
	 * @param a accel bias
	 */
	public void setaccel_bias(float[] a)
	{
		// The caller's array itself is stored, not a copy, so later writes by the caller into that
		// array reach serialize and the getters without a new notification.
		accel_bias = a;
		// Listeners are notified only after the assignment, so they see the new array.
		this.notifyChangeListeners();
	}
	/**
	 * Gets accel bias
	 * @return accel bias
	 */
	public float[] getaccel_bias()
	{
		// Returns the live array. deserialize and setField write into this same array in place, so
		// a held reference sees their updates.
		return accel_bias;
	}
	/*
	 * Utility functions to get single elements
	 */
	public float getaccel_biasX() { return accel_bias[0]; }
	/**
	 * X, Y and Z read indexes 0, 1 and 2. These getters throw ArrayIndexOutOfBoundsException if a
	 * shorter array was set.
	 */
	public float getaccel_biasY() { return accel_bias[1]; }
	public float getaccel_biasZ() { return accel_bias[2]; }
	/**
	 * Gets the high level field name
	 * @return field name
	 */
	public static final String[] getaccel_biasElementNames() { return new String[] { "X", "Y", "Z" }; }
	
	/**
	 * Sets accel scale
	 * @param a accel scale
	 */
	public void setaccel_scale(float[] a)
	{
		// Same ownership rule as setaccel_bias: the passed array is kept as is and must have at
		// least three elements.
		accel_scale = a;
		this.notifyChangeListeners();
	}
	/**
	 * Gets accel scale
	 * @return accel scale
	 */
	public float[] getaccel_scale()
	{
		// Returns the stored array; callers that modify it bypass notifyChangeListeners.
		return accel_scale;
	}
	/*
	 * Utility functions to get single elements
	 */
	public float getaccel_scaleX() { return accel_scale[0]; }
	public float getaccel_scaleY() { return accel_scale[1]; }
	public float getaccel_scaleZ() { return accel_scale[2]; }
	/**
	 * Gets the high level field name
	 * @return field name
	 */
	public static final String[] getaccel_scaleElementNames() { return new String[] { "X", "Y", "Z" }; }
	
	/**
	 * Sets accel ortho
	 * @param a accel ortho
	 */
	public void setaccel_ortho(float[] a)
	{
		// The array must follow the XY, XZ, YZ element order, not X, Y, Z.
		accel_ortho = a;
		this.notifyChangeListeners();
	}
	/**
	 * Gets accel ortho
	 * @return accel ortho
	 */
	public float[] getaccel_ortho()
	{
		return accel_ortho;
	}
	/*
	 * Utility functions to get single elements
	 */
	public float getaccel_orthoXY() { return accel_ortho[0]; }
	/**
	 * XZ is the middle element, index 1.
	 */
	public float getaccel_orthoXZ() { return accel_ortho[1]; }
	public float getaccel_orthoYZ() { return accel_ortho[2]; }
	/**
	 * Gets the high level field name
	 * @return field name
	 */
	public static final String[] getaccel_orthoElementNames() { return new String[] { "XY", "XZ", "YZ" }; }
	
	/**
	 * Sets accel var
	 * @param a accel var
	 */
	public void setaccel_var(float[] a)
	{
		// Same pattern: the reference is stored as is, then listeners are notified.
		accel_var = a;
		this.notifyChangeListeners();
	}
	/**
	 * Gets accel var
	 * @return accel var
	 */
	public float[] getaccel_var()
	{
		return accel_var;
	}
	/*
	 * Utility functions to get single elements
	 */
	public float getaccel_varX() { return accel_var[0]; }
	public float getaccel_varY() { return accel_var[1]; }
	public float getaccel_varZ() { return accel_var[2]; }
	/**
	 * Gets the high level field name
	 * @return field name
	 */
	public static final String[] getaccel_varElementNames() { return new String[] { "X", "Y", "Z" }; }
	
	/**
	 * Sets gyro bias
	 * @param a gyro bias
	 */
	public void setgyro_bias(float[] a)
	{
		// Replacing this array affects bytes 48 to 59 of the next serialize result.
		gyro_bias = a;
		this.notifyChangeListeners();
	}
	/**
	 * Gets gyro bias
	 * @return gyro bias
	 */
	public float[] getgyro_bias()
	{
		return gyro_bias;
	}
	/*
	 * Utility functions to get single elements
	 */
	public float getgyro_biasX() { return gyro_bias[0]; }
	public float getgyro_biasY() { return gyro_bias[1]; }
	public float getgyro_biasZ() { return gyro_bias[2]; }
	/**
	 * Gets the high level field name
	 * @return field name
	 */
	public static final String[] getgyro_biasElementNames() { return new String[] { "X", "Y", "Z" }; }
	
	/**
	 * Sets gyro scale
	 * @param a gyro scale
	 */
	public void setgyro_scale(float[] a)
	{
		// The stored array, signs included, is serialized unchanged. No scaling or checking
		// happens here.
		gyro_scale = a;
		this.notifyChangeListeners();
	}
	/**
	 * Gets gyro scale
	 * @return gyro scale
	 */
	public float[] getgyro_scale()
	{
		return gyro_scale;
	}
	/*
	 * Utility functions to get single elements
	 */
	public float getgyro_scaleX() { return gyro_scale[0]; }
	public float getgyro_scaleY() { return gyro_scale[1]; }
	public float getgyro_scaleZ() { return gyro_scale[2]; }
	/**
	 * Gets the high level field name
	 * @return field name
	 */
	public static final String[] getgyro_scaleElementNames() { return new String[] { "X", "Y", "Z" }; }
	
	/**
	 * Sets gyro var
	 * @param a gyro var
	 */
	public void setgyro_var(float[] a)
	{
		// Same pattern: the reference is stored as is, then listeners are notified.
		gyro_var = a;
		this.notifyChangeListeners();
	}
	/**
	 * Gets gyro var
	 * @return gyro var
	 */
	public float[] getgyro_var()
	{
		return gyro_var;
	}
	/*
	 * Utility functions to get single elements
	 */
	public float getgyro_varX() { return gyro_var[0]; }
	public float getgyro_varY() { return gyro_var[1]; }
	public float getgyro_varZ() { return gyro_var[2]; }
	/**
	 * Gets the high level field name
	 * @return field name
	 */
	public static final String[] getgyro_varElementNames() { return new String[] { "X", "Y", "Z" }; }
	
	/**
	 * Sets gyro tempcompfactor
	 * @param a gyro tempcompfactor
	 */
	public void setgyro_tempcompfactor(float[] a)
	{
		// The stored array is serialized at bytes 84 to 95.
		gyro_tempcompfactor = a;
		this.notifyChangeListeners();
	}
	/**
	 * Gets gyro tempcompfactor
	 * @return gyro tempcompfactor
	 */
	public float[] getgyro_tempcompfactor()
	{
		return gyro_tempcompfactor;
	}
	/*
	 * Utility functions to get single elements
	 */
	public float getgyro_tempcompfactorX() { return gyro_tempcompfactor[0]; }
	public float getgyro_tempcompfactorY() { return gyro_tempcompfactor[1]; }
	public float getgyro_tempcompfactorZ() { return gyro_tempcompfactor[2]; }
	/**
	 * Gets the high level field name
	 * @return field name
	 */
	public static final String[] getgyro_tempcompfactorElementNames() { return new String[] { "X", "Y", "Z" }; }
	
	/**
	 * Sets mag bias
	 * @param a mag bias
	 */
	public void setmag_bias(float[] a)
	{
		// Replacing this array affects bytes 96 to 107 of the next serialize result.
		mag_bias = a;
		this.notifyChangeListeners();
	}
	/**
	 * Gets mag bias
	 * @return mag bias
	 */
	public float[] getmag_bias()
	{
		return mag_bias;
	}
	/*
	 * Utility functions to get single elements
	 */
	public float getmag_biasX() { return mag_bias[0]; }
	public float getmag_biasY() { return mag_bias[1]; }
	public float getmag_biasZ() { return mag_bias[2]; }
	/**
	 * Gets the high level field name
	 * @return field name
	 */
	public static final String[] getmag_biasElementNames() { return new String[] { "X", "Y", "Z" }; }
	
	/**
	 * Sets mag scale
	 * @param a mag scale
	 */
	public void setmag_scale(float[] a)
	{
		// Same pattern: the reference is stored as is, then listeners are notified.
		mag_scale = a;
		this.notifyChangeListeners();
	}
	/**
	 * Gets mag scale
	 * @return mag scale
	 */
	public float[] getmag_scale()
	{
		return mag_scale;
	}
	/*
	 * Utility functions to get single elements
	 */
	public float getmag_scaleX() { return mag_scale[0]; }
	public float getmag_scaleY() { return mag_scale[1]; }
	public float getmag_scaleZ() { return mag_scale[2]; }
	/**
	 * Gets the high level field name
	 * @return field name
	 */
	public static final String[] getmag_scaleElementNames() { return new String[] { "X", "Y", "Z" }; }
	
	/**
	 * Sets mag var
	 * @param a mag var
	 */
	public void setmag_var(float[] a)
	{
		// The stored array is serialized at bytes 120 to 131.
		mag_var = a;
		this.notifyChangeListeners();
	}
	/**
	 * Gets mag var
	 * @return mag var
	 */
	public float[] getmag_var()
	{
		return mag_var;
	}
	/*
	 * Utility functions to get single elements
	 */
	public float getmag_varX() { return mag_var[0]; }
	public float getmag_varY() { return mag_var[1]; }
	public float getmag_varZ() { return mag_var[2]; }
	/**
	 * Gets the high level field name
	 * @return field name
	 */
	public static final String[] getmag_varElementNames() { return new String[] { "X", "Y", "Z" }; }
	
	/**
	 * Sets vel var
	 * @param a 
	 */
	public void setvel_var(float a)
	{
		// A primitive float is copied by value, so unlike the array setters there is no shared
		// reference to keep in mind.
		vel_var = a;
		this.notifyChangeListeners();
	}
	
	/**
	 * Gets vel_var
	 * @return value
	 */
	public float getvel_var()
	{
		return vel_var;
	}
	/**
	 * Sets pos var
	 * @param a 
	 */
	public void setpos_var(float a)
	{
		// pos_var is serialized at bytes 136 to 139.
		pos_var = a;
		this.notifyChangeListeners();
	}
	
	/**
	 * Gets pos_var
	 * @return value
	 */
	public float getpos_var()
	{
		return pos_var;
	}


	/**
	 * Sets measure var
	 * @param a measure var
	 */
	public void setmeasure_var(byte a)
	{
		// Any byte is accepted, not only 0 or 1. A value with no entry in
		// getmeasure_varEnumOptions is still stored and serialized unchanged.
		measure_var = a;
		this.notifyChangeListeners();
	}
	
	/**
	 * Gets measure var
	 * @return measure var
	 */
	public byte getmeasure_var()
	{
		return measure_var;
	}
	
	/**
	 * Gets the enum options for field measure var
	 * @return enum options
	 */
	public static final String[] getmeasure_varEnumOptions()
	{
		// A new array is built on each call, so callers may modify it freely. The option order
		// must match the byte constants.
		return new String[] {
			"SET",
			"MEASURE"
		};
	}
	

	/**
	 * Serialize the object fields to a byte array (little endian)
	 * @return byte array holding the object data
	 */
	public byte[] serialize()
	{
		// The size is 141 because 11 arrays × 3 floats × 4 bytes = 132, plus 4 for vel_var, plus 4
		// for pos_var, plus 1 for measure_var.
		byte[] data = new byte[141];
		// offset counts the bytes written so far. After the last step it equals exactly 141, the
		// array length.
		int offset = 0;
		// Each float is written as its IEEE bit pattern, low byte first. For example, the default
		// -73.5f has bits 0xC2930000 and becomes 00 00 93 C2.
		data[offset++] = (byte) ((Float.floatToIntBits(accel_bias[0]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_bias[0]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_bias[0]) >> 16) & 0xFF);
		// The >> 24 of a negative bit pattern such as 0xC2930000 is sign-extended, but the & 0xFF
		// mask still leaves only 0xC2.
		data[offset++] = (byte) ((Float.floatToIntBits(accel_bias[0]) >> 24) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_bias[1]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_bias[1]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_bias[1]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_bias[1]) >> 24) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_bias[2]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_bias[2]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_bias[2]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_bias[2]) >> 24) & 0xFF);
		// accel_scale occupies bytes 12 to 23.
		data[offset++] = (byte) ((Float.floatToIntBits(accel_scale[0]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_scale[0]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_scale[0]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_scale[0]) >> 24) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_scale[1]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_scale[1]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_scale[1]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_scale[1]) >> 24) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_scale[2]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_scale[2]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_scale[2]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_scale[2]) >> 24) & 0xFF);
		// accel_ortho occupies bytes 24 to 35, in XY, XZ, YZ order.
		data[offset++] = (byte) ((Float.floatToIntBits(accel_ortho[0]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_ortho[0]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_ortho[0]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_ortho[0]) >> 24) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_ortho[1]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_ortho[1]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_ortho[1]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_ortho[1]) >> 24) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_ortho[2]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_ortho[2]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_ortho[2]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_ortho[2]) >> 24) & 0xFF);
		// accel_var occupies bytes 36 to 47.
		data[offset++] = (byte) ((Float.floatToIntBits(accel_var[0]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_var[0]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_var[0]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_var[0]) >> 24) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_var[1]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_var[1]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_var[1]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_var[1]) >> 24) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_var[2]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_var[2]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_var[2]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(accel_var[2]) >> 24) & 0xFF);
		// gyro_bias occupies bytes 48 to 59.
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_bias[0]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_bias[0]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_bias[0]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_bias[0]) >> 24) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_bias[1]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_bias[1]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_bias[1]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_bias[1]) >> 24) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_bias[2]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_bias[2]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_bias[2]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_bias[2]) >> 24) & 0xFF);
		// gyro_scale occupies bytes 60 to 71.
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_scale[0]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_scale[0]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_scale[0]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_scale[0]) >> 24) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_scale[1]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_scale[1]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_scale[1]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_scale[1]) >> 24) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_scale[2]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_scale[2]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_scale[2]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_scale[2]) >> 24) & 0xFF);
		// gyro_var occupies bytes 72 to 83.
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_var[0]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_var[0]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_var[0]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_var[0]) >> 24) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_var[1]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_var[1]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_var[1]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_var[1]) >> 24) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_var[2]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_var[2]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_var[2]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_var[2]) >> 24) & 0xFF);
		// gyro_tempcompfactor occupies bytes 84 to 95.
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_tempcompfactor[0]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_tempcompfactor[0]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_tempcompfactor[0]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_tempcompfactor[0]) >> 24) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_tempcompfactor[1]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_tempcompfactor[1]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_tempcompfactor[1]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_tempcompfactor[1]) >> 24) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_tempcompfactor[2]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_tempcompfactor[2]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_tempcompfactor[2]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(gyro_tempcompfactor[2]) >> 24) & 0xFF);
		// mag_bias occupies bytes 96 to 107.
		data[offset++] = (byte) ((Float.floatToIntBits(mag_bias[0]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_bias[0]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_bias[0]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_bias[0]) >> 24) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_bias[1]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_bias[1]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_bias[1]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_bias[1]) >> 24) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_bias[2]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_bias[2]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_bias[2]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_bias[2]) >> 24) & 0xFF);
		// mag_scale occupies bytes 108 to 119. With the default 1.0f, bytes 108 to 111 are 00 00
		// 80 3F.
		data[offset++] = (byte) ((Float.floatToIntBits(mag_scale[0]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_scale[0]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_scale[0]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_scale[0]) >> 24) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_scale[1]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_scale[1]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_scale[1]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_scale[1]) >> 24) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_scale[2]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_scale[2]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_scale[2]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_scale[2]) >> 24) & 0xFF);
		// mag_var occupies bytes 120 to 131.
		data[offset++] = (byte) ((Float.floatToIntBits(mag_var[0]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_var[0]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_var[0]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_var[0]) >> 24) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_var[1]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_var[1]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_var[1]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_var[1]) >> 24) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_var[2]) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_var[2]) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_var[2]) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(mag_var[2]) >> 24) & 0xFF);
		// vel_var occupies bytes 132 to 135. With its default 10.0f they are 00 00 20 41.
		data[offset++] = (byte) ((Float.floatToIntBits(vel_var) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(vel_var) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(vel_var) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(vel_var) >> 24) & 0xFF);
		// pos_var occupies bytes 136 to 139.
		data[offset++] = (byte) ((Float.floatToIntBits(pos_var) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(pos_var) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(pos_var) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(pos_var) >> 24) & 0xFF);
		
		
		// measure_var is the single raw byte at index 140, the last byte of the record.
		data[offset++] = measure_var;
		return data;
	}
	/**
	 * Deserialize the data to update the fields
	 * @param data byte array to extract the object field values from
	 * @param offset position in data where the field values start
	 */
	@Override
	public void deserialize(byte[] data, int offset)
	{
		// The superclass receives the same starting offset. Java passes ints by value, so the
		// local offset below still begins at the caller's position.
		super.deserialize(data, offset);
		// data must hold at least offset + 141 bytes. If it is shorter, an
		// ArrayIndexOutOfBoundsException stops the method partway, and the fields already read
		// stay changed.
		accel_bias[0] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		// Each & 0xFF keeps a negative Java byte from sign-extending. For example, 0x93 is -109 as
		// a byte, and unmasked it would fill the upper bits with ones. The bytes 00 00 93 C2
		// rebuild 0xC2930000, which is -73.5f.
		accel_bias[1] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		// Values are written into the existing array in place, so any array handed to a setter or
		// taken from a getter is overwritten too.
		accel_bias[2] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		// accel_scale is read from offset + 12, in the same order serialize wrote it.
		accel_scale[0] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		accel_scale[1] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		accel_scale[2] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		// accel_ortho is read from offset + 24, in XY, XZ, YZ order.
		accel_ortho[0] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		accel_ortho[1] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		accel_ortho[2] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		// accel_var is read from offset + 36.
		accel_var[0] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		accel_var[1] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		accel_var[2] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		// gyro_bias is read from offset + 48.
		gyro_bias[0] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		gyro_bias[1] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		gyro_bias[2] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		// gyro_scale is read from offset + 60.
		gyro_scale[0] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		gyro_scale[1] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		gyro_scale[2] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		// gyro_var is read from offset + 72.
		gyro_var[0] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		gyro_var[1] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		gyro_var[2] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		// gyro_tempcompfactor is read from offset + 84.
		gyro_tempcompfactor[0] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		gyro_tempcompfactor[1] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		gyro_tempcompfactor[2] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		// mag_bias is read from offset + 96.
		mag_bias[0] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		mag_bias[1] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		mag_bias[2] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		// mag_scale is read from offset + 108.
		mag_scale[0] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		mag_scale[1] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		mag_scale[2] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		// mag_var is read from offset + 120.
		mag_var[0] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		mag_var[1] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		mag_var[2] = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		// vel_var is read from offset + 132. Unlike the arrays, the field is replaced, not written
		// in place.
		vel_var = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		// pos_var is read from offset + 136.
		pos_var = Float.intBitsToFloat(
				((data[offset++] & 0xFF) << 0) |
				((data[offset++] & 0xFF) << 8) |
				((data[offset++] & 0xFF) << 16) |
				((data[offset++] & 0xFF) << 24));
		
		// Masking and then casting back yields the same byte as data[offset + 140]. The value is
		// not checked against the two enum options.
		measure_var = (byte) (data[offset++] & 0xFF);
	}

	/**
	 * Returns a table of field descriptions
	 * @return returns the UAVObjectField description
	 */
	public final UAVObjectFieldDescription[] getFieldDescriptions()
	{
		// A new table is built on each call. The third argument numbers the fields 0 to 13 in the
		// same order as the getField and setField cases and the byte record. Every float field
		// shares the type code 6, and measure_var alone uses 7. Array fields repeat their
		// ElementNames lists, while scalar fields use the single element name "0".
		return new UAVObjectFieldDescription[] {
			 new UAVObjectFieldDescription("accel_bias", getObjID(), (byte) 0, (byte)6, "m/s",new String[0],new String[] { "X", "Y", "Z" }),
			 new UAVObjectFieldDescription("accel_scale", getObjID(), (byte) 1, (byte)6, "(m/s)/lsb",new String[0],new String[] { "X", "Y", "Z" }),
			 new UAVObjectFieldDescription("accel_ortho", getObjID(), (byte) 2, (byte)6, "scale",new String[0],new String[] { "XY", "XZ", "YZ" }),
			 new UAVObjectFieldDescription("accel_var", getObjID(), (byte) 3, (byte)6, "(m/s)^2",new String[0],new String[] { "X", "Y", "Z" }),
			 new UAVObjectFieldDescription("gyro_bias", getObjID(), (byte) 4, (byte)6, "rad/s",new String[0],new String[] { "X", "Y", "Z" }),
			 new UAVObjectFieldDescription("gyro_scale", getObjID(), (byte) 5, (byte)6, "(rad/s)/lsb",new String[0],new String[] { "X", "Y", "Z" }),
			 new UAVObjectFieldDescription("gyro_var", getObjID(), (byte) 6, (byte)6, "(rad/s)^2",new String[0],new String[] { "X", "Y", "Z" }),
			 new UAVObjectFieldDescription("gyro_tempcompfactor", getObjID(), (byte) 7, (byte)6, "raw/raw",new String[0],new String[] { "X", "Y", "Z" }),
			 new UAVObjectFieldDescription("mag_bias", getObjID(), (byte) 8, (byte)6, "mGau",new String[0],new String[] { "X", "Y", "Z" }),
			 new UAVObjectFieldDescription("mag_scale", getObjID(), (byte) 9, (byte)6, "(mGau)/lsb",new String[0],new String[] { "X", "Y", "Z" }),
			 new UAVObjectFieldDescription("mag_var", getObjID(), (byte) 10, (byte)6, "mGau^2",new String[0],new String[] { "X", "Y", "Z" }),
			 new UAVObjectFieldDescription("vel_var", getObjID(), (byte) 11, (byte)6, "(m/s)^2",new String[0],new String[]{"0"}), 
			 new UAVObjectFieldDescription("pos_var", getObjID(), (byte) 12, (byte)6, "m^2",new String[0],new String[]{"0"}),
			 new UAVObjectFieldDescription("measure_var", getObjID(), (byte) 13, (byte)7, "",getmeasure_varEnumOptions(),new String[]{"0"})
		};
	}

	/*
	 * Get the object's fields information using an index
	 */
	public Object getField(int index1, int index2) {
		// index1 selects the field and index2 the element. The float and byte values are autoboxed
		// to Float and Byte, which are the types setField casts back to.
		switch (index1) {
			case 0:
				// An index2 outside 0 to 2 throws ArrayIndexOutOfBoundsException for cases 0 to
				// 10.
				return accel_bias[index2];
			case 1:
				return accel_scale[index2];
			case 2:
				return accel_ortho[index2];
			case 3:
				return accel_var[index2];
			case 4:
				return gyro_bias[index2];
			case 5:
				return gyro_scale[index2];
			case 6:
				return gyro_var[index2];
			case 7:
				return gyro_tempcompfactor[index2];
			case 8:
				return mag_bias[index2];
			case 9:
				return mag_scale[index2];
			case 10:
				return mag_var[index2];
			case 11:
				// The scalar fields in cases 11 to 13 ignore index2 entirely.
				return vel_var;
			case 12:
				return pos_var;
			case 13:
				return measure_var;
			
		}
		// Reached only when index1 is outside 0 to 13.
		return null;
	}
	
	/*
	 * Set the object's field information using an index
	 */
	public void setField(int index1, int index2, Object data) {
		// data must be a Float for cases 0 to 12 and a Byte for case 13. Any other type, even an
		// Integer or a Double, throws ClassCastException. A null throws NullPointerException when
		// it is unboxed.
		switch (index1) {
			case 0:
				// The element is written into the current array in place, so anyone holding that
				// array sees the change.
				accel_bias[index2] = (Float) data;
				break;
			case 1:
				accel_scale[index2] = (Float) data;
				break;
			case 2:
				accel_ortho[index2] = (Float) data;
				break;
			case 3:
				accel_var[index2] = (Float) data;
				break;
			case 4:
				gyro_bias[index2] = (Float) data;
				break;
			case 5:
				gyro_scale[index2] = (Float) data;
				break;
			case 6:
				gyro_var[index2] = (Float) data;
				break;
			case 7:
				gyro_tempcompfactor[index2] = (Float) data;
				break;
			case 8:
				mag_bias[index2] = (Float) data;
				break;
			case 9:
				mag_scale[index2] = (Float) data;
				break;
			case 10:
				mag_var[index2] = (Float) data;
				break;
			case 11:
				vel_var = (Float) data;
				break;
			case 12:
				pos_var = (Float) data;
				break;
			case 13:
				// Like setmeasure_var, this accepts any byte value, not only the two enum options.
				measure_var = (Byte) data;
				break;
		}
		// This runs after a successful store, and also when index1 matches no case and nothing
		// changed. A failed cast or index throws first, so no notification is sent.
		this.notifyChangeListeners();
	}
}

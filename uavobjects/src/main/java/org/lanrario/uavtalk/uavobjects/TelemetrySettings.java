package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

/**
* TelemetrySettings
* Select baud rate of telemetry.  Warning - this must match your modem.
*/
public class TelemetrySettings extends UAVObject {

	/**
	 * Each code equals the position of its label in getSpeedEnumOptions, so 6 maps to "115200".
	 */
	public static final byte SPEED_2400=(byte)0;
	public static final byte SPEED_4800=(byte)1;
	public static final byte SPEED_9600=(byte)2;
	public static final byte SPEED_19200=(byte)3;
	public static final byte SPEED_38400=(byte)4;
	public static final byte SPEED_57600=(byte)5;
	public static final byte SPEED_115200=(byte)6;
	/**
	 * Defaults to 5, the same code as SPEED_57600.
	 */
	private byte Speed = (byte)5;

	/**
	 * Populate the uavo metadata specific to TelemetrySettings
	 */
	public void setGeneratedMetaData() {
		getMetaData().setGCSAccess ((byte)0);
		getMetaData().setGCSTelemetryAcked (true);
		getMetaData().setGCSTelemetryUpdateMode ((byte)1);
		getMetaData().setGCSTelemetryUpdatePeriod (0);
		getMetaData().setFlightAccess ((byte)0);
		getMetaData().setFlightTelemetryAcked (true);
		getMetaData().setFlightTelemetryUpdateMode ((byte)1);
		getMetaData().setFlightTelemetryUpdatePeriod (0);
		getMetaData().setLoggingUpdateMode ((byte)3);
		getMetaData().setLoggingUpdatePeriod (0);
	}

	/**
	 * Get the object unique ID
	 */
	@Override
	public int getObjID () {
		return 1805253458;
	}

	/**
	 * Get the human readable object name
	 */
	@Override
	public String getObjName () {
		return "TelemetrySettings";
	}

	/**
	 * Get the object description
	 */
	public String getObjDescription () {
		return "Select baud rate of telemetry.  Warning - this must match your modem.";
	}

	/**
	 * Check if object is a settings object
         * @return true if is a setting object type
	 */
	public boolean isSetting () {
		return true;
	}

	/**
	 * Check if object is a single instance
         * @return true if object has only one instance
	 */
	public boolean isSingleInstance () {
		return true;
	}

	/**
	 * Check if it's a metaobject
         * @return true if is a metaobject
	 */
	public boolean isMetaData () {
		return false;
	}

	/**
	 * Set data for field Speed
         * @param value The numerical value
	 */
	public void setSpeed (byte value) {
		// No range check, so codes outside 0 to 6 are stored as given.
		this.Speed = value;
		this.notifyChangeListeners();
	}

	/**
	 * Get data from field Speed
         * @return The numerical value
	 */
	public byte getSpeed () {
		return Speed;
	}

	/**
	 * Get the textual names of the enum values
         * @return  array of string descriptions
	 */
	public static final String[] getSpeedEnumOptions () {
		return new String[]{
			"2400",
			"4800",
			"9600",
			"19200",
			"38400",
			"57600",
			"115200",
		};
	}


	/**
	 * Returns a byte array data from an object
	 */
	public byte[] serialize() {
		// The wire form is exactly one byte holding the enum code, so deserialize reads just one
		// byte.
		return new byte[]{Speed};
	}

	/**
	 * Deserialize a byte array into an object
	 * @param data
	 * @param index
	 */
	@Override
	public void deserialize(byte[] data, int index){
		super.deserialize(data, index);

		// Deserialize Speed
		Speed  = data[index++];

	}

	/**
	 * Descriptions of the object's fields
         * @return array of UAVObjectFieldDescription objects
	 */
	public final UAVObjectFieldDescription[] getFieldDescriptions() {
		return new UAVObjectFieldDescription[]{
			new UAVObjectFieldDescription("Speed", getObjID(),(byte)0,(byte)7,"",new String[]{"2400","4800","9600","19200","38400","57600","115200"},new String[]{"0"})};
	}

	/**
	 * Get data for a numbered field
         * @param field int of the field type
         * @param index int of the field index
         *
	 */
	public Object getField(int field, int index) {
		switch(field) {
			case 0:
				// Speed has one element, so index is ignored.
				return Speed;
		default:
			return null;
		}
	}

	/**
	 * Set data for a numbered field
         * @param field int of the field type
         * @param index int of the field index
         * @param value object to set value to
	 */
	public void setField(int field, int index, Object value) {
		switch(field) {
			case 0:
				// Value must be a Byte. Any other type throws ClassCastException, and null throws
				// NullPointerException on unboxing.
				Speed = (Byte) value;
				break;
		default:
			break;
		}
		// Listeners are notified even when the field number is unknown and nothing changed.
		this.notifyChangeListeners();
	}
}

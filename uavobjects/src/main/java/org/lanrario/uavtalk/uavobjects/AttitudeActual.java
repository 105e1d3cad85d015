/*
 * Holds seven float values, four named q1 to q4 and three angles, and packs them into a 28-byte
 * packet of IEEE 754 bit patterns, least significant byte first. serialize and deserialize use the
 * same field order. getFieldDescriptions, getField and setField share the indexes 0 to 6, so all
 * of them must change together. Each setter, setField included, calls notifyChangeListeners after
 * the store.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

public class AttitudeActual extends UAVObject {

	private float q1;
	private float q2;
	private float q3;
	private float q4;
	private float Roll;
	private float Pitch;
	private float Yaw;
	
	/**
	 * Writes fixed metadata defaults through getMetaData(); none of them depend on the current
	 * field values.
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
		getMetaData().setFlightTelemetryUpdatePeriod(100);
		getMetaData().setLoggingUpdateMode((byte) 3);
		getMetaData().setLoggingUpdatePeriod(0);
	}

	@Override
	public int getObjID() {
		return 869979622;
	}

	@Override
	public String getObjName() {
		return "AttitudeActual";
	}
	
	public String getObjDescription() {
		return "The updated Attitude estimation from @ref AHRSCommsModule.";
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
	
	public void setq1(float q1)
	{
		this.q1 = q1;
		notifyChangeListeners();
	}
	
	public float getq1()
	{
		return this.q1;
	}
	
	public void setq2(float q2)
	{
		this.q2 = q2;
		notifyChangeListeners();
	}
	
	public float getq2()
	{
		return this.q2;
	}
	
	public void setq3(float q3)
	{
		this.q3 = q3;
		notifyChangeListeners();
	}
	
	public float getq3()
	{
		return this.q3;
	}
	
	public void setq4(float q4)
	{
		this.q4 = q4;
		notifyChangeListeners();
	}
	
	public float getq4()
	{
		return this.q4;
	}
	
	public void setRoll(float Roll)
	{
		this.Roll = Roll;
		notifyChangeListeners();
	}
	
	public float getRoll()
	{
		return this.Roll;
	}
	
	public void setPitch(float Pitch)
	{
		this.Pitch = Pitch;
		notifyChangeListeners();
	}
	
	public float getPitch()
	{
		return this.Pitch;
	}
	
	public void setYaw(float Yaw)
	{
		this.Yaw = Yaw;
		notifyChangeListeners();
	}
	
	public float getYaw()
	{
		return this.Yaw;
	}
	
	public byte[] serialize() {
		// Seven floats of 4 bytes each, which must equal the bytes deserialize reads.
		final int SIZE = 28;
		byte[] data = new byte[SIZE];
		int offset = 0;
		
		// floatToIntBits gives the raw IEEE 754 pattern, which goes out low byte first; 1.0f has
		// bits 0x3F800000 and is written as 0x00, 0x00, 0x80, 0x3F. floatToIntBits maps every NaN
		// to one canonical pattern, so NaN payloads are not preserved.
		data[offset++] = (byte) ((Float.floatToIntBits(q1) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(q1) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(q1) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(q1) >> 24) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(q2) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(q2) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(q2) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(q2) >> 24) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(q3) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(q3) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(q3) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(q3) >> 24) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(q4) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(q4) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(q4) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(q4) >> 24) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(Roll) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(Roll) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(Roll) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(Roll) >> 24) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(Pitch) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(Pitch) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(Pitch) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(Pitch) >> 24) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(Yaw) >> 0) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(Yaw) >> 8) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(Yaw) >> 16) & 0xFF);
		data[offset++] = (byte) ((Float.floatToIntBits(Yaw) >> 24) & 0xFF);
		return data;
	}
	
	@Override
	public void deserialize(byte[] data, int offset) {
		// The parent gets the original offset, and from there the method consumes exactly 28
		// bytes, so data needs at least offset + 28 bytes.
		super.deserialize(data, offset);
		// Four unsigned bytes are shifted into one int, low byte first, and reinterpreted as a
		// float; bytes 0x00, 0x00, 0x80, 0xBF rebuild 0xBF800000, which is -1.0f. A negative int
		// from the top byte is fine here because only the bit pattern matters.
		q1 = Float.intBitsToFloat(((int) data[offset++] & 0xFF) << 0 | (((int) data[offset++] & 0xFF) << 8) | (((int) data[offset++] & 0xFF) << 16) | (((int) data[offset++] & 0xFF) << 24));
		q2 = Float.intBitsToFloat(((int) data[offset++] & 0xFF) << 0 | (((int) data[offset++] & 0xFF) << 8) | (((int) data[offset++] & 0xFF) << 16) | (((int) data[offset++] & 0xFF) << 24));
		q3 = Float.intBitsToFloat(((int) data[offset++] & 0xFF) << 0 | (((int) data[offset++] & 0xFF) << 8) | (((int) data[offset++] & 0xFF) << 16) | (((int) data[offset++] & 0xFF) << 24));
		q4 = Float.intBitsToFloat(((int) data[offset++] & 0xFF) << 0 | (((int) data[offset++] & 0xFF) << 8) | (((int) data[offset++] & 0xFF) << 16) | (((int) data[offset++] & 0xFF) << 24));
		Roll = Float.intBitsToFloat(((int) data[offset++] & 0xFF) << 0 | (((int) data[offset++] & 0xFF) << 8) | (((int) data[offset++] & 0xFF) << 16) | (((int) data[offset++] & 0xFF) << 24));
		Pitch = Float.intBitsToFloat(((int) data[offset++] & 0xFF) << 0 | (((int) data[offset++] & 0xFF) << 8) | (((int) data[offset++] & 0xFF) << 16) | (((int) data[offset++] & 0xFF) << 24));
		Yaw = Float.intBitsToFloat(((int) data[offset++] & 0xFF) << 0 | (((int) data[offset++] & 0xFF) << 8) | (((int) data[offset++] & 0xFF) << 16) | (((int) data[offset++] & 0xFF) << 24));
	}
	
	/**
	 * The third argument of each description matches the switch index used by getField and
	 * setField, and each field is a single element named "0".
	 */
	public final UAVObjectFieldDescription[] getFieldDescriptions() {
		return new UAVObjectFieldDescription[] {
			new UAVObjectFieldDescription("q1", getObjID(), (byte) 0, (byte) 6,  "", new String [] {}, new String [] {"0"}),
			new UAVObjectFieldDescription("q2", getObjID(), (byte) 1, (byte) 6,  "", new String [] {}, new String [] {"0"}),
			new UAVObjectFieldDescription("q3", getObjID(), (byte) 2, (byte) 6,  "", new String [] {}, new String [] {"0"}),
			new UAVObjectFieldDescription("q4", getObjID(), (byte) 3, (byte) 6,  "", new String [] {}, new String [] {"0"}),
			new UAVObjectFieldDescription("Roll", getObjID(), (byte) 4, (byte) 6,  "degrees", new String [] {}, new String [] {"0"}),
			new UAVObjectFieldDescription("Pitch", getObjID(), (byte) 5, (byte) 6,  "degrees", new String [] {}, new String [] {"0"}),
			new UAVObjectFieldDescription("Yaw", getObjID(), (byte) 6, (byte) 6,  "degrees", new String [] {}, new String [] {"0"}),
		};

	}
	
	/**
	 * index2 is ignored because every field is a scalar. Values come back as boxed Float, and an
	 * index outside 0 to 6 returns null.
	 */
	public Object getField(int index1, int index2) {
		switch (index1) {
			case 0:
				return q1;
			case 1:
				return q2;
			case 2:
				return q3;
			case 3:
				return q4;
			case 4:
				return Roll;
			case 5:
				return Pitch;
			case 6:
				return Yaw;
		}
		return null;
	}
	
	/**
	 * obj must be a Float, or the cast throws ClassCastException, and a null obj throws
	 * NullPointerException on unboxing. An index outside 0 to 6 leaves every field unchanged but
	 * still notifies listeners.
	 */
	public void setField(int index1, int index2, Object obj) {
		switch (index1) {
			case 0:
				q1 = (Float) obj;
				break;
			case 1:
				q2 = (Float) obj;
				break;
			case 2:
				q3 = (Float) obj;
				break;
			case 3:
				q4 = (Float) obj;
				break;
			case 4:
				Roll = (Float) obj;
				break;
			case 5:
				Pitch = (Float) obj;
				break;
			case 6:
				Yaw = (Float) obj;
				break;
		}
		notifyChangeListeners();
	}
}

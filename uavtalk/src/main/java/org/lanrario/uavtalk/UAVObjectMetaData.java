/*
 * Holds one object's metadata as plain public fields, with one setter per field. Nothing is
 * checked, so any byte or int is stored as given.
 */
package org.lanrario.uavtalk;

/**
 * How an object is accessed, acknowledged, sent and logged on the GCS and flight sides. The
 * fields and the setters write the same values.
 */
public class UAVObjectMetaData {
	/**
	 * Each field is 0 or false until setGeneratedMetaData or a caller sets it; the tests read
	 * generated update modes from 1 to 3 and, on one object, a flight period of 1000.
	 */
	public byte gcsAccess;
	public boolean gcsTelemetryAcked;
	public byte gcsTelemetryUpdateMode;
	public int gcsTelemetryUpdatePeriod;
	public byte flightAccess;
	public boolean flightTelemetryAcked;
	public byte flightTelemetryUpdateMode;
	public int flightTelemetryUpdatePeriod;
	public byte loggingUpdateMode;
	public int loggingUpdatePeriod;

	/**
	 * The setters add nothing beyond writing the field, so both ways can be mixed on one instance.
	 */
	public void setGCSAccess(byte gcsAccess) {
		this.gcsAccess = gcsAccess;
	}

	public void setGCSTelemetryAcked(boolean gcsTelemetryAcked) {
		this.gcsTelemetryAcked = gcsTelemetryAcked;
	}

	public void setGCSTelemetryUpdateMode(byte gcsTelemetryUpdateMode) {
		this.gcsTelemetryUpdateMode = gcsTelemetryUpdateMode;
	}

	public void setGCSTelemetryUpdatePeriod(int gcsTelemetryUpdatePeriod) {
		this.gcsTelemetryUpdatePeriod = gcsTelemetryUpdatePeriod;
	}

	public void setFlightAccess(byte flightAccess) {
		this.flightAccess = flightAccess;
	}

	public void setFlightTelemetryAcked(boolean flightTelemetryAcked) {
		this.flightTelemetryAcked = flightTelemetryAcked;
	}

	public void setFlightTelemetryUpdateMode(byte flightTelemetryUpdateMode) {
		this.flightTelemetryUpdateMode = flightTelemetryUpdateMode;
	}

	public void setFlightTelemetryUpdatePeriod(int flightTelemetryUpdatePeriod) {
		this.flightTelemetryUpdatePeriod = flightTelemetryUpdatePeriod;
	}

	public void setLoggingUpdateMode(byte loggingUpdateMode) {
		this.loggingUpdateMode = loggingUpdateMode;
	}

	public void setLoggingUpdatePeriod(int loggingUpdatePeriod) {
		this.loggingUpdatePeriod = loggingUpdatePeriod;
	}
}

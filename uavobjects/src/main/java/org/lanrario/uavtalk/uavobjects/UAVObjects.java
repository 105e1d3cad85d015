/*
 * Builds one instance of each object class and keeps them in a map from ID to instance, which
 * getObjectByID reads. The map starts empty, so init has to run before any lookup finds something.
 * Main passes a new registry to the handler without calling init itself.
 */
package org.lanrario.uavtalk.uavobjects;

import java.util.HashMap;
import java.util.Map;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectsInterface;

/**
 * The registry of every UAVObject in this package: one instance of each, keyed by its ID.
 */
public class UAVObjects implements UAVObjectsInterface
{
    /**
     * Keyed by the boxed getObjID() value; each lookup returns the very instance stored here, so
     * state that one caller changes on it is still there for the next caller.
     */
    private final Map<Integer, UAVObject> objects = new HashMap<Integer, UAVObject>();

    /**
     * Calling init again replaces each entry with a fresh instance, which drops the field values
     * and listeners of the old ones.
     */
    public void init()
    {
        UAVObject[] all = new UAVObject[] {
                new AHRSCalibration(),
                new ActuatorCommand(),
                new ActuatorDesired(),
                new ActuatorSettings(),
                new AhrsStatus(),
                new AttitudeActual(),
                new AttitudeDesired(),
                new AttitudeRaw(),
                new AttitudeSettings(),
                new BaroAltitude(),
                new BatterySettings(),
                new CameraDesired(),
                new CameraStabSettings(),
                new FirmwareIAPObj(),
                new FlightBatterySettings(),
                new FlightBatteryState(),
                new FlightPlanControl(),
                new FlightPlanSettings(),
                new FlightPlanStatus(),
                new FlightStatus(),
                new FlightTelemetryStats(),
                new GCSReceiver(),
                new GCSTelemetryStats(),
                new GPSPosition(),
                new GPSSatellites(),
                new GPSTime(),
                new GuidanceSettings(),
                new HwSettings(),
                new I2CStats(),
                new ManualControlCommand(),
                new ManualControlSettings(),
                new MixerSettings(),
                new MixerStatus(),
                new PipXtremeModemSettings(),
                new PipXtremeModemStatus(),
                new ReceiverActivity(),
                new SonarAltitude(),
                new StabilizationDesired(),
                new StabilizationSettings(),
                new SystemAlarms(),
                new SystemStats(),
                new TaskInfo(),
                new TelemetrySettings(),
                new VelocityActual(),
                new VelocityDesired(),
                new WatchdogStatus(),
        };
        for (UAVObject obj : all)
        {
            // When two classes report the same ID, put keeps the one that comes later in the
            // array, and the earlier one can no longer be found.
            objects.put(obj.getObjID(), obj);
        }
    }

    public UAVObject getObjectByID(int id)
    {
        // HashMap.get gives null for an ID with no entry, and so for every ID before init has run.
        return objects.get(id);
    }
}

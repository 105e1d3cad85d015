package org.lanrario.uavtalk.uavobjects;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.lanrario.uavtalk.UAVObject;

public class UAVObjectsTest
{
    private static final Class<?>[] ALL = {
        AHRSCalibration.class, ActuatorCommand.class, ActuatorDesired.class, ActuatorSettings.class,
        AhrsStatus.class, AttitudeActual.class, AttitudeDesired.class, AttitudeRaw.class,
        AttitudeSettings.class, BaroAltitude.class, BatterySettings.class, CameraDesired.class,
        CameraStabSettings.class, FirmwareIAPObj.class, FlightBatterySettings.class, FlightBatteryState.class,
        FlightPlanControl.class, FlightPlanSettings.class, FlightPlanStatus.class, FlightStatus.class,
        FlightTelemetryStats.class, GCSReceiver.class, GCSTelemetryStats.class, GPSPosition.class,
        GPSSatellites.class, GPSTime.class, GuidanceSettings.class, HwSettings.class,
        I2CStats.class, ManualControlCommand.class, ManualControlSettings.class, MixerSettings.class,
        MixerStatus.class, PipXtremeModemSettings.class, PipXtremeModemStatus.class, ReceiverActivity.class,
        SonarAltitude.class, StabilizationDesired.class, StabilizationSettings.class, SystemAlarms.class,
        SystemStats.class, TaskInfo.class, TelemetrySettings.class, VelocityActual.class,
        VelocityDesired.class, WatchdogStatus.class,
    };

    private static UAVObjects registry()
    {
        UAVObjects registry = new UAVObjects();
        registry.init();
        return registry;
    }

    private static int idOf(Class<?> type) throws Exception
    {
        return ((UAVObject)type.getDeclaredConstructor().newInstance()).getObjID();
    }

    @Test
    public void findsEveryObjectByItsIDAndNothingForAnUnknownOne() throws Exception
    {
        UAVObjects registry = registry();
        for (Class<?> type : ALL)
        {
            UAVObject found = registry.getObjectByID(idOf(type));
            assertNotNull(type.getSimpleName(), found);
            assertSame(type.getSimpleName(), type, found.getClass());
        }
        assertNull(registry.getObjectByID(0x12345678));
    }
}

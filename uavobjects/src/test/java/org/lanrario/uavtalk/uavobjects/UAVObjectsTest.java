/*
 * Checks the registry against a fixed class list. Each class must be found under the ID that a
 * fresh instance reports, and each object must decode random bytes from an offset and encode them
 * back unchanged. All-0xFF input shows which fields are read signed and which unsigned. Each test
 * builds its own initialised registry, so no object state carries over from one test to the next.
 */
package org.lanrario.uavtalk.uavobjects;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Random;

import org.junit.Test;
import org.lanrario.uavtalk.UAVObject;

public class UAVObjectsTest
{
    /**
     * A class added to UAVObjects.init but not here goes untested, and a class listed here but not
     * registered fails the first test.
     */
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
        // Reads the ID from a throwaway instance made by the no-argument constructor, so the check
        // relies on every instance of a class reporting the same ID.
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
        // This ID is expected to belong to no object, so the lookup must give null.
        assertNull(registry.getObjectByID(0x12345678));
    }

    @Test
    public void everyObjectDecodesWhatItEncodes() throws Exception
    {
        UAVObjects registry = registry();
        // A fixed seed gives the same bytes on each run, so a failure repeats.
        Random random = new Random(7);
        for (Class<?> type : ALL)
        {
            UAVObject obj = registry.getObjectByID(idOf(type));
            int length = obj.serialize().length;
            // There are three bytes before the object and two after it, so the round trip matches
            // only if deserialize starts reading at the offset it is given.
            byte[] data = new byte[length + 5];
            random.nextBytes(data);
            // no byte is 0x7F or 0xFF, so no float's exponent is all ones and none is a NaN
            for (int i = 0; i < data.length; i++)
            {
                if ((data[i] & 0x7F) == 0x7F)
                {
                    data[i] = 0x55;
                }
            }
            obj.deserialize(data, 3);
            // The expected bytes are exactly the slice that deserialize was given, from 3 up to 3
            // + length.
            assertArrayEquals(type.getSimpleName(), Arrays.copyOfRange(data, 3, 3 + length), obj.serialize());
        }
    }

    private static <T extends UAVObject> T decodedFromAllOnes(T obj)
    {
        // The buffer is as long as the object's encoding, so each field reads only 0xFF bytes from
        // offset 0.
        byte[] data = new byte[obj.serialize().length];
        Arrays.fill(data, (byte)0xFF);
        obj.deserialize(data, 0);
        return obj;
    }

    @Test
    public void fieldsDecodeSignedOrUnsignedAsTheirTypeCodeSays()
    {
        // every byte 0xFF: a signed 16-bit field reads -1, an unsigned one all ones
        AttitudeRaw raw = decodedFromAllOnes(new AttitudeRaw());
        assertEquals(-1, raw.getField(2, 0));
        assertEquals(65535, raw.getField(3, 0));
        assertEquals(-1, decodedFromAllOnes(new AttitudeSettings()).getField(6, 2));
        // All 32 bits set read as 4294967295 and not -1, a value beyond the int range.
        assertEquals(4294967295L, decodedFromAllOnes(new I2CStats()).getField(0, 4));
        PipXtremeModemSettings modem = decodedFromAllOnes(new PipXtremeModemSettings());
        // All eight bits set read as 255 for this field, not -1.
        assertEquals(255, modem.getField((byte)2, (byte)0));
    }
}

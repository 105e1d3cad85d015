/*
 * Checks, on generated classes, that a setter tells only the listeners of the object it changes
 * and that the constructor leaves the generated metadata in place. It also checks that a value
 * written by setField comes back from getField, from serialize and through the field description.
 */
package org.lanrario.uavtalk.uavobjects;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;
import org.lanrario.uavtalk.UAVObjectMetaData;

public class UAVObjectTest
{
    @Test
    public void aSetterTellsTheListenersOfItsObject()
    {
        ReceiverActivity watched = new ReceiverActivity();
        ReceiverActivity other = new ReceiverActivity();
        List<UAVObject> changed = new ArrayList<UAVObject>();
        // The list's add method serves as a ChangeListener, and its boolean result is discarded.
        watched.addChangeListener(changed::add);
        // A change on a second instance must not reach this list, because listeners belong to one
        // object.
        other.setActiveChannel(4);
        assertEquals(0, changed.size());
        watched.setActiveChannel(5);
        assertEquals(1, changed.size());
        assertSame(watched, changed.get(0));
    }

    @Test
    public void aNewObjectHoldsItsGeneratedMetaData()
    {
        UAVObjectMetaData bySetters = new ReceiverActivity().getMetaData();
        // These values come from setGeneratedMetaData, which the UAVObject constructor calls; no
        // setter runs in between.
        assertEquals(1, bySetters.gcsAccess);
        assertEquals(2, bySetters.gcsTelemetryUpdateMode);
        assertEquals(1, bySetters.flightTelemetryUpdateMode);
        assertEquals(3, bySetters.loggingUpdateMode);
        assertFalse(bySetters.flightTelemetryAcked);

        UAVObjectMetaData byFields = new AttitudeDesired().getMetaData();
        assertEquals(1, byFields.gcsTelemetryUpdateMode);
        assertEquals(3, byFields.flightTelemetryUpdateMode);
        assertEquals(1000, byFields.flightTelemetryUpdatePeriod);
    }

    @Test
    public void setFieldShowsInGetFieldAndOnTheWire()
    {
        ReceiverActivity obj = new ReceiverActivity();
        obj.setField(0, 0, ReceiverActivity.ACTIVEGROUP_SBUS);
        obj.setField(1, 0, 200);
        assertEquals(ReceiverActivity.ACTIVEGROUP_SBUS, obj.getField(0, 0));
        assertEquals(200, obj.getField(1, 0));
        // 200 does not fit a signed byte, so it goes on the wire as the byte -56, while getField
        // still gives 200.
        assertArrayEquals(new byte[] {4, (byte)200}, obj.serialize());

        UAVObjectFieldDescription group = obj.getFieldDescriptions()[0];
        assertEquals("ActiveGroup", group.getName());
        assertEquals(obj.getObjID(), group.getObjID());
        assertEquals(0, group.getIndex());
        assertEquals(7, group.getType());
        assertEquals("Channel Group", group.getUnits());
        assertArrayEquals(ReceiverActivity.getActiveGroupEnumOptions(), group.getEnumOptions());
        // A field of one element has the single element name "0".
        assertArrayEquals(new String[] {"0"}, group.getElementNames());
    }
}

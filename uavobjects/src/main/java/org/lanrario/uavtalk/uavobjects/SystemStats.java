/*
 * Holds one set of system statistics (flight time, remaining heap and IRQ stack, CPU load and
 * temperature) and converts it to and from a fixed 10-byte little-endian record. Each setter, and
 * setField, stores its value and then calls notifyChangeListeners so observers see the change.
 * getFieldDescriptions, getField and setField share one field numbering from 0 to 4, so generic
 * code can read or write a field by number. deserialize hands the buffer to the superclass first,
 * then decodes from the given offset in the same order serialize writes.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

public class SystemStats extends UAVObject {

    private long FlightTime;
    private int HeapRemaining;
    private int IRQStackRemaining;
    private int CPULoad;
    private byte CPUTemp;

    /**
     * Fills the metadata with fixed defaults: GCS telemetry period 0, flight telemetry and logging
     * periods 1000, with the modes given as raw codes.
     */
    public void setGeneratedMetaData() {
        this.getMetaData().setGCSAccess((byte) 0);
        this.getMetaData().setGCSTelemetryAcked(false);
        this.getMetaData().setGCSTelemetryUpdateMode((byte) 2);
        this.getMetaData().setGCSTelemetryUpdatePeriod(0);
        this.getMetaData().setFlightAccess((byte) 0);
        this.getMetaData().setFlightTelemetryAcked(false);
        this.getMetaData().setFlightTelemetryUpdateMode((byte) 0);
        this.getMetaData().setFlightTelemetryUpdatePeriod(1000);
        this.getMetaData().setLoggingUpdateMode((byte) 0);
        this.getMetaData().setLoggingUpdatePeriod(1000);
    }

    @Override
    public int getObjID() {
        // Fixed identifier returned for every instance of this type; each field description below
        // carries it too.
        return -703553296;
    }

    @Override
    public String getObjName() {
        return "SystemStats";
    }

    public String getObjDescription() {
        return "CPU and memory usage from LanraRio computer. ";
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

    public void setFlightTime(long FlightTime) {
        this.FlightTime = FlightTime;
        notifyChangeListeners();
    }

    public long getFlightTime() {
        return FlightTime;
    }

    public void setHeapRemaining(int HeapRemaining) {
        this.HeapRemaining = HeapRemaining;
        notifyChangeListeners();
    }

    public int getHeapRemaining() {
        return HeapRemaining;
    }

    public void setIRQStackRemaining(int IRQStackRemaining) {
        this.IRQStackRemaining = IRQStackRemaining;
        notifyChangeListeners();
    }

    public int getIRQStackRemaining() {
        return IRQStackRemaining;
    }

    public void setCPULoad(int CPULoad) {
        this.CPULoad = CPULoad;
        notifyChangeListeners();
    }

    public int getCPULoad() {
        return CPULoad;
    }

    public void setCPUTemp(byte CPUTemp) {
        this.CPUTemp = CPUTemp;
        notifyChangeListeners();
    }

    public byte getCPUTemp() {
        return CPUTemp;
    }

    public byte[] serialize() {
        // Layout: bytes 0-3 FlightTime, 4-5 HeapRemaining, 6-7 IRQStackRemaining, 8 CPULoad, 9
        // CPUTemp, low byte first. Only the low 32, 16, 16 and 8 bits are kept, so HeapRemaining
        // 70000 (0x11170) is written as 0x70, 0x11 and reads back as 4464.
        byte data[] = new byte[10];
        int offset = 0;
        data[offset++] = (byte) ((FlightTime >> 0) & 0xFF);
        data[offset++] = (byte) ((FlightTime >> 8) & 0xFF);
        data[offset++] = (byte) ((FlightTime >> 16) & 0xFF);
        data[offset++] = (byte) ((FlightTime >> 24) & 0xFF);
        data[offset++] = (byte) ((HeapRemaining >> 0) & 0xFF);
        data[offset++] = (byte) ((HeapRemaining >> 8) & 0xFF);
        data[offset++] = (byte) ((IRQStackRemaining >> 0) & 0xFF);
        data[offset++] = (byte) ((IRQStackRemaining >> 8) & 0xFF);
        data[offset++] = (byte) ((CPULoad >> 0) & 0xFF);
        data[offset++] = CPUTemp;
        return data;
    }

    @Override
    public void deserialize(byte data[], int offset) {
        super.deserialize(data, offset);
        // The buffer must hold at least offset + 10 bytes, or an ArrayIndexOutOfBoundsException is
        // thrown.
        int index = offset;
        // The top byte is widened to long before shifting, so bytes FF FF FF FF give 4294967295
        // instead of a negative int.
        FlightTime = ((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8) | ((data[index++] & 0xFF) << 16) | ((long) (data[index++] & 0xFF) << 24);
        // Masking each byte with 0xFF keeps these values unsigned, from 0 to 65535.
        HeapRemaining = ((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8);
        IRQStackRemaining = ((data[index++] & 0xFF) << 0) | ((data[index++] & 0xFF) << 8);
        CPULoad = (data[index++] & 0xFF);
        // CPUTemp stays a signed byte, from -128 to 127.
        CPUTemp = data[index++];
    }

    public final UAVObjectFieldDescription[] getFieldDescriptions() {
        // The third argument repeats the field number that getField and setField switch on, so the
        // order here must stay in step with them.
        return new UAVObjectFieldDescription[]{
            new UAVObjectFieldDescription("FlightTime", getObjID(), (byte) 0, (byte) 5, "ms", new String[]{}, new String[]{"0"}),
            new UAVObjectFieldDescription("HeapRemaining", getObjID(), (byte) 1, (byte) 4, "bytes", new String[]{}, new String[]{"0"}),
            new UAVObjectFieldDescription("IRQStackRemaining", getObjID(), (byte) 2, (byte) 4, "bytes", new String[]{}, new String[]{"0"}),
            new UAVObjectFieldDescription("CPULoad", getObjID(), (byte) 3, (byte) 3, "%", new String[]{}, new String[]{"0"}),
            new UAVObjectFieldDescription("CPUTemp", getObjID(), (byte) 4, (byte) 0, "C", new String[]{}, new String[]{"0"})
        };
    }

    public Object getField(int field, int index) {
        // Index is ignored because each field holds a single value; values come back boxed as
        // Long, Integer or Byte, and an unknown field number gives null.
        switch (field) {
            case 0:
                return FlightTime;
            case 1:
                return HeapRemaining;
            case 2:
                return IRQStackRemaining;
            case 3:
                return CPULoad;
            case 4:
                return CPUTemp;
        }
        return null;
    }

    public void setField(int field, int index, Object data) {
        // Data must be the exact boxed type for the field, such as Long for 0 and Byte for 4, or a
        // ClassCastException is thrown. An unknown field number changes nothing, yet listeners are
        // still notified.
        switch (field) {
            case 0:
                FlightTime = (Long) data;
                break;
            case 1:
                HeapRemaining = (Integer) data;
                break;
            case 2:
                IRQStackRemaining = (Integer) data;
                break;
            case 3:
                CPULoad = (Integer) data;
                break;
            case 4:
                CPUTemp = (Byte) data;
                break;
        }
        notifyChangeListeners();
    }

}

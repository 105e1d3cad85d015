/*
 * Holds eight float mixer outputs as a single-instance UAV object sent as a fixed 32-byte
 * little-endian record. The typed setters and the index-based setField write a field and then call
 * notifyChangeListeners. getField, setField, getFieldDescriptions, serialize and deserialize all
 * use the same order, so Mixer1 is field id 0 and Mixer8 is field id 7. deserialize passes the
 * buffer to the superclass before decoding from the offset, and setGeneratedMetaData loads fixed
 * defaults into the inherited metadata.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

public class MixerStatus extends UAVObject {
    /**
     * Each mixer starts at 0.0f and takes four bytes on the wire, in the order of these
     * declarations.
     */
    private float Mixer1;
    private float Mixer2;
    private float Mixer3;
    private float Mixer4;
    private float Mixer5;
    private float Mixer6;
    private float Mixer7;
    private float Mixer8;

    /**
     * Copies fixed access, acknowledgement and update settings into the metadata returned by
     * getMetaData(). The mode codes and periods are written as given, without validation here.
     */
    public void setGeneratedMetaData() {
        getMetaData().setGCSAccess((byte)0);
        getMetaData().setGCSTelemetryAcked(false);
        getMetaData().setGCSTelemetryUpdateMode((byte)2);
        getMetaData().setGCSTelemetryUpdatePeriod(0);
        getMetaData().setFlightAccess((byte)0);
        getMetaData().setFlightTelemetryAcked(false);
        getMetaData().setFlightTelemetryUpdateMode((byte)0);
        getMetaData().setFlightTelemetryUpdatePeriod(1000);
        getMetaData().setLoggingUpdateMode((byte)0);
        getMetaData().setLoggingUpdatePeriod(1000);
    }

    /**
     * This constant identifies the object type; getFieldDescriptions repeats it in each of its
     * eight descriptions.
     */
    public int getObjID() {
        return 298824934;
    }

    public String getObjName() {
        return "MixerStatus";
    }

    public String getObjDescription() {
        return "Status for the matrix mixer showing the output of each mixer after all scaling";
    }

    public boolean isSetting() {
        return false;
    }

    /**
     * Reports one instance of a plain data object, neither a setting nor metadata, to the
     * inherited code.
     */
    public boolean isSingleInstance() {
        return true;
    }

    public boolean isMetaData() {
        return false;
    }

    /**
     * Each of the eight setters assigns and then notifies, so a listener reading the getter sees
     * the new value; every setter call notifies, even when the value is unchanged.
     */
    public void setMixer1(float mixer1) {
        Mixer1 = mixer1;
        notifyChangeListeners();
    }

    /**
     * The getters return the stored float with no conversion or scaling.
     */
    public float getMixer1() {
        return Mixer1;
    }

    public void setMixer2(float mixer2) {
        Mixer2 = mixer2;
        notifyChangeListeners();
    }

    public float getMixer2() {
        return Mixer2;
    }

    public void setMixer3(float mixer3) {
        Mixer3 = mixer3;
        notifyChangeListeners();
    }

    public float getMixer3() {
        return Mixer3;
    }

    public void setMixer4(float mixer4) {
        Mixer4 = mixer4;
        notifyChangeListeners();
    }

    public float getMixer4() {
        return Mixer4;
    }

    public void setMixer5(float mixer5) {
        Mixer5 = mixer5;
        notifyChangeListeners();
    }

    public float getMixer5() {
        return Mixer5;
    }

    public void setMixer6(float mixer6) {
        Mixer6 = mixer6;
        notifyChangeListeners();
    }

    public float getMixer6() {
        return Mixer6;
    }

    public void setMixer7(float mixer7) {
        Mixer7 = mixer7;
        notifyChangeListeners();
    }

    public float getMixer7() {
        return Mixer7;
    }

    public void setMixer8(float mixer8) {
        Mixer8 = mixer8;
        notifyChangeListeners();
    }

    public float getMixer8() {
        return Mixer8;
    }

    // Each mixer value as 4 little-endian bytes
    public byte[] serialize() {
        // The record is 8 * 4 = 32 bytes, with Mixer k at bytes 4(k-1) to 4k-1; for example,
        // Mixer3 fills bytes 8..11. A value of -1.0f has bits 0xBF800000 and is written as 00 00
        // 80 BF. The trailing comma in the initialiser adds no element.
        return new byte[] {
            (byte)((Float.floatToIntBits(Mixer1) >> 0) & 0xff),
            (byte)((Float.floatToIntBits(Mixer1) >> 8) & 0xff),
            (byte)((Float.floatToIntBits(Mixer1) >> 16) & 0xff),
            (byte)((Float.floatToIntBits(Mixer1) >> 24) & 0xff),
            (byte)((Float.floatToIntBits(Mixer2) >> 0) & 0xff),
            (byte)((Float.floatToIntBits(Mixer2) >> 8) & 0xff),
            (byte)((Float.floatToIntBits(Mixer2) >> 16) & 0xff),
            (byte)((Float.floatToIntBits(Mixer2) >> 24) & 0xff),
            (byte)((Float.floatToIntBits(Mixer3) >> 0) & 0xff),
            (byte)((Float.floatToIntBits(Mixer3) >> 8) & 0xff),
            (byte)((Float.floatToIntBits(Mixer3) >> 16) & 0xff),
            (byte)((Float.floatToIntBits(Mixer3) >> 24) & 0xff),
            (byte)((Float.floatToIntBits(Mixer4) >> 0) & 0xff),
            (byte)((Float.floatToIntBits(Mixer4) >> 8) & 0xff),
            (byte)((Float.floatToIntBits(Mixer4) >> 16) & 0xff),
            (byte)((Float.floatToIntBits(Mixer4) >> 24) & 0xff),
            (byte)((Float.floatToIntBits(Mixer5) >> 0) & 0xff),
            (byte)((Float.floatToIntBits(Mixer5) >> 8) & 0xff),
            (byte)((Float.floatToIntBits(Mixer5) >> 16) & 0xff),
            (byte)((Float.floatToIntBits(Mixer5) >> 24) & 0xff),
            (byte)((Float.floatToIntBits(Mixer6) >> 0) & 0xff),
            (byte)((Float.floatToIntBits(Mixer6) >> 8) & 0xff),
            (byte)((Float.floatToIntBits(Mixer6) >> 16) & 0xff),
            (byte)((Float.floatToIntBits(Mixer6) >> 24) & 0xff),
            (byte)((Float.floatToIntBits(Mixer7) >> 0) & 0xff),
            (byte)((Float.floatToIntBits(Mixer7) >> 8) & 0xff),
            (byte)((Float.floatToIntBits(Mixer7) >> 16) & 0xff),
            (byte)((Float.floatToIntBits(Mixer7) >> 24) & 0xff),
            (byte)((Float.floatToIntBits(Mixer8) >> 0) & 0xff),
            (byte)((Float.floatToIntBits(Mixer8) >> 8) & 0xff),
            (byte)((Float.floatToIntBits(Mixer8) >> 16) & 0xff),
            (byte)((Float.floatToIntBits(Mixer8) >> 24) & 0xff),
        };
    }

    /**
     * Decodes the 32-byte layout that serialize writes, starting at offset. data needs at least
     * offset + 32 bytes, or an ArrayIndexOutOfBoundsException ends the method with the earlier
     * mixers already replaced.
     */
    public void deserialize(byte[] data, int offset) {
        super.deserialize(data, offset);
        int pos=offset;
        // Masking with 0xff keeps each signed byte in 0..255 before it is shifted into place. The
        // first byte read is the least significant, so the bytes 00 00 80 BF give back -1.0f.
        Mixer1 = Float.intBitsToFloat(((data[pos++]&0xff) << 0) |
            ((data[pos++]&0xff) << 8) |
            ((data[pos++]&0xff) << 16) |
            ((data[pos++]&0xff) << 24));
        Mixer2 = Float.intBitsToFloat(((data[pos++]&0xff) << 0) |
            ((data[pos++]&0xff) << 8) |
            ((data[pos++]&0xff) << 16) |
            ((data[pos++]&0xff) << 24));
        Mixer3 = Float.intBitsToFloat(((data[pos++]&0xff) << 0) |
            ((data[pos++]&0xff) << 8) |
            ((data[pos++]&0xff) << 16) |
            ((data[pos++]&0xff) << 24));
        Mixer4 = Float.intBitsToFloat(((data[pos++]&0xff) << 0) |
            ((data[pos++]&0xff) << 8) |
            ((data[pos++]&0xff) << 16) |
            ((data[pos++]&0xff) << 24));
        Mixer5 = Float.intBitsToFloat(((data[pos++]&0xff) << 0) |
            ((data[pos++]&0xff) << 8) |
            ((data[pos++]&0xff) << 16) |
            ((data[pos++]&0xff) << 24));
        Mixer6 = Float.intBitsToFloat(((data[pos++]&0xff) << 0) |
            ((data[pos++]&0xff) << 8) |
            ((data[pos++]&0xff) << 16) |
            ((data[pos++]&0xff) << 24));
        Mixer7 = Float.intBitsToFloat(((data[pos++]&0xff) << 0) |
            ((data[pos++]&0xff) << 8) |
            ((data[pos++]&0xff) << 16) |
            ((data[pos++]&0xff) << 24));
        Mixer8 = Float.intBitsToFloat(((data[pos++]&0xff) << 0) |
            ((data[pos++]&0xff) << 8) |
            ((data[pos++]&0xff) << 16) |
            ((data[pos++]&0xff) << 24));
    }

    /**
     * The third argument is the field id that getField and setField switch on. No field has units
     * or option names, and each has one element named "0", so every field is a scalar.
     */
    public final UAVObjectFieldDescription[] getFieldDescriptions() {
        return new UAVObjectFieldDescription[] {
            new UAVObjectFieldDescription("Mixer1", getObjID(), (byte)0, (byte)6, "", new String[] {}, new String[] {"0"}),
            new UAVObjectFieldDescription("Mixer2", getObjID(), (byte)1, (byte)6, "", new String[] {}, new String[] {"0"}),
            new UAVObjectFieldDescription("Mixer3", getObjID(), (byte)2, (byte)6, "", new String[] {}, new String[] {"0"}),
            new UAVObjectFieldDescription("Mixer4", getObjID(), (byte)3, (byte)6, "", new String[] {}, new String[] {"0"}),
            new UAVObjectFieldDescription("Mixer5", getObjID(), (byte)4, (byte)6, "", new String[] {}, new String[] {"0"}),
            new UAVObjectFieldDescription("Mixer6", getObjID(), (byte)5, (byte)6, "", new String[] {}, new String[] {"0"}),
            new UAVObjectFieldDescription("Mixer7", getObjID(), (byte)6, (byte)6, "", new String[] {}, new String[] {"0"}),
            new UAVObjectFieldDescription("Mixer8", getObjID(), (byte)7, (byte)6, "", new String[] {}, new String[] {"0"}),
        };
    }

    /**
     * elementIndex is ignored because every field is a scalar. An id in 0..7 returns the mixer
     * boxed as a Float, and any other id returns null.
     */
    public Object getField(int fieldId, int elementIndex) {
        switch (fieldId) {
            case 0:
                return Mixer1;
            case 1:
                return Mixer2;
            case 2:
                return Mixer3;
            case 3:
                return Mixer4;
            case 4:
                return Mixer5;
            case 5:
                return Mixer6;
            case 6:
                return Mixer7;
            case 7:
                return Mixer8;
        }
        return null;
    }

    /**
     * value must be a Float, because the cast does not convert. A Double or Integer throws
     * ClassCastException, and null throws NullPointerException when it is unboxed. elementIndex is
     * not used.
     */
    public void setField(int fieldId, int elementIndex, Object value) {
        switch (fieldId) {
            case 0:
                Mixer1 = (Float)value;
                break;
            case 1:
                Mixer2 = (Float)value;
                break;
            case 2:
                Mixer3 = (Float)value;
                break;
            case 3:
                Mixer4 = (Float)value;
                break;
            case 4:
                Mixer5 = (Float)value;
                break;
            case 5:
                Mixer6 = (Float)value;
                break;
            case 6:
                Mixer7 = (Float)value;
                break;
            case 7:
                Mixer8 = (Float)value;
                break;
        }
        // The notification runs after the switch for every fieldId, even one outside 0..7 that
        // assigned nothing.
        notifyChangeListeners();
    }
}

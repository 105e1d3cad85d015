/*
 * Holds one set of link statistics: two float data rates, three 32-bit counters kept in longs, and
 * a connection Status byte. These are converted to and from a 21-byte layout stored low byte
 * first. Each setter and setField stores a value and then calls the inherited
 * notifyChangeListeners. serialize, deserialize, getFieldDescriptions and the getField/setField
 * switch all use one field order, indices 0 to 5, so reordering a field means changing all of them
 * together.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

public class FlightTelemetryStats extends UAVObject {

    /**
     * The field descriptions give bytes/sec as the unit for both rates.
     */
    private float TxDataRate;
    private float RxDataRate;
    /**
     * Counters are held in long so values up to 4294967295 fit; serialize writes only their low 32
     * bits.
     */
    private long TxFailures;
    private long RxFailures;
    private long TxRetries;
    /**
     * STATUS_ values index getStatusEnumOptions in order, so STATUS_HANDSHAKEACK 2 maps to
     * "HandshakeAck".
     */
    public static final byte STATUS_DISCONNECTED = 0;
    public static final byte STATUS_HANDSHAKEREQ = 1;
    public static final byte STATUS_HANDSHAKEACK = 2;
    public static final byte STATUS_CONNECTED = 3;
    private byte Status;

    /**
     * Compared with FlightStatus, both acked flags are true, the flight update mode is 0, and
     * logging uses mode 0 with period 5000. All ten values are fixed and overwrite earlier
     * metadata.
     */
    public void setGeneratedMetaData() {
        getMetaData().setGCSAccess((byte) 0);
        getMetaData().setGCSTelemetryAcked(true);
        getMetaData().setGCSTelemetryUpdateMode((byte) 2);
        getMetaData().setGCSTelemetryUpdatePeriod(0);
        getMetaData().setFlightAccess((byte) 0);
        getMetaData().setFlightTelemetryAcked(true);
        getMetaData().setFlightTelemetryUpdateMode((byte) 0);
        getMetaData().setFlightTelemetryUpdatePeriod(5000);
        getMetaData().setLoggingUpdateMode((byte) 0);
        getMetaData().setLoggingUpdatePeriod(5000);
    }

    @Override
    public int getObjID() {
        return 796797186;
    }

    @Override
    public String getObjName() {
        return "FlightTelemetryStats";
    }

    public String getObjDescription() {
        return "Maintains the telemetry statistics from the LanraRio flight computer.";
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

    public void setTxDataRate(float value) {
        this.TxDataRate = value;
        notifyChangeListeners();
    }

    public float getTxDataRate() {
        return TxDataRate;
    }

    public void setRxDataRate(float value) {
        this.RxDataRate = value;
        notifyChangeListeners();
    }

    public float getRxDataRate() {
        return RxDataRate;
    }

    /**
     * There is no check on value. Since serialize keeps only the low 32 bits, 4294967296 would go
     * out as 0.
     */
    public void setTxFailures(long value) {
        this.TxFailures = value;
        notifyChangeListeners();
    }

    public long getTxFailures() {
        return TxFailures;
    }

    public void setRxFailures(long value) {
        this.RxFailures = value;
        notifyChangeListeners();
    }

    public long getRxFailures() {
        return RxFailures;
    }

    public void setTxRetries(long value) {
        this.TxRetries = value;
        notifyChangeListeners();
    }

    public long getTxRetries() {
        return TxRetries;
    }

    /**
     * Any byte is stored, not only the four STATUS_ values.
     */
    public void setStatus(byte value) {
        this.Status = value;
        notifyChangeListeners();
    }

    public byte getStatus() {
        return Status;
    }

    public static final String[] getStatusEnumOptions() {
        return new String[]{
                    "Disconnected",
                    "HandshakeReq",
                    "HandshakeAck",
                    "Connected",
                };
    }

    /**
     * Packs 21 bytes, low byte first. TxDataRate goes at 0-3 and RxDataRate at 4-7 as raw float
     * bits. TxFailures goes at 8-11, RxFailures at 12-15, TxRetries at 16-19 and Status at 20. For
     * example, TxFailures 258 (0x102) becomes 0x02, 0x01, 0x00, 0x00.
     */
    public byte[] serialize() {
        return new byte[]{
                    (byte) ((Float.floatToIntBits(TxDataRate) >> 0) & 0xff),
                    (byte) ((Float.floatToIntBits(TxDataRate) >> 8) & 0xff),
                    (byte) ((Float.floatToIntBits(TxDataRate) >> 16) & 0xff),
                    (byte) ((Float.floatToIntBits(TxDataRate) >> 24) & 0xff),
                    (byte) ((Float.floatToIntBits(RxDataRate) >> 0) & 0xff),
                    (byte) ((Float.floatToIntBits(RxDataRate) >> 8) & 0xff),
                    (byte) ((Float.floatToIntBits(RxDataRate) >> 16) & 0xff),
                    (byte) ((Float.floatToIntBits(RxDataRate) >> 24) & 0xff),
                    (byte) ((TxFailures >> 0) & 0xff),
                    (byte) ((TxFailures >> 8) & 0xff),
                    (byte) ((TxFailures >> 16) & 0xff),
                    (byte) ((TxFailures >> 24) & 0xff),
                    (byte) ((RxFailures >> 0) & 0xff),
                    (byte) ((RxFailures >> 8) & 0xff),
                    (byte) ((RxFailures >> 16) & 0xff),
                    (byte) ((RxFailures >> 24) & 0xff),
                    (byte) ((TxRetries >> 0) & 0xff),
                    (byte) ((TxRetries >> 8) & 0xff),
                    (byte) ((TxRetries >> 16) & 0xff),
                    (byte) ((TxRetries >> 24) & 0xff),
                    Status
                };
    }

    @Override
    public void deserialize(byte[] data, int offset) {
        super.deserialize(data, offset);
        // data needs at least offset + 21 bytes. Each counter's top byte is shifted as a long, so
        // the counter reads back unsigned, 0 to 4294967295.
        int index = offset;
        // Each rate is rebuilt from its raw bits, and the int may be negative when the top bit is
        // set. For example, 1.0f has bits 0x3F800000 and is read from bytes 0x00, 0x00, 0x80,
        // 0x3F.
        TxDataRate = Float.intBitsToFloat(
                ((data[index++] & 0xff) << 0) | ((data[index++] & 0xff) << 8)
                | ((data[index++] & 0xff) << 16) | ((data[index++] & 0xff) << 24));
        RxDataRate = Float.intBitsToFloat(
                ((data[index++] & 0xff) << 0) | ((data[index++] & 0xff) << 8)
                | ((data[index++] & 0xff) << 16) | ((data[index++] & 0xff) << 24));
        TxFailures = ((data[index++] & 0xff) << 0) | ((data[index++] & 0xff) << 8)
                | ((data[index++] & 0xff) << 16) | ((long) (data[index++] & 0xff) << 24);
        RxFailures = ((data[index++] & 0xff) << 0) | ((data[index++] & 0xff) << 8)
                | ((data[index++] & 0xff) << 16) | ((long) (data[index++] & 0xff) << 24);
        TxRetries = ((data[index++] & 0xff) << 0) | ((data[index++] & 0xff) << 8)
                | ((data[index++] & 0xff) << 16) | ((long) (data[index++] & 0xff) << 24);
        // Copied as a signed byte, with no check against the four labels.
        Status = data[index++];
    }

    /**
     * The third argument of each description is the index used by getField and setField. The rates
     * carry "bytes/sec" and the counters "count" as units. Status repeats the getStatusEnumOptions
     * labels, which must stay in the same order.
     */
    public final UAVObjectFieldDescription[] getFieldDescriptions() {
        return new UAVObjectFieldDescription[]{
                    new UAVObjectFieldDescription("TxDataRate", getObjID(), (byte) 0, (byte) 6, "bytes/sec", new String[]{}, new String[]{"0",}),
                    new UAVObjectFieldDescription("RxDataRate", getObjID(), (byte) 1, (byte) 6, "bytes/sec", new String[]{}, new String[]{"0",}),
                    new UAVObjectFieldDescription("TxFailures", getObjID(), (byte) 2, (byte) 5, "count", new String[]{}, new String[]{"0",}),
                    new UAVObjectFieldDescription("RxFailures", getObjID(), (byte) 3, (byte) 5, "count", new String[]{}, new String[]{"0",}),
                    new UAVObjectFieldDescription("TxRetries", getObjID(), (byte) 4, (byte) 5, "count", new String[]{}, new String[]{"0",}),
                    new UAVObjectFieldDescription("Status", getObjID(), (byte) 5, (byte) 7, "", new String[]{"Disconnected","HandshakeReq","HandshakeAck","Connected",}, new String[]{"0",}),
                };
    }

    /**
     * Returns a boxed Float for 0 and 1, Long for 2 to 4 and Byte for 5. elementIndex is ignored
     * since every field is scalar, and an unknown fieldIndex gives null.
     */
    public Object getField(int fieldIndex, int elementIndex) {
        switch (fieldIndex) {
            case 0:
                return TxDataRate;
            case 1:
                return RxDataRate;
            case 2:
                return TxFailures;
            case 3:
                return RxFailures;
            case 4:
                return TxRetries;
            case 5:
                return Status;
        }
        return null;
    }

    /**
     * value must be boxed as that field's exact type. Passing an Integer for a counter or a Double
     * for a rate throws ClassCastException.
     */
    public void setField(int fieldIndex, int elementIndex, Object value) {
        switch (fieldIndex) {
            case 0:
                TxDataRate = (Float) value;
                break;
            case 1:
                RxDataRate = (Float) value;
                break;
            case 2:
                TxFailures = (Long) value;
                break;
            case 3:
                RxFailures = (Long) value;
                break;
            case 4:
                TxRetries = (Long) value;
                break;
            case 5:
                Status = (Byte) value;
                break;
        }
        // Reached for any fieldIndex, including one that matched no case.
        notifyChangeListeners();
    }
}

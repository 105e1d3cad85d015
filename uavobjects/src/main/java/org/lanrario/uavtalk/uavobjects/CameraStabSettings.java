/*
 * Holds acknowledged settings for three axes, Roll, Pitch and Yaw, as three-element arrays: a
 * chosen input per axis plus an input range and an output range. The arrays travel as a 9-byte
 * payload with one byte per element, inputs first, then input ranges, then output ranges. getField
 * and setField address an element by field index 0..2 and element index 0..2, in the same order as
 * the field descriptions. Setters and setField notify listeners; deserialize fills the existing
 * arrays in place without notifying.
 */
package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UAVObject;
import org.lanrario.uavtalk.UAVObjectFieldDescription;

public class CameraStabSettings extends UAVObject {

    /**
     * Each constant equals the position of its name in getInputsEnumOptions and in the Inputs
     * description, so a stored byte indexes that list directly; for example, 6 gives "None".
     */
    public static final byte INPUTS_ACCESSORY0 = 0;
    public static final byte INPUTS_ACCESSORY1 = 1;
    public static final byte INPUTS_ACCESSORY2 = 2;
    public static final byte INPUTS_ACCESSORY3 = 3;
    public static final byte INPUTS_ACCESSORY4 = 4;
    public static final byte INPUTS_ACCESSORY5 = 5;
    public static final byte INPUTS_NONE = 6;

    /**
     * Element order is Roll, Pitch, Yaw, matching the element-name lists; no input is chosen at
     * first, and every range starts at 20.
     */
    private byte[] Inputs = {INPUTS_NONE, INPUTS_NONE, INPUTS_NONE};
    private int[] InputRange = {20, 20, 20};
    private int[] OutputRange = {20, 20, 20};

    /**
     * Both the GCS and flight sides use acknowledged telemetry with update mode 1 and period 0.
     */
    public void setGeneratedMetaData() {
        getMetaData().setGCSAccess((byte) 0);
        getMetaData().setGCSTelemetryAcked(true);
        getMetaData().setGCSTelemetryUpdateMode((byte) 1);
        getMetaData().setGCSTelemetryUpdatePeriod(0);
        getMetaData().setFlightAccess((byte) 0);
        getMetaData().setFlightTelemetryAcked(true);
        getMetaData().setFlightTelemetryUpdateMode((byte) 1);
        getMetaData().setFlightTelemetryUpdatePeriod(0);
        getMetaData().setLoggingUpdateMode((byte) 3);
        getMetaData().setLoggingUpdatePeriod(0);
    }

    @Override
    public int getObjID() {
        return 915621202;
    }

    @Override
    public String getObjName() {
        return "CameraStabSettings";
    }

    public String getObjDescription() {
        return "Settings for the @ref CameraStab mmodule";
    }

    public boolean isSetting() {
        return true;
    }

    public boolean isSingleInstance() {
        return true;
    }

    public boolean isMetaData() {
        return false;
    }

    /**
     * The array is stored by reference, not copied, so later writes to it, or to the array
     * returned by getInputs, change this object without notifying listeners.
     */
    public void setInputs(byte[] val) {
        this.Inputs = val;
        notifyChangeListeners();
    }

    public byte[] getInputs() {
        return Inputs;
    }

    public static final String[] getInputsEnumOptions() {
        return new String[]{"Accessory0", "Accessory1", "Accessory2", "Accessory3", "Accessory4", "Accessory5", "None"};
    }

    /**
     * These getters read elements 0, 1 and 2, matching the names from getInputsElementNames.
     */
    public byte getInputsRoll() {
        return Inputs[0];
    }

    public byte getInputsPitch() {
        return Inputs[1];
    }

    public byte getInputsYaw() {
        return Inputs[2];
    }

    public static final String[] getInputsElementNames() {
        return new String[]{"Roll", "Pitch", "Yaw"};
    }

    public void setInputRange(int[] val) {
        this.InputRange = val;
        notifyChangeListeners();
    }

    public int[] getInputRange() {
        return InputRange;
    }

    public int getInputRangeRoll() {
        return InputRange[0];
    }

    public int getInputRangePitch() {
        return InputRange[1];
    }

    public int getInputRangeYaw() {
        return InputRange[2];
    }

    public static final String[] getInputRangeElementNames() {
        return new String[]{"Roll", "Pitch", "Yaw"};
    }

    public void setOutputRange(int[] val) {
        this.OutputRange = val;
        notifyChangeListeners();
    }

    public int[] getOutputRange() {
        return OutputRange;
    }

    public int getOutputRangeRoll() {
        return OutputRange[0];
    }

    public int getOutputRangePitch() {
        return OutputRange[1];
    }

    public int getOutputRangeYaw() {
        return OutputRange[2];
    }

    public static final String[] getOutputRangeElementNames() {
        return new String[]{"Roll", "Pitch", "Yaw"};
    }

    public byte[] serialize() {
        // The layout is three Inputs bytes, three InputRange bytes and then three OutputRange
        // bytes, 9 bytes in all.
        byte[] data = new byte[9];
        data[0] = Inputs[0];
        data[1] = Inputs[1];
        data[2] = Inputs[2];
        // Only the low 8 bits of each range are kept, so values from 0 to 255 survive a round
        // trip, while 300 is written as 44.
        data[3] = (byte) (InputRange[0] & 0xff);
        data[4] = (byte) (InputRange[1] & 0xff);
        data[5] = (byte) (InputRange[2] & 0xff);
        data[6] = (byte) (OutputRange[0] & 0xff);
        data[7] = (byte) (OutputRange[1] & 0xff);
        data[8] = (byte) (OutputRange[2] & 0xff);
        return data;
    }

    @Override
    public void deserialize(byte[] data, int offset) {
        super.deserialize(data, offset);
        int dataOffset = offset;
        // Input choices are copied as raw signed bytes, and elements 0..2 of the array currently
        // held are overwritten, so an array given earlier to setInputs changes in place.
        Inputs[0] = data[dataOffset++];
        Inputs[1] = data[dataOffset++];
        Inputs[2] = data[dataOffset++];
        // Masking with 0xff reads each range as 0..255, so a wire byte 0xC8 becomes 200, not -56.
        InputRange[0] = data[dataOffset++] & 0xff;
        InputRange[1] = data[dataOffset++] & 0xff;
        InputRange[2] = data[dataOffset++] & 0xff;
        OutputRange[0] = data[dataOffset++] & 0xff;
        OutputRange[1] = data[dataOffset++] & 0xff;
        OutputRange[2] = data[dataOffset++] & 0xff;
    }


    public final UAVObjectFieldDescription[] getFieldDescriptions() {

        // Inputs lists its seven option names in constant order, and every field names its
        // elements Roll, Pitch, Yaw, so element indexes here match array positions.
        UAVObjectFieldDescription[] objectFieldDescriptions = {
                new UAVObjectFieldDescription("Inputs", getObjID(), (byte) 0, (byte) 7, "channel", new String[]
                        {"Accessory0", "Accessory1", "Accessory2", "Accessory3", "Accessory4", "Accessory5", "None"}, new String[]
                        {
                                "Roll", "Pitch", "Yaw"}),
                new UAVObjectFieldDescription("InputRange", getObjID(), (byte) 1, (byte) 3, "deg", new String[]
                        {}, new String[]
                        {
                                "Roll", "Pitch", "Yaw"}),
                new UAVObjectFieldDescription("OutputRange", getObjID(), (byte) 2, (byte) 3, "deg", new String[]
                        {}, new String[]
                        {
                                "Roll", "Pitch", "Yaw"})
        };
        return objectFieldDescriptions;
    }

    public Object getField(int fieldIndex, int elementIndex) {
        // elementIndex picks the element, 0..2. A larger element index
        // throws ArrayIndexOutOfBoundsException, and an unknown field gives null.
        switch (fieldIndex) {
            case 0:
                return Inputs[elementIndex];
            case 1:
                return InputRange[elementIndex];
            case 2:
                return OutputRange[elementIndex];
        }
        return null;
    }

    public void setField(int fieldIndex, int elementIndex, Object value) {
        switch (fieldIndex) {
            case 0:
                // Inputs expects a Byte and the ranges an Integer; another type throws
                // ClassCastException, and an element index outside 0..2 throws
                // ArrayIndexOutOfBoundsException.
                Inputs[elementIndex] = (Byte) value;
                break;
            case 1:
                InputRange[elementIndex] = (Integer) value;
                break;
            case 2:
                OutputRange[elementIndex] = (Integer) value;
                break;
        }
        // Listeners are notified even when fieldIndex matched no case and nothing was stored.
        notifyChangeListeners();
    }

}

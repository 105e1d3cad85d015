package org.lanrario.uavtalk;

/**
 * Describes one field of a UAVObject: its name, the object it belongs to, its index in
 * getField and setField, its type code, its units, its enum options and its element names.
 */
public class UAVObjectFieldDescription {
	private final String name;
	private final int objID;
	private final byte index;
	private final byte type;
	private final String units;
	private final String[] enumOptions;
	private final String[] elementNames;

	public UAVObjectFieldDescription(String name, int objID, byte index, byte type, String units, String[] enumOptions, String[] elementNames) {
		this.name = name;
		this.objID = objID;
		this.index = index;
		this.type = type;
		this.units = units;
		this.enumOptions = enumOptions;
		this.elementNames = elementNames;
	}

	public String getName() {
		return name;
	}

	public int getObjID() {
		return objID;
	}

	public byte getIndex() {
		return index;
	}

	public byte getType() {
		return type;
	}

	public String getUnits() {
		return units;
	}

	public String[] getEnumOptions() {
		return enumOptions;
	}

	public String[] getElementNames() {
		return elementNames;
	}
}

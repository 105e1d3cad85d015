package org.lanrario.uavtalk;

/**
 * The objects a handler knows, looked up by their IDs.
 */
public interface UAVObjectsInterface {
	/**
	 * Creates the objects and keys each by its getObjID().
	 */
	void init();

	/**
	 * @return the object with this ID, or null when no object has it
	 */
	UAVObject getObjectByID(int id);
}

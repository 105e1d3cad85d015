package org.lanrario.uavtalk;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every UAVObject: its ID and name, its wire form, its metadata and the listeners that
 * are told when one of its fields changes.
 */
public abstract class UAVObject {

	/**
	 * Told by notifyChangeListeners that an object changed.
	 */
	public interface ChangeListener {
		void objectChanged(UAVObject obj);
	}

	private final UAVObjectMetaData metaData = new UAVObjectMetaData();
	private final List<ChangeListener> changeListeners = new ArrayList<ChangeListener>();

	/**
	 * A new object's metadata holds the values that its class generates.
	 */
	public UAVObject() {
		setGeneratedMetaData();
	}

	public abstract int getObjID();

	public abstract String getObjName();

	public abstract byte[] serialize();

	public abstract void setGeneratedMetaData();

	/**
	 * The base has nothing of its own on the wire: each class reads its fields from offset on.
	 */
	public void deserialize(byte[] data, int offset) {
	}

	public UAVObjectMetaData getMetaData() {
		return metaData;
	}

	public void addChangeListener(ChangeListener listener) {
		changeListeners.add(listener);
	}

	public void notifyChangeListeners() {
		for (ChangeListener listener : changeListeners) {
			listener.objectChanged(this);
		}
	}
}

package com.tallelix.cg;

import java.util.HashMap;
import java.util.Random;

/**
 * Storage for tracking objects and generating numeric IDs.
 */
public final class ObjectStorage {
	
	/**
	 * Thrown by getObjectId when neither this storage nor any ancestor holds the object.
	 */
	public class ObjectNotRegistred extends Exception {
		
	}
	
	/**
	 * Map numeric IDs to objects.
	 */
	private HashMap<Integer, Object> map = new HashMap<Integer, Object>();

	/**
	 * Map objects to numeric IDs.
	 */
	private HashMap<Object, Integer> indexMap = new HashMap<Object, Integer>();

	/**
	 * Initialization flags of objects.
	 */
	private HashMap<Object, Boolean> initMap = new HashMap<Object, Boolean>();
	
	/**
	 * Parent.
	 */
	private ObjectStorage parent;
	
	/**
	 * @param parent Parent storage
	 */
	public ObjectStorage(ObjectStorage parent) {
		super();
		this.parent = parent;
	}

	/**
	 * Default constructor. Doesn't set parent.
	 */
	public ObjectStorage() {
		super();
	}

	/**
	 * Generate numeric ID for object.
	 * Picks random IDs until one is found that is not in use.
	 * @return Generated numeric ID.
	 */
	public int generateId() {
		Random rn=new Random();
		// Any int may come back, including zero and negative values.
		int id=rn.nextInt();
		// Also checks ancestors, so the ID is unused across the whole chain at call time.
		while(getObjectExists(id)){
			id=rn.nextInt();
		}
		return id;
	}

	/**
	 * Generate numeric ID and register object.
	 * @param object Object to be registered
	 * @return Generated numeric ID
	 */
	public int registerNewObject(Object object) {
		int id = generateId();
		registerObject(id, object);
		return id;
	}

	/**
	 * Register object with explicit specified numeric ID.
	 * @param id Numeric ID for object
	 * @param object Object to be registered
	 */
	public void registerObject(int id, Object object) {
		// A repeated id or object replaces only its own entry in that map.
		map.put(id, object);
		indexMap.put(object, id);
	}

	/**
	 * Find object ID.
	 * @param o Object
	 * @return Numeric ID assigned to object
	 */
	public int getObjectId(Object o) throws ObjectNotRegistred {
		// Ancestors take precedence, so an object held there resolves to the ancestor's ID.
		if (parent!=null && parent.getObjectExists(o)) {
			return parent.getObjectId(o);
		}
		
		Integer id = indexMap.get(o);
		if (id==null) throw new ObjectNotRegistred();
		return id;
	}

	/**
	 * Find object.
	 * @param id Numeric ID
	 * @return Object with specified numeric ID
	 */
	public Object getObject(int id) {
		if (parent!=null && parent.getObjectExists(id)) {
			return parent.getObject(id);
		}
		// Null when no storage in the chain holds the id.
		return map.get(id);
	}
	
	/**
	 * Check if object with specified ID exists.
	 * @param id Numeric object ID
	 * @return True if object exists, False otherwise
	 */
	public boolean getObjectExists(int id) {
		if (parent!=null) {
			return parent.getObjectExists(id) || map.containsKey(id);
		}
		return map.containsKey(id);
	}

	/**
	 * Check if object exists.
	 * @param o Object reference
	 * @return True if object exists, False otherwise
	 */
	public boolean getObjectExists(Object o) {
		// containsValue scans every entry, so the lookup takes time linear in the storage size.
		if (parent!=null) {
			return parent.getObjectExists(o) || map.containsValue(o);
		}
		return map.containsValue(o);
	}

	/**
	 * Check if object was initialized.
	 * @param o Object reference
	 * @return True if object was initialized, False otherwise
	 */
	public boolean getObjectInitialized(Object o) {
		if (parent!=null && parent.getObjectExists(o)) {
			return parent.getObjectInitialized(o);
		}
		
		Boolean b = initMap.get(o);
		// Objects never marked count as not initialized.
		return b==null ? false : b;
	}

	/**
	 * Mark object as initialized.
	 * @param o Object reference
	 */
	public void setObjectInitialized(Object o) {
		if (parent!=null && parent.getObjectExists(o)) {
			parent.setObjectInitialized(o);
		} else {
			initMap.put(o, true);
		}
	}
}

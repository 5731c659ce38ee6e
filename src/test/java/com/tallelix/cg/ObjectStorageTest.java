/*
 * Tests that ObjectStorage maps ids to objects in both directions and lets a parent store take
 * precedence over a child. They also check where initialized flags are kept, and how unknown
 * objects and ids are reported.
 */
package com.tallelix.cg;

import static org.junit.Assert.*;

import org.junit.Test;

public class ObjectStorageTest {
	@Test
	public void registeredObjectsAreFoundBothWays() throws Exception {
		ObjectStorage storage = new ObjectStorage();
		Object explicit = new Object(), generated = new Object();
		storage.registerObject(7, explicit);
		// The generated id is not chosen here, so the test uses the returned value rather than a
		// literal.
		int id = storage.registerNewObject(generated);
		assertSame(explicit, storage.getObject(7));
		assertSame(generated, storage.getObject(id));
		assertEquals(7, storage.getObjectId(explicit));
		assertEquals(id, storage.getObjectId(generated));
		assertTrue(storage.getObjectExists(id) && storage.getObjectExists(generated));
	}

	@Test
	public void parentIsConsultedFirst() throws Exception {
		ObjectStorage parent = new ObjectStorage(), child = new ObjectStorage(parent);
		Object shared = new Object(), own = new Object();
		parent.registerObject(1, shared);
		// The same object is also registered in the child under id 2, but the lookup at 86 still
		// gives the parent's id 1.
		child.registerObject(2, shared);
		child.registerObject(3, own);
		assertSame(shared, child.getObject(1));
		assertEquals(1, child.getObjectId(shared));
		assertEquals(3, child.getObjectId(own));
		// Registrations made in the child never become visible from the parent.
		assertFalse(parent.getObjectExists(own) || parent.getObjectExists(3));
	}

	@Test
	public void initializedFlagsHoldAlsoThroughChild() {
		ObjectStorage parent = new ObjectStorage(), child = new ObjectStorage(parent);
		Object marked = new Object(), unmarked = new Object();
		parent.registerObject(1, marked);
		parent.registerObject(2, unmarked);
		// The object belongs to the parent, so a flag set through the child shows in both stores.
		child.setObjectInitialized(marked);
		assertTrue(parent.getObjectInitialized(marked) && child.getObjectInitialized(marked));
		assertFalse(child.getObjectInitialized(unmarked));
		Object own = new Object();
		child.registerObject(3, own);
		child.setObjectInitialized(own);
		assertTrue(child.getObjectInitialized(own));
		// A fresh child of the same parent does not see the flag, so the flag for the child's own
		// object stays in that child.
		assertFalse(parent.getObjectInitialized(own) || new ObjectStorage(parent).getObjectInitialized(own));
	}

	@Test
	public void unknownObjectsAndIds() {
		ObjectStorage child = new ObjectStorage(new ObjectStorage());
		// An unknown object throws, while an unknown id at 111 only yields null, even with a
		// parent to search.
		assertThrows(ObjectStorage.ObjectNotRegistred.class, () -> child.getObjectId(new Object()));
		assertNull(child.getObject(1));
	}
}

/*
 * Shows two-level ObjectStorage use: objects are registered in a root and a child store, then
 * looked up through the child by id, by object and by initialized flag. It ends by composing a
 * small YAML mapping and raising a ReferenceWrongTypeException at a scalar's start mark to print
 * its message.
 */
package com.tallelix.cg;

import java.io.StringReader;

import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.nodes.MappingNode;
import org.yaml.snakeyaml.nodes.ScalarNode;

import com.tallelix.cg.yaml.ReferenceWrongTypeException;

/**
 * Example of the library's use, run by the command in the README.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		// The child is built on root, so child lookups also reach root's registrations.
		ObjectStorage root = new ObjectStorage(), child = new ObjectStorage(root);
		String sword = "sword", shield = "shield", potion = "potion";
		root.registerNewObject(sword);
		root.registerObject(10, shield);
		child.registerObject(20, sword);
		child.registerNewObject(potion);
		for (String o : new String[] {sword, shield, potion}) {
			// Sword is registered in both stores; parent lookups come first, so the id printed is
			// root's id, not 20.
			int id = child.getObjectId(o);
			System.out.println(o + ": id " + id + ", getObject " + child.getObject(id) + ", in root " + root.getObjectExists(o));
		}
		child.setObjectInitialized(potion);
		System.out.println("initialized: potion " + child.getObjectInitialized(potion) + ", shield " + child.getObjectInitialized(shield));
		try {
			// Helmet was never registered anywhere, so this call throws ObjectNotRegistred.
			child.getObjectId("helmet");
		} catch (ObjectStorage.ObjectNotRegistred e) {
			System.out.println("helmet: " + e);
		}
		MappingNode yaml = (MappingNode) new Yaml().compose(new StringReader("weapon: sword\narmor: potion\n"));
		// Index 1 is the second pair, armor: potion, whose plain value composes to a ScalarNode.
		ScalarNode armor = (ScalarNode) yaml.getValue().get(1).getValueNode();
		try {
			throw new ReferenceWrongTypeException("armor refers to " + armor.getValue() + ", not an armor", armor.getStartMark());
		} catch (ReferenceWrongTypeException e) {
			System.out.println(e.getMessage());
		}
	}
}

/*
 * Checks that a ReferenceWrongTypeException message holds both the given text and the YAML
 * position it was raised at.
 */
package com.tallelix.cg.yaml;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.nodes.MappingNode;
import org.yaml.snakeyaml.nodes.Node;

import java.io.StringReader;

public class ReferenceWrongTypeExceptionTest {
	@Test
	public void messageTellsTextAndPosition() {
		MappingNode root = (MappingNode) new Yaml().compose(new StringReader("a: 1\nb: [x]\n"));
		Node reference = root.getValue().get(1).getValueNode();
		String message = new ReferenceWrongTypeException("b is no scalar", reference.getStartMark()).getMessage();
		assertTrue(message, message.contains("b is no scalar") && message.contains("line 2, column 4"));
	}
}

package com.tallelix.cg.yaml;

import org.yaml.snakeyaml.error.Mark;

/**
 * Reference points to an object of the wrong type.
 */
public class ReferenceWrongTypeException extends MarkedErrorException {
	/**
	 * The mark gives the YAML position of the offending reference.
	 */
	public ReferenceWrongTypeException(String message, Mark mark) {
		super(message, mark);
	}
}

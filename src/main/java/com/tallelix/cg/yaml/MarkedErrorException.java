package com.tallelix.cg.yaml;

import org.yaml.snakeyaml.error.Mark;
import org.yaml.snakeyaml.error.MarkedYAMLException;

/**
 * Error at a marked YAML position: the message tells the problem and where it stands.
 */
public class MarkedErrorException extends MarkedYAMLException {
	public MarkedErrorException(String message, Mark mark) {
		super(null, null, message, mark);
	}
}

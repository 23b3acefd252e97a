// Stand-in for the host generator's API, which is not to be had: only what the scripts call.
package com.mia.openapi;

/**
 * A call of a script by name, with its arguments.
 */
public class Call {

	private final String name;

	private final Object[] arguments;

	public Call(String name, Object... arguments) {
		this.name = name;
		this.arguments = arguments;
	}

	public String getName() {
		return name;
	}

	public Object[] getArguments() {
		return arguments;
	}
}

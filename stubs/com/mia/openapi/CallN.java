// Stand-in for the host generator's API, which is not to be had: only what the scripts call.
package com.mia.openapi;

/**
 * A call of a script by name, with its arguments given as an explicit array.
 */
public class CallN extends Call {

	public CallN(String name, Object[] arguments) {
		super(name, arguments);
	}
}

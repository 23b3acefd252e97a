// Stand-in for the host generator's API, which is not to be had: only what the scripts call.
package com.mia.studio.kernel.compiler;

/**
 * A compiled script, run with its current object, the context, the manager and its arguments.
 */
public interface CompiledAction {

	Object evaluate(Object[] actionParameters);
}

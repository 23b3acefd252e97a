// Stand-in for the host generator's API, which is not to be had: only what the scripts call.
package com.mia.studio.generation.compilation;

/**
 * The base class of every compiled script.
 */
public abstract class AbstractCompiledAction {

	public abstract Object runAction(Object[] actionParameters);
}

package com.talsaria.html.documentation.hn1604680343;

import com.mia.openapi.Call;
import com.mia.openapi.gen.Context;
import com.mia.openapi.gen.GenerationServicesManager;
import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

import org.eclipse.uml2.uml.Property;

/**
 * Picks which overview a property gets: association ends use "roleOverview" and all other
 * properties use "attributeOverview".
 */
public class uml_Property__basicOverview_N238495001 extends
		AbstractCompiledAction implements CompiledAction {

	/**
	 * Check the value of the given argument against the expected class and
	 * return a cast of it suitable for injection in the user code. More favor
	 * the user than the code generator's author, no type safety is guaranteed
	 * here.
	 * 
	 * @param clazz
	 *            is the expected class of the given argument.
	 * @param arg
	 *            is the object to check and problably cast here.
	 * @return a new casted or unchanged argument of type T.
	 * @throws IllegalArgumentException
	 *             if the cast is undoable.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T __check_arg__(Class<T> clazz, Object arg)
			throws IllegalArgumentException {
		T result = null;
		// A Double given for an Integer parameter is truncated, so 3.7 becomes 3.
		if (Integer.class.equals(clazz) && arg instanceof Double) {
			// allow feather weight but readable templates to use numbers
			// without cast.
			int value = ((Double) arg).intValue();
			result = (T) Integer.valueOf(value);
		} else if (Float.class.equals(clazz) && arg instanceof Double) {
			// allow feather weight but readable templates to use floating
			// numbers without cast.
			float value = ((Double) arg).floatValue();
			result = (T) Float.valueOf(value);
		} else {
			try {
				// A null arg is returned as null rather than rejected.
				result = clazz.cast(arg);
			} catch (Throwable t) {
				throw new IllegalArgumentException(String.format(
						"Bad parameter type in call to %s. Found '%s' when expected '%s'.",
						"basicOverview", arg.getClass().getName(), clazz
								.getName()));
			}
		}
		return result;
	}

	public Object evaluate(Object[] p) {
		return runAction(p);
	}

	public Object runAction(Object[] _action_parameters) {
		// Any parameter count other than three is refused before any argument is cast.
		if (_action_parameters.length != 3) {
			throw new IllegalArgumentException(
					"Wrong number of parameters in call to ''basicOverview''");
		}
		Property current = __check_arg__(Property.class,
				_action_parameters[0]);
		Context context = __check_arg__(Context.class, _action_parameters[1]);
		GenerationServicesManager manager = __check_arg__(
				GenerationServicesManager.class, _action_parameters[2]);
		return __invoke_user_code__(current, context, manager);
	}

	public Object __invoke_user_code__(Property current, Context context,
			GenerationServicesManager manager) {
		Object res = null;
		// The "isAssociationEnd" flag alone picks the branch, and the result of the chosen action
		// is returned unchanged.
		if (manager.getBoolean(current, "isAssociationEnd")) {
			res = manager.action(current, new Call("roleOverview"));
		} else {
			res = manager.action(current, new Call("attributeOverview"));
		}
		return res;
	}

}

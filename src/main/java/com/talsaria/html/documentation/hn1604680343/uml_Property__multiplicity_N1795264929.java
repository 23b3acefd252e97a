package com.talsaria.html.documentation.hn1604680343;

import com.mia.openapi.gen.Context;
import com.mia.openapi.gen.GenerationServicesManager;
import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

import org.eclipse.uml2.uml.Property;

/**
 * Builds the multiplicity text of a property from the "value" of its lower and upper bounds.
 */
public class uml_Property__multiplicity_N1795264929 extends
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
		// A Double given for an Integer parameter is truncated, so 1.5 becomes 1.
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
				// A null arg casts to null without an exception.
				result = clazz.cast(arg);
			} catch (Throwable t) {
				throw new IllegalArgumentException(String.format(
						"Bad parameter type in call to %s. Found '%s' when expected '%s'.",
						"multiplicity", arg.getClass().getName(), clazz
								.getName()));
			}
		}
		return result;
	}

	public Object evaluate(Object[] p) {
		return runAction(p);
	}

	public Object runAction(Object[] _action_parameters) {
		// Exactly three parameters are expected: the property, the context and the manager.
		if (_action_parameters.length != 3) {
			throw new IllegalArgumentException(
					"Wrong number of parameters in call to ''multiplicity''");
		}
		Property current = __check_arg__(Property.class,
				_action_parameters[0]);
		Context context = __check_arg__(Context.class, _action_parameters[1]);
		GenerationServicesManager manager = __check_arg__(
				GenerationServicesManager.class, _action_parameters[2]);
		return __invoke_user_code__(current, context, manager);
	}

	public String __invoke_user_code__(Property current, Context context,
			GenerationServicesManager manager) {
		String lower = manager.getString(
				current.getLowerValue(), "value");
		String upper = manager.getString(
				current.getUpperValue(), "value");
		// An upper value of "-1" is shown as "*", the unbounded marker.
		if ("-1".equals(upper)) {
			upper = "*";
		}
		// A lower value of "-1" gets the same "*" mapping.
		if ("-1".equals(lower)) {
			lower = "*";
		}
		// With only an upper bound present, that bound is shown alone, for example "*".
		if (lower == null && upper != null) {
			return upper;
		} else {
			if (lower != null && upper != null) {
				// Equal bounds collapse to one value, so 1 and 1 give "1", while 0 and * give
				// "0..*".
				if (lower.equals(upper)) {
					return lower;
				} else {
					return lower + ".." + upper;
				}
			} else {
				// A missing upper bound gives an empty string, even when a lower bound is present.
				return "";
			}
		}
	}

}

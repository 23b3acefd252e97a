package com.talsaria.html.documentation.hn1604680343;

import com.mia.openapi.CallN;
import com.mia.openapi.gen.Context;
import com.mia.openapi.gen.GenerationServicesManager;
import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

import org.eclipse.uml2.uml.Property;

/**
 * Renders an association-end overview as the type reference followed by the multiplicity in
 * parentheses.
 */
public class uml_Property__roleOverview_859067631 extends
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
		// A Double given for an Integer parameter is truncated toward zero.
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
				// A null arg is returned as null.
				result = clazz.cast(arg);
			} catch (Throwable t) {
				throw new IllegalArgumentException(String.format(
						"Bad parameter type in call to %s. Found '%s' when expected '%s'.",
						"roleOverview", arg.getClass().getName(), clazz
								.getName()));
			}
		}
		return result;
	}

	public Object evaluate(Object[] p) {
		return runAction(p);
	}

	public Object runAction(Object[] _action_parameters) {
		if (_action_parameters.length != 3) {
			// Exactly three parameters are expected, in the order property, context, manager.
			throw new IllegalArgumentException(
					"Wrong number of parameters in call to ''roleOverview''");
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
		StringBuilder _template_buffer = new StringBuilder();
		// The property's "type" becomes the single argument of "typeNameRef".
		_template_buffer.append(manager.action(current, new CallN(
				"typeNameRef", new Object[] { manager.action(
						current, "type") })));
		// When "multiplicity" yields an empty string the output ends in "()", for example
		// "Order()".
		_template_buffer.append("(");
		_template_buffer.append(manager.action(current,
				"multiplicity"));
		_template_buffer.append(")");
		return _template_buffer.toString();
	}

}

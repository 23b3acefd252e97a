package com.talsaria.html.documentation.hn1604680343;

import com.mia.openapi.CallN;
import com.mia.openapi.gen.Context;
import com.mia.openapi.gen.GenerationServicesManager;
import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

import org.eclipse.uml2.uml.Property;

/**
 * Renders the attribute form of a property overview: visibility, a non-breaking space, then a
 * reference to the property's type name.
 */
public class uml_Property__attributeOverview_N874982571 extends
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
		// A Double handed in where an Integer is wanted is truncated toward zero, so 2.9 becomes 2
		// and -2.9 becomes -2.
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
				// A null arg passes this cast and comes back as null, so a null parameter is not
				// rejected here.
				result = clazz.cast(arg);
			} catch (Throwable t) {
				// The message calls arg.getClass(), so it relies on arg being non-null; this holds
				// because a failed cast only happens for a non-null arg.
				throw new IllegalArgumentException(String.format(
						"Bad parameter type in call to %s. Found '%s' when expected '%s'.",
						"attributeOverview", arg.getClass().getName(), clazz
								.getName()));
			}
		}
		return result;
	}

	public Object evaluate(Object[] p) {
		return runAction(p);
	}

	public Object runAction(Object[] _action_parameters) {
		// The action takes exactly three parameters, in this order: the property, the context and
		// the manager.
		if (_action_parameters.length != 3) {
			throw new IllegalArgumentException(
					"Wrong number of parameters in call to ''attributeOverview''");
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
		_template_buffer
				.append(manager.action(current, "visibility"));
		_template_buffer.append(" &nbsp;");
		// The property's "type" is looked up first and passed on as the single argument of
		// "typeNameRef".
		_template_buffer.append(manager.action(current, new CallN(
				"typeNameRef", new Object[] { manager.action(
						current, "type") })));
		return _template_buffer.toString();
	}

}

package com.talsaria.html.documentation.hn1604680343;

import com.mia.openapi.gen.Context;
import com.mia.openapi.gen.GenerationServicesManager;
import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

import org.eclipse.uml2.uml.Property;

/**
 * Writes one white table row for a property: its basic overview in a right-aligned 20% cell, then
 * its name and documentation in a second cell.
 */
public class uml_Property__overview_1441314393 extends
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
				// A null arg is passed through as null.
				result = clazz.cast(arg);
			} catch (Throwable t) {
				throw new IllegalArgumentException(String.format(
						"Bad parameter type in call to %s. Found '%s' when expected '%s'.",
						"overview", arg.getClass().getName(), clazz.getName()));
			}
		}
		return result;
	}

	public Object evaluate(Object[] p) {
		return runAction(p);
	}

	public Object runAction(Object[] _action_parameters) {
		// The action only accepts three parameters: property, context and manager.
		if (_action_parameters.length != 3) {
			throw new IllegalArgumentException(
					"Wrong number of parameters in call to ''overview''");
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
				.append("<TR BGCOLOR=\"white\" CLASS=\"TableRowColor\">");
		_template_buffer.append('\n');
		_template_buffer
				.append("<TD ALIGN=\"right\" VALIGN=\"top\" WIDTH=\"20%\"><FONT SIZE=\"-1\">");
		_template_buffer.append('\n');
		_template_buffer.append("<CODE>");
		// Which overview is shown, role or attribute, is decided inside "basicOverview".
		_template_buffer.append(manager.action(current,
				"basicOverview"));
		_template_buffer.append("</CODE></FONT></TD>");
		_template_buffer.append('\n');
		_template_buffer.append("<TD><CODE><B>");
		_template_buffer.append(manager.action(current, "name"));
		// This closes an anchor that the output of the "name" action is expected to open; the row
		// itself never writes an opening tag for it.
		_template_buffer.append("</A></B></CODE>");
		_template_buffer.append('\n');
		// The documentation overview is placed in the name cell, directly after the name line.
		_template_buffer.append(manager.action(current,
				"documentationOverview"));
		_template_buffer.append("</TD>");
		_template_buffer.append('\n');
		_template_buffer.append("</TR>");
		_template_buffer.append('\n');
		return _template_buffer.toString();
	}

}

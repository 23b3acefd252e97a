/*
 * Emits one link to a classifier's page for use in an overview listing. The href is the
 * classifier's htmlQualifiedPath plus .html, the link text is its name, and the link targets the
 * classFrame frame. runAction validates and casts the three positional arguments before the body
 * reads those two values through the services manager.
 */
package com.talsaria.html.documentation.hn1604680343;

import com.mia.openapi.gen.Context;
import com.mia.openapi.gen.GenerationServicesManager;
import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

import org.eclipse.uml2.uml.Classifier;

public class uml_Classifier__overviewModelRef_N1556476753 extends AbstractCompiledAction implements CompiledAction
{

	/**
	 * Converts a raw argument to the expected class, and turns a failed cast into an
	 * IllegalArgumentException that names overviewModelRef.
	 */
	private static <T> T checkArgument(
			Class<T> expectedClass,
			Object argument)
	{
		T result = null;
		// Numeric arguments arrive as Double and are narrowed when Integer or Float is expected
		if ((Integer.class.equals(expectedClass) && (argument instanceof Double))) {
			int value = ((Double) argument).intValue();
			result = ((T) Integer.valueOf(value));
		} else {
			if ((Float.class.equals(expectedClass) && (argument instanceof Double))) {
				float value = ((Double) argument).floatValue();
				result = ((T) Float.valueOf(value));
			} else {
				try {
					// A null argument passes Class.cast unchanged.
					result = expectedClass.cast(argument);
				} catch (Throwable e) {
					throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "overviewModelRef", argument.getClass().getName(), expectedClass.getName()));
				}
			}
		}
		return result;
	}

	public Object evaluate(
			Object[] actionParameters)
	{
		return runAction(actionParameters);
	}

	public Object runAction(
			Object[] actionParameters)
	{
		// There must be exactly three arguments, in the order classifier, context, services
		// manager.
		if ((actionParameters.length != 3)) {
			throw new IllegalArgumentException("Wrong number of parameters in call to ''overviewModelRef''");
		}
		Classifier current = checkArgument(Classifier.class, actionParameters[0]);
		Context context = checkArgument(Context.class, actionParameters[1]);
		GenerationServicesManager manager = checkArgument(GenerationServicesManager.class, actionParameters[2]);
		return __invoke_user_code__(current,context,manager);
	}

	public String __invoke_user_code__(
			Classifier current,Context context,GenerationServicesManager manager)
	{
		StringBuilder templateBuffer = new StringBuilder();
		templateBuffer.append("<A HREF=\"");
		// No root path is prefixed, so the link resolves relative to the page that includes it:
		// htmlQualifiedPath pkg/Order gives pkg/Order.html.
		templateBuffer.append(manager.action(current, "htmlQualifiedPath"));
		templateBuffer.append(".html\" TARGET=\"classFrame\">");
		templateBuffer.append(manager.action(current, "name"));
		templateBuffer.append("</A>");
		// A newline and then <BR> follow the link, so consecutive entries stack one per line.
		templateBuffer.append('\n');
		templateBuffer.append("<BR>");
		return templateBuffer.toString();
	}

}

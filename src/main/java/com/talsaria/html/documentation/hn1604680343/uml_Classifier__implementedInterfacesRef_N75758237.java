/*
 * Renders the "implements" clause of a classifier's HTML documentation page. runAction checks and
 * unpacks three arguments, then the body keeps only the interfaces among the classifier's
 * superClassifiers and joins one link per interface. When there are none it returns an empty
 * string, so a page can include the result without a check of its own.
 */
package com.talsaria.html.documentation.hn1604680343;

import com.mia.openapi.gen.Context;
import com.mia.openapi.gen.GenerationServicesManager;
import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Interface;

public class uml_Classifier__implementedInterfacesRef_N75758237 extends AbstractCompiledAction implements CompiledAction
{

	/**
	 * Coerces one raw argument to the expected class, and turns a failed cast into an
	 * IllegalArgumentException naming this action and both class names.
	 */
	private static <T> T checkArgument(
			Class<T> expectedClass,
			Object argument)
	{
		T result = null;
		// Numeric arguments arrive as Double and are narrowed when Integer or Float is expected
		if ((Integer.class.equals(expectedClass) && (argument instanceof Double))) {
			// intValue truncates toward zero, so 3.9 becomes 3 and -2.5 becomes -2.
			int value = ((Double) argument).intValue();
			result = ((T) Integer.valueOf(value));
		} else {
			if ((Float.class.equals(expectedClass) && (argument instanceof Double))) {
				float value = ((Double) argument).floatValue();
				result = ((T) Float.valueOf(value));
			} else {
				try {
					// A null argument passes Class.cast and is returned as null.
					result = expectedClass.cast(argument);
				} catch (Throwable e) {
					throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "implementedInterfacesRef", argument.getClass().getName(), expectedClass.getName()));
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
		// Arguments are positional: classifier, context, services manager. Any other count is
		// rejected before any cast is tried.
		if ((actionParameters.length != 3)) {
			throw new IllegalArgumentException("Wrong number of parameters in call to ''implementedInterfacesRef''");
		}
		Classifier current = checkArgument(Classifier.class, actionParameters[0]);
		Context context = checkArgument(Context.class, actionParameters[1]);
		GenerationServicesManager manager = checkArgument(GenerationServicesManager.class, actionParameters[2]);
		return __invoke_user_code__(current,context,manager);
	}

	public String __invoke_user_code__(
			Classifier current,Context context,GenerationServicesManager manager)
	{
		List superClassifiers = manager.getList(current, "superClassifiers");
		List<Interface> implementedInterfaces = new ArrayList<Interface>();
		// The order of superClassifiers is kept, and entries that are not interfaces are skipped.
		for (Object object : superClassifiers) {
			if (object instanceof Interface) {
				implementedInterfaces.add(((Interface) object));
			}
		}
		if (implementedInterfaces.isEmpty()) {
			return "";
		}
		StringBuffer buffer = new StringBuffer("implements ");
		// The root path is read once from the current classifier and prefixed to every interface's
		// ahref value.
		String pathToRoot = manager.getString(current, "pathToRoot");
		Iterator i = implementedInterfaces .iterator();
		while (i.hasNext()) {
			Classifier implementedInterface = ((Classifier) i.next());
			buffer.append("<A HREF=\"" + pathToRoot + manager.getString(implementedInterface, "ahref"));
			// The separator goes only between links, so interfaces A and B give "implements " +
			// linkA + ", " + linkB + "<BR>".
			if (i.hasNext()) {
				buffer.append(", ");
			}
		}
		buffer.append("<BR>");
		return buffer.toString();
	}

}

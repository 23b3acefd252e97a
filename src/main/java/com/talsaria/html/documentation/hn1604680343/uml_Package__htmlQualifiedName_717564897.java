package com.talsaria.html.documentation.hn1604680343;

import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

/**
 * Source model's classe.
 * 
 */
@SuppressWarnings("all")
public class uml_Package__htmlQualifiedName_717564897 extends AbstractCompiledAction implements CompiledAction {
	
	/**
	 * Checks the dynamic type of argument against the expected type passed as
	 * parameter. As this code uses the JVM backend, integer literals are
	 * converted to double type. This means that we must reconvert parameter of
	 * type int to clients. This is transparent for any other type.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T checkArg(Class<T> expectedClass, Object argument) {
		T result = null;
		if(Integer.class.equals(expectedClass) && argument instanceof Double) {
			// Integer slots take the Double truncated toward zero, for example 4.5 becomes 4.
			int value = Double.class.cast(argument).intValue();
			result = (T)Integer.valueOf(value);
		}
		else if(Float.class.equals(expectedClass) && argument instanceof Double) {
			// Float slots are narrowed from the Double by floatValue.
			float value = Double.class.cast(argument).floatValue();
			result = (T)Float.valueOf(value);
		}
		else {
			try {
				// A null argument yields null with no exception.
				result = expectedClass.cast(argument);
			}
			catch(Throwable e) {
				// The message reports the offending class for this action.
				throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "htmlQualifiedName", argument.getClass().getName(), expectedClass.getName() ));
			}
		}
		return result;
	}
	
	/* (non-Javadoc)
	 * @see com.mia.studio.kernel.compiler.CompiledAction#evaluate(java.lang.Object[])
	 */
	@Override
	public Object evaluate(Object[] actionParameters) {
		return runAction(actionParameters);
	}
	
	/* (non-Javadoc)
	 * @see com.mia.studio.generation.compilation.AbstractCompiledAction#runAction(java.lang.Object[])
	 */
	@Override
	public Object runAction(Object[] actionParameters) {
		
		// parameters check
		if (actionParameters.length != 3) {
			// Exactly three arguments are expected, in the order package, context, manager.
			throw new IllegalArgumentException("Wrong number of parameters in call to ''htmlQualifiedName''"); 
		}
		// programmatic casting of parameters
		org.eclipse.uml2.uml.Package current = checkArg(org.eclipse.uml2.uml.Package.class, actionParameters[0]);
		
		com.mia.openapi.gen.Context context = checkArg(com.mia.openapi.gen.Context.class, actionParameters[1]);
		
		com.mia.openapi.gen.GenerationServicesManager manager = checkArg(com.mia.openapi.gen.GenerationServicesManager.class, actionParameters[2]);
		
		
		return __invoke_user_code__(current, context, manager);
	}
	/**
	 * {@link com.mia.studio.kernel.compiler.CompiledAction} code from the
	 * source model.
	 * 
	 */
	public Object __invoke_user_code__(org.eclipse.uml2.uml.Package current, com.mia.openapi.gen.Context context, com.mia.openapi.gen.GenerationServicesManager manager) {
		// A package with no nesting package is top level and ends the recursion.
		org.eclipse.uml2.uml.Package owner=current.getNestingPackage();	
		if (owner == null) 
		{
		    // A top-level name is just its own htmlName, with no prefix.
		    return manager.getString(/*target=*/current, "htmlName");
		}
		else 
		{
		    // The name recurses up through owners joined by dots. With root a and child b, this
		    // gives "a.b". Deeper nesting repeats, giving a.b.c.
		    return manager.getString(/*target=*/owner, "htmlQualifiedName") + "." + manager.getString(/*target=*/current, "htmlName");
		}
	} // result of {@link #__invoke_user_code__} is returned from {@link #runAction}
}

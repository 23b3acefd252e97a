package com.talsaria.html.documentation.hn1604680343;

import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

/**
 * Source model's classe.
 * 
 */
@SuppressWarnings("all")
public class uml_Package__htmlQualifiedPath_717624699 extends AbstractCompiledAction implements CompiledAction {
	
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
			// Integer slots truncate the Double, so 7.2 becomes 7.
			int value = Double.class.cast(argument).intValue();
			result = (T)Integer.valueOf(value);
		}
		else if(Float.class.equals(expectedClass) && argument instanceof Double) {
			// Float slots are narrowed from the Double with floatValue.
			float value = Double.class.cast(argument).floatValue();
			result = (T)Float.valueOf(value);
		}
		else {
			try {
				// Null passes through the cast as null.
				result = expectedClass.cast(argument);
			}
			catch(Throwable e) {
				// The message includes the action name and the found and expected classes.
				throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "htmlQualifiedPath", argument.getClass().getName(), expectedClass.getName() ));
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
			// Three positional arguments are required, matching the casts below.
			throw new IllegalArgumentException("Wrong number of parameters in call to ''htmlQualifiedPath''"); 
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
		// A null nesting package marks the top of the hierarchy and ends the recursion.
		org.eclipse.uml2.uml.Package owner=current.getNestingPackage();	
		if (owner == null) 
		{
		    // At top level, the path is just the package's htmlName.
		    return manager.getString(/*target=*/current, "htmlName");
		}
		else 
		{
		    // Owners are joined with a forward slash, so a, b gives a/b on every platform: the
		    // path serves both as a file name and as a link URL.
		    return manager.getString(/*target=*/owner, "htmlQualifiedPath") + "/" + manager.getString(/*target=*/current, "htmlName");
		}
	} // result of {@link #__invoke_user_code__} is returned from {@link #runAction}
}

package com.talsaria.html.documentation.hn1604680343;

import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

/**
 * Source model's classe.
 * 
 */
@SuppressWarnings("all")
public class uml_Package__PackageFrame_Filename_607314052 extends AbstractCompiledAction implements CompiledAction {
	
	/**
	 * Checks the dynamic type of argument against the expected type passed as
	 * parameter. As this code uses the JVM backend, integer literals are
	 * converted to double type. This means that we must reconvert parameter of
	 * type int to clients. This is transparent for any other type.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T checkArg(Class<T> expectedClass, Object argument) {
		T result = null;
		// A Double reaching an Integer slot is narrowed with intValue, which truncates toward
		// zero, so 3.0 becomes 3 and 3.7 also becomes 3.
		if(Integer.class.equals(expectedClass) && argument instanceof Double) {
			int value = Double.class.cast(argument).intValue();
			result = (T)Integer.valueOf(value);
		}
		else if(Float.class.equals(expectedClass) && argument instanceof Double) {
			// Float slots take the same path, narrowing the Double with floatValue and possibly
			// losing precision.
			float value = Double.class.cast(argument).floatValue();
			result = (T)Float.valueOf(value);
		}
		else {
			try {
				// Class.cast returns null for a null argument, so null passes through unchecked.
				result = expectedClass.cast(argument);
			}
			catch(Throwable e) {
				// The message names this action so a mismatch can be traced to the action that was
				// called.
				throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "PackageFrame$Filename", argument.getClass().getName(), expectedClass.getName() ));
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
			// Exactly three slots are expected, in the order package, context, manager, matching
			// the casts below.
			throw new IllegalArgumentException("Wrong number of parameters in call to ''PackageFrame$Filename''"); 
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
	public String __invoke_user_code__(org.eclipse.uml2.uml.Package current, com.mia.openapi.gen.Context context, com.mia.openapi.gen.GenerationServicesManager manager) {
		StringBuilder buffer = new StringBuilder();
		// The package's path is resolved through the manager's "htmlQualifiedPath" action. A
		// nested path such as a/b gives a/b/package-frame.html.
		buffer.append(manager.action(/*target=*/current, /*baseName*/"htmlQualifiedPath"));
		// A forward slash joins the path and file name, as in "htmlQualifiedPath", so the name
		// matches the links of "frameRef" and "summaryRef".
		buffer.append("/package-frame.html" );
		return buffer.toString(); 
	} // result of {@link #__invoke_user_code__} is returned from {@link #runAction}
}

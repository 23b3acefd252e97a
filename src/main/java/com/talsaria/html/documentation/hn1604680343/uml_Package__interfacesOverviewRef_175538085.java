package com.talsaria.html.documentation.hn1604680343;

import com.mia.openapi.Call;
import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

import org.eclipse.uml2.uml.Interface;

/**
 * Source model's classe.
 * 
 */
@SuppressWarnings("all")
public class uml_Package__interfacesOverviewRef_175538085 extends AbstractCompiledAction implements CompiledAction {
	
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
			// Integer slots truncate toward zero, for example 6.8 becomes 6.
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
				// Class.cast lets a null argument through as null.
				result = expectedClass.cast(argument);
			}
			catch(Throwable e) {
				// The message names this action and both classes.
				throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "interfacesOverviewRef", argument.getClass().getName(), expectedClass.getName() ));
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
			// Exactly three arguments are expected, with positions fixed.
			throw new IllegalArgumentException("Wrong number of parameters in call to ''interfacesOverviewRef''"); 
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
		// Same traversal as for classes, but only classifiers that are UML Interfaces are kept.
		// Each one is rendered in "overviewPackageRef" mode.
		return manager.apply(/*target=*/current, /*baseName*/new Call("allClassifiers",Interface.class, false), /*modeName*/"overviewPackageRef");
	} // result of {@link #__invoke_user_code__} is returned from {@link #runAction}
}

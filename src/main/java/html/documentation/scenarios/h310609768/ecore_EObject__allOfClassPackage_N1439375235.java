/*
 * Compiled script that answers the allOfClassPackage call with manager.allOfClass("Package").
 * runAction rejects any array whose length is not three. It then converts entry 0 to EObject,
 * entry 1 to Context and entry 2 to GenerationServicesManager before the user code runs. The first
 * two are checked but not used.
 */
package html.documentation.scenarios.h310609768;

import com.mia.openapi.gen.Context;
import com.mia.openapi.gen.GenerationServicesManager;
import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

import org.eclipse.emf.ecore.EObject;

/**
 * <h1>allOfClassPackage</h1>
 */
public class ecore_EObject__allOfClassPackage_N1439375235  extends AbstractCompiledAction implements CompiledAction	{	

	private static <T> T checkArg(Class<T>type, Object arg)	{
		T ret = null;
		if(Integer.class.equals(type) && (arg instanceof Double)) {
			int i = ((Double)arg).intValue();
			ret = (T)((Integer)i);
		}
		else if(Float.class.equals(type) && (arg instanceof Double)) {
			float i = ((Double)arg).floatValue();
			ret = (T)((Float)i);
		}
		else {
			try {
				ret = type.cast(arg);
			}
			catch(Throwable th) {
				// Reached only for a non-null argument, because Class.cast returns null for null.
				// The message therefore names the argument's real class, such as java.lang.String
				// where Context was expected.
				throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "allOfClassPackage", arg.getClass().getName(), type.getName()));
			}
		}
		return ret;
	}

	public Object evaluate(Object[] actionParameters) {
		return runAction(actionParameters);
	}

	public Object runAction(Object[] actionParameters) {
		if (actionParameters.length != 3) {
			throw new IllegalArgumentException("Wrong number of parameters in call to ''allOfClassPackage''");
		}
		EObject current = checkArg(EObject.class, actionParameters[0]);
		Context context = checkArg(Context.class, actionParameters[1]);
		GenerationServicesManager manager = checkArg(GenerationServicesManager.class, actionParameters[2]);
		return __invoke_user_code__(current, context, manager);
	}

	public Object __invoke_user_code__(EObject current, Context context, GenerationServicesManager manager) {
		return(manager.allOfClass("Package"));
	}

}

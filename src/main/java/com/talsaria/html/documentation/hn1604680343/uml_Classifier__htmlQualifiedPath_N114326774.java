package com.talsaria.html.documentation.hn1604680343;

import com.mia.openapi.gen.Context;
import com.mia.openapi.gen.GenerationServicesManager;
import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

import org.eclipse.uml2.uml.Classifier;

/**
 * Gives a classifier's relative path: the package's "htmlQualifiedPath", then a forward
 * slash, then the classifier's "htmlName".
 */
public class uml_Classifier__htmlQualifiedPath_N114326774 extends
        AbstractCompiledAction implements CompiledAction {

    /**
     * Shared conversion. A Double is narrowed to Integer or Float when that type is wanted, so 5.5
     * gives 5. A failed cast names "htmlQualifiedPath" in the error.
     */
    private static <T> T checkArg(Class<T> c, Object argument) {
        T result = null;
        // Numeric arguments may arrive as Double; narrow them to the expected type.
        if (Integer.class.equals(c) && argument instanceof Double) {
            int value = ((Double) argument).intValue();
            result = (T) Integer.valueOf(value);
        } else if (Float.class.equals(c) && argument instanceof Double) {
            float value = ((Double) argument).floatValue();
            result = (T) Float.valueOf(value);
        } else {
            try {
                result = c.cast(argument);
            } catch (Throwable e) {
                throw new IllegalArgumentException(String.format(
                        "Bad parameter type in call to %s. Found '%s' when expected '%s'.",
                        "htmlQualifiedPath", argument.getClass().getName(),
                        c.getName()));
            }
        }
        return result;
    }

    public Object evaluate(Object[] actionParameters) {
        return runAction(actionParameters);
    }

    public Object runAction(Object[] actionParameters) {
        // Exactly three parameters must be passed: the element, the Context and the manager.
        if (actionParameters.length != 3) {
            throw new IllegalArgumentException(
                    "Wrong number of parameters in call to ''htmlQualifiedPath''");
        }
        Classifier current = checkArg(Classifier.class,
                actionParameters[0]);
        Context context = checkArg(Context.class, actionParameters[1]);
        GenerationServicesManager manager = checkArg(
                GenerationServicesManager.class, actionParameters[2]);
        return __invoke_user_code__(current, context, manager);
    }

    public String __invoke_user_code__(Classifier current, Context context,
            GenerationServicesManager manager) {
        // The separator is a forward slash, so a package path "a/b" and a name "C" give "a/b/C" on
        // every platform. The filename and ahref actions both rely on this value.
        return manager.getString((org.eclipse.uml2.uml.Package) manager.action(current, "package"),
                        "htmlQualifiedPath")
                + "/" + manager.getString(current, "htmlName");
    }
}

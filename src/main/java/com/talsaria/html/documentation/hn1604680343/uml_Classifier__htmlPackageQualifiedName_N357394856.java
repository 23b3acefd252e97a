/*
 * Gives the qualified name of the package that the "package" action returns for a classifier,
 * shown in small font above the classifier's heading on the Overview page. runAction checks for
 * exactly three parameters and narrows them to the classifier, Context and manager. The user code
 * then asks the manager for the classifier's "package" and reads that package's
 * "htmlQualifiedName" string.
 */
package com.talsaria.html.documentation.hn1604680343;

import com.mia.openapi.gen.Context;
import com.mia.openapi.gen.GenerationServicesManager;
import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

import org.eclipse.uml2.uml.Classifier;

public class uml_Classifier__htmlPackageQualifiedName_N357394856 extends
        AbstractCompiledAction implements CompiledAction {

    /**
     * Narrows a parameter to type c, converting a Double to Integer by truncation or to Float. A
     * failed cast is wrapped in an IllegalArgumentException that names this action.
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
                        "htmlPackageQualifiedName", argument.getClass().getName(),
                        c.getName()));
            }
        }
        return result;
    }

    public Object evaluate(Object[] actionParameters) {
        return runAction(actionParameters);
    }

    public Object runAction(Object[] actionParameters) {
        if (actionParameters.length != 3) {
            throw new IllegalArgumentException(
                    "Wrong number of parameters in call to ''htmlPackageQualifiedName''");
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
        // A non-null "package" result that is not a UML Package makes this cast throw
        // ClassCastException before getString runs.
        return manager.getString((org.eclipse.uml2.uml.Package) manager.action(current, "package"),
                        "htmlQualifiedName");
    }
}

/*
 * Serves one generation action for a UML class: runAction checks that exactly three parameters
 * arrive, narrows them in turn to the class, the Context and the GenerationServicesManager with
 * checkArg, and returns the text the manager produces for the class's "ownedOperation" feature
 * under the "overview" action. The Overview page requests "methodsSummary" inside its Operations
 * Summary table.
 */
package com.talsaria.html.documentation.hn1604680343;

import com.mia.openapi.gen.Context;
import com.mia.openapi.gen.GenerationServicesManager;
import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

public class uml_Class__methodsSummary_743343009 extends
        AbstractCompiledAction implements CompiledAction {

    /**
     * Converts one raw parameter to the type c. A Double sent for Integer is truncated toward
     * zero, so 2.9 becomes 2. Any other mismatch becomes an IllegalArgumentException that names
     * the action and both types.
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
                // A null argument passes through the cast as null, so the message below, which
                // reads the argument's class, is reached only for non-null values.
                result = c.cast(argument);
            } catch (Throwable e) {
                throw new IllegalArgumentException(String.format(
                        "Bad parameter type in call to %s. Found '%s' when expected '%s'.",
                        "methodsSummary", argument.getClass().getName(),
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
                    "Wrong number of parameters in call to ''methodsSummary''");
        }
        org.eclipse.uml2.uml.Class current = checkArg(
                org.eclipse.uml2.uml.Class.class, actionParameters[0]);
        Context context = checkArg(Context.class, actionParameters[1]);
        GenerationServicesManager manager = checkArg(
                GenerationServicesManager.class, actionParameters[2]);
        return __invoke_user_code__(current, context, manager);
    }

    public String __invoke_user_code__(org.eclipse.uml2.uml.Class current,
            Context context, GenerationServicesManager manager) {
        return manager.apply(current, "ownedOperation", "overview");
    }
}

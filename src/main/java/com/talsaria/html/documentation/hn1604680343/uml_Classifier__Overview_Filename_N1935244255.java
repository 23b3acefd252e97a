/*
 * Produces the file name of a classifier's overview page by taking the classifier's
 * "htmlQualifiedPath" from the manager and adding ".html". runAction first checks for exactly
 * three parameters and narrows them to the classifier, Context and manager, in that order. The
 * ahref action builds its link from the same path, so the link and the file name stay in step.
 */
package com.talsaria.html.documentation.hn1604680343;

import com.mia.openapi.gen.Context;
import com.mia.openapi.gen.GenerationServicesManager;
import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

import org.eclipse.uml2.uml.Classifier;

public class uml_Classifier__Overview_Filename_N1935244255 extends
        AbstractCompiledAction implements CompiledAction {

    /**
     * Returns the argument as type c, converting a Double to Integer by truncation (4.8 gives 4)
     * or to Float. Any failed cast becomes an IllegalArgumentException that names
     * "Overview$Filename".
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
                        "Overview$Filename", argument.getClass().getName(),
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
                    "Wrong number of parameters in call to ''Overview$Filename''");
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
        StringBuilder templateBuffer = new StringBuilder();
        // Since "htmlQualifiedPath" joins its parts with a forward slash, the name is, for
        // example, "pkg/Shape.html" on every platform.
        templateBuffer.append(manager.action(current, "htmlQualifiedPath"));
        // Nothing separates path and suffix, so a path "a/b/Node" becomes exactly "a/b/Node.html".
        templateBuffer.append(".html");
        return templateBuffer.toString();
    }
}

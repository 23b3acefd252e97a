package com.talsaria.html.documentation.hn1604680343;

import com.mia.openapi.gen.Context;
import com.mia.openapi.gen.GenerationServicesManager;
import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

/**
 * Names the file of the frame that lists the packages and all classes, at the root of the output: "overview-frame.html".
 */
public class uml_Package__OverviewFrame_Filename_70364493 extends
        AbstractCompiledAction implements CompiledAction {

    /**
     * Same argument narrowing as the other actions. A Double becomes Integer or Float when that
     * type is asked for, so 2.0 gives 2. A failed cast names "OverviewFrame$Filename" in the error message.
     */
    private static <T> T checkArg(Class<T> c, Object argument) {
        T result = null;
        // Numeric arguments may arrive as Double; narrow them to the expected type.
        if (Integer.class.equals(c) && argument instanceof Double) {
            // intValue truncates toward zero, so 2.7 gives 2 and -2.7 gives -2.
            int value = ((Double) argument).intValue();
            result = (T) Integer.valueOf(value);
        } else if (Float.class.equals(c) && argument instanceof Double) {
            float value = ((Double) argument).floatValue();
            result = (T) Float.valueOf(value);
        } else {
            try {
                // A null argument casts to null without error, so the message below only ever
                // reads the class of a non-null value.
                result = c.cast(argument);
            } catch (Throwable e) {
                throw new IllegalArgumentException(String.format(
                        "Bad parameter type in call to %s. Found '%s' when expected '%s'.",
                        "OverviewFrame$Filename", argument.getClass().getName(),
                        c.getName()));
            }
        }
        return result;
    }

    public Object evaluate(Object[] actionParameters) {
        return runAction(actionParameters);
    }

    public Object runAction(Object[] actionParameters) {
        // The count is checked before any cast, so an array of the wrong length fails with this
        // message and not with an index error.
        if (actionParameters.length != 3) {
            throw new IllegalArgumentException(
                    "Wrong number of parameters in call to ''OverviewFrame$Filename''");
        }
        org.eclipse.uml2.uml.Package current = checkArg(org.eclipse.uml2.uml.Package.class,
                actionParameters[0]);
        Context context = checkArg(Context.class, actionParameters[1]);
        GenerationServicesManager manager = checkArg(
                GenerationServicesManager.class, actionParameters[2]);
        return __invoke_user_code__(current, context, manager);
    }

    public String __invoke_user_code__(org.eclipse.uml2.uml.Package current, Context context,
            GenerationServicesManager manager) {
        StringBuilder templateBuffer = new StringBuilder();
        // The name ignores the package, context and manager, so every call gives the same file
        // name.
        templateBuffer.append("overview-frame.html");
        return templateBuffer.toString();
    }
}

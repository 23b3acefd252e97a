package com.talsaria.html.documentation.hn1604680343;

import com.mia.openapi.gen.Context;
import com.mia.openapi.gen.GenerationServicesManager;
import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

/**
 * Builds the root page: a frameset with the overview frame above the package frame on the left,
 * and the class frame, which first shows the overview summary, on the right.
 */
public class uml_Package__Index_1445715127 extends
        AbstractCompiledAction implements CompiledAction {

    /**
     * Same argument narrowing as the other actions. A Double becomes Integer or Float when that
     * type is asked for, so 2.0 gives 2. A failed cast names "Index" in the error message.
     */
    private static <T> T checkArg(Class<T> c, Object argument) {
        T result = null;
        // Numeric arguments may arrive as Double; narrow them to the expected type.
        if (Integer.class.equals(c) && argument instanceof Double) {
            // The conversion truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
            int value = ((Double) argument).intValue();
            result = (T) Integer.valueOf(value);
        } else if (Float.class.equals(c) && argument instanceof Double) {
            float value = ((Double) argument).floatValue();
            result = (T) Float.valueOf(value);
        } else {
            try {
                // Casting null succeeds, so a null argument comes back as null.
                result = c.cast(argument);
            } catch (Throwable e) {
                throw new IllegalArgumentException(String.format(
                        "Bad parameter type in call to %s. Found '%s' when expected '%s'.",
                        "Index", argument.getClass().getName(),
                        c.getName()));
            }
        }
        return result;
    }

    public Object evaluate(Object[] actionParameters) {
        return runAction(actionParameters);
    }

    public Object runAction(Object[] actionParameters) {
        // The parameters are the element, the context and the manager, in that order.
        if (actionParameters.length != 3) {
            throw new IllegalArgumentException(
                    "Wrong number of parameters in call to ''Index''");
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
        templateBuffer.append("<!DOCTYPE HTML PUBLIC>");
        templateBuffer.append('\n');
        templateBuffer.append("<HTML>");
        templateBuffer.append('\n');
        templateBuffer.append("<HEAD>");
        templateBuffer.append('\n');
        templateBuffer.append("<TITLE>");
        templateBuffer.append('\n');
        templateBuffer.append(manager.action(current, "name"));
        templateBuffer.append('\n');
        templateBuffer.append("</TITLE>");
        templateBuffer.append('\n');
        templateBuffer.append("</HEAD>");
        templateBuffer.append('\n');
        // There are two columns: the left 20% holds the package list and package frames, and the
        // right 80% holds the class frame.
        templateBuffer.append("<FRAMESET cols=\"20%,80%\">");
        templateBuffer.append('\n');
        // The left column splits into 30% for the package list above and 70% for the package frame
        // below.
        templateBuffer.append("<FRAMESET rows=\"30%,70%\">");
        templateBuffer.append('\n');
        // Frame sources are relative to this page, so they resolve only while those pages sit in
        // the same folder as index.html.
        templateBuffer.append("<FRAME src=\"overview-frame.html\" name=\"packageListFrame\">");
        templateBuffer.append('\n');
        // The package frame first shows the model's own package, under the name its page is
        // written to.
        templateBuffer.append("<FRAME src=\"");
        templateBuffer.append(manager.action(current, "PackageFrame$Filename"));
        templateBuffer.append("\" name=\"packageFrame\">");
        templateBuffer.append('\n');
        templateBuffer.append("</FRAMESET>");
        templateBuffer.append('\n');
        // Frame names are the targets that links can address. The class frame opens on the
        // overview summary.
        templateBuffer.append("<FRAME src=\"overview-summary.html\" name=\"classFrame\">");
        templateBuffer.append('\n');
        templateBuffer.append("</FRAMESET>");
        templateBuffer.append('\n');
        templateBuffer.append("</HTML>");
        return templateBuffer.toString();
    }
}

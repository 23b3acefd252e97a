/*
 * Builds the tail of an HTML link to a classifier's overview page. It joins the classifier's
 * "htmlQualifiedPath" with ".html", a closing quote and angle bracket, the classifier's name as
 * link text, and the closing A tag. runAction validates exactly three parameters and narrows them
 * to the classifier, Context and manager before the text is built.
 */
package com.talsaria.html.documentation.hn1604680343;

import com.mia.openapi.gen.Context;
import com.mia.openapi.gen.GenerationServicesManager;
import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

import org.eclipse.uml2.uml.Classifier;

public class uml_Classifier__ahref_N1125542112 extends
        AbstractCompiledAction implements CompiledAction {

    /**
     * Narrows a parameter to c, turning a Double into an Integer by truncation or into a Float.
     * Anything else must cast to c; otherwise an IllegalArgumentException names "ahref" and both
     * types.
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
                        "ahref", argument.getClass().getName(),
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
                    "Wrong number of parameters in call to ''ahref''");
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
        // Uses the same path as the overview file name, so the link matches the page that is
        // generated. That path joins its parts with a forward slash, as a URL needs.
        templateBuffer.append(manager.action(current, "htmlQualifiedPath"));
        // The result starts inside an open tag. For path "a/b/Node" and name "Node" it is
        // a/b/Node.html">Node</A>, which forms a link only when written right after an opening A
        // tag with its HREF and opening quote.
        templateBuffer.append(".html\">");
        templateBuffer.append(manager.action(current, "name"));
        templateBuffer.append("</A>");
        return templateBuffer.toString();
    }
}

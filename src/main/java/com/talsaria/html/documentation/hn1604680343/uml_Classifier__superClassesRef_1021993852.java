package com.talsaria.html.documentation.hn1604680343;

import com.mia.openapi.gen.Context;
import com.mia.openapi.gen.GenerationServicesManager;
import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Interface;

/**
 * Renders the "extends" line of a classifier page as a comma-separated list of links to the
 * super classifiers that are not interfaces.
 */
public class uml_Classifier__superClassesRef_1021993852 extends
        AbstractCompiledAction implements CompiledAction {

    /**
     * Same argument narrowing as the other actions. A Double becomes Integer or Float when that
     * type is asked for, so 2.0 gives 2. A failed cast names "superClassesRef" in the error message.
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
                        "superClassesRef", argument.getClass().getName(),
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
                    "Wrong number of parameters in call to ''superClassesRef''");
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
        List<Classifier> superClasses = new ArrayList<Classifier>();
        // superClassifiers lists generals and, for behaviored classifiers, realized interfaces.
        // Only the non-interfaces are kept, in their order.
        for (Object object : manager.getList(current, "superClassifiers")) {
            // Interfaces go on the "implements" line instead.
            if (!(object instanceof Interface)) {
                superClasses.add((Classifier) object);
            }
        }
        // With no super class the result is empty text, so the page shows neither "extends" nor
        // the line break.
        if (superClasses.isEmpty()) {
            return "";
        }
        StringBuilder buffer = new StringBuilder("extends ");
        // Links are prefixed with the path back to the output root so they resolve from the page's
        // own folder.
        String pathToRoot = manager.getString(current, "pathToRoot");
        Iterator<Classifier> i = superClasses.iterator();
        while (i.hasNext()) {
            // "ahref" finishes the anchor that is opened here.
            buffer.append("<A HREF=\"").append(pathToRoot).append(manager.getString(i.next(), "ahref"));
            // Commas go only between links. With supers A and B the text is "extends ", A's link,
            // ", ", B's link, then "<BR>".
            if (i.hasNext()) {
                buffer.append(", ");
            }
        }
        buffer.append("<BR>");
        return buffer.toString();
    }
}

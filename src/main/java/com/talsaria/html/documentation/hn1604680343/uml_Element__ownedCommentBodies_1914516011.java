package com.talsaria.html.documentation.hn1604680343;

import com.mia.openapi.gen.Context;
import com.mia.openapi.gen.GenerationServicesManager;
import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

import java.util.Iterator;

import org.eclipse.uml2.uml.Comment;
import org.eclipse.uml2.uml.Element;

/**
 * Gives the bodies of the element's owned comments, in order, separated by BR tags; empty text
 * when it has none.
 */
public class uml_Element__ownedCommentBodies_1914516011 extends
        AbstractCompiledAction implements CompiledAction {

    /**
     * Same argument narrowing as the other actions. A Double becomes Integer or Float when that
     * type is asked for, so 2.0 gives 2. A failed cast names "ownedCommentBodies" in the error message.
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
                        "ownedCommentBodies", argument.getClass().getName(),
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
                    "Wrong number of parameters in call to ''ownedCommentBodies''");
        }
        Element current = checkArg(Element.class,
                actionParameters[0]);
        Context context = checkArg(Context.class, actionParameters[1]);
        GenerationServicesManager manager = checkArg(
                GenerationServicesManager.class, actionParameters[2]);
        return __invoke_user_code__(current, context, manager);
    }

    public String __invoke_user_code__(Element current, Context context,
            GenerationServicesManager manager) {
        StringBuilder bodies = new StringBuilder();
        // Bodies follow the order of the owned comments list.
        Iterator<Comment> comments = current.getOwnedComments().iterator();
        while (comments.hasNext()) {
            bodies.append(comments.next().getBody());
            // Separators go only between bodies.
            if (comments.hasNext()) {
                bodies.append("<BR>");
            }
        }
        // Comments "a", "b" and "c" give "a<BR>b<BR>c". No comments give empty text.
        return bodies.toString();
    }
}

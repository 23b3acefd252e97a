package com.talsaria.html.documentation.hn1604680343;

import com.mia.openapi.gen.Context;
import com.mia.openapi.gen.GenerationServicesManager;
import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.uml2.uml.Association;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Property;

/**
 * Gives, for each association the classifier takes part in, the member ends at the far side: for
 * a binary association, the end opposite the one typed by this classifier.
 */
public class uml_Classifier__associationEnds_152658477 extends
        AbstractCompiledAction implements CompiledAction {

    /**
     * Same argument narrowing as the other actions. A Double becomes Integer or Float when that
     * type is asked for, so 2.0 gives 2. A failed cast names "associationEnds" in the error message.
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
                        "associationEnds", argument.getClass().getName(),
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
                    "Wrong number of parameters in call to ''associationEnds''");
        }
        Classifier current = checkArg(Classifier.class,
                actionParameters[0]);
        Context context = checkArg(Context.class, actionParameters[1]);
        GenerationServicesManager manager = checkArg(
                GenerationServicesManager.class, actionParameters[2]);
        return __invoke_user_code__(current, context, manager);
    }

    public List<Property> __invoke_user_code__(Classifier current, Context context,
            GenerationServicesManager manager) {
        List<Property> associationEnds = new ArrayList<Property>();
        // Ends come grouped by association, in the order the classifier lists its associations.
        for (Association association : current.getAssociations()) {
            // This is a copy, so removing the near end leaves the association's own member ends
            // untouched.
            List<Property> farEnds = new ArrayList<Property>(association.getMemberEnds());
            for (Property end : association.getMemberEnds()) {
                // Only the first end typed by this classifier is the near one, so an association
                // of the classifier with itself keeps its other end.
                if (end.getType() == current) {
                    farEnds.remove(end);
                    break;
                }
            }
            // Every end but the near one is kept. In an association with three ends, two are
            // added.
            associationEnds.addAll(farEnds);
        }
        return associationEnds;
    }
}

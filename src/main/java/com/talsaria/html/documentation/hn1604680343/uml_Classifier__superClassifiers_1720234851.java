package com.talsaria.html.documentation.hn1604680343;

import com.mia.openapi.gen.Context;
import com.mia.openapi.gen.GenerationServicesManager;
import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.uml2.uml.BehavioredClassifier;
import org.eclipse.uml2.uml.Classifier;

/**
 * Gives the classifier's generals followed, for a behaviored classifier, by the interfaces it
 * implements.
 */
public class uml_Classifier__superClassifiers_1720234851 extends
        AbstractCompiledAction implements CompiledAction {

    /**
     * Same argument narrowing as the other actions. A Double becomes Integer or Float when that
     * type is asked for, so 2.0 gives 2. A failed cast names "superClassifiers" in the error message.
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
                        "superClassifiers", argument.getClass().getName(),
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
                    "Wrong number of parameters in call to ''superClassifiers''");
        }
        Classifier current = checkArg(Classifier.class,
                actionParameters[0]);
        Context context = checkArg(Context.class, actionParameters[1]);
        GenerationServicesManager manager = checkArg(
                GenerationServicesManager.class, actionParameters[2]);
        return __invoke_user_code__(current, context, manager);
    }

    public List<Classifier> __invoke_user_code__(Classifier current, Context context,
            GenerationServicesManager manager) {
        // The generals are copied into a new list so the interfaces can be appended without
        // touching the model.
        List<Classifier> superClassifiers = new ArrayList<Classifier>(current.getGenerals());
        // Only behaviored classifiers realize interfaces. An interface lists its generals alone.
        if (current instanceof BehavioredClassifier) {
            superClassifiers.addAll(((BehavioredClassifier) current).getImplementedInterfaces());
        }
        return superClassifiers;
    }
}

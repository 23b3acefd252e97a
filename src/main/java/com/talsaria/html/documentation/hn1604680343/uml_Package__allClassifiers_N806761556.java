package com.talsaria.html.documentation.hn1604680343;

import com.mia.openapi.Call;
import com.mia.openapi.gen.Context;
import com.mia.openapi.gen.GenerationServicesManager;
import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Type;

/**
 * Gives the classifiers of the given UML metaclass that the package owns; when deep is true, also
 * those of the packages nested in it at any depth.
 */
public class uml_Package__allClassifiers_N806761556 extends
        AbstractCompiledAction implements CompiledAction {

    /**
     * Same argument narrowing as the other actions. A Double becomes Integer or Float when that
     * type is asked for, so 2.0 gives 2. A failed cast names "allClassifiers" in the error message.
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
                        "allClassifiers", argument.getClass().getName(),
                        c.getName()));
            }
        }
        return result;
    }

    public Object evaluate(Object[] actionParameters) {
        return runAction(actionParameters);
    }

    public Object runAction(Object[] actionParameters) {
        // This action takes five parameters: the usual three, then the metaclass and the deep
        // flag.
        if (actionParameters.length != 5) {
            throw new IllegalArgumentException(
                    "Wrong number of parameters in call to ''allClassifiers''");
        }
        org.eclipse.uml2.uml.Package current = checkArg(org.eclipse.uml2.uml.Package.class,
                actionParameters[0]);
        Context context = checkArg(Context.class, actionParameters[1]);
        GenerationServicesManager manager = checkArg(
                GenerationServicesManager.class, actionParameters[2]);
        Class<?> metaclass = checkArg(Class.class, actionParameters[3]);
        // A null deep passes this cast but throws NullPointerException when it is unboxed below.
        Boolean deep = checkArg(Boolean.class, actionParameters[4]);
        return __invoke_user_code__(current, context, manager, metaclass, deep);
    }

    public List<Classifier> __invoke_user_code__(org.eclipse.uml2.uml.Package current, Context context,
            GenerationServicesManager manager, Class<?> metaclass, Boolean deep) {
        List<Classifier> classifiers = new ArrayList<Classifier>();
        for (Type type : current.getOwnedTypes()) {
            // The test uses the runtime type, so subtypes of the metaclass are kept too. A matched
            // type that is not a Classifier fails the cast with ClassCastException.
            if (metaclass.isInstance(type)) {
                classifiers.add((Classifier) type);
            }
        }
        if (deep) {
            // Nested packages go through the manager with the same metaclass and deep, so the
            // result is depth-first. A package's own classifiers come first, then each nested
            // package's list in order. Nothing is deduplicated.
            for (org.eclipse.uml2.uml.Package nested : current.getNestedPackages()) {
                classifiers.addAll((List<Classifier>) manager.action(nested, new Call("allClassifiers", metaclass, deep)));
            }
        }
        return classifiers;
    }
}

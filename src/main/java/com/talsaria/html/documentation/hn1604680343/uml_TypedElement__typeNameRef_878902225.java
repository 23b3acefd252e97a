package com.talsaria.html.documentation.hn1604680343;

import com.mia.openapi.gen.Context;
import com.mia.openapi.gen.GenerationServicesManager;
import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

import org.eclipse.uml2.uml.Interface;
import org.eclipse.uml2.uml.Type;
import org.eclipse.uml2.uml.TypedElement;

/**
 * Gives the reference to a type: a link for a type that gets its own page (a class or an
 * interface), its name for any other type, and empty text for no type.
 */
public class uml_TypedElement__typeNameRef_878902225 extends
        AbstractCompiledAction implements CompiledAction {

    /**
     * Same argument narrowing as the other actions. A Double becomes Integer or Float when that
     * type is asked for, so 2.0 gives 2. A failed cast names "typeNameRef" in the error message.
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
                        "typeNameRef", argument.getClass().getName(),
                        c.getName()));
            }
        }
        return result;
    }

    public Object evaluate(Object[] actionParameters) {
        return runAction(actionParameters);
    }

    public Object runAction(Object[] actionParameters) {
        // This action takes four parameters: the usual three, then the type to reference.
        if (actionParameters.length != 4) {
            throw new IllegalArgumentException(
                    "Wrong number of parameters in call to ''typeNameRef''");
        }
        TypedElement current = checkArg(TypedElement.class,
                actionParameters[0]);
        Context context = checkArg(Context.class, actionParameters[1]);
        GenerationServicesManager manager = checkArg(
                GenerationServicesManager.class, actionParameters[2]);
        // A null type casts to null here and reaches the empty-text branch below.
        Type type = checkArg(Type.class, actionParameters[3]);
        return __invoke_user_code__(current, context, manager, type);
    }

    public String __invoke_user_code__(TypedElement current, Context context,
            GenerationServicesManager manager, Type type) {
        // Empty text keeps the word null out of the page when an element has no type.
        if (type == null) {
            return "";
        }
        // Subtypes of Class and Interface also pass these tests, so they get a link too.
        if (type instanceof org.eclipse.uml2.uml.Class || type instanceof Interface) {
            // The link climbs to the root from the folder of the element's package, then
            // "ahref" finishes the anchor.
            return "<A HREF=\"" + manager.getString(current.getNearestPackage(), "pathToRoot")
                    + manager.getString(type, "ahref");
        }
        // Other types, such as data types, give their name with no link.
        return type.getName();
    }
}

/*
 * Renders the overview frame page as one HTML string for the package that the generation manager
 * passes in. runAction checks and casts the three positional arguments, then __invoke_user_code__
 * wraps fixed markup around three pieces produced by other actions through the manager: the
 * package name for the title, the package list, and the class and interface links. Those actions
 * are reached only by name, so each name here must match an action the manager knows. The class
 * declares no fields, so every call builds its page from scratch.
 */
package com.talsaria.html.documentation.hn1604680343;

import com.mia.openapi.Call;
import com.mia.openapi.gen.Context;
import com.mia.openapi.gen.GenerationServicesManager;
import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

import org.eclipse.uml2.uml.Interface;

/**
 * Builds the overview frame: links to every package, sorted by qualified name, then to all the
 * classes and interfaces of the model.
 */
public class uml_Package__OverviewFrame_N1182642599 extends
        AbstractCompiledAction implements CompiledAction {

    /**
     * Same argument narrowing as the other actions. A Double becomes Integer or Float when that
     * type is asked for, so 2.0 gives 2. A failed cast names "OverviewFrame" in the error message.
     */
    private static <T> T checkArg(Class<T> c, Object argument) {
        T result = null;
        // Numeric arguments may arrive as Double; narrow them to the expected type.
        if (Integer.class.equals(c) && argument instanceof Double) {
            // intValue truncates toward zero, so 2.7 becomes 2 and -2.7 becomes -2.
            int value = ((Double) argument).intValue();
            result = (T) Integer.valueOf(value);
        } else if (Float.class.equals(c) && argument instanceof Double) {
            float value = ((Double) argument).floatValue();
            result = (T) Float.valueOf(value);
        } else {
            try {
                // Class.cast accepts null, so a null argument passes through as null and never
                // reaches the catch. A non-null argument of the wrong type lands in the catch and
                // is reported with its runtime class.
                result = c.cast(argument);
            } catch (Throwable e) {
                throw new IllegalArgumentException(String.format(
                        "Bad parameter type in call to %s. Found '%s' when expected '%s'.",
                        "OverviewFrame", argument.getClass().getName(),
                        c.getName()));
            }
        }
        return result;
    }

    public Object evaluate(Object[] actionParameters) {
        return runAction(actionParameters);
    }

    public Object runAction(Object[] actionParameters) {
        // Parameters are positional: package, context, manager. A different count fails before any
        // cast, and a wrong type fails in checkArg; both throw IllegalArgumentException.
        if (actionParameters.length != 3) {
            throw new IllegalArgumentException(
                    "Wrong number of parameters in call to ''OverviewFrame''");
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
        templateBuffer.append("<BODY BGCOLOR=\"white\">");
        templateBuffer.append('\n');
        templateBuffer.append("<FONT size=\"+1\" CLASS=\"FrameHeadingFont\">");
        templateBuffer.append('\n');
        templateBuffer.append("Packages</FONT>");
        templateBuffer.append('\n');
        templateBuffer.append("<BR>");
        templateBuffer.append('\n');
        // A plain action name is enough for the package list. The class lists below need a Call to
        // pass extra arguments.
        templateBuffer.append(manager.apply(current, "allSortedPackages", "frameRef"));
        templateBuffer.append('\n');
        templateBuffer.append("<P>");
        templateBuffer.append('\n');
        templateBuffer.append("<FONT size=\"+1\" CLASS=\"FrameHeadingFont\">");
        templateBuffer.append('\n');
        templateBuffer.append("All Classes</FONT>");
        templateBuffer.append('\n');
        templateBuffer.append("<BR>");
        templateBuffer.append('\n');
        templateBuffer.append("<FONT CLASS=\"FrameItemFont\">");
        templateBuffer.append('\n');
        // The Call supplies the two extra arguments of allClassifiers: metaclass is the UML Class
        // type and deep is true, so nested packages at any depth are searched. isInstance also
        // admits subtypes of that metaclass. For a package owning class A with a nested package
        // owning class B, the links come out as A then B.
        templateBuffer.append(manager.apply(current, new Call("allClassifiers", org.eclipse.uml2.uml.Class.class, true), "overviewModelRef"));
        templateBuffer.append('\n');
        // Interfaces are gathered in a second pass, so every class link comes before every
        // interface link. Within each group the order follows the same package walk, not a sort.
        templateBuffer.append(manager.apply(current, new Call("allClassifiers", Interface.class, true), "overviewModelRef"));
        templateBuffer.append('\n');
        templateBuffer.append("</FONT>");
        templateBuffer.append('\n');
        templateBuffer.append("</BODY>");
        templateBuffer.append('\n');
        templateBuffer.append("</HTML>");
        return templateBuffer.toString();
    }
}

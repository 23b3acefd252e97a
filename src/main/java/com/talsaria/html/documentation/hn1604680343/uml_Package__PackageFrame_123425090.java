/*
 * Renders the frame page of one package as an HTML string. runAction checks the three positional
 * arguments, then __invoke_user_code__ wraps four values fetched through the manager in fixed
 * markup. The htmlQualifiedName value is used twice, once for the title and once for the bold
 * heading. The other two values are the link lists from classesOverviewRef and
 * interfacesOverviewRef. The two lists sit in separate borderless, full-width tables built the
 * same way, with classes first.
 */
package com.talsaria.html.documentation.hn1604680343;

import com.mia.openapi.gen.Context;
import com.mia.openapi.gen.GenerationServicesManager;
import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

/**
 * Builds a package's frame: its qualified name, then links to its classes and to its interfaces,
 * which open in the class frame.
 */
public class uml_Package__PackageFrame_123425090 extends
        AbstractCompiledAction implements CompiledAction {

    /**
     * Same argument narrowing as the other actions. A Double becomes Integer or Float when that
     * type is asked for, so 2.0 gives 2. A failed cast names "PackageFrame" in the error message.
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
                // Class.cast accepts null, so a null argument passes through as null. Only a
                // non-null argument of the wrong type reaches the catch and its error message.
                result = c.cast(argument);
            } catch (Throwable e) {
                throw new IllegalArgumentException(String.format(
                        "Bad parameter type in call to %s. Found '%s' when expected '%s'.",
                        "PackageFrame", argument.getClass().getName(),
                        c.getName()));
            }
        }
        return result;
    }

    public Object evaluate(Object[] actionParameters) {
        return runAction(actionParameters);
    }

    public Object runAction(Object[] actionParameters) {
        // Parameters are positional: package, context, manager. Any other count throws before any
        // cast.
        if (actionParameters.length != 3) {
            throw new IllegalArgumentException(
                    "Wrong number of parameters in call to ''PackageFrame''");
        }
        org.eclipse.uml2.uml.Package current = checkArg(org.eclipse.uml2.uml.Package.class,
                actionParameters[0]);
        Context context = checkArg(Context.class, actionParameters[1]);
        GenerationServicesManager manager = checkArg(
                GenerationServicesManager.class, actionParameters[2]);
        return __invoke_user_code__(current, context, manager);
    }

    /**
     * Each value from the manager is appended as returned. This method adds only the surrounding
     * tags and line breaks.
     */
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
        templateBuffer.append(manager.action(current, "htmlQualifiedName"));
        templateBuffer.append('\n');
        templateBuffer.append("</TITLE>");
        templateBuffer.append('\n');
        templateBuffer.append("</HEAD>");
        templateBuffer.append('\n');
        templateBuffer.append("<BODY BGCOLOR=\"white\">");
        templateBuffer.append('\n');
        templateBuffer.append("<FONT size=\"+1\" CLASS=\"FrameTitleFont\">");
        templateBuffer.append('\n');
        templateBuffer.append("<B>");
        // Here the name sits inline between the bold tags, with no line break on either side. In
        // the title above, it stands on its own line.
        templateBuffer.append(manager.action(current, "htmlQualifiedName"));
        templateBuffer.append("</B></FONT>");
        templateBuffer.append('\n');
        templateBuffer.append("<TABLE BORDER=\"0\" WIDTH=\"100%\">");
        templateBuffer.append('\n');
        templateBuffer.append("<TR>");
        templateBuffer.append('\n');
        templateBuffer.append("<TD NOWRAP><FONT size=\"+1\" CLASS=\"FrameHeadingFont\">");
        templateBuffer.append('\n');
        templateBuffer.append("Classes</FONT>&nbsp;");
        templateBuffer.append('\n');
        templateBuffer.append("<FONT CLASS=\"FrameItemFont\">");
        templateBuffer.append('\n');
        templateBuffer.append("<BR>");
        templateBuffer.append('\n');
        // Unlike the overview frame, the whole class list comes from one action on the package
        // rather than from apply over a collection, so that action decides its markup and order.
        // The closing tags follow on the same line.
        templateBuffer.append(manager.action(current, "classesOverviewRef"));
        templateBuffer.append("</FONT></TD>");
        templateBuffer.append('\n');
        templateBuffer.append("</TR>");
        templateBuffer.append('\n');
        templateBuffer.append("</TABLE>");
        templateBuffer.append('\n');
        // The interfaces get a table of their own, with the same border, width and heading style
        // as the classes table.
        templateBuffer.append("<TABLE BORDER=\"0\" WIDTH=\"100%\">");
        templateBuffer.append('\n');
        templateBuffer.append("<TR>");
        templateBuffer.append('\n');
        templateBuffer.append("<TD NOWRAP><FONT size=\"+1\" CLASS=\"FrameHeadingFont\">");
        templateBuffer.append('\n');
        templateBuffer.append("Interfaces</FONT>&nbsp;");
        templateBuffer.append('\n');
        templateBuffer.append("<FONT CLASS=\"FrameItemFont\">");
        templateBuffer.append('\n');
        templateBuffer.append("<BR>");
        templateBuffer.append('\n');
        // Built the same way as the class list. An empty result still leaves the Interfaces
        // heading and its table in place.
        templateBuffer.append(manager.action(current, "interfacesOverviewRef"));
        templateBuffer.append("</FONT></TD>");
        templateBuffer.append('\n');
        templateBuffer.append("</TR>");
        templateBuffer.append('\n');
        templateBuffer.append("</TABLE>");
        templateBuffer.append('\n');
        templateBuffer.append("</BODY>");
        templateBuffer.append('\n');
        // The closing tag ends the string, with no line break after it.
        templateBuffer.append("</HTML>");
        return templateBuffer.toString();
    }
}

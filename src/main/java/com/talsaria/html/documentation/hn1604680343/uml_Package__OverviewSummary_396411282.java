/*
 * Renders the overview summary page for a package as one HTML string. runAction checks the three
 * positional arguments and hands them to __invoke_user_code__. That method appends fixed markup
 * around values fetched through the manager: the package name, used as both the page title and the
 * H2 heading, its comment text, and the table rows for its packages. The class declares no fields,
 * so each call starts from an empty buffer.
 */
package com.talsaria.html.documentation.hn1604680343;

import com.mia.openapi.gen.Context;
import com.mia.openapi.gen.GenerationServicesManager;
import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

/**
 * Builds the overview summary: the model's name and comments, then a table with a row for each
 * package.
 */
public class uml_Package__OverviewSummary_396411282 extends
        AbstractCompiledAction implements CompiledAction {

    /**
     * Same argument narrowing as the other actions. A Double becomes Integer or Float when that
     * type is asked for, so 2.0 gives 2. A failed cast names "OverviewSummary" in the error message.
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
                // Class.cast accepts null, so a null argument passes through as null. Only a
                // non-null argument of the wrong type reaches the catch.
                result = c.cast(argument);
            } catch (Throwable e) {
                throw new IllegalArgumentException(String.format(
                        "Bad parameter type in call to %s. Found '%s' when expected '%s'.",
                        "OverviewSummary", argument.getClass().getName(),
                        c.getName()));
            }
        }
        return result;
    }

    public Object evaluate(Object[] actionParameters) {
        return runAction(actionParameters);
    }

    public Object runAction(Object[] actionParameters) {
        // Parameters are positional: package, context, manager. Any other count throws before
        // checkArg runs.
        if (actionParameters.length != 3) {
            throw new IllegalArgumentException(
                    "Wrong number of parameters in call to ''OverviewSummary''");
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
        // The page is built in one buffer and returned whole. Nothing is written to a file here.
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
        templateBuffer.append("<HR>");
        templateBuffer.append('\n');
        templateBuffer.append("<H2>");
        templateBuffer.append('\n');
        // The name is fetched again rather than reused from the title, so it is computed twice per
        // page.
        templateBuffer.append(manager.action(current, "name"));
        templateBuffer.append('\n');
        templateBuffer.append("</H2>");
        templateBuffer.append('\n');
        // The comment text is appended exactly as the action returns it, with no further
        // processing here.
        templateBuffer.append(manager.action(current, "ownedCommentBodies"));
        templateBuffer.append('\n');
        templateBuffer.append("<P>");
        templateBuffer.append('\n');
        templateBuffer.append("<TABLE BORDER=\"1\" CELLPADDING=\"3\" CELLSPACING=\"0\" WIDTH=\"100%\">");
        templateBuffer.append('\n');
        templateBuffer.append("<TR BGCOLOR=\"#CCCCFF\" CLASS=\"TableHeadingColor\">");
        templateBuffer.append('\n');
        templateBuffer.append("<TD COLSPAN=2><FONT SIZE=\"+2\">");
        templateBuffer.append('\n');
        templateBuffer.append("<B>Packages</B></FONT></TD>");
        templateBuffer.append('\n');
        templateBuffer.append("</TR>");
        templateBuffer.append('\n');
        // Each package from allSortedPackages is rendered with summaryRef, and the result goes
        // straight into the table. No line break follows it, so the closing tag sits right after
        // the last row's markup.
        templateBuffer.append(manager.apply(current, "allSortedPackages", "summaryRef"));
        templateBuffer.append("</TABLE>");
        templateBuffer.append('\n');
        templateBuffer.append("<HR>");
        templateBuffer.append('\n');
        templateBuffer.append("</BODY>");
        templateBuffer.append('\n');
        templateBuffer.append("</HTML>");
        return templateBuffer.toString();
    }
}

/*
 * Builds one complete HTML page for a classifier as a single string. The page has a head titled
 * with the object type and name, a navigation bar, and a heading with the package name above the
 * type and name. It then shows superclass and interface references, the comment bodies, three
 * summary tables for attributes, operations and roles, and a closing navigation bar. Each piece of
 * model text comes from a call to manager.action on the same classifier, made in page order, while
 * the markup between them is fixed. runAction must receive the classifier, the Context and the
 * GenerationServicesManager, in that order, before __invoke_user_code__ runs.
 */
package com.talsaria.html.documentation.hn1604680343;

import com.mia.openapi.gen.Context;
import com.mia.openapi.gen.GenerationServicesManager;
import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

import org.eclipse.uml2.uml.Classifier;

public class uml_Classifier__Overview_1954330885 extends
        AbstractCompiledAction implements CompiledAction {

    /**
     * Narrows one parameter to type c. Integer and Float targets accept a Double by conversion, so
     * 7.5 becomes 7 for Integer, while any other value must already be an instance of c or null.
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
                // A failed cast of a non-null argument is reported with the action name "Overview"
                // and both class names.
                throw new IllegalArgumentException(String.format(
                        "Bad parameter type in call to %s. Found '%s' when expected '%s'.",
                        "Overview", argument.getClass().getName(),
                        c.getName()));
            }
        }
        return result;
    }

    public Object evaluate(Object[] actionParameters) {
        return runAction(actionParameters);
    }

    public Object runAction(Object[] actionParameters) {
        // The three positions are fixed: index 0 is the classifier, 1 the Context and 2 the
        // manager. Any other length fails before any conversion.
        if (actionParameters.length != 3) {
            throw new IllegalArgumentException(
                    "Wrong number of parameters in call to ''Overview''");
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
        // All appends go to this one builder, so the order of the statements below is the order of
        // the page. A null action result is appended by StringBuilder as the text "null".
        StringBuilder templateBuffer = new StringBuilder();
        templateBuffer.append("<!DOCTYPE HTML PUBLIC>");
        templateBuffer.append('\n');
        templateBuffer.append("<HTML>");
        templateBuffer.append('\n');
        templateBuffer.append("<HEAD>");
        templateBuffer.append('\n');
        templateBuffer.append("<TITLE>");
        templateBuffer.append('\n');
        // The title repeats the object type and name, separated by two spaces. The same pair is
        // requested again for the H2 heading further down, so each is computed twice.
        templateBuffer.append(manager.action(current, "objectType"));
        templateBuffer.append("  ");
        templateBuffer.append(manager.action(current, "name"));
        templateBuffer.append('\n');
        templateBuffer.append("</TITLE>");
        templateBuffer.append('\n');
        // The stylesheet address is relative to the page, so it resolves to a file two directories
        // above wherever the page is written; writing pages at another depth loses the styling.
        templateBuffer
                .append("<LINK REL =\"stylesheet\" TYPE=\"text/css\" HREF=\"../../stylesheet.css\" TITLE=\"Style\">");
        templateBuffer.append('\n');
        templateBuffer.append("</HEAD>");
        templateBuffer.append('\n');
        templateBuffer.append("<BODY BGCOLOR=\"white\">");
        templateBuffer.append('\n');
        templateBuffer.append('\n');
        // The navigation bar is requested here and again before the closing HR, giving the page
        // the same bar at top and bottom.
        templateBuffer.append(manager.action(current, "navBar"));
        templateBuffer.append('\n');
        templateBuffer.append('\n');
        templateBuffer.append("<HR>");
        templateBuffer.append('\n');
        templateBuffer.append("<!-- ======== START OF CLASS DATA ======== -->");
        templateBuffer.append('\n');
        templateBuffer.append("<H2>");
        templateBuffer.append('\n');
        templateBuffer.append("<FONT SIZE=\"-1\">");
        templateBuffer.append('\n');
        // The package name is shown in a smaller font above the classifier's type and name, inside
        // the same H2.
        templateBuffer.append(manager.action(current,
                "htmlPackageQualifiedName"));
        templateBuffer.append("</FONT>");
        templateBuffer.append('\n');
        templateBuffer.append("<BR>");
        templateBuffer.append('\n');
        templateBuffer.append(manager.action(current, "objectType"));
        templateBuffer.append("  ");
        templateBuffer.append(manager.action(current, "name"));
        templateBuffer.append("</H2>");
        templateBuffer.append('\n');
        templateBuffer.append("<DT>");
        templateBuffer.append(manager.action(current, "superClassesRef"));
        templateBuffer.append('\n');
        templateBuffer.append("<DT>");
        templateBuffer.append(manager.action(current,
                "implementedInterfacesRef"));
        templateBuffer.append('\n');
        templateBuffer.append("</DL>");
        templateBuffer.append('\n');
        templateBuffer.append('\n');
        templateBuffer.append("<P>");
        templateBuffer.append('\n');
        // The classifier's comment bodies sit between two paragraph tags, ahead of the summary
        // tables.
        templateBuffer.append(manager.action(current, "ownedCommentBodies"));
        templateBuffer.append('\n');
        templateBuffer.append("<P>");
        templateBuffer.append('\n');
        templateBuffer.append("<DL>");
        templateBuffer.append('\n');
        templateBuffer.append('\n');
        templateBuffer.append("<P>");
        templateBuffer.append('\n');
        templateBuffer.append('\n');
        templateBuffer
                .append("<!-- =========== FIELD SUMMARY =========== -->");
        templateBuffer.append('\n');
        // The named anchors field_summary, method_summary and role_summary give each table a
        // fragment target for links.
        templateBuffer.append("<A NAME=\"field_summary\"><!-- --></A>");
        templateBuffer.append('\n');
        templateBuffer
                .append("<TABLE BORDER=\"1\" CELLPADDING=\"3\" CELLSPACING=\"0\" WIDTH=\"100%\">");
        templateBuffer.append('\n');
        templateBuffer
                .append("<TR BGCOLOR=\"#CCCCFF\" CLASS=\"TableHeadingColor\">");
        templateBuffer.append('\n');
        templateBuffer.append("<TD COLSPAN=2><FONT SIZE=\"+2\">");
        templateBuffer.append('\n');
        templateBuffer.append("<B>Attributes Summary</B></FONT></TD>");
        templateBuffer.append('\n');
        templateBuffer.append("</TR>");
        templateBuffer.append('\n');
        // Each table's rows come from one action: attributesSummary here, with methodsSummary and
        // rolesSummary below. Each is inserted after a heading row that spans two columns and
        // before the closing TABLE tag.
        templateBuffer.append(manager.action(current, "attributesSummary"));
        templateBuffer.append('\n');
        templateBuffer.append("</TABLE>");
        templateBuffer.append('\n');
        // A non-breaking space after each table keeps a visible gap before the next section.
        templateBuffer.append("&nbsp;");
        templateBuffer.append('\n');
        templateBuffer.append('\n');
        templateBuffer
                .append("<!-- ========== METHOD SUMMARY =========== -->");
        templateBuffer.append('\n');
        templateBuffer.append("<A NAME=\"method_summary\"><!-- --></A>");
        templateBuffer.append('\n');
        templateBuffer
                .append("<TABLE BORDER=\"1\" CELLPADDING=\"3\" CELLSPACING=\"0\" WIDTH=\"100%\">");
        templateBuffer.append('\n');
        templateBuffer
                .append("<TR BGCOLOR=\"#CCCCFF\" CLASS=\"TableHeadingColor\">");
        templateBuffer.append('\n');
        templateBuffer.append("<TD COLSPAN=2><FONT SIZE=\"+2\">");
        templateBuffer.append('\n');
        templateBuffer.append("<B>Operations Summary</B></FONT></TD>");
        templateBuffer.append('\n');
        templateBuffer.append("</TR>");
        templateBuffer.append('\n');
        templateBuffer.append(manager.action(current, "methodsSummary"));
        templateBuffer.append('\n');
        templateBuffer.append("</TABLE>");
        templateBuffer.append('\n');
        templateBuffer.append("&nbsp;");
        templateBuffer.append('\n');
        templateBuffer.append('\n');
        templateBuffer.append("<!-- ========== ROLE SUMMARY =========== -->");
        templateBuffer.append('\n');
        templateBuffer.append("<A NAME=\"role_summary\"><!-- --></A>");
        templateBuffer.append('\n');
        templateBuffer
                .append("<TABLE BORDER=\"1\" CELLPADDING=\"3\" CELLSPACING=\"0\" WIDTH=\"100%\">");
        templateBuffer.append('\n');
        templateBuffer
                .append("<TR BGCOLOR=\"#CCCCFF\" CLASS=\"TableHeadingColor\">");
        templateBuffer.append('\n');
        templateBuffer.append("<TD COLSPAN=2><FONT SIZE=\"+2\">");
        templateBuffer.append('\n');
        templateBuffer.append("<B>Roles Summary</B></FONT></TD>");
        templateBuffer.append('\n');
        templateBuffer.append("</TR>");
        templateBuffer.append('\n');
        templateBuffer.append(manager.action(current, "rolesSummary"));
        templateBuffer.append('\n');
        templateBuffer.append("</TABLE>");
        templateBuffer.append('\n');
        templateBuffer.append("&nbsp;");
        templateBuffer.append('\n');
        templateBuffer.append('\n');
        templateBuffer.append(manager.action(current, "navBar"));
        templateBuffer.append('\n');
        templateBuffer.append("<HR>");
        templateBuffer.append('\n');
        templateBuffer.append("</BODY>");
        templateBuffer.append('\n');
        templateBuffer.append("</HTML>");
        // The returned page ends at the closing HTML tag with no trailing newline.
        return templateBuffer.toString();
    }
}

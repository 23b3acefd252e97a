/*
 * Builds the navigation bar HTML placed at the top of a classifier's documentation page. runAction
 * checks three positional arguments and hands them to the body, which appends fixed markup and
 * fills in the root path twice and the classifier's name once from the services manager. The
 * result is an outer table of three rows, with a right-hand cell spanning all of them. The first
 * row holds Overview, Package and a highlighted Class cell, the second holds frame and no-frame
 * links, and the third holds in-page section links.
 */
package com.talsaria.html.documentation.hn1604680343;

import com.mia.openapi.gen.Context;
import com.mia.openapi.gen.GenerationServicesManager;
import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

import org.eclipse.uml2.uml.Classifier;

public class uml_Classifier__navBar_N166267300 extends AbstractCompiledAction implements CompiledAction
{

	/**
	 * Casts each argument to the class the caller expects, and reports a mismatch as an
	 * IllegalArgumentException carrying this action's name and both class names.
	 */
	private static <T> T checkArgument(
			Class<T> expectedClass,
			Object argument)
	{
		T result = null;
		// Numeric arguments arrive as Double and are narrowed when Integer or Float is expected
		if ((Integer.class.equals(expectedClass) && (argument instanceof Double))) {
			// Double arguments become Integer by truncation, so 2.0 gives 2 and 2.99 also gives 2.
			int value = ((Double) argument).intValue();
			result = ((T) Integer.valueOf(value));
		} else {
			if ((Float.class.equals(expectedClass) && (argument instanceof Double))) {
				float value = ((Double) argument).floatValue();
				result = ((T) Float.valueOf(value));
			} else {
				try {
					result = expectedClass.cast(argument);
				} catch (Throwable e) {
					throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "navBar", argument.getClass().getName(), expectedClass.getName()));
				}
			}
		}
		return result;
	}

	public Object evaluate(
			Object[] actionParameters)
	{
		return runAction(actionParameters);
	}

	public Object runAction(
			Object[] actionParameters)
	{
		// Exactly three arguments are accepted, and the check runs before every cast so the count
		// error is reported first.
		if ((actionParameters.length != 3)) {
			throw new IllegalArgumentException("Wrong number of parameters in call to ''navBar''");
		}
		Classifier current = checkArgument(Classifier.class, actionParameters[0]);
		Context context = checkArgument(Context.class, actionParameters[1]);
		GenerationServicesManager manager = checkArgument(GenerationServicesManager.class, actionParameters[2]);
		return __invoke_user_code__(current,context,manager);
	}

	public String __invoke_user_code__(
			Classifier current,Context context,GenerationServicesManager manager)
	{
		StringBuilder templateBuffer = new StringBuilder();
		templateBuffer.append("<!-- ========== START OF NAVBAR ========== -->");
		templateBuffer.append('\n');
		templateBuffer.append("<A NAME=\"navbar_top\"><!-- --></A>");
		templateBuffer.append('\n');
		templateBuffer.append("<TABLE BORDER=\"0\" WIDTH=\"100%\" CELLPADDING=\"1\" CELLSPACING=\"0\">");
		templateBuffer.append('\n');
		templateBuffer.append("<TR>");
		templateBuffer.append('\n');
		templateBuffer.append("<TD COLSPAN=2 BGCOLOR=\"#EEEEFF\" CLASS=\"NavBarCell1\">");
		templateBuffer.append('\n');
		templateBuffer.append("<A NAME=\"navbar_top_firstrow\"><!-- --></A>");
		templateBuffer.append('\n');
		templateBuffer.append("<TABLE BORDER=\"0\" CELLPADDING=\"0\" CELLSPACING=\"3\">");
		templateBuffer.append('\n');
		templateBuffer.append("  <TR ALIGN=\"center\" VALIGN=\"top\">");
		templateBuffer.append('\n');
		// The Overview link is prefixed with the root path, so a path such as ../../ yields
		// ../../overview-summary.html from a nested page.
		templateBuffer.append("  <TD BGCOLOR=\"#EEEEFF\" CLASS=\"NavBarCell1\">    <A HREF=\"");
		templateBuffer.append(manager.action(current, "pathToRoot"));
		templateBuffer.append("overview-summary.html\"><FONT CLASS=\"NavBarFont1\"><B>Overview</B></FONT></A>&nbsp;</TD>");
		templateBuffer.append('\n');
		// These two appends form one output line with no newline between them. The
		// package-frame.html link has no root prefix, so it resolves beside the current page.
		templateBuffer.append("  <TD BGCOLOR=\"#EEEEFF\" CLASS=\"NavBarCell1\">    <A HREF=\"package-frame.html\" ");
		templateBuffer.append("TARGET=\"packageFrame\"><FONT CLASS=\"NavBarFont1\"><B>Package</B></FONT></A>&nbsp;</TD>");
		templateBuffer.append('\n');
		// The Class cell uses the Rev styles and carries no link, marking the current page type.
		templateBuffer.append("  <TD BGCOLOR=\"#FFFFFF\" CLASS=\"NavBarCell1Rev\"> &nbsp;<FONT CLASS=\"NavBarFont1Rev\"><B>Class</B></FONT>&nbsp;</TD>");
		templateBuffer.append('\n');
		templateBuffer.append("  </TR>");
		templateBuffer.append('\n');
		templateBuffer.append("</TABLE>");
		templateBuffer.append('\n');
		templateBuffer.append("</TD>");
		templateBuffer.append('\n');
		// ROWSPAN=3 lets this cell cover all three rows of the outer table, so adding or removing
		// a row means updating this count.
		templateBuffer.append("<TD ALIGN=\"right\" VALIGN=\"top\" ROWSPAN=3><EM>");
		templateBuffer.append('\n');
		templateBuffer.append("<b>MIA-Generation<sup><font size=-2>TM</font></sup></b></EM>");
		templateBuffer.append('\n');
		templateBuffer.append("</TD>");
		templateBuffer.append('\n');
		templateBuffer.append("</TR>");
		templateBuffer.append('\n');
		// The second newline leaves a blank line between the first and second rows.
		templateBuffer.append('\n');
		templateBuffer.append("<TR>");
		templateBuffer.append('\n');
		templateBuffer.append("<TD BGCOLOR=\"white\" CLASS=\"NavBarCell2\"><FONT SIZE=\"-2\">");
		templateBuffer.append('\n');
		templateBuffer.append("  <A HREF=\"");
		// manager.action results are appended as text, so a null result would appear as the word
		// null inside the link.
		templateBuffer.append(manager.action(current, "pathToRoot"));
		templateBuffer.append("index.html\" TARGET=\"_top\"><B>FRAMES</B></A>  &nbsp;");
		templateBuffer.append('\n');
		templateBuffer.append("&nbsp;<A HREF=\"");
		// The no-frames link is the classifier's name plus .html, relative to the current page, so
		// a classifier named Order links to Order.html.
		templateBuffer.append(manager.action(current, "name"));
		templateBuffer.append(".html\" TARGET=\"_top\"><B>NO FRAMES</B></A>");
		templateBuffer.append("</FONT></TD>");
		templateBuffer.append('\n');
		templateBuffer.append("</TR>");
		templateBuffer.append('\n');
		templateBuffer.append("<TR>");
		templateBuffer.append('\n');
		templateBuffer.append("<TD VALIGN=\"top\" CLASS=\"NavBarCell3\"><FONT SIZE=\"-2\">");
		templateBuffer.append('\n');
		// These fragment links work only if the page defines anchors named field_summary,
		// method_summary and role_summary.
		templateBuffer.append("<A HREF=\"#field_summary\">ATTRIBUTES</A>&nbsp;|&nbsp;<A HREF=\"#method_summary\">OPERATIONS</A>&nbsp;|&nbsp;<A HREF=\"#role_summary\">ROLES</A>");
		templateBuffer.append("</FONT></TD>");
		templateBuffer.append('\n');
		templateBuffer.append("</TR>");
		templateBuffer.append('\n');
		templateBuffer.append("</TABLE>");
		templateBuffer.append('\n');
		templateBuffer.append("<!-- =========== END OF NAVBAR =========== -->");
		templateBuffer.append('\n');
		return templateBuffer.toString();
	}

}

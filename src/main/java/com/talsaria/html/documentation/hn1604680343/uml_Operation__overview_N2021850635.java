package com.talsaria.html.documentation.hn1604680343;

import com.mia.openapi.Call;
import com.mia.openapi.gen.Context;
import com.mia.openapi.gen.GenerationServicesManager;
import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

import org.eclipse.uml2.uml.Operation;
import org.eclipse.uml2.uml.Parameter;
import org.eclipse.uml2.uml.ParameterDirectionKind;

/**
 * Writes one white table row for an operation, in the form of a property's: its visibility and
 * return type in a right-aligned 20% cell, then its name, parameters and documentation.
 */
public class uml_Operation__overview_N2021850635 extends
        AbstractCompiledAction implements CompiledAction {

    /**
     * Same argument narrowing as the other actions. A Double becomes Integer or Float when that
     * type is asked for, so 2.0 gives 2. A failed cast names "overview" in the error message.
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
                        "overview", argument.getClass().getName(),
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
                    "Wrong number of parameters in call to ''overview''");
        }
        Operation current = checkArg(Operation.class,
                actionParameters[0]);
        Context context = checkArg(Context.class, actionParameters[1]);
        GenerationServicesManager manager = checkArg(
                GenerationServicesManager.class, actionParameters[2]);
        return __invoke_user_code__(current, context, manager);
    }

    public String __invoke_user_code__(Operation current, Context context,
            GenerationServicesManager manager) {
        // The return result is the parameter whose direction is return, or null when there is
        // none.
        Parameter returnResult = current.getReturnResult();
        // An operation is no typed element: its return type is referred to from its return
        // parameter, and an operation without one shows no type.
        String returnTypeRef = returnResult == null ? "" : manager.getString(returnResult,
                new Call("typeNameRef", returnResult.getType()));
        StringBuilder parameters = new StringBuilder();
        for (Parameter parameter : current.getOwnedParameters()) {
            // The return parameter is left out of the list because its type already shows in the
            // first cell.
            if (parameter.getDirection() != ParameterDirectionKind.RETURN_LITERAL) {
                // A comma goes before every parameter but the first, so parameters x and y give
                // "x, y".
                if (parameters.length() > 0) {
                    parameters.append(", ");
                }
                // Each parameter appears as its link rather than as plain text.
                parameters.append(manager.getString(parameter, "ahref"));
            }
        }
        StringBuilder templateBuffer = new StringBuilder();
        templateBuffer.append("<TR BGCOLOR=\"white\" CLASS=\"TableRowColor\">");
        templateBuffer.append('\n');
        // This is the same right-aligned 20% cell a property row uses, so both kinds of row share
        // columns.
        templateBuffer.append("<TD ALIGN=\"right\" VALIGN=\"top\" WIDTH=\"20%\"><FONT SIZE=\"-1\">");
        templateBuffer.append('\n');
        templateBuffer.append("<CODE>");
        templateBuffer.append(manager.action(current, "visibility"));
        // The non-breaking space keeps visibility and return type apart, and it stays even when
        // the type is empty.
        templateBuffer.append(" &nbsp;");
        templateBuffer.append(returnTypeRef);
        templateBuffer.append("</CODE></FONT></TD>");
        templateBuffer.append('\n');
        templateBuffer.append("<TD><CODE><B>");
        templateBuffer.append(manager.action(current, "name"));
        templateBuffer.append("</B>(");
        templateBuffer.append(parameters);
        templateBuffer.append(")</CODE>");
        templateBuffer.append('\n');
        // This text is either empty or begins with a line break, so documentation, when present,
        // sits under the signature.
        templateBuffer.append(manager.action(current, "documentationOverview"));
        templateBuffer.append("</TD>");
        templateBuffer.append('\n');
        templateBuffer.append("</TR>");
        templateBuffer.append('\n');
        return templateBuffer.toString();
    }
}

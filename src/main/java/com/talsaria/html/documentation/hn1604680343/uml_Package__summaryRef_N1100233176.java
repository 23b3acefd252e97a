package com.talsaria.html.documentation.hn1604680343;

import com.mia.studio.generation.compilation.AbstractCompiledAction;
import com.mia.studio.kernel.compiler.CompiledAction;

/**
 * Source model's classe.
 * 
 */
@SuppressWarnings("all")
public class uml_Package__summaryRef_N1100233176 extends AbstractCompiledAction implements CompiledAction {
	
	/**
	 * Checks the dynamic type of argument against the expected type passed as
	 * parameter. As this code uses the JVM backend, integer literals are
	 * converted to double type. This means that we must reconvert parameter of
	 * type int to clients. This is transparent for any other type.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T checkArg(Class<T> expectedClass, Object argument) {
		T result = null;
		if(Integer.class.equals(expectedClass) && argument instanceof Double) {
			// Integer slots truncate the Double, for example 2.5 becomes 2.
			int value = Double.class.cast(argument).intValue();
			result = (T)Integer.valueOf(value);
		}
		else if(Float.class.equals(expectedClass) && argument instanceof Double) {
			// Float slots are narrowed from the Double with floatValue.
			float value = Double.class.cast(argument).floatValue();
			result = (T)Float.valueOf(value);
		}
		else {
			try {
				// Null passes through the cast unchanged.
				result = expectedClass.cast(argument);
			}
			catch(Throwable e) {
				// The message reports this action and the mismatched classes.
				throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "summaryRef", argument.getClass().getName(), expectedClass.getName() ));
			}
		}
		return result;
	}
	
	/* (non-Javadoc)
	 * @see com.mia.studio.kernel.compiler.CompiledAction#evaluate(java.lang.Object[])
	 */
	@Override
	public Object evaluate(Object[] actionParameters) {
		return runAction(actionParameters);
	}
	
	/* (non-Javadoc)
	 * @see com.mia.studio.generation.compilation.AbstractCompiledAction#runAction(java.lang.Object[])
	 */
	@Override
	public Object runAction(Object[] actionParameters) {
		
		// parameters check
		if (actionParameters.length != 3) {
			// Exactly three arguments are expected, in fixed positions.
			throw new IllegalArgumentException("Wrong number of parameters in call to ''summaryRef''"); 
		}
		// programmatic casting of parameters
		org.eclipse.uml2.uml.Package current = checkArg(org.eclipse.uml2.uml.Package.class, actionParameters[0]);
		
		com.mia.openapi.gen.Context context = checkArg(com.mia.openapi.gen.Context.class, actionParameters[1]);
		
		com.mia.openapi.gen.GenerationServicesManager manager = checkArg(com.mia.openapi.gen.GenerationServicesManager.class, actionParameters[2]);
		
		
		return __invoke_user_code__(current, context, manager);
	}
	/**
	 * {@link com.mia.studio.kernel.compiler.CompiledAction} code from the
	 * source model.
	 * 
	 */
	public String __invoke_user_code__(org.eclipse.uml2.uml.Package current, com.mia.openapi.gen.Context context, com.mia.openapi.gen.GenerationServicesManager manager) {
		StringBuilder buffer = new StringBuilder();
		// Each call emits one complete table row, so the caller supplies the enclosing TABLE.
		buffer.append("<TR BGCOLOR=\"white\" CLASS=\"TableRowColor\">" );
		buffer.append('\n');
		buffer.append("<TD WIDTH=\"35%\"><B><A HREF=\"" );
		// The link points to the package's frame page under its qualified path, using a forward
		// slash.
		buffer.append(manager.action(/*target=*/current, /*baseName*/"htmlQualifiedPath"));
		buffer.append("/package-frame.html" );
		// The link opens in the frame named packageFrame.
		buffer.append("\" TARGET=\"packageFrame\">" );
		buffer.append(manager.action(/*target=*/current, /*baseName*/"htmlQualifiedName"));
		buffer.append("</A></B></TD>" );
		buffer.append('\n');
		buffer.append("<TD>" );
		// The package's comment text fills the second cell.
		buffer.append(manager.action(/*target=*/current, /*baseName*/"ownedCommentBodies"));
		// The trailing &nbsp; keeps the cell from being empty when the package has no comments.
		buffer.append("&nbsp;</TD>" );
		buffer.append('\n');
		buffer.append("</TR>" );
		buffer.append('\n');
		return buffer.toString(); 
	} // result of {@link #__invoke_user_code__} is returned from {@link #runAction}
}

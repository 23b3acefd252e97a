/*
 * Runs two generated scripts directly, without the manager's lookup. It checks the Overview
 * script's parameter count and types, and the relative path that pathToRoot gives for each package
 * depth.
 */
package com.talsaria.html.documentation.hn1604680343;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.mia.openapi.gen.Context;
import com.mia.openapi.gen.GenerationServicesManager;

import java.util.Collections;

import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Package;
import org.eclipse.uml2.uml.UMLFactory;
import org.junit.Test;

public class ScriptRulesTest {

	/**
	 * Returns the IllegalArgumentException message; fail throws, so the last return is never
	 * reached.
	 */
	private static String failure(Object[] parameters) {
		try {
			new uml_Classifier__Overview_1954330885().evaluate(parameters);
		} catch (IllegalArgumentException e) {
			return e.getMessage();
		}
		fail("no IllegalArgumentException");
		return null;
	}

	@Test
	public void parametersAreCountedAndTyped() {
		// Length is checked before types, so two nulls fail on the count, while a String in first
		// place fails the cast to Classifier.
		assertEquals("Wrong number of parameters in call to ''Overview''", failure(new Object[] { null, null }));
		assertEquals("Bad parameter type in call to Overview. Found 'java.lang.String' when expected "
				+ "'org.eclipse.uml2.uml.Classifier'.", failure(new Object[] { "Shape", new Context(), null }));
	}

	@Test
	public void packagePathClimbsOneLevelPerNesting() {
		Model model = UMLFactory.eINSTANCE.createModel();
		Package nested = model.createNestedPackage("geo").createNestedPackage("solid");
		GenerationServicesManager manager = new GenerationServicesManager(Collections.singletonList(model),
				"com.talsaria.html.documentation.hn1604680343");
		uml_Package__pathToRoot_74794397 pathToRoot = new uml_Package__pathToRoot_74794397();
		// One ../ per package level: the model gives ../, and solid, two nestings below it, gives
		// ../../../.
		assertEquals("../", pathToRoot.evaluate(new Object[] { model, new Context(), manager }));
		assertEquals("../../../", pathToRoot.evaluate(new Object[] { nested, new Context(), manager }));
	}
}

/*
 * Runs GenerateDocumentation.main on the sample model with a temporary output folder. It checks
 * that the index, overview, package frame and class pages exist, and that Circle's page links the
 * interface it implements.
 */
package com.talsaria.html.documentation.example;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GenerateDocumentationTest {

	@Rule
	public TemporaryFolder output = new TemporaryFolder();

	@Test
	public void writesThePagesOfTheSampleModel() throws Exception {
		GenerateDocumentation.main(new String[] { "example/shapes.uml", output.getRoot().getPath() });
		for (String page : new String[] { "index.html", "overview-frame.html", "overview-summary.html",
				"shapes/geo/package-frame.html", "shapes/geo/Drawable.html" }) {
			assertTrue(page, new File(output.getRoot(), page).isFile());
		}
		String circle = new String(Files.readAllBytes(new File(output.getRoot(), "shapes/geo/Circle.html").toPath()),
				StandardCharsets.UTF_8);
		// Circle.html sits two folders deep, so the link climbs ../../ to reach the output root.
		assertTrue(circle.contains("implements <A HREF=\"../../shapes/geo/Drawable.html\">Drawable</A>"));
	}
}

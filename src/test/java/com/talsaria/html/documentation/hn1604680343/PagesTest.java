/*
 * Tests the page scripts on a small UML model that is built once in memory and wrapped in a
 * GenerationServicesManager given this test package and the generated script package. Each test
 * asks the manager for a script's output on a shared element and checks fragments of the HTML,
 * page file names or multiplicity text. All tests share the one model, so a test that adds an
 * element removes it again.
 */
package com.talsaria.html.documentation.hn1604680343;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mia.openapi.Call;
import com.mia.openapi.gen.GenerationServicesManager;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.uml2.uml.AggregationKind;
import org.eclipse.uml2.uml.Class;
import org.eclipse.uml2.uml.Interface;
import org.eclipse.uml2.uml.LiteralUnlimitedNatural;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Package;
import org.eclipse.uml2.uml.PrimitiveType;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Type;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.UMLPackage;
import org.junit.BeforeClass;
import org.junit.Test;

public class PagesTest {

	private static Model model;
	private static Package geo;
	private static Class circle;
	private static Interface drawable;
	private static PrimitiveType real;
	private static Property radii;
	private static Property centre;
	private static GenerationServicesManager manager;

	/** shapes { geo { Drawable, Shape, Circle, Point, Real, solid { Solid, Sphere } }, algebra } */
	@BeforeClass
	public static void buildModel() {
		model = UMLFactory.eINSTANCE.createModel();
		model.setName("shapes");
		model.createOwnedComment().setBody("Shapes to draw.");
		geo = model.createNestedPackage("geo");
		geo.createOwnedComment().setBody("Plane figures.");
		drawable = geo.createOwnedInterface("Drawable");
		Class shape = geo.createOwnedClass("Shape", true);
		circle = geo.createOwnedClass("Circle", false);
		circle.createGeneralization(shape);
		circle.createInterfaceRealization("drawn", drawable);
		circle.createOwnedComment().setBody("A round shape.");
		circle.createOwnedComment().setBody("Drawn from its centre.");
		Class point = geo.createOwnedClass("Point", false);
		real = geo.createOwnedPrimitiveType("Real");
		// radii gets lower bound 0 and an unlimited upper bound, which multiplicityShowsBounds
		// expects to read as 0..*.
		radii = circle.createOwnedAttribute("radii", real, 0, LiteralUnlimitedNatural.UNLIMITED);
		radii.createOwnedComment().setBody("The radii.");
		// Adds a navigable end, centre, typed Point with bounds 1..1, which Circle owns and the
		// next statement finds by name. The other end, circles, is not navigable and has bounds
		// 0..*.
		circle.createAssociation(true, AggregationKind.NONE_LITERAL, "centre", 1, 1, point, false,
				AggregationKind.NONE_LITERAL, "circles", 0, LiteralUnlimitedNatural.UNLIMITED);
		centre = circle.getOwnedAttribute("centre", null);
		// Names and types pair by position, so scale takes factor of type Real and origin of type
		// Point, and returns Circle.
		circle.createOwnedOperation("scale", ECollections.asEList("factor", "origin"),
				new BasicEList<Type>(Arrays.asList(real, point)), circle).createOwnedComment().setBody("Grows it.");
		Package solid = geo.createNestedPackage("solid");
		// algebra is created after geo.solid, yet overviewPages expects shapes.algebra to be
		// listed before shapes.geo, so that order does not come from creation order.
		model.createNestedPackage("algebra");
		solid.createOwnedInterface("Solid");
		// Sphere also extends Shape but lives in geo.solid, which gives the All Classes list an
		// entry from a nested package and gives geo's frame a member it must leave out.
		solid.createOwnedClass("Sphere", false).createGeneralization(shape);
		manager = new GenerationServicesManager(Collections.singletonList(model),
				"com.talsaria.html.documentation.hn1604680343", "html.documentation.scenarios.h310609768");
	}

	/**
	 * The ../../ prefix climbs out of shapes/geo to the output root, so link("shapes/geo/Point",
	 * "Point") gives <A HREF="../../shapes/geo/Point.html">Point</A>.
	 */
	private static String link(String path, String name) {
		return "<A HREF=\"../../" + path + ".html\">" + name + "</A>";
	}

	@Test
	public void classPage() {
		String page = manager.getString(circle, "Overview");
		assertTrue(page.contains("<TITLE>\nClass  Circle\n</TITLE>"));
		assertTrue(page.contains("shapes.geo</FONT>"));
		assertTrue(page.contains("A round shape.<BR>Drawn from its centre."));
		assertTrue(page.contains("<DT>extends " + link("shapes/geo/Shape", "Shape") + "<BR>"));
		assertTrue(page.contains("<DT>implements " + link("shapes/geo/Drawable", "Drawable") + "<BR>"));
		// Real has no page of its own, so the type shows as plain text, while Circle and Point
		// appear as links.
		assertTrue(page.contains("<CODE>public &nbsp;Real</CODE></FONT></TD>\n<TD><CODE><B>radii</A></B></CODE>\n<BR>The radii.</TD>"));
		assertTrue(page.contains("<CODE>public &nbsp;" + link("shapes/geo/Circle", "Circle") + "</CODE></FONT></TD>\n<TD><CODE><B>scale</B>(Real factor, "
				+ link("shapes/geo/Point", "Point") + " origin)</CODE>\n<BR>Grows it.</TD>"));
		String roles = page.substring(page.indexOf("Roles Summary"));
		assertTrue(roles.contains("<CODE>" + link("shapes/geo/Point", "Point") + "(1)</CODE></FONT></TD>\n<TD><CODE><B>centre</A>"));
		// split with limit -1 keeps trailing empty pieces, so the number of pieces minus one
		// counts each occurrence, even one at the very end.
		assertEquals(2, page.split("HREF=\"../../overview-summary.html\"", -1).length - 1);
		assertEquals(2, page.split("HREF=\"../../index.html\"", -1).length - 1);
		assertEquals("shapes/geo/Circle.html", manager.getString(circle, "Overview$Filename"));
		assertTrue(manager.getString(drawable, "Overview").contains("<H2>\n<FONT SIZE=\"-1\">\nshapes.geo</FONT>\n<BR>\nInterface  Drawable</H2>\n<DT>\n<DT>\n"));
	}

	@Test
	public void multiplicityShowsBounds() {
		assertEquals("0..*", manager.getString(radii, "multiplicity"));
		assertEquals("1", manager.getString(centre, "multiplicity"));
		// An attribute with an upper value but no lower value. The finally block destroys it so
		// the shared model is restored even when the assertion fails.
		Property upperOnly = circle.createOwnedAttribute("corners", real);
		((LiteralUnlimitedNatural) upperOnly.createUpperValue(null, null, UMLPackage.Literals.LITERAL_UNLIMITED_NATURAL))
				.setValue(LiteralUnlimitedNatural.UNLIMITED);
		try {
			assertEquals("*", manager.getString(upperOnly, "multiplicity"));
		} finally {
			upperOnly.destroy();
		}
	}

	@Test
	public void basicOverviewTakesTheRoleFormForAssociationEnds() {
		// centre is an association end and takes the role form: a linked type followed by its
		// multiplicity. radii, a plain attribute, gets visibility and type instead.
		assertEquals(link("shapes/geo/Point", "Point") + "(1)", manager.getString(centre, "basicOverview"));
		assertEquals("public &nbsp;Real", manager.getString(radii, "basicOverview"));
	}

	@Test
	public void typeNameRefLinksOnlyTypesWithPages() {
		assertEquals(link("shapes/geo/Drawable", "Drawable"), manager.getString(radii, new Call("typeNameRef", drawable)));
		assertEquals("Real", manager.getString(radii, new Call("typeNameRef", real)));
		// The cast makes null a single vararg argument instead of a null argument array.
		assertEquals("", manager.getString(radii, new Call("typeNameRef", (Type) null)));
	}

	private static String ref(String path, String name) {
		return path + ".html\" TARGET=\"classFrame\">" + name + "</A>";
	}

	@Test
	public void packageFrameListsItsOwnClassesAndInterfaces() {
		String frame = manager.getString(geo, "PackageFrame");
		// Classes are listed before interfaces, so the text between the two headings holds only
		// the class entries.
		String classes = frame.substring(frame.indexOf("Classes</FONT>"), frame.indexOf("Interfaces</FONT>"));
		String interfaces = frame.substring(frame.indexOf("Interfaces</FONT>"));
		for (String name : new String[] { "Shape", "Circle", "Point" }) {
			assertTrue(classes.contains("<A HREF=\"../../" + ref("shapes/geo/" + name, name)));
		}
		assertTrue(interfaces.contains("<A HREF=\"../../" + ref("shapes/geo/Drawable", "Drawable")));
		assertTrue(!frame.contains("Sphere") && !frame.contains("Solid") && !classes.contains("Drawable"));
		assertEquals("shapes/geo/package-frame.html", manager.getString(geo, "PackageFrame$Filename"));
	}

	@Test
	public void overviewPages() {
		String frame = manager.getString(model, "OverviewFrame");
		int previous = -1;
		// Each name must appear after the previous one, which fixes the order shapes,
		// shapes.algebra, shapes.geo, shapes.geo.solid.
		for (String name : new String[] { ">shapes<", ">shapes.algebra<", ">shapes.geo<", ">shapes.geo.solid<" }) {
			assertTrue(name, frame.indexOf(name) > previous);
			previous = frame.indexOf(name);
		}
		assertTrue(frame.contains("<A HREF=\"" + manager.getString(geo, "PackageFrame$Filename") + "\" TARGET=\"packageFrame\">"));
		String all = frame.substring(frame.indexOf("All Classes"));
		for (String path : new String[] { "geo/Shape", "geo/Circle", "geo/Point", "geo/solid/Sphere", "geo/Drawable", "geo/solid/Solid" }) {
			assertTrue(path, all.contains("<A HREF=\"" + ref("shapes/" + path, path.substring(path.lastIndexOf('/') + 1))));
		}
		String summary = manager.getString(model, "OverviewSummary");
		assertTrue(summary.contains("<H2>\nshapes\n</H2>\nShapes to draw.\n"));
		// Four TableRowColor markers are expected, as many as the model's packages when the model
		// itself is counted.
		assertEquals(4, summary.split("TableRowColor", -1).length - 1);
		assertTrue(summary.contains(">shapes.geo</A></B></TD>\n<TD>Plane figures.&nbsp;</TD>"));
		String index = manager.getString(model, "Index");
		assertTrue(index.contains("<FRAME src=\"shapes/package-frame.html\" name=\"packageFrame\">"));
		assertTrue(index.contains("<FRAME src=\"overview-summary.html\" name=\"classFrame\">"));
		assertEquals("index.html", manager.getString(model, "Index$Filename"));
	}
}

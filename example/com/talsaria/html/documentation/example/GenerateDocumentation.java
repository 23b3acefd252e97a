// Example that does the part of the host generator, which is not to be had: it loads a UML model
// and runs the documentation scenario through the stand-in manager in stubs/.
package com.talsaria.html.documentation.example;

import com.mia.openapi.gen.GenerationServicesManager;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.resource.UMLResource;

/**
 * Writes the HTML documentation of a .uml model into a folder, printing the path of each page.
 */
public class GenerateDocumentation {

	/**
	 * Exits with status 2 when the argument count is wrong and with status 1 when the model path
	 * is not an existing file.
	 */
	public static void main(String[] args) throws IOException {
		if (args.length != 2) {
			System.err.println("usage: GenerateDocumentation <model.uml> <output folder>");
			System.exit(2);
		}
		File modelFile = new File(args[0]);
		if (!modelFile.isFile()) {
			System.err.println("No model file " + modelFile);
			System.exit(1);
		}
		ResourceSet resources = new ResourceSetImpl();
		// Registers the UML metamodel and the factory for the uml extension in this resource set,
		// so getResource can parse the model file as UML.
		resources.getPackageRegistry().put(UMLPackage.eNS_URI, UMLPackage.eINSTANCE);
		resources.getResourceFactoryRegistry().getExtensionToFactoryMap()
				.put(UMLResource.FILE_EXTENSION, UMLResource.Factory.INSTANCE);
		// Passing true loads the resource at once; a file that cannot be read or parsed makes this
		// call throw.
		Resource resource = resources.getResource(URI.createFileURI(modelFile.getAbsolutePath()), true);
		GenerationServicesManager manager = new GenerationServicesManager(resource.getContents(),
				"com.talsaria.html.documentation.hn1604680343", "html.documentation.scenarios.h310609768");
		// The first top-level object is taken as the root, and the three site-wide pages come from
		// it; a model with no contents fails here.
		EObject root = resource.getContents().get(0);
		File output = new File(args[1]);
		// Classes and interfaces share the Overview template, while packages get PackageFrame.
		for (Object element : manager.getList(root, "allOfClassClass")) {
			write(manager, element, "Overview", output);
		}
		for (Object element : manager.getList(root, "allOfClassInterface")) {
			write(manager, element, "Overview", output);
		}
		for (Object element : manager.getList(root, "allOfClassPackage")) {
			write(manager, element, "PackageFrame", output);
		}
		for (String template : new String[] { "Index", "OverviewFrame", "OverviewSummary" }) {
			write(manager, root, template, output);
		}
	}

	/**
	 * Asks for the name under template plus "$Filename" (Index gives "Index$Filename"), resolves
	 * it against the output folder, then writes the template's text there.
	 */
	private static void write(GenerationServicesManager manager, Object element, String template, File output)
			throws IOException {
		File file = new File(output, manager.getString(element, template + "$Filename"));
		// Creates any missing folders, so a file name holding subfolders still lands under the
		// output folder.
		file.getParentFile().mkdirs();
		// The page text is written as UTF-8, replacing any file already at that path.
		Files.write(file.toPath(), manager.getString(element, template).getBytes(StandardCharsets.UTF_8));
		System.out.println(file.getPath());
	}
}

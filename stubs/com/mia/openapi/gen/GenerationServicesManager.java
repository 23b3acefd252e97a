// Stand-in for the host generator's API, which is not to be had: only what the scripts call.
package com.mia.openapi.gen;

import com.mia.openapi.Call;
import com.mia.studio.kernel.compiler.CompiledAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;

/**
 * Runs the scripts of a model: finds each script by the metaclass of its target, or falls back on
 * the target's feature of that name.
 */
public class GenerationServicesManager {

	private final List<? extends EObject> roots;

	private final String[] scriptPackages;

	private final Context context = new Context();

	public GenerationServicesManager(List<? extends EObject> roots, String... scriptPackages) {
		this.roots = roots;
		this.scriptPackages = scriptPackages;
	}

	public Object action(Object target, String name) {
		return action(target, new Call(name));
	}

	public Object action(Object target, Call call) {
		if (target == null) {
			return null;
		}
		EObject object = (EObject) target;
		EClass metaclass = object.eClass();
		List<EClass> candidates = new ArrayList<EClass>(metaclass.getEAllSuperTypes());
		Collections.reverse(candidates);
		candidates.add(0, metaclass);
		candidates.add(EcorePackage.Literals.EOBJECT);
		for (EClass candidate : candidates) {
			CompiledAction script = script(candidate, call.getName());
			if (script != null) {
				Object[] parameters = new Object[3 + call.getArguments().length];
				parameters[0] = target;
				parameters[1] = context;
				parameters[2] = this;
				System.arraycopy(call.getArguments(), 0, parameters, 3, call.getArguments().length);
				return script.evaluate(parameters);
			}
		}
		EStructuralFeature feature = metaclass.getEStructuralFeature(call.getName());
		if (feature != null && call.getArguments().length == 0) {
			return object.eGet(feature);
		}
		throw new IllegalArgumentException(
				"No script '" + call.getName() + "' for metaclass " + metaclass.getName());
	}

	private CompiledAction script(EClass metaclass, String name) {
		String text = metaclass.getEPackage().getName() + "_" + metaclass.getName() + "__" + name.replace('$', '_');
		String className = text + "_" + String.valueOf(text.hashCode()).replace('-', 'N');
		for (String scriptPackage : scriptPackages) {
			try {
				return (CompiledAction) Class.forName(scriptPackage + "." + className)
						.getDeclaredConstructor().newInstance();
			} catch (ClassNotFoundException e) {
				// not in this package
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		return null;
	}

	public String getString(Object target, String name) {
		return getString(target, new Call(name));
	}

	public String getString(Object target, Call call) {
		Object result = action(target, call);
		return result == null ? null : result.toString();
	}

	public boolean getBoolean(Object target, String name) {
		return Boolean.TRUE.equals(action(target, name));
	}

	public List getList(Object target, String name) {
		return getList(target, new Call(name));
	}

	private List getList(Object target, Call call) {
		Object result = action(target, call);
		if (result == null) {
			return Collections.emptyList();
		}
		return result instanceof List ? (List) result : Collections.singletonList(result);
	}

	public String apply(Object target, String name, String mode) {
		return apply(target, new Call(name), mode);
	}

	public String apply(Object target, Call call, String mode) {
		StringBuilder text = new StringBuilder();
		for (Object element : getList(target, call)) {
			text.append(getString(element, mode));
		}
		return text.toString();
	}

	public List sort(Object target, String name, final String keyName) {
		List<Object> sorted = new ArrayList<Object>(getList(target, name));
		sorted.sort(Comparator.comparing(element -> getString(element, keyName)));
		return sorted;
	}

	public List<EObject> allOfClass(String metaclassName) {
		List<EObject> found = new ArrayList<EObject>();
		for (EObject root : roots) {
			if (isOfClass(root, metaclassName)) {
				found.add(root);
			}
			for (Iterator<EObject> contents = root.eAllContents(); contents.hasNext();) {
				EObject object = contents.next();
				if (isOfClass(object, metaclassName)) {
					found.add(object);
				}
			}
		}
		return found;
	}

	private static boolean isOfClass(EObject object, String metaclassName) {
		if (object.eClass().getName().equals(metaclassName)) {
			return true;
		}
		for (EClass superType : object.eClass().getEAllSuperTypes()) {
			if (superType.getName().equals(metaclassName)) {
				return true;
			}
		}
		return false;
	}

	public String getMetaObjectName(EObject object) {
		return object.eClass().getName();
	}
}

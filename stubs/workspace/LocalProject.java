// Stand-in for the Eclipse workspace: a project over a local folder.
package workspace;

import java.io.File;
import java.lang.reflect.Proxy;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Path;

public class LocalProject {
	public static IProject of(File dir) {
		return (IProject) resource(IProject.class, dir);
	}

	private static Object resource(Class<?> type, File file) {
		// Each method but getLocation is answered with a child resource named by its first
		// argument, so getFolder and getFile resolve under dir; unlike Eclipse, a method with no
		// argument fails on args[0].
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> method.getName()
				.equals("getLocation") ? new Path(file.getAbsolutePath()) : resource(method.getReturnType(), new File(file, args[0].toString())));
	}
}

// Stand-in for Eclipse CDT.
package org.eclipse.cdt.managedbuilder.makegen;

import org.eclipse.core.runtime.CoreException;

/**
 * Only regenerateMakefiles is declared here; the CDT interface has more methods.
 */
public interface IManagedBuilderMakefileGenerator {
	void regenerateMakefiles() throws CoreException;
}

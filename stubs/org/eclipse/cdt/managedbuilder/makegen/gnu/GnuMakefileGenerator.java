// Stand-in for Eclipse CDT: writes no makefiles.
package org.eclipse.cdt.managedbuilder.makegen.gnu;

import org.eclipse.cdt.managedbuilder.core.IBuilder;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.makegen.IManagedBuilderMakefileGenerator;
import org.eclipse.core.runtime.IProgressMonitor;

public class GnuMakefileGenerator implements IManagedBuilderMakefileGenerator {
	/**
	 * Empty here; CDT's generator keeps these arguments for generation.
	 */
	public void initialize(int buildKind, IConfiguration config, IBuilder builder, IProgressMonitor monitor) {
	}

	/**
	 * Writes nothing, unlike CDT, which generates the makefile and subdir.mk files in the build
	 * folder.
	 */
	public void regenerateMakefiles() {
	}
}

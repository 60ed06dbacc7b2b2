// Stand-in for Eclipse CDT.
package org.eclipse.cdt.managedbuilder.core;

import org.eclipse.cdt.managedbuilder.makegen.gnu.GnuMakefileGenerator;

public class ManagedBuildManager {
	/**
	 * Ignores the configuration and returns a new GnuMakefileGenerator; CDT chooses the generator
	 * from the configuration's builder.
	 */
	public static GnuMakefileGenerator getBuildfileGenerator(IConfiguration config) {
		return new GnuMakefileGenerator();
	}
}

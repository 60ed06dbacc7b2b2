/*
 * Regenerates the GNU makefiles for a managed-build configuration, then builds a compilation
 * database with GS32CompilationDatabaseGenerator and returns its file-system location. The
 * makefiles are regenerated before the database is generated. If regeneration fails, the method
 * stops and returns null.
 */
package com.googlecode.ixrero.core.utils;

import java.io.File;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.cdt.managedbuilder.makegen.IManagedBuilderMakefileGenerator;
import org.eclipse.cdt.managedbuilder.makegen.gnu.GnuMakefileGenerator;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;

public class CompileCommandsJsonHelper {
	
	/**
	 * Regenerates the makefiles for the given configuration and generates
	 * compile_commands.json for the given project and configuration.
	 * 
	 * @param project
	 * @param config
	 * @return file or null
	 */
	public static File getCompileCommandsJsonFile(IProject project, IConfiguration config) {
		IManagedBuilderMakefileGenerator mkgenerator = ManagedBuildManager.getBuildfileGenerator(config);
		// The cast assumes the configuration's generator is a GnuMakefileGenerator; any other type
		// throws ClassCastException here.
		GnuMakefileGenerator gnuGenerator = (GnuMakefileGenerator)mkgenerator;
		// The generator is initialized as a full build with the configuration's editable builder
		// before regenerateMakefiles is called.
		gnuGenerator.initialize(IncrementalProjectBuilder.FULL_BUILD, config, config.getEditableBuilder(), new NullProgressMonitor());
		try {
			mkgenerator.regenerateMakefiles();
		} catch (CoreException e) {
			e.printStackTrace(System.out);
			return null;
		}
		
		GS32CompilationDatabaseGenerator generator = new GS32CompilationDatabaseGenerator(project, config);
		IFile jsonFile = generator.generate();
		
		// Either the workspace file or its location can be null, for example when the resource has
		// no local file-system path, and either case returns null.
		if (null != jsonFile && null != jsonFile.getLocation()) {
			return jsonFile.getLocation().toFile();
		} else {
			return null;
		}
	}
}

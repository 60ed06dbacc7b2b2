/*
 * JUnit tests for thread-count reading, file relativizing, and compile_commands.json generation
 * for the Debug and Release configurations of the example/project folder.
 */
package com.googlecode.ixrero.core.utils;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.junit.Test;

import workspace.LocalProject;

public class UtilsTest {

	private final StringBuilder console = new StringBuilder();

	private int threads(IConfiguration config) {
		// A null project is passed, and messages are collected in console for the final assertion.
		return ProjectConfigReader.readProjectConfig(null, config, console::append).numberOfThreads;
	}

	@Test
	public void readsNumberOfThreads() {
		assertEquals(4, threads(new IConfiguration("", () -> 4)));
		// A parallelization of 0 and a missing builder both read as one thread, while a null
		// configuration gives 0 and logs an error.
		assertEquals(1, threads(new IConfiguration("", () -> 0)));
		assertEquals(1, threads(new IConfiguration("", null)));
		assertEquals(0, threads(null));
		assertTrue(console.toString().startsWith("Error reading project config:"));
	}

	@Test
	public void relativizesFile() throws Exception {
		File dir = new File("/a/b");
		assertEquals(new File("c/x.cpp"), FileUtils.relativizeFile(dir, new File("/a/b/c/x.cpp")));
		assertEquals(new File("/a/x.cpp"), FileUtils.relativizeFile(dir, new File("/a/x.cpp")));
	}

	@Test
	public void writesCompileCommands() throws Exception {
		File dir = new File("example/project");
		String json = Files.readString(CompileCommandsJsonHelper.getCompileCommandsJsonFile(LocalProject.of(dir), new IConfiguration("Debug", null)).toPath());
		// Splitting on "file" gives one piece more than there are entries, so four pieces mean
		// three entries.
		assertEquals(4, json.split("\"file\"").length);
		assertTrue(json.contains("-MF\\\"src/util.d\\\" -MT\\\"src/util.o\\\" -o \\\"src/util.o\\\" \\\"../src/util.c\\\"\", \"file\": \""
				+ new File(dir, "src/util.c").getAbsolutePath()));
		assertNull(CompileCommandsJsonHelper.getCompileCommandsJsonFile(LocalProject.of(dir), new IConfiguration("Release", null)));
	}
}

// Stand-in for Eclipse CDT.
package org.eclipse.cdt.managedbuilder.core;

public class IConfiguration {
	private final String name;
	private final IBuilder builder;

	/**
	 * Unlike CDT, where IConfiguration is an interface supplied by the build model, this stub
	 * takes its name and builder directly.
	 */
	public IConfiguration(String name, IBuilder builder) {
		this.name = name;
		this.builder = builder;
	}

	public String getName() {
		return name;
	}

	public IBuilder getBuilder() {
		return builder;
	}

	public IBuilder getEditableBuilder() {
		return builder;
	}
}

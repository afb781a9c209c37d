/*
 * Pairs an int id with a display label; both are set only through the constructor.
 */
package com.cydalor.android.model;

public class IdLabel {
	private int id;

	public int getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}

	private String label;

	public IdLabel(int id, String label) {
		this.id = id;
		this.label = label;
	}
}

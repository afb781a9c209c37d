/*
 * Holds two strings and a checked flag, all fixed at construction; ChoiceAdapter uses the flag to
 * allow or ignore taps.
 */
package com.cydalor.android.model;

public class Option {
	private String first;
	private String second;


	public String getSecond() {
		return second;
	}

	public String getFirst() {
		return first;
	}

	public boolean getChecked() {
		return checked;
	}

	private boolean checked;

	public Option(String first, String second, boolean checked) {
		this.first = first;
		this.second = second;
		this.checked = checked;
	}
}

/*
 * Holds an id, a name and an optional count, all set only through a constructor.
 */
package com.cydalor.android.model;

public class NamedCount {
	private String name;
	private Integer count;

	public String getName() {
		return name;
	}

	public Integer getCount() {
		return count;
	}

	public int getId() {
		return id;
	}

	private int id;

	public NamedCount(int id, String name, Integer count) {
		this.id = id;
		this.name = name;
		this.count = count;
	}

	/**
	 * This constructor leaves count null, so getCount returns null for objects built with it.
	 */
	public NamedCount(int id, String name) {
		this.id = id;
		this.name = name;
	}
}

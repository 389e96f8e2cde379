/*
 * Holds one lesson's entry for a module listing (parent module, id, lesson number, title and
 * subtitle), filled in through chained setters.
 */
package com.prinorel.crossworld.materials;

public class LessonItemHolder {
	String parent;	// represents the module in the materials page
	String id;
	int lessonNumber;
	String title;
	String subtitle;
	
	public String getParent() {
		return parent;
	}
	
	/**
	 * Each setter returns this, so an entry can be built in one expression, such as new
	 * LessonItemHolder().setId(...).setTitle(...).
	 */
	public LessonItemHolder setParent(String parent) {
		this.parent = parent;
		return this;
	}
	
	public String getId() {
		return id;
	}
	
	public LessonItemHolder setId(String id) {
		this.id = id;
		return this;
	}
	
	public int getLessonNumber() {
		return lessonNumber;
	}
	
	public LessonItemHolder setLessonNumber(int lessonNumber) {
		this.lessonNumber = lessonNumber;
		return this;
	}
	
	public String getTitle() {
		return title;
	}
	
	public LessonItemHolder setTitle(String title) {
		this.title = title;
		return this;
	}
	
	public String getSubtitle() {
		return subtitle;
	}
	
	public LessonItemHolder setSubtitle(String subtitle) {
		this.subtitle = subtitle;
		return this;
	}
}

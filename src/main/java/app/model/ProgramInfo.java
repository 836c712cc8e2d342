/*
 * Holds one serializable record of text fields and an integer index. Each field is public, and its
 * plain getter and setter store and return the value unchanged, with no checks.
 */
package app.model;

import java.io.Serializable;

public class ProgramInfo implements Serializable {

	/**
	 * start, end and duration are strings that begin as "0", while the other text fields begin
	 * empty.
	 */
	public String start = "0";
	public String end = "0";
	public String duration = "0";
	public String group = "";
	public String time = "";
	public String title = "";
	public String logo = "";

	public String url = "";

	/**
	 * index begins at 0, so an unset record and one set to 0 look the same.
	 */
	public int index = 0;
	public String description = "";

	public String getGroup() {
		return group;
	}

	public String getDescription() {
		return description;
	}

	public int getIndex() {
		return index;
	}

	public String getTime() {
		return time;
	}

	public String getLogo() {
		return logo;
	}

	public String getDuration() {
		return duration;
	}

	public String getUrl() {
		return url;
	}

	public String getTitle() {
		return title;
	}

	public String getStart() {
		return start;
	}

	public String getEnd() {
		return end;
	}

	public void setStart(String start) {
		this.start = start;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setEnd(String end) {
		this.end = end;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Leaves every field at its declared default.
	 */
	public ProgramInfo() {
	}
}

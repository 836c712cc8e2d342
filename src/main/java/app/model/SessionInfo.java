/*
 * Holds one mutable record of public text fields plus two integers. Every field but note has a
 * setter, but only label, value and type have getters, and unlike ProgramInfo it is not
 * Serializable.
 */
package app.model;

public class SessionInfo {
	public int position = 0;

	public String keyword = "";
	public String hint = "";
	public String label = "";
	public String code = "";
	public String type = "";
	public String value = "";
	public String source = "";
	public String note = "";
	
	/**
	 * count has no initializer, so it starts at the int default 0, like position.
	 */
	public int count;

	public String getLabel() {
		return label;
	}

	public String getValue() {
		return value;
	}

	public String getType() {
		return type;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setType(String type) {
		this.type = type;
	}
}

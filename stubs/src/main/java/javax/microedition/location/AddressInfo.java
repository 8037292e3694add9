package javax.microedition.location;

/**
 * Stand-in for the Location API (JSR 179) AddressInfo (no registry serves the Location API): keeps
 * a text value for each field id from 1 (EXTENSION) to 17 (PHONE_NUMBER); null clears a field.
 */
public class AddressInfo {
	private String[] fields = new String[17];

	public String getField(int field) {
		// A bad id throws ArrayIndexOutOfBoundsException, not IllegalArgumentException.
		return fields[field - 1];
	}

	public void setField(int field, String value) {
		fields[field - 1] = value;
	}
}

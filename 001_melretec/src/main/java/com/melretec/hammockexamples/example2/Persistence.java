package com.melretec.hammockexamples.example2;

import java.util.Hashtable;

/** Keeps records in a store held by this instance.
 */
public class Persistence {
	/** The records, one Hashtable per class, each keyed by the record's id. */
	Hashtable store = new Hashtable();

	/** Keeps the table as the record of this class and id, replacing any earlier one.
	 * @param c  The class the record belongs to.
	 * @param i  The record's id.
	 * @param h  The record's values.
	 */
	public void persist(Class c, int i, Hashtable h) {
		// Each class gets its own table, created on the first persist for that class.
		Hashtable records = (Hashtable) store.get(c);
		if (records == null) {
			records = new Hashtable();
			store.put(c, records);
		}
		// The id is boxed because Hashtable keys must be objects. A null h throws
		// NullPointerException.
		records.put(new Integer(i), h);
	}
}

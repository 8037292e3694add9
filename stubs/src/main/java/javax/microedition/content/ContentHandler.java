/*
 * Unlike JSR 211's ContentHandler, no ACTION_ constants such as ACTION_OPEN are declared.
 */
package javax.microedition.content;

/**
 * Stand-in for the Content Handler API (JSR 211) ContentHandler, which no registry serves.
 */
public interface ContentHandler {
	public String getID();
	public String getAppName();
	public String getVersion();
	public String getAuthority();
	public String getType(int index);
	public int getTypeCount();
	public boolean hasType(String type);
	public String getSuffix(int index);
	public int getSuffixCount();
	public boolean hasSuffix(String suffix);
	public String getAction(int index);
	public int getActionCount();
	public boolean hasAction(String action);
	public ActionNameMap getActionNameMap();
	public ActionNameMap getActionNameMap(String locale);
	public ActionNameMap getActionNameMap(int index);
	public int getActionNameMapCount();
}

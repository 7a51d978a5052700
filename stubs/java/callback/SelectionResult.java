// Stand-in for the AdMob SDK's initialisation status handed to OnItemSelectedListener.
package callback;

public class SelectionResult {}

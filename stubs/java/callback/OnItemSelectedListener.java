// Stand-in for the AdMob SDK's initialisation-complete listener.
package callback;

public interface OnItemSelectedListener
{
    void onItemSelected(SelectionResult result);
}

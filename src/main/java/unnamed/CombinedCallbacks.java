/*
 * Joins PermissionListener and LifecycleListener into one type without adding members.
 */
package unnamed;

public interface CombinedCallbacks extends PermissionListener, LifecycleListener {

}

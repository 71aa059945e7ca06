// Stand-in for PermissionsDispatcher (permissions.dispatcher), which no registry here serves: a permission request that can also be granted (run its action).
package permissions.dispatcher;

public interface GrantableRequest extends PermissionRequest {
    void grant();
}

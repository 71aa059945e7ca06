// Stand-in for PermissionsDispatcher (permissions.dispatcher), which no registry here serves: a permission request waiting on the user's answer to a rationale.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
